/*
 * Publishes the working document's PKCS7 flag as the string "true" or "false" under
 * IS_DOCUMENT_PKCS7, for the workflow to branch on. A missing working document causes a
 * NullPointerException, since validate checks nothing.
 */
package lu.renlanix.jca.tasks;

import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.workflow.EfileEntries;

/**
 * Check if the working document is a PKCS7 document or not.
 */
public class IsDocumentPKCS7Task extends Task {

    
    public IsDocumentPKCS7Task() {
        super();
    }

    public IsDocumentPKCS7Task(Task nextTask) {
        super(nextTask);
    }
    @Override
    public void executeLight(Space space) {
        Document document = (Document) space.read(EfileEntries.WORKING_DOCUMENT);    
        if (!document.isPKCS7()){
            space.write(EfileEntries.IS_DOCUMENT_PKCS7, "false");
        }else{
            space.write(EfileEntries.IS_DOCUMENT_PKCS7, "true");
        }
    }

    @Override
    public void validate(Space space) {
        
    }

}
