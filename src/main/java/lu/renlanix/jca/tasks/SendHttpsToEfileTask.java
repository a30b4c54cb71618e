/*
 * Sends each multipart record of DATA_TO_SEND over an adapter connection, appends each reply to
 * MESSAGES_XML_A_PARSER, then empties DATA_TO_SEND. The adapter and connection names are read from
 * the space, with the defaults "efile" and "efile.connection.https" when absent. validate must run
 * first, since executeLight calls size() on the list without a null check. The connection is held
 * in a field so that the catch block can disconnect it on failure.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;
import java.util.List;

import lu.solronix.services.cci.Connection;
import lu.solronix.services.cci.Record;
import lu.solronix.services.cci.http.multipart.MultiPartRecord;
import lu.solronix.services.jca.Api;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.workflow.EfileEntries;

/**
 * Envoi au serveur eFile, sur la connexion HTTPS, des MultiPartRecord de l'Entrée DATA_TO_SEND.
 * Les réponses sont ajoutées à l'Entrée MESSAGES_XML_A_PARSER.
 */
public class SendHttpsToEfileTask
  extends Task
  implements TaskParameterInterface
{
	private Connection connection = null;

  public SendHttpsToEfileTask()
  {
    super();
  }

  public SendHttpsToEfileTask(Task myTarget)
  {
    super(myTarget);
  }

  public void executeLight(Space space)
    throws WorkflowExecutionException
  {
    try {
        Api api = Api.getInstance();

        // Paramètres d'exécution
        String adapterName = (String) space.read(EfileEntries.ADAPTER);
        if(adapterName == null){
            adapterName = "efile";
        }
        String connectionHttpsName = (String) space.read(EfileEntries.CONNECTION_HTTPS);
        if(connectionHttpsName == null){
            connectionHttpsName = "efile.connection.https";
        }

        connection = api.getAdapterConnection(adapterName, connectionHttpsName);
        if(connection == null){
            throw new WorkflowExecutionException("no connection "+connectionHttpsName+" on "+adapterName);
        }

        List<MultiPartRecord> listeDonneesAEnvoyer = (List<MultiPartRecord>) space.read(EfileEntries.DATA_TO_SEND);
        // Replies are appended to any list already in this entry, so messages from earlier steps
        // are kept, and a missing entry starts a new list.
        List<Record> listeMessagesXml = (List<Record>) space.read(EfileEntries.MESSAGES_XML_A_PARSER);

        if(listeMessagesXml == null){
            listeMessagesXml = new ArrayList<Record>();
        }
        for(int i = 0; i < listeDonneesAEnvoyer.size(); i ++){
            long start = System.currentTimeMillis();
            // A null reply is reported as a timeout, with the elapsed time measured for this one
            // record only. Any exception skips both space writes below, so records sent before the
            // failure stay in the send list.
            Record out = connection.sendReceive(listeDonneesAEnvoyer.get(i));
            if (null == out) {
                long end = System.currentTimeMillis();
                throw new Exception("No results received on \"" + connectionHttpsName + "\" , Timeout expired after " +
                        (end - start) + " ms.");
            }
            listeMessagesXml.add(out);
        }

        connection.disconnect();

        // Leaving an empty list here makes a second run fail validation rather than resend the
        // same records.
        space.write(EfileEntries.DATA_TO_SEND, new ArrayList<MultiPartRecord>());
        space.write(EfileEntries.MESSAGES_XML_A_PARSER, listeMessagesXml);
    } catch (Exception e) {
      if (connection != null) {
        connection.disconnect();
      }
      throw new WorkflowExecutionException(e);
    }
  }

  public void validate(Space space)
    throws InvalidTaskParameterException
  {
      // Paramètres d'entrée
      List<MultiPartRecord> listeDonneesAEnvoyer = (List<MultiPartRecord>) space.read(EfileEntries.DATA_TO_SEND);
      // Both a missing entry and an empty list are rejected.
      if(listeDonneesAEnvoyer == null || listeDonneesAEnvoyer.size() == 0){
          throw new InvalidTaskParameterException(this.getClass());
      }
  }
}
