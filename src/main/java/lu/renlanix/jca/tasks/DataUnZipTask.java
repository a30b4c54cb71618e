/*
 * Unzips, in place, the data of each unencrypted document listed in the DATA_TO_UNZIP entry of the
 * space, replacing each document's file data with the unzipped bytes, while encrypted documents
 * are left untouched. validate must confirm that the entry holds a value before executeLight reads
 * and iterates it.
 */
package lu.renlanix.jca.tasks;

import java.util.List;

import lu.solronix.services.file.FileAccess;
import lu.solronix.services.jca.Api;
import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.workflow.EfileEntries;

/**
 * Décompression des documents non chiffrés de l'Entrée DATA_TO_UNZIP ; les documents chiffrés
 * sont décompressés après leur déchiffrement (DataDecryptionTask).
 */
public class DataUnZipTask extends Task implements TaskParameterInterface {

    public DataUnZipTask() {
        super();
    }

    public DataUnZipTask(Task myTarget) {
        super(myTarget);
    }

    public void validate(Space space) throws InvalidTaskParameterException {
        TaskHelper.assertSpaceEntriesExist(this.getClass(), space, new Entry[] { EfileEntries.DATA_TO_UNZIP });
    }

    public void executeLight(Space space) throws WorkflowExecutionException {
        List<Document> dataToUnzip = (List<Document>) space.read(EfileEntries.DATA_TO_UNZIP);
        for (Document document : dataToUnzip) {
            if (document.isEncrypted()) {
                continue;
            }
            try {
                // The temporary folder comes from the environment property "temporaryFolder". A
                // failure on any document stops the loop, so earlier documents in the list stay
                // unzipped while later ones keep their zipped data.
                document.setFileData(FileAccess.unzipFile(document.getFileData(), Api.getEnvironnementProperty("temporaryFolder")));
            } catch (Exception e) {
                throw new WorkflowExecutionException("Erreur de décompression pour le document : " + document.getNomFich(), e);
            }
        }
    }
}
