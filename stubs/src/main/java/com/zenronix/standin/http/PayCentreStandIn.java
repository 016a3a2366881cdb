/*
 * Stand-in for the platform's pay centre, which PAY_CENTER_WARRANTY_AMT_URL (fsc.properties) points
 * at this program's port. The warranty amount held back on an inspection order is the pay centre's
 * record, not kept here: the answer names the asked inspection order with no amount (respCode
 * "0000"). The refunds of WO and Yee payments (woPayRefundUrl, yeePayRefundUrl) are taken (respCode
 * "0000", the asked refund out-order id echoed); their result comes later to the notifyUrl the
 * request names, as the pay centre's callback. The divide of a payment among merchants (divideRefundUrl)
 * is taken (rspCode "0000", the asked outOrderId and subOrderId echoed); its status is the pay centre's
 * record, given as stand-in data (StandInData, file PayCentreDivide.json, records {outOrderId, status});
 * an order not given answers no status.
 */
package com.zenronix.standin.http;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInData;

@RestController
public class PayCentreStandIn {

    @Autowired
    private Environment environment;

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

    @PostMapping(value = "/paycenter/divide", produces = "application/json;charset=UTF-8")
    public String divide(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject rsp = new JSONObject();
        rsp.put("rspCode", "0000");
        rsp.put("rspName", "成功");
        rsp.put("outOrderId", req.get("outOrderId"));
        rsp.put("subOrderId", req.get("subOrderId"));
        List<JSONObject> given = StandInData.records(environment, "PayCentreDivide", "outOrderId", req.getString("outOrderId"));
        if (!given.isEmpty()) {
            rsp.put("status", given.get(0).get("status"));
        }
        return rsp.toJSONString();
    }
}
