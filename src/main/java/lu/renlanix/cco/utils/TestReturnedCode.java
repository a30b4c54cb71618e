/*
 * Checks a call's return code and, when it is anything other than the success value, throws a
 * workflow exception. The exception message names the workflow read from the space, the calling
 * class, the error code and its label. Three static entry points share this logic: one reads the
 * code from generic message properties, one from the CodeRetour message type, and one from an echg
 * DTO.
 */
package lu.renlanix.cco.utils;

import lu.solronix.services.workflow.Entry;
import lu.solronix.services.workflow.InvalidTaskParameterException;
import lu.solronix.services.workflow.Space;
import lu.solronix.services.workflow.WorkflowExecutionException;
import lu.renlanix.cco.messages.CodeRetour;
import lu.renlanix.cco.messages.ObjetXML;

public class TestReturnedCode
{
	/**
	 * Only this exact code passes; every other value, null included, leads to an exception.
	 */
	public static final String SUCCESAPPEL = "SuccesAppel";
	public static final String CDERR = "CdErr";
	public static final String LIBERR = "LibErr";

	
	/**
	 * Risks : WorkflowExecutionException 
	 */
	public static void launchExceptionIfNecessary(ObjetXML message, Space space, Class<?> myClass) throws WorkflowExecutionException
	{
		String code = message.getProp(CDERR);
		// The constant is the receiver of equals, so a null code does not throw a
		// NullPointerException and is treated as an error.
		if(!SUCCESAPPEL.equals(code))
		{
			String libelle = message.getProp(LIBERR);
			WorkflowExecutionException we = new WorkflowExecutionException();
			
			StringBuffer sbf = new StringBuffer();
			sbf.append("Une erreur est survenue lors de l'execution du Workflow [");
			// The workflow entry is read from the space only while building the error message, so
			// a passing check never reads the space.
			sbf.append(space.read(Entry.WORKFLOW));
			sbf.append("] dans la classe [");
			sbf.append(myClass);
			sbf.append("]. {");
			sbf.append("ERREUR CODE : ");
			sbf.append(code);
			sbf.append(", ERREUR LIBELLE : ");
			sbf.append(libelle);
			sbf.append("}.");
			
			we.setMessage(sbf.toString());
			throw we;
		}
	}
	
	/**
	 * Risks : InvalidTaskParameterException 
	 */
	public static void launchExceptionIfError(ObjetXML message, Space space, Class<?> myClass) throws InvalidTaskParameterException
	{
		// The exception is built and tagged before the check, but it is thrown only on a failing
		// code.
		InvalidTaskParameterException we = new InvalidTaskParameterException(myClass);
		we.setTraitementEnCoursMsg("Test du code de retour ...");
		// Any message that is not a CodeRetour passes without a check, so this overload never
		// throws for other message types.
		if(message instanceof CodeRetour)
		{
			String errorCode = ((CodeRetour)message).getCodeErreur();
			if(!SUCCESAPPEL.equals(errorCode))
			{
				String libelle = ((CodeRetour)message).getLibelleErreur();
				
				StringBuffer sbf = new StringBuffer();
				sbf.append("Une erreur est survenue lors de l'execution du Workflow [");
				sbf.append(space.read(Entry.WORKFLOW));
				sbf.append("] dans la classe [");
				sbf.append(myClass);
				sbf.append("]. {");
				sbf.append("ERREUR CODE : ");
				sbf.append(errorCode);
				sbf.append(", ERREUR LIBELLE : ");
				sbf.append(libelle);
				sbf.append("}.");
				
				we.setMessage(sbf.toString());
				throw we;
			}
		}
	}
	
	/**
	 * Risks : InvalidTaskParameterException 
	 */
	public static void launchExceptionIfError(lu.solronix.echg.metier.dto.CodeRetour message, Space space, Class<?> myClass) throws InvalidTaskParameterException
	{
		InvalidTaskParameterException we = new InvalidTaskParameterException(myClass);
		we.setTraitementEnCoursMsg("Test du code de retour ...");
		// A null DTO passes silently instead of being treated as an error.
		if(message != null)
		{
			String errorCode = message.getCdErr();
			if(!SUCCESAPPEL.equals(errorCode))
			{
				String libelle = message.getLibErr();
				
				StringBuffer sbf = new StringBuffer();
				sbf.append("Une erreur est survenue lors de l'execution du Workflow [");
				sbf.append(space.read(Entry.WORKFLOW));
				sbf.append("] dans la classe [");
				sbf.append(myClass);
				sbf.append("]. {");
				sbf.append("ERREUR CODE : ");
				sbf.append(errorCode);
				sbf.append(", ERREUR LIBELLE : ");
				sbf.append(libelle);
				sbf.append("}.");
				
				we.setMessage(sbf.toString());
				throw we;
			}
		}
	}
}
