/*
 * Describes the identification carried with a certificate as three text properties: BIC, entity
 * type and NumSignaletiqueEntite. They are set and read through setProp and getProp. With no child
 * objects, getComposant always returns null and toXML writes only the inherited output.
 */
package lu.renlanix.cco.messages;

public class CertificatIdentification extends ObjetXML {
   //variables membres
   public static final String NOM_TAG="CertificatIdentification";
   protected static final String NOM_DTD="CertificatIdentification.dtd";

   /**
    * These property names are protected, so code outside the package and subclasses reaches the
    * values only through the accessors below.
    */
   protected static final String BIC="BIC";
   protected static final String TYPE_ENTITE="TypeEntite";
   protected static final String NUMSIGNALETIQUE_ENTITE="NumSignaletiqueEntite";
      
   public CertificatIdentification(){
      super( NOM_TAG,NOM_DTD );
   }


   protected StringBuffer toXML( StringBuffer aoStr ){
      super.toXML( aoStr );
      return aoStr;
   }   
   
   protected ObjetXML getComposant( String asNomNoeud )
   {
      return null;
   }
   
   /*
    * Accessors
    */
        
   public void setBIC( String asTexte ){   
      setProp( BIC, asTexte, 1 );
   }   
   public String getBIC( ){   
      return getProp( BIC );
   }  
   
   public void setTypeEntite( String asTexte ){   
      setProp( TYPE_ENTITE, asTexte, 2 );
   }   
   public String getTypeEntite( ){   
      return getProp( TYPE_ENTITE );
   }

   public void setNumSignaletiqueEntite( String asTexte ){
		setProp( NUMSIGNALETIQUE_ENTITE, asTexte, 3 );	   
   }
   public String getNumSignaletiqueEntite( ){   
      return getProp( NUMSIGNALETIQUE_ENTITE );
   }

}
