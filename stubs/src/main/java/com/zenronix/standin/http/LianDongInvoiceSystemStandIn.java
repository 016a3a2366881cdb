/*
 * Stand-in for the outside invoice system the payable ledger asks for invoices (LianDong OSN),
 * which QRY_EXT_SYSTEMS_INVOICE_LIST_URL points at this program's port: each query is answered as
 * done (F_CODE "0") with no invoices, since that system's records are not kept here. Also its
 * charge system's batch receivable push, which PUSH_RECEIVABLE_DOWN points at: a signed batch that
 * names its receivables (shouldPaidList) and the receiving company is taken (code "10000"), any
 * other is refused. Its receipt query (RECEIPT_QUERY): a signed query is answered as done (code "10000") with no
 * receipts, since that system's records are not kept here.
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

@RestController
public class LianDongInvoiceSystemStandIn {

    @PostMapping(value = "/OSN/api/queryFpInfo/v1", produces = "application/json;charset=UTF-8")
    public String queryInvoices(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("F_CODE", "0");
        rsp.put("F_MESSAGE", "成功");
        rsp.put("F_BODY", new JSONArray());
        return rsp.toJSONString();
    }

    @PostMapping(value = "/liandong/receivable/down", produces = "application/json;charset=UTF-8")
    public String pushReceivables(@RequestBody(required = false) String body) {
        JSONObject req = body == null ? new JSONObject() : JSONObject.parseObject(body);
        JSONObject biz = req.getJSONObject("bizContent");
        JSONArray lines = biz == null ? null : biz.getJSONArray("shouldPaidList");
        boolean named = lines != null && !lines.isEmpty() && req.getString("sign") != null;
        for (int i = 0; named && i < lines.size(); i++) {
            named = lines.getJSONObject(i).getString("receivingBusinessId") != null && lines.getJSONObject(i).getString("precinctId") != null;
        }
        JSONObject rsp = new JSONObject();
        rsp.put("code", named ? "10000" : "40000");
        rsp.put("msg", named ? "成功" : "应收数据不完整");
        return rsp.toJSONString();
    }

    @PostMapping(value = "/liandong/receipt/query", produces = "application/json;charset=UTF-8")
    public String queryReceipts(@RequestBody(required = false) String body) {
        JSONObject req = body == null ? new JSONObject() : JSONObject.parseObject(body);
        JSONObject rsp = new JSONObject();
        rsp.put("code", req.getString("sign") != null ? "10000" : "40000");
        rsp.put("msg", req.getString("sign") != null ? "成功" : "未签名");
        return rsp.toJSONString();
    }
}
