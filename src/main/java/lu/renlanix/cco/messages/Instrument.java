package lu.renlanix.cco.messages;

/**
 * Leaf element with two text properties, IdInstr and LibInstr, and no child objects.
 */
public class Instrument extends ObjetXML {

    public static final String NOM_TAG = "Instrument";
    protected static final String NOM_DTD    = "Instrument.dtd";

    /*
     * Propriétés
     */
    /** Identifiant de l'instrument */
    protected static final String ID_INSTR = "IdInstr";
    /** Libellé de l'instrument */
    protected static final String LIB_INSTR = "LibInstr";

    /**
     * Constructeur
     */
    public Instrument() {
        super(NOM_TAG, NOM_DTD);
    }


    /**
     * Affecte la représentation XML dans un buffer passé en paramètre.
     * @see lu.renlanix.cco.messages.ObjetXML#toXML(java.lang.StringBuffer)
     */
    @Override
    protected StringBuffer toXML(final StringBuffer aoStr){
        super.toXML(aoStr);
        return aoStr;
    }

    /**
     * Always null because the element has no child objects, so nested nodes are not mapped.
     */
    @Override
    protected ObjetXML getComposant(final String asNomNoeud) {
        // N'a pas de composants
        return null;
    }

    /**
     * Affecte l'identifiant de l'instrument
     * @param asTexte : le nouveau texte
     */
    public void setIdInstrument(final String asTexte)
    {
        // Rank 1 is the identifier and rank 2 the label. ModificationDocument uses the same
        // IdInstr key.
        this.setProp(ID_INSTR, asTexte, 1);
    }

    /**
     * Retourne l'identifiant de l'instrument
     * @return String
     */
    public String getIdInstrument()
    {
        return this.getProp(ID_INSTR);
    }

    /**
     * Affecte le libellé de l'instrument
     * @param asTexte : le nouveau texte
     */
    public void setLibInstrument(final String asTexte)
    {
        this.setProp(LIB_INSTR, asTexte, 2);
    }

    /**
     * Retourne le libellé de l'instrument
     * @return String
     */
    public String getLibInstrument()
    {
        return this.getProp(LIB_INSTR);
    }
}
