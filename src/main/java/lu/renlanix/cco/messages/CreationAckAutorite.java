/*
 * Models an acknowledgement message made of a UserIdentification child and four text properties:
 * IdDoc, StatutAck, MessageAck and FmtAck. getComposant hands out the user identification under
 * the node name UserIdentification. toXML writes the user identification before the base-class
 * output. Each property is stored through setProp with a position from 1 to 4 in declaration order
 * and read back with getProp under the same tag.
 */
package lu.renlanix.cco.messages;

public class CreationAckAutorite extends MessageXML {
  
  public static final String NOM_TAG = "CreationAckAutorite";
  
  protected static final String NOM_DTD = "CreationAckAutorite.dtd";
  
  protected static final String ID_DOC = "IdDoc";
  protected static final String STATUT_ACK = "StatutAck";
  protected static final String MESSAGE_ACK = "MessageAck";
  protected static final String FORMAT_ACK = "FmtAck";
  
  /**
   * Starts null, but both constructors assign it. toXML dereferences it, so a null passed to the
   * second constructor fails there with a NullPointerException.
   */
  protected UserIdentification poUserId = null;
  
  // -----------------------------------------------------------------------------------------
  // Constructeurs
  // -----------------------------------------------------------------------------------------
  public CreationAckAutorite() {
    super(NOM_TAG, NOM_DTD);
    poUserId = new UserIdentification();
  }

  public CreationAckAutorite(UserIdentification aoUserId) {
    super(NOM_TAG, NOM_DTD);
    poUserId = aoUserId;
  }

  @Override
  protected ObjetXML getComposant(String asNomNoeud) {
    // The comparison is exact and case-sensitive; any other name yields null.
    if (asNomNoeud.equals("UserIdentification"))
      return poUserId;
    return null;
  }
  
  // -----------------------------------------------------------------------------------------
  // Fonctions de conversion
  // -----------------------------------------------------------------------------------------
  @Override
  protected StringBuffer toXML(StringBuffer aoStr) {
    // This is appended before super.toXML runs, so the user identification text comes first in
    // aoStr.
    aoStr.append(poUserId.toXML());
    super.toXML(aoStr);
    return aoStr;
  }

  // -----------------------------------------------------------------------------------------
  // Setter / Getter
  // -----------------------------------------------------------------------------------------
  public void setIdDoc(String asTexte) {setProp(ID_DOC, asTexte, 1);}
  public String getIdDoc() {return getProp(ID_DOC);}
  
  public void setStatutAck(String asTexte) {setProp(STATUT_ACK, asTexte, 2);}
  public String getStatutAck() {return getProp(STATUT_ACK);}
  
  public void setMsgAck(String asTexte) {setProp(MESSAGE_ACK, asTexte, 3);}
  public String getMsgAck() {return getProp(MESSAGE_ACK);}
  
  public void setFmtAck(String asTexte) {setProp(FORMAT_ACK, asTexte, 4);}
  public String getFmtAck() {return getProp(FORMAT_ACK);}
  
}
