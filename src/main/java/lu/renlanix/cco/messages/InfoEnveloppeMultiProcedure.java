package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * Top-level message carrying any number of envelopes and one IdGrp value.
 */
public class InfoEnveloppeMultiProcedure extends MessageXML{
	
	/** Nom du noeud encapsulant.	*/
	public final static String NOM_TAG = "InfoEnveloppeMultiProcedure";
	
	/** Nom du fichier DTD concerné. */
	protected final static String NOM_DTD = "InfoEnveloppeMultiProcedure.dtd";

	// Gestion des composants.
	protected ArrayList<InfoEnveloppe> poListeInfoEnveloppe ;
	
	/**	Noms des étiquettes composant le InfoEnveloppeMultiProcedure. */
	protected final static String ID_GRP = "IdGrp";
	

	/**
	 * Construction du modèle.
	 */
	public InfoEnveloppeMultiProcedure() {
		// Génère le XML et associe le DTD
		super(NOM_TAG, NOM_DTD);
		this.poListeInfoEnveloppe = new ArrayList<InfoEnveloppe>();

	}

	/**  Renvoie du contenu XML de la classe. */
	@Override
	protected StringBuffer toXML(StringBuffer aoStr) {
		// Unlike the other nodes, the envelopes are written before the parent's output.
		listeObjetsToXML(poListeInfoEnveloppe,aoStr);
		super.toXML(aoStr);
		return (aoStr);
	}
	
	
	/**  Renvoie le composant associé au noeud.
		@param asNomNoeud Nom du noeud
		@return Objet associé au nom du composant ou <code>null</code>.
		*/
	@Override
	protected ObjetXML getComposant(final String asNomNoeud){
		ObjetXML crea ;
		// Every "InfoEnveloppe" node adds a fresh entry, so repeated nodes accumulate in reading
		// order. Nothing is reused or deduplicated.
		if(asNomNoeud.equals("InfoEnveloppe")){ 
			crea = new InfoEnveloppe();
			poListeInfoEnveloppe.add((InfoEnveloppe)crea);
			return crea; 
		}
		return null;
	}
	
    /** Permet d'associer la valeur de IdGrp.
	@param asTexte IdGrp à associer
	 */
	public void setIdGrp(final String asTexte) {
		this.setProp(ID_GRP, asTexte, 1);
	}	

	/** Accès au composant IdGrp.
	@return Renvoie IdGrp
	*/
	public String getIdGrp() {
		return this.getProp(ID_GRP);
	}

	/**
	 * Ajoute une information enveloppe à la liste.
	 * @param aoInfoEnv Information enveloppe à ajouter
	 */
	public void addInfoEnveloppe (final InfoEnveloppe aoInfoEnv){
		this.poListeInfoEnveloppe.add(aoInfoEnv);
	}
	
	/**
	 * Returns the live list, so adding or removing entries here changes what toXML writes.
	 */
	public ArrayList<InfoEnveloppe> getListeInfoEnveloppe(){
		return this.poListeInfoEnveloppe;
	}
	
	
	
}
