package lu.renlanix.cco.messages;

/**
 * Procedure alert built on Alerte. It holds procedure info and alert info.
 */
public class AlerteProcedure extends Alerte {
	//variables membres
	public static final String NOM_TAG="AlerteProcedure";
 	protected static final String NOM_DTD="AlerteProcedure.dtd";
	protected InfoProcedure poProcInfo;
	protected AlertInfo poInfoAlerte;
		
	//cr'eation d'un objet vierge (pour la reception d'un message)
	public AlerteProcedure(){
		super( NOM_TAG, NOM_DTD );
		poProcInfo = new InfoProcedure();
		poInfoAlerte = new AlertInfo();
	}
	
	//cr'eation d'un objet pleins (pour l'envoi d'un message)
	public AlerteProcedure( InfoProcedure aoProcInfo, AlertInfo aoInfo ){
		// The parts are kept as given and are used directly by toXML, so they must not be null at
		// that point.
		super( NOM_TAG, NOM_DTD );
		poProcInfo  = aoProcInfo;
		poInfoAlerte   = aoInfo;
	}


	/*
	 * Transforme un objet sous sa forme XML
	 */
	protected StringBuffer toXML( StringBuffer aoStr ){
		// Procedure info is written first, then alert info.
		aoStr.append(poProcInfo.toXML());
		aoStr.append(poInfoAlerte.toXML());
		return aoStr;
	}

	/*
	 * Renvoi le composant d'un objet XML
	 */
	protected ObjetXML getComposant( String asNomNoeud )
	{
		// "InfoAlerte" maps to the alert part. Unmatched names return null.
		if( asNomNoeud.equals( "InfoProcedure" ) ){
			return poProcInfo;
		}	
		if( asNomNoeud.equals( "InfoAlerte" ) ){
			return poInfoAlerte;
		}	
		return null;
	}  
	
	/*
	 * Accesseurs
	 */
	public void setProcInfo( InfoProcedure aoInfo ){   
		poProcInfo = aoInfo;
	}
   
	public InfoProcedure getProcInfo(){
		return poProcInfo;
	}	
	
	public void setInfoAlerte(AlertInfo aoInfo){   
		poInfoAlerte = aoInfo;   
	}

	public AlertInfo getInfoAlerte(){
		return poInfoAlerte;
	}
}
