/*
 * Describes one dossier type as an XML element named "TypeDossier" carrying a code and French and
 * English labels. It has no child elements, so its output is only what ObjetXML writes.
 * TypeProcedure creates instances when it parses a matching child and serialises them as its last
 * list.
 */
package lu.renlanix.cco.messages;

public class TypeDossier extends ObjetXML {

    public static final String NOM_TAG = "TypeDossier";

    protected static final String NOM_DTD = "TypeDossier.dtd";
    protected static final String CDTYPEDOS = "CdTypeDos";
    protected static final String LIBTYPEDOSFR = "LibTypeDosFr";
    protected static final String LIBTYPEDOSEN = "LibTypeDosEn";

    /**
     * Constructeur par défaut.
     */
    public TypeDossier() {
        super(NOM_TAG, NOM_DTD);
    }

    @Override
    protected StringBuffer toXML(StringBuffer aoStr) {
        super.toXML(aoStr);
        return aoStr;
    }

    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        return null;
    }

    public void setCdTypeDos(String value) {
        // The three setters pass the numbers 1, 2 and 3 to setProp, in declaration order.
        setProp(CDTYPEDOS, value, 1);
    }

    public String getCdTypeDos() {
        return getProp(CDTYPEDOS);
    }

    public void setLibTypeDosFr(String value) {
        setProp(LIBTYPEDOSFR, value, 2);
    }

    public String getLibTypeDosFr() {
        return getProp(LIBTYPEDOSFR);
    }

    public void setLibTypeDosEn(String value) {
        setProp(LIBTYPEDOSEN, value, 3);
    }

    public String getLibTypeDosEn() {
        return getProp(LIBTYPEDOSEN);
    }

}
