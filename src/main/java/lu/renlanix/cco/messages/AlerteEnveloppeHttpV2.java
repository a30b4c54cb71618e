/*
 * Models an alert envelope with two child parts, an HTTP alert info and an envelope info. Both
 * parts are looked up by node name while reading and are written after the inherited output while
 * writing. The no-argument constructor fills both parts with empty objects; the two-argument one
 * stores the given parts as they are.
 */
package lu.renlanix.cco.messages;

public class AlerteEnveloppeHttpV2 extends ObjetXML {
	//variables membres
	public static final String NOM_TAG="AlerteEnveloppeHttpV2";
	protected static final String NOM_DTD="AlerteEnveloppeHttpV2.dtd";
	protected AlertInfoHttpV2        poAlertInfoHttpV2;
	protected InfoEnveloppeHttpV1 poInfoEnveloppeHttpV1;
	
	public AlerteEnveloppeHttpV2 () {
	   	super (NOM_TAG, NOM_DTD);
	   	poAlertInfoHttpV2   = new AlertInfoHttpV2();
		poInfoEnveloppeHttpV1 = new InfoEnveloppeHttpV1();
	}
	
	
	public AlerteEnveloppeHttpV2 (AlertInfoHttpV2 aoInfoAlerte, InfoEnveloppeHttpV1 aoInfoEnveloppe) {
	   	super (NOM_TAG, NOM_DTD);
	   	poAlertInfoHttpV2   = aoInfoAlerte;
		poInfoEnveloppeHttpV1 = aoInfoEnveloppe;
	}
   
   /**
    * Any name other than "InfoAlerteHttpV2" or "InfoEnveloppeHttpV1" yields null, and a null name
    * throws NullPointerException.
    */
   protected ObjetXML getComposant	( String asNomNoeud ){
		if( asNomNoeud.equals( "InfoAlerteHttpV2" ) ){
			return poAlertInfoHttpV2;
		}	
		if( asNomNoeud.equals( "InfoEnveloppeHttpV1" ) ){
			return poInfoEnveloppeHttpV1;
		}
		return null;
	}
   
   /*
	* Transforme un objet sous sa forme XML
	*/
	protected StringBuffer toXML( StringBuffer aoStr ){
		super.toXML( aoStr );
		// A null part, set through a setter or the constructor, makes this line throw
		// NullPointerException.
		aoStr.append( poAlertInfoHttpV2.toXML() );
		aoStr.append( poInfoEnveloppeHttpV1.toXML() );
		return aoStr;
	}

	public AlertInfoHttpV2 getPoAlertInfoHttpV2() {
		return poAlertInfoHttpV2;
	}


	public void setPoAlertInfoHttpV2(AlertInfoHttpV2 poAlertInfoHttpV2) {
		this.poAlertInfoHttpV2 = poAlertInfoHttpV2;
	}


	public InfoEnveloppeHttpV1 getPoInfoEnveloppeHttpV1() {
		return poInfoEnveloppeHttpV1;
	}


	public void setPoInfoEnveloppeHttpV1(InfoEnveloppeHttpV1 poInfoEnveloppeHttpV1) {
		this.poInfoEnveloppeHttpV1 = poInfoEnveloppeHttpV1;
	}
	
	
}
