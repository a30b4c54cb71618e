/*
 * Replaces the working document's data in the workflow space with its unzipped content, using the
 * temporary folder named by the environment property temporaryFolder. Any failure, including a
 * missing working document, is rethrown as a WorkflowExecutionException carrying the original
 * message. validate checks nothing.
 */
package lu.renlanix.jca.tasks;

import lu.solronix.services.file.FileAccess;
import lu.solronix.services.jca.Api;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.workflow.EfileEntries;

public class DocumentUnZipTask extends Task implements TaskParameterInterface {

    public DocumentUnZipTask() {
        super();
    }

    public DocumentUnZipTask(Task nextTask) {
        super(nextTask);
    }

    public void executeLight(Space space) throws WorkflowExecutionException {
        Document document = (Document) space.read(EfileEntries.WORKING_DOCUMENT);
        try {
            byte[] unzippedData = FileAccess.unzipFile(document.getFileData(),Api.getEnvironnementProperty("temporaryFolder"));
            document.setFileData(unzippedData);

        } catch (Exception e) {
            throw new WorkflowExecutionException(e.getMessage(),e);
        }
    }

    @Override
    public void validate(Space space) {
        
    }

}
