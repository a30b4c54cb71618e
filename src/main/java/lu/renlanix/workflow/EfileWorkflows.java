package lu.renlanix.workflow;

import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.Workflow;
import lu.renlanix.jca.tasks.ApiCommandAlertConvertingTask;
import lu.renlanix.jca.tasks.DataDecryptionTask;
import lu.renlanix.jca.tasks.DataEncryptionTask;
import lu.renlanix.jca.tasks.DataUnZipTask;
import lu.renlanix.jca.tasks.DataZipTask;
import lu.renlanix.jca.tasks.DocumentDecryptionTask;
import lu.renlanix.jca.tasks.DocumentUnZipTask;
import lu.renlanix.jca.tasks.DocumentsIteratorEnveloppeDocumentsReadingTask;
import lu.renlanix.jca.tasks.EnvelopeAlertConvertingTask;
import lu.renlanix.jca.tasks.HaveToDecryptPKCS7DocumentTask;
import lu.renlanix.jca.tasks.InitLoopEnveloppeDocumentsFromWorkflowTask;
import lu.renlanix.jca.tasks.IsDocumentEncryptedTask;
import lu.renlanix.jca.tasks.IsDocumentPKCS7Task;
import lu.renlanix.jca.tasks.ParseResultTask;
import lu.renlanix.jca.tasks.PrepareCloseFolderTask;
import lu.renlanix.jca.tasks.PrepareCreateFolderTask;
import lu.renlanix.jca.tasks.PrepareCreateProcedureTask;
import lu.renlanix.jca.tasks.PrepareDeleteFolderTask;
import lu.renlanix.jca.tasks.PrepareDeleteProcedureTask;
import lu.renlanix.jca.tasks.PrepareModifyDocument;
import lu.renlanix.jca.tasks.PrepareModifyEnvelopeTask;
import lu.renlanix.jca.tasks.PrepareModifyProcedureStepTask;
import lu.renlanix.jca.tasks.PrepareModifyProcedureTask;
import lu.renlanix.jca.tasks.PrepareReadAlertTask;
import lu.renlanix.jca.tasks.PrepareReadCertificateTask;
import lu.renlanix.jca.tasks.PrepareReadDocumentsTask;
import lu.renlanix.jca.tasks.PrepareReadEnvelopeTask;
import lu.renlanix.jca.tasks.PrepareReadProcStepsTask;
import lu.renlanix.jca.tasks.PrepareReadProcedureTask;
import lu.renlanix.jca.tasks.PrepareReadUserTask;
import lu.renlanix.jca.tasks.PrepareSendEnvelopeDocumentsTask;
import lu.renlanix.jca.tasks.PrepareSendEnvelopeTask;
import lu.renlanix.jca.tasks.ProcedureAlertConvertingTask;
import lu.renlanix.jca.tasks.PublicationInterAlertConvertingTask;
import lu.renlanix.jca.tasks.ReadKeystoreInformationsTask;
import lu.renlanix.jca.tasks.ResultCreateFolderTask;
import lu.renlanix.jca.tasks.ResultCreateProcedureTask;
import lu.renlanix.jca.tasks.ResultDocumentModificationTask;
import lu.renlanix.jca.tasks.ResultEnvelopeDocumentsReadingTask;
import lu.renlanix.jca.tasks.ResultEnvelopeModificationTask;
import lu.renlanix.jca.tasks.ResultEnvelopeReadingTask;
import lu.renlanix.jca.tasks.ResultFolderModificationTask;
import lu.renlanix.jca.tasks.ResultProcStepsReadingTask;
import lu.renlanix.jca.tasks.ResultProcedureModificationTask;
import lu.renlanix.jca.tasks.ResultProcedureReadingTask;
import lu.renlanix.jca.tasks.ResultProcedureStepModificationTask;
import lu.renlanix.jca.tasks.ResultReadCertificateTask;
import lu.renlanix.jca.tasks.ResultUserReadTask;
import lu.renlanix.jca.tasks.SendHttpsToEfileTask;
import lu.renlanix.jca.tasks.SendToEfileTask;

/*******************************************************************************
 * @Description :
 * Définition des workflows du connecteur : chaque méthode enchaîne les tâches d'un
 * travail, de la préparation du message jusqu'à la lecture de la réponse du serveur eFile.
 * Les entrées et sorties de chaque workflow sont des Entrées de EfileEntries.
 *******************************************************************************/
public class EfileWorkflows {

    /**
     * Envoi du message préparé par la tâche puis lecture de la réponse par resultTask.
     */
    private static Workflow sendAndRead(String name, Task prepareTask, Task resultTask) {
        // The prepared message goes to SendToEfileTask, and the server's reply is parsed before
        // resultTask reads it. Every workflow built here runs in that order: prepare, send, parse,
        // read the result.
        return new Workflow(name, prepareTask.setTarget(new SendToEfileTask(new ParseResultTask(resultTask))));
    }

