/*
 * Represents a user as an XML element "Utilisateur" with two fixed children, one
 * InformationsUtilisateur and one CodeRetour. The children are created when the object is built.
 * During parsing getComposant hands back these same instances to be filled in place, and toXML
 * appends their output after the element's own properties.
 */
package lu.renlanix.cco.messages;

public class Utilisateur extends ObjetXML {


	public static final String NOM_TAG = "Utilisateur";
	
	protected static final String NOM_DTD = "Utilisateur.dtd";



	/**
	 * Created eagerly, so both children are always present in the output even if never set or
	 * parsed.
	 */
	protected InformationsUtilisateur poInformationsUtilisateur = new InformationsUtilisateur();
	protected CodeRetour poCodeRetour = new CodeRetour();



	/**
	 * Constructeur par défaut.
	 */
	public Utilisateur() {
		super(NOM_TAG, NOM_DTD);
	}




	@Override
	protected StringBuffer toXML(StringBuffer aoStr) {
		super.toXML(aoStr);
		// Each child is serialised with its own no-argument toXML and the result is appended. A
		// null child, which a setter can install, makes this throw NullPointerException.
		aoStr.append(poInformationsUtilisateur.toXML());
		aoStr.append(poCodeRetour.toXML());
		return aoStr;
	}

	@Override
	protected ObjetXML getComposant(String asNomNoeud) {
		// Matches the literal names "InformationsUtilisateur" and "CodeRetour". Repeated nodes of
		// either name reuse the same single instance instead of creating new ones.
		if (asNomNoeud.equals("InformationsUtilisateur"))
			return poInformationsUtilisateur;
		if (asNomNoeud.equals("CodeRetour"))
			return poCodeRetour;
		return null;
	}


	/**
	 * @param aoInformationsUtilisateur The InformationsUtilisateur to set.
	 */
	public void setInformationsUtilisateur(InformationsUtilisateur aoInformationsUtilisateur) {
		// Replaces the child outright; the previous instance is no longer referenced by this
		// object.
		poInformationsUtilisateur = aoInformationsUtilisateur;
	}


	/**
	 * Retourne le InformationsUtilisateur.
	 */
	public InformationsUtilisateur getInformationsUtilisateur() {
		return poInformationsUtilisateur;
	}
        
        /**
	 * @param aoCodeRetour The CodeRetour to set.
	 */
	public void setCodeRetour(CodeRetour aoCodeRetour) {
		poCodeRetour = aoCodeRetour;
	}


	/**
	 * Retourne le CodeRetour.
	 */
	public CodeRetour getCodeRetour() {
		return poCodeRetour;
	}

}
