/*
 * Holds login credentials as an XML element with three text properties: login, password and an
 * optional group. The no-argument constructor ties it to tag "UserIdentification" and its DTD. The
 * two-argument one lets a caller supply another tag and DTD name while keeping the same
 * properties. It has no child elements, so output is only what ObjetXML writes.
 */
package lu.renlanix.cco.messages;

public class UserIdentification extends ObjetXML {

	public static final String NOM_TAG			= "UserIdentification";

	protected static final String NOM_DTD 		= "UserIdentification.dtd";
	protected static final String LOGIN         = "Login";
	protected static final String PASS          = "Password";
        protected static final String GROUPE        = "Groupe";

    public UserIdentification(String asNom, String asNomDTD) {
		super(asNom, asNomDTD);
	}
    
	/**
	 * Constructeur par défaut.
	 */
    public UserIdentification() {
        super(NOM_TAG, NOM_DTD);
	}

    @Override
    protected StringBuffer toXML(StringBuffer aoStr) {
		super.toXML(aoStr);	 
		return aoStr;
	}

    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
		return null;
	}

    public void setLogin(String asTexte) { setProp(LOGIN, asTexte, 1); }
    public String getLogin() { return getProp(LOGIN); }

    /**
     * The password is stored and returned as a plain property string, with no transformation in
     * this class.
     */
    public void setPassword(String asTexte) { setProp(PASS, asTexte, 2); }
    
    public String getPassword() { return getProp(PASS); }

    public void setIdGrpUtil(String asTexte) {
        // Both null and the empty string are ignored, so a group stored earlier stays in place and
        // getIdGrpUtil still returns it.
        if (asTexte != null && !"".equals(asTexte)) { //Si pas de groupe monocompte on ne met pas de tag groupe
            setProp(GROUPE, asTexte, 3);   
        }
    }
    
    public String getIdGrpUtil() { return getProp(GROUPE); }
    
    
  
	
}
