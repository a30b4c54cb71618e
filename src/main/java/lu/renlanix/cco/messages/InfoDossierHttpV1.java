package lu.renlanix.cco.messages;

/**
 * Classe représentant des informations relatives à un dossier
 * Suit la DTD InfoDossierHttpV1.dtd.
 */
public class InfoDossierHttpV1 extends ObjetXML {

    /** Tag XML */
    public static final String NOM_TAG = "InfoDossierHttpV1";
    /** Nom de la DTD référencée par les messages InfoDossierHttpV1. */
    protected static final String NOM_DTD = "InfoDossierHttpV1.dtd";
    /** Nom des attributs */
    protected static final String IDDOS = "IdDos";
    protected static final String CDDOSDEPO = "CdDosDepo";
    protected static final String LIBDOS = "LibDos";
    /** Attributs */
    /** Identifiant du dossier */
    protected String poIdDos;
    /** Code du dossier chez le déposant */
    protected String poCdDosDepo;
    /** Libellé du dossier */
    protected String poLibDos;

    /**
     * Fields start as empty strings, but no property is set. Getters read properties only, so
     * nothing is set until a setter or the parser fills the element.
     */
    public InfoDossierHttpV1() {
        super(NOM_TAG, NOM_DTD);
        this.poIdDos = new String();
        this.poCdDosDepo = new String();
        this.poLibDos = new String();
    } // InfoDossierHttpV1()

    /**
     * Arguments are positional strings in the order id, depositor code, label, so a swap compiles
     * without any warning. A null argument leaves its property unset and its field null.
     */
    public InfoDossierHttpV1(String aoIdDos, String aoCdDosDepo, String aoLibDos) {
        super(NOM_TAG, NOM_DTD);
        this.poIdDos = aoIdDos;
        if (this.poIdDos != null) {
            this.setIdDos(this.poIdDos);
        }
        this.poCdDosDepo = aoCdDosDepo;
        if (this.poCdDosDepo != null) {
            this.setCdDosDepo(this.poCdDosDepo);
        }
        this.poLibDos = aoLibDos;
        if (this.poLibDos != null) {
            this.setLibDos(this.poLibDos);
        }
    } // InfoDossierHttpV1()

    protected StringBuffer toXML(StringBuffer aoStr) {

        super.toXML(aoStr);

        return aoStr;
    } // toXML(StringBuffer)

    protected ObjetXML getComposant(String asNomNoeud) {

        return null;
    } // getComposant(String)

    /**
     * Positionne l'identifiant du dossier
     * @param asTexte l'identifiant du dossier
     */
    public void setIdDos(String asTexte) {
        setProp(IDDOS, asTexte, 1);
    } // setIdDos(String)

    /**
     * Renvoie l'identifiant du dossier
     * @return un String
     */
    public String getIdDos() {
        // Reads the property, not poIdDos. Later setter calls therefore do not change the field.
        return getProp(IDDOS);
    } // getIdDos()

    /**
     * Positionne le code du dossier
     * @param asTexte le code du dossier.
     */
    public void setCdDosDepo(String asTexte) {
        setProp(CDDOSDEPO, asTexte, 2);
    } // setCdDosDepo(String)

    /**
     * Renvoie le code du dossier
     * @return un String
     */
    public String getCdDosDepo() {
        return getProp(CDDOSDEPO);
    } // getCdDosDepo()

    /**
     * Positionne le Libellé du dossier
     * @param asTexte Le nouveau le Libellé du dossier
     */
    public void setLibDos(String asTexte) {
        setProp(LIBDOS, asTexte, 3);
    } // setLibDos(String)

    /**
     * Renvoie le libellé du dossier
     * @return un String
     */
    public String getLibDos() {
        return getProp(LIBDOS);
    } // getLibDos()
} // InfoDossierHttpV1
