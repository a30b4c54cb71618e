package lu.renlanix.cco.messages;

/**
 * Generation du XML correspondant a
 * une Procedure, que ce soit dans le cas
 * ou elle sert de reponse a une requete
 * ou pour une creation/modif
 */
public class Procedure extends ObjetXML {
    /** Nom de la balise XML correspondant à l'objet procédure */
    public static final String NOM_TAG = "Procedure"; //$NON-NLS-1$
	/** Le nom de la DTD associe à la message requête */
	protected static final String NOM_DTD = "Procedure.dtd"; //$NON-NLS-1$
	
	//****** CONSTANTES pour la génération XML ********
	
	/** ID de la procedure */
	protected static final String ID_PROC = "IdProc"; //$NON-NLS-1$
	/** L'id de l'utilisateur initial */
	protected static final String ID_GRP_UTIL_INIT = "IdGrpUtilInit"; //$NON-NLS-1$
	/** L'id de l'utilisateur destinataire */
	protected static final String ID_GRP_UTIL_DEST = "IdGrpUtilDest"; //$NON-NLS-1$
	/** Le code proprietaire du groupe d'utilisateurs */
	protected static final String CD_PROP_TYPE_PROC ="CdPropTypeProc"; //$NON-NLS-1$
	/** L'id de l'utilisateur initial */
	protected static final String ID_UTIL_INIT = "IdUtilInit"; //$NON-NLS-1$
	/** L'id de l'utilisateur destinataire */
	protected static final String ID_UTIL_DEST = "IdUtilDest"; //$NON-NLS-1$
    /** Le type */
    protected static final String ID_TYPE_PROC = "IdTypeProc"; //$NON-NLS-1$
	
    /** Le type */
    protected static final String LIB_TYPE_PROC = "LibTypeProc"; //$NON-NLS-1$
	
	/** Le code etat de la procedure, non utilise à priori, differente de la balise CdEtat de la requete */
	protected static final String CODE_ETAT_PROC = "CdEtatProc"; //$NON-NLS-1$
	/** Le libelle de l'etat de la procedure, non utilise à priori*/
	protected static final String LIB_ETAT_PROC = "LibEtatProc"; //$NON-NLS-1$
	/** Date de creation de la proc */
	protected static final String DATE_CRE = "DtCre"; //$NON-NLS-1$
	/** Date de debut de la proc */
	protected static final String DATE_DEB = "DtDeb"; //$NON-NLS-1$
	/** Date de fin de la proc */
	protected static final String DATE_FIN = "DtFin"; //$NON-NLS-1$
	/** Date de lancement de la proc */
	protected static final String DATE_LANCE = "DtLance"; //$NON-NLS-1$
	/** Date de publication du groupe, non utilise à priori */
	protected static final String DATE_PUBLI = "DtPubliUtil"; //$NON-NLS-1$
	/** Description de la procedure */
	protected static final String DESCR_INIT = "DescrInit"; //$NON-NLS-1$
	/** Description de la procedure */
	protected static final String DESCR_DEST = "DescrDest"; //$NON-NLS-1$
	/** Libelle de l'utilisateur initial, non utilise à priori */
	protected static final String LIB_UTIL_INIT = "LibUtilInit"; //$NON-NLS-1$
	/** Libelle de l'utilisateur destinataire, non utilise à priori */
	protected static final String LIB_UTIL_DEST = "LibUtilDest"; //$NON-NLS-1$

	/**
	 * These entity tag names are public, unlike the other tag constants, so code outside the
	 * package can use them.
	 */
	public static final String ID_ENTITE_DEST = "IdEntiteDest"; //$NON-NLS-1$
	public static final String ID_ENTITE_INIT = "IdEntiteInit"; //$NON-NLS-1$

	public static final String LIB_ENTITE_DEST = "LibEntiteDest"; //$NON-NLS-1$
	public static final String LIB_ENTITE_INIT = "LibEntiteInit"; //$NON-NLS-1$


