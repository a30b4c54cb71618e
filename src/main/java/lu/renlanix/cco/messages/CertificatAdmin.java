/*
 * Describes an administrator certificate entry through four text properties: user group id, last
 * name, first name and email. They are read and written with getProp and setProp. It has no child
 * objects, so getComposant always returns null and toXML writes only the inherited output.
 */
package lu.renlanix.cco.messages;

/**
 * Objet CertificatAdmin
 *
 */
public class CertificatAdmin extends ObjetXML {
   //variables membres
   public static final String NOM_TAG="CertificatAdmin";
   protected static final String NOM_DTD="CertificatAdmin.dtd";
   public static final String IDGRPUTIL_TAG="IdGrpUtil";
   public static final String NOMUTIL_TAG="NomUtil";
   public static final String PRENOMUTIL_TAG="PrenomUtil";
   public static final String EMAIL_TAG="Email";
   
   public CertificatAdmin(){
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
   
   /**
    * Each setter stores its text under its own tag constant, and the matching getter reads that
    * same constant back.
    */
   public void setNomUtil( String asTexte ){   
      setProp( NOMUTIL_TAG, asTexte, 1);
   }   
   public String getNomUtil( ){   
      return getProp( NOMUTIL_TAG );
   }
   
   public void setPrenomUtil( String asTexte ){   
      setProp( PRENOMUTIL_TAG, asTexte, 1 );
   }   
   public String getPrenomUtil( ){   
      return getProp( PRENOMUTIL_TAG );
   }
   
   public void setEmail( String asTexte ){   
      setProp( EMAIL_TAG, asTexte, 1 );
   }   
   public String getEmail( ){   
      return getProp( EMAIL_TAG );
   }
   
   public void setIdGrpUtil( String asTexte ){   
      setProp( IDGRPUTIL_TAG, asTexte, 1 );
   }   
   public String getIdGrpUtil( ){   
      return getProp( IDGRPUTIL_TAG );
   }
}
