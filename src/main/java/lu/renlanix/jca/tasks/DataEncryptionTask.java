/*
 * Encrypts a batch of documents taken from the workflow space for a sender and a consignee.
 * validate reads the document list and the certificate records into fields and rejects either one
 * when absent or empty, so it must run before executeLight. executeLight creates one session key
 * for the run and encrypts with it the content of each document flagged for encryption and not yet
 * encrypted. It then attaches that key, encrypted under each party's certificate public key, to
 * the document. The finally block clears all three fields, so each run starts from what validate
 * reads again and a session key is not carried over to the next run.
 */
package lu.renlanix.jca.tasks;

import java.security.cert.Certificate;
import java.util.Iterator;
import java.util.List;

import javax.crypto.SecretKey;

import lu.solronix.libraries.encryption.Keystore;
import lu.solronix.services.cci.Record;
import lu.solronix.services.encryption.RSACryptor;
import lu.solronix.services.file.FileAccess;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.workflow.EfileEntries;

public class DataEncryptionTask extends Task implements TaskParameterInterface {

    private List<Document> dataToEncrypt = null;
    private List<Record> certificatesList = null;

    private SecretKey sessionKey = null;


    public DataEncryptionTask() {
        super();
    }

    public DataEncryptionTask(Task myTarget) {
        super(myTarget);
    }

    @Override
    public void validate(Space space) throws InvalidTaskParameterException {
        // Both entries are unchecked casts, so a list holding other element types fails only
        // later, when its elements are used in executeLight.
        dataToEncrypt = (List<Document>) space.read(EfileEntries.DATA_TO_ENCRYPT);
        certificatesList = (List<Record>) space.read(EfileEntries.CERTIFICATES);

        if ((dataToEncrypt == null) || (dataToEncrypt.size() == 0) || (certificatesList == null) || (certificatesList.size() == 0)) {
            throw new InvalidTaskParameterException(this.getClass()  );
        }

    }

    @Override
    public void executeLight(Space space) throws WorkflowExecutionException {
        try {

            // After the finally block of an earlier run the field is null again, so one fresh key
            // is created here and shared by all documents of this run.
            if (sessionKey == null) {
                sessionKey = RSACryptor.generateSessionKeys();
            }

            Certificate consigneeCertificate = null;
            Certificate senderCertificate = null;
            Iterator<Record> certifIt = certificatesList.iterator();
            while (certifIt.hasNext()) {
                Record record = certifIt.next();
                // Records are matched by exact name and any other record is ignored. If a name
                // occurs twice, the later record's certificate is kept.
                if ("consigneeCertificate".equals(record.getName())) {
                    consigneeCertificate = Keystore.changeCertificateFormat((byte[]) record.getValue());
                }

                if ("senderCertificate".equals(record.getName())) {
                    senderCertificate = Keystore.changeCertificateFormat((byte[]) record.getValue());
                }
            }

            Document doc;
            Iterator<Document> itData = dataToEncrypt.iterator();
            while (itData.hasNext()) {
                doc = itData.next();
                if ((doc.isToEncrypt()) && (!doc.isEncrypted())) {

                    // Both certificates are required for every document to encrypt. A missing one
                    // throws, and the catch below wraps that in a WorkflowExecutionException;
                    // documents handled before it stay encrypted and removed from the list.
                    if ((senderCertificate != null) && (consigneeCertificate != null)) {

                        byte encryptedData[];

                        if (doc.getFilePath() != null) {
                            encryptedData = RSACryptor.encryptData(sessionKey, FileAccess.readFile(doc.getFilePath()));
                            doc.setFileData(encryptedData);

                            // the file content is now held in the document, the path is no longer needed
                            doc.setFilePath(null);

                        } else if (doc.getFileData() != null) {
                            encryptedData = RSACryptor.encryptData(sessionKey, doc.getFileData());
                            doc.setFileData(encryptedData);
                        }else{
                            throw new InvalidTaskParameterException(this.getClass()  );
                        }

                        doc.setIsEncrypted(true);

                        doc.setEncryptedKeyForConsignee(RSACryptor.encryptSessionKey(sessionKey, consigneeCertificate
                                .getPublicKey()));
                        doc.setEncryptedKeyForSender(RSACryptor.encryptSessionKey(sessionKey, senderCertificate
                                .getPublicKey()));

                    } else {
                        throw new InvalidTaskParameterException(this.getClass()  );
                    }
                }
                // Every visited document is removed, whether it was encrypted here or skipped, so
                // on success the list read from the space ends empty.
                itData.remove();
            }
        } catch (Exception e) {
            throw new WorkflowExecutionException(e);
        }
        finally {
            dataToEncrypt = null;
            certificatesList = null;
            sessionKey = null;
        }

    }
}
