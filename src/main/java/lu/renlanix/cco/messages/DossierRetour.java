/*
 * A Dossier subtype that adds no fields or behaviour.
 */
package lu.renlanix.cco.messages;

public class DossierRetour extends Dossier {

}
