/*
 * Stand-in for the financial-sharing systems the ESB pushes bills to (sale, purchase and stock
 * orders, service fees, payment and pay orders of the ZD/DL/RQ/SN/XH units, electronic invoices),
 * which the settings ESB_SEND_*, ZD_/DL_/HD_DL_/RQ_/SN_SEND_PAYMENT_ORDER* and
 * ESB_SEND_PAY_ORDER_XH_MRO_URL point at this program's port. Each push is taken: the ESB envelope
 * RESPONSE.RETURN_DATA carries the status its caller takes for success ("SUCC" for the payment and
 * pay-order pushes, "SUCCESS" for the bill pushes, "S000A000" for SN, a Base64 {"status":"S"} for
 * RQ), a new claim number and an empty error message.
 */
package com.zenronix.standin.http;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;

@RestController
public class FinanceSharingEsbStandIn {

    /** Payment and pay-order pushes of the units: status "SUCC". */
    @PostMapping(value = {"/ESB_SEND_PAYMENT_ORDER_URL", "/ZD_SEND_PAYMENT_ORDER_URL", "/ZD_SEND_PAYMENT_ORDER_WXWY_URL",
            "/ZD_SEND_PAYMENT_ORDER_WXSY_URL", "/DL_SEND_PAYMENT_ORDER_URL", "/HD_DL_SEND_PAYMENT_ORDER_URL",
            "/ESB_SEND_PAY_ORDER_JS_URL", "/ESB_SEND_PAY_ORDER_SN_URL", "/ESB_SEND_PAY_ORDER_XH_URL",
            "/ESB_SEND_ELE_INVOICE_JS_URL", "/ESB_SEND_ELE_INVOICE_SN_URL", "/ESB_SEND_ELE_INVOICE_XH_URL",
            "/esb/xh/mro/payOrder"}, produces = "application/json;charset=UTF-8")
    public String payOrder(@RequestBody(required = false) String body) {
        return envelope(returnData("SUCC"));
    }

    /** Bill pushes (sale, purchase, stock, service-fee and goods pay orders): status "SUCCESS". */
    @PostMapping(value = {"/ESB_SEND_SALE_ORDER_URL", "/ESB_SEND_PURCHASES_ORDER_URL", "/ESB_SEND_SALE_STOCK_ORDER_URL",
            "/ESB_SEND_FEE_SERVICE_SALE_ORDER_URL", "/ESB_SEND_GOODS_PAY_ORDER_URL"}, produces = "application/json;charset=UTF-8")
    public String bill(@RequestBody(required = false) String body) {
        return envelope(returnData("SUCCESS"));
    }

    /** SN payment orders: the SN return code of success. */
    @PostMapping(value = "/SN_SEND_PAYMENT_ORDER_URL", produces = "application/json;charset=UTF-8")
    public String snPaymentOrder(@RequestBody(required = false) String body) {
        JSONObject data = new JSONObject();
        data.put("rETURN_CODE", "S000A000");
        data.put("rETURN_DESC", "成功");
        data.put("rETURN_DATA", "");
        return envelope(data);
    }

    /** RQ payment orders: RETURN_DATA is the Base64 of {"status":"S"}. */
    @PostMapping(value = "/RQ_SEND_PAYMENT_ORDER_URL", produces = "application/json;charset=UTF-8")
    public String rqPaymentOrder(@RequestBody(required = false) String body) {
        JSONObject data = new JSONObject();
        data.put("status", "S");
        data.put("message", "成功");
        JSONObject response = new JSONObject();
        response.put("RETURN_CODE", "S000A000");
        response.put("RETURN_DESC", "成功");
        response.put("RETURN_DATA", Base64.getEncoder().encodeToString(data.toJSONString().getBytes(StandardCharsets.UTF_8)));
        JSONObject rsp = new JSONObject();
        rsp.put("RESPONSE", response);
        return rsp.toJSONString();
    }

    private static JSONObject returnData(String status) {
        JSONObject data = new JSONObject();
        data.put("status", status);
        data.put("claimNo", String.valueOf(Sequence.getInstance().nextId()));
        data.put("errorMsg", "");
        data.put("errorMessage", "");
        return data;
    }

    private static String envelope(JSONObject returnData) {
        JSONObject response = new JSONObject();
        response.put("RETURN_CODE", "S000A000");
        response.put("RETURN_DESC", "成功");
        response.put("RETURN_DATA", returnData);
        JSONObject rsp = new JSONObject();
        rsp.put("RESPONSE", response);
        return rsp.toJSONString();
    }
}