	//****** ATTRIBUTS d'une PROCEDURE ********

    /** Code de retour */
    protected CodeRetour poCodeRetour = new CodeRetour();
    /** Dossier de la procedure */
    protected Dossier poDossier = new Dossier();

    /**
     * The tag and DOCTYPE root are "Procedure", and the system id is "Procedure.dtd".
     */
    public Procedure() {
		super(NOM_TAG, NOM_DTD);
	}

	//****** METHODES spécifique à une requete ********

	/**
	 * Genere la sequence XML correspondant a cette requete
	 *
	 */
	protected StringBuffer toXML(StringBuffer aoStr) {
		// Output order is the sorted text properties, then Dossier, then CodeRetour. Both child
		// objects are written on every call, as empty elements if never filled. Setting either one
		// to null makes this throw.
		super.toXML(aoStr);
		aoStr.append(poDossier.toXML());
		aoStr.append(poCodeRetour.toXML());
		return aoStr;
	}

	/**
	 * @see ObjetXML#getComposant(String)
	 */
	protected ObjetXML getComposant(String asNomNoeud) {
	    // Only "CodeRetour" and "Dossier" children are parsed as nested objects. They fill the
	    // instances currently held, so replacing one with a setter before parsing directs the
	    // values there.
	    if (asNomNoeud.equals("CodeRetour")) {
	        return poCodeRetour;
	    }else if(asNomNoeud.equals("Dossier")){
	        return poDossier;
	    }
	    return null;
	}

	/**
	 * Set the ID of this procedure
	 * @param asTexte A string corresponding to the ID
	 */
	public void setIdProc(String asTexte) {
	    // The fixed orders run from 1 to 23 in setter sequence: identifiers and codes 1-7, type
	    // label and state 8-10, dates 11-15, descriptions 16-17, then user labels and entity ids
	    // and labels 18-23. Reusing a number gives two fields the same sort position.
	    setProp(ID_PROC, asTexte, 1);
	}
	/**
	 * @return The ID of the procedure
	 */
	public String getIdProc(){
	    return getProp(ID_PROC);
	}
	
	/**
	 * Set the ID of the initial user group
	 * @param asTexte a string corresponding to the initial user group id
	 */
	public void setIdGrpUtilInit(String asTexte){
	    setProp(ID_GRP_UTIL_INIT,asTexte, 2);
	}
	/**
	 * @return The ID of the initial user group
	 */
	public String getIdGrpUtilInit(){
	    return getProp(ID_GRP_UTIL_INIT);
	}
	/**
	 * Set the ID of the user group which the process is sent to
	 * @param asTexte a string corresponding to the id
	 */
	public void setIdGrpUtilDest(String asTexte){
	    setProp(ID_GRP_UTIL_DEST,asTexte, 3);
	}
	/**
	 * @return the id of the user group which the process is sent to
	 */
	public String getIdGrpUtilDest(){
	    return getProp(ID_GRP_UTIL_DEST);
	}
	/**
	 * the code which mentions whether the process type is
	 * public or private
	 * @param asTexte
	 */
	public void setCodePropTypeProc(String asTexte){
	    setProp(CD_PROP_TYPE_PROC,asTexte, 4);
	}
	/**
	 * @return the code which mentions whether the process type is public or private
	 */
	public String getCodePropTypeProc(){
	    return getProp(CD_PROP_TYPE_PROC);
	}
	/**
	 * Set the id of the initial user
	 * @param asTexte A string correspondinf to the initial user ID
	 */
	public void setIdUtilInit(String asTexte) {
	    // Order 5 keeps the initial user before the destination user (6), matching the group pair
	    // at 2 and 3.
	    setProp(ID_UTIL_INIT, asTexte, 5);
	}
	
