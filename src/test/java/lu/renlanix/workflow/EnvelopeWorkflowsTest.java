/*
 * Runs the envelope workflows of EfileWorkflows against the one EfileServer instance: send, JSON
 * reading, XML document reading, and envelope and document changes. sentEnvelope builds on a
 * procedure from FolderProcedureWorkflowsTest, and its reply feeds the reading tests, so a send
 * failure also breaks them. The server is shared, so readEnvelope and readEnvelopeDocuments set
 * its JSON switch before every run. Every check on content compares bytes after the full zip,
 * encrypt, send, read, decrypt and unzip path.
 */
package lu.renlanix.workflow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.crypto.SecretKey;

import efileserver.Certificates;
import efileserver.EfileServer;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.DocIdentification;
import lu.renlanix.cco.messages.ModificationDocument;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.renlanix.jca.tasks.DocumentDecryptionTask;
import lu.solronix.echg.metier.dto.Doc;
import lu.solronix.libraries.encryption.Keystore;
import lu.solronix.libraries.encryption.TestKeys;
import lu.solronix.services.encryption.RSACryptor;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.WorkflowExecutionException;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs W11 to W15, run from their workflow definitions against the eFile server stand-in. */
public class EnvelopeWorkflowsTest {

    /**
     * The expected bytes after a round trip; documents get clones, so these arrays stay as
     * written.
     */
    private static final byte[] REPORT = "Rapport annuel, confidentiel".getBytes(StandardCharsets.UTF_8);

    private static final byte[] PROSPECTUS = "Prospectus public".getBytes(StandardCharsets.UTF_8);

    /**
     * The prospectus is sent from this file so that DataZipTask takes the file-path branch.
     */
    private static File prospectusFile;

    /**
     * A single instance shared by every test here; switches set on it, such as the JSON mode,
     * remain set for later runs.
     */
    private static final EfileServer server = EfileServer.getInstance();

    /**
     * TestKeys.install runs once before any test, since encryption and the keystore depend on it,
     * and the temporary file is written once.
     */
    @BeforeClass
    public static void keysAndFiles() throws Exception {
        TestKeys.install();
        prospectusFile = Files.createTempFile("prospectus", ".txt").toFile();
        Files.write(prospectusFile.toPath(), PROSPECTUS);
    }

    /** W14 as a reply to an envelope of the authority: the report encrypted, the prospectus sent from its file. */
    static Space sentEnvelope() throws Exception {
        Procedure procedure = FolderProcedureWorkflowsTest.createdProcedure();
        Enveloppe envelope = new Enveloppe();
        envelope.setSujet("Rapport 2026");
        envelope.setContenu("Veuillez trouver notre rapport & le prospectus.");
        // putAuthorityEnvelope returns ids, with the envelope id at index 0 and the document id at
        // index 1; here the envelope id becomes the parent, making the send a reply.
        envelope.setIdEnvParent(server.putAuthorityEnvelope(procedure.getIdProc(), "Demande", new byte[] { 1 }, false, false, null)[0]);
        envelope.setIdUtilExped("1");
        envelope.addDocument(document("Rapport", 3));
        // A clone is stored so that nothing the tasks do to the document's array can reach REPORT.
        envelope.getDocumentsList().get(0).setFileData(REPORT.clone());
        // Only the first document asks for encryption; sendEnvelope then checks that it alone is
        // encrypted and holds a key for the consignee.
        envelope.getDocumentsList().get(0).setToEncrypt(true);
        envelope.addDocument(document("Prospectus", 4));
        envelope.getDocumentsList().get(1).setFilePath(prospectusFile.getPath());
        Space space = FolderProcedureWorkflowsTest.space();
        space.write(EfileEntries.ENVELOPPE, envelope);
        space.write(EfileEntries.PROCEDURE, procedure);
        EfileWorkflows.sendEnvelope().run(space);
        return space;
    }

    static Document document(String label, int type) {
        Document document = new Document();
        document.setLibDocument(label);
        document.setDocType(type);
        document.setDocDate(new Date());
        return document;
    }

    @SuppressWarnings("unchecked")
    static lu.renlanix.cco.messages.Enveloppe reply(Space space) {
        // OBJETS_PARSES is a list, and its first element is taken as the server's Enveloppe reply;
        // the cast is unchecked.
        return ((List<lu.renlanix.cco.messages.Enveloppe>) space.read(EfileEntries.OBJETS_PARSES)).get(0);
    }

    static Space readEnvelope(Enveloppe envelope) throws Exception {
        // JSON replies are switched on for readEnvelope, and PKCS7_DECRYPT is set to "true" for
        // the signed-document case.
        server.setJsonDocuments(true);
        Space space = FolderProcedureWorkflowsTest.space();
        space.write(EfileEntries.ENVELOPPE, envelope);
        space.write(EfileEntries.PKCS7_DECRYPT, "true");
        EfileWorkflows.readEnvelope().run(space);
        return space;
    }

