/*
 * Stand-in for the app's backend (stubs/server): the in-memory store.
 * Tables of rows; a row is a map that keeps the field names the app sends and reads.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Store {
    /** the bean field that carries a row's id, per table (the row also keeps it as "id") */
    static final Map<String, String> ID_FIELD = Map.ofEntries(
            Map.entry("waybill", "billId"), Map.entry("plan", "orderId"), Map.entry("truck", "truckId"),
            Map.entry("driver", "driverId"), Map.entry("contract", "contractId"), Map.entry("material", "materialId"),
            Map.entry("group", "groupId"), Map.entry("recharge", "rechargeId"), Map.entry("account", "accountId"),
            Map.entry("cost", "costId"), Map.entry("costline", "costListId"), Map.entry("autorule", "autoId"),
            Map.entry("binding", "bindingId"), Map.entry("route", "routeId"));

    final Path seedFile;
    final Map<String, LinkedHashMap<Integer, Map<String, Object>>> tables = new HashMap<>();
    final Map<String, Integer> lastId = new HashMap<>();
    /** mobile → last SMS code sent; token → user id; file name → bytes */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> sequences = new HashMap<>();

    Store(Path seedFile) {
        this.seedFile = seedFile;
    }

    /** empties everything and loads the seed file again */
    synchronized void reset() throws Exception {
        tables.clear();
        lastId.clear();
        smsCodes.clear();
        tokens.clear();
        files.clear();
        sequences.clear();
        JsonObject seed = new Gson().fromJson(Files.readString(seedFile), JsonObject.class);
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            if (table.getKey().startsWith("_")) continue; // comments
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                insert(table.getKey(), Json.toMap(row.getAsJsonObject()));
            }
        }
    }

    synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        Integer id = row.get("id") instanceof Number ? ((Number) row.get("id")).intValue() : null;
        int last = lastId.getOrDefault(table, 0);
        if (id == null) id = last + 1;
        lastId.put(table, Math.max(last, id));
        row.put("id", id);
        if (ID_FIELD.containsKey(table)) row.put(ID_FIELD.get(table), id);
        row.putIfAbsent("createTime", now());
        tables.computeIfAbsent(table, t -> new LinkedHashMap<>()).put(id, row);
        return row;
    }

    synchronized Map<String, Object> get(String table, Object id) {
        Integer key = Json.toInt(id);
        return key == null ? null : tables.getOrDefault(table, new LinkedHashMap<>()).get(key);
    }

    synchronized List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(tables.getOrDefault(table, new LinkedHashMap<>()).values());
    }

    /** first row of the table whose field equals the value (compared as text) */
    synchronized Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : rows(table)) {
            if (value != null && Json.text(value).equals(Json.text(row.get(field)))) return row;
        }
        return null;
    }

    /** next number of a named sequence (plan numbers, receipt numbers…) */
    synchronized int next(String name) {
        return sequences.merge(name, 1, Integer::sum);
    }

    /** the number next(name) will give, without taking it */
    synchronized int peek(String name) {
        return sequences.getOrDefault(name, 0) + 1;
    }

    /** an uploaded file, or the APK a version row names, or a menu icon */
    synchronized byte[] file(String name) {
        if (files.containsKey(name)) return files.get(name);
        for (Map<String, Object> v : rows("version")) {
            if (Json.text(v.get("app_url")).endsWith("/files/" + name)) return apk(Json.text(v.get("app_version")));
        }
        for (Map<String, Object> m : rows("menu")) {
            if (Json.text(m.get("menuIcon")).endsWith("/files/" + name)) return Base64.getDecoder().decode(ICON);
        }
        return null;
    }

    /** a 1×1 PNG */
    static final String ICON = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    /** a package file of about 200 KB that names its version (what the update job downloads) */
    static byte[] apk(String version) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("META-INF/version.txt"));
            zip.write(("bralador-logistics " + version).getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            byte[] filler = new byte[200_000];
            new Random(version.hashCode()).nextBytes(filler);
            zip.write(filler);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** the row a license names ("table:id"), or null */
    Map<String, Object> byLicense(String license) {
        if (license == null || !license.contains(":")) return null;
        String[] parts = license.split(":", 2);
        return get(parts[0], parts[1]);
    }

    static String license(String table, Map<String, Object> row) {
        return table + ":" + row.get("id");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
