/*
 * Stand-in for the JD e-commerce supplier interfaces reached through the ESB (address codes,
 * invoice apply and query, message queue), which esb.getJDAddressFromAddress.url, the fsc.properties
 * ESB_INVOICE_APPLY_JD_URL / ESB_INVOICE_QUERY_JD_URL, ECOM_* and ESB_DELETE_MSG_URL point at this
 * program's port. Answers are {success true, resultCode "0000", resultMessage, result}: requests
 * and deletions are taken; what only the supplier knows (its address codes, its invoices, its
 * pending messages) is empty.
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

@RestController
public class JdEcommerceStandIn {

    /** Address to JD area codes: the supplier's codes are not known here. */
    @PostMapping(value = "/esb/jd/address", produces = "application/json;charset=UTF-8")
    public String address(@RequestBody(required = false) String body) {
        return answer(new JSONObject());
    }

    /** Invoice apply, message and invoice-message deletion: taken. */
    @PostMapping(value = {"/esb/jd/invoiceApply", "/ecom/delMsg", "/esb/ecom/deleteMsg"}, produces = "application/json;charset=UTF-8")
    public String taken(@RequestBody(required = false) String body) {
        return answer(true);
    }

    /** The supplier's invoices of a notification, its pending messages and invoice results: none. */
    @PostMapping(value = {"/esb/jd/invoiceQuery", "/ecom/qryMsg", "/ecom/qryInvoice"}, produces = "application/json;charset=UTF-8")
    public String query(@RequestBody(required = false) String body) {
        return answer(new JSONArray());
    }

    private static String answer(Object result) {
        JSONObject rsp = new JSONObject();
        rsp.put("success", true);
        rsp.put("resultCode", "0000");
        rsp.put("resultMessage", "成功");
        rsp.put("result", result);
        return rsp.toJSONString();
    }
}
