/*
 * Opens a PKCS#7 document that is signed and may also be enveloped, returning its inner payload as
 * bytes. The flow is fixed: convert the input with PKCS7Helper, take the sender certificate from
 * the signed envelope, and verify the first signature against it. It then strips the signature,
 * converts again and reads the recipient list; when isEncrypted is set, it decrypts with a key
 * found in the given Keystore. That key is searched for by the sender certificate first, then by
 * each recipient. Every failure is wrapped in DecryptionPkcs7Exception, so a call either returns
 * bytes or throws.
 */
package lu.solronix.libraries.encryption;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

import lu.solronix.services.cci.AlertRecord;
import lu.solronix.services.encryption.PKCS7Helper;
import lu.solronix.services.log.Log;
import lu.solronix.services.log.LogFactory;
import lu.renlanix.jca.exceptions.DecryptionPkcs7Exception;

import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.KeyTransRecipientInformation;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.openssl.PEMReader;

public class DecryptDocumentPkcs7 {

	private Log log = LogFactory.getLog(getClass());
	
    public byte[] decrypt(final AlertRecord alert, final Keystore keystore, final boolean isEncrypted) throws DecryptionPkcs7Exception {
        /* Variables */
        byte[] content = new byte[0];
        
        try {            
            // getContent can throw IOException; wrapping it means callers of either overload only
            // ever see DecryptionPkcs7Exception.
            content = alert.getContent();
        }
        catch (IOException e) {
            throw new DecryptionPkcs7Exception("Error while reading alert content", e);
        }
        
        return decrypt(content, keystore, isEncrypted);
    }
    
