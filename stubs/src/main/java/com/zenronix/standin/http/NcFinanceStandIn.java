/*
 * Stand-in for the NC finance system (receivable/payable estimates, invoice applications) and the
 * interface platform (JKPT) in front of it, which nc.PUSH_* and esb.PUSH_ORDER_NC_JKPT_URL point at
 * this program's port. Each push is taken: successful "Y" from NC, one result with success true
 * from the interface platform.
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

@RestController
public class NcFinanceStandIn {

    @PostMapping(value = {"/nc/PUSH_PUSH_SHOULD_PAY_OR_CREATE_ORDER_URL", "/nc/PUSH_SHOULD_PAY_URL"}, produces = "application/json;charset=UTF-8")
    public String nc(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("successful", "Y");
        rsp.put("resultdescription", "成功");
        return rsp.toJSONString();
    }

    @PostMapping(value = "/esb/nc/pushOrder", produces = "application/json;charset=UTF-8")
    public String interfacePlatform(@RequestBody(required = false) String body) {
        JSONObject result = new JSONObject();
        result.put("success", true);
        result.put("resultMessage", "成功");
        JSONObject item = new JSONObject();
        item.put("result", result);
        JSONArray list = new JSONArray();
        list.add(item);
        JSONObject rsp = new JSONObject();
        rsp.put("resultList", list);
        return rsp.toJSONString();
    }
}
