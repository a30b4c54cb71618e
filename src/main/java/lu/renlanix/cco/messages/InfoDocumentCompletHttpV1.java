package lu.renlanix.cco.messages;

/**
 * Classe représentant tous les attributs d'un document HTTP
 * Suit la DTD InfoDocCompletHttpV1.dtd.
 */
public class InfoDocumentCompletHttpV1 extends ObjetXML {

    /** Tag XML */
    public static final String NOM_TAG = "InfoDocCompletHttpV1";
    /** Nom de la DTD référencée par les messages InfoDocCompletHttpV1. */
    protected static final String NOM_DTD = "InfoDocCompletHttpV1.dtd";
    /** Nom des attributs */
    protected static final String NOMFICH = "NomFich";
    /**
     * Some keys have the same names as in InfoDocument but carry other numbers here. For example,
     * NomFich is 1 and CheminFich is 2 here, while in InfoDocument NomFich is 2 and CheminFich is
     * 1.
     */
    protected static final String CHEMINFICH = "CheminFich";
    protected static final String IDDOC = "IdDoc";
    protected static final String IDENV = "IdEnv";
    protected static final String IDGED = "IdGed";
    protected static final String DTDOC = "DtDoc";
    protected static final String IDTYPEDOC = "IdTypeDoc";
    protected static final String LIBTYPEDOC = "LibTypeDoc";
    protected static final String INDICCRYPT = "IndicCrypt";
    protected static final String INDICPKCS7FMT = "IndicPKCS7Fmt";
    protected static final String CLESESSION = "CleSession";
    protected static final String IDCERTIF = "IdCertif";
    protected static final String CERTIFDATA = "CertifData";
    protected static final String DOCDATA = "DocData";
    protected static final String IDMULTIPART = "IdMultipart";
    /** Attributs */
    /** Nom du fichier */
    protected String poNomFich;
    /** Chemin d'accès du fichier */
    protected String poCheminFich;
    /** Identifiant du document */
    protected String poIdDoc;
    /** Identifiant de l'enveloppe à laquelle appartient le document */
    protected String poIdEnv;
    /** Identifiant du document GED */
    protected String poIdGed;
    /** Date du document */
    protected String poDtDoc;
    /** Identifiant du type de document */
    protected String poIdTypeDoc;
    /** Libellé du type de document */
    protected String poLibTypeDoc;
    /** Indicateur de cryptage du document */
    protected String poIndicCrypt;
    /** Indicateur de cryptage au format PKCS#7 */
    protected String poIndicPKCS7Fmt;
    /** Clé de session du document */
    protected String poCleSession;
    /** Identifiant du certificat */
    protected String poIdCertif;
    /** Données du certificat */
    protected String poCertifData;
    /** Données du document */
    protected String poDocData;
    /** ID used to link document in a multipart message */
    protected String poIdMultipart;

    /**
     * Constructeur vide
     */
    public InfoDocumentCompletHttpV1() {
        // The po fields get empty strings, but no property is set. Getters read properties, never
        // these fields, so they see nothing set until a setter runs or the parser fills the
        // element.
        super(NOM_TAG, NOM_DTD);
        this.poNomFich = new String();
        this.poCheminFich = new String();
        this.poIdDoc = new String();
        this.poIdEnv = new String();
        this.poIdGed = new String();
        this.poDtDoc = new String();
        this.poIdTypeDoc = new String();
        this.poLibTypeDoc = new String();
        this.poIndicCrypt = new String();
        this.poIndicPKCS7Fmt = new String();
        this.poCleSession = new String();
        this.poIdCertif = new String();
        this.poCertifData = new String();
        this.poDocData = new String();
        this.poIdMultipart = new String();
    } // InfoDocumentCompletHttpV1()

