package lu.renlanix;

/**
 * Retranscription et complément d'informations liées aux versions des differents tiers fonctionant 
 * avec l'API.
 * 
 *
 */
public interface ApiInfo {

	/** Le nom général de l'API */
	public static final String NAME = "ACE";
	
	/** La version actuelle de l'API */
	public static final String VERSION = "3.3.2";
	
}
