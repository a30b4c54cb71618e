package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.CreateFolder;
import lu.renlanix.cco.messages.Dossier;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.workflow.EfileEntries;

/**
 * Maps the folder in the space to a CreateFolder message for the XML generator.
 */
public class PrepareCreateFolderTask extends Task implements TaskParameterInterface {

	// les paramètres de la tâche
	Dossier folder = null;
	UserIdentification userIdent = null;

	public PrepareCreateFolderTask() {
		super();
	}

	public PrepareCreateFolderTask(Task myTarget) {
		super(myTarget);
	}

	@Override
	public void validate(Space space) throws InvalidTaskParameterException {
		// The folder and user are cached in fields, so executeLight depends on validate having run
		// first on this instance.
		folder = (Dossier)space.read(EfileEntries.FOLDER);
		userIdent = (UserIdentification)space.read(EfileEntries.USER_IDENTIFICATION);

		// Tous les pré-requis sont vérifiés ?
		if (userIdent == null || folder == null) {
			// No folder id is required here, unlike the close and delete tasks.
			throw new InvalidTaskParameterException(this.getClass());
		}
	}

	@Override
	public void executeLight(Space space) {

		// Implémentation du comportement de la tâche
		
		// 1. Création de l'objet CreateFolder à générer en XML
		CreateFolder cf = mapFolderTowardsCreateFolder();
		// 2. Mise en liste de l'objet
		ArrayList<CreateFolder> list = new ArrayList<CreateFolder>();
		list.add(cf);
		// 3. Ecriture dans le space du bon sujet d'objet à générer en XML
		space.write(EfileEntries.OBJETS_A_GENERER_XML, list);
	}
	
	/**
	 * Service de map entre un Dossier et une création de Dossier
	 * @return CreateFolder
	 */
	private CreateFolder mapFolderTowardsCreateFolder() {
		
		// Only non-null folder fields are copied. A null field leaves the CreateFolder value as it
		// was when the object was built.
		CreateFolder cf = new CreateFolder();
		String temp = null;

		// mapping du code type d'instrument
		temp = folder.getCodeTypeInstr();
		if (temp != null) {
			cf.setCdTypeProdFinan(temp);
		}

		// mapping de l'identifiant d'entité propriétaire vers l'entité déposante
		temp = folder.getIdEntiteProp();
		if (temp != null) {
			cf.setIdEntiteDepo(temp);
		}

		// mapping du code de dossier dans le SI du déposant
		temp = folder.getCodeDosDepo();
		if (temp != null) {
			cf.setCodeDosDepo(temp);
		}

		// mapping du libellé
		temp = folder.getLibDos();
		if (temp != null) {
			cf.setLibDos(temp);
		}

		// mapping de l'identification du déposant créateur
		cf.setUserId(userIdent);
		
		return cf;
	}

}
