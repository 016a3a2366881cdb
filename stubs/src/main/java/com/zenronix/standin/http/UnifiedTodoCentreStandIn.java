/*
 * Stand-in for the unified to-do centre behind the OSN gateway, which the FSC_ESB_UTD_*_URL
 * settings point at /OSN/api/<service>/v1 on this program's port: each process and task event
 * pushed (created, completed, revoked, deleted, owner changed, full pushes) is taken (respCode
 * "0000", status "success" as the full pushes check); nothing is kept.
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONObject;

@RestController
public class UnifiedTodoCentreStandIn {

    @PostMapping(value = "/OSN/api/{service}/v1", produces = "application/json;charset=UTF-8")
    public String taken(@PathVariable String service, @RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("respCode", "0000");
        rsp.put("respDesc", "成功");
        rsp.put("status", "success");
        return rsp.toJSONString();
    }
}
