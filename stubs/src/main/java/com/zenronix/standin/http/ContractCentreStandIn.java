/*
 * Stand-in for the supplier contract centre's HTTP pushes, which fsc_push_settle_contract_url and
 * fsc_push_pay_contract_url point at this program's port: a closed settlement bill's or a paid
 * payment bill's lines ({payload: request JSON}, token in Authorization) are taken ({payload:
 * {code "S"}}), naming back the bill number the request carries; nothing is kept.
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

@RestController
public class ContractCentreStandIn {

    @PostMapping(value = {"/contract/settle", "/contract/pay"}, produces = "application/json;charset=UTF-8")
    public String push(@RequestBody(required = false) String body) {
        JSONObject request = body == null ? new JSONObject() : JSON.parseObject(body);
        JSONObject lines = JSON.parseObject(request.getString("payload"));
        JSONObject payload = new JSONObject();
        payload.put("code", "S");
        payload.put("desc", "成功");
        if (lines != null) {
            payload.put("billingNum", lines.get("billingNum"));
            payload.put("paymentNum", lines.get("paymentNum"));
        }
        JSONObject rsp = new JSONObject();
        rsp.put("payload", payload);
        return rsp.toJSONString();
    }
}
