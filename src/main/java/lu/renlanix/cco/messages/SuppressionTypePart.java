/*
 * Holds the four identifying values of a suppression entry as text properties of one XML element
 * named "SuppressionTypePart" with its own DTD. It has no child elements, so parsing finds no
 * nested objects and output is only what ObjetXML writes. Each setter stores under a tag-name
 * constant with a fixed number, and the matching getter reads back by that tag name.
 */
package lu.renlanix.cco.messages;

public class SuppressionTypePart extends ObjetXML {

	public static final String NOM_TAG = "SuppressionTypePart";
	
	protected static final String NOM_DTD = "SuppressionTypePart.dtd";
    protected static final String ID_TYPE_PART = "IdTypePartSuppr";
    protected static final String CODE_CSSF = "CdCssfTypePartSuppr";
    protected static final String NUM_VAL = "NumValBdlSuppr";
    protected static final String CODE_ISIN = "CdIsinSuppr";

    public SuppressionTypePart() {
        super(NOM_TAG, NOM_DTD);
    }

    @Override
    protected StringBuffer toXML(StringBuffer aoStr) {
        // All output comes from the superclass call; nothing else is appended, and the same buffer
        // is returned.
        super.toXML(aoStr);
        return aoStr;
    }

    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
        // Every child node name yields null, because this element has no nested objects.
        return null;
    }
    
    public void setIdTypePart(String asTexte) { setProp(ID_TYPE_PART, asTexte, 1); }
    public String getIdTypePart() { return getProp(ID_TYPE_PART); }

    public void setCodeCssf(String asTexte) { setProp(CODE_CSSF, asTexte, 2); }
    public String getCdCssf() { return getProp(CODE_CSSF); }
    
    public void setCodeIsin(String asTexte) { setProp(CODE_ISIN, asTexte, 4); }
    public String getCodeIsin() { return getProp(CODE_ISIN); }
     
    /**
     * The numbers given to setProp in this class are 1, 2, 4, 3 in declaration order, so this
     * setter carries 3 though it comes after setCodeIsin.
     */
    public void setNumValBdL(String asTexte) { setProp(NUM_VAL, asTexte, 3); }
    public String getNumValBdL() { return getProp(NUM_VAL); }   
    
}
