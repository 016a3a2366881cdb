/*
 * Stand-in for the order centre's pay callback (dealPayCallback) and the settlement front's
 * (dealDycPayBillCallback), which fscPayNotifyUrl and fscSelfPayNotifyUrl point at /fscPayNotifyUrl
 * and /fscSelfPayNotifyUrl on this program's port. The settlement service calls it with the encrypted pay
 * result (form: busiId, busiCode, content) and hands it to the pay centre as the notify address;
 * each notification is taken (code "0"). Also the order centre's update of an acceptance order's
 * pay state (fsc.insp.pay.status.sync.uoc.url, .../federate/noauth/updateInspPayStatus): taken
 * (code "0", the code the pay-status consumer checks).
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONObject;

@RestController
public class OrderPayCallbackStandIn {

    @PostMapping(value = {"/fscPayNotifyUrl", "/fscSelfPayNotifyUrl"}, produces = "application/json;charset=UTF-8")
    public String notifyPay() {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "0");
        rsp.put("message", "成功");
        return rsp.toJSONString();
    }

    @PostMapping(value = "/dyc/saas/deploy/federate/noauth/updateInspPayStatus", produces = "application/json;charset=UTF-8")
    public String updateInspPayStatus() {
        return notifyPay();
    }
}
