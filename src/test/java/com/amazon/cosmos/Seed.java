package com.amazon.cosmos;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import backend.BackendServer;

/** The backend stand-in's seed as a test changes it: the default seed read, and the stand-in started on a change of it. */
public final class Seed {

    private Seed() {
    }

    /** The default seed. */
    public static JsonObject read() throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(BackendServer.DEFAULT_SEED),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * The default seed without its lock: a home whose lock would take the garage door's place on the home screen
     * and in its settings (the first commit's rule).
     */
    public static JsonObject withoutLock() throws IOException {
        final JsonObject seed = read();
        final JsonArray devices = new JsonArray();
        for (JsonElement device : seed.getAsJsonArray("devices")) {
            if (!"LOCK".equals(device.getAsJsonObject().get("deviceType").getAsString())) {
                devices.add(device);
            }
        }
        seed.add("devices", devices);
        return seed;
    }

    /** Starts the stand-in on the port of the app's default endpoints, with this seed. */
    public static BackendServer start(JsonObject seed) throws IOException {
        final Path file = Files.createTempFile("seed", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        return BackendServer.start(8765, file);
    }
}
