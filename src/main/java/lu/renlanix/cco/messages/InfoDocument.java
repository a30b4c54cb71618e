package lu.renlanix.cco.messages;

/**
 * Classe représentant des informations relatives à un document
 * Suit la DTD InfoDoc.dtd.
 */
public class InfoDocument extends ObjetXML {

    /** Tag XML */
    public static final String NOM_TAG = "InfoDoc";
    /** Nom de la DTD référencée par les messages. */
    protected static final String NOM_DTD = "InfoDoc.dtd";
    /** Nom des attributs */
    protected static final String FICH_CHEMIN = "CheminFich";
    protected static final String FICH_NOM = "NomFich";
    protected static final String DATE = "DtDoc";
    protected static final String INDIC_CRYPT = "IndicCrypt";
    protected static final String IDTYPEDOC = "IdTypeDoc";

    /**
     * No child object is built. getComposant returns null for any node, and toXML adds nothing
     * after the parent output.
     */
    public InfoDocument() {

        super(NOM_TAG, NOM_DTD);
    } // InfoDocument()

    protected StringBuffer toXML(StringBuffer aoStr) {

        super.toXML(aoStr);

        return aoStr;
    } // toXML(StringBuffer)

    protected ObjetXML getComposant(String asNomNoeud) {

        return null;
    } // getComposant(String)

    /**
     * Positionne le chemin du fichier
     * @param asTexte la valeur du fichier
     */
    public void setCheminFichier(String asTexte) {

        // Numbers 1 to 5 follow the order path, name, date, encryption indicator, type id.
        // InfoDocumentCompletHttpV1 uses some of the same keys with other numbers.
        setProp(FICH_CHEMIN, asTexte, 1);
    } // setCheminFichier(String)

    /**
     * Renvoie le chemin du fichier.
     * @return un String
     */
    public String getCheminFichier() {

        return getProp(FICH_CHEMIN);
    } // getCheminFichier()

    /**
     * Positionne le nom du fichier
     * @param asTexte la valeur du fichier
     */
    public void setNomFichier(String asTexte) {

        setProp(FICH_NOM, asTexte, 2);
    } // setNomFichier(String)

    /**
     * Renvoie le nom du fichier.
     * @return un String
     */
    public String getNomFichier() {

        return getProp(FICH_NOM);
    } // getNomFichier()

    /**
     * Positionne la date du document
     * @param asTexte la valeur de la date
     */
    public void setDtDoc(String asTexte) {

        setProp(DATE, asTexte, 3);
    } // setDtDoc(String)

    /**
     * Renvoie la date du document.
     * @return un String
     */
    public String getDtDoc() {

        return getProp(DATE);
    } // getDtDoc()

    /**
     * Positionne l'indicateur IsEncrypted.
     * @param asTexte la valeur de l'indicateur
     */
    public void setIsEncrypted(String asTexte) {

        setProp(INDIC_CRYPT, asTexte, 4);
    } // setIsEncrypted(String)

    /**
     * Renvoie l'indicateur IsEncrypted
     * @return un String
     */
    public String isEncrypted() {

        return getProp(INDIC_CRYPT);
    } // isEncrypted()

    /**
     * Positionne l'id type du document
     * @param asTexte le nouvel id type du document.
     */
    public void setIdTypeDoc(String asTexte) {

        setProp(IDTYPEDOC, asTexte, 5);
    } // setIdTypeDoc(String)

    /**
     * Renvoie le type du document
     * @return un String
     */
    public String getIdTypeDoc() {

        return getProp(IDTYPEDOC);
    } // getIdTypeDoc()
} // InfoDocument
