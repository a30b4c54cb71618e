/*
 * Describes a compartment with five text properties and a list of TypePart children. The
 * properties go through the base-class setProp/getProp store, and the setters pass ranks 1 to 5 in
 * the order they are declared. toXML first lets the base class write, then appends each TypePart
 * in list order. While reading, getComposant creates a TypePart for each matching node and returns
 * it.
 */
package lu.renlanix.cco.messages;

import java.util.ArrayList;

public class Compartiment extends ObjetXML {
	public static final String NOM_TAG = "Compartiment";

	protected static final String NOM_DTD = "Compartiment.dtd";

	protected static final String ID_COMPART = "IdCompart";
	
	protected static final String LIB_COMPART = "LibCompart";

	protected static final String CODE_CSSF = "CdCssfCompart";
	
	protected static final String DATE_AGREMENT = "DtAgr";
	
	protected static final String DATE_FERM = "DtFerm";

	/**
	 * Parsing, addTypePart and getListeTypePart all share this list. Entries keep insertion order,
	 * which is the order toXML writes them.
	 */
	protected ArrayList<TypePart> poListeTypePart = new ArrayList<TypePart>();

	public Compartiment() {
		super(NOM_TAG, NOM_DTD);
	}

	protected StringBuffer toXML(StringBuffer aoStr)
	{
		super.toXML(aoStr);
		listeObjetsToXML(poListeTypePart, aoStr);
		return aoStr;
	}

	protected ObjetXML getComposant(String asNomNoeud)
	{
		if (asNomNoeud.equals("TypePart"))
		{
			// Each call makes a fresh object, so two TypePart nodes give two list entries rather
			// than one merged entry.
			TypePart crea = new TypePart();
			poListeTypePart.add(crea);
			return crea;
		}
		
		return null;
	}

	public void setIdCompart(String asTexte) {
		setProp(ID_COMPART, asTexte, 1);
	}

	public String getIdCompart() {
		return getProp(ID_COMPART);
	}
	
	public void setLibCompartiment(String asTexte) {
		setProp(LIB_COMPART, asTexte, 2);
	}
	
	public String getLibCompartiment() {
		return getProp(LIB_COMPART);
	}
	
	public void setCodeCssf(String asTexte) {
		setProp(CODE_CSSF, asTexte, 3);
	}
	
	public String getCodeCssf() {
		return getProp(CODE_CSSF);
	}
	
	public void setDateAgrement(String asTexte) {
		setProp(DATE_AGREMENT, asTexte, 4);
	}
	
	public String getDateAgrement() {
		return getProp(DATE_AGREMENT);
	}
	
	public void setDateFerm(String asTexte) {
		setProp(DATE_FERM, asTexte, 5);
	}
	
	public String getDateFerm() {
		return getProp(DATE_FERM);
	}

	public void addTypePart(TypePart aoCrea) {
		poListeTypePart.add(aoCrea);
	}

	/**
	 * Returns the live list, not a copy, so changes a caller makes show up in later serialisation.
	 */
	public ArrayList<TypePart> getListeTypePart() {
		return poListeTypePart;
	}
}
