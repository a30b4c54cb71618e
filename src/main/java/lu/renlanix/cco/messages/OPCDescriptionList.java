package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * List of OPC descriptions, built only through getComposant; this class has no adder.
 */
public class OPCDescriptionList extends MessageXML
{
    /** Nom du tag XML principal correspondant au message */
    public static final String NOM_TAG			= "OPCDescriptionList";
    /** Nom de la DTD XML */
    protected static final String NOM_DTD		= "OPCDescriptionList.dtd";

    /** Liste des descriptions d'OPC */
    protected ArrayList< OPCDescription > opcList = new ArrayList< OPCDescription >();

    /**
     * Constructeur par défaut.<br>
     * Construit l'objet avec les valeurs par défault.
     */
    public OPCDescriptionList()
    {
	super(NOM_TAG, NOM_DTD);
    }

    /**
     * Retourne un objet XML du type fourni en paramètre si valable.<br>
     * Si le nom n'est pas valable, retourne null;
     * 
     * @param asNomNoeud
     *            nom racine du noeud
     * @return pointeur sur le nouvel objet
     */
    protected ObjetXML getComposant(String asNomNoeud)
    {
	// chaque noeud "File" correspond à une description d'OPC
	if (asNomNoeud.equals("File"))
	{
	    // Each File node yields a new entry appended in document order, so repeated nodes give
	    // repeated entries.
	    OPCDescription opc = new OPCDescription();
	    opcList.add(opc);
	    return opc;
	}
	return null;
    }

    /** Gets the OpcList property */
    public ArrayList< OPCDescription > getOpcList()
    {
	// The live list is returned, not a copy.
	return opcList;
    }
}
