package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import retrofit2.Retrofit;

/**
 * Stand-in for the app's backend server (it can't be had): a small HTTP server that answers every
 * ApiService call under /api/ from its data file (backend-data.json beside this file), selecting
 * by the request's uuid or section, with the envelope's failure status for an unknown id. Account
 * calls check the bearer token against the file's sessions (401 when unknown or expired); a valid
 * refresh token is exchanged for new tokens, logout revokes. "files" holds the downloadable files
 * (base64). Timestamps are worked out from the records' updatedOn.
 *
 * Own process: {@code main(port [, dataFile])}. In-process (tests): {@link #shared()}.
 */
public class BackendServer {
    public static final Path DATA_FILE = Paths.get("stubs/backend/backend-data.json");
    /** The system property that ApiClient.getBaseUrl reads. */
    public static final String BASE_URL_PROPERTY = "api.baseUrl";
    private static final String[] SECTION_CONTENT = {"quotes", "contacts", "webUrls", "htmlTemplates", "mediaFiles", "stories", "staticData"};
    private static BackendServer shared;

    private final HttpServer http;
    private final Path dataFile;
    private JsonObject data;

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Integer.parseInt(args[0]), args.length > 1 ? Paths.get(args[1]) : DATA_FILE);
        System.out.println("Backend stand-in serving " + server.dataFile + " at " + server.baseUrl()
                + " (start the app with -D" + BASE_URL_PROPERTY + "=" + server.baseUrl() + ")");
    }

    /**
     * One server per class loader on a free port, its data reloaded from the file, the app
     * pointed at it. Call it before the app's first request.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = new BackendServer(0, DATA_FILE);
            // In-process use runs the app under Robolectric, whose VM isn't Dalvik: Retrofit would
            // take its plain Java platform and call back on OkHttp's threads, not on the main
            // thread as on a device. Its platform is fixed when its class loads: load it as Android.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                new Retrofit.Builder();
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
        shared.reset();
        System.setProperty(BASE_URL_PROPERTY, shared.baseUrl());
        return shared;
    }

    public BackendServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** The live data: what the next answers are worked out from. */
    public synchronized JsonObject data() {
        return data;
    }

    public synchronized void reset() throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject body = new JsonObject();
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonElement parsed = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) body = parsed.getAsJsonObject();
        }
        try {
            if (path.startsWith("files/")) {
                JsonElement file = data.getAsJsonObject("files").get(path);
                if (file == null) send(exchange, 404, null);
                else {
                    exchange.getResponseHeaders().set("Content-Type", URLConnection.guessContentTypeFromName(path));
                    send(exchange, 200, Base64.getDecoder().decode(file.getAsString()));
                }
            } else if (path.startsWith("auth/")) {
                auth(exchange, path, body);
            } else if (path.equals("staticdata")) {
                staticDataPage(exchange, query(exchange));
            } else if (path.startsWith("staticdata/")) {
                JsonObject item = find("staticData", "id", path.substring("staticdata/".length()));
                send(exchange, item == null ? 404 : 200, item == null ? null : strip(item, "sectionUuid"));
            } else {
                JsonElement answer = answer(path, body);
                if (answer == null) send(exchange, 404, null);
                else sendJson(exchange, 200, success(answer));
            }
        } catch (UnknownId e) {
            sendJson(exchange, 200, failure(e.getMessage()));
        } catch (RuntimeException e) {
            sendJson(exchange, 500, failure(String.valueOf(e)));
        }
    }

    /** The payload of a data call (UnknownId for an unknown id), or null for an unknown path. */
    private JsonElement answer(String path, JsonObject body) {
        String uuid = text(body, "uuid");
        String appUuid = data.getAsJsonObject("app").get("uuid").getAsString();
        switch (path) {
            case "app":
            case "menus":
            case "sociallinks":
            case "app/consolidated":
            case "app/timestamps":
            case "applinks/all":
            case "applinks/promoted":
            case "applinks/similar":
            case "applinks/consolidated":
            case "photoeditor/consolidated":
                if (!appUuid.equals(uuid)) throw new UnknownId("Unknown app: " + uuid);
                break;
            case "photoeditor/files":
            case "photoeditor/sets":
                if (!appUuid.equals(text(body, "appUuid"))) throw new UnknownId("Unknown app: " + text(body, "appUuid"));
                break;
        }
        JsonObject links = data.getAsJsonObject("appLinks");
        JsonObject editor = data.getAsJsonObject("photoEditor");
        switch (path) {
            case "app": return strip(data.getAsJsonObject("app"));
            case "menus": return select("menus", "appUuid", uuid);
            case "sociallinks": return select("socialMediaLinks", "appUuid", uuid);
            case "applinks/all": return strip(links.getAsJsonArray("all"));
            case "applinks/promoted": return strip(links.getAsJsonArray("promoted"));
            case "applinks/similar": return strip(links.getAsJsonArray("similar"));
            case "applinks/consolidated": {
                JsonObject all = new JsonObject();
                all.add("allAppLinks", strip(links.getAsJsonArray("all")));
                all.add("promotedAppLinks", strip(links.getAsJsonArray("promoted")));
                all.add("similarAppLinks", strip(links.getAsJsonArray("similar")));
                return all;
            }
            case "app/consolidated": {
                JsonObject all = new JsonObject();
                all.add("app", strip(data.getAsJsonObject("app")));
                all.add("events", strip(data.getAsJsonArray("events")));
                all.add("menus", select("menus", "appUuid", appUuid));
                all.add("socialMediaLinks", select("socialMediaLinks", "appUuid", appUuid));
                JsonArray sections = new JsonArray();
                for (JsonElement menu : data.getAsJsonArray("menus"))
                    sections.addAll(select("sections", "menuUuid", text(menu.getAsJsonObject(), "uuid")));
                all.add("sections", sections);
                for (String kind : SECTION_CONTENT) {
                    if (kind.equals("staticData")) continue;
                    JsonArray items = new JsonArray();
                    for (JsonElement section : sections)
                        items.addAll(select(kind, "sectionUuid", text(section.getAsJsonObject(), "uuid")));
                    all.add(kind, items);
                }
                return all;
            }
            case "app/timestamps": return timestamps();
            case "sections":
                if (find("menus", "uuid", uuid) == null) throw new UnknownId("Unknown menu: " + uuid);
                return select("sections", "menuUuid", uuid);
            case "quotes":
            case "contacts":
            case "weburls":
            case "htmltemplates":
            case "mediafiles":
            case "stories": {
                String section = text(body, "sectionUuid");
                if (find("sections", "uuid", section) == null) throw new UnknownId("Unknown section: " + section);
                for (String kind : SECTION_CONTENT)
                    if (kind.equalsIgnoreCase(path)) return select(kind, "sectionUuid", section);
                return null;
            }
            case "stories/content": {
                JsonObject story = find("stories", "uuid", uuid);
                if (story == null) throw new UnknownId("Unknown story: " + uuid);
                JsonObject content = new JsonObject();
                content.add("content", story.get("content"));
                return content;
            }
            case "photoeditor/files":
            case "photoeditor/sets": {
                boolean files = path.endsWith("files");
                JsonArray kinds = editor.getAsJsonArray("kinds");
                String kind = files ? text(body, "resourceUuid") : text(body, "ptnUuid");
                if (kind == null || !(files ? kinds.contains(body.get("resourceUuid")) : kind.matches("[1-9]") && Integer.parseInt(kind) <= kinds.size()))
                    throw new UnknownId("Unknown resource: " + kind);
                return select(files ? "files" : "sets", "type", kind, editor);
            }
            case "photoeditor/consolidated": {
                JsonObject all = new JsonObject();
                JsonArray kinds = editor.getAsJsonArray("kinds");
                for (int i = 0; i < kinds.size(); i++) {
                    all.add(kinds.get(i).getAsString() + "Files", select("files", "type", kinds.get(i).getAsString(), editor));
                    all.add(kinds.get(i).getAsString() + "Sets", select("sets", "type", String.valueOf(i + 1), editor));
                }
                return all;
            }
            default:
                return null;
        }
    }

    /**
     * The app's timestamps: each section's item timestamp is the newest updatedOn of the section
     * and its content; the menu and section timestamps the newest of those records; the app's
     * the newest of everything.
     */
    private JsonObject timestamps() {
        JsonObject app = data.getAsJsonObject("app");
        long appTime = updatedOn(app);
        long menuTime = 0;
        long sectionTime = 0;
        for (JsonElement menu : data.getAsJsonArray("menus")) menuTime = Math.max(menuTime, updatedOn(menu.getAsJsonObject()));
        JsonArray items = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject();
            long time = updatedOn(section);
            sectionTime = Math.max(sectionTime, time);
            for (String kind : SECTION_CONTENT)
                for (JsonElement item : data.getAsJsonArray(kind))
                    if (section.get("uuid").equals(item.getAsJsonObject().get("sectionUuid")))
                        time = Math.max(time, updatedOn(item.getAsJsonObject()));
            JsonObject item = new JsonObject();
            item.add("uuid", section.get("uuid"));
            item.addProperty("timestamp", time);
            items.add(item);
            appTime = Math.max(appTime, time);
        }
        for (String kind : new String[]{"events", "socialMediaLinks"})
            for (JsonElement item : data.getAsJsonArray(kind)) appTime = Math.max(appTime, updatedOn(item.getAsJsonObject()));
        JsonObject answer = new JsonObject();
        answer.add("uuid", app.get("uuid"));
        answer.addProperty("timestamp", Math.max(appTime, Math.max(menuTime, sectionTime)));
        answer.addProperty("menuTimestamp", menuTime);
        answer.addProperty("sectionTimestamp", sectionTime);
        answer.add("itemTimestamps", items);
        answer.add("adSettings", app.get("adSettings"));
        return answer;
    }

    /** A page of a section's static data: filter on title or description, from start, size items. */
    private void staticDataPage(HttpExchange exchange, Map<String, String> query) throws IOException {
        String section = query.get("section");
        if (find("sections", "uuid", section) == null) {
            send(exchange, 404, null);
            return;
        }
        String filter = query.getOrDefault("filter", "").toLowerCase();
        int start = Integer.parseInt(query.getOrDefault("start", "0"));
        int size = 20;
        JsonArray matches = new JsonArray();
        for (JsonElement e : select("staticData", "sectionUuid", section)) {
            JsonObject item = e.getAsJsonObject();
            if ((text(item, "title") + "\n" + text(item, "description")).toLowerCase().contains(filter))
                matches.add(strip(item, "details"));
        }
        JsonArray items = new JsonArray();
        for (int i = start; i < matches.size() && i < start + size; i++) items.add(matches.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("total", matches.size());
        page.add("items", items);
        send(exchange, 200, page);
    }

    private void auth(HttpExchange exchange, String path, JsonObject body) throws IOException {
        JsonArray sessions = data.getAsJsonArray("sessions");
        if (path.equals("auth/refresh")) {
            JsonObject session = find("sessions", "refreshToken", text(body, "refreshToken"));
            if (session == null) {
                sendJson(exchange, 401, authAnswer(401, "Unknown refresh token", null));
                return;
            }
            sessions.remove(session);
            JsonObject tokens = new JsonObject();
            tokens.addProperty("token", UUID.randomUUID().toString());
            tokens.addProperty("refreshToken", UUID.randomUUID().toString());
            JsonObject renewed = tokens.deepCopy();
            renewed.addProperty("expiresAt", System.currentTimeMillis() + data.get("tokenLifetimeMs").getAsLong());
            sessions.add(renewed);
            sendJson(exchange, 200, authAnswer(0, null, tokens));
            return;
        }
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring("Bearer ".length()) : null;
        JsonObject session = find("sessions", "token", token);
        if (path.equals("auth/logout")) {
            // Any token is accepted: a 401 here would send the app's logout back to a refresh.
            if (session != null) sessions.remove(session);
            send(exchange, 200, null);
        } else if (session == null || session.get("expiresAt").getAsLong() <= System.currentTimeMillis()) {
            sendJson(exchange, 401, authAnswer(401, session == null ? "Unknown token" : "Token expired", null));
        } else if (path.equals("auth/profile") && exchange.getRequestMethod().equals("GET")) {
            sendJson(exchange, 200, authAnswer(0, null, data.get("user")));
        } else if (path.equals("auth/profile")) {
            for (Map.Entry<String, JsonElement> field : body.entrySet()) data.getAsJsonObject("user").add(field.getKey(), field.getValue());
            sendJson(exchange, 200, authAnswer(0, null, new Gson().toJsonTree("Profile updated")));
        } else {
            send(exchange, 404, null);
        }
    }

    private static JsonObject authAnswer(int code, String message, JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return answer;
    }

    private static JsonObject success(JsonElement payload) {
        JsonObject data = new JsonObject();
        data.add("data", payload);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("payload", data);
        return answer;
    }

    private static JsonObject failure(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }

    /** The records of a list whose field equals value, without their updatedOn (stories also without content). */
    private JsonArray select(String list, String field, String value) {
        return select(list, field, value, data);
    }

    private static JsonArray select(String list, String field, String value, JsonObject from) {
        JsonArray out = new JsonArray();
        for (JsonElement e : from.getAsJsonArray(list)) {
            JsonObject item = e.getAsJsonObject();
            if (value != null && value.equals(text(item, field)))
                out.add(list.equals("stories") ? strip(item, "content") : strip(item));
        }
        return out;
    }

    private JsonObject find(String list, String field, String value) {
        for (JsonElement e : data.getAsJsonArray(list))
            if (value != null && value.equals(text(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray strip(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) out.add(strip(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject strip(JsonObject item, String... more) {
        JsonObject copy = item.deepCopy();
        copy.remove("updatedOn");
        copy.remove("adSettings");
        for (String field : more) copy.remove(field);
        return copy;
    }

    private static long updatedOn(JsonObject item) {
        return item.has("updatedOn") ? item.get("updatedOn").getAsLong() : 0;
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void sendJson(HttpExchange exchange, int code, JsonElement json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, code, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, Object body) throws IOException {
        if (body instanceof JsonElement) {
            sendJson(exchange, code, (JsonElement) body);
            return;
        }
        byte[] bytes = (byte[]) body;
        exchange.sendResponseHeaders(code, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** Answered with the envelope's failure status. */
    private static class UnknownId extends RuntimeException {
        UnknownId(String message) {
            super(message);
        }
    }
}
