// Stands in for the push spider (csp_PushAgent) of the jar in the app's assets: a pushed address becomes a one-episode video that plays it (a media file directly, a page through a parse).
package com.github.catvod.spider;

import com.github.catvod.crawler.Spider;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import app.common.util.VideoPatterns;

public class PushAgent extends Spider {
    @Override
    public String detailContent(List<String> ids) {
        String url = ids.get(0);
        if (url.startsWith("alitoken@")) return "";
        JsonObject vod = new JsonObject();
        vod.addProperty("vod_id", url);
        vod.addProperty("vod_name", url);
        vod.addProperty("vod_pic", "");
        vod.addProperty("vod_play_from", "推送");
        vod.addProperty("vod_play_url", "播放$" + url);
        JsonArray list = new JsonArray();
        list.add(vod);
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result.toString();
    }

    @Override
    public String playerContent(String flag, String id, List<String> vipFlags) {
        JsonObject result = new JsonObject();
        result.addProperty("parse", VideoPatterns.VIDEO_FORMAT.matcher(id).find() ? 0 : 1);
        result.addProperty("url", id);
        return result.toString();
    }
}
