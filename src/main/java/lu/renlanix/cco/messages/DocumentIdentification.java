/*
 * Holds a single IdDoc property with no child objects. toXML only delegates to the base class, and
 * getComposant returns null for every name. Its tag, DTD name and property match those of
 * DocIdentification. DocumentConsultation and DocumentDescription use it as their identification
 * child.
 */
package lu.renlanix.cco.messages;

public class DocumentIdentification extends ObjetXML {

  /**
   * The tag is DocIdentification, not the class name. The classes that look up this child by tag
   * compare against this constant.
   */
  public static final String NOM_TAG = "DocIdentification";
  
  protected static final String NOM_DTD = "DocIdentification.dtd";
  
  protected static final String ID_DOC = "IdDoc";
  
  // -----------------------------------------------------------------------------------------
  // Constructeurs
  // -----------------------------------------------------------------------------------------
  public DocumentIdentification() {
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
  
  public void setIdDoc (String asTexte) { setProp (ID_DOC, asTexte, 1);}
  public String getIdDoc() { return getProp (ID_DOC); }

}