    /** USER_IDENTIFICATION, FOLDER -> FOLDER créé par le serveur */
    public static Workflow createFolder() {
        return sendAndRead("createFolder", new PrepareCreateFolderTask(), new ResultCreateFolderTask());
    }

    /** FOLDER (IdDos) -> FOLDER clôturé */
    public static Workflow closeFolder() {
        // Closing and deleting a folder both read their reply with ResultFolderModificationTask.
        return sendAndRead("closeFolder", new PrepareCloseFolderTask(), new ResultFolderModificationTask());
    }

    /** FOLDER (IdDos) -> FOLDER supprimé */
    public static Workflow deleteFolder() {
        return sendAndRead("deleteFolder", new PrepareDeleteFolderTask(), new ResultFolderModificationTask());
    }

    /** FOLDER (IdDos), PROCEDURE -> PROCEDURE créée, rattachée au FOLDER */
    public static Workflow createProcedure() {
        return sendAndRead("createProcedure", new PrepareCreateProcedureTask(), new ResultCreateProcedureTask());
    }

    /** PROCEDURE (IdProc) -> PROCEDURE lue sur le serveur */
    public static Workflow readProcedure() {
        return sendAndRead("readProcedure", new PrepareReadProcedureTask(), new ResultProcedureReadingTask());
    }

    /** PROCEDURE_MODIFICATION -> RETURNED_CODE */
    public static Workflow modifyProcedure() {
        return sendAndRead("modifyProcedure", new PrepareModifyProcedureTask(), new ResultProcedureModificationTask());
    }

    /** PROCEDURE (IdProc) -> RETURNED_CODE */
    public static Workflow deleteProcedure() {
        // Deleting a procedure reads its reply with the same result task as modifying one.
        return sendAndRead("deleteProcedure", new PrepareDeleteProcedureTask(), new ResultProcedureModificationTask());
    }

    /** PROCEDURE (IdProc) -> PROCEDURE_ETAPES */
    public static Workflow readProcedureSteps() {
        return sendAndRead("readProcedureSteps", new PrepareReadProcStepsTask(), new ResultProcStepsReadingTask());
    }

    /** ETAPE_MODIFICATION -> RETURNED_CODE */
    public static Workflow modifyProcedureStep() {
        return sendAndRead("modifyProcedureStep", new PrepareModifyProcedureStepTask(), new ResultProcedureStepModificationTask());
    }

    /** USER_ID ou USER_LOGIN -> USER */
    public static Workflow readUser() {
        return sendAndRead("readUser", new PrepareReadUserTask(), new ResultUserReadTask());
    }

    /**
     * ENVELOPPE (IdEnv), USER_IDENTIFICATION, pkcs7.decrypt -> ENVELOPPE dont chaque document est lu,
     * déchiffré et décompressé un à un (réponses JSON du serveur), RETURNED_CODE
     */
    public static Workflow readEnvelope() {
        // iterator is created first because each branch below ends by going back to it. That cycle
        // takes the envelope's documents one at a time; the walk goes on only while iterator
        // writes TASK_SWITCH "true".
        Task iterator = new DocumentsIteratorEnveloppeDocumentsReadingTask();
        Task unzip = new DocumentUnZipTask(iterator);
        // After decryption, only a document that is not PKCS7 goes on to unzip. A decrypted PKCS7
        // document returns straight to iterator without being unzipped.
        Task decrypt = new DocumentDecryptionTask(iterator).on(EfileEntries.IS_DOCUMENT_PKCS7, "false", unzip);
        // A PKCS7 document reaches decrypt only when this task leaves IS_DOCUMENT_ENCRYPTED at
        // "true". Otherwise it returns to iterator as it is.
        Task pkcs7 = new HaveToDecryptPKCS7DocumentTask(iterator).on(EfileEntries.IS_DOCUMENT_ENCRYPTED, "true", decrypt);
        // A document that is not PKCS7 is unzipped directly. If it is encrypted, it is decrypted
        // first and then unzipped.
        Task notPkcs7 = new IsDocumentEncryptedTask(unzip).on(EfileEntries.IS_DOCUMENT_ENCRYPTED, "true", decrypt);
        iterator.on(Entry.TASK_SWITCH, "true", new IsDocumentPKCS7Task(notPkcs7).on(EfileEntries.IS_DOCUMENT_PKCS7, "true", pkcs7));

        // The document replies are not sent through ParseResultTask; they go to the loop set-up.
        // The keystore is read before iterator, so it is in the space before the first decryption.
        Task readDocuments = new PrepareReadDocumentsTask(new SendHttpsToEfileTask(
                new InitLoopEnveloppeDocumentsFromWorkflowTask(new ReadKeystoreInformationsTask(iterator))));
        // Documents are fetched only when ResultEnvelopeReadingTask sets TASK_SWITCH to
        // "HAVE_DOC". An envelope without documents ends after its own reply.
        return new Workflow("readEnvelope", new PrepareReadEnvelopeTask(new SendToEfileTask(
                new ResultEnvelopeReadingTask().on(Entry.TASK_SWITCH, "HAVE_DOC", readDocuments))));
    }