    static Space readEnvelopeDocuments(Enveloppe envelope) throws Exception {
        // XML replies are needed by readEnvelopeDocuments, and the flag must be reset because
        // readEnvelope may have left it on.
        server.setJsonDocuments(false);
        Space space = FolderProcedureWorkflowsTest.space();
        space.write(EfileEntries.ENVELOPPE, envelope);
        EfileWorkflows.readEnvelopeDocuments().run(space);
        return space;
    }

    /**
     * Only the id is set, so every document must come from the server's replies.
     */
    static Enveloppe envelope(String idEnv) {
        Enveloppe envelope = new Enveloppe();
        envelope.setIdEnv(idEnv);
        return envelope;
    }

    @Test
    public void sendEnvelope() throws Exception {
        Space space = sentEnvelope();

        lu.renlanix.cco.messages.Enveloppe reply = reply(space);
        assertNotNull(reply.getIdEnv());
        assertEquals("SuccesAppel", reply.getCodeRetour().getCodeErreur());
        // The reply lists the two documents in the order they were added.
        assertEquals(2, reply.getListeDescriptionDoc().size());
        assertEquals("Rapport", reply.getListeDescriptionDoc().get(0).getLibDocument());
        assertNotNull(reply.getListeDescriptionDoc().get(1).getDocId().getIdDoc());

        List<Document> sent = ((Enveloppe) space.read(EfileEntries.ENVELOPPE)).getDocumentsList();
        assertTrue(sent.get(0).isEncrypted());
        assertNotNull(sent.get(0).getEncryptedKeyForConsignee());
        assertFalse(sent.get(1).isEncrypted());
        // DataZipTask cleared the path after putting the file content into the document.
        assertNull(sent.get(1).getFilePath());
        // After the send, readSteps on the same procedure returns two steps.
        assertEquals(2, FolderProcedureWorkflowsTest.readSteps((Procedure) space.read(EfileEntries.PROCEDURE)).size());
    }

    @Test
    public void sendFirstEnvelopeOfNewProcedure() throws Exception {
        Enveloppe envelope = new Enveloppe();
        envelope.setSujet("Première demande");
        envelope.setContenu("Notre prospectus.");
        envelope.setIdUtilExped("1");
        envelope.addDocument(document("Prospectus", 4));
        envelope.getDocumentsList().get(0).setFileData(PROSPECTUS.clone());
        Space space = FolderProcedureWorkflowsTest.space();
        space.write(EfileEntries.ENVELOPPE, envelope);
        space.write(EfileEntries.PROCEDURE, FolderProcedureWorkflowsTest.createdProcedure());

        EfileWorkflows.sendEnvelope().run(space);

        lu.renlanix.cco.messages.Enveloppe reply = reply(space);
        assertNotNull(reply.getIdEnv());
        assertEquals("SuccesAppel", reply.getCodeRetour().getCodeErreur());
        assertNotNull(reply.getListeDescriptionDoc().get(0).getDocId().getIdDoc());
    }

    @Test
    public void readEnvelopeDocumentsFromXmlReplies() throws Exception {
        Enveloppe envelope = new Enveloppe();
        // setEnvInfo supplies the document ids from the send reply; readEnvelopeDocuments then
        // fills each document's data in place, so the original bytes show both decrypting and
        // unzipping worked.
        envelope.setEnvInfo(reply(sentEnvelope()));

        readEnvelopeDocuments(envelope);

        assertArrayEquals(REPORT, envelope.getDocumentsList().get(0).getFileData());
        assertArrayEquals(PROSPECTUS, envelope.getDocumentsList().get(1).getFileData());
    }

    @Test
    public void readEnvelopeAndItsDocumentsFromJsonReplies() throws Exception {
        Enveloppe sent = envelope(reply(sentEnvelope()).getIdEnv());
        Space space = readEnvelope(sent);
        // RETURNED_CODE holds the DTO CodeRetour after a JSON read, unlike the message CodeRetour
        // read in the modify tests.
        assertEquals("SuccesAppel", ((lu.solronix.echg.metier.dto.CodeRetour) space.read(EfileEntries.RETURNED_CODE)).getCdErr());
        assertArrayEquals(REPORT, sent.getDocumentsList().get(0).getFileData());
        assertArrayEquals(PROSPECTUS, sent.getDocumentsList().get(1).getFileData());

        byte[] decision = "Décision signée".getBytes(StandardCharsets.UTF_8);
        // A PKCS#7 document made with the authority's key and certificate for the user's
        // certificate; reading it must give the plain bytes and keep the sender certificate in
        // CertExped.
        byte[] pkcs7 = TestKeys.pkcs7(decision, server.getAuthorityPrivateKey(), server.getAuthorityCertificate(), TestKeys.userCertificate);
        String idProc = FolderProcedureWorkflowsTest.createdProcedure().getIdProc();
        Enveloppe received = envelope(server.putAuthorityEnvelope(idProc, "Décision", pkcs7, true, true, null)[0]);
        readEnvelope(received);
        Document document = received.getDocumentsList().get(0);
        assertArrayEquals(decision, document.getFileData());
        assertArrayEquals(server.getAuthorityCertificate().getEncoded(), document.getCertExped());
    }

