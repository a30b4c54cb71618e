package lu.renlanix.cco.messages;

/**
 * Same five text values as InfoEnveloppeHttpV1, but the document list is the only child and there
 * is no procedure.
 */
public class InfoProcedureEnveloppeHttpV1 extends ObjetXML {
	
	/** Nom du noeud encapsulant.	*/
	public final static String NOM_TAG = "InfoProcedureEnveloppeHttpV1";
	
	/** Nom du fichier DTD concerné. */
	protected final static String NOM_DTD = "InfoProcedureEnveloppeHttpV1.dtd";

	// Gestion des composants.
	
	protected ListeInfoDocumentHttpV1 poListeInfoDocumentHttpV1;
	
	
	/**	Noms des étiquettes composant le InfoProcedureEnveloppeHttpV1. */
	protected final static String IDENV = "IdEnv";
 	protected final static String LIBTITENV = "LibTitEnv";
 	protected final static String CONTENU = "Contenu";
 	protected final static String DTENVOI = "DtEnvoi";
 	protected final static String IDENVPARENT = "IdEnvParent";
 	
	
	/**
	 * Données typées du champ.
	 */
    protected String poIdEnv;
    protected String poLibTitEnv;
    protected String poContenu;
    protected String poDtEnvoi;
    protected String poIdEnvParent;

	/**
	 * Construction du modèle.
	 */
	public InfoProcedureEnveloppeHttpV1(){
		// Génère le XML et associe le DTD
		super(NOM_TAG, NOM_DTD);
		
		// Initialisation des données.
		this.poListeInfoDocumentHttpV1 = new ListeInfoDocumentHttpV1();
		// The list is created above so serialising a default instance does not fail. The fields
		// start empty.
		this.poIdEnv = new String();
		this.poLibTitEnv = new String();
		this.poContenu = new String();
		this.poDtEnvoi = new String();
		this.poIdEnvParent = new String();
	}


 	
	// Constructeur.
	public InfoProcedureEnveloppeHttpV1(ListeInfoDocumentHttpV1 aoListeInfoDocumentHttpV1,
		
		String aoIdEnv ,String aoLibTitEnv ,String aoContenu ,String aoDtEnvoi ,String aoIdEnvParent ){
	super(NOM_TAG, NOM_DTD);
	// Instanciation des données.
	this.poListeInfoDocumentHttpV1 = aoListeInfoDocumentHttpV1;
	
	this.poIdEnv = aoIdEnv;
		// A null argument skips setProp, leaving that value unset while the field keeps null.
		if(this.poIdEnv != null){ this.setIdEnv(this.poIdEnv); }
	this.poLibTitEnv = aoLibTitEnv;
		if(this.poLibTitEnv != null){ this.setLibTitEnv(this.poLibTitEnv); }
	this.poContenu = aoContenu;
		if(this.poContenu != null){ this.setContenu(this.poContenu); }
	this.poDtEnvoi = aoDtEnvoi;
		if(this.poDtEnvoi != null){ this.setDtEnvoi(this.poDtEnvoi); }
	this.poIdEnvParent = aoIdEnvParent;
		if(this.poIdEnvParent != null){ this.setIdEnvParent(this.poIdEnvParent); }
	}

	

	/**  Renvoie du contenu XML de la classe. */
	@Override
	protected StringBuffer toXML(final StringBuffer aoStr) {
		// The parent's output comes first, then the document list.
		super.toXML(aoStr);
		// The list must be non-null here. A null from the constructor or
		// setListeInfoDocumentHttpV1 throws NullPointerException.
		aoStr.append(this.poListeInfoDocumentHttpV1.toXML());
		
		return aoStr;
	}
	
	/**  Renvoie le composant associé au noeud.
		@param asNomNoeud Nom du noeud
		@return Objet associé au nom du composant ou <code>null</code>.
		*/
	@Override
	protected ObjetXML getComposant(final String asNomNoeud){
		// The expected tag is "ListDocHttpV1". The held list is returned and filled in place, and
		// any other name gives null.
		if(asNomNoeud.equals("ListDocHttpV1")){ return this.poListeInfoDocumentHttpV1; }
		return null;
 	}
	
    /** Permet d'associer la valeur de poListeInfoDocumentHttpV1.
	@param aoInfo ListeInfoDocumentHttpV1 à associer
	 */
	public void setListeInfoDocumentHttpV1(final ListeInfoDocumentHttpV1 aoInfo) { 
		// Stores the reference as given, not a copy.
		this.poListeInfoDocumentHttpV1 = aoInfo;
	}

	/** Accès au composant ListeInfoDocumentHttpV1.
	@return Renvoie ListeInfoDocumentHttpV1
	*/
	public ListeInfoDocumentHttpV1 getListeInfoDocumentHttpV1() { 
		return this.poListeInfoDocumentHttpV1;
 	}
	
    /** Permet d'associer la valeur de poIdEnv.
	@param asTexte IdEnv à associer
	 */
	public void setIdEnv(final String asTexte) {
		// Indexes 1 to 5 follow the constructor's order. getIdEnv reads this key back through
		// getProp, not from poIdEnv.
		this.setProp(IDENV, asTexte, 1);
	}	

	/** Accès au composant IdEnv.
	@return Renvoie IdEnv
	*/
	public String getIdEnv() {
		return this.getProp(IDENV);
	}
    /** Permet d'associer la valeur de poLibTitEnv.
	@param asTexte LibTitEnv à associer
	 */
	public void setLibTitEnv(final String asTexte) {
		this.setProp(LIBTITENV, asTexte, 2);
	}	

	/** Accès au composant LibTitEnv.
	@return Renvoie LibTitEnv
	*/
	public String getLibTitEnv() {
		return this.getProp(LIBTITENV);
	}
    /** Permet d'associer la valeur de poContenu.
	@param asTexte Contenu à associer
	 */
	public void setContenu(final String asTexte) {
		this.setProp(CONTENU, asTexte, 3);
	}	

	/** Accès au composant Contenu.
	@return Renvoie Contenu
	*/
	public String getContenu() {
		return this.getProp(CONTENU);
	}
    /** Permet d'associer la valeur de poDtEnvoi.
	@param asTexte DtEnvoi à associer
	 */
	public void setDtEnvoi(final String asTexte) {
		this.setProp(DTENVOI, asTexte, 4);
	}	

	/** Accès au composant DtEnvoi.
	@return Renvoie DtEnvoi
	*/
	public String getDtEnvoi() {
		return this.getProp(DTENVOI);
	}
    /** Permet d'associer la valeur de poIdEnvParent.
	@param asTexte IdEnvParent à associer
	 */
	public void setIdEnvParent(final String asTexte) {
		this.setProp(IDENVPARENT, asTexte, 5);
	}	

	/** Accès au composant IdEnvParent.
	@return Renvoie IdEnvParent
	*/
	public String getIdEnvParent() {
		return this.getProp(IDENVPARENT);
	}
 	
 }
