package lu.renlanix.cco.messages;

import java.util.ArrayList;
import java.util.List;

import lu.renlanix.cco.utils.CarEncod;

/**
 * Represents all informations relative to a particular Alert.
 * 
 *
 */
public class AlertInfoHttpV2 extends ObjetXML {
	

	/** Nom du tag d'une alerte */
	public static final String NOM_TAG = "InfoAlerteHttpV2";
	
	/** Nom de la DTD représentant une alerte */
	protected static final String NOM_DTD = "InfoAlerteHttpV2.dtd";
	
	/** Tag name for a property entry */
	public static final String PROPERTY = "Property";
	
	/** Tag name for a property key */
	public static final String KEY = "Key";
	
	/** Tag name for a property value */
	public static final String VALUE = "Value";
	
	/** Tag name for the alert id */
	protected static final String IDALER = "IdAler";
	
	/** Tag name for the alert sending date */
	protected static final String DTALER = "DtAler";
	
	/** Tag name for the user Id sender of the notification */
	protected static final String IDUTIL = "IdUtil";
	
	/** Tag name for the user code sender of the notification  */
	protected static final String LIBUTIL = "LibUtil";
	
	/** Tag name for the entity Id linked to the alert */
	protected static final String IDENTITE = "IdEntite";
	
	/** Tag name for the entity code linked to the alert */
	protected static final String LIBENTITE = "LibEntite";
	
	/** Tag name for the alert status code */
	protected static final String CDSTATUSALER = "CdStatusAler";
	
	/** Tag name for the alert status label */
	protected static final String LIBSTATUSALER = "LibStatusAler";
	
	/** Alert id */
	protected String poIdAler;
	
	/** Alert sending date */
	protected String poDtAler;
	
	/** User Id sender of the notification */
	protected String poIdUtil;
	
	/** User code sender of the notification */
	protected String poLibUtil;
	
	/** Entity Id linked to the alert */
	protected String poIdEntite;
	
	/** Entity code linked to the alert */
	protected String poLibEntite;
	
	/** Alert status code */
	protected String poCdStatusAler;
	
	/** Alert status label */
	protected String poLibStatusAler;
	
	/** Property otpions list */
	protected ArrayList<Propriete> poListeProprietes;
	
	
	/**
	 * Constructeur par défaut.<br>
	 */
	public AlertInfoHttpV2() {
		// Only the property list is created here. The String fields stay null, and no tag is set.
		// getComposant needs the list to be non-null when parsing Property nodes.
		super(NOM_TAG, NOM_DTD);
		poListeProprietes = new ArrayList<Propriete>();
	}
	
	/**
	 * Constructeur.<br>
	 *
	 * @param aoIdAler        Id de l'alerte.
	 * @param aoDtAler        Date de l'alerte.
	 * @param aoIdUtil        Id utilisateur de l'alerte.
	 * @param aoLibUtil       Code utilisateur de l'alerte.
	 * @param aoIdEntite      Id de l'entité concernée par l'alerte.
	 * @param aoLibEntite     Code de l'entité concernée par l'alerte.
	 * @param aoCdStatusAler  Code status de l'alerte
	 */
	public AlertInfoHttpV2( String aoIdAler, String aoDtAler, String aoIdUtil, String aoLibUtil, 
	        							String aoIdEntite, String aoLibEntite, String aoCdStatusAler) {
		super(NOM_TAG, NOM_DTD);

		// Each value is set as a tag only when it is non-null, so a null argument adds no tag and
		// its getter falls back to getProp for an unset key.
		poIdAler = aoIdAler;
		if (poIdAler != null) {
			setIdAler(poIdAler);
		}
		poDtAler = aoDtAler;
		if (poDtAler != null) {
			setDtAler(poDtAler);
		}
		poIdUtil = aoIdUtil;
		if (poIdUtil != null) {
			setIdUtil(poIdUtil);
		}
		poLibUtil = aoLibUtil;
		if (poLibUtil != null) {
			setLibUtil(poLibUtil);
		}
		poIdEntite = aoIdEntite;
		if (poIdEntite != null) {
			setIdEntite(poIdEntite);
		}
		poLibEntite = aoLibEntite;
		if (poLibEntite != null) {
			setLibEntite(poLibEntite);
		}
		poCdStatusAler = aoCdStatusAler;
		if (poCdStatusAler != null) {
			setCdStatusAler(poCdStatusAler);
		}
		
		// The label is always an empty string here, so the check always passes and tag 8 is always
		// set at construction.
		poLibStatusAler = new String();
		if (poLibStatusAler != null) {
			setLibStatusAler(poLibStatusAler);
		}
		
		// The list is created last. addProperty and getComposant both need it to be non-null.
		poListeProprietes = new ArrayList<Propriete>();
		
	}
	
