/*
 * Decodes the certificate files in the single parsed reply and hands them on for sending. validate
 * requires exactly one object in OBJETS_PARSES and records a CodeRetour under RETURNED_CODE. It
 * runs the return-code error check and accepts only a FilesList or null. executeLight turns each
 * file's Base64 data into a Record named after the file and records the certificate ids of the
 * first two files. It stores the records under CERTIFICATES and finally copies TMP_DATA into
 * DATA_TO_SEND.
 */
package lu.renlanix.jca.tasks;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import lu.solronix.services.cci.Record;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.File;
import lu.renlanix.cco.messages.FilesList;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

import java.util.Base64;

public class ResultReadCertificateTask extends Task implements TaskParameterInterface {
	private ArrayList<ObjetXML> list = null;
	private ObjetXML objet = null;

	/**
	 * consructor
	 */
	public ResultReadCertificateTask() {
		super();
	}

	public ResultReadCertificateTask(Task myTarget) {
		super(myTarget);
	}

	public void validate(Space space) throws InvalidTaskParameterException {
		list = (ArrayList<ObjetXML>) space.read(EfileEntries.OBJETS_PARSES);

		// A missing list, an empty one or one with several entries is rejected, and the message
		// shows the list.
		if (list == null || list.size() == 0 || list.size() > 1) {
			InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : Liste (Entrée OBJETS_PARSES) = ");
			sbf.append(list);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}

		objet = list.get(0);
		if (objet instanceof CodeRetour) {
			space.write(EfileEntries.RETURNED_CODE, objet);
		}
		TestReturnedCode.launchExceptionIfError(objet, space, this.getClass());

		// Only a FilesList or null passes this check.
		if (objet != null && !(objet instanceof FilesList)) {
			throw new InvalidTaskParameterException(this.getClass());
		}
	}

	public void executeLight(Space space) throws WorkflowExecutionException {
		// The MIME decoder ignores line separators and other characters outside the Base64
		// alphabet, so line-wrapped data still decodes.
		Base64.Decoder decoder = Base64.getMimeDecoder();
		// Counts the files processed: index 0 supplies ID_CERT_EXP and index 1 ID_CERT_DEST, and
		// later files only add records.
		int step = 0;

		if (objet instanceof FilesList) {
			ArrayList<Record> certificatesList = new ArrayList<Record>();

			Record certificateRecord = null;
			FilesList filesList = (FilesList) objet;

			Iterator<File> fileIt = filesList.getFilesList().iterator();
			while (fileIt.hasNext()) {
				try {
					File file = fileIt.next();
					// Invalid Base64 throws IllegalArgumentException, which is rethrown below as
					// WorkflowExecutionException; in that case the records built so far are never
					// written.
					byte[] fileData = decoder.decode(file.getData());
					certificateRecord = new Record(file.getName(), fileData);
					certificatesList.add(certificateRecord);

					if (step == 0) {
						// If getIdCertificat yields a String, a non-numeric value throws
						// NumberFormatException, which extends IllegalArgumentException and is
						// wrapped by the same catch.
						space.write(EfileEntries.ID_CERT_EXP, Integer.valueOf(file.getIdCertificat()));
					}
					if (step == 1) {
						space.write(EfileEntries.ID_CERT_DEST, Integer.valueOf(file.getIdCertificat()));
					}
				} catch (IllegalArgumentException e) {
					throw new WorkflowExecutionException(e.getMessage(), e);
				}
				step++;
			}
			// Written only after every file decoded; for example, two valid files give a
			// two-record list and set both ids.
			space.write(EfileEntries.CERTIFICATES, certificatesList);
		} else if (!(objet instanceof CodeRetour)) {
			throw new WorkflowExecutionException("Pb dans ResultReadCertificateTask : ObjetXML different de FilesList et CodeRetour");
		}
		list.remove(0);
		// This also runs for a CodeRetour, so DATA_TO_SEND receives whatever TMP_DATA holds even
		// when no certificates were read.
		space.write(EfileEntries.DATA_TO_SEND, space.read(EfileEntries.TMP_DATA));
	}
}
