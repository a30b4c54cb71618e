/*
 * Request message for one OPC, holding a user identification, an OPC identification and an
 * IndicStruct property kept in the base-class store at rank 1. toXML writes the user element and
 * the OPC element before the base-class output, so the body order is user, OPC, then base content.
 */
package lu.renlanix.cco.messages;

public class ConsultationOPC extends MessageXML {
	
	public static final String NOM_TAG = "ConsultationOPC";
	protected static final String NOM_DTD = "ConsultationOPC.dtd";

	// propriétés
	protected static final String INDIC_STRUCT = "IndicStruct";

	// objets aggrégés
	protected UserIdentification poUserId;
	protected OPCIdentification poOpcId;

	/**
	 * The OPC object is built before the user object, but that does not change the order toXML
	 * uses.
	 */
	public ConsultationOPC() {
		super(NOM_TAG, NOM_DTD);
		poOpcId = new OPCIdentification();
		poUserId = new UserIdentification();
	}

	public ConsultationOPC(OPCIdentification aoOpcId, UserIdentification aoUserId) {
		super(NOM_TAG, NOM_DTD);
		poOpcId = aoOpcId;
		poUserId = aoUserId;
	}

	protected StringBuffer toXML(StringBuffer aoStr) {
		aoStr.append(poUserId.toXML());
		aoStr.append(poOpcId.toXML());
		super.toXML(aoStr);
		return aoStr;
	}

	/**
	 * Node names map to the held objects, so reading fills whichever instances the setters last
	 * installed.
	 */
	protected ObjetXML getComposant(String asNomNoeud) {
		if (asNomNoeud.equals("UserIdentification"))
			return poUserId;
		else if (asNomNoeud.equals("OPCIdentification"))
			return poOpcId;
		return null;
	}

	public void setIndicStruct(String asTexte) {
		setProp(INDIC_STRUCT, asTexte, 1);
	}

	public String getIndicStruct() {
		return getProp(INDIC_STRUCT);
	}

	public void setUserId(UserIdentification aoUserId) {
		poUserId = aoUserId;
	}

	public UserIdentification getUserId() {
		return poUserId;
	}

	public void setOpcId(OPCIdentification aoOpcId) {
		poOpcId = aoOpcId;
	}

	public OPCIdentification getOpcId() {
		return poOpcId;
	}
}
