/*
 * Checks that DecryptDocumentPkcs7 turns a document signed by the authority and enveloped for the
 * user back into its original bytes. It does so both in a direct call and through
 * DataDecryptionTask, which takes the bytes from the alerts; a signature made with a key other
 * than the certificate's is refused. The key material is set up once for the class, with the
 * user's keystore from TestKeys.install and the authority's keys from the EfileServer singleton.
 */
package lu.solronix.libraries.encryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import efileserver.Certificates;
import efileserver.EfileServer;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.jca.exceptions.DecryptionPkcs7Exception;
import lu.renlanix.jca.tasks.DataDecryptionTask;
import lu.renlanix.workflow.EfileEntries;
import lu.solronix.services.cci.AlertRecord;
import lu.solronix.services.cci.Record;
import lu.solronix.services.workflow.Space;

import org.junit.BeforeClass;
import org.junit.Test;

/** L2: a PKCS7 document from the authority, its signature checked, unsigned and decrypted with the keystore's key. */
public class DecryptDocumentPkcs7Test {

    /**
     * UTF-8 bytes with accented characters, compared byte for byte after decryption.
     */
    private static final byte[] ORIGINAL = "Décision de l'autorité".getBytes(StandardCharsets.UTF_8);

    private static Keystore keystore;

    private static byte[] signedByAuthority;

    /**
     * TestKeys.install sets keystore.path, so it must run before the keystore is opened from that
     * property.
     */
    @BeforeClass
    public static void keys() throws Exception {
        TestKeys.install();
        keystore = Keystore.getInstance(System.getProperty("keystore.path"), TestKeys.PASSWORD);
        EfileServer server = EfileServer.getInstance();
        // Enveloped for the user's certificate, whose private key sits in the keystore, and signed
        // with the authority's key and certificate.
        signedByAuthority = TestKeys.pkcs7(ORIGINAL, server.getAuthorityPrivateKey(), server.getAuthorityCertificate(),
                TestKeys.userCertificate);
    }

    @Test
    public void decryptsDirectlyOrFromTheAlertsOfDataDecryptionTask() throws Exception {
        assertArrayEquals(ORIGINAL, new DecryptDocumentPkcs7().decrypt(signedByAuthority, keystore, true));

        Document document = new Document();
        document.setNomFich("decision.p7");
        document.setIsPKCS7(true);
        document.setIsEncrypted(true);
        List<Document> documents = new ArrayList<Document>();
        documents.add(document);
        HashMap<String, Record> alerts = new HashMap<String, Record>();
        // The alert's map key and name both equal the document's NomFich.
        alerts.put("decision.p7", new AlertRecord("decision.p7", signedByAuthority));
        Space space = new Space();
        space.write(EfileEntries.DATA_TO_DECRYPT, documents);
        space.write(EfileEntries.KEYSTORE, keystore);
        space.write(EfileEntries.ALERTS, alerts);

        new DataDecryptionTask().execute(space);

        // The task is expected to put the decrypted bytes into the Document itself and to clear
        // its encrypted flag.
        assertArrayEquals(ORIGINAL, document.getFileData());
        assertFalse(document.isEncrypted());
    }

    @Test
    public void signatureThatDoesNotMatchItsSignerIsRefused() throws Exception {
        // Signed with a fresh key while carrying the authority's certificate, so the key and the
        // certificate do not match.
        byte[] forged = TestKeys.pkcs7(ORIGINAL, Certificates.newKeyPair().getPrivate(),
                EfileServer.getInstance().getAuthorityCertificate(), TestKeys.userCertificate);
        try {
            new DecryptDocumentPkcs7().decrypt(forged, keystore, true);
            fail("a forged signature must be refused");
        } catch (DecryptionPkcs7Exception e) {
            assertTrue(e.getMessage(), e.getMessage().contains("not compatible with the document signature"));
        }
    }
}
