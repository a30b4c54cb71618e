/*
 * Requests the closing of inactive procedures, carrying a UserIdentification child and three text
 * properties: procedure type id, closing request date and inactivity duration. On reading,
 * getComposant returns the user identification for its node; on writing, toXML emits it before the
 * inherited output.
 */
package lu.renlanix.cco.messages;

public class ClotureProcedureInactive extends MessageXML {
   //variables membres
   public static final String NOM_TAG="ClotureProcedureInactive";
   protected static final String NOM_DTD="ClotureProcedureInactive.dtd";
   protected static final String ID_TYPE_PROC="IdTypeProc";
   protected static final String DATE_DDE_CLOTURE="DateDdeCloture";
   protected static final String DUREE_INACTIVE="DureeInactive";

   protected UserIdentification    poUserId = null;


   //cr'eation d'un objet vierge (pour la reception d'un message)
   public ClotureProcedureInactive(){
      super( NOM_TAG,NOM_DTD );
      poUserId = new UserIdentification();
   }

   /**
    * Stores the given identification as is; passing null makes toXML throw NullPointerException.
    */
   public ClotureProcedureInactive( UserIdentification aoUserId ){
      super( NOM_TAG,NOM_DTD );
      poUserId = aoUserId;
   }


   /*
    * Renvoie le composant d'un objet XML
    */
   protected ObjetXML getComposant( String asNomNoeud ){
      if( asNomNoeud.equals( "UserIdentification" ) ){
         return poUserId;
      }
      return null;
   }

   protected StringBuffer toXML( StringBuffer aoStr ){
      aoStr.append( poUserId.toXML() );
      super.toXML(aoStr);
      return aoStr;
   }

   /*
    * Accesseurs
    */

   public void setIdTypeProc( String asTexte ){
      setProp( ID_TYPE_PROC, asTexte, 1);
   }

   public String getIdTypeProc(){
      return getProp( ID_TYPE_PROC );
   }
   
   /**
    * setDateCloture and getDateCloture use the DateDdeCloture key; the value is kept as text with
    * no format check here.
    */
   public void setDateCloture( String asTexte ){
      setProp( DATE_DDE_CLOTURE, asTexte, 2);
   }

   public String getDateCloture(){
      return getProp( DATE_DDE_CLOTURE );
   }
   
   public void setDureeInactive( String asTexte ){
      // The duration is also stored as plain text, with no parsing or range check.
      setProp( DUREE_INACTIVE, asTexte, 3);
   }

   public String getDureeInactive(){
      return getProp( DUREE_INACTIVE );
   }

   public void setUserId( UserIdentification aoUserId ){
      poUserId = aoUserId;
   }

   public UserIdentification getUserId(){
      return poUserId;
   }
}
