package lu.renlanix.cco.messages;

/**
 * Objet de type message représentant le message XML ModificationProcedure.<br>
 * Fonctionnalités :
 * <ul>
 * <li>Construction correspondant au DTD</li>
 * <li>Procédure de validation du DTD non implémentée.</li>
 * </ul>
 */
public class ModificationProcedure extends MessageXML
{
	/** Nom du tag XML principal correspondant au message */
	public static final String NOM_TAG = "ModificationProcedure";

	/** Nom de la DTD XML */
	protected static final String NOM_DTD = "ModificationProcedure.dtd";

	// Elements de type String
	/** Clé primaire de la procédure à modifier */
	protected static final String ID_PROC = "IdProc";

	/** Code de la propriété du type de la procédure */
	protected static final String CODE_PROP_TYPE_PROC = "CdPropTypeProc";

	/** Identification du créateur de la procédure */
	protected static final String ID_UTIL = "IdUtil";

	/** Date de lancement de la procédure */
	protected static final String DATE_LANCE = "DtLance";

	/** Date de publication de la procédure à l'utilisateur */
	protected static final String DATE_PUBLI_UTIL = "DtPubliUtil";

	/** Code de l'état de la procédure */
	protected static final String CODE_ETAT_PROC = "CdEtatProc";

	/** Identifiant du groupe d'utilisateur pouvant voir la procédure */
	protected static final String ID_GRP_UTIL = "IdGrpUtil";

	/** Description de la procédure */
	protected static final String DESCR = "Descr";

	// Element de type complexe
	/** Identification de l'utilisateur effectuant la modification * */
	protected UserIdentification poUserId = null;

	/**
	 * Constructeur par défaut.<br>
	 * Initialise les variables protégées avec des valeurs par défaut.<br>
	 * Crée une nouvelle instance de la classe UserIdentification.
	 */
	public ModificationProcedure()
	{
		super(NOM_TAG, NOM_DTD);
		// Default instance so a parsed UserIdentification node has an object to fill and toXML has
		// one to write.
		this.poUserId = new UserIdentification();
	}

	/**
	 * Constructeur initialisant l'identification de l'utilisateur effectuant la
	 * modification
	 * 
	 * @param aoUserId
	 *            identification de l'utilisateur effectuant la modification
	 */
	public ModificationProcedure(UserIdentification aoUserId)
	{
		super(NOM_TAG, NOM_DTD);
		// Stored as given; with null, toXML throws NullPointerException and getComposant returns
		// null for the identification node.
		this.poUserId = aoUserId;
	}

	/**
	 * Retourne la représentation en XML du message de modification de procédure
	 * 
	 * @param aoStr
	 *            contient la chaîne XML représentant le message
	 * @return chaîne XML représentant le message de modification de procédure
	 */
	protected StringBuffer toXML(StringBuffer aoStr)
	{
		// The user identification precedes the simple properties; reversing the two calls reverses
		// their order in the XML.
		aoStr.append(this.poUserId.toXML());
		super.toXML(aoStr);
		return aoStr;
	}

	/**
	 * Retourne un objet XML du type fourni en paramètre si valable.<br>
	 * Si le nom n'est pas valable, retourne null;
	 * 
	 * @param asNomNoeud
	 *            nom racine du noeud
	 * @return pointeur sur le nouvel objet
	 */
	protected ObjetXML getComposant(String asNomNoeud)
	{
		// Throws NullPointerException on a null node name. Any name other than UserIdentification
		// yields null, so no other child element is taken.
		if (asNomNoeud.equals("UserIdentification"))
			return this.poUserId;
		else
			return null;
	}

	/** Sets the IdProc property */
	public void setIdProc(String asTexte)
	{
		// Ranks passed to setProp follow the order of the setters, 1 to 8, not the order of the
		// constants: CdEtatProc, declared sixth, gets rank 8 and IdUtil, declared third, gets 2.
		setProp(ID_PROC, asTexte, 1);
	}

	/** Gets the IdProc property */
	public String getIdProc()
	{
		return getProp(ID_PROC);
	}

	/** Sets the IdUtil property */
	public void setIdUtil(String asTexte)
	{
		setProp(ID_UTIL, asTexte, 2);
	}

	/** Gets the IdUtil property */
	public String getIdUtil()
	{
		return getProp(ID_UTIL);
	}

	/** Gets the CdEtatProc property */
	public String getCodeEtatProc()
	{
		return getProp(CODE_ETAT_PROC);
	}

	/** Sets the IdGrpUtil property */
	public void setIdGrpUtil(String asTexte)
	{
		setProp(ID_GRP_UTIL, asTexte, 3);
	}

	/** Gets the IdGrpUtil property */
	public String getIdGrpUtil()
	{
		return getProp(ID_GRP_UTIL);
	}

	/** Sets the Descr property */
	public void setDescr(String asTexte)
	{
		setProp(DESCR, asTexte, 4);
	}

	/** Gets the Descr property */
	public String getDescr()
	{
		return getProp(DESCR);
	}

	/** Sets the CdPropTypeProc property */
	public void setCodePropTypeProc(String asTexte)
	{
		setProp(CODE_PROP_TYPE_PROC, asTexte, 5);
	}

	/** Gets the CdPropTypeProc property */
	public String getCodePropTypeProc()
	{
		return getProp(CODE_PROP_TYPE_PROC);
	}

	/** Sets the DtLance property */
	public void setDateLance(String asTexte)
	{
		setProp(DATE_LANCE, asTexte, 6);
	}

	/** Gets the DtLance property */
	public String getDateLance()
	{
		return getProp(DATE_LANCE);
	}

	/** Sets the DtPubliUtil property */
	public void setDatePubliUtil(String asTexte)
	{
		setProp(DATE_PUBLI_UTIL, asTexte, 7);
	}

	/** Gets the DtPubliUtil property */
	public String getDatePubliUtil()
	{
		return getProp(DATE_PUBLI_UTIL);
	}

	/** Sets the CdEtatProc property */
	public void setCodeEtatProc(String asTexte)
	{
		setProp(CODE_ETAT_PROC, asTexte, 8);
	}

	/** Sets UserIdentification property */
	public void setUserId(UserIdentification aoUserId)
	{
		// Stored by reference with no null check.
		this.poUserId = aoUserId;
	}

	/** Gets UserIdentification property */
	public UserIdentification getUserId()
	{
		return this.poUserId;
	}
}
