/*
 * Represents one document type as an XML message of eleven text properties: an id, a publication
 * indicator, French and English labels and descriptions, and five further indicators. It extends
 * MessageXML rather than ObjetXML directly. TypeProcedure returns it from getComposant as an
 * ObjetXML, so MessageXML must itself derive from ObjetXML. It has no child elements, so
 * getComposant recognises nothing and output is whatever the superclass writes. Each setter stores
 * its value under a tag-name constant with a fixed number, and each getter reads it back by that
 * name.
 */
package lu.renlanix.cco.messages;

public class TypeDocument extends MessageXML {

    public static final String NOM_TAG = "TypeDocument";

    protected static final String NOM_DTD = "TypeDocument.dtd";
    protected static final String IDTYPEDOC = "IdTypeDoc";
    protected static final String INDICPUBLI = "IndicPubli";
    protected static final String LIBDOCFR = "LibDocFr";
    protected static final String LIBDOCEN = "LibDocEn";
    protected static final String LIBDESCFR = "LibDescFr";
    protected static final String LIBDESCEN = "LibDescEn";
    protected static final String INDICDATEOBLIG = "IndicDateOblig";
    protected static final String INDICENTRANT = "IndicEntrant";
    protected static final String INDICSORTANT = "IndicSortant";
    protected static final String INDICINACTIF = "IndicInactif";
    protected static final String INDICCOMMUN = "IndicCommun";

    /**
     * Constructeur par défaut.
     */
    public TypeDocument() {
        super(NOM_TAG, NOM_DTD);
    }

    @Override
    protected StringBuffer toXML(StringBuffer aoStr) {
        // Nothing is appended after the superclass call; the same buffer comes back so a caller
        // can keep writing into it.
        super.toXML(aoStr);
        return aoStr;
    }

    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        // Returns null for every node name, including null-safe handling is not needed because the
        // argument is never read.
        return null;
    }

    public void setIdTypeDoc(String value) {
        // The numbers passed to setProp rise from 1 for the id to 11 for IndicCommun, following
        // the order in which the setters are declared.
        setProp(IDTYPEDOC, value, 1);
    }

    public String getIdTypeDoc() {
        return getProp(IDTYPEDOC);
    }

    public void setIndicPubli(String value) {
        setProp(INDICPUBLI, value, 2);
    }

    public String getIndicPubli() {
        return getProp(INDICPUBLI);
    }

    public void setLibDocFr(String value) {
        setProp(LIBDOCFR, value, 3);
    }

    public String getLibDocFr() {
        return getProp(LIBDOCFR);
    }

    public void setLibDocEn(String value) {
        setProp(LIBDOCEN, value, 4);
    }

    public String getLibDocEn() {
        return getProp(LIBDOCEN);
    }

    public void setLibDescFr(String value) {
        setProp(LIBDESCFR, value, 5);
    }

    public String getLibDescFr() {
        return getProp(LIBDESCFR);
    }

    public void setLibDescEn(String value) {
        setProp(LIBDESCEN, value, 6);
    }

    public String getLibDescEn() {
        return getProp(LIBDESCEN);
    }

    public void setIndicDateOblig(String value) {
        // Values are plain strings; no check is made on their content before storage.
        setProp(INDICDATEOBLIG, value, 7);
    }

    public String getIndicDateOblig() {
        return getProp(INDICDATEOBLIG);
    }

    public void setIndicEntrant(String value) {
        setProp(INDICENTRANT, value, 8);
    }

    public String getIndicEntrant() {
        return getProp(INDICENTRANT);
    }

    public void setIndicSortant(String value) {
        setProp(INDICSORTANT, value, 9);
    }

    public String getIndicSortant() {
        return getProp(INDICSORTANT);
    }

    public void setIndicInactif(String value) {
        setProp(INDICINACTIF, value, 10);
    }

    public String getIndicInactif() {
        return getProp(INDICINACTIF);
    }

    public void setIndicCommun(String value) {
        setProp(INDICCOMMUN, value, 11);
    }

    public String getIndicCommun() {
        return getProp(INDICCOMMUN);
    }

}
