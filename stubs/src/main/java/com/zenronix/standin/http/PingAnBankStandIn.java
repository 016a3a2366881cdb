/*
 * Stand-in for Ping An Bank's open interfaces (见证宝 KFEJZB* trades, the bank-enterprise direct
 * link 4005/JGF002, the smart-account queries, the sub-account query bms_zizhxxcx and the file server), which the settings
 * PING_AN_BANK_* point at /pingan/<name> on this program's port, and for its sub-account transfer
 * through the ESB ability platform (FSC_TRANSFER_SUB_ACCT_URL in fsc.properties). Each trade
 * answers in the shape its caller parses: Code "000000" with a Data object (TxnReturnCode
 * "000000", the request's CnsmrSeqNo and ReservedMsg) or the flat fields of the direct link;
 * numbers the bank would assign are new; lists of the bank's own records (arrivals, bound accounts,
 * smart-account details, sub-accounts) are those a user gives in files PingAnBank.<trade>.json of
 * standin.data-dir (see items and smartAccountQuery), else empty. Files the bank hands out are
 * small files made from the request: a receipt names its number; a check file is "<file number>&0&"
 * zipped and DESede-encrypted with the key the listing gave for that number.
 */
package com.zenronix.standin.http;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.standin.StandInData;

@RestController
@RequestMapping(produces = "application/json;charset=UTF-8")
public class PingAnBankStandIn {

    @Autowired
    private Environment environment;

    private static final String OK = "000000";

    /** KFEJZB6240 bind account (PING_AN_BANK_URL): the bank's sequence number of the trade. */
    @PostMapping({"/pingan", "/pingan/"})
    public String bindAccount(@RequestBody String body) {
        return data(JSON.parseObject(body), new JSONObject());
    }

    /** 4005 single transfer query: flat answer, Stt 20 = done. */
    @PostMapping("/pingan/4005")
    public String transferQuery(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject rsp = new JSONObject();
        rsp.put("FrontLogNo", next());
        rsp.put("Stt", "20");
        rsp.put("hostFlowNo", next());
        rsp.put("Yhcljg", "交易成功");
        rsp.put("Fee", "0.00");
        rsp.put("OrigThirdVoucher", req.getString("origThirdVoucher"));
        return rsp.toJSONString();
    }

    /** JGF002 supervised payment: flat answer without Data or Errors. */
    @PostMapping("/pingan/JGF_002")
    public String supervisedPayment(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject rsp = new JSONObject();
        rsp.put("FrontLogNo", next());
        rsp.put("stt", "20");
        rsp.put("hostFlowNo", next());
        rsp.put("ThirdVoucher", req.getString("thirdVoucher"));
        rsp.put("TranAmount", req.get("tranAmount"));
        return rsp.toJSONString();
    }

    /** KFEJZB6279 arrivals of order sub-codes: those a user gives (PingAnBank.QUERY_ITEM.json, see items). */
    @PostMapping("/pingan/QUERY_ITEM")
    public String queryItem(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONArray items = items("QUERY_ITEM", req);
        JSONObject extra = new JSONObject();
        extra.put("TotalNum", String.valueOf(items.size()));
        extra.put("ResultNum", String.valueOf(items.size()));
        extra.put("EndFlag", "1");
        extra.put("TranItemArray", items);
        return data(req, extra);
    }

    /** KFEJZB6110 status of one trade: TranStatus 0 = done. */
    @PostMapping("/pingan/REFUND_STATUS")
    public String refundStatus(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject extra = new JSONObject();
        extra.put("TranStatus", "0");
        extra.put("OldTranFrontSeqNo", req.getString("TranNetSeqNo"));
        return data(req, extra);
    }

    /** Member trades answered by TxnReturnCode alone (6084, 6238, 6296, 6033 withdrawal). */
    @PostMapping({"/pingan/BACK_FILL_DYNAMIC_PASSWORD_URL", "/pingan/BIND_UNION_PAY_WITH_CHECK_CORP_URL",
            "/pingan/CHECK_MSG_CODE_WITH_CORP_URL", "/pingan/MEMBER_INFORMATION_CHANGE_URL", "/pingan/WITHDRAW_CASH_URL"})
    public String memberTrade(@RequestBody String body) {
        JSONObject extra = new JSONObject();
        extra.put("FrontSeqNo", next());
        return data(JSON.parseObject(body), extra);
    }

    /** KFEJZB6098 bound accounts of a member: those a user gives (PingAnBank.QUERY_MEMBER_BIND_INFO_URL.json, see items). */
    @PostMapping("/pingan/QUERY_MEMBER_BIND_INFO_URL")
    public String memberBindInfo(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONArray items = items("QUERY_MEMBER_BIND_INFO_URL", req);
        JSONObject extra = new JSONObject();
        extra.put("ResultNum", String.valueOf(items.size()));
        extra.put("TotalNum", String.valueOf(items.size()));
        extra.put("EndFlag", "1");
        extra.put("TranItemArray", items);
        return data(req, extra);
    }

