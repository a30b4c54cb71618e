/*
 * Models a notice that an envelope was read, pairing an IdentificationUtil child with two text
 * properties, IdEnv and DtLect. toXML writes the identification first and then the base-class
 * output. getComposant exposes the identification under the node name IdentificationUtil.
 */
package lu.renlanix.cco.messages;

public class DeclarerEnveloppeLue extends ObjetXML {

	public static final String NOM_TAG = "DeclarerEnveloppeLue";

	protected static final String NOM_DTD = "DeclarerEnveloppeLue.dtd";

	protected static final String ID_ENV = "IdEnv";

	protected static final String DT_LECT = "DtLect";

	/**
	 * Can be replaced through setIdentificationUtil. toXML dereferences it, so it must not be null
	 * when output is built.
	 */
	private IdentificationUtil identUtil = null;

	public DeclarerEnveloppeLue() {
		// The tag and DTD are passed as literals equal to NOM_TAG and NOM_DTD.
		super("DeclarerEnveloppeLue", "DeclarerEnveloppeLue.dtd");
		identUtil = new IdentificationUtil();
	}

	public DeclarerEnveloppeLue(IdentificationUtil identUtil) {
		super("DeclarerEnveloppeLue", "DeclarerEnveloppeLue.dtd");
		this.identUtil = identUtil;
	}

	@Override
	protected StringBuffer toXML(StringBuffer aoStr) {
		aoStr.append(identUtil.toXML());
		super.toXML(aoStr);
		return aoStr;
	}

	@Override
	protected ObjetXML getComposant(String asNomNoeud) {
		if (asNomNoeud.equals("IdentificationUtil"))
			return identUtil;
		return null;
	}

	public void setIdEnv(String asTexte) {
		// IdEnv takes position 1 and DtLect position 2; both use literal tag names that match the
		// constants above.
		setProp("IdEnv", asTexte, 1);
	}

	public String getIdEnv() {
		return getProp("IdEnv");
	}

	public void setDtLect(String asTexte) {
		setProp("DtLect", asTexte, 2);
	}

	public String getDtLect() {
		return getProp("DtLect");
	}

	public void setIdentificationUtil(IdentificationUtil identUtil) {
		this.identUtil = identUtil;
	}

	public IdentificationUtil getIdentificationUtil() {
		return identUtil;
	}

}
