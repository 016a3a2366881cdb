/*
 * Starts the whole Spring Boot program on a port picked at class load, with its data folder set to
 * a new temporary directory, and runs each bill job against it. Each test first writes database
 * rows through JdbcTemplate and writes JSON files that the program is expected to read as the
 * answers of the outside services it queries. It then starts the job, either over HTTP at BILL
 * plus "Service/method" or by calling a consumer bean directly. Finally it checks the rows the job
 * wrote, the push log, or the JSON it answered. Every test derives its ids from one nanoTime base,
 * so rows of different tests stay apart in the shared database. The files in DATA are shared, so a
 * later give with the same name replaces an earlier test's answers.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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
 * Bill jobs of the bill ability services and consumers from the started program on rows and
 * stand-in data the tests give: the personal-purchase (GC) bill made by the batch consumer from the account, payee and
 * payer a user gives; an approval withdrawn after the program sent the bill for approval; an approved sale bill and a
 * purchase bill's invoices pushed to the finance system (YC).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillGcApprovalWithdrawAndYcPushJobsTest {

    /**
     * Each call appends "ServiceName/method"; finance services add their sub-package, as in
     * "finance.FscFinanceInvoiceTempAbilityService/queryTempInvoiceList".
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Computed in the static initialiser, before Spring reads the settings; DEFINED_PORT makes the
     * server listen on exactly this server.port, and TestRestTemplate sends relative paths to it.
     */
    private static final int PORT = freePort();

    /**
     * Like PORT, created once when the class loads, so every test in the class writes into the
     * same folder.
     */
    private static final Path DATA = folder();

    /**
     * The suppliers are read when the context starts, by which time PORT and DATA already hold
     * their values.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        // Binding port 0 lets the operating system choose a free port; try-with-resources closes
        // the socket so the server can bind that port afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            // The prefix only names the directory; the system adds a unique suffix, so each run
            // gets an empty folder.
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private ApplicationContext context;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TestRestTemplate rest;

    /**
     * The modulo keeps the base below 10^12, so adding small offsets cannot overflow a long; for
     * example, nanoTime 5_123_456_789_012_345 gives 456_789_012_345. Tests add +1, +2, … to the
     * base for related rows, so one base ties a test's rows together.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Returns the raw response without any check, for cases where a failure status is expected or
     * only the status is tested.
     */
    private ResponseEntity<String> call(String path, Object body) {
        return rest.postForEntity(BILL + path, body, String.class);
    }

    /** The job's answer: 200 with the success code. */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = call(path, body);
        // as(body) puts the response body into the failure message, so a failed job shows its own
        // error text.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        assertThat(json.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        return json;
    }

    /**
     * Files.write with no options creates or truncates the file, so a second give for the same
     * service replaces the first one's records instead of adding to them.
     */
    private static void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Map<String, Object> row(String sql, Object... args) {
        // queryForMap throws unless the query returns exactly one row, so this also asserts that
        // there is a single matching row.
        return jdbc.queryForMap(sql, args);
    }

    /** Each row's values joined by "/", amounts without trailing zeros. */
    private List<String> rows(String sql, Object... args) {
        // Values follow the order of the SELECT list. A BigDecimal 339.00 strips to 339 and a
        // scale of 100.00 strips to 1E+2, which toPlainString prints as "100". A SQL NULL becomes
        // "null" through String.valueOf.
        return jdbc.queryForList(sql, args).stream().map(r -> r.values().stream()
                .map(v -> v instanceof java.math.BigDecimal ? ((java.math.BigDecimal) v).stripTrailingZeros().toPlainString() : String.valueOf(v))
                .collect(Collectors.joining("/"))).collect(Collectors.toList());
    }

    // --- personal-purchase (GC) bills ---

    @Test
    void gcBatchConsumerBillsTheOrderToThePayeeAndPayerFoundByNameForTheApplicantsOrg() {
        // Every id is an offset from gc. The order ids order + 1 and order + 2 and the item ids
        // sku + 1 and sku + 3 come back as the values that the given answers map them to.
        long gc = id(), member = gc + 1, org = gc + 2, supplier = gc + 3, corporation = gc + 4, order = gc + 10, sku = gc + 20;
        // Starts in deal_state '0' with a total of 339 and names the payer and payee that the
        // lookups below must match.
        jdbc.update("INSERT INTO fsc_gc_order (fsc_order_id, fsc_order_no, apply_ldap_no, create_oper_id, create_oper_name, payer_name, payee_name,"
                + " total_charge, deal_state, create_time) VALUES (?, ?, ?, ?, '张三', ?, ?, 339, '0', NOW())", gc, "GC" + gc, "GC" + gc, member,
                "payer" + gc, "payee" + gc);
        // Two items with tax 13 and 26 on SKUs sku and sku + 2; the tax amount later orders the
        // bill's items.
        jdbc.update("INSERT INTO fsc_gc_order_item (id, fsc_order_id, num, tax_rate, tax_amt, sku_no, order_id, sku_id, pur_busi_type_code) VALUES"
                + " (?, ?, 1, '0.13', 13, 'S1', ?, ?, 'B1'), (?, ?, 2, '0.13', 26, 'S2', ?, ?, 'B1')", gc + 30, gc, order, sku, gc + 31, gc, order, sku + 2);
        // The invoice's buyer is the payer name, and the bill's invoice is expected to carry this
        // row unchanged.
        jdbc.update("INSERT INTO fsc_gc_invoice (id, fsc_order_id, buy_name, tax_no) VALUES (?, ?, ?, ?)", gc + 40, gc, "payer" + gc, "TAX" + gc);
        // the applicant's account (asked lower-cased), the payee and payer by name, and the order's acceptance in the order centre
        give("UmcQryMemLegalOrgInfoAbilityService", List.of(Map.of("memId", member, "regAccount", "gc" + gc, "memInformation",
                Map.of("memId", member, "memName2", "张三", "regAccount", "gc" + gc, "orgId", org, "orgName", "purchase dept"))));
        // The first supplier is a decoy named "other" with a different id. The expected payee_id
        // is supplier, so the consumer must match "payee"+gc by name rather than take the first
        // entry. The corporation list below is built the same way for the payer.
        give("CrcUmcQryCommodityTypeSupplierListPageAbilityService", List.of(Map.of("supplierId", supplier - 100, "supplierName", "other"),
                Map.of("supplierId", supplier, "supplierName", "payee" + gc)));
        give("CrcQryCorporationListPageAbilityService", List.of(Map.of("corporationId", corporation - 100, "corporationName", "other"),
                Map.of("corporationId", corporation, "corporationName", "payer" + gc)));
        // commodityInfos gives skuId as a string. The expected order_item_id values sku + 1 and
        // sku + 3 show that each bill item is mapped to its line by SKU. orderSource "2" and
        // secondOrgId 55 reappear on the bill.
        give("GeneralQuery", List.of(Map.of("code", "951184533233897472", "orderId", order, "saleOrderId", order + 1, "saleOrderNo", "XS" + gc,
                "saleOrderNoExt", "EXT" + gc, "acceptOrderId", order + 2, "orderSource", "2", "secondOrgId", 55, "commodityInfos",
                List.of(Map.of("skuId", String.valueOf(sku), "saleOrderItemId", sku + 1), Map.of("skuId", String.valueOf(sku + 2), "saleOrderItemId", sku + 3)))));

        // The assertions read the tables right after onMessage returns, so the test relies on the
        // consumer finishing its work inside this call. The message carries only the GC order id.
        context.getBean(com.zenronix.fsc.bill.consumer.FscBatchCreateGcOrderServiceConsumer.class)
                .onMessage(new ProxyMessage("T", "*", JSON.toJSONString(Map.of("gcFscOrderId", gc))));

        Map<String, Object> done = row("SELECT deal_state, deal_fail_reason, new_fsc_order_id FROM fsc_gc_order WHERE fsc_order_id = ?", gc);
        // State "3" and a reason that contains the GC order number mark the order as turned into a
        // bill. new_fsc_order_id then points to the bill that was made.
        assertThat(done.get("deal_state")).isEqualTo("3");
        assertThat(done.get("deal_fail_reason")).isEqualTo("结算单已创建：GC" + gc);
        long bill = ((Number) done.get("new_fsc_order_id")).longValue();
        // swap_user_name joins memName2 and the account as "张三(gc…)". payee_id, payer_id and
        // create_org_id come from the name and account lookups, and second_org_id 55 comes from
        // GeneralQuery.
        assertThat(rows("SELECT order_no, total_charge, order_source, payee_id, payer_id, create_org_id, swap_user_name, second_org_id FROM fsc_order"
                + " WHERE fsc_order_id = ?", bill)).containsExactly(String.join("/", "GC" + gc, "339", "2", String.valueOf(supplier),
                String.valueOf(corporation), String.valueOf(org), "张三(gc" + gc + ")", "55"));
        // accept_order_id is acceptOrderId (order + 2), order_id is saleOrderId (order + 1), and
        // accept_order_no is saleOrderNoExt.
        assertThat(rows("SELECT accept_order_id, order_id, accept_order_no FROM fsc_order_relation WHERE fsc_order_id = ?", bill))
                .containsExactly((order + 2) + "/" + (order + 1) + "/EXT" + gc);
        // each item on its acceptance order's line, by SKU
        assertThat(rows("SELECT order_item_id, order_id, tax_amt, order_busi_type FROM fsc_order_item WHERE fsc_order_id = ? ORDER BY tax_amt", bill))
                .containsExactly((sku + 1) + "/" + (order + 1) + "/13/B1", (sku + 3) + "/" + (order + 1) + "/26/B1");
        assertThat(rows("SELECT buy_name, tax_no FROM fsc_invoice WHERE fsc_order_id = ?", bill)).containsExactly("payer" + gc + "/TAX" + gc);
        // The payable is looked up by the GC order number and carries the full 339.
        assertThat(rows("SELECT to_pay_amount, create_account FROM fsc_should_pay WHERE should_pay_no = ?", "GC" + gc)).containsExactly("339/GC" + gc);
    }

    // --- approvals ---

    @Test
    void approvalOfASaleBillSentForApprovalIsWithdrawnAndOneNeverSentIsNotFound() {
        long bill = id();
        // A sale bill in state 1002 with one invoice row and one item, enough for it to be sent
        // for approval.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, buyner_name, supplier_name) VALUES (?, ?, 1002, 0, 'invoice_flow_key', 1, 1, 100,"
                + " 0, 1, 1, 2, 'buyer', 'sup')", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'buyer', 'T1', '00', 1)", bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price, tax_rate, num)"
                + " VALUES (?, ?, ?, ?, ?, 100, 100, 0, 100, 0.13, 1)", bill + 1, bill, bill + 2, bill + 3, bill + 4);
        // objId is the bill id as a string and objType 7; the same request is sent both before and
        // after the approval is sent.
        Map<String, Object> cancel = Map.of("objId", String.valueOf(bill), "objType", 7, "userId", 5, "name", "canceller");

        // Must run before sending. With no approval started, the cancel ends in a server error,
        // and call is used so that the 5xx can be asserted.
        assertThat(call("FscBillOrderApprovalCancelAbilityService/dealApprovalCancel", cancel).getStatusCode().is5xxServerError()).isTrue();
        // Starting the approval is what lets the identical cancel request below succeed with
        // "0000".
        post("FscBillSendSaleFscOrderApplyAbilityService/sendSaleFscOrderApply", Map.of("fscOrderIds", List.of(bill), "deptId", 11, "deptName", "dept",
                "personId", 12, "personName", "person", "ycUserId", 13, "userId", 5, "name", "sender", "orgPath", "-1-2-", "orgId", 2));
        post("FscBillOrderApprovalCancelAbilityService/dealApprovalCancel", cancel);
    }

    // --- orders of refunds and of finance bills being made, with what is left to invoice ---

    /** Sale orders of the order centre (order, accepted as order + 1), each of the total given with the amount left to invoice. */
    private static void giveSaleOrders(long... orderTotalLeft) {
        List<Map<String, Object>> orders = new java.util.ArrayList<>();
        // Arguments come in triples (order, total, left to invoice), and the length must be a
        // multiple of 3 or index i + 2 runs past the end. For example, (a, 100, 60) gives order a
        // with saleFeeMoney "100", downLeaveInvoiceAmt 60, voucher a + 1 and item a + 2.
        for (int i = 0; i < orderTotalLeft.length; i += 3) {
            long order = orderTotalLeft[i];
            // Map.of takes at most ten pairs and this item needs eleven, so it is copied into a
            // HashMap and purchasingPrice is added with put.
            Map<String, Object> item = new java.util.HashMap<>(Map.of("orderItemId", String.valueOf(order + 2), "skuName", "pen", "saleFeeMoney",
                    String.valueOf(orderTotalLeft[i + 1]), "downLeaveInvoiceNum", 1, "downLeaveInvoiceAmt", orderTotalLeft[i + 2], "sellingPrice",
                    String.valueOf(orderTotalLeft[i + 1]), "purchaseCount", "1", "returnCount", "0", "refuseCount", "0", "tax", "13"));
            item.put("purchasingPrice", "80");
            orders.add(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order + 1), "saleVoucherNo", "XS" + order, "orderType", "1",
                    "childOrderList", List.of(Map.of("orderId", String.valueOf(order), "saleFeeMoney", String.valueOf(orderTotalLeft[i + 1]),
                            "downTotalLeaveInvoiceAmt", orderTotalLeft[i + 2], "orderItemList", List.of(item)))));
        }
        // All triples go into one file, which replaces any list that an earlier test gave.
        give("UocSalesSingleDetailsListQueryAbilityService", orders);
    }

    private static List<String> invoiceRows(JSONObject answer) {
        // Sorting by orderId makes the result independent of the order the service lists its rows
        // in. Each row becomes objCode/purchaseFee/invoiceFee/left/state, with zeros stripped as
        // in rows.
        return answer.getJSONArray("rows").stream().map(r -> (JSONObject) r).sorted(java.util.Comparator.comparing(r -> r.getLong("orderId")))
                .map(r -> r.getString("objCode") + "/" + r.getBigDecimal("purchaseFee").stripTrailingZeros().toPlainString() + "/"
                        + r.getBigDecimal("invoiceFee").stripTrailingZeros().toPlainString() + "/" + r.getBigDecimal("leaveInvoiceFee").stripTrailingZeros().toPlainString()
                        + "/" + r.getString("invoiceStateStr")).collect(Collectors.toList());
    }

    @Test
    void refundsOrdersAreListedWithWhatIsInvoicedAndLeftAndTheirTotals() {
        // a, b and c are order ids, and each one's acceptance id is the order id + 1; billed is an
        // unrelated bill that already covers part of a.
        long refund = id(), a = refund + 10, b = refund + 20, c = refund + 30, billed = refund + 50;
        // the refund's orders; the one settled at nothing is left out
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, refund_id, order_id, accept_order_id, settle_amt) VALUES"
                + " (?, ?, ?, ?, ?, 100), (?, ?, ?, ?, ?, 50), (?, ?, ?, ?, ?, 0)", refund + 1, refund, refund, a, a + 1, refund + 2, refund, refund, b, b + 1,
                refund + 3, refund, refund, c, c + 1);
        // c is also given, so its absence from the list can only come from its settle_amt of 0,
        // not from a missing answer.
        giveSaleOrders(a, 100, 60, b, 50, 50, c, 70, 70);
        // 40 of the first order already on a bill being invoiced
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, make_type, receive_type) VALUES (?, ?, 1002, 2, 1)", billed, "B" + billed);
        // The amount 40 is counted as invoiced for a because the item points at a's acceptance id
        // a + 1 and its make and receive types match the request's.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, amt, refund_flag, make_type, receive_type) VALUES (?, ?, ?, 40, 0, 2, 1)", billed + 1, billed, a + 1);

        // Only the status is asserted, so the answer's respCode is not checked here.
        ResponseEntity<String> answer = call("FscRefundOrderInvoiceListAbilityService/queryRefundOrderInvoiceList", Map.of("refundId", refund,
                "settleType", 1, "receiveType", 1, "makeType", 2, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject list = JSONObject.parseObject(answer.getBody());
        // a: 100 bought, 40 on the bill, 60 left as given, so it is partly invoiced; b: 50 bought
        // and nothing invoiced, so all 50 is left and it waits for invoicing.
        assertThat(invoiceRows(list)).containsExactly("XS" + a + "/100/40/60/部分开票", "XS" + b + "/50/0/50/待开票");
        // The totals add up the listed rows only: purchase 100 + 50 = 150, invoiced 40 + 0 = 40,
        // left 60 + 50 = 110; the settled-at-nothing order c adds nothing.
        assertThat(list.getBigDecimal("purchaseFee")).isEqualByComparingTo("150");
        assertThat(list.getBigDecimal("invoiceFee")).isEqualByComparingTo("40");
        assertThat(list.getBigDecimal("leaveInvoiceFee")).isEqualByComparingTo("110");
    }

    @Test
    void financeBillsTemporaryOrdersAreListedWithWhatIsLeftToInvoice() {
        // Temporary relations tie both orders to one bill and one contract, and the request names
        // both of them.
        long bill = id(), contract = bill + 1, a = bill + 10, b = bill + 20;
        jdbc.update("INSERT INTO fsc_order_relation_temp (id, fsc_order_id, contract_id, order_id, accept_order_id) VALUES (?, ?, ?, ?, ?), (?, ?, ?, ?, ?)",
                bill + 2, bill, contract, a, a + 1, bill + 3, bill, contract, b, b + 1);
        // Same answers as the refund test, but no bill covers a, so a shows 0 invoiced while its
        // amount left stays the given 60 rather than 100.
        giveSaleOrders(a, 100, 60, b, 50, 50);

        JSONObject answer = post("finance.FscFinanceInvoiceTempAbilityService/queryTempInvoiceList", Map.of("fscOrderId", bill, "contractId", contract,
                "settleType", 1, "receiveType", 1, "makeType", 2, "pageNo", 1, "pageSize", 10));

        assertThat(invoiceRows(answer)).containsExactly("XS" + a + "/100/0/60/待开票", "XS" + b + "/50/0/50/待开票");
        assertThat(answer.getBigDecimal("leaveInvoiceFee")).isEqualByComparingTo("110");
        // recordsTotal counts the two related orders.
        assertThat(answer.getIntValue("recordsTotal")).isEqualTo(2);
    }

    // --- bills pushed to the finance system ---

    @Test
    void approvedSaleBillIsPushedWithItsLinesUntaxedAndAtCost() {
        // order = bill + 4 is the item's order_id, the given sale order's id, and the pushed
        // line's order id.
        long bill = id(), order = bill + 4;
        // order_source is 1 but order_type is 9, and S9 is expected below from dictionary code
        // '9', so that code is matched by order type.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, pay_type, buyner_name, supplier_name) VALUES (?, ?, 1002, 0, 'invoice_flow_key',"
                + " 9, 1, 100, 0, 1, 1, 2, 1, 'buyer', 'sup')", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category, address, bank, phone, account)"
                + " VALUES (?, 'buyer', 'T1', '09', 1, 'addr', 'bank', '1', 'acc')", bill);
        // The item holds 100 with tax 0, while the push is expected to split it again at the 13%
        // rate; its untaxed purchase amount 70.8 becomes the pushed cost.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, order_code, amt, untax_amt, tax_amt, price,"
                + " tax_rate, num, sku_name, purchase_price, purchase_amt, purchase_untax_amt) VALUES (?, ?, ?, ?, ?, ?, 100, 100, 0, 100, 0.13, 1, 'pen', 80, 80, 70.8)",
                bill + 1, bill, bill + 2, bill + 3, order, "DD" + bill);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account) VALUES (?, 'agent1')", bill);
        // Clears earlier rows for these two codes so the insert below leaves exactly one mapping
        // for each, even when the database is reused.
        jdbc.update("DELETE FROM fsc_dic_dictionary_exernal WHERE (p_code = 'FSC_ORDER_SOURCE' AND code = '9') OR (p_code = 'FSC_INVOICE_TYPE_SALE' AND code = '09')");
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title, exernal_sys_code) VALUES"
                + " ('FSC_ORDER_SOURCE', '9', 'S9', 'purchase goods', 'YC'), ('FSC_INVOICE_TYPE_SALE', '09', 'T09', 'special', 'YC')");
        // the order centre's sale order of the bill, its item and its pay phases
        Map<String, Object> item = new java.util.HashMap<>(Map.of("orderItemId", String.valueOf(bill + 2), "skuName", "pen", "saleFeeMoney", "100.00",
                "purchaseFeeMoney", "80.00", "downLeaveInvoiceNum", 1, "downLeaveInvoiceAmt", 100, "sellingPrice", "100", "purchasingPrice", "80",
                "purchaseCount", "1", "returnCount", "0"));
        // The item already has ten pairs from Map.of, so tax and refuseCount are added with put.
        item.put("tax", "13");
        item.put("refuseCount", "0");
        // relId ties the sale order to the bill, and payList gives one pay phase at a ratio of 30.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order),
                "relId", String.valueOf(bill), "orderType", "1", "childOrderList", List.of(Map.of("orderId", String.valueOf(order), "saleFeeMoney", "100.00",
                        "payList", List.of(Map.of("payType", 0, "nodePayRatio", 30)), "orderItemList", List.of(item))))));
        // applied for (keeps the sender's finance-system department), then approved
        post("FscBillSendSaleFscOrderApplyAbilityService/sendSaleFscOrderApply", Map.of("fscOrderIds", List.of(bill), "deptId", 11, "deptName", "dept",
                "personId", 12, "personName", "person", "ycUserId", 13, "userId", 5, "name", "sender", "orgPath", "-1-2-", "orgId", 2));
        // Sets the approved state directly instead of running the approval; the push below then
        // sees the bill as approved.
        jdbc.update("UPDATE fsc_order SET order_state = 1042 WHERE fsc_order_id = ?", bill);

        // After this call, row below asserts that exactly one push log row exists for the bill.
        post("FscBillSendSaleFscOrderToYCAbilityService/sendSaleFscOrder", Map.of("fscOrderIds", List.of(bill)));

        Map<String, Object> log = row("SELECT status, obj_data FROM fsc_push_log WHERE object_id = ?", bill);
        assertThat(log.get("status")).isEqualTo(1);
        // obj_data holds a JSON array, and its first element is the pushed bill.
        JSONObject pushed = JSON.parseArray(log.get("obj_data").toString()).getJSONObject(0);
        JSONObject balance = pushed.getJSONObject("BALANCE");
        assertThat(balance.getString("BALANCE_TYPE_DIS")).isEqualTo("S9");
        assertThat(balance.getString("INV_TYPE")).isEqualTo("T09");
        // 100 including 13% tax: 100 / 1.13 = 88.495…, which rounds to 88.50 untaxed, and 100 −
        // 88.50 leaves 11.50 tax, even though the stored item says tax 0.
        assertThat(balance.getBigDecimal("NOTAX_AMOUNT")).isEqualByComparingTo("88.50");
        assertThat(balance.getBigDecimal("TAX_AMOUNT")).isEqualByComparingTo("11.50");
        // Equals the item's purchase_untax_amt 70.8, not 80 / 1.13.
        assertThat(balance.getBigDecimal("COST_AMOUNT_NOTAX")).isEqualByComparingTo("70.80");
        JSONObject line = pushed.getJSONArray("BALANCE_LINE").getJSONObject(0);
        // The line keeps the tax-inclusive amount 100 and the purchase price 80 as its cost price.
        assertThat(line.getBigDecimal("AMOUNT")).isEqualByComparingTo("100");
        assertThat(line.getBigDecimal("COST_PRICE")).isEqualByComparingTo("80");
        assertThat(line.getLong("EG_TESCO_ORDER_ID")).isEqualTo(order);
    }

    @Test
    void signToYcPushesTheBillsInvoicesAndEachChildOrderAndOrderLineOnce() {
        // payee is an organisation id answered below; upper is the parent order of one line;
        // invoice is the invoice_id.
        long bill = id(), payee = bill + 1, invoice = bill + 2, order = bill + 5, upper = bill + 8;
        // Purchase bill in state 1013; contract_no and remark are there for the pushed head.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_type, order_source, total_charge, settle_type,"
                + " receive_type, make_type, payee_id, create_time, remark, contract_no) VALUES (?, ?, 1013, 1, 9, 1, 339, 1, 1, 1, ?, NOW(), 'memo', 'HT1')",
                bill, "CG" + bill, payee);
        // The sign record holds the finance-system user; yc_user_id '13' is expected back as
        // USER_ID.
        jdbc.update("INSERT INTO fsc_order_sign_temp (fsc_order_id, yc_dept_id, yc_dept_name, yc_person_id, yc_person_name, yc_user_id)"
                + " VALUES (?, '11', 'dept', '12', 'person', '13')", bill);
        // One relation for the whole 339.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id, settle_amt) VALUES (?, ?, ?, ?, 339)", bill + 3, bill, order, bill + 4);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account) VALUES (?, 'agent1')", bill);
        // the finance system's codes of this order type and invoice type (the user's dictionary)
        jdbc.update("DELETE FROM fsc_dic_dictionary_exernal WHERE (p_code = 'FSC_ORDER_SOURCE' AND code = '9') OR (p_code = 'FSC_INVOICE_TYPE' AND code = '09')");
        // Unlike the sale push, this one maps the invoice type under FSC_INVOICE_TYPE, so '09' is
        // expected as I09.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title, exernal_sys_code) VALUES"
                + " ('FSC_ORDER_SOURCE', '9', 'S9', 'purchase goods', 'YC'), ('FSC_INVOICE_TYPE', '09', 'I09', 'special', 'YC')");
        // 339 = 300 untaxed + 39 tax, and these three amounts are expected on the pushed head.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, bill_date, amt, untax_amt, tax_amt, invoice_type,"
                + " invoice_category, create_oper_name, create_time) VALUES (?, ?, ?, ?, '2026-12-01', 339, 300, 39, '09', 1, 'drawer', NOW())",
                invoice, bill, "N" + bill, "C" + bill);
        // Shares invoice_no and invoice_code with the invoice above; its yc_id, bill + 7, is
        // expected as the pushed INVOICE_ID instead of the invoice's own id.
        jdbc.update("INSERT INTO fsc_invoice_pool (id, invoice_no, invoice_code, bill_date, yc_id) VALUES (?, ?, ?, '2026-12-01', ?)",
                bill + 6, "N" + bill, "C" + bill, bill + 7);
        // a line of a child order of an upper order, and a line of the order itself
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_code, upper_order_id, upper_order_no, amt, untax_amt, tax_amt, tax_rate)"
                + " VALUES (?, ?, ?, 'CHILD', ?, 'UPPER', 226, 200, 26, 0.13), (?, ?, ?, 'OWN', NULL, NULL, 113, 100, 13, 0.13)",
                bill + 10, bill, order, upper, bill + 11, bill, order);
        // The payee organisation's erpOrgCode is expected as VENDOR_NUM.
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", payee, "erpOrgCode", "V" + bill, "erpOrgName", "vendor one")));

        post("FscBillOrderInvoiceSignToYCAbilityService/dealOrderInvoiceSignToYC", Map.of("fscOrderIds", List.of(bill)));

        // As with the sale push, there must be exactly one log row for the bill.
        Map<String, Object> log = row("SELECT status, type, obj_data FROM fsc_push_log WHERE object_id = ?", bill);
        assertThat(log.get("status")).isEqualTo(1);
        JSONObject pushed = JSON.parseArray(log.get("obj_data").toString()).getJSONObject(0);
        JSONObject head = pushed.getJSONObject("head");
        assertThat(head.getBigDecimal("AMOUNT")).isEqualByComparingTo("339");
        assertThat(head.getBigDecimal("AMOUNT_NOTAX")).isEqualByComparingTo("300");
        assertThat(head.getBigDecimal("TAX_AMOUNT")).isEqualByComparingTo("39");
        // The head takes the dictionary's title "purchase goods", not its code S9.
        assertThat(head.getString("SETTLE_TYPE")).isEqualTo("purchase goods");
        assertThat(head.getString("VENDOR_NUM")).isEqualTo("V" + bill);
        assertThat(head.getString("USER_ID")).isEqualTo("13");
        JSONObject invoiceLine = pushed.getJSONArray("invline").getJSONObject(0);
        // The pool's yc_id, not invoice_id bill + 2.
        assertThat(invoiceLine.getString("INVOICE_ID")).isEqualTo(String.valueOf(bill + 7));
        assertThat(invoiceLine.getString("INVOICE_TYPE")).isEqualTo("I09");
        // Expected as the string "13", not 0.13.
        assertThat(invoiceLine.getString("TAX_RATE")).isEqualTo("13");
        // containsExactly requires exactly two lines in this order. The child line is reported
        // under its upper order (upper/UPPER/226), and the order's own line under its order id and
        // code (order/OWN/113).
        JSONArray lines = pushed.getJSONArray("conLine");
        assertThat(lines.stream().map(l -> ((JSONObject) l).getString("POORDER_IDS") + "/" + ((JSONObject) l).getString("POORDER_NUM") + "/"
                + ((JSONObject) l).getBigDecimal("AMOUNT_INTAX").stripTrailingZeros().toPlainString()).collect(Collectors.toList()))
                .containsExactly(upper + "/UPPER/226", order + "/OWN/113");
    }
}
