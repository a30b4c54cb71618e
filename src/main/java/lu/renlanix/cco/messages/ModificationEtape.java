package lu.renlanix.cco.messages;

/**
 * Objet de type message représentant le message XML ModificationEtape.<br>
 * Fonctionnalités :
 * <ul>
 * <li>Construction correspondant au DTD</li>
 * <li>Procédure de validation du DTD non implémentée.</li>
 * </ul>
 */
public class ModificationEtape extends MessageXML
{
    /** Nom du tag XML principal correspondant au message */
    public static final String NOM_TAG		= "ModificationEtape";

    /** Nom de la DTD XML */
	protected static final String NOM_DTD		= "ModificationEtape.dtd";

	// Elements de type String
	/** Clé primaire de l'étape à modifier */
	protected static final String ID_ETAPE		= "IdEtape";

	/** Code de l'état d'avancement de l'étape */
	protected static final String CODE_ETAT_ETAPE	= "CdEtatEtape";

	/** Date d'avancement de l'étape * */
	protected static final String DT_AVANCE	= "DtAvance";

	/** Commentaire externe relatif à l'avancement de l'étape */

	protected static final String COM_EXT		= "ComExt";

	/** Commentaire interne relatif à l'avancement de l'étape */
	protected static final String COM_INTERNE	= "ComInterne";

	// Element de type complexe
	/** Identification de l'utilisateur effectuant la modification * */
	protected UserIdentification poUserId = null;

	/**
	 * Constructeur par défaut.<br>
	 * Initialise les variables protégées avec des valeurs par défaut.<br>
	 * Crée une nouvelle instance de la classe UserIdentification.
	 */
	public ModificationEtape()
	{
		// Both constructors pass the same tag and DTD name to MessageXML; they differ only in
		// where the user identification comes from.
		super(NOM_TAG, NOM_DTD);
		// A fresh UserIdentification gives getComposant an instance to fill while parsing and
		// keeps toXML from dereferencing null.
		poUserId = new UserIdentification();
	}

	/**
	 * Constructeur initialisant l'identification de l'utilisateur effectuant la
	 * modification
	 * 
	 * @param aoUserId
	 *            identification de l'utilisateur effectuant la modification
	 */
	public ModificationEtape(UserIdentification aoUserId)
	{
		super(NOM_TAG, NOM_DTD);
		// The reference is stored as given; with null, toXML throws NullPointerException and
		// getComposant returns null for a UserIdentification node.
		this.poUserId = aoUserId;
	}

	/**
	 * Retourne la représentation en XML du message de demande de changement
	 * d'état d'une étape
	 * 
	 * @param aoStr
	 *            contient la chaîne XML représentant le message
	 * @return chaîne XML représentant le message de demande de changement d'état
	 *         d'une étape
	 */
	protected StringBuffer toXML(StringBuffer aoStr)
	{
		// The user identification is appended before the simple properties written by super.toXML;
		// swapping the two calls changes element order in the output.
		aoStr.append(poUserId.toXML());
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
		// A null node name throws NullPointerException. The held instance is returned, not a new
		// one, so a parsed node fills the object already attached.
		if (asNomNoeud.equals("UserIdentification"))
			return poUserId;

		return null;
	}

	/** Sets the IdEtape property */
	public void setIdEtape(String asTexte)
	{
		// setProp gets a rank as third argument; in this class the ranks run 1 to 5, one per
		// property, in declaration order.
		setProp(ID_ETAPE, asTexte, 1);
	}

	/** Gets the IdEtape property */
	public String getIdEtape()
	{
		return getProp(ID_ETAPE);
	}

	/** Sets the CdEtatEtape property */
	public void setCodeEtatEtape(String asTexte)
	{
		setProp(CODE_ETAT_ETAPE, asTexte, 2);
	}

	/** Gets the CdEtatEtape property */
	public String getCodeEtatEtape()
	{
		return getProp(CODE_ETAT_ETAPE);
	}

	/** Sets the DtAvance property */
	public void setDateAvance(String asDate)
	{
		setProp(DT_AVANCE, asDate, 3);
	}

	/** Gets the DtAvance property */
	public String getDateAvance()
	{
		return getProp(DT_AVANCE);
	}

	/** Sets the ComExt property */
	public void setComExt(String asTexte)
	{
		setProp(COM_EXT, asTexte, 4);
	}

	/** Gets the ComExt property */
	public String getComExt()
	{
		return getProp(COM_EXT);
	}

	/** Sets the ComInterne property */
	public void setComInterne(String asTexte)
	{
		setProp(COM_INTERNE, asTexte, 5);
	}

	/** Gets the ComInterne property */
	public String getComInterne()
	{
		return getProp(COM_INTERNE);
	}

	/** Sets UserIdentification property */
	public void setUserId(UserIdentification aoUserId)
	{
		poUserId = aoUserId;
	}

	/** Gets UserIdentification property */
	public UserIdentification getUserId()
	{
		return poUserId;
	}
}
