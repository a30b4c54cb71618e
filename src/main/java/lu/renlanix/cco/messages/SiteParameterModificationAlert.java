package lu.renlanix.cco.messages;

/**
 * Creates a site's parameters modification alert.
 * To be used by the publisher to alert the administrator that site-specific parameters have been modified
 * and that the administrator should retrieve the new parameters by sending an XML consultation file "ConsultationParametrageSite"
 * and load them in his production database.<br>
 * <br/>
 * The object "AlerteModificationParametrageSite" is composed as follows:<br>
 * <ul type="square">
 * <li>InfoAlerte : {@link AlertInfo}</li>
 * </ul>
 * <br/>
 */
public class SiteParameterModificationAlert extends MessageXML{
	// XML names of the message
	protected static final String NOM_DTD = "AlerteModificationParametrageSite.dtd";
	public static final String NOM_TAG = "AlerteModificationParametrageSite";

	// data of the message
	protected AlertInfo infoAlerte = null; 

	/**
	 *  Constructor
	 */   
	public SiteParameterModificationAlert(){
		// No constructor takes an AlertInfo. Callers either fill this one or replace it with
		// setInfoAlerte.
		super(NOM_TAG,NOM_DTD);
		infoAlerte = new AlertInfo();
	}
	/**
	 * Factory for site inherent parameters modification alert
	 * @param asNomNoeud The node name (XML)
	 * @return Descendant associated to node name
	 */
	protected ObjetXML getComposant(String asNomNoeud){
		// Only InfoAlerte maps to a part. Every other node name gives null.
		if (asNomNoeud.equals("InfoAlerte"))
			return infoAlerte;
		return null;
	}
	/**
	 * Writing the site parameters modification alert as xml
	 * 
	 * @param aoStr the output stream
	 * @return <b>aoStr</b>
	 */
	protected StringBuffer toXML(StringBuffer aoStr){
		super.toXML(aoStr);
		// The base class output comes before the alert info, which must be non-null here.
		aoStr.append(infoAlerte.toXML());
		return aoStr;
	}
	/**
	 * setter AlertInfo 
	 * 
	 * @param newInfoAlerte new AlertInfo
	 */
	public void setInfoAlerte(AlertInfo newInfoAlerte){
		infoAlerte = newInfoAlerte;
	}
	/**
	 * getter AlertInfo 
	 * @return the alert info part of the message
	 */
	public AlertInfo getInfoAlerte(){
		return infoAlerte;
	}
}
