/*
 * Element holding a single CdAction property, set and read through the base-class property store;
 * toXML adds nothing beyond what the base class writes.
 */
package lu.renlanix.cco.messages;

public class CommandInfo extends ObjetXML
{
	public static final String NOM_TAG = "CommandInfo";
	protected static final String NOM_DTD = "CommandInfo.dtd";
	
	protected static final String CODE_ACTION = "CdAction";

	public CommandInfo() 
	{
		super(NOM_TAG, NOM_DTD );
	}

	protected StringBuffer toXML(StringBuffer aoStr)
	{
		super.toXML(aoStr);
		return aoStr;
	}

	protected ObjetXML getComposant(String asNomNoeud)
	{
		// There are no child elements, so every node name yields null.
		return null;
	}

	public void setCodeAction(String asTexte)
	{
		setProp(CODE_ACTION, asTexte, 1);
	}

	public String getCodeAction()
	{
		return getProp(CODE_ACTION);
	}
}
