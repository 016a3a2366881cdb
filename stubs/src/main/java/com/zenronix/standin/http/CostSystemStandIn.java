/*
 * Stand-in for the cost system, which PUSH_COST_FSC_ORDER, RECEIVE_U_VALLEY_COMPARE_INFOS_TO_EXPENSE_URL and
 * CALL_FSC_NOT_CONTRACT_UP_URL point at this program's port: each bill pushed, each U-valley statement sent on to
 * expense and each upstream bill's payables are taken (code "0").
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONObject;

@RestController
public class CostSystemStandIn {

    @PostMapping(value = {"/PUSH_COST_FSC_ORDER", "/cost/uValley/receiveUValleyCompareInfosToExpense",
            "/cost/callFscNotContractUp"}, produces = "application/json;charset=UTF-8")
    public String push(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "0");
        rsp.put("message", "成功");
        return rsp.toJSONString();
    }
}
