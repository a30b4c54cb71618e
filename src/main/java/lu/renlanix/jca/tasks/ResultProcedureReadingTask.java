/*
 * Refreshes the current procedure from the single parsed reply. validate reads OBJETS_PARSES and
 * the existing PROCEDURE entry and requires exactly one parsed object. It stores a CodeRetour
 * under RETURNED_CODE, runs the error check, and accepts only a Procedure or null, replacing the
 * kept procedure when a Procedure arrived. executeLight then writes the kept procedure back under
 * PROCEDURE and removes the object from the list.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

public class ResultProcedureReadingTask
extends Task {
	private ArrayList<ObjetXML> list = null;
	private Procedure procedure = null;
	private ObjetXML objet = null;

	/**
	 * constructor
	 */
	public ResultProcedureReadingTask() {
		super();
	}

	public ResultProcedureReadingTask(Task myTarget) {
		super(myTarget);
	}

	public void validate(Space space) throws InvalidTaskParameterException {
		list = (ArrayList<ObjetXML>) space.read(EfileEntries.OBJETS_PARSES);
		// The current value is read first so that a null reply leaves the earlier procedure in
		// place, and so the error message below can show it.
		procedure = (Procedure) space.read(EfileEntries.PROCEDURE);

		if (list == null || list.size() == 0 || list.size() > 1) {
			InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : Liste (Entrée OBJETS_PARSES) = ");
			sbf.append(list);
			sbf.append(", Procedure (Entrée PROCEDURE) = ");
			sbf.append(procedure);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
		objet = list.get(0);
		if (objet instanceof CodeRetour) {
			space.write(EfileEntries.RETURNED_CODE, objet);
		}
		TestReturnedCode.launchExceptionIfError(objet, space, this.getClass());

		// A CodeRetour that passes the error check is still rejected here.
		if(objet != null && !(objet instanceof Procedure)) {
			throw new InvalidTaskParameterException(this.getClass());
		}
		// The instanceof test already excludes null; only a Procedure replaces the value read from
		// PROCEDURE.
		if(objet != null && objet instanceof Procedure ) {
			procedure = (Procedure)objet;
		}
	}

	public void executeLight(Space space) {
		// Writes either the newly received Procedure or the earlier one unchanged.
		space.write(EfileEntries.PROCEDURE, procedure);
		list.remove(0);
	}
}
