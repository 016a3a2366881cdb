/*
 * Drives the bill ability services end to end over HTTP against a running application and its
 * database, one scenario per test. The scenarios cover refund changes, reopening and finance
 * pay-back, write-offs against claims, clean-up of expired bills, resending a failed create, timed
 * approval, the finance invoice sign, member bill detail and two message consumers. Each test
 * seeds its own rows by JDBC, using a nanoTime base plus small offsets, and some build state by
 * chaining create, invoice and refund calls. Answers from other services come from JSON files in a
 * temp folder, and two properties let approvals finish at once and map state 1002 to 1012.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.zenronix.fsc.bill.consumer.FscPushTracfficInvoiceToYcConsumer;
import com.zenronix.fsc.bill.consumer.FscPushYcSpecialRefundConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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
 * Bill jobs of the bill ability services on rows and stand-in data the tests make: refunds changed, reopened and
 * paid back, write-offs, failed creates sent again, timed approvals and clean-ups, finance invoice signs,
 * member bill detail, the finance-system push messages.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillRefundWriteOffAndTimedJobsTest {

    /**
     * Static so the dynamic property source can read it before the context starts.
     */
    private static final int PORT = freePort();

    private static final Path DATA = folder();

    /**
     * post prepends this prefix. Finance services add their "finance." subpackage to the path they
     * pass.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Values are suppliers resolved when the context starts. The two keyed properties drive the
     * approval and sign tests.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // the approval centre finishes invoice-order approvals (7) at once
        registry.add("uac.standin.audit.7.finish", () -> "true");
        // invoice sign: invoiced (1002) -> sign applied (1012)
        registry.add("osworkflow.standin.invoice_flow_key.1002.auditFlag.1", () -> "1012");
    }

    private static int freePort() {
        // Port 0 makes the operating system pick a free port, and the socket is closed so the
        // server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        // A new folder per class load, so one test class's JSON files are not read by another.
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used to fetch message consumer beans, so their onMessage can be called directly without a
     * broker.
     */
    @Autowired
    private ApplicationContext context;

    /**
     * Fails on any non-200 status. It also fails when respCode is present but not "0000", so a
     * business refusal returned with status 200 still fails the test.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        assertThat(json.getString("respCode")).as(answer.getBody()).isIn("0000", null);
        return json;
    }

    /** The records a user gives a stand-in, as its file in the data folder. */
    private static void give(String name, Object records) {
        try {
            // Overwrites name.json, which is the record list read for that service name.
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The base id of each test; the tests add offsets of up to +111 for related rows.
     */
    private static long id() {
        return System.nanoTime();
    }

    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    private List<BigDecimal> amounts(String sql, Object... args) {
        // BigDecimal values keep their column scale, so the tests compare with compareTo (50
        // equals 50.00) rather than equals.
        return jdbc.queryForList(sql, BigDecimal.class, args);
    }

    private static List<BigDecimal> decimals(String... values) {
        return Arrays.stream(values).map(BigDecimal::new).collect(Collectors.toList());
    }

    /** The create request of a bill of one accepted order of one line at 113 (13 % tax), as the order centre hands it over. */
    private static JSONObject createRequest(long acceptId, int operType) {
        // Map.of takes at most ten pairs, so each map is built in two parts merged through a
        // HashMap.
        Map<String, Object> item = new HashMap<>(Map.of("orderItemId", acceptId + 1, "orderId", acceptId + 2, "acceptOrderId", acceptId,
                "skuName", "paper", "skuNo", "SKU" + acceptId, "taxCode", "1060201010000000000", "price", 113, "purchasePrice", 100,
                "taxRate", new BigDecimal("0.13"), "unit", "box"));
        item.putAll(Map.of("num", 1, "totalNum", 1, "amt", 113, "totalAmt", 113));
        Map<String, Object> info = new HashMap<>(Map.of("acceptOrderId", acceptId, "acceptOrderNo", "YS" + acceptId, "orderId", acceptId + 2,
                "orderNo", "XS" + acceptId, "supplierId", "7001", "supplierName", "supplier", "buynerNo", "B01", "payType", 0, "proPayType", 0,
                "companyId", 8001));
        info.putAll(Map.of("companyName", "buyer co", "inspInvoiceMoney", 113, "inspTotalMoney", 113, "fscOrderItemBOS", List.of(item)));
        // These are the top-level request fields; the invoicing title follows, plus filler values
        // for the address and bank fields.
        JSONObject req = new JSONObject(new HashMap<>(Map.of("userId", acceptId, "name", "tester", "makeType", 2, "receiveType", 1, "orderType", 1,
                "orderSource", "1", "supplierId", 7001, "purchaserId", 8001, "operType", operType, "ruleType", 0)));
        req.putAll(Map.of("buyName", "buyer co", "taxNo", "TAX01", "invoiceType", "00", "invoiceCategory", 1, "isAutoCreateOrder", true));
        // Each address, bank and receiver field gets its own name as a non-empty value.
        for (String field : List.of("address", "bank", "account", "phone", "province", "provinceCode", "city", "cityCode", "area", "areaCode",
                "receiveAddr", "receiveName", "receivePhone")) {
            req.put(field, field);
        }
        // The order info map is keyed by the accept order id as a string.
        req.put("fscOrderInfoBoMap", Map.of(String.valueOf(acceptId), info));
        // One split of 113 containing the one order and its one inspection line of amount 113.
        req.put("splitOrderList", List.of(Map.of("amount", 113, "relOrderList", List.of(Map.of("acceptOrderId", acceptId, "orderId", acceptId + 2,
                "fscOrderItemBOList", List.of(Map.of("inspectionItemId", acceptId + 1, "num", 1, "amt", 113)))))));
        return req;
    }

    private long billOf(long acceptId) {
        // Skips relation rows that carry a refund id. queryForObject throws unless exactly one row
        // matches.
        return jdbc.queryForObject("SELECT fsc_order_id FROM fsc_order_relation WHERE accept_order_id = ? AND refund_id IS NULL", Long.class, acceptId);
    }

    /** A committed bill of one order, invoiced at 113 and posted, and a refund of its invoice saved (1111); answers the refund id. */
    private long savedRefund(long a) {
        // Creates the bill through the service with operType 1.
        post("FscBillOrderCreateAbilityService/dealCreate", createRequest(a, 1));
        long bill = billOf(a);
        // Puts the bill in state 1001 by SQL rather than through an approval, before the invoice
        // is entered.
        jdbc.update("UPDATE fsc_order SET order_state = 1001 WHERE fsc_order_id = ?", bill);
        // One invoice where 100 untaxed + 13 tax = 113, matching the bill total.
        post("FscBillInvoiceMaintainAbilityService/billOrderInvoiceMaintain", Map.of("fscOrderId", bill, "userId", a,
                "fscBillInvoiceMaintainItemBOS", List.of(Map.of("invoiceNo", "INV" + a, "invoiceCode", "C1", "amt", 113, "taxAmt", 13, "untaxAmt", 100, "tax", "0.13"))));
        // Marks the bill posted by SQL.
        jdbc.update("UPDATE fsc_order SET posting_status = '1' WHERE fsc_order_id = ?", bill);
        // Expects the single invoice just entered for this bill.
        long invoice = jdbc.queryForObject("SELECT invoice_id FROM fsc_invoice WHERE fsc_order_id = ?", Long.class, bill);
        // Refunds the whole 113 of that invoice; the Javadoc gives the resulting status as 1111.
        post("FscBillOrderRefundCreateAbilityService/dealRefundCreate", Map.of("fscOrderId", bill, "userId", a, "name", "tester", "operationType", 0,
                "operationDown", 0, "certification", 1, "refundReasonType", 11, "refundNote", "wrong title",
                "invoiceBOS", List.of(Map.of("invoiceId", invoice, "refundAmt", 113))));
        // Expects exactly one refund for the bill.
        return jdbc.queryForObject("SELECT refund_id FROM fsc_order_refund WHERE fsc_order_id = ?", Long.class, bill);
    }

    // --- refunds ---

    @Test
    void savedRefundIsChangedToALowerAmountAndANewNote() {
        // Builds a saved refund of 113 and finds the invoice it refunds.
        long refund = savedRefund(id());
        long invoice = jdbc.queryForObject("SELECT invoice_id FROM fsc_invoice_refund_relation WHERE refund_id = ?", Long.class, refund);

        // Lowers the refunded amount from 113 to 50 and replaces the note.
        post("FscBillOrderRefundUpdateAbilityService/dealRefundUpdate", Map.of("refundId", refund, "userId", 5, "name", "tester", "operationType", 0,
                "operationDown", 0, "certification", 1, "refundReasonType", "11", "refundReason", "title", "refundNote", "title again",
                "invoiceBOS", List.of(Map.of("invoiceId", invoice, "refundAmt", 50, "type", 3))));

        Map<String, Object> changed = row("SELECT refund_status, refund_amount, refund_note FROM fsc_order_refund WHERE refund_id = ?", refund);
        // The refund stays in status 1111 after the change.
        assertThat(changed.get("refund_status")).isEqualTo(1111);
        assertThat((BigDecimal) changed.get("refund_amount")).isEqualByComparingTo("50");
        assertThat(changed.get("refund_note")).isEqualTo("title again");
        // The invoice relation row is updated to 50, and containsExactly also shows no second
        // relation row was added.
        assertThat(amounts("SELECT refund_amt FROM fsc_invoice_refund_relation WHERE refund_id = ?", refund))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("50"));
    }

    @Test
    void refundedInvoiceIsReopenedAsANewBillOnceOnly() {
        // Builds a saved refund and then a reopen request naming it.
        long refund = savedRefund(id());
        // Split across two maps because of the ten-pair limit of Map.of. Tax number TAX02 differs
        // from the bill's TAX01, so the check below proves the new title was used.
        Map<String, Object> request = new HashMap<>(Map.of("refundId", refund, "userId", 5, "name", "tester", "receiveType", 1, "orderSource", 1,
                "supplierId", 7001, "buyName", "buyer co", "taxNo", "TAX02", "address", "addr", "bank", "bank"));
        request.putAll(Map.of("account", "acc", "phone", "123", "invoiceCategory", 2, "receiveEmail", "a@b.c", "invoiceType", "00", "isprofess", "1"));

        // Creates a new bill from the refunded invoice.
        post("FscBillReopenInvoiceAbilityService/dealInvoiceReopen", request);

        Map<String, Object> refunded = row("SELECT reopen_flag, reopen_fsc_order_id FROM fsc_order_refund WHERE refund_id = ?", refund);
        // The refund is flagged as reopened and points at the new bill.
        assertThat(refunded.get("reopen_flag")).isEqualTo(1);
        // Read through Number because the driver may return Integer or Long for the id column.
        long reopened = ((Number) refunded.get("reopen_fsc_order_id")).longValue();
        Map<String, Object> bill = row("SELECT refund_id, total_charge FROM fsc_order WHERE fsc_order_id = ?", reopened);
        // The new bill carries the refund id, and its total equals the 113 refunded.
        assertThat(bill.get("refund_id")).isEqualTo(refund);
        assertThat((BigDecimal) bill.get("total_charge")).isEqualByComparingTo("113");
        assertThat(row("SELECT tax_no FROM fsc_order_invoice WHERE fsc_order_id = ?", reopened).get("tax_no")).isEqualTo("TAX02");
        // a second reopening of the same refund is refused
        assertThat(rest.postForEntity(API + "FscBillReopenInvoiceAbilityService/dealInvoiceReopen", request, String.class).getStatusCode())
                .isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    /**
     * ids: the refund is the base, the bill is +1, the should-pay is +2, the orders are +10 and
     * +11, the items are +3 and +4, and the details are +5 and +6.
     */
    @Test
    void financeRefundTakesEachOrdersAmountFromItsUnpaidShouldPayLine() {
        long refund = id(), bill = refund + 1, shouldPay = refund + 2, orderA = refund + 10, orderB = refund + 11;
        // A refund of 50 in status 1111 with settle type 2.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, settle_type, refund_amount, refund_status) VALUES (?, ?, ?, 2, 50, 1111)",
                refund, "TK" + refund, bill);
        // The refund lines give order A 30 and order B 20, which together make the refund's 50.
        jdbc.update("INSERT INTO fsc_order_item (id, order_id, refund_id, refund_amt, amt) VALUES (?, ?, ?, 30, 30), (?, ?, ?, 20, 20)",
                refund + 3, orderA, refund, refund + 4, orderB, refund);
        // The header of 200 is the sum of the two 100 detail lines, and nothing is paid or
        // refunded yet.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_amount, paid_amount, refund_amount) VALUES (?, 200, 0, 0)", shouldPay);
        // order A's line is unpaid (100 left), order B's paid 60 of 100 (40 left)
        jdbc.update("INSERT INTO fsc_should_pay_detail (id, should_pay_id, fsc_order_id, order_id, should_pay_amt, pay_amount, refund_amount)"
                + " VALUES (?, ?, ?, ?, 100, 0, 0), (?, ?, ?, ?, 100, 60, 0)", refund + 5, shouldPay, bill, orderA, refund + 6, shouldPay, bill, orderB);

        // operationType 1 applies the refund.
        post("finance.FscFinanceOrderRefundPayAbilityService/dealFinanceRefundPay", Map.of("refundId", refund, "operationType", 1));

        // Each detail takes its own order's refund amount, A 30 and B 20, and each fits within
        // what the detail still owes (100 and 40).
        assertThat(amounts("SELECT refund_amount FROM fsc_should_pay_detail WHERE should_pay_id = ? ORDER BY id", shouldPay))
                .usingElementComparator(BigDecimal::compareTo).containsExactlyElementsOf(decimals("30", "20"));
        // The header's refund total is 30 + 20 = 50.
        assertThat((BigDecimal) row("SELECT refund_amount FROM fsc_should_pay WHERE should_pay_id = ?", shouldPay).get("refund_amount")).isEqualByComparingTo("50");
        // The refund records the 50 as its amount to pay, and exactly one link row of 50 joins it
        // to the should-pay.
        assertThat((BigDecimal) row("SELECT to_pay_amount FROM fsc_order_refund WHERE refund_id = ?", refund).get("to_pay_amount")).isEqualByComparingTo("50");
        assertThat(amounts("SELECT amount FROM fsc_refund_should_pay WHERE refund_id = ?", refund))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("50"));
    }

    @Test
    void financeRefundBackedOutGivesItsAmountBackToItsShouldPay() {
        // One order's refund line of 50 against one unpaid detail of 100.
        long refund = id(), bill = refund + 1, shouldPay = refund + 2, order = refund + 10;
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, settle_type, refund_amount, refund_status) VALUES (?, ?, ?, 2, 50, 1111)",
                refund, "TK" + refund, bill);
        jdbc.update("INSERT INTO fsc_order_item (id, order_id, refund_id, refund_amt, amt) VALUES (?, ?, ?, 50, 50)", refund + 3, order, refund);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_amount, paid_amount, refund_amount) VALUES (?, 100, 0, 0)", shouldPay);
        jdbc.update("INSERT INTO fsc_should_pay_detail (id, should_pay_id, fsc_order_id, order_id, should_pay_amt, pay_amount, refund_amount)"
                + " VALUES (?, ?, ?, ?, 100, 0, 0)", refund + 4, shouldPay, bill, order);
        // First applies the refund and confirms the header shows 50.
        post("finance.FscFinanceOrderRefundPayAbilityService/dealFinanceRefundPay", Map.of("refundId", refund, "operationType", 1));
        assertThat((BigDecimal) row("SELECT refund_amount FROM fsc_should_pay WHERE should_pay_id = ?", shouldPay).get("refund_amount")).isEqualByComparingTo("50");

        // operationType 2 reverses the first call, so the detail and the header both go back to 0.
        post("finance.FscFinanceOrderRefundPayAbilityService/dealFinanceRefundPay", Map.of("refundId", refund, "operationType", 2));

        assertThat((BigDecimal) row("SELECT refund_amount FROM fsc_should_pay_detail WHERE id = ?", refund + 4).get("refund_amount")).isEqualByComparingTo("0");
        assertThat((BigDecimal) row("SELECT refund_amount FROM fsc_should_pay WHERE should_pay_id = ?", shouldPay).get("refund_amount")).isEqualByComparingTo("0");
    }

    // --- write-offs ---

    @Test
    void shopBillIsWrittenOffAgainstTheBuyersPostedClaimsInTurn() {
        // Claim detail ids are claim and claim+2, and their claim ids are claim+1 and claim+3.
        long bill = id(), claim = bill + 4;
        String buyer = "BN" + bill;
        // A bill of 150 with nothing written off, linked to the buyer number that the claims also
        // carry.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_type, order_source, total_charge, write_off_amount,"
                + " receive_type, make_type, pay_type, buyner_no, buyner_name) VALUES (?, ?, 1002, 0, 1, 2, 150, 0, 1, 1, 3, ?, 'buyer')", bill, "JS" + bill, buyer);
        // Two items of 100 and 50, for orders bill+10 and bill+11.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_code, amt, write_off_amount) VALUES (?, ?, ?, 'O1', 100, 0), (?, ?, ?, 'O2', 50, 0)",
                bill + 1, bill, bill + 10, bill + 2, bill, bill + 11);
        // Two posted claims of 120 and 80 for the same buyer, with write type 1.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_no, buyer_no, posting_status, claim_amt, write_off_amount, write_type)"
                + " VALUES (?, ?, 'RL1', ?, '1', 120, 0, 1), (?, ?, 'RL2', ?, '1', 80, 0, 1)", claim, claim + 1, buyer, claim + 2, claim + 3, buyer);

        post("FscBillOrderAdvanceWriteAbilityService/orderAdvanceWrite", Map.of("fscOrderId", bill));

        // The whole 150 is written off.
        assertThat((BigDecimal) row("SELECT write_off_amount FROM fsc_order WHERE fsc_order_id = ?", bill).get("write_off_amount")).isEqualByComparingTo("150");
        // Claims are used in detail-id order: the first fills 120 (100 + 20) and the second 30,
        // leaving 50 of it unused.
        assertThat(amounts("SELECT write_off_amount FROM fsc_claim_detail WHERE buyer_no = ? ORDER BY claim_detail_id", buyer))
                .usingElementComparator(BigDecimal::compareTo).containsExactlyElementsOf(decimals("120", "30"));
        // Rows by claim and order: the first claim gives item 1 100 and item 2 20, and the second
        // claim gives item 2 30.
        assertThat(amounts("SELECT this_amount FROM fsc_write_off WHERE fsc_order_id = ? ORDER BY claim_id, order_id", bill))
                .usingElementComparator(BigDecimal::compareTo).containsExactlyElementsOf(decimals("100", "20", "30"));
        // The relation rows match the same pairing: item 1, item 2, item 2.
        assertThat(jdbc.queryForList("SELECT item_id FROM fsc_order_write_relation WHERE fsc_order_id = ? ORDER BY claim_detail_id, item_id", Long.class, bill))
                .containsExactly(bill + 1, bill + 2, bill + 2);
    }

    @Test
    void shopBillWriteOffFillsEachItemOnlyUpToWhatItStillOwes() {
        // The same layout as the previous test, except the header already shows 30 written off.
        long bill = id(), claim = bill + 4;
        String buyer = "BN" + bill;
        // The header's write_off_amount starts at 30, so 120 of the 150 remains.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_type, order_source, total_charge, write_off_amount,"
                + " receive_type, make_type, pay_type, buyner_no, buyner_name) VALUES (?, ?, 1002, 0, 1, 2, 150, 30, 1, 1, 3, ?, 'buyer')", bill, "JS" + bill, buyer);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_code, amt, write_off_amount) VALUES (?, ?, ?, 'O1', 100, 0), (?, ?, ?, 'O2', 50, 0)",
                bill + 1, bill, bill + 10, bill + 2, bill, bill + 11);
        // 30 of item 1 was written off before
        jdbc.update("INSERT INTO fsc_order_write_relation (id, fsc_order_id, item_id, write_off_amount) VALUES (?, ?, ?, 30)", bill + 3, bill, bill + 1);
        // Claims of 50 and 80 give 130, of which only 120 is needed, so 10 of the second claim is
        // left.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_no, buyer_no, posting_status, claim_amt, write_off_amount, write_type)"
                + " VALUES (?, ?, 'RL1', ?, '1', 50, 0, 1), (?, ?, 'RL2', ?, '1', 80, 0, 1)", claim, claim + 1, buyer, claim + 2, claim + 3, buyer);

        post("FscBillOrderAdvanceWriteAbilityService/orderAdvanceWrite", Map.of("fscOrderId", bill));

        // item 1 still owes 70: 50 from the first claim, 20 from the second, whose other 50 goes to item 2
        assertThat(jdbc.queryForList("SELECT CONCAT(item_id - ?, ':', ROUND(write_off_amount)) FROM fsc_order_write_relation WHERE fsc_order_id = ?"
                + " AND claim_detail_id IS NOT NULL ORDER BY claim_detail_id, item_id", String.class, bill, bill)).containsExactly("1:50", "1:20", "2:50");
        // 30 + 50 + 20 + 50 = 150 on the header.
        assertThat((BigDecimal) row("SELECT write_off_amount FROM fsc_order WHERE fsc_order_id = ?", bill).get("write_off_amount")).isEqualByComparingTo("150");
    }

    // --- timed and repeated work ---

    @Test
    void deletedTrafficFeeBillsUntouchedForHalfAYearAreCleared() {
        // Bills in state 1000 and flow 20 that were last updated 7 and 8 months ago should be
        // removed. The one updated 1 month ago and the one in state 1001 should be kept.
        long old = id(), older = old + 1, recent = old + 2, live = old + 3;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, update_time) VALUES (?, 'D1', 1000, 20, NOW() - INTERVAL 7 MONTH),"
                + " (?, 'D2', 1000, 20, NOW() - INTERVAL 8 MONTH), (?, 'D3', 1000, 20, NOW() - INTERVAL 1 MONTH), (?, 'D4', 1001, 20, NOW() - INTERVAL 9 MONTH)",
                old, older, recent, live);

        // Takes no request fields; the bills it works on are found from the table.
        post("FscTracfficInvoiceCreateAbilityService/dealDelExpireOrder", Map.of());

        // Only the recent and the live bill remain.
        assertThat(jdbc.queryForList("SELECT fsc_order_id FROM fsc_order WHERE fsc_order_id IN (?, ?, ?, ?) ORDER BY fsc_order_id", Long.class, old, older, recent, live))
                .containsExactly(recent, live);
    }

    @Test
    void failedBillCreateLoggedByTheDownstreamConsumerIsSentAgain() {
        // The log id is the base +7 and is also its obj_id. The logged request is the operType 0
        // create payload of this accept order.
        long a = id(), log = a + 7;
        jdbc.update("INSERT INTO fsc_order_fail_log (id, obj_id, busi_type, deal_status, busi_fail_req, busi_fail_desc) VALUES (?, ?, '10', 0, ?, 'refused')",
                log, log, createRequest(a, 0).toJSONString());

        // Resends the logged request found by objId.
        post("FscBillOrderSyncRetransAbilityService/dealRetrans", Map.of("objId", log));

        // The log moves from 0 to 2.
        assertThat(row("SELECT deal_status FROM fsc_order_fail_log WHERE id = ?", log).get("deal_status")).isEqualTo(2);
        Map<String, Object> bill = row("SELECT order_state, total_charge FROM fsc_order WHERE fsc_order_id = ?", billOf(a));
        // The bill created from the logged request is in state 1111 with a total of 113.
        assertThat(bill.get("order_state")).isEqualTo(1111);
        assertThat((BigDecimal) bill.get("total_charge")).isEqualByComparingTo("113");
    }

    @Test
    void saleBillDueForApprovalIsApprovedByItsStationsOnlyUser() {
        // station is the base +9 and candidate is the base +7. The task instance is +5 and its
        // object is +6.
        long bill = id(), station = bill + 9, candidate = bill + 7;
        // A sale bill in 1002 on invoice_flow_key with one 100 line, ready to be sent for
        // approval.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, buyner_name, supplier_name) VALUES (?, ?, 1002, 0, 'invoice_flow_key', 1, 1, 100, 0, 1, 1, 2, 'buyer', 'sup')",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category, address, bank, phone, account)"
                + " VALUES (?, 'buyer', 'T1', '00', 1, 'addr', 'bank', '1', 'acc')", bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price, tax_rate, num, sku_name)"
                + " VALUES (?, ?, ?, ?, ?, 100, 100, 0, 100, 0.13, 1, 'pen')", bill + 1, bill, bill + 2, bill + 3, bill + 4);
        // Sends the bill for approval before the task rows are added.
        post("FscBillSendSaleFscOrderApplyAbilityService/sendSaleFscOrderApply", Map.of("fscOrderIds", List.of(bill), "deptId", 11, "deptName", "dept",
                "personId", 12, "personName", "person", "ycUserId", 13, "userId", 5, "name", "sender", "orgPath", "-1-2-", "orgId", 2));
        // its open task at the station, the candidate due an hour ago, the station's one user (the authority service's data)
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", bill + 5, bill, bill + 6);
        // The open task's handler is the station id, stored as a string.
        jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, order_id, deal_id) VALUES (?, ?, ?)", bill + 5, bill, String.valueOf(station));
        // The limit passed an hour ago, so the candidate is overdue when the timed job runs.
        jdbc.update("INSERT INTO fsc_task_candidate (id, fsc_order_id, task_id, oper_id, limit_time) VALUES (?, ?, ?, ?, NOW() - INTERVAL 1 HOUR)",
                candidate, bill, String.valueOf(bill + 5), String.valueOf(station));
        // The station lookup returns one user, 77, whose id and name should end up on the bill.
        give("DycStationOrgSelectUserNameService", List.of(Map.of("stationId", station, "userId", 77, "loginName", "auto", "name", "auto approver",
                "orgId", 2, "orgName", "org")));
        // The candidate row is deleted even if the call fails, so later timed runs in the same
        // database do not find an overdue candidate.
        try {
            post("FscTimeTaskAuditAbilityService/dealTimeTaskAudit", Map.of());
        } finally {
            jdbc.update("DELETE FROM fsc_task_candidate WHERE id = ?", candidate);
        }

        // After approval the bill is at 1042 with send_state 2. The approver is stored as "77,"
        // (id plus trailing comma) with the name from the station lookup.
        Map<String, Object> approved = row("SELECT order_state, send_state, send_oper_id, send_oper_name FROM fsc_order WHERE fsc_order_id = ?", bill);
        assertThat(approved.get("order_state")).isEqualTo(1042);
        assertThat(approved.get("send_state")).isEqualTo(2);
        assertThat(approved.get("send_oper_id")).isEqualTo("77,");
        assertThat(approved.get("send_oper_name")).isEqualTo("auto approver");
    }

    // --- finance-shared bills ---

    @Test
    void financeBillsInvoiceSignIsAppliedForAtItsOpenTasksStation() {
        // A finance bill (settle_platform 1) in 1002 on invoice_flow_key; the task is the base +6.
        long bill = id(), task = bill + 6;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, supplier_id, pay_type) VALUES (?, ?, 1002, 0, 'invoice_flow_key', 1, 1, 113, 1, 1, 1, 2, 7001, 1)",
                bill, "JS" + bill);
        // its financial-sharing details name the accounting entity (ERP org E01), which the user centre knows
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, finance_org_id, exchange_rate, currency, ext3) VALUES (?, 'F01', 1, 'CNY', 'E01')", bill);
        // The org lookup matches the erp code E01 written to ext3 above.
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", 2, "erpOrgCode", "E01", "orgName", "org", "orgTreePath", "-1-2-")));
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price, tax_rate, num,"
                + " settle_item_code, budget_item_code, budget_item_code_last) VALUES (?, ?, ?, ?, ?, 113, 100, 13, 113, 0.13, 1, 'S01', 'B1', 'B1')",
                bill + 2, bill, bill + 3, bill + 4, bill + 5);
        // One invoice numbered I<bill> of 113, where 100 untaxed + 13 tax.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, status, buy_name)"
                + " VALUES (?, ?, ?, 'C1', 113, 100, 13, 1, 'buyer co')", bill + 1, bill, "I" + bill);
        // An open task whose handler is station 3301; its station is recorded on the bill.
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", task, bill, task + 1);
        jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, order_id, deal_id) VALUES (?, ?, '3301')", task, bill);

        // autoSignFlag "0" with the applicant's name and org.
        post("finance.FscFinancePurInvoiceSignApplyAbilityService/dealPurInvoiceSignApply", Map.of("orderId", bill, "autoSignFlag", "0", "userId", 5,
                "name", "applicant", "userName", "u5", "orgId", 2, "orgName", "org"));

        Map<String, Object> applied = row("SELECT order_state, sign_station, invoice_no, buy_name FROM fsc_order WHERE fsc_order_id = ?", bill);
        // 1012 comes from the property that maps state 1002 with auditFlag 1.
        assertThat(applied.get("order_state")).isEqualTo(1012);
        // The station is stored with a trailing comma, and the invoice number with a leading
        // comma.
        assertThat(applied.get("sign_station")).isEqualTo("3301,");
        assertThat(applied.get("invoice_no")).isEqualTo(",I" + bill);
        assertThat(applied.get("buy_name")).isEqualTo("buyer co");
        // A sign temp row records the applicant's name.
        assertThat(row("SELECT name FROM fsc_order_sign_temp WHERE fsc_order_id = ?", bill).get("name")).isEqualTo("applicant");
    }

    // --- member bills ---

    @Test
    void memberBillDetailNamesItsMembershipCycle() {
        // A bill with flow 7 and one membership payment row with cycle 2.
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge) VALUES (?, ?, 1002, 7, 300)", bill, "HY" + bill);
        jdbc.update("INSERT INTO fsc_mem_pay_info (mem_id, fsc_order_id, mem_cycle) VALUES (?, ?, 2)", bill + 1, bill);

        // The detail service turns the stored cycle 2 into the text compared here.
        assertThat(post("FscMemGetOrderDetailAbilityService/getFscOrderDetail", Map.of("fscOrderId", bill)).getString("memCycleStr")).isEqualTo("二年");
    }

    // --- messages to the finance system ---

    /** The finance system's (YC) codes of the refund reason, invoice types and bill type (the user's dictionary). */
    private void financeSystemCodes() {
        // Deleting first makes the inserts repeatable, since more than one test calls this helper
        // on the same database.
        jdbc.update("DELETE FROM fsc_dic_dictionary_exernal WHERE p_code IN ('FSC_YC_REFUND_REASON_TYPE', 'FSC_INVOICE_TYPE_SALE', 'FSC_ORDER_SOURCE')");
        // Maps refund reason 1, invoice types 00 and 01, and order source 1 to their
        // finance-system codes.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title, exernal_sys_code) VALUES"
                + " ('FSC_YC_REFUND_REASON_TYPE', '1', 'R1', 'reason', 'YC'), ('FSC_INVOICE_TYPE_SALE', '00', 'T00', 'special', 'YC'),"
                + " ('FSC_INVOICE_TYPE_SALE', '01', 'T01', 'plain', 'YC'), ('FSC_ORDER_SOURCE', '1', 'S1', 'traffic', 'YC')");
    }

    /** A traffic-fee bill (flow 20) of one line of 113 at 13 % with its invoicing details and its order. */
    private void trafficBill(long bill, int state) {
        // Ids are offsets of bill: the item is +2, the relation is +3, the order item is +5, the
        // accept order is +10 and the order is +11.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, receive_type, make_type) VALUES (?, ?, ?, 20, 'tracffic_fee_flow_key', 1, 1, 113, 0, 1, 2)", bill, "JS" + bill, state);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price, tax_rate, num)"
                + " VALUES (?, ?, ?, ?, ?, 113, 100, 13, 113, 0.13, 1)", bill + 2, bill, bill + 5, bill + 10, bill + 11);
        // The invoicing title for the bill, with invoice type '1'.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category, address, bank, phone, account)"
                + " VALUES (?, 'buyer co', 'T1', '1', 1, 'addr', 'bank', '123', 'acc')", bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?)", bill + 3, bill, bill + 11, bill + 10);
    }

    private void consume(Class<? extends ProxyMessageConsumer> type, Object content) {
        // Calls the consumer bean's onMessage directly with the content as a JSON string, so no
        // broker is involved.
        context.getBean(type).onMessage(new ProxyMessage("T", "*", JSON.toJSONString(content)));
    }

    @Test
    void approvedTrafficFeeBillsArePushedByTheirMessage() {
        financeSystemCodes();
        // The second bill is +100 from the first, so its +2 to +11 offsets stay clear of the first
        // bill's ids.
        long first = id(), second = first + 100;
        trafficBill(first, 1042);
        trafficBill(second, 1042);

        // One message names both bills.
        consume(FscPushTracfficInvoiceToYcConsumer.class, Map.of("fscOrderIds", List.of(first, second)));

        // Both bills go from 1042 to 1003.
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?)", Integer.class, first, second)).containsExactly(1003, 1003);
    }

    @Test
    void submittedSpecialRefundIsPushedByItsMessage() {
        financeSystemCodes();
        // A traffic bill in 1002 with one invoice of 113 and its item.
        long bill = id(), invoice = bill + 1;
        trafficBill(bill, 1002);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status) VALUES (?, ?, 'I1', 113, 1)", invoice, bill);
        // The item has nothing refunded yet and not_red_invoice_status 4.
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price,"
                + " tax_rate, num, refund_amt, inv_type, not_red_invoice_status) VALUES (?, ?, ?, ?, ?, ?, 113, 100, 13, 113, 0.13, 1, 0, 0, 4)",
                bill + 4, invoice, bill, bill + 5, bill + 10, bill + 11);
        // Saves a special refund of the whole 113 (operationType 1) and then reads its id.
        post("FscBillOrderSpecialRefundCreateAbilityService/dealSpecialRefundCreate", Map.of("operationType", 1, "fscOrderId", bill, "certification", 1,
                "refundNote", "note", "refundReasonType", 1, "agentAccount", "agent1", "userId", 5, "orgPath", "-1-2-", "orgId", 2,
                "invoiceBOS", List.of(Map.of("invoiceId", invoice, "refundAmt", 113))));
        long refund = jdbc.queryForObject("SELECT refund_id FROM fsc_order_refund WHERE fsc_order_id = ?", Long.class, bill);

        // The message carries only the refund id.
        consume(FscPushYcSpecialRefundConsumer.class, Map.of("refundId", refund));

        // push_status becomes 1 once the refund is pushed.
        assertThat(row("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", refund).get("push_status")).isEqualTo(1);
    }
}
