package lu.renlanix.cco.parser;

import lu.renlanix.cco.messages.ObjetXML;

import org.w3c.dom.Document;

/**
 * <p>Titre : MessHandler</p>
 *
 * <p>Description : Interface definissant comment doit être traité un message XML</p>
 */

public interface MessHandler {

  /**
   * Transforme un document xml en ObjetXML
   * @param aoDoc Doument XML
   * @return l'ObjetXML correspondant au <i>DOCUMENT</i> contenu dans le document xml
   * @throws Exception
   */
  public abstract ObjetXML onMessage(final Document aoDoc) throws Exception;

}
