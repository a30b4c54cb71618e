/*
 * Walks the document list in DOC_LIST_PKCS7_OR_NOT one element per run, keeping the iterator in
 * the ITERATOR_ACE space entry so the loop position survives between runs. validate must run
 * before each executeLight: it reuses a stored iterator, or else creates one from the list and
 * stores it. executeLight publishes the next document as the working document. It also writes
 * whether a document was found to both HAS_MORE_ELEMENT_ACE and the task switch, as "true" or
 * "false".
 */
package lu.renlanix.jca.tasks;

import java.util.Iterator;
import java.util.List;

import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.workflow.EfileEntries;

public  class DocumentsIteratorEnveloppeDocumentsReadingTask extends Task {
    
    private Iterator<Document> itDocs;
    private List<Document> listDocs;

    public DocumentsIteratorEnveloppeDocumentsReadingTask() {
        super();
    }

    public DocumentsIteratorEnveloppeDocumentsReadingTask(Task nextTask) {
        super(nextTask);
    }

    public void executeLight(Space space) {
        boolean hasMoreElement = itDocs.hasNext();
        space.write(EfileEntries.HAS_MORE_ELEMENT_ACE, Boolean.toString(hasMoreElement));

        if (hasMoreElement) {
            Document doc=  itDocs.next();
            
            space.write(EfileEntries.WORKING_DOCUMENT, doc);
        }
        
        else{
            // Clearing the stored iterator once it is exhausted makes the next validate start a
            // new pass over the list.
            space.write(EfileEntries.ITERATOR_ACE, null);
        }
        space.write(Entry.TASK_SWITCH, Boolean.toString(hasMoreElement));
        
        // The fields hold state only between validate and executeLight of one run; the space entry
        // is what carries the position.
        itDocs=null;
        listDocs=null;
        
    }

    public void validate(Space space) throws InvalidTaskParameterException {
        listDocs = (List<Document>) space.read(EfileEntries.DOC_LIST_PKCS7_OR_NOT);
        Object o = space.read(EfileEntries.ITERATOR_ACE);
        if ((o != null) && (o instanceof Iterator<?>)) {
            itDocs = (Iterator<Document>) o;
        } else {
            if( listDocs==null){
                InvalidTaskParameterException e =  new InvalidTaskParameterException(this.getClass());
                StringBuffer sbf = new StringBuffer();
                sbf.append("[L'entrée " +EfileEntries.DOC_LIST_PKCS7_OR_NOT+" doit etre initialisée.]");
                e.setMessage(sbf.toString());
                throw e;                
            }
            itDocs = listDocs.iterator();
            space.write(EfileEntries.ITERATOR_ACE, itDocs);
        }
    }
}
