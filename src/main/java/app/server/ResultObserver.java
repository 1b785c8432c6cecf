package app.server;

import fi.iki.elonen.NanoHTTPD;

import java.util.Map;

/** A route of the local server: says whether it takes a request and answers it (params = query and form fields). */
public interface ResultObserver {
    boolean canHandle(NanoHTTPD.IHTTPSession session, String uri);

    NanoHTTPD.Response handle(NanoHTTPD.IHTTPSession session, String uri, Map files);
}
