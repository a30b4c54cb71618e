package lu.renlanix.cco.messages;

/**
 * Envelope change message: an EnvIdentification and a single DtLect property.
 */
public class ModificationEnveloppe    extends MessageXML  {

    /**
     * Nomination du noeud the [ModificationEnveloppe].DTDVar.BALISEXML globale
     */
    public static final String NOM_TAG = "ModificationEnveloppe";
    protected static final String NOM_DTD    = "ModificationEnveloppe.dtd";

    /*
     * Nomination des variables globales.
     */
    /** Date de lecture du message */
    protected static final String DTLECT = "DtLect";

    /**
     * Nomination des sous-objets associés au [ModificationEnveloppe].DTDVar.BALISEXML globale
     */
    protected EnvIdentification envIdentif = null;

    /**
     * Constructeur
     */
    public ModificationEnveloppe() {
        super(NOM_TAG, NOM_DTD);
        // Created eagerly so getComposant returns a real object for EnvIdentification.
        this.envIdentif = new EnvIdentification();
    }

    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        if(asNomNoeud.equals("EnvIdentification")) {
            return this.envIdentif;
        }else {
            return null;
        }
    }


    @Override
    protected StringBuffer toXML(final StringBuffer aoStr){
        // The identification is written before DtLect. A null set through setEnvIdentif throws
        // NullPointerException here.
        aoStr.append(this.envIdentif.toXML());
        super.toXML(aoStr);
        return aoStr;
    }


    public EnvIdentification getEnvIdentif() {
        return envIdentif;
    }

    public void setEnvIdentif(EnvIdentification envIdentif) {
        this.envIdentif = envIdentif;
    }


    /**
     * Affecte une nouvelle date de lecture du message
     * @param newDtLect : le nouveau DtLect
     */
    public void setDtLect(String newDtLect) {
        // This is the only property, so it takes rank 1. The date text is stored unchanged.
        setProp(DTLECT, newDtLect, 1);
    }

    /**
     * Retourne la date de lecture du message
     * @return String
     */
    public String getDtLect() {
        return getProp(DTLECT);
    }


}
