/*
 * Wraps a consultation request made of two child objects: the caller's UserIdentification and an
 * EnvIdentification naming the envelope. It has no properties of its own and never calls
 * super.toXML, so its toXML output is just the two children, user first. getComposant hands back
 * the stored child by node name, so whoever fills it in writes straight into these two instances.
 */
package lu.renlanix.cco.messages;

/**
 * Classe envCconsultation
 * 
 */
public class EnvConsultation extends MessageXML
{
	// proprietes	
	public static final String NOM_TAG  = "ConsultationEnveloppe";//$NON-NLS-1$
	protected static final String NOM_DTD = "ConsultationEnveloppe.dtd";//$NON-NLS-1$

	  protected UserIdentification poUserId;

	  protected EnvIdentification poEnvId;
	  
	 // constructeurs
	public EnvConsultation() {
	    super(NOM_TAG, NOM_DTD);
	    poEnvId = new EnvIdentification();
	    poUserId = new UserIdentification();
	  }

	  /** constructeur */
	  public EnvConsultation (EnvIdentification aoEnvId, UserIdentification aoUserId)
	  {
	    super(NOM_TAG, NOM_DTD);
	    poEnvId = aoEnvId;
	    poUserId = aoUserId;
	  }
	 
	 protected StringBuffer toXML(StringBuffer oStr)
	 {
	   // The child order is fixed here: user identification, then envelope identification. A null
	   // set through setUserId or setEnvId makes this throw NullPointerException.
	   oStr.append(poUserId.toXML().toString());
	   oStr.append(poEnvId.toXML().toString());
	   return oStr;
	 }
	  
	 protected ObjetXML getComposant(String asNomNoeud)
	 {
	   // Returns the existing instance, not a new one, so filling it in changes the object this
	   // consultation already holds. asNomNoeud must not be null, since equals is called on it.
	   if (asNomNoeud.equals("UserIdentification"))		 //$NON-NLS-1$
	   {
		   return  poUserId ;   
	   }
	   if (asNomNoeud.equals("EnvIdentification"))		 //$NON-NLS-1$
	   {
		   return  poEnvId ;   
	   }
	   return null;
	 }
	 
	 public void setUserId(UserIdentification aoUserId)
	 {
		 poUserId = aoUserId;
	 }
	 
	 public UserIdentification getUserId()
	 {
		 return poUserId;
	 }
	 
	 public void setEnvId(EnvIdentification aoEnvId)
	 {
		 poEnvId = aoEnvId;
	 }
	 
	 public EnvIdentification getEnvId()
	 {
		 return poEnvId;
	 }
}
