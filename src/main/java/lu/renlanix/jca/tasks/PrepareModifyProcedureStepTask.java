/*
 * Queues a caller-supplied procedure step modification for XML generation after attaching the
 * requesting user. validate reads ETAPE_MODIFICATION and USER_IDENTIFICATION from the space into
 * the two fields. It throws when either entry is absent or the step id is null or empty.
 * executeLight uses the fields, so it needs validate to have run on this instance.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.StepModification;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.workflow.EfileEntries;

public class PrepareModifyProcedureStepTask extends Task {
	
	/**
	 * Set by validate from the ETAPE_MODIFICATION entry and sent unchanged apart from its user.
	 */
	private StepModification procedureStepModification = null;
	/**
	 * Stamped onto the modification in executeLight as the requesting user.
	 */
	private UserIdentification userIdent = null;

	public PrepareModifyProcedureStepTask() {
		super();
	}

	public PrepareModifyProcedureStepTask(Task myTarget) {
		super(myTarget);
	}

	@Override
	public void validate(Space space) throws InvalidTaskParameterException {
		procedureStepModification = (StepModification)space.read(EfileEntries.ETAPE_MODIFICATION);
		userIdent = (UserIdentification)space.read(EfileEntries.USER_IDENTIFICATION);

		if (userIdent == null || procedureStepModification == null || procedureStepModification.getIdEtape() == null || procedureStepModification.getIdEtape().length() == 0) {
			InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : UserIdentification (Entrée ");
			sbf.append("USER_IDENTIFICATION");
			sbf.append(") = ");
			sbf.append(userIdent);
			sbf.append(", StepModification (Entrée ");
			sbf.append("PROCEDURE_ETAPE_MODIFICATION");
			sbf.append(") = ");
			sbf.append(procedureStepModification);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	@Override
	public void executeLight(Space space) {
		
		// Internal Task Behaviour
		procedureStepModification.setUserId(userIdent);
		ArrayList<StepModification> list = new ArrayList<StepModification>();
		list.add(procedureStepModification);
		// The list holds exactly the one modification read in validate.
		space.write(EfileEntries.OBJETS_A_GENERER_XML, list);
	}
}
