/*
 * Sets up the user's key material for the tests and builds PKCS7 documents in the form the
 * authority sends them. Data is enveloped for one certificate, the PEM of that envelope is signed
 * with the signer's key, and the signed result is returned as PEM again. install runs only once
 * and shares its result through static fields and system properties.
 */
package lu.solronix.libraries.encryption;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.CertStore;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.X509Certificate;
import java.util.Collections;

import efileserver.Certificates;

import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.openssl.PEMWriter;

/** The user's keys, in the keystore that the settings name, and PKCS7 documents made as the authority makes them. */
public class TestKeys {

    /**
     * The password the keystore is created with; DecryptDocumentPkcs7Test opens the keystore with
     * the same value.
     */
    public static final String PASSWORD = "changeit";

    /**
     * Null until install runs, which is how install knows it has already run.
     */
    public static KeyPair userKeys;

    public static X509Certificate userCertificate;

    /** Makes the user's keystore with Keystore and points keystore.path and keystore.password at it, once. */
    public static synchronized void install() throws Exception {
        if (userKeys != null) {
            return;
        }
        userKeys = Certificates.newKeyPair();
        userCertificate = Certificates.selfSigned("dupont", userKeys);
        File path = new File(Files.createTempDirectory("efile").toFile(), "user.jks");
        Keystore.getInstance(path.getPath(), PASSWORD).addKeystoreEntry("cleprivalid", userCertificate, userKeys.getPrivate());
        // The properties are set only after the entry is saved, so anything that reads
        // keystore.path finds a keystore that already holds the key.
        System.setProperty("keystore.path", path.getPath());
        System.setProperty("keystore.password", PASSWORD);
    }

    /** PEM of data enveloped for the recipient, signed with the signer's key and carrying the signer's certificate. */
    public static byte[] pkcs7(byte[] data, PrivateKey signerKey, X509Certificate signerCertificate, X509Certificate recipient)
            throws Exception {
        // The inner layer is an AES-128-CBC envelope whose session key only the recipient's
        // private key opens; it is turned into PEM before it is signed.
        CMSEnvelopedDataGenerator envelope = new CMSEnvelopedDataGenerator();
        envelope.addKeyTransRecipient(recipient);
        byte[] enveloped = pem(envelope.generate(new CMSProcessableByteArray(data), CMSEnvelopedDataGenerator.AES128_CBC, "BC")
                .getContentInfo());
        CMSSignedDataGenerator signature = new CMSSignedDataGenerator();
        // The signature uses SHA-256, and the signer's certificate is added to the signed data so
        // a reader can check the signature from the document alone. The true passed to generate
        // keeps the enveloped PEM inside the signed data.
        signature.addSigner(signerKey, signerCertificate, CMSSignedDataGenerator.DIGEST_SHA256);
        signature.addCertificatesAndCRLs(CertStore.getInstance("Collection",
                new CollectionCertStoreParameters(Collections.singletonList(signerCertificate)), "BC"));
        return pem(signature.generate(new CMSProcessableByteArray(enveloped), true, "BC").getContentInfo());
    }

    /**
     * The writer is closed before the text is read so that its buffered output reaches the
     * StringWriter. PEM is Base64 with header lines, so US-ASCII encodes it fully.
     */
    private static byte[] pem(ContentInfo info) throws Exception {
        StringWriter text = new StringWriter();
        PEMWriter writer = new PEMWriter(text);
        writer.writeObject(info);
        writer.close();
        return text.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
