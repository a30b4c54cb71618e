/*
 * Models an envelope element of an XML message, with five string attributes kept through the
 * inherited setProp/getProp and two child objects, an InfoProcedure and a ListeInfoDocument, both
 * created in the constructor. toXML writes the attributes, then the procedure, then the document
 * list. getComposant maps the node names "InfoProcedure" and "ListDoc" to those same instances, so
 * parsing fills the children the getters return.
 */
package lu.renlanix.cco.messages;

/**
 * Classe représentant les informations d'une enveloppe.
 * Suit la DTD InfoEnveloppe.dtd.
 */
public class InfoEnveloppe extends ObjetXML {

    /** Tag XML */
    public static final String NOM_TAG = "InfoEnveloppe";
    /** Nom de la DTD référencée par les messages InfoEnveloppe. */
    protected static final String NOM_DTD = "InfoEnveloppe.dtd";
    /** Nom des attributs */
    protected static final String ID_ENV = "IdEnv";
    protected static final String LIB_TIT_ENV = "LibTitEnv";
    protected static final String CONTENU = "Contenu";
    protected static final String DATE_ENVOI = "DtEnvoi";
    protected static final String ID_ENV_PARENT = "IdEnvParent";
    // Informations
    protected InfoProcedure poInfoProc;
    protected ListeInfoDocument listeInfoDoc;

    public InfoEnveloppe() {

        super(NOM_TAG, NOM_DTD);
        this.poInfoProc = new InfoProcedure();
        this.listeInfoDoc = new ListeInfoDocument();
    } // InfoEnveloppe()

    protected StringBuffer toXML(StringBuffer aoStr) {

        super.toXML(aoStr);

        // The order of these appends fixes the output: the procedure XML always comes before the
        // document list XML.
        aoStr.append(this.poInfoProc.toXML());
        aoStr.append(this.listeInfoDoc.toXML());

        return aoStr;
    } // toXML(StringBuffer)

    protected ObjetXML getComposant(String asNomNoeud) {

        if (asNomNoeud.equals("InfoProcedure")) {
            return this.poInfoProc;
        } else if (asNomNoeud.equals("ListDoc")) {
            return this.listeInfoDoc;
        }
        return null;
    } // getComposant(String)

    public void setIdEnv(String asTexte) {
        // The setters number the attributes 1 to 5 in the order their constants are declared.
        setProp(ID_ENV, asTexte, 1);
    } // setIdEnv(String)

    public String getIdEnv() {
        return getProp(ID_ENV);
    } // getIdEnv()

    public void setLibTitEnv(String asTexte) {
        setProp(LIB_TIT_ENV, asTexte, 2);
    } // setLibTitEnv(String)

    public String getLibTitEnv() {
        return getProp(LIB_TIT_ENV);
    } // getLibTitEnv()

    public void setContenu(String asTexte) {
        setProp(CONTENU, asTexte, 3);
    } // setContenu(String)

    public String getContenu() {
        return getProp(CONTENU);
    } // getContenu()

    public void setDtEnvoi(String asTexte) {
        setProp(DATE_ENVOI, asTexte, 4);
    } // setDtEnvoi(String)

    public String getDtEnvoi() {
        return getProp(DATE_ENVOI);
    } // getDtEnvoi()

    public void setIdEnvParent(String asTexte) {
        setProp(ID_ENV_PARENT, asTexte, 5);
    } // setIdEnvParent(String)

    public String getIdEnvParent() {
        return getProp(ID_ENV_PARENT);
    } // getIdEnvParent()

    /**
     * Replacing the child changes what toXML serialises and what the parser fills for an
     * "InfoProcedure" node; toXML would throw if null were set here.
     */
    public void setInfoProcedure(InfoProcedure aoInfo) {

        this.poInfoProc = aoInfo;
    } // setInfoProcedure(InfoProcedure)

    public InfoProcedure getInfoProcedure() {

        return this.poInfoProc;
    } // getInfoProcedure()

    public void setListeInfoDocumentMessage(ListeInfoDocument alisteInfoDoc) {

        this.listeInfoDoc = alisteInfoDoc;
    } // setListeInfoDocumentMessage(ListeInfoDocument)

    public ListeInfoDocument getListeInfoDocumentMessage() {

        return this.listeInfoDoc;
    } // getListeInfoDocumentMessage()
} // InfoEnveloppe
