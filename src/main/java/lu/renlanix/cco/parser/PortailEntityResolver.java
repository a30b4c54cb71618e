package lu.renlanix.cco.parser;

import java.io.InputStream;
import java.util.StringTokenizer;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * <p>Titre : PortailEntityResolver</p>
 *
 * <p>Description : classe permettant de charger la dtd</p>
 * <p>Exception : Fichier non trouvé si la dtd n'est pas accessible</p>
 *
 * @see EntityResolver
 */
public class PortailEntityResolver implements EntityResolver {
  private String psRepDtd = null;
  private String psNomDtd = null;

  /**
   * @param asRepDtd répertoire où se trouvent les DTD
   */
  public PortailEntityResolver(final String asRepDtd) {
    psRepDtd = asRepDtd;
  }

  /**
   * résout l'entité Dtd
   * @param asPublicId nom local
   * @param asSystemId URL
   * @return InputSource
   * @see InputSource
   */
  public InputSource resolveEntity(final String asPublicId, final String asSystemId) {
    String lsNom = null;
    StringTokenizer loTokenizer = null;

    // garde le dernier élément du chemin (nom du fichier)
    loTokenizer = new StringTokenizer(asSystemId, "\\/");
    // Both slash and backslash split the system id, so "dtd\sub/msg.dtd" leaves lsNom as
    // "msg.dtd".
    while (loTokenizer.hasMoreTokens()) {
      lsNom = loTokenizer.nextToken();
    }
    if (lsNom != null) {
      // The name is appended with no separator, so asRepDtd must end with "/": "dtd/" + "msg.dtd"
      // gives "dtd/msg.dtd". A resource not found here gives a null stream.
      InputStream loDtd = ClassLoader.getSystemResourceAsStream(psRepDtd + lsNom);
      return new InputSource(loDtd);
    }
    else {
      // Reached only when the system id holds no name between separators, e.g. "" or "/".
      if (psNomDtd == null) {
        psNomDtd = asSystemId;
      }
      return new InputSource(asSystemId);
    }

  }

}
