/*
 * Writes "true" to IS_DOCUMENT_ENCRYPTED only when a working document exists, is encrypted, and
 * PKCS7_DECRYPT reads "true" ignoring case. An absent entry or document gives "false".
 * IsDocumentEncryptedTask writes the same entry, so whichever of the two runs last decides its
 * value.
 */
package lu.renlanix.jca.tasks;

import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.workflow.EfileEntries;

public class HaveToDecryptPKCS7DocumentTask extends Task {

    
    public HaveToDecryptPKCS7DocumentTask() {
        super();
    }

    public HaveToDecryptPKCS7DocumentTask(Task nextTask) {
        super(nextTask);
    }
    @Override
    public void executeLight(Space space) {
        Document document = (Document) space.read(EfileEntries.WORKING_DOCUMENT);    
        String pkcs7decrypt = (String) space.read(EfileEntries.PKCS7_DECRYPT);
        Boolean haveToDecrypt = (document != null && document.isEncrypted() && Boolean.valueOf(pkcs7decrypt) );
        space.write(EfileEntries.IS_DOCUMENT_ENCRYPTED,haveToDecrypt.toString());  
        
        
    }

    @Override
    public void validate(Space space) {
        
    }

}
