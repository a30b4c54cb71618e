/*
 * Builds the single multipart request that asks for a procedure's certificate. It uses the login
 * and password from USER_IDENTIFICATION and the procedure id from ENVELOPPE. validate checks that
 * those entries are present. executeLight reads them again from the space, packs four fields into
 * one MultiPartRecord and writes it as a one-element list to DATA_TO_SEND, after first moving
 * whatever DATA_TO_SEND held into TMP_DATA.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.cci.Record;
import lu.solronix.services.cci.http.multipart.MultiPartRecord;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.renlanix.workflow.EfileEntries;

public class PrepareReadCertificateTask
	extends Task
	implements TaskParameterInterface
{

	public PrepareReadCertificateTask()
	{}

	public PrepareReadCertificateTask(Task myTarget)
	{
		super(myTarget);
	}

	public void validate(Space space) throws InvalidTaskParameterException
	{
		UserIdentification userIdentification = (UserIdentification)space.read(EfileEntries.USER_IDENTIFICATION);
		Enveloppe enveloppe = (Enveloppe) space.read(EfileEntries.ENVELOPPE);

		// A missing procedure id is rejected here along with a missing user or envelope, because
		// executeLight calls toString on it.
		if(userIdentification == null || enveloppe == null || enveloppe.getProcedureID() == null)
		{
			InvalidTaskParameterException e = new InvalidTaskParameterException(getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : userIdentification (Entrée USER_IDENTIFICATION) = ");
			sbf.append(userIdentification);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	public void executeLight(Space space)
	{
		UserIdentification userIdentification = (UserIdentification)space.read(EfileEntries.USER_IDENTIFICATION);
		Enveloppe enveloppe = (Enveloppe) space.read(EfileEntries.ENVELOPPE);
		ArrayList<MultiPartRecord> dataToSend = new ArrayList<MultiPartRecord>();
		MultiPartRecord mpr = new MultiPartRecord(null);

		Record userNameRecord = new Record("userName", userIdentification.getLogin());
		mpr.addField(userNameRecord);
		Record userPwdRecord = new Record("userPwd", userIdentification.getPassword());
		mpr.addField(userPwdRecord);
		// The fixed action value getCertif is what separates this request from the document
		// download request, which sends getDoc with the same credential fields.
		Record actionRecord = new Record("action", "getCertif");
		mpr.addField(actionRecord);
		Record procedureIdRecord = new Record("idProc", enveloppe.getProcedureID().toString());
		mpr.addField(procedureIdRecord);
		
		dataToSend.add(mpr);
		
		// The previous DATA_TO_SEND value is copied to TMP_DATA before being replaced, so it stays
		// in the space after this task; if that entry was unset, TMP_DATA receives whatever read
		// returned for it.
		space.write(EfileEntries.TMP_DATA, space.read(EfileEntries.DATA_TO_SEND));
		space.write(EfileEntries.DATA_TO_SEND, dataToSend);
	}
}
