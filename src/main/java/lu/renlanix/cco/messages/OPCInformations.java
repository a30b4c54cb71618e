package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * Information on one OPC: seven simple properties followed by its compartments.
 */
public class OPCInformations extends MessageXML
{
    /** Nom du tag XML principal correspondant au message */
	public static final String NOM_TAG				= "OPCInformations";

    /** Nom de la DTD XML */
	protected static final String NOM_DTD			= "OPCInformations.dtd";


    /** Identifiant de l'OPC */
	protected static final String ID_OPC  			= "IdOpc";
	
	
    /** Libellé de l'OPC */
	protected static final String LIB_OPC  			= "LibOpc";

	
    /** Code CSSF de l'OPC */
	protected static final String CD_CSSF  			= "CdCssfOpc";

	
    /** Numéro BDL de l'OPC */
	protected static final String NUM_OPC_BDL  		= "CdBdlOpc";

	
    /** Code de la partie de la Loi concernée */
	protected static final String CD_PARTIE_LOI  	= "CdPartieLoi";
	
	
    /** Date d'inscription */
	protected static final String DATE_INSCR  		= "DtInscr";
	
	
    /** Date de retrait */
	protected static final String DATE_RETRAIT  	= "DtRetr";

	
	/** Liste des compartiments de l'OPC */
	protected ArrayList<Compartiment> poListeCompartiments = new ArrayList<Compartiment>();
	
	
	/**
	 * Constructeur par défaut.<br>
	 * Initialise les variables protégées avec des
	 * valeurs par défaut.<br>
	 */
	public OPCInformations()
	{
		// The compartment list starts empty and is filled by getComposant or addCompartiment.
		super(NOM_TAG, NOM_DTD);
	}


	/**
	 * Retourne la représentation en XML d'un objet 
	 * d'informations sur l'OPC.
	 * 
	 * @param aoStr			contient la chaîne XML
	 * 						représentant l'objet
	 * @return				chaîne XML représentant l'objet
	 */
	protected StringBuffer toXML(StringBuffer aoStr)
	{
		// Simple properties first, then compartments in insertion order; swapping the two calls
		// changes element order.
		super.toXML(aoStr);
		listeObjetsToXML(poListeCompartiments, aoStr);
		return (aoStr);
	}


	/**
	 * Retourne un objet XML du type fourni en paramètre si valable.<br> 
	 * Si le nom n'est pas valable, retourne null;
	 * 
	 * @param asNomNoeud	nom racine du noeud
	 * @return				pointeur sur le nouvel objet
	 */
	protected ObjetXML getComposant(String asNomNoeud)
	{
		// Each Compartiment node creates a new entry appended to the list; other names yield null
		// and a null name throws NullPointerException.
		if(asNomNoeud.equals("Compartiment"))
		{
			Compartiment crea = new Compartiment();
			poListeCompartiments.add(crea);
			return crea;
		}
		return null;
	}
	
	/** Sets the IdOpc property */
	public void setIdOpc(String asTexte)
	{
		setProp(ID_OPC, asTexte, 1);
	}
	/** Gets the IdOpc property */
	public String getIdOpc()
	{
		return getProp(ID_OPC);
	}
	/** Sets the LibOpc property */
	public void setLibOpc(String asTexte)
	{
		setProp(LIB_OPC, asTexte, 1);
	}
	/** Gets the LibOpc property */
	public String getLibOpc()
	{
		return getProp(LIB_OPC);
	}
	/** Sets the CdCssf property	*/
	public void setCodeCssf(String asTexte)
	{
		setProp(CD_CSSF, asTexte, 2);
	}
	/** Gets the CdCssf property	*/
	public String getCodeCssf()
	{
		return getProp(CD_CSSF);
	}
	/** Sets the CdBdlOpc property	*/
	public void setNumOpcBdl(String asTexte)
	{
		// The tag written is CdBdlOpc, while OPCIdentification and OPCDescription use NumOpcBdl
		// behind the same getter name.
		setProp(NUM_OPC_BDL, asTexte, 3);
	}
	/** Gets the CdBdlOpc property	*/
	public String getNumOpcBdl()
	{
		return getProp(NUM_OPC_BDL);
	}
	/** Sets the CdPartieLoi property	*/
	public void setCodePartieLoi(String asTexte)
	{
		setProp(CD_PARTIE_LOI, asTexte, 4);
	}
	/** Gets the CdPartieLoi property	*/
	public String getCodePartieLoi()
	{
		return getProp(CD_PARTIE_LOI);
	}
	/** Sets the DtInscr property	*/
	public void setDateInscr(String asTexte)
	{
		setProp(DATE_INSCR, asTexte, 5);
	}
	/** Gets the DtInscr property	*/
	public String getDateInscr()
	{
		return getProp(DATE_INSCR);
	}
	/** Sets the DtRetr property	*/
	public void setDateRetrait(String asTexte)
	{
		setProp(DATE_RETRAIT, asTexte, 6);
	}
	/** Gets the DtRetr property	*/
	public String getDateRetrait()
	{
		return getProp(DATE_RETRAIT);
	}
	

	/** Adds a Compartiment */
	public void addCompartiment(Compartiment aoCrea)
	{
		// No duplicate or null check is made here.
		poListeCompartiments.add(aoCrea);
	}
	/** Gets the CompartimentList property */
	public ArrayList<Compartiment> getListeCompartiments()
	{
		// The live list is returned, not a copy, so changes by the caller appear in the next
		// toXML.
		return poListeCompartiments;
	}
	
}
