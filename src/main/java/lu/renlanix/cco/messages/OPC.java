package lu.renlanix.cco.messages;

/**
 * Reply message holding an OPCInformations block and a return code.
 */
public class OPC extends MessageXML
{
	/** Nom du tag XML principal correspondant au message */
	public static final String NOM_TAG = "OPC";
    /** Nom de la DTD XML */
	protected static final String NOM_DTD = "OPC.dtd";
	
	/** Code retour de la demande */
	protected CodeRetour poCodeRetour;
    
	/** Informations relative à l'OPC recherché */
	protected OPCInformations poOpcInfo;
	

	
	/**
	 * Constructeur par défaut.<br>
	 * Initialise les variables protégées avec des valeurs par
	 * défaut.<br>
	 */
	public OPC()
	{
		super(NOM_TAG, NOM_DTD);
		this.poCodeRetour = new CodeRetour();
		// Both parts are created up front so getComposant can fill them while parsing.
		this.poOpcInfo = new OPCInformations();
	}

	
	/**
	 * Retourne la représentation en XML du message OPC
	 * 
	 * @param aoStr
	 *           contient la chaîne XML représentant le message
	 * @return	chaîne XML représentant le message OPC
	 */
	protected StringBuffer toXML(StringBuffer aoStr)
	{
		// Only the two components are written, OPCInformations before CodeRetour; super.toXML is
		// not called, so no simple property of this object is emitted.
		aoStr.append(this.poOpcInfo.toXML());
		aoStr.append(this.poCodeRetour.toXML());
		return (aoStr);
		
	}


	/**
	 * Retourne un objet XML du type fourni en paramètre si valable.<br> 
	 * Si le nom n'est pas valable, retourne null;
	 * 
	 * @param asNomNoeud	nom racine du noeud
	 * @return				pointeur sur le nouvel objet
	 */
	protected ObjetXML getComposant(String asNomNoeud)
	{
		// A null name throws NullPointerException; known names return the held instances, not new
		// ones.
		if(asNomNoeud.equals("CodeRetour"))
			return this.poCodeRetour;
		else if(asNomNoeud.equals(OPCInformations.NOM_TAG))
			return this.poOpcInfo;
		else
			return null;
	}
	
	/** Sets the CodeRetour property	*/
	public void setCodeRetour(CodeRetour aoCode)
	{
		this.poCodeRetour = aoCode;
	}
	/** Gets the CodeRetour property	*/
	public CodeRetour getCodeRetour()
	{
		return poCodeRetour;
	}
	
	/** Sets the OpcInformations property	*/
	public void setOpcInfo(OPCInformations aoInfo)
	{
		this.poOpcInfo = aoInfo;
	}
	/** Gets the OpcInformations property	*/
	public OPCInformations getOpcInfo()
	{
		return poOpcInfo;
	}
	
	
}
