/*
 * Turns the raw XML messages queued in the space under MESSAGES_XML_A_PARSER into parsed objects
 * and appends them to the OBJETS_PARSES list, then replaces the queue with an empty list. It needs
 * no parameters, so validate does nothing and executeLight does all the work, reading and writing
 * only the space.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;
import java.util.List;

import lu.solronix.services.cci.Record;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.parser.DispatcherMessHandler;
import lu.renlanix.cco.parser.Parser;
import lu.renlanix.workflow.EfileEntries;

public class ParseResultTask extends Task implements TaskParameterInterface {

	public ParseResultTask() {
		super();
	}

	public ParseResultTask(Task myTarget) {
		super(myTarget);
	}

	@Override
	public void executeLight(Space space) {
		List<Record> listeDesMessagesAParser = (List<Record>)space.read(EfileEntries.MESSAGES_XML_A_PARSER);
		// With no queued list the task returns without writing either entry, so an earlier
		// OBJETS_PARSES list stays as it was.
		if (listeDesMessagesAParser == null) {
			return;
		}
		
		List<ObjetXML> listeDesObjetsParses = (List<ObjetXML>)space.read(EfileEntries.OBJETS_PARSES);
		// Objects already parsed are kept and new ones are appended after them; for example, two
		// stored objects plus three queued messages give a list of five.
		if (listeDesObjetsParses == null) {
			listeDesObjetsParses = new ArrayList<ObjetXML>();
		}
	
		// Implementation du comportement de la tâche
		Parser parser = new Parser();
		
		DispatcherMessHandler messHandler = new DispatcherMessHandler("lu.renlanix.cco.messages");

		for (int i = 0; i < listeDesMessagesAParser.size(); i++) {
			Record record = listeDesMessagesAParser.get(i);
			String messageXml = (String)record.getValue();
			ObjetXML vo = parser.parse(messageXml, messHandler, "lu/renlanix/cco/dtd/");
			listeDesObjetsParses.add(vo);
		}

		// On libère le space
		space.write(EfileEntries.MESSAGES_XML_A_PARSER, new ArrayList<Record>());
		space.write(EfileEntries.OBJETS_PARSES, listeDesObjetsParses);
	}
	
	@Override
	public void validate(Space space) {
	}
	
}