	/**
	 * The id of the user to which the process is sent
	 */
	public void setIdUtilDest(String asTexte){
	    setProp(ID_UTIL_DEST, asTexte, 6);
	}
	/**
	 * @return the id of the destination user
	 */
	public String getIdUtilDest(){
	    return getProp(ID_UTIL_DEST);
	}
	/**
	 * @return The initial user ID
	 */
	public String getIdUtilInit(){
	    return getProp(ID_UTIL_INIT);
	}
	 
	/**
	 * @param asTexte the arbitrary id of this procedure type
	 */
	public void setIdTypeProc(String asTexte) {
	    setProp(ID_TYPE_PROC, asTexte, 7);
	}
	/**
	 * @return the arbitrary id of the procedure type
	 */
	public String getIdTypeProc(){
	    return getProp(ID_TYPE_PROC);
	}
	
	/**
	 * @param asTexte A label for this process type
	 */
	public void setLibTypeProc(String asTexte) {
	    setProp(LIB_TYPE_PROC, asTexte, 8);
	}
	/**
	 * @return The label of the procedure type
	 */
	public String getLibTypeProc(){
	    return getProp(LIB_TYPE_PROC);
	}
	/**
	 * Set the state of this procedure
	 * @param asTexte A code corresponding to the state
	 */
	public void setCodeEtatProc(String asTexte){
	    // This is the procedure's own state tag. Order 9 places it after the type label (8) and
	    // before its own label (10).
	    setProp(CODE_ETAT_PROC,asTexte,9);
	}
	/**
	 * @return The state code of this procedure
	 */
	public String getCodeEtatProc(){
	    return getProp(CODE_ETAT_PROC);
	}
	/**
	 * Set the label of the procedure state
	 * @param asTexte 
	 */
	public void setLibEtatProc(String asTexte){
	    setProp(LIB_ETAT_PROC,asTexte,10);
	}
	/**
	 * @return the state label of the procedure
	 */
	public String getLibEtatProc(){
	    return getProp(LIB_ETAT_PROC);
	}
	/**
	 * Set the creation date
	 * @param asTexte A string that can be translated into a {@link Date} object
	 */
	public void setDateCre(String asTexte) {
	    // Dates are passed as strings with no parsing here. Orders 11 to 15 rank them as DtCre,
	    // DtDeb, DtFin, DtLance, DtPubliUtil.
	    setProp(DATE_CRE, asTexte, 11);
	}
	/**
	 * @return The creation date of the procedure
	 */
	public String getDateCre(){
	    return getProp(DATE_CRE);
	}
	
	/**
	 * Set the beginning date of the procedure
	 * @param asTexte A string that can be translated into a {@link Date} object
	 */
	public void setDateDebut(String asTexte) {
	    setProp(DATE_DEB, asTexte, 12);
	}
	/**
	 * @return The beginning date of the procedure
	 */
	public String getDateDebut(){
	    return getProp(DATE_DEB);
	}
	
	/**
	 * Set the ending date of the procedure
	 * @param asTexte A string that can be translated into a {@link Date} object
	 */
	public void setDateFin(String asTexte) {
	    setProp(DATE_FIN, asTexte, 13);
	}
	/**
	 * @return the ending date of the procedure
	 */
	public String getDateFin(){
	    return getProp(DATE_FIN);
	}
	
	/**
	 * Set the date of the procedure launch
	 * @param asTexte A string that can be translated into a {@link Date} object
	 */
	public void setDateLancement(String asTexte) {
	    setProp(DATE_LANCE, asTexte,14);
	}
	/**
	 * @return the date of the procedure launch
	 */
	public String getDateLancement(){
	    return getProp(DATE_LANCE);
	}
	public void setDatePubliUtil(String asTexte){
	    // Order 15 makes DtPubliUtil the last date, just before DescrInit (16).
	    setProp(DATE_PUBLI,asTexte,15);
	}
	public String getDatePubliUtil(){
	    return getProp(DATE_PUBLI);
	}
	
