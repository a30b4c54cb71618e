package lu.renlanix.cco.messages;

/**
 * Represents all informations relative to a particular Alerte.
 * 
 *
 */
public class AlerteEnveloppe extends Alerte {

	/** Nom du tag d'une alerte */
	public static final String NOM_TAG = "AlerteEnveloppe";
	
	/** Nom de la DTD représentant une alerte */
	protected static final String NOM_DTD = "AlerteEnveloppe.dtd";

	/** Représente les informations relatives à l'enveloppe */
	protected InfoEnveloppe poEnvInfo;
	
	/** Représente les informations relatives à l'alerte */
	protected AlertInfo poInfoAlerte;
	
	/**
	 * Both children are created here so that parsing can fill them through getComposant, and toXML
	 * finds no null.
	 */
	public AlerteEnveloppe() {
		super(NOM_TAG, NOM_DTD);
		poEnvInfo = new InfoEnveloppe();
		poInfoAlerte = new AlertInfo();
	}

	/**
	 * Constructeur.<br>
	 *
	 * @param aoEnvInfo
	 *            Les informations relatives à l'enveloppe.
	 * @param aoInfo
	 *            Les informations relatives à l'alerte.
	 */
	public AlerteEnveloppe(InfoEnveloppe aoEnvInfo, AlertInfo aoInfo) {
		// Both arguments are stored as given, with no null check. toXML calls both, so neither may
		// be null.
		super(NOM_TAG, NOM_DTD);

		// Données de second niveau

		// Enveloppe
		poEnvInfo = aoEnvInfo;

		// Alerte
		poInfoAlerte = aoInfo;

	}


	/**
	 * Retourne une composante éléementaire.
	 *
	 * @param asNomNoeud
	 *            Nom de la composante à récupérer.
	 *
	 * @return la composante donnée par son nom.
	 */
	protected ObjetXML getComposant(String asNomNoeud) 
	{
		
		// This literal must equal the envelope element name. The alert child is matched by its
		// constant instead.
		if ( asNomNoeud.equals("InfoEnveloppe") ) 
		{
			return poEnvInfo;
		}
		else if ( asNomNoeud.equals(AlertInfo.NOM_TAG) ) 
		{
			return poInfoAlerte;
		}
		return null;
	}
	


	////////////////////////////////////////////
	// MANIPULATION DES DONNEES	
	////////////////////////////////////////////
	
	/**
	 * Génère la version chaine des données de l'objet.<br>
	 * @param aoStr Buffer en entrée.
	 * @return la version chaine de l'objet.
	 */
	protected StringBuffer toXML(StringBuffer aoStr) {		
		
		// Informations de l'enveloppe
		aoStr.append(poEnvInfo.toXML());
				
		// Informations de l'alerte
		aoStr.append(poInfoAlerte.toXML());
		
		// The envelope is written before the alert. That order is the reverse of
		// AlerteEnveloppeHttpV1.
		return aoStr;
	}
	

	/**
	 * @param aoInfo defines Enveloppe object
	 */
	public void setEnvInfo(InfoEnveloppe aoInfo) {
		// Must not be null, since toXML calls toXML on this field.
		poEnvInfo = aoInfo;
	}

	/**
	 * @return the Enveloppe object
	 */
	public InfoEnveloppe getEnvInfo() {
		return poEnvInfo;
	}

	/**
	 * @param aoInfo defines AlerteInfo object
	 */
	public void setInfoAlerte(AlertInfo aoInfo) {
		poInfoAlerte = aoInfo;
	}

	/**
	 * @return the AlerteInfo object
	 */
	public AlertInfo getInfoAlerte() {
		return poInfoAlerte;
	}

}
