/*
 * Wraps a modification request made of a UserIdentification child and a ModificationOPC child. The
 * no-argument constructor builds both empty; the two-argument constructor takes them from the
 * caller. toXML appends the user identification, then the ModificationOPC text, and returns aoStr.
 * getComposant returns each child by its node name, and setters replace either child after
 * construction.
 */
package lu.renlanix.cco.messages;

public class DemandeModificationOPC extends MessageXML {

  public static final String NOM_TAG = "DemandeModificationOPC";

  protected static final String NOM_DTD = "DemandeModificationOPC.dtd";

  protected UserIdentification poUserId;

  protected ModificationOPC poModOpc;

  // -----------------------------------------------------------------------------------------
  // Constructeurs
  // -----------------------------------------------------------------------------------------
  public DemandeModificationOPC() {
    super(NOM_TAG, NOM_DTD);
    poModOpc = new ModificationOPC();
    poUserId = new UserIdentification();
  }

  /**
   * Both arguments are stored as given. A null one causes a NullPointerException once toXML
   * reaches it.
   */
  public DemandeModificationOPC(ModificationOPC aoModifOPC, UserIdentification aoUserId) {
    super(NOM_TAG, NOM_DTD);
    poModOpc = aoModifOPC;
    poUserId = aoUserId;
  }
  
  // -----------------------------------------------------------------------------------------
  // Fonctions de conversion
  // -----------------------------------------------------------------------------------------
  @Override
  protected StringBuffer toXML(StringBuffer aoStr) {
    // The result holds only the two children's text, with the user identification first.
    aoStr.append(poUserId.toXML());
    aoStr.append(poModOpc.toXML());
    return aoStr;
  }
  
  @Override
  protected ObjetXML getComposant(String asNomNoeud) {
    // Names are matched exactly and case-sensitively; anything else gives null.
    if (asNomNoeud.equals("ModificationOPC"))
      return poModOpc;
    else if (asNomNoeud.equals("UserIdentification"))
      return poUserId;
    return null;
  }
  
  // -----------------------------------------------------------------------------------------
  // Setter / Getter
  // -----------------------------------------------------------------------------------------
  public void setUserId(UserIdentification aoUserId) {
    poUserId = aoUserId;
  }
  
  public UserIdentification getUserId() {
    return poUserId;
  }
  
  public void setModifOPC(ModificationOPC aoModifOPC) {
    poModOpc = aoModifOPC;
  }
  
  public ModificationOPC getModifOPC() {
    return poModOpc;
  }
  
}
