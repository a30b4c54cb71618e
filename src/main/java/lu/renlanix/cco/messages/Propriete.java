package lu.renlanix.cco.messages;

import lu.renlanix.cco.utils.CarEncod;

/**
 * Creates an object "Property".
 * <br/><br/>
 * The object "Property" is composed as follows :<br>
 * <ul type="square">
 * <li>Key : String</li>
 * <li>Value : String</li>
 * </ul>
 */
public class Propriete extends ObjetXML
{
	// XML names
	public static final String NOM_TAG="Property";
	protected static final String NOM_DTD="Property.dtd";
	protected static final String TAG_KEY="Key";
	protected static final String TAG_VALUE="Value";

	// parts of the data
	private String key; 
	private String value; 


	/**
	 *  Constructor
	 */   
	public Propriete(){
		super(NOM_TAG,NOM_DTD);
	}

	/**
	 * For the class factory.
	 * @param asNomNoeud The node name (XML)
	 * @return Descendant associated to node name
	 */
	protected ObjetXML getComposant(String asNomNoeud){
		return null;
	}
	/**
	 * Writing the property as xml
	 * 
	 * @param aoStr the output stream
	 * @return <b>aoStr</b>
	 */
	protected StringBuffer toXML(StringBuffer aoStr){
		// The key and value go through CarEncod and are always written as two elements, key first.
		aoStr.append("<" + TAG_KEY + ">" + CarEncod.encodXml(getKey()) + "</" + TAG_KEY + ">");
		aoStr.append("<" + TAG_VALUE + ">" + CarEncod.encodXml(getValue()) + "</" + TAG_VALUE + ">");
		return aoStr;
	}
	/**
	 * getter key 
	 * @return the key of the property
	 */
	public String getKey(){
		// The getters read the inherited property store filled by setProp, not the key and value
		// fields.
		return getProp( TAG_KEY );
	}
	/**
	 * setter key
	 * 
	 * @param key new Key
	 */
	public void setKey(String key){
		// The key is stored at order 1 and also kept in the field.
		setProp( TAG_KEY , key,1);
		this.key = key;
	}

	/**
	 * getter value 
	 * @return the value of the property
	 */
	public String getValue(){
		return getProp( TAG_VALUE );
	}
	/**
	 * setter value
	 * 
	 * @param value new Value
	 */
	public void setValue(String value){
		setProp( TAG_VALUE , value,1);
		this.value = value;
	}
}
