/*
 * Updates the documents of the envelope in the workflow space from JSON messages, then hands the
 * envelope's document list to the document iterator through DOC_LIST_PKCS7_OR_NOT. Each message
 * record is parsed with Jackson into a DocumentMessaging that is appended to OBJETS_PARSES, and
 * the message entry is then reset to an empty list. Each parsed object is matched by document id
 * to an envelope document, and its data, session key, flags, certificates and version are copied
 * over. validate accepts the space when an iterator or the parsed list is present, and requires
 * every element of that list to be a DocumentComplet.
 */
package lu.renlanix.jca.tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lu.solronix.migration.metier.dto.DocumentMessaging;
import lu.solronix.services.cci.Record;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.messages.DocumentComplet;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.renlanix.workflow.EfileEntries;

import org.codehaus.jackson.map.ObjectMapper;

/** Recoit en entrée la liste des Records contenant les messages a parser
 *  et met a jour les documents de l'enveloppe.
 */

public class InitLoopEnveloppeDocumentsFromWorkflowTask extends Task {

    public InitLoopEnveloppeDocumentsFromWorkflowTask() {
        super();
    }

    public InitLoopEnveloppeDocumentsFromWorkflowTask(Task nextTask) {
        super(nextTask);
    }

    public void executeLight(Space space) throws WorkflowExecutionException {
        try {

            Enveloppe enveloppe = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
            ObjectMapper objectMapper = new ObjectMapper();
            // On parse tous les messages a parser et on cree
            // un objet DocumentMessaging pour chacun que l'on ajoute à la liste
            // ACE Objets Parses
            List<Record> listeDesMessagesAParser = (List<Record>) space.read(EfileEntries.MESSAGES_XML_A_PARSER);
            List<DocumentMessaging> listeDesObjetsParses = (List<DocumentMessaging>) space
                    .read(EfileEntries.OBJETS_PARSES);
            
            // Parsed objects are appended to any list already in the space, so objects parsed on
            // earlier runs are matched again in the loop below.
            if (listeDesObjetsParses == null) {
                listeDesObjetsParses = new ArrayList<DocumentMessaging>();
            }
            for (int i = 0; i < listeDesMessagesAParser.size(); i++) {
                Record out = listeDesMessagesAParser.get(i);
                String messageXml = (String) out.getValue();
                // Each record value must be a JSON string. A malformed one raises an IOException
                // that ends the task before any document is updated, because the space writes and
                // the matching come after this loop.
                DocumentMessaging rc = objectMapper.readValue(messageXml, DocumentMessaging.class);
                listeDesObjetsParses.add(rc);
                
            }
            // Resetting the message entry keeps the same records from being parsed again on a
            // later run.
            space.write(EfileEntries.MESSAGES_XML_A_PARSER, new ArrayList<Record>());
            space.write(EfileEntries.OBJETS_PARSES, listeDesObjetsParses);
            // cross documents in envelope and parsed documents to update
            // envelope documents data 
             for (int i = 0; i < listeDesObjetsParses.size(); i++) {
                
                DocumentMessaging efileDoc = listeDesObjetsParses.get(i);  
                Iterator<Document> itDocs = enveloppe.getDocumentsList().iterator();
                while (itDocs.hasNext()) {
                    Document doc = itDocs.next();
                    // Because of the break below, only the first envelope document with a matching
                    // id is updated; a parsed object without a match changes nothing.
                    if (!doc.getDocId().equals(efileDoc.getDocument().getIdDoc().intValue())){
                        continue;
                    }
                    // Inline data, certificates and the certificate id overwrite existing values
                    // only when present. The session key, both flags and the version fields are
                    // always overwritten, even with null or false.
                    if (efileDoc.getDocument().getData() != null){
                        doc.setFileData(efileDoc.getDocument().getData());
                    }
                    doc.setEncryptedKeyForConsignee(efileDoc.getDocument().getCleSession());
                    boolean isEncrypted = false;
                    // Only the exact value "O" sets a flag; any other value, including null,
                    // clears it. An encrypted document also marks the envelope, and that mark is
                    // never cleared here.
                    if ("O".equals(efileDoc.getDocument().getIndicCrypt())){
                        isEncrypted = true;    
                        enveloppe.setHaveCryptedDocument(true);
                    }
                    boolean isPKCS7 = false;
                    if ("O".equals(efileDoc.getDocument().getIndicPKCS7())){
                        isPKCS7 = true;    
                    }
                    doc.setIsEncrypted(isEncrypted);
                    doc.setIsPKCS7(isPKCS7);
                    if (efileDoc.getDocument().getCert() != null){
                        doc.setCert(efileDoc.getDocument().getCert());
                    }
                   if (efileDoc.getDocument().getCertExped() != null){
                      doc.setCertExped(efileDoc.getDocument().getCertExped());
                  }
                   Integer idCert = efileDoc.getDocument().getIdCert();
                   if (idCert != null){
                       doc.setIdCert(idCert.toString());
                   }
                   doc.setVersion(efileDoc.getDocument().getVersion());
                   doc.setIdVersion(efileDoc.getDocument().getIdVersTypeDoc()!=null?efileDoc.getDocument().getIdVersTypeDoc().toString():null);
                   break;
                }
            
            }
            // alimentation de la liste DOC_LIST_PKCS7_OR_NOT   
            space.write(EfileEntries.DOC_LIST_PKCS7_OR_NOT, enveloppe.getDocumentsList());
        } catch (IOException e) {
            throw new WorkflowExecutionException(e.getMessage(), e);
        }
        
    }

    @Override
    public void validate(Space space) throws InvalidTaskParameterException {
        Object o = space.read(EfileEntries.ITERATOR_ACE);
        Enveloppe enveloppe = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
        // The entry is cast to ArrayList, so any other List type fails with a ClassCastException
        // rather than an InvalidTaskParameterException.
        ArrayList listDocs = (ArrayList) space.read(EfileEntries.OBJETS_PARSES);
        // The space is rejected only when no iterator is stored and the parsed list is also
        // missing.
        if (! ((o != null && o instanceof Iterator<?>) || listDocs != null) ) {
                InvalidTaskParameterException e = new InvalidTaskParameterException(
                        this.getClass());
                StringBuffer sbf = new StringBuffer();
                sbf.append("[L'entrée " + EfileEntries.OBJETS_PARSES + " doit etre initialisée.] ->" + this.getClass());
                e.setMessage(sbf.toString());
                throw e;
           }
          if (listDocs != null) {
                for (int i = 0; i < listDocs.size(); i++) {
            
                Object efileDoc = listDocs.get(i);  
                // The first element that is not a DocumentComplet is named in the exception
                // message.
                if (! (efileDoc instanceof DocumentComplet)){
                        InvalidTaskParameterException e =  new InvalidTaskParameterException(this.getClass());
                        StringBuffer sbf = new StringBuffer();
                        sbf.append("Cast to class DocumentComplet Exception, object: " + efileDoc);
                        e.setMessage(sbf.toString());
                        throw e;                
                    }
                }
          }
    }

}
