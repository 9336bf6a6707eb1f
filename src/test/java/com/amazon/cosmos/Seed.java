package com.amazon.cosmos;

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

    /** Starts the stand-in on the port of the app's default endpoints, with this seed. */
    public static BackendServer start(JsonObject seed) throws IOException {
        final Path file = Files.createTempFile("seed", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        return BackendServer.start(8765, file);
    }
}
