/*
 * Stand-in for the platform's pay centre, which PAY_CENTER_WARRANTY_AMT_URL (fsc.properties) points
 * at this program's port. The warranty amount held back on an inspection order is the pay centre's
 * record, not kept here: the answer names the asked inspection order with no amount (respCode
 * "0000"). The refunds of WO and Yee payments (woPayRefundUrl, yeePayRefundUrl) are taken (respCode
 * "0000", the asked refund out-order id echoed); their result comes later to the notifyUrl the
 * request names, as the pay centre's callback.
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

@RestController
public class PayCentreStandIn {

    @PostMapping(value = "/paycenter/warrantyAmt", produces = "application/json;charset=UTF-8")
    public String warrantyAmount(@RequestBody String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("respCode", "0000");
        rsp.put("respDesc", "成功");
        rsp.put("inspectionId", JSON.parseObject(body).get("inspectionId"));
        return rsp.toJSONString();
    }

    @PostMapping(value = {"/paycenter/refund/wo", "/paycenter/refund/yee"}, produces = "application/json;charset=UTF-8")
    public String refund(@RequestBody String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("respCode", "0000");
        rsp.put("respDesc", "成功");
        rsp.put("refundOutOrderId", JSON.parseObject(body).get("refundOutOrderId"));
        return rsp.toJSONString();
    }
}
