package backend;

/*
 * Stand-in for the app's backend services, which can't be had: one small HTTP server on a loopback
 * port that answers every call the app makes, from state that starts from a seed file
 * (stubs/backend/seed.json) and changes with each call.
 *
 * Paths: the app's DebugPreferences point each service at http://127.0.0.1:<port>/<service>
 * (device, account, access, delivery, media, notification); any path is served.
 * - Coral calls (the generated service clients through the Coral runtime stand-in): POST with the
 *   X-Operation header naming the operation, JSON body; the operations are in Adms, Acis, Afs and
 *   Others. A 2xx JSON answer, or an error body {"__type": "<ns>#<Exception>", "message": ...}
 *   that the operation's unmarshaller maps.
 * - Live view signaling (com.amazon.livestream.signaling.http): POST <path>/v1/VC_ConnectClient,
 *   VC_GetRequestStatus, VC_DisconnectFromSession.
 * - Cloud Drive (the clips): GET <path>/drive/v1/account/endpoint, nodes/{id}, nodes/{id}/children,
 *   PUT trash/{id}, and the clips' bytes at <path>/drive/content/{id}.
 * - Log pull and log upload: GET <path>/appmanagement/instructions/{dsn}, POST
 *   <path>/appmanagement/instruction/{dsn}/{id}/{status}, POST <path>/DETLogServlet.
 * - The customer's profile (its email): GET <path>/user/profile.
 * - Help pages, which the app's help and learn-more links name: GET /help/{page}, a plain page.
 * - Vehicle colours' pictures, which a vehicle model's colours name: GET /images/vehicles/{model}/{colour}.png.
 * - Access point images that the app uploaded (outside photo, package placement), which the access point's secure
 *   attributes name: GET /images/accesspoints/{accessPoint}/{subject}.
 * - The lock maker's cloud (com.ralrora.home.sdk, its Environment's base URL): its lock list,
 *   GET /ralrora/{environment}/devices, with the bearer token of the maker's linked account.
 * A server that commands devices is not rebuilt: a device action changes the stored status only.
 */

