/*
 * Reports a procedure's progress as Etape steps and a return code, with the state code and label
 * kept as properties. While reading, getComposant returns the return code or a fresh step per
 * "Etape" node. toXML writes the inherited output, then the steps, then the return code.
 */
package lu.renlanix.cco.messages;

import java.util.ArrayList;

/**
 * Answer one procedure status step by step
 */
public class AvancementProcedure extends MessageXML {
	//variables membres
   public static final String NOM_TAG="AvancementProcedure";
   protected static final String NOM_DTD="AvancementProcedure.dtd";
   protected static final String CODE_ETAT_PROC="CdEtatProc";
   protected static final String LIB_ETAT_PROC="LibEtatProc";
   
   /**
    * Empty after the no-argument constructor; the other constructor stores the given object, which
    * must be non-null for toXML.
    */
   protected CodeRetour poCdRet;
   protected ArrayList<Etape> poListeEtapes = new ArrayList<Etape>();
     
   //creation d'un objet vierge (pour la reception d'un message)
   public AvancementProcedure(){
      super( NOM_TAG, NOM_DTD );
      poCdRet   = new CodeRetour();
   }

   //creation d'un objet plein (pour l'envoi d'un message)
   public AvancementProcedure( CodeRetour aoCode ){
      super( NOM_TAG, NOM_DTD );
      poCdRet   = aoCode;

   }

   protected StringBuffer toXML( StringBuffer aoStr ){
      super.toXML( aoStr );
      listeObjetsToXML( poListeEtapes, aoStr );
      aoStr.append( poCdRet.toXML() );
      return aoStr;
   }

   protected ObjetXML getComposant( String asNomNoeud )
   {
      if( asNomNoeud.equals( CodeRetour.NOM_TAG ) ){
         return poCdRet;
      }
	// Each "Etape" request creates and appends a new step, so steps stay in the order the nodes
	// are requested; two requests give two entries.
	if( asNomNoeud.equals( "Etape" ) ){
        Etape crea = new Etape();
        poListeEtapes.add(crea);
        return crea;
     }
      return null;
   }  

   /*
    * Accesseurs
    */

   public void setCodeEtat( String asTexte ){   
      setProp( CODE_ETAT_PROC, asTexte, 1 );
   }
   
   public String getCodeEtat(){
      return getProp( CODE_ETAT_PROC );
   }   
   public void setLibelleEtat( String asTexte ){   
      setProp( LIB_ETAT_PROC, asTexte, 2 );
   }
   
   public String getLibelleEtat(){
      return getProp( LIB_ETAT_PROC );
   }   
   
   public void setCodeRetour( CodeRetour aoCode ){   
      poCdRet = aoCode;   
   }
   
   public CodeRetour getCodeRetour(){
      return poCdRet;   
   }
	   
   /**
    * Appends as given, with no duplicate check; getListeEtapes returns this same list, so edits
    * made through it reach toXML.
    */
   public void addEtape( Etape aoEtape ){   
      poListeEtapes.add(aoEtape);   
   }
   
   public ArrayList<Etape> getListeEtapes(){
	   return poListeEtapes;
   }

}
