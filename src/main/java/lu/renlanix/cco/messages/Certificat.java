/*
 * Describes one certificate entry through five text properties: user group id and name, entity id
 * and name, and certificate content. They are stored with setProp and read with getProp. It has no
 * child objects, so getComposant always returns null and toXML adds nothing beyond the inherited
 * output.
 */
package lu.renlanix.cco.messages;

public class Certificat extends ObjetXML {
   //variables membres
   public static final String NOM_TAG="Certificat";
   protected static final String NOM_DTD="Certificat.dtd";

   public static final String IDGROUPUTIL_TAG="IdGroupeUtil";
   public static final String NOMGROUPUTIL_TAG="NomGroupeUtil";
   public static final String IDENTITE_TAG="IdEntite";
   public static final String NOMENTITE_TAG="NomEntite";
   public static final String CERTIFICATCONTENT_TAG="CertificatContent";
   
   public Certificat(){
      super( NOM_TAG,NOM_DTD );
   }

	/**
	 * Transfomes an object to an XML format
	 * @param aoStr
	 * @return
	 */
   protected StringBuffer toXML( StringBuffer aoStr ){
      // All content of this element comes from the properties set through the accessors, since
      // nothing else is appended.
      super.toXML( aoStr );
      return aoStr;
   }   
   
	/**
	 * Returns the component of an object XML
	 * @param asNomNoeud
	 * @return
	 */
   protected ObjetXML getComposant( String asNomNoeud )
   {
	   return null;
   }
   
   /*
    * Accessors
    */
  
      
   public void setIdGroupeUtil( String asTexte ){   
      setProp( IDGROUPUTIL_TAG, asTexte, 1 );
   }   
   public String getIdGroupeUtil( ){   
      return getProp( IDGROUPUTIL_TAG );
   }
   public void setNomGroupeUtil( String asTexte ){   
      setProp( NOMGROUPUTIL_TAG, asTexte, 2 );
   }   
   public String getNomGroupeUtil( ){   
      return getProp( NOMGROUPUTIL_TAG );
   }   
   
   
   /**
    * The entity pair uses IDENTITE_TAG and NOMENTITE_TAG, kept apart from the user group keys
    * above.
    */
   public String getIdEntite() {
       return getProp( IDENTITE_TAG );
   }
   public void setIdEntite( String idEntite ) {
	   setProp( IDENTITE_TAG, idEntite, 3 );
   }
   
   public String getNomEntite() {
       return getProp( NOMENTITE_TAG );
   }
   public void setNomEntite( String nomEntite ) {
	  setProp( NOMENTITE_TAG, nomEntite, 4 );
   }
   
   public String getCertificatContent(){
	   return getProp( CERTIFICATCONTENT_TAG );
   }   
   public void setCertificatContent( String asTexte ){   
      setProp( CERTIFICATCONTENT_TAG, asTexte, 5 );
   }
}
