package lu.renlanix.jca.tasks;

import java.util.List;

import lu.solronix.services.file.FileAccess;
import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.workflow.EfileEntries;

/**
 * Compression des documents de l'Entrée DATA_TO_ZIP avant leur chiffrement et leur envoi :
 * le contenu de chaque document (son fichier ou ses données) est zippé dans ses données.
 */
public class DataZipTask extends Task implements TaskParameterInterface {

    public DataZipTask() {
        super();
    }

    public DataZipTask(Task myTarget) {
        super(myTarget);
    }

    public void validate(Space space) throws InvalidTaskParameterException {
        TaskHelper.assertSpaceEntriesExist(this.getClass(), space, new Entry[] { EfileEntries.DATA_TO_ZIP });
    }

    public void executeLight(Space space) throws WorkflowExecutionException {
        List<Document> dataToZip = (List<Document>) space.read(EfileEntries.DATA_TO_ZIP);
        for (Document document : dataToZip) {
            try {
                byte[] data = document.getFilePath() != null ? FileAccess.readFile(document.getFilePath()) : document.getFileData();
                document.setFileData(FileAccess.zipFile(data, String.valueOf(document.getLibDocument())));

                // the file content is now held in the document, the path is no longer needed
                document.setFilePath(null);
            } catch (Exception e) {
                throw new WorkflowExecutionException("Erreur de compression pour le document : " + document.getLibDocument(), e);
            }
        }
    }
}
