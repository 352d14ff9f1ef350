/*
 * Checked exception for configuration mistakes, such as an empty API key.
 */
package eu.m724.realweather.object;

public class UserException extends Exception {
	public UserException(String message){
		super(message);
	}
}
