package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * Liste d'info de procedure qui contiennent les informations
 * pour une enveloppe http v1
 */
public class ProcedureListEnvHttpV1 extends ObjetXML {
    /** Nom de la balise XML correspondant à l'objet procédure */
    public static final String NOM_TAG = "ProcedureListEnvHttpV1";
	/** Le nom de la DTD associé à la message requête */
	protected static final String NOM_DTD = "ProcedureListEnvHttpV1.dtd"; //$NON-NLS-1$
	
	//****** ATTRIBUTS d'un LOT de procedures ********
    /** Liste de procedures */
	protected ArrayList poListeInfoProcedureEnveloppeHttpV1;

    public ProcedureListEnvHttpV1() {
		super(NOM_TAG, NOM_DTD);
		poListeInfoProcedureEnveloppeHttpV1 = new ArrayList();
	}

    public ProcedureListEnvHttpV1(ArrayList aoListeInfoProcedureEnveloppeHttpV1) {
		super(NOM_TAG, NOM_DTD);
		// The list is stored by reference, so later changes made through the caller's reference
		// show up in the output.
		poListeInfoProcedureEnveloppeHttpV1 = aoListeInfoProcedureEnveloppeHttpV1;
	}

	//****** METHODES spécifique à une requete ********

	/**
	 * Genere la sequence XML correspondant a cette requete
	 *
	 */
	protected StringBuffer toXML(StringBuffer aoStr) {
		super.toXML(aoStr);
		// List items are written after this object's own properties, in list order.
		listeObjetsToXML(poListeInfoProcedureEnveloppeHttpV1, aoStr);

		return aoStr;
	}

	/**
	 * @see ObjetXML#getComposant(String)
	 */
	protected ObjetXML getComposant(String asNomNoeud) {
	    if (asNomNoeud.equals("InfoProcedureEnveloppeHttpV1")) {
	        // Each matching child element creates and appends a new item, so parsing yields the
	        // items in document order. Parsing into a non-empty list adds to its end.
	        InfoProcedureEnveloppeHttpV1 tmpInfoProcedureEnveloppeHttpV1 = new InfoProcedureEnveloppeHttpV1();
	        poListeInfoProcedureEnveloppeHttpV1.add(tmpInfoProcedureEnveloppeHttpV1);
	        return tmpInfoProcedureEnveloppeHttpV1;
		}
	    return null;		
	}

	/**
	 * Definir la totalite des infos de procedure de la liste
	 */
	public void setInfoProcedureEnveloppeHttpV1Liste(ArrayList aoInfo) {
	    poListeInfoProcedureEnveloppeHttpV1 = aoInfo;
	}
	/**
	 * @return La totalite des infos de procedure de la liste
	 */
	public ArrayList getInfoProcedureEnveloppeHttpV1Liste() {
	    return poListeInfoProcedureEnveloppeHttpV1;
	}

}
