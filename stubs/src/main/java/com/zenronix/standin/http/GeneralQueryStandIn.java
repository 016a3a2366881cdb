/*
 * Stand-in for the platform's general query service (the query centre over the order and
 * inspection indexes), which qry.url points at /query on this program's port. The request is
 * {reqParams: JSON of the query, queryCountFlag}; the records queried belong to the order centre
 * and are not kept here, so the answer is the page asked for with no rows (respCode "0000",
 * recordsTotal 0).
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

@RestController
public class GeneralQueryStandIn {

    @PostMapping(value = "/query", produces = "application/json;charset=UTF-8")
    public String query(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        String params = req.getString("reqParams");
        JSONObject query = params == null || params.isEmpty() ? new JSONObject() : JSON.parseObject(params);
        JSONObject rsp = new JSONObject();
        rsp.put("respCode", "0000");
        rsp.put("respDesc", "成功");
        rsp.put("pageNo", query.getInteger("pageNo") == null ? 1 : query.getInteger("pageNo"));
        rsp.put("total", 0);
        rsp.put("recordsTotal", 0);
        rsp.put("rows", new JSONArray());
        return rsp.toJSONString();
    }
}
