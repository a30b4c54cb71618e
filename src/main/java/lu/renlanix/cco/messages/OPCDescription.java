package lu.renlanix.cco.messages;

/**
 * One OPC entry of an OPCDescriptionList, holding five simple properties.
 */
public class OPCDescription extends MessageXML {

	protected static final String NOM_DTD = "OPCDescription.dtd";
	
	public static final String NOM_TAG = "OPCDescription";
	
	protected static final String IDOPC = "IdOpc";
	protected static final String LIBOPC = "LibOpc";
	protected static final String CDCSSF = "CdCssf";
	protected static final String NUMOPCBDL = "NumOpcBdl";
	protected static final String INDICVALID = "IndicValid";

	public OPCDescription() {
		super(NOM_TAG, NOM_DTD);
	}

	
	/**
	 * Only simple properties are written; this class has no child components.
	 */
	protected StringBuffer toXML(StringBuffer aoStr){
		super.toXML(aoStr);
		return aoStr;
	}
	
	/**
	 * No child element is accepted: every name yields null.
	 */
	protected ObjetXML getComposant(String asNomNoeud){
		return null;
	}

	
	/** Sets the IdOpc property */
	public void setIdOpc(String poIdOpc) {
		// Ranks 1 to 5 passed to setProp follow the declaration order of the constants.
		setProp(IDOPC, poIdOpc, 1);
	}
	/** Gets the IdOpc property */
	public String getIdOpc(){
		return getProp(IDOPC);
	}
	
	
	/** Sets the LibOpc property */
	public void setLibOpc(String poIdOpc) {
		setProp(LIBOPC, poIdOpc, 2);
	}
	/** Gets the LibOpc property */
	public String getLibOpc(){
		return getProp(LIBOPC);
	}

	
	/** Sets the CdCssf property */
	public void setCdCssf(String poIdOpc) {
		setProp(CDCSSF, poIdOpc, 3);
	}
	/** Gets the CdCssf property */
	public String getCdCssf(){
		return getProp(CDCSSF);
	}

	
	/** Sets the NumOpcBdl property  */
	public void setNumOpcBdl(String poIdOpc) {
		setProp(NUMOPCBDL, poIdOpc, 4);
	}
	/** Gets the NumOpcBdl property */
	public String getNumOpcBdl(){
		return getProp(NUMOPCBDL);
	}


	
	/** Sets the IndicValid property  */
	public void setIndicValid(String poIdOpc) {
		setProp(INDICVALID, poIdOpc, 5);
	}
	/** Gets the IndicValid property */
	public String getIndicValid(){
		return getProp(INDICVALID);
	}

}
