/*
 * Holds an authority parameter message made of a list of procedure types and a return code. The
 * message is filled from XML through getComposant and written back through toXML.
 */
package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * Autority parameters
 */
public class AutorityParameter extends MessageXML {
	//variables membres
	public static final String NOM_TAG="ParametrageAutorite";
	protected static final String NOM_DTD="ParametrageAutorite.dtd";
	
	protected ArrayList<TypeProcedure> typeProcList;
	protected CodeRetour poCodeRetour = new CodeRetour();
	
	public AutorityParameter (){
		super( NOM_TAG, NOM_DTD );
		typeProcList = new ArrayList<TypeProcedure>();
	}
	
	protected ObjetXML getComposant( String asNomNoeud )
	{
		if( asNomNoeud.equals( CodeRetour.NOM_TAG ) ){
			return poCodeRetour;
		}
		
		// Each "Entite" node creates a fresh TypeProcedure and appends it, so three such nodes
		// produce a list of three entries.
		if( asNomNoeud.equals( "Entite" ) ){
			TypeProcedure proc = new TypeProcedure();
			typeProcList.add(proc);
			return proc;
		}
		return null;
	} 


	/**
	 * Writes the list first, then the return code, then the inherited output.
	 */
	protected StringBuffer toXML( StringBuffer aoStr ){
		listeObjetsToXML( typeProcList, aoStr );
		aoStr.append( poCodeRetour.toXML() );
		super.toXML( aoStr );
		return aoStr;
	}
	
	public CodeRetour getCodeRetour() {
		return poCodeRetour;
	}
	public void setCodeRetour(CodeRetour codeRetour) {
		this.poCodeRetour = codeRetour;
	}

	public ArrayList<TypeProcedure> getTypeProcList() {
		return typeProcList;
	}


	public void addTypeProcList(TypeProcedure typeProc) {
		this.typeProcList.add(typeProc);
	}
}