	/**
	 * The number passed is one more than the current size of listeProps, so it grows with each
	 * call. The pair is also stored as a Propriete, and only that copy is written by toXML.
	 */
	public void addProperty(String key, String value) {
		setProp(key,value,listeProps.size()+1);
		Propriete propriete = new Propriete();
		propriete.setKey(key);
		propriete.setValue(value);
		addPropriete(propriete);
	}
	
	/**
	 * Reads the tag store, so it also returns fixed fields when given their tag names, for example
	 * "IdAler".
	 */
	public String getProperty(String key) {
		return getProp(key);
	}

	/**
	 * This builds the whole element itself and does not call the parent's output. The root literal
	 * equals NOM_TAG. Tag names are constants written as is, and each value passes through
	 * CarEncod.encodXml.
	 */
	@Override
	public StringBuffer toXML() {
		StringBuffer sb = new StringBuffer();

		sb.append("<InfoAlerteHttpV2>");
        sb.append("<"+IDALER+">"+CarEncod.encodXml(getIdAler())+"</"+IDALER+">");
        sb.append("<"+DTALER+">"+CarEncod.encodXml(getDtAler())+"</"+DTALER+">");
        sb.append("<"+IDUTIL+">"+CarEncod.encodXml(getIdUtil())+"</"+IDUTIL+">");
        sb.append("<"+LIBUTIL+">"+CarEncod.encodXml(getLibUtil())+"</"+LIBUTIL+">");
        sb.append("<"+IDENTITE+">"+CarEncod.encodXml(getIdEntite())+"</"+IDENTITE+">");
        sb.append("<"+LIBENTITE+">"+CarEncod.encodXml(getLibEntite())+"</"+LIBENTITE+">");
        sb.append("<"+CDSTATUSALER+">"+CarEncod.encodXml(getCdStatusAler())+"</"+CDSTATUSALER+">");
        sb.append("<"+LIBSTATUSALER+">"+CarEncod.encodXml(getLibStatusAler())+"</"+LIBSTATUSALER+">");
        
		// Property entries always follow the eight fixed fields, in list order.
		listeObjetsToXML(poListeProprietes,sb);

		sb.append("</InfoAlerteHttpV2>");
		
		return sb;
	}
	
	// -----------------
	// Accesseurs
	// -----------------
	/**
	 * Positionne l'id de l'alerte.<br>
	 *
	 * @param asTexte                L'id de l'alerte.
	 */
	public void setIdAler(String asTexte) {
		setProp(IDALER, asTexte, 1);
	}
	
	/**
	 * Retourne l'id de l'alerte.<br>
	 *
	 * @return l'id de l'alerte.
	 */
	public String getIdAler() {
		return getProp(IDALER);
	}

	/**
	 * Positionne la date d'envoi de l'alerte.<br>
	 *
	 * @param asTexte                La date de l'alerte.
	 */
	public void setDtAler(String asTexte) {
		setProp(DTALER, asTexte, 2);
	}
	
	/**
	 * Retourne la date d'envoi de l'alerte.<br>
	 *
	 * @return la date de l'alerte.
	 */
	public String getDtAler() {
		return getProp(DTALER);
	}
	
