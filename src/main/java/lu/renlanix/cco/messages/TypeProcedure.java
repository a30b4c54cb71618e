/*
 * Models a procedure type as an XML element with seven text properties and three lists of
 * children: step types, document types and dossier types. When parsing, getComposant creates an
 * empty child for each recognised node name, appends it to the matching list and returns it to be
 * filled. toXML writes the properties through the superclass and then each list in a fixed order.
 * The lists are created in the constructor and are exposed directly by the getters, so changes
 * made through them show up in the next serialisation.
 */
package lu.renlanix.cco.messages;

import java.util.ArrayList;

public class TypeProcedure extends ObjetXML {

    public static final String NOM_TAG = "TypeProcedure";

    protected static final String NOM_DTD = "TypeProcedure.dtd";
    protected static final String IDTYPEPROC = "IdTypeProc";
    protected static final String INDICAUTORITE = "IndicAutorite";
    protected static final String INDICINACTIV = "IndicInactiv";
    protected static final String LIBTYPEPROCFR = "LibTypeProcFr";
    protected static final String LIBTYPEPROCEN = "LibTypeProcEn";
    protected static final String LIBCOMTYPEPROCFR = "LibComTypeProcFr";
    protected static final String LIBCOMTYPEPROCEN = "LibComTypeProcEn";
    
    /**
     * Starts null but the constructor replaces all three lists with empty ones, so the adders and
     * getComposant never meet a null list unless a subclass reassigns it.
     */
    protected ArrayList<TypeEtape> typeEtapeList = null;
    protected ArrayList<TypeDocument> typeDocumentDescriptionList= null;
    
    protected ArrayList<TypeDossier> typeDossierList = null;
    
    
    /**
     * Constructeur par défaut.
     */
    public TypeProcedure() {
        super(NOM_TAG, NOM_DTD);
        typeEtapeList = new ArrayList<>();
        typeDocumentDescriptionList = new ArrayList<>();
        typeDossierList = new ArrayList<>();
    }
    
    @Override
    protected ObjetXML getComposant(String asNomNoeud) {
       // Node names are compared with equals against each child's NOM_TAG, so matching is
       // case-sensitive and a null name throws NullPointerException. Each match builds a fresh
       // object, which means two "TypeEtape" nodes give two list entries in parse order.
       if (asNomNoeud.equals(TypeEtape.NOM_TAG)) {
            TypeEtape object = new TypeEtape();
            typeEtapeList.add(object);
            return object;
        }
        if (asNomNoeud.equals(TypeDocument.NOM_TAG)) {
               TypeDocument object = new TypeDocument();
               typeDocumentDescriptionList.add(object);
               return object;
        }
        if (asNomNoeud.equals(TypeDossier.NOM_TAG)) {
               TypeDossier object = new TypeDossier();
               typeDossierList.add(object);
               return object;
        }

           // Unrecognised node names get null, and nothing is added to any list.
           return null;
    }
    
    @Override
    protected StringBuffer toXML(StringBuffer aoStr) {
        super.toXML(aoStr);
        // Lists are written in this fixed order, steps, then documents, then dossiers, whatever
        // order the children had when parsed.
        ObjetXML.listeObjetsToXML(typeEtapeList, aoStr);
        ObjetXML.listeObjetsToXML(typeDocumentDescriptionList, aoStr);
        ObjetXML.listeObjetsToXML(typeDossierList, aoStr);
        return aoStr;
    }
    
    public void setIdTypeProc(String value) {
        // The seven setters pass 1 to 7 to setProp in declaration order.
        setProp(IDTYPEPROC, value, 1);
    }

    public String getIdTypeProc() {
        return getProp(IDTYPEPROC);
    }
    
    public void setIndicAutorite(String value) {
        setProp(INDICAUTORITE, value, 2);
    }

    public String getIndicAutorite() {
        return getProp(INDICAUTORITE);
    }
    
    public void setIndicInactiv(String value) {
        setProp(INDICINACTIV, value, 3);
    }

    public String getIndicInactiv() {
        return getProp(INDICINACTIV);
    }
    public void setLibTypeProcFr(String value) {
        setProp(LIBTYPEPROCFR, value, 4);
    }

    public String getLibTypeProcFr() {
        return getProp(LIBTYPEPROCFR);
    }
    
    public void setLibTypeProcEn(String value) {
        setProp(LIBTYPEPROCEN, value, 5);
    }

    public String getLibTypeProcEn() {
        return getProp(LIBTYPEPROCEN);
    }
    
    public void setLibComTypeProcFr(String value) {
        setProp(LIBCOMTYPEPROCFR, value, 6);
    }

    public String getLibComTypeProcFr() {
        return getProp(LIBCOMTYPEPROCFR);
    }
    
    public void setLibComTypeProcEn(String value) {
        setProp(LIBCOMTYPEPROCEN, value, 7);
    }

    public String getLibComTypeProcEn() {
        return getProp(LIBCOMTYPEPROCEN);
    }
    
    /**
     * Despite its name this appends to the list rather than replacing it; calling it twice leaves
     * two entries.
     */
    public void setTypeDocumentDescription(TypeDocument object) {
    	this.typeDocumentDescriptionList.add(object);
     }

    public ArrayList<TypeDocument> getTypeDocumentDescription() {
         // Returns the live list, not a copy, so adding or removing entries through it changes
         // what toXML writes.
         return typeDocumentDescriptionList;
     }
    public void addTypeEtape(TypeEtape object) {
        this.typeEtapeList.add(object);
    }
    
    public ArrayList<TypeEtape> getTypeEtape() {
      return typeEtapeList;
    }
    
    public ArrayList<TypeDossier> getTypeDossierList() {
        return typeDossierList;
      }
    public void addTypeDossierList(TypeDossier object) {
        this.typeDossierList.add(object);
      }
    

}
