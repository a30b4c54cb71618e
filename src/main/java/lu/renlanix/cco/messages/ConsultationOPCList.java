/*
 * Request carrying a user identification and an IdDos value. Unlike the property-based fields
 * elsewhere, IdDos is a plain field. toXML writes it by hand as an IdDos element, escaped through
 * CarEncod.encodXml, between the user element and the base-class output.
 */
package lu.renlanix.cco.messages;

import lu.renlanix.cco.utils.CarEncod;

public class ConsultationOPCList extends MessageXML
{
	public static final String NOM_TAG = "ConsultationOPCList";
	public static final String NOM_TAG_IDDOS = "IdDos";
	protected static final String NOM_DTD = "ConsultationOPCList.dtd";

	protected UserIdentification poUserId = null;
	/**
	 * Starts null, and the default constructor leaves it null. Only setIdDos or the two-argument
	 * constructor give it a value.
	 */
	protected String idDos = null;

	public ConsultationOPCList()
	{super(NOM_TAG, NOM_DTD);
		poUserId = new UserIdentification();
	}

	public ConsultationOPCList(String idDos, UserIdentification poUserId)
	{
		super(NOM_TAG, NOM_DTD);
		setPoUserId(poUserId);
		setIdDos(idDos);
	}

	protected StringBuffer toXML(StringBuffer aoStr)
	{
		// A null user identification makes this throw NullPointerException.
		aoStr.append(poUserId.toXML());
		aoStr.append("<"+NOM_TAG_IDDOS+">");
		aoStr.append(CarEncod.encodXml(getIdDos()));
		aoStr.append("</"+NOM_TAG_IDDOS+">");
		super.toXML(aoStr);
		return aoStr;
	}

	protected ObjetXML getComposant(String asNomNoeud)
	{
		// IdDos has no entry here because it is not an ObjetXML. Only the user node maps to an
		// object.
		if (asNomNoeud.equals("UserIdentification"))
			return poUserId;
		return null;
	}


	public String getIdDos() {
		return idDos;
	}


	public void setIdDos(String idDos) {
		this.idDos = idDos;
	}


	public UserIdentification getPoUserId() {
		return poUserId;
	}


	public void setPoUserId(UserIdentification poUserId) {
		this.poUserId = poUserId;
	}
}
