/*
 * Performs one HTTP exchange on its own thread: run() URL-encodes keys and values into a form,
 * moves the URL to the override server if one is set, then puts the form in the query or, for POST
 * only, in the body, and reads the whole reply as UTF-8. Nothing is sent until the thread runs,
 * and response keeps "" until the reply has been read in full.
 */
package network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The app's HTTP request: sends the keys and values as form parameters (query string for GET,
 * form body for POST) and keeps the answer in {@link #response}, "" on failure. The system
 * property "tarot.server" (e.g. "http://127.0.0.1:8080") replaces the scheme and host of the URL.
 */
public class RequestThread extends Thread {
    public final String url;
    public final String method;
    /**
     * Parallel to values: a values array shorter than keys throws inside run, and response stays
     * "".
     */
    public final String[] keys;
    public final String[] values;
    public String response = "";

    public RequestThread(String url, String method, String[] keys, String[] values) {
        this.url = url;
        this.method = method;
        this.keys = keys;
        this.values = values;
    }

    @Override
    public void run() {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keys.length; i++) {
                if (i > 0) form.append('&');
                // For keys {"a","b"} and values {"x y", null} the form is a=x+y&b=.
                form.append(URLEncoder.encode(keys[i], "UTF-8")).append('=')
                        .append(URLEncoder.encode(values[i] == null ? "" : values[i], "UTF-8"));
            }
            URL target = new URL(url);
            String server = System.getProperty("tarot.server");
            if (server != null && !server.isEmpty()) {
                // getFile keeps the path and query, so only the scheme, host and port are swapped.
                target = new URL(server + target.getFile());
            }
            boolean post = "POST".equals(method);
            if (!post && form.length() > 0) {
                // Joins with & when the URL already has a query, else starts one with ?.
                target = new URL(target + (target.getQuery() == null ? "?" : "&") + form);
            }
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(method);
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // HttpURLConnection throws here for an error status, so such replies also end with
            // response "".
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
                response = body.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            response = "";
        }
    }
}
