/*
 * Stand-in for the SZ (守正/百望) tax platform behind the ESB, which SZ_SUBMIT_INVOICE_URL,
 * SZ_QRY_INVOICE_ATTACH_URL, red_invoice_add_sz_url and red_invoice_qry_sz_url point at this
 * program's port. A call is {REQUEST_DATA: {method, request_id, request_body: Base64 JSON}}; the
 * answer is {RESPONSE: {RETURN_CODE "S1A00000", RETURN_DATA: Base64 JSON}} for the method asked:
 * an invoice issued with the request's lines (net and tax split from the tax-inclusive line
 * amounts at the line's rate) under a new invoice number, and kept by its serial; an invoice query
 * answering with the asked serial and invoice numbers and links to its files, and for an invoice
 * issued here (by its serial or number) its number, date, buyer, amounts and lines; a red confirmation filed under a new
 * UUID and number (state 01, no confirmation needed), kept by its UUID with the blue invoice it names
 * (originalInvoiceNo), and, when queried, issued with a red invoice: a new invoice number, the blue
 * invoice as the invoice query answers it negated (quantities and amounts), kept by the confirmation's
 * serial as an invoice issued here, so that the invoice query answers it; the same red invoice on each
 * query; a query of a confirmation not filed here is refused. The invoice files behind the links are
 * small files made from the invoice number.
 * An invoice query also carries what a user gives of the invoice in the stand-in data (StandInData,
 * file SzTaxPlatformInvoice.json, records by serialNo, or by invoiceNo for a query by number alone: invoiceDate "yyyy-MM-dd HH:mm:ss",
 * electricInvoiceDetails with the lines' goodsCode, goodsName, goodsQuantity, goodsTotalPrice,
 * goodsTotalTax, goodsTotalPriceTax, goodsTaxRate), for invoices not issued here; what a user gives
 * takes the place of what was kept.
 */
package com.zenronix.standin.http;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.standin.StandInData;

@RestController
public class SzTaxPlatformStandIn {

    @Autowired
    private Environment environment;

    private static final String FILES = "/SZ_QRY_INVOICE_ATTACH_URL/files/";

    /** Invoices issued here, by their serial. */
    private final Map<String, JSONObject> issued = new ConcurrentHashMap<>();

    /** Red confirmations filed here, by their UUID: the request, and the red invoice number once issued. */
    private final Map<String, JSONObject> confirmations = new ConcurrentHashMap<>();

    @PostMapping(value = {"/SZ_SUBMIT_INVOICE_URL", "/SZ_QRY_INVOICE_ATTACH_URL", "/red_invoice_add_sz_url",
            "/red_invoice_qry_sz_url"}, produces = "application/json;charset=UTF-8")
    public String call(@RequestBody String body) {
        JSONObject requestData = JSON.parseObject(body).getJSONObject("REQUEST_DATA");
        String method = requestData.getString("method");
        JSONObject req = JSON.parseObject(new String(Base64.getDecoder().decode(requestData.getString("request_body")), StandardCharsets.UTF_8));
        Object data;
        if ("baiwang.output.invoice.issue".equals(method)) {
            data = issue(req.getJSONObject("data"));
        } else if ("baiwang.output.einvoice.query".equals(method)) {
            data = query(req.getJSONObject("data"));
        } else if ("baiwang.output.redinvoice.add".equals(method)) {
            data = redAdd(req);
        } else if ("baiwang.output.redinvoice.query".equals(method)) {
            if (!confirmations.containsKey(req.getString("redConfirmUuid"))) {
                return response("S1A00001", "红字确认单不存在：" + req.getString("redConfirmUuid"), null);
            }
            data = redQuery(req);
        } else {
            return response("S1A00001", "不支持的接口方法：" + method, null);
        }
        return response("S1A00000", "成功", data);
    }

