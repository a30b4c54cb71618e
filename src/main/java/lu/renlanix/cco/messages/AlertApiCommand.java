package lu.renlanix.cco.messages;

/**
 * Contient les informations lies à une alert issu de l'appel d'une API via une commande.
 * 
 *
 */
public class AlertApiCommand extends Alerte {

	public static final String NOM_TAG = "AlertApiCommand";
	
	protected static final String NOM_DTD = "AlertApiCommand.dtd";
	
	protected CommandInfo poCommandInfo;
	
	protected AlertInfo poInfoAlerte = new AlertInfo();
	
	/**
	 * Both children exist after this constructor: CommandInfo is built here and AlertInfo comes
	 * from the field initializer. This is why toXML can call them without a null check.
	 */
	public AlertApiCommand() {
		super(NOM_TAG, NOM_DTD);
		poCommandInfo = new CommandInfo();
	}
	
	/**
	 * Constructeur.<br>
	 *
	 * @param aoCommandInfo        Les informations de la commande.
	 * @param aoInfo               Les informations de l'alerte.
	 */
	public AlertApiCommand(CommandInfo aoCommandInfo, AlertInfo aoInfo) {
		super(NOM_TAG, NOM_DTD);
		// A fresh CommandInfo is created before the argument is checked, so a null argument still
		// leaves a usable child. The null check keeps the defaults in place.
		poCommandInfo = new CommandInfo();
		if (aoCommandInfo != null) {
			setCommandInfo(aoCommandInfo);
		}
		if (aoInfo != null) {
			setInfoAlerte(aoInfo);
		}
	}	

	
	protected ObjetXML getComposant(String asNomNoeud) {
		// The literal must equal the incoming element name. The existing child is returned so that
		// parsing fills it in place.
		if (asNomNoeud.equals("CommandInfo")) {
			return poCommandInfo;
		} 
		if (asNomNoeud.equals(AlertInfo.NOM_TAG)) {
			return poInfoAlerte;
		}
		return null;
	}
	
	protected StringBuffer toXML(StringBuffer aoStr) {
		// Command information is always written before the alert information.
		aoStr.append(poCommandInfo.toXML());
		aoStr.append(poInfoAlerte.toXML());
		return aoStr;
	}
	
	/**
	 * Retourne les informations lies à commande.<br>
	 *
	 * @return les informations de la commande.
	 */
	public CommandInfo getCommandInfo() {
		return poCommandInfo;
	}
	
	/**
	 * Positionne les informations lies à commande.<br>
	 *
	 * @param poCommandInfo Les informations de la commande.
	 */
	public void setCommandInfo(CommandInfo poCommandInfo) {
		// Must not be null, since toXML calls toXML on this field.
		this.poCommandInfo = poCommandInfo;
	}
	
	/**
	 * Retourne les informations de l'alerte.<br>
	 *
	 * @return les informations de l'alerte.
	 */
	public AlertInfo getInfoAlerte() {
		return poInfoAlerte;
	}
	
	/**
	 * Positionne les informations de l'alerte.<br>
	 *
	 * @param poInfoAlerte Les informations de l'alerte.
	 */
	public void setInfoAlerte(AlertInfo poInfoAlerte) {
		// Must not be null, since toXML calls toXML on this field.
		this.poInfoAlerte = poInfoAlerte;
	}
}
