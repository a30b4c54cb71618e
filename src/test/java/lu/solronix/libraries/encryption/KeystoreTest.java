/*
 * Creates a keystore file in a temporary folder and adds one key entry. It then checks, on a
 * second Keystore opened from the same path and password, that the private key is found by alias,
 * by encoded certificate, by certificate object and by a CMS recipient, and that the certificate
 * is found by recipient. A certificate from an unrelated key pair finds nothing.
 */
package lu.solronix.libraries.encryption;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.cert.X509Certificate;

import efileserver.Certificates;

import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.KeyTransRecipientInformation;
import org.junit.Test;

/** L1: open or create a keystore, add a key entry and save it, find a private key. */
public class KeystoreTest {

    @Test
    public void createdKeystoreFindsItsKeyByAliasCertificateOrRecipient() throws Exception {
        // The file does not exist yet, so getInstance is expected to create the keystore rather
        // than fail.
        File path = new File(Files.createTempDirectory("efile").toFile(), "new.jks");
        KeyPair keys = Certificates.newKeyPair();
        X509Certificate certificate = Certificates.selfSigned("filer", keys);
        Keystore.getInstance(path.getPath(), "secret").addKeystoreEntry("filer", certificate.getEncoded(), keys.getPrivate());

        Keystore reopened = Keystore.getInstance(path.getPath(), "secret");
        // Private keys are compared through their encoded bytes.
        assertArrayEquals(keys.getPrivate().getEncoded(), reopened.getPrivateKey("filer").getEncoded());
        assertArrayEquals(keys.getPrivate().getEncoded(), reopened.getPrivateKey(certificate.getEncoded()).getEncoded());
        assertArrayEquals(keys.getPrivate().getEncoded(), reopened.getPrivateKey(certificate).getEncoded());

        // Enveloping one byte for the certificate yields the KeyTransRecipientInformation that a
        // receiver would hold; the payload and the cipher do not matter here.
        CMSEnvelopedDataGenerator generator = new CMSEnvelopedDataGenerator();
        generator.addKeyTransRecipient(certificate);
        CMSEnvelopedData enveloped = generator.generate(new CMSProcessableByteArray(new byte[] { 1 }), CMSEnvelopedDataGenerator.AES128_CBC, "BC");
        KeyTransRecipientInformation recipient = (KeyTransRecipientInformation) enveloped.getRecipientInfos().getRecipients().iterator().next();
        assertArrayEquals(keys.getPrivate().getEncoded(), reopened.getPrivateKey(recipient).getEncoded());
        assertEquals(certificate, reopened.getCertificate(recipient));

        // A certificate of a new key pair is unknown to the keystore, so both lookups are expected
        // to give null rather than throw.
        X509Certificate other = Certificates.selfSigned("other", Certificates.newKeyPair());
        assertNull(reopened.getPrivateKey(other));
        generator = new CMSEnvelopedDataGenerator();
        generator.addKeyTransRecipient(other);
        enveloped = generator.generate(new CMSProcessableByteArray(new byte[] { 1 }), CMSEnvelopedDataGenerator.AES128_CBC, "BC");
        assertNull(reopened.getCertificate((KeyTransRecipientInformation) enveloped.getRecipientInfos().getRecipients().iterator().next()));
    }
}