    @Test
    public void documentWithoutCertificateIsDecryptedWithTheKeystoreKey() throws Exception {
        // The task runs on its own. The session key is wrapped with the user's public key and the
        // document has no sender certificate, so decryption has to use the key from KEYSTORE,
        // opened at the keystore.path system property.
        SecretKey sessionKey = RSACryptor.generateSessionKeys();
        Document document = new Document();
        document.setFileData(RSACryptor.encryptData(sessionKey, REPORT));
        document.setEncryptedKeyForConsignee(RSACryptor.encryptSessionKey(sessionKey, TestKeys.userKeys.getPublic()));
        Space space = new Space();
        space.write(EfileEntries.WORKING_DOCUMENT, document);
        space.write(EfileEntries.KEYSTORE, Keystore.getInstance(System.getProperty("keystore.path"), TestKeys.PASSWORD));

        new DocumentDecryptionTask().execute(space);

        assertArrayEquals(REPORT, document.getFileData());
    }

    @Test
    public void markEnvelopeRead() throws Exception {
        String idProc = FolderProcedureWorkflowsTest.createdProcedure().getIdProc();
        Enveloppe envelope = envelope(server.putAuthorityEnvelope(idProc, "Demande", new byte[] { 1 }, false, false, null)[0]);
        // The read date set here is what modifyEnvelope sends for this envelope.
        envelope.setDateLect(new Date());
        Space space = FolderProcedureWorkflowsTest.space();
        space.write(EfileEntries.ENVELOPPE, envelope);

        EfileWorkflows.modifyEnvelope().run(space);

        assertEquals("SuccesAppel", ((CodeRetour) space.read(EfileEntries.RETURNED_CODE)).getCodeErreur());
    }

    @Test
    public void modifyDocument() throws Exception {
        String idProc = FolderProcedureWorkflowsTest.createdProcedure().getIdProc();
        DocIdentification idDoc = new DocIdentification();
        // Index 1 of the returned ids is the document id.
        idDoc.setIdDoc(server.putAuthorityEnvelope(idProc, "Demande", new byte[] { 1 }, false, false, null)[1]);
        ModificationDocument modification = new ModificationDocument();
        modification.setDocId(idDoc);
        modification.setCodeTypeDoc("7");
        Space space = FolderProcedureWorkflowsTest.space();
        space.write(EfileEntries.MODIFICATION_DOCUMENT, modification);

        EfileWorkflows.modifyDocument().run(space);

        assertEquals("SuccesAppel", ((CodeRetour) space.read(EfileEntries.RETURNED_CODE)).getCodeErreur());
    }

    @Test
    public void missingOrUnknownEnvelopeAndForeignKeyStopTheWorkflow() throws Exception {
        try {
            // An envelope without an id is refused before sending, and the message names the
            // ENVELOPPE Entry.
            readEnvelope(new Enveloppe());
            fail("an envelope without id must be refused");
        } catch (InvalidTaskParameterException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Entrée ENVELOPPE"));
        }

        try {
            // An unknown id reaches the server, and its error code comes back inside the
            // exception.
            readEnvelope(envelope("999999"));
            fail("an unknown envelope must raise");
        } catch (InvalidTaskParameterException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("ERREUR CODE : EnveloppeInconnue"));
        }

        SecretKey sessionKey = RSACryptor.generateSessionKeys();
        // The session key is wrapped for a new key pair that the keystore does not hold, so
        // unwrapping must fail.
        byte[] foreignKey = RSACryptor.encryptSessionKey(sessionKey, Certificates.newKeyPair().getPublic());
        String idProc = FolderProcedureWorkflowsTest.createdProcedure().getIdProc();
        String[] ids = server.putAuthorityEnvelope(idProc, "Secret", RSACryptor.encryptData(sessionKey, REPORT), true, false, foreignKey);
        Doc doc = new Doc();
        doc.setIdDoc(Integer.valueOf(ids[1]));
        Enveloppe envelope = envelope(ids[0]);
        // The document id is given directly as a DTO list, not through setEnvInfo.
        envelope.setDocumentsListDto(Collections.singletonList(doc));
        try {
            readEnvelopeDocuments(envelope);
            fail("a key wrapped for another key pair must not decrypt");
        } catch (WorkflowExecutionException e) {
            // The cause must be a GeneralSecurityException, and the document stays marked
            // encrypted after the failed decryption.
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof GeneralSecurityException);
            assertTrue(envelope.getDocumentsList().get(0).isEncrypted());
        }
    }
}
