package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.CreateProcedure;
import lu.renlanix.cco.messages.Dossier;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.workflow.EfileEntries;

/**
 * Builds a CreateProcedure message from the PROCEDURE and FOLDER entries and queues it for XML
 * generation.
 */
public class PrepareCreateProcedureTask extends Task implements TaskParameterInterface {
	
	// les paramètres de la tâche
	private Dossier folder = null;
	private Procedure proc = null;
	private UserIdentification userIdent = null;

	public PrepareCreateProcedureTask() {
		super();
	}

	public PrepareCreateProcedureTask(Task myTarget) {
		super(myTarget);
	}

	@Override
	public void validate(Space space) throws InvalidTaskParameterException {
		proc = (Procedure)space.read(EfileEntries.PROCEDURE);
		folder = (Dossier)space.read(EfileEntries.FOLDER);
		// The procedure, folder and user are cached in fields, so executeLight depends on validate
		// having run first on this instance.
		userIdent = (UserIdentification)space.read(EfileEntries.USER_IDENTIFICATION);

		// Tous les pré-requis sont vérifiés ?
		if (userIdent == null || proc == null || folder == null || folder.getIdDos() == null) {
			// The folder id must be non-null, but an empty id passes, unlike the close and delete
			// tasks.
			throw new InvalidTaskParameterException(this.getClass());
		}
	}

	@Override
	public void executeLight(Space space) {

		// Implémentation du comportement de la tâche
		
		// 1. Création de l'objet à générer en XML
		CreateProcedure cp = mapProcedureTowardsCreateProcedure();
		// 2. Mise en liste de l'objet à générer en XML
		ArrayList<CreateProcedure> list = new ArrayList<CreateProcedure>();
		list.add(cp);
		// 3. Ecriture dans le space du bon sujet d'objet à générer en XML
		space.write(EfileEntries.OBJETS_A_GENERER_XML, list);
	}
	
	/**
	 * Some fields change name on the way: CodePropTypeProc becomes CodeProcAutorite, and
	 * IdUtilDest becomes IdEntiteDest. Dates are copied as strings without any parsing.
	 */
	private CreateProcedure mapProcedureTowardsCreateProcedure() {
		
		// A null source field is skipped and leaves the CreateProcedure value as it was when the
		// object was built.
		CreateProcedure cp = new CreateProcedure();
		String temp = null;

		// mapping du code de type de procédure de la partie
		temp = proc.getCodePropTypeProc();
		if (temp != null) {
			cp.setCodeProcAutorite(temp);
		}

		// mapping de la date de lancement de la procédure
		temp = proc.getDateLancement();
		if (temp != null) {
			cp.setDateLance(temp);
		}

		// mapping de la date de publication de la procédure
		temp = proc.getDatePubliUtil();
		if (temp != null) {
			cp.setDatePubliUtil(temp);
		}

		// mapping de l'identifiant du dossier
		temp = folder.getIdDos();
		// When validate has run, the folder id is never null, so this copy always happens.
		if (temp != null) {
			cp.setIdDos(temp);
		}

		// mapping de l'identifiant du type de procédure
		temp = proc.getIdTypeProc();
		if (temp != null) {
			cp.setIdTypeProc(temp);
		}

		// mapping de l'entité destinataire
		temp = proc.getIdUtilDest();
		if (temp != null) {
			cp.setIdEntiteDest(temp);
		}

		// mapping de l'identifiant de l'utilisateur initiateur
		temp = proc.getIdUtilInit();
		if (temp != null) {
			cp.setIdUtilInit(temp);
		}
		
		// mapping de l'identification de l'utilisateur effectuant la demande
		cp.setUserId(userIdent);
		
		return cp;
	}
}
