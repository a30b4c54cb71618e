package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * <code>ListeInfoDocument</code> contient la liste d'informations
 * concernant des documents
 */
public class ListeInfoDocument   extends ObjetXML {

    /**
     * NOM_TAG = ListDoc
     */
    public static final String NOM_TAG = "ListDoc";

    /**
     * NOM_DTD = ListDoc.dtd
     */
    protected static final String NOM_DTD = "ListDoc.dtd";


    /**
     * Liste des documents <code>listeInfoDoc</code>
     */
    private ArrayList<InfoDocument> listeInfoDoc = null;

    /**
     * Constructeur
     */
    public ListeInfoDocument() {
        super(NOM_TAG, NOM_DTD);
        this.listeInfoDoc = new ArrayList<InfoDocument>();
    }

    /**
     * Affecte la représentation XML dans un buffer passé en paramètre.
     * @see lu.renlanix.cco.messages.ObjetXML#toXML(java.lang.StringBuffer)
     */
    @Override
    protected StringBuffer toXML(final StringBuffer aoStr){
        super.toXML(aoStr);
        // Each InfoDocument is written in insertion order, after this element's properties.
        listeObjetsToXML(this.listeInfoDoc, aoStr );
        return aoStr;
    }


    @Override
    protected ObjetXML getComposant(final String asNomNoeud) {
        // The node name is InfoDoc while the class is InfoDocument. Each match appends a new
        // InfoDocument.
        if(asNomNoeud.equals("InfoDoc")) {
            final InfoDocument infoDoc = new InfoDocument();
            this.listeInfoDoc.add(infoDoc);
            return infoDoc;
        } else {
            return null;
        }
    }

    public void setListeInfoDocument(final ArrayList<InfoDocument> liste) {
        // Replaces the list wholesale. With a null list, the next InfoDoc node makes getComposant
        // throw NullPointerException.
        this.listeInfoDoc = liste;
    }

    public ArrayList<InfoDocument> getListeInfoDocument() {
        return this.listeInfoDoc;
    }

}
