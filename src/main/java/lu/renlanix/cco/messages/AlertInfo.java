package lu.renlanix.cco.messages;

/**
 * Contient les informations lies ? une alert.
 *
 */
public class AlertInfo extends ObjetXML {
	

	/** Nom du tag d'une alerte */
	public static final String NOM_TAG = "InfoAlerte";
	
	/** Nom de la DTD reprsentant une alerte */
	protected static final String NOM_DTD = "InfoAlerte.dtd";
	
	/** Nom du tag pour l'id de l'alerte */
	protected static final String IDALER = "IdAler";
	
	/** Nom du tag pour le type de l'alerte */
	protected static final String IDTYPEALER = "IdTypeAler";
	
	/** Nom du tag pour la date d'envoi de l'alerte */
	protected static final String DTALER = "DtAler";
	
	/** Nom du tag pour l'identifiant de l'utilisateur de l'alerte */
	protected static final String IDUTIL = "IdUtil";
	
	/** Nom du tag pour le code utilisateur de l'alerte */
	protected static final String LIBUTIL = "LibUtil";
	
	/** Nom du tag pour l'identifiant de l'entit concerne par l'alerte */
	protected static final String IDENTITE = "IdEntite";
	
	/** Nom du tag pour le code D'entite */
	protected static final String LIBENTITE = "LibEntite";
	
	/** id de l'alerte */
	protected String poIdAler;

	/** Type de l'alerte */
	protected String poIdTypeAler;
	
	/** Date d'envoi de l'alerte */
	protected String poDtAler;
	
	/** Indentifiant utilisateur de l'alerte */
	protected String poIdUtil;
	
	/** Code utilisateur de l'alerte */
	protected String poLibUtil;
	
	/** Identifiant de l'entit?concernee par l'alerte */
	protected String poIdEntite;
	
	/** Code Entite concernee par l'alerte */
	protected String poLibEntite;
	
	/**
	 * Constructeur par defaut.<br>
	 */
	public AlertInfo() {
		// The fields start as empty strings, but no property is set here. The getters read through
		// getProp, so before any setter call they return whatever getProp gives for an unset tag.
		super(NOM_TAG, NOM_DTD);
		poIdAler = "";
		poIdTypeAler = "";
		poDtAler = "";
		poIdUtil = "";
		poLibUtil = "";
		poIdEntite = "";
		poLibEntite = "";
	}
	
	/**
	 * Constructeur.<br>
	 *
	 * @param aoIdAler        Id de l'alerte.
	 * @param aoIdTypeAler    Id du type de l'alerte.
	 * @param aoDtAler        Date de l'alerte.
	 * @param aoIdUtil        Id utilisateur de l'alerte.
	 * @param aoLibUtil       Code utilisateur de l'alerte.
	 * @param aoIdEntite      Id de l'entit? concernee par l'alerte.
	 * @param aoLibEntite     Code de l'entit? concernee par l'alerte.
	 */
	public AlertInfo(String aoIdAler, String aoIdTypeAler, String aoDtAler, String aoIdUtil, 
			String aoLibUtil, String aoIdEntite, String aoLibEntite) {
		// Each value is kept twice: once in its field and once through its setter. The setters are
		// the ones the getters read back.
		super(NOM_TAG, NOM_DTD);
		poIdAler = aoIdAler;
		poIdTypeAler = aoIdTypeAler;
		poDtAler = aoDtAler;
		poIdUtil = aoIdUtil;
		poLibUtil = aoLibUtil;
		poIdEntite = aoIdEntite;
		poLibEntite = aoLibEntite;
		// Numbers 1 to 7 follow the declaration order of the tag constants. The type id is 2 here,
		// so the date is 3 and the entity code is 7.
		setIdAler(aoIdAler);
		setIdTypeAler(aoIdTypeAler);
		setDtAler(aoDtAler);
		setIdUtil(aoIdUtil);
		setLibUtil(aoLibUtil);
		setIdEntite(aoIdEntite);
		setLibEntite(aoLibEntite);
	}

