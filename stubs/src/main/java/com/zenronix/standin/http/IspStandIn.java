/*
 * Stand-in for the ISP system, which ISP_SYNC_BILL_CHECK_STATUS_URL points at this program's port:
 * each reconciliation status synced is taken (code "0000").
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONObject;

@RestController
public class IspStandIn {

    @PostMapping(value = "/isp/syncBillCheckStatus", produces = "application/json;charset=UTF-8")
    public String syncBillCheckStatus(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "0000");
        rsp.put("message", "成功");
        return rsp.toJSONString();
    }
}
