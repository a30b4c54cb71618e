package lu.renlanix.jca.tasks;

import java.util.List;

import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.AlertInfo;
import lu.renlanix.cco.messages.AlerteProcedure;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.InfoProcedure;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

/**
 * Lecture des alertes sur le serveur -> conversion de l'objet XML en objet Java :
 * AlerteProcedure -> Procedure
 * S'il y a d'autres objets dans la liste que l'AlerteProcedure, on envoie une exception :
 * InvalidTaskParameterException
 */

public class ProcedureAlertConvertingTask extends Task implements TaskParameterInterface {

    private List<ObjetXML> list;

    private ObjetXML objet;

    /**
     * Creates a new instance of ProcedureAlertConvertingTask
     */
    public ProcedureAlertConvertingTask() {
        super();
    }

    /**
     * Creates a new instance of ProcedureAlertConvertingTask
     */
    public ProcedureAlertConvertingTask(Task myTarget) {
        super(myTarget);
    }


    /**
     * 1) Vérifie que l'Entry OBJETS_PARSES contient des valeurs valides
     * 2) Vérifie que l'objet retourné n'est pas un code d'erreur (Entry RETURNED_CODE)
     */

    public void validate(Space space) throws InvalidTaskParameterException {
        // validate keeps the list and the object in fields. executeLight uses them, so validate
        // must run first on the same instance.
        list = (List) space.read(EfileEntries.OBJETS_PARSES);


        // Exactly one parsed object is accepted.
        if (list == null || list.size() == 0 || list.size() > 1) {
            throw new InvalidTaskParameterException(this.getClass());

        } else {
            objet = list.get(0);
            // A CodeRetour is written to RETURNED_CODE before the error check, so it is already in
            // the space passed to launchExceptionIfError.
            if (objet instanceof CodeRetour) {
                space.write(EfileEntries.RETURNED_CODE, objet);
            }
            TestReturnedCode.launchExceptionIfError(objet, space, this.getClass());            
            // Any object that survives the return code check but is not a procedure alert is
            // rejected.
            if (!(objet instanceof AlerteProcedure)) {
                throw new InvalidTaskParameterException(this.getClass());
            }
        }
    }

    /**
     *
     *  executeLight est appelée lorsqu'une alerte de procèdure est retournée
     *  élaboration du POJO Procedure à partir d'un POJO AlerteProcedure
     *
     *  l'objet Procedure est ajouté au space via son entry, le type d'alerte via le Task Switch
     *  la ligne suivante supprime l'objet parsé : list.remove(0);
     */

    public void executeLight(Space space) {
        this.objet = list.get(0);
        AlerteProcedure alert = (AlerteProcedure) objet;
        AlertInfo alertInfo = alert.getInfoAlerte();
        
        InfoProcedure procInfo = alert.getProcInfo();
        Procedure procedure = new Procedure();
        procedure.setIdProc(procInfo.getIdProc());
        space.write(EfileEntries.PROCEDURE, procedure);
        
        // The alert type id, as a decimal string, becomes the task switch, so the next branch
        // depends on the alert type.
        Integer idTypeAlerte = new Integer(alertInfo.getIdTypeAler());
        space.write(Entry.TASK_SWITCH, idTypeAlerte.toString());
        
        // Consumes the single parsed object, which leaves the list held since validate empty.
        list.remove(0);
    }
}
