package lu.renlanix.cco.messages;

/**
 * Informations sur une procedure pour un dossier
 */
public class ProcedureIdentification extends ObjetXML {
    /** Nom de la balise XML correspondant à l'objet identification d'un dossier */
    public static final String NOM_TAG = "ProcIdentification"; //$NON-NLS-1$
	/** Le nom de la DTD associe à la message requête */
	protected static final String NOM_DTD = "ProcIdentification.dtd"; //$NON-NLS-1$
	
	//****** CONSTANTES pour la génération XML ********
	
	/** ID de la procedure */
	protected static final String ID_PROC = "IdProc"; //$NON-NLS-1$
	/** Autorité associé à l'id */
	protected static final String CODE_PROC_AUTORITE = "CdProcAutorite"; //$NON-NLS-1$

    public ProcedureIdentification() {
		super(NOM_TAG, NOM_DTD);
	}

	//****** METHODES spécifique à une requete ********

	/**
	 * Genere la sequence XML correspondant a cette requete
	 *
	 */
	protected StringBuffer toXML(StringBuffer aoStr) {
		super.toXML(aoStr);
		return aoStr;
	}

	/**
	 * @see ObjetXML#getComposant(String)
	 */
	protected ObjetXML getComposant(String asNomNoeud) {
	    // No nested objects here, so on parsing any child element that has element children is
	    // skipped.
	    return null;		
	}

	/**
	 * Usually nothing for the search
	 */
	public void setIdProc(String asTexte) {
	    // Both fields carry the exclusive flag, and toXML stops after the first exclusive
	    // property. When both are set, only the one sorting first is written.
	    setProp(ID_PROC, asTexte, 1,true);
	}
	
	public String  getIdProc(){
	    return getProp(ID_PROC);
	}
	
	/**
	 * Usually nothing for the search
	 */
	public void setCodeProcAutorite(String asTexte) {
	    setProp(CODE_PROC_AUTORITE, asTexte, 2, true);
	}
	
	public String getCodeProcAutorite(){
	    return getProp(CODE_PROC_AUTORITE);
	}
	
}
