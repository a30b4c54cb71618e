/*
 * Builds a procedure modification that sets a procedure's state code to PROCEDURESTATUS_DELETED,
 * attaches the requesting user and queues it under OBJETS_A_GENERER_XML. validate reads the
 * PROCEDURE and USER_IDENTIFICATION entries into fields and throws when they are incomplete.
 * executeLight uses only those fields, so it depends on validate having run first on the same
 * instance.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.messages.ProcedureModification;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.workflow.EfileEntries;

public class PrepareDeleteProcedureTask extends Task implements TaskParameterInterface {
	public static final String PROCEDURESTATUS_DELETED = "SUPP";

	// les paramètres de la tâche
	private Procedure procedure = null;
	private UserIdentification userIdent = null;

	public PrepareDeleteProcedureTask() {
		super();
	}

	public PrepareDeleteProcedureTask(Task myTarget) {
		super(myTarget);
	}

	@Override
	public void validate(Space space) throws InvalidTaskParameterException {
		procedure = (Procedure)space.read(EfileEntries.PROCEDURE);
		userIdent = (UserIdentification)space.read(EfileEntries.USER_IDENTIFICATION);

		// The procedure id must be non-null and non-empty, as it is the only detail of the
		// procedure copied into the request.
		if (userIdent == null || procedure == null || procedure.getIdProc() == null || procedure.getIdProc().length() == 0) {
			InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : UserIdentification (Entrée ");
			sbf.append("USER_IDENTIFICATION");
			sbf.append(") = ");
			sbf.append(userIdent);
			sbf.append(", Procedure (Entrée ");
			sbf.append("PROCEDURE");
			sbf.append(") = ");
			sbf.append(procedure);
			sbf.append("]");
			// The message lists both entries with their values. For example, it ends in "Procedure
			// (Entrée PROCEDURE) = null]" when no procedure was found.
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	@Override
	public void executeLight(Space space) {

		// Implémentation du comportement de la tâche
		ProcedureModification pm = new ProcedureModification();
		pm.setIdProc(procedure.getIdProc());
		pm.setCodeEtatProc(PROCEDURESTATUS_DELETED);
		pm.setUserId(userIdent);
		// 1. On encapsule dans une liste préparée pour le generateur XML
		ArrayList<ProcedureModification> list = new ArrayList<ProcedureModification>();
		list.add(pm);
		// 2. Ecriture dans le space du bon sujet d'objet à générer en XML
		space.write(EfileEntries.OBJETS_A_GENERER_XML, list);
	}
}
