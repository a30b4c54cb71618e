package lu.renlanix.cco.messages;

/**
 * Alert message carrying multi-procedure envelope info and alert info. Used empty for reception
 * and filled for sending.
 */
public class AlerteEnveloppeMultiProcedure extends MessageXML{
	//variables membres
	public static final String NOM_TAG="AlerteEnveloppeMultiProcedure";
	protected static final String NOM_DTD="AlerteEnveloppeMultiProcedure.dtd";
	protected InfoEnveloppeMultiProcedure poInfoEnvMultiProc;
	protected AlertInfo poInfoAlerte;
		
	//cr'eation d'un objet vierge (pour la reception d'un message)
	public AlerteEnveloppeMultiProcedure(){
		super( NOM_TAG, NOM_DTD );
		poInfoEnvMultiProc = new InfoEnveloppeMultiProcedure();
		poInfoAlerte = new AlertInfo();
	}
	
	//cr'eation d'un objet pleins (pour l'envoi d'un message)
	public AlerteEnveloppeMultiProcedure( InfoEnveloppeMultiProcedure aoEnvMultiProc, AlertInfo aoInfo ){
		// Both parts are stored as given, without a copy. toXML calls toXML on each, so a null
		// part fails at serialisation.
		super( NOM_TAG, NOM_DTD );
		poInfoEnvMultiProc  = aoEnvMultiProc;
		poInfoAlerte   = aoInfo;
	}


	/*
	 * Transforme un objet sous sa forme XML
	 */
	protected StringBuffer toXML( StringBuffer aoStr ){
		// The order is base content, then envelope info, then alert info.
		super.toXML(aoStr);
		aoStr.append(poInfoEnvMultiProc.toXML());
		aoStr.append(poInfoAlerte.toXML());
		return aoStr;
	}

	/*
	 * Renvoie le composant d'un objet XML
	 */
	protected ObjetXML getComposant( String asNomNoeud )
	{
		// Node names are compared exactly and case-sensitively. A null name throws, and any other
		// unmatched name returns null.
		if( asNomNoeud.equals( "InfoEnveloppeMultiProcedure" ) ){
			return poInfoEnvMultiProc;
		}	
		if( asNomNoeud.equals( "InfoAlerte" ) ){
			return poInfoAlerte;
		}	
		return null;
	}  
	
	/*
	 * Accesseurs
	 */
	public void setInfoEnvMultiProc( InfoEnveloppeMultiProcedure aoInfoEnvMultiProc ){   
		poInfoEnvMultiProc = aoInfoEnvMultiProc;
	}
   
	public InfoEnveloppeMultiProcedure getInfoEnvMultiProc(){
		return poInfoEnvMultiProc;
	}	
	
	public void setInfoAlerte(AlertInfo aoInfo){   
		poInfoAlerte = aoInfo;   
	}

	public AlertInfo getInfoAlerte(){
		return poInfoAlerte;
	}
}
