/*
 * Holds an error code and label as two text properties and has no child objects, so getComposant
 * always returns null and toXML writes only the inherited output.
 */
package lu.renlanix.cco.messages;

/**
 * Code Retour
 */
public class CodeRetour extends MessageXML{
   //variables membres
   public static final String NOM_TAG="CodeRetour";
   protected static final String NOM_DTD="CodeRetour.dtd";

   protected final static String CODE_ERREUR="CdErr";
   protected final static String LIB_ERREUR="LibErr";

   public CodeRetour(){
      super( NOM_TAG, NOM_DTD );
   }
   
   
   protected StringBuffer toXML( StringBuffer aoStr ){
      super.toXML( aoStr );
      return aoStr;
   }

   protected ObjetXML getComposant( String asNomNoeud )
   {
      return null;
   }

   public void setCodeErreur( String asTexte ){   
      setProp( CODE_ERREUR, asTexte, 1 );
   }
   
   public String getCodeErreur(){   
      return getProp( CODE_ERREUR );
   }
   
   public void setLibelleErreur( String asTexte ){   
      setProp( LIB_ERREUR, asTexte, 2 );
   }
   public String getLibelleErreur(){   
      return getProp( LIB_ERREUR );
   }
   
   /**
    * Builds two lines, "CdErr:" plus the code and "LibErr:" plus the label, each ending in a
    * newline; for example, code "E1" and label "Bad" give "CdErr:E1\nLibErr:Bad\n".
    */
   public String toString(){
	   StringBuffer strBuff = new StringBuffer();
	   strBuff.append(CODE_ERREUR+":"+getCodeErreur()+"\n");
	   strBuff.append(LIB_ERREUR+":"+getLibelleErreur()+"\n");
	   return strBuff.toString();
   }
}