    /**
     * KFEJZB6261 payee material: FunctionFlag 1 submits (a new FrontSeqNo), 2 queries the review
     * of that FrontSeqNo, which the bank has passed (ApproveStatus 6) with a new collection
     * sub-ledger account.
     */
    @PostMapping("/pingan/CHECKOUT_FUNC_URL")
    public String checkoutFunc(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject extra = new JSONObject();
        if ("2".equals(req.getString("FunctionFlag"))) {
            extra.put("FrontSeqNo", req.getString("FrontSeqNo"));
            extra.put("ApproveStatus", "6");
            extra.put("RecvSubLedgerAcctNo", String.valueOf(next()));
            extra.put("RecvSubLedgerAcctName", "");
            extra.put("RecvSubLedgerBankName", "平安银行");
        } else {
            extra.put("FrontSeqNo", next());
        }
        return data(req, extra);
    }

    /** KFEJZB6239 small-amount check backfilled with the amount. */
    @PostMapping("/pingan/CHECK_AMOUNT_WITH_CORP_URL")
    public String checkAmount(@RequestBody String body) {
        JSONObject extra = new JSONObject();
        extra.put("FrontSeqNo", next());
        return data(JSON.parseObject(body), extra);
    }

    /** KFEJZB6061 result of a small-amount transfer: ReturnStatu 0 = transferred. */
    @PostMapping("/pingan/QUERY_SMALL_AMOUNT_TRANSFER_URL")
    public String smallAmountTransfer(@RequestBody String body) {
        JSONObject extra = new JSONObject();
        extra.put("ReturnStatu", "0");
        extra.put("ReturnMsg", "成功");
        return data(JSON.parseObject(body), extra);
    }

    /** KFEJZB6103 check files of a day: one file of the asked type and date. */
    @PostMapping("/pingan/QUERY_CHECK_FILE_URL")
    public String checkFiles(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        String fileNo = req.getString("FileType") + req.getString("FileDate") + next();
        JSONObject file = new JSONObject();
        file.put("FileName", fileNo + ".txt.enc");
        file.put("FilePath", fileNo);
        file.put("DrawCode", fileNo);
        file.put("RandomPassword", keyOf(fileNo));
        JSONArray files = new JSONArray();
        files.add(file);
        JSONObject extra = new JSONObject();
        extra.put("ResultNum", "1");
        extra.put("TranItemArray", files);
        return data(req, extra);
    }

    /** KFEJZB refund to a member: the witness system's number of the refund. */
    @PostMapping("/pingan/REFUND_URL")
    public String refund(@RequestBody String body) {
        JSONObject extra = new JSONObject();
        extra.put("WitnessSysSeqNo", String.valueOf(next()));
        return data(JSON.parseObject(body), extra);
    }

    /** Receipt files of an account and period: one file named from the request. */
    @PostMapping("/pingan/QUERY_RECEIPT_FILE_URL")
    public String receiptFiles(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject file = new JSONObject();
        file.put("fileName", req.getString("account") + "_" + req.getString("beginDate") + "_" + req.getString("endDate") + ".pdf");
        JSONArray files = new JSONArray();
        files.add(file);
        JSONObject rsp = new JSONObject();
        rsp.put("code", "200");
        rsp.put("data", files);
        return rsp.toJSONString();
    }

    /** Smart-account history receipts: the receipts the request lists, as one downloadable file. */
    @PostMapping("/pingan/SMART_ACCOUNT_HISTORY_RECEIPT_DOWNLOAD_URL")
    public String receiptDownload(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        String fileNo = req.getString("OutAccNo") + "_" + req.getString("TradeDate") + "_" + next();
        JSONObject rsp = new JSONObject();
        rsp.put("CnsmrSeqNo", req.getString("CnsmrSeqNo"));
        rsp.put("FileName", fileNo + ".pdf");
        rsp.put("DocID", fileNo);
        rsp.put("RandomPwd", keyOf(fileNo));
        return rsp.toJSONString();
    }

