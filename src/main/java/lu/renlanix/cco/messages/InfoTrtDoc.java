/*
 * Keeps four text values about how a document was processed, as named properties of an ObjetXML
 * element tagged InfoTrtDoc with its own DTD. A setter stores its value under a tag-name constant
 * through setProp, and the matching getter reads it back through getProp, so the parent's property
 * store, not the po fields, feeds the getters and toXML.
 */
package lu.renlanix.cco.messages;

public class InfoTrtDoc extends ObjetXML {
	
	public final static String NOM_TAG = "InfoTrtDoc";
	
	protected final static String NOM_DTD = "InfoTrtDoc.dtd";

	protected String poIdDoc; protected String poStatusTrtDoc; protected String poMessageTrtDoc; protected String poFmtTrtDoc;
	
	protected final static String IDDOC = "IdDoc";
	protected final static String STATUSTRTDOC = "StatusTrtDoc";
	protected final static String MESSAGETRTDOC = "MessageTrtDoc";
	protected final static String FMTTRTDOC = "FmtTrtDoc";
	

	public InfoTrtDoc(){
		super(NOM_TAG, NOM_DTD);
		
		this.poIdDoc = new String(); this.poStatusTrtDoc = new String(); this.poMessageTrtDoc = new String(); this.poFmtTrtDoc = new String();
	}
			
	public InfoTrtDoc( final String aoIdDoc,final String aoStatusTrtDoc,final String aoMessageTrtDoc,final String aoFmtTrtDoc){
		super(NOM_TAG, NOM_DTD);
		
		this.poIdDoc=aoIdDoc;this.poStatusTrtDoc=aoStatusTrtDoc;this.poMessageTrtDoc=aoMessageTrtDoc;this.poFmtTrtDoc=aoFmtTrtDoc;
		// Each of the four setters is called with no null check, so every argument goes to
		// setProp, with indexes 1 to 4 in declaration order.
		this.setIdDoc(aoIdDoc);this.setStatusTrtDoc(aoStatusTrtDoc);this.setMessageTrtDoc(aoMessageTrtDoc);this.setFmtTrtDoc(aoFmtTrtDoc);
	}
	
	/**  Renvoie du contenu XML de la classe. */
	@Override
	protected StringBuffer toXML(final StringBuffer aoStr) {
		// Only the parent's output is written; nothing is appended because no child component
		// exists.
		super.toXML(aoStr);
		
		return aoStr;
	}

	/**  Renvoie le composant associé au noeud.
		@param asNomNoeud Nom du noeud
		@return Objet associé au nom du composant ou null.
		*/
	@Override
	protected ObjetXML getComposant(final String asNomNoeud){
 
		// Any node name gives null here, since this element nests no component objects.
		return null;
 	}
 
	public void setIdDoc(final String asTexte) { this.setProp(IDDOC, asTexte, 1);	}	
	
	public String getIdDoc() { return this.getProp(IDDOC); }	
	 
	public void setStatusTrtDoc(final String asTexte) { this.setProp(STATUSTRTDOC, asTexte, 2);	}	
	
	public String getStatusTrtDoc() { return this.getProp(STATUSTRTDOC); }	
	 
	public void setMessageTrtDoc(final String asTexte) { this.setProp(MESSAGETRTDOC, asTexte, 3);	}	
	
	public String getMessageTrtDoc() { return this.getProp(MESSAGETRTDOC); }	
	 
	/**
	 * The format value takes index 4, after the identifier, status and message.
	 */
	public void setFmtTrtDoc(final String asTexte) { this.setProp(FMTTRTDOC, asTexte, 4);	}	
	
	public String getFmtTrtDoc() { return this.getProp(FMTTRTDOC); }
}
