/*
 * Stand-in for the finance system the settle package sends its documents to through the ESB (the settings
 * ESB_*_SEND_YUANGUANG_URL of fsc.properties): pay approvals (ESB_APPLYPAY_...), entry totals (ESB_ENTRYTOTAL_...),
 * outstock totals, both the income calculation (ESB_OUTSTOCKTOTAL_...) and the stock-goods transfer (ESB_OUTSTOTOTAL_...),
 * and receipt-amount confirmations (ESB_RECAMTCONFIRM_...), which point at /esb/applyPay, /esb/entryTotal,
 * /esb/outstockTotal and /esb/recAmtConfirm on this program's port. Each document (JSON: seqid, ssdw, yhdm, items, ...)
 * is taken and answered as its callers read it: seqid as sent, cwdjid the finance document number made from the
 * document's kind and its seqid (FK<seqid> a pay approval, RC<seqid> an entry total, CK<seqid> an outstock total,
 * SK<seqid> a receipt confirmation), rspcode 000000000 (success) and rspmsg; a document without seqid is refused
 * (another rspcode, no cwdjid).
 */
package com.zenronix.standin.http;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

@RestController
@RequestMapping(value = "/esb", produces = "application/json;charset=UTF-8")
public class SettleFinanceSystemStandIn {

    /** Pay approval (付款审批单). */
    @PostMapping("/applyPay")
    public String applyPay(@RequestBody(required = false) String body) {
        return taken(body, "FK");
    }

    /** Entry total (入仓汇总单). */
    @PostMapping("/entryTotal")
    public String entryTotal(@RequestBody(required = false) String body) {
        return taken(body, "RC");
    }

    /** Outstock total: income calculation and stock-goods transfer (出库单). */
    @PostMapping("/outstockTotal")
    public String outstockTotal(@RequestBody(required = false) String body) {
        return taken(body, "CK");
    }

    /** Receipt-amount confirmation (收款确认单). */
    @PostMapping("/recAmtConfirm")
    public String recAmtConfirm(@RequestBody(required = false) String body) {
        return taken(body, "SK");
    }

    private static String taken(String body, String kind) {
        JSONObject document = body == null || body.isBlank() ? new JSONObject() : JSON.parseObject(body);
        String seqid = document.getString("seqid");
        JSONObject rsp = new JSONObject();
        rsp.put("seqid", seqid);
        if (seqid == null || seqid.isBlank()) {
            rsp.put("rspcode", "999999999");
            rsp.put("rspmsg", "唯一标示[seqid]不能为空");
        } else {
            rsp.put("cwdjid", kind + seqid);
            rsp.put("rspcode", "000000000");
            rsp.put("rspmsg", "成功");
        }
        return rsp.toJSONString();
    }
}
