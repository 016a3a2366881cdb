/*
 * Drives the bill ability services over HTTP against the Spring Boot app started on a free port,
 * then reads back with JdbcTemplate the rows each call wrote. Each test takes its own keys from
 * id() and most build their body with createRequest, adjusting fields before posting. The post
 * helper fails the test unless the answer is HTTP 200 with respCode "0000" or no respCode. Records
 * for outside centres are written by give as JSON files into the folder registered as
 * standin.data-dir, so they must be given before the call that reads them. PORT and DATA are
 * static so that they exist when the property source runs, before the context starts.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Bill jobs of the bill ability services on rows and stand-in data the tests make: the invoice refund
 * (new form) of an invoiced bill, and the bill creates of the order invoice, the welfare settlement and the
 * unified settlement (on a bill already made, awaiting its approvers), and the finance create-and-pay (bill, should-pay
 * and pay order in one go).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillCreateKindsAndInvoiceRefundJobsTest {

    /**
     * Chosen once when the class loads; server.port is set to it and DEFINED_PORT makes the app
     * listen there, which is where TestRestTemplate sends its requests.
     */
    private static final int PORT = freePort();

    /**
     * A fresh temporary folder for each run; every file give writes lands here.
     */
    private static final Path DATA = folder();

    /**
     * Common prefix of every call; post appends "Service/method", as in
     * "FscBillOrderCreateAbilityService/dealCreate".
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Spring reads these before the context is built, which is why the values come from static
     * fields.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // the approval centre finishes invoice-order approvals (7) at once
        registry.add("uac.standin.audit.7.finish", () -> "true");
    }

    /**
     * Binding port 0 lets the system pick an unused port; try-with-resources closes the socket
     * again so the app can bind that port itself.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // A static initialiser cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Created before the context starts so that its path can be handed over as a property.
     */
    private static Path folder() {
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
     * The result is always below 10^12, leaving room for the small offsets the tests add (a + 1, a
     * + 2, a + 50). Example: a nanoTime of 5_123_456_789_012_345 gives 456_789_012_345.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * The response body is attached as the description of both checks, so a failure shows what the
     * service answered. The parsed body is returned so that callers can read fields such as
     * fscOrderId.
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
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * queryForMap throws unless exactly one row matches, so each use also checks that the row is
     * unique.
     */
    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    /**
     * Amounts are read as BigDecimal and compared with compareTo, because the column scale can
     * make 113 come back as 113.00, which equals() would reject.
     */
    private List<BigDecimal> amounts(String sql, Object... args) {
        return jdbc.queryForList(sql, BigDecimal.class, args);
    }

    /** The create request of a bill of one accepted order of one line at 113 (13 % tax), as the order centre hands it over. */
    private static JSONObject createRequest(long acceptId) {
        // Map.of takes at most ten pairs, so each larger map starts as a HashMap and takes the
        // rest through putAll.
        Map<String, Object> item = new HashMap<>(Map.of("orderItemId", acceptId + 1, "orderId", acceptId + 2, "acceptOrderId", acceptId,
                "skuName", "paper", "skuNo", "SKU" + acceptId, "taxCode", "1060201010000000000", "price", 113, "purchasePrice", 100,
                "taxRate", new BigDecimal("0.13"), "unit", "box"));
        item.putAll(Map.of("num", 1, "totalNum", 1, "amt", 113, "totalAmt", 113));
        Map<String, Object> info = new HashMap<>(Map.of("acceptOrderId", acceptId, "acceptOrderNo", "YS" + acceptId, "orderId", acceptId + 2,
                "orderNo", "XS" + acceptId, "supplierId", "7001", "supplierName", "supplier", "buynerNo", "B01", "payType", 0, "proPayType", 0,
                "companyId", 8001));
        info.putAll(Map.of("companyName", "buyer co", "inspInvoiceMoney", 113, "inspTotalMoney", 113, "fscOrderItemBOS", List.of(item)));
        JSONObject req = new JSONObject(new HashMap<>(Map.of("userId", acceptId, "name", "tester", "makeType", 2, "receiveType", 1, "orderType", 1,
                "orderSource", "1", "supplierId", 7001, "purchaserId", 8001, "operType", 1, "ruleType", 0)));
        req.putAll(Map.of("buyName", "buyer co", "taxNo", "TAX01", "invoiceType", "00", "invoiceCategory", 1, "isAutoCreateOrder", true));
        // Each address, bank and contact field gets its own name as a non-empty value.
        for (String field : List.of("address", "bank", "account", "phone", "province", "provinceCode", "city", "cityCode", "area", "areaCode",
                "receiveAddr", "receiveName", "receivePhone")) {
            req.put(field, field);
        }
        // The key is the accept order id as text; the unified test looks the entry up by
        // String.valueOf(a).
        req.put("fscOrderInfoBoMap", Map.of(String.valueOf(acceptId), info));
        // The relation entry is a HashMap, not a Map.of map, because the unified test calls putAll
        // on it and an immutable map would throw.
        req.put("splitOrderList", List.of(Map.of("amount", 113, "relOrderList", List.of(new HashMap<>(Map.of("acceptOrderId", acceptId,
                "orderId", acceptId + 2, "fscOrderItemBOList", List.of(Map.of("inspectionItemId", acceptId + 1, "num", 1, "amt", 113))))))));
        return req;
    }

    /**
     * The refund_id IS NULL filter skips the relation row that a refund adds for the same accept
     * order. queryForObject throws unless exactly one row remains.
     */
    private long billOf(long acceptId) {
        return jdbc.queryForObject("SELECT fsc_order_id FROM fsc_order_relation WHERE accept_order_id = ? AND refund_id IS NULL", Long.class, acceptId);
    }

    // --- invoice refund ---

    @Test
    void refundOfAnInvoicedBillTakesEveryLineOfItsInvoice() {
        long a = id();
        post("FscBillOrderCreateAbilityService/dealCreate", createRequest(a));
        long bill = billOf(a);
        // Sets the bill's state to 1001 directly in the database instead of through the approval
        // steps.
        jdbc.update("UPDATE fsc_order SET order_state = 1001 WHERE fsc_order_id = ?", bill);
        post("FscBillInvoiceMaintainAbilityService/billOrderInvoiceMaintain", Map.of("fscOrderId", bill, "userId", a,
                "fscBillInvoiceMaintainItemBOS", List.of(Map.of("invoiceNo", "INV" + a, "invoiceCode", "C1", "amt", 113, "taxAmt", 13, "untaxAmt", 100, "tax", "0.13"))));
        // posting_status is likewise set by SQL before the refund is requested.
        jdbc.update("UPDATE fsc_order SET posting_status = '1' WHERE fsc_order_id = ?", bill);
        // Invoice maintenance must have left exactly one invoice on the bill, or queryForObject
        // throws.
        long invoice = jdbc.queryForObject("SELECT invoice_id FROM fsc_invoice WHERE fsc_order_id = ?", Long.class, bill);
        // the invoice's lines, as the invoicing writes them (not red-invoiced, type 0)
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, accept_order_id, order_id, order_item_id, sku_name, amt, num,"
                + " inv_type, not_red_invoice_status) VALUES (?, ?, ?, ?, ?, ?, 'paper', 80, 1, 0, 4), (?, ?, ?, ?, ?, ?, 'pen', 33, 1, 0, 4)",
                a + 10, invoice, bill, a, a + 2, a + 1, a + 11, invoice, bill, a, a + 2, a + 1);

        // refundAmt 113 asks for the whole invoice.
        post("FscBillOrderRefundCreateNewAbilityService/dealRefundCreateNew", Map.of("fscOrderId", bill, "userId", a, "name", "tester",
                "operationType", 0, "operationDown", 0, "certification", 0, "refundReasonType", 11, "refundNote", "wrong title",
                "invoiceBOS", List.of(Map.of("invoiceId", invoice, "refundAmt", 113))));

        Map<String, Object> refund = row("SELECT refund_id, refund_status, refund_amount, refund_note FROM fsc_order_refund WHERE fsc_order_id = ?", bill);
        assertThat(refund.get("refund_status")).isEqualTo(1111);
        assertThat((BigDecimal) refund.get("refund_amount")).isEqualByComparingTo("113");
        assertThat(refund.get("refund_note")).isEqualTo("wrong title");
        long refundId = ((Number) refund.get("refund_id")).longValue();
        // Each invoice line becomes a refund line carrying its own amount, ordered by invoice line
        // id: 80 for a + 10, then 33 for a + 11.
        assertThat(amounts("SELECT refund_amt FROM fsc_order_item WHERE refund_id = ? ORDER BY invoice_item_id", refundId))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("80"), new BigDecimal("33"));
        // The refund's relation row for the accept order carries 80 + 33 = 113.
        assertThat(amounts("SELECT settle_amt FROM fsc_order_relation WHERE refund_id = ? AND accept_order_id = ?", refundId, a))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("113"));
        assertThat(amounts("SELECT refund_amt FROM fsc_invoice_refund_relation WHERE refund_id = ? AND invoice_id = ?", refundId, invoice))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("113"));
    }

    // --- bill creates ---

    @Test
    void orderInvoiceCreateMakesABillOfTheOrderLine() {
        long a = id();
        // Uses the same request as the plain create, sent to the order-invoice endpoint.
        post("FscBillOrderInvoiceCreateAbilityService/dealOrderInvoiceCreate", createRequest(a));
        long bill = billOf(a);
        Map<String, Object> made = row("SELECT order_state, total_charge, make_type, receive_type FROM fsc_order WHERE fsc_order_id = ?", bill);
        assertThat(made.get("order_state")).isEqualTo(1030);
        assertThat((BigDecimal) made.get("total_charge")).isEqualByComparingTo("113");
        // make_type comes straight from the request's makeType 2.
        assertThat(made.get("make_type")).isEqualTo(2);
        Map<String, Object> line = row("SELECT amt, tax_amt FROM fsc_order_item WHERE fsc_order_id = ? AND order_item_id = ?", bill, a + 1);
        assertThat((BigDecimal) line.get("amt")).isEqualByComparingTo("113");
        // A tax of 13 is 113 − 113 / 1.13 at the line's 0.13 rate.
        assertThat((BigDecimal) line.get("tax_amt")).isEqualByComparingTo("13");
    }

    @Test
    void welfareCreateMakesABillAndAnswersItsId() {
        long a = id();
        // The supplier organisation 7001 of createRequest must be on file before the welfare
        // create runs.
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", 7001, "orgCode", "S7001", "orgName", "supplier", "erpOrgCode", "ERP7001")));
        JSONObject request = createRequest(a);
        // Overrides createRequest's operType of 1.
        request.put("operType", 0);
        JSONObject answer = post("FscBillOrderCreateWelfareAbilityService/dealCreateWelfare", request);
        long bill = billOf(a);
        assertThat(answer.getLong("fscOrderId")).isEqualTo(bill);
        Map<String, Object> made = row("SELECT order_state, total_charge FROM fsc_order WHERE fsc_order_id = ?", bill);
        assertThat(made.get("order_state")).isEqualTo(1030);
        assertThat((BigDecimal) made.get("total_charge")).isEqualByComparingTo("113");
        assertThat(amounts("SELECT settle_amt FROM fsc_order_relation WHERE fsc_order_id = ? AND accept_order_id = ?", bill, a))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("113"));
    }

    @Test
    void financeCreateAndPayMakesTheBillItsShouldPayAndAPayOrderToTheSuppliersAccount() {
        // Using supplier a + 50 instead of the fixed 7001 ties the organisation and payee records
        // given below to this test alone.
        long a = id(), sup = a + 50;
        // the order centre's sale voucher of the order, its supplier's and buyer's organisations, the supplier's payee account
        Map<String, Object> line = new HashMap<>(Map.of("orderItemId", String.valueOf(a + 6), "skuName", "paper", "skuCode", "SKU" + a,
                "downLeaveInvoiceNum", 1, "downLeaveInvoiceAmt", 113, "sellingPrice", "113", "purchasingPrice", "113", "purchaseCount", "1",
                "returnCount", "0", "refuseCount", "0"));
        line.putAll(Map.of("tax", "13", "saleFeeMoney", "113", "purchaseFeeMoney", "113", "unitName", "box"));
        Map<String, Object> child = new HashMap<>(Map.of("orderId", String.valueOf(a + 2), "saleFeeMoney", "113", "purNo", "8001", "purName", "buyer co",
                "downTotalLeaveInvoiceAmt", 113, "payType", 0, "proPayType", 0, "companyId", 8001, "companyName", "buyer co", "buynerNo", "B01"));
        child.put("orderItemList", List.of(line));
        // The sale voucher's orderId a + 2 is the same order createRequest uses, and its one line
        // is again 113 with a tax of 13.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(a + 2), "saleVoucherId", String.valueOf(a),
                "saleVoucherNo", "XS" + a, "supNo", String.valueOf(sup), "supName", "supplier", "orderType", "1", "childOrderList", List.of(child))));
        // Two organisation records: the supplier, and the buyer 8001 from createRequest.
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", sup, "orgCode", "S" + sup, "erpOrgCode", "ERP" + sup),
                Map.of("orgId", 8001, "orgCode", "P8001", "erpOrgCode", "ERP8001")));
        // The payee account "AC" + a is what the pay order must show at the end.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, supplier_id, payee_account_name, payee_bank_account, payee_bank_name) VALUES (?, ?, 'supplier', ?, 'ICBC')",
                a, sup, "AC" + a);
        JSONObject order = createRequest(a);
        // Unlike the other creates, this request carries neither the order info map nor the
        // auto-create flag, and it gains the supplier, settlement and currency fields added next.
        order.remove("fscOrderInfoBoMap");
        order.remove("isAutoCreateOrder");
        order.putAll(Map.of("supplierId", sup, "settleType", 1, "cwOrgId", "CW1", "receiveEmail", "a@b.c", "buynerNo", "B01", "exchangeRate", 1,
                "currency", "1", "totalAmount", 113));
        Map<String, Object> pay = new HashMap<>(Map.of("financeDeptId", "D1", "financeDeptName", "finance", "businessItemCode", "B1",
                "businessItemName", "goods", "exchangeRate", 1, "currency", "CNY", "payDate", "2026-12-14", "note", "pay now"));
        // The amount is 113 at every level; the plan line has a balance of 500, of which 113 is
        // occupied.
        pay.put("fscOrderPayItemBOS", List.of(Map.of("itemNo", "1", "payAmount", 113, "localAmount", 113, "financeItemList",
                List.of(Map.of("payItemNo", "F1", "payAmount", 113, "planList", List.of(Map.of("balAmount", 500, "occAmount", 113)))))));

        JSONObject answer = post("finance.FscFinanceBillOrderCreateAndPayAbilityService/createFinanceBillOrderAndPay",
                Map.of("orderReqBO", order, "payReqBO", pay));

        long bill = billOf(a);
        assertThat(answer.getLong("fscOrderId")).isEqualTo(bill);
        Map<String, Object> made = row("SELECT order_state, total_charge FROM fsc_order WHERE fsc_order_id = ?", bill);
        assertThat(made.get("order_state")).isEqualTo(1030);
        assertThat((BigDecimal) made.get("total_charge")).isEqualByComparingTo("113");
        // Should-pay 113, of which 113 is being paid, leaves 113 − 113 = 0 to pay.
        Map<String, Object> shouldPay = row("SELECT should_pay_id, should_pay_amount, paying_amount, to_pay_amount FROM fsc_should_pay WHERE object_id = ?", bill);
        assertThat((BigDecimal) shouldPay.get("should_pay_amount")).isEqualByComparingTo("113");
        assertThat((BigDecimal) shouldPay.get("paying_amount")).isEqualByComparingTo("113");
        assertThat((BigDecimal) shouldPay.get("to_pay_amount")).isEqualByComparingTo("0");
        // The pay order is a second fsc_order row, reached through the pay item that references
        // the should-pay.
        Map<String, Object> payOrder = row("SELECT o.order_flow, o.total_charge, o.payee_bank_account FROM fsc_order o JOIN fsc_order_pay_item i"
                + " ON i.fsc_order_id = o.fsc_order_id WHERE i.should_pay_id = ?", shouldPay.get("should_pay_id"));
        assertThat(payOrder.get("order_flow")).isEqualTo(1);
        assertThat((BigDecimal) payOrder.get("total_charge")).isEqualByComparingTo("113");
        assertThat(payOrder.get("payee_bank_account")).isEqualTo("AC" + a);
    }

    @Test
    @SuppressWarnings("unchecked")
    void unifiedSettleCreateOnABillAwaitingApproversTakesTheOrderAndMovesTheBillOn() {
        // The bill is inserted directly with id a + 7 instead of being created by a call.
        long a = id(), bill = a + 7;
        // a unified settle bill of the order awaiting confirmation (1030 -> 1001), its line, and its open approval task at post P9
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, pay_type, total_charge, settle_type, order_flow_key)"
                + " VALUES (?, ?, 1030, 0, 0, 1, 1, 'invoice_flow_key')", bill, "US" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_id, order_item_id, amt, num) VALUES (?, ?, ?, ?, ?, 1, 1)",
                bill, bill, a, a + 2, a + 2);
        // finish_tag 0 leaves the task open; its deal row at P9 is the source of the "P9," sign
        // station checked below.
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", "T" + bill, bill, bill);
        jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, deal_id, order_id) VALUES (?, 'P9', ?)", "T" + bill, bill);
        JSONObject request = createRequest(a);
        // The unify and organisation fields need two putAll calls because of Map.of's ten-pair
        // limit.
        request.putAll(Map.of("fscOrderId", bill, "unifyDeptId", 31, "unifyDeptName", "dept", "unifyUserName", "user", "unifyUserId", 32,
                "unifyComCode", "C33", "unifyOrgId", 34, "unifyOrgName", "org", "funcAccountId", "F1", "funcAccountName", "book one"));
        request.putAll(Map.of("orgId", 36, "orgName", "org36", "orgPath", "1-36"));
        // The info entry is found under the accept order id as text, the key createRequest used.
        request.getJSONObject("fscOrderInfoBoMap").getJSONObject(String.valueOf(a)).put("contractId", 35);
        Map<String, Object> rel = (Map<String, Object>) request.getJSONArray("splitOrderList").getJSONObject(0).getJSONArray("relOrderList").get(0);
        // thisAmount 113 splits into 100 untaxed plus 13 tax at 0.13.
        rel.putAll(Map.of("thisAmount", 113, "expLineType", "L1", "expTypeCode", "E1", "untaxAmt", 100, "taxAmt", 13, "taxRate", new BigDecimal("0.13")));

        post("FscUnifySettleBillOrderInvoiceCreateAbilityService/dealUnifySettleOrderInvoiceCreate", request);

        // The bill's inserted total_charge of 1 is replaced by 113 from the request, and its
        // to_pay_amount is also 113.
        Map<String, Object> moved = row("SELECT order_state, total_charge, to_pay_amount, sign_station FROM fsc_order WHERE fsc_order_id = ?", bill);
        assertThat(moved.get("order_state")).isEqualTo(1001);
        assertThat((BigDecimal) moved.get("total_charge")).isEqualByComparingTo("113");
        assertThat((BigDecimal) moved.get("to_pay_amount")).isEqualByComparingTo("113");
        assertThat(moved.get("sign_station")).isEqualTo("P9,");
        assertThat(amounts("SELECT settle_amt FROM fsc_order_relation WHERE fsc_order_id = ? AND accept_order_id = ?", bill, a))
                .usingElementComparator(BigDecimal::compareTo).containsExactly(new BigDecimal("113"));
        // One expense type row with code E1 carries the relation's 113.
        assertThat(row("SELECT exp_type_code, amount FROM fsc_expense_type WHERE fsc_order_id = ?", bill))
                .containsEntry("exp_type_code", "E1").extractingByKey("amount").satisfies(v -> assertThat((BigDecimal) v).isEqualByComparingTo("113"));
    }
}
