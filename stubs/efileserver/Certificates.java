/*
 * Part of the eFile server stand-in (not available): the key pairs and self-signed certificates of
 * the server's users, made with the JDK and BouncyCastle 1.46.
 */
package efileserver;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V1CertificateGenerator;

public class Certificates {

    static {
        Security.addProvider(new BouncyCastleProvider());
    }

    public static KeyPair newKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    /** A certificate of that common name for the key pair, signed by its own key, valid for a year. */
    public static X509Certificate selfSigned(String commonName, KeyPair keyPair) throws GeneralSecurityException {
        X500Principal name = new X500Principal("CN=" + commonName);
        X509V1CertificateGenerator generator = new X509V1CertificateGenerator();
        generator.setSerialNumber(new BigInteger(64, new SecureRandom()));
        generator.setIssuerDN(name);
        generator.setSubjectDN(name);
        generator.setNotBefore(new Date(System.currentTimeMillis() - 60000L));
        generator.setNotAfter(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000));
        generator.setPublicKey(keyPair.getPublic());
        generator.setSignatureAlgorithm("SHA256WithRSAEncryption");
        return generator.generate(keyPair.getPrivate(), "BC");
    }
}
