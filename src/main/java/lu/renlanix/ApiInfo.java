package lu.renlanix;

/**
 * Retranscription et compl馥ent d'informations li馥s aux versions des differents tiers fonctionant 
 * avec l'API.
 * 
 *
 */
public interface ApiInfo {

	/** Le nom g馭ral de l'API */
	public static final String NAME = "ACE";
	
	/** La version actuelle de l'API */
	public static final String VERSION = "3.3.2";
	
}
