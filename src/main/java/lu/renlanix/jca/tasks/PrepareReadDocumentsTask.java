/*
 * Turns every document of the envelope into its own download request. validate requires
 * USER_IDENTIFICATION and an ENVELOPPE with a non-empty documents list. executeLight walks that
 * list in order and, for each document, builds a MultiPartRecord keyed by the document id. Each
 * record holds the credentials, the action getDoc and the id again as idDoc. The resulting list
 * has one record per document in list order and replaces DATA_TO_SEND.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;
import java.util.Iterator;

import lu.solronix.services.cci.Record;
import lu.solronix.services.cci.http.multipart.MultiPartRecord;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.cco.simpleobject.Document;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.renlanix.workflow.EfileEntries;

public class PrepareReadDocumentsTask
	extends Task
	implements TaskParameterInterface
{

	public PrepareReadDocumentsTask()
	{}

	public PrepareReadDocumentsTask(Task myTarget)
	{
		super(myTarget);
	}

	public void validate(Space space) throws InvalidTaskParameterException
	{
		Enveloppe envelope = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
		UserIdentification userIdent = (UserIdentification) space.read(EfileEntries.USER_IDENTIFICATION);

		// An empty list is rejected as well as a null one, so executeLight never writes an empty
		// DATA_TO_SEND; for an envelope with two documents it writes exactly two records.
		if(userIdent == null || envelope == null || envelope.getDocumentsList() == null || envelope.getDocumentsList().size() == 0)
		{
			InvalidTaskParameterException e = new InvalidTaskParameterException(getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : Procedure (Entrée ENVELOPPE) = ");
			sbf.append(envelope);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	public void executeLight(Space space)
	{
		Enveloppe envelope = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
		UserIdentification userIdent = (UserIdentification) space.read(EfileEntries.USER_IDENTIFICATION);
		ArrayList<MultiPartRecord> docToSendList = new ArrayList<MultiPartRecord>();

		Iterator<Document> docIt = envelope.getDocumentsList().iterator();
		while(docIt.hasNext())
		{
			Document document = docIt.next();
			// The document id is passed to the record constructor and also sent as the idDoc
			// field, so getDocId must be non-null for every document in the list.
			MultiPartRecord mpr = new MultiPartRecord(document.getDocId().toString());

			Record userNameRecord = new Record("userName", userIdent.getLogin());
			mpr.addField(userNameRecord);
			Record userPwdRecord = new Record("userPwd", userIdent.getPassword());
			mpr.addField(userPwdRecord);
			Record actionRecord = new Record("action", "getDoc");
			mpr.addField(actionRecord);
			Record docIdRecord = new Record("idDoc", document.getDocId().toString());
			mpr.addField(docIdRecord);

			docToSendList.add(mpr);
		}
		space.write(EfileEntries.DATA_TO_SEND, docToSendList);
	}
}
