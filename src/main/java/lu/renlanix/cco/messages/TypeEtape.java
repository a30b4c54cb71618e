/*
 * Describes one step type as an XML element "TypeEtape" with an id, French and English labels, a
 * NumOrd value and an IndicInterne value, all held as strings. It declares no child elements, and
 * its output is only what ObjetXML writes. TypeProcedure creates these while parsing and writes
 * them before its document and dossier types.
 */
package lu.renlanix.cco.messages;

public class TypeEtape extends ObjetXML {

    public static final String NOM_TAG = "TypeEtape";

    protected static final String NOM_DTD = "TypeEtape.dtd";
    protected static final String IDTYPEETAPE = "IdTypeEtape";
    protected static final String LIBTYPEETAPEFR = "LibTypeEtapeFr";
    protected static final String LIBTYPEETAPEEN = "LibTypeEtapeEn";
    protected static final String NUMORD = "NumOrd";
    protected static final String INDICINTERNE = "IndicInterne";

    /**
     * Constructeur par défaut.
     */
    public TypeEtape() {
        super(NOM_TAG, NOM_DTD);
    }

    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        // No nested objects exist here, so every node name maps to null.
        return null;
    }

    @Override
    protected StringBuffer toXML(StringBuffer aoStr) {
        super.toXML(aoStr);
        return aoStr;
    }

    public void setIdTypeEtape(String value) {
        setProp(IDTYPEETAPE, value, 1);
    }

    public String getIdTypeEtape() {
        return getProp(IDTYPEETAPE);
    }

    public void setLibTypeEtapeFr(String value) {
        setProp(LIBTYPEETAPEFR, value, 2);
    }

    public String getLibTypeEtapeFr() {
        return getProp(LIBTYPEETAPEFR);
    }

    public void setLibTypeEtapeEn(String value) {
        setProp(LIBTYPEETAPEEN, value, 3);
    }

    public String getLibTypeEtapeEn() {
        return getProp(LIBTYPEETAPEEN);
    }

    public void setNumOrd(String value) {
        // NumOrd is kept as a string like every other property; nothing here parses or
        // range-checks it. The five setters pass 1 to 5 to setProp in declaration order.
        setProp(NUMORD, value, 4);
    }

    public String getNumOrd() {
        return getProp(NUMORD);
    }

    public void setIndicInterne(String value) {
        setProp(INDICINTERNE, value, 5);
    }

    public String getIndicInterne() {
        return getProp(INDICINTERNE);
    }

}
