/*
 * Drives the running service over HTTP and checks what it leaves in the database. Each test
 * inserts rows with JDBC, writes JSON records for outside services into a temporary folder, and
 * posts one request to an ability endpoint. It then reads back response fields, push logs or table
 * columns. The port and folder live in static fields so they exist before the context starts; the
 * port builds both the request paths and the file links the prints return. Helpers flatten JSON
 * lines and SQL results into slash-joined strings that are compared as exact lists.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.ohaotian.plugin.file.FileClient;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of the common services (com.zenronix.fsc.common) from the started program on rows and stand-in data the test makes: batch pushes of
 * settlement bills, pay orders and refund invoices to the unified settlement platform, the copy push of a bill, the
 * financial-sharing pay result of a charge, a finance charge approval and a finance invoice print. The settings are a
 * user's: the steps the bills and refunds go to after a push, and the approval centre finishing charge approvals at once.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "osworkflow.standin.pb_ty_settle.1214.pushResult.0=1202", "osworkflow.standin.pb_ty_pay.1214.pushResult.0=1201",
        "osworkflow.standin.pb_refund.2001.confirmFlag.1=2002", "uac.standin.audit.5.finish=true"})
@DirtiesContext
class CommonPlatformPushesAndFinancePrintsJobsTest {

    // Fixed when the class loads, before the context starts, so settings can hand it to the server
    // and DEFINED_PORT makes the server listen on it; request paths and print links are built from
    // the same value.
    private static final int PORT = freePort();
    // Every post appends "ServiceName/method" to this prefix, and the finance endpoints add a
    // "finance." segment.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    // One temporary folder per class load; give writes the outside services' records here, and the
    // program is pointed at it through a registered setting.
    private static final Path DATA = folder();

    // Runs before the application context is built, so both static fields are already set; the
    // suppliers are read when Spring resolves the properties.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    // A static initializer cannot throw a checked exception, so the IOException is rethrown
    // unchecked and fails class loading.
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-platform-pushes");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Binding port 0 lets the operating system pick a free port; the socket closes when the try
    // block ends, so the server can bind that port afterwards.
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private ApplicationContext context;

    // The clock modulo 10^12 keeps at most 12 digits, so nanoTime 5123456789012345 gives
    // 456789012345. Tests add small offsets to this base for related rows, and different runs on
    // one database get different bases.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    // Fails the test on any non-200 answer, attaching the body as the assertion description so the
    // error shows why. The body is then parsed so callers can read respCode and other fields.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    // Returns the status without asserting it, for calls the test expects to be refused.
    private HttpStatus status(String path, Object body) {
        return rest.postForEntity(API + path, body, String.class).getStatusCode();
    }

    // Writes the records as "<service>.json", replacing any earlier file for that service. A test
    // that needs several records from one service must pass them all in one call.
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Reads a single column with each value as its text, which is why callers CONCAT several
    // columns into one string and compare it with a literal.
    private List<String> texts(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /** Each line's values of the keys, numbers without trailing zeros, joined by "/". */
    private static List<String> values(JSONArray lines, String... keys) {
        // Numbers pass through BigDecimal so 339.00 prints "339" and 500.50 prints "500.5";
        // toPlainString keeps 1000 from becoming "1E+3" after trailing zeros are stripped. Strings
        // are used as they are.
        List<String> all = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            all.add(Arrays.stream(keys).map(k -> line.get(k) instanceof Number ? line.getBigDecimal(k).stripTrailingZeros().toPlainString()
                    : line.getString(k)).collect(Collectors.joining("/")));
        }
        return all;
    }

    /** The push logged with status 1 for the object (its logs keep a one-element array). */
    private List<JSONObject> pushed(long object) {
        // Only logs with push_status 1 are read, in query order; callers take the first log or
        // count the logs to see whether a second push happened.
        return texts("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND push_status = 1", object).stream()
                .map(data -> JSON.parseArray(data).getJSONObject(0)).collect(Collectors.toList());
    }

    // ---- unified settlement platform ----

    /** A bill awaiting its push (1214) with two 13% items of one order (113 and 226) and its invoice. */
    private void bill(long b) {
        // The total of 339 equals the two items (113 + 226) and the invoice. State 1214 with flow
        // key pb_ty_settle is the pair the annotation's settlement setting moves to 1202 after a
        // push.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, create_time, order_source, payee_name)"
                + " VALUES (?, ?, 0, 1214, 'pb_ty_settle', 339, NOW(), 1, '供应商甲')", b, "JS" + b);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name, ext1, supplier_erp_code)"
                + " VALUES (?, 'oper', '经办', '31', '二级', '7', 'V01')", b);
        // Both items share order b+10, contract b+8 and number "HT-"+b, so a push that groups by
        // contract yields one line of 339 with tax and 300 without.
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, tax_rate, amt, tax_amt, untax_amt, contract_id, contract_no,"
                + " contract_name, unify_contract_type) VALUES (?, ?, ?, ?, 0.13, ?, ?, ?, ?, ?, '合同', 'MATERIAL')";
        jdbc.update(item, b + 1, b, b + 10, b + 11, 113, 13, 100, b + 8, "HT-" + b);
        jdbc.update(item, b + 2, b, b + 10, b + 12, 226, 26, 200, b + 8, "HT-" + b);
        // The invoice totals the items: 113 + 226 = 339, 13 + 26 = 39 and 100 + 200 = 300.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, tax_amt, untax_amt) VALUES (?, ?, ?, 339, 39, 300)", b + 3, b, "N" + b);
    }

    // Ids go in as strings, and the single child reuses the parent id. The push looks up the
    // bill's order (bill id + 10) through the sales query service.
    private static Map<String, Object> saleOrder(long order) {
        return Map.of("orderId", String.valueOf(order), "childOrderList", List.of(Map.of("orderId", String.valueOf(order))));
    }

    @Test
    void settlementBillsPushedInABatchAreEachPushedAndMoveOn() {
        // Offsetting b by 100 keeps the second bill's derived ids (b to b+12) clear of the first
        // bill's.
        long a = id(), b = a + 100;
        bill(a);
        bill(b);
        // Both orders go in one file, because a later give for the same service would replace the
        // first.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(saleOrder(a + 10), saleOrder(b + 10)));

        JSONObject answer = post("FscPushUnifyInvoiceBillAbilityService/dealPushUnifyInvoiceBatch", Map.of("fscOrderIds", List.of(a, b)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        for (long bill : List.of(a, b)) {
            // One contract line per bill, with the two items merged: 113 + 226 = 339 with tax and
            // 100 + 200 = 300 without.
            assertThat(values(pushed(bill).get(0).getJSONArray("conLine"), "AMOUNT_INTAX", "AMOUNT_NOTAX", "CONTRACT_NUM")).containsExactly("339/300/HT-" + bill);
            assertThat(texts("SELECT CONCAT(o.order_state, '/', e.unify_push_status) FROM fsc_order o JOIN fsc_order_ext e ON e.fsc_order_id = o.fsc_order_id"
                    + " WHERE o.fsc_order_id = ?", bill)).containsExactly("1202/1");
        }
    }

    @Test
    void aBillsCopyPushGoesOnceAndIsNotPushedAgainOncePushed() {
        long b = id();
        bill(b);
        // Links the bill to its order with a settled amount of 339 for the copy push to read.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, settle_amt) VALUES (?, ?, ?, 339)", b + 5, b, b + 10);
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(saleOrder(b + 10)));
        String copy = "FscPushUnifyInvoiceCopyBillAbilityService/dealPushUnifyInvoiceBillCopy";

        assertThat(post(copy, Map.of("fscOrderId", b)).getString("respCode")).isEqualTo("0000");
        JSONObject push = pushed(b).get(0);
        // TAX_RATE reads 13 from the stored 0.13, and TAX_AMOUNT is 13 + 26 = 39.
        assertThat(values(push.getJSONArray("conLine"), "AMOUNT_INTAX", "TAX_AMOUNT", "TAX_RATE", "CONTRACT_NUM")).containsExactly("339/39/13/HT-" + b);
        assertThat(values(push.getJSONArray("invline"), "INVOICE_NUM", "AMOUNT_INTAX")).containsExactly("N" + b + "/339");
        assertThat(texts("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", b)).containsExactly("1202");

        // once pushed, a second push answers success without pushing again
        assertThat(post(copy, Map.of("fscOrderId", b)).getString("respCode")).isEqualTo("0000");
        // The repeated call still answers 0000, but there is only one successful log.
        assertThat(pushed(b)).hasSize(1);
    }

    @Test
    void aPrePayOrderPushedInABatchHasOneLineAShouldPayWithItsOrdersContractAndWhatTheOrderHadPaid() {
        long p = id();
        // Flow key pb_ty_pay at state 1214 is the pair the annotation's pay setting moves to 1201;
        // the total of 150 is the two should-pays below.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time, payment_method, order_source, order_state, order_flow_key,"
                + " settle_platform, trade_mode) VALUES (?, ?, 2, 150, NOW(), 0, 1, 1214, 'pb_ty_pay', 1, 1)", p, "YF" + p);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name, ext1) VALUES (?, 'oper', '经办', '31', '二级', '7')", p);
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id, order_id, pay_amount, paid_amount, should_pay_method) VALUES (?, ?, ?, ?, ?, ?, 0)";
        // The two lines of this pay order are 100 for order p+10 and 50 for order p+11.
        jdbc.update(shouldPay, p + 6, p, p + 1, p + 10, 100, 0);
        jdbc.update(shouldPay, p + 7, p, p + 2, p + 11, 50, 0);
        // an earlier pre-pay of the first order, 30 of it paid
        jdbc.update(shouldPay, p + 8, p + 99, p + 3, p + 10, 40, 30);
        // Contract records are matched by orderId, so each should-pay line gets its own contract
        // number and amount.
        give("PebUocUnifyContractQryAbilityService", List.of(Map.of("orderId", p + 10, "contractNo", "HT-A" + p, "contractName", "合同A", "contractAmt", 5000,
                "vendorSiteName", "材料款"), Map.of("orderId", p + 11, "contractNo", "HT-B" + p, "contractName", "合同B", "contractAmt", 800)));

        // Although a batch endpoint, it is given a single pay order here.
        JSONObject answer = post("FscPushUnifyPayBillAbilityService/dealPushUnifyPayBatch", Map.of("fscOrderIds", List.of(p)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        JSONObject push = pushed(p).get(0);
        // Checks the head's prepay type against a fixed value and its amount against the order
        // total of 150.
        assertThat(push.getJSONObject("head").getString("EG_PREPAY_TYPE")).isEqualTo("YFK");
        assertThat(push.getJSONObject("head").getBigDecimal("AMOUNT")).isEqualByComparingTo("150");
        // TOTAL_PREPAY_AMT reads 30 for HT-A from the older should-pay of order p+10, and 0 for
        // HT-B, whose order has no other pay.
        assertThat(values(push.getJSONArray("conLine"), "CONTRACT_NUM", "AMOUNT", "CONTRACT_AMT", "TOTAL_PREPAY_AMT"))
                .containsExactlyInAnyOrder("HT-A" + p + "/100/5000/30", "HT-B" + p + "/50/800/0");
        assertThat(texts("SELECT CONCAT(o.order_state, '/', e.unify_push_status) FROM fsc_order o JOIN fsc_order_ext e ON e.fsc_order_id = o.fsc_order_id"
                + " WHERE o.fsc_order_id = ?", p)).containsExactly("1201/1");
    }

    /** A refund (2001) of a bill's acceptance order with its 13% item of 113 and its red invoice. */
    private void refund(long b) {
        // The refund id is bill id + 1, so the refund's push log is found under b+1, not under the
        // bill.
        long r = b + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time, order_source) VALUES (?, ?, 0, 339, NOW(), 1)", b, "JS" + b);
        // The bill is already marked as pushed (unify_push_status 1), which is the state a refund
        // push starts from.
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_push_status) VALUES (?, 'oper', 1)", b);
        // Refund status 2001 with flow key pb_refund is the pair the annotation sends to 2002 when
        // confirmFlag is 1.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, fsc_order_no, agent_account, invoice_status, order_source, refund_status,"
                + " order_flow_key, create_time, unify_org_id, unify_org_name) VALUES (?, ?, ?, ?, 'oper', 1, 1, 2001, 'pb_refund', NOW(), 31, '二级')", r, "TP" + b, b, "JS" + b);
        // Ties the refund to order b+10 and acceptance order b+11, which the item below also
        // carries.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, refund_id, order_id, accept_order_id) VALUES (?, ?, ?, ?, ?)", b + 2, b, r, b + 10, b + 11);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, accept_order_id, tax_rate, amt, tax_amt, untax_amt, unify_contract_type)"
                + " VALUES (?, ?, ?, ?, ?, 0.13, 113, 13, 100, 'MATERIAL')", b + 3, b, b + 10, b + 12, b + 11);
        // The red invoice holds the item's amounts negated: -113, -13 and -100.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, refund_id, invoice_no, amt, tax_amt, untax_amt) VALUES (?, ?, ?, ?, -113, -13, -100)", b + 6, b, r, "HC" + b);
    }

    @Test
    void refundInvoicesPushedInABatchAreEachPushedNegatedAndMoveOn() {
        long a = id(), b = a + 100;
        refund(a);
        refund(b);
        give("PebUocUnifyContractQryAbilityService", List.of(Map.of("orderId", a + 10, "contractNo", "HT-" + a, "contractName", "合同", "contractAmt", 5000),
                Map.of("orderId", b + 10, "contractNo", "HT-" + b, "contractName", "合同", "contractAmt", 5000)));
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(saleOrder(a + 10), saleOrder(b + 10)));

        // Refund ids are bill + 1 for each bill.
        JSONObject answer = post("FscPushUnifyRefundInvoiceAbilityService/dealPushUnifyRefundInvoiceBatch", Map.of("refundIds", List.of(a + 1, b + 1)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        for (long bill : List.of(a, b)) {
            // Amounts are negative, as on the red invoice, and the contract number comes from the
            // contract records given for order bill + 10.
            assertThat(values(pushed(bill + 1).get(0).getJSONArray("conLine"), "AMOUNT_INTAX", "AMOUNT_NOTAX", "CONTRACT_NUM")).containsExactly("-113/-100/HT-" + bill);
            // After the push the refund is marked pushed (1) and has moved to 2002.
            assertThat(texts("SELECT CONCAT(push_unify_status, '/', refund_status) FROM fsc_order_refund WHERE refund_id = ?", bill + 1)).containsExactly("1/2002");
        }
    }

    // ---- financial sharing ----

    @Test
    void aChargesPayResultFromFinancialSharingPaysItPartly() {
        long c = id();
        // A charge of 100 at audit status 4, found by its advance deposit number "AD"+c, which the
        // request sends as payOrderNo.
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, charge_amount, audit_status, advance_deposit_no, busi_type, user_id) VALUES (?, 100, 4, ?, 1, 9)", c, "AD" + c);
        jdbc.update("INSERT INTO fsc_account_charge_detail (id, charge_id, charge_amount) VALUES (?, ?, 100)", c + 1, c);
        // The pay item links the charge (as fsc_order_id) to its detail c+1; its id c+2 is the
        // payDetailId the result line names.
        jdbc.update("INSERT INTO fsc_finance_pay_item (finance_pay_item_id, fsc_order_id, order_pay_item_id, pay_amount) VALUES (?, ?, ?, 100)", c + 2, c, c + 1);
        // Pays 60 of the 100 in local currency at rate 1, so the local and original amounts agree.
        Map<String, Object> line = Map.of("payDetailId", String.valueOf(c + 2), "payAmt", 60, "payAmtLocal", 60, "payStatus", "1", "currency", "CNY",
                "currencyName", "人民币", "exchangeRate", 1);

        JSONObject answer = post("finance.FscFinanceDealPayResultAbilityService/dealFinancePayResult", Map.of("payOrderNo", "AD" + c, "payOrderId", String.valueOf(c),
                "payTime", "2026-12-13 10:00:00", "operAccount", "10086", "operName", "出纳", "detailList", List.of(line)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // 60 of 100: the charge is partly paid (8), its detail partly (1082), the financial-sharing line paid (1008)
        assertThat(texts("SELECT CONCAT(audit_status, '/', CAST(paid_amount AS DECIMAL(10,2))) FROM fsc_account_charge WHERE charge_id = ?", c)).containsExactly("8/60.00");
        assertThat(texts("SELECT CONCAT(pay_status, '/', CAST(paid_amount AS DECIMAL(10,2))) FROM fsc_account_charge_detail WHERE id = ?", c + 1)).containsExactly("1082/60.00");
        assertThat(texts("SELECT CONCAT(pay_status, '/', CAST(paid_amount AS DECIMAL(10,2))) FROM fsc_finance_pay_item WHERE finance_pay_item_id = ?", c + 2)).containsExactly("1008/60.00");
        // Exactly one log row for the charge, of type 13.
        assertThat(texts("SELECT type FROM fsc_purchase_push_log WHERE object_id = ?", c)).containsExactly("13");
    }

    @Test
    void aFinanceChargeApprovalIsTakenOnlyFromTheApproverOfItsOpenTask() {
        long c = id();
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, charge_amount, audit_status, advance_deposit_no, busi_type, user_id) VALUES (?, 300, 1, ?, 1, 9)", c, "AD" + c);
        // An open task (finish_tag 0) for the charge, and its handler row names station 3302.
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", c, c, c);
        jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, order_id, deal_id) VALUES (?, ?, '3302')", c, c);
        // The map is copied into a HashMap because Map.of cannot be changed, and stationsList is
        // swapped between the two calls.
        Map<String, Object> request = new HashMap<>(Map.of("chargeId", c, "auditResult", 0, "auditRemark", "ok", "busiType", 1, "userId", 5, "name", "approver"));
        String audit = "finance.FscFinanceDealChargeAuditAbilityService/dealFinanceChargeAudit";

        request.put("stationsList", List.of("3303"));
        // A station that does not match the task's handler is refused, and the charge's audit
        // status stays at 1.
        assertThat(status(audit, request)).isNotEqualTo(HttpStatus.OK);
        assertThat(texts("SELECT audit_status FROM fsc_account_charge WHERE charge_id = ?", c)).containsExactly("1");

        request.put("stationsList", List.of("3302"));
        assertThat(post(audit, request).getString("respCode")).isEqualTo("0000");
        // The matching station passes; the charge records the new status, the remark and the
        // approver's name from the request.
        assertThat(texts("SELECT CONCAT(audit_status, '/', audit_remark, '/', audit_user_name) FROM fsc_account_charge WHERE charge_id = ?", c))
                .containsExactly("2/ok/approver");
    }

    @Test
    void aRefundsPayContractsAreListedFromTheContractCentreLeavingOutThoseFilteredOut() {
        long r = id();
        String relation = "INSERT INTO fsc_order_relation (id, fsc_order_id, refund_id, contract_id, contract_no, contract_name, supplier_name) VALUES (?, ?, ?, ?, ?, ?, '供应商')";
        // Three contracts r+21 to r+23 on refund r, each with its own number C1 to C3 and name.
        for (int i = 1; i <= 3; i++) {
            jdbc.update(relation, r + i, r + 10, r, r + 20 + i, "C" + i, "合同" + i);
        }
        // Amounts are sent as strings, and values passes strings through unchanged, so "500.5" is
        // expected as written.
        give("FscFinanceSelectContractAbilityService", List.of(Map.of("contractId", r + 21, "contractCode", "HT1-" + r, "contractAmount", "500.5"),
                Map.of("contractId", r + 22, "contractCode", "HT2-" + r, "contractAmount", "80"), Map.of("contractId", r + 23, "contractCode", "HT3-" + r, "contractAmount", "9")));

        JSONObject answer = post("finance.FscFinanceRefundablePayContractListQryAbilityService/qryRefundablePayContractList",
                Map.of("refundId", r, "filterContractIds", List.of(r + 23), "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(values(answer.getJSONArray("rows"), "contractName", "contractCode", "contractAmount", "supplierName"))
                .containsExactlyInAnyOrder("合同1/HT1-" + r + "/500.5/供应商", "合同2/HT2-" + r + "/80/供应商");
    }

    @Test
    void aRefundsPayContractTheContractCentreDoesNotListKeepsItsOwnNumber() {
        long r = id();
        String relation = "INSERT INTO fsc_order_relation (id, fsc_order_id, refund_id, contract_id, contract_no, contract_name, supplier_name) VALUES (?, ?, ?, ?, ?, ?, '供应商')";
        for (int i = 1; i <= 2; i++) {
            jdbc.update(relation, r + i, r + 10, r, r + 20 + i, "C" + i, "合同" + i);
        }
        // Only contract r+21 is known to the contract centre, and no filter is sent.
        give("FscFinanceSelectContractAbilityService", List.of(Map.of("contractId", r + 21, "contractCode", "HT1-" + r, "contractAmount", "500.5")));

        JSONObject answer = post("finance.FscFinanceRefundablePayContractListQryAbilityService/qryRefundablePayContractList",
                Map.of("refundId", r, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // Contract 2 is still listed, with its own relation number C2 in place of a contract
        // centre code.
        assertThat(values(answer.getJSONArray("rows"), "contractName", "contractCode"))
                .containsExactlyInAnyOrder("合同1/HT1-" + r, "合同2/C2");
    }

    // ---- financial-sharing prints ----

    /** The print logo a user gives (its address in the dictionary) and the handlers of the object's financial-sharing record. */
    private void printSettings(long object) throws IOException {
        // A 4x4 PNG is enough to be a readable image for the print's logo.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Stored through the program's own file client, which returns the name served under
        // /files/.
        String logo = context.getBean(FileClient.class).uploadFileByInputStream("logo", "logo.png", new ByteArrayInputStream(png.toByteArray()));
        // The old logo rows are removed first, so the dictionary has one logo row even though
        // tests share the database.
        jdbc.update("DELETE FROM fsc_dic_dictionary WHERE p_code = 'FSC_FINANCE_PRINT_LOGO'");
        // The link points at this server's port, so the print fetches the logo over HTTP from the
        // running program.
        jdbc.update("INSERT INTO fsc_dic_dictionary (sys_code, p_code, code, title) VALUES ('FSC', 'FSC_FINANCE_PRINT_LOGO', 'logo', ?)",
                "http://127.0.0.1:" + PORT + "/files/" + logo);
        // The organisation, department and user names every print test looks for in the PDF.
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, finance_org_name, finance_dept_name, finance_user_name) VALUES (?, '二级公司', '财务部', '张三')", object);
    }

    /** The text of the first page of the PDF the answer links (its callers read the link, not a code). */
    private String printed(JSONObject answer) throws IOException {
        assertThat(answer.getString("printUrl")).as(answer.toJSONString()).isNotBlank();
        // The print link is expected to start with this server's /files/ prefix; stripping it
        // leaves the name the file client downloads by.
        String path = answer.getString("printUrl").substring(("http://127.0.0.1:" + PORT + "/files/").length());
        try (InputStream pdf = context.getBean(FileClient.class).downLoadToInputStream(path)) {
            // Only page one is read, as iText text, so each test's values must all be on the first
            // page.
            return PdfTextExtractor.getTextFromPage(new PdfReader(pdf.readAllBytes()), 1);
        }
    }

    @Test
    void aFinanceInvoicePrintIsAPdfOfTheBillsNumberAndItsHandlers() throws IOException {
        long b = id();
        printSettings(b);
        // A bill of 339 with order flow 0 and no other rows; the handlers come from printSettings.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time) VALUES (?, ?, 0, 339, NOW())", b, "JS" + b);

        String text = printed(post("finance.FscFinancePrintInvoiceAbilityService/dealFinanceInvoicePrint", Map.of("fscOrderId", b)));

        assertThat(text).contains("JS" + b, "二级公司", "财务部", "张三");
    }

    @Test
    void aShouldPayPrintShowsThePayOrderWithASettlementLineItsShouldPay() throws IOException {
        long p = id();
        printSettings(p);
        // Pay order p (flow 2) of 80 for contract p+5, paid to supplier "供应商丙".
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time, contract_id, payee_name) VALUES (?, ?, 2, 80, NOW(), ?, '供应商丙')",
                p, "FK" + p, p + 5);
        // The should-pay belongs to settlement p+9, and its object number "JS"+p is what the print
        // shows as the settlement.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_no, pay_amount, contract_id, contract_no, contract_name) VALUES (?, ?, ?, 80, ?, ?, '付款合同')",
                p + 1, p + 9, "JS" + p, p + 5, "HT-" + p);
        // Links pay order p to that should-pay for its full 80.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount, item_no) VALUES (?, ?, ?, 80, ?)", p + 2, p, p + 1, "FKX" + p);

        String text = printed(post("finance.FscFinancePurchaseShouldPayPrintAbilityService/fscFinancePurchaseShouldPayPrint", Map.of("fscOrderId", p)));

        assertThat(text).contains("FK" + p, "JS" + p, "HT-" + p, "付款合同", "供应商丙", "二级公司");
    }

    @Test
    void aShouldPayPrintShowsEachSettlementLineWithWhatThisPayOrderPaysOfIt() throws IOException {
        long p = id();
        printSettings(p);
        // The pay order total of 100 equals the 70 and 30 it pays below.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time, contract_id, payee_name) VALUES (?, ?, 2, 100, NOW(), ?, '供应商丙')",
                p, "FK" + p, p + 5);
        // Both settlements owe 500, so a print showing 500 in place of the paid part would not
        // contain 70.00 and 30.00.
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_no, pay_amount, contract_id, contract_no, contract_name) VALUES (?, ?, ?, 500, ?, ?, '付款合同')";
        jdbc.update(shouldPay, p + 1, p + 9, "JS" + p, p + 5, "HT-" + p);
        jdbc.update(shouldPay, p + 3, p + 8, "JSX" + p, p + 5, "HT-" + p);
        // this pay order pays 70 of the first settlement and 30 of the second
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount, item_no) VALUES (?, ?, ?, 70, ?), (?, ?, ?, 30, ?)",
                p + 2, p, p + 1, "FKX1" + p, p + 4, p, p + 3, "FKX2" + p);

        String text = printed(post("finance.FscFinancePurchaseShouldPayPrintAbilityService/fscFinancePurchaseShouldPayPrint", Map.of("fscOrderId", p)));

        // Amounts print with two decimals, so 70 appears as "70.00".
        assertThat(text).contains("JS" + p, "JSX" + p, "70.00", "30.00");
    }

    @Test
    void aWriteOffPrintShowsThePrePaysWrittenOffAndWhatTheirContractHasLeft() throws IOException {
        long b = id();
        printSettings(b);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time) VALUES (?, ?, 0, 300, NOW())", b, "JS" + b);
        // Write-off 120 on bill b, bill type 1.
        jdbc.update("INSERT INTO fsc_finance_write_off_adjust (adjust_id, fsc_order_id, write_off_amt, bill_type, create_time) VALUES (?, ?, 120, 1, NOW())", b + 1, b);
        // The prepay "YF"+b of contract b+5 was paid 200, has 80 left, and 120 of it is written
        // off here.
        jdbc.update("INSERT INTO fsc_finance_write_off_adjust_detail (adjust_detail_id, adjust_id, contract_id, pay_order_no, paid_amount, remain_write_off_amount, write_off_amt)"
                + " VALUES (?, ?, ?, ?, 200, 80, 120)", b + 2, b + 1, b + 5, "YF" + b);
        // the contract of 1000 is settled 300 by this bill and 200 by another
        String relation = "INSERT INTO fsc_order_relation (id, fsc_order_id, contract_id, contract_no, settle_amt, receive_type) VALUES (?, ?, ?, ?, ?, 1)";
        jdbc.update(relation, b + 3, b, b + 5, "HT-" + b, 300);
        jdbc.update(relation, b + 4, b + 9, b + 5, "HT-" + b, 200);
        // The contract amount of 1000 comes from the contract centre; less 300 and 200 settled,
        // 500 is left, printed as "500.00".
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("contractId", b + 5, "contractName", "核销合同", "contractAmount", 1000)));

        // mergerFlag false prints this adjustment by itself.
        String text = printed(post("finance.FscFinanceWriteOffPrintAbilityService/addWriteOffPrint", Map.of("adjustId", b + 1, "mergerFlag", false)));

        assertThat(text).contains("JS" + b, "YF" + b, "HT-" + b, "核销合同", "120.00", "500.00", "二级公司");
    }

    @Test
    void aPrePaymentChargePrintShowsTheChargeAndItsContract() throws IOException {
        long c = id();
        printSettings(c);
        // A charge of 300 at audit status 2, for contract b+5, paid to "供应商乙".
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, charge_amount, audit_status, advance_deposit_no, busi_type, user_id, contract_id, contract_no, contract_name,"
                + " contract_type, recv_dept_name, create_time) VALUES (?, 300, 2, ?, 1, 9, ?, ?, '采购合同', 1, '供应商乙', NOW())", c, "AD" + c, c + 5, "HT-" + c);
        // Contract record with an amount of 5000, matched by contract id.
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("contractId", c + 5, "contractName", "采购合同", "contractAmount", 5000)));

        // The charge id is sent as fscOrderId, with objType 2.
        String text = printed(post("finance.FscFinancePurchasePrePaymentManagerPrintAbilityService/fscPurchasePrePaymentManagerPrint", Map.of("fscOrderId", c, "objType", 2)));

        assertThat(text).contains("AD" + c, "HT-" + c, "采购合同", "供应商乙", "二级公司");
    }
}
