package lu.renlanix.cco.messages;

/**
 * Inter-authority publication alert. It holds the published procedure and the alert info.
 */
public class AlertePublicationInterAutorites extends Alerte{
	//variables membres
	public static final String NOM_TAG="AlertePublicationInterAutorites";
	protected static final String NOM_DTD="AlertePublicationInterAutorites.dtd";
	protected PublicationProcedure poPubliProc;
	protected AlertInfo poInfoAlerte;
		
	//cr'eation d'un objet vierge (pour la reception d'un message)
	public AlertePublicationInterAutorites(){
		super( NOM_TAG, NOM_DTD );
		poPubliProc = new PublicationProcedure();
		poInfoAlerte = new AlertInfo();
	}
	
	//cr'eation d'un objet pleins (pour l'envoi d'un message)
	public AlertePublicationInterAutorites( PublicationProcedure aoPubliProc, AlertInfo aoInfo ){
		// The parts are stored as given. toXML dereferences both, so a null part throws when the
		// message is written.
		super( NOM_TAG, NOM_DTD );
		poPubliProc  = aoPubliProc;
		poInfoAlerte   = aoInfo;
	}


	/*
	 * Transforme un objet sous sa forme XML
	 */
	protected StringBuffer toXML( StringBuffer aoStr ){
		// The published procedure is written before the alert info.
		aoStr.append(poPubliProc.toXML());
		aoStr.append(poInfoAlerte.toXML());
		return aoStr;
	}

	/*
	 * Renvoi le composant d'un objet XML
	 */
	protected ObjetXML getComposant( String asNomNoeud )
	{
		// The lookup is exact and case-sensitive. A name that matches neither part returns null.
		if( asNomNoeud.equals( "PublicationProcedure" ) ){
			return poPubliProc;
		}	
		if( asNomNoeud.equals( "InfoAlerte" ) ){
			return poInfoAlerte;
		}	
		return null;
	}  
	
	/*
	 * Accesseurs
	 */
	public void setPubliProc( PublicationProcedure aoPubliProc ){   
		poPubliProc = aoPubliProc;
	}
   
	public PublicationProcedure getPubliProc(){
		return poPubliProc;
	}
	
	public void setInfoAlerte(AlertInfo aoInfo){   
		poInfoAlerte = aoInfo;   
	}

	public AlertInfo getInfoAlerte(){
		return poInfoAlerte;
	}
}
