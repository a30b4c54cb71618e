/*
 * Describes one share type as a flat set of eight text properties with no child objects.
 * getComposant returns null for every node name, and toXML only delegates to the base class. Each
 * setter stores its value through setProp under a tag name with a position from 1 to 8 in
 * declaration order, and each getter reads the same tag back with getProp. CreationCompartiment
 * creates instances of this class and keeps them in its list.
 */
package lu.renlanix.cco.messages;

public class CreationTypePart extends ObjetXML {

  public static final String NOM_TAG = "CreationTypePart";

  protected static final String NOM_DTD = "CreationTypePart.dtd";

  protected static final String LIB_TYPE_PART = "LibTypePart";
  protected static final String CODE_CSSF = "CdCssfTypePart";
  protected static final String CODE_BDL = "CdBdlTypePart";
  protected static final String CODE_ISIN = "CdIsin";
  protected static final String INDIC_DEM_COTA = "IndicDemCotaBdl";
  protected static final String DATE_COTA_PREV = "DtCotaPrev";
  protected static final String DATE_COTA = "DtCota";
  protected static final String DATE_FIN_ACTIV = "DtFinActiv";

  // -----------------------------------------------------------------------------------------
  // Constructeurs
  // -----------------------------------------------------------------------------------------
  public CreationTypePart() {
    super(NOM_TAG, NOM_DTD);
  }

  @Override
  protected StringBuffer toXML(StringBuffer aoStr) {
    // There are no children to write, so the output is whatever the base class produces for the
    // properties.
    super.toXML(aoStr);
    return aoStr;
  }

  @Override
  protected ObjetXML getComposant(String asNomNoeud) {
    // Returns null for any name, since this element holds only text properties.
    return null;
  }

  // -----------------------------------------------------------------------------------------
  // Setter / Getter
  // -----------------------------------------------------------------------------------------
  public void setLibTypePart(String asTexte) {setProp(LIB_TYPE_PART, asTexte, 1);}
  public String getLibTypePart() {return getProp(LIB_TYPE_PART);}

  /**
   * The tag is CdCssfTypePart, which differs from the CdCssfCompart tag used by
   * CreationCompartiment, even though both classes name their constant CODE_CSSF.
   */
  public void setCodeCssf(String asTexte) {setProp(CODE_CSSF, asTexte, 2);}
  public String getCodeCssf() {return getProp(CODE_CSSF);}
  
  public void setCodeBdl(String asTexte) {setProp(CODE_BDL, asTexte, 3);}
  public String getCodeBdl() {return getProp(CODE_BDL);}

  public void setCodeIsin(String asTexte) {setProp(CODE_ISIN, asTexte, 4);}
  public String getCodeIsin() {return getProp(CODE_ISIN);}
  
  /**
   * The value is stored as given; nothing here checks it against a set of allowed flag values.
   */
  public void setIndicDemCota(String asTexte) {setProp(INDIC_DEM_COTA, asTexte, 5);}
  public String getIndicDemCota() {return getProp(INDIC_DEM_COTA);}
  
  /**
   * DtCotaPrev, DtCota and DtFinActiv take positions 6, 7 and 8, and all three are kept as
   * strings, not parsed dates.
   */
  public void setDateCotaPrev(String asTexte) {setProp(DATE_COTA_PREV, asTexte, 6);}
  public String getDateCotaPrev() {return getProp(DATE_COTA_PREV);}
  
  public void setDateCota(String asTexte) {setProp(DATE_COTA, asTexte, 7);}
  public String getDateCota() {return getProp(DATE_COTA);}
  
  public void setDateFinActiv(String asTexte) {setProp(DATE_FIN_ACTIV, asTexte, 8);}
  public String getDateFinActiv() {return getProp(DATE_FIN_ACTIV);}

}
