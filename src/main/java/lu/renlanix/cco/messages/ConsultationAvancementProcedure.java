/*
 * Request message pairing a user identification with a procedure identification. getComposant
 * hands the same two held objects to reading, and toXML writes the user element, then the
 * procedure element. It never calls the base class, so only these two children appear.
 */
package lu.renlanix.cco.messages;

public class ConsultationAvancementProcedure extends MessageXML
{
	public static final String NOM_TAG = "ConsultationAvancementProcedure";
	protected static final String NOM_DTD = "ConsultationAvancementProcedure.dtd";


	protected UserIdentification poUserId;
	protected ProcedureIdentification poProcId;


	public ConsultationAvancementProcedure()
	{
		super(NOM_TAG, NOM_DTD);
		poUserId = new UserIdentification();
		poProcId = new ProcedureIdentification();
	}

	public ConsultationAvancementProcedure(ProcedureIdentification aoProcId, UserIdentification aoUserId)
	{
		super(NOM_TAG, NOM_DTD);
		poUserId = aoUserId;
		poProcId = aoProcId;
	}

	protected ObjetXML getComposant(String asNomNoeud)
	{
		if (asNomNoeud.equals("UserIdentification"))
			return poUserId;
		else if (asNomNoeud.equals("ProcIdentification"))
			return poProcId;
		return null;
	}

	protected StringBuffer toXML(StringBuffer aoStr)
	{
		// A null child, from the two-argument constructor or a setter, makes this throw
		// NullPointerException.
		aoStr.append(poUserId.toXML());
		aoStr.append(poProcId.toXML());

		return aoStr;
	}


	public void setUserId(UserIdentification aoUserId)
	{poUserId = aoUserId;
	}

	public UserIdentification getUserId()
	{  return poUserId;
	}


	public void setProcId(ProcedureIdentification aoProcId)
	{poProcId = aoProcId;
	}

	public ProcedureIdentification getProcId()
	{  return poProcId;
	}

}
