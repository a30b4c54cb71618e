/*
 * Describes a document as three text properties, a DocumentIdentification child and a list of
 * Instrument children. toXML writes the identification first, then the base-class output, then the
 * instruments through listeObjetsToXML. getComposant returns the single identification for its
 * tag. For each Instrument name it builds a new Instrument and appends it, so the list grows in
 * the order names arrive. addInstrument appends an instrument from outside.
 */
package lu.renlanix.cco.messages;

import java.util.ArrayList;

public class DocumentDescription extends ObjetXML {

  public static final String NOM_TAG = "DocumentDescription";
	
  protected static final String NOM_DTD = "DocumentDescription.dtd";

  protected static final String LIB_DOC = "LibDoc";
  protected static final String ID_TYPE_DOC = "IdTypeDoc";
  protected static final String LIB_TYPE_DOC = "LibTypeDoc";

  protected DocumentIdentification poDocId = new DocumentIdentification();
  /**
   * getListeInstruments returns this list itself, so changes a caller makes appear in later
   * output.
   */
  protected ArrayList<Instrument> poListeInstr = new ArrayList<Instrument>();

  // -----------------------------------------------------------------------------------------
  // Constructeurs
  // -----------------------------------------------------------------------------------------
  public DocumentDescription() {
    super(NOM_TAG, NOM_DTD);
  }

  @Override
  protected StringBuffer toXML(StringBuffer aoStr) {
		aoStr.append(poDocId.toXML());
    super.toXML(aoStr);
    listeObjetsToXML(poListeInstr, aoStr);
    return aoStr;
  }

  @Override
  protected ObjetXML getComposant(String asNomNoeud) {
    // Matches on DocumentIdentification.NOM_TAG, which is the string DocIdentification, not the
    // class name.
    if (asNomNoeud.equals(DocumentIdentification.NOM_TAG)) {
			return poDocId;
		} else if (asNomNoeud.equals("Instrument")) {
      // Each call creates a fresh Instrument: three Instrument nodes give three entries.
      Instrument crea = new Instrument();
      poListeInstr.add(crea);
      return crea;
    }
    return null;
  }

  // -----------------------------------------------------------------------------------------
  // Setter / Getter
  // -----------------------------------------------------------------------------------------
  public void setLibDocument(String asTexte) {setProp(LIB_DOC, asTexte, 1);}
  public String getLibDocument() {return getProp(LIB_DOC);}

  public void setIdTypeDoc(String asTexte) {setProp(ID_TYPE_DOC, asTexte, 2);}
  public String getIdTypeDoc() {return getProp(ID_TYPE_DOC);}

  public void setLibTypeDoc(String asTexte) {setProp(LIB_TYPE_DOC, asTexte, 3);}
  public String getLibTypeDoc() {return getProp(LIB_TYPE_DOC);}


  public void addInstrument(Instrument aoCrea) {poListeInstr.add(aoCrea);}
  public ArrayList<Instrument> getListeInstruments() {return poListeInstr;}

	public DocumentIdentification getDocId() {return poDocId;}
	public void setDocId(DocumentIdentification aoDocId) {poDocId = aoDocId;}
	
}
