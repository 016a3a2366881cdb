/*
 * Boots the whole application on a free port, with its data folder in a new temporary directory,
 * then calls bill ability endpoints over HTTP and checks their effect with direct SQL on the same
 * database. Each test seeds its own rows with keys taken from System.nanoTime plus small offsets,
 * so its queries see only its own data even though the context and tables are shared across tests.
 * Records of outside services are written as JSON files into the data folder by give. The helpers
 * ok and post assert different things: ok requires respCode 0000, while post requires only HTTP
 * 200. The class-level DirtiesContext discards the context when the class finishes, so its port
 * and folder settings do not carry into later test classes.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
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
 * Jobs of the bill ability services: a purchaser's pay refund with its approval started reads the business item of the
 * bill its should-refund names; an engineering settle bill (order flow 16) is made on its shipped process
 * (engineering_invoice_flow_key), to be invoiced. Also the bill jobs of approval withdraw check, illustrate
 * and check rows, invoice return and delete, item lists, traffic-fee withdraw, capital plans, finance drafts, pushes of
 * settle bills and write-off adjustments (and their cancels) to financial sharing, and the welfare invoice list.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillPurchaserRefundAndEngineeringSettleJobsTest {

    /**
     * Chosen once when the class loads, before Spring calls settings, so the same port goes into
     * server.port and the DEFINED_PORT server listens on it.
     */
    private static final int PORT = freePort();

    /**
     * Created at class load as a new temporary directory; give writes into it and settings passes
     * its path to the context.
     */
    private static final Path DATA = folder();

    /**
     * Every endpoint path is this prefix plus a service name and method, such as
     * FscBillInvoiceDeleteAbilityService/deleteInvoice; finance services add a finance. segment
     * before the service name.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // The supplier is read when the context starts, and PORT is already fixed by then.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        // Binding port 0 lets the operating system pick an unused port. The socket closes at the
        // end of the try block so the server can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // Rethrown unchecked because this runs from a static field initializer, which cannot
            // throw checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-r16");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Posts the body as JSON and requires the service's respCode to be 0000. The raw body is the
     * assertion's description, so a failure shows the service's own message.
     */
    private void ok(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(BILL + path, body, String.class);
        assertThat(JSONObject.parseObject(answer.getBody()).getString("respCode")).as(answer.getBody()).isEqualTo("0000");
    }

    /**
     * queryForMap throws unless exactly one row matches, so every call also asserts a single
     * match. Column aliases in the SQL become the map keys.
     */
    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    /**
     * Unlike ok, this checks only that the HTTP status is 200. It leaves respCode and the payload
     * to the caller, which receives the parsed answer.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(BILL + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Reads the first column of every row as a String. Tests build one string per row with CONCAT,
     * so a single list comparison covers several columns.
     */
    private List<String> texts(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * Writes the records as one JSON file named after the service into the data folder. Any
     * earlier file of that name is replaced, so the last give for a name wins across tests.
     */
    private static void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Collects one key from each row in array order, giving null where a row lacks the key. Each
     * element must be a JSON object, or the cast fails.
     */
    private static List<Object> values(JSONArray rows, String key) {
        return rows.stream().map(r -> ((JSONObject) r).get(key)).collect(java.util.stream.Collectors.toList());
    }

    @Test
    void purchaserRefundWithItsApprovalStartedGoesIntoApprovalOnItsShouldRefundsBill() {
        // The should-refund id is s, its bill s + 1, the unrelated bill s + 2 and the pay order s
        // + 3, so all four keys are distinct.
        long s = System.nanoTime(), bill = s + 1;
        // two bills' finance rows: the refund must read its own bill's, not all of them
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, business_item_name) VALUES (?, 'works'), (?, 'other')", bill, bill + 1);
        // The should-refund points at bill and owes 100, of which the request below refunds 80.
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_amount, paying_amount, paid_amount, trade_mode, payee_id, payer_id,"
                + " fsc_order_id, pay_order_id, user_type) VALUES (?, 100, 0, 0, 1, 9001, 8001, ?, ?, 1)", s, bill, bill + 2);

        // The request refunds 80 against should-refund s and occupies 80 of capital plan 71 on
        // contract HT1; these are the values the checks below look for.
        ok("FscBillPayRefundCreateAbilityService/dealPayRefundCreate", Map.ofEntries(Map.entry("operationType", 1),
                Map.entry("refundNo", "TK" + s), Map.entry("refundDate", "2026-12-01"), Map.entry("refundReasonType", 1), Map.entry("refundAmount", 80),
                Map.entry("userType", 1), Map.entry("isprofess", "0"), Map.entry("agentUserId", 3), Map.entry("agentUserName", "agent"),
                Map.entry("agentDeptId", 4), Map.entry("agentDeptName", "dept"), Map.entry("agentAccount", "ag1"), Map.entry("userId", 5),
                Map.entry("name", "t"), Map.entry("orgId", 2), Map.entry("orgPath", "-1-2-"),
                Map.entry("fscRefundShouldPayBOS", List.of(Map.of("refundShouldPayId", s, "refundAmt", 80))),
                Map.entry("planItemBOs", List.of(Map.of("contractCapitalPlanId", 71, "contractNum", "HT1", "occAmount", 80)))));

        // The refund is found by its number, TK plus s, which no other test uses.
        Map<String, Object> refund = row("SELECT refund_id, refund_status, audit_status, fsc_order_id FROM fsc_order_refund WHERE refund_no = ?", "TK" + s);
        // in approval (1012), its approval under review (audit status 1) with its create log, on the should-refund's bill
        assertThat(refund).containsEntry("refund_status", 1012).containsEntry("audit_status", 1).containsEntry("fsc_order_id", bill);
        // Exactly one approval log row is expected on the refund id. COUNT comes back as a Long,
        // hence 1L.
        assertThat(row("SELECT COUNT(*) n FROM uoc_approval_log WHERE order_id = ?", refund.get("refund_id")).get("n")).isEqualTo(1L);
        // ROUND without digits gives a whole number of scale zero, so it matches BigDecimal 80
        // under equals, which compares scale as well as value.
        assertThat(row("SELECT ROUND(occ_amount) a, contract_num FROM fsc_plan_pay_item WHERE fsc_order_id = ?", refund.get("refund_id")))
                .containsEntry("contract_num", "HT1").containsEntry("a", new java.math.BigDecimal("80"));
    }

    @Test
    void engineeringSettleBillOfTwoContractsIsMadeToBeInvoicedOnItsProcess() throws IOException {
        // Item ids are bill + 1 and + 2 and relation ids bill + 3 and + 4. The pay node ids bill +
        // 7 and + 8 match the items' order ids.
        long bill = System.nanoTime();
        // The enterprise account list holds buyer number BN1, the value the request sends as
        // buynerNo.
        Files.write(DATA.resolve("UmcQryEnterpriseAccountListAbilityService.json"),
                "[{\"buyerNo\":\"BN1\",\"accountId\":31,\"accountName\":\"set one\"}]".getBytes(StandardCharsets.UTF_8));
        // each contract's agreed payment point (the contract centre's), which the items' order ids name
        Files.write(DATA.resolve("ContractQueryPayNodeAbilityService.json"), ("[{\"id\":" + (bill + 7) + ",\"relateId\":11,\"planAmount\":113},"
                + "{\"id\":" + (bill + 8) + ",\"relateId\":12,\"planAmount\":56.5}]").getBytes(StandardCharsets.UTF_8));
        // Contract 11 settles 113 (100 plus 13 tax) and contract 12 settles 56.5 (50 plus 6.5),
        // both at rate 0.13.
        jdbc.update("INSERT INTO fsc_order_item_temp (id, fsc_order_id, order_id, contract_id, contract_no, amt, untax_amt, tax_amt, tax_rate, contract_settle_state,"
                + " contract_settle_desc, contract_should_pay_date) VALUES (?, ?, ?, 11, 'HT-A', 113, 100, 13, 0.13, '1', 'first', NOW()),"
                + " (?, ?, ?, 12, 'HT-B', 56.5, 50, 6.5, 0.13, '1', 'second', NOW())", bill + 1, bill, bill + 7, bill + 2, bill, bill + 8);
        jdbc.update("INSERT INTO fsc_order_relation_temp (id, fsc_order_id, contract_id, contract_no, settle_amt) VALUES (?, ?, 11, 'HT-A', 113),"
                + " (?, ?, 12, 'HT-B', 56.5)", bill + 3, bill, bill + 4, bill);

        ok("finance.FscEngineeringInvoiceCreateAbilityService/dealEngineeringInvoiceCreate", Map.ofEntries(Map.entry("fscOrderId", bill),
                Map.entry("supplierId", 7001), Map.entry("supplierErpNo", "S1"), Map.entry("purchaserId", 5), Map.entry("buyName", "buyer co"),
                Map.entry("phone", "1"), Map.entry("invoiceCategory", 2), Map.entry("invoiceType", "1"), Map.entry("cwOrgId", "E01"),
                Map.entry("buynerNo", "BN1"), Map.entry("exchangeRate", 1), Map.entry("financeOrgId", "F01"), Map.entry("userId", 5), Map.entry("name", "t"), Map.entry("userName", "u5"), Map.entry("orgId", 2)));

        // The expected total is 113 + 56.5 = 169.5, rounded to one place to give that exact
        // BigDecimal. Both temporary items must become real items of the bill, which must be in
        // state 1001.
        assertThat(row("SELECT order_state, order_flow_key, ROUND(total_charge, 1) t, (SELECT COUNT(*) FROM fsc_order_item i WHERE i.fsc_order_id = o.fsc_order_id) n"
                + " FROM fsc_order o WHERE fsc_order_id = ?", bill)).containsEntry("order_state", 1001).containsEntry("order_flow_key", "engineering_invoice_flow_key")
                .containsEntry("t", new java.math.BigDecimal("169.5")).containsEntry("n", 2L);
        // the finance row is the request's finance data (its budget release reads the finance company)
        assertThat(row("SELECT finance_org_id, ext4 FROM fsc_order_finance WHERE fsc_order_id = ?", bill)).containsEntry("finance_org_id", "F01").containsEntry("ext4", "1");
    }

    @Test
    void approvalWithdrawCheckRefusesABillWhoseLastApprovalStepIsDecided() {
        // The two bills differ only in whether their log entry has an auditResult; both have
        // objType 1 and operator 3.
        long bill = System.nanoTime(), other = bill + 1;
        // the approval centre's log: the bill's last step decided (passed, 0), the other's not yet
        give("UacQryAuditLogAbilityService", List.of(Map.of("objId", String.valueOf(bill), "objType", 1, "operId", 3, "auditResult", 0),
                Map.of("objId", String.valueOf(other), "objType", 1, "operId", 3)));
        String path = "FscBillOrderApprovalCancelAbilityService/qryAuditLog";
        // The refusal comes back as HTTP 500 rather than as a respCode, so the status itself is
        // checked here.
        assertThat(rest.postForEntity(BILL + path, Map.of("objId", String.valueOf(bill), "objType", 1), String.class).getStatusCode())
                .isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        // The bill whose step is not decided passes the check.
        ok(path, Map.of("objId", String.valueOf(other), "objType", 1));
    }

    @Test
    void illustrateOfABillToBeConfirmedIsKeptOnItsItemsTemporaryColumns() {
        long bill = System.nanoTime();
        // The bill starts in state 1016. Items 11 and 12 start with descriptions a and b and
        // models m1 and m2.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state) VALUES (?, ?, 1016)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, product_description, specifications_model) VALUES (?, ?, 11, 'a', 'm1'),"
                + " (?, ?, 12, 'b', 'm2')", bill + 1, bill, bill + 2, bill);
        // post is used because only the stored rows are checked afterward, not the respCode.
        post("FscBillSendSaleFscOrderApplyAbilityService/saveFscIllustrate", Map.of("fscOrderId", bill, "updateBos", List.of(
                Map.of("id", bill + 1, "orderId", 11, "productDescription", "new a", "specificationsModel", "M-1"),
                Map.of("id", bill + 2, "orderId", 12, "productDescription", "new b", "specificationsModel", "M-2"))));
        // Each row reads the original description, then the temporary description and model. a/new
        // a/M-1 shows the edit landed in the temporary columns while product_description kept a.
        assertThat(texts("SELECT CONCAT(product_description, '/', product_description_temp, '/', specifications_model_temp) FROM fsc_order_item"
                + " WHERE fsc_order_id = ? ORDER BY id", bill)).containsExactly("a/new a/M-1", "b/new b/M-2");
    }

    @Test
    void checkOfABillsItemsRecordsOnlyTheModelTooLong() {
        long bill = System.nanoTime();
        // the second item's model (its saved illustrate) is over 40 characters
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_code, sku_name, product_description, specifications_model,"
                + " specifications_model_temp) VALUES (?, ?, 11, 'O11', 'pen', 'pen', 'm1', NULL), (?, ?, 12, 'O12', 'ink', 'ink', 'm2', ?)",
                bill + 1, bill, bill + 2, bill, "M".repeat(41));
        // fscOrderId is sent as a string, and the answer returns it as a number.
        JSONObject answer = post("FscBillSendSaleFscOrderApplyAbilityService/checkUpdateData", Map.of("fscOrderId", String.valueOf(bill), "fscOrderNo", "JS" + bill));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getLong("fscOrderId")).isEqualTo(bill);
        // One row is expected, for the item whose temporary model has 41 characters: type 0, order
        // code O12, sku ink and the bill number sent in the request. The first item has no
        // temporary model and only m1, so it records nothing.
        assertThat(texts("SELECT CONCAT(type, '/', order_no, '/', sku_name, '/', obj_no) FROM fsc_check_temp WHERE obj_id = ?", bill))
                .containsExactly("0/O12/ink/JS" + bill);
    }

    @Test
    void checkRowsAreListedForTheAskedBillsOnly() {
        long bill = System.nanoTime(), other = bill + 1, third = bill + 2;
        // Three bills each get one check row; the third bill's row is type 0 and that bill is not
        // asked for.
        jdbc.update("INSERT INTO fsc_check_temp (obj_id, type, reason, sku_name) VALUES (?, '1', 'r', 'a'), (?, '1', 'r', 'b'), (?, '0', 'r', 'c')",
                bill, other, third);
        JSONObject answer = post("FscBillSendSaleFscOrderApplyAbilityService/qryCheckTemp", Map.of("objIds", List.of(bill, other), "pageNo", 1, "pageSize", 10));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The third bill's sku c must be absent, which shows that objIds filters the rows.
        assertThat(values(answer.getJSONArray("rows"), "skuName")).containsExactlyInAnyOrder("a", "b");
        // no check of type 0 (a limit exceeded) among them
        assertThat(answer.getString("type")).isEqualTo("0");
    }

    @Test
    void returnedInvoicesOfASignedBillAreDeletedAndTheBillIsToBeInvoicedAgain() {
        long bill = System.nanoTime();
        // The bill starts signed, in state 1002, with two invoices and one attachment of obj_type
        // 1.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state) VALUES (?, ?, 1002)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no) VALUES (?, ?, 'I1'), (?, ?, 'I2')", bill + 1, bill, bill + 2, bill);
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, fsc_order_id, obj_type, attachment_name) VALUES (?, ?, 1, 'a.pdf')", bill + 3, bill);
        ok("FscBillInvoiceEditAbilityService/returnInvoice", Map.of("fscOrderId", bill));
        // Afterward the bill is back at 1001, and both counts are zero.
        assertThat(row("SELECT order_state, (SELECT COUNT(*) FROM fsc_invoice WHERE fsc_order_id = o.fsc_order_id) i,"
                + " (SELECT COUNT(*) FROM fsc_attachment WHERE fsc_order_id = o.fsc_order_id) a FROM fsc_order o WHERE fsc_order_id = ?", bill))
                .containsEntry("order_state", 1001).containsEntry("i", 0L).containsEntry("a", 0L);
    }

    @Test
    void invoiceItemExportGivesEachBillItsTitleAndInvoiceLines() {
        long bill = System.nanoTime(), other = bill + 1;
        // Each bill's title row carries its buyer name, which the check below uses as the map key.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name) VALUES (?, 'buyer A'), (?, 'buyer B')", bill, other);
        // lines as the program writes them (invoice type 0, not-red status 4); an electronic invoice (category 3) is numbered code + number
        jdbc.update("INSERT INTO fsc_invoice_item (id, fsc_order_id, invoice_no, invoice_code, invoice_category, amt, inv_type, not_red_invoice_status) VALUES"
                + " (?, ?, '0001', 'C1', '3', 10, 0, 4), (?, ?, '0002', 'C2', '1', 20, 0, 4), (?, ?, '0003', 'C3', '3', 30, 0, 4)", bill + 2, bill, bill + 3, bill, bill + 4, other);
        // Each list entry pairs a title, orderInvoiceBO, with its lines, invoiceItemBOList.
        JSONArray list = post("FscBillOrderInvoiceItemListQueryAbilityService/qryInvoiceItemListExport", Map.of("fscOrderIds", List.of(bill, other)))
                .getJSONArray("list");
        // toMap throws on a duplicate key, so two entries with the same buyer name would fail here
        // rather than be merged.
        Map<String, List<Object>> lines = list.stream().map(e -> (JSONObject) e).collect(java.util.stream.Collectors.toMap(
                e -> e.getJSONObject("orderInvoiceBO").getString("buyName"), e -> values(e.getJSONArray("invoiceItemBOList"), "invoiceNo")));
        // Electronic lines join code and number, C1 + 0001 = C10001 and C3 + 0003 = C30003, while
        // category 1 keeps 0002 alone. List equality also fixes the order of the lines within a
        // bill.
        assertThat(lines).containsEntry("buyer A", List.of("C10001", "0002")).containsEntry("buyer B", List.of("C30003"));
    }

    @Test
    void settleItemListOfABillListsTheAskedAcceptanceOrdersOnly() {
        long bill = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no) VALUES (?, ?)", bill, "JS" + bill);
        // Three relation rows under one bill, with acceptance orders bill + 11, + 12 and + 13.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, order_no) VALUES (?, ?, ?, 'OA'), (?, ?, ?, 'OB'), (?, ?, ?, 'OC')",
                bill + 1, bill, bill + 11, bill + 2, bill, bill + 12, bill + 3, bill, bill + 13);
        JSONObject answer = post("FscBillSettlAndOrderItemListQueryAbilityService/querySettlAndOrderOneItemList", Map.of("fscOrderId", bill,
                "acceptOrderIds", List.of(bill + 11, bill + 13), "pageNo", 1, "pageSize", 10));
        // Asking for + 11 and + 13 leaves OA and OC.
        assertThat(values(answer.getJSONArray("rows"), "orderNo")).containsExactlyInAnyOrder("OA", "OC");
        // recordsTotal counts only the two matched rows, not all three of the bill's rows.
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
    }

    @Test
    void refundItemListGivesEachLineItsOrderNumber() {
        long refund = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no) VALUES (?, ?)", refund, "TK" + refund);
        // The refund's relations and items are linked by order id, + 11 and + 12.
        jdbc.update("INSERT INTO fsc_order_relation (id, refund_id, order_id, order_no) VALUES (?, ?, ?, 'RO1'), (?, ?, ?, 'RO2')",
                refund + 1, refund, refund + 11, refund + 2, refund, refund + 12);
        jdbc.update("INSERT INTO fsc_order_item (id, refund_id, order_id, sku_name) VALUES (?, ?, ?, 'k1'), (?, ?, ?, 'k2')",
                refund + 3, refund, refund + 11, refund + 4, refund, refund + 12);
        JSONArray lines = post("FscBillSettlAndOrderItemListQueryAbilityService/queryRefundSettlAndOrderItemList", Map.of("refundId", refund))
                .getJSONArray("fscOrderItemDetailBOS");
        // Each item must carry the order number of the relation with the same order id: k1 from
        // order + 11 gets RO1, and k2 gets RO2.
        assertThat(lines.stream().map(e -> ((JSONObject) e).getString("skuName") + "/" + ((JSONObject) e).getString("orderNo")))
                .containsExactlyInAnyOrder("k1/RO1", "k2/RO2");
    }

    @Test
    void trafficFeeApprovalsWithdrawnGoBackToDraftUnlessAStepWasDecided() {
        long bill = System.nanoTime(), other = bill + 1, decided = bill + 2;
        // All three bills start at state 1040 with send state 1.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, send_state) VALUES (?, 'LL1', 1040, 1), (?, 'LL2', 1040, 1), (?, 'LL3', 1040, 1)",
                bill, other, decided);
        // the third bill's approval has a decided step in its log
        jdbc.update("INSERT INTO uoc_approval_log (id, order_id, obj_type, audit_result) VALUES (?, ?, 6, 0)", decided, decided);
        String path = "FscTracfficInvoiceAuditAbilityService/dealTracfficInvoiceAuditCanceL";
        // The two bills with no decided step are withdrawn together in one call.
        ok(path, Map.of("orderIds", List.of(bill, other), "userId", 5, "name", "t"));
        // The bill with a decided step is refused with HTTP 500.
        assertThat(rest.postForEntity(BILL + path, Map.of("orderIds", List.of(decided), "userId", 5, "name", "t"), String.class).getStatusCode())
                .isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        // Ordering by id gives bill, other, decided. The first two go to 1111/999, and the refused
        // one keeps 1040/1, so the failed call changed nothing.
        assertThat(texts("SELECT CONCAT(order_state, '/', send_state) FROM fsc_order WHERE fsc_order_id IN (?, ?, ?) ORDER BY fsc_order_id", bill, other, decided))
                .containsExactly("1111/999", "1111/999", "1040/1");
    }

    @Test
    void capitalPlansOccupiedByABillAreListedWithTheirItemsAndAmounts() {
        long bill = System.nanoTime();
        // bill_id holds the bill id as text. The third plan belongs to bill + 9 and must not be
        // listed.
        jdbc.update("INSERT INTO fsc_operate_capital_plan (id, bill_id, item_name, amount, contract_num) VALUES (?, ?, 'plan a', 100, 'HT1'),"
                + " (?, ?, 'plan b', 50, 'HT2'), (?, ?, 'other', 1, 'HT3')", bill + 1, String.valueOf(bill), bill + 2, String.valueOf(bill), bill + 3, String.valueOf(bill + 9));
        JSONArray plans = post("FscUnifySettleBillOrderInvoiceCreateAbilityService/qryOperateCapitalPlan", Map.of("fscOrderId", bill)).getJSONArray("fundingplanList");
        // Amounts are compared as whole numbers after intValue, so 100 and 50 match whatever scale
        // the column has.
        assertThat(plans.stream().map(e -> ((JSONObject) e).getString("itemName") + "/" + ((JSONObject) e).getBigDecimal("amount").intValue() + "/"
                + ((JSONObject) e).getString("contractNum"))).containsExactlyInAnyOrder("plan a/100/HT1", "plan b/50/HT2");
    }

    @Test
    void expenseTypeOfOneLineIsChangedByItsId() {
        long line = System.nanoTime();
        // Both rows belong to bill line + 9 and both start as OLD/C0; only the row whose id is
        // line should change.
        jdbc.update("INSERT INTO fsc_expense_type (id, fsc_order_id, order_id, exp_line_type, exp_type_code) VALUES (?, ?, 1, 'OLD', 'C0'), (?, ?, 2, 'OLD', 'C0')",
                line, line + 9, line + 1, line + 9);
        // Going by the check below, expType lands in exp_line_type and expTypeId in exp_type_code.
        ok("FscUpdateItemExpTypeAbilityService/updateItemExpTypeId", Map.of("id", line, "expType", "2", "expTypeId", "EXP9"));
        // Ordered by id, line comes first as 2/EXP9, and line + 1 is left as it was.
        assertThat(texts("SELECT CONCAT(exp_line_type, '/', exp_type_code) FROM fsc_expense_type WHERE fsc_order_id = ? ORDER BY id", line + 9))
                .containsExactly("2/EXP9", "OLD/C0");
    }

    @Test
    void financeBillDraftOfOneContractIsListedAndDeleted() {
        long bill = System.nanoTime();
        // Contract 11 has two relation rows, one item and attachment a.pdf; contract 12 has one of
        // each. Deleting 11 must therefore leave only 12 in all three tables.
        jdbc.update("INSERT INTO fsc_order_relation_temp (id, fsc_order_id, contract_id, accept_order_id, order_no) VALUES (?, ?, 11, ?, 'OA'), (?, ?, 11, ?, 'OB'),"
                + " (?, ?, 12, ?, 'OC')", bill + 1, bill, bill + 21, bill + 2, bill, bill + 22, bill + 3, bill, bill + 23);
        jdbc.update("INSERT INTO fsc_order_item_temp (id, fsc_order_id, contract_id, accept_order_id, amt) VALUES (?, ?, 11, ?, 10), (?, ?, 12, ?, 30)",
                bill + 4, bill, bill + 21, bill + 6, bill, bill + 23);
        jdbc.update("INSERT INTO fsc_attachment_temp (attachment_id, fsc_order_id, obj_id, attachment_name) VALUES (?, ?, 11, 'a.pdf'), (?, ?, 12, 'b.pdf')",
                bill + 7, bill, bill + 8, bill);
        String api = "finance.FscFinanceBillOrderCreateAbilityService/";

        // Listing contract 11 returns its relations OA and OB and only the attachment whose obj_id
        // is 11.
        JSONObject listed = post(api + "queryFinanceTemp", Map.of("fscOrderId", bill, "contractId", 11, "settleType", 2, "pageNo", 1, "pageSize", 10));
        assertThat(values(listed.getJSONArray("rows"), "orderNo")).containsExactlyInAnyOrder("OA", "OB");
        assertThat(values(listed.getJSONArray("attachmentList"), "attachmentName")).containsExactly("a.pdf");

        ok(api + "deleteFinanceTemp", Map.of("fscOrderId", bill, "contractId", 11));
        // Each subquery's GROUP_CONCAT lists the contracts left in one temporary table. CONCAT
        // yields NULL if any table had been emptied, so 12/12/12 requires contract 12 to survive
        // in all three tables.
        assertThat(texts("SELECT CONCAT((SELECT GROUP_CONCAT(contract_id) FROM fsc_order_relation_temp WHERE fsc_order_id = ?), '/',"
                + " (SELECT GROUP_CONCAT(contract_id) FROM fsc_order_item_temp WHERE fsc_order_id = ?), '/',"
                + " (SELECT GROUP_CONCAT(obj_id) FROM fsc_attachment_temp WHERE fsc_order_id = ?))", bill, bill, bill)).containsExactly("12/12/12");
    }

    @Test
    void settleBillsArePushedToFinancialSharingInABatchEachWithItsContract() {
        // other is bill + 50, far enough apart that the two bills' keys, b to b + 5, never
        // overlap.
        long bill = System.nanoTime(), other = bill + 50;
        // Each bill's sale order b + 1 has one child order with isPushErp 0 and no items.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(bill, other).stream().map(b -> Map.of("orderId", String.valueOf(b + 1),
                "childOrderList", List.of(Map.of("orderId", String.valueOf(b + 1), "isPushErp", 0, "orderItemList", List.of())))).toArray());
        // Contract amounts are keyed by contract id b + 2: 1000 for bill and 500 for other.
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("contractId", bill + 2, "contractName", "c", "contractAmount", 1000),
                Map.of("contractId", other + 2, "contractName", "d", "contractAmount", 500)));
        for (long b : List.of(bill, other)) {
            // Each bill is in state 1003, with 113 charged and nothing written off.
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, pur_write_off_amount, create_time) VALUES (?, ?, 0, 1003, 113, 0, NOW())",
                    b, "JS" + b);
            // Push status starts at 0 for both bills.
            jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, exchange_rate, cash_item_code, cash_item_name) VALUES (?, 0, 1, 'CF01', 'Cash')", b);
            // The relation row reuses b as its id and names contract b + 2 as HT plus b.
            jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, contract_id, contract_no, quality_amt) VALUES (?, ?, ?, ?, ?, 0)", b, b, b + 1, b + 2, "HT" + b);
            jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, contract_id, amt, untax_amt, tax_amt, tax_rate, num, price, sku_name)"
                    + " VALUES (?, ?, ?, ?, ?, 113, 100, 13, 13, 1, 113, 'pen')", b + 3, b, b + 1, b + 4, b + 2);
            jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, contract_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, finance_guid)"
                    + " VALUES (?, ?, ?, ?, 'C1', 113, 100, 13, ?)", b + 5, b, b + 2, "N" + b, "G" + b);
        }

        // One batch call carries both bills.
        ok("finance.FscFinancePushSettleAbilityService/dealPushFinanceSettleBatch", Map.of("fscOrderIds", List.of(bill, other)));

        // Both bills' finance rows must move from 0 to 1.
        assertThat(texts("SELECT push_finance_status FROM fsc_order_finance WHERE fsc_order_id IN (?, ?)", bill, other)).containsExactly("1", "1");
        for (long b : List.of(bill, other)) {
            // Each bill's push log row holds the JSON that was posted, and its first settle
            // contract is checked.
            JSONObject contract = JSONObject.parseObject(jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ?", String.class, b))
                    .getJSONArray("purSettleContractList").getJSONObject(0);
            assertThat(contract.getString("contractCode")).isEqualTo("HT" + b);
            // isEqualByComparingTo ignores scale, so 1000 and 1000.00 both pass. Each bill must
            // get its own contract's amount.
            assertThat(contract.getBigDecimal("contractAmt")).isEqualByComparingTo(b == bill ? "1000" : "500");
        }
    }

    @Test
    void unifiedSettleBillInfoGivesEachOrderLineItsExpenseAndWhatIsLeftToSettle() {
        // first and second are the order ids. Relation ids are bill + 1 and + 2 and expense ids
        // bill + 3 and + 4, so none clash.
        long bill = System.nanoTime(), first = bill + 5, second = bill + 7;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_source, create_oper_name, total_charge) VALUES (?, ?, 1, 'creator', 150)", bill, "JS" + bill);
        // ext4 of the bill's ext row holds the column name expected back as colmunName.
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, ext3, ext4) VALUES (?, 'COL1', 'column one')", bill);
        // Both orders are on contract HT1, settling 100 and 50 of the bill's 150.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, order_no, contract_no, settle_amt) VALUES (?, ?, ?, 'SO1', 'HT1', 100),"
                + " (?, ?, ?, 'SO2', 'HT1', 50)", bill + 1, bill, first, bill + 2, bill, second);
        jdbc.update("INSERT INTO fsc_expense_type (id, fsc_order_id, order_id, exp_type_code, amount) VALUES (?, ?, ?, 'E1', 100), (?, ?, ?, 'E2', 50)",
                bill + 3, bill, first, bill + 4, bill, second);
        // the order centre's sale orders: their sale money and creation time
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(first), "childOrderList", List.of(Map.of("orderId",
                String.valueOf(first), "saleFeeMoney", "300", "createTime", "2026-12-01 10:00:00"))), Map.of("orderId", String.valueOf(second),
                "childOrderList", List.of(Map.of("orderId", String.valueOf(second), "saleFeeMoney", "80", "createTime", "2026-12-02 10:00:00")))));

        JSONObject answer = post("FscUnifySettleBillOrderInvoiceCreateAbilityService/qryUnifySettleFscInfo", Map.of("fscOrderId", bill));

        // The bill number, column name and contract code are joined into one string so that a
        // single check covers all three.
        assertThat(answer.getString("fscOrderNo") + "/" + answer.getString("colmunName") + "/" + answer.getString("contractCode")).isEqualTo("JS" + bill + "/column one/HT1");
        // Each line's expected left amount is its sale money less what this bill settles: 300 -
        // 100 = 200 for SO1 and 80 - 50 = 30 for SO2. The expense code comes from the expense row
        // with the same order id.
        assertThat(answer.getJSONArray("fscUnfiySettleOrderInfoBOList").stream().map(e -> (JSONObject) e).map(e -> e.getString("orderCode") + "/"
                + e.getString("expTypeCode") + "/" + e.getBigDecimal("thisAmount").intValue() + "/" + e.getBigDecimal("reAmount").intValue()))
                .containsExactlyInAnyOrder("SO1/E1/100/200", "SO2/E2/50/30");
    }

    @Test
    void invoicesNamedOfABillAreDeletedAndItsOthersKept() {
        long bill = System.nanoTime();
        // Three invoices on one bill; the request names the first and third.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no) VALUES (?, ?, 'I1'), (?, ?, 'I2'), (?, ?, 'I3')", bill + 1, bill, bill + 2, bill, bill + 3, bill);
        ok("FscBillInvoiceDeleteAbilityService/deleteInvoice", Map.of("fscOrderId", bill, "invoiceIdList", List.of(bill + 1, bill + 3)));
        // Only I2 remains, so deletion goes by invoice id within the bill.
        assertThat(texts("SELECT invoice_no FROM fsc_invoice WHERE fsc_order_id = ?", bill)).containsExactly("I2");
    }

    /** A bill pushed to financial sharing with three adjustments of its advance payments, each with its payment's line. */
    private long billWithWriteOffAdjustments() {
        // Rows are built like those of a bill in the settle batch push, except that push status is
        // already 1.
        long bill = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, pur_write_off_amount, create_time) VALUES (?, ?, 0, 1003, 113, 0, NOW())",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, exchange_rate, cash_item_code, cash_item_name) VALUES (?, 1, 1, 'CF01', 'Cash')", bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, contract_id, contract_no, quality_amt) VALUES (?, ?, ?, ?, ?, 0)", bill, bill, bill + 1, bill + 2, "HT" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, contract_id, amt, untax_amt, tax_amt, tax_rate, num, price, sku_name)"
                + " VALUES (?, ?, ?, ?, ?, 113, 100, 13, 13, 1, 113, 'pen')", bill + 3, bill, bill + 1, bill + 4, bill + 2);
        // Three adjustments, bill + 10 to + 12, each of 30 with status 1. Detail ids are adjust +
        // 10 and pay order ids adjust + 20, that is bill + 20 to + 22 and bill + 30 to + 32.
        for (long adjust : List.of(bill + 10, bill + 11, bill + 12)) {
            jdbc.update("INSERT INTO fsc_finance_write_off_adjust (adjust_id, bill_no, bill_type, bill_status, fsc_order_id, fsc_order_no, write_off_amt, write_off_amt_local,"
                    + " contract_no, create_time) VALUES (?, ?, 1, 1, ?, ?, 30, 30, ?, NOW())", adjust, "HX" + adjust, bill, "JS" + bill, "HT" + bill);
            // Each detail row records a 60 advance payment in CNY at rate 1, on the same contract
            // and order as the bill.
            jdbc.update("INSERT INTO fsc_finance_write_off_adjust_detail (adjust_detail_id, adjust_id, fsc_order_id, order_id, pay_order_id, pay_order_no, write_off_amt,"
                    + " write_off_amt_local, contract_id, contract_no, exchange_rate, paid_amount, paid_amount_local, paid_write_off_amount, paid_write_off_amount_local,"
                    + " remain_write_off_amount, remain_write_off_amount_local, total_amount, total_local_amount, currency) VALUES (?, ?, ?, ?, ?, ?, 30, 30, ?, ?, 1,"
                    + " 60, 60, 0, 0, 60, 60, 60, 60, 'CNY')", adjust + 10, adjust, bill, bill + 1, adjust + 20, "FK" + adjust, bill + 2, "HT" + bill);
        }
        // The caller finds the adjustments at bill + 10, + 11 and + 12.
        return bill;
    }

    @Test
    void writeOffAdjustmentsOfABillArePushedToFinancialSharingOneByOneAndInABatch() {
        // Each write-off test builds its own bill, so the status query reads only this bill's
        // three adjustments.
        long bill = billWithWriteOffAdjustments();
        String api = "finance.FscFinancePushSettleAbilityService/";

        // The first adjustment is pushed alone, and the other two in one batch.
        ok(api + "dealPushFinanceWriteOffAdjustSettle", Map.of("adjustId", bill + 10));
        ok(api + "dealPushFinanceWriteOffAdjustSettleBatch", Map.of("adjustIds", List.of(bill + 11, bill + 12)));

        // pushed (4)
        assertThat(texts("SELECT bill_status FROM fsc_finance_write_off_adjust WHERE fsc_order_id = ?", bill)).containsExactly("4", "4", "4");
    }

    @Test
    void writeOffAdjustmentAtARateOfSevenIsPushedWithItsLocalAmountConvertedOnce() {
        // Same setup as the other write-off tests; only the first adjustment's detail is changed
        // below.
        long bill = billWithWriteOffAdjustments();
        // 10 written off in the advance payment's currency at a rate of 7, 70 in local money
        jdbc.update("UPDATE fsc_finance_write_off_adjust_detail SET exchange_rate = 7, write_off_amt = 10, write_off_amt_local = 70 WHERE adjust_id = ?",
                bill + 10);
        // what is posted to financial sharing, as its client logs it (at debug)
        Logger client = (Logger) LoggerFactory.getLogger("com.zenronix.fsc.busibase.external.impl.esb.finance.FscFinancePushSettleServiceImpl");
        // Collects logging events in memory. A logback appender drops events until it is started.
        ListAppender<ILoggingEvent> posted = new ListAppender<>();
        posted.start();
        // The current level is saved so the finally block can restore it.
        Level level = client.getLevel();
        // The posted body is logged only at debug, so the level is lowered for this call alone.
        client.setLevel(Level.DEBUG);
        client.addAppender(posted);
        try {
            ok("finance.FscFinancePushSettleAbilityService/dealPushFinanceWriteOffAdjustSettle", Map.of("adjustId", bill + 10));
        } finally {
            // Detaching and restoring in finally keep later tests from logging at debug or adding
            // to this list, even when the call fails.
            client.detachAppender(posted);
            client.setLevel(level);
        }

        // Takes the first event whose message starts with the client's logged request prefix and
        // uses its first argument, the posted JSON. orElseThrow fails the test if no such event
        // was logged.
        String body = (String) posted.list.stream().filter(e -> e.getMessage().startsWith("预付款核销申请单导入接口入参")).findFirst().orElseThrow()
                .getArgumentArray()[0];
        // checkLocalAmt must be the stored 70 = 10 x 7; applying the rate again to the local
        // amount would give 490.
        assertThat(JSONObject.parseObject(body).getJSONArray("advPayCheckDetailList").getJSONObject(0).getBigDecimal("checkLocalAmt"))
                .isEqualByComparingTo("70");
    }

    @Test
    void cancelsOfWriteOffAdjustmentsArePushedToFinancialSharingOneByOneAndInABatch() {
        long bill = billWithWriteOffAdjustments();
        String api = "finance.FscFinancePushSettleAbilityService/";

        // Cancels follow the same split as pushes: one alone, then two in a batch.
        ok(api + "dealPushCancelFinanceWriteOffAdjustSettle", Map.of("adjustId", bill + 10));
        ok(api + "dealPushCancelFinanceWriteOffAdjustSettleBatch", Map.of("adjustIds", List.of(bill + 11, bill + 12)));

        // All three adjustments end at status 4, as they do after a push.
        assertThat(texts("SELECT bill_status FROM fsc_finance_write_off_adjust WHERE fsc_order_id = ?", bill)).containsExactly("4", "4", "4");
    }

    @Test
    void welfareInvoiceListOfTwoAcceptanceOrdersGivesEachItsFeesToInvoice() {
        // b is a + 10, and each order uses ids id + 1 to id + 3, so the two orders' ids never
        // overlap.
        long a = System.nanoTime(), b = a + 10;
        // the order centre's welfare acceptance orders, each with one line left to invoice downstream
        give("UocInspectionDetailsListPageQueryAbilityService", List.of(a, b).stream().map(id -> Map.of("inspectionVoucherId", String.valueOf(id),
                "orderId", String.valueOf(id + 1), "saleVoucherNo", "XS" + id, "inspTotalSaleMoney", id == a ? 113 : 226, "downTotalLeaveInvoiceAmt", id == a ? 113 : 200,
                "inspectionItemInfo", List.of(Map.ofEntries(Map.entry("inspectionItemId", String.valueOf(id + 2)), Map.entry("ordItemId", String.valueOf(id + 3)),
                        Map.entry("inspectionCount", "1"), Map.entry("tax", "13"), Map.entry("sendCount", "1"), Map.entry("inspSaleMoney", id == a ? "113" : "226"),
                        Map.entry("sellingPrice", id == a ? "113" : "226"), Map.entry("purchasingPrice", "100"), Map.entry("inspPurchaseMoney", "100"),
                        Map.entry("downLeaveInvoiceAmt", id == a ? 113 : 200), Map.entry("downLeaveInvoiceNum", 1), Map.entry("unitName", "box"))))).toArray());

        // objIdList names both acceptance orders by their inspection voucher ids.
        JSONObject answer = post("FscOrderInvoiceListAbilityService/queryOrderInvoiceWelfareList", Map.of("objIdList", List.of(a, b), "settleType", 2,
                "receiveType", 1, "makeType", 2, "pageNo", 1, "pageSize", 10));

        // The purchase fee sums the sale money: 113 + 226 = 339.
        assertThat(answer.getBigDecimal("purchaseFee")).isEqualByComparingTo("339");
        // The amount left to invoice sums the downstream amounts: 113 + 200 = 313, since the
        // second order has 200 of its 226 left.
        assertThat(answer.getBigDecimal("leaveInvoiceFee")).isEqualByComparingTo("313");
        // Each row is keyed by its objId and shows its own amount left to invoice, with invoice
        // state 1.
        assertThat(answer.getJSONArray("rows").stream().map(e -> (JSONObject) e).map(e -> e.getLong("objId") + "/" + e.getBigDecimal("leaveInvoiceFee").intValue()
                + "/" + e.getInteger("invoiceState"))).containsExactlyInAnyOrder(a + "/113/1", b + "/200/1");
    }
}