	protected StringBuffer toXML(StringBuffer aoStr) {
		// There are no nested objects, so nothing is appended after the parent's output.
		super.toXML(aoStr);
		return aoStr;
	}

	
	/**
	 * Retourne une composante d'une alerte.<br>
	 *
	 * @param asNom        Le nom du noeud.
	 *
	 * @return la composante du noeud.
	 */
	protected ObjetXML getComposant(String asNom) {
		// Every alert field is a plain tag, so no node name maps to a child object.
		return null;
	}

	// -----------------
	// Accesseurs
	// -----------------
	/**
	 * Positionne l'id de l'alerte.<br>
	 *
	 * @param asTexte                L'id de l'alerte.
	 */
	public void setIdAler(String asTexte) {
		// This number must stay distinct from the six used by the other setters of this class.
		setProp(IDALER, asTexte, 1);
	}
	
	/**
	 * Retourne l'id de l'alerte.<br>
	 *
	 * @return l'id de l'alerte.
	 */
	public String getIdAler() {
		// Reads by tag name. The poIdAler field is not what this returns.
		return getProp(IDALER);
	}

	/**
	 * Positionne l'id du type de l'alerte.<br>
	 *
	 * @param asTexte                L'id du type de l'alerte.
	 */
	public void setIdTypeAler(String asTexte) {
		setProp(IDTYPEALER, asTexte, 2);
	}
	
	/**
	 * Retourne l'id du type de l'alerte.<br>
	 *
	 * @return l'id du type de l'alerte .
	 */
	public String getIdTypeAler() {
		return getProp(IDTYPEALER);
	}

	/**
	 * Positionne la date d'envoi de l'alerte.<br>
	 *
	 * @param asTexte                La date de l'alerte.
	 */
	public void setDtAler(String asTexte) {
		setProp(DTALER, asTexte, 3);
	}
	
	/**
	 * Retourne la date d'envoi de l'alerte.<br>
	 *
	 * @return la date de l'alerte.
	 */
	public String getDtAler() {
		return getProp(DTALER);
	}
	
	/**
	 * Positionne l'id de l'utilisateur de l'alerte.<br>
	 *
	 * @param asTexte                L'id de l'utiliisateur.
	 */
	public void setIdUtil(String asTexte) {
		setProp(IDUTIL, asTexte, 4);
	}
	
	/**
	 * Retourne l'id de l'utilisateur de l'alerte.<br>
	 *
	 * @return L'id de l'utilisateur.
	 */
	public String getIdUtil() {
		return getProp(IDUTIL);
	}
	
	/**
	 * Positionne le code utilisateur de l'alerte.<br>
	 *
	 * @param asTexte                Le code utilisateur.
	 */
	public void setLibUtil(String asTexte) {
		setProp(LIBUTIL, asTexte, 5);
	}
	
	/**
	 * Retourne le code utilisateur de l'alerte.<br>
	 *
	 * @return le code utilisateur.
	 */
	public String getLibUtil() {
		return getProp(LIBUTIL);
	}
	
	/**
	 * Positionne l'id de l'entite concernee par l'alerte.<br>
	 *
	 * @param asTexte                L'id de l'entite.
	 */
	public void setIdEntite(String asTexte) {
		setProp(IDENTITE, asTexte, 6);
	}
	
	/**
	 * Retourne l'id de l'entite concernee par l'alerte.<br>
	 *
	 * @return L'id de l'entite.
	 */
	public String getIdEntite() {
		return getProp(IDENTITE);
	}
	
	/**
	 * Positionne le code de l'entite concernee par l'alerte.<br>
	 *
	 * @param asTexte                Le code de l'entite.
	 */
	public void setLibEntite(String asTexte) {
		setProp(LIBENTITE, asTexte, 7);
	}
	
	/**
	 * Retourne le code de l'entite concernee par l'alerte.<br>
	 *
	 * @return le code de l'entite.
	 */
	public String getLibEntite() {
		return getProp(LIBENTITE);
	}
}
