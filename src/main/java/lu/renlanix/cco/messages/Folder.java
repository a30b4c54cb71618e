/*
 * Models one folder element of an XML message whose tag is "DossierRetour". It holds thirteen
 * string attributes stored through the inherited setProp/getProp under the name constants below,
 * plus one nested CodeRetour child. toXML writes the inherited attribute output first and then
 * appends the child's XML. getComposant hands the parser that same CodeRetour instance when it
 * meets a "CodeRetour" node, so parsed data lands in the object getCodeRetour returns.
 */
package lu.renlanix.cco.messages;

/**
 * Classe représentant un dossier retourné dans un message XML.
 * Suit la DTD DossierRetour.dtd.
 */
public class Folder extends ObjetXML {

    /** Tag XML */
    public static final String NOM_TAG = "DossierRetour";
    /** Nom de la DTD référencée par les messages DossierRetour. */
    protected static final String NOM_DTD = "DossierRetour.dtd";
    /** Nom des attributs */
    protected static final String ID_DOS = "IdDos";
    /**
     * Each constant is the attribute name passed to both setProp and getProp, so a setter and its
     * getter must use the same constant or the value set will not be found when read.
     */
    protected static final String ID_ENTITE_DEPO = "IdEntiteDepo";
    protected static final String LIB_ENTITE_DEPO = "LibEntiteDepo";
    protected static final String ID_UTIL_PROP = "IdUtilProp";
    protected static final String LIB_UTIL_PROP = "LibUtilProp";
    protected static final String LIB_DOS = "LibDos";
    protected static final String CODE_ETAT_DOS = "CdEtatDos";
    protected static final String LIB_ETAT_DOS = "LibEtatDos";
    protected static final String CODE_DOS_DEPO = "CdDosDepo";
    protected static final String DATE_CRE_DOS = "DtCreDos";
    protected static final String DATE_CLOTURE = "DtClot";
    protected static final String CODE_TYPE_INSTR = "CdTypeInstr";
    protected static final String LIB_TYPE_INSTR = "LibTypeInstr";
    // Informations
    protected CodeRetour codeRetour = null;

    public Folder() {

        super(NOM_TAG, NOM_DTD);

        // Created here so toXML and getComposant have a child to work with from the start;
        // setCodeRetour can later replace it, and toXML would throw if it were replaced by null.
        this.codeRetour = new CodeRetour();
    } // Folder()

    protected StringBuffer toXML(StringBuffer aoStr) {

        // The superclass output comes first, so the folder's own attributes always precede the
        // appended CodeRetour XML.
        super.toXML(aoStr);

        // The child is serialised through its no-argument toXML and its text is appended after the
        // parent's part.
        aoStr.append(this.codeRetour.toXML());

        return aoStr;
    } // toXML(StringBuffer)

    protected ObjetXML getComposant(String asNomNoeud) {

        // The match is exact and case-sensitive; any other node name gets null.
        if (asNomNoeud.equals("CodeRetour")) {
            // The existing field is returned rather than a new object, so the parser fills the
            // instance already held, and a second CodeRetour node would write into that same
            // object.
            return this.codeRetour;
        }

        return null;
    } // getComposant(String)

    /**
     * Positionne l'id du dossier
     * @param asTexte le nouvelle id du dossier
     */
    public void setIdDos(String asTexte) {
        // The setters pass the numbers 1 to 13 in the order the attribute constants are declared,
        // each attribute having its own number.
        setProp(ID_DOS, asTexte, 1);
    } // setIdDos(String)

    /**
     * Renvoie l'id du dossier
     * @return un String
     */
    public String getIdDos() {
        return getProp(ID_DOS);
    } // getIdDos()

    public void setIdEntiteDepo(String asTexte) {

        setProp(ID_ENTITE_DEPO, asTexte, 2);
    }

    public String getIdEntiteDepo() {

        return getProp(ID_ENTITE_DEPO);
    }

    public void setLibEntiteDepo(String asTexte) {

        setProp(LIB_ENTITE_DEPO, asTexte, 3);
    }

    public String getLibEntiteDepo() {

        return getProp(LIB_ENTITE_DEPO);
    }

    public void setIdUtilProp(String asTexte) {

        setProp(ID_UTIL_PROP, asTexte, 4);
    }

    public String getIdUtilProp() {

        return getProp(ID_UTIL_PROP);
    }

    public void setLibUtilProp(String asTexte) {

        setProp(LIB_UTIL_PROP, asTexte, 5);
    }

    public String getLibUtilProp() {

        return getProp(LIB_UTIL_PROP);
    }

    public void setLibDos(String asTexte) {

        setProp(LIB_DOS, asTexte, 6);
    }

    public String getLibDos() {

        return getProp(LIB_DOS);
    }

    public void setCodeEtatDos(String asTexte) {

        setProp(CODE_ETAT_DOS, asTexte, 7);
    }

    public String getCodeEtatDos() {

        return getProp(CODE_ETAT_DOS);
    }

    public void setLibEtatDos(String asTexte) {

        setProp(LIB_ETAT_DOS, asTexte, 8);
    }

    public String getLibEtatDos() {

        return getProp(LIB_ETAT_DOS);
    }

    public void setCodeDosDepo(String asTexte) {

        setProp(CODE_DOS_DEPO, asTexte, 9);
    }

    public String getCodeDosDepo() {

        return getProp(CODE_DOS_DEPO);
    }

    public void setDateCreDos(String asTexte) {

        setProp(DATE_CRE_DOS, asTexte, 10);
    }

    public String getDateCreDos() {

        return getProp(DATE_CRE_DOS);
    }

    public void setDateCloture(String asTexte) {

        setProp(DATE_CLOTURE, asTexte, 11);
    }

    public String getDateCloture() {

        return getProp(DATE_CLOTURE);
    }

    public void setCodeTypeInstr(String asTexte) {

        setProp(CODE_TYPE_INSTR, asTexte, 12);
    }

    public String getCodeTypeInstr() {

        return getProp(CODE_TYPE_INSTR);
    }

    public void setLibTypeInstr(String asTexte) {

        setProp(LIB_TYPE_INSTR, asTexte, 13);
    }

    public String getLibTypeInstr() {

        return getProp(LIB_TYPE_INSTR);
    }

    public CodeRetour getCodeRetour() {

        return this.codeRetour;
    } // getCodeRetour()

    /**
     * The new object becomes the one that toXML serialises and that getComposant hands to the
     * parser.
     */
    public void setCodeRetour(CodeRetour aCodeRetour) {

        this.codeRetour = aCodeRetour;
    } // setCodeRetour()
} // Folder
