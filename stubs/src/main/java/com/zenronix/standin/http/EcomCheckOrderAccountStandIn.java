/*
 * Stand-in for the e-commerce suppliers' order account check reached through the ESB, where
 * FSC_BILL_CHECK_ECOM_URL points at this program's port. The request carries the supplier's order
 * numbers (orderIdList); the answer is {success, resultCode "0000", respCode "0000", result {orders,
 * total}}, the orders being those of the numbers asked that the user gives in the stand-in data
 * (StandInData, file EcomCheckOrderAccount.json, records {orderId, orderPrice, goods}): what the
 * supplier holds of each order. No file: no orders.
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
public class EcomCheckOrderAccountStandIn {

    @Autowired
    private Environment environment;

    /** The orders of the numbers asked, as the user gives them. */
    @PostMapping(value = "/esb/ecom/checkOrderAccount", produces = "application/json;charset=UTF-8")
    public String checkOrderAccount(@RequestBody(required = false) String body) {
        JSONObject req = body == null ? new JSONObject() : JSON.parseObject(body);
        List<String> asked = req.getJSONArray("orderIdList") == null ? null : req.getJSONArray("orderIdList").toJavaList(String.class);
        List<JSONObject> orders = asked == null || asked.isEmpty() ? List.of()
                : StandInData.records(environment, "EcomCheckOrderAccount", "orderId", asked);
        JSONObject result = new JSONObject();
        result.put("orders", orders);
        result.put("total", orders.size());
        JSONObject rsp = new JSONObject();
        rsp.put("success", true);
        rsp.put("resultCode", "0000");
        rsp.put("resultMessage", "成功");
        rsp.put("respCode", "0000");
        rsp.put("respDesc", "成功");
        rsp.put("result", result);
        return rsp.toJSONString();
    }
}
