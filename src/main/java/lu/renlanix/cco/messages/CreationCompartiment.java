/*
 * Describes a compartment with four text properties and an ordered list of CreationTypePart
 * children. For each CreationTypePart node name it receives, getComposant creates a new child and
 * appends it to the list, so repeated names build the list in arrival order. addCreationTypePart
 * appends a child built elsewhere. toXML writes the base-class output first and then the list
 * through listeObjetsToXML.
 */
package lu.renlanix.cco.messages;

import java.util.ArrayList;

public class CreationCompartiment extends ObjetXML {

  public static final String NOM_TAG = "CreationCompartiment";

  protected static final String NOM_DTD = "CreationCompartiment.dtd";

  protected static final String LIB_COMPART = "LibCompart";
  protected static final String CODE_CSSF = "CdCssfCompart";
  protected static final String DATE_AGR = "DtAgr";
  protected static final String DATE_FERM = "DtFerm";

  /**
   * Insertion order is the order passed to listeObjetsToXML. getListeCreationTypePart returns this
   * same list, so changes a caller makes appear in later output.
   */
  protected ArrayList<CreationTypePart> poListeCreTypePart = new ArrayList<CreationTypePart>();

  // -----------------------------------------------------------------------------------------
  // Constructeurs
  // -----------------------------------------------------------------------------------------
  public CreationCompartiment() {
    super(NOM_TAG, NOM_DTD);
  }

  @Override
  protected StringBuffer toXML(StringBuffer aoStr) {
    // Properties written by the base class come before the list of type parts.
    super.toXML(aoStr);
    listeObjetsToXML(poListeCreTypePart, aoStr);
    return aoStr;
  }

  @Override
  protected ObjetXML getComposant(String asNomNoeud) {
    // Each match yields a fresh object and none is reused: two CreationTypePart nodes give two
    // list entries.
    if (asNomNoeud.equals(CreationTypePart.NOM_TAG)) {
      CreationTypePart crea = new CreationTypePart();
      poListeCreTypePart.add(crea);
      return crea;
    }
    return null;
  }

  // -----------------------------------------------------------------------------------------
  // Setter / Getter
  // -----------------------------------------------------------------------------------------
  public void setLibCompart(String asTexte) {setProp(LIB_COMPART, asTexte, 1);}
  public String getLibCompart() {return getProp(LIB_COMPART);}

  public void setCodeCssf(String asTexte) {setProp(CODE_CSSF, asTexte, 2);}
  public String getCodeCssf() {return getProp(CODE_CSSF);}

  public void setDateAgr(String asTexte) {setProp(DATE_AGR, asTexte, 3);}
  public String getDateAgr() {return getProp(DATE_AGR);}

  public void setDateFerm(String asTexte) {setProp(DATE_FERM, asTexte, 4);}
  public String getDateFerm() {return getProp(DATE_FERM);}

  public void addCreationTypePart(CreationTypePart aoCrea) {poListeCreTypePart.add(aoCrea);}
  public ArrayList<CreationTypePart> getListeCreationTypePart() {return poListeCreTypePart;}
  
}
