package lu.renlanix.cco.messages;

/**
 * Creates a procedure's progress step status change message.
 * <br/><br/>
 * The message "ModificationEtape" is composed as follows:<br>
 * <ul type="square">
 * <li>UserIdentification : {@link UserIdentification}</li>
 * <li>IdEtape : String</li>
 * <li>CdEtatEtape : String</li>
 * <li>DtAvance : String</li>
 * <li>ComExt : String</li>
 * <li>ComInterne : String</li>
 * </ul>
 * <br/>
 */
public class StepModification extends MessageXML{
	// define XML names of the message
	public static final String NOM_TAG ="ModificationEtape";
	protected static final String NOM_DTD = "ModificationEtape.dtd";

	// parts of the messages
	protected static final String ID_ETAPE="IdEtape";
	protected static final String CODE_ETAT_ETAPE="CdEtatEtape";
	protected static final String DT_AVANCE ="DtAvance";
	protected static final String COM_EXT="ComExt";
	protected static final String COM_INTERNE="ComInterne";

	// UserIdentification part 
	protected UserIdentification poUserId; 

	/**
	 *  Constructor
	 */   
	public StepModification(){
		super(NOM_TAG, NOM_DTD);
		poUserId=new UserIdentification();
	}
	/**
	 *  Constructor with object
	 *  <br />
	 * 
	 * @param aoUserId - {@link UserIdentification}
	 */   
	public StepModification(UserIdentification aoUserId){
		super(NOM_TAG, NOM_DTD);
		// The given part is kept as is and dereferenced by toXML, so it must be non-null by then.
		this.poUserId=aoUserId;
	}
	/**
	 * Writing the step modification message as xml
	 * 
	 * @param aoStr the output stream
	 * @return <b>aoStr</b>
	 */
	protected StringBuffer toXML(StringBuffer aoStr){
		// The user identification is written first, ahead of the base class output.
		aoStr.append(poUserId.toXML());
		super.toXML(aoStr);
		return aoStr;
	}
	/**
	 * For the step modification message
	 * @param asNomNoeud The node name (XML)
	 * @return Descendant associated to node name
	 */
	protected ObjetXML getComposant(String asNomNoeud){
		if (asNomNoeud.equals("UserIdentification"))
			return poUserId;
		return null;
	}
	/**
	 * Step identification data of the message
	 * 
	 * @param asTexte the step id
	 */
	public void setIdEtape(String asTexte){
		// The step properties take ranks 1 to 5: IdEtape, CdEtatEtape, DtAvance, ComExt,
		// ComInterne.
		setProp( ID_ETAPE ,asTexte,1);
	}

	public String getIdEtape(){
		return getProp( ID_ETAPE );
	}

	public void setCodeEtatEtape(String asTexte){
		setProp( CODE_ETAT_ETAPE ,asTexte,2);
	}

	public String getCodeEtatEtape(){
		return getProp( CODE_ETAT_ETAPE );
	}

	/**
	 * The date is stored as given. No format is checked here.
	 */
	public void setDateAvance(String asDate){
		setProp( DT_AVANCE ,asDate,3);
	}

	public String getDateAvance(){
		return getProp( DT_AVANCE );
	}

	public void setComExt(String asTexte){
		setProp( COM_EXT ,asTexte,4);
	}

	public String getComExt(){
		return getProp( COM_EXT );
	}

	public void setComInterne(String asTexte){
		setProp( COM_INTERNE ,asTexte,5);
	}

	public String getComInterne(){
		return getProp( COM_INTERNE );
	}

	public void setUserId(UserIdentification aoUserId)
	{
		poUserId=aoUserId;
	}


	public UserIdentification getUserId()
	{
		return poUserId;
	}
}
