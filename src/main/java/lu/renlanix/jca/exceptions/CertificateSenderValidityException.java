/*
 * Checked exception with no state of its own; its four constructors only pass an optional message
 * and cause to Exception.
 */
package lu.renlanix.jca.exceptions;

public class CertificateSenderValidityException extends Exception
{
	private static final long serialVersionUID = -3243806816339537255L;

	public CertificateSenderValidityException()
	{
		super();
	}

	public CertificateSenderValidityException(String message)
	{
		super(message);
	}

	public CertificateSenderValidityException(Throwable cause)
	{
		super(cause);
	}

	public CertificateSenderValidityException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
