// Stands in for the catvod spider SDK's Doh bean: one DNS-over-HTTPS server (name, url, bootstrap ips), kept as JSON.
package com.github.catvod.bean;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

public class Doh {
    private String name;
    private String url;
    private List<String> ips;

    public static Doh objectFrom(String json) {
        try {
            Doh doh = new Gson().fromJson(json, Doh.class);
            return doh == null ? new Doh() : doh;
        } catch (Exception e) {
            return new Doh();
        }
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public List<String> getIps() {
        return ips == null ? Collections.emptyList() : ips;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Doh && getUrl().equals(((Doh) obj).getUrl());
    }

    @Override
    public int hashCode() {
        return getUrl().hashCode();
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
