package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * Message generated from the response to a site parameters' consultation.
 * <br/><br/>
 * The object "ParametrageSite" is composed as follows:<br>
 * <ul type="square">
 * <li>CodeRetour : {@link CodeRetour}</li> 
 * <li>Entite : {@link Entity}[]</li>
 * </ul>
 * <br/>
 */
public class SiteParameter extends SynchronisationXML
{
	/** Define XML names **/
	public static final String NOM_TAG="ParametrageSite";
	protected static final String NOM_DTD="ParametrageSite.dtd";

	/** Code Retour of the message **/
	protected CodeRetour poCodeRetour=null;
	/** Message part (Entity list) **/
	protected ArrayList<Entity> poListeEntites = new ArrayList<Entity>();
	
	/**
	 * Constructor
	 */   
	public SiteParameter(){
		super(NOM_TAG, NOM_DTD);
		poCodeRetour = new CodeRetour();
	}
	/**
	 * Constructor with object
	 * <br />
	 * 
	 * @param aoCode - {@link CodeRetour}
	 */   
	public SiteParameter(CodeRetour aoCode){
		super(NOM_TAG, NOM_DTD);
		// The given CodeRetour is kept as is and dereferenced by toXML, so it must be non-null by
		// then.
		poCodeRetour = aoCode;
	}

	/**
	 * Writing the site parameters response as xml
	 * 
	 * @param aoStr the output stream
	 * @return <b>aoStr</b>
	 */
	protected StringBuffer toXML(StringBuffer aoStr){
		super.toXML(aoStr);
		// Output order: base class output, then CodeRetour, then every Entity in list order.
		aoStr.append(poCodeRetour.toXML());
		listeObjetsToXML(poListeEntites, aoStr);
		return aoStr;
	}
	
	/**
	 * For the class factory.
	 * @param asNomNoeud The node name (XML)
	 * @return Descendant associated to node name
	 */
	protected ObjetXML getComposant(String asNomNoeud){
		if (asNomNoeud.equals("CodeRetour"))
			return poCodeRetour;
		else if(asNomNoeud.equals("Entite")) {
			Entity entite = new Entity();
			poListeEntites.add(entite);
			return entite;
		}
		return null;
	}
	/**
	 * setter CodeRetour
	 * 
	 * @param aoCode new CodeRetour
	 */
	public void setCodeRetour(CodeRetour aoCode){
		poCodeRetour= aoCode;
	}
	/**
	 * getter CodeRetour 
	 * @return the return object part of the message
	 */
	public CodeRetour getCodeRetour(){
		return poCodeRetour;
	}
	/**
	 * Add an entity to the parameters list
	 * 
	 * @param newEntite the new Entity to add to the list
	 */
	public void addMessage(Entity newEntite){
		// There is no duplicate check: an Entity added twice is written twice.
		poListeEntites.add(newEntite);
	}
	/**
	 * getter messageList = The list of entities included in this message
	 */
	public ArrayList<Entity> getList(){
		// This is the live list, so changes made through it show up in what toXML writes.
		return poListeEntites;
	}
}
