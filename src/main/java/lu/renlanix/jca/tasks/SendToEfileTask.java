/*
 * Sends the queued outgoing messages over an adapter connection and collects the replies for the
 * parsing tasks. validate refuses to run when OBJETS_A_GENERER_XML is missing or empty.
 * executeLight opens the connection named by ADAPTER and CONNECTION_JMS and sends each message's
 * generated XML with sendReceive. It appends every reply Record to MESSAGES_XML_A_PARSER and then
 * empties the outgoing list. Both methods share the connection field, and executeLight disconnects
 * it on success and on failure.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;
import java.util.List;

import lu.solronix.services.cci.Connection;
import lu.solronix.services.cci.Record;
import lu.solronix.services.jca.Api;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.messages.MessageXML;
import lu.renlanix.workflow.EfileEntries;

public class SendToEfileTask
  extends Task
  implements TaskParameterInterface
{
	/**
	 * Set by executeLight; validate disconnects it whenever it is non-null.
	 */
	private Connection connection = null;
	
  public SendToEfileTask()
  {
    super();
  }

  public SendToEfileTask(Task myTarget)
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
        // The default names apply when the space holds no adapter or connection name.
        if(adapterName == null){
            adapterName = "efile";
        }
        String connectionJMSName = (String) space.read(EfileEntries.CONNECTION_JMS);
        if(connectionJMSName == null){
            connectionJMSName = "efile.connection.jms";
        }

        // A null connection is reported with both names in the message; the catch below then wraps
        // that exception once more.
        connection = api.getAdapterConnection(adapterName, connectionJMSName);
        if(connection == null){
            throw new WorkflowExecutionException("no connection "+connectionJMSName+" on "+adapterName);
        }  
        
        // Read without a null check, since validate is what ensures a non-empty list.
        List<MessageXML> listeObjetsAEnvoyer = (List<MessageXML>) space.read(EfileEntries.OBJETS_A_GENERER_XML);        
        List<Record> listeMessagesXml =  (List<Record>) space.read(EfileEntries.MESSAGES_XML_A_PARSER);
        
        // Replies are appended after any messages already queued, so earlier unparsed replies stay
        // ahead of the new ones.
        if(listeMessagesXml == null){
            listeMessagesXml =  new ArrayList<Record>();
        }
        for(int i = 0; i < listeObjetsAEnvoyer.size(); i ++){
            MessageXML messageAEnvoyer = listeObjetsAEnvoyer.get(i);
            Record in = new Record(null);
            
            // Only messages whose toString contains Enveloppe at position 1 or later are printed
            // to standard output; a match at position 0 is not printed.
            if(messageAEnvoyer.toString().indexOf("Enveloppe") > 0){
                System.out.println("Envoi du message: "+messageAEnvoyer.genererXML());
            }
            
            
            in.setValue(messageAEnvoyer.genererXML().toString());
            long start = System.currentTimeMillis();
            // A null reply is treated as a timeout, and the elapsed time goes into the message,
            // for example "Timeout expired after 30000 ms.".
            Record out = connection.sendReceive(in);
            if (null == out) {
                long end = System.currentTimeMillis();
                throw new Exception("No results received on \"" + connectionJMSName + "\" , Timeout expired after " + 
                        (end - start) + " ms.");
            }
            // One reply is added per message, in sending order, so reply i of this batch answers
            // message i.
            listeMessagesXml.add(out);
        }
        
        // The connection is disconnected before the space writes; if a send fails, the catch
        // disconnects instead and neither list is rewritten, so the outgoing list is left as it
        // was.
        connection.disconnect();
        
        // Clearing the outgoing list stops the next run from sending the same messages again.
        space.write(EfileEntries.OBJETS_A_GENERER_XML, new ArrayList<MessageXML>());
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
      ArrayList<MessageXML> listeObjetsAEnvoyer =  (ArrayList<MessageXML>) space.read(EfileEntries.OBJETS_A_GENERER_XML);
      // An empty or missing batch also releases any connection still held in the field before the
      // task is rejected.
      if(listeObjetsAEnvoyer == null || listeObjetsAEnvoyer.size() == 0){
          if (connection != null) {
              connection.disconnect();
          }
          throw new InvalidTaskParameterException(this.getClass());
      }
  }
  

}
