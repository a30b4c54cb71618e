/*
 * Builds and parses the XML of a procedure closure: ObjetXML.toXML() wraps this output in the
 * ProcedureCloture tag, with the user identification first and the IdProc property after it.
 * During parsing, getComposant returns the held identification object, which buildFromXML then
 * fills in place.
 */
package lu.renlanix.cco.messages;

public class ProcedureCloture extends ObjetXML {
    public static final String NOM_TAG = "ProcedureCloture";
	protected static final String NOM_DTD = "ProcedureCloture.dtd";
	protected static final String ID_PROC = "IdProc";
	
	private IdentificationUtil identUtil = null;
	
	public ProcedureCloture() {
		super(NOM_TAG, NOM_DTD);
		
		identUtil = new IdentificationUtil();
	}

	public ProcedureCloture(IdentificationUtil identUtil) {
		super(NOM_TAG, NOM_DTD);
		
		this.identUtil = identUtil;
	}
	
	
	protected StringBuffer toXML(StringBuffer aoStr) {
		
		aoStr.append(identUtil.toXML());
		
		super.toXML(aoStr);

		return aoStr;
	}
	
	protected ObjetXML getComposant(String asNomNoeud) {
	    if (asNomNoeud.equals("IdentificationUtil")) {
	        // Only an IdentificationUtil child with element children maps to an object here. Other
	        // such children are ignored.
	        return identUtil;
		}
	    return null;		
	}
	
	public void setIdProc(String asTexte) {
	    setProp(ID_PROC, asTexte, 1);
	}
	public String getIdProc() {
	    return getProp(ID_PROC);
	}
	
	public void setIdentificationUtil(IdentificationUtil identUtil) {
		this.identUtil = identUtil;
	}

	public IdentificationUtil getIdentificationUtil() {
	    return identUtil;
	}	

}
