package com.dradetia.wm1207;

import com.dradetia.server.StubServer;

/**
 * One backend stand-in for the test JVM. API copies BASE_URL into its addresses when it is first
 * loaded, so the property is set once, before any test touches API, and never changes.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start();
            System.setProperty("api.base.url", server.baseUrlA());
        }
        return server;
    }
}
