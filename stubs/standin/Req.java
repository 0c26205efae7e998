// Stand-in for the app's REST server, for runs and tests here: one request's parameters, read from the query
// string, a URL-encoded form body or a multipart body (text parts as parameters, file parts kept as bytes).
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class Req {
    record Part(String filename, String contentType, byte[] data) {}

    final String path;
    final Map<String, String> params = new HashMap<>();
    final Map<String, Part> files = new HashMap<>();
    final String text;                                   // the raw body, for JSON requests

    Req(String path, String query, String contentType, byte[] body) {
        this.path = path;
        this.text = new String(body, StandardCharsets.UTF_8);
        form(query);
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        // Only form-urlencoded and multipart bodies become parameters here; any other body, JSON
        // included, is kept only in text, and a body parameter replaces a query parameter of the
        // same name.
        if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8));
        else if (type.startsWith("multipart/")) multipart(body, contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
    }

    String p(String name) { return params.get(name); }
    String p(String name, String fallback) { return params.getOrDefault(name, fallback); }
    boolean has(String name) { return params.containsKey(name); }
    /** An integer parameter; 0 when absent or not a number. */
    int i(String name) {
        try { return Integer.parseInt(p(name, "").trim()); } catch (NumberFormatException e) { return 0; }
    }
    Part file(String name) { return files.get(name); }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            if (!k.isEmpty()) params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart/form-data body at "--boundary" lines; each part is headers, a blank line, content. */
    private void multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;   // closing delimiter
            start += 2;                                                                           // CRLF after it
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));  // minus CRLF
            String name = attr(headers, "name"), filename = attr(headers, "filename"), type = null;
            for (String h : headers.split("\r\n"))
                if (h.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = h.substring(13).trim();
            if (name != null) {
                if (filename != null) files.put(name, new Part(filename, type, content));
                else params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }
    private static String attr(String headers, String key) {
        // Only quoted attribute values such as name="x" are recognised, so a part whose name is
        // unquoted is skipped.
        var mt = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return mt.find() ? mt.group(1) : null;
    }
    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
