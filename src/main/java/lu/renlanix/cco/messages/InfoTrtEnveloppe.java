package lu.renlanix.cco.messages;

/**
 * Envelope processing info: three text properties plus one nested ListInfoTrtDoc, which toXML
 * writes after the properties.
 */
public class InfoTrtEnveloppe   extends ObjetXML {

    public static final String NOM_TAG = "InfoTrtEnveloppe";
    protected static final String NOM_DTD    = "InfoTrtEnveloppe.dtd";

    protected static final String IDENV = "IdEnv";
    protected static final String STATUSTRTENV = "StatusTrtEnv";
    protected static final String DEMANDECLOTUREPROC = "DemandeClotureProc";

    /** Liste des informations de traitement des documents */
    protected ListInfoTrtDoc poListInfoTrtDoc;
    /** Identifiant unique de l'enveloppe */
    protected String poIdEnv;
    /** Statut courant du traitement de l'enveloppe. */
    protected String poStatusTrtEnv;
    /** Demande la clôture du traitement des échanges pour l'enveloppe. */
    protected String poDemandeClotureProc ;

    /**
     * Constructeur
     */
    public InfoTrtEnveloppe() {
        // The no-arg form starts with an empty document list, so toXML and getComposant can use it
        // without a null check.
        super(NOM_TAG, NOM_DTD);
        this.poListInfoTrtDoc = new ListInfoTrtDoc();
        this.poIdEnv = new String();
        this.poStatusTrtEnv = new String();
        this.poDemandeClotureProc = new String();

    }

    /**
     * Constructeur
     */
    public InfoTrtEnveloppe(ListInfoTrtDoc aoListInfoTrtDoc,
                            String aoIdEnv, String aoStatusTrtEnv,
                            String aoDemandeClotureProc ) {
        super(NOM_TAG, NOM_DTD);
        this.poListInfoTrtDoc = aoListInfoTrtDoc;
        this.poIdEnv = aoIdEnv;
        this.poStatusTrtEnv = aoStatusTrtEnv;
        this.poDemandeClotureProc = aoDemandeClotureProc;
        // The getters read these properties, so the values passed in reach them only through these
        // setter calls.
        this.setIdEnv(aoIdEnv);
        this.setStatusTrtEnv(aoStatusTrtEnv);
        this.setDemandeClotureProc(aoDemandeClotureProc);

    }

    /**
     * Affecte la représentation XML dans un buffer passé en paramètre.
     * @see lu.renlanix.cco.messages.ObjetXML#toXML(java.lang.StringBuffer)
     */
    @Override
    protected StringBuffer toXML(final StringBuffer aoStr){
        // Properties are written first, then the nested list. Swapping these lines changes the
        // element order in the output.
        super.toXML(aoStr);
        // This is dereferenced unconditionally, so a list set through setListInfoTrtDoc must not
        // be null when serialising.
        aoStr.append(this.poListInfoTrtDoc.toXML());
        return aoStr;
    }

    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        // Returns the single held list so parsed InfoTrtDoc entries land in it. Any other node
        // name yields null, and a null name throws NullPointerException here.
        if(asNomNoeud.equals("ListInfoTrtDoc")) {
            return this.poListInfoTrtDoc;
        } else {
            return null;
        }
    }

    /**
     * Affecte une nouvelle liste d'objets InfoTrtDoc.
     * @param aoInfo : la nouvelle liste de InfoTrtDoc
     */
    public void setListInfoTrtDoc(ListInfoTrtDoc aoInfo) {
        this.poListInfoTrtDoc = aoInfo;
    }

    /**
     * Retourne la liste d'objets InfoTrtDoc
     * @return ListInfoTrtDoc
     */
    public ListInfoTrtDoc getListInfoTrtDoc() {
        return this.poListInfoTrtDoc;
    }

    /**
     * Affecte l'identifiant unique de l'enveloppe.
     * @param asTexte : le nouveau texte
     */
    public void setIdEnv(final String asTexte)
    {
        // The third argument counts 1, 2, 3 across this class's setters in declaration order. A
        // new property should take the next free number.
        this.setProp(IDENV, asTexte, 1);
    }

    /**
     * Retourne l'identifiant de l'enveloppe.
     * @return String
     */
    public String getIdEnv()
    {
        return this.getProp(IDENV);
    }


    /**
     * Affecte le Statut courant du traitement de l'enveloppe.
     * @param asTexte : le nouveau texte
     */
    public void setStatusTrtEnv(final String asTexte)
    {
        this.setProp(STATUSTRTENV, asTexte, 2);
    }

    /**
     * Retourne le Statut courant du traitement de l'enveloppe.
     * @return String
     */
    public String getStatusTrtEnv()
    {
        return this.getProp(STATUSTRTENV);
    }

    /**
     * Affecte la demande la clotûre du traitement des échanges pour l'enveloppe.
     * @param asTexte : le nouveau texte
     */
    public void setDemandeClotureProc(final String asTexte)
    {
        this.setProp(DEMANDECLOTUREPROC, asTexte, 3);
    }

    /**
     * Retourne la demande de clotûre du traitement des échanges pour l'enveloppe.
     * @return String
     */
    public String getDemandeClotureProc()
    {
        return this.getProp(DEMANDECLOTUREPROC);
    }

}
