/*
 * Stand-in for the HX (航信) tax-control system reached through the ESB, which
 * ESB_SEND_INVOIC_SUBMIT_URL and fsc.redConfimCreate / redConfirmUpload / redConfirmDownload /
 * redConfirmDownloadQuery / redConfirmIssued point at this program's port. Answers are
 * {operateCode "S", message, datas}: an invoice order taken under the request's order number; a
 * red confirmation created for a blue invoice the platform knows (the stand-in data, StandInData,
 * file HxTaxControlInvoice.json, records by digitalInvoiceNum: invoiceDetail with the blue lines'
 * itemName, itemNum, itemUnit, itemPrice, amount, tax, taxRate, taxIncluded, and an optional
 * confirmStatus, "1" (no confirmation needed) when not given), kept under its apply number with a
 * new UUID and number and the blue lines offset in full, refused for an unknown blue invoice; an
 * upload answering the kept confirmation's UUID and status; a red-confirmation download started as
 * a new task with nothing downloaded yet; a download task's results (none are kept here); a red
 * invoice issued for a kept red confirmation under new invoice numbers with its offset lines and
 * links to its files (small files made from the invoice number, served by the SZ platform
 * stand-in's file path). The e-invoice fetch of Bill_TAX_GETINVOICE_URL ({respCode "0000", ...})
 * answers for the request's order that no invoice has been issued yet (no pdfUrl), since no
 * invoice order reaches this stand-in to issue.
 */
package com.zenronix.standin.http;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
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
public class HxTaxControlStandIn {

    @Autowired
    private Environment environment;

    /** Red confirmations created, by their apply number. */
    private final Map<String, JSONObject> confirmations = new ConcurrentHashMap<>();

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

    /** Red confirmation of a known blue invoice: kept with its lines offset in full. */
    @PostMapping(value = "/fsc.redConfimCreate", produces = "application/json;charset=UTF-8")
    public String createRedConfirm(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        List<JSONObject> blue = StandInData.records(environment, "HxTaxControlInvoice", "digitalInvoiceNum", req.getString("digitalInvoiceNum"));
        if (blue.isEmpty()) {
            return refuse("未查询到蓝字发票：" + req.getString("digitalInvoiceNum"));
        }
        JSONArray lines = new JSONArray();
        JSONArray blueLines = blue.get(0).getJSONArray("invoiceDetail");
        for (int i = 0; blueLines != null && i < blueLines.size(); i++) {
            JSONObject line = new JSONObject();
            line.putAll(blueLines.getJSONObject(i));
            for (String amount : new String[] {"itemNum", "amount", "tax"}) {
                if (line.get(amount) != null) {
                    line.put(amount, new BigDecimal(line.getString(amount)).negate().toPlainString());
                }
            }
            lines.add(line);
        }
        JSONObject confirm = new JSONObject();
        confirm.put("redConfirmApplyNum", req.getString("redConfirmApplyNum"));
        confirm.put("redConfirmUuid", String.valueOf(Sequence.getInstance().nextId()));
        confirm.put("redConfirmNum", String.valueOf(Sequence.getInstance().nextId()));
        confirm.put("confirmStatus", blue.get(0).getString("confirmStatus") == null ? "1" : blue.get(0).getString("confirmStatus"));
        confirm.put("blueDigitalInvoiceNum", req.getString("digitalInvoiceNum"));
        confirm.put("invoiceDetail", lines);
        confirmations.put(req.getString("redConfirmApplyNum"), confirm);
        return answer(brief(confirm));
    }

    /** Upload of a red confirmation: its UUID and status as kept. */
    @PostMapping(value = "/fsc.redConfirmUpload", produces = "application/json;charset=UTF-8")
    public String uploadRedConfirm(@RequestBody String body) {
        JSONObject confirm = confirmations.get(JSON.parseObject(body).getString("redConfirmApplyNum"));
        if (confirm == null) {
            return refuse("红字确认单不存在");
        }
        JSONObject rsp = new JSONObject();
        rsp.put("operateCode", "S");
        rsp.put("message", "成功");
        rsp.put("datas", brief(confirm));
        return rsp.toJSONString();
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

    /** Red invoice issued for a kept red confirmation: new numbers, the confirmation's offset lines. */
    @PostMapping(value = "/fsc.redConfirmIssued", produces = "application/json;charset=UTF-8")
    public String issued(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject confirm = confirmations.values().stream().filter(c -> c.getString("redConfirmApplyNum").equals(req.getString("redConfirmApplyNum"))
                || c.getString("redConfirmUuid").equals(req.getString("redConfirmUUID")) || c.getString("redConfirmNum").equals(req.getString("redConfirmNum")))
                .findFirst().orElse(null);
        if (confirm == null) {
            return refuse("红字确认单不存在");
        }
        String invoiceNum = String.valueOf(Sequence.getInstance().nextId());
        String base = ServletUriComponentsBuilder.fromCurrentContextPath().path("/SZ_QRY_INVOICE_ATTACH_URL/files/")
                .build().toUriString() + invoiceNum;
        JSONObject invoice = new JSONObject();
        invoice.put("orderNo", confirm.getString("redConfirmApplyNum"));
        invoice.put("serialNo", Sequence.getInstance().nextId());
        invoice.put("invoiceDate", System.currentTimeMillis());
        invoice.put("invoiceCode", "");
        invoice.put("invoiceNum", invoiceNum);
        invoice.put("digitalInvoiceNum", invoiceNum);
        invoice.put("blueDigitalInvoiceNum", confirm.getString("blueDigitalInvoiceNum"));
        invoice.put("pdfUrl", base + ".pdf");
        invoice.put("ofdUrl", base + ".ofd");
        invoice.put("xmlUrl", base + ".xml");
        invoice.put("invoiceDetail", confirm.getJSONArray("invoiceDetail"));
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

    private static JSONObject brief(JSONObject confirm) {
        JSONObject brief = new JSONObject();
        for (String key : new String[] {"redConfirmApplyNum", "redConfirmUuid", "redConfirmNum", "confirmStatus"}) {
            brief.put(key, confirm.get(key));
        }
        return brief;
    }

    private static String refuse(String message) {
        JSONObject rsp = new JSONObject();
        rsp.put("operateCode", "E");
        rsp.put("message", message);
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
