/*
 * Stand-in for the DaYao ERP gateway, which ERP_DAYAO_* and jk23_url point at /erp/oi/finance/... on this
 * program's port. Answers are {code, msg, data}: pushes (billing applications, refund results, payment receipts) are
 * taken with code "0"; queries (offline reconciliation, bank statement details) answer the records a user gives in
 * the data files DaYaoErp.offline-reconciliation.json (by dsSupplierNo, the page asked) and
 * DaYaoErp.offline-bank-statements.json (by salesOrderNo), since the ERP's records are not kept here; none: none.
 */
package com.zenronix.standin.http;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInData;

@RestController
@RequestMapping(value = "/erp/oi/finance", produces = "application/json;charset=UTF-8")
public class DaYaoErpStandIn {

    @PostMapping({"/billing-application/send", "/refund/send", "/refund-result/send", "/refund-adjust/send", "/payment-receipt/send"})
    public String push(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "0");
        rsp.put("msg", "成功");
        rsp.put("data", true);
        return rsp.toJSONString();
    }

    @Autowired
    private Environment environment;

    /** The supplier's reconciliations a user gives in DaYaoErp.offline-reconciliation.json (by dsSupplierNo): the page asked. */
    @PostMapping("/offline-reconciliation/list")
    public String query(@RequestBody(required = false) String body) {
        JSONObject req = body == null || body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
        List<JSONObject> records = StandInData.records(environment, "DaYaoErp.offline-reconciliation", "dsSupplierNo", req.getString("dsSupplierNo"));
        int current = Math.max(1, req.getIntValue("current"));
        int size = req.getIntValue("size") > 0 ? req.getIntValue("size") : Math.max(1, records.size());
        JSONObject page = new JSONObject();
        page.put("current", String.valueOf(current));
        page.put("total", String.valueOf(records.size()));
        page.put("pages", String.valueOf((records.size() + size - 1) / size));
        page.put("record", new JSONArray(new ArrayList<>(records.subList(Math.min(records.size(), (current - 1) * size), Math.min(records.size(), current * size)))));
        return answer(page);
    }

    /** The sale order's details a user gives in DaYaoErp.offline-bank-statements.json (by salesOrderNo); none given: empty. */
    @PostMapping("/offline-bank-statements/detail")
    public String detail(@RequestBody(required = false) String body) {
        JSONObject req = body == null || body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
        List<JSONObject> records = StandInData.records(environment, "DaYaoErp.offline-bank-statements", "salesOrderNo", req.getString("salesOrderNo"));
        return answer(records.isEmpty() ? new JSONObject() : records.get(0));
    }

    private static String answer(Object data) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "0");
        rsp.put("msg", "成功");
        rsp.put("data", data);
        return rsp.toJSONString();
    }
}
