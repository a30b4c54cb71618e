package lu.renlanix.cco.messages;

/**
 * Identifies an OPC by IdOpc, CdCssf and NumOpcBdl; it accepts no child elements.
 */
public class OPCIdentification extends ObjetXML
{

    /** Nom du tag XML principal correspondant au message */
	public static final String NOM_TAG				= "OPCIdentification";

    /** Nom de la DTD XML */
	protected static final String NOM_DTD			= "OPCIdentification.dtd";
	
	
    /** Identifiant de l'OPC */
	protected static final String ID_OPC  			= "IdOpc";
	

    /** Code CSSF de l'OPC */
	protected static final String CODE_CSSF  		= "CdCssf";
	

    /** Numéro BDL de l'OPC */
	protected static final String NUM_OPC_BDL  		= "NumOpcBdl";
	
	
	/**
	 * Constructeur par défaut.<br>
	 * Initialise les variables protégées avec des
	 * valeurs par défaut.
	 */
	public OPCIdentification()
	{
		super(NOM_TAG, NOM_DTD);
	}


	/**
	 * Retourne la représentation en XML d'un objet 
	 * d'identification de l'OPC.
	 * 
	 * @param aoStr			contient la chaîne XML
	 * 						représentant l'objet
	 * @return				chaîne XML représentant l'objet
	 */
	protected StringBuffer toXML(StringBuffer aoStr)
	{
		super.toXML(aoStr);
		return (aoStr);
	}


	/**
	 * Aucun composant : retourne toujours null.
	 * 
	 * @param asNomNoeud	nom racine du noeud
	 * @return				null
	 */
	protected ObjetXML getComposant(String asNomNoeud)
	{
		return null;
	}
	
	/** Sets the IdOpc property */
	public void setIdOpc(String asTexte)
	{
		// Unlike the other classes here, setProp gets a fourth argument, true, for each of the
		// three properties; ranks run 1 to 3.
		setProp(ID_OPC, asTexte, 1, true);
	}
	/** Gets the IdOpc property */
	public String getIdOpc()
	{
		return getProp(ID_OPC);
	}
	/** Sets the CdCssf property	*/
	public void setCodeCssf(String asTexte)
	{
		setProp(CODE_CSSF, asTexte, 2, true);
	}
	/** Gets the CdCssf property	*/
	public String getCodeCssf()
	{
		return getProp(CODE_CSSF);
	}
	/** Sets the NumOpcBdl property	*/
	public void setNumOpcBdl(String asTexte)
	{
		setProp(NUM_OPC_BDL, asTexte, 3, true);
	}
	/** Gets the NumOpcBdl property	*/
	public String getNumOpcBdl()
	{
		return getProp(NUM_OPC_BDL);
	}
	
	
}
