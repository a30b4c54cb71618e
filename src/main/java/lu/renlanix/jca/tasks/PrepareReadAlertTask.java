/*
 * Takes the XML text passed in as the workflow input record and queues it as the only element
 * under MESSAGES_XML_A_PARSER, the list form that ParseResultTask reads. validate extracts the
 * text and rejects it when it is null or empty. executeLight wraps it in a new Record.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.cci.Record;
import lu.solronix.services.jca.Adapter;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.workflow.EfileEntries;

public class PrepareReadAlertTask extends Task implements TaskParameterInterface {
	
	private String messageXML = null;

	public PrepareReadAlertTask() {
		super();
	}

	public PrepareReadAlertTask(Task myTarget) {
		super(myTarget);
	}

	@Override
	public void validate(Space space) throws InvalidTaskParameterException {
		Record inputRecord = (Record)space.read(Adapter.WORKFLOW_INPUT);
		messageXML = (String)inputRecord.getValue();

		if (messageXML == null || messageXML.length() == 0) {
			InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : messageXML (Entrée ");
			sbf.append("WORKFLOW_INPUT");
			sbf.append(") = ");
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	@Override
	public void executeLight(Space space) {
		ArrayList<Record> messagesList = new ArrayList<Record>();
		// The text kept by validate is wrapped again in a fresh record with a null first argument,
		// so executeLight needs validate to have run first.
		Record record = new Record(null, messageXML);
		messagesList.add(record);
		space.write(EfileEntries.MESSAGES_XML_A_PARSER, messagesList);
	}
}
