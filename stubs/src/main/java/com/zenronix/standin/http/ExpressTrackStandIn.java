/*
 * Stand-in for the express tracking service (快递100 real-time query), which EXPRESS_QRY_TRACK_URL
 * points at this program's port. It answers for the company and waybill number the request names:
 * state 0 (in transit) with no track records, since the carrier's records are not known here.
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

@RestController
public class ExpressTrackStandIn {

    @PostMapping(value = "/EXPRESS_QRY_TRACK_URL", produces = "application/json;charset=UTF-8")
    public String track(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject rsp = new JSONObject();
        rsp.put("message", "ok");
        rsp.put("status", "200");
        rsp.put("com", req.getString("com"));
        rsp.put("nu", req.getString("num"));
        rsp.put("state", "0");
        rsp.put("ischeck", "0");
        rsp.put("data", new JSONArray());
        return rsp.toJSONString();
    }
}
