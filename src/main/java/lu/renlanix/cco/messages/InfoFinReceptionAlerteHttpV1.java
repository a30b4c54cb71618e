package lu.renlanix.cco.messages;

/**
 * Node with one text value, Message, and no child components.
 */
public class InfoFinReceptionAlerteHttpV1 extends ObjetXML {
	
	public final static String NOM_TAG = "InfoFinReceptionAlerteHttpV1";
	
	protected final static String NOM_DTD = "InfoFinReceptionAlerteHttpV1.dtd";

	protected String poMessage; 
	
	protected final static String MESSAGE = "Message";
	

	public InfoFinReceptionAlerteHttpV1(){
		super(NOM_TAG, NOM_DTD);
		
		this.poMessage = new String();
	}
			
	public InfoFinReceptionAlerteHttpV1( final String aoMessage){
		super(NOM_TAG, NOM_DTD);
		
		this.poMessage=aoMessage;
		// setMessage runs even when aoMessage is null. The envelope classes skip null values
		// instead.
		this.setMessage(aoMessage);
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
 
		// With no children, every node name gives null.
		return null;
 	}
 
	public void setMessage(final String asTexte) { this.setProp(MESSAGE, asTexte, 1);	}	
	
	public String getMessage() { return this.getProp(MESSAGE); }	
 
}
