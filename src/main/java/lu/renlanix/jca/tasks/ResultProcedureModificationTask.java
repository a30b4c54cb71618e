/*
 * Handles the single parsed reply to a procedure change, which may be either a Procedure or a
 * return code. validate requires exactly one entry in OBJETS_PARSES and stores a CodeRetour under
 * RETURNED_CODE. It rejects any other non-null type that is not a Procedure and then runs the
 * return-code error check. executeLight, run after validate, writes a Procedure under PROCEDURE,
 * writes nothing for a CodeRetour, and removes the processed object from the list.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

public class ResultProcedureModificationTask extends Task implements TaskParameterInterface {
    private ArrayList<ObjetXML> list = null;
    private ObjetXML objet = null;

    /**
     * constructor
     */
    public ResultProcedureModificationTask() {
        super();
    }

    public ResultProcedureModificationTask(Task myTarget) {
        super(myTarget);
    }

    public void validate(Space space) throws InvalidTaskParameterException {
        list = (ArrayList<ObjetXML>) space.read(EfileEntries.OBJETS_PARSES);

        // A missing list, an empty one or one with more than one entry is rejected, and the
        // message shows the list.
        if (list == null || list.size() == 0 || list.size() > 1) {
            InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
            StringBuffer sbf = new StringBuffer();
            sbf.append("[Attente des parametres : Liste (Entrée OBJETS_PARSES) = ");
            sbf.append(list);
            sbf.append("]");
            e.setMessage(sbf.toString());
            throw e;
        }

        objet = list.get(0);
        // A CodeRetour is accepted here, so a return code that passes the error check lets the
        // task go on with no Procedure at all.
        if (objet instanceof CodeRetour) {
            space.write(EfileEntries.RETURNED_CODE, objet);
        } else if (objet != null && !(objet instanceof Procedure)) {
            throw new InvalidTaskParameterException(this.getClass());
        }
        // The type check above runs first, so an unexpected type is reported as a parameter error
        // before any return-code handling.
        TestReturnedCode.launchExceptionIfError(objet, space, this.getClass());
    }

    public void executeLight(Space space) throws WorkflowExecutionException {
        // A null objet passes validate but matches neither test here, so it raises before the list
        // is touched.
        if (objet instanceof Procedure) {
            Procedure procedure = (Procedure) objet;
            space.write(EfileEntries.PROCEDURE, procedure);
        } else if (!(objet instanceof CodeRetour)) {
            throw new WorkflowExecutionException("Pb dans ResultProcedureModificationTask : ObjetXML different de Procedure et CodeRetour");
        }
        // Reached for a Procedure or a CodeRetour, leaving the list empty.
        list.remove(0);
    }
}
