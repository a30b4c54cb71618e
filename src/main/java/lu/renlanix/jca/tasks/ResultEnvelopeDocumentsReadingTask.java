/*
 * Matches each DocumentComplet parsed from a server reply to the envelope's document with the same
 * id. It copies the base64-decoded data, session key and certificates into that Document. Matched
 * documents are sorted into a decrypt list and an unzip list, which are written back to the space.
 * validate inspects only the first parsed object, while executeLight walks the whole list and
 * removes each object it matched. When the envelope is flagged as holding an encrypted document,
 * the task switch is set to DATA_TO_DECRYPT.
 */
package lu.renlanix.jca.tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.DocumentComplet;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

import java.util.Base64;

/**
 * Reporte les documents complets retournés par le serveur (données, clé de session,
 * certificats décodés du base 64) dans les documents de l'enveloppe,
 * et prépare les listes des documents à déchiffrer et à dézipper.
 */

public class ResultEnvelopeDocumentsReadingTask extends Task implements TaskParameterInterface {

    /**
     * Creates a new instance of ResultEnvelopeDocumentsReading
     */
    public ResultEnvelopeDocumentsReadingTask() {
        super();
    }

    /**
     * Creates a new instance of ResultEnvelopeDocumentsReading
     */
    public ResultEnvelopeDocumentsReadingTask(Task myTarget) {
        super(myTarget);
    }


    /**
     * 1) Vérifie que l'Entry OBJETS_PARSES contient des valeurs valides
     * 2) Vérifie que l'objet retourné n'est pas un code d'erreur (Entry RETURNED_CODE)
     */

    public void validate(Space space) throws InvalidTaskParameterException {
        List<ObjetXML> list = (List) space.read(EfileEntries.OBJETS_PARSES);
        Enveloppe enveloppe = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
        // Unlike the single-result tasks, a list with several elements is accepted here, since one
        // reply can carry many documents.
        if (list == null || list.isEmpty()) {
            throw new InvalidTaskParameterException(this.getClass());
        }
        ObjetXML objet = list.get(0);
        if (objet instanceof CodeRetour) {
            space.write(EfileEntries.RETURNED_CODE, objet);
        }
        TestReturnedCode.launchExceptionIfError(objet, space, this.getClass());
        // Only the first element's type is checked, but executeLight casts every element of the
        // list to DocumentComplet.
        if (objet != null && !(objet instanceof DocumentComplet)) {
            throw new InvalidTaskParameterException(this.getClass());
        }
    }

    public void executeLight(Space space) throws WorkflowExecutionException {
        
        // The MIME decoder ignores line separators and other characters outside the base64
        // alphabet, so wrapped base64 text decodes. Other malformed input raises
        // IllegalArgumentException, which is caught below.
        Base64.Decoder decoder = Base64.getMimeDecoder();
        List<Document> documentsListToDecrypt =
          new ArrayList<Document>();
        List<Document> documentsListToUnzip = 
          new ArrayList<Document>();
        List<ObjetXML> list = (List) space.read(EfileEntries.OBJETS_PARSES);
        Enveloppe enveloppe = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
        
        try {

            for (Iterator itData = list.iterator(); itData.hasNext(); 
        )
            {
                DocumentComplet efileDoc = (DocumentComplet)itData.next();
                
                for (Iterator<Document> itDocs =
                       enveloppe.getDocumentsList().iterator(); itDocs.hasNext(); 
            )
                {
                    Document doc = itDocs.next();
                    // Integer.valueOf turns the server id into an Integer so that equals compares
                    // two Integer values. The envelope document's id must not be null.
                    if (doc.getDocId().equals(Integer.valueOf(efileDoc.getDocId()))) {
                        
                      String docData = efileDoc.getData();
                        if (docData != null) {
                            doc.setFileData(decoder.decode(docData));
                        }     
                        
                        // Encryption is signalled by the exact string "O"; any other value leaves
                        // the document unencrypted. Setting the envelope flag here is what later
                        // selects the decrypt branch.
                        if (efileDoc.isEncrypted().equals("O")) {
                            doc.setCleSession(decoder.decode(efileDoc.getCleSession()));
                            enveloppe.setHaveCryptedDocument(true);
                            documentsListToDecrypt.add(doc);
                            doc.setIsEncrypted(true);

                            String certData = efileDoc.getCert();
                            if (certData != null) {
                                doc.setCert(decoder.decode(certData));
                            }                        
                            String idCert = efileDoc.getIdCertif();
                            if (idCert != null) {
                                doc.setIdCert(idCert);
                            }
                        }
                        // The sender certificate is copied whether or not the document is
                        // encrypted.
                        String certData =
                          efileDoc.getCertExped();
                        if (certData != null) {
                            doc.setCertExped(decoder.decode(certData));
                        } 
                      
                        doc.setVersion(efileDoc.getVersion());
                        doc.setIdVersion(efileDoc.getIdVersion());
                        
                        // Every matched document goes to the unzip list; encrypted ones are also
                        // in the decrypt list.
                        documentsListToUnzip.add(doc);
                        // Removing through the iterator shrinks the parsed list, so server objects
                        // with no matching envelope document stay in it. The break stops the scan
                        // at the first match, so a second envelope document with the same id is
                        // left unfilled.
                        itData.remove();
                        break;
                    }
                }
            }

        } catch (IllegalArgumentException e) {
            // A decoding failure aborts the task. Documents processed before it keep their new
            // data, and neither list is written.
            throw new WorkflowExecutionException(e);
        }
        
        // The envelope flag is tested rather than the list. A flag already true before this task
        // therefore still writes DATA_TO_DECRYPT and the switch, even when the decrypt list is
        // empty.
        if (enveloppe.haveCryptedDocument()) {
          space.write(EfileEntries.DATA_TO_DECRYPT,
                      documentsListToDecrypt);
          space.write(Entry.TASK_SWITCH, "DATA_TO_DECRYPT");
        }
        // Written on every successful run, even when no document matched and the list is empty.
        space.write(EfileEntries.DATA_TO_UNZIP, 
                    documentsListToUnzip);
    }
}
