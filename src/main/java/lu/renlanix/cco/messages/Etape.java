/*
 * Holds a workflow step's fields, such as type, order number, state, advance date and comments, as
 * text properties of an ObjetXML. Each setter stores its value with setProp under a tag constant
 * and a fixed index from 1 to 10, and each getter reads it back with getProp. All values,
 * including NumOrd and DtAvance, are plain strings, and no format or range is checked. The element
 * has no child objects, and toXML adds only the superclass output.
 */
package lu.renlanix.cco.messages;

public class Etape extends ObjetXML {
	// proprietes
	public static final String NOM_TAG = "Etape";
	protected static final String NOM_DTD = "Etape.dtd";
	
	/**
	 * These keys are shared by each setter and its getter. Changing one changes which stored value
	 * both of them use.
	 */
	protected static final String ID_ETAPE = "IdEtape";
	protected static final String ID_TYPE_ETAPE = "IdTypeEtape";
	protected static final String LIB_TYPE_ETAPE = "LibTypeEtape";
	protected static final String NUM_ORD = "NumOrd";
	protected static final String INDIC_INTERNE = "IndicInterne";
	protected static final String CODE_ETAT_ETAPE = "CdEtatEtape";
	protected static final String LIB_ETAT_ETAPE = "LibEtatEtape";
	protected static final String DATE_AVANCE = "DtAvance";
	protected static final String COM_EXTERNE = "ComExt";
	protected static final String COM_INTERNE = "ComInterne";
	
	public Etape() {
		super(NOM_TAG, NOM_DTD);
	}

	/**
	 * Returns the buffer it was given after the superclass has written into it, so the caller can
	 * keep appending.
	 */
	protected StringBuffer toXML(StringBuffer oStr) {
		super.toXML(oStr);
		return oStr;
	}

	protected ObjetXML getComposant(String asNomNoeud) {
		return null;
	}

	public void setIdEtape(String asTexte) {
		// Indices follow constant order, from 1 for IdEtape to 10 for ComInterne. A new field
		// would take 11.
		setProp(ID_ETAPE, asTexte, 1);
	}

	public String getIdEtape() {
		return getProp(ID_ETAPE);
	}

	public void setIdTypeEtape(String asTexte) {
		setProp(ID_TYPE_ETAPE, asTexte, 2);
	}

	public String getIdTypeEtape() {
		return getProp(ID_TYPE_ETAPE);
	}

	public void setLibTypeEtape(String asTexte) {
		setProp(LIB_TYPE_ETAPE, asTexte, 3);
	}

	public String getLibTypeEtape() {
		return getProp(LIB_TYPE_ETAPE);
	}

	public void setNumOrd(String asTexte) {
		setProp(NUM_ORD, asTexte, 4);
	}

	public String getNumOrd() {
		return getProp(NUM_ORD);
	}

	public void setIndicInterne(String asTexte) {
		setProp(INDIC_INTERNE, asTexte, 5);
	}

	public String getIndicInterne() {
		return getProp(INDIC_INTERNE);
	}

	public void setCodeEtatEtape(String asTexte) {
		setProp(CODE_ETAT_ETAPE, asTexte, 6);
	}

	public String getCodeEtatEtape() {
		return getProp(CODE_ETAT_ETAPE);
	}

	public void setLibEtatEtape(String asTexte) {
		setProp(LIB_ETAT_ETAPE, asTexte, 7);
	}

	public String getLibEtatEtape() {
		return getProp(LIB_ETAT_ETAPE);
	}

	public void setDateAvance(String asTexte) {
		setProp(DATE_AVANCE, asTexte, 8);
	}

	public String getDateAvance() {
		return getProp(DATE_AVANCE);
	}

	public void setComExterne(String asTexte) {
		setProp(COM_EXTERNE, asTexte, 9);
	}

	public String getComExterne() {
		return getProp(COM_EXTERNE);
	}

	public void setComInterne(String asTexte) {
		setProp(COM_INTERNE, asTexte, 10);
	}

	public String getComInterne() {
		// Returns the raw string. Any parsing of the internal comment is left to the caller.
		return getProp(COM_INTERNE);
	}
	
}
