// Stands in for NewPipeExtractor's LinkHandler: the original url, the url and the id of a link.
package org.schabi.newpipe.extractor.linkhandler;

public class LinkHandler {
    public final String originalUrl;
    public final String url;
    public final String id;

    public LinkHandler(String originalUrl, String url, String id) {
        this.originalUrl = originalUrl;
        this.url = url;
        this.id = id;
    }
}
