/*
 * Stand-in for the outside invoice system the payable ledger asks for invoices (LianDong OSN),
 * which QRY_EXT_SYSTEMS_INVOICE_LIST_URL points at this program's port: each query is answered as
 * done (F_CODE "0") with no invoices, since that system's records are not kept here.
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
}
