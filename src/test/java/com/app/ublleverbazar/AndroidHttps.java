/*
 * Wraps the JVM's own https connection so that tests behave the way an Android device does.
 * install registers a stream-handler factory for https. Each connection it opens is the JVM's
 * connection wrapped in this class. setChunkedStreamingMode only records the length, and the
 * length is applied when getOutputStream is called, so a request that never writes a body never
 * turns on chunking. Every other overridden member forwards straight to the wrapped connection,
 * whose state is the one that counts.
 */
package com.app.ublleverbazar;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.security.cert.Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * The host's https connections as a device makes them. Android's HTTP stack lets a request that sends
 * no body ask for chunked streaming, and reads its answer; the JVM's refuses to. Facebook's SDK asks
 * for it on every Graph request, so here it takes effect only once a body is written.
 */
final class AndroidHttps extends HttpsURLConnection {
    private final HttpsURLConnection jvm;
    /**
     * -1 means chunked streaming was never requested.
     */
    private int chunkLength = -1;

    private AndroidHttps(HttpsURLConnection jvm) {
        super(jvm.getURL());
        this.jvm = jvm;
    }

    /** Opens https URLs through this class from now on; the JVM takes a handler once, so later calls keep it. */
    static void install() {
        try {
            // Created before the factory exists, so this URL keeps the JVM's built-in https
            // handler; resolving against it below reaches that handler instead of recursing into
            // this factory.
            URL jvmHttps = new URL("https://localhost/");
            // Returning null for other protocols leaves them to the JVM's default handlers.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new AndroidHttps((HttpsURLConnection) new URL(jvmHttps, url.toExternalForm()).openConnection());
                }
            });
        } catch (IOException | Error alreadySet) {
            // Installed by an earlier test in this JVM.
        }
    }

    @Override
    public void setChunkedStreamingMode(int chunkLength) {
        this.chunkLength = chunkLength;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // Applied only here, before the stream exists, which is the only point where the JVM still
        // accepts a streaming mode.
        if (chunkLength >= 0) jvm.setChunkedStreamingMode(chunkLength);
        return jvm.getOutputStream();
    }

    @Override
    public void setDoOutput(boolean doOutput) {
        jvm.setDoOutput(doOutput);
    }

    @Override
    public void setRequestMethod(String method) throws java.net.ProtocolException {
        jvm.setRequestMethod(method);
    }

    @Override
    public String getRequestMethod() {
        // Reads from the wrapped connection, since setRequestMethod never touches this object's
        // own inherited field.
        return jvm.getRequestMethod();
    }

    @Override
    public void setRequestProperty(String key, String value) {
        jvm.setRequestProperty(key, value);
    }

    @Override
    public String getRequestProperty(String key) {
        return jvm.getRequestProperty(key);
    }

    @Override
    public void setConnectTimeout(int timeout) {
        jvm.setConnectTimeout(timeout);
    }

    @Override
    public void setReadTimeout(int timeout) {
        jvm.setReadTimeout(timeout);
    }

    @Override
    public void connect() throws IOException {
        jvm.connect();
    }

    @Override
    public int getResponseCode() throws IOException {
        return jvm.getResponseCode();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return jvm.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return jvm.getErrorStream();
    }

    @Override
    public void disconnect() {
        jvm.disconnect();
    }

    @Override
    public boolean usingProxy() {
        return jvm.usingProxy();
    }

    @Override
    public String getCipherSuite() {
        return jvm.getCipherSuite();
    }

    @Override
    public Certificate[] getLocalCertificates() {
        return jvm.getLocalCertificates();
    }

    @Override
    public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
        return jvm.getServerCertificates();
    }
}
