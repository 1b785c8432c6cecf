// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb): here only the holder of OpenOtherPageWays.
package com.just.agentweb;

public final class DefaultWebClient {
    /** What a link to another app does: open it, ask first, or nothing. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private DefaultWebClient() {
    }
}
