package lu.renlanix.cco.messages;

/**
 * Creates a compartment suppression object.
 * <br/><br/>
 * The object "SuppressionCompartiment" is composed as follows:<br>
 * <ul type="square">
 * <li>IdCompartSuppr : String</li>
 * <li>CdCssfCompartSuppr : String</li>
 * </ul>
 * <br/>
 */
public class SuppressionCompartiment extends ObjetXML {

	public static final String NOM_TAG = "SuppressionCompartiment";
	protected static final String NOM_DTD = "SuppressionCompartiment.dtd";
	/**
	 * IdCompartSuppr takes rank 1 and CdCssfCompartSuppr takes rank 2.
	 */
	protected static final String ID_COMPART = "IdCompartSuppr";
	protected static final String CODE_CSSF = "CdCssfCompartSuppr";

	public SuppressionCompartiment() {
		super(NOM_TAG, NOM_DTD);
	}
	/**
	 * Writing the compartment suppression as xml
	 * 
	 * @param aoStr the output stream
	 * @return <b>aoStr</b>
	 */
	protected StringBuffer toXML(StringBuffer aoStr){
		// Only the base class output is written, because getComposant accepts no child nodes.
		super.toXML(aoStr);
		return aoStr;
	}
	/**
	 * For the class factory.
	 * @param asNomNoeud The node name (XML)
	 * @return Descendant associated to node name
	 */
	protected ObjetXML getComposant(String asNomNoeud){
		return null;
	}

	public void setIdCompart(String asTexte){
		setProp( ID_COMPART, asTexte,1);
	}

	public String getIdCompart(){
		return getProp( ID_COMPART );
	}
	/**
	 * The setter and getter names differ: setCodeCssf pairs with getCdCssf.
	 */
	public void setCodeCssf(String asTexte){
		setProp( CODE_CSSF, asTexte,2);
	}

	public String getCdCssf(){
		return getProp( CODE_CSSF );
	}
}
