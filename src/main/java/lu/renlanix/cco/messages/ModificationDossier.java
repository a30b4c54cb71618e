package lu.renlanix.cco.messages;

/**
 * Folder change message: a user identification followed by four folder properties.
 */
public class ModificationDossier   extends MessageXML {

    /**
     * Nomination du noeud the [ModificationDossier].DTDVar.BALISEXML globale
     */
    public static final String NOM_TAG = "ModificationDossier";
    protected static final String NOM_DTD    = "ModificationDossier.dtd";

    /** Liste des variables */
    /**
     * IdDos : identifiant unique du dossier
     */
    protected static final String ID_DOS    = "IdDos";
    /**
     * CdDosDepo : code attribué par le déposant
     */
    protected static final String CODE_DOS_DEPOSANT    = "CdDosDepo";
    /**
     * IdProp : identifiant de la proposition
     */
    protected static final String ID_PROP    = "IdProp";
    /**
     * CdEtatDos : status du dossier
     */
    protected static final String CODE_ETAT_DOS    = "CdEtatDos";

    /**
     * Nomination des SousObjets
     */
    protected UserIdentification poUserId; //Element principal de [UserIdentification].DTDVar.BALISEXML globale

    /**
     * Constructeur vide.
     * Construit un objet, sans les paramètres XML obligatoires.
     * <br>L'utilisation des méthodes set est alors <b>obligatoire</b> pour construire
     * l'objet.
     */
    public ModificationDossier() {
        super(NOM_TAG, NOM_DTD);
        // Created eagerly so a parsed UserIdentification node has an object to fill.
        this.poUserId = new UserIdentification();
    }

    /**
     * Constructeur de l'objet.
     * @param aoUserId : l'identification de l'utilisateur
     */
    public ModificationDossier(UserIdentification aoUserId) {
        super(NOM_TAG, NOM_DTD);
        // Kept as passed. Null is accepted here, but toXML then throws NullPointerException.
        this.poUserId = aoUserId;
    }

    /**
     * Affecte la représentation XML dans un buffer passé en paramètre.
     * @see lu.renlanix.cco.messages.ObjetXML#toXML(java.lang.StringBuffer)
     */
    @Override
    protected StringBuffer toXML(final StringBuffer aoStr){
        // The user identification is written before the folder's own properties.
        aoStr.append(this.poUserId.toXML());
        super.toXML(aoStr);
        return aoStr;
    }

    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        // Only UserIdentification maps to an object. Every other node name gives null.
        if(asNomNoeud.equals("UserIdentification")){
            return this.poUserId;
        }else {
            return null;
        }
    }


    /**
     *Affecte l'Id du dossier
     * @param asTexte : le nouveau texte
     */
    public void setIdDos(final String asTexte)
    {
        // Ranks run from 1 to 4: IdDos, CdDosDepo, IdProp, CdEtatDos.
        this.setProp(ID_DOS, asTexte, 1);
    }

    /**
     * Retourne l'Id du dossier
     * @return String
     */
    public String getIdDos()
    {
        return this.getProp(ID_DOS);
    }

    /**
     * Affecte dans le code du dossier du Dépo
     * @param asTexte : le nouveau texte
     */
    public void setCodeDosDepo(final String asTexte)
    {
        this.setProp(CODE_DOS_DEPOSANT,asTexte ,2);
    }

    /**
     * Retourne le code du dossier du depo.
     * @return String
     */
    public String getCodeDosDepo()
    {
        return this.getProp(CODE_DOS_DEPOSANT);
    }

    /**
     *Affecte l'identifiant de la proposition
     * @param asTexte : le nouveau texte
     */
    public void setIdProp(final String asTexte)
    {
        this.setProp(ID_PROP, asTexte, 3);
    }

    /**
     * Retourne l'identifiant de la proposition.
     * @return String
     */
    public String getIdProp()
    {
        return this.getProp(ID_PROP);
    }


    /**
     *Affecte le status du dossier
     * @param asTexte : le nouveau texte
     */
    public void setCodeEtatDos(final String asTexte)
    {
        this.setProp(CODE_ETAT_DOS, asTexte, 4);
    }
    /**
     * Retourne le status du dossier.
     * @return String
     */
    public String getCodeEtatDos()
    {
        return this.getProp(CODE_ETAT_DOS);
    }


    /**
     * Stored by reference, so the same object may be shared with other messages.
     */
    public void setUserId(UserIdentification aoUserId)
    {
        this.poUserId = aoUserId;
    }

    public UserIdentification getUserId()
    {
        return this.poUserId;
    }



}