	public byte[] decrypt(byte[] content,
			final Keystore keystore, final boolean isEncrypted)
			throws DecryptionPkcs7Exception {

		Certificate certifSender = null;

		byte[] docSignDer = null;
		X509Certificate certificatPKCS7X509 = null;
		
		 /*
		 * Etape 1 : récupération du document.
		 * 	Convertion du document au format Der.
		 */
		try {
			log.info("Conversion du document en DER...");
			// These converted bytes feed the sender-certificate lookup and the unsigning step; the
			// unconverted content is kept for the signature check further down.
			docSignDer = PKCS7Helper.convertPEMtoDER(content);
			log.info("Conversion du document en DER...OK");
		} catch (IOException ie) {
			throw new DecryptionPkcs7Exception("Error while converting document in DER",
					ie);
		}

		/*
		 * Etape 2 : Récupération du certificat émis par l'expéditeur
		 */
		try {
			log.info("Récupération du certificat de l'expéditeur...");
			// The four checked exceptions below are wrapped with the same message prefix plus the
			// cause's message.
			certifSender = PKCS7Helper.getSenderCertificateFromSignedEnvelope(docSignDer);
			log.info("Récupération du certificat de l'expéditeur...OK");
		} catch (NoSuchAlgorithmException e) {
			throw new DecryptionPkcs7Exception("Error while getting sender certificate in envelope "
					+ e.getMessage(), e);
		} catch (NoSuchProviderException e) {
			throw new DecryptionPkcs7Exception("Error while getting sender certificate in envelope "
					+ e.getMessage(), e);
		} catch (CertStoreException e) {
			throw new DecryptionPkcs7Exception("Error while getting sender certificate in envelope "
					+ e.getMessage(), e);
		} catch (CMSException e) {
			throw new DecryptionPkcs7Exception("Error while getting sender certificate in envelope "
					+ e.getMessage(), e);
		}

		/*
		 * Etape 3 : transformation du certificat de l'expéditeur
		 * en objet X509Certificate
		 */
		boolean integrite;
		try {
			log.info("Transformation du certificat de l'expéditeur...");
			// Encoding and parsing again gives verifEmpreinte an X509Certificate whatever
			// Certificate subtype the helper returned.
			CertificateFactory cfCert = CertificateFactory.getInstance("X509");
			ByteArrayInputStream bais = new ByteArrayInputStream(certifSender.getEncoded());
			certificatPKCS7X509 = (X509Certificate) cfCert.generateCertificate(bais);
			log.info("Transformation du certificat de l'expéditeur...OK");
			// Gives integrite a definite value inside the try; the verification result below
			// overwrites it.
			integrite = false;
		} catch (CertificateException e) {
			throw new DecryptionPkcs7Exception(
					"Error while transforming sender certificate " + e.getMessage(), e);
		}

		/*
		 * On vérifie que le certificat de l'expéditeur correspond au
		 * certificat qui a servi à créer la signature. Si c'est ok, alors
		 * on continue le processus, sinon, on arrete le processus.
		 */
		try {
			log.info("Verification de l'empreinte....");
			// Passes content rather than docSignDer because verifEmpreinte parses its input with
			// PEMReader.
			integrite = verifEmpreinte(content,
					certificatPKCS7X509);
			log.info("Verification de l'empreinte....OK");
		} catch (CertificateExpiredException e) {
			// Only the expired case is logged with its own message; a not-yet-valid certificate or
			// any other failure falls into the generic catch.
			log.error("Le certificat de l'expéditeur est expiré! " + e.getMessage());
			
			throw new DecryptionPkcs7Exception("Error during fingerprint verification", e);
			
		} catch (Exception e) {
			log.error("Error while footprint verification");
			throw new DecryptionPkcs7Exception("Error during fingerprint verification "
					+ e.getMessage(), e);
		}
		
		byte[] docDecrypt = null;
		// A false result goes to the else branch, which throws, so the method returns only after
		// the first signer verified against the sender certificate.
		if (integrite) {
			log.info("Empreinte OK");
			byte[] docUnsign = null;
			/*
			 * Etape 5 : Désignation du document
			 */
			log.info("Document désigner...");
			try {
				// The unsigned result is converted again below, so the signed payload is expected
				// in the same form as the outer input.
				docUnsign = PKCS7Helper.unsign(docSignDer);
				log.info("Document désigner...OK");
			} catch (CMSException e) {
				throw new DecryptionPkcs7Exception("Impossible de désigner le document : "
						+ e.getMessage(), e);
			}

			/*
			 * Etape 6 : Mise au format Der du document désigné
			 * pour pouvoir le décrypter.
			 */
			byte[] docDecryptDer = null;
			log.info("Convertion en DER");
			try {
				docDecryptDer = PKCS7Helper.convertPEMtoDER(docUnsign);
				log.info("Convertion en DER...OK");
			} catch (IOException e) {
				throw new DecryptionPkcs7Exception("Impossible de convertir le document : "
						+ e.getMessage(), e);
			}

			/*
			 * Etape 7 : On récupère l'ensemble des destinataires dans le
			 * document crypté pour chercher une clé privée correspondant
			 * à au moins l'un d'eux.
			 */
			ArrayList listCertif = new ArrayList();
			try {
				log.info("Récupération des certificats des destinataires...");
				// Recipients are read even when isEncrypted is false, so a payload that is not a
				// parseable enveloped structure fails here on both paths.
				listCertif.addAll(PKCS7Helper.getRecipientCertificatesFromCryptedEnvelope(docDecryptDer));
				log.info("Récupération des certificats des destinataires...OK");
			} catch (CMSException e1) {
				throw new DecryptionPkcs7Exception("Impossible de récupérer le certificat des destinataires : "
								+ e1.getMessage(), e1);
			}
			
			if (isEncrypted) {
				/*
				 * Etape 4 : On lit la clé privée correspondant au certificat
				 * de l'expéditeur; à défaut, on cherche une clé privée
				 * correspondant à l'un des destinataires.
				 */
				log.info("Decryption du document");
	
				PrivateKey privKey = null;
				try {
					// This Certificate overload matches aliases by public key and returns null,
					// not an exception, when nothing matches.
					privKey = keystore.getPrivateKey(certifSender);
				} catch (Exception e1) {
					throw new DecryptionPkcs7Exception("Error while getting private key with the certificate : "
							+ certifSender.toString(), e1);
				}
	
				X509Certificate certifForDecrypt = null;
				if (privKey == null) {
					// The loop casts every entry to KeyTransRecipientInformation, and the first
					// recipient with a matching key wins. Example: recipients A and B, with only
					// B's serial in the keystore: A yields null, B sets privKey and
					// certifForDecrypt, then break.
					for (Iterator iter = listCertif.iterator(); iter.hasNext();) {
						KeyTransRecipientInformation element = (KeyTransRecipientInformation) iter.next();
						
						log.info("Element : " + element);
						try {
							privKey = keystore.getPrivateKey(element);
						} catch (Exception e) {
							// A lookup error for one recipient is only logged, and the loop moves
							// on to the next.
							log.error(e);
						}
						if (privKey != null) {
							certifForDecrypt = keystore.getCertificate(element);
							break;
						}
					}
				} else {
					try {
						CertificateFactory cfCert = CertificateFactory.getInstance("X509");
						ByteArrayInputStream bais = new ByteArrayInputStream(certifSender.getEncoded());
						// With the sender's key found, the sender certificate is parsed again to
						// pair with that key for decryption.
						certifForDecrypt = (X509Certificate) cfCert.generateCertificate(bais);
					} catch (CertificateException e) {
						throw new DecryptionPkcs7Exception("Erreur lors de la transformation du certificat de l'expéditeur "
								+ e.getMessage(), e);
					}
				}
	
				// Reached when neither the sender nor any recipient has a key in the keystore.
				if (privKey == null) {
					throw new DecryptionPkcs7Exception("Impossible de récupérer la clé privée");
				}
	
				/*
				 * Etape 8 : Decryptage du document
				 */
	
				log.info("Decryptage ...");
				try {
					// Decrypts the inner envelope with the certificate and key chosen above.
					docDecrypt = PKCS7Helper.decrypt(docDecryptDer, certifForDecrypt, privKey);
					log.info("Decryptage ...OK");
	
				} catch (NoSuchProviderException e) {
					throw new DecryptionPkcs7Exception("Aucun provider de ce type : BC : "
											+ e.getMessage(), e);
				} catch (CMSException e) {
					throw new DecryptionPkcs7Exception("Erreur lors de la decryption en pkcs7 du fichier : "
							+ e.getMessage(), e);
				}
			} else {
				// Without encryption, the unsigned and converted payload is returned as it is.
				docDecrypt = docDecryptDer;
			}
		} else {
			// Writes to standard output, and logs the certificate at debug level, before throwing.
			System.out.println("Empreinte NOK");
			log.debug("Certificat efile : "+ certificatPKCS7X509);
			
			throw new DecryptionPkcs7Exception("The certifcate in efile is not compatible with the document signature");
		}

		return docDecrypt;
	}

	
	/**
	 * Parses the PEM input into a CMS ContentInfo, wraps it as CMSSignedData and checks only the
	 * first signer against certifExp with the BC provider, returning that result. The cast assumes
	 * the first PEM object is a ContentInfo. With no signers, iterator().next() throws
	 * NoSuchElementException, which the caller's generic catch wraps.
	 */
	private boolean verifEmpreinte(byte[] data,
			X509Certificate certifExp) throws CertificateExpiredException,
			CertificateNotYetValidException, NoSuchAlgorithmException,
			NoSuchProviderException, CMSException, IOException {
		
		boolean resultB = false;
		CMSSignedData signature = null;
		PEMReader pemReader = new PEMReader(new InputStreamReader(new ByteArrayInputStream(data)));
		ContentInfo result = (ContentInfo)pemReader.readObject();
		signature =  new CMSSignedData(result);
		SignerInformation signer = (SignerInformation) signature
				.getSignerInfos().getSigners().iterator().next();
		resultB = signer.verify(certifExp, "BC");
		System.out.println("Empreinte : " + resultB);
		return resultB;
	}

}
