package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * Modification of an OPC: its identification, six simple properties and three compartment lists.
 * Extends ObjetXML, whereas most messages here extend MessageXML.
 */
public class ModificationOPC extends ObjetXML
{
    /** Nom du tag XML principal correspondant au message */
	public static final String NOM_TAG				= "ModificationOPC";
    /** Nom de la DTD XML */
	protected static final String NOM_DTD				= "ModificationOPC.dtd";

    // Elements de type String
	/** Libellé de l'OPC */
	protected static final String LIB_OPC 				= "LibOpcModif";
	
    /** Code CSSF de l'OPC */
	protected static final String CD_CSSF 				= "CdCssfOpcModif";
	
    /** Numéro BDL de l'OPC */
	protected static final String NUM_OPC_BDL 			= "NumOpcBdlModif";
	
    /** Code de la partie de la Loi concernée */
	protected static final String CD_PARTIE_LOI 		= "CdPartieLoiModif";
	
    /** Date d'inscription */
	protected static final String DATE_INSCR 			= "DtInscrModif";
	
    /** Date de retrait */
	protected static final String DATE_RETRAIT 			= "DtRetrModif";

	// Element de type complexe
	/** Identification de l'OPC */
	protected OPCIdentification poOpcId 			= null;

	/** Liste des compartiments de l'OPC à créer */
	protected ArrayList<CreationCompartiment> poListeCreationCompartiment 		= new ArrayList<CreationCompartiment>();

	/** Liste des compartiments de l'OPC à modifier */
	protected ArrayList<ModificationCompartiment> poListeModificationCompartiment	= new ArrayList<ModificationCompartiment>();

	/** Liste des compartiments de l'OPC à supprimer */
	protected ArrayList<SuppressionCompartiment> poListeSuppressionCompartiment =
									new ArrayList<SuppressionCompartiment>();


	/**
	 * Constructeur par défaut.<br>
	 * Initialise les variables protégées avec des valeurs par
	 * défaut.<br>
	 * Crée une nouvelle instance de la classe OPCIdentification.
	 */
	public ModificationOPC()
	{
		super(NOM_TAG, NOM_DTD);
		// Default instance so that parsing has an OPCIdentification to fill and toXML has one to
		// serialize.
		poOpcId = new OPCIdentification();
	}

	/**
	 * Constructeur initialisant l'identification de l'OPC à modifier.
	 *
	 * @param aoOpcId		identification de l'OPC
	 */
	public ModificationOPC(OPCIdentification aoOpcId)
	{
		super(NOM_TAG, NOM_DTD);
		// Stored as given; a null identification makes toXML throw NullPointerException.
		this.poOpcId = aoOpcId;
	}

	/**
	 * Retourne la représentation en XML d'un objet modification d'un OPC.
	 * 
	 * @param aoStr			contient la chaîne XML représentant le
	 * 						message
	 * @return				chaîne XML représentant la modification
	 * 						de l'OPC
	 */
	protected StringBuffer toXML(StringBuffer aoStr)
	{
		// Output order is identification, simple properties, then creations, modifications and
		// suppressions, each list in insertion order.
		aoStr.append(poOpcId.toXML());
		super.toXML(aoStr);
		listeObjetsToXML(poListeCreationCompartiment, aoStr);
		listeObjetsToXML(poListeModificationCompartiment, aoStr);
		listeObjetsToXML(poListeSuppressionCompartiment, aoStr);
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
		// The identification branch returns the held instance. Each compartment branch creates a
		// new object and appends it, so several nodes of one name give several entries in document
		// order. A null name throws NullPointerException.
		if(asNomNoeud.equals(OPCIdentification.NOM_TAG))
			return poOpcId;
		else if(asNomNoeud.equals("CreationCompartiment"))
		{
			CreationCompartiment crea = new CreationCompartiment();
			poListeCreationCompartiment.add(crea);
			return crea;
		}
		else if(asNomNoeud.equals("ModificationCompartiment"))
		{
			ModificationCompartiment modif = new ModificationCompartiment();
			poListeModificationCompartiment.add(modif);
			return modif;
		}
		else if(asNomNoeud.equals("SuppressionCompartiment"))
		{
			SuppressionCompartiment suppr = new SuppressionCompartiment();
			poListeSuppressionCompartiment.add(suppr);
			return suppr;
		}
		return null;
	}

