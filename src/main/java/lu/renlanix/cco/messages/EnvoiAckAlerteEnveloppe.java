/*
 * Acknowledges an alert and an envelope in one message of three child objects: a
 * UserIdentification, an InfoTrtAlerte and an InfoTrtEnveloppe. The empty constructor creates all
 * three children, and the other constructor takes them as given. toXML writes the inherited
 * output, then the three children in that order. getComposant returns the stored child by node
 * name, so incoming data is written into these same instances.
 */
package lu.renlanix.cco.messages;

public class EnvoiAckAlerteEnveloppe extends MessageXML
{

  public static final String NOM_TAG  = "EnvoiAckAlerteEnveloppe";//$NON-NLS-1$
  protected static final String NOM_DTD = "EnvoiAckAlerteEnveloppe.dtd";//$NON-NLS-1$
  //definition des tags
  protected UserIdentification poUserIdentification;
  protected InfoTrtAlerte poInfoTrtAlerte;
  protected InfoTrtEnveloppe poInfoTrtEnveloppe;
  /** constructeur vide */

  public EnvoiAckAlerteEnveloppe()
  {
    super(NOM_TAG, NOM_DTD);
    // The empty constructor creates each child so that toXML and getComposant have an object to
    // work on even before anything is set.
    poUserIdentification = new UserIdentification();
    poInfoTrtAlerte = new InfoTrtAlerte();
    poInfoTrtEnveloppe = new InfoTrtEnveloppe();
  }  
  
  /** constructeur */
  public EnvoiAckAlerteEnveloppe(UserIdentification aoUserIdentification,
  					InfoTrtAlerte aoInfoTrtAlerte,
  					InfoTrtEnveloppe aoInfoTrtEnveloppe) 
  {
    super(NOM_TAG, NOM_DTD);
    poUserIdentification = aoUserIdentification;
    poInfoTrtAlerte = aoInfoTrtAlerte;
    poInfoTrtEnveloppe = aoInfoTrtEnveloppe;
  }
  

  protected StringBuffer toXML(StringBuffer aoStr)
  {
     // The superclass output comes first, then user, alert and envelope treatment. A null child,
     // from the three-argument constructor or a setter, makes this throw NullPointerException.
     super.toXML(aoStr);
     aoStr.append(poUserIdentification.toXML());
     aoStr.append(poInfoTrtAlerte.toXML());
     aoStr.append(poInfoTrtEnveloppe.toXML());
	 return aoStr;
  }
  
  protected ObjetXML getComposant(String asNomNoeud)
   {
   	 // Each branch returns the held instance, not a copy. A name with no match returns null, and a
   	 // null name throws on equals.
   	 if (asNomNoeud.equals("UserIdentification"))   //$NON-NLS-1$
     {
       return poUserIdentification;
   	 }
     if (asNomNoeud.equals("InfoTrtAlerte"))        //$NON-NLS-1$
     {
       return poInfoTrtAlerte;
     }
     if (asNomNoeud.equals("InfoTrtEnveloppe"))        //$NON-NLS-1$
     {
       return poInfoTrtEnveloppe;
     }
    return null;
  }

  public void setUserIdentification(UserIdentification aoInfo)
  {
    poUserIdentification = aoInfo;
  }

  public UserIdentification getUserIdentification()
  {
    return poUserIdentification;
  }

  public void setInfoTrtAlerte(InfoTrtAlerte aoInfo)
  {
    poInfoTrtAlerte = aoInfo;
  }

  public InfoTrtAlerte getInfoTrtAlerte()
  {
    return poInfoTrtAlerte;
  }

  public void setInfoTrtEnveloppe(InfoTrtEnveloppe aoInfo)
  {
    poInfoTrtEnveloppe = aoInfo;
  }

  public InfoTrtEnveloppe getInfoTrtEnveloppe()
  {
    return poInfoTrtEnveloppe;
  }
}
