// wtapi stand-in.
package eu.m724.wtapi.provider.exception;

public class ProviderException extends Exception {
	public ProviderException(String message) { super(message); }
}
