package lu.renlanix.cco.messages;

/**
 * Modification of a type de part: its identification plus eight simple properties.
 */
public class ModificationTypePart extends MessageXML
{
	/** Nom du tag XML principal correspondant au message */
	public static final String NOM_TAG = "ModificationTypePart";

	/** Nom de la DTD XML */
	protected static final String NOM_DTD = "ModificationTypePart.dtd";

	// Elements de type String
	/** Libellé du type de part */
	protected static final String LIB_TYPE_PART = "LibTypePartModif";

	/** Code CSSF du type de part */
	protected static final String CODE_CSSF = "CdCssfTypePartModif";

	/** Code BDL du type de part */
	protected static final String CODE_BDL = "CdBdlTypePartModif";

	/** Code ISIN du type de part */
	protected static final String CODE_ISIN = "CdIsinModif";

	/** Indicateur de demande de cotation BDL */
	protected static final String INDIC_DEM_COTA = "IndicDemCotaBdlModif";

	/** Date de cotation prévue */
	protected static final String DATE_COTA_PREV = "DtCotaPrevModif";

	/** Date de cotation */
	protected static final String DATE_COTA = "DtCotaModif";

	/** Date de fin d'activité */
	protected static final String DATE_FIN_ACTIV = "DtFinActivModif";

	// Element de type complexe
	/** Identification du type de part */
	protected TypePartIdentification poTypepartId = null;

	/**
	 * Constructeur par défaut.<br>
	 * Initialise les variables protégées avec des valeurs par défaut.<br>
	 * Crée une nouvelle instance de la classe TypePartIdentification.
	 */
	public ModificationTypePart()
	{
		super(NOM_TAG, NOM_DTD);
		// Default identification instance, filled in place when a TypePartIdentification node is
		// parsed.
		poTypepartId = new TypePartIdentification();
	}

	/**
	 * Constructeur initialisant l'identification du type de part à modifier.
	 * 
	 * @param aoTypepartId
	 *            identification du type de part
	 */
	public ModificationTypePart(TypePartIdentification aoTypepartId)
	{
		super(NOM_TAG, NOM_DTD);
		// Kept as given; a null argument makes toXML throw NullPointerException.
		this.poTypepartId = aoTypepartId;
	}

	/**
	 * Retourne la représentation en XML d'un objet modification d'un type de part.
	 * 
	 * @param aoStr
	 *            contient la chaîne XML représentant le message
	 * @return chaîne XML représentant la modification du type de part
	 */
	protected StringBuffer toXML(StringBuffer aoStr)
	{
		// Identification first, then the simple properties from super.toXML; the order of these
		// two calls fixes the element order.
		aoStr.append(poTypepartId.toXML());
		super.toXML(aoStr);
		return (aoStr);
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
		// A null node name throws NullPointerException; the held identification is returned, not a
		// copy, and any other name yields null.
		if (asNomNoeud.equals("TypePartIdentification"))
			return poTypepartId;

		return null;
	}

	/** Sets the LibTypePart property */
	public void setLibTypePart(String asTexte)
	{
		// Ranks 1 to 8 passed to setProp follow the declaration order of the constants.
		setProp(LIB_TYPE_PART, asTexte, 1);
	}

	/** Gets the LibTypePart property */
	public String getLibTypePart()
	{
		return getProp(LIB_TYPE_PART);
	}

	/** Sets the CdCssf property */
	public void setCodeCssf(String asTexte)
	{
		setProp(CODE_CSSF, asTexte, 2);
	}

	/** Gets the CdCssf property */
	public String getCodeCssf()
	{
		return getProp(CODE_CSSF);
	}

	/** Sets the CdBdl property */
	public void setCodeBdl(String asTexte)
	{
		setProp(CODE_BDL, asTexte, 3);
	}

	/** Gets the CdBdl property */
	public String getCodeBdl()
	{
		return getProp(CODE_BDL);
	}

	/** Sets the CdIsin property */
	public void setCodeIsin(String asTexte)
	{
		setProp(CODE_ISIN, asTexte, 4);
	}

	/** Gets the CdIsin property */
	public String getCodeIsin()
	{
		return getProp(CODE_ISIN);
	}

	/** Sets the IndicDemCota property */
	public void setIndicDemCota(String asTexte)
	{
		setProp(INDIC_DEM_COTA, asTexte, 5);
	}

	/** Gets the IndicDemCota property */
	public String getIndicDemCota()
	{
		return getProp(INDIC_DEM_COTA);
	}

	/** Sets the DtCotaPrev property */
	public void setDateCotaPrev(String asTexte)
	{
		setProp(DATE_COTA_PREV, asTexte, 6);
	}

	/** Gets the DtCotaPrev property */
	public String getDatePrev()
	{
		// Reads DtCotaPrevModif, the value stored by setDateCotaPrev.
		return getProp(DATE_COTA_PREV);
	}

	/** Sets the DtCota property */
	public void setDateCota(String asTexte)
	{
		setProp(DATE_COTA, asTexte, 7);
	}

	/** Gets the DtCota property */
	public String getDateCota()
	{
		return getProp(DATE_COTA);
	}

	/** Sets the DtFinActiv property */
	public void setDateFinActiv(String asTexte)
	{
		setProp(DATE_FIN_ACTIV, asTexte, 8);
	}

	/** Gets the DtFinActiv property */
	public String getDateFinActiv()
	{
		return getProp(DATE_FIN_ACTIV);
	}

	/** Sets the TypePartId property */
	public void setTypePartId(TypePartIdentification aoTypepartId)
	{
		// Stored by reference; null is accepted.
		this.poTypepartId = aoTypepartId;
	}

	/** Gets the TypePartId property */
	public TypePartIdentification getTypePartId()
	{
		return poTypepartId;
	}

}
