/*
 * Pairs an InfoEnveloppe with an IdentificationUtil as the two child objects of a reply element.
 * Unlike most message classes here, toXML appends both children before calling super.toXML, so any
 * inherited output comes after them. getComposant returns the stored child by node name.
 */
package lu.renlanix.cco.messages;

public class EnvoiReponseEnveloppe extends ObjetXML
{
  //definition des proprietes
  
  public static final String NOM_TAG  = "EnvoiReponseEnveloppe";//$NON-NLS-1$
  protected static final String NOM_DTD = "EnvoiReponseEnveloppe.dtd";//$NON-NLS-1$
  //definition des tags
  private IdentificationUtil identUtil = null;
   
  protected InfoEnveloppe poEnvInfo;
  /** constructeur vide */

  public EnvoiReponseEnveloppe()
  {
    super(NOM_TAG, NOM_DTD);
    this.identUtil = new IdentificationUtil();
    poEnvInfo = new InfoEnveloppe();
  }  
  
  /** constructeur */

  public EnvoiReponseEnveloppe(IdentificationUtil aoUserId, InfoEnveloppe newInfoEnv) 
  {
    super(NOM_TAG, NOM_DTD);
    this.identUtil = aoUserId;
    poEnvInfo = newInfoEnv;    
  }
  
  
  protected StringBuffer toXML(StringBuffer aoStr)
  {
	     // The order is envelope info, then user identification, then the superclass part. A null
	     // child, from the two-argument constructor or a setter, throws NullPointerException here.
	     aoStr.append(poEnvInfo.toXML());
	     aoStr.append(this.identUtil.toXML());
	     super.toXML(aoStr);
		 return aoStr;
  }
  
  protected ObjetXML getComposant(String asNomNoeud)
  {
    // Returns the held instance, so data arriving under this name fills the object that toXML will
    // later write.
    if (asNomNoeud.equals("InfoEnveloppe"))        //$NON-NLS-1$
     {
        return poEnvInfo;
     }
     if (asNomNoeud.equals("IdentificationUtil"))                  //$NON-NLS-1$
     {
        return this.identUtil;
     }
   return null;
  }

  public void setEnvInfo(InfoEnveloppe aoInfo)
  {
    poEnvInfo = aoInfo;
  }

  public InfoEnveloppe getEnvInfo()
  {
    return poEnvInfo;
  }

public void setIdentificationUtil(IdentificationUtil identUtil) {
	this.identUtil = identUtil;
}

public IdentificationUtil getIdentificationUtil() {
	return identUtil;
}
}
