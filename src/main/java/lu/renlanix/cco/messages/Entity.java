/*
 * Holds an entity's identity and contact fields as text properties of an ObjetXML, each stored and
 * read under one tag-name constant. Setters pass their value to setProp with the tag and a fixed
 * index from 1 to 11, and getters read it back with getProp. The element has no child objects:
 * getComposant returns null for every name, and toXML adds nothing to the superclass output. The
 * tag and DTD names are handed up once, in the constructor.
 */
package lu.renlanix.cco.messages;

public class Entity extends ObjetXML
{

	/**
	 * The DTD and tag names differ from the class name. They are what the superclass receives, so
	 * they, not the Java name, identify this element.
	 */
	protected static final String NOM_DTD = "Entite.dtd";//$NON-NLS-1$
	public static final String NOM_TAG  = "Entite";//$NON-NLS-1$
	
	// définition des champs
	protected final static String IDENTITE	= "IdEntite"; //$NON-NLS-1$
	protected final static String NOMENTITE	= "NomEntite"; //$NON-NLS-1$
	protected final static String ADRESSE 	= "Adresse"; //$NON-NLS-1$
	protected final static String MAIL		= "Mail"; //$NON-NLS-1$
	protected final static String SITEWEB	= "SiteWeb"; //$NON-NLS-1$
	protected final static String CDPOSTAL	= "CdPostal"; //$NON-NLS-1$
	protected final static String FAX		= "Fax"; //$NON-NLS-1$
	protected final static String IDTIERS	= "IdTiers"; //$NON-NLS-1$
	protected final static String PAYS		= "Pays"; //$NON-NLS-1$
	protected final static String TEL		= "Tel"; //$NON-NLS-1$
	protected final static String VILLE	= "Ville"; //$NON-NLS-1$
	
	// constructeurs
	public Entity()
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
		// Null for any node name means no nested objects; Adresse and the other fields are plain
		// properties, not child elements.
		return null;
	}

	// methode pour positionner les proprietes
	public void setIdEntite(String value)
	{
		// Indices follow setter order, from 1 for IdEntite to 11 for Ville. A new field would take
		// 12 to keep each index unique.
		setProp( IDENTITE , value, 1);
	}
	
	public String getIdEntite()
	{
		return getProp(IDENTITE);
	}
	
	public void setNomEntite(String value)
	{
		setProp( NOMENTITE , value, 2);
	}
	
	public String getNomEntite()
	{
		return getProp(NOMENTITE);
	}	
	
	public void setAdresse(String value)
	{
		setProp( ADRESSE , value, 3);
	}
	
	public String getAdresse()
	{
		return getProp(ADRESSE);
	}	

	public void setMail(String value)
	{
		setProp( MAIL , value, 4);
	}
	
	public String getMail()
	{
		return getProp(MAIL);
	}	
	
	public void setSiteWeb(String value)
	{
		setProp( SITEWEB , value, 5);
	}
	
	public String getSiteWeb()
	{
		return getProp(SITEWEB);
	}	
	
	public void setCdPostal(String value)
	{
		setProp( CDPOSTAL , value, 6);
	}
	
	public String getCdPostal()
	{
		return getProp(CDPOSTAL);
	}	
	
	public void setFax(String value)
	{
		setProp( FAX , value, 7);
	}
	
	public String getFax()
	{
		return getProp(FAX);
	}		
	
	public void setIdTiers(String value)
	{
		setProp( IDTIERS , value, 8);
	}
	
	public String getIdTiers()
	{
		return getProp(IDTIERS);
	}	
	
	public void setPays(String value)
	{
		setProp( PAYS , value, 9);
	}
	
	public String getPays()
	{
		return getProp(PAYS);
	}		
	
	public void setTel(String value)
	{
		setProp( TEL , value, 10);
	}
	
	public String getTel()
	{
		return getProp(TEL);
	}		
	
	public void setVille(String value)
	{
		setProp( VILLE , value, 11);
	}
	
	public String getVille()
	{
		return getProp(VILLE);
	}		
}
