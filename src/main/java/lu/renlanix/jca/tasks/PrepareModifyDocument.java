/*
 * Queues a caller-supplied document modification for XML generation after stamping it with the
 * requesting user. validate reads MODIFICATION_DOCUMENT and USER_IDENTIFICATION from the space
 * into fields. executeLight sets the user on that same object and writes it as a one-element list
 * under OBJETS_A_GENERER_XML, so validate must run first.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.ModificationDocument;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.workflow.EfileEntries;

public class PrepareModifyDocument extends Task {

	// les paramètres de la tâche
	private UserIdentification userIdent = null;
	private ModificationDocument mDocument = null;

	public PrepareModifyDocument() {
		super();
	}

	public PrepareModifyDocument(Task nextTask) {
		super(nextTask);
	}

	@Override
	public void validate(Space space) throws InvalidTaskParameterException {
		mDocument = (ModificationDocument)space.read(EfileEntries.MODIFICATION_DOCUMENT);
		userIdent = (UserIdentification)space.read(EfileEntries.USER_IDENTIFICATION);

		// Unlike the folder and procedure tasks, this check refuses only a null document id; an
		// empty id passes.
		if (userIdent == null || mDocument == null || mDocument.getDocId() == null) {
			InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : UserIdentification (Entrée ");
			sbf.append("USER_IDENTIFICATION");
			sbf.append(") = ");
			sbf.append(userIdent);
			sbf.append(", ModificationDocument (Entrée ");
			sbf.append("MODIFICATION_DOCUMENT");
			sbf.append(") = ");
			sbf.append(mDocument);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	@Override
	public void executeLight(Space space) {
		
		// On attache l'utilisateur à l'objet du document
		mDocument.setUserId(userIdent);
		// On met en liste
		ArrayList<ModificationDocument> list = new ArrayList<ModificationDocument>();
		list.add(mDocument);
		// On écrit dans le space
		space.write(EfileEntries.OBJETS_A_GENERER_XML, list);
	}
}
