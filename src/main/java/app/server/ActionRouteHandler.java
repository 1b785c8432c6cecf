/*
 * Handles POST /action on the local server by dispatching on the "do" entry of the request's
 * parameter map: api and push post the trimmed url on EventBus, and search broadcasts the trimmed
 * word. Every /action request gets a plain-text 200 "ok" whether or not an action ran; other paths
 * get 404.
 */
package app.server;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.AppHub;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;

import fi.iki.elonen.NanoHTTPD;

import java.util.Map;

import one.cysafen.app.receiver.SearchReceiver;
import server.LocalServer;

public final class ActionRouteHandler implements ResultObserver {
    /**
     * Server this route belongs to; its hub must be non-null for any action to run.
     */
    public LocalServer owner;

    @Override
    public final boolean canHandle(NanoHTTPD.IHTTPSession session, String uri) {
        boolean able = false;
        // Only POST with exactly the path /action matches, so /action/ or a GET to /action is not
        // handled here.
        if (session.getMethod() == NanoHTTPD.Method.POST) {
            if (uri.equals("/action")) {
                able = true;
            }
        }

        return able;
    }

    @Override
    public final NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String uri, Map files) {
        NanoHTTPD.Response response;
        // Despite the name, this is the MIME type of both replies.
        String statusCode = "text/plain";
        AppHub appHub = this.owner.hub;
        if (uri.equals("/action")) {
            // Checking for null first keeps the string switch from throwing; a missing "do" or hub
            // skips straight to the ok reply.
            if (files.get("do") != null && appHub != null) {
                String action = (String) files.get("do");

                switch (action) {
                    // Both api and push post the trimmed url and differ only in the message code;
                    // a missing url posts nothing.
                    case "api": {
                        String url = (String) files.get("url");
                        if (url != null) {
                            EventBus.getDefault().post(new EventMessage(8, url.trim()));
                        }
                        break;
                    }
                    case "push": {
                        String url = (String) files.get("url");
                        if (url != null) {
                            EventBus.getDefault().post(new EventMessage(9, url.trim()));
                        }
                        break;
                    }
                    case "search": {
                        // A missing word becomes empty, and an empty or all-blank word sends no
                        // broadcast.
                        String word = files.get("word") == null ? "" : ((String) files.get("word")).trim();
                        if (!TextUtils.isEmpty(word)) {
                            Intent intent = new Intent();
                            Bundle extras = new Bundle();
                            extras.putString("title", word);
                            int searchActionCode = SearchReceiver.defaultCode;
                            intent.setAction("android.content.movie.search.Action");
                            // The explicit package and component send the broadcast only to
                            // SearchReceiver in this app; ServerConnection.app must already be
                            // set.
                            intent.setPackage(ServerConnection.app.getPackageName());
                            intent.setComponent(new ComponentName(ServerConnection.app,
                                    SearchReceiver.class));
                            intent.putExtras(extras);
                            ServerConnection.app.sendBroadcast(intent);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            response = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.OK, statusCode, "ok");
        } else {
            response = NanoHTTPD.newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND,
                    statusCode, "Error 404, file not found.");
        }

        return response;
    }
}
