/*
 * Stand-in for the HX (航信) tax-control system reached through the ESB, which
 * ESB_SEND_INVOIC_SUBMIT_URL and fsc.redConfirmDownload / redConfirmDownloadQuery / redConfirmIssued
 * point at this program's port. Answers are {operateCode "S", message, datas}: an invoice order
 * taken under the request's order number; a red-confirmation download started as a new task with
 * nothing downloaded yet; a download task's results (none are kept here); a red invoice issued for
 * the request's red confirmation under new invoice numbers, with links to its files (small files
 * made from the invoice number, served by the SZ platform stand-in's file path). The e-invoice
 * fetch of Bill_TAX_GETINVOICE_URL ({respCode "0000", ...}) answers for the request's order that no
 * invoice has been issued yet (no pdfUrl), since no invoice order reaches this stand-in to issue.
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;

@RestController
public class HxTaxControlStandIn {

    /** Invoice order submitted to tax control: taken under its order number. */
    @PostMapping(value = "/ESB_SEND_INVOIC_SUBMIT_URL", produces = "application/json;charset=UTF-8")
    public String submit(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject order = new JSONObject();
        order.put("orderNo", req.getString("orderNo"));
        order.put("taxNo", req.getString("taxNo"));
        order.put("orderObjId", String.valueOf(Sequence.getInstance().nextId()));
        return answer(order);
    }

    /** Red-confirmation download: a new task, nothing downloaded yet. */
    @PostMapping(value = "/fsc.redConfirmDownload", produces = "application/json;charset=UTF-8")
    public String download(@RequestBody String body) {
        JSONObject task = new JSONObject();
        task.put("taskNum", String.valueOf(Sequence.getInstance().nextId()));
        task.put("downloadCount", 0);
        task.put("totalCount", 0);
        return answer(task);
    }

    /** Results of a download task: the confirmations downloaded are not kept here. */
    @PostMapping(value = "/fsc.redConfirmDownloadQuery", produces = "application/json;charset=UTF-8")
    public String downloadQuery(@RequestBody String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("operateCode", "S");
        rsp.put("message", "成功");
        rsp.put("datas", new JSONArray());
        return rsp.toJSONString();
    }

    /** Red invoice issued for a red confirmation: new numbers, the request's confirmation. */
    @PostMapping(value = "/fsc.redConfirmIssued", produces = "application/json;charset=UTF-8")
    public String issued(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        String invoiceNum = String.valueOf(Sequence.getInstance().nextId());
        String base = ServletUriComponentsBuilder.fromCurrentContextPath().path("/SZ_QRY_INVOICE_ATTACH_URL/files/")
                .build().toUriString() + invoiceNum;
        JSONObject invoice = new JSONObject();
        invoice.put("orderNo", req.getString("redConfirmApplyNum"));
        invoice.put("serialNo", Sequence.getInstance().nextId());
        invoice.put("invoiceDate", System.currentTimeMillis());
        invoice.put("invoiceCode", "");
        invoice.put("invoiceNum", invoiceNum);
        invoice.put("digitalInvoiceNum", invoiceNum);
        invoice.put("pdfUrl", base + ".pdf");
        invoice.put("ofdUrl", base + ".ofd");
        invoice.put("xmlUrl", base + ".xml");
        invoice.put("invoiceDetail", new JSONArray());
        return answer(invoice);
    }

    /** E-invoice of an order (yCompanyNo, busiType, orderNo): none issued yet. */
    @PostMapping(value = "/taxControl/getInvoice", produces = "application/json;charset=UTF-8")
    public String getInvoice(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject rsp = new JSONObject();
        rsp.put("respCode", "0000");
        rsp.put("respDesc", "成功");
        rsp.put("orderNo", req.getString("orderNo"));
        rsp.put("busiType", req.getString("busiType"));
        return rsp.toJSONString();
    }

    private static String answer(JSONObject data) {
        JSONArray datas = new JSONArray();
        datas.add(data);
        JSONObject rsp = new JSONObject();
        rsp.put("operateCode", "S");
        rsp.put("message", "成功");
        rsp.put("datas", datas);
        return rsp.toJSONString();
    }
}
