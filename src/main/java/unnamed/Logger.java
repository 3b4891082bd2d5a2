package unnamed;

import android.util.Log;

/**
 * A simple logging class backed by the Android log system.
 */
public class Logger {
	/**
	 * Log a message at DEBUG level.
	 * 
	 * @param message
	 *            The message to log.
	 * @param params
	 *            A list of formatting arguments, if any.
	 */
	public static void debug(String message, Object... params) {
		// Each call builds a new logger and walks the stack to get its tag.
		new TaggedLogger().debug(message, params);
	}

	public static class TaggedLogger {
		private final String tag;
		private final boolean enabled;

		public TaggedLogger() {
	    	this(callerTag(), true);
	    }

		/**
		 * Create a new TaggedLogger with the given tag. Output is always
		 * suppressed, whatever value is passed.
		 * 
		 * @param enabled
		 *            Set to FALSE to suppress all log messages.
		 */
		public TaggedLogger(String tag, boolean enabled) {
			this.tag = tag;
			// The "& false" forces enabled to false. Every level method then returns before
			// String.format, so a bad format string or bad arguments never throw.
			this.enabled = enabled & false;
		}

		/**
		 * Log a message at DEBUG level.
		 * 
		 * @param message
		 *            The message to log.
		 * @param params
		 *            A list of formatting arguments, if any.
		 */
		public final void debug(String message, Object... params) {
			if (enabled)
				Log.d(tag, String.format(message, params));
		}

		public final void info(String message, Object... params) {
			if (enabled)
				Log.i(tag, String.format(message, params));
		}

		public final void warn(String message, Object... params) {
			if (enabled)
				Log.w(tag, String.format(message, params));
		}

		public final void error(String message, Object... params) {
			if (enabled)
				Log.e(tag, String.format(message, params));
		}
		
        
        /**
         * This method finds the most recent method on the stack of this class's
         * caller. From this it finds the name of the caller's class and uses it
         * to populate the debug context. This can change when we use obfuscated
         * release builds.
         * 
         * @return the context name for the caller
         */
        private static String callerTag() {
            // Frames before the first TaggedLogger frame are skipped. After it, any further
            // TaggedLogger or Logger frames are also skipped, and the first other class is taken
            // as the caller.
            StackTraceElement[] ste = Thread.currentThread().getStackTrace();
            String thisClass = Logger.class.getName();
            String localWrapper = TaggedLogger.class.getName();
            
            boolean hasHitLogger = false;
            for(StackTraceElement aSte : ste) {
                if(!hasHitLogger && aSte.getClassName().equals(localWrapper)) {
                    hasHitLogger = true;
                    continue;
                }

                if(!hasHitLogger || aSte.getClassName().equals(localWrapper) || aSte.getClassName().equals(thisClass))
                    continue;

                try {
                    // The class is loaded only to get its simple name. If it cannot be loaded, the
                    // full class name is used.
                    Class<?> callerClass = Class.forName(aSte.getClassName());
                    return callerClass.getSimpleName();
                } catch (ClassNotFoundException cnfe) {
                    return aSte.getClassName();
                }
            }
            // Reached when no frame outside the logging classes exists.
            return thisClass;
        }
	}

}
