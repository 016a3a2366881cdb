/*
 * Stand-in for the finance system behind the ESB (业财 YC, new YC and the unified settlement
 * platform), which the settings esb.yc.* (the attachment push esb.yc.attachment.url too), NEW_YC_*, UNIFY_*, ESB_YC_PERSON_INFO_URL,
 * CONTRACT_CAPITAL_PLAN_URL, SETTLE_PLATFORM_INVOICE_URL, DRAFT_RELEASE_OCC_URL, SETTLE_FUNDINGPLAN_URL,
 * SETTLE_OCCUPYPLAN_URL, QRY_BANKNAME_URL, QRY_XML_INVOICE_URL, Bill_TAX_YC_SYS_POOL_URL, Bill_TAX_YC_SYS_URL,
 * esb.yc.attachment.url and esb.yc.send.tracffic.url point at
 * /esb/yc/... and /esb/unify/... on this program's port. Pushes are taken (code "200", or the older
 * YC answer ["Y", ...]); an older YC push through the data API (form: sqlIds, jsonMap, e.g. a claim cancel) is kept,
 * in memory while the program runs, as a row of that sqlId (its keys read in camelCase, CLAIM_TESCO_ID as
 * claimTescoId), which the data-API query of that sqlId then answers; the person query answers with the persons a user gives (EsbDataApi.<sqlIds>.json) that
 * match it, else with the person the request names (number, name, organisation) and nothing else about them; a new YC or unified push is answered with the process
 * instance it started (data {"INST_ID": a new number}); the data-API queries (getAllMsg) answer with the rows a
 * user gives in the stand-in data (StandInData, file EsbDataApi.<sqlId>.json, e.g. EsbDataApi.1001.json
 * for contract capital plans, records with the rows' properties) that match the query's jsonMap
 * (CONTRACT_NUM, ORG_ID, PERIOD, ... read as contractNum, orgId, period, ...), and the rows kept of that sqlId,
 * else none; the funding-plan query answers the plans of UnifyFundingPlan.json that match its params; the
 * invoice XML query answers none; the input-invoice pool query answers the rows of EsbDataApi.10363.json; a funding-plan occupy or release is taken.
 * The unified settlement platform's token service hands back a token made from the user asked,
 * its encryption service hands the data back as it came (nothing is kept secret here) and its
 * decryption service the cipher text as it came.
 */
package com.zenronix.standin.http;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInData;
import com.ohaotian.plugin.db.Sequence;

@RestController
@RequestMapping(value = "/esb", produces = "application/json;charset=UTF-8")
public class EsbFinanceSystemStandIn {

    @Autowired
    private Environment environment;

    /**
     * Data API "person info" (form: sqlIds, jsonMap): the persons a user gives (EsbDataApi.<sqlIds>.json, records
     * with the rows' properties USER_ID, DEPT_ID, PERSON_NUM, PERSON_NAME, SUB_ORG_ID, ...) of the PERSON_NUM,
     * ORG_ID and PERSON_NAME asked, where that file names any; else the person of PERSON_NUM in ORG_ID, if one is named.
     */
    @PostMapping("/yc/personInfo")
    public String personInfo(@RequestParam Map<String, String> form) {
        JSONObject query = JSON.parseObject(form.getOrDefault("jsonMap", "{}"));
        JSONArray rows = new JSONArray();
        rows.addAll(StandInData.records(environment, "EsbDataApi." + form.get("sqlIds"), "PERSON_NUM", query.get("PERSON_NUM"),
                "ORG_ID", query.get("ORG_ID"), "PERSON_NAME", query.getString("PERSON_NAME")));
        if (rows.isEmpty() && query.get("PERSON_NUM") != null) {
            JSONObject person = new JSONObject();
            person.put("PERSON_NUM", query.get("PERSON_NUM"));
            person.put("PERSON_NAME", query.getString("PERSON_NAME"));
            person.put("SUB_ORG_ID", query.get("ORG_ID"));
            rows.add(person);
        }
        JSONObject rsp = new JSONObject();
        rsp.put("code", "200");
        rsp.put("message", "成功");
        rsp.put("value", rows);
        return rsp.toJSONString();
    }

