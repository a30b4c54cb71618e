package lu.renlanix.cco.messages;

/**
 * Requete : Modification d'une procedure existante
 */
public class ProcedureModification extends MessageXML {
    /** Nom de la balise XML correspondant à l'objet procédure */
    public static final String NOM_TAG = "ModificationProcedure"; //$NON-NLS-1$
	/** Le nom de la DTD associé à la message requête */
	protected static final String NOM_DTD = "ModificationProcedure.dtd"; //$NON-NLS-1$
	
	//****** CONSTANTES pour la génération XML ********
	
	/** ID de la procedure */
	protected static final String ID_PROC = "IdProc"; //$NON-NLS-1$
	/** code indiquant si c'est une procedure publique ou privee */
	protected static final String CODE_PROP_TYPE_PROC = "CdPropTypeProc"; //$NON-NLS-1$
	/** ID de l'utilisateur final d'une procedure */
	protected static final String ID_UTIL = "IdUtil"; //$NON-NLS-1$
	/** Date de lancement de la procedure */
	protected static final String DATE_LANCE = "DtLance"; //$NON-NLS-1$
	/** Date de publication du groupe d'utilisateurs */
	protected static final String DATE_PUBLI_UTIL = "DtPubliUtil"; //$NON-NLS-1$

	/** Etat du document */
	protected static final String CODE_ETAT_PROC = "CdEtatProc"; //$NON-NLS-1$
	/** Identifiant du groupe d'utilisateurs d'une procedure */
	protected static final String ID_GRP_UTIL = "IdGrpUtil"; //$NON-NLS-1$

	/** une description de la procedure */
	protected static final String DESCR = "Descr";//$NON-NLS-1$

	//****** ATTRIBUTS d'une requete de modification ********

	/** Les identifiants de l'utilisateur en cours */
	protected UserIdentification poUserId;

	/**
	 * The user block starts as a fresh instance, so toXML can run before setUserId.
	 */
	public ProcedureModification() {
		super(NOM_TAG, NOM_DTD);
		poUserId = new UserIdentification();
	}
	public ProcedureModification(UserIdentification aoUserId) {
		super(NOM_TAG, NOM_DTD);
		poUserId = aoUserId;
	}
	//****** METHODES spécifique à une requete ********

	/**
	 * Genere la sequence XML correspondant a cette requete
	 *
	 */
	protected StringBuffer toXML(StringBuffer aoStr) {
		//Ajout des informations d'identification
		aoStr.append(poUserId.toXML());
		// The user identification is written before the properties, unlike Procedure, where nested
		// objects follow them.
		super.toXML(aoStr);
		return aoStr;
	}

	/**
	 * @see ObjetXML#getComposant(String)
	 */
	protected ObjetXML getComposant(String asNomNoeud) {
	    // Only "UserIdentification" is parsed as a nested object. Every text child becomes a
	    // property, including tags with no setter here.
	    if (asNomNoeud.equals("UserIdentification"))
	        return poUserId;
	    return null;	
	}

	/**
	 * Usually nothing for the search
	 */
	public void setIdProc(String asTexte) {
	    // The orders 1 to 8 used by the setters rank the fields as IdProc, IdUtil, IdGrpUtil,
	    // Descr, CdPropTypeProc, DtLance, DtPubliUtil, CdEtatProc.
	    setProp(ID_PROC, asTexte, 1);
	}
	/**
	 * Usually nothing for the search
	 */
	public String getIdProc() {
	    return getProp(ID_PROC);
	}
	
	
	
	/**
	 * Usually nothing for the search
	 */
	public void setIdUtil(String asTexte){
		this.setProp(ID_UTIL,asTexte, 2);
	}
	/**
	 * Usually nothing for the search
	 */

	public String getIdUtil(){
	    return getProp(ID_UTIL);
	}
	/**
	 * @return Code de l`etat du document
	 */
	public String getCodeEtatProc() {
	    // Returns a trimmed value or null. After parsing it reflects the received CdEtatProc text.
	    return getProp(CODE_ETAT_PROC);
	}
	
    public void setIdGrpUtil(String asTexte){
        setProp(ID_GRP_UTIL, asTexte, 3);
    }
    
    public String getIdGrpUtil(){
        return getProp(ID_GRP_UTIL);
    }
    
    public void setDescr(String asTexte){
    	setProp(DESCR,asTexte,4);
    }
    
    public String getDescr(){
    	return getProp(DESCR);
    }
    
    public void setCodePropTypeProc(String asTexte){
		this.setProp(CODE_PROP_TYPE_PROC,asTexte,5);
	}
    
    public String getCodePropTypeProc(){
    	return getProp(CODE_PROP_TYPE_PROC);
    }
    
    public void setDateLance(String asTexte){
    	setProp(DATE_LANCE, asTexte, 6);
    }
    
    public String getDateLance(){
        return getProp(DATE_LANCE);
    }
    
    public void setDatePubliUtil(String asTexte){
        setProp(DATE_PUBLI_UTIL, asTexte, 7);
    }
    
    public String getDatePubliUtil(){
        return getProp(DATE_PUBLI_UTIL);
    }
    
	/**
	 * Set the state of the doc
	 * @param asTexte Code de l`etat du doc
	 */
	public void setCodeEtatProc(String asTexte) {
	    // Order 8 puts the state code last, after DtPubliUtil (7).
	    setProp(CODE_ETAT_PROC, asTexte, 8);
	}

	/**
	 * Setup the identification part in a modification procedure request
	 * @see UserIdentification#UserIdentification()
	 * @param aoUserId An {@link UserIdentification} object containing the user
	 * environment informations
	 */
	public void setUserId(UserIdentification aoUserId) {
	    // Replacing the user block affects both the output and later parsing, which fills whatever
	    // instance is held.
	    poUserId = aoUserId;
	}

	/**
	 * @return Un objet UserIdentification correspondant à l'identification
	 * de l'utilisateur effectuant la modification
	 */
	public UserIdentification getUserId() {
	    return poUserId;
	}
}