    /** ENVELOPPE (IdEnv, date de lecture) -> RETURNED_CODE */
    public static Workflow modifyEnvelope() {
        return sendAndRead("modifyEnvelope", new PrepareModifyEnvelopeTask(), new ResultEnvelopeModificationTask());
    }

    /** MODIFICATION_DOCUMENT -> RETURNED_CODE */
    public static Workflow modifyDocument() {
        return sendAndRead("modifyDocument", new PrepareModifyDocument(), new ResultDocumentModificationTask());
    }

    /**
     * USER_IDENTIFICATION, ENVELOPPE, PROCEDURE -> OBJETS_PARSES (l'Enveloppe créée par le serveur) ;
     * les documents sont zippés, puis chiffrés pour le destinataire et l'expéditeur quand ils le demandent
     */
    public static Workflow sendEnvelope() {
        // send is shared. It is the end of the document chain, and also the default target for an
        // envelope that has no documents.
        Task send = new SendHttpsToEfileTask(new ParseResultTask());
        Task sendDocuments = new PrepareSendEnvelopeDocumentsTask(send);
        // Documents are zipped before they are encrypted. The certificate used for encryption
        // comes from a separate HTTPS request with its own parsed reply.
        Task encrypt = new DataZipTask(new PrepareReadCertificateTask(new SendHttpsToEfileTask(new ParseResultTask(
                new ResultReadCertificateTask(new DataEncryptionTask(sendDocuments))))));
        // "HAVE_ENCRYPTED_DOC" means zip, fetch the certificate, then encrypt. "HAVE_DOC" means
        // zip only. Any other value sends the envelope with no document step.
        return new Workflow("sendEnvelope", new PrepareSendEnvelopeTask(send)
                .on(Entry.TASK_SWITCH, "HAVE_ENCRYPTED_DOC", encrypt)
                .on(Entry.TASK_SWITCH, "HAVE_DOC", new DataZipTask(sendDocuments)));
    }

    /**
     * ENVELOPPE et ses documents, USER_IDENTIFICATION -> chaque document lu (réponses XML du serveur),
     * décompressé, ou déchiffré puis décompressé
     */
    public static Workflow readEnvelopeDocuments() {
        // The keystore is read only on the "DATA_TO_DECRYPT" branch, so documents that need no
        // decryption never need a keystore.
        Task unzip = new DataUnZipTask().on(Entry.TASK_SWITCH, "DATA_TO_DECRYPT",
                new ReadKeystoreInformationsTask(new DataDecryptionTask()));
        // Unlike readEnvelope, each document reply here goes through ParseResultTask before it is
        // read.
        return new Workflow("readEnvelopeDocuments", new PrepareReadDocumentsTask(new SendHttpsToEfileTask(
                new ParseResultTask(new ResultEnvelopeDocumentsReadingTask(unzip)))));
    }

    /**
     * Lecture de l'alerte reçue (Enregistrement Adapter.WORKFLOW_INPUT) puis conversion par convertingTask.
     */
    private static Workflow readAlert(String name, Task convertingTask) {
        // No message is sent for an alert. The received record is parsed directly, then converted.
        return new Workflow(name, new PrepareReadAlertTask(new ParseResultTask(convertingTask)));
    }

    /** Alerte d'enveloppe -> ALERT_INFO, ENVELOPPE, TASK_SWITCH = type d'alerte */
    public static Workflow envelopeAlert() {
        return readAlert("envelopeAlert", new EnvelopeAlertConvertingTask());
    }

    /** Alerte de procédure -> PROCEDURE, TASK_SWITCH = type d'alerte */
    public static Workflow procedureAlert() {
        return readAlert("procedureAlert", new ProcedureAlertConvertingTask());
    }

    /** Alerte de publication inter-autorités -> PROCEDURE_PUBLICATION */
    public static Workflow publicationInterAlert() {
        return readAlert("publicationInterAlert", new PublicationInterAlertConvertingTask());
    }

    /** Commande de l'API -> TASK_SWITCH = code de la commande */
    public static Workflow apiCommandAlert() {
        return readAlert("apiCommandAlert", new ApiCommandAlertConvertingTask());
    }

    /** OBJETS_A_GENERER_XML -> OBJETS_PARSES */
    public static Workflow sendMessages() {
        // There is no prepare task, so OBJETS_A_GENERER_XML must already be in the space when the
        // workflow runs.
        return new Workflow("sendMessages", new SendToEfileTask(new ParseResultTask()));
    }
}
