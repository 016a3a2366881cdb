/*
 * Stand-in for the DaYao ERP gateway, which ERP_DAYAO_* and jk23_url point at /erp/oi/finance/... on this
 * program's port. Answers are {code, msg, data}: pushes (billing applications, refund results, payment receipts) are
 * taken with code "0"; queries (offline reconciliation, bank statement details) answer the page
 * asked for with no records, since the ERP's records are not kept here.
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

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

    @PostMapping({"/offline-reconciliation/list", "/offline-bank-statements/detail"})
    public String query(@RequestBody(required = false) String body) {
        JSONObject req = body == null || body.isEmpty() ? new JSONObject() : JSON.parseObject(body);
        JSONObject page = new JSONObject();
        page.put("current", req.getString("current") == null ? "1" : req.getString("current"));
        page.put("total", "0");
        page.put("pages", "0");
        page.put("record", new JSONArray());
        JSONObject rsp = new JSONObject();
        rsp.put("code", "0");
        rsp.put("msg", "成功");
        rsp.put("data", page);
        return rsp.toJSONString();
    }
}
