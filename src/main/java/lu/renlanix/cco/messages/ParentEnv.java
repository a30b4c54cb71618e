package lu.renlanix.cco.messages;

/**
 * Generation du XML correspondant a un 
 * ParentEnveloppe (ParentEnv)
 */
public class ParentEnv extends MessageXML {
    /** Nom de la balise XML correspondant à l'envelopp parent */
    public static final String NOM_TAG = "ParentEnv";
	/** Le nom de la DTD associe à la message requête */
	protected static final String NOM_DTD = "ParentEnv.dtd"; //$NON-NLS-1$
	
	//****** CONSTANTES pour la génération XML ********
	
	/** ID de l'enveloppe parent */
	protected static final String ID_ENV = "IdEnv"; //$NON-NLS-1$
	/** L'id du dossier de requte */
	protected static final String ID_DOS_PROC = "IdDosProc"; //$NON-NLS-1$
	protected static final String ID_GRP_UTIL_DEST = "IdGrpUtilDest"; //$NON-NLS-1$

	//****** ATTRIBUTS d'une enveloppe PARENT ********

    /** Code de retour */
    protected CodeRetour codeRetour = new CodeRetour();

    public ParentEnv() {
		// The root tag and DOCTYPE name are "ParentEnv", and the system id is "ParentEnv.dtd".
		super(NOM_TAG, NOM_DTD);
	}

	//****** METHODES spécifique à ces type d'envelopp ********

	/**
	 * Genere la sequence XML l'enveloppe parent
	 *
	 */
	protected StringBuffer toXML(StringBuffer aoStr) {
		// Only the text properties are written. codeRetour is filled by buildFromXML through
		// getComposant but is not added to the output here.
		super.toXML(aoStr);
		return aoStr;
	}

	/**
	 * @see ObjetXML#getComposant(String)
	 */
	protected ObjetXML getComposant(String asNomNoeud) {
	    // Only a child named "CodeRetour" is parsed as a nested object. It fills the instance
	    // currently held, so one installed with setCodeRetour receives the parsed values.
	    if (asNomNoeud.equals("CodeRetour")) {
	        return codeRetour;
	    }
	    return null;
	}

	/**
	 * Set the ID of this envelope
	 * @param asTexte A string corresponding to the ID
	 */
	public void setIdEnv(String asTexte) {
	    setProp(ID_ENV, asTexte, 1);
	}
	/**
	 * @return The ID of the sent envelope
	 */
	public String getIdEnv(){
	    return getProp(ID_ENV);
	}
	
	/**
	 * Set the ID of the process associated to this envelope concerned
	 * @param asTexte A string corresponding to the ID
	 */
	public void setIdDosProc(String asTexte) {
	    // IdDosProc and IdGrpUtilDest are both given order 11, while IdEnv uses 1. After
	    // buildFromXML, document order replaces these numbers.
	    setProp(ID_DOS_PROC, asTexte, 11);//TODO ordre 
	}
	/**
	 * @return The ID of the process associated
	 */
	public String getIdDosProc(){
	    return getProp(ID_DOS_PROC);
	}

	/**
	 * Set the ID of the user group which the process is sent to
	 * @param asTexte a string corresponding to the id
	 */
	public void setIdGrpUtilDest(String asTexte) {
	    setProp(ID_GRP_UTIL_DEST, asTexte, 11);//TODO ordre
	}
	/**
	 * @return The ID of the user group which the process is sent to
	 */
	public String getIdGrpUtilDest(){
	    return getProp(ID_GRP_UTIL_DEST);
	}

	/**
	 * @return Le code de retour
	 */
	public CodeRetour getCodeRetour() {
	    return codeRetour;
	}
	
	/**
	 * Set the return state
	 * @param codeRetour Le code de retour correspondant a l'operation effectuee sur le document
	 */
	public void setCodeRetour(CodeRetour codeRetour) {
	    this.codeRetour = codeRetour;
	}

	/**
	 * Hold all informations on this parent envelope
	 */
	public String toString() {
	    // Reads through getProp, so unset fields print as "null" and values appear trimmed.
	    return "Parent Envelope informations: " + "IdEnv= " + getIdEnv() + ", IdDosProc= " + getIdDosProc() + ", IdGrpUtilDest= "+ getIdGrpUtilDest(); //$NON-NLS-1$
	}

}
