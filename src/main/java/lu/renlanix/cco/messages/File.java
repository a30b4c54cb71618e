/*
 * Describes a file as four text properties, name, data, idListener and idCertificat, stored with
 * setProp and read with getProp under lowercase tags. The element has no child objects, and toXML
 * adds nothing to the superclass output.
 */
package lu.renlanix.cco.messages;

public class File extends ObjetXML 
{
	// definition des proprietes
	
	  public static final String NOM_TAG  = "File";    //$NON-NLS-1$
	  protected static final String NOM_DTD = "File.dtd";//$NON-NLS-1$

	  /**
	   * Unlike the other message classes, these keys are lowercase. Lookups must use the same
	   * case, since Java string keys are case-sensitive.
	   */
	  protected final static String NAME		= "name"; //$NON-NLS-1$
	  protected final static String DATA		= "data"; //$NON-NLS-1$
	  protected final static String IDLISTENER		= "idListener"; //$NON-NLS-1$
	  protected final static String IDCERTIFICAT		= "idCertificat"; //$NON-NLS-1$
	  
	  // constructeurs
	  public File()
	  {
	    super(NOM_TAG, NOM_DTD);
	  } 
	  
	  protected StringBuffer toXML(StringBuffer aoStr)
	  {
	    super.toXML(aoStr);
	    return aoStr;
	  }
	  
	  protected ObjetXML getComposant(String asNomNoeud)
	   {
	   	return null;
	  }
	  
	  public void setName(String name)
	  {
		  setProp(NAME, name, 1);
	  }
	  
	  public String getName()
	  {
	    return getProp(NAME);
	  }
	  
	  public void setData(String data)
	  {
		  // The data is stored as one string property with no encoding or size check made here.
		  setProp(DATA, data, 2);
	  }
	  
	  public String getData()
	  {
	    return getProp(DATA);
	  }

	  public String getIdListener() {
		  return getProp(IDLISTENER);
		}

		public void setIdListener(String idListener) {
			// Indices follow the declared constants: name 1, data 2, idListener 3, idCertificat 4.
			setProp(IDLISTENER, idListener, 3);
		}
		
		  public String getIdCertificat() {
			  return getProp(IDCERTIFICAT);
			}

			public void setIdCertificat(String idCertificat) {
				setProp(IDCERTIFICAT, idCertificat, 4);
			}
	  
}
