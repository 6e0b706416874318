// Stand-in for the maker's resource API server (not to be had): answers, on 127.0.0.1, the two calls the app makes
// from a JSON data file:
//   GET /api/tag/getChildTagList/{hashid}?page=&pageSize=     the tag's child tags: {"hashid","name"}
//   GET /api/tag/getTagResourceList/{hashid}?page=&pageSize=  the tag's resources: {"name","desc","thumbUrl","url"}
// Answer: {"code":0,"msg":"ok","data":{"list":[...]}} (page from 1, pageSize default 20); unknown tag or call:
// {"code":1,"msg":"no such tag: ..."}. GET /img/* gives a 1x1 PNG, GET /page/* a small HTML page.
// Data file (stubs/data/resapi.json): {"<hashid>":{"name":"..","children":["<hashid>",..],"resources":[{..}]},..};
// a thumbUrl or url that starts with "/" gets this server's base put in front.
// Start: java -cp <classes>:<gson jar> stark.common.api.server.ResApiServer [port [data file]]
//   (defaults 8765 and stubs/data/resapi.json; port 0 = a free port). Tests: start(0, file), getBase(), stop().
package stark.common.api.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

public class ResApiServer {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private final HttpServer server;
    private final JsonObject tags;

    private ResApiServer(HttpServer server, JsonObject tags) {
        this.server = server;
        this.tags = tags;
    }

    public static ResApiServer start(int port, File dataFile) throws IOException {
        JsonObject tags;
        try (Reader reader = new InputStreamReader(Files.newInputStream(dataFile.toPath()), StandardCharsets.UTF_8)) {
            tags = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final ResApiServer res = new ResApiServer(server, tags);
        server.createContext("/", res::handle);
        server.start();
        return res;
    }

    public String getBase() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        byte[] out;
        if (path.startsWith("/img/")) {
            type = "image/png";
            out = PNG;
        } else if (path.startsWith("/page/")) {
            type = "text/html; charset=utf-8";
            out = ("<html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        } else {
            out = answer(path, ex.getRequestURI().getQuery()).toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject answer(String path, String query) {
        String[] parts = path.split("/"); // "", "api", "tag", call, hashid
        JsonObject tag = parts.length == 5 ? tags.getAsJsonObject(parts[4]) : null;
        boolean children = parts.length == 5 && parts[3].equals("getChildTagList");
        JsonObject res = new JsonObject();
        if (tag == null || !(children || parts[3].equals("getTagResourceList"))) {
            res.addProperty("code", 1);
            res.addProperty("msg", "no such tag: " + path);
            return res;
        }
        JsonArray all = new JsonArray();
        JsonElement items = tag.get(children ? "children" : "resources");
        for (JsonElement item : items == null ? new JsonArray() : items.getAsJsonArray()) {
            JsonObject row = new JsonObject();
            if (children) {
                row.addProperty("hashid", item.getAsString());
                row.add("name", tags.getAsJsonObject(item.getAsString()).get("name"));
            } else {
                row = item.getAsJsonObject().deepCopy();
                for (String key : new String[]{"thumbUrl", "url"}) {
                    if (row.has(key) && row.get(key).getAsString().startsWith("/")) {
                        row.addProperty(key, getBase() + row.get(key).getAsString());
                    }
                }
            }
            all.add(row);
        }
        int page = 1, size = 20;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals("page")) page = Integer.parseInt(kv[1]);
            if (kv[0].equals("pageSize")) size = Integer.parseInt(kv[1]);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        res.addProperty("code", 0);
        res.addProperty("msg", "ok");
        res.add("data", data);
        return res;
    }

    public static void main(String[] args) throws IOException {
        ResApiServer res = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
                new File(args.length > 1 ? args[1] : "stubs/data/resapi.json"));
        System.out.println("Resource API stand-in at " + res.getBase() + " (-Dstk.res.api.base=" + res.getBase() + ")");
    }
}
