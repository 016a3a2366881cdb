/*
 * Stand-in for the JD e-commerce supplier interfaces reached through the ESB (address codes,
 * invoice apply and query, message queue), which esb.getJDAddressFromAddress.url, the fsc.properties
 * ESB_INVOICE_APPLY_JD_URL / ESB_INVOICE_QUERY_JD_URL, ECOM_*, ESB_DELETE_MSG_URL and
 * esb.cancel.invoice.url point at this program's port. Answers are {success true, resultCode "0000", resultMessage, result}: requests
 * and deletions are taken; an address's area codes are numbers made from the address's own parts
 * (province, city, county, town: each part up to 省/市/区/县/... and, last, the rest), the same
 * address giving the same codes. The supplier's invoices of a notification (ESB_INVOICE_QUERY_JD_URL
 * /esb/jd/invoiceQuery and ECOM_QRY_INVOICE_MSG_URL /ecom/qryInvoice, {markId: the notification number, supplierId})
 * are the records a user gives in the stand-in data (file JdInvoiceQuery.json: {markId, supplierId, invoiceNo,
 * invoiceCode, invoiceDate, invoiceAmount, invoiceNakedAmount, invoiceTaxAmount, invoiceType, title,
 * enterpriseTaxpayer, address, tel, bank, account}) of that notification (and supplier, where asked), answered with
 * resultCode "0004" (invoiced), else none with "0000". Its pending
 * messages (/ecom/qryMsg) are the records a user gives in the stand-in data (StandInData, file
 * EcomMsg.json: {supplierId, type, id, time, result{markId, state}}) of the supplier and message type asked.
 * The mailing of a bill's invoices (ECOM_QRY_POST, {markId}) is answered with
 * {respCode "0000", result} holding the records a user gives in the stand-in data (StandInData, file
 * JdInvoicePost.json, records by markId: deliveryId, postCompany, postTime, state, orderTrack), else none.
 * The invoices of an order (fsc.esb.qryInvByOrderId.url, {jdOrderId}) are the records a user gives in the stand-in
 * data (file JdOrderInvoice.json: {jdOrderId, ivcCode, ivcNo, blueIsn, isn}) of that order.
 * The invoices an e-commerce supplier made for a bill (esb.getInvoice.url, {markId: the bill id, supplierId}) are the
 * records a user gives in the stand-in data (file EcomInvoice.json: {markId, invoiceCode, invoiceId, invoiceDate,
 * invoiceAmount, invoiceNakedAmount, invoiceTaxAmount, invoiceTaxRate, fileUrl, ...}) of that bill, and an invoice's
 * lines (esb.getInvoiceItem.url, {invoiceId, invoiceCode}) answer {sku_entity: the records of file EcomInvoiceItem.json
 * (invoiceId, extSkuId, amount, amountUnTax, taxAmount, num, settleUnit, taxId, ...) of that invoice, and skuDetails: the
 * same records, as a JD supplier's lines are read (jdOrderId, skuId, taxRate, amount, amountUnTax, taxAmount, num, ...)}.
 */
package com.zenronix.standin.http;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInData;

@RestController
public class JdEcommerceStandIn {

    @Autowired
    private Environment environment;

    private static final Pattern AREA = Pattern.compile(".+?(省|自治区|自治州|地区|盟|市|区|县|旗|镇|乡|街道)|.+");

    private static final String[] LEVELS = {"provinceId", "cityId", "countyId", "townId"};

    /** Address ({address}, also inside the ESB envelope) to JD area codes: one code a part of the address. */
    @PostMapping(value = "/esb/jd/address", produces = "application/json;charset=UTF-8")
    public String address(@RequestBody(required = false) String body) {
        String address = body == null ? null : JSON.parseObject(body).getString("address");
        JSONObject codes = new JSONObject();
        Matcher part = AREA.matcher(address == null ? "" : address);
        String prefix = "";
        for (int level = 0; level < LEVELS.length && part.find(); level++) {
            prefix += part.group();
            codes.put(LEVELS[level], Math.floorMod(prefix.hashCode(), 900000) + 100000);
        }
        return answer(codes);
    }

    /** Invoice apply, message and invoice-message deletion: taken. */
    @PostMapping(value = {"/esb/jd/invoiceApply", "/ecom/delMsg", "/esb/ecom/deleteMsg"}, produces = "application/json;charset=UTF-8")
    public String taken(@RequestBody(required = false) String body) {
        return answer(true);
    }