    /** The rows the older YC pushes sent through the data API, by sqlId. */
    private final Map<String, List<JSONObject>> kept = new ConcurrentHashMap<>();

    /** Older YC receipt-claim and settlement write-off pushes (form): ["Y", message]; a data-API push is kept. */
    @PostMapping({"/yc/recvClaim", "/yc/recvClaimChangeOld", "/yc/settleWriteOff"})
    public String olderYcPush(@RequestParam Map<String, String> form) {
        if (form.get("sqlIds") != null && form.get("jsonMap") != null) {
            JSONObject row = new JSONObject();
            JSON.parseObject(form.get("jsonMap")).forEach((key, value) -> row.put(camel(key), value));
            kept.computeIfAbsent(form.get("sqlIds"), sqlId -> new CopyOnWriteArrayList<>()).add(row);
        }
        JSONArray rsp = new JSONArray();
        rsp.add("Y");
        rsp.add("成功");
        return rsp.toJSONString();
    }

    /** New YC and unified-settlement pushes (form with token and encrypted data): taken. */
    @PostMapping({"/yc/prePayRefund", "/yc/preSetRefund", "/yc/claimRefund", "/yc/recvClaimChange", "/yc/attachment",
            "/yc/saleSettleChargeAgainst", "/yc/purSettleChargeAgainst",
            "/unify/invoiceBill", "/unify/payBill", "/unify/prePayBill", "/unify/refundInvoice", "/unify/saleSettle",
            "/unify/charge", "/unify/refundPrePay", "/unify/refundSelPay", "/unify/recallFlow"})
    public String push(@RequestParam Map<String, String> form) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "200");
        rsp.put("state", true);
        rsp.put("msg", "成功");
        // the answer's data, as the platform decrypts it: the process instance the push started
        rsp.put("data", new JSONObject().fluentPut("INST_ID", String.valueOf(Sequence.getInstance().nextId())).toJSONString());
        return rsp.toJSONString();
    }

    /** Attachment and traffic-fee bill pushes (form: cipherCode): taken, the data (to decrypt) what was sent. */
    @PostMapping({"/unify/updateFileBill", "/unify/saveBalance"})
    public String pushEchoed(@RequestParam Map<String, String> form) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "200");
        rsp.put("state", true);
        rsp.put("msg", "成功");
        rsp.put("data", form.getOrDefault("cipherCode", ""));
        return rsp.toJSONString();
    }

    /** Unified settlement token (form: userId, productId): a token of that user. */
    @PostMapping("/unify/token")
    public String token(@RequestParam Map<String, String> form) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "200");
        rsp.put("data", "token-" + form.get("userId"));
        return rsp.toJSONString();
    }

    /** Unified settlement encryption of an object or an array (JSON body): the data as it came. */
    @PostMapping({"/unify/encryptObject", "/unify/encryptArray"})
    public String encrypt(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "200");
        rsp.put("data", body);
        return rsp.toJSONString();
    }

    /** Unified settlement decryption (form: cipherCode): the text as it came. */
    @PostMapping("/unify/decrypt")
    public String decrypt(@RequestParam Map<String, String> form) {
        return form.getOrDefault("cipherCode", "");
    }

    /** JSON calls that only need to be taken: bank flow update, draft occupy/release. */
    @PostMapping({"/yc/updateCash", "/unify/draftReleaseOcc", "/unify/occupyFunds"})
    public String taken(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "200");
        rsp.put("state", true);
        rsp.put("message", "成功");
        return rsp.toJSONString();
    }

    /** Data API queries (contract capital plans, platform invoices, reconciliation data): the rows given and kept. */
    @PostMapping("/unify/getAllMsg")
    public String dataApi(@RequestBody(required = false) String body) {
        JSONObject query = body == null ? new JSONObject() : JSON.parseObject(body);
        JSONObject asked = query.getJSONObject("jsonMap") == null ? new JSONObject() : query.getJSONObject("jsonMap");
        List<Object> filter = new ArrayList<>();
        for (Map.Entry<String, Object> each : asked.entrySet()) {
            if (!each.getKey().startsWith("page")) {
                filter.add(camel(each.getKey()));
                filter.add(each.getValue());
            }
        }
        JSONArray rows = query.getString("sqlId") == null ? new JSONArray()
                : new JSONArray(new ArrayList<>(StandInData.records(environment, "EsbDataApi." + query.getString("sqlId"), filter.toArray())));
        for (JSONObject row : kept.getOrDefault(String.valueOf(query.getString("sqlId")), new ArrayList<>())) {
            if (StandInData.matches(row, filter.toArray())) {
                rows.add(row);
            }
        }
        JSONObject value = new JSONObject();
        value.put("rows", rows);
        value.put("total", rows.size());
        JSONObject rsp = new JSONObject();
        rsp.put("code", "200");
        rsp.put("state", true);
        rsp.put("message", "");
        rsp.put("value", value);
        return rsp.toJSONString();
    }

    /** CONTRACT_NUM -> contractNum. */
    private static String camel(String key) {
        StringBuilder name = new StringBuilder();
        for (String part : key.toLowerCase().split("_")) {
            name.append(name.length() == 0 || part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return name.toString();
    }

    /**
     * Funding-plan query (form: cipherCode, the [{params, pageBean}] the encryption handed back): code 200 and, as the data
     * to decrypt, the plans a user gives (UnifyFundingPlan.json, records with the plans' properties) that match the params.
     */
    @PostMapping("/unify/fundingPlan")
    public String fundingPlan(@RequestParam Map<String, String> form) {
        JSONArray asked = JSON.parseArray(form.getOrDefault("cipherCode", "[]"));
        JSONObject params = asked == null || asked.isEmpty() ? null : asked.getJSONObject(0).getJSONObject("params");
        List<Object> filter = new ArrayList<>();
        for (Map.Entry<String, Object> each : (params == null ? new JSONObject() : params).entrySet()) {
            filter.add(each.getKey());
            filter.add(each.getValue());
        }
        JSONObject value = new JSONObject();
        value.put("rows", new JSONArray(new ArrayList<>(StandInData.records(environment, "UnifyFundingPlan", filter.toArray()))));
        value.put("total", value.getJSONArray("rows").size());
        JSONObject rsp = new JSONObject();
        rsp.put("code", 200);
        rsp.put("data", new JSONObject().fluentPut("state", true).fluentPut("value", value).toJSONString());
        return rsp.toJSONString();
    }

    /** Invoice XML paths (JSON array of invoice numbers): none, since no invoices are kept here. */
    @PostMapping("/unify/xmlInvoice")
    public String xmlInvoice(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "200");
        rsp.put("message", "成功");
        rsp.put("value", new JSONArray());
        return rsp.toJSONString();
    }

    /**
     * The input-invoice pool (the data API's sqlId 10363 its caller names): the invoices a user gives in
     * EsbDataApi.10363.json (INNOMOTOR_ID, INVOICE_NO, INVOICE_CODE, INVOICE_TYPE, TOTAL_TAX, AMOUNT, ...), else none.
     */
    @PostMapping("/yc/invoicePool")
    public String invoicePool(@RequestBody(required = false) String body) {
        JSONObject rsp = new JSONObject();
        rsp.put("code", "200");
        rsp.put("message", "成功");
        rsp.put("value", new JSONArray(new ArrayList<>(StandInData.records(environment, "EsbDataApi.10363"))));
        return rsp.toJSONString();
    }
}
