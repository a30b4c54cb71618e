/*
 * Stand-in for the host framework's PKCS7 helper (lu.solronix.services, not available), handing on to
 * BouncyCastle 1.46: a PKCS7 document is a PEM signed message whose content is a PEM enveloped message.
 */
package lu.solronix.services.encryption;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;

import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.KeyTransRecipientId;
import org.bouncycastle.cms.RecipientInformation;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemReader;

public class PKCS7Helper {

    static {
        Security.addProvider(new BouncyCastleProvider());
    }

    public static byte[] convertPEMtoDER(byte[] pem) throws IOException {
        PemReader reader = new PemReader(new InputStreamReader(new ByteArrayInputStream(pem), "US-ASCII"));
        try {
            PemObject object = reader.readPemObject();
            if (object == null) {
                throw new IOException("Aucun bloc PEM dans les données");
            }
            return object.getContent();
        } finally {
            reader.close();
        }
    }

    public static Certificate getSenderCertificateFromSignedEnvelope(byte[] der)
            throws NoSuchAlgorithmException, NoSuchProviderException, CertStoreException, CMSException {
        CMSSignedData signedData = new CMSSignedData(der);
        SignerInformation signer = (SignerInformation) signedData.getSignerInfos().getSigners().iterator().next();
        CertStore certificates = signedData.getCertificatesAndCRLs("Collection", "BC");
        Iterator<? extends Certificate> it = certificates.getCertificates(signer.getSID()).iterator();
        if (!it.hasNext()) {
            throw new CMSException("Le certificat du signataire est absent");
        }
        return it.next();
    }

    /** The signed content. */
    public static byte[] unsign(byte[] der) throws CMSException {
        return (byte[]) new CMSSignedData(der).getSignedContent().getContent();
    }

    public static Collection<?> getRecipientCertificatesFromCryptedEnvelope(byte[] der) throws CMSException {
        return new CMSEnvelopedData(der).getRecipientInfos().getRecipients();
    }

    public static byte[] decrypt(byte[] der, X509Certificate certificate, PrivateKey privateKey)
            throws NoSuchProviderException, CMSException {
        for (Object recipient : getRecipientCertificatesFromCryptedEnvelope(der)) {
            RecipientInformation information = (RecipientInformation) recipient;
            if (((KeyTransRecipientId) information.getRID()).getSerialNumber().equals(certificate.getSerialNumber())) {
                return information.getContent(privateKey, "BC");
            }
        }
        throw new CMSException("Le document n'est pas chiffré pour le certificat " + certificate.getSerialNumber());
    }
}