	/**
	 * Positionne l'id de l'utilisateur de l'alerte.<br>
	 *
	 * @param asTexte                L'id de l'utiliisateur.
	 */
	public void setIdUtil(String asTexte) {
		setProp(IDUTIL, asTexte, 3);
	}
	
	/**
	 * Retourne l'id de l'utilisateur de l'alerte.<br>
	 *
	 * @return L'id de l'utilisateur.
	 */
	public String getIdUtil() {
		return getProp(IDUTIL);
	}
	
	/**
	 * Positionne le code utilisateur de l'alerte.<br>
	 *
	 * @param asTexte                Le code utilisateur.
	 */
	public void setLibUtil(String asTexte) {
		setProp(LIBUTIL, asTexte, 4);
	}
	
	/**
	 * Retourne le code utilisateur de l'alerte.<br>
	 *
	 * @return le code utilisateur.
	 */
	public String getLibUtil() {
		return getProp(LIBUTIL);
	}
	
	/**
	 * Positionne l'id de l'entite concernee par l'alerte.<br>
	 *
	 * @param asTexte                L'id de l'entite.
	 */
	public void setIdEntite(String asTexte) {
		setProp(IDENTITE, asTexte, 5);
	}
	
	/**
	 * Retourne l'id de l'entite concernee par l'alerte.<br>
	 *
	 * @return L'id de l'entite.
	 */
	public String getIdEntite() {
		return getProp(IDENTITE);
	}
	
	/**
	 * Positionne le code de l'entite concernee par l'alerte.<br>
	 *
	 * @param asTexte                Le code de l'entite.
	 */
	public void setLibEntite(String asTexte) {
		setProp(LIBENTITE, asTexte, 6);
	}
	
	/**
	 * Retourne le code de l'entite concernee par l'alerte.<br>
	 *
	 * @return le code de l'entite.
	 */
	public String getLibEntite() {
		return getProp(LIBENTITE);
	}

	/**
	 * Positionne le code status de l'alerte.<br>
	 *
	 * @param asTexte                Le code status.
	 */
	public void setCdStatusAler(String asTexte) {
		setProp(CDSTATUSALER, asTexte, 7);
	}
	
	/**
	 * Retourne le code status de l'alerte.<br>
	 *
	 * @return le code status.
	 */
	public String getCdStatusAler() {
		return getProp(CDSTATUSALER);
	}

	/**
	 * Retourne le label status de l'alerte.<br>
	 *
	 * @return le label status.
	 */
	public String getLibStatusAler() {
		return getProp(LIBSTATUSALER);
	}

	/**
	 * Positionne le label status de l'alerte.<br>
	 *
	 * @param asTexte                Le label status.
	 */
	public void setLibStatusAler(String asTexte) {
		setProp(LIBSTATUSALER, asTexte, 8);
	}
	
	/**
     * Ajoute une propriete.<br>
     *
     * @param prop Propriete.
     */
    public void addPropriete(Propriete prop) {
        // Appends without a check, so a duplicate key yields two entries in the output.
        this.poListeProprietes.add(prop);
    }

	/**
	 * Retourne la liste des proprietes.<br>
	 *
	 * @return Les proprietes.
	 */
	public List<Propriete> getProprietes(){
		// Returns the list itself, not a copy. Changes made through it appear in toXML.
		return poListeProprietes;
	}
		
	/**
	 * Retourne une composante d'une alerte.<br>
	 *
	 * @param asNom        Le nom du noeud.
	 *
	 * @return la composante du noeud.
	 */
	protected ObjetXML getComposant(String asNom) {
		// Each Property node adds a new Propriete at the end of the list, so N Property elements
		// give N entries in document order.
		if (asNom.equals(PROPERTY)) {
			Propriete propriete = new Propriete();
	    	poListeProprietes.add(propriete);
	    	return propriete;
		}
		return null;
	}

}
