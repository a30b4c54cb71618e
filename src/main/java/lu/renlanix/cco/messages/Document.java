/*
 * Models a document message with eleven text properties and a CodeRetour child. toXML writes the
 * base-class output first and the CodeRetour text after it. getComposant returns the CodeRetour
 * for that node name and null otherwise. Properties are stored through setProp with positions 1 to
 * 11 in declaration order and read back with getProp. The CodeRetour is created with the object
 * and can be swapped with setCodeRetour.
 */
package lu.renlanix.cco.messages;

public class Document extends MessageXML {

  public static final String NOM_TAG = "Document";

  protected static final String NOM_DTD = "Document.dtd";

  protected static final String LIB_DOC = "LibDoc";
  /**
   * The constant named CODE_TYPE_DOC holds the tag IdTypeDoc, which setCodeTypeDoc and
   * getCodeTypeDoc use.
   */
  protected static final String CODE_TYPE_DOC = "IdTypeDoc";
  protected static final String LIB_TYPE_DOC = "LibTypeDoc";
  protected static final String ID_ENV = "IdEnv";
  protected static final String INDIC_CRYPT = "IndicCrypt";
  protected static final String INDIC_PUBLI = "IndicPubli";
  protected static final String DATE_DOC = "DtDoc";
  protected static final String ID_INSTR = "IdInstr";
  protected static final String INDIC_TOUT_INSTR = "IndicToutInstr";
  protected static final String INDIC_ACCEP_AUT = "IndicAccepAutorite";
  protected static final String DATE_PUBLI_REEL = "DtPubliReel";

  /**
   * Built at field initialisation, so it is not null unless setCodeRetour is given null. toXML
   * would then dereference that null.
   */
  protected CodeRetour poCdRet = new CodeRetour();

  // -----------------------------------------------------------------------------------------
  // Constructeurs
  // -----------------------------------------------------------------------------------------
  public Document() {
    super(NOM_TAG, NOM_DTD);
  }

  @Override
  protected StringBuffer toXML(StringBuffer aoStr) {
    super.toXML(aoStr);
    // The CodeRetour text is appended after whatever super.toXML added.
    aoStr.append(poCdRet.toXML());
    return aoStr;
  }

  @Override
  protected ObjetXML getComposant(String asNomNoeud) {
    if (asNomNoeud.equals("CodeRetour")) {
      return poCdRet;
    } else {
      return null;
    }
  }

  // -----------------------------------------------------------------------------------------
  // Setter / Getter
  // -----------------------------------------------------------------------------------------
  public void setLibDoc(String asTexte) {setProp(LIB_DOC, asTexte, 1);}
  public String getLibDoc() {return getProp(LIB_DOC);}

  public void setCodeTypeDoc(String asTexte) {setProp(CODE_TYPE_DOC, asTexte, 2);}
  public String getCodeTypeDoc() {return getProp(CODE_TYPE_DOC);}

  public void setLibTypeDoc(String asTexte) {setProp(LIB_TYPE_DOC, asTexte, 3);}
  public String getLibTypeDoc() {return getProp(LIB_TYPE_DOC);}

  public void setIdEnv(String asTexte) {setProp(ID_ENV, asTexte, 4);}
  public String getIdEnv() {return getProp(ID_ENV);}

  public void setIndicCrypt(String asTexte) {setProp(INDIC_CRYPT, asTexte, 5);}
  public String getIndicCrypt() {return getProp(INDIC_CRYPT);}

  public void setIndicPubli(String asTexte) {setProp(INDIC_PUBLI, asTexte, 6);}
  public String getIndicPubli() {return getProp(INDIC_PUBLI);}

  public void setDateDoc(String asTexte) {setProp(DATE_DOC, asTexte, 7);}
  public String getDateDoc() {return getProp(DATE_DOC);}

  public void setIdInstr(String asTexte) {setProp(ID_INSTR, asTexte, 8);}
  public String getIdInstr() {return getProp(ID_INSTR);}

  public void setIndicToutInstr(String asTexte) {setProp(INDIC_TOUT_INSTR, asTexte, 9);}
  public String getIndicToutInstr() {return getProp(INDIC_TOUT_INSTR);}

  /**
   * The method name is shortened, but the tag stored is IndicAccepAutorite.
   */
  public void setIndicAccepAut(String asTexte) {setProp(INDIC_ACCEP_AUT, asTexte, 10);}
  public String getIndicAccepAut() {return getProp(INDIC_ACCEP_AUT);}

  /**
   * Position 11, the last one. DtPubliReel is kept as a string.
   */
  public void setDatePubliReel(String asTexte) {setProp(DATE_PUBLI_REEL, asTexte, 11);}
  public String getDatePubliReel() {return getProp(DATE_PUBLI_REEL);}

  public CodeRetour getCodeRetour() {return poCdRet;}
  public void setCodeRetour(CodeRetour aoCd) {poCdRet = aoCd;}

}
