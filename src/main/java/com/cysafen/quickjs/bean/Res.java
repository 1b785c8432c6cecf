/*
 * Models a response read from JSON with Gson, fills in defaults for absent fields, and exposes the
 * body as a stream and the headers as a string map.
 */
package com.cysafen.quickjs.bean;

import android.text.TextUtils;
import android.util.Base64;

import com.github.catvod.utils.Json;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Map;

public class Res {

    @SerializedName("code")
    private Integer code;
    @SerializedName("headers")
    private JsonElement headers;
    @SerializedName("content")
    private String content;
    @SerializedName("buffer")
    private Integer buffer;

    public static Res objectFrom(String str) {
        return new Gson().fromJson(str, Res.class);
    }

    private JsonElement getHeaders() {
        return headers;
    }

    public int getCode() {
        // An absent code is treated as 200.
        return code == null ? 200 : code;
    }

    public int getBuffer() {
        return buffer == null ? 0 : buffer;
    }

    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public String getContentType() {
        Map<String, String> headers = getHeader();
        // Checks only the spellings "Content-Type" and "content-type"; any other casing falls
        // through to the octet-stream default.
        for (String key : Arrays.asList("Content-Type", "content-type")) if (headers.containsKey(key)) return Objects.requireNonNull(headers.get(key));
        return "application/octet-stream";
    }

    public Map<String, String> getHeader() {
        return Json.toMap(getHeaders());
    }

    public ByteArrayInputStream getStream() {
        // A buffer of 2 means the content is Base64 and is decoded first; any other value uses the
        // content's bytes in the platform default charset, so "hi" becomes 2 bytes.
        return getBuffer() == 2 ? new ByteArrayInputStream(Base64.decode(getContent(), Base64.DEFAULT)) : new ByteArrayInputStream(getContent().getBytes());
    }
}
