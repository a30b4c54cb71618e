package lu.renlanix.cco.messages;

/**
 * Classe représentant l'identification d'un utilisateur
 * Suit la DTD IdentificationUtil.dtd.
 */
public class IdentificationUtil extends ObjetXML {

    /** Tag XML */
    public static final String NOM_TAG = "IdentificationUtil";
    /** Nom de la DTD référencée par les messages IdentificationUtil. */
    protected static final String NOM_DTD = "IdentificationUtil.dtd";
    /** Nom des attributs */
    protected static final String LOGIN = "LoginUtil";
    protected static final String PASS = "PasswordUtil";
    protected static final String GROUPE = "IdGroupeUtil";

    /**
     * Lets a subclass reuse the login, password and group properties under its own tag and DTD.
     */
    public IdentificationUtil(String asNom, String asNomDTD) {

        super(asNom, asNomDTD);
    }

    public IdentificationUtil() {

        super(NOM_TAG, NOM_DTD);
    } // IdentificationUtil()

    protected StringBuffer toXML(StringBuffer aoStr) {

        super.toXML(aoStr);

        return aoStr;
    } // toXML(StringBuffer)

    /**
     * This element has no child objects, so every node name returns null.
     */
    protected ObjetXML getComposant(String asNomNoeud) {

        return null;
    } // getComposant(String)

    public void setLogin(String asTexte) {

        // Numbers 1 to 3 follow the order login, password, group.
        setProp(LOGIN, asTexte, 1);
    } // setLogin(String)

    public String getLogin() {

        return getProp(LOGIN);
    } // getLogin()

    public void setPassword(String asTexte) {

        setProp(PASS, asTexte, 2);
    } // setPassword(String)

    public String getPassword() {

        return getProp(PASS);
    } // getPassword()

    public void setIdGroupe(String asTexte) {

        setProp(GROUPE, asTexte, 3);
    } // setIdGroupe(String)

    public String getIdGroupe() {

        return getProp(GROUPE);
    } // getIdGroupe()
} // IdentificationUtil