    /**
     * Constructeur avec paramètres
     */
    public InfoDocumentCompletHttpV1(
            String aoNomFich,             String aoCheminFich,         String aoIdDoc,             String aoIdEnv,
            String aoIdGed,               String aoDtDoc,              String aoIdTypeDoc,         String aoLibTypeDoc,        String aoIndicCrypt,
            String aoIndicPKCS7Fmt,       String aoCleSession,         String aoIdCertif,          String aoCertifData,
            String aoDocData,             String aoIdMultipart) {
        // Arguments are positional strings in the same order as property numbers 1 to 15, from
        // file name to multipart id. Swapped arguments compile without any warning. Each argument
        // is stored in its po field and, when not null, also set as a property. A null argument
        // leaves that property unset while the field holds null.
        super(NOM_TAG, NOM_DTD);
        this.poNomFich = aoNomFich;
        if (this.poNomFich != null) {
            this.setNomFich(this.poNomFich);
        }
        this.poCheminFich = aoCheminFich;
        if (this.poCheminFich != null) {
            this.setCheminFich(this.poCheminFich);
        }
        this.poIdDoc = aoIdDoc;
        if (this.poIdDoc != null) {
            this.setIdDoc(this.poIdDoc);
        }
        this.poIdEnv = aoIdEnv;
        if (this.poIdEnv != null) {
            this.setIdEnv(this.poIdEnv);
        }
        this.poIdGed = aoIdGed;
        if (this.poIdGed != null) {
            this.setIdGed(this.poIdGed);
        }
        this.poDtDoc = aoDtDoc;
        if (this.poDtDoc != null) {
            this.setDtDoc(this.poDtDoc);
        }
        this.poIdTypeDoc = aoIdTypeDoc;
        if (this.poIdTypeDoc != null) {
            this.setIdTypeDoc(this.poIdTypeDoc);
        }
        this.poLibTypeDoc = aoLibTypeDoc;
        if (this.poLibTypeDoc != null) {
            this.setLibTypeDoc(this.poLibTypeDoc);
        }
        this.poIndicCrypt = aoIndicCrypt;
        if (this.poIndicCrypt != null) {
            this.setIndicCrypt(this.poIndicCrypt);
        }
        this.poIndicPKCS7Fmt = aoIndicPKCS7Fmt;
        if (this.poIndicPKCS7Fmt != null) {
            this.setIndicPKCS7Fmt(this.poIndicPKCS7Fmt);
        }
        this.poCleSession = aoCleSession;
        if (this.poCleSession != null) {
            this.setCleSession(this.poCleSession);
        }
        this.poIdCertif = aoIdCertif;
        if (this.poIdCertif != null) {
            this.setIdCertif(this.poIdCertif);
        }
        this.poCertifData = aoCertifData;
        if (this.poCertifData != null) {
            this.setCertifData(this.poCertifData);
        }
        this.poDocData = aoDocData;
        if (this.poDocData != null) {
            this.setDocData(this.poDocData);
        }
        this.poIdMultipart = aoIdMultipart;
        if (this.poIdMultipart != null) {
            this.setIdMultipart(this.poIdMultipart);
        }
    } // InfoDocumentCompletHttpV1()

    /**
     * Adds nothing after the parent output, because every value is held as a property.
     */
    protected StringBuffer toXML(StringBuffer aoStr) {
        super.toXML(aoStr);
        return aoStr;
    } // toXML(StringBuffer)

    /**
     * This element has no child objects, so every node name returns null.
     */
    protected ObjetXML getComposant(String asNomNoeud) {
        return null;
    } // getComposant(String)

    /**
     * Positionne le nom du document
     * @param asTexte la valeur du fichier
     */
    public void setNomFich(String asTexte) {
        // Property numbers run from 1 to 15 in the order the constants are declared, which matches
        // the argument order of the full constructor.
        setProp(NOMFICH, asTexte, 1);
    } // setNomFich(String)

    /**
     * Renvoie le nom du fichier.
     * @return un String
     */
    public String getNomFich() {
        // Reads the property, not poNomFich. Setters update only the property, so the po fields
        // keep the values they were given at construction.
        return getProp(NOMFICH);
    } // getNomFich()

    /**
     * Positionne le chemin du document
     * @param asTexte la valeur du fichier
     */
    public void setCheminFich(String asTexte) {
        setProp(CHEMINFICH, asTexte, 2);
    } // setCheminFich(String)

    /**
     * Renvoie le chemin du fichier.
     * @return un String
     */
    public String getCheminFich() {
        return getProp(CHEMINFICH);
    } // getCheminFich()

    /**
     * Positionne l'identifiant du document
     * @param asTexte la valeur l'identifiant du document
     */
    public void setIdDoc(String asTexte) {
        setProp(IDDOC, asTexte, 3);
    } // setIdDoc(String)

    /**
     * Renvoie l'identifiant du document
     * @return un String
     */
    public String getIdDoc() {
        return getProp(IDDOC);
    } // getIdDoc()

    /**
     * Positionne l'identifiant de l'enveloppe à laquelle appartient le document
     * @param asTexte la valeur l'identifiant de l'enveloppe
     */
    public void setIdEnv(String asTexte) {
        setProp(IDENV, asTexte, 4);
    } // setIdEnv(String)

    /**
     * Renvoie l'identifiant de l'enveloppe à laquelle appartient le document
     * @return un String
     */
    public String getIdEnv() {
        return getProp(IDENV);
    } // getIdEnv()

    /**
     * Positionne l'identifiant du document GED
     * @param asTexte la valeur l'identifiant du document GED
     */
    public void setIdGed(String asTexte) {
        setProp(IDGED, asTexte, 5);
    } // setIdGed(String)

