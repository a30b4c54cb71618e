/*
 * Holds an envelope's fields as text properties, plus two kinds of child objects: one CodeRetour
 * and a growing list of DocumentDescription. toXML writes the inherited properties first, then
 * each description in list order, then the return code. getComposant is the way children come in
 * by node name: a CodeRetour request gets the single stored instance, while each
 * DocumentDescription request creates a new one and appends it. The list is also reachable
 * directly, through addDescriptionDoc and the live reference from getListeDescriptionDoc.
 */
package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * <b>Enveloppe</b> : Contenu de l'enveloppe
 */
public class Enveloppe extends MessageXML {

	// proprietes
	public static final String NOM_TAG  = "Enveloppe";//$NON-NLS-1$
	protected static final String NOM_DTD = "Enveloppe.dtd";//$NON-NLS-1$
	
	protected final static String ID_ENV = "IdEnv";
	protected final static String ID_ENV_PARENT = "IdEnvParent";
	protected final static String ID_UTIL_EXPED = "IdUtilExped";
	protected final static String ID_GRP_UTIL_EXPED = "IdGrpUtilExped";
	protected final static String LIB_UTIL_EXPED = "LibUtilExped";	 
	protected final static String DATE_ENVOI = "DtEnvoi";
	protected final static String SUJET = "Sujet";
	protected final static String INDIC_TEL = "IndicTel";
	protected final static String CONTENU = "Contenu";
	protected final static String DATE_LECT = "DtLect";
	protected final static String ID_DOS_PROC = "IdDosProc";
	protected final static String ID_DEPO = "IdDeposant";
	protected final static String LIB_DEPO = "LibDeposant";
	protected final static String CODE_DEPO = "CodeCssfDepo";
	
	/**
	 * Created with the object and never replaced, so every CodeRetour lookup and every toXML call
	 * use this same instance.
	 */
	protected CodeRetour codeRetour = new CodeRetour(); 
	
	/**
	 * Serialized in insertion order. getListeDescriptionDoc hands out this list itself, so a
	 * caller's changes show up in the next toXML.
	 */
	protected ArrayList<DocumentDescription> poListeDescriptionDoc;
	
	// constructeurs
	public Enveloppe() {
		super(NOM_TAG, NOM_DTD);
		poListeDescriptionDoc = new ArrayList<DocumentDescription>();
	}
	
	protected StringBuffer toXML(StringBuffer oStr)
	{
	 // The order is properties, then descriptions, then the return code. Moving a step changes
	 // where that part lands in the output.
	 super.toXML(oStr);
	 listeObjetsToXML(poListeDescriptionDoc, oStr);
	 oStr.append(codeRetour.toXML());
	 return oStr;
	}
	
	protected ObjetXML getComposant(String asNomNoeud)
	{
		// Gives back the one existing instance, so repeated CodeRetour nodes write into the same
		// object.
		if (asNomNoeud.equals("CodeRetour")) { //$NON-NLS-1$
			return codeRetour;
		}

		if (asNomNoeud.equals("DocumentDescription")) //$NON-NLS-1$
		{
			// A fresh description is appended on every call. Three DocumentDescription nodes give
			// three list entries, and asking for this name just to inspect it would add an empty
			// one.
			DocumentDescription crea = new DocumentDescription();
			poListeDescriptionDoc.add(crea);
			return  crea ;
	    }
	  return null;
	}
	
	public void setIdEnv(String asTexte) {
		// Indices follow setter order, not constant order. IdEnvParent is declared second but gets
		// 4, and CodeCssfDepo gets 14.
		setProp(ID_ENV, asTexte, 1);
	}

	public String getIdEnv() {
		return getProp(ID_ENV);
	}

	public void setIdUtilExped(String asTexte) {
		setProp(ID_UTIL_EXPED, asTexte, 2);
	}

	public String getIdUtilExped() {
		return getProp(ID_UTIL_EXPED);
	}

	public void setIdGrpUtilExped(String asTexte) {
		setProp(ID_GRP_UTIL_EXPED, asTexte, 3);
	}

	public String getIdGrpUtilExped() {
		return getProp(ID_GRP_UTIL_EXPED);
	}
	
	public void setIdEnvParent(String asTexte) {
		setProp(ID_ENV_PARENT, asTexte, 4);
	}

	public String getIdEnvParent() {
		return getProp(ID_ENV_PARENT);
	}

	public void setLibUtilExped(String asTexte) {
		setProp(LIB_UTIL_EXPED, asTexte, 5);
	}

	public String getLibUtilExped() {
		return getProp(LIB_UTIL_EXPED);
	}

	public void setDateEnvoi(String asTexte) {
		setProp(DATE_ENVOI, asTexte, 6);
	}

	public String getDateEnvoi() {
		return getProp(DATE_ENVOI);
	}

	public void setSujet(String asTexte) {
		setProp(SUJET, asTexte, 7);
	}

	public String getSujet() {
		return getProp(SUJET);
	}

	public void setIndicTel(String asTexte) {
		setProp(INDIC_TEL, asTexte, 8);
	}

	public String getIndicTel() {
		return getProp(INDIC_TEL);
	}

	public void setContenu(String asTexte) {
		setProp(CONTENU, asTexte, 9);
	}

	public String getContenu() {
		return getProp(CONTENU);
	}

	public void setDateLect(String asTexte) {
		setProp(DATE_LECT, asTexte, 10);
	}

	public String getDateLect() {
		return getProp(DATE_LECT);
	}

	public void setIdDosProc(String asTexte) {
		setProp(ID_DOS_PROC, asTexte, 11);
	}

	public String getIdDosProc() {
		return getProp(ID_DOS_PROC);
	}

	public void setIdDeposant(String asTexte) {
		setProp(ID_DEPO, asTexte, 12);
	}

	public String getIdDeposant() {
		return getProp(ID_DEPO);
	}

	public void setLibDeposant(String asTexte) {
		setProp(LIB_DEPO, asTexte, 13);
	}

	public String getLibDeposant() {
		return getProp(LIB_DEPO);
	}

	public void setCodeDeposant(String asTexte) {
		setProp(CODE_DEPO, asTexte, 14);
	}

	public String getCodeDeposant() {
		return getProp(CODE_DEPO);
	}
	
	public void addDescriptionDoc(DocumentDescription aoCrea)
	{
		// No null or duplicate check is made. The same instance added twice is serialized twice.
		poListeDescriptionDoc.add(aoCrea);
	}
	
	public ArrayList<DocumentDescription>  getListeDescriptionDoc()
	{
		return poListeDescriptionDoc;
	}
	
	public CodeRetour getCodeRetour() { 
		return codeRetour; 
	}
} // Classe Enveloppe
