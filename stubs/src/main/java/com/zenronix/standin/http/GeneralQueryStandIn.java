/*
 * Stand-in for the platform's general query service (the query centre over the order and
 * inspection indexes), which qry.url points at /query on this program's port. The request is
 * {reqParams: JSON of the query, queryCountFlag}; the records queried belong to the order centre
 * and are not kept here: the rows are those a user gives in GeneralQuery.json (standin.data-dir), records of
 * the query's code (`code`, e.g. the order item list 953317068065419999) under the property names of its rows,
 * those of an item list also kept by the items asked (`fscPayItemId` one of `fscPayItemIds`), those of the
 * inspection list (no code) by the inspections asked (`acceptOrderId` one of `inspOrderIdList`), answered on
 * one page (respCode "0000"); no file, no rows.
 */
package com.zenronix.standin.http;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInData;

@RestController
public class GeneralQueryStandIn {

    @Autowired
    private Environment environment;

    @PostMapping(value = "/query", produces = "application/json;charset=UTF-8")
    public String query(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        String params = req.getString("reqParams");
        JSONObject query = params == null || params.isEmpty() ? new JSONObject() : JSON.parseObject(params);
        JSONObject rsp = new JSONObject();
        rsp.put("respCode", "0000");
        rsp.put("respDesc", "成功");
        rsp.put("pageNo", query.getInteger("pageNo") == null ? 1 : query.getInteger("pageNo"));
        List<JSONObject> rows = StandInData.records(environment, "GeneralQuery", "code", query.getString("code"),
                "fscPayItemId", query.getJSONArray("fscPayItemIds"), "acceptOrderId", query.getJSONArray("inspOrderIdList"));
        rsp.put("total", rows.isEmpty() ? 0 : 1);
        rsp.put("recordsTotal", rows.size());
        rsp.put("rows", new JSONArray(new ArrayList<>(rows)));
        return rsp.toJSONString();
    }
}
