/*
 * Decrypts the working document held in the workflow space in place, choosing one of two paths by
 * its PKCS7 flag. For a PKCS7 document, the sender certificate is first pulled from the signed
 * envelope and saved on the document. The document is then handed, with the keystore from the
 * space, to DecryptDocumentPkcs7. Any other document carries a session key encrypted for the
 * consignee: that key is decrypted with a private key and then used to decrypt the content, read
 * either from a file path or from the inline data. Both paths replace the document's data with the
 * result and clear its encrypted flag; validate checks nothing.
 */
package lu.renlanix.jca.tasks;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;

import javax.crypto.SecretKey;

import lu.solronix.libraries.encryption.DecryptDocumentPkcs7;
import lu.solronix.libraries.encryption.Keystore;
import lu.solronix.services.encryption.PKCS7Helper;
import lu.solronix.services.encryption.RSACryptor;
import lu.solronix.services.file.FileAccess;
import lu.solronix.services.workflow.EntryImpl;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.jca.exceptions.DecryptionPkcs7Exception;
import lu.renlanix.workflow.EfileEntries;

import org.bouncycastle.cms.CMSException;

public class DocumentDecryptionTask extends Task {

    /**
     * Keystore alias of the default private key, used only when no key matches the document's
     * certificate and the document carries no consignee private key.
     */
    private final String keystoreEntry = "cleprivalid";

    public DocumentDecryptionTask() {
        super();
    }

    public DocumentDecryptionTask(Task nextTask) {
        super(nextTask);
    }
    
    public void executeLight(Space space) throws WorkflowExecutionException {
            PrivateKey currentPrivateKey = null;
        
            Document document = (Document) space.read(EfileEntries.WORKING_DOCUMENT);
            Keystore keystore = (Keystore) space.read(EfileEntries.KEYSTORE);
        
            // A null working document fails here with a NullPointerException, outside any catch
            // block.
            if (document.isPKCS7()) {
                try {
                    DecryptDocumentPkcs7 ddp = new DecryptDocumentPkcs7();
                    
                    byte[] dataCrypt = document.getFileData();
                    // conversion du PEM en DER
                    byte[] dataCryptDER = PKCS7Helper.convertPEMtoDER(dataCrypt);
                    
                    // enregistrement du certificat expéditeur
                    document.setCertExped(PKCS7Helper.getSenderCertificateFromSignedEnvelope(dataCryptDER).getEncoded());
                    
                    // The original bytes are decrypted, not the DER copy made above; that copy
                    // serves only to extract the sender certificate.
                    byte[] dataDecrypt = ddp.decrypt(dataCrypt, keystore, document.isEncrypted());
                    document.setFileData(dataDecrypt);
                    document.setIsEncrypted(false);
                } catch (DecryptionPkcs7Exception dpe) {
                    // Only this failure also records a readable message under the LIBERR entry
                    // before rethrowing. The other catches below just wrap the cause with the
                    // document's file name.
                    space.write(new EntryImpl("LIBERR"), "Erreur lors du décryptage PKCS7 du document : "
                            + document.getNomFich() + ", Message d'erreur : " + dpe.getMessage());
                    throw new WorkflowExecutionException("Erreur de décryptage pour le document : "
                            + document.getNomFich(), dpe);
                } catch (NoSuchAlgorithmException e) {
                    throw new WorkflowExecutionException("Erreur de lecture du certificat expéditeur pour le document : "
                            + document.getNomFich(), e);
                } catch (NoSuchProviderException e) {
                    throw new WorkflowExecutionException("Erreur de lecture du certificat expéditeur pour le document : "
                            + document.getNomFich(), e);
                } catch (CertStoreException e) {
                    throw new WorkflowExecutionException("Erreur de lecture du certificat expéditeur pour le document : "
                            + document.getNomFich(), e);
                } catch (CMSException e) {
                    throw new WorkflowExecutionException("Erreur de lecture du certificat expéditeur pour le document : "
                            + document.getNomFich(), e);
                } catch (CertificateEncodingException e) {
                    throw new WorkflowExecutionException("Erreur de lecture du certificat expéditeur pour le document : "
                            + document.getNomFich(), e);
                } catch (IOException e) {
                    throw new WorkflowExecutionException("Erreur de lecture du certificat expéditeur pour le document : "
                            + document.getNomFich(), e);
                }
            } else {
            try {
                    
                if (keystore != null) {
                    // Key precedence, from lowest to highest: the fixed keystore alias, then a key
                    // matching the document's certificate, then the private key stored on the
                    // document itself. For example, a document with its own consignee private key
                    // is decrypted with that key even when the keystore holds both other keys.
                    currentPrivateKey = keystore.getPrivateKey(keystoreEntry);
                }
    
                byte[] encryptedKey = document.getEncryptedKeyForConsignee();
    
                byte certificate[] = document.getCert();
                PrivateKey certificateKey = (keystore != null && certificate != null) ? keystore.getPrivateKey(certificate) : null;
                if (certificateKey != null) {
                    currentPrivateKey = certificateKey;
                }
                
                // Fails when the encrypted session key is null or empty, or when neither the
                // document nor the keystore yields a private key. The
                // InvalidTaskParameterException is then wrapped by the catch below.
                if ( (encryptedKey == null) || (encryptedKey.length == 0) ||
                    ((document.getConsigneePrivateKey() == null) && (currentPrivateKey == null)) ) {
                    throw new InvalidTaskParameterException(this.getClass()  );
                }
    
                SecretKey sessionKey;
                if (document.getConsigneePrivateKey() != null) {
                    sessionKey = RSACryptor.decryptSessionKey(encryptedKey, document.getConsigneePrivateKey());
                } else {
                    sessionKey = RSACryptor.decryptSessionKey(encryptedKey,currentPrivateKey);
                }
                
                // A file path takes priority over inline data, and a document with neither is
                // rejected.
                if (document.getFilePath() != null) {
                    byte  []decryptedData = RSACryptor.decryptData(sessionKey, FileAccess.readFile(document.getFilePath()));
                    document.setFileData(decryptedData);
                    
                    // the file content is now held in the document, the path is no longer needed
                    document.setFilePath(null);
                } else if (document.getFileData() != null) {
                    byte[] decryptedData = RSACryptor.decryptData(sessionKey, document.getFileData());
                    document.setFileData(decryptedData);
                } else {
                    throw new InvalidTaskParameterException(this.getClass()  );
                }
                // Reached only after the data was replaced, so a failure at any earlier step
                // leaves the document marked encrypted.
                document.setIsEncrypted(false);
                } catch (Exception e) {
                throw new WorkflowExecutionException(e);
                }
            }
    }

    /**
     * No checks here; the required entries are read and tested inside executeLight.
     */
    public void validate(Space space) {

    }

}
