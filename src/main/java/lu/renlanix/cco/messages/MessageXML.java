package lu.renlanix.cco.messages;

/**
 * Classe représentant devant servir de classe mère à là plupart des autres classes
 * représentant des messages en XML au niveau du framework et de l'application de l'application du CSSF.
 */
public abstract class MessageXML extends ObjetXML {

    /**
     * Constructeur
     * @param asNom : la balise XML de base du document
     * @param asNomDtd : le nom de la dtd permettant de valider ce document
     */
    public MessageXML(String asNom, String asNomDtd){
        // Adds nothing to ObjetXML. Subclasses pass their root tag and DTD name straight through.
        super(asNom, asNomDtd);

    }


}
