/*
 * Completes a document upload request by appending the envelope's documents to the one
 * MultiPartRecord already in DATA_TO_SEND. validate requires an ENVELOPPE with documents and a
 * DATA_TO_SEND list of exactly one record. It also copies ID_CERT_EXP and ID_CERT_DEST onto the
 * envelope and keeps that record in a field. executeLight adds indexed fields and the file content
 * for each document, adds the certificate ids once, then adds the encryption keys. It writes
 * nothing back to the space but changes the record held in that list.
 */
package lu.renlanix.jca.tasks;

import java.util.Iterator;
import java.util.List;

import lu.solronix.services.cci.Record;
import lu.solronix.services.cci.http.multipart.MultiPartRecord;
import lu.solronix.services.util.DateExtended;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.renlanix.workflow.EfileEntries;

public class PrepareSendEnvelopeDocumentsTask
	extends Task
	implements TaskParameterInterface
{

	/**
	 * Set by validate to the first element of DATA_TO_SEND and cleared at the end of executeLight,
	 * so every executeLight call needs a fresh validate before it.
	 */
	MultiPartRecord mpr = null;

	public PrepareSendEnvelopeDocumentsTask()
	{}

	public PrepareSendEnvelopeDocumentsTask(Task myTarget)
	{
		super(myTarget);
	}

	public void validate(Space space) throws InvalidTaskParameterException
	{
		Enveloppe enveloppe = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
		@SuppressWarnings("unchecked")
		List<MultiPartRecord> dataToSendList = (List<MultiPartRecord>) space.read(EfileEntries.DATA_TO_SEND);

		// The list size must be exactly one: an empty list or a two-record list is rejected, since
		// executeLight appends to a single record.
		if(enveloppe == null || enveloppe.getDocumentsNumber() == 0 || dataToSendList == null || dataToSendList.size() != 1)
		{
			InvalidTaskParameterException e = new InvalidTaskParameterException(getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : enveloppe (Entrée ENVELOPPE) = ");
			sbf.append(enveloppe);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}

		// The certificate ids are written onto the envelope here, and executeLight reads them back
		// from the envelope rather than from the space; either one may be null.
		enveloppe.setIdCertifExp((Integer) space.read(EfileEntries.ID_CERT_EXP));
		enveloppe.setIdCertifDest((Integer) space.read(EfileEntries.ID_CERT_DEST));
		mpr = dataToSendList.get(0);
	}

	/**
	 * Adds the envelope's documents, certificate ids and encrypted keys to the
	 * multipart record taken from the space in validate.
	 * 
	 * @param space
	 *        The space of the workflow to use.
	 */
	public void executeLight(Space space)
	{
		Enveloppe enveloppe = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
		byte[] encryptedKeyForConsignee = null;
		byte[] encryptedKeyForSender = null;
		Iterator<Document> itDoc = enveloppe.getDocumentsList().iterator();
		int docIndex = 0;
		boolean idTreated = false;
		while(itDoc.hasNext())
		{
			Document document = itDoc.next();
			// Field names are prefixed with the document's position, so the first document gives
			// 0_libDoc and 0_dateDoc and the second gives 1_libDoc; the file part itself is named
			// by the bare index.
			Record docNameRecord = new Record(docIndex+"_"+"libDoc", document.getLibDocument());
			mpr.addField(docNameRecord);
			Record docDateRecord = new Record(docIndex+"_"+"dateDoc", DateExtended.frenchDateFormatter.format(document.getDocDate()));
			mpr.addField(docDateRecord);
			Record docTypeRecord = new Record(docIndex+"_"+"IdTypeDoc", document.getDocType().toString());
			mpr.addField(docTypeRecord);
			Record docCryptedRecord = new Record(docIndex+"_"+"isEncrypted", (document.isEncrypted() ? "O" : "N"));
			mpr.addField(docCryptedRecord);
			Record docPKCS7Record = new Record(docIndex+"_"+"isPKCS7", (document.isPKCS7() ? "O" : "N"));
			mpr.addField(docPKCS7Record);
			Record docInstrRecord = new Record(docIndex+"_"+"IdInstr", (document.getInstrId() == null ? "" : document.getInstrId().toString()));
			mpr.addField(docInstrRecord);
			Record isDocToutInstrRecord = new Record(docIndex+"_"+"indicToutInstr", (document.useAllInstr() ? "O" : "N"));
			mpr.addField(isDocToutInstrRecord);
			Record docDataRecord = new Record(Integer.toString(docIndex), document.getFileData());
			mpr.addFile(docDataRecord);
			// Each encrypted document overwrites both keys, so after the loop they hold the keys
			// of the last encrypted document in list order.
			if(document.isEncrypted())
			{
				encryptedKeyForConsignee = document.getEncryptedKeyForConsignee();
				encryptedKeyForSender = document.getEncryptedKeyForSender();
			}
			// Runs only on the first pass, so the certificate ids are sent once, with the 0_
			// prefix.
			if(!idTreated)
			{
				Record idCertifExp = new Record(docIndex+"_"+"idCertifExp", (enveloppe.getIdCertifExp() == null ? "" : enveloppe.getIdCertifExp().toString()));
				mpr.addField(idCertifExp);
				Record idCertifDest = new Record(docIndex+"_"+"idCertifDest", (enveloppe.getIdCertifDest() == null ? "" : enveloppe.getIdCertifDest().toString()));
				mpr.addField(idCertifDest);
				idTreated = true;
			}
			docIndex++;
		}
		// A key part is added only when at least one document was encrypted and the last such
		// document supplied that key.
		if(encryptedKeyForConsignee != null)
		{
			Record encryptedKeyForConsigneeRecord = new Record("consigneeKey", encryptedKeyForConsignee);
			mpr.addFile(encryptedKeyForConsigneeRecord);
		}
		if(encryptedKeyForSender != null)
		{
			Record encryptedKeyForSenderRecord = new Record("senderKey", encryptedKeyForSender);
			mpr.addFile(encryptedKeyForSenderRecord);
		}
		mpr = null;
	}
}
