/*
 * Refers to a compartment by identifier and CSSF code and has no child elements. Both setters pass
 * a fourth argument, true, to the base-class setProp, unlike the three-argument calls in the
 * sibling elements.
 */
package lu.renlanix.cco.messages;

public class CompartimentIdentification extends ObjetXML {

	public static final String NOM_TAG = "CompartimentIdentification";

	protected static final String NOM_DTD = "CompartimentIdentification.dtd";

	protected static final String ID_COMPART = "IdCompartIdent";
	
	protected static final String CODE_CSSF_COMPART = "CdCssfCompartIdent";

	public CompartimentIdentification() {
		super(NOM_TAG, NOM_DTD);
	}

	protected StringBuffer toXML(StringBuffer aoStr)
	{
		super.toXML(aoStr);
		return aoStr;
	}

	protected ObjetXML getComposant(String asNomNoeud)
	{
		// There are no child nodes, so any name yields null.
		return null;
	}

	public void setIdCompartiment(String asTexte) {
		setProp(ID_COMPART, asTexte, 1, true);
	}

	public String getIdCompartiment() {
		return getProp(ID_COMPART);
	}
	
	public void setCodeCssf(String asTexte) {
		setProp(CODE_CSSF_COMPART, asTexte, 2, true);
	}
	
	public String getCodeCssf() {
		return getProp(CODE_CSSF_COMPART);
	}
}
