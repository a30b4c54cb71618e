/*
 * Carries an alert about changed authority parameters with a single AlertInfo child. The
 * constructor creates it empty; it is returned for the "InfoAlerte" node when reading and written
 * ahead of the inherited output.
 */
package lu.renlanix.cco.messages;

/**
 * Alerts authorities that their parameters have changed
 *
 */
public class AutorityParameterModificationAlert extends ObjetXML{
	//variables membres
	public static final String NOM_TAG="AlerteModificationParametrageAutorite";
	protected static final String NOM_DTD="AlerteModificationParametrageAutorite.dtd";
		
	protected AlertInfo infoAlerte =null ;
	
	public AutorityParameterModificationAlert (){
		super(NOM_TAG, NOM_DTD);
		infoAlerte =  new AlertInfo();
	}

	/**
	 * Any name other than "InfoAlerte" yields null.
	 */
	protected ObjetXML getComposant( String asNomNoeud )
	{
		if( asNomNoeud.equals( "InfoAlerte" ) ){
			return infoAlerte;
		}
		return null;
	} 


	protected StringBuffer toXML( StringBuffer aoStr ){
		aoStr.append(infoAlerte.toXML().toString());
		super.toXML( aoStr );
		return aoStr;
	}

	public AlertInfo getInfoAlerte() {
		return infoAlerte;
	}

	public void setInfoAlerte(AlertInfo infoAlerte) {
		this.infoAlerte = infoAlerte;
	}
}
