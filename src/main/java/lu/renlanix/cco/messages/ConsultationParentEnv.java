/*
 * Request pairing a user identification with a DocumentIdentification. toXML emits the user
 * element and then the document element, and adds no base-class content. getComposant maps the
 * node names back to those two held objects.
 */
package lu.renlanix.cco.messages;

public class ConsultationParentEnv extends MessageXML
{
	public static final String NOM_TAG = "ConsultationParentEnv";
	protected static final String NOM_DTD = "ConsultationParentEnv.dtd";

	protected UserIdentification poUserId;
	protected DocumentIdentification poDocId;

	public ConsultationParentEnv()
	{
		super(NOM_TAG, NOM_DTD);
		poUserId = new UserIdentification();
		poDocId = new DocumentIdentification();
	}

	/**
	 * The document comes first in the arguments. Both arguments are stored as given, so a null one
	 * fails later in toXML.
	 */
	public ConsultationParentEnv(DocumentIdentification aoDocId, UserIdentification aoUserId)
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
		if (asNomNoeud.equals("UserIdentification"))
			return poUserId;
		else if (asNomNoeud.equals("DocIdentification"))
			return poDocId;

		return null;
	}

	public void setUserId(UserIdentification aoUserId)
	{poUserId = aoUserId;
	}

	public UserIdentification getUserId()
	{  return poUserId;
	}

	public void setDocId(DocumentIdentification aoDocId)
	{poDocId = aoDocId;
	}

	public DocumentIdentification getDocId()
	{  return poDocId;
	}
}
