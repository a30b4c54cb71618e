package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * A compartment change: one CompartimentIdentification, four text properties, then lists of
 * type-part additions, modifications and deletions.
 */
public class ModificationCompartiment   extends ObjetXML {

    /**
     * Nomination du noeud en prenant la composition de [CompartimentIdentification].DTDVar.BALISEXML globale
     */
    public static final String NOM_TAG = "ModificationCompartiment";
    protected static final String NOM_DTD    = "ModificationCompartiment.dtd";
    protected static final String LIB_COMPART    = "LibCompartModif";
    protected static final String CODE_CSSF    = "CdCssfCompartModif";
    protected static final String DATE_AGREMENT    = "DtAgrModif";
    protected static final String DATE_FERM    = "DtFermModif";

    /**
     * Nomination des SousObjets
     */
    protected CompartimentIdentification poCompartId; /** Element unique du noeud de [CompartimentIdentification].DTDVar.BALISEXML globale */
    /**
     * The three lists are initialised at declaration, so both constructors start with empty,
     * non-null lists.
     */
    protected ArrayList<AjoutTypePart> poListeAjoutTypePart = new ArrayList<AjoutTypePart>();
    protected ArrayList<ModificationTypePart> poListeModificationTypePart = new ArrayList<ModificationTypePart>();
    protected ArrayList<SuppressionTypePart> poListeSuppressionTypePart = new ArrayList<SuppressionTypePart>();

    /**
     * Constructeur vide. Construit un objet, sans les paramètres obligatoires.
     * L'utilisation des méthodes set est alors obligatoire pour
     * construire l'objet.
     */
    public ModificationCompartiment() {
        super(NOM_TAG, NOM_DTD);
        // Only the no-arg constructor creates an identification. The other constructor takes
        // whatever is passed.
        this.poCompartId = new CompartimentIdentification();
    }

    /**
     * Affecte les valeurs des attributs XML obligatoire.
     * @param aoCompartId : l'identification du compartiment
     */
    public ModificationCompartiment(CompartimentIdentification aoCompartId) {
        super(NOM_TAG, NOM_DTD);
        // The argument is not checked. A null here makes toXML throw NullPointerException.
        this.poCompartId = aoCompartId;
    }

