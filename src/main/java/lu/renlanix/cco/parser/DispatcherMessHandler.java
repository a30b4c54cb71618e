package lu.renlanix.cco.parser;

import lu.renlanix.cco.messages.ObjetXML;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * <p>Titre : DispatcherMessHandler</p>
 *
 * <p>Description : tranforme un message XML en objet souscrit à l'interface ObjetXML</p>
 *
 * @see MessHandler
 */
public class DispatcherMessHandler implements MessHandler {

  /**
   * package de la DTD
   */
  private String psPackageDtd = null;

  /**
   *
   * @param asPackageDtd La chaine représentant le nom du package; qui concatené au nom de la DTD forme le path complet où se trouvent les classes
   */
  public DispatcherMessHandler(String asPackageDtd) {
    psPackageDtd = asPackageDtd;
  }

  /**
   * traite le document xml en une instance de ObjetXML
   * @param aoDoc Document
   * @throws ClassNotFoundException
   * @throws IllegalAccessException
   * @throws InstantiationException
   * @return ObjetXML
   */
  public ObjetXML onMessage(final Document aoDoc) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
    Node loNoeud = null;
    ObjetXML loObj = null;
    Class loClass = null;
    String lsNomClasseXml = null;

    loNoeud = aoDoc.getDocumentElement();

    // The class name is this package, a dot, then the DOCTYPE name. Package "pkg" and <!DOCTYPE
    // MSG ...> give "pkg.MSG". A message without a DOCTYPE makes getDoctype() return null, and
    // this line throws.
    lsNomClasseXml = psPackageDtd + "." + aoDoc.getDoctype().getName();

    loClass = Class.forName(lsNomClasseXml);

    // The named class needs a public no-argument constructor and must implement ObjetXML,
    // otherwise the cast throws ClassCastException.
    loObj = (ObjetXML) loClass.newInstance();

    loObj.buildFromXML(loNoeud);

    return loObj;
  }

}
