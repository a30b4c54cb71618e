/*
 * Parses the reply strings queued in the shared space into EnveloppeMessaging objects with
 * Jackson, then applies the single expected reply to the current envelope. validate appends every
 * parsed Record value from MESSAGES_XML_A_PARSER to OBJETS_PARSES, empties the message queue, then
 * requires exactly one parsed object and stores its return code. executeLight works on the fields
 * that validate sets, so it must follow a successful validate on the same instance. It copies the
 * reply's document list onto the envelope, publishes the depositor code, may switch the workflow
 * to HAVE_DOC, and then clears its fields.
 */
package lu.renlanix.jca.tasks;

import java.util.ArrayList;
import java.util.List;

import lu.solronix.migration.metier.dto.EnveloppeMessaging;
import lu.solronix.services.cci.Record;
import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.Task;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.simpleobject.Enveloppe;
import lu.renlanix.cco.utils.TestReturnedCode;
import lu.renlanix.workflow.EfileEntries;

import org.codehaus.jackson.map.ObjectMapper;

public class ResultEnvelopeReadingTask
  extends Task
  implements TaskParameterInterface
{
  /**
   * Parsed replies read back from OBJETS_PARSES in validate; executeLight removes the first
   * element and then nulls the field.
   */
  private ArrayList<EnveloppeMessaging> list;
  /**
   * Envelope read from the ENVELOPPE entry; validate sets its id and executeLight sets its
   * document list.
   */
  private Enveloppe                     enveloppe;
  /**
   * The only parsed reply, taken from list in validate and consumed by executeLight.
   */
  private EnveloppeMessaging            objet;

  
  /**
   * Constructeur vide
   */
  public ResultEnvelopeReadingTask()
  {
    super();
  }

  public ResultEnvelopeReadingTask(Task myTarget)
  {
    super(myTarget);
  }

  public void validate(Space space) throws InvalidTaskParameterException
  {

    try {
      ObjectMapper objectMapper = new ObjectMapper();
      // A missing entry gives a null list, so size() throws below, and the catch turns that into
      // InvalidTaskParameterException.
      List<Record> listeDesMessagesAParser = (List<Record>) space.read(EfileEntries.MESSAGES_XML_A_PARSER);
      List<EnveloppeMessaging> listeDesObjetsParses = (List<EnveloppeMessaging>) space.read(EfileEntries.OBJETS_PARSES);
      // Objects left by an earlier run are kept and the new ones appended, so one leftover object
      // plus one new reply makes two and fails the size check below.
      if(listeDesObjetsParses == null) {
        listeDesObjetsParses = new ArrayList<EnveloppeMessaging>();
      }

      for(int i = 0; i < listeDesMessagesAParser.size(); i++) {
        Record out = listeDesMessagesAParser.get(i);
        String messageXml = (String)out.getValue();
        // Each Record value must be a String; a ClassCastException or a Jackson parse error is
        // wrapped by the catch at the end.
        EnveloppeMessaging rc = objectMapper.readValue(messageXml, EnveloppeMessaging.class);
        listeDesObjetsParses.add(rc);
      }
      // The empty list marks the queued messages as consumed, so a later run does not parse them
      // again.
      space.write(EfileEntries.MESSAGES_XML_A_PARSER, new ArrayList<Record>());
      space.write(EfileEntries.OBJETS_PARSES, listeDesObjetsParses);
      
      
      // A stored value that is not an ArrayList makes this cast fail, and the catch wraps the
      // failure.
      list = (ArrayList<EnveloppeMessaging>) space.read(EfileEntries.OBJETS_PARSES);
      enveloppe = (Enveloppe) space.read(EfileEntries.ENVELOPPE);

      // Exactly one parsed reply is required; for example 0 or 2 objects raise an exception whose
      // message shows the list.
      if (list == null || list.size() == 0 || list.size() > 1) {
        InvalidTaskParameterException e = new InvalidTaskParameterException(this.getClass());
        StringBuffer sbf = new StringBuffer();
        sbf.append("[Attente des paramètres : Liste (Entrée OBJETS_PARSES) = ");
        sbf.append(list);
        sbf.append("]");
        e.setMessage(sbf.toString());
        throw e;
      }

      objet = list.get(0);
      // The return code is written only when the reply carries one, and this happens before the
      // error check below reads it.
      if (objet.getCodeRetour() != null) {
        space.write(EfileEntries.RETURNED_CODE, objet.getCodeRetour());
      }

      if (objet.getEnveloppe() != null) {
        // The reply's envelope id goes through its string form into a new Integer on the shared
        // envelope.
        enveloppe.setIdEnv(new Integer(objet.getEnveloppe().getIdEnv() + ""));
        space.write(EfileEntries.RETURNED_CODE, objet.getCodeRetour());
      }
      // Any exception raised here is caught below and rethrown as InvalidTaskParameterException,
      // with the original kept as cause.
      TestReturnedCode.launchExceptionIfError(objet.getCodeRetour(), space, this.getClass());
    } catch(Exception e) {
      InvalidTaskParameterException ite = new InvalidTaskParameterException(e.getMessage());
      ite.initCause(e);
      throw ite;
    }

  }

  public void executeLight(Space space) throws WorkflowExecutionException
  {
    // It is created up front so that the progress message set below travels with any exception
    // rethrown from the catch.
    WorkflowExecutionException wee = new WorkflowExecutionException();
    try {
      wee.setTraitementEnCoursMsg("Conversion del'objet XML en objet Java ...");
      // The reply must carry an envelope; a NullPointerException here becomes the local exception
      // of the thrown WorkflowExecutionException.
      enveloppe.setDocumentsListDto(objet.getEnveloppe().getListdoc());
      space.write(EfileEntries.CODIF_DEPOSANT, enveloppe.getCodeDeposant());
      // Removes the consumed reply from the list that validate read.
      list.remove(0);
      // TASK_SWITCH is written only when at least one document arrived; with zero documents the
      // entry is left unchanged.
      if (enveloppe.getDocumentsListDto().size() > 0)
        space.write(Entry.TASK_SWITCH, "HAVE_DOC");
    } catch (Exception all) {
      wee.setLocalException(all);
      throw wee;
    } finally {
      // The fields are cleared whether or not the step succeeded, so each executeLight needs a
      // fresh validate first.
      list = null;
      enveloppe = null;
      objet = null;
    }
  }

  
}
