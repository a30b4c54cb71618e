package lu.renlanix.cco.messages;

/**
 * Represents all informations relative to a particular Alerte.
 * 
 * 
 *
 */
public class AlerteEnveloppeHttpV1 extends ObjetXML {

	/** Tag name for an alert incorporating the enveloppe informations */
	public static final String NOM_TAG = "AlerteEnveloppeHttpV1";
	
	/** Nom de la DTD reprsentant une alerte */
	protected static final String NOM_DTD = "AlerteEnveloppeHttpV1.dtd";

	/** Informations relatives  l'alerte */
	protected AlertInfoHttpV1 poAlertInfoHttpV1;
	
	/** Informations relatives  l'enveloppe */
	protected InfoEnveloppeHttpV1 poInfoEnveloppeHttpV1;
	
	/**
	 * Both children are created here so that parsing can fill them in place, and toXML finds no
	 * null.
	 */
	public AlerteEnveloppeHttpV1() {
		super(NOM_TAG, NOM_DTD);

		// Donnes de second niveau
		poAlertInfoHttpV1 = new AlertInfoHttpV1();
		poInfoEnveloppeHttpV1 = new InfoEnveloppeHttpV1();
	}

	/**
	 * Constructeur.<br>
	 *
	 * @param aoAlertInfoHttpV1
	 *            Les informations de l'alerte  ajouter.
	 * @param aoInfoEnveloppeHttpV1
	 *            Les informations de l'enveloppe  ajouter.
	 */
	public AlerteEnveloppeHttpV1(AlertInfoHttpV1 aoAlertInfoHttpV1, InfoEnveloppeHttpV1 aoInfoEnveloppeHttpV1) {
		// Both arguments are stored as given, with no null check. toXML calls both, so neither may
		// be null.
		super(NOM_TAG, NOM_DTD);

		// Donnes de second niveau
		poAlertInfoHttpV1 = aoAlertInfoHttpV1;
		poInfoEnveloppeHttpV1 = aoInfoEnveloppeHttpV1;
	}

	protected StringBuffer toXML(StringBuffer aoStr) {
		// The parent's content comes first, then the alert, then the envelope. This order is the
		// reverse of AlerteEnveloppe, where the envelope is written first.
		super.toXML(aoStr);
		aoStr.append(poAlertInfoHttpV1.toXML());
		aoStr.append(poInfoEnveloppeHttpV1.toXML());
		return aoStr;
	}

	/**
	 * Retourne une composante d'un noeud du document XML.<br>
	 *
	 *@param asNomNoeud
	 *            Le nom du noeud.
	 *
	 * @return L'objet.
	 */
	protected ObjetXML getComposant(String asNomNoeud) 
	{
		// The alert child is matched by its constant. The envelope child is matched by the literal
		// "InfoEnveloppeHttpV1", which must equal its element name.
		if ( asNomNoeud.equals(AlertInfoHttpV1.NOM_TAG) ) 
		{
			return poAlertInfoHttpV1;
		}
		else if ( asNomNoeud.equals("InfoEnveloppeHttpV1") ) 
		{
			return poInfoEnveloppeHttpV1;
		}
		else {
			// Any other node name has no child object here.
			return null;
		}
	}

	/**
	 * @param aoInfo defines AlertInfoHttpV1 object
	 */
	public void setAlertInfoHttpV1(AlertInfoHttpV1 aoInfo) {
		poAlertInfoHttpV1 = aoInfo;
	}

	/**
	 * @return the AlertInfoHttpV1 object
	 */
	public AlertInfoHttpV1 getAlertInfoHttpV1() {
		return poAlertInfoHttpV1;
	}

	/**
	 * @param aoInfo defines InfoEnveloppeHttpV1 object
	 */
	public void setInfoEnveloppeHttpV1(InfoEnveloppeHttpV1 aoInfo) {
		poInfoEnveloppeHttpV1 = aoInfo;
	}

	/**
	 * @return the InfoEnveloppeHttpV1 object
	 */
	public InfoEnveloppeHttpV1 getInfoEnveloppeHttpV1() {
		return poInfoEnveloppeHttpV1;
	}
}
