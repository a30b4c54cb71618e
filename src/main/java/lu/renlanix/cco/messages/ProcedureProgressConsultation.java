package lu.renlanix.cco.messages;

/**
 * Creates a message for procedure progress consultation.
 * <br/><br/>
 * The message "ConsultationAvancementProcedure" is composed as follows:<br>
 * <ul type="square">
 * <li>UserIdentification : {@link UserIdentification}</li>
 * <li>ProcedureIdentification : {@link ProcedureIdentification}</li>
 * </ul>
 * <br/>
 */
public class ProcedureProgressConsultation extends MessageXML
{
	// defines XML names of the message
	public static final String NOM_TAG="ConsultationAvancementProcedure";
	protected static final String NOM_DTD="ConsultationAvancementProcedure.dtd";

	// parts of the messages
	protected UserIdentification poUserId=null; 
	protected ProcedureIdentification poProcId=null; 

	/**
	 *  Constructor
	 */   
	public ProcedureProgressConsultation(){
		// Both parts exist from the start, so parsing can fill them in place and toXML always has
		// objects to write.
		super(NOM_TAG,NOM_DTD);
		poUserId=new UserIdentification();
		poProcId=new ProcedureIdentification();
	}
	/**
	 *  Constructor with objects
	 *  <br />
	 * 
	 * @param aoProcId - {@link ProcedureIdentification}
	 * @param aoUserId - {@link UserIdentification}
	 */   
	public ProcedureProgressConsultation(ProcedureIdentification aoProcId, UserIdentification aoUserId){
		super(NOM_TAG,NOM_DTD);
		// Both parts are kept as given, and toXML dereferences them, so both must be non-null
		// before it is called.
		this.poUserId=aoUserId;
		this.poProcId=aoProcId;
	}
	/**
	 * For the class factory.
	 * @param asNomNoeud The node name (XML)
	 * @return Descendant associated to node name
	 */
	protected ObjetXML getComposant(String asNomNoeud){
		// Parsing gets the parts already held, so the parser fills them in place. Any other node
		// name gives null.
		if (asNomNoeud.equals("UserIdentification"))
			return poUserId;
		else if (asNomNoeud.equals("ProcIdentification"))
			return poProcId;
		return null;
	}

	/**
	 * Writing the procedure progress consultation as xml
	 * 
	 * @param aoStr the output stream
	 * @return <b>aoStr</b>
	 */
	protected StringBuffer toXML(StringBuffer aoStr){
		// The user identification is written first, then the procedure identification.
		aoStr.append(poUserId.toXML());
		aoStr.append(poProcId.toXML());
		return aoStr;
	}
	/**
	 * setter UserId
	 * 
	 * @param aoUserId new UserId
	 */
	public void setUserId(UserIdentification aoUserId){
		poUserId=aoUserId;
	}
	/**
	 * getter Userid 
	 * @return the user identification part of the message
	 */
	public UserIdentification getUserId(){
		return poUserId;
	}
	/**
	 * setter ProcId
	 * 
	 * @param aoProcId new ProcId
	 */
	public void setProcId(ProcedureIdentification aoProcId){
		poProcId=aoProcId;
	}
	/**
	 * getter ProcId 
	 * @return the procedure identification part of the message
	 */
	public ProcedureIdentification getProcId(){
		return poProcId;
	}
}
