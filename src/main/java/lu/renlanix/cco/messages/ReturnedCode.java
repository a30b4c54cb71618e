package lu.renlanix.cco.messages;

/**
 * Set of technical info relative to a message return.
 * <br/><br/>
 * The object "CodeRetour" is composed as follows:<br>
 * <table border="0" cellspacing="0" cellpadding="1">
 * <tr><td>CdErr</td><td>:</td><td>{@link  String}</td></tr>
 * <tr><td>LibErr</td><td>:</td><td>{@link  String}</td></tr>
 * </table>
 * <br />
 */


public class ReturnedCode extends MessageXML{

	/**
	 * This class is written under the element name CodeRetour, not ReturnedCode.
	 */
	public static final String NOM_TAG="CodeRetour";
	protected static final String NOM_DTD="CodeRetour.dtd";
	protected static final String CODE_ERREUR="CdErr";
	protected static final String LIB_ERREUR="LibErr";

	public ReturnedCode(){
		super(NOM_TAG,NOM_DTD);
	}
	protected StringBuffer toXML(StringBuffer aoStr){
		super.toXML(aoStr);
		return aoStr;
	}
	protected ObjetXML getComposant(String asNomNoeud){
		return null;
	}
	public void setCodeErreur(String asTexte){
		// CdErr takes rank 1 and LibErr takes rank 2.
		setProp( CODE_ERREUR ,asTexte,1);
	}
	public String getCodeErreur(){
		return getProp( CODE_ERREUR );
	}
	public void setLibelleErreur(String asTexte){
		setProp( LIB_ERREUR ,asTexte,2);
	}
	public String getLibelleErreur(){
		return getProp( LIB_ERREUR );
	}

}
