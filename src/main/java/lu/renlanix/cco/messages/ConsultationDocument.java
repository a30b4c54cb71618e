/*
 * Request message made of a user identification and a DocIdentification. toXML writes the user
 * element and then the document element, with no base-class output. While reading, getComposant
 * returns the currently held instances, so whatever object a setter installed last is the one
 * filled.
 */
package lu.renlanix.cco.messages;

public class ConsultationDocument extends MessageXML
{
	public static final String NOM_TAG = "ConsultationDocument";
	protected static final String NOM_DTD = "ConsultationDocument.dtd";

	protected UserIdentification poUserId;
	protected DocIdentification poDocId;

	public ConsultationDocument()
	{
		super(NOM_TAG, NOM_DTD);
		poUserId = new UserIdentification();
		poDocId = new DocIdentification();
	}

	/**
	 * The document comes first in the arguments, but the user element is still serialised first.
	 */
	public ConsultationDocument(DocIdentification aoDocId, UserIdentification aoUserId)
	{
		super(NOM_TAG, NOM_DTD);
		poUserId = aoUserId;
		poDocId = aoDocId;
	}

	protected StringBuffer toXML(StringBuffer aoStr)
	{
		aoStr.append(poUserId.toXML());
		aoStr.append(poDocId.toXML());

		return aoStr;
	}

	protected ObjetXML getComposant(String asNomNoeud)
	{
		if (asNomNoeud.equals("UserIdentification")) {
			return poUserId;
		}
		else if (asNomNoeud.equals("DocIdentification")) {
			return poDocId;
		}
		return null;
	}

	public void setUserId(UserIdentification aoUserId) {
		poUserId = aoUserId;
	}

	public UserIdentification getUserId() {
		return poUserId;
	}

	public void setDocId(DocIdentification aoDocId) {
		poDocId = aoDocId;
	}

	public DocIdentification getDocId() {
		return poDocId;
	}
}
