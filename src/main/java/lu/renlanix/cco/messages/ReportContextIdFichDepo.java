/*
 * Holds a deposited-file reference as two text properties, Id ranked 1 and Index ranked 2, with no
 * child elements; toString prints both as name=value lines.
 */
package lu.renlanix.cco.messages;

public class ReportContextIdFichDepo extends ObjetXML {

	public static final String NOM_TAG = "IdFichDepo";
	protected static final String NOM_DTD = "ReportContextIdFichDepo.dtd";
	protected static final String ID = "Id"; 
	protected static final String INDEX = "Index";
	
	public ReportContextIdFichDepo() {
		super(NOM_TAG, NOM_DTD);
	}

	/**
	 * No node name maps to a child object here.
	 */
	@Override
	protected ObjetXML getComposant(String asNomNoeud) {
		return null;
	}

	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append(ID +"=" + getId() + "\n");
		buff.append(INDEX +"=" + getIndex() + "\n");
		return buff.toString();
	}

	/* ------- Property of IdFichDepo ------- */
	public final String getId() {
		return getProp(ID);
	}
	public final void setId(String id) {
		setProp(ID, id, 1);
	}
	public final String getIndex() {
		return getProp(INDEX);
	}
	public final void setIndex(String index) {
		setProp(INDEX, index, 2);
	}
}
