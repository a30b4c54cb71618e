package lu.renlanix.cco.messages;

/**
 * Contient les informations d'une alerte.<br>
 *
 *
 */
public abstract class Alerte extends ObjetXML 
{

	/**
	 * Constructeur de l'objet XML.<br>
	 *
	 * @param asNom        Le nom de l'objet.
	 * @param asNomDTD     Le nom de la DTD de description de l'objet.
	 */
	public Alerte(String asNom, String asNomDTD) {
		// This class adds no state. Subclasses pass their own tag and DTD names through unchanged.
		super(asNom, asNomDTD);
	}

}
