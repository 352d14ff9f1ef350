package eu.m724.realweather;

import java.util.logging.Logger;

public class DebugLogger {

	static Logger baseLogger;
	static int debugLevel;

	/**
	 * @return the debuglevel set in config.yml
	 */
	public static int getDebugLevel(){
		return debugLevel;
	}

	/**
	 * Logs information, only when the minDebugLevel <= this DebugLogger's assigned debugLevel (from config).
	 * Arguments are treated the same way as {@link String#format(String, Object...)}
	 * @param format Format string
	 * @param minDebugLevel Minimum debug level to send the message
	 * @param args Objects to format
	 */
	public static void info(String format, final int minDebugLevel, Object... args){
		// Messages print when the config level reaches minDebugLevel. Before onEnable reads the
		// config, debugLevel is 0, so level-1 messages are dropped.
		if (debugLevel >= minDebugLevel){
			baseLogger.info(String.format(format, args));
		}
	}
}
