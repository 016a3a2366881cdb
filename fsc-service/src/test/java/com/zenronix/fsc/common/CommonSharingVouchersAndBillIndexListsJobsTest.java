/*
 * Runs the started application end to end: each test seeds database rows through JdbcTemplate,
 * documents in the fsc_order_index search index and JSON record files in a temporary folder, then
 * either posts to an ability service endpoint or hands a message straight to a consumer bean, and
 * checks the rows, push logs or answer JSON that result. The port and the folder are fixed once in
 * static fields and passed to the context by settings before it starts, so the helpers and the
 * application share them. Related ids are taken from id() plus small offsets so that tests sharing
 * the same database and index do not meet each other's rows.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.zenronix.fsc.common.consumer.FscPushFinanceInvoiceServiceConsumer;
import com.zenronix.fsc.common.consumer.FscPushFinanceSettleConsumer;
import com.zenronix.fsc.common.consumer.FscPushNewYcSaleSettleChargeAgainstConsumer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of com.zenronix.fsc.common from the started program on rows, index entries and stand-in data the test makes:
 * financial-sharing voucher previews and pushes, a YC charge-against, an order's statistics, an invoice item add, a claim
 * export, and the bill index's approval list, contract bills and paid-bill count.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonSharingVouchersAndBillIndexListsJobsTest {

    /**
     * Chosen before the context starts; with DEFINED_PORT the server listens on it, and
     * TestRestTemplate resolves the relative API paths against it.
     */
    private static final int PORT = freePort();
    /**
     * Each call appends "<optional package segment><ServiceName>/<method>", so
     * "finance.FscFinanceVoucherPreviewAbilityService/financeVoucherPreview" reaches
     * ...ability.api.finance.FscFinanceVoucherPreviewAbilityService, while paths without a segment
     * sit directly under ability.api.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * Created once when the class loads, so every test writes into the same folder and a later
     * give() for a service replaces an earlier one.
     */
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Wraps the checked IOException so the method can be used in a static field initializer.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-common-sharing-vouchers");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        // Binding to port 0 lets the operating system pick a free port; the socket closes on
        // leaving the try block so the server can bind the same port afterwards.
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
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    private static long id() {
        // Keeps at most 12 digits, e.g. a nanoTime of 123_456_789_012_345 gives 456_789_012_345;
        // tests then add offsets up to 50 for the related rows and documents.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        // Asserts only the HTTP status, using the body as the failure message; a business error
        // can still come back as 200, which is why tests check respCode on the parsed answer
        // themselves.
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private static void give(String service, Object records) {
        try {
            // Writes <service>.json into the shared folder, overwriting any earlier file for that
            // service, so the last records given before a call are the ones in place.
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<String> texts(String sql, Object... args) {
        // Each row must have exactly one column; tests use CONCAT in the SQL to compare several
        // columns as one string.
        return jdbc.queryForList(sql, String.class, args);
    }

    private void consume(Class<? extends ProxyMessageConsumer> type, Object content) {
        // Calls onMessage synchronously on the context's consumer bean, with two fixed leading
        // arguments and the content as JSON, so everything the consumer writes is in the database
        // when this returns.
        context.getBean(type).onMessage(new ProxyMessage("T", "*", JSON.toJSONString(content)));
    }

    /** Each answer row's values of the keys (numbers as integers), joined by "/". */
    private static List<String> values(JSONArray rows, String... keys) {
        // One string per row, keys in the order given.
        List<String> all = new ArrayList<>();
        // Numbers pass through getBigDecimal().longValue(), so 113.00 becomes "113" and any
        // fraction is dropped; a missing key is not a Number and getString yields null, which
        // joining writes as "null". Example: {fscOrderId: 5, thisPayAmount: 113.00} with those two
        // keys gives "5/113".
        rows.forEach(r -> all.add(java.util.Arrays.stream(keys).map(k -> ((JSONObject) r).get(k) instanceof Number
                ? String.valueOf(((JSONObject) r).getBigDecimal(k).longValue()) : ((JSONObject) r).getString(k)).collect(java.util.stream.Collectors.joining("/"))));
        return all;
    }

    /** A bill of the bill index (fsc_order_index), its list row carried in objJson as the sync writes it. */
    private void index(long bill, Map<String, Object> fields) {
        // Copies into a HashMap because callers pass immutable Map.of maps and the document gets
        // keys added below.
        JSONObject doc = new JSONObject(new java.util.HashMap<>(fields));
        doc.put("fscOrderId", bill);
        // putIfAbsent keeps an objJson the caller supplies; otherwise the list row carries just
        // the bill id and the order number "JS" + bill.
        doc.putIfAbsent("objJson", JSON.toJSONString(Map.of("fscOrderId", bill, "orderNo", "JS" + bill)));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // PUT to _doc/<bill> creates or replaces the document with that id, and refresh=true makes
        // it visible to search before the service is called.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/fsc_order_index/_doc/" + bill + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(doc.toJSONString(), headers), String.class);
        // Any 2xx is accepted, since creating a document and replacing one answer with different
        // success codes.
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    // ---- financial sharing ----

    /** A settled bill of 113 (100 + 13 tax) on a contract of 1000, its invoice in the sharing folder, not yet pushed. */
    private void settledBill(long bill) {
        // Ids derived from the bill: order bill+1, contract bill+2, item bill+3, order item
        // bill+4, invoice bill+5; callers that add rows of their own start further up, e.g.
        // bill+20.
        long order = bill + 1, contract = bill + 2;
        // State 1003 with a total of 113 and nothing written off, matching the single item and the
        // invoice below.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, pur_write_off_amount, create_time)"
                + " VALUES (?, ?, 0, 1003, 113, 0, NOW())", bill, "JS" + bill);
        // Status 0 means not yet pushed, which the push test expects to become 1; an exchange rate
        // of 1 keeps local amounts equal to the amounts.
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, exchange_rate) VALUES (?, 0, 1)", bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, contract_id, quality_amt) VALUES (?, ?, ?, ?, 0)", bill, bill, order, contract);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, contract_id, amt, untax_amt, tax_amt, tax_rate, num, price, sku_name)"
                + " VALUES (?, ?, ?, ?, ?, 113, 100, 13, 13, 1, 113, 'pen')", bill + 3, bill, order, bill + 4, contract);
        // finance_guid "G" + bill is the value the push is expected to carry as the invoice's
        // originGuid.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, contract_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, finance_guid)"
                + " VALUES (?, ?, ?, ?, 'C1', 113, 100, 13, ?)", bill + 5, bill, contract, "N" + bill, "G" + bill);
        // The order record has one child order with isPushErp 0 and no items; the contract amount
        // of 1000 is what the pushed contract line shows as contractAmt.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "childOrderList",
                List.of(Map.of("orderId", String.valueOf(order), "isPushErp", 0, "orderItemList", List.of())))));
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("contractId", contract, "contractName", "c", "contractAmount", 1000)));
    }

    private List<JSONObject> pushLogs(long object) {
        // Ordered by id, so get(0) is the first push logged for the object.
        List<JSONObject> logs = new ArrayList<>();
        texts("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? ORDER BY id", object).forEach(d -> logs.add(JSON.parseObject(d)));
        return logs;
    }

    @Test
    void aSettleBillsPushMessageSendsItToFinancialSharingAndKeepsTheBillNumber() {
        // Uses settledBill's defaults and only adds the cash item before the message is consumed.
        long bill = id();
        settledBill(bill);
        jdbc.update("UPDATE fsc_order_finance SET cash_item_code = 'CI1', cash_item_name = 'cash item' WHERE fsc_order_id = ?", bill);

        // The message names the bill only; everything else the consumer needs comes from the rows
        // and files set up above.
        consume(FscPushFinanceSettleConsumer.class, Map.of("fscOrderId", bill));

        // FscPushFinanceSettleConsumer: pushed (status 1) with the sharing platform's bill number; the contract line carries the invoice
        assertThat(texts("SELECT CONCAT(push_finance_status, '/', LEFT(ext_bill_no, 2)) FROM fsc_order_finance WHERE fsc_order_id = ?", bill))
                .containsExactly("1/FS");
        JSONObject pushed = pushLogs(bill).get(0);
        assertThat(pushed.getJSONObject("baseInfoData").getString("flowNode")).isNull();
        JSONObject line = pushed.getJSONArray("purSettleContractList").getJSONObject(0);
        assertThat(line.getBigDecimal("contractAmt")).isEqualByComparingTo("1000");
        assertThat(line.getJSONArray("invoiceList").getJSONObject(0).getString("originGuid")).isEqualTo("G" + bill);
    }

    @Test
    void aChargesVoucherPreviewIsPushedAtTheStartNodeAndLeavesTheChargeAsItWas() {
        // The charge of 300 is split into two pay items of 100 and 200, which later show up as the
        // two entries of cmRpList.
        long charge = id();
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, advance_deposit_no, charge_amount, audit_status, create_time, pay_time)"
                + " VALUES (?, ?, 300, 2, NOW(), NOW())", charge, "YC" + charge);
        // The finance row is keyed by the charge id in fsc_order_id, starting at status 0.
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, currency) VALUES (?, 0, 'CNY')", charge);
        String item = "INSERT INTO fsc_finance_pay_item (finance_pay_item_id, fsc_order_id, pay_amount, pay_amount_local, finance_pay_method) VALUES (?, ?, ?, ?, '1')";
        jdbc.update(item, charge + 1, charge, 100, 100);
        jdbc.update(item, charge + 2, charge, 200, 200);

        // Object type 12 selects the charge path; the cash item code carries the charge id so the
        // assertions can tell this test's row apart.
        JSONObject answer = post("finance.FscFinanceVoucherPreviewAbilityService/financeVoucherPreview", Map.of("objectId", charge, "objectType", 12,
                "cashItemCode", "CI" + charge, "cashItemName", "cash item"));

        // FscFinanceVoucherPreviewAbilityService (charge): previewed (START) with the cash item; charge and pay items not moved on
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(texts("SELECT CONCAT(cash_item_code, '/', push_finance_status) FROM fsc_order_finance WHERE fsc_order_id = ?", charge))
                .containsExactly("CI" + charge + "/0");
        assertThat(texts("SELECT audit_status FROM fsc_account_charge WHERE charge_id = ?", charge)).containsExactly("2");
        // No pay item may have gained a pay_status, so the preview must not have marked anything
        // as paid.
        assertThat(texts("SELECT pay_status FROM fsc_finance_pay_item WHERE fsc_order_id = ? AND pay_status IS NOT NULL", charge)).isEmpty();
        JSONObject pushed = pushLogs(charge).get(0);
        assertThat(pushed.getJSONObject("baseInfoData").getString("cashItemCode")).isEqualTo("CI" + charge);
        assertThat(pushed.getJSONArray("cmRpList")).hasSize(2);
    }

    @Test
    void aRefundInvoicesPushMessageSendsItsRedInvoiceAgainstTheBillsContract() {
        // refund = bill+20 keeps clear of the ids bill+1 to bill+5 that settledBill uses; contract
        // = bill+2 is the same contract settledBill wrote.
        long bill = id(), refund = bill + 20, contract = bill + 2;
        settledBill(bill);
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, refund_amount, order_flow, create_time) VALUES (?, ?, ?, 113, 12, NOW())",
                refund, "TP" + refund, bill);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, push_finance_status, exchange_rate) VALUES (?, 0, 1)", refund);
        // A second relation row, id refund+1, ties the refund to the bill's order and contract and
        // gives the contract number "HT" + contract.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, contract_id, refund_id, contract_no, quality_amt) VALUES (?, ?, ?, ?, ?, ?, 0)",
                refund + 1, bill, bill + 1, contract, refund, "HT" + contract);
        // The red invoice has negated amounts (-113, -100, -13) and its own guid "RG" + refund,
        // distinct from the bill's "G" + bill.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, refund_id, contract_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, finance_guid)"
                + " VALUES (?, ?, ?, ?, ?, 'C1', -113, -100, -13, ?)", refund + 2, bill, refund, contract, "RN" + refund, "RG" + refund);

        consume(FscPushFinanceInvoiceServiceConsumer.class, Map.of("refundId", refund));

        // FscPushFinanceInvoiceServiceConsumer: pushed (status 1); the contract line carries the refund's red invoice only
        assertThat(texts("SELECT push_finance_status FROM fsc_refund_finance WHERE refund_id = ?", refund)).containsExactly("1");
        JSONObject pushed = pushLogs(refund).get(0);
        // Quoting "G" + bill matches only that exact JSON string value, not a longer string that
        // merely contains those characters.
        assertThat(pushed.toJSONString()).contains("RG" + refund).doesNotContain("\"G" + bill + "\"");
    }

    @Test
    void aSaleRefundIsPushedToTheFinanceSystemAsAChargeAgainstItsBill() {
        // Ids derived from the refund: bill +1, invoice +2, invoice item +3, order item +4, the
        // bill's item +5, order +6, the refund's item +7, refund-invoice link +8.
        long refund = id(), bill = refund + 1, invoice = refund + 2, invoiceItem = refund + 3, orderItem = refund + 4, order = refund + 6;
        // Clearing these four dictionary codes first makes the mapping exactly what the next
        // insert writes, whatever earlier runs left behind.
        jdbc.update("DELETE FROM fsc_dic_dictionary_exernal WHERE p_code IN ('FSC_YC_REFUND_REASON_TYPE', 'FSC_INVOICE_TYPE_SALE', 'FSC_INVOICE_TYPE_SALE_REFUND', 'FSC_ORDER_SOURCE')");
        // Mappings traced into the push: refund reason 1 to R1, sale invoice type 00 to T00,
        // refund invoice type 00 to RT00, order source 1 to S1.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title, exernal_sys_code) VALUES ('FSC_YC_REFUND_REASON_TYPE', '1', 'R1',"
                + " 'reason', 'YC'), ('FSC_INVOICE_TYPE_SALE', '00', 'T00', 'special', 'YC'), ('FSC_INVOICE_TYPE_SALE_REFUND', '00', 'RT00', 'special red', 'YC'),"
                + " ('FSC_ORDER_SOURCE', '1', 'S1', 'traffic', 'YC')");
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_type, order_source, receive_type, settle_type, total_charge, create_time)"
                + " VALUES (?, ?, 0, 1003, 1, 1, 1, 1, 113, NOW())", bill, "JS" + bill);
        // The bill's item has purchase_price 90 for one unit, which becomes the negated
        // COST_AMOUNT of -90.00.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, order_id, amt, untax_amt, tax_amt, price, purchase_price, tax_rate, num, sku_name)"
                + " VALUES (?, ?, ?, ?, 113, 100, 13, 113, 90, 0.13, 1, 'pen')", refund + 5, bill, orderItem, order);
        // The refund's item row uses the refund id as fsc_order_id and points at the invoice item
        // and the order item, refunding 1 unit for 113.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, refund_id, invoice_item_id, order_item_id, num, refund_amt) VALUES (?, ?, ?, ?, ?, 1, 113)",
                refund + 7, refund, refund, invoiceItem, orderItem);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, bill_date, status)"
                + " VALUES (?, ?, ?, 'C1', 113, 100, 13, '2026-12-01 10:00:00', 1)", invoice, bill, "N" + invoice);
        // The invoice item is the original invoice line that the red invoice is expected to
        // reference by its invoice number "N" + invoice.
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, order_item_id, amt, untax_amt, tax_amt, num, tax_rate, tax_code, inv_type,"
                + " not_red_invoice_status) VALUES (?, ?, ?, ?, 113, 100, 13, 1, 0.13, '109', 0, 4)", invoiceItem, invoice, bill, orderItem);
        jdbc.update("INSERT INTO fsc_invoice_refund_relation (id, refund_id, invoice_id) VALUES (?, ?, ?)", refund + 8, refund, invoice);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category, address, bank, phone, account)"
                + " VALUES (?, 'buyer co', 'T1', '00', 1, 'addr', 'bank', '123', 'acc')", bill);
        // push_status 0 is the starting state the assertion expects to become 1.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, refund_amount, refund_reason_type, reason, create_time, push_status, yc_user_id,"
                + " yc_person_id, yc_person_name, yc_dept_id, yc_dept_name, ext1) VALUES (?, ?, ?, 113, 1, 'why', NOW(), 0, 11, 12, 'person', 13, 'dept', 'erp1')",
                refund, "TP" + refund, bill);
        // The order centre record names the order, its sale voucher order+1 and the one order item
        // with its sku name.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order + 1),
                "orderType", "1", "childOrderList", List.of(Map.of("orderId", String.valueOf(order), "orderItemList",
                        List.of(Map.of("orderItemId", String.valueOf(orderItem), "skuName", "pen")))))));

        consume(FscPushNewYcSaleSettleChargeAgainstConsumer.class, Map.of("refundIds", List.of(refund)));

        // FscPushNewYcSaleSettleChargeAgainstConsumer (through its ability service): pushed (1); the head negates the refund and the cost (90)
        assertThat(texts("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", refund)).containsExactly("1");
        // Only the successful log (status 1) is read; obj_data is a JSON array and its first
        // element is the pushed document.
        JSONObject pushed = JSON.parseArray(texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND status = 1", refund).get(0)).getJSONObject(0);
        JSONObject head = pushed.getJSONObject("BALANCE");
        // Amounts, tax and cost appear with two decimals and negated: 113, 13 and 90 become
        // -113.00, -13.00 and -90.00.
        assertThat(head.getBigDecimal("AMOUNT") + "/" + head.getBigDecimal("TAX_AMOUNT") + "/" + head.getBigDecimal("COST_AMOUNT") + "/" + head.getString("BALANCE_TYPE")
                + "/" + head.getString("INV_TYPE")).isEqualTo("-113.00/-13.00/-90.00/S1/T00");
        JSONObject line = pushed.getJSONArray("BALANCE_LINE").getJSONObject(0);
        // The line is negated too: 1 unit becomes -1 and the untaxed 100 becomes -100.00.
        assertThat(line.getBigDecimal("QUANTITY").intValue() + "/" + line.getBigDecimal("NOTAX_AMOUNT")).isEqualTo("-1/-100.00");
        JSONObject red = pushed.getJSONArray("BALANCE_INVOICE").getJSONObject(0);
        assertThat(red.getString("ORIGINAL_INV_NO") + "/" + red.getString("ORIGINAL_INV_TYPE") + "/" + red.getString("RED_REASON")).isEqualTo("N" + invoice + "/RT00/R1");
    }

    // ---- orders and claims ----

    @Test
    void anOrdersStatisticsGatherItsAcceptanceClaimsAndPaidShouldPays() {
        long order = id();
        // Built as a HashMap because Map.of takes at most ten pairs; "tax" is the eleventh and is
        // added with put.
        Map<String, Object> item = new java.util.HashMap<>(Map.of("orderItemId", String.valueOf(order + 2), "saleFeeMoney", "226.00",
                "purchaseFeeMoney", "200.00", "upLeaveInvoiceNum", 2, "upLeaveInvoiceAmt", 200, "sellingPrice", "113", "purchasingPrice", "100",
                "purchaseCount", "2", "returnCount", "0", "refuseCount", "0"));
        item.put("tax", "13");
        // saleVoucherId order+1 is what the statistics return as the acceptance's acceptOrderId;
        // purchaseVoucherNo gives orderCode.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(order + 1),
                "saleVoucherNo", "XS" + order, "purchaseVoucherNo", "CG" + order, "orderType", "1", "childOrderList",
                List.of(Map.of("orderId", String.valueOf(order), "saleFeeMoney", "226.00", "purchaseFeeMoney", "200.00", "orderItemList", List.of(item))))));
        // Two claims of 100 and 26 on the order; the 40 written off the first does not change the
        // claimAmt total of 126 checked below.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, order_id, claim_amt, write_off_amount) VALUES (?, ?, 100, 40), (?, ?, 26, 0)",
                order + 3, order, order + 4, order);
        // Should-pays of 200 with 150 paid and 26 with nothing paid; only the first is expected in
        // payList.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, order_id, order_no, paid_amount, should_pay_amount) VALUES (?, ?, ?, 150, 200), (?, ?, ?, 0, 26)",
                order + 5, order, "XS" + order, order + 6, order, "XS" + order);

        JSONObject answer = post("FscForOrderStatisticalSyncAbilityService/qryForOrderStatistical", Map.of("orderId", order));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(answer.getString("orderCode")).isEqualTo("CG" + order);
        // objJson comes as a JSON string inside the answer and is parsed a second time.
        JSONObject all = JSON.parseObject(answer.getString("objJson"));
        // one acceptance, two claims, one paid should-pay (the unpaid one is left out): 4 in all
        assertThat(all.getString("mergeInvoiceNum") + "/" + all.getString("mergeClaimNum") + "/" + all.getString("mergePayNum") + "/"
                + all.getString("mergeTotalNum")).isEqualTo("1/2/1/4");
        assertThat(all.getJSONArray("invoiceList").getJSONObject(0).getLong("acceptOrderId")).isEqualTo(order + 1);
        JSONArray claims = all.getJSONArray("claimList");
        assertThat(claims.getJSONObject(0).getBigDecimal("claimAmt").add(claims.getJSONObject(1).getBigDecimal("claimAmt"))).isEqualByComparingTo("126");
        assertThat(all.getJSONArray("payList").getJSONObject(0).getBigDecimal("paidAmount")).isEqualByComparingTo("150");
    }

    @Test
    void aSaleOrderIsAddedToADraftBillWithItsItemsOnceOnly() {
        // Ids derived from the bill: order bill+1, sale voucher bill+2, order item bill+3.
        long bill = id(), order = bill + 1, voucher = bill + 2;
        // The draft bill starts at state 1111 with a total of 0; the assertions expect the same
        // state and a total of 200 afterwards.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, make_type, receive_type, pay_type, settle_type, order_source,"
                + " total_charge, create_time) VALUES (?, ?, 0, 1111, 1, 2, 0, 2, 1, 0, NOW())", bill, "JS" + bill);
        Map<String, Object> item = new java.util.HashMap<>(Map.of("orderItemId", String.valueOf(bill + 3), "saleFeeMoney", "226.00",
                "purchaseFeeMoney", "200.00", "upLeaveInvoiceNum", 2, "upLeaveInvoiceAmt", 200, "sellingPrice", "113", "purchasingPrice", "100",
                "purchaseCount", "2", "returnCount", "0", "refuseCount", "0"));
        item.put("tax", "13");
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "saleVoucherId", String.valueOf(voucher),
                "saleVoucherNo", "XS" + order, "purchaseVoucherNo", "CG" + order, "orderType", "1", "childOrderList",
                List.of(Map.of("orderId", String.valueOf(order), "purchaseFeeMoney", "200.00", "saleFeeMoney", "226.00", "proPayType", 0,
                        "orderItemList", List.of(item))))));
        // One split of 200 holding one related order (voucher and order) of 200; the same request
        // is sent twice.
        Map<String, Object> request = Map.of("fscOrderId", bill, "orderType", 1, "userId", 5, "splitOrderList",
                List.of(Map.of("amount", 200, "relOrderList", List.of(Map.of("acceptOrderId", voucher, "orderId", order, "amount", 200)))));

        assertThat(post("FscOrderInvoiceItemAddAbilityService/addOrderInvoiceItem", request).getString("respCode")).isEqualTo("0000");

        // FscOrderInvoiceItemAddAbilityService: the order's relation and its item at the purchase side (2 x 100, 13 % tax), the bill's total
        assertThat(texts("SELECT CONCAT(accept_order_id, '/', order_no, '/', CAST(settle_amt AS SIGNED)) FROM fsc_order_relation WHERE fsc_order_id = ?", bill))
                .containsExactly(voucher + "/CG" + order + "/200");
        // Purchase side: 2 x 100 = 200 with 13 % tax inside, so untaxed 200 / 1.13 = 176.99 and
        // tax 200 - 176.99 = 23.01, stored with six decimals.
        assertThat(texts("SELECT CONCAT(CAST(amt AS SIGNED), '/', CAST(num AS SIGNED), '/', tax_amt, '/', untax_amt) FROM fsc_order_item WHERE fsc_order_id = ?", bill))
                .containsExactly("200/2/23.010000/176.990000");
        assertThat(texts("SELECT CONCAT(CAST(total_charge AS SIGNED), '/', order_state) FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("200/1111");
        assertThat(texts("SELECT CONCAT(settle_type, '/', user_type) FROM fsc_order_settle_type WHERE order_id = ?", order)).containsExactly("2/2");
        // the same order again is refused
        assertThat(rest.postForEntity(API + "FscOrderInvoiceItemAddAbilityService/addOrderInvoiceItem", request, String.class).getStatusCode())
                .isNotEqualTo(HttpStatus.OK);
        // The refused second call must leave exactly the one item row from the first.
        assertThat(texts("SELECT id FROM fsc_order_item WHERE fsc_order_id = ?", bill)).hasSize(1);
    }

    /** The rows under the title row of a sheet, cells joined by "|". */
    private List<String> sheetRows(byte[] workbook, int sheet) throws IOException {
        // Row 0 is skipped as the title row; a cell's text is followed by '|', including the last
        // one in a row.
        List<String> rows = new ArrayList<>();
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(workbook))) {
            HSSFSheet s = wb.getSheetAt(sheet);
            // getLastRowNum is inclusive, so r runs up to and including the last row.
            for (int r = 1; r <= s.getLastRowNum(); r++) {
                StringBuilder line = new StringBuilder();
                // Iterating a row visits only the cells it defines, so an empty cell adds nothing
                // rather than an empty field.
                s.getRow(r).forEach(c -> line.append(c.toString()).append('|'));
                rows.add(line.toString());
            }
        }
        return rows;
    }

    @Test
    void aClaimsExportSortsItsDetailsIntoTheSettleAndReceiptSheets() throws IOException {
        // The claim number "RL" + claim and the payer name are expected at the start of each
        // exported row.
        long claim = id();
        String handler = "op" + claim;
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, customer_name, recv_amt, no_claim_amt, recv_date, create_time) VALUES (?, ?, 'payer co', 200, 100, NOW(), NOW())",
                claim, "RL" + claim);
        // Three details: a type 1 claim of 70 with a bill number and a type 2 claim of 30, both
        // handled by this handler, and a type 1 claim of 5 handled by someone else, which the name
        // filter is expected to leave out.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_type, claim_amt, status, handle_user_name, fsc_order_no, claim_date) VALUES"
                + " (?, ?, '1', 70, '1', ?, ?, NOW()), (?, ?, '2', 30, '1', ?, NULL, NOW()), (?, ?, '1', 5, '1', 'someone else', NULL, NOW())",
                claim + 1, claim, handler, "JS" + claim, claim + 2, claim, handler, claim + 3, claim);

        JSONObject answer = post("FscForClaimExportAbilityService/exportForClaim", Map.of("claimIds", List.of(claim), "queryType", 1, "name", handler,
                "userId", 5, "pageSize", 10));

        // FscForClaimExportAbilityService: the handler's settle claim (70) on the first sheet, its receipt claim (30) on the second; the task is done (2)
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // The download task is found by the returned file URL and expected to be finished (status
        // 2).
        assertThat(texts("SELECT status FROM fsc_down_task WHERE file_url = ?", answer.getString("fileUrl"))).containsExactly("2");
        // The file is fetched from the URL the answer returns and read as sheet 0 (settle) and
        // sheet 1 (receipt).
        byte[] file = rest.getForObject(answer.getString("fileUrl"), byte[].class);
        List<String> settle = sheetRows(file, 0);
        assertThat(settle).hasSize(1);
        assertThat(settle.get(0)).startsWith("RL" + claim + "|payer co|").contains("|JS" + claim + "|70.00|");
        List<String> receipt = sheetRows(file, 1);
        assertThat(receipt).hasSize(1);
        assertThat(receipt.get(0)).startsWith("RL" + claim + "|payer co|").contains("|30.00|");
    }

    // ---- bill index ----

    @Test
    void theApprovalListShowsTheStationsBillsAwaitingApprovalWithTheirAmountAndDepartment() {
        // Two bills whose operator list holds the station, applied at 1000 and 2000, and a third
        // whose operator is station+50 and must not appear.
        long station = id(), first = station + 1, second = station + 2, elsewhere = station + 3;
        index(first, Map.of("orderState", 1012, "orderFlow", 0, "receiveType", 2, "taskOperIdList", List.of(String.valueOf(station)), "signApplyTime", 1000L));
        index(second, Map.of("orderState", 1012, "orderFlow", 0, "receiveType", 2, "taskOperIdList", List.of(String.valueOf(station)), "signApplyTime", 2000L));
        index(elsewhere, Map.of("orderState", 1012, "orderFlow", 0, "receiveType", 2, "taskOperIdList", List.of(String.valueOf(station + 50))));
        // The amounts 339 and 113 exist only in fsc_order, not in the index documents, so the
        // answer's thisPayAmount must come from the database.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge) VALUES (?, ?, 0, 1012, 339), (?, ?, 0, 1012, 113)",
                first, "JS" + first, second, "JS" + second);
        // Departments likewise live only in fsc_order_ext.
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, unify_dept_name) VALUES (?, 'dept A'), (?, 'dept B')", first, second);

        JSONObject answer = post("FscOrderApprovalListPageAbilityService/getFscOrderApprovalListPage",
                Map.of("queryType", 1, "stationsList", List.of(station), "userId", 5, "pageNo", 1, "pageSize", 10));

        // FscOrderApprovalListPageAbilityService: the station's two bills, latest applied first, amount and department from the bill
        assertThat(values(answer.getJSONArray("rows"), "fscOrderId", "orderStateStr", "thisPayAmount", "unifyDeptName")).containsExactly(second + "/审批中/113/dept B", first + "/审批中/339/dept A");
    }

    @Test
    void aContractsBillsShowTheShareOfTheContractAsMainOrProjectContract() {
        // main lists the contract in contractIdList with a share of 300; project lists it only in
        // proContractIdList, with a line for contract other that carries proContractId = contract
        // and proAmt 200; other concerns only contract other.
        long contract = id(), main = contract + 1, project = contract + 2, other = contract + 3;
        index(main, Map.of("orderFlow", 0, "orderState", 1003, "createTime", 2000L, "contractIdList", List.of(String.valueOf(contract)),
                "objJson", JSON.toJSONString(Map.of("fscOrderId", main, "fscOrderNo", "JS" + main, "totalCharge", 500, "orderState", 1003,
                        "contractInfoList", List.of(Map.of("contractId", contract, "amt", 300, "orderCodeStr", "XS1"))))));
        index(project, Map.of("orderFlow", 0, "orderState", 1003, "createTime", 1000L, "proContractIdList", List.of(String.valueOf(contract)),
                "objJson", JSON.toJSONString(Map.of("fscOrderId", project, "fscOrderNo", "JS" + project, "totalCharge", 500, "orderState", 1003,
                        "contractInfoList", List.of(Map.of("contractId", other, "amt", 1, "proContractId", contract, "proAmt", 200, "proOrderCodeStr", "XS2"))))));
        index(other, Map.of("orderFlow", 0, "orderState", 1003, "contractIdList", List.of(String.valueOf(other))));

        // Both bills have a totalCharge of 500, so the expected 300 and 200 can only come from the
        // contract's share of each.
        JSONObject answer = post("FscQryContractFscBillListAbilityService/qryContractFscBillList",
                Map.of("contractId", contract, "contractNo", "HT" + contract, "currency", "CNY", "pageNo", 1, "pageSize", 10));

        // FscQryContractFscBillListAbilityService: the contract's part of each bill (300 as contract, 200 as project contract)
        assertThat(values(answer.getJSONArray("rows"), "fscOrderNo", "contractOrderNo", "contractTotalCharge", "contractNo")).containsExactlyInAnyOrder("JS" + main + "/XS1/300/HT" + contract, "JS" + project + "/XS2/200/HT" + contract);
    }

    @Test
    void aContractsBillsOfAPayOrderNumberAreThoseItsPaymentsPayButNotTheOperatingOrgs() {
        // Ids derived from the contract: mine +1, operators +2, and the two payments +3 and +4.
        long contract = id(), mine = contract + 1, operators = contract + 2;
        // two payments under the number: one of a buyer, one of the operating org (1000000074)
        for (long pay : List.of(contract + 3, contract + 4)) {
            // Both payments share the number "FK" + contract; payment +3 names itself as payer and
            // pays mine, payment +4 names the fixed payer and pays operators.
            index(pay, Map.of("orderFlow", 1, "orderState", 1008, "fscOrderNo", "FK" + contract, "payerId", pay == contract + 3 ? pay : 1000000074L,
                    "contractIdList", List.of(String.valueOf(contract)),
                    "objJson", JSON.toJSONString(Map.of("fscOrderId", pay, "busiObjectNos", List.of("JS" + (pay == contract + 3 ? mine : operators))))));
        }
        // Both bills are on the contract, so only the payment filter can tell them apart.
        for (long bill : List.of(mine, operators)) {
            index(bill, Map.of("orderFlow", 0, "orderState", 1003, "fscOrderNo", "JS" + bill, "contractIdList", List.of(String.valueOf(contract)),
                    "objJson", JSON.toJSONString(Map.of("fscOrderId", bill, "fscOrderNo", "JS" + bill, "contractInfoList", List.of(Map.of("contractId", contract, "amt", 10))))));
        }

        // Same endpoint as the previous test, now narrowed by payOrderNo.
        JSONObject answer = post("FscQryContractFscBillListAbilityService/qryContractFscBillList",
                Map.of("contractId", contract, "contractNo", "HT" + contract, "currency", "CNY", "payOrderNo", "FK" + contract, "pageNo", 1, "pageSize", 10));

        // FscQryContractFscBillListAbilityService: only the bill the buyer's payment pays
        assertThat(values(answer.getJSONArray("rows"), "fscOrderNo")).containsExactly("JS" + mine);
    }

    @Test
    void aCompanysContractPayBillsAreThoseOfTheOrdersTheOrderCentreLinksToTheContractAndCompany() {
        // Ids derived from the contract: mine +1, others +2, order +3 and a second order +4.
        long contract = id(), mine = contract + 1, others = contract + 2, order = contract + 3;
        for (long bill : List.of(mine, others)) {
            // mine points at order and others at order+1; both are on the contract with a share of
            // 60.
            index(bill, Map.of("orderFlow", 1, "orderState", 1008, "payerId", bill, "contractIdList", List.of(String.valueOf(contract)),
                    "qryOrderIdList", List.of(String.valueOf(bill == mine ? order : order + 1)),
                    "objJson", JSON.toJSONString(Map.of("fscOrderId", bill, "contractInfoList", List.of(Map.of("contractId", contract, "amt", 60, "orderCodeStr", "XS" + bill))))));
        }
        // The order centre links order to company "C" + contract and order+1 to "D" + contract, so
        // asking for company C leaves only mine.
        give("UocQureyOrderByContractIdAbilityService", List.of(Map.of("orderId", order, "contractId", contract, "companyNo", "C" + contract),
                Map.of("orderId", order + 1, "contractId", contract, "companyNo", "D" + contract)));

        JSONObject answer = post("FscComContractOrderListPageQueryAbilityService/qryContractPayBillList",
                Map.of("qryContractId", contract, "companyNo", "C" + contract, "pageNo", 1, "pageSize", 10));

        // FscComContractOrderListPageQueryAbilityService: only the bill of the order linked to the company, with its contract part
        assertThat(values(answer.getJSONArray("rows"), "fscOrderId", "contractOrderCodeStr", "contractTotalCharge")).containsExactly(mine + "/XS" + mine + "/60");
    }

    @Test
    void paidPayBillsAreCountedWithinThePayTimeAsked() {
        long bill = id();
        // Offsetting by the bill id gives each run its own pay time, so the window below is
        // unlikely to meet documents left by other runs.
        long paidAt = 1_000_000_000_000L + bill;
        // Within the window and in state 1008: counted.
        index(bill, Map.of("orderState", 1008, "orderFlow", 1, "payTime", paidAt));
        // 500 ms later, still inside the 1000 ms window: counted.
        index(bill + 1, Map.of("orderState", 1008, "orderFlow", 1, "payTime", paidAt + 500));
        // Inside the window but in state 1007: not counted.
        index(bill + 2, Map.of("orderState", 1007, "orderFlow", 1, "payTime", paidAt));
        // One day (86_400_000 ms) later, outside the window: not counted.
        index(bill + 3, Map.of("orderState", 1008, "orderFlow", 1, "payTime", paidAt + 86_400_000L));

        // The window runs from 1000 ms before to 1000 ms after paidAt, sent as strings of epoch
        // milliseconds.
        JSONObject answer = post("FscPayBillStatisticalAbilityService/qryPayBillStatistical",
                Map.of("createTimeEff", String.valueOf(paidAt - 1000), "createTimeExp", String.valueOf(paidAt + 1000)));

        // FscPayBillStatisticalAbilityService: the two paid (1008) bills of the window; the unpaid one and the next day's are left out
        assertThat(answer.getInteger("statisticalCount")).isEqualTo(2);
    }
}
