package lu.renlanix.cco.messages;

import java.util.ArrayList;

public class ListInfoTrtDoc   extends ObjetXML {

    /**
     * Constante
     */
    public static final String NOM_TAG = "ListInfoTrtDoc";

    /** Constante */
    protected static final String NOM_DTD    = "ListInfoTrtDoc.dtd";

    /** ArrayList de InfoTrtDoc */
    protected ArrayList poListeInfoTrtDoc;

    /**
     * Constructeur
     */
    public ListInfoTrtDoc() {
        super(NOM_TAG, NOM_DTD);
        // Starts empty, so toXML writes no entries rather than failing.
        this.poListeInfoTrtDoc = new ArrayList();
    }

    /**
     * Constructeur
     */
    public ListInfoTrtDoc(final ArrayList aoListeInfoTrtDoc) {
        super(NOM_TAG, NOM_DTD);
        // The given list is kept by reference, so parsed entries are also appended to the caller's
        // list.
        this.poListeInfoTrtDoc = aoListeInfoTrtDoc;
    }

    /**
     * Affecte la représentation XML dans un buffer passé en paramètre.
     * @see lu.renlanix.cco.messages.ObjetXML#toXML(java.lang.StringBuffer)
     */
    @Override
    protected StringBuffer toXML(final StringBuffer aoStr){
        super.toXML(aoStr);

        // Entries are written after the list's own properties, in list order.
        listeObjetsToXML(poListeInfoTrtDoc, aoStr );

        return aoStr;
    }

    @Override
    protected ObjetXML getComposant(final String asNomNoeud) {
        // Each InfoTrtDoc node creates and appends a new entry, so n such nodes give n entries,
        // duplicates included.
        if (asNomNoeud.equals("InfoTrtDoc")) {
            final InfoTrtDoc tmpInfoTrtDoc = new InfoTrtDoc();
            this.poListeInfoTrtDoc.add(tmpInfoTrtDoc);
            return tmpInfoTrtDoc;
        } else {
            return null;
        }
    }

    /**
     * Affecte un nouvelle la liste d'objets InfoTrtDoc.
     * @param aoInfo : la nouvelle arraylist de InfoTrtDoc
     */
    public void setInfoTrtDocListe(final ArrayList aoInfo) {
        this.poListeInfoTrtDoc = aoInfo;
    }

    /**
     * Retourne un l' ArrayList d'objet InfoTrtDoc
     * @return ArrayList
     */
    public ArrayList getInfoTrtDocListe() {
        return this.poListeInfoTrtDoc;
    }


}
