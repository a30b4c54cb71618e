package lu.renlanix.cco.parser;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import lu.solronix.services.cci.jms.ConnectionJMS;
import lu.solronix.services.log.Log;
import lu.solronix.services.log.LogFactory;
import lu.renlanix.cco.messages.ObjetXML;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <p>Titre : Parser</p>
 *
 * <p>Description : classe permettant d'utiliser le parsing XML</p>
 */

public class Parser {

  static Log log = LogFactory.getLog(ConnectionJMS.class);

  /**
   * parse le message
   * @param aoMessXml fichier XML à parser
   * @param aoHandler interface définissant le traitement du message
   * @param asRepDtd nom du répertoire où <code>ClassLoader.getSystemResourceAsStream()</code>
   * doit chercher la dtd
   * @throws Exception
   * @return l'objet ObjetXML correspondant au message
   * @see ClassLoader#getSystemResourceAsStream(String name )
   */
  public ObjetXML parse(final File aoMessXml, final MessHandler aoHandler, final String asRepDtd) throws Exception {
    DocumentBuilderFactory loDomFactory = null;
    DocumentBuilder loDomDoc = null;
    PortailEntityResolver loEr = null;
    Document loDoc = null;

    // All three arguments are required. The exception raised below lists each one that is null,
    // e.g. " aoHandler == null asRepDtd == null".
    if (aoMessXml != null && aoHandler != null && asRepDtd != null) {
      loDomFactory = DocumentBuilderFactory.newInstance();
      // Validation against the message's DTD is switched on, but ErrHandler ignores what it
      // reports, so an invalid message is not rejected here.
      loDomFactory.setValidating(true);

      loDomDoc = loDomFactory.newDocumentBuilder();

      // The resolver and error handler must be set before parse() to apply to this message. The
      // resolver loads the DTD from the classpath under asRepDtd.
      loEr = new PortailEntityResolver(asRepDtd);
      loDomDoc.setEntityResolver(loEr);

      loDomDoc.setErrorHandler(new ErrHandler());

      loDoc = loDomDoc.parse(aoMessXml);
      if (loDoc != null) {
        // In this overload, handler exceptions (class not found, instantiation, cast) reach the
        // caller unchanged.
        return aoHandler.onMessage(loDoc);
      }
      else {
        throw new Exception("Objet Parser, méthode parse : loDoc est null");
      }
    }
    else {
      StringBuffer loBuffer = new StringBuffer();
      loBuffer.append("Objet Parser, méthode parse :");
      loBuffer.append(aoMessXml == null ? " aoMessXml == null" : "");
      loBuffer.append(aoHandler == null ? " aoHandler == null" : "");
      loBuffer.append(asRepDtd == null ? " asRepDtd == null" : "");
      throw new Exception(loBuffer.toString());
    }
  }

  /**
   * parse
   * @param asMessXml Message XML à parser
   * @param aoHandler MessHandler
   * @param asRepDtd répertoire de la DTD
   * @return ObjetXML résultant du parsing
   */
  public ObjetXML parse(final String asMessXml, final MessHandler aoHandler, final String asRepDtd) {
    DocumentBuilderFactory loDomFactory = null;
    DocumentBuilder loDomDoc = null;
    PortailEntityResolver loEr = null;
    Document loDoc = null;

    // Unlike the File overload, every failure here is logged and gives a null return, including
    // null arguments and handler exceptions.
    try {
      loDomFactory = DocumentBuilderFactory.newInstance();
      loDomFactory.setValidating(true);

      loDomDoc = loDomFactory.newDocumentBuilder();

      loEr = new PortailEntityResolver(asRepDtd);
      loDomDoc.setEntityResolver(loEr);

      loDomDoc.setErrorHandler(new ErrHandler());

      StringReader loReader = new StringReader(asMessXml);
      InputSource loInputSource = new InputSource(loReader);
      loDoc = loDomDoc.parse(loInputSource);

      return aoHandler.onMessage(loDoc);
    }
    catch (IOException leExc1) {
      log.error("ERREUR DE PARSING [IOException] : " + leExc1.getMessage());
      return null;
    }
    catch (ParserConfigurationException leExc2) {
      log.error("ERREUR DE PARSING [ParserConfigurationException] : " + leExc2.getMessage());
      return null;
    }
    catch (SAXException leExc3) {
      log.error("ERREUR DE PARSING [SAXException] : " + leExc3.getMessage());
      return null;
    }
    catch (Exception leExc4) {
      log.error("ERREUR DE PARSING [Exception] : " + leExc4.getMessage());
      return null;
    }
  }

  /**
   * parse retourne un <code>Document</code> représentant le
   * message <code>asMessXml</code> écrit en xml
   * @param asMessXml String message à transcrire en xml
   * @param asRepDtd string répertoire où se trouvent les DTD
   * @return Document
   */
  public Document parse(final String asMessXml, final String asRepDtd) {
    DocumentBuilderFactory loDomFactory = null;
    DocumentBuilder loDomDoc = null;
    PortailEntityResolver loEr = null;
    Document loDoc = null;

    // Same setup as the overloads above, but no handler is called. The caller gets the DOM itself,
    // or null after any failure.
    try {
      loDomFactory = DocumentBuilderFactory.newInstance();
      loDomFactory.setValidating(true);

      loDomDoc = loDomFactory.newDocumentBuilder();

      loEr = new PortailEntityResolver(asRepDtd);
      loDomDoc.setEntityResolver(loEr);

      loDomDoc.setErrorHandler(new ErrHandler());

      InputSource loInputSource = new InputSource(new StringReader(asMessXml));
      loDoc = loDomDoc.parse(loInputSource);
    }
    catch (IOException leExc1) {
      log.error("ERREUR DE PARSING [IOException] : " + leExc1.getMessage());
      return null;
    }
    catch (ParserConfigurationException leExc2) {
      log.error("ERREUR DE PARSING [ParserConfigurationException] : " + leExc2.getMessage());
      return null;
    }
    catch (SAXException leExc3) {
      log.error("ERREUR DE PARSING [SAXException] : " + leExc3.getMessage());
      return null;
    }
    catch (Exception leExc4) {
      log.error("ERREUR DE PARSING [Exception] : " + leExc4.getMessage());
      return null;
    }
    return loDoc;
  }
}
