package lu.renlanix.workflow;

import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.Workflow;
import lu.renlanix.jca.tasks.ParseResultTask;
import lu.renlanix.jca.tasks.PrepareCloseFolderTask;
import lu.renlanix.jca.tasks.PrepareCreateFolderTask;
import lu.renlanix.jca.tasks.PrepareCreateProcedureTask;
import lu.renlanix.jca.tasks.PrepareDeleteFolderTask;
import lu.renlanix.jca.tasks.PrepareDeleteProcedureTask;
import lu.renlanix.jca.tasks.PrepareModifyProcedureStepTask;
import lu.renlanix.jca.tasks.PrepareModifyProcedureTask;
import lu.renlanix.jca.tasks.PrepareReadProcStepsTask;
import lu.renlanix.jca.tasks.PrepareReadProcedureTask;
import lu.renlanix.jca.tasks.PrepareReadUserTask;
import lu.renlanix.jca.tasks.ResultCreateFolderTask;
import lu.renlanix.jca.tasks.ResultCreateProcedureTask;
import lu.renlanix.jca.tasks.ResultFolderModificationTask;
import lu.renlanix.jca.tasks.ResultProcStepsReadingTask;
import lu.renlanix.jca.tasks.ResultProcedureModificationTask;
import lu.renlanix.jca.tasks.ResultProcedureReadingTask;
import lu.renlanix.jca.tasks.ResultProcedureStepModificationTask;
import lu.renlanix.jca.tasks.ResultUserReadTask;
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
        return new Workflow(name, prepareTask.setTarget(new SendToEfileTask(new ParseResultTask(resultTask))));
    }

    /** W1 : USER_IDENTIFICATION, FOLDER -> FOLDER créé par le serveur */
    public static Workflow createFolder() {
        return sendAndRead("createFolder", new PrepareCreateFolderTask(), new ResultCreateFolderTask());
    }

    /** W2 : FOLDER (IdDos) -> FOLDER clôturé */
    public static Workflow closeFolder() {
        return sendAndRead("closeFolder", new PrepareCloseFolderTask(), new ResultFolderModificationTask());
    }

    /** W3 : FOLDER (IdDos) -> FOLDER supprimé */
    public static Workflow deleteFolder() {
        return sendAndRead("deleteFolder", new PrepareDeleteFolderTask(), new ResultFolderModificationTask());
    }

    /** W4 : FOLDER (IdDos), PROCEDURE -> PROCEDURE créée, rattachée au FOLDER */
    public static Workflow createProcedure() {
        return sendAndRead("createProcedure", new PrepareCreateProcedureTask(), new ResultCreateProcedureTask());
    }

    /** W5 : PROCEDURE (IdProc) -> PROCEDURE lue sur le serveur */
    public static Workflow readProcedure() {
        return sendAndRead("readProcedure", new PrepareReadProcedureTask(), new ResultProcedureReadingTask());
    }

    /** W6 : PROCEDURE_MODIFICATION -> RETURNED_CODE */
    public static Workflow modifyProcedure() {
        return sendAndRead("modifyProcedure", new PrepareModifyProcedureTask(), new ResultProcedureModificationTask());
    }

    /** W7 : PROCEDURE (IdProc) -> RETURNED_CODE */
    public static Workflow deleteProcedure() {
        return sendAndRead("deleteProcedure", new PrepareDeleteProcedureTask(), new ResultProcedureModificationTask());
    }

    /** W8 : PROCEDURE (IdProc) -> PROCEDURE_ETAPES */
    public static Workflow readProcedureSteps() {
        return sendAndRead("readProcedureSteps", new PrepareReadProcStepsTask(), new ResultProcStepsReadingTask());
    }

    /** W9 : ETAPE_MODIFICATION -> RETURNED_CODE */
    public static Workflow modifyProcedureStep() {
        return sendAndRead("modifyProcedureStep", new PrepareModifyProcedureStepTask(), new ResultProcedureStepModificationTask());
    }

    /** W10 : USER_ID ou USER_LOGIN -> USER */
    public static Workflow readUser() {
        return sendAndRead("readUser", new PrepareReadUserTask(), new ResultUserReadTask());
    }

    /** W17 : OBJETS_A_GENERER_XML -> OBJETS_PARSES */
    public static Workflow sendMessages() {
        return new Workflow("sendMessages", new SendToEfileTask(new ParseResultTask()));
    }
}
