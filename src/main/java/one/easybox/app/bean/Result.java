/*
 * Builds answers in four ways: empty, error, fromJson through Gson with adapters for filters, url
 * and msg, or fromXml by walking the DOM. fromType chooses between the two parsers by source type.
 * The collection getters create empty containers on demand, so callers can add without null
 * checks; fromXml relies on this to fill types and list.
 */
package one.easybox.app.bean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import one.cysafen.app.bean.Vod;
import one.easybox.app.gson.FilterAdapter;
import one.easybox.app.gson.MsgAdapter;
import one.easybox.app.gson.UrlAdapter;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A source's answer to a home, category, detail or search request: categories ("class"), videos
 * ("list"), filters per category id, and for a json play id the address ("url"). Type 0 sources
 * answer in XML (rss/list/video, class/ty), the others in JSON.
 */
public class Result implements Serializable {
    @SerializedName("class")
    private List<Class> types;
    @SerializedName("list")
    private List<Vod> list;
    @SerializedName("filters")
    @JsonAdapter(FilterAdapter.class)
    private LinkedHashMap<String, List<Filter>> filters;
    @SerializedName("url")
    @JsonAdapter(UrlAdapter.class)
    private Url url;
    @SerializedName("msg")
    @JsonAdapter(MsgAdapter.class)
    private String msg;

    public static Result empty() {
        return new Result();
    }

    public static Result error(String msg) {
        Result result = new Result();
        result.msg = msg;
        return result;
    }

    public static Result fromType(int type, String content) {
        // Only type 0 is XML, e.g. fromType(1, "{...}") goes to fromJson and fromType(0,
        // "<rss>...") goes to fromXml.
        return type == 0 ? fromXml(content) : fromJson(content);
    }

    public static Result fromJson(String json) {
        try {
            // Gson gives null for empty input; that case and any parse exception both end in an
            // empty result, so callers see no data rather than an error.
            Result result = new Gson().fromJson(json, Result.class);
            return result == null ? empty() : result;
        } catch (Exception e) {
            e.printStackTrace();
            return empty();
        }
    }

    /**
     * Reads a CMS XML answer: each video's id, name, type, pic, note, year, area, actor, director,
     * des and its dl/dd play lists (dd flag attribute = play flag), each ty (id attribute) as a class.
     */
    public static Result fromXml(String xml) {
        Result result = new Result();
        try {
            // Trimmed first because the parser rejects text before the XML declaration.
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml.trim()))).getDocumentElement();
            Gson gson = new Gson();
            // getElementsByTagName searches all descendants, so ty elements count at any depth,
            // e.g. <class><ty id="1">Movie</ty></class> gives Class("1", "Movie").
            NodeList tys = root.getElementsByTagName("ty");
            for (int i = 0; i < tys.getLength(); i++) {
                Element ty = (Element) tys.item(i);
                result.getTypes().add(new Class(ty.getAttribute("id"), ty.getTextContent().trim()));
            }
            NodeList videos = root.getElementsByTagName("video");
            // Each pair maps an XML child tag to the JSON key Gson reads into Vod, so XML videos
            // pass through the same field names as JSON answers.
            String[][] fields = {{"id", "vod_id"}, {"name", "vod_name"}, {"type", "type_name"}, {"pic", "vod_pic"}, {"note", "vod_remarks"}, {"year", "vod_year"}, {"area", "vod_area"}, {"actor", "vod_actor"}, {"director", "vod_director"}, {"des", "vod_content"}};
            for (int i = 0; i < videos.getLength(); i++) {
                Element video = (Element) videos.item(i);
                JsonObject vod = new JsonObject();
                for (String[] field : fields) {
                    NodeList nodes = video.getElementsByTagName(field[0]);
                    // Only the first matching tag is used, and a missing tag leaves the key out
                    // instead of writing an empty value.
                    if (nodes.getLength() > 0) vod.addProperty(field[1], nodes.item(0).getTextContent().trim());
                }
                NodeList dds = video.getElementsByTagName("dd");
                List<String> from = new ArrayList<>();
                List<String> urls = new ArrayList<>();
                // Each dd is one play source: two dd with flags "a" and "b" give vod_play_from
                // "a$$$b" and a vod_play_url whose parts follow the same order, so index i of both
                // lines up. A video with no dd gets empty strings.
                for (int j = 0; j < dds.getLength(); j++) {
                    Element dd = (Element) dds.item(j);
                    from.add(dd.getAttribute("flag"));
                    urls.add(dd.getTextContent().trim());
                }
                vod.addProperty("vod_play_from", String.join("$$$", from));
                vod.addProperty("vod_play_url", String.join("$$$", urls));
                result.getList().add(gson.fromJson(vod, Vod.class));
            }
        } catch (Exception e) {
            // Everything read before the failure stays in the result, so a broken document can
            // yield partial types or videos.
            e.printStackTrace();
        }
        return result;
    }

    public List<Class> getTypes() {
        // Created on first access and stored, so items added through the returned list stay in the
        // result.
        if (types == null) types = new ArrayList<>();
        return types;
    }

    public void setTypes(List<Class> types) {
        this.types = types;
    }

    public List<Vod> getList() {
        if (list == null) list = new ArrayList<>();
        return list;
    }

    public void setList(List<Vod> list) {
        this.list = list;
    }

    public LinkedHashMap<String, List<Filter>> getFilters() {
        if (filters == null) filters = new LinkedHashMap<>();
        return filters;
    }

    public Url getUrl() {
        // As in PlayResult, a missing url gives a new empty Url on each call.
        return url == null ? Url.create() : url;
    }
}