    /**
     * Smart-account queries of the bank's records (details, receipts, sub-accounts): the records a user gives in the
     * file PingAnBank.<last path segment>.json of standin.data-dir (e.g.
     * PingAnBank.QUERY_SMART_ACCOUNT_TRANSACTION_DETAIL_URL.json), either a JSON array, the list, of which those are
     * kept whose properties named like a top-level value of the request (AcctNo, MainAccount, ...) equal it (a
     * property the record lacks does not filter), or one JSON object merged into the answer as it is (its list and
     * header fields such as AccountName, ShadowAcctNo). All on page 1 (EndFlag Y); no file: none known.
     */
    @PostMapping({"/pingan/PRIMARY_ACCT_DETIAL_QUERY_URL", "/pingan/QUERY_SMART_ACCOUNT_TRANSACTION_DETAIL_URL",
            "/pingan/QUERY_SMART_ACCOUNT_HISTORY_RECEIPT_URL", "/pingan/PRIMARY_ACCT_RELATIONSHIP_QUERY_URL"})
    public String smartAccountQuery(@RequestBody String body, HttpServletRequest request) {
        JSONObject req = JSON.parseObject(body);
        JSONObject rsp = new JSONObject();
        rsp.put("CnsmrSeqNo", req.getString("CnsmrSeqNo"));
        rsp.put("MainAccount", req.getString("MainAccount"));
        rsp.put("AcctNo", req.getString("AcctNo"));
        rsp.put("CcyCode", req.getString("CcyCode") == null ? "RMB" : req.getString("CcyCode"));
        rsp.put("PageNo", req.getString("PageNo") == null ? "1" : req.getString("PageNo"));
        rsp.put("PageRecCount", "0");
        rsp.put("ResultNum", "0");
        rsp.put("EndFlag", "Y");
        rsp.put("IsEnd", "Y");
        rsp.put("Reserve", "");
        rsp.put("list", new JSONArray());
        String path = request.getRequestURI();
        Object given = "1".equals(rsp.getString("PageNo")) ? given("PingAnBank." + path.substring(path.lastIndexOf('/') + 1)) : null;
        if (given instanceof JSONObject) {
            rsp.putAll((JSONObject) given);
        } else if (given instanceof JSONArray) {
            rsp.put("list", kept((JSONArray) given, req));
        }
        rsp.put("PageRecCount", String.valueOf(rsp.getJSONArray("list").size()));
        rsp.put("ResultNum", rsp.getString("PageRecCount"));
        return JSON.toJSONString(rsp, SerializerFeature.WriteMapNullValue);
    }

    /** The records of the list whose properties named like a top-level value of the request equal it. */
    private static JSONArray kept(JSONArray given, JSONObject req) {
        JSONArray kept = new JSONArray();
        for (Object each : given) {
            JSONObject record = (JSONObject) each;
            boolean matches = true;
            for (Map.Entry<String, Object> entry : req.entrySet()) {
                if (entry.getValue() != null && !(entry.getValue() instanceof JSON) && record.containsKey(entry.getKey())) {
                    matches &= String.valueOf(entry.getValue()).equals(record.getString(entry.getKey()));
                }
            }
            if (matches) {
                kept.add(record);
            }
        }
        return kept;
    }

    /** The records a user gives in the file PingAnBank.<trade>.json (a JSON array) that match the request, on page 1. */
    private JSONArray items(String trade, JSONObject req) {
        Object given = given("PingAnBank." + trade);
        String page = req.getString("PageNum");
        return given instanceof JSONArray && (page == null || "1".equals(page)) ? kept((JSONArray) given, req) : new JSONArray();
    }

    /** The JSON a user gives in the file <name>.json of standin.data-dir, or null. */
    private Object given(String name) {
        String folder = environment.getProperty(StandInData.FOLDER);
        Path file = folder == null || folder.trim().isEmpty() ? null : Paths.get(folder.trim(), name + ".json");
        if (file == null || !Files.isRegularFile(file)) {
            return null;
        }
        try {
            return JSON.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stand-in data file " + file + " unreadable", e);
        }
    }

    /** Balance moved between sub-ledger accounts: the request's accounts and amount, a new flow number. */
    @PostMapping("/pingan/SUB_ACCT_BALANCE_ADJUST_URL")
    public String balanceAdjust(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject rsp = new JSONObject();
        for (String key : Arrays.asList("ThirdVoucher", "MainAccount", "OutSubAccount", "OutSubAccountName",
                "TranAmount", "InSubAccNo", "InSubAccName")) {
            rsp.put(key, req.get(key));
        }
        rsp.put("FrontFlowNo", String.valueOf(next()));
        rsp.put("CstInnerFlowNo", req.getString("CnsmrSeqNo"));
        return rsp.toJSONString();
    }

    /** File upload (multipart): the number the bank files it under. */
    @PostMapping("/pingan/UPLOAD_FILE_URL")
    public String upload(@RequestParam(value = "fileName", required = false) String fileName) {
        JSONObject data = new JSONObject();
        data.put("fileNo", String.valueOf(next()));
        data.put("fileName", fileName);
        JSONObject rsp = new JSONObject();
        rsp.put("code", OK);
        rsp.put("data", data);
        return rsp.toJSONString();
    }

