// Stands in for the catvod spider SDK's Proxy: keeps the port of the app's local server for spiders.
package com.github.catvod;

public class Proxy {
    private static int port;

    public static void set(int p) {
        port = p;
    }

    public static int getPort() {
        return port;
    }
}
