/*
 * Request about a user that combines an embedded UserIdentification element with two properties of
 * its own, IdUtil and LoginUtilisateur. These are kept in the base-class store with ranks 1 and 2.
 * toXML writes the embedded element first, then the base-class output.
 */
package lu.renlanix.cco.messages;

public class ConsultationUtilisateur extends MessageXML {
	

	public static final String NOM_TAG = "ConsultationUtilisateur";
	protected static final String NOM_DTD = "ConsultationUtilisateur.dtd";

	// propriétés
	protected static final String ID_UTIL = "IdUtil";
	protected static final String LOGIN_UTIL = "LoginUtilisateur";

	protected UserIdentification userIdent;
	
	public void setUserIdentification(UserIdentification userIdent){
		this.userIdent = userIdent;
	}
	
	public UserIdentification getUserIdentification(){
		return userIdent;
	}

	public ConsultationUtilisateur() {
		super(NOM_TAG, NOM_DTD);
		userIdent = new UserIdentification();
	}
	
	/**
	 * The passed object is kept as is, so a null makes toXML throw NullPointerException.
	 */
	public ConsultationUtilisateur(UserIdentification userIdent) {
		super(NOM_TAG, NOM_DTD);
		this.userIdent = userIdent;
	}

	protected StringBuffer toXML(StringBuffer aoStr) {
		aoStr.append(userIdent.toXML());
		super.toXML(aoStr);
		return aoStr;
	}

	protected ObjetXML getComposant(String asNomNoeud) {
		// Reading fills this held instance, so a later setUserIdentification discards what was
		// read.
		if (asNomNoeud.equals("UserIdentification"))
			return userIdent;
		return null;
	}

	public void setIdUtil(String asTexte) {
		setProp(ID_UTIL, asTexte, 1);
	}

	public String getIdUtil() {
		return getProp(ID_UTIL);
	}

	/**
	 * The value is stored under the name LoginUtilisateur.
	 */
	public void setLoginUtil(String asTexte) {
		setProp(LOGIN_UTIL, asTexte, 2);
	}

	public String getLoginUtil() {
		return getProp(LOGIN_UTIL);
	}
}
