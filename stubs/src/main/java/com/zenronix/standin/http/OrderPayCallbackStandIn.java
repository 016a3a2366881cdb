/*
 * Stand-in for the order centre's pay callback (dealPayCallback) and the settlement front's
 * (dealDycPayBillCallback), which fscPayNotifyUrl and fscSelfPayNotifyUrl point at /fscPayNotifyUrl
 * and /fscSelfPayNotifyUrl on this program's port. The settlement service calls it with the encrypted pay
 * result (form: busiId, busiCode, content) and hands it to the pay centre as the notify address;
 * each notification is taken (code "0"). Also the order centre's update of an acceptance order's
 * pay state (fsc.insp.pay.status.sync.uoc.url, .../federate/noauth/updateInspPayStatus): taken
 * (code "0", the code the pay-status consumer checks). And its freight of sale orders by acceptance order
 * (QRY_TRANS_FEE_ORDER_URL, .../self/noauth/order/qrySaleOrderTranFee): code "0" with the records the user gives in
 * the stand-in data (StandInData, file QrySaleOrderTranFee.json, records {saleOrderId, saleOrderNo, inspOrderId,
 * transFeeUp, transFeeDown, ...}) whose inspOrderId is among the acceptOrderIds asked. No file: no freight.
 */
package com.zenronix.standin.http;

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
public class OrderPayCallbackStandIn {

    @Autowired
    private Environment environment;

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

    @PostMapping(value = "/dyc/saas/self/noauth/order/qrySaleOrderTranFee", produces = "application/json;charset=UTF-8")
    public String qrySaleOrderTranFee(@RequestBody(required = false) String body) {
        JSONObject req = body == null ? new JSONObject() : JSON.parseObject(body);
        JSONArray asked = req.getJSONArray("acceptOrderIds");
        JSONObject data = new JSONObject();
        data.put("saleOrderTransFeeBoList", asked == null || asked.isEmpty() ? new JSONArray()
                : StandInData.records(environment, "QrySaleOrderTranFee", "inspOrderId", asked.toJavaList(String.class)));
        JSONObject rsp = new JSONObject();
        rsp.put("code", "0");
        rsp.put("message", "成功");
        rsp.put("data", data);
        return rsp.toJSONString();
    }
}
