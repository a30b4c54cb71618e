/*
 * Loads a keystore from the path and password held in the environment properties "keystore.path"
 * and "keystore.password", and writes it to the KEYSTORE entry of the space. validate checks
 * nothing, so the task needs no earlier entries.
 */
package lu.renlanix.jca.tasks;

import lu.solronix.libraries.encryption.Keystore;
import lu.solronix.services.jca.Api;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.workflow.EfileEntries;

/**
 * Chargement du keystore défini dans les propriétés d'environnement
 * et écriture dans l'Entrée KEYSTORE.
 */
public class ReadKeystoreInformationsTask extends Task implements TaskParameterInterface {
    public ReadKeystoreInformationsTask() {
        super();
    }

    public ReadKeystoreInformationsTask(Task myTarget) {
        super(myTarget);
    }

    public void validate(Space space) {
    }

    public void executeLight(Space space) throws WorkflowExecutionException {
        String keystorePath = null;
        String keystorePassword = null;
        Keystore keystore = null;
        // Any exception from reading the properties or opening the keystore is rethrown as a
        // WorkflowExecutionException with the original message and cause. KEYSTORE is therefore
        // written only after a successful load.
        try {
            keystorePath = Api.getEnvironnementProperty("keystore.path");
            keystorePassword = Api.getEnvironnementProperty("keystore.password");
            keystore = Keystore.getInstance(keystorePath, keystorePassword);
        } catch (Exception e) {
            throw new WorkflowExecutionException(e.getMessage(), e);
        }
        space.write(EfileEntries.KEYSTORE, keystore);
    }
}
