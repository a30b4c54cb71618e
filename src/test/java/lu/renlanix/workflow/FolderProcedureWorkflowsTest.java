/*
 * Runs the folder, procedure, step and user workflows of EfileWorkflows end to end, each on a
 * Space that holds the user's identification, and checks what they leave in that Space. The static
 * helpers build on one another: createdFolder runs the create-folder workflow, and
 * createdProcedure puts that folder and a new Procedure into a fresh Space. readProcedure and
 * readSteps then run the read workflows on a Procedure that carries only its id. The tests read
 * results back from the input entry or from entries such as RETURNED_CODE, PROCEDURE_ETAPES and
 * OBJETS_PARSES, and expect failures as InvalidTaskParameterException.
 */
package lu.renlanix.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.ConsultationUtilisateur;
import lu.renlanix.cco.messages.Dossier;
import lu.renlanix.cco.messages.Etape;
import lu.renlanix.cco.messages.MessageXML;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.messages.ProcedureConsultation;
import lu.renlanix.cco.messages.ProcedureIdentification;
import lu.renlanix.cco.messages.ProcedureModification;
import lu.renlanix.cco.messages.StepModification;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.cco.messages.Utilisateur;
import lu.renlanix.jca.tasks.ResultProcedureModificationTask;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;

import org.junit.Test;

/** Jobs W1 to W10 and W17, run from their workflow definitions against the eFile server stand-in. */
public class FolderProcedureWorkflowsTest {

    /**
     * The login and password that every helper's Space carries under USER_IDENTIFICATION;
     * sendAnyMessages sets the same identification directly on each message it builds.
     */
    static UserIdentification user() {
        UserIdentification user = new UserIdentification();
        user.setLogin("dupont");
        user.setPassword("secret");
        return user;
    }

    /**
     * Gives a new Space on each call, so workflows run in one test never see each other's entries;
     * it holds only the user's identification.
     */
    static Space space() {
        Space space = new Space();
        space.write(EfileEntries.USER_IDENTIFICATION, user());
        return space;
    }

    /**
     * Returns whatever the create-folder workflow leaves under FOLDER; the tests expect that
     * object to carry a new IdDos and the open state OUV alongside the fields set here.
     */
    static Dossier createdFolder() throws Exception {
        Dossier folder = new Dossier();
        folder.setLibDos("Fonds Alpha");
        folder.setCodeTypeInstr("OPC");
        folder.setIdEntiteProp("100");
        folder.setCodeDosDepo("D-42");
        Space space = space();
        space.write(EfileEntries.FOLDER, folder);
        EfileWorkflows.createFolder().run(space);
        return (Dossier) space.read(EfileEntries.FOLDER);
    }

    /**
     * A procedure needs a folder, so each call first creates a new folder in its own Space. That
     * folder goes under FOLDER beside the new Procedure, which lets the workflow attach the
     * procedure to it; the result's getDossier() gives that folder back.
     */
    static Procedure createdProcedure() throws Exception {
        Procedure procedure = new Procedure();
        procedure.setIdTypeProc("5");
        procedure.setCodePropTypeProc("AGR");
        procedure.setIdUtilDest("1");
        procedure.setIdUtilInit("1");
        procedure.setDateLancement("01/12/2026");
        Space space = space();
        space.write(EfileEntries.FOLDER, createdFolder());
        space.write(EfileEntries.PROCEDURE, procedure);
        EfileWorkflows.createProcedure().run(space);
        return (Procedure) space.read(EfileEntries.PROCEDURE);
    }

    /**
     * The Procedure written here carries nothing but the id, so every other field of the result
     * comes from the read. An unknown id makes the workflow throw InvalidTaskParameterException,
     * as the last test shows.
     */
    static Procedure readProcedure(String idProc) throws Exception {
        Procedure procedure = new Procedure();
        procedure.setIdProc(idProc);
        Space space = space();
        space.write(EfileEntries.PROCEDURE, procedure);
        EfileWorkflows.readProcedure().run(space);
        return (Procedure) space.read(EfileEntries.PROCEDURE);
    }

    /**
     * The read-steps workflow leaves a list of Etape under PROCEDURE_ETAPES; the cast is unchecked
     * because the entry is read back untyped.
     */
    @SuppressWarnings("unchecked")
    static List<Etape> readSteps(Procedure procedure) throws Exception {
        Space space = space();
        space.write(EfileEntries.PROCEDURE, procedure);
        EfileWorkflows.readProcedureSteps().run(space);
        return (List<Etape>) space.read(EfileEntries.PROCEDURE_ETAPES);
    }