    /**
     * Affecte la représentation XML dans un buffer passé en paramètre.
     * @see lu.renlanix.cco.messages.ObjetXML#toXML(java.lang.StringBuffer)
     */
    @Override
    protected StringBuffer toXML(final StringBuffer aoStr){
        //CompartimentIdentification doit être en premier avant TypePart
        aoStr.append(this.poCompartId.toXML());

        // Own properties follow the identification and precede every type-part list.
        super.toXML(aoStr);

        // Lists are written grouped by kind: additions, then modifications, then deletions,
        // whatever order they were parsed or added in.
        listeObjetsToXML(poListeAjoutTypePart, aoStr);
        listeObjetsToXML(poListeModificationTypePart, aoStr);
        listeObjetsToXML(poListeSuppressionTypePart, aoStr);
        return aoStr;
    }


    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        // The identification is a single held object, so a repeated node fills the same one.
        // Type-part nodes each append a new entry.
        if(asNomNoeud.equals("CompartimentIdentification")) {
            return this.poCompartId;
        }
        if(asNomNoeud.equals("AjoutTypePart")) {
            AjoutTypePart crea = new AjoutTypePart();
            this.poListeAjoutTypePart.add(crea) ;
            return crea;
        }
        if(asNomNoeud.equals("ModificationTypePart")) {
            ModificationTypePart modif = new ModificationTypePart();
            this.poListeModificationTypePart.add(modif) ;
            return modif;
        }
        if(asNomNoeud.equals("SuppressionTypePart")) {
            SuppressionTypePart suppr = new SuppressionTypePart();
            this.poListeSuppressionTypePart.add(suppr) ;
            return suppr;
        }
        // Unrecognised node names return null.
        return null;
    }


    /**
     * Affecte le nouveau LibCompartiment
     * @param asTexte : le nouveau texte
     */
    public void setLibCompartiment(String asTexte)
    {
        // Ranks run from 1 to 4: LibCompartModif, CdCssfCompartModif, DtAgrModif, DtFermModif.
        this.setProp(LIB_COMPART, asTexte, 1);
    }

    /**
     * Retourne le LibCompartiment
     * @return String
     */
    public String getLibCompartiment()
    {
        return this.getProp(LIB_COMPART);
    }

    /**
     * Affecte le nouveau CodeCssf
     * @param asTexte : le nouveau texte
     */
    public void setCodeCssf(String asTexte)
    {
        this.setProp(CODE_CSSF, asTexte, 2);
    }

    /**
     * Retourne le CodeCssf
     * @return String
     */
    public String getCodeCssf()
    {
        return this.getProp(CODE_CSSF);
    }

    /**
     * Affecte la nouvelle DateAgrement
     * @param asTexte : le nouveau texte
     */
    public void setDateAgrement(String asTexte)
    {
        // The date is stored as given. No format is checked here.
        this.setProp(DATE_AGREMENT, asTexte, 3);
    }

    /**
     * Retourne le DateAgrement
     * @return String
     */
    public String getDateAgrement()
    {
        return this.getProp(DATE_AGREMENT);
    }

    /**
     * Affecte la nouvelle DateFerm
     * @param asTexte : le nouveau texte
     */
    public void setDateFerm(String asTexte)
    {
        this.setProp(DATE_FERM, asTexte, 4);
    }

    /**
     * Retourne le DateFerm
     * @return String
     */
    public String getDateFerm()
    {
        return this.getProp(DATE_FERM);
    }


    /**
     * Affecte le nouveau CompartimentIdentification à cette modification
     * @param aoCompartId : le nouveau CompartIdent
     */
    public void setCompartId(CompartimentIdentification aoCompartId) {
        this.poCompartId = aoCompartId;
    }

    /**
     * Retourne le CompartimentIdentification de cette modification
     * @return CompartimentIdentification
     */
    public CompartimentIdentification getCompartId() {
        return this.poCompartId;
    }



    /**
     * ajoute un objet du type AjoutTypePart au commpartiment
     * @param aoCrea : le AjoutTypePart
     */
    public void addAjoutTypePart(AjoutTypePart aoCrea) {
        // Adds directly to the backing list, the same one returned by getListeAjoutTypePart.
        this.poListeAjoutTypePart.add(aoCrea);
    }

    /**
     * ajoute un objet du type ModificationTypePart au commpartiment
     * @param aoModif : le ModificationTypePart
     */
    public void addModificationTypePart(ModificationTypePart aoModif) {
        this.poListeModificationTypePart.add(aoModif) ;
    }

    /**
     * ajoute un objet du type SuppressionTypePart au commpartiment
     * @param aoSuppr : le SuppressionTypePart
     */
    public void addSuppressionTypePart(SuppressionTypePart aoSuppr) {
        this.poListeSuppressionTypePart.add(aoSuppr) ;
    }

    /**
     * Retourne l' ArrayList des AjoutTypePart
     * @return ArrayList
     */
    public ArrayList<AjoutTypePart> getListeAjoutTypePart() {
        // Returns the live list, so changes made by the caller appear in the next toXML output.
        return this.poListeAjoutTypePart;
    }

    /**
     * Retourne l' ArrayList des ModificationTypePart
     * @return ArrayList
     */
    public ArrayList<ModificationTypePart> getListeModificationTypePart() {
        return this.poListeModificationTypePart;
    }

    /**
     * Retourne l' ArrayList des SuppressionTypePart
     * @return ArrayList
     */
    public ArrayList<SuppressionTypePart> getListeSuppressionTypePart() {
        return this.poListeSuppressionTypePart;
    }


}
