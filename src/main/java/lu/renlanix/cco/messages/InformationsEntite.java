package lu.renlanix.cco.messages;

/**
 * Cette classe défini une entité.
 */
public class InformationsEntite  extends ObjetXML {

    public static final String NOM_TAG = "InformationsEntite";
    protected static final String NOM_DTD    = "InformationsEntite.dtd";

    /*
     * Propriétés
     */
    protected static final String ID    = "IdEntite";
    /**
     * These names are the keys passed to setProp and getProp. Renaming one changes where the value
     * is stored and looked up.
     */
    protected static final String NOM    = "NomEntite";
    protected static final String ADRESSE    = "Adresse";
    protected static final String CD_POSTAL    = "CdPostal";
    protected static final String VILLE    = "Ville";
    protected static final String PAYS    = "Pays";
    /**
     * These differ from the TelUtil and FaxUtil keys of InformationsUtilisateur, so the same
     * getter name reads a different key in each class.
     */
    protected static final String TEL    = "TelEntite";
    protected static final String FAX    = "FaxEntite";

    /**
     * Constructeur
     */
    public InformationsEntite() {
        // There are no sub-objects, so construction only registers the tag and DTD names.
        super(NOM_TAG, NOM_DTD);
    }

    /**
     * Affecte la représentation XML dans un buffer passé en paramètre.
     * @see lu.renlanix.cco.messages.ObjetXML#toXML(java.lang.StringBuffer)
     */
    @Override
    protected StringBuffer toXML(final StringBuffer aoStr){
        // Only the eight properties are written. With no components, nothing is appended after
        // them.
        super.toXML(aoStr);
        return aoStr;
    }

    /**
     * Returning null for every name means no child node of this element maps to an object.
     */
    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        // Pas de composant
        return null;
    }


    /**
     * Affecte un nouvel Id
     * @param asTexte : le nouveau texte
     */
    public void setId(final String asTexte)
    {
        // Ranks run from 1 to 8 in declaration order: Id, Nom, Adresse, CdPostal, Ville, Pays,
        // Tel, Fax. Keep them distinct when adding a property.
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
     * Affecte le nom
     * @param asTexte : le nouveau texte
     */
    public void setNom(final String asTexte)
    {
        this.setProp(NOM, asTexte, 2);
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
     * Affecte l'adresse
     * @param asTexte : le nouveau texte contenant une adresse
     */
    public void setAdresse(final String asTexte)
    {
        this.setProp(ADRESSE, asTexte, 3);
    }

    /**
     * Retourne l'adresse
     * @return String
     */
    public String getAdresse()
    {
        return this.getProp(ADRESSE);
    }

    /**
     * Affecte le code postal
     * @param asTexte : le nouveau code postal
     */
    public void setCdPostal(final String asTexte)
    {
        this.setProp(CD_POSTAL, asTexte, 4);
    }

    /**
     * Retourne le code postal
     * @return String
     */
    public String getCdPostal()
    {
        return this.getProp(CD_POSTAL);
    }

    /**
     * Affecte la ville
     * @param asTexte : la nouvelle ville
     */
    public void setVille(final String asTexte)
    {
        this.setProp(VILLE, asTexte, 5);
    }

    /**
     * Retourne  ville
     * @return String
     */
    public String getVille()
    {
        return this.getProp(VILLE);
    }

    /**
     * Affecte le pays
     * @param asTexte : le nouveau pays
     */
    public void setPays(final String asTexte)
    {
        this.setProp(PAYS, asTexte, 6);
    }

    /**
     * Retourne le pays
     * @return String
     */
    public String getPays()
    {
        return this.getProp(PAYS);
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



}
