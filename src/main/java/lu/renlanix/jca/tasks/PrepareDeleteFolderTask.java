/*
 * Builds a request that sets a folder's state code to FOLDERSTATUS_DELETED and queues it as a
 * one-element list under OBJETS_A_GENERER_XML. validate loads the FOLDER and USER_IDENTIFICATION
 * entries from the space into fields and refuses incomplete input. executeLight reads only those
 * fields, so validate must have run on this instance before it.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.Dossier;
import lu.renlanix.cco.messages.ModificationDossier;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.workflow.EfileEntries;

public class PrepareDeleteFolderTask extends Task implements TaskParameterInterface {
	public static final String FOLDERSTATUS_DELETED = "SUPP";

	// les paramètres de la tâche
	private Dossier folder = null;
	private UserIdentification userIdent = null;

	public PrepareDeleteFolderTask() {
		super();
	}

	public PrepareDeleteFolderTask(Task myTarget) {
		super(myTarget);
	}

	@Override
	public void validate(Space space) throws InvalidTaskParameterException {
		folder = (Dossier)space.read(EfileEntries.FOLDER);
		userIdent = (UserIdentification)space.read(EfileEntries.USER_IDENTIFICATION);

		// Rejects a missing user, a missing folder, or a folder whose id is null or empty (""),
		// because the request identifies the folder only by that id.
		if (userIdent == null || folder == null || folder.getIdDos() == null || folder.getIdDos().length() == 0) {
			InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : UserIdentification (Entrée ");
			sbf.append("USER_IDENTIFICATION");
			sbf.append(") = ");
			sbf.append(userIdent);
			sbf.append(", Folder (Entrée ");
			sbf.append("FOLDER");
			sbf.append(") = ");
			sbf.append(folder);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	@Override
	public void executeLight(Space space) {

		// Implémentation du comportement de la tâche
		ModificationDossier dr = new ModificationDossier();
		dr.setIdDos(folder.getIdDos());
		dr.setCodeEtatDos(FOLDERSTATUS_DELETED);
		// The user from USER_IDENTIFICATION is attached as the requester; the id and the state
		// code are the only other values this code sets on the request.
		dr.setUserId(userIdent);
		// 1. On encapsule dans une liste préparée pour le generateur XML
		ArrayList<ModificationDossier> list = new ArrayList<ModificationDossier>();
		list.add(dr);
		// 2. Ecriture dans le space du bon sujet d'objet à générer en XML
		space.write(EfileEntries.OBJETS_A_GENERER_XML, list);
	}
}
