package lu.renlanix.cco.messages;

/**
 * 
 * Requete : Consultation d`une procedure existante ou infos pour creer d`une nouvelle procedure
 * 
 * La procedure a verifier est identifiee par sont identifiant IdProc,
 * ainsi que le code proprietaie de cet identifiant.
 */
public class ProcedureConsultation extends MessageXML {
    /** Nom de la balise XML correspondant à la requete de consultation */
    public static final String NOM_TAG = "ConsultationProcedure";
	/** Le nom de la DTD associé à la message requête */
	protected static final String NOM_DTD = "ConsultationProcedure.dtd";
	
	//****** ATTRIBUTS d'une requete de consultation ********

	/** Les identifiants de l'utilisateur en cours */
	protected UserIdentification poUserId;
	/** L'id donnee pour identifier la procedure */
	protected ProcedureIdentification poProcId;

    /**
     * Both parts start as fresh instances, so toXML can run before any setter.
     */
    public ProcedureConsultation() {
		super(NOM_TAG, NOM_DTD);
		poProcId = new ProcedureIdentification();
		poUserId = new UserIdentification();
	}
    /**
     * Arguments are kept as given; passing null makes toXML throw.
     */
    public ProcedureConsultation(ProcedureIdentification aoProcId, UserIdentification aoUserId) {
		super(NOM_TAG, NOM_DTD);
		poProcId = aoProcId;
		poUserId = aoUserId;
	}

	//****** METHODES spécifique à une requete ********

	/**
	 * Genere la sequence XML correspondant a cette requete
	 */
	protected StringBuffer toXML(StringBuffer aoStr) {
	    //Ajouter les identifiants de l'utilisateur
		aoStr.append(poUserId.toXML());
		//Ajouter l'id de procedure à identifier
		aoStr.append(poProcId.toXML());
		// Only the user block and the procedure identification are written, user first. Properties
		// set through setProp on this object never appear in the output.
		return aoStr;
	}

	/**
	 * @see ObjetXML#getComposant(String)
	 */
	protected ObjetXML getComposant(String asNomNoeud) {
	    // The user block is matched by the literal "UserIdentification" and the procedure block by
	    // ProcedureIdentification.NOM_TAG, "ProcIdentification". Other children with nested
	    // elements are skipped.
	    if (asNomNoeud.equals("UserIdentification")) {
	        return poUserId;
		}else if(asNomNoeud.equals( ProcedureIdentification.NOM_TAG)) {

		    return poProcId;	
		}
	    return null;		
	}

	/**
	 * Setup the identification part in a consultation procedure request
	 * @see UserIdentification#UserIdentification()
	 * @param aoUserId An {@link UserIdentification} object containing the user
	 * environment informations
	 */
	public void setUserId(UserIdentification aoUserId) {
	    poUserId = aoUserId;
	}
	/**
	 * @return Un objet UserIdentification correspondant à l'identification
	 * de l'utilisateur effectuant la consultation
	 */
	public UserIdentification getUserId() {
	    return poUserId;
	}
	
	/**
	 * Usually nothing for the search
	 */
	public void setProcId(ProcedureIdentification aoProcId) {
	    poProcId = aoProcId;
	}

	public ProcedureIdentification getProcId() {
	    return poProcId;
	}
}
