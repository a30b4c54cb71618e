package lu.renlanix.cco.messages;

/**
 * Creates a consultation request message.
 * <br/><br/>
 * The message "ConsultationParametrageSite" is composed as follows:<br>
 * <ul type="square">
 * <li>UserIdentification : {@link UserIdentification}</li>
 * </ul>
 * <br/>
 */
public class SiteParameterConsultation extends MessageXML
{
	// defines XML names of the message
	public static final String NOM_TAG="ConsultationParametrageSite";
	protected static final String NOM_DTD = "ConsultationParametrageSite.dtd";

	// UserIdentification part 
	protected UserIdentification userId = null; 


	/**
	 *  Constructor
	 */   
	public SiteParameterConsultation(){
		super(NOM_TAG,NOM_DTD);
		userId = new UserIdentification();
	}
	/**
	 *  Constructor with object
	 *  <br />
	 * 
	 * @param aoUserId - {@link UserIdentification}
	 */   
	public SiteParameterConsultation(UserIdentification aoUserId){
		super(NOM_TAG,NOM_DTD);
		// The given part is kept as is and dereferenced by toXML, so it must be non-null by then.
		this.userId = aoUserId;
	}

	/**
	 * Writing the site parameters consultation as xml
	 * 
	 * @param aoStr the output stream
	 * @return <b>aoStr</b>
	 */
	protected StringBuffer toXML(StringBuffer aoStr){
		super.toXML(aoStr);
		// The base class output comes before the user identification.
		aoStr.append(userId.toXML().toString());
		return aoStr;
	}

	/**
	 * For the class factory.
	 * @param asNomNoeud The node name (XML)
	 * @return Descendant associated to node name
	 */
	protected ObjetXML getComposant(String asNomNoeud){
		// Parsing fills the UserIdentification held at that moment, so a setUserId before parsing
		// decides which object receives the data.
		if ( asNomNoeud.equals("UserIdentification") )
			return userId;
		return null;
	}

	/**
	 * setter UserIdentification 
	 * 
	 * @param newUserId new UserIdentification
	 */
	public void setUserId(UserIdentification newUserId){
		userId = newUserId;
	}
	/**
	 * getter UserIdentification 
	 * @return the user identification part of the message
	 */
	public UserIdentification getUserId(){
		return userId;
	}
}
