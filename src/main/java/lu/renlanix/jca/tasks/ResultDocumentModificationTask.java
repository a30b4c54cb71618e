/*
 * Takes the single object parsed from a server reply and stores it under RETURNED_CODE when it is
 * a CodeRetour. TestReturnedCode raises if that code reports an error, and the object is then
 * removed from the parsed list. validate must run before executeLight, because executeLight works
 * on the list field that validate stores. The object must be a CodeRetour or null.
 */
package lu.renlanix.jca.tasks;

import java.util.List;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

/**
 * suppression du CodeRetour dans l'entrée des objetsParsés.
 */
public class ResultDocumentModificationTask extends Task {

    private List<ObjetXML> list;
    private ObjetXML objet;

    /**
     * Creates a new instance of ResultDocumentModificationTask
     */
    public ResultDocumentModificationTask() {
        super();
    }

    /**
     * Creates a new instance of ResultDocumentModificationTask
     */
    public ResultDocumentModificationTask(Task nextTask) {
        super(nextTask);
    }

    /* Validation */

    public void validate(Space space) throws InvalidTaskParameterException {
        list = (List) space.read(EfileEntries.OBJETS_PARSES);

        // A null list, an empty list and a list with more than one element are all refused. The
        // message embeds the list's string form, or "null", so the log shows what was found.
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
      
              // A null first element passes this check. Any type other than CodeRetour is refused,
              // but only after the error check above has had its chance to throw.
              if (objet != null && !(objet instanceof CodeRetour)) {
                  throw new InvalidTaskParameterException(this.getClass());
              }
        }
    }

    /* traitement */
    
    public void executeLight(Space space) {
        // Removes the object that validate inspected from the list validate read. This relies on
        // validate having succeeded on the same instance just before.
        list.remove(0);
    }

}
