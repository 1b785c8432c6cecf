// Stand-in for AgentWeb's WebLifeCycle (com.just.agentweb).
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
