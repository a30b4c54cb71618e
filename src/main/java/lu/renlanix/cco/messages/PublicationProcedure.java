package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * Publication of a procedure by the agent.
 */
public class PublicationProcedure extends ObjetXML
{
	//Set the tags
	protected static final String NOM_TAG="PublicationProcedure";
	protected static final String NOM_DTD="PublicationProcedure.dtd";
	protected static final String ID_PROC="IdProc";
	protected static final String DT_PUBLI="DtPubli";
	protected static final String DT_LANCE="DtLance";

	// List of documents attached to the procedure
	protected ArrayList<DocumentDescription> poListeDocumentDescription=new ArrayList<>();


	public PublicationProcedure(){
		super(NOM_TAG, NOM_DTD);
	}
	/**
	 * Writing the procedure publication as xml
	 * 
	 * @param aoStr The output stream
	 * @return aoStr
	 */
	protected StringBuffer toXML(StringBuffer aoStr){
		// The base class output comes first, then every attached document in list order.
		super.toXML(aoStr);
		listeObjetsToXML(poListeDocumentDescription, aoStr);
		return aoStr;
	}
	/**
	 * For the class factory.
	 * @param asNomNoeud The node name (XML)
	 * @return Descendant associated to node name
	 */
	protected ObjetXML getComposant(String asNomNoeud){
		DocumentDescription loDocDescr=null;
		// Each DocumentDescription node adds a new object to the list. Three such nodes give three
		// entries, in document order.
		if(asNomNoeud.equals("DocumentDescription")) {
			loDocDescr=new DocumentDescription();
			poListeDocumentDescription.add(loDocDescr);
			return loDocDescr;
		}
		return null;
	}
	/**
	 * Identification of the procedure
	 * 
	 * @param asTexte The identification of the Agent's procedure
	 */
	public void setIdProc(String asTexte){
		// IdProc takes rank 1, ahead of DtPubli (2) and DtLance (3).
		setProp( ID_PROC ,asTexte,1);
	}

	public String getIdProc(){
		return getProp( ID_PROC );
	}

	public void setDtPubli(String asTexte){
		setProp( DT_PUBLI ,asTexte,2);
	}

	public String getDtPubli(){
		return getProp( DT_PUBLI );
	}

	public void setDtLance(String asTexte){
		setProp( DT_LANCE ,asTexte,3);
	}

	public String getDtLance(){
		return getProp( DT_LANCE );
	}
	/**
	 * Add a document to the list
	 * 
	 * @param aoCrea Document to add to the list
	 */
	public void addDocumentDescription(DocumentDescription aoCrea){
		poListeDocumentDescription.add(aoCrea);
	}
	/**
	 * getter DocumentDescription = List of documents attached to the file
	 */
	public ArrayList<DocumentDescription> getListeDocumentDescription(){
		// This is the live list, so changes made through it show up in what toXML writes.
		return poListeDocumentDescription;
	}
}
