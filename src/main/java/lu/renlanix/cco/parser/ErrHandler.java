package lu.renlanix.cco.parser;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * <p>Titre : ErrHandler</p>
 *
 * <p>Description : Permet de traiter les erreurs XML. Dans cette implémentation,
 * ces exceptions seront silencieusement ignorées</p>
 */
public class ErrHandler implements ErrorHandler {

  /**
   * Reçoit une notification pour une erreur
   * @param aeExc SAXParseException
   */
  public void error(SAXParseException aeExc) {
    // Errors are dropped, so a message that breaks its DTD is still built into a Document and
    // passed on to the handler.
    ;
  }

  /**
   * Reçoit une notification pour une erreur fatale
   * @param aeExc SAXParseException
   */
  public void fatalError(SAXParseException aeExc) {
    ;
  }

  /**
   * Reçoit une notification pour un avertissement
   * @param aeExc SAXParseException
   */
  public void warning(SAXParseException aeExc) {
    ;
  }
}
