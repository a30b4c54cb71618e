/*
 * Carries a consultation request for authority parameters whose only child is a
 * UserIdentification. The constructor creates it empty, and it is filled when the
 * "UserIdentification" node is read.
 */
package lu.renlanix.cco.messages;

/**
 * Authorities parameterisations consultation.
 */
public class AutorityParameterConsultation extends MessageXML {
	//variables membres
	public static final String NOM_TAG="ConsultationParametrageAutorite";
	protected static final String NOM_DTD="ConsultationParametrageAutorite.dtd";
		
	protected UserIdentification userId = null;
	
	public AutorityParameterConsultation (){

		super( NOM_TAG, NOM_DTD );
		userId = new UserIdentification();
	}
	
	protected ObjetXML getComposant( String asNomNoeud )
	{
		if( asNomNoeud.equals( "UserIdentification" ) ){
			return userId;
		}
		return null;
	} 


	/**
	 * The user identification is appended before the inherited output; a null userId set through
	 * the setter throws NullPointerException here.
	 */
	protected StringBuffer toXML( StringBuffer aoStr ){
		aoStr.append(userId.toXML().toString());
		super.toXML( aoStr );
		return aoStr;
	}
	
	
	public UserIdentification getUserId() {
		return userId;
	}
	public void setUserId(UserIdentification userId) {
		this.userId = userId;
	}
	
}
