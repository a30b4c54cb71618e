/*
 * Checked exception caught around the PKCS7 decryption in DataDecryptionTask, where it is rethrown
 * as a WorkflowExecutionException after a LIBERR message is written.
 */
package lu.renlanix.jca.exceptions;

public class DecryptionPkcs7Exception extends Exception
{

	private static final long serialVersionUID = -3869933555170462608L;

	public DecryptionPkcs7Exception()
	{
		super();
	}

	public DecryptionPkcs7Exception(String message)
	{
		super(message);
	}

	public DecryptionPkcs7Exception(Throwable cause)
	{
		super(cause);
	}

	public DecryptionPkcs7Exception(String message, Throwable cause)
	{
		super(message, cause);
	}
}