    /**
     * Renvoie l'identifiant du document GED
     * @return un String
     */
    public String getIdGed() {
        return getProp(IDGED);
    } // getIdGed()

    /**
     * Positionne la date du document
     * @param asTexte la valeur la date du document
     */
    public void setDtDoc(String asTexte) {
        setProp(DTDOC, asTexte, 6);
    } // setDtDoc(String)

    /**
     * Renvoie la date du document
     * @return un String
     */
    public String getDtDoc() {
        return getProp(DTDOC);
    } // getDtDoc()

    /**
     * Positionne l'identifiant du type du document
     * @param asTexte la valeur l'identifiant du type du document
     */
    public void setIdTypeDoc(String asTexte) {
        setProp(IDTYPEDOC, asTexte, 7);
    } // setIdTypeDoc(String)

    /**
     * Renvoie l'identifiant du type du document
     * @return un String
     */
    public String getIdTypeDoc() {
        return getProp(IDTYPEDOC);
    } // getIdTypeDoc()

    /**
     * Positionne le libellé du type du document
     * @param asTexte la valeur le libellé du type du document
     */
    public void setLibTypeDoc(String asTexte) {
        setProp(LIBTYPEDOC, asTexte, 8);
    } // setLibTypeDoc(String)

    /**
     * Renvoie le libellé du type du document
     * @return un String
     */
    public String getLibTypeDoc() {
        return getProp(LIBTYPEDOC);
    } // getLibTypeDoc()

    /**
     * Positionne l'indicateur de cryptage du document
     * @param asTexte la valeur l'indicateur de cryptage du document
     */
    public void setIndicCrypt(String asTexte) {
        // The indicator is stored as plain text, with no conversion or check.
        setProp(INDICCRYPT, asTexte, 9);
    } // setIndicCrypt(String)

    /**
     * Renvoie l'indicateur de cryptage du document
     * @return un String
     */
    public String getIndicCrypt() {
        return getProp(INDICCRYPT);
    } // getIndicCrypt()

    /**
     * Positionne l'indicateur de cryptage du document au format PKCS#7
     * @param asTexte la valeur l'indicateur de cryptage du document
     */
    public void setIndicPKCS7Fmt(String asTexte) {
        setProp(INDICPKCS7FMT, asTexte, 10);
    } // setIndicPKCS7Fmt(String)

    /**
     * Renvoie l'indicateur de cryptage du document au format PKCS#7
     * @return un String
     */
    public String getIndicPKCS7Fmt() {
        return getProp(INDICPKCS7FMT);
    } // getIndicPKCS7Fmt()

    /**
     * Positionne la clé de session du document
     * @param asTexte la valeur la clé de session du document
     */
    public void setCleSession(String asTexte) {
        setProp(CLESESSION, asTexte, 11);
    } // setCleSession(String)

    /**
     * Renvoie la clé de session du document
     * @return un String
     */
    public String getCleSession() {
        return getProp(CLESESSION);
    } // getCleSession()

   /**
     * Positionne l'identifiant du certificat du document
     * @param asTexte la valeur l'identifiant du certificat du document
     */
    public void setIdCertif(String asTexte) {
        setProp(IDCERTIF, asTexte, 12);
    } // setIdCertif(String)

    /**
     * Renvoie l'identifiant du certificat du document
     * @return un String
     */
    public String getIdCertif() {
        return getProp(IDCERTIF);
    } // getIdCertif()

    /**
     * Positionne le certificat du document
     * @param asTexte la valeur le certificat du document
     */
    public void setCertifData(String asTexte) {
        setProp(CERTIFDATA, asTexte, 13);
    } // setCertifData(String)

    /**
     * Renvoie le certificat du document
     * @return un String
     */
    public String getCertifData() {
        return getProp(CERTIFDATA);
    } // getCertifData()

    /**
     * Positionne les données du document
     * @param asTexte la valeur les données du document
     */
    public void setDocData(String asTexte) {
        setProp(DOCDATA, asTexte, 14);
    } // setDocData(String)

    /**
     * Renvoie les données du document
     * @return un String
     */
    public String getDocData() {
        return getProp(DOCDATA);
    } // getDocData()

    /**
     * Positionne l'identifiant de lien du document dans un multipart
     * @param asTexte la valeur l'identifiant de lien du document dans un multipart
     */
    public void setIdMultipart(String asTexte) {
        setProp(IDMULTIPART, asTexte, 15);
    } // setIdMultipart(String)

    /**
     * Renvoie l'identifiant de lien du document dans un multipart
     * @return un String
     */
    public String getIdMultipart() {
        return getProp(IDMULTIPART);
    } // getIdMultipart()
} // InfoDocumentCompletHttpV1
