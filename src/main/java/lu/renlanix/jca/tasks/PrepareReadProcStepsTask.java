/*
 * Prepares a procedure progress consultation for XML generation. validate reads PROCEDURE and
 * USER_IDENTIFICATION into fields and rejects a missing user, a missing procedure, or a null or
 * zero-length procedure id. executeLight then builds the message from those fields without reading
 * the space again, so validate must have run first on the same instance. The resulting one-element
 * list replaces OBJETS_A_GENERER_XML.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.messages.ProcedureIdentification;
import lu.renlanix.cco.messages.ProcedureProgressConsultation;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.workflow.EfileEntries;

public class PrepareReadProcStepsTask
	extends Task
	implements TaskParameterInterface
{

	/**
	 * Filled by validate and read by executeLight; it keeps whatever was read last, so a later
	 * validate call replaces it.
	 */
	private Procedure procedure = null;

	private UserIdentification userIdent = null;

	public PrepareReadProcStepsTask()
	{}

	public PrepareReadProcStepsTask(Task myTarget)
	{
		super(myTarget);
	}

	public void validate(Space space) throws InvalidTaskParameterException
	{
		procedure = (Procedure) space.read(EfileEntries.PROCEDURE);
		userIdent = (UserIdentification) space.read(EfileEntries.USER_IDENTIFICATION);

		// A zero-length procedure id is treated the same as a missing one.
		if(userIdent == null || procedure == null || procedure.getIdProc() == null || procedure.getIdProc().length() == 0)
		{
			InvalidTaskParameterException e = new InvalidTaskParameterException(getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : UserIdentification (Entrée USER_IDENTIFICATION) = ");
			sbf.append(userIdent);
			sbf.append(", Procedure (Entrée PROCEDURE) = ");
			sbf.append(procedure);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	public void executeLight(Space space)
	{
		ProcedureIdentification procIdentif = new ProcedureIdentification();
		procIdentif.setIdProc(procedure.getIdProc());
		ProcedureProgressConsultation ppc = new ProcedureProgressConsultation();
		ppc.setProcId(procIdentif);
		ppc.setUserId(userIdent);
		ArrayList<ProcedureProgressConsultation> list = new ArrayList<ProcedureProgressConsultation>();
		list.add(ppc);
		space.write(EfileEntries.OBJETS_A_GENERER_XML, list);
	}
}
