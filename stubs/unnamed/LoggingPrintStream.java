/* Stand-in for the game's LoggingPrintStream (the host); only the members this project calls. */
package unnamed;

import java.io.OutputStream;
import java.io.PrintStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Sends each printed line to the log under the stream's name instead of the wrapped stream. */
public class LoggingPrintStream extends PrintStream {
    private static final Logger LOGGER = LogManager.getLogger();
    private final String domain;

    public LoggingPrintStream(String domain, OutputStream out) {
        super(out);
        this.domain = domain;
    }

    @Override
    public void println(String message) {
        LOGGER.info("[{}]: {}", domain, message);
    }

    @Override
    public void println(Object message) {
        println(String.valueOf(message));
    }
}
