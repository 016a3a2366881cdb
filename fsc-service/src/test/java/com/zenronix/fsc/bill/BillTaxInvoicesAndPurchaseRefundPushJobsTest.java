/*
 * Drives the bill ability services over HTTP against the application running on a free port. Each
 * test seeds its inputs first: rows through JdbcTemplate, index documents through HTTP to port
 * 9200, and JSON files in a temporary data folder. It then checks database rows, JSON answers or
 * the text of a printed PDF. Each test builds its keys from one System.nanoTime() base plus small
 * offsets, so related rows point at each other. Service calls go through post, which also checks
 * status and respCode. Consumer tests hand a message straight to the consumer bean and wait on the
 * bus when a follow-on message is expected.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.bill.consumer.FscUipSyncServiceConsumer;
import com.zenronix.fsc.bill.consumer.JnFscOfflineInvoiceConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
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
 * Bill jobs of the bill ability services and consumers on rows, index documents and stand-in data the tests make: invoices returned
 * by the tax system, listed and printed; e-commerce checks; engineering refunds and approvals; finance pushes; the order
 * centre's relations; JD invoices fetched offline; invoice files sent to the imaging platform.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        // a user's steps: tax system invoices (skigFlag 3) take a bill awaiting them (1014) to invoiced (1002)
        "osworkflow.standin.invoice_flow_key.1014.skigFlag.3=1002",
        // an engineering bill's approval refused (1012 -> 1013), its refund confirmed by the supplier (1042 -> 1050)
        "osworkflow.standin.eng_flow_key.1012.auditResult.1=1013", "osworkflow.standin.eng_refund_flow_key.1042.confirmFlag.1=1050",
        // invoice files are sent to the imaging platform
        "FSC_ESB_UIP_PUSH_FLAG=1"})
@DirtiesContext
class BillTaxInvoicesAndPurchaseRefundPushJobsTest {

    // Computed during class initialisation, before the Spring context starts, so the
    // DynamicPropertySource can hand it over as server.port; with DEFINED_PORT the server listens
    // there and TestRestTemplate resolves the relative service paths against it.
    private static final int PORT = freePort();

    // One temporary folder for the whole class; give writes its named JSON files here, and its
    // path is registered as the data directory when the context starts.
    private static final Path DATA = folder();

    // Prefix of the version 1.0.0 services; a test appends the service class name and the method,
    // e.g. BILL + "FscInvoicePrintAbilityService/invoicePrint".
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    // Same scheme for the services published under version 2.0.0, used by the e-commerce check and
    // the imaging-platform sync.
    private static final String BILL2 = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.";

    // Runs while the context is built, after the static fields above are initialised, so both
    // suppliers see a ready port and folder.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    // Binding port 0 makes the operating system choose an unused port; try-with-resources closes
    // the socket again so the server can bind that port itself.
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // The checked exception is wrapped because this runs inside a static field
            // initialiser, which cannot throw it.
            throw new UncheckedIOException(e);
        }
    }

    // Creates a fresh temporary directory with the given prefix; like freePort it wraps
    // IOException so it can initialise a static final field.
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-oc");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    // Used by the offline-invoice tests to wait until messages handed on by a consumer have been
    // handled before asserting.
    @Autowired
    private InProcessMessageBus bus;

    // Lets consume look up consumer beans by their class.
    @Autowired
    private ApplicationContext context;

    // Base key of a test's rows; related rows use offsets from it (bill + 1, bill + 20, bill + 100
    // …), so the expected values in assertions can be derived from the same base.
    private static long id() {
        return System.nanoTime();
    }

    // Sends the body as JSON and fails the test unless the answer is HTTP 200; the raw body is
    // attached as the assertion description so a failure shows the service's message.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        // A respCode of "0000" passes, and so does an answer without a respCode; any other code
        // fails the test.
        assertThat(json.getString("respCode")).as(answer.getBody()).isIn("0000", null);
        return json;
    }

    // queryForList with String.class needs exactly one column, so the tests fold several columns
    // into one slash-joined string with CONCAT and compare whole rows at once, e.g.
    // "11111111/113/13/1".
    private List<String> texts(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    // --- invoices: returned by the tax system, listed, printed ---

    /** A bill of two lines (113 and 226) awaiting its invoices, with its buyer's invoice details. */
    private long billAwaitingInvoices() {
        // State 1014 with flow key invoice_flow_key is the pair the annotation property maps to
        // 1002 on skigFlag 3; total_charge 339 is the sum of the two lines, 113 + 226.
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, create_oper_id) VALUES (?, ?, 1014, 0, 'invoice_flow_key', 1, 1, 339, 0, 2, 1, 2, '5')",
                bill, "JS" + bill);
        // Buyer details read by the invoice preview, which must show "buyer co".
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category, address, bank, phone, account)"
                + " VALUES (?, 'buyer co', 'T1', '00', 1, 'addr', 'bank', '1', 'acc')", bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, sku_id, amt, untax_amt, tax_amt, price, tax_rate, num,"
                + " sku_name) VALUES (?, ?, ?, ?, ?, 501, 113, 100, 13, 113, 0.13, 1, 'pen'), (?, ?, ?, ?, ?, 502, 226, 200, 26, 113, 0.13, 2, 'ink')",
                bill + 1, bill, bill + 11, bill + 21, bill + 31, bill + 2, bill, bill + 12, bill + 22, bill + 32);
        return bill;
    }

    private static Map<String, Object> taxInvoice(long bill, int line, String number, int amt, int tax) {
        // Map.of takes at most ten pairs, so the detail starts as a mutable copy and the two
        // remaining keys are added with putAll; the invoice map below is extended with put for the
        // same reason.
        Map<String, Object> detail = new HashMap<>(Map.of("orderId", bill + 30 + line, "acceptOrderId", bill + 20 + line, "skuId", 500 + line,
                "itemId", bill + line, "skuName", "sku", "unit", "box", "taxCode", "106", "num", line, "price", 113, "amt", amt));
        detail.putAll(Map.of("untaxAmt", amt - tax, "taxAmt", tax));
        Map<String, Object> invoice = new HashMap<>(Map.of("billDate", "2026-12-13", "taxAmt", tax, "amt", amt, "untaxAmt", amt - tax,
                "invoiceNo", number, "invoiceCode", "C" + bill, "invoiceType", "00", "invoiceCategory", 1, "status", 1));
        invoice.put("invoiceDetails", List.of(detail));
        return invoice;
    }

    @Test
    void invoicesReturnedByTheTaxSystemAreWrittenWithTheirLinesAndInvoiceTheBill() {
        long bill = billAwaitingInvoices();

        post(BILL + "FscBillTaxDeaInvoiceYCAbilityService/dealBillTaxReturnInvoice", Map.of("fscOrderId", bill,
                "fscOrderItem", List.of(taxInvoice(bill, 1, "11111111", 113, 13), taxInvoice(bill, 2, "22222222", 226, 26))));

        assertThat(texts("SELECT CONCAT(invoice_no, '/', ROUND(amt), '/', ROUND(tax_amt), '/', status) FROM fsc_invoice WHERE fsc_order_id = ?"
                + " ORDER BY invoice_no", bill)).containsExactly("11111111/113/13/1", "22222222/226/26/1");
        // each invoice line names the bill's own order item of its line
        assertThat(texts("SELECT CONCAT(i.invoice_no, '/', l.order_item_id) FROM fsc_invoice_item l JOIN fsc_invoice i ON i.invoice_id = l.invoice_id"
                + " WHERE l.fsc_order_id = ? ORDER BY i.invoice_no", bill)).containsExactly("11111111/" + (bill + 11), "22222222/" + (bill + 12));
        // The bill moves from 1014 to 1002 through the flow mapping set in the test properties.
        assertThat(texts("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("1002");
    }

    @Test
    void invoiceEditListRoundsTheAmountsMarksTheLastInvoiceAndSumsTheBill() {
        // Two invoices of one bill, with no bill row needed: N1 created an hour earlier, with
        // three decimals in its amounts and is_input_out 1, and N2 created now with is_input_out
        // 0.
        long bill = id();
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, tax_amt, untax_amt, invoice_category, invoice_type,"
                + " create_time, finance_guid, is_input_out) VALUES (?, ?, 'N1', 'C1', 113.456, 13, 100.456, 1, '00', NOW() - INTERVAL 1 HOUR, 'G1', 1),"
                + " (?, ?, 'N2', 'C2', 226, 26, 200, 1, '00', NOW(), 'G2', 0)", bill + 1, bill, bill + 2, bill);

        JSONObject answer = post(BILL + "FscBillInvoiceEditListQueryAbilityService/qryInvoiceList", Map.of("fscOrderId", bill, "pageNo", 1, "pageSize", 10));

        // The total is the unrounded sum 113.456 + 226 = 339.456, while each row's own amount is
        // rounded.
        assertThat(answer.getBigDecimal("totalAmt")).isEqualByComparingTo("339.456");
        assertThat(answer.getJSONArray("guids")).containsExactly("G1", "G2");
        JSONArray rows = answer.getJSONArray("rows");
        // Row 0 is the older invoice N1; its 113.456 is shown rounded to two decimals as 113.46.
        assertThat(rows.getJSONObject(0).getBigDecimal("amt")).isEqualByComparingTo("113.46");
        assertThat(rows.getJSONObject(0).getString("isInputOutStr")).isEqualTo("是");
        // only the latest invoice may be added to or edited
        assertThat(rows.getJSONObject(0).getString("addFlag")).isNull();
        // The newer invoice N2 is the only one carrying addFlag 1.
        assertThat(rows.getJSONObject(1).getString("addFlag")).isEqualTo("1");
    }

    @Test
    void invoicePreviewPrintsEachLineUntaxedAndTheTotalInWords() throws IOException {
        // The same bill of two lines as the tax-return test; the preview reads its items and
        // buyer.
        long bill = billAwaitingInvoices();

        // The service answers a URL; its PDF is fetched with the same RestTemplate and the text of
        // page 1 is searched.
        String url = post(BILL + "FscInvoicePrintAbilityService/invoicePrint", Map.of("fscOrderId", bill)).getString("printUrl");

        // Each line prints its count, the untaxed unit price 113 / 1.13 = 100, the untaxed amount,
        // the rate and the tax, e.g. 2 × 100 = 200.00 with tax 26.00. The totals are 300.00
        // untaxed and 39.00 tax, and the grand total 339 appears both in words and as 339.00.
        assertThat(PdfTextExtractor.getTextFromPage(new PdfReader(rest.getForObject(url, byte[].class)), 1)).contains("buyer co", "1 1.00000000 100.00000000 100.00 13% 13.00", "2 2.00000000 100.00000000 200.00 13% 26.00",
                "合计 300.00 39.00", "叁佰叁拾玖元整", "339.00");
    }

    // --- e-commerce checks ---

    /** An accepted sale order of the index, of supplier 7001, with one accepted item. */
    private void putSaleOrder(long id, int purchaseFee) {
        // The item's id is id + 5 and it sells for 10 more than it was bought for, so the order's
        // sale fee is purchaseFee + 10 as well.
        Map<String, Object> item = Map.of("saleOrderItemId", id + 5, "skuName", "paper", "acceptanceCount", 1, "deliveryCount", 1,
                "salePrice", purchaseFee + 10, "purchasePrice", purchaseFee, "tax", 13, "inspPurchaseFee", purchaseFee);
        // saleOrderNoExt "EC" + id is the shop's order number that the check result rows and the
        // shop account file refer to.
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", id, "saleOrderNo", "XS" + id, "saleOrderNoExt", "EC" + id,
                "saleOrderState", "XS_YS_YS", "createTime", System.currentTimeMillis(), "modelSettle", 2,
                "totalInspPurchaseFee", purchaseFee, "totalInspSaleFee", purchaseFee + 10, "saleStakeholder", Map.of("supId", "7001",
                        "supName", "supplier", "purOrgId", "8001", "purCompanyId", "8001", "purCompanyName", "buyer co")));
        doc.put("saleItemList", List.of(item));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // refresh=true asks the index to make the document searchable before answering, so the
        // service finds it straight away.
        ResponseEntity<String> put = rest.exchange("http://127.0.0.1:9200/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSONObject.toJSONString(doc), headers), String.class);
        // Any 2xx answer counts, since creating and replacing a document answer with different
        // success codes.
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void ecomCheckComparesEachAcceptanceOrderWithTheShopsAccount() {
        // b is ten past a, so the item ids a + 5 and b + 5 of the two sale orders stay apart.
        long a = id(), b = a + 10;
        putSaleOrder(a, 100);
        putSaleOrder(b, 50);
        // Both results start unchecked (status 0), are owned by supplier 7001 like the sale
        // orders, and are keyed by the shop number "EC" + id.
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, other_no, supplier_id, amount, sale_amount, status) VALUES (?, ?, 7001, 100, 110, 0),"
                + " (?, ?, 7001, 50, 60, 0)", a, "EC" + a, b, "EC" + b);
        // the shop holds the first order at our amount, the second at less
        give("EcomCheckOrderAccount", List.of(Map.of("orderId", "EC" + a, "orderPrice", 100), Map.of("orderId", "EC" + b, "orderPrice", 45)));

        // The expected outcome is status 1 for the first order, where the shop's 100 equals ours,
        // and status 2 for the second, where the shop has 45 against 50. The shop's amount lands
        // in other_amount and userId 5 lands in oper_id.
        post(BILL2 + "FscBillEcomCheckAbilityService/dealEcomCheck", Map.of("supplierId", 7001, "userId", 5,
                "relOrderList", List.of(Map.of("acceptOrderId", a, "orderId", a), Map.of("acceptOrderId", b, "orderId", b))));

        assertThat(texts("SELECT CONCAT(status, '/', ROUND(other_amount), '/', oper_id) FROM fsc_check_result WHERE accept_order_id IN (?, ?)"
                + " ORDER BY accept_order_id", a, b)).containsExactly("1/100/5", "2/45/5");
    }

    // --- engineering bills ---

    @Test
    void supplierCancellationOfAnEngineeringRefundVoidsItsInvoicesAndCountsTheRefundedItems() {
        // The refund id is the bill id plus one; the other rows use offsets 2 to 9.
        long bill = id(), refund = bill + 1;
        // An engineering bill (order_flow 16) already invoiced, state 1002.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge) VALUES (?, ?, 1002, 16, 339)", bill, "GC" + bill);
        // The bill's single item: 3 units for 339, nothing refunded yet.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, num, amt, already_refund_num, already_refund_amt) VALUES (?, ?, ?, 3, 339, 0, 0)",
                bill + 2, bill, bill + 20);
        // Refund status 1042 with eng_refund_flow_key is the pair the test properties move to 1050
        // when the supplier confirms.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, fsc_order_no, refund_status, order_flow_key, receive_type,"
                + " refund_reason_type, certification, invoice_status, create_time) VALUES (?, ?, ?, ?, 1042, 'eng_refund_flow_key', 2, 1, 0, 1, NOW())",
                refund, "TP" + bill, bill, "GC" + bill);
        // its lines of the bill's item; its two invoices, billed last month, refunded in full
        jdbc.update("INSERT INTO fsc_order_item (id, refund_id, order_item_id, num, amt) VALUES (?, ?, ?, 1, 113), (?, ?, ?, 2, 226)",
                bill + 3, refund, bill + 20, bill + 4, refund, bill + 20);
        // Both invoices carry a bill date one month before today.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status, bill_date) VALUES (?, ?, '10000001', 113, 1, ?),"
                + " (?, ?, '10000002', 226, 1, ?)", bill + 5, bill, java.time.LocalDate.now().minusMonths(1).toString(), bill + 6, bill,
                java.time.LocalDate.now().minusMonths(1).toString());
        // Each invoice is linked to the refund for its full amount, 113 and 226, with
        // invoice_status 1.
        jdbc.update("INSERT INTO fsc_invoice_refund_relation (id, refund_id, invoice_id, refund_amt, invoice_status) VALUES (?, ?, ?, 113, 1), (?, ?, ?, 226, 1)",
                bill + 7, refund, bill + 5, bill + 8, refund, bill + 6);

        // confirmType 1 is the supplier's confirmation, the value the flow property expects as
        // confirmFlag.
        post(BILL + "finance.FscEngineeringOrderRefundSupConfirmAbilityService/dealEngineeringOrderRefundSupConfirm",
                Map.of("refundId", refund, "confirmType", 1, "tempId", bill + 9));

        assertThat(texts("SELECT CONCAT(refund_status, '/', invoice_status) FROM fsc_order_refund WHERE refund_id = ?", refund)).containsExactly("1050/2");
        assertThat(texts("SELECT status FROM fsc_invoice WHERE fsc_order_id = ?", bill)).containsExactly("2", "2");
        assertThat(texts("SELECT invoice_status FROM fsc_invoice_refund_relation WHERE refund_id = ?", refund)).containsExactly("2", "2");
        // The refund lines add up to 1 + 2 = 3 units and 113 + 226 = 339, so the bill's item comes
        // out fully refunded.
        assertThat(texts("SELECT CONCAT(ROUND(already_refund_num), '/', ROUND(already_refund_amt)) FROM fsc_order_item WHERE id = ?", bill + 2))
                .containsExactly("3/339");
    }

    @Test
    void refusedEngineeringInvoiceApprovalSendsTheBillBackAndNamesTheApprover() {
        // The bill is awaiting engineering invoice approval: state 1012 with eng_flow_key is
        // mapped by the test properties to 1013 on auditResult 1.
        long bill = id();
        // sign_station '3301,' matches the station the approver acts from, passed as stationsList.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, total_charge, sign_station, send_state)"
                + " VALUES (?, ?, 1012, 16, 'eng_flow_key', 339, '3301,', 1)", bill, "GC" + bill);
        // its open task at the approver's station
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", bill + 1, bill, bill + 2);
        // The task handler 3301 ties the open task to that same station.
        jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, order_id, deal_id) VALUES (?, ?, '3301')", bill + 1, bill);

        // auditResult 1 is the refusal, and userId 5 and name "auditor" identify the approver.
        post(BILL + "finance.FscEngineeringInvoiceAuditAbilityService/dealEngineeringInvoiceAudit", Map.of("orderId", bill, "auditResult", 1,
                "auditAdvice", "wrong amount", "stationsList", List.of(3301), "userId", 5, "name", "auditor", "userName", "u5", "orgName", "org"));

        // Send states become 3, and the approver appears as sign_oper_id "5," with a trailing
        // comma and sign_oper_name "auditor".
        assertThat(texts("SELECT CONCAT(order_state, '/', send_state, '/', sign_send_state, '/', sign_oper_id, '/', sign_oper_name) FROM fsc_order"
                + " WHERE fsc_order_id = ?", bill)).containsExactly("1013/3/3/5,/auditor");
    }

    // --- pushes to the finance system ---

    /** A purchase refund of 100 (113 invoiced) approved on a bill of 300 of which 120 is paid; answers the refund id. */
    private long approvedPurchaseRefund(long b) {
        // r = b + 2 because b + 1 is taken by the reopened bill; the other rows use b + 3 to b +
        // 11.
        long r = b + 2;
        // Guarded by NOT EXISTS so that calling this helper twice, as the batch test does, still
        // leaves a single dictionary row for source 1.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title) SELECT 'FSC_ORDER_SOURCE', '1', 'ZY', '自营' FROM DUAL"
                + " WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = 'FSC_ORDER_SOURCE' AND code = '1')");
        // The original bill: charged 300, nothing written off.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, write_off_amount, settle_type, create_time) VALUES (?, ?, 0, 300, 0, 2, NOW())",
                b, "JS" + b);
        // the bill reopened for the refund
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, refund_id, create_time) VALUES (?, ?, 0, 200, ?, NOW())", b + 1, "CK" + b, r);
        // An approved refund (audit_status 2) of 100 on bill b, with the handling person and
        // department the push reports.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, fsc_order_no, audit_status, refund_reason_type, ext1, order_type, refund_amount,"
                + " create_time, yc_user_id, yc_person_id, yc_person_name, yc_dept_id, yc_dept_name) VALUES (?, ?, ?, ?, 2, 7, 'oper', 1, 100, NOW(), 7, 8, '经办', 9, '部门')",
                r, "TP" + b, b, "JS" + b);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, pro_contract_no, pro_contract_name) VALUES (?, ?, ?, ?, '合同')", b + 3, b, b + 10, "HT-" + b);
        // The refunded line sits on the reopened bill b + 1: 113 = 100 untaxed + 13 tax at rate
        // 0.13.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, refund_id, order_item_id, tax_rate, amt, tax_amt, untax_amt) VALUES (?, ?, ?, ?, 0.13, 113, 13, 100)",
                b + 4, b + 1, r, b + 11);
        // The refund's invoice HC + b, code C1, of 113.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, refund_id, invoice_no, invoice_code, amt, tax_amt, untax_amt) VALUES (?, ?, ?, ?, 'C1', 113, 13, 100)",
                b + 5, b, r, "HC" + b);
        // Pool row b + 6 with the same number and code; the push reports this pool id, not the
        // invoice id b + 5, as INVOICE_ID.
        jdbc.update("INSERT INTO fsc_invoice_pool (id, invoice_no, invoice_code) VALUES (?, ?, 'C1')", b + 6, "HC" + b);
        // 120 of the 300 owed is paid.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, paid_amount, should_pay_amount) VALUES (?, ?, 120, 300)", b + 7, b);
        return r;
    }

    @Test
    void purchaseRefundIsPushedAsAChargeAgainstItsBillsUnpaidRest() {
        long b = id();
        long r = approvedPurchaseRefund(b);

        // Pushes a single refund by its id; the result is read back from the refund row and from
        // the successful push log.
        post(BILL + "FscPushNewYcPurSettleChargeAgainstAbilityService/dealPushPurSettleCharge", Map.of("refundId", r));

        assertThat(texts("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", r)).containsExactly("1");
        // The logged payload is a JSON array whose first element is checked; get(0) fails the test
        // if no successful log row exists.
        JSONObject pushed = JSON.parseArray(texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND status = 1", r).get(0)).getJSONObject(0);
        JSONObject balance = pushed.getJSONObject("BALANCE");
        // 300 charged - 120 paid leaves 180, more than the 100 refunded
        assertThat(balance.getBigDecimal("BAL_RE_AMOUNT")).isEqualByComparingTo("180");
        // The charge against the bill is the refunded invoice amount, negated: -113.
        assertThat(balance.getBigDecimal("AMOUNT")).isEqualByComparingTo("-113");
        // The rate 0.13 is sent as the percentage "13".
        assertThat(pushed.getJSONArray("BALANCE_LINE").getJSONObject(0).getString("TAX_RATE")).isEqualTo("13");
        assertThat(pushed.getJSONArray("BALANCE_INV").getJSONObject(0).getString("INVOICE_ID")).isEqualTo(String.valueOf(b + 6));
    }

    @Test
    void purchaseRefundsInvoiceIsPushedWithItsPredecessorFoundInThePoolWhenThatHasNoCode() {
        // Same approved refund; the lines below give its invoice a predecessor.
        long b = id();
        long r = approvedPurchaseRefund(b);
        // the refund's invoice replaced an earlier one that has no invoice code, in the pool likewise
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, tax_amt, untax_amt) VALUES (?, ?, ?, NULL, 113, 13, 100)",
                b + 8, b, "P" + b);
        // Links the refund's invoice b + 5 to the earlier invoice b + 8.
        jdbc.update("UPDATE fsc_invoice SET pre_invoice_id = ? WHERE invoice_id = ?", b + 8, b + 5);
        // The predecessor's pool row b + 9 likewise has no code.
        jdbc.update("INSERT INTO fsc_invoice_pool (id, invoice_no, invoice_code) VALUES (?, ?, NULL)", b + 9, "P" + b);

        post(BILL + "FscPushNewYcPurSettleChargeAgainstAbilityService/dealPushPurSettleCharge", Map.of("refundId", r));

        assertThat(texts("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", r)).containsExactly("1");
        JSONObject invoice = JSON.parseArray(texts("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND status = 1", r).get(0)).getJSONObject(0)
                .getJSONArray("BALANCE_INV").getJSONObject(0);
        // The invoice itself is still identified by its pool id b + 6.
        assertThat(invoice.getString("INVOICE_ID")).isEqualTo(String.valueOf(b + 6));
        // The predecessor is found in the pool by its number alone; its number P + b and pool id b
        // + 9 are sent as the _F fields.
        assertThat(invoice.getString("INVOICE_NUM_F")).isEqualTo("P" + b);
        assertThat(invoice.getString("INVOICE_ID_F")).isEqualTo(String.valueOf(b + 9));
    }

    @Test
    void purchaseRefundsArePushedInABatch() {
        // Each call seeds a separate bill and refund from its own base id.
        long r1 = approvedPurchaseRefund(id()), r2 = approvedPurchaseRefund(id());

        post(BILL + "FscPushNewYcPurSettleChargeAgainstBatchAbilityService/dealPushPurSettleChargeBatch", Map.of("refundIds", List.of(r1, r2)));

        // Both refunds of the batch end with push_status 1.
        assertThat(texts("SELECT push_status FROM fsc_order_refund WHERE refund_id IN (?, ?)", r1, r2)).containsExactly("1", "1");
    }

    @Test
    void refundableContractsAreTheBillsContractsLeftAfterTheFilter() {
        // Two relations of one bill, pointing at contracts bill + 100 and bill + 200.
        long bill = id();
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, contract_id) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                bill + 1, bill, bill + 10, bill + 100, bill + 2, bill, bill + 11, bill + 200);
        // the contract centre's contracts (its data)
        give("FscFinanceSelectContractAbilityService", List.of(Map.of("contractId", bill + 100, "contractCode", "HT1", "contractAmount", "500"),
                Map.of("contractId", bill + 200, "contractCode", "HT2", "contractAmount", "800")));

        // Filtering out contract bill + 100 must leave only HT2 of the two contracts in the data
        // file.
        JSONObject answer = post(BILL + "FscFinanceRefundableContractListQryAbilityService/qryRefundableContractList", Map.of("fscOrderId", bill,
                "filterContractIds", List.of(bill + 100)));

        assertThat(answer.getJSONArray("rows")).extracting(o -> ((JSONObject) o).getString("contractCode")).containsExactly("HT2");
    }

    // --- WeChat reconciliations ---

    @Test
    void aDeletedReconciliationLeavesTheListAndItsLinesAreListedByStatus() {
        // Two reconciliation orders, a and b, both live (is_del 0).
        long a = id(), b = a + 1;
        jdbc.update("INSERT INTO fsc_wx_reconciliation_order (id, is_del) VALUES (?, 0), (?, 0)", a, b);
        // Two lines of order a, whose id is stored as text in ext3: W1 matched (status 1) and W2
        // unmatched (status 0).
        jdbc.update("INSERT INTO fsc_wx_reconciliation (should_pay_id, wechat_order_number, reconciliation_status, ext3) VALUES (?, 'W1', 1, ?),"
                + " (?, 'W2', 0, ?)", a + 5, String.valueOf(a), a + 6, String.valueOf(a));
        String api = BILL + "FscWxReconciliationAbilityService/";

        // The delete only flags the row: is_del becomes 1 and the caller's name is kept as
        // update_name.
        post(api + "deleteWxReconciliationOrder", Map.of("id", a, "userId", 5, "name", "tester"));

        assertThat(texts("SELECT CONCAT(is_del, '/', update_name) FROM fsc_wx_reconciliation_order WHERE id = ?", a)).containsExactly("1/tester");
        // Asked for both ids, the list returns only b because a is flagged deleted.
        JSONArray orders = post(api + "qryWxReconciliationOrder", Map.of("ids", List.of(a, b), "pageNo", 1, "pageSize", 10)).getJSONArray("rows");
        assertThat(orders).extracting(o -> ((JSONObject) o).getLong("id")).containsExactly(b);
        // Filtering order a's lines by status 0 leaves the unmatched W2.
        JSONArray unmatched = post(api + "qryWxReconciliation", Map.of("ext3", String.valueOf(a), "reconciliationStatus", 0, "pageNo", 1,
                "pageSize", 10)).getJSONArray("rows");
        assertThat(unmatched).extracting(o -> ((JSONObject) o).getString("wechatOrderNumber")).containsExactly("W2");
    }

    // --- JD invoices fetched offline, invoice files to the imaging platform ---

    @Test
    void offlineInvoiceTaskSavesTheBlueInvoicesNotRedFlushedOfEachBatchInTurn() throws InterruptedException {
        // The task is bill + 1; its two items are bill + 2 (batch 1, JD order J + bill) and bill +
        // 3 (batch 2, K + bill).
        long bill = id(), task = bill + 1;
        // of the JD supplier (the setting JD_SUP_ID)
        jdbc.update("INSERT INTO fsc_offline_invoice_task (task_id, fsc_order_id, supplier_id, status, create_time) VALUES (?, ?, 1, 0, NOW())", task, bill);
        // two batches, one JD order each
        jdbc.update("INSERT INTO fsc_offline_invoice_item (task_item_id, task_id, fsc_order_id, order_no, ext_order_no) VALUES (?, ?, ?, 1, ?), (?, ?, ?, 2, ?)",
                bill + 2, task, bill, "J" + bill, bill + 3, task, bill, "K" + bill);
        // the supplier's invoices of its orders: the first order's second invoice was flushed by a red one
        give("JdOrderInvoice", List.of(Map.of("jdOrderId", "J" + bill, "ivcNo", "A" + bill, "isn", "1"), Map.of("jdOrderId", "J" + bill, "ivcNo", "B" + bill,
                "isn", "2"), Map.of("jdOrderId", "J" + bill, "ivcNo", "R" + bill, "isn", "3", "blueIsn", "2"), Map.of("jdOrderId", "K" + bill, "ivcNo", "C" + bill)));

        // Handles batch 1 of 2. Of J's invoices, A is kept, and B is dropped because red invoice R
        // names B's isn 2 as its blueIsn. R is not saved either, and K's invoice C comes from
        // batch 2.
        consume(JnFscOfflineInvoiceConsumer.class, Map.of("fscOrderId", bill, "supplierId", 1, "taskId", task, "orderNo", 1, "totalOrderNo", 2,
                "invoiceType", 1));

        String saved = "SELECT invoice_no FROM fsc_offline_invoice_result WHERE task_id = ? ORDER BY invoice_no";
        // the next batch's message is handed on by the bus
        bus.awaitHandled();
        // Results are ordered by number, so A + bill precedes C + bill.
        assertThat(texts(saved, task)).containsExactly("A" + bill, "C" + bill);
        // The first batch's item is marked with deal_result 1.
        assertThat(texts("SELECT deal_result FROM fsc_offline_invoice_item WHERE task_item_id = ?", bill + 2)).containsExactly("1");
    }

    @Test
    void offlineInvoiceBatchWhoseInvoicesWereAllRedFlushedHandsOnToTheNextBatch() throws InterruptedException {
        // Same task layout as the test above, but order J has only invoice B, which red invoice R
        // flushes.
        long bill = id(), task = bill + 1;
        jdbc.update("INSERT INTO fsc_offline_invoice_task (task_id, fsc_order_id, supplier_id, status, create_time) VALUES (?, ?, 1, 0, NOW())", task, bill);
        jdbc.update("INSERT INTO fsc_offline_invoice_item (task_item_id, task_id, fsc_order_id, order_no, ext_order_no) VALUES (?, ?, ?, 1, ?), (?, ?, ?, 2, ?)",
                bill + 2, task, bill, "J" + bill, bill + 3, task, bill, "K" + bill);
        // the first order's only invoice was flushed by a red one
        give("JdOrderInvoice", List.of(Map.of("jdOrderId", "J" + bill, "ivcNo", "B" + bill, "isn", "2"), Map.of("jdOrderId", "J" + bill, "ivcNo", "R" + bill,
                "isn", "3", "blueIsn", "2"), Map.of("jdOrderId", "K" + bill, "ivcNo", "C" + bill)));

        // Batch 1 yields nothing to save; the handling must still pass on to batch 2.
        consume(JnFscOfflineInvoiceConsumer.class, Map.of("fscOrderId", bill, "supplierId", 1, "taskId", task, "orderNo", 1, "totalOrderNo", 2,
                "invoiceType", 1));

        bus.awaitHandled();
        // Only K's invoice C is saved, so batch 2 was handled even though batch 1 had no blue
        // invoices left.
        assertThat(texts("SELECT invoice_no FROM fsc_offline_invoice_result WHERE task_id = ?", task)).containsExactly("C" + bill);
    }

    @Test
    void invoiceFilesSentToTheImagingPlatformKeepItsImageIds() {
        // Two attachments of order a; each is identified to the platform by its attachment id,
        // sent as fileuuid.
        long a = id(), b = a + 1;
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, fsc_order_id, attachment_name, attachment_url) VALUES (?, ?, 'a.pdf', 'http://h/a.pdf'),"
                + " (?, ?, 'b.pdf', 'http://h/b.pdf')", a, a, b, a);
        Map<String, Object> push = Map.of("userAccount", "u5", "userName", "tester", "bussCode", "JS" + a, "companyCode", "C01",
                "listFiles", List.of(Map.of("filename", "a.pdf", "fileuuid", String.valueOf(a), "filePath", "http://h/a.pdf")));

        // The first file goes through the HTTP service; params is a JSON string, not a nested
        // object.
        post(BILL2 + "FscUipSyncAbilityService/dealFileSyncUip", Map.of("uipFlag", "1", "params", JSON.toJSONString(push)));
        // A mutable copy, because the map from Map.of cannot be changed; only listFiles is
        // replaced, with file b.
        Map<String, Object> second = new HashMap<>(push);
        second.put("listFiles", List.of(Map.of("filename", "b.pdf", "fileuuid", String.valueOf(b), "filePath", "http://h/b.pdf")));
        // The second file goes through the consumer with the same message shape, so both entry
        // points are covered.
        consume(FscUipSyncServiceConsumer.class, Map.of("uipFlag", "1", "params", JSON.toJSONString(second)));

        List<String> ids = texts("SELECT uip_imp_id FROM fsc_attachment WHERE attachment_id IN (?, ?) ORDER BY attachment_id", a, b);
        // Each attachment gets its own platform image id: two ids, neither null, and no
        // duplicates.
        assertThat(ids).doesNotContainNull().doesNotHaveDuplicates().hasSize(2);
    }

    // --- the order centre ---

    @Test
    void billsRelationsAreSyncedToTheOrderCentreWithoutAFailureLogged() {
        // Reuses the invoice-awaiting bill, whose items already carry orders bill + 31 and bill +
        // 32 and accept orders bill + 21 and bill + 22.
        long bill = billAwaitingInvoices();
        // The relations repeat those order and accept order ids, so they agree with the bill's
        // items.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                bill + 40, bill, bill + 31, bill + 21, bill + 41, bill, bill + 32, bill + 22);

        post(BILL + "FscUocRelAbilityService/dealRel", Map.of("fscOrderId", bill));

        // a sync the order centre refused is logged for sending again (busi type 2)
        assertThat(texts("SELECT busi_type FROM fsc_order_fail_log WHERE obj_id = ?", bill)).isEmpty();
    }

    /** The records a user gives a stand-in, as its file in the data folder. */
    private static void give(String name, Object records) {
        // Files.write with no options creates or truncates the file, so the last records given
        // under a name replace earlier ones; the folder is shared by all tests of the class.
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** As the bus hands a message of the consumer's topic and tag. */
    private void consume(Class<? extends DefaultProxyMessageConfig> consumer, Object content) {
        // The bean must also implement ProxyMessageConsumer, or the cast below throws
        // ClassCastException. onMessage runs on the test thread, so the consumer's own work is
        // done when consume returns.
        DefaultProxyMessageConfig config = context.getBean(consumer);
        // Uses the consumer's first configured tag, or "*" when it has none, so the message looks
        // as if it came in on that subscription.
        String tag = config.getTags() == null || config.getTags().length == 0 ? "*" : config.getTags()[0];
        ((ProxyMessageConsumer) config).onMessage(new ProxyMessage(config.getSubject(), tag, JSON.toJSONString(content)));
    }
}
