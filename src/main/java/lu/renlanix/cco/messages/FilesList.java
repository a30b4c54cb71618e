package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * Classe représentant un conteneur de <File> d'un message XML.
 * Suit la DTD FilesList.dtd.
 */
public class FilesList extends MessageXML {

    /** Tag XML */
    public static final String NOM_TAG = "FilesList";
    /** Nom de la DTD référencée par les messages FilesList. */
    protected static final String NOM_DTD = "FilesList.dtd";

    protected ArrayList<lu.renlanix.cco.messages.File> filesList = new ArrayList<>();

    /**
     * Constructeur par défaut
     */
    public FilesList() {

        super(NOM_TAG, NOM_DTD);
    } // FilesList()

    /**
     * Renvoie un objet XML contenu par le message.
     * Utilisé par le <code>Parseur</code> pour reconstruire des objets
     * ayant un élément de type objet.
     *  @param asNomNoeud le nom du noeud parent
     */
    protected ObjetXML getComposant(String asNomNoeud) {

        if (asNomNoeud.equals("File")) {
            File lXml = new File();
            filesList.add(lXml);
            return lXml;
        }

        return null;
    } // getComposant(String)

    /**
     * Returns the live list, not a copy, so changes made through it change this message.
     */
    public ArrayList<File> getFilesList() {

        return this.filesList;
    } // getFilesList()
} // FilesList
