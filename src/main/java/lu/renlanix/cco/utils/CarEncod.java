package lu.renlanix.cco.utils;

/**
 * Encodage des caractères réservés du XML.
 */
public class CarEncod {

	/**
	 * Encode une valeur pour le texte d'un élément XML (&amp; &lt; &gt; &quot; &apos;).
	 * @param asValeur la valeur
	 * @return la valeur encodée, une chaîne vide si la valeur est nulle
	 */
	public static String encodXml(String asValeur) {
		if (asValeur == null) {
			return "";
		}
		StringBuffer sbf = new StringBuffer(asValeur.length());
		for (int i = 0; i < asValeur.length(); i++) {
			char c = asValeur.charAt(i);
			switch (c) {
				case '&': sbf.append("&amp;"); break;
				case '<': sbf.append("&lt;"); break;
				case '>': sbf.append("&gt;"); break;
				case '"': sbf.append("&quot;"); break;
				case '\'': sbf.append("&apos;"); break;
				default: sbf.append(c);
			}
		}
		return sbf.toString();
	}
}
