/*
 * Carries the four identifying values of a share type, namely id, two codes and ISIN, as text
 * properties of an XML element "TypePartIdentification". It has no nested elements, so its output
 * is only what ObjetXML writes. The tag names end in "Ident" to distinguish them from those of
 * TypePart.
 */
package lu.renlanix.cco.messages;

public class TypePartIdentification extends ObjetXML {

    public static final String NOM_TAG = "TypePartIdentification";
    protected static final String NOM_DTD = "TypePartIdentification.dtd";
    
    protected static final String ID_TYPE_PART = "IdTypePartIdent";
    protected static final String CODE_CSSF = "CdCssfTypePartIdent";
    protected static final String CODE_BDL = "CdBdlTypePartIdent";
    protected static final String CODE_ISIN = "CdIsinIdent";

    public TypePartIdentification() { super(NOM_TAG, NOM_DTD);}
    @Override
    protected StringBuffer toXML(StringBuffer aoStr) {
        // Only the superclass writes anything; the buffer passed in is returned unchanged by this
        // override.
        super.toXML(aoStr);
        return aoStr;
    }

    @Override
    protected ObjetXML getComposant(String asNomNoeud) { return null;}
    
    public void setIdTypePart(String asTexte) { setProp(ID_TYPE_PART, asTexte, 1); }
    public String getIdTypePart() { return getProp(ID_TYPE_PART); }

    public void setCodeCssf(String asTexte) { setProp(CODE_CSSF, asTexte, 2); }
    public String getCodeCssf() { return getProp(CODE_CSSF); }
    
    public void setCodeBdl(String asTexte) { setProp(CODE_BDL, asTexte, 3); }
    /**
     * getCodeOpc reads the CODE_BDL tag, so it returns the value stored by setCodeBdl.
     */
    public String getCodeOpc() { return getProp(CODE_BDL); }   
    
    public void setCodeIsin(String asTexte) { setProp(CODE_ISIN, asTexte, 4); }
    public String getCodeIsin() { return getProp(CODE_ISIN); }
	

}
