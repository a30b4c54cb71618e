/*
 * Prepares an envelope consultation message for XML generation rather than a multipart request.
 * validate checks that USER_IDENTIFICATION and an ENVELOPPE with an id exist. executeLight reads
 * both again and wraps the envelope id, as a string, in an EnvIdentification. It pairs that with
 * the caller's identification in one EnvConsultation and writes it as a one-element list to
 * OBJETS_A_GENERER_XML.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.EnvConsultation;
import lu.renlanix.cco.messages.EnvIdentification;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.renlanix.workflow.EfileEntries;

public class PrepareReadEnvelopeTask
	extends Task
	implements TaskParameterInterface
{

	public PrepareReadEnvelopeTask()
	{}

	public PrepareReadEnvelopeTask(Task myTarget)
	{
		super(myTarget);
	}

	public void validate(Space space) throws InvalidTaskParameterException
	{
		Enveloppe envelope = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
		UserIdentification userIdent = (UserIdentification) space.read(EfileEntries.USER_IDENTIFICATION);

		// Only the envelope id is required here; this task never looks at the envelope's
		// documents.
		if(userIdent == null || envelope == null || envelope.getIdEnv() == null)
		{
			InvalidTaskParameterException e = new InvalidTaskParameterException(getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : UserIdentification (Entrée USER_IDENTIFICATION) = ");
			sbf.append(userIdent);
			sbf.append(", Procedure (Entrée ENVELOPPE) = ");
			sbf.append(envelope);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	public void executeLight(Space space)
	{
		Enveloppe envelope = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
		UserIdentification userIdent = (UserIdentification) space.read(EfileEntries.USER_IDENTIFICATION);
		EnvConsultation ec = new EnvConsultation();
		EnvIdentification envID = new EnvIdentification();
		// The id is converted with toString, which is why validate refuses a null id.
		envID.setIdEnv(envelope.getIdEnv().toString());
		ec.setEnvId(envID);
		ec.setUserId(userIdent);
		ArrayList<EnvConsultation> list = new ArrayList<EnvConsultation>();
		list.add(ec);
		space.write(EfileEntries.OBJETS_A_GENERER_XML, list);
	}
}
