/*
 * Stand-in for the ERP's invoice intake behind the ESB, which ESB_PUSH_INVOICE_TO_ERP_URL points at
 * this program's port: each invoice pushed is taken (status "S").
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONObject;

@RestController
public class ErpInvoiceStandIn {

    @PostMapping(value = "/esb/erp/pushInvoice", produces = "application/json;charset=UTF-8")
    public String pushInvoice(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("status", "S");
        rsp.put("message", "成功");
        return rsp.toJSONString();
    }
}
