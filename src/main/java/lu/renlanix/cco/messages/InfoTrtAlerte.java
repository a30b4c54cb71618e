/*
 * Keeps three text values about how an alert was processed, as named properties of an ObjetXML
 * element tagged InfoTrtAlerte. Each setter stores its value under a tag-name constant through
 * setProp, and each getter reads it back through getProp, so getters and toXML see the parent's
 * property store rather than the po fields.
 */
package lu.renlanix.cco.messages;

public class InfoTrtAlerte extends ObjetXML {
	
	public final static String NOM_TAG = "InfoTrtAlerte";
	
	protected final static String NOM_DTD = "InfoTrtAlerte.dtd";

	protected String poIdAlerte; protected String poStatusTrtAlerte; protected String poMessageTrtAlerte;
	
	protected final static String IDALERTE = "IdAlerte";
	protected final static String STATUSTRTALERTE = "StatusTrtAlerte";
	protected final static String MESSAGETRTALERTE = "MessageTrtAlerte";
	

	public InfoTrtAlerte(){
		super(NOM_TAG, NOM_DTD);
		
		this.poIdAlerte = new String(); this.poStatusTrtAlerte = new String(); this.poMessageTrtAlerte = new String();
	}
			
	public InfoTrtAlerte( final String aoIdAlerte,final String aoStatusTrtAlerte,final String aoMessageTrtAlerte){
		super(NOM_TAG, NOM_DTD);
		
		this.poIdAlerte=aoIdAlerte;this.poStatusTrtAlerte=aoStatusTrtAlerte;this.poMessageTrtAlerte=aoMessageTrtAlerte;
		// The fields above are only plain copies; these setter calls are what put the three values
		// into the property store.
		this.setIdAlerte(aoIdAlerte);this.setStatusTrtAlerte(aoStatusTrtAlerte);this.setMessageTrtAlerte(aoMessageTrtAlerte);
	}
	
	/**  Renvoie du contenu XML de la classe. */
	@Override
	protected StringBuffer toXML(final StringBuffer aoStr) {
		super.toXML(aoStr);
		
		return aoStr;
	}

	/**  Renvoie le composant associé au noeud.
		@param asNomNoeud Nom du noeud
		@return Objet associé au nom du composant ou null.
		*/
	@Override
	protected ObjetXML getComposant(final String asNomNoeud){
 
		// Every node name gives null, because this element has no nested component objects.
		return null;
 	}
 
	/**
	 * The third argument is 1, 2 and 3 across the setters, following the order in which the tag
	 * constants are declared.
	 */
	public void setIdAlerte(final String asTexte) { this.setProp(IDALERTE, asTexte, 1);	}	
	
	public String getIdAlerte() { return this.getProp(IDALERTE); }	
	 
	public void setStatusTrtAlerte(final String asTexte) { this.setProp(STATUSTRTALERTE, asTexte, 2);	}	
	
	public String getStatusTrtAlerte() { return this.getProp(STATUSTRTALERTE); }	
	 
	public void setMessageTrtAlerte(final String asTexte) { this.setProp(MESSAGETRTALERTE, asTexte, 3);	}	
	
	public String getMessageTrtAlerte() { return this.getProp(MESSAGETRTALERTE); }
}