    /** Invoice cancelling of a bill (markId): cancelled. */
    @PostMapping(value = "/esb/jd/invoiceCancel", produces = "application/json;charset=UTF-8")
    public String cancel(@RequestBody(required = false) String body) {
        JSONObject result = new JSONObject();
        result.put("cancelResult", 1);
        result.put("resultDesc", "成功");
        return answer(result);
    }

    /** The supplier's pending messages of the type asked: the user's records (EcomMsg.json). */
    @PostMapping(value = "/ecom/qryMsg", produces = "application/json;charset=UTF-8")
    public String messages(@RequestBody(required = false) String body) {
        JSONObject req = body == null ? new JSONObject() : JSON.parseObject(body);
        return answer(new JSONArray(new ArrayList<>(StandInData.records(environment, "EcomMsg", "supplierId", req.get("supplierId"),
                "type", req.get("type")))));
    }

    /** The supplier's invoices of a notification (markId) and invoice results: the user's records (JdInvoiceQuery.json), "0004" when there are some. */
    @PostMapping(value = {"/esb/jd/invoiceQuery", "/ecom/qryInvoice"}, produces = "application/json;charset=UTF-8")
    public String query(@RequestBody(required = false) String body) {
        JSONObject req = body == null ? new JSONObject() : JSON.parseObject(body);
        JSONArray invoices = new JSONArray(new ArrayList<>(StandInData.records(environment, "JdInvoiceQuery", "markId", req.getString("markId"),
                "supplierId", req.getString("supplierId"))));
        return answer(invoices.isEmpty() ? "0000" : "0004", invoices);
    }

    /** The invoices of a supplier's order (fsc.esb.qryInvByOrderId.url, {jdOrderId}): the user's records (JdOrderInvoice.json). */
    @PostMapping(value = "/esb/jd/qryInvByOrderId", produces = "application/json;charset=UTF-8")
    public String orderInvoices(@RequestBody(required = false) String body) {
        JSONObject req = body == null ? new JSONObject() : JSON.parseObject(body);
        return answer(new JSONArray(new ArrayList<>(StandInData.records(environment, "JdOrderInvoice", "jdOrderId", req.getString("jdOrderId")))));
    }

    /** The invoices a supplier made for a bill (esb.getInvoice.url, {markId}): the user's records (EcomInvoice.json). */
    @PostMapping(value = "/esb/ecom/getInvoice", produces = "application/json;charset=UTF-8")
    public String billInvoices(@RequestBody(required = false) String body) {
        JSONObject req = body == null ? new JSONObject() : JSON.parseObject(body);
        return answer(new JSONArray(new ArrayList<>(StandInData.records(environment, "EcomInvoice", "markId", req.getString("markId")))));
    }

    /** The lines of a supplier's invoice (esb.getInvoiceItem.url, {invoiceId}): the user's records (EcomInvoiceItem.json). */
    @PostMapping(value = "/esb/ecom/getInvoiceItem", produces = "application/json;charset=UTF-8")
    public String billInvoiceItems(@RequestBody(required = false) String body) {
        JSONObject req = body == null ? new JSONObject() : JSON.parseObject(body);
        JSONObject result = new JSONObject();
        result.put("sku_entity", new JSONArray(new ArrayList<>(StandInData.records(environment, "EcomInvoiceItem", "invoiceId", req.getString("invoiceId")))));
        // the JD suppliers' (JD_SUP_ID, JD_SUP_ID_VOP) lines are read from skuDetails
        result.put("skuDetails", result.get("sku_entity"));
        return answer(result);
    }

    @PostMapping(value = "/esb/jd/invoicePost", produces = "application/json;charset=UTF-8")
    public String invoicePost(@RequestBody(required = false) String body) {
        String markId = body == null ? null : JSON.parseObject(body).getString("markId");
        JSONObject rsp = new JSONObject();
        rsp.put("respCode", "0000");
        rsp.put("respDesc", "成功");
        rsp.put("result", markId == null ? new JSONArray() : StandInData.records(environment, "JdInvoicePost", "markId", markId));
        return rsp.toJSONString();
    }

    private static String answer(Object result) {
        return answer("0000", result);
    }

    private static String answer(String resultCode, Object result) {
        JSONObject rsp = new JSONObject();
        rsp.put("success", true);
        rsp.put("resultCode", resultCode);
        rsp.put("resultMessage", "成功");
        rsp.put("result", result);
        return rsp.toJSONString();
    }
}
