package lu.renlanix.cco.messages;

/**
 * Cette classe définit un utilisateur.
 */
public class InformationsUtilisateur  extends ObjetXML {

    public static final String NOM_TAG = "InformationsUtilisateur";
    protected static final String NOM_DTD    = "InformationsUtilisateur.dtd";

    // Sous objets
    protected InformationsEntite poInformationsEntite;

    /*
     * Propriétés
     */
    protected static final String ID    = "IdUtil";
    protected static final String LOGIN    = "Login";
    protected static final String NOM    = "NomUtil";
    protected static final String PRENOM    = "Prenom";
    protected static final String EMAIL = "Email";
    protected static final String LANGUE = "Langue";
    /**
     * TelUtil and FaxUtil differ from the entity's TelEntite and FaxEntite, so user and entity
     * numbers never share a key.
     */
    protected static final String TEL    = "TelUtil";
    protected static final String FAX    = "FaxUtil";
    protected static final String IDGRPUTIL    = "IdGrpUtil";
    protected static final String IDPROFIL    = "IdProfil";



    /**
     * Constructeur
     */
    public InformationsUtilisateur() {
        super(NOM_TAG, NOM_DTD);
        // Built eagerly so toXML and getComposant always have an entity to write or fill, unless
        // setInformationsEntite later replaces it with null.
        this.poInformationsEntite = new InformationsEntite();
    }

    /**
     * Affecte la représentation XML dans un buffer passé en paramètre.
     * @see lu.renlanix.cco.messages.ObjetXML#toXML(java.lang.StringBuffer)
     */
    @Override
    protected StringBuffer toXML(final StringBuffer aoStr){
        // User properties come first, then the nested entity element.
        super.toXML(aoStr);
        // Throws NullPointerException if setInformationsEntite was given null.
        aoStr.append(this.poInformationsEntite.toXML());
        return aoStr;
    }


    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        // The held entity is returned rather than a fresh one, so a second InformationsEntite node
        // fills the same object again.
        if(asNomNoeud.equals("InformationsEntite")) {
            return this.poInformationsEntite;
        }else {
            return null;
        }
    }


    /**
     * Affecte un nouvel Id
     * @param asTexte : le nouveau texte
     */
    public void setId(final String asTexte)
    {
        // Ranks go from 1 to 10 in declaration order, with IdGrpUtil at 9 and IdProfil at 10. A
        // new property would take 11.
        this.setProp(ID, asTexte, 1);
    }

    /**
     * Retourne l'Id
     * @return String
     */
    public String getId()
    {
        return this.getProp(ID);
    }

    /**
     * Affecte le Login
     * @param asTexte : le nouveau texte
     */
    public void setLogin(final String asTexte)
    {
        this.setProp(LOGIN, asTexte, 2);
    }

    /**
     * retourne le Login
     * @return String
     */
    public String getLogin()
    {
        return this.getProp(LOGIN);
    }

    /**
     * Affecte le nom
     * @param asTexte : le nouveau texte
     */
    public void setNom(final String asTexte)
    {
        this.setProp(NOM, asTexte, 3);
    }

    /**
     * Retourne le nom qui est renseigné
     * @return String
     */
    public String getNom()
    {
        return this.getProp(NOM);
    }

    /**
     * Affecte le prénom
     * @param asTexte : le nouveau texte contenant un prénom
     */
    public void setPrenom(final String asTexte)
    {
        this.setProp(PRENOM, asTexte, 4);
    }

    /**
     * Retourne le prénom
     * @return String
     */
    public String getPrenom()
    {
        return this.getProp(PRENOM);
    }

    /**
     * Affecte l'email.
     * @param asTexte : le nouveau email
     */
    public void setEmail(final String asTexte)
    {
        this.setProp(EMAIL, asTexte, 5);
    }

    /**
     * Retourne l'email
     * @return String
     */
    public String getEmail()
    {
        return this.getProp(EMAIL);
    }

    /**
     * Affecte la langue.
     * @param asTexte : la nouvelle langue.
     */
    public void setLangue(final String asTexte)
    {
        this.setProp(LANGUE, asTexte, 6);
    }

    /**
     * Retourne  la langue
     * @return String
     */
    public String getLangue()
    {
        return this.getProp(LANGUE);
    }

    /**
     * Affecte le téléphone
     * @param asTexte : le numéro de téléphone
     */
    public void setTel(final String asTexte)
    {
        this.setProp(TEL, asTexte, 7);
    }

    /**
     * Retourne le téléphone
     * @return String
     */
    public String getTel()
    {
        return this.getProp(TEL);
    }

    /**
     * Affecte le fax
     * @param asTexte : le numéro de fax
     */
    public void setFax(final String asTexte)
    {
        this.setProp(FAX, asTexte, 8);
    }

    /**
     * Retourne le fax
     * @return String
     */
    public String getFax()
    {
        return this.getProp(FAX);
    }


    /**
     * Affecte l IdGroupe
     * @param asTexte : l'IdGroupe
     */
    public void setIdGrpUtil(final String asTexte)
    {
        this.setProp(IDGRPUTIL, asTexte, 9);
    }

    /**
     * Retourne l'IdGroupe
     * @return String, identifiant du groupe auquel est affecté cette utilisateur
     */
    public String getIdGrpUtil()
    {
        return this.getProp(IDGRPUTIL);
    }


    /**
     * Affecte le code Profil
     * @param asTexte : le Profil
     */
    public void setIdProfil(final String asTexte)
    {
        this.setProp(IDPROFIL, asTexte, 10);
    }

    /**
     * Retourne l'IdProfil
     * @return String le code Profil
     */
    public String getIdProfil()
    {
        return this.getProp(IDPROFIL);
    }



    /**
     * Affecte les Informations sur l'entité associée à l'utilisateur
     * @param aoInformationsEntite : les informations sur l'entité
     */
    public void setInformationsEntite(final InformationsEntite aoInformationsEntite) {
        // Stored by reference, so later changes to the passed object show up in this user's XML.
        this.poInformationsEntite = aoInformationsEntite;
    }

    /**
     * Retourne les Informations sur l'entité associée à l'utilisateur
     * @return InformationsEntite
     */
    public InformationsEntite getInformationsEntite() {
        return this.poInformationsEntite;
    }



}
