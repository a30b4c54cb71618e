/*
 * Queues a caller-supplied procedure modification for XML generation with the requesting user
 * attached. validate loads PROCEDURE_MODIFICATION and USER_IDENTIFICATION from the space into the
 * fields and rejects a missing entry or a null or empty procedure id. executeLight then sets the
 * user on that object and writes it as a one-element list under OBJETS_A_GENERER_XML.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.ProcedureModification;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.workflow.EfileEntries;

public class PrepareModifyProcedureTask extends Task {
	
	private ProcedureModification procedureModification = null;
	private UserIdentification userIdent = null;

	public PrepareModifyProcedureTask() {
		super();
	}

	public PrepareModifyProcedureTask(Task myTarget) {
		super(myTarget);
	}

	@Override
	public void validate(Space space) throws InvalidTaskParameterException {
		procedureModification = (ProcedureModification)space.read(EfileEntries.PROCEDURE_MODIFICATION);
		userIdent = (UserIdentification)space.read(EfileEntries.USER_IDENTIFICATION);

		// The id check ensures the modification names a procedure before anything is queued. The
		// exception message prints both values read, showing null when one is absent.
		if (userIdent == null || procedureModification == null || procedureModification.getIdProc() == null || procedureModification.getIdProc().length() == 0) {
			InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : UserIdentification (Entrée ");
			sbf.append("USER_IDENTIFICATION");
			sbf.append(") = ");
			sbf.append(userIdent);
			sbf.append(", ProcedureModification (Entrée ");
			sbf.append("PROCEDURE_MODIFICATION");
			sbf.append(") = ");
			sbf.append(procedureModification);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	@Override
	public void executeLight(Space space) {
		
		// Internal Task Behaviour
		procedureModification.setUserId(userIdent);
		ArrayList<ProcedureModification> list = new ArrayList<ProcedureModification>();
		list.add(procedureModification);
		space.write(EfileEntries.OBJETS_A_GENERER_XML, list);
	}
}
