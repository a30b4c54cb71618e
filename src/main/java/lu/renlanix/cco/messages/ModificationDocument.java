package lu.renlanix.cco.messages;

/**
 * Message carrying user and document identification, followed by five document properties.
 */
public class ModificationDocument   extends MessageXML {

    /**
     * Nomination du noeud the [ModificationDocument].DTDVar.BALISEXML globale
     */
    public static final String NOM_TAG = "ModificationDocument";
    protected static final String NOM_DTD    = "ModificationDocument.dtd";
    /*
     * Liste des variables
     */
    /**
     * IdTypeDoc : type de document
     */
    protected static final String CODE_TYPE_DOC    = "IdTypeDoc";
    /**
     * DtDoc : date du document
     */
    protected static final String DATE_DOC    = "DtDoc";
    /**
     * IndicAccepAutorite : indicateur d'acceptation par l'autorité
     */
    protected static final String INDIC_ACCEPT_AUTORITE    = "IndicAccepAutorite";
    /**
     * IdInstr : code identifiant l'instrument concerné par le document
     */
    protected static final String ID_INSTR = "IdInstr";
    /**
     * IndicToutInstr : indicateur comme quoi le document est applicable à tous les instruments
     */
    protected static final String INDIC_TOUT_INSTR = "IndicToutInstr";

    /**
     * Nomination des SousObjets
     */
    protected UserIdentification poUserId; //Element principal de [UserIdentification].DTDVar.BALISEXML globale
    protected DocIdentification poDocId; //Element principal de [DocIdentification].DTDVar.BALISEXML globale

    /**
     * Constructeur vide.
     * Construit un objet, sans les paramètres XML obligatoires.
     * <br>L'utilisation des méthodes set est alors <b>obligatoire</b> pour construire
     * l'objet.
     */
    public ModificationDocument(){
        super(NOM_TAG, NOM_DTD);
        // Both sub-objects are built here, so toXML and getComposant see null only if a setter or
        // the two-argument constructor supplies it.
        this.poUserId = new UserIdentification();
        this.poDocId = new DocIdentification();
    }

    /**
     * Constructeur de l'objet.
     * @param aoDocId : l'identification du document
     * @param aoUserId : l'identification de l'utilisateur
     */
    public ModificationDocument(DocIdentification aoDocId, UserIdentification aoUserId) {
        super(NOM_TAG, NOM_DTD);
        // Parameter order is document then user, the reverse of the output order.
        this.poDocId = aoDocId;
        this.poUserId = aoUserId;
    }

    /**
     * Affecte la représentation XML dans un buffer passé en paramètre.
     * @see lu.renlanix.cco.messages.ObjetXML#toXML(java.lang.StringBuffer)
     */
    @Override
    protected StringBuffer toXML(final StringBuffer aoStr){

        // Output order is UserIdentification, then DocIdentification, then this message's
        // properties. Moving these lines reorders the XML.
        aoStr.append(this.poUserId.toXML());
        aoStr.append(this.poDocId.toXML());

        super.toXML(aoStr);

        return aoStr;
    }

    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        // Both lookups return the held objects, so parsed nodes fill them in place.
        if(asNomNoeud.equals("DocIdentification")) {
            return this.poDocId;
        }else if(asNomNoeud.equals("UserIdentification")){
            return this.poUserId;
        }else {
            return null;
        }
    }

    /**
     * Affecte un nouvel CodeTypeDoc
     * @param asTexte : le nouveau texte
     */
    public void setCodeTypeDoc(String asTexte)
    {
        // Ranks 1 to 5 follow the constant order: IdTypeDoc, DtDoc, IndicAccepAutorite, IdInstr,
        // IndicToutInstr.
        this.setProp(CODE_TYPE_DOC, asTexte, 1);
    }

    /**
     * Retourne le CodeTypeDoc
     * @return String
     */
    public String getCodeTypeDoc()
    {
        return this.getProp(CODE_TYPE_DOC);
    }

    /**
     * Affecte un nouvel DateDoc
     * @param asTexte : le nouveau texte
     */
    public void setDateDoc(String asTexte)
    {
        this.setProp(DATE_DOC, asTexte, 2);
    }

    /**
     * Retourne le DateDoc
     * @return String
     */
    public String getDateDoc()
    {
        return this.getProp(DATE_DOC);
    }

    /**
     * Affecte un nouvel IndicAcceptAutorite
     * @param asTexte : le nouveau texte
     */
    public void setIndicAcceptAutorite(String asTexte)
    {
        this.setProp(INDIC_ACCEPT_AUTORITE, asTexte, 3);
    }

    /**
     * Retourne le IndicAcceptAutorite
     * @return String
     */
    public String getIndicAcceptAutorite()
    {
        return this.getProp(INDIC_ACCEPT_AUTORITE);
    }

    /**
     * Affecte un nouvel IdInstr
     * @param asTexte : le nouveau texte
     */
    public void setIdInstr(String asTexte)
    {
        // Uses the same IdInstr key as Instrument. IndicToutInstr is a separate property and is
        // not checked against it here.
        this.setProp(ID_INSTR, asTexte, 4);
    }

    /**
     * Retourne le IdInstr
     * @return String
     */
    public String getIdInstr()
    {
        return this.getProp(ID_INSTR);
    }

    /**
     * Affecte un nouvel IndicToutInstr
     * @param asTexte : le nouveau texte
     */
    public void setIndicToutInstr(String asTexte)
    {
        this.setProp(INDIC_TOUT_INSTR, asTexte, 5);
    }

    /**
     * Retourne le IndicToutInstr
     * @return String
     */
    public String getIndicToutInstr()
    {
        return this.getProp(INDIC_TOUT_INSTR);
    }


    /**
     * Affecte l'objet UserIdentification
     * @param aoUserId : l'objet UserIdentification
     */
    public void setUserId(UserIdentification aoUserId)
    {
        // Replacing this with null makes the next toXML throw NullPointerException.
        this.poUserId = aoUserId;
    }

    /**
     * Retourne l'objet UserIdentification
     * @return UserIdentification
     */
    public UserIdentification getUserId()
    {
        return this.poUserId;
    }

    /**
     * Affecte l'objet DocIdentification
     * @param aoDocId : l'objet DocIdentification
     */
    public void setDocId(DocIdentification aoDocId)
    {
        this.poDocId = aoDocId;
    }

    /**
     * Retourne l'objet DocIdentification
     * @return DocIdentification
     */
    public DocIdentification getDocId()
    {
        return this.poDocId;
    }


}
