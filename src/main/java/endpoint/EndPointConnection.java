package endpoint;

import java.io.IOException;

/**
 * The protocol side of a SelectorEndPoint. handle() processes what can be done now and returns the
 * connection to use from then on: itself, or a new one that takes over (an upgrade).
 */
public interface EndPointConnection {
    EndPointConnection handle() throws IOException;

    void onInputShutdown() throws IOException;
}
