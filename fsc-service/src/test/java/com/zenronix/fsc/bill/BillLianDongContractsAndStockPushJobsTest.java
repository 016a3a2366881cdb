/*
 * Drives bill and payment jobs of the running program over HTTP at a fixed port, then checks their
 * effects on database rows, a fetched PDF and the JSON each job sends. Each test seeds rows
 * through jdbc with ids built from id() plus small offsets. It writes any records the program
 * should read with give(), calls a job through post() or rest, and reads the tables back. The port
 * and data folder are fixed before the context starts, through settings(), so the program listens
 * where rest points and reads the folder give() writes to. The message bus and file client are the
 * program's own beans, used to wait for asynchronous handling and to upload an attachment.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.ByteArrayInputStream;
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
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of the bill and pay ability services from the started program on rows, index documents and stand-in
 * data the tests give: the LianDong contract list and the payments related to a need-pay ledger, the receipt notice PDF
 * of a pay bill, the pushes of a purchase bill and of its stock orders to financial sharing, and the divide of a payment
 * through the pay centre.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillLianDongContractsAndStockPushJobsTest {

    /**
     * Path prefix of the bill ability jobs; each test appends the service name and method, for
     * example FscLianDongQryContractListAbilityService/qryContractList.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Chosen once when the class loads and registered as server.port, so the context listens on it
     * and the attachment URL built in the purchase-bill test points back at the same program.
     */
    private static final int PORT = freePort();

    /**
     * Created once before the context starts; its path is handed to the program as
     * standin.data-dir, and give() writes its files here.
     */
    private static final Path DATA = folder();

    /**
     * Runs before the context is built, so both values are in place when the server and the data
     * reading start; the suppliers are read after PORT and DATA are already set.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        // Binding to port 0 lets the system pick a free port; the socket closes on leaving the
        // try, so the server can then bind the same number.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // A static field initializer cannot throw a checked exception, so the IOException is
            // rethrown unchecked and fails class loading.
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            // Each run gets a fresh folder, so files written by earlier runs are not seen.
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private FileClient files;

    /**
     * Base for each test's ids: the nanosecond clock reduced below 10^12, so tests and runs use
     * different ids and do not match each other's rows in shared tables; tests add offsets such as
     * +5 or +30 on top.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Posts the body as JSON, fails the test with the response body as its message on any non-2xx
     * status, and parses the body for further checks.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode().is2xxSuccessful()).as(answer.getBody()).isTrue();
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in, as its file in the data folder. */
    private static void give(String name, Object records) {
        try {
            // Each call replaces the whole name.json file, so a test writes every record for one
            // service in a single call; fastjson serializes a list of maps as a JSON array.
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Single-column query helper; each row's value is read as a String.
     */
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    // --- LianDong contracts ---

    @Test
    void contractsOfTheAskedSaleOrdersAreListedWithTheirCodesAndAmounts() {
        // Three contracts on purchase orders c+5, c+6 and c+7; only the first two are asked for,
        // so the third must not appear.
        long c = id();
        jdbc.update("INSERT INTO fsc_contract (id, purchase_order_id, ctrct_code, ctrct_name, ctrct_amount, ctrct_type) VALUES (?, ?, ?, 'paper deal', 1200.50, '1'),"
                + " (?, ?, ?, 'ink deal', 300, '2'), (?, ?, ?, 'other deal', 5, '1')", c, c + 5, "HT" + c, c + 1, c + 6, "HT" + (c + 1), c + 2, c + 7, "HT" + (c + 2));
        JSONArray contracts = post(BILL + "FscLianDongQryContractListAbilityService/qryContractList", Map.of("saleOrderIds", List.of(c + 5, c + 6)))
                .getJSONArray("contractListBoList");
        // Subtracting c turns each purchaseOrderId back into its offset, and stripTrailingZeros
        // makes 1200.50 read 1200.5 and 300 read 300, whatever scale the job returns.
        assertThat(contracts.stream().map(o -> (JSONObject) o).map(o -> o.getLong("purchaseOrderId") - c + "/" + o.getString("ctrctCode") + "/"
                + o.getString("ctrctName") + "/" + o.getBigDecimal("ctrctAmount").stripTrailingZeros().toPlainString()))
                .containsExactlyInAnyOrder("5/HT" + c + "/paper deal/1200.5", "6/HT" + (c + 1) + "/ink deal/300");
    }

    @Test
    void paymentsRelatedToANeedPayLedgerAreListedWithTheirRelationsMoney() {
        // The need-pay ledger gets id need; pay and other are the two payments linked to it.
        long need = id(), pay = need + 1, other = need + 2;
        jdbc.update("INSERT INTO fsc_rel_pay_info (rel_pay_id, rel_pay_code, apply_pay_id, apply_pay_no, rel_pay_state, apply_pay_state, bill_state) VALUES"
                + " (?, ?, ?, ?, 1, 2, 0), (?, ?, ?, ?, 2, 3, 1)", pay, "SF" + pay, "AP" + pay, "SQ" + pay, other, "SF" + other, "AP" + other, "SQ" + other);
        // Two relation lines tie pay (60) and other (40) to need; a third line of 99 belongs to
        // need+9 and must be left out, so recordsTotal is 2.
        jdbc.update("INSERT INTO rel_pay_need_relation (rel_need_pay_id, rel_pay_id, apply_pay_id, need_pay_id, need_pay_code, apply_item_money) VALUES"
                + " (?, ?, ?, ?, ?, 60), (?, ?, ?, ?, ?, 40), (?, ?, ?, ?, ?, 99)", need + 3, pay, "AP" + pay, need, "YF" + need, need + 4, other, "AP" + other, need,
                "YF" + need, need + 5, other, "AP" + other, need + 9, "YF" + (need + 9));
        JSONObject answer = post(BILL + "FscLdQryRelateRelPayNeedListByPageAbilityService/qryRelateRelPayInfoListByPage", Map.of("needPayId", need, "pageNo", 1, "pageSize", 10));
        assertThat(answer.getIntValue("recordsTotal")).isEqualTo(2);
        // Each row joins the payment's codes and states from fsc_rel_pay_info with the line's
        // money and need-pay code from rel_pay_need_relation.
        assertThat(answer.getJSONArray("rows").stream().map(o -> (JSONObject) o).map(r -> r.getString("relPayCode") + "/" + r.getString("applyPayNo") + "/"
                + r.getBigDecimal("applyItemMoney").intValue() + "/" + r.getInteger("relPayState") + "/" + r.getInteger("applyPayState") + "/" + r.getInteger("billState")
                + "/" + r.getString("needPayCode"))).containsExactlyInAnyOrder("SF" + pay + "/SQ" + pay + "/60/1/2/0/YF" + need, "SF" + other + "/SQ" + other + "/40/2/3/1/YF" + need);
    }

    // --- the receipt notice of a pay bill ---

    @Test
    void payBillPdfNamesThePayersAccountAndSumsTheItemsOfThePaidBillsPerCatalog() throws Exception {
        // pay is the pay bill; a and b are the two bills it pays, 100 and 50, which sum to its
        // total_charge of 150.
        long pay = id(), a = pay + 10, b = pay + 20;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, purchaser_id, payee_name, payee_bank_name,"
                + " payee_bank_account, payer_name, pay_time, total_charge, create_oper_name, create_time) VALUES (?, ?, 1008, 2, 2, 1, ?, 'Supplier Co', 'ICBC', ?,"
                + " 'Buyer Co', NOW(), 150, 'tester', NOW())", pay, "FK" + pay, pay, "6222" + pay);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, actual_amount, create_time, last_pay_date)"
                + " VALUES (?, ?, 1001, 1, 100, 100, NOW(), NOW()), (?, ?, 1001, 1, 50, 50, NOW(), NOW())", a, "JS" + a, b, "JS" + b);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id) VALUES (?, ?, ?), (?, ?, ?)", a, "YF" + a, a, b, "YF" + b, b);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, 100), (?, ?, ?, 50)",
                a, a, pay, b, b, pay);
        // Bill a has a paper item (113/100/13) and an ink item; bill b has a paper item
        // (11.3/10/1.3). The PDF sums per catalog across both bills: paper 113+11.3=124.30,
        // untaxed 110.00, tax 14.30; the grand total is 177.30, 160.00 and 17.30.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, l1_catalog_name, tax_rate, amt, untax_amt, tax_amt) VALUES (?, ?, 'paper', 13, 113, 100, 13),"
                + " (?, ?, 'ink', 6, 53, 50, 3), (?, ?, 'paper', 13, 11.3, 10, 1.3)", a, a, a + 1, a, b, b);
        // The account matches the pay bill through org_id, which equals its purchaser_id pay; its
        // name and number are printed as the payer's bank and account.
        jdbc.update("INSERT INTO fsc_account (id, account_no, account_name, org_id, status) VALUES (?, ?, 'CCB Branch', ?, 1)", pay, "AC" + pay, pay);
        // Writes the pay bill's index document, which the PDF job reads, so this call must come
        // before createPayOrderPdf.
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService/dealComOrderSyncEs", Map.of("fscOrderId", pay));
        // the sync writes the index after the job answers: wait for the bus, then refresh the index
        bus.awaitHandled();
        // The refresh makes the new document searchable at once, so the PDF job cannot query the
        // index before the bill shows up.
        rest.postForEntity("http://127.0.0.1:9200/fsc_order_index/_refresh", null, String.class);

        // The job answers with a URL to the stored PDF, which the test fetches through the same
        // rest client.
        String url = post(BILL + "FscBillPayOrderPrintPreviewAbilityService/createPayOrderPdf", Map.of("fscOrderId", pay)).getString("url");

        PdfReader pdf = new PdfReader(rest.getForObject(url, byte[].class));
        // The text of page two is appended when it exists, in case the item table runs onto a
        // second page.
        String text = PdfTextExtractor.getTextFromPage(pdf, 1) + (pdf.getNumberOfPages() > 1 ? PdfTextExtractor.getTextFromPage(pdf, 2) : "");
        // Amounts print with two decimals, and tax rates stored as whole numbers (13, 6) print
        // with a percent sign. The last two strings list each paid bill with its pay item amount.
        assertThat(text).contains("收款通知单:FK" + pay, "付款银行：CCB Branch 付款账户：AC" + pay, "应付金额：150.00",
                "paper 13% 124.30 110.00 14.30", "ink 6% 53.00 50.00 3.00", "合计 177.30 160.00 17.30", "JS" + a + " 100.00", "JS" + b + " 50.00");
    }

    // --- pushes to financial sharing ---

    @Test
    void purchaseBillIsRefusedWithoutAnInvoiceFileAndThenPushedWithALinePerTaxRate() {
        // supplier and creator are the keys the given records below are found by; the bill's
        // purchaser is bill+5.
        long bill = id(), supplier = bill + 4, creator = bill + 3;
        // Maps the bill's creator to the login name sent as applyLdapId; the next record maps the
        // supplier to the code sent as vendorCode.
        give("CrcQryMainUserInfoByPartIdAbilityService", List.of(Map.of("memId", creator, "regAccount", "ldap" + bill)));
        give("UmcQryOrgAccountCodeByOrgIdAbilityService", List.of(Map.of("orgId", supplier, "corporationCode", "V" + bill)));
        // Both catalogs of the bill's items are given, so each line can get its business catalog.
        give("UccbBatchQryCatalogRelListAbilityService", List.of(Map.of("catalogName", "paper" + bill, "bussiCatalogId", bill + 7, "salesReceiptsStatement", "Office"),
                Map.of("catalogName", "ink" + bill, "bussiCatalogId", bill + 8, "salesReceiptsStatement", "Office")));
        // The total of 166 is 113+53, the sum of the two items inserted next.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, supplier_id, supplier_name, purchaser_id,"
                + " create_oper_id, total_charge, actual_amount, create_time, order_source, inv_status) VALUES (?, ?, 1004, 0, 3, 1, ?, 'Supplier Co', ?, ?, 166, 166,"
                + " NOW(), 1, 2)", bill, "JS" + bill, supplier, bill + 5, creator);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_id, l1_catalog_name, tax_rate, amt, untax_amt, tax_amt, num, price)"
                + " VALUES (?, ?, ?, ?, ?, 13, 113, 100, 13, 1, 113), (?, ?, ?, ?, ?, 6, 53, 50, 3, 1, 53)",
                bill + 1, bill, bill + 12, bill + 11, "paper" + bill, bill + 2, bill, bill + 12, bill + 11, "ink" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no) VALUES (?, 'Buyer Co', 'TAX1')", bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, order_no, accept_order_id, amount) VALUES (?, ?, ?, ?, ?, 166)",
                bill + 1, bill, bill + 11, "XS" + bill, bill + 12);
        String push = BILL + "FscBillSendFinancialShareAbililtyService/SendFinancialShare";
        // Folds the sync state, the failure reason (a dash when null) and whether a reimbursement
        // number exists (1 or 0) into one string.
        String state = "SELECT CONCAT(order_sync_state, '/', IFNULL(order_sync_fail_reason, '-'), '/', reimburse_no IS NOT NULL) FROM fsc_order WHERE fsc_order_id = ?";

        // No attachment row exists yet, so the push answers with a server error and writes the
        // failure reason on the bill instead of sending.
        assertThat(rest.postForEntity(push, Map.of("fscOrderId", bill, "type", 1), String.class).getStatusCode().is5xxServerError()).isTrue();
        assertThat(jdbc.queryForObject(state, String.class, bill)).isEqualTo("2/采购结算单推送财务共享失败,缺少采购发票pdf附件/0");

        // Uploads a small PDF through the program's file client; the returned path is served under
        // /files/ on PORT, and the attachment URL below points there.
        String path = files.uploadFileByInputStream("rb-invoices/", "inv" + bill + ".pdf", new ByteArrayInputStream("%PDF-1.4 invoice".getBytes(StandardCharsets.UTF_8)));
        jdbc.update("INSERT INTO fsc_attachment (fsc_order_id, obj_id, attachment_id, attachment_type, attachment_name, attachment_url) VALUES (?, ?, ?, 1, 'inv.pdf', ?)",
                bill, bill, bill + 30, "http://127.0.0.1:" + PORT + "/files/" + path);
        // type 1 selects the purchase-bill push, the same as in the refused attempt.
        assertThat(post(push, Map.of("fscOrderId", bill, "type", 1)).getString("respCode")).isEqualTo("0000");

        // The state is now 1, the failure reason is an empty string rather than null (no dash),
        // and a reimbursement number is set.
        assertThat(jdbc.queryForObject(state, String.class, bill)).isEqualTo("1//1");
        // The sent JSON is read from the message log row whose result_string is '1', which is the
        // record of the accepted send.
        JSONObject sent = JSONObject.parseObject(jdbc.queryForObject("SELECT send_content FROM fsc_order_msg_log WHERE obj_id = ? AND result_string = '1'", String.class, bill));
        assertThat(sent.getString("vendorCode")).isEqualTo("V" + bill);
        assertThat(sent.getString("applyLdapId")).isEqualTo("ldap" + bill);
        // One line per tax rate: 13% carries 113.00 with tax, 100.00 without and 13.00 tax; 6%
        // carries 53.00, 50.00 and 3.00.
        assertThat(sent.getJSONArray("lines").stream().map(l -> ((JSONObject) l).getString("taxRate") + "/" + ((JSONObject) l).getString("settlementTaxAmount")
                + "/" + ((JSONObject) l).getString("settlementAmount") + "/" + ((JSONObject) l).getString("taxAmount"))).containsExactlyInAnyOrder("13%/113.00/100.00/13.00", "6%/53.00/50.00/3.00");
        // The uploaded invoice is renamed after the bill number with a -001 suffix, and a second,
        // fixed-name PDF is attached next to it.
        assertThat(sent.getJSONArray("attachments").stream().map(l -> ((JSONObject) l).getString("attachmentName")))
                .containsExactlyInAnyOrder("采购发票JS" + bill + "-001.pdf", "采购结算单.pdf");
    }

    @Test
    void stockInAndOutOrdersArePushedWithALinePerItemAndTheirPdfsAndMarkedSynced() {
        // Here the purchaser has a relatedPartyCode, which the push needs; the supplier's
        // corporation code becomes each line's vendorCode.
        long bill = id(), supplier = bill + 4, purchaser = bill + 5;
        give("UmcQryOrgAccountCodeByOrgIdAbilityService", List.of(Map.of("orgId", purchaser, "relatedPartyCode", "P" + bill),
                Map.of("orgId", supplier, "corporationCode", "V" + bill)));
        give("CrcQryMainUserInfoByPartIdAbilityService", List.of(Map.of("memId", bill + 3, "regAccount", "ldap" + bill)));
        // catalogIn and catalogOut give the subcategory codes of the lines: IN1 for the in order
        // and OUT1 for the out order.
        give("UccbBatchQryCatalogRelListAbilityService", List.of(Map.of("catalogName", "paper" + bill, "bussiCatalogId", bill + 7, "catalogIn", "IN1",
                "catalogOut", "OUT1", "salesReceiptsStatement", "Office")));
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, supplier_id, purchaser_id, create_oper_id, total_charge, create_time,"
                + " inv_status) VALUES (?, ?, 1004, 0, ?, ?, ?, 339, NOW(), 0)", bill, "JS" + bill, supplier, purchaser, bill + 3);
        // RK has stock_flag 1 (in) and CK has stock_flag 2 (out); both have status 0, the status
        // pushed for a bill with inv_status 0.
        jdbc.update("INSERT INTO fsc_stock (id, fsc_order_id, stock_no, stock_flag, stock_status, supplier_id, supplier_name, create_time) VALUES"
                + " (?, ?, ?, 1, 0, ?, 'Supplier Co', NOW()), (?, ?, ?, 2, 0, ?, 'Supplier Co', NOW())", bill + 1, bill, "RK" + bill, supplier, bill + 11, bill, "CK" + bill, supplier);
        // The in item receives 2 for 200 untaxed, and the out item issues 1 for 100 untaxed. Each
        // stock order reaches its item through fsc_stock_relation, inserted below.
        jdbc.update("INSERT INTO fsc_stock_item (id, sku_no, in_num, out_num, amt, untax_amt, tax_amt, tax_rate, l1_catalog_name, price) VALUES"
                + " (?, 'P1', 2, 0, 226, 200, 26, 13, ?, 113), (?, 'P1', 0, 1, 113, 100, 13, 13, ?, 113)", bill + 2, "paper" + bill, bill + 12, "paper" + bill);
        jdbc.update("INSERT INTO fsc_stock_relation (id, stock_id, stock_item_id) VALUES (?, ?, ?), (?, ?, ?)", bill + 6, bill + 1, bill + 2, bill + 16, bill + 11, bill + 12);

        // type 3 selects the stock-order push; reverseStatus 0 is sent with it, here and in the
        // next test.
        assertThat(post(BILL + "FscBillSendFinancialShareAbililtyService/SendFinancialShare", Map.of("fscOrderId", bill, "type", 3, "reverseStatus", 0))
                .getString("respCode")).isEqualTo("0000");

        // Both stock orders are marked synced (1); rows are read in id order, so RK comes first.
        assertThat(rows("SELECT CONCAT(stock_no, '/', sync_state) FROM fsc_stock WHERE fsc_order_id = ? ORDER BY id", bill)).containsExactly("RK" + bill + "/1", "CK" + bill + "/1");
        JSONObject sent = JSONObject.parseObject(jdbc.queryForObject("SELECT send_content FROM fsc_order_msg_log WHERE obj_id = ? AND result_string = '1'", String.class, bill));
        assertThat(sent.getString("sourceNo")).isEqualTo("JS" + bill);
        // A receipt line fills receiptAmount and leaves issueAmount null, an issue line does the
        // reverse, and lineSummary is the stock number.
        assertThat(sent.getJSONArray("lines").stream().map(o -> (JSONObject) o).map(l -> l.getString("lineSummary") + "/" + l.getString("subcategoryCode") + "/"
                + l.getString("receiptAmount") + "/" + l.getString("issueAmount") + "/" + l.getString("vendorCode")))
                .containsExactlyInAnyOrder("RK" + bill + "/IN1/200.00/null/V" + bill, "CK" + bill + "/OUT1/null/100.00/V" + bill);
        // The send carries two attachments, of types 30 and 31, one of each.
        assertThat(sent.getJSONArray("attachments").stream().map(o -> ((JSONObject) o).getInteger("attachmentType"))).containsExactlyInAnyOrder(30, 31);
    }

    @Test
    void stockOrdersOfAPurchaserWithNoFmsCodeAreMarkedNotMaintainedAndNotPushed() {
        long bill = id();
        // Only the supplier bill+4 has a record; the purchaser bill+5 has none, so no FMS code is
        // found for it.
        give("UmcQryOrgAccountCodeByOrgIdAbilityService", List.of(Map.of("orgId", bill + 4, "corporationCode", "V" + bill)));
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, supplier_id, purchaser_id, total_charge, create_time, inv_status)"
                + " VALUES (?, ?, 1004, 0, ?, ?, 226, NOW(), 0)", bill, "JS" + bill, bill + 4, bill + 5);
        // CK has status 1, so it is outside the push and keeps a null sync state and reason.
        jdbc.update("INSERT INTO fsc_stock (id, fsc_order_id, stock_no, stock_flag, stock_status, create_time) VALUES (?, ?, 'RK', 1, 0, NOW()), (?, ?, 'CK', 2, 1, NOW())",
                bill + 1, bill, bill + 2, bill);
        assertThat(post(BILL + "FscBillSendFinancialShareAbililtyService/SendFinancialShare", Map.of("fscOrderId", bill, "type", 3, "reverseStatus", 0))
                .getString("respCode")).isEqualTo("0000");
        // an order not invoiced (0) pushes its stock orders of status 0; the purchaser has no FMS code, so they wait for one
        assertThat(rows("SELECT CONCAT(stock_no, '/', IFNULL(sync_state, '-'), '/', IFNULL(TRIM(sync_fail_reason), '-')) FROM fsc_stock WHERE fsc_order_id = ? ORDER BY id", bill))
                .containsExactly("RK/4/采购单位未维护FMS", "CK/-/-");
        // No message log row exists, so nothing was sent for either stock order.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_msg_log WHERE obj_id = ?", Integer.class, bill)).isZero();
    }

    // --- the divide of a payment among merchants ---

    @Test
    void divideOfASaleOrdersPaymentAnswersThePayCentresStatusOfItsPayOrder() {
        // sale is the sale order, pay its pay order, item the pay order item and merchant the
        // payee.
        long sale = id(), pay = sale + 1, item = sale + 2, merchant = sale + 3;
        jdbc.update("INSERT INTO fsc_pay_info (pay_order_id, pay_object_id, pay_amount) VALUES (?, ?, 100)", pay, sale);
        jdbc.update("INSERT INTO fsc_pay_order_info_item (pay_order_item_id, pay_order_id, pay_object_id, pay_order_item_amount) VALUES (?, ?, ?, 100)", item, pay, sale);
        // The ledger item splits the 100 for the merchant into a ledger amount of 5 and a
        // rel_amount of 95.
        jdbc.update("INSERT INTO fsc_ledger_info_item (pay_order_item_ledger_id, pay_order_item_id, payee_merchant_id, ledger_amount, rel_amount, sku_amount)"
                + " VALUES (?, ?, ?, 5, 95, 100)", sale + 4, item, merchant);
        jdbc.update("INSERT INTO fsc_ledger_info (pay_ledger_id, pay_order_id, merchant_id, pay_or_refund) VALUES (?, ?, ?, 1)", sale + 5, pay, merchant);
        // The pay centre's record is keyed by outOrderId, the pay order id as text, and its status
        // comes back as the job's state.
        give("PayCentreDivide", List.of(Map.of("outOrderId", String.valueOf(pay), "status", "DIVIDED")));
        String divide = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealApplyLedgerAbilityService/dealApplyLedger";

        // saleOrderAmount 100 matches the pay_amount of the pay order.
        JSONObject answer = post(divide, Map.of("saleOrderId", sale, "saleOrderAmount", 100));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getString("state")).isEqualTo("DIVIDED");
        // a sale order with no pay order is refused before the pay centre is asked
        assertThat(rest.postForEntity(divide, Map.of("saleOrderId", sale + 9, "saleOrderAmount", 100), String.class).getStatusCode().is2xxSuccessful()).isFalse();
    }
}
