/*
 * Prepares a user consultation message for XML generation, looking the user up either by numeric
 * id or by login. validate stores USER_IDENTIFICATION, USER_ID and USER_LOGIN in fields and needs
 * the identification plus at least one of the two keys. executeLight builds a
 * ConsultationUtilisateur from those fields and writes it as a one-element list to
 * OBJETS_A_GENERER_XML.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;

import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.renlanix.cco.messages.ConsultationUtilisateur;
import lu.renlanix.cco.messages.UserIdentification;
import lu.renlanix.workflow.EfileEntries;

public class PrepareReadUserTask
	extends Task
{

	private UserIdentification apiIdent = null;

	private String login = null;

	private Integer idUtil = null;

	public PrepareReadUserTask()
	{}

	public PrepareReadUserTask(Task myTarget)
	{
		super(myTarget);
	}

	public void validate(Space space) throws InvalidTaskParameterException
	{
		apiIdent = (UserIdentification) space.read(EfileEntries.USER_IDENTIFICATION);
		idUtil = (Integer) space.read(EfileEntries.USER_ID);
		login = (String) space.read(EfileEntries.USER_LOGIN);

		// Both keys may be present; the check fails only when neither one is.
		if(apiIdent == null || (idUtil == null && login == null))
		{
			InvalidTaskParameterException e = new InvalidTaskParameterException(getClass());
			StringBuffer sbf = new StringBuffer();
			sbf.append("[Attente des paramètres : UserIdentification (Entrée USER_IDENTIFICATION) = ");
			sbf.append(apiIdent);
			sbf.append(", Integer (Entrée USER_ID) = ");
			sbf.append(idUtil);
			sbf.append(", String (Entrée USER_LOGIN) = ");
			sbf.append(login);
			sbf.append("]");
			e.setMessage(sbf.toString());
			throw e;
		}
	}

	public void executeLight(Space space)
	{
		ConsultationUtilisateur cu = new ConsultationUtilisateur();
		// USER_ID wins when both keys are set: for USER_ID 42 and any login, only the id "42" is
		// set and the login is not sent.
		if(idUtil != null)
			cu.setIdUtil(idUtil.toString());
		else
			cu.setLoginUtil(login);
		cu.setUserIdentification(apiIdent);
		ArrayList<ConsultationUtilisateur> list = new ArrayList<ConsultationUtilisateur>();
		list.add(cu);
		space.write(EfileEntries.OBJETS_A_GENERER_XML, list);
	}
}
