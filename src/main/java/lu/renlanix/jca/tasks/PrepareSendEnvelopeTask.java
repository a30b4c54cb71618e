package lu.renlanix.jca.tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lu.solronix.services.cci.Record;
import lu.solronix.services.cci.http.multipart.MultiPartRecord;
import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.Procedure;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.renlanix.workflow.EfileEntries;

/**
 * <p>
 * <ul>
 * <li> Lecture de l'enveloppe contenant le destinataire et le contenu de l'enveloppe
 * <li> Copie des données de l'enveloppe <sujet, contenu ...> dans un MultiPartRecord
 * <li> Ecrit la liste des données à envoyer dans le space.
 * <li> Mise à jour du Task Switch
 * </ul>
 */

public class PrepareSendEnvelopeTask extends Task implements TaskParameterInterface {

    /**
     * Creates a new instance of PrepareSendEnvelopeTask
     */
    public PrepareSendEnvelopeTask() {
        super();
    }

    /**
     * Creates a new instance of PrepareSendEnvelopeTask
     */
    public PrepareSendEnvelopeTask(Task myTarget) {
        super(myTarget);
    }


    /**
     * Vérifie que les Entry USER_IDENTIFICATION, ENVELOPPE et PROCEDURE comportent des valeurs valides
     */

    public void validate(Space space) throws InvalidTaskParameterException {

        UserIdentification userIdentification = (UserIdentification) space.read(EfileEntries.USER_IDENTIFICATION);
        Enveloppe enveloppe = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
        Procedure procedure = (Procedure) space.read(EfileEntries.PROCEDURE);

        // An envelope may carry its own procedure id. PROCEDURE and its idProc are required only
        // when it does not, because executeLight falls back to them.
        if (userIdentification == null
            || enveloppe == null
            || (enveloppe.getProcedureID() == null
               && (procedure == null
                   || procedure.getIdProc() == null))
                   ) {
            InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
            StringBuffer sbf = new StringBuffer();
            sbf.append("[Attente des paramètres : userIdentification (Entrée USER_IDENTIFICATION) = ")
              .append(userIdentification)
              .append(", procédure (Entrée PROCEDURE) = ")
              .append(procedure)
              .append(", enveloppe (Entrée ENVELOPPE) = ")
              .append(enveloppe)
              .append("]");
            e.setMessage(sbf.toString());
            throw e;
        }
    }


    /**
     * Copie l'enveloppe présente dans le space (Input)
     * dans une liste de MultiPartRecord (Output) écrite dans l'Entrée DATA_TO_SEND,
     * et prépare les documents à zipper et à chiffrer.
     */

    public void executeLight(Space space) {

        UserIdentification userIdentification = (UserIdentification) space.read(EfileEntries.USER_IDENTIFICATION);
        Enveloppe enveloppe = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
        Procedure procedure = (Procedure) space.read(EfileEntries.PROCEDURE);

        MultiPartRecord mpr = null;
        List<MultiPartRecord> envToSendList = new ArrayList<MultiPartRecord>();
        // The multipart record is named after the envelope subject. The same subject is also sent
        // again as the "subject" field.
        mpr = new MultiPartRecord(enveloppe.getSujet());

        //record utilisateur
        Record userNameRecord = new Record("userName", userIdentification.getLogin());
        mpr.addField(userNameRecord);
        Record userPwdRecord = new Record("userPwd", userIdentification.getPassword());
        mpr.addField(userPwdRecord);
        Record userGroupeRecord = new Record("userGroupe", userIdentification.getIdGrpUtil());
        mpr.addField(userGroupeRecord);
        Record actionRecord = new Record("action", "sendEnv");
        mpr.addField(actionRecord);

        /* Tester si l'Enveloppe est reliée à une Nouvelle procédure créée */
        
        if(enveloppe.getProcedureID() == null) {
          // An envelope tied to a newly created procedure has no id yet. It takes the id of
          // PROCEDURE, and the envelope object itself keeps it.
          enveloppe.setProcedureID(Integer.valueOf(procedure.getIdProc()));
        }
        Record procIdRecord = new Record("idProc", enveloppe.getProcedureID().toString());
        mpr.addField(procIdRecord);
        // idEnvParent is always sent. Without a parent, the field is added by name only, with no
        // value.
        if (enveloppe.getIdEnvParent() != null) {
          Record idEnvParentRecord = new Record("idEnvParent", enveloppe.getIdEnvParent().toString());
          mpr.addField(idEnvParentRecord);
        }
        else {
            Record idEnvParentRecord = new Record("idEnvParent");
            mpr.addField(idEnvParentRecord);
        }
        Record idUtilExpedRecord = new Record("idUtilExped", enveloppe.getIdUtilExped());
        mpr.addField(idUtilExpedRecord);
        Record idGrpUtilExpedRecord = new Record("idGrpUtilExped", enveloppe.getIdGrpUtilExped());
        mpr.addField(idGrpUtilExpedRecord);
        Record subjectRecord = new Record("subject", enveloppe.getSujet());
        mpr.addField(subjectRecord);
        Record bodyRecord = new Record("body", enveloppe.getContenu());
        mpr.addField(bodyRecord);
        // DATA_TO_SEND always holds exactly one record.
        envToSendList.add(mpr);
        // With no documents, only DATA_TO_SEND is written. DATA_TO_ZIP, DATA_TO_ENCRYPT and
        // TASK_SWITCH keep whatever the space already held.
        if (enveloppe.getDocumentsList() != null &&
            enveloppe.getDocumentsList().size() > 0) {
          List<Document> documentsListToZip = 
            new ArrayList<Document>();
          List<Document> documentsListToEncrypt = 
            new ArrayList<Document>();
          for (Iterator<Document> docIt =
                 enveloppe.getDocumentsList().iterator(); docIt.hasNext(); 
        )
          {
            Document document =
              docIt.next();
            // Every document is zipped. Only those flagged for encryption and not yet encrypted
            // are also queued for encryption, so none is encrypted twice.
            documentsListToZip.add(document);
            if (document.isToEncrypt()
              && !document.isEncrypted()) {
                documentsListToEncrypt.add(document);
            }
          } // end of for (Iterator docIt = enveloppe.getDocumentsList().iterator(); docIt.hasNext(); )
          space.write(EfileEntries.DATA_TO_ZIP, documentsListToZip);
            space.write(EfileEntries.DATA_TO_ENCRYPT, documentsListToEncrypt);
            // Example: 3 documents with 1 still to encrypt give 3 to zip, 1 to encrypt and the
            // switch "HAVE_ENCRYPTED_DOC". With 0 to encrypt, the switch is "HAVE_DOC".
            if (documentsListToEncrypt.size() > 0) {
                space.write(Entry.TASK_SWITCH, "HAVE_ENCRYPTED_DOC");
            } else {
                space.write(Entry.TASK_SWITCH, "HAVE_DOC");
            }
        } // end of if (enveloppe.getDocumentsList() != null && enveloppe.getDocumentsList().size() > 0)
        space.write(EfileEntries.DATA_TO_SEND, envToSendList);
    }

}