    /**
     * Returns the error code of the CodeRetour that a workflow left under RETURNED_CODE; a
     * successful call gives SuccesAppel. If no code was written, the null passes the cast and
     * getCodeErreur throws NullPointerException.
     */
    static String succes(Space space) {
        return ((CodeRetour) space.read(EfileEntries.RETURNED_CODE)).getCodeErreur();
    }

    /**
     * Every field given is expected back unchanged, with an id and the open state OUV added.
     */
    @Test
    public void createFolder() throws Exception {
        Dossier folder = createdFolder();
        assertNotNull(folder.getIdDos());
        assertEquals("Fonds Alpha", folder.getLibDos());
        assertEquals("OPC", folder.getCodeTypeInstr());
        assertEquals("100", folder.getIdEntiteProp());
        assertEquals("D-42", folder.getCodeDosDepo());
        assertEquals("OUV", folder.getCodeEtatDos());
    }

    /**
     * Closing and deleting run on the same Space, so the delete workflow acts on the folder that
     * the close workflow left under FOLDER. The expected state goes from OUV to CLOT and then to
     * SUPP.
     */
    @Test
    public void closeAndDeleteFolder() throws Exception {
        Space space = space();
        space.write(EfileEntries.FOLDER, createdFolder());
        EfileWorkflows.closeFolder().run(space);
        assertEquals("CLOT", ((Dossier) space.read(EfileEntries.FOLDER)).getCodeEtatDos());

        EfileWorkflows.deleteFolder().run(space);
        assertEquals("SUPP", ((Dossier) space.read(EfileEntries.FOLDER)).getCodeEtatDos());
    }

    /**
     * The read runs in a new Space that holds only the id. A matching folder id therefore shows
     * that the link to the folder was stored, not just echoed from the request.
     */
    @Test
    public void createAndReadProcedure() throws Exception {
        Procedure created = createdProcedure();
        assertNotNull(created.getIdProc());
        assertNotNull(created.getDossier().getIdDos());
        assertEquals("Fonds Alpha", created.getDossier().getLibDos());

        Procedure read = readProcedure(created.getIdProc());
        assertEquals("5", read.getIdTypeProc());
        assertEquals("AGR", read.getCodePropTypeProc());
        assertEquals("OUV", read.getCodeEtatProc());
        assertEquals(created.getDossier().getIdDos(), read.getDossier().getIdDos());
    }

    /**
     * The ProcedureModification carries only the id and a new launch date. The test gets back
     * nothing but a code under RETURNED_CODE, so it checks the date by reading the procedure
     * again.
     */
    @Test
    public void modifyProcedure() throws Exception {
        String idProc = createdProcedure().getIdProc();
        ProcedureModification modification = new ProcedureModification();
        modification.setIdProc(idProc);
        modification.setDateLance("15/12/2026");
        Space space = space();
        space.write(EfileEntries.PROCEDURE_MODIFICATION, modification);
        EfileWorkflows.modifyProcedure().run(space);

        assertEquals("SuccesAppel", succes(space));
        assertEquals("15/12/2026", readProcedure(idProc).getDateLancement());
    }

    /**
     * Runs ResultProcedureModificationTask on its own. Given a parsed list that holds a Procedure,
     * the task must put that very object under PROCEDURE, and assertSame checks this by identity
     * rather than by equality.
     */
    @Test
    public void procedureGivenInReplyToAModificationIsWritten() throws Exception {
        Procedure procedure = new Procedure();
        procedure.setIdProc("12");
        Space space = space();
        space.write(EfileEntries.OBJETS_PARSES, new ArrayList<ObjetXML>(Arrays.asList(procedure)));

        new ResultProcedureModificationTask().execute(space);

        assertSame(procedure, space.read(EfileEntries.PROCEDURE));
    }

    /**
     * After deletion the procedure can still be read, with state SUPP, so deleting is expected to
     * change its state rather than remove it.
     */
    @Test
    public void deleteProcedure() throws Exception {
        Procedure procedure = createdProcedure();
        Space space = space();
        space.write(EfileEntries.PROCEDURE, procedure);
        EfileWorkflows.deleteProcedure().run(space);

        assertEquals("SuccesAppel", succes(space));
        assertEquals("SUPP", readProcedure(procedure.getIdProc()).getCodeEtatProc());
    }

