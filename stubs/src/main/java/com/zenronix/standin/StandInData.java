/*
 * Shared by the stand-ins of the platform's other services (umc, uoc, ...), which are not served by
 * any registry: the data a user gives them, one place for all. The setting standin.data-dir names a
 * folder; a stand-in reads the file <service interface's simple name>.json in it, a JSON array of
 * records (objects under the property names of the service's answer), and keeps the records that
 * match what the request asks. No setting, folder or file: no records, and the stand-in answers as
 * before. Read on every call, so a user may change the files while the program runs.
 */
package com.zenronix.standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import org.springframework.core.env.Environment;

public final class StandInData {

    /** The setting naming the folder of the stand-ins' data files. */
    public static final String FOLDER = "standin.data-dir";

    private StandInData() {
    }

    /**
     * The records of the service's file whose properties match the request: filter is pairs of a
     * property name and what the request asks, a value (the record's must be equal) or a
     * collection (the record's must be one of them); a null or empty one does not filter. Values
     * are compared as text, so ids given as numbers or strings match alike.
     */
    public static List<JSONObject> records(Environment env, Class<?> service, Object... filter) {
        return records(env, service.getSimpleName(), filter);
    }

    /** The same for an outside system's data, kept in the file <name>.json of the folder. */
    public static List<JSONObject> records(Environment env, String name, Object... filter) {
        String folder = env == null ? null : env.getProperty(FOLDER);
        if (folder == null || folder.trim().isEmpty()) {
            return Collections.emptyList();
        }
        Path file = Paths.get(folder.trim(), name + ".json");
        if (!Files.isRegularFile(file)) {
            return Collections.emptyList();
        }
        JSONArray all;
        try {
            all = JSON.parseArray(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file " + file + " unreadable", e);
        }
        List<JSONObject> kept = new ArrayList<>();
        for (int i = 0; all != null && i < all.size(); i++) {
            JSONObject record = all.getJSONObject(i);
            if (matches(record, filter)) {
                kept.add(record);
            }
        }
        return kept;
    }

    /** The matching records as objects of the given type (properties of the same name). */
    public static <T> List<T> records(Environment env, Class<?> service, Class<T> type, Object... filter) {
        List<T> list = new ArrayList<>();
        for (JSONObject record : records(env, service, filter)) {
            list.add(record.toJavaObject(type));
        }
        return list;
    }

    /** Whether a record matches the filter, as records(...) keeps it (also for records a stand-in keeps itself). */
    public static boolean matches(JSONObject record, Object... filter) {
        for (int i = 0; i + 1 < filter.length; i += 2) {
            Object wanted = filter[i + 1];
            if (wanted == null || (wanted instanceof Collection && ((Collection<?>) wanted).isEmpty())) {
                continue;
            }
            String value = record.getString((String) filter[i]);
            Collection<?> allowed = wanted instanceof Collection ? (Collection<?>) wanted : Collections.singleton(wanted);
            boolean found = false;
            for (Object each : allowed) {
                found |= each != null && Objects.equals(value, String.valueOf(each));
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
