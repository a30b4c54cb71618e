package lu.renlanix.cco.messages;

/**
 * Classe représentant des informations relatives à un dossier
 * Suit la DTD InfoDossier.dtd.
 */
public class InfoDossier extends ObjetXML {

    /** Tag XML */
    public static final String NOM_TAG = "InfoDossier";
    /** Nom de la DTD référencée par les messages InfoDossier. */
    protected static final String NOM_DTD = "InfoDossier.dtd";
    /** Nom des attributs */
    protected static final String ID_DOS = "IdDos";
    protected static final String CD_DOS_DEPO = "CdDosDepo";
    protected static final String LIB_DOS = "LibDos";

    /**
     * Holds only properties. getComposant returns null for any node, and toXML adds nothing after
     * the parent output.
     */
    public InfoDossier() {

        super(NOM_TAG, NOM_DTD);
    } // InfoDossier()

    protected StringBuffer toXML(StringBuffer aoStr) {

        super.toXML(aoStr);

        return aoStr;
    } // toXML(StringBuffer)

    protected ObjetXML getComposant(String asNomNoeud) {

        return null;
    } // getComposant(String)

    /**
     * Positionne l'id du dossier
     * @param asTexte le nouvelle id du dossier
     */
    public void setIdDossier(String asTexte) {
        // Numbers 1 to 3 follow the order id, depositor code, label. InfoDossierHttpV1 uses the
        // same keys with the same numbers.
        setProp(ID_DOS, asTexte, 1);
    } // setIdDossier(String)

    /**
     * Renvoie l'id du dossier
     * @return un String
     */
    public String getIdDossier() {
        return getProp(ID_DOS);
    } // getIdDossier()

    /**
     * Positionne le code du dossier
     * @param asTexte le nouveau code du dossier.
     */
    public void setCodeDossierDeposant(String asTexte) {
        setProp(CD_DOS_DEPO, asTexte, 2);
    } // setCodeDossierDeposant(String)

    /**
     * Renvoie le code du dossier
     * @return un String
     */
    public String getCodeDossierDeposant() {
        return getProp(CD_DOS_DEPO);
    } // getCodeDossierDeposant()

    /**
     * Positionne le Libellé du dossier
     * @param asTexte Le nouveau le Libellé du dossier
     */
    public void setLibDossier(String asTexte) {
        setProp(LIB_DOS, asTexte, 3);
    } // setLibDossier(String)

    /**
     * Renvoie le libellé du dossier
     * @return un String
     */
    public String getLibDossier() {
        return getProp(LIB_DOS);
    } // getLibDossier()
} // InfoDossier
