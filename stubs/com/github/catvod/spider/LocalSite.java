// Stands in for a site spider shipped in a catvod jar: answers home, category, detail, search and play from the stand-in source site's catalogue (ext = the catalogue's address, e.g. http://127.0.0.1:PORT/catalogue.json).
package com.github.catvod.spider;

import android.content.Context;

import com.github.catvod.crawler.Spider;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import site.Catalogue;

public class LocalSite extends Spider {
    private Catalogue catalogue;

    @Override
    public void init(Context context, String extend) throws Exception {
        try (InputStream in = new URL(extend).openStream()) {
            catalogue = new Catalogue(new String(in.readAllBytes(), StandardCharsets.UTF_8), extend.substring(0, extend.lastIndexOf('/')));
        }
    }

    @Override
    public String homeContent(boolean filter) {
        return catalogue.home(filter).toString();
    }

    @Override
    public String homeVideoContent() {
        return catalogue.page(catalogue.vods(), 1, false).toString();
    }

    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        return catalogue.page(catalogue.select(tid, null, filter ? extend : null), Integer.parseInt(pg), false).toString();
    }

    @Override
    public String detailContent(List<String> ids) {
        return catalogue.page(catalogue.byIds(String.join(",", ids)), 1, true, 0).toString();
    }

    @Override
    public String searchContent(String key, boolean quick) {
        return catalogue.page(catalogue.select(null, key, null), 1, false, 0).toString();
    }

    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {
        return catalogue.play(flag, id).toString();
    }
}
