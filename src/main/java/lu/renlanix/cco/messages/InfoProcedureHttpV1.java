package lu.renlanix.cco.messages;

/**
 * Procedure node with a dossier and an envelope list as children, plus four text values kept
 * through setProp.
 */
public class InfoProcedureHttpV1 extends ObjetXML {
	
	/** Nom du noeud encapsulant.	*/
	public final static String NOM_TAG = "InfoProcedureHttpV1";
	
	/** Nom du fichier DTD concerné. */
	protected final static String NOM_DTD = "InfoProcedureHttpV1.dtd";

	// Gestion des composants.
	
	protected InfoDossierHttpV1 poInfoDossierHttpV1;
	protected ProcedureListEnvHttpV1 poProcedureListEnvHttpV1;
	
	
	/**	Noms des étiquettes composant le InfoProcedureHttpV1. */
	protected final static String IDPROC = "IdProc";
 	protected final static String CDPROCAUTORITE = "CdProcAutorite";
 	protected final static String IDTYPEPROC = "IdTypeProc";
 	protected final static String LIBTYPEPROC = "LibTypeProc";
 	
	
	/**
	 * Données typées du champ.
	 */
    protected String poIdProc;
    protected String poCdProcAutorite;
    protected String poIdTypeProc;
    protected String poLibTypeProc;

	/**
	 * Construction du modèle.
	 */
	public InfoProcedureHttpV1(){
		// Génère le XML et associe le DTD
		super(NOM_TAG, NOM_DTD);
		
		// Initialisation des données.
		this.poInfoDossierHttpV1 = new InfoDossierHttpV1();
		// Both children are created here so toXML and getComposant have objects to use.
		this.poProcedureListEnvHttpV1 = new ProcedureListEnvHttpV1();
		this.poIdProc = new String();
		this.poCdProcAutorite = new String();
		this.poIdTypeProc = new String();
		this.poLibTypeProc = new String();
	}


 	
	// Constructeur.
	public InfoProcedureHttpV1(InfoDossierHttpV1 aoInfoDossierHttpV1,
		ProcedureListEnvHttpV1 aoProcedureListEnvHttpV1,
		String aoIdProc ,String aoCdProcAutorite ,String aoIdTypeProc ,String aoLibTypeProc ){
	super(NOM_TAG, NOM_DTD);
	// Instanciation des données.
	this.poInfoDossierHttpV1 = aoInfoDossierHttpV1;
	this.poProcedureListEnvHttpV1 = aoProcedureListEnvHttpV1;
	this.poIdProc = aoIdProc;
		// A null argument skips setProp, so that value stays unset while the field holds null.
		if(this.poIdProc != null){ this.setIdProc(this.poIdProc); }
	this.poCdProcAutorite = aoCdProcAutorite;
		if(this.poCdProcAutorite != null){ this.setCdProcAutorite(this.poCdProcAutorite); }
	this.poIdTypeProc = aoIdTypeProc;
		if(this.poIdTypeProc != null){ this.setIdTypeProc(this.poIdTypeProc); }
	this.poLibTypeProc = aoLibTypeProc;
		if(this.poLibTypeProc != null){ this.setLibTypeProc(this.poLibTypeProc); }
	}

	

	/**  Renvoie du contenu XML de la classe. */
	@Override
	protected StringBuffer toXML(final StringBuffer aoStr) {
		// Output order is the parent's content, then the dossier, then the envelope list.
		super.toXML(aoStr);
		// Both children must be non-null here. A null passed to the constructor or a setter throws
		// NullPointerException.
		aoStr.append(this.poInfoDossierHttpV1.toXML());
		aoStr.append(this.poProcedureListEnvHttpV1.toXML());
		return aoStr;
	}
	
	/**  Renvoie le composant associé au noeud.
		@param asNomNoeud Nom du noeud
		@return Objet associé au nom du composant ou null.
		*/
	@Override
	protected ObjetXML getComposant(final String asNomNoeud){
		// Returns the held instances, so reading fills them in place. Any other name gives null.
		if(asNomNoeud.equals("InfoDossierHttpV1")){ return this.poInfoDossierHttpV1; }
		if(asNomNoeud.equals("ProcedureListEnvHttpV1")){ return this.poProcedureListEnvHttpV1; }
		return null;
 	}
	
    /** Permet d'associer la valeur de poInfoDossierHttpV1.
	@param aoInfo InfoDossierHttpV1 à associer
	 */
	public void setInfoDossierHttpV1(final InfoDossierHttpV1 aoInfo) { 
		// Stores the reference as given, and later changes to aoInfo appear in the output.
		this.poInfoDossierHttpV1 = aoInfo;
	}

	/** Accès au composant InfoDossierHttpV1.
	@return Renvoie InfoDossierHttpV1
	*/
	public InfoDossierHttpV1 getInfoDossierHttpV1() { 
		return this.poInfoDossierHttpV1;
 	}
	/** Permet d'associer la valeur de poProcedureListEnvHttpV1.
	@param aoInfo ProcedureListEnvHttpV1 à associer
	 */
	public void setProcedureListEnvHttpV1(final ProcedureListEnvHttpV1 aoInfo) { 
		this.poProcedureListEnvHttpV1 = aoInfo;
	}

	/** Accès au composant ProcedureListEnvHttpV1.
	@return Renvoie ProcedureListEnvHttpV1
	*/
	public ProcedureListEnvHttpV1 getProcedureListEnvHttpV1() { 
		return this.poProcedureListEnvHttpV1;
 	}
    /** Permet d'associer la valeur de poIdProc.
	@param asTexte IdProc à associer
	 */
	public void setIdProc(final String asTexte) {
		// Indexes 1 to 4 follow the constructor's order. Getters read through getProp, not from
		// the typed fields.
		this.setProp(IDPROC, asTexte, 1);
	}	

	/** Accès au composant IdProc.
	@return Renvoie IdProc
	*/
	public String getIdProc() {
		return this.getProp(IDPROC);
	}
    /** Permet d'associer la valeur de poCdProcAutorite.
	@param asTexte CdProcAutorite à associer
	 */
	public void setCdProcAutorite(final String asTexte) {
		this.setProp(CDPROCAUTORITE, asTexte, 2);
	}	

	/** Accès au composant CdProcAutorite.
	@return Renvoie CdProcAutorite
	*/
	public String getCdProcAutorite() {
		return this.getProp(CDPROCAUTORITE);
	}
    /** Permet d'associer la valeur de poIdTypeProc.
	@param asTexte IdTypeProc à associer
	 */
	public void setIdTypeProc(final String asTexte) {
		this.setProp(IDTYPEPROC, asTexte, 3);
	}	

	/** Accès au composant IdTypeProc.
	@return Renvoie IdTypeProc
	*/
	public String getIdTypeProc() {
		return this.getProp(IDTYPEPROC);
	}
    /** Permet d'associer la valeur de poLibTypeProc.
	@param asTexte LibTypeProc à associer
	 */
	public void setLibTypeProc(final String asTexte) {
		this.setProp(LIBTYPEPROC, asTexte, 4);
	}	

	/** Accès au composant LibTypeProc.
	@return Renvoie LibTypeProc
	*/
	public String getLibTypeProc() {
		return this.getProp(LIBTYPEPROC);
	}
  
}
