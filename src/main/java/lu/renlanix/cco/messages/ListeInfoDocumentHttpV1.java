package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * Holds InfoDocumentCompletHttpV1 entries under the ListDocHttpV1 tag. The list is untyped, so
 * whatever the setter or getter lets in is passed to listeObjetsToXML as is.
 */
public class ListeInfoDocumentHttpV1 extends ObjetXML {

    /**
     * NOM_TAG = ListDocHttpV1
     */
    public static final String NOM_TAG = "ListDocHttpV1";

    /**
     * NOM_DTD = ListDocHttpV1.dtd
     */
    protected static final String NOM_DTD = "ListDocHttpV1.dtd";


    /** ArrayList de InfoDocumentCompletHttpV1 */
    protected ArrayList poListeInfoDocumentCompletHttpV1;

    /**
     * Constructeur
     */
    public ListeInfoDocumentHttpV1() {
        super(NOM_TAG, NOM_DTD);
        this.poListeInfoDocumentCompletHttpV1 = new ArrayList();
    }

    /**
     * Constructeur
     */
    public ListeInfoDocumentHttpV1(final ArrayList aoListeInfoDocumentCompletHttpV1) {
        super(NOM_TAG, NOM_DTD);
        // Kept by reference, so the caller's list grows as nodes are parsed.
        this.poListeInfoDocumentCompletHttpV1 = aoListeInfoDocumentCompletHttpV1;
    }

    /**
     * Affecte la représentation XML dans un buffer passé en paramètre.
     * @see lu.renlanix.cco.messages.ObjetXML#toXML(java.lang.StringBuffer)
     */
    @Override
    protected StringBuffer toXML(final StringBuffer aoStr){
        super.toXML(aoStr);

        // Entries come after this element's own properties, in insertion order.
        listeObjetsToXML(poListeInfoDocumentCompletHttpV1, aoStr );
        return aoStr;
    }

    @Override
    protected ObjetXML getComposant(final String asNomNoeud) {
        // Each InfoDocCompletHttpV1 node appends a fresh entry, so repeated nodes are all kept.
        if (asNomNoeud.equals("InfoDocCompletHttpV1")) {
            final InfoDocumentCompletHttpV1 tmpInfoDocumentCompletHttpV1 = new InfoDocumentCompletHttpV1();
            this.poListeInfoDocumentCompletHttpV1.add(tmpInfoDocumentCompletHttpV1);
            return tmpInfoDocumentCompletHttpV1;
        } else {
            return null;
        }
    }

    /**
     * Affecte un nouvelle la liste d'objets InfoDocumentCompletHttpV1.
     * @param aoInfo : la nouvelle arraylist de InfoDocumentCompletHttpV1
     */
    public void setInfoDocumentCompletHttpV1Liste(final ArrayList aoInfo) {
        this.poListeInfoDocumentCompletHttpV1 = aoInfo;
    }

    /**
     * Retourne un l' ArrayList d'objet InfoDocumentCompletHttpV1
     * @return ArrayList
     */
    public ArrayList getInfoDocumentCompletHttpV1Liste() {
        return this.poListeInfoDocumentCompletHttpV1;
    }

}
