/*
 * Stand-in for the cost system, which PUSH_COST_FSC_ORDER points at this program's port: each bill
 * pushed is taken (code "0").
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONObject;

@RestController
public class CostSystemStandIn {

    @PostMapping(value = "/PUSH_COST_FSC_ORDER", produces = "application/json;charset=UTF-8")
    public String push(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "0");
        rsp.put("message", "成功");
        return rsp.toJSONString();
    }
}
