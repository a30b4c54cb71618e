/*
 * Carries a single envelope identifier, IdEnv, as a text property of an ObjetXML. It has no child
 * objects, and toXML adds nothing to the superclass output.
 */
package lu.renlanix.cco.messages;

public class EnvIdentification extends ObjetXML
{
	public static final String NOM_TAG  = "EnvIdentification";//$NON-NLS-1$
	protected static final String NOM_DTD = "EnvIdentification.dtd";//$NON-NLS-1$

	// definition des champs
	protected final static String ID_ENV = "IdEnv";//$NON-NLS-1$
	
	// constructeurs
	public EnvIdentification()
	{
		super(NOM_TAG, NOM_DTD);
	}
	
	/**
	 * @see lu.renlanix.cco.messages.ObjetXML#toXML(java.lang.StringBuffer)
	 */
	protected StringBuffer toXML(StringBuffer oStr) {
		super.toXML(oStr);
		return oStr;
	}
	
	/**
	 * @see lu.renlanix.cco.messages.ObjetXML#getComposant(java.lang.String)
	 */
	protected ObjetXML getComposant(String asNomNoeud) {
		return null;
	}

	// methode pour positionner les proprietees
	public void setIdEnv(String asTexte)
	{
		// Index 1 is the only index in this class.
		setProp(ID_ENV, asTexte, 1);
	}
	
	public String getIdEnv()
	{
		return getProp(ID_ENV);
	}
}
