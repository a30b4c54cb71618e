package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.Dossier;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

/**
 * <p>
 * <ul>
 * <li> Lecture de l'objet retourné par l'application Efile
 * <li> Validation de l'entrée
 * <li> Rattachement de la procédure au Dossier de l'Entrée "FOLDER"
 * <li> Écriture de l'objet Procedure dans l'Entrée dédiée "PROCEDURE"
 * </ul>
 */
public class ResultCreateProcedureTask extends Task implements TaskParameterInterface {

    Dossier folder = null;                      // Entrée -> FOLDER

    ArrayList<ObjetXML> list = null;            // Entrée -> OBJETS_PARSES
    private ObjetXML objet = null;              // Sortie -> PROCEDURE
    
    /**
     * Creates a new instance of ResultCreateProcedureTask
     */
    public ResultCreateProcedureTask() {
        super();
    }

    /**
     * Creates a new instance of ResultCreateProcedureTask
     */
    public ResultCreateProcedureTask(Task myTarget) {
        super(myTarget);
    }

    /**
     * Vérification de l'entrée :
     * 1) Vérifier que l'Entrée OBJETS_PARSES contient des valeurs valides
     * 2) Vérifier que l'objet retourné n'est pas un code d'erreur (Entrée RETURNED_CODE)
     * 3) L'objet retourné est bien une instance de Procedure.
     */
    public void validate(Space space) throws InvalidTaskParameterException {

        list = (ArrayList) space.read(EfileEntries.OBJETS_PARSES);
        // FOLDER is not checked. A null folder is attached to the procedure as it is.
        this.folder = (Dossier) space.read(EfileEntries.FOLDER);

        // Exactly one parsed object is accepted.
        if (list == null || list.size() == 0 || list.size() > 1) {
            throw new InvalidTaskParameterException(this.getClass());

        } else {

            this.objet = this.list.get(0);
            if (objet instanceof CodeRetour) {
                space.write(EfileEntries.RETURNED_CODE, objet);
            }
            TestReturnedCode.launchExceptionIfError(objet, space, this.getClass());
            // A null object passes, and executeLight then writes null to PROCEDURE.
            if (objet != null && !(objet instanceof Procedure)) {
                throw new InvalidTaskParameterException(this.getClass());
            }
        }
    }

    /**
     * Écriture de l'objet Procedure dans l'Entrée PROCEDURE.
     * Nettoyage de la liste des objets à parser
     */
    public void executeLight(Space space) {    
        Procedure procedure = (Procedure)this.objet;
        // The folder is attached only to a non-null procedure.
        if(procedure != null) 
          procedure.setDossier(this.folder);
        space.write(EfileEntries.PROCEDURE, procedure);
        // Consumes the single parsed object.
        list.remove(0);
    }
}
