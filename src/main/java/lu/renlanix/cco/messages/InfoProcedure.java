package lu.renlanix.cco.messages;

/**
 * Procedure node with one child InfoDossier and five text values. There are no typed fields, so
 * the values live only in the property store.
 */
public class InfoProcedure extends ObjetXML {
	
	/** Nom du noeud encapsulant.	*/
	public final static String NOM_TAG = "InfoProcedure";
	
	/** Nom du fichier DTD concerné. */
	protected final static String NOM_DTD = "InfoProcedure.dtd";

	// Gestion des composants.
	protected InfoDossier poInfoDossier ;
	
	/**	Noms des étiquettes composant le InfoProcedure. */
	protected final static String ID_PROC = "IdProc";
 	/**
 	 * Constant names and tag text differ: CD_PROC writes "CdProcAutorite" and CD_TYPE_PROC writes
 	 * "IdTypeProc". setCodeProc and setCodeTypeProc use these tags.
 	 */
 	protected final static String CD_PROC = "CdProcAutorite";
 	protected final static String CD_TYPE_PROC = "IdTypeProc";
 	protected final static String LIB_TYPE_PROC = "LibTypeProc";
 	protected final static String ID_GRP_UTIL_DEST = "IdGrpUtilDest";

	
	/**
	 * Construction du modèle.
	 */
	public InfoProcedure() {
		// Génère le XML et associe le DTD
		super(NOM_TAG, NOM_DTD);
		// Created here so toXML and getComposant never start with a null child.
		this.poInfoDossier = new InfoDossier();
  
	}


	/**  Renvoie du contenu XML de la classe. */
	@Override
	protected StringBuffer toXML(final StringBuffer aoStr) {
		super.toXML(aoStr);
		// The dossier is written after the parent's output. A null stored through setInfoDossier
		// makes this throw NullPointerException.
		aoStr.append(this.poInfoDossier.toXML());
		return (aoStr);
	}
	
	
	/**  Renvoie le composant associé au noeud.
		@param asNomNoeud Nom du noeud
		@return Objet associé au nom du composant ou <code>null</code>.
		*/
	@Override
	protected ObjetXML getComposant(final String asNomNoeud){
		// Returns the held dossier, so reading fills it in place instead of replacing it.
		if(asNomNoeud.equals("InfoDossier")){ return this.poInfoDossier; }
		 
 		return null;
 	}
	
    /** Permet d'associer la valeur de poIdProc.
	@param asTexte IdProc à associer
	 */
	public void setIdProc(final String asTexte) {
		this.setProp(ID_PROC, asTexte, 1);
	}	

	/** Accès au composant IdProc.
	@return Renvoie IdProc
	*/
	public String getIdProc() {
		return this.getProp(ID_PROC);
	}
	
    /** Permet d'associer la valeur de poCodeProc.
	@param asTexte CodeProc à associer
	 */
	public void setCodeProc(final String asTexte) {
		this.setProp(CD_PROC, asTexte, 2);
	}	

	/** Accès au composant CodeProc.
	@return Renvoie CodeProc
	*/
	public String getCodeProc() {
		return this.getProp(CD_PROC);
	}

    /** Permet d'associer la valeur de poCodeTypeProc.
	@param asTexte CodeTypeProc à associer
	 */
	public void setCodeTypeProc(final String asTexte) {
		this.setProp(CD_TYPE_PROC, asTexte, 3);
	}	

	/** Accès au composant CodeTypeProc.
	@return Renvoie CodeTypeProc
	*/
	public String getCodeTypeProc() {
		return this.getProp(CD_TYPE_PROC);
	}

    /** Permet d'associer la valeur de poLibTypeProc.
	@param asTexte LibTypeProc à associer
	 */
	public void setLibTypeProc(final String asTexte) {
		this.setProp(LIB_TYPE_PROC, asTexte, 4);
	}	

	/** Accès au composant LibTypeProc.
	@return Renvoie LibTypeProc
	*/
	public String getLibTypeProc() {
		return this.getProp(LIB_TYPE_PROC);
	}
	
    /** Permet d'associer la valeur de IdGrpUtilDest.
	@param asTexte IdGrpUtilDest à associer
	 */
	public void setIdGrpUtilDest(final String asTexte) {
		this.setProp(ID_GRP_UTIL_DEST, asTexte, 5);
	}	

	/** Accès au composant IdGrpUtilDest.
	@return Renvoie IdGrpUtilDest
	*/
	public String getIdGrpUtilDest() {
		return this.getProp(ID_GRP_UTIL_DEST);
	}
	
	/** Permet d'associer la valeur de poInfoDossier.
	@param aoInfo InfoDossier à associer
	 */
	public void setInfoDossier(final InfoDossier aoInfo) { 
		this.poInfoDossier = aoInfo;
	}

	/** Accès au composant InfoDossier.
	@return Renvoie InfoDossier
	*/
	public InfoDossier getInfoDossier() { 
		return this.poInfoDossier;
 	}
  

}
