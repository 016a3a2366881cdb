/*
 * Stand-in for the financial-sharing platform's open API (its basic data, budget, capital and payables
 * services), which FINANCE_BASE_ID points at /finance-openapi on this program's port; the paths after it are
 * the ones the FINANCE.INTERFACE.* settings name. The platform's records are a user's data: the file
 * FinanceShareOpenApi.<last segment of the path>.json of standin.data-dir (e.g.
 * FinanceShareOpenApi.getOrgListByAccount.json) holds the answer's data, either a JSON array of records, of
 * which those are kept whose properties named like a query parameter or a top-level value of the JSON body
 * asked are equal to it (compared as text; a property the record lacks does not filter; where the body is an
 * array of objects, such as the budget ledger saves, a record is kept that matches one of them), or one JSON
 * object, answered as it is. No setting or file: no records. Answers carry code 0, as the platform's do.
 */
package com.zenronix.standin.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInData;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class FinanceShareOpenApiStandIn {

    @Autowired
    private Environment environment;

    @RequestMapping(value = "/finance-openapi/**", produces = "application/json;charset=UTF-8")
    public String answer(HttpServletRequest request, @RequestBody(required = false) String body) {
        String path = request.getRequestURI();
        Map<String, String> asked = new HashMap<>();
        request.getParameterMap().forEach((name, values) -> asked.put(name, values.length == 0 ? null : values[0]));
        if (body != null && body.trim().startsWith("{")) {
            values(JSON.parseObject(body), asked);
        }
        List<Map<String, String>> askedEach = new ArrayList<>();
        if (body != null && body.trim().startsWith("[")) {
            for (Object element : JSON.parseArray(body)) {
                if (element instanceof JSONObject) {
                    Map<String, String> each = new HashMap<>(asked);
                    values((JSONObject) element, each);
                    askedEach.add(each);
                }
            }
        }
        if (askedEach.isEmpty()) {
            askedEach.add(asked);
        }
        JSONObject rsp = new JSONObject();
        rsp.put("code", 0);
        rsp.put("msg", "成功");
        rsp.put("data", data(path.substring(path.lastIndexOf('/') + 1), askedEach));
        return rsp.toJSONString();
    }

    private static void values(JSONObject object, Map<String, String> asked) {
        object.forEach((name, value) -> {
            if (value != null && !(value instanceof JSONObject) && !(value instanceof JSONArray)) {
                asked.put(name, String.valueOf(value));
            }
        });
    }

    private Object data(String name, List<Map<String, String>> askedEach) {
        String folder = environment.getProperty(StandInData.FOLDER);
        Path file = folder == null || folder.trim().isEmpty() ? null : Paths.get(folder.trim(), "FinanceShareOpenApi." + name + ".json");
        if (file == null || !Files.isRegularFile(file)) {
            return new JSONArray();
        }
        Object given;
        try {
            given = JSON.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file " + file + " unreadable", e);
        }
        if (!(given instanceof JSONArray)) {
            return given;
        }
        JSONArray kept = new JSONArray();
        for (Object each : (JSONArray) given) {
            JSONObject record = (JSONObject) each;
            boolean matchesOne = false;
            for (Map<String, String> asked : askedEach) {
                boolean matches = true;
                for (Map.Entry<String, String> entry : asked.entrySet()) {
                    if (entry.getValue() != null && record.containsKey(entry.getKey())) {
                        matches &= Objects.equals(record.getString(entry.getKey()), entry.getValue());
                    }
                }
                matchesOne |= matches;
            }
            if (matchesOne) {
                kept.add(record);
            }
        }
        return kept;
    }
}
