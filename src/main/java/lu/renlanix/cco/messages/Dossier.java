/*
 * Holds a dossier's descriptive fields as named text properties of an ObjetXML, each keyed by one
 * of the tag-name constants below. Every setter stores its value through setProp with its tag and
 * a fixed index, and the matching getter reads it back through getProp with the same tag.
 * Serialization and child lookup are left to the inherited behaviour: toXML only calls the
 * superclass, and getComposant returns null for every name. The dossier is therefore a flat
 * element with no nested objects.
 */
package lu.renlanix.cco.messages;

/**
 * Informations relatives au dossier
 */
public class Dossier extends ObjetXML {

	// proprietes
	public static final String NOM_TAG = "Dossier";
	/**
	 * Passed to the superclass with NOM_TAG. Each constant below is the key both a setter and its
	 * getter use, so the pair must keep sharing the same constant.
	 */
	protected final static String NOM_DTD = "Dossier.dtd";
	
	protected final static String ID_DOS = "IdDos";
	protected final static String ID_ENTITE_PROP = "IdEntiteProp";	 
	protected final static String LIB_ENTITE_PROP = "LibEntiteProp";
	protected final static String ID_UTIL_PROP = "IdUtilProp";
	protected final static String LIB_UTIL_PROP = "LibUtilProp";
	protected final static String LIB_DOS = "LibDos";	 
	protected final static String CODE_ETAT_DOS = "CdEtatDos";
	protected final static String LIB_ETAT_DOS = "LibEtatDos";
	protected final static String CODE_DOS_DEPO = "CdDosDepo";
	protected final static String DATE_CRE_DOS = "DtCreDos";
	protected final static String DATE_CLOTURE = "DtClot";
	protected final static String CODE_TYPE_INSTR = "CdTypeInstr";
	protected final static String LIB_TYPE_INSTR = "LibTypeInstr";
	
	// constructeurs
	public Dossier() {
		// No property is set here, so each getter returns whatever getProp gives for an unset key
		// until its setter has run.
		super(NOM_TAG, NOM_DTD);
	}
	
	/**
	 * Adds nothing to the superclass output and returns the buffer it was given, so the caller can
	 * keep appending to it.
	 */
	protected StringBuffer toXML(StringBuffer oStr) {
		super.toXML(oStr);
		return oStr;
	}

	/**
	 * Null for every node name means the dossier has no child objects to hand back; a nested type
	 * would need a branch here returning its instance.
	 */
	protected ObjetXML getComposant(String asNomNoeud) {
		return null;
	}
	
	public void setIdDos(String asTexte) {
		// The indices run from 1 for IdDos to 13 for LibTypeInstr in setter order. A new field
		// should take an unused index, the next being 14.
		setProp(ID_DOS, asTexte, 1);
	}

	public String getIdDos() {
		return getProp(ID_DOS);
	}

	public void setIdEntiteProp(String asTexte) {
		setProp(ID_ENTITE_PROP, asTexte, 2);
	}

	public String getIdEntiteProp() {
		return getProp(ID_ENTITE_PROP);
	}

	public void setLibEntiteProp(String asTexte) {
		setProp(LIB_ENTITE_PROP, asTexte, 3);
	}

	public String getLibEntiteProp() {
		return getProp(LIB_ENTITE_PROP);
	}

	public void setIdUtilProp(String asTexte) {
		setProp(ID_UTIL_PROP, asTexte, 4);
	}

	public String getIdUtilProp() {
		return getProp(ID_UTIL_PROP);
	}

	public void setLibUtilProp(String asTexte) {
		setProp(LIB_UTIL_PROP, asTexte, 5);
	}

	public String getLibUtilProp() {
		return getProp(LIB_UTIL_PROP);
	}

	public void setLibDos(String asTexte) {
		setProp(LIB_DOS, asTexte, 6);
	}

	public String getLibDos() {
		return getProp(LIB_DOS);
	}

	public void setCodeEtatDos(String asTexte) {
		setProp(CODE_ETAT_DOS, asTexte, 7);
	}

	public String getCodeEtatDos() {
		return getProp(CODE_ETAT_DOS);
	}

	public void setLibEtatDos(String asTexte) {
		setProp(LIB_ETAT_DOS, asTexte, 8);
	}

	public String getLibEtatDos() {
		return getProp(LIB_ETAT_DOS);
	}

	public void setCodeDosDepo(String asTexte) {
		setProp(CODE_DOS_DEPO, asTexte, 9);
	}

	public String getCodeDosDepo() {
		return getProp(CODE_DOS_DEPO);
	}

	public void setDateCreDos(String asTexte) {
		setProp(DATE_CRE_DOS, asTexte, 10);
	}

	public String getDateCreDos() {
		return getProp(DATE_CRE_DOS);
	}

	public void setDateCloture(String asTexte) {
		setProp(DATE_CLOTURE, asTexte, 11);
	}

	public String getDateCloture() {
		return getProp(DATE_CLOTURE);
	}

	public void setCodeTypeInstr(String asTexte) {
		setProp(CODE_TYPE_INSTR, asTexte, 12);
	}

	public String getCodeTypeInstr() {
		return getProp(CODE_TYPE_INSTR);
	}

	public void setLibTypeInstr(String asTexte) {
		setProp(LIB_TYPE_INSTR, asTexte, 13);
	}

	public String getLibTypeInstr() {
		return getProp(LIB_TYPE_INSTR);
	}

}
