/*
 * Runs each alert workflow of EfileWorkflows on an alert document placed in the space as a Record
 * under Adapter.WORKFLOW_INPUT. It then reads the Entries the converting task wrote. alert builds
 * the full document, and INFO_ALERTE is added to every body as the common alert block. The last
 * test feeds refused inputs to envelopeAlert and matches each exception message with its expected
 * reason.
 */
package lu.renlanix.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import lu.renlanix.cco.messages.AlertInfo;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.messages.PublicationProcedure;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.solronix.services.cci.Record;
import lu.solronix.services.jca.Adapter;
import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Workflow;

import org.junit.Test;

/** Job W16: the server's alerts, as it writes them, read by their workflows. */
public class AlertWorkflowsTest {

    /**
     * IdTypeAler 3 is the value the envelope and procedure tests expect to find in TASK_SWITCH,
     * and IdAler 81 is checked in ALERT_INFO.
     */
    private static final String INFO_ALERTE = "<InfoAlerte><IdAler>81</IdAler><IdTypeAler>3</IdTypeAler><DtAler>10/12/2026</DtAler>"
            + "<IdUtil>2</IdUtil></InfoAlerte>";

    /**
     * The type names both the DOCTYPE, with its DTD file, and the root. For example, alert("X",
     * "<a/>") gives the prolog, <!DOCTYPE X SYSTEM 'X.dtd'> and then <X><a/></X>.
     */
    static String alert(String type, String body) {
        return "<?xml version='1.0' encoding='UTF-8'?><!DOCTYPE " + type + " SYSTEM '" + type + ".dtd'><" + type + ">" + body
                + "</" + type + ">";
    }

    /**
     * run raises on refused input, so callers either read the returned space or catch the
     * exception.
     */
    static Space received(Workflow workflow, String alertXml) throws Exception {
        Space space = new Space();
        space.write(Adapter.WORKFLOW_INPUT, new Record("alerte", alertXml));
        workflow.run(space);
        return space;
    }

    @Test
    public void envelopeAlert() throws Exception {
        Space space = received(EfileWorkflows.envelopeAlert(), alert("AlerteEnveloppe",
                "<InfoEnveloppe><IdEnv>55</IdEnv><LibTitEnv>Demande</LibTitEnv><InfoProcedure><IdProc>12</IdProc>"
                        + "<InfoDossier><IdDos>7</IdDos></InfoDossier></InfoProcedure></InfoEnveloppe>" + INFO_ALERTE));

        Enveloppe envelope = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
        // The text "55" comes back as an Integer on the simpleobject Enveloppe, and the procedure
        // id is taken from the nested InfoProcedure.
        assertEquals(Integer.valueOf(55), envelope.getIdEnv());
        assertEquals(Integer.valueOf(12), envelope.getProcedureID());
        assertEquals("81", ((AlertInfo) space.read(EfileEntries.ALERT_INFO)).getIdAler());
        // For envelope and procedure alerts, TASK_SWITCH holds the IdTypeAler of the alert block.
        assertEquals("3", space.read(Entry.TASK_SWITCH));
    }

    @Test
    public void procedureAlert() throws Exception {
        Space space = received(EfileWorkflows.procedureAlert(), alert("AlerteProcedure",
                "<InfoProcedure><IdProc>12</IdProc><IdTypeProc>5</IdTypeProc></InfoProcedure>" + INFO_ALERTE));

        assertEquals("12", ((Procedure) space.read(EfileEntries.PROCEDURE)).getIdProc());
        assertEquals("3", space.read(Entry.TASK_SWITCH));
    }

    @Test
    public void publicationInterAlert() throws Exception {
        Space space = received(EfileWorkflows.publicationInterAlert(), alert("AlertePublicationInterAutorites",
                "<PublicationProcedure><IdProc>12</IdProc><DtPubli>11/12/2026</DtPubli><DocumentDescription>"
                        + "<DocIdentification><IdDoc>90</IdDoc></DocIdentification><LibDoc>Avis</LibDoc></DocumentDescription>"
                        + "</PublicationProcedure>" + INFO_ALERTE));

        PublicationProcedure publication = (PublicationProcedure) space.read(EfileEntries.PROCEDURE_PUBLICATION);
        assertEquals("12", publication.getIdProc());
        assertEquals("11/12/2026", publication.getDtPubli());
        // The document id is read from the first DocumentDescription's nested DocIdentification.
        assertEquals("90", publication.getListeDocumentDescription().get(0).getDocId().getIdDoc());
    }

    @Test
    public void apiCommandAlert() throws Exception {
        Space space = received(EfileWorkflows.apiCommandAlert(), alert("AlertApiCommand",
                "<CommandInfo><CdAction>RECHARGER</CdAction></CommandInfo>" + INFO_ALERTE));

        // For API commands, TASK_SWITCH holds CdAction rather than the alert type.
        assertEquals("RECHARGER", space.read(Entry.TASK_SWITCH));
    }

    @Test
    public void emptyForeignOrErrorAlertIsRefused() throws Exception {
        // The cases are an empty input, a procedure alert sent to the envelope workflow, and a
        // CodeRetour document. Their reasons are, in order, the input Entry, the converting task
        // that cannot handle it, and the server's code and label.
        String[] refused = { "", alert("AlerteProcedure", "<InfoProcedure><IdProc>12</IdProc></InfoProcedure>" + INFO_ALERTE),
                alert("CodeRetour", "<CdErr>AlerteInconnue</CdErr><LibErr>Pas d'alerte</LibErr>") };
        String[] reasons = { "WORKFLOW_INPUT", "EnvelopeAlertConvertingTask", "ERREUR CODE : AlerteInconnue, ERREUR LIBELLE : Pas d'alerte" };
        // One index walks both arrays, so each input must stay at the same position as its reason.
        for (int i = 0; i < refused.length; i++) {
            try {
                received(EfileWorkflows.envelopeAlert(), refused[i]);
                fail("refused: " + refused[i]);
            } catch (InvalidTaskParameterException e) {
                assertTrue(e.getMessage(), e.getMessage().contains(reasons[i]));
            }
        }
    }
}