    /** An invoice file by number: a small text made from the number. */
    @GetMapping(FILES + "{name:.+}")
    public ResponseEntity<byte[]> file(@PathVariable String name) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.CONTENT_TYPE, "application/octet-stream");
        headers.set(HttpHeaders.CONTENT_DISPOSITION, "attachment; filename=" + name);
        return ResponseEntity.ok().headers(headers).body(("发票 " + name + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject issue(JSONObject data) {
        JSONArray lines = new JSONArray();
        BigDecimal totalPrice = BigDecimal.ZERO;
        BigDecimal totalTax = BigDecimal.ZERO;
        JSONArray asked = data.getJSONArray("invoiceDetailsList");
        for (int i = 0; asked != null && i < asked.size(); i++) {
            JSONObject in = asked.getJSONObject(i);
            BigDecimal amount = in.getBigDecimal("goodsTotalPrice");
            BigDecimal rate = in.getBigDecimal("goodsTaxRate") == null ? BigDecimal.ZERO : in.getBigDecimal("goodsTaxRate");
            BigDecimal tax = amount.multiply(rate).divide(BigDecimal.ONE.add(rate), 2, RoundingMode.HALF_UP);
            BigDecimal net = amount.subtract(tax);
            JSONObject line = new JSONObject();
            line.putAll(in);
            line.put("goodsTotalPrice", net);
            line.put("goodsTotalTax", tax);
            line.put("goodsTaxRate", rate);
            line.put("priceTaxMark", "0");
            BigDecimal quantity = in.getBigDecimal("goodsQuantity");
            line.put("goodsPrice", quantity == null || quantity.signum() == 0 ? null : net.divide(quantity, 8, RoundingMode.HALF_UP));
            lines.add(line);
            totalPrice = totalPrice.add(net);
            totalTax = totalTax.add(tax);
        }
        JSONObject invoice = new JSONObject();
        invoice.put("serialNo", data.getString("serialNo"));
        invoice.put("invoiceTypeCode", data.getString("invoiceTypeCode"));
        invoice.put("invoiceNo", String.valueOf(Sequence.getInstance().nextId()));
        invoice.put("invoiceCode", "");
        invoice.put("invoiceDate", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        invoice.put("invoiceTotalPrice", totalPrice);
        invoice.put("invoiceTotalTax", totalTax);
        invoice.put("invoiceTotalPriceTax", totalPrice.add(totalTax));
        invoice.put("invoiceDetailsList", lines);
        JSONObject kept = new JSONObject();
        kept.putAll(invoice);
        kept.put("buyerTaxNo", data.getString("buyerTaxNo"));
        kept.put("buyerName", data.getString("buyerName"));
        kept.put("remarks", data.getString("remarks"));
        issued.put(data.getString("serialNo"), kept);
        JSONArray success = new JSONArray();
        success.add(invoice);
        JSONObject rsp = new JSONObject();
        rsp.put("success", success);
        rsp.put("fail", new JSONArray());
        return rsp;
    }

    private JSONArray query(JSONObject data) {
        String invoiceNo = data.getString("invoiceNo") == null || data.getString("invoiceNo").isEmpty()
                ? data.getString("serialNo") : data.getString("invoiceNo");
        JSONObject kept = data.getString("serialNo") == null ? null : issued.get(data.getString("serialNo"));
        if (kept == null) {
            kept = issued.values().stream().filter(i -> i.getString("invoiceNo").equals(data.getString("invoiceNo"))).findFirst().orElse(null);
        }
        if (kept != null) {
            invoiceNo = kept.getString("invoiceNo");
        }
        String base = ServletUriComponentsBuilder.fromCurrentContextPath().path(FILES).build().toUriString() + invoiceNo;
        JSONObject invoice = new JSONObject();
        invoice.put("serialNo", data.getString("serialNo"));
        invoice.put("invoiceNo", invoiceNo);
        if (kept != null) {
            invoice.putAll(soldInvoice(kept));
        }
        invoice.put("pdfUrl", base + ".pdf");
        invoice.put("ofdURL", base + ".ofd");
        invoice.put("xmlUrl", base + ".xml");
        // the invoice a user gives, by the serial asked or, with none asked, by the invoice number asked
        String key = data.getString("serialNo") == null ? "invoiceNo" : "serialNo";
        for (JSONObject given : data.getString(key) == null || data.getString(key).isEmpty() ? new JSONArray().toJavaList(JSONObject.class)
                : StandInData.records(environment, "SzTaxPlatformInvoice", key, data.getString(key))) {
            invoice.putAll(given);
        }
        JSONArray rows = new JSONArray();
        rows.add(invoice);
        return rows;
    }

    /** An invoice issued here as the query answers it: date "yyyy-MM-dd HH:mm:ss", lines with their tax-inclusive amounts. */
    private static JSONObject soldInvoice(JSONObject kept) {
        JSONObject invoice = new JSONObject();
        invoice.putAll(kept);
        invoice.remove("invoiceDetailsList");
        try {
            invoice.put("invoiceDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new SimpleDateFormat("yyyyMMddHHmmss").parse(kept.getString("invoiceDate"))));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        JSONArray lines = new JSONArray();
        for (Object each : kept.getJSONArray("invoiceDetailsList")) {
            JSONObject line = new JSONObject();
            line.putAll((JSONObject) each);
            line.put("goodsTotalPriceTax", line.getBigDecimal("goodsTotalPrice").add(line.getBigDecimal("goodsTotalTax")));
            lines.add(line);
        }
        invoice.put("electricInvoiceDetails", lines);
        return invoice;
    }

    private JSONArray redAdd(JSONObject req) {
        JSONObject confirm = new JSONObject();
        confirm.put("redConfirmSerialNo", req.getString("redConfirmSerialNo"));
        confirm.put("redConfirmUuid", String.valueOf(Sequence.getInstance().nextId()));
        confirm.put("redConfirmNo", String.valueOf(Sequence.getInstance().nextId()));
        confirm.put("confirmState", "01");
        confirm.put("confirmBillingMark", "N");
        confirm.put("redInvoiceNo", "");
        confirmations.put(confirm.getString("redConfirmUuid"), req);
        JSONArray rows = new JSONArray();
        rows.add(confirm);
        return rows;
    }

    private JSONArray redQuery(JSONObject req) {
        JSONObject filed = confirmations.get(req.getString("redConfirmUuid"));
        if (filed.getString("redInvoiceNo") == null) {
            filed.put("redInvoiceNo", redIssue(filed));
        }
        JSONObject confirm = new JSONObject();
        confirm.put("redConfirmUuid", req.getString("redConfirmUuid"));
        confirm.put("confirmState", "01");
        confirm.put("confirmBillingMark", "Y");
        confirm.put("redInvoiceNo", filed.getString("redInvoiceNo"));
        JSONArray rows = new JSONArray();
        rows.add(confirm);
        return rows;
    }

    /** The red invoice of a filed confirmation: the blue invoice it names, as the invoice query answers it, negated; kept as issued here. Its number. */
    private String redIssue(JSONObject filed) {
        JSONObject blue = query(new JSONObject().fluentPut("invoiceNo", filed.getString("originalInvoiceNo"))).getJSONObject(0);
        JSONArray lines = new JSONArray();
        BigDecimal totalPrice = BigDecimal.ZERO;
        BigDecimal totalTax = BigDecimal.ZERO;
        JSONArray blueLines = blue.getJSONArray("electricInvoiceDetails");
        for (int i = 0; blueLines != null && i < blueLines.size(); i++) {
            JSONObject line = new JSONObject();
            line.putAll(blueLines.getJSONObject(i));
            for (String amount : new String[] {"goodsQuantity", "goodsTotalPrice", "goodsTotalTax", "goodsTotalPriceTax"}) {
                if (line.get(amount) != null) {
                    line.put(amount, line.getBigDecimal(amount).negate());
                }
            }
            lines.add(line);
            totalPrice = totalPrice.add(line.getBigDecimal("goodsTotalPrice"));
            totalTax = totalTax.add(line.getBigDecimal("goodsTotalTax"));
        }
        JSONObject invoice = new JSONObject();
        invoice.put("serialNo", filed.getString("redConfirmSerialNo"));
        invoice.put("invoiceTypeCode", blue.getString("invoiceTypeCode"));
        invoice.put("invoiceNo", String.valueOf(Sequence.getInstance().nextId()));
        invoice.put("invoiceCode", "");
        invoice.put("invoiceDate", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        invoice.put("invoiceTotalPrice", totalPrice);
        invoice.put("invoiceTotalTax", totalTax);
        invoice.put("invoiceTotalPriceTax", totalPrice.add(totalTax));
        invoice.put("invoiceDetailsList", lines);
        invoice.put("buyerTaxNo", blue.getString("buyerTaxNo"));
        invoice.put("buyerName", blue.getString("buyerName"));
        invoice.put("originalInvoiceNo", filed.getString("originalInvoiceNo"));
        issued.put(filed.getString("redConfirmSerialNo"), invoice);
        return invoice.getString("invoiceNo");
    }

    private static String response(String code, String desc, Object data) {
        JSONObject response = new JSONObject();
        response.put("RETURN_CODE", code);
        response.put("RETURN_DESC", desc);
        if (data != null) {
            response.put("RETURN_DATA", Base64.getEncoder().encodeToString(JSON.toJSONString(data).getBytes(StandardCharsets.UTF_8)));
        }
        JSONObject rsp = new JSONObject();
        rsp.put("RESPONSE", response);
        return rsp.toJSONString();
    }
}