	/** Sets the LibOpc property */
	public void setLibOpc(String asTexte)
	{
		// Ranks passed to setProp run 1 to 6 in this class, one per property.
		setProp(LIB_OPC, asTexte, 1);
	}
	/** Gets the LibOpc property */
	public String getLibOpc()
	{
		return getProp(LIB_OPC);
	}
	/** Sets the CdCssf property */
	public void setCodeCssf(String asTexte)
	{
		setProp(CD_CSSF, asTexte, 2);
	}
	/** Gets the CdCssf property */
	public String getCodeCssf()
	{
		return getProp(CD_CSSF);
	}
	/** Sets the NumOpcBdl property */
	public void setNumOpcBdl(String asTexte)
	{
		setProp(NUM_OPC_BDL, asTexte, 3);
	}
	/** Gets the NumOpcBdl property */
	public String getNumOpcBdl()
	{
		return getProp(NUM_OPC_BDL);
	}
	/** Sets the CdPartieLoi property */
	public void setCodePartieLoi(String asTexte)
	{
		setProp(CD_PARTIE_LOI, asTexte, 4);
	}
	/** Gets the CdPartieLoi property */
	public String getCodePartieLoi()
	{
		return getProp(CD_PARTIE_LOI);
	}
	/** Sets the DtInscr property */
	public void setDateInscr(String asTexte)
	{
		setProp(DATE_INSCR, asTexte, 5);
	}
	/** Gets the DtInscr property */
	public String getDateInscr()
	{
		return getProp(DATE_INSCR);
	}
	/** Sets the DtRetr property	*/
	public void setDateRetrait(String asTexte)
	{
		setProp(DATE_RETRAIT, asTexte, 6);
	}
	/** Gets the DtRetr property */
	public String getDateRetrait()
	{
		return getProp(DATE_RETRAIT);
	}
	/** Sets the OpcId property */
	public void setOpcId(OPCIdentification aoOpcId)
	{
		// Stored by reference; null is accepted here but makes toXML throw.
		poOpcId = aoOpcId;
	}
	/** Gets the OpcId property */
	public OPCIdentification getOpcId()
	{
		return poOpcId;
	}
	

	/** Adds a CreationCompartiment */
	public void addCreationCompartiment(CreationCompartiment aoCrea)
	{
		// Entries added here and those created while parsing share one list; no duplicate or null
		// check is made.
		poListeCreationCompartiment.add(aoCrea);
	}
	/** Adds a ModificationCompartiment */
	public void addModificationCompartiment(ModificationCompartiment aoModif)
	{
		poListeModificationCompartiment.add(aoModif);
	}
	/** Adds a SuppressionCompartiment */
	public void addSuppressionCompartiment(SuppressionCompartiment aoSuppr)
	{
		poListeSuppressionCompartiment.add(aoSuppr);
	}
	/** Gets the CreationCompartimentList property */
	public ArrayList<CreationCompartiment> getListeCreationCompartiment()
	{
		// The live list is returned, not a copy, so changes by the caller appear in the next
		// toXML.
		return poListeCreationCompartiment;
	}
	/** Gets the ModificationCompartimentList property */
	public ArrayList<ModificationCompartiment> getListeModificationCompartiment()
	{
		return poListeModificationCompartiment;
	}
	/** Gets the SuppressionCompartimentList property */
	public ArrayList<SuppressionCompartiment> getListeSuppressionCompartiment()
	{
		return poListeSuppressionCompartiment;
	}
}
