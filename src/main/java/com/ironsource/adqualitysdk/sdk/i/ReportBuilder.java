package com.ironsource.adqualitysdk.sdk.i;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Sends a report to the server: posts a JSON object to a URL and reads the response.
 */
public final class ReportBuilder {
    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 15000;

    private ReportBuilder() {
    }

    /**
     * Packed form of {@link #post}: {@code args} holds the JSON object and the URL. The selector
     * arguments only vary the call.
     *
     * @return the {@link AdResponse}; a failed connection is thrown as its IOException
     */
    public static Object report(Object[] args, int selector, int selectorPart, int noise) {
        JSONObject json = (JSONObject) args[0];
        String url = (String) args[1];
        try {
            return post(url, json);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** Returns a short text of the response, for the log: its status and body. */
    public static String format(AdResponse response) {
        return response.getInfo().getCode() + " " + response.getBody();
    }

    private static AdResponse post(String url, JSONObject json) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] body = (json != null ? json.toString() : "{}").getBytes("UTF-8");
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new AdResponse(code, readAll(in));
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int read;
            while ((read = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, read);
            }
            return buffer.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
