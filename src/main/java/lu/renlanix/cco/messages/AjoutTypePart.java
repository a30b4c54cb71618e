package lu.renlanix.cco.messages;

/**
 * Représente les informations relatives à une gestion d'un nouveau type de part.
 *
 */
public class AjoutTypePart extends ObjetXML {

	/** Nom du tag d'un type de part */
	public static final String NOM_TAG = "AjoutTypePart";

	/** Nom de la DTD représentant un type de part */
	protected static final String NOM_DTD = "AjoutTypePart.dtd";

	/** Nom du tag pour le texte du type de part */
	protected static final String LIB_TYPE_PART = "LibTypePartAjout";
	
	/** Nom du tag pour le texte de la commission CSSF */
	protected static final String CODE_CSSF = "CdCssfTypePartAjout";
	
	/** Nom du tag pour le code BdL */
	protected static final String CODE_BDL = "CdBdlTypePartAjout";

	/** Nom du tag pour le code ISIN */
	protected static final String CODE_ISIN = "CdIsinAjout";

	/** Nom du tag pour l'indicateur de la demande de cotation */
	protected static final String INDIC_DEM_COTA = "IndicDemCotaBdAjout";
	
	/** Nom du tag pour la date prévisionnel de la cotation */
	protected static final String DATE_COTA_PREV = "DtCotaPrevAjout";
	
	/** Nom du tag pour la date exacte de la cotation */
	protected static final String DATE_COTA = "DtCotaAjout";
	
	/** Nom du tag pour la date de fin de la période d'activité */
	protected static final String DATE_FIN_ACTIV = "DtFinActivAjout";

	/**
	 * Constructeur.<br>
	 */
	public AjoutTypePart() {
		// The tag and DTD names are the class constants, so every instance is an element named
		// AjoutTypePart.
		super(NOM_TAG, NOM_DTD);
	}

	/**
	 * Génère la version chaine des données de l'objet.<br>
	 * 
	 * @param aoStr
	 *            Buffer contentant les details.
	 * 
	 * @return la StringBuffer contenant les infos d'un type de part.
	 */
	protected StringBuffer toXML(StringBuffer aoStr) {
		// This message has no child objects, so output adds nothing after the parent's content.
		super.toXML(aoStr);
		return aoStr;
	}

	/**
	 * Retourne une composante de nom donné.<br>
	 * 
	 * @param asNomNoeud
	 *            Le nom du noeud.
	 * 
	 * @return l'objet.
	 */
	protected ObjetXML getComposant(String asNomNoeud) {
		// Returning null means no element of this message maps to a nested object; every field is
		// a plain tag set through setProp.
		return null;
	}


	/**
	 * Positionne le texte du type de part.<br>
	 * 
	 * @param asTexte
	 *            Le texte à donner.
	 */
	public void setLibTypePart(String asTexte) {
		// The third setProp argument runs from 1 to 8 across these setters, in the order the tag
		// constants are declared. A new field should take a number that is not already used here.
		setProp(LIB_TYPE_PART, asTexte, 1);
	}


	/**
	 * Retourne le texte du type de part.<br>
	 * 
	 * @return le texte du type de part.
	 */
	public String getLibTypePart() {
		// Each getter reads by the same tag constant its setter writes. Renaming one constant
		// without the other would make the getter miss the value.
		return getProp(LIB_TYPE_PART);
	}


	/**
	 * Positionne le texte de la commmission CSSF.<br>
	 * 
	 * @param asTexte
	 *            Le texte à donner.
	 */
	public void setCodeCssf(String asTexte) {
		setProp(CODE_CSSF, asTexte, 2);
	}

	/**
	 * Retourne le texte de la commission CSSF.<br>
	 * 
	 * @return le code CSSF.
	 */
	public String getCodeCssf() {
		return getProp(CODE_CSSF);
	}

	/**
	 * Positionne le texte pour le code BdL.<br>
	 * 
	 * @param asTexte
	 *            Le texte à donner.
	 */
	public void setCodeBdl(String asTexte) {
		setProp(CODE_BDL, asTexte, 3);
	}

	/**
	 * Retourne le code BdL.<br>
	 * 
	 * @return le code BdL.
	 */
	public String getCodeBdl() {
		return getProp(CODE_BDL);
	}

	/**
	 * Positionne le texte pour le code ISIN.<br>
	 * 
	 * @param asTexte
	 *            Le texte à donner.
	 */
	public void setCodeIsin(String asTexte) {
		setProp(CODE_ISIN, asTexte, 4);
	}

	/**
	 * Retourne le code ISIN.<br>
	 * 
	 * @return le code ISIN.
	 */
	public String getCodeIsin() {
		return getProp(CODE_ISIN);
	}

	/**
	 * Positionne le texte pour l'indicateur de la demande de cotation.<br>
	 * 
	 * @param asTexte
	 *            Le texte à donner.
	 */
	public void setIndicDemCota(String asTexte) {
		setProp(INDIC_DEM_COTA, asTexte, 5);
	}

	/**
	 * Retourne l'indicateur de la demande de cotation.<br>
	 * 
	 * @return l'indicateur de la demande de cotation.
	 */
	public String getIndicDemCota() {
		return getProp(INDIC_DEM_COTA);
	}

	/**
	 * Positionne le texte pour la date prévisionnel de la cotation.<br>
	 * 
	 * @param asTexte
	 *            Le texte à donner.
	 */
	public void setDateCotaPrev(String asTexte) {
		setProp(DATE_COTA_PREV, asTexte, 6);
	}

	/**
	 * Retourne la date prévisionnel de la cotation.<br>
	 * 
	 * @return la date prévisionnel de la cotation.
	 */
	public String getDateCotaPrev() {
		return getProp(DATE_COTA_PREV);
	}

	/**
	 * Positionne le texte pour la date exacte de la cotation.<br>
	 * 
	 * @param asTexte
	 *            Le texte à donner.
	 */
	public void setDateCota(String asTexte) {
		setProp(DATE_COTA, asTexte, 7);
	}

	/**
	 * Retourne la date exacte de la cotation.<br>
	 * 
	 * @return la date exacte de la cotation.
	 */
	public String getDateCota() {
		return getProp(DATE_COTA);
	}

	/**
	 * Positionne le texte pour la date de fin de la période d'activité.<br>
	 * 
	 * @param asTexte
	 *            Le texte à donner.
	 */
	public void setDateFinActiv(String asTexte) {
		setProp(DATE_FIN_ACTIV, asTexte, 8);
	}

	/**
	 * Retourne la date de fin de la période d'activité.<br>
	 * 
	 * @return la date de fin de la période d'activité.
	 */
	public String getDateFinActiv() {
		return getProp(DATE_FIN_ACTIV);
	}
	

}
