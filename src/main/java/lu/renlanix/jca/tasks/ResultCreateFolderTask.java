package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.Dossier;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

/**
 * <p>
 * <ul>
 * <li> Lecture de l'objet retourné par l'application Efile
 * <li> Validation de l'entrée
 * <li> Écriture de l'objet Dossier dans l'Entrée dédiée "FOLDER"
 * </ul>
 */
public class ResultCreateFolderTask extends Task implements TaskParameterInterface {

    private ArrayList<ObjetXML> list = null;
    private ObjetXML objet = null;

    /**
     * Creates a new instance of ResultCreateFolderTask
     */
    public ResultCreateFolderTask() {
        super();
    }

    /**
     * Creates a new instance of ResultCreateFolderTask
     */
    public ResultCreateFolderTask(Task myTarget) {
        super(myTarget);
    }

    /**
     * Vérification de l'entrée :
     * 1) Vérifier que l'Entrée OBJETS_PARSES contient des valeurs valides
     * 2) Vérifier que l'objet retourné n'est pas un code d'erreur (Entrée RETURNED_CODE)
     * 3) L'objet retourné est bien une instance de Dossier.
     */
    public void validate(Space space) throws InvalidTaskParameterException {

        // The entry must be an ArrayList, otherwise a ClassCastException is thrown.
        this.list = (ArrayList) space.read(EfileEntries.OBJETS_PARSES);

        // Exactly one parsed object is accepted.
        if (list == null || list.size() == 0 || list.size() > 1) {
            throw new InvalidTaskParameterException(this.getClass());

        } else {

            this.objet = this.list.get(0);
            if (this.objet instanceof CodeRetour) {
                space.write(EfileEntries.RETURNED_CODE, objet);
            }
            TestReturnedCode.launchExceptionIfError(objet, space, this.getClass());
            // A null object passes this check, so executeLight may write null to FOLDER.
            if (objet != null && !(objet instanceof Dossier)) {
                throw new InvalidTaskParameterException(this.getClass());
            }
        }
    }

    /**
     * Écriture de l'objet Folder dans l'Entrée FOLDER.
     * Nettoyage de la liste des objets à parser
     */
    public void executeLight(Space space) {
        // objet was set by validate on this same instance.
        Dossier folder = (Dossier) objet;
        space.write(EfileEntries.FOLDER, folder);
        // Consumes the single parsed object.
        list.remove(0);
    }
}
