/*
 * Stand-in for the maker's nosql (search index) plugin, which no registry serves: it turns the
 * NosqlBuilder of a query into a search on the named index of the search server at
 * es.cluster.address (stubs/opensearch-server here) and answers the page of hits. Groups join their
 * conditions and sub-groups by AND, OR or NOT (NOT excludes); the outer groups join by AND. A
 * condition matches exactly (a list value: any of), by wildcard (*value*), by range (either end
 * open) or on the field being absent or present; a text field is matched on its keyword. An index
 * not yet made answers no hits. total is the page count, recordsTotal the hit count, documentStr the
 * hits' sources as a JSON array.
 */
package com.ohaotian.plugin.nosql;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.nosql.bo.NosqlQueryBO;
import com.ohaotian.plugin.nosql.bo.NosqlQueryByBuilderReqBO;
import com.ohaotian.plugin.nosql.bo.NosqlQueryByBuilderRsqBO;
import com.ohaotian.plugin.nosql.bo.NosqlQueryGroupBO;
import com.ohaotian.plugin.nosql.constant.NosqlConnetType;
import com.ohaotian.plugin.nosql.constant.NosqlNullType;
import com.ohaotian.plugin.nosql.constant.NosqlQueryValueType;
import com.ohaotian.plugin.nosql.constant.NosqlSortOrder;
import com.ohaotian.plugin.nosql.impl.NosqlBuilder;
import org.apache.http.HttpHost;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.Response;
import org.elasticsearch.client.RestClient;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class NosqlClientStub implements NosqlClient {

    /** The most hits one search answers (the server's result window): a page size of none or -1 asks all. */
    private static final int MAX_HITS = 10000;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String clusterAddress;

    private volatile RestClient restClient;

    @Override
    public NosqlQueryByBuilderRsqBO queryByBuilder(NosqlQueryByBuilderReqBO reqBO) {
        NosqlQueryByBuilderRsqBO rsp = new NosqlQueryByBuilderRsqBO();
        NosqlBuilder builder = reqBO.getNosqlBuilder() == null ? new NosqlBuilder() : reqBO.getNosqlBuilder();
        int pageNo = builder.getPageNo() == null || builder.getPageNo() < 1 ? 1 : builder.getPageNo();
        int pageSize = builder.getPageSize() == null || builder.getPageSize() <= 0 ? MAX_HITS : builder.getPageSize();
        try {
            JSONObject mapping = mapping(reqBO.getIndex());
            JSONObject search = new JSONObject();
            search.put("from", Math.min((pageNo - 1) * pageSize, MAX_HITS));
            search.put("size", Math.min(pageSize, MAX_HITS - search.getIntValue("from")));
            search.put("track_total_hits", true);
            JSONObject bool = new JSONObject();
            JSONArray must = new JSONArray();
            if (builder.getQueryGroupList() != null) {
                for (NosqlQueryGroupBO group : builder.getQueryGroupList()) {
                    must.add(group(group, mapping));
                }
            }
            bool.put("must", must);
            search.put("query", new JSONObject().fluentPut("bool", bool));
            JSONArray sort = new JSONArray();
            for (Map.Entry<String, NosqlSortOrder> order : builder.getOrderBy().entrySet()) {
                JSONObject how = new JSONObject().fluentPut("order", order.getValue() == NosqlSortOrder.ASC ? "asc" : "desc")
                        .fluentPut("unmapped_type", "keyword");
                sort.add(new JSONObject().fluentPut(keywordField(order.getKey(), mapping), how));
            }
            search.put("sort", sort);
            Request request = new Request("POST", "/" + reqBO.getIndex() + "/_search");
            request.addParameter("ignore_unavailable", "true");
            request.setJsonEntity(search.toJSONString());
            JSONObject answer = JSON.parseObject(EntityUtils.toString(client().performRequest(request).getEntity()));
            JSONObject hits = answer.getJSONObject("hits");
            int recordsTotal = hits.getJSONObject("total").getIntValue("value");
            JSONArray documents = new JSONArray();
            for (Object hit : hits.getJSONArray("hits")) {
                documents.add(((JSONObject) hit).getJSONObject("_source"));
            }
            rsp.setRespCode("0000");
            rsp.setRespDesc("成功");
            rsp.setPageNo(pageNo);
            rsp.setRecordsTotal(recordsTotal);
            rsp.setTotal((recordsTotal + pageSize - 1) / pageSize);
            rsp.setDocumentStr(documents.toJSONString());
        } catch (IOException | RuntimeException e) {
            rsp.setRespCode("8888");
            rsp.setRespDesc("查询索引" + reqBO.getIndex() + "失败: " + e.getMessage());
        }
        return rsp;
    }

    /** A group: its conditions and sub-groups joined by its connetType (AND when none). */
    private JSONObject group(NosqlQueryGroupBO group, JSONObject mapping) {
        JSONArray clauses = new JSONArray();
        JSONArray excluded = new JSONArray();
        if (group.getNosqlQueryList() != null) {
            for (NosqlQueryBO query : group.getNosqlQueryList()) {
                JSONObject clause = condition(query, mapping);
                if (clause == null) {
                    continue;
                }
                (query.getConnetType() == NosqlConnetType.NOT && group.getConnetType() != NosqlConnetType.NOT ? excluded : clauses).add(clause);
            }
        }
        if (group.getNosqlQueryGroupList() != null) {
            for (NosqlQueryGroupBO sub : group.getNosqlQueryGroupList()) {
                clauses.add(group(sub, mapping));
            }
        }
        JSONObject bool = new JSONObject();
        if (group.getConnetType() == NosqlConnetType.NOT) {
            bool.put("must_not", clauses);
        } else if (group.getConnetType() == NosqlConnetType.OR && !clauses.isEmpty()) {
            bool.put("should", clauses);
            bool.put("minimum_should_match", 1);
        } else {
            bool.put("must", clauses);
        }
        if (!excluded.isEmpty()) {
            bool.put("must_not", excluded);
        }
        return new JSONObject().fluentPut("bool", bool);
    }

    /** One condition, or null when it asks nothing (a range with both ends open, no value). */
    private JSONObject condition(NosqlQueryBO query, JSONObject mapping) {
        String field = query.getField();
        if (query.getNullType() != null) {
            JSONObject exists = new JSONObject().fluentPut("exists", new JSONObject().fluentPut("field", field));
            return query.getNullType() == NosqlNullType.NOT_NULL ? exists
                    : new JSONObject().fluentPut("bool", new JSONObject().fluentPut("must_not", exists));
        }
        if (query.getValueType() == NosqlQueryValueType.RANGE) {
            if (isBlank(query.getRangeFrom()) && isBlank(query.getRangeTo())) {
                return null;
            }
            String type = fieldType(field, mapping);
            JSONObject range = new JSONObject();
            if (!isBlank(query.getRangeFrom())) {
                range.put("gte", rangeValue(query.getRangeFrom(), type));
            }
            if (!isBlank(query.getRangeTo())) {
                range.put("lte", rangeValue(query.getRangeTo(), type));
            }
            if ("date".equals(type)) {
                range.put("format", "yyyy-MM-dd HH:mm:ss||yyyy-MM-dd||strict_date_optional_time||epoch_millis");
            }
            return new JSONObject().fluentPut("range", new JSONObject().fluentPut(keywordField(field, mapping), range));
        }
        if (query.getValue() == null) {
            return null;
        }
        String target = keywordField(field, mapping);
        if (query.getValueType() == NosqlQueryValueType.WILD_CARD) {
            JSONObject wildcard = new JSONObject().fluentPut("value", "*" + query.getValue() + "*");
            if (!target.equals(field) || "keyword".equals(fieldType(field, mapping)) || fieldType(field, mapping) == null) {
                return new JSONObject().fluentPut("wildcard", new JSONObject().fluentPut(target, wildcard));
            }
            return new JSONObject().fluentPut("term", new JSONObject().fluentPut(target, String.valueOf(query.getValue())));
        }
        JSONArray values = new JSONArray();
        if (query.getValue() instanceof Collection) {
            for (Object value : (Collection<?>) query.getValue()) {
                values.add(String.valueOf(value));
            }
        } else {
            values.add(String.valueOf(query.getValue()));
        }
        return new JSONObject().fluentPut("terms", new JSONObject().fluentPut(target, values));
    }

    private Object rangeValue(Object value, String type) {
        if (value instanceof Date) {
            return "keyword".equals(type) || "text".equals(type)
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value) : ((Date) value).getTime();
        }
        if ("long".equals(type) && !String.valueOf(value).matches("-?\\d+")) {
            try {
                String text = String.valueOf(value);
                return new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(text).getTime();
            } catch (java.text.ParseException e) {
                return value;
            }
        }
        return value;
    }

    private static boolean isBlank(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty();
    }

    /** The field to match exactly: a text field's keyword sub-field, else the field. */
    private String keywordField(String field, JSONObject mapping) {
        JSONObject props = fieldMapping(field, mapping);
        if (props != null && "text".equals(props.getString("type")) && props.getJSONObject("fields") != null
                && props.getJSONObject("fields").containsKey("keyword")) {
            return field + ".keyword";
        }
        return field;
    }

    private String fieldType(String field, JSONObject mapping) {
        JSONObject props = fieldMapping(field, mapping);
        if (props == null) {
            return null;
        }
        if ("text".equals(props.getString("type")) && props.getJSONObject("fields") != null
                && props.getJSONObject("fields").containsKey("keyword")) {
            return "keyword";
        }
        return props.getString("type");
    }

    /** The mapping of a dotted field, through object and nested fields; null when not mapped. */
    private JSONObject fieldMapping(String field, JSONObject mapping) {
        JSONObject props = mapping;
        JSONObject found = null;
        for (String part : field.split("\\.")) {
            if (props == null) {
                return null;
            }
            found = props.getJSONObject(part);
            props = found == null ? null : found.getJSONObject("properties");
        }
        return found;
    }

    /** The properties of the index's mapping (of its one type), empty when the index is not made. */
    private JSONObject mapping(String index) throws IOException {
        Request request = new Request("GET", "/" + index + "/_mapping");
        request.addParameter("ignore_unavailable", "true");
        JSONObject answer = JSON.parseObject(EntityUtils.toString(client().performRequest(request).getEntity()));
        JSONObject properties = new JSONObject();
        for (Object indexMapping : answer.values()) {
            JSONObject mappings = ((JSONObject) indexMapping).getJSONObject("mappings");
            if (mappings == null) {
                continue;
            }
            JSONObject typeMapping = mappings.containsKey("properties") ? mappings
                    : mappings.values().stream().filter(JSONObject.class::isInstance).map(JSONObject.class::cast).findFirst().orElse(new JSONObject());
            if (typeMapping.getJSONObject("properties") != null) {
                properties.putAll(typeMapping.getJSONObject("properties"));
            }
        }
        return properties;
    }

    /** Lets go of the search server's client (its I/O threads) when the program stops. */
    public void close() throws IOException {
        if (restClient != null) {
            restClient.close();
        }
    }

    private RestClient client() {
        if (restClient == null) {
            synchronized (this) {
                if (restClient == null) {
                    List<String> nodes = List.of(clusterAddress.split(","));
                    restClient = RestClient.builder(nodes.stream().map(String::trim).map(HttpHost::create).toArray(HttpHost[]::new)).build();
                }
            }
        }
        return restClient;
    }
}
