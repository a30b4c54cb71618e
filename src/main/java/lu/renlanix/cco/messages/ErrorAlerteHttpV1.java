/*
 * Carries one error text under the Message tag as an ObjetXML property. It has no child objects,
 * and toXML adds nothing to the superclass output.
 */
package lu.renlanix.cco.messages;

public class ErrorAlerteHttpV1 extends ObjetXML
{

  public static final String NOM_TAG  = "ErrorAlerteHttpV1";//$NON-NLS-1$
  protected static final String NOM_DTD = "ErrorAlerteHttpV1.dtd";//$NON-NLS-1$
  //definition des tags
  protected final static String MESSAGE  = "Message"; //$NON-NLS-1$
  protected String poMessage;
     
  /** constructeur vide */

  public ErrorAlerteHttpV1()
  {
    super(NOM_TAG, NOM_DTD);
    poMessage = new String();
  }  
  
  /** constructeur */

  public ErrorAlerteHttpV1(String aoMessage) 
  {
    super(NOM_TAG, NOM_DTD);
    poMessage = aoMessage;
    // getMessage reads the property stored by this call, not the poMessage field.
    setMessage(aoMessage);
  }
  
  
  protected StringBuffer toXML(StringBuffer aoStr)
  {
	 super.toXML(aoStr);
	 return aoStr;
  }
  
  protected ObjetXML getComposant(String asNomNoeud)
  {
  	return null;
  }

  public void setMessage(String asTexte)
  {
  	setProp(MESSAGE, asTexte, 1);
  }

  public String getMessage()
  {
    // Reads only the property. After the empty constructor it returns whatever getProp gives for
    // an unset key.
    return getProp(MESSAGE);
  }
}