	/**
	 * Set the initial description
	 * @param asTexte The description of the procedure
	 */
	public void setDescrInit(String asTexte) {
	    setProp(DESCR_INIT, asTexte, 16);
	}
	
	/**
	 * @return the initial description
	 */
	public String getDescrInit(){
	    return getProp(DESCR_INIT);
	}
	
	/**
	 * Set the final description
	 * @param asTexte The description of the procedure
	 */
	public void setDescrDest(String asTexte) {
	    setProp(DESCR_DEST, asTexte, 17);
	}
	
	/**
	 * @return the final description
	 */
	public String getDescrDest(){
	    return getProp(DESCR_DEST);
	}
	
	/**
	 * Set the label of the initial user
	 * @param asTexte A string corresponding to the label
	 */
	public void setLibUtilInit(String asTexte) {
	    setProp(LIB_UTIL_INIT, asTexte, 18);
	}
	/**
	 * @return the label of the initial user
	 */
	public String getLibUtilInit(){
	    return getProp(LIB_UTIL_INIT);
	}
	/**
	 * Set the label of the destination user
	 * @param asTexte A string corresponding to the label
	 */
	public void setLibUtilDest(String asTexte) {
	    setProp(LIB_UTIL_DEST, asTexte, 19);
	}
	/**
	 * @return the label of the destination user
	 */
	public String getLibUtilDest(){
	    return getProp(LIB_UTIL_DEST);
	}
	/**
	 * Set the entity id to which this procedure is sent
	 * @param asTexte entity id
	 */
	public void setIdEntiteDest(String asTexte) {
	    // Entity fields close the list, with destination before initial for both ids (20, 21) and
	    // labels (22, 23). This is the reverse of the user fields, where the initial one comes
	    // first.
	    setProp(ID_ENTITE_DEST, asTexte, 20);
	}
	/**
	 * @return entity id to which this procedure is sent
	 */
	public String getIdEntiteDest(){
	    return getProp(ID_ENTITE_DEST);
	}
	
	/**
	 * Set the entity id from which this procedure is sent
	 * @param asTexte entity id
	 */
	public void setIdEntiteInit(String asTexte) {
	    setProp(ID_ENTITE_INIT, asTexte, 21);
	}
	/**
	 * @return entity id from which this procedure is sent
	 */
	public String getIdEntiteInit(){
	    return getProp(ID_ENTITE_INIT);
	}

	/**
	 * Set the label of the destination entity
	 * @param asTexte A string corresponding to the label
	 */
	public void setLibEntiteDest(String asTexte) {
	    setProp(LIB_ENTITE_DEST, asTexte, 22);
	}
	/**
	 * @return the label of the destination entity
	 */
	public String getLibEntiteDest(){
	    return getProp(LIB_ENTITE_DEST);
	}
	/**
	 * Set the label of initial entity
	 * @param asTexte A string corresponding to the label
	 */
	public void setLibEntiteInit(String asTexte) {
	    setProp(LIB_ENTITE_INIT, asTexte, 23);
	}
	
	public String getLibEntiteInit(){
	    return getProp(LIB_ENTITE_INIT);
	}
	
	/**
	 * Set the return state
	 * @param aoCode Le code de retour correspondant a l'operation effectuee sur le document
	 */
	public void setCodeRetour(CodeRetour aoCode) {
	    // Replaces the held instance. toXML writes whatever is held at call time, and later
	    // parsing fills this new object.
	    poCodeRetour = aoCode;
	}
	/**
	 * @return Le code de retour
	 */
	public CodeRetour getCodeRetour() {
	    return poCodeRetour;
	}
	
	/**
	 * Same rule as setCodeRetour: the Dossier held when toXML or buildFromXML runs is the one
	 * written or filled.
	 */
	public void setDossier(Dossier aoDos) {
	    poDossier = aoDos;
	}
	public Dossier getDossier() {
	    return poDossier;
	}
}
