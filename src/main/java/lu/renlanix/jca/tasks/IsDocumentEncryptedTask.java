/*
 * Publishes the working document's encrypted flag as the string "true" or "false" under
 * IS_DOCUMENT_ENCRYPTED, for the workflow to branch on. A missing working document causes a
 * NullPointerException, since validate checks nothing.
 */
package lu.renlanix.jca.tasks;

import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.workflow.EfileEntries;

/**
 * Check if the working document is encrypted or not.
 */
public class IsDocumentEncryptedTask extends Task {

    
    public IsDocumentEncryptedTask() {
        super();
    }

    public IsDocumentEncryptedTask(Task nextTask) {
        super(nextTask);
    }
    @Override
    public void executeLight(Space space) {
        Document document = (Document) space.read(EfileEntries.WORKING_DOCUMENT);    
        if (!document.isEncrypted()){
            space.write(EfileEntries.IS_DOCUMENT_ENCRYPTED, "false");
        }else{
            space.write(EfileEntries.IS_DOCUMENT_ENCRYPTED, "true");
        }
    }

    @Override
    public void validate(Space space) {
        
    }

}
