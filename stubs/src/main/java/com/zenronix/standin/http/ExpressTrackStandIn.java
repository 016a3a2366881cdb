/*
 * Stand-in for the express tracking service (快递100 real-time query), which EXPRESS_QRY_TRACK_URL
 * points at this program's port. It answers for the company and waybill number the request names:
 * state 0 (in transit) with no track records, since the carrier's records are not known here.
 * The ESB's waybill-company lookup (FSC_ESB_LOGISTICS_COMPANY_CODE_URL) answers the carriers a user
 * gives for the waybill number, file ExpressCompany.json of the stand-ins' data folder ({num,
 * comCode, name}); its map track (FSC_ESB_EXPRESS_LOGISTICS_MAP_URL) answers like the track above.
 */
package com.zenronix.standin.http;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInData;

@RestController
public class ExpressTrackStandIn {

    @Autowired
    private Environment environment;

    /** The carriers of a waybill number (form: key, num): [{comCode, name}]. */
    @PostMapping(value = "/EXPRESS_COMPANY_CODE_URL", produces = "application/json;charset=UTF-8")
    public String company(@RequestParam("num") String num) {
        return new JSONArray(new ArrayList<>(StandInData.records(environment, "ExpressCompany", "num", num))).toJSONString();
    }

    /** The map track of a waybill (form: customer, param {com, num, ...}, sign): in transit, no track records. */
    @PostMapping(value = "/EXPRESS_MAP_TRACK_URL", produces = "application/json;charset=UTF-8")
    public String mapTrack(@RequestParam("param") String param) {
        return track(param);
    }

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
