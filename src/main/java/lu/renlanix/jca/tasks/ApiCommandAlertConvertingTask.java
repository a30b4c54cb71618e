/*
 * Takes the single parsed message from the space and fails the task if it is an error return code
 * or anything other than an AlertApiCommand. Otherwise it routes the workflow by writing the
 * command's action code to the task switch entry. validate must run before executeLight, which
 * uses the list and object that validate stores in fields and then removes the consumed message
 * from the shared list.
 */
package lu.renlanix.jca.tasks;

import java.util.List;

import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.AlertApiCommand;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.CommandInfo;
import lu.renlanix.cco.messages.ObjetXML;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

public class ApiCommandAlertConvertingTask extends Task implements TaskParameterInterface
{
	private List list;
	private ObjetXML objet;

	public ApiCommandAlertConvertingTask()
	{
		super();
	}
	
	public ApiCommandAlertConvertingTask(Task myTarget)
	{
		super(myTarget);
	}

	/**
	 * Validate Task Parameter
	 * 
	 * @param Space
	 *            space
	 * @throws InvalidTaskParameterException
	 */
	public void validate(Space space) throws InvalidTaskParameterException
	{
		list = (List)space.read(EfileEntries.OBJETS_PARSES);
		// Exactly one parsed object is accepted; a missing, empty or multi-element list is
		// rejected.
		if(list == null || list.size() == 0 || list.size() > 1)
		{
			throw new InvalidTaskParameterException(this.getClass());
		}
		objet = (ObjetXML)list.get(0);
		
		// A return code is stored before the check below, so it stays in the space even when that
		// check throws.
		if(objet instanceof CodeRetour)
		{
			space.write(EfileEntries.RETURNED_CODE, objet);
		}
		TestReturnedCode.launchExceptionIfError(objet, space, this.getClass());
		
		if(!(objet instanceof AlertApiCommand))
		{
			throw new InvalidTaskParameterException(this.getClass());
		}
	}

	/**
	 *
	 * @param Space
	 *            space
	 */
	public void executeLight(Space space)
	{
		AlertApiCommand alert = (AlertApiCommand)objet;
		CommandInfo commandInfo = alert.getCommandInfo();
		String cdAction = commandInfo.getCodeAction();
		space.write(Entry.TASK_SWITCH, cdAction);
		// This empties the shared list in the space, since validate accepted exactly one element.
		list.remove(0);
	}
}
