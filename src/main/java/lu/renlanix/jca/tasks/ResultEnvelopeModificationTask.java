/*
 * Expects OBJETS_PARSES to hold exactly one object, the CodeRetour answering an envelope change.
 * It records that object under RETURNED_CODE and lets TestReturnedCode throw when the code reports
 * an error. executeLight then drops the object from the list. executeLight uses the list stored by
 * validate, so validate has to run first.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

/**
 * Suppression du CodeRetour dans l'Entrée OBJETS_PARSES.
 */
public class ResultEnvelopeModificationTask extends Task implements TaskParameterInterface {

    private ArrayList<ObjetXML> list = null;
    private ObjetXML objet = null;      

    /**
     * Creates a new instance of ResultEnvelopeModificationTask
     */
    
    public ResultEnvelopeModificationTask() {
        super();
    }

    /**
     * Creates a new instance of ResultEnvelopeModificationTask
     */
    
    public ResultEnvelopeModificationTask(Task myTarget) {
        super(myTarget);
    }

    /* Validation */
    public void validate(Space space) throws InvalidTaskParameterException {
        list = (ArrayList) space.read(EfileEntries.OBJETS_PARSES);

        // Null, empty and multi-element lists are refused alike. The message shows the list's
        // string form, for example "null" when the entry is absent.
        if (list == null || list.size() == 0 || list.size() > 1) {
            InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
            StringBuffer sbf = new StringBuffer();
            sbf.append("[Attente des paramètres : Liste (Entrée OBJETS_PARSES) = ");
            sbf.append(list);
            sbf.append("]");
            e.setMessage(sbf.toString());
            throw e;

        } else {
            objet = list.get(0);
            if (objet instanceof CodeRetour) {
                space.write(EfileEntries.RETURNED_CODE, objet);
            }
            TestReturnedCode.launchExceptionIfError(objet, space, this.getClass());
            // A null first element is accepted. Any non-null object that is not a CodeRetour is
            // refused, but only after the error check above has run.
            if (objet != null && !(objet instanceof CodeRetour)) {
                throw new InvalidTaskParameterException(this.getClass());
            }
        }
    }
    
    /* traitement */
    public void executeLight(Space space) {
        // Removes the one object validate checked, leaving the list it read empty.
        list.remove(0);
    }
}