    /**
     * A new procedure is expected to have exactly one step, numbered 1. The modification sets the
     * state TERM and an external comment through setComExt, and both are checked by reading the
     * steps again, the comment through getComExterne.
     */
    @Test
    public void readAndModifyProcedureStep() throws Exception {
        Procedure procedure = createdProcedure();
        List<Etape> steps = readSteps(procedure);
        assertEquals(1, steps.size());
        assertEquals("1", steps.get(0).getNumOrd());

        StepModification modification = new StepModification();
        modification.setIdEtape(steps.get(0).getIdEtape());
        modification.setCodeEtatEtape("TERM");
        modification.setComExt("Dossier complet");
        Space space = space();
        space.write(EfileEntries.ETAPE_MODIFICATION, modification);
        EfileWorkflows.modifyProcedureStep().run(space);

        assertEquals("SuccesAppel", succes(space));
        Etape step = readSteps(procedure).get(0);
        assertEquals("TERM", step.getCodeEtatEtape());
        assertEquals("Dossier complet", step.getComExterne());
    }

    /**
     * Looks up one user by login, then another by id in a fresh Space. The login autorite is
     * expected to be user 2 in entity 1, and id 1 is expected to be the login set by user().
     */
    @Test
    public void readUserByLoginOrId() throws Exception {
        Space space = space();
        space.write(EfileEntries.USER_LOGIN, "autorite");
        EfileWorkflows.readUser().run(space);
        Utilisateur user = (Utilisateur) space.read(EfileEntries.USER);
        assertEquals("2", user.getInformationsUtilisateur().getId());
        assertEquals("1", user.getInformationsUtilisateur().getInformationsEntite().getProp("IdEntite"));

        space = space();
        // USER_ID is written as an Integer, while USER_LOGIN takes a String.
        space.write(EfileEntries.USER_ID, Integer.valueOf(1));
        EfileWorkflows.readUser().run(space);
        assertEquals("dupont", ((Utilisateur) space.read(EfileEntries.USER)).getInformationsUtilisateur().getLogin());
    }

    /**
     * Sends two messages in one run. This Space is built with new Space() and has no
     * USER_IDENTIFICATION, so each message carries the identification itself. OBJETS_PARSES is
     * expected to hold one parsed reply per message, in the order sent. The reply for the unknown
     * procedure 999999 arrives as a CodeRetour in that list and no exception is raised.
     */
    @Test
    public void sendAnyMessages() throws Exception {
        ConsultationUtilisateur readUser = new ConsultationUtilisateur();
        readUser.setUserIdentification(user());
        readUser.setLoginUtil("dupont");
        ProcedureIdentification unknown = new ProcedureIdentification();
        unknown.setIdProc("999999");
        ProcedureConsultation readProcedure = new ProcedureConsultation();
        readProcedure.setUserId(user());
        readProcedure.setProcId(unknown);
        Space space = new Space();
        space.write(EfileEntries.OBJETS_A_GENERER_XML, new ArrayList<MessageXML>(Arrays.asList(readUser, readProcedure)));

        EfileWorkflows.sendMessages().run(space);

        // OBJETS_PARSES is read back untyped, so the cast to a list of ObjetXML is unchecked.
        @SuppressWarnings("unchecked")
        List<ObjetXML> parsed = (List<ObjetXML>) space.read(EfileEntries.OBJETS_PARSES);
        assertEquals(2, parsed.size());
        assertEquals("dupont", ((Utilisateur) parsed.get(0)).getInformationsUtilisateur().getLogin());
        assertEquals("ProcedureInconnue", ((CodeRetour) parsed.get(1)).getCodeErreur());
    }

    /**
     * The first case fails on its input: a Dossier without IdDos is refused before
     * OBJETS_A_GENERER_XML is ever written, so that entry reads null. The second case fails on the
     * reply: the error CodeRetour becomes an exception whose message carries [readProcedure] and
     * the error code and label.
     */
    @Test
    public void missingInputOrErrorReplyStopsTheWorkflow() throws Exception {
        Space space = space();
        space.write(EfileEntries.FOLDER, new Dossier());
        try {
            EfileWorkflows.closeFolder().run(space);
            fail("a folder without IdDos must be refused");
        } catch (InvalidTaskParameterException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Folder (Entrée FOLDER)"));
            assertEquals(null, space.read(EfileEntries.OBJETS_A_GENERER_XML));
        }

        try {
            readProcedure("999999");
            fail("an unknown procedure must raise");
        } catch (InvalidTaskParameterException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("[readProcedure]"));
            assertTrue(e.getMessage(), e.getMessage().contains("ERREUR CODE : ProcedureInconnue, ERREUR LIBELLE : Procédure inconnue : 999999"));
        }
    }
}
