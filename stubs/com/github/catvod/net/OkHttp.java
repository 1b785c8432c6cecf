// Stands in for the catvod spider SDK's OkHttp holder: one shared OkHttp 4 client, rebuilt when the proxy or the DNS-over-HTTPS server changes.
package com.github.catvod.net;

import android.util.Base64;

import com.github.catvod.bean.Doh;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttp {
    private static final OkHttp INSTANCE = new OkHttp();
    private OkHttpClient client;
    private java.net.Proxy proxy = java.net.Proxy.NO_PROXY;
    private Dns dns = Dns.SYSTEM;

    public static OkHttp get() {
        return INSTANCE;
    }

    /**
     * setProxy and setDoh only set the client to null, so a new proxy or resolver takes effect
     * from the next client() call; calls made before that keep the client they were built on.
     */
    public static synchronized OkHttpClient client() {
        OkHttp o = INSTANCE;
        if (o.client == null) {
            o.client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS).proxy(o.proxy).dns(o.dns).build();
        }
        return o.client;
    }

    public static Call newCall(String url, Headers headers) {
        return client().newCall(new Request.Builder().url(url).headers(headers).build());
    }

    /** The body of a GET to url, or "" when it fails. */
    public static String string(String url) {
        try (Response res = newCall(url, Headers.of()).execute()) {
            return res.body().string();
        } catch (Exception e) {
            return "";
        }
    }

    /** url is "" (none), or scheme://host:port with scheme http(s) or socks(5). */
    public synchronized void setProxy(String url) {
        java.net.Proxy p = java.net.Proxy.NO_PROXY;
        if (url != null && !url.isEmpty()) {
            URI uri = URI.create(url);
            // Any scheme that starts with "socks" gives a SOCKS proxy and every other scheme an
            // HTTP one; the host is left unresolved, so the proxy itself resolves it.
            java.net.Proxy.Type type = uri.getScheme().startsWith("socks") ? java.net.Proxy.Type.SOCKS : java.net.Proxy.Type.HTTP;
            p = new java.net.Proxy(type, InetSocketAddress.createUnresolved(uri.getHost(), uri.getPort()));
        }
        proxy = p;
        client = null;
    }

    public synchronized void setDoh(Doh doh) {
        dns = doh == null || doh.getUrl().isEmpty() ? Dns.SYSTEM : new DohDns(doh);
        client = null;
    }

    /** Cancels every call in flight on the shared client. */
    public void clear() {
        OkHttpClient c = client;
        if (c != null) c.dispatcher().cancelAll();
    }

    /** RFC 8484 lookups (GET, A records) against one DoH server; the system resolver answers when it yields nothing. */
    static final class DohDns implements Dns {
        private final HttpUrl url;
        private final OkHttpClient http;

        DohDns(Doh doh) {
            url = HttpUrl.get(doh.getUrl());
            List<InetAddress> boot = new ArrayList<>();
            for (String ip : doh.getIps()) {
                try {
                    boot.add(InetAddress.getByName(ip));
                } catch (UnknownHostException ignored) {
                }
            }
            // Bootstrap IPs that fail to parse are skipped; when none are left, the DoH server's
            // own host is looked up through the system resolver.
            http = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS)
                    .dns(host -> host.equals(url.host()) && !boot.isEmpty() ? boot : Dns.SYSTEM.lookup(host)).build();
        }

        @Override
        public List<InetAddress> lookup(String host) throws UnknownHostException {
            List<InetAddress> list = new ArrayList<>();
            try {
                String q = Base64.encodeToString(query(host), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                Request req = new Request.Builder().url(url.newBuilder().addQueryParameter("dns", q).build()).header("Accept", "application/dns-message").build();
                try (Response res = http.newCall(req).execute()) {
                    if (res.isSuccessful()) answers(host, res.body().bytes(), list);
                }
            } catch (IOException | RuntimeException ignored) {
            }
            return list.isEmpty() ? Dns.SYSTEM.lookup(host) : list;
        }

        private static byte[] query(String host) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0}, 0, 12);
            for (String label : host.split("\\.")) {
                out.write(label.length());
                out.write(label.getBytes(), 0, label.length());
            }
            out.write(new byte[]{0, 0, 1, 0, 1}, 0, 5);
            return out.toByteArray();
        }

        private static void answers(String host, byte[] b, List<InetAddress> list) throws UnknownHostException {
            int an = (b[6] & 0xff) << 8 | b[7] & 0xff, qd = (b[4] & 0xff) << 8 | b[5] & 0xff, pos = 12;
            for (int i = 0; i < qd; i++) pos = skipName(b, pos) + 4;
            for (int i = 0; i < an; i++) {
                pos = skipName(b, pos);
                int type = (b[pos] & 0xff) << 8 | b[pos + 1] & 0xff, len = (b[pos + 8] & 0xff) << 8 | b[pos + 9] & 0xff;
                pos += 10;
                if (type == 1 && len == 4) list.add(InetAddress.getByAddress(host, java.util.Arrays.copyOfRange(b, pos, pos + 4)));
                pos += len;
            }
        }

        private static int skipName(byte[] b, int pos) {
            while (b[pos] != 0) {
                if ((b[pos] & 0xc0) == 0xc0) return pos + 2;
                pos += (b[pos] & 0xff) + 1;
            }
            return pos + 1;
        }
    }
}