import com.amazon.CoralAndroidClient.GsonAdapters.ByteBufferToBase64TypeAdapter;
import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BackendServer {
    public static final Path DEFAULT_SEED = Paths.get("stubs", "backend", "seed.json");

    /** One operation: its request, read with Gson into the service's request class, gives the answer. */
    interface Operation<Q> {
        Object answer(Q request);
    }

    /** A service error: answered with its status and {"__type", "message", fields}. */
    static final class Fault extends RuntimeException {
        final int status;
        final String type;
        final Map<String, String> fields = new LinkedHashMap<>();

        Fault(int status, String type, String message) {
            super(message);
            this.status = status;
            this.type = type;
        }

        Fault with(String field, String value) {
            fields.put(field, value);
            return this;
        }
    }

    static Fault notFound(String what) {
        return new Fault(400, "com.amazon.accesscommontypes#EntityDoesNotExistException", what + " does not exist");
    }

    static Fault invalid(String message) {
        return new Fault(400, "com.amazon.accesscommontypes#ValidationException", message);
    }

    static Fault exists(String identifier, String message) {
        return new Fault(400, "com.amazon.accesscommontypes#EntityAlreadyExistsException", message)
                .with("entityIdentifier", identifier);
    }

    final Gson gson = new GsonBuilder()
            .registerTypeAdapter(ByteBuffer.class, new ByteBufferToBase64TypeAdapter())
            .create();
    final BackendState state;
    private final Map<String, Operation<?>> operations = new HashMap<>();
    private final Map<String, Class<?>> requestTypes = new HashMap<>();
    /** Live view sessions: request token to camera serial number. */
    private final Map<String, String> sessions = new HashMap<>();
    private final HttpServer server;

    private BackendServer(int port, Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            state = gson.fromJson(reader, BackendState.class);
        }
        Adms.register(this);
        Acis.register(this);
        Afs.register(this);
        Others.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server on the given loopback port (0 for a free one) with the state of the seed file. */
    public static BackendServer start(int port, Path seed) throws IOException {
        BackendServer backend = new BackendServer(port, seed);
        backend.server.start();
        return backend;
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    /** Starts the server: {@code BackendServer [port [seed.json]]}, port 8765 by default. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        BackendServer backend = start(port, args.length > 1 ? Paths.get(args[1]) : DEFAULT_SEED);
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The endpoint of a service, e.g. url("device") for the device service. */
    public String url(String service) {
        return "http://127.0.0.1:" + getPort() + "/" + service;
    }

    public void stop() {
        server.stop(0);
    }

    /** Prime membership answers "not a member" unless a caller sets it here. */
    public void setPrimeMember(boolean member) {
        synchronized (state) {
            state.primeMember = member;
        }
    }

    /** A camera's connection to the service, as the camera going offline or coming back sets it: ONLINE or OFFLINE. */
    public void setCameraOnlineState(String dsn, String onlineState) {
        synchronized (state) {
            state.camera(dsn).addProperty("deviceOnlineState", onlineState);
        }
    }

    /** The feedback the app has submitted (ratings of deliveries), each as its request. */
    public List<JsonObject> getFeedback() {
        synchronized (state) {
            return new ArrayList<>(state.feedback);
        }
    }

    /** The last verification code "texted" to a mobile number, or null. */
    public String getVerificationCode(String mobileNumber) {
        synchronized (state) {
            return state.verificationCodes.get(mobileNumber);
        }
    }

    /** A log instruction's status (QUEUED, READ, COMPLETE or FAILED), or null. */
    public String getInstructionStatus(String dsn, String id) {
        synchronized (state) {
            for (JsonElement instruction : state.instructions.getOrDefault(dsn, new JsonArray())) {
                if (id.equals(string(instruction.getAsJsonObject(), "id"))) {
                    return string(instruction.getAsJsonObject(), "status");
                }
            }
            return null;
        }
    }

    /** The log uploads so far: "dsn uploadTag" for a camera's, "uploadTag length" for the app's. */
    public String[] getLogUploads() {
        synchronized (state) {
            return state.logUploads.toArray(new String[0]);
        }
    }

    /** The app configuration the app has sent (NotifyAppConfiguration), name to value. */
    public Map<String, String> getAppConfiguration() {
        synchronized (state) {
            return new HashMap<>(state.appConfiguration);
        }
    }

    <Q> void on(String operation, Class<Q> requestType, Operation<Q> answer) {
        operations.put(operation, answer);
        requestTypes.put(operation, requestType);
    }

    @SuppressWarnings("unchecked")
    private <Q> Object call(String operation, String body) {
        Operation<Q> answer = (Operation<Q>) operations.get(operation);
        if (answer == null) {
            throw new Fault(400, "com.amazon.coral.service#UnknownOperationException", "Unknown operation " + operation);
        }
        Class<Q> type = (Class<Q>) requestTypes.get(operation);
        Q request = gson.fromJson(body.isEmpty() ? "{}" : body, type);
        return answer.answer(request);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String operation = exchange.getRequestHeaders().getFirst("X-Operation");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            synchronized (state) {
                if (operation != null) {
                    Object answer = call(operation, body);
                    respond(exchange, 200, answer instanceof JsonElement ? answer.toString()
                            : answer == null ? "{}" : gson.toJson(answer));
                } else if (path.contains("/v1/VC_")) {
                    signaling(exchange, path.substring(path.lastIndexOf('/') + 1), gson.fromJson(body, JsonObject.class));
                } else if (path.contains("/drive/")) {
                    drive(exchange, path);
                } else if (path.contains("/appmanagement/")) {
                    logPull(exchange, path);
                } else if (path.endsWith("/user/profile")) {
                    JsonObject profile = new JsonObject();
                    profile.addProperty("user_id", state.customer.encryptedCustomerId);
                    profile.addProperty("name", state.customer.name);
                    profile.addProperty("email", state.customer.email);
                    respond(exchange, 200, profile.toString());
                } else if (path.startsWith("/images/accesspoints/")) {
                    respond(exchange, 200, "image/jpeg", Adms.accessPointImage(state, path.substring("/images/accesspoints/".length())));
                } else if (path.startsWith("/images/vehicles/")) {
                    respond(exchange, 200, "image/png", Adms.colorImage(state, path.substring("/images/vehicles/".length())));
                } else if (path.startsWith("/ralrora/") && path.endsWith("/devices") && exchange.getRequestMethod().equals("GET")) {
                    lockMakerLocks(exchange);
                } else if (path.startsWith("/help/")) {
                    respond(exchange, 200, "text/html", "<html><body>Help</body></html>".getBytes(StandardCharsets.UTF_8));
                } else if (path.endsWith("/DETLogServlet")) {
                    state.logUploads.add(exchange.getRequestHeaders().getFirst("X-Upload-Tag") + " " + body.length());
                    respond(exchange, 200, "");
                } else {
                    respond(exchange, 404, "{\"message\":\"No such resource\"}");
                }
            }
        } catch (Fault fault) {
            JsonObject error = new JsonObject();
            error.addProperty("__type", fault.type);
            error.addProperty("message", fault.getMessage());
            fault.fields.forEach(error::addProperty);
            respond(exchange, fault.status, error.toString());
        } catch (RuntimeException e) {
            // A body that doesn't read as the operation's request, or an answer that can't be built.
            respond(exchange, 400, "{\"__type\":\"com.amazon.coral.service#SerializationException\",\"message\":\""
                    + String.valueOf(e.getMessage()).replace("\\", "\\\\").replace("\"", "'") + "\"}");
        }
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        respond(exchange, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // region Live view signaling
    private void signaling(HttpExchange exchange, String call, JsonObject request) throws IOException {
        JsonObject answer = new JsonObject();
        if (call.equals("VC_ConnectClient")) {
            JsonObject camera = state.camera(string(request, "dsn"));
            if (camera == null) {
                signalingError(exchange, "PieFsDeviceNotConnectedException", "No such camera");
                return;
            } else if ("OFFLINE".equals(string(camera, "deviceOnlineState"))) {
                signalingError(exchange, "PieFsDeviceOfflineException", "The camera is offline");
                return;
            } else if (bool(camera, "privacyModeEnabled")) {
                if (!bool(request, "disablePrivacyMode")) {
                    signalingError(exchange, "PieFsPrivacyModeException", "The camera is in privacy mode");
                    return;
                }
                camera.addProperty("privacyModeEnabled", false);
            }
            String token = "request-" + UUID.randomUUID();
            sessions.put(token, string(camera, "dsn"));
            answer.addProperty("requestToken", token);
            answer.addProperty("sessionToken", "session-" + UUID.randomUUID());
            answer.addProperty("sdpAnswer", sdpAnswer(string(request, "sdpOffer")));
        } else if (!sessions.containsKey(string(request, "requestToken"))) {
            signalingError(exchange, "PieFsInvalidRequestTokenException", "No such session");
            return;
        } else if (call.equals("VC_GetRequestStatus")) {
            JsonObject camera = state.camera(sessions.get(string(request, "requestToken")));
            boolean online = camera != null && !"OFFLINE".equals(string(camera, "deviceOnlineState"));
            answer.addProperty("deviceRequestResponseMessage", online ? "DEVICE_RESPONSE_SUCCESS" : "DEVICE_OFFLINE");
            // The client reads this flag as "the session may go on".
            answer.addProperty("retryableError", online);
        } else {
            sessions.remove(string(request, "requestToken"));
        }
        respond(exchange, 200, answer.toString());
    }

    private static void signalingError(HttpExchange exchange, String type, String message) throws IOException {
        exchange.getResponseHeaders().set("x-amzn-ErrorType", type);
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("exceptionCode", type);
        respond(exchange, 400, error.toString());
    }

    /** The camera's answer to an offer: each media section with its codecs, the direction turned round. */
    static String sdpAnswer(String offer) {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- 1 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        boolean inMedia = false;
        for (String line : (offer == null ? "" : offer).split("\r?\n")) {
            if (line.startsWith("m=")) {
                inMedia = true;
                sdp.append(line).append("\r\n");
            } else if (inMedia && (line.startsWith("a=rtpmap:") || line.startsWith("a=fmtp:") || line.startsWith("a=mid:"))) {
                sdp.append(line).append("\r\n");
            } else if (inMedia && (line.equals("a=sendrecv") || line.equals("a=recvonly") || line.equals("a=sendonly"))) {
                String direction = line.equals("a=recvonly") ? "a=sendonly" : line.equals("a=sendonly") ? "a=recvonly" : line;
                sdp.append(direction).append("\r\n");
            }
        }
        return sdp.toString();
    }
    // endregion

    // region The lock maker's cloud
    /**
     * The maker's locks: the seed's RALRORA locks, each under its vendor device id with the serial number of its
     * settings and the Bluetooth address of its vendor data, as Wi-Fi locks; a devicetypeId asked for filters them.
     */
    private void lockMakerLocks(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || !Adms.isLinked(state, "RALRORA")) {
            respond(exchange, 401, "{\"message\":\"Unauthorized\"}");
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        String type = query != null && query.startsWith("devicetypeId=") ? query.substring("devicetypeId=".length()) : null;
        JsonArray locks = new JsonArray();
        for (DeviceInfo device : state.devices) {
            if (!"LOCK".equals(device.getDeviceType()) || !"RALRORA".equals(device.getVendorName())
                    || type != null && !type.equals("be489wifi")) {
                continue;
            }
            DeviceSetting serialNumber = state.deviceSettings.getOrDefault(device.getDeviceId(), new HashMap<>()).get("serialNumber");
            JsonObject attributes = new JsonObject();
            attributes.addProperty("serialNumber", serialNumber != null ? serialNumber.getSettingValue() : null);
            attributes.addProperty("macAddress", Adms.copy(device.getVendorDeviceData()).get("macAddress"));
            JsonObject lock = new JsonObject();
            lock.addProperty("deviceId", device.getVendorDeviceId());
            lock.addProperty("devicetypeId", "be489wifi");
            lock.addProperty("name", device.getDeviceName());
            lock.addProperty("role", "owner");
            if (device.getCreationTimestamp() != null) {
                lock.addProperty("created", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(device.getCreationTimestamp())));
            }
            lock.add("attributes", attributes);
            locks.add(lock);
        }
        respond(exchange, 200, locks.toString());
    }
    // endregion

    // region Cloud Drive
    private void drive(HttpExchange exchange, String path) throws IOException {
        String base = "http://127.0.0.1:" + getPort() + path.substring(0, path.indexOf("/drive/"));
        String[] parts = path.substring(path.indexOf("/drive/") + "/drive/".length()).split("/");
        String method = exchange.getRequestMethod();
        if (parts.length == 3 && parts[1].equals("account") && parts[2].equals("endpoint")) {
            JsonObject endpoints = new JsonObject();
            endpoints.addProperty("metadataUrl", base + "/drive/v1/");
            endpoints.addProperty("contentUrl", base + "/drive/content/");
            respond(exchange, 200, endpoints.toString());
            return;
        }
        JsonObject node = parts.length >= 2 ? state.driveNodes.get(parts[parts.length >= 3 && !parts[0].equals("content") ? 2 : 1]) : null;
        if (node == null || "TRASH".equals(string(node, "status"))) {
            respond(exchange, 404, "{\"message\":\"Node does not exist\",\"code\":\"NOT_FOUND\",\"logref\":\"" + UUID.randomUUID() + "\"}");
        } else if (parts[0].equals("content")) {
            respond(exchange, 200, string(node.getAsJsonObject("contentProperties"), "contentType"),
                    Base64.getDecoder().decode(string(node, "content")));
        } else if (parts[1].equals("trash") && method.equals("PUT")) {
            node.addProperty("status", "TRASH");
            respond(exchange, 200, publicNode(node, base).toString());
        } else if (parts[1].equals("nodes") && parts.length == 4 && parts[3].equals("children")) {
            JsonArray children = new JsonArray();
            for (JsonObject child : state.driveNodes.values()) {
                if (child.has("parents") && child.getAsJsonArray("parents").toString().contains("\"" + parts[2] + "\"")
                        && !"TRASH".equals(string(child, "status"))) {
                    children.add(publicNode(child, base));
                }
            }
            JsonObject listing = new JsonObject();
            listing.addProperty("count", children.size());
            listing.add("data", children);
            respond(exchange, 200, listing.toString());
        } else if (parts[1].equals("nodes") && parts.length == 3) {
            respond(exchange, 200, publicNode(node, base).toString());
        } else {
            respond(exchange, 404, "{\"message\":\"No such resource\",\"code\":\"NOT_FOUND\"}");
        }
    }

    /** The node as the service shows it: its stored bytes left out, a link to them given. */
    private static JsonObject publicNode(JsonObject node, String base) {
        JsonObject shown = node.deepCopy();
        shown.remove("content");
        shown.addProperty("tempLink", base + "/drive/content/" + string(node, "id"));
        return shown;
    }
    // endregion

    // region Log pull
    private void logPull(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.substring(path.indexOf("/appmanagement/") + "/appmanagement/".length()).split("/");
        JsonArray instructions = state.instructions.getOrDefault(parts.length > 1 ? parts[1] : "", new JsonArray());
        if (parts[0].equals("instructions") && exchange.getRequestMethod().equals("GET")) {
            JsonArray queued = new JsonArray();
            for (JsonElement instruction : instructions) {
                if ("QUEUED".equals(string(instruction.getAsJsonObject(), "status"))) {
                    queued.add(instruction);
                }
            }
            respond(exchange, 200, queued.toString());
            return;
        }
        if (parts[0].equals("instruction") && parts.length == 4) {
            for (JsonElement instruction : instructions) {
                if (parts[2].equals(string(instruction.getAsJsonObject(), "id"))) {
                    instruction.getAsJsonObject().addProperty("status", parts[3]);
                    respond(exchange, 200, "");
                    return;
                }
            }
        }
        respond(exchange, 404, "{\"message\":\"No such instruction\"}");
    }
    // endregion

    static String string(JsonObject json, String name) {
        JsonElement value = json == null ? null : json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static boolean bool(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }
}