    /**
     * File download by number: a receipt (a .pdf number) as a small file naming it; a check file as
     * "<file number>&0&" (no records) zipped, then encrypted with the number's key.
     */
    @PostMapping(value = "/pingan/DOWNLOAD_CHECK_FILE_URL", produces = "application/octet-stream")
    public ResponseEntity<byte[]> download(@RequestBody String body) throws Exception {
        String fileNo = JSON.parseObject(body).getString("fileNo");
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.CONTENT_TYPE, "application/octet-stream;charset=ISO-8859-1");
        if (String.valueOf(fileNo).endsWith(".pdf")) {
            return ResponseEntity.ok().headers(headers).body(("回单 " + fileNo + "\n").getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream zos = new ZipOutputStream(zip)) {
            zos.putNextEntry(new ZipEntry(fileNo + ".txt"));
            zos.write((fileNo + "&0&\n").getBytes(StandardCharsets.UTF_8));
            zos.closeEntry();
        }
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes(fileNo), "DESede"), new IvParameterSpec(new byte[8]));
        return ResponseEntity.ok().headers(headers).body(cipher.doFinal(zip.toByteArray()));
    }

    /**
     * Sub-account transfer through the ESB ability platform (FSC_TRANSFER_SUB_ACCT_URL in
     * fsc.properties): sys_head ret_status "S", ret_code "000000", the request's accounts and
     * amount with a new core flow number.
     */
    @PostMapping("/esb/transferSubAcct")
    public String subAccountTransfer(@RequestBody String body) {
        JSONObject req = JSON.parseObject(body);
        JSONObject struct = new JSONObject();
        struct.put("ret_code", OK);
        struct.put("ret_msg", "交易成功");
        JSONObject ret = new JSONObject();
        ret.put("struct", struct);
        JSONObject head = new JSONObject();
        head.put("ret_status", "S");
        head.put("ret", ret);
        JSONObject out = new JSONObject();
        for (String key : Arrays.asList("zhuanczh", "zhuanczhmc", "zhuanrzh", "zhuanrzhmc", "jiaoyije")) {
            out.put(key, req.get(key));
        }
        out.put("bizhong", "RMB");
        out.put("hexlsh", String.valueOf(next()));
        JSONObject rsp = new JSONObject();
        rsp.put("sys_head", head);
        rsp.put("body", out);
        return rsp.toJSONString();
    }

    /**
     * bms_zizhxxcx sub-account query (fsc.settle.account-balance-url), GBK XML after a fixed-length
     * head: the request's main and sub account with the balance (zizhye) the stand-in bank holds on
     * it, none (0.00).
     */
    @PostMapping(value = "/pingan/bms_zizhxxcx", produces = "text/xml;charset=GBK")
    public ResponseEntity<byte[]> subAccountQuery(@RequestBody byte[] body) {
        String req = new String(body, java.nio.charset.Charset.forName("GBK"));
        String xml = "<?xml version=\"1.0\" encoding=\"GBK\"?><service version=\"2.0\"><BODY>"
                + tag(req, "zhuzhanghao") + tag(req, "zizhanghao") + "<zizhye attr=\"s,20\">0.00</zizhye></BODY></service>";
        return ResponseEntity.ok(xml.getBytes(java.nio.charset.Charset.forName("GBK")));
    }

    /** The request's element of that name, as it came. */
    private static String tag(String xml, String name) {
        int start = xml.indexOf("<" + name);
        int end = xml.indexOf("</" + name + ">");
        return start < 0 || end < 0 ? "" : xml.substring(start, end + name.length() + 3);
    }

    /** A Data answer: success codes, the request's CnsmrSeqNo and ReservedMsg, then the trade's fields. */
    private static String data(JSONObject req, JSONObject extra) {
        JSONObject data = new JSONObject();
        data.put("TxnReturnCode", OK);
        data.put("TxnReturnMsg", "交易成功");
        data.put("CnsmrSeqNo", req.getString("CnsmrSeqNo"));
        data.put("ReservedMsg", req.getString("ReservedMsg"));
        data.putAll(extra);
        JSONObject rsp = new JSONObject();
        rsp.put("Code", OK);
        rsp.put("Message", "成功");
        rsp.put("Data", data);
        return rsp.toJSONString();
    }

    private static long next() {
        return Sequence.getInstance().nextId();
    }

    /** The 24-byte DESede key of a file number, as the listing hands it out (Base64). */
    private static String keyOf(String fileNo) {
        return Base64.getEncoder().encodeToString(keyBytes(fileNo));
    }

    private static byte[] keyBytes(String fileNo) {
        try {
            return Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(String.valueOf(fileNo).getBytes(StandardCharsets.UTF_8)), 24);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
