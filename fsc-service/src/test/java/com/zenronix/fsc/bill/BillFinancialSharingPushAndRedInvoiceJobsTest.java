/*
 * Drives the running program over HTTP and its in-process message bus after seeding it four ways:
 * rows through JdbcTemplate, JSON record files in a temporary data folder, files through the file
 * client, and sale-order documents indexed straight into the search cluster. The tests then assert
 * on the answers and on the rows the jobs wrote. A free port and a temporary folder are fixed in
 * static fields before the Spring context starts, and the dynamic property source hands both to
 * it, so paths and file URLs built in the tests name the same server. Each test derives its keys
 * from one id() value and finds its rows again by those keys.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of the bill ability services from the started program on rows, index documents and stand-in data
 * the tests give: the finance system's persons of the operating organisation less the blocked departments; pushes to
 * financial sharing of a red-flushed sale bill, of a service-fee bill sent again and of engineering bills in a batch;
 * invoices uploaded to the financial-sharing folders of a bill and of a refund; the red invoice of an SZ reapply
 * fetched by its number and saved against its blue invoice; and the supplier's check imported from a sheet that names
 * the acceptance orders by number.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillFinancialSharingPushAndRedInvoiceJobsTest {

    /**
     * Common prefix of every ability-service path posted to; each call appends the interface's
     * simple name (some under a finance. prefix), a slash and the method name.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Fixed once when the class loads, before the context is built, so server.port and every file
     * URL built below agree; DEFINED_PORT makes the server bind to this value.
     */
    private static final int PORT = freePort();

    /**
     * Created once per class load; give() writes record files here, and the program reads the
     * folder through the standin.data-dir property.
     */
    private static final Path DATA = folder();

    /**
     * Runs before the context is built; both suppliers return the static values fixed above, so
     * the context sees the same port and folder the tests use.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        // Port 0 lets the operating system pick any free port; try-with-resources closes the
        // socket right after its number is read, so the server can bind to it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // Wrapped as unchecked because the static field initialisers that call this cannot
            // throw checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            // A fresh directory whose name starts with standin-data, so record files of earlier
            // runs are not seen.
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Seeds rows before each call and reads back what the jobs wrote.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used only through awaitHandled, which blocks until messages sent on the bus have been
     * handled, including any wait inside a consumer.
     */
    @Autowired
    private InProcessMessageBus bus;

    /**
     * Relative paths such as BILL + ... are resolved against the running server, and absolute
     * URLs, as in putSaleOrder, are sent as given.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private FileClient files;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Base key for one test; the modulo keeps it below 10^12, e.g. nanoTime 123456789012345 gives
     * 456789012345, and tests add offsets up to +50 for related rows.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Fails the test with the response body as its message when the status is not 2xx, so the
     * program's error text shows; otherwise the body is parsed as a JSON object.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode().is2xxSuccessful()).as(answer.getBody()).isTrue();
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in, as its file in the data folder. */
    private static void give(String name, Object records) {
        // The file is name + .json, and Files.write replaces any earlier file, so each give for a
        // service name overwrites the records an earlier test gave it.
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads each row's single column as a String; the queries fold several columns into one with
     * CONCAT so one list comparison checks them all.
     */
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * Joins each object's named values with '/' in the order named; a missing key yields the text
     * null through String.valueOf, e.g. {personName: Li, deptName: Finance} with those two names
     * gives Li/Finance.
     */
    private static List<String> field(JSONArray rows, String... names) {
        return rows.stream().map(r -> java.util.Arrays.stream(names).map(n -> String.valueOf(((JSONObject) r).get(n)))
                .collect(Collectors.joining("/"))).collect(Collectors.toList());
    }

    // --- the finance system's persons ---

    private static JSONObject person(long org, long num, String name, long user, long dept, String deptName) {
        // ORG_ID and SUB_ORG_ID both take org; since fluentPut returns the same object, callers
        // chain extra keys onto the result.
        return new JSONObject().fluentPut("ORG_ID", org).fluentPut("SUB_ORG_ID", org).fluentPut("PERSON_NUM", num).fluentPut("PERSON_NAME", name)
                .fluentPut("USER_ID", user).fluentPut("DEPT_ID", dept).fluentPut("DEPT_NAME", deptName);
    }

    @Test
    void personsOfTheOperatingOrganisationAreAnsweredWithTheirDepartmentsLessTheBlockedOnes() {
        // Li's user id is num + 10, Wang's other + 10 = num + 11, and the four department ids num
        // + 20 to num + 23 are all distinct.
        long num = id(), other = num + 1;
        // the operating organisation (OPER_ORG_ID) is 1; one person in two departments, another person, one of another organisation
        give("EsbDataApi.10001", List.of(person(1, num, "Li", num + 10, num + 20, "Finance").fluentPut("COM_CODE", "C1").fluentPut("LEDGER_ID", 7)
                        .fluentPut("LEDGER_NAME", "Ledger 7"), person(1, num, "Li", num + 10, num + 21, "Audit"),
                person(1, other, "Wang", other + 10, num + 22, "Sales"), person(9, num + 2, "Zhao", num + 30, num + 23, "Stock")));
        // Blocks Li's second department (num + 21, Audit) for Li's user id, so Audit is expected
        // in neither answer.
        jdbc.update("INSERT INTO fsc_blocking_dept (user_id, dept_id) VALUES (?, ?)", num + 10, num + 21);

        // Asked by Li's person number; only the Finance row is expected, since Audit is blocked.
        // The one expected line also shows COM_CODE, LEDGER_ID and LEDGER_NAME answered as
        // comCode, accountId and accountName.
        JSONArray one = post(BILL + "FscBillGetYcPersonInfoAbilityService/getPersonInfo", Map.of("userName", String.valueOf(num))).getJSONArray("rows");
        assertThat(field(one, "personNum", "personName", "userId", "deptName", "orgId", "comCode", "accountId", "accountName"))
                .containsExactly(num + "/Li/" + (num + 10) + "/Finance/1/C1/7/Ledger 7");

        // limit type 1: every person of the organisation, the blocked department still left out
        JSONArray all = post(BILL + "FscBillGetYcPersonInfoAbilityService/getPersonInfo1", Map.of("userName", String.valueOf(num), "limitType", "1"))
                .getJSONArray("rows");
        // Zhao of organisation 9 and Li's blocked Audit row are expected absent; the order of the
        // two rows is not checked.
        assertThat(field(all, "personName", "deptName")).containsExactlyInAnyOrder("Li/Finance", "Wang/Sales");
    }

    // --- pushes to financial sharing ---

    @Test
    void aRedFlushedSaleBillIsPushedReversedWithItsRedInvoiceAndMarkedSynced() {
        // The creator and purchaser ids are offsets of the bill, matching the record files given
        // next, which key the creator's account and the purchaser's party code.
        long bill = id(), purchaser = bill + 5, creator = bill + 3;
        give("CrcQryMainUserInfoByPartIdAbilityService", List.of(Map.of("memId", creator, "regAccount", "ldap" + bill)));
        give("UmcQryOrgAccountCodeByOrgIdAbilityService", List.of(Map.of("orgId", purchaser, "relatedPartyCode", "P" + bill)));
        // One catalog record per item, matched on catalogName against the items' l1_catalog_name
        // values below.
        give("UccbBatchQryCatalogRelListAbilityService", List.of(Map.of("catalogName", "paper" + bill, "bussiCatalogId", bill + 7, "salesReceiptsStatement", "Office"),
                Map.of("catalogName", "ink" + bill, "bussiCatalogId", bill + 8, "salesReceiptsStatement", "Office")));
        // a sale bill whose invoices were red-flushed (inv_status 2): the items' old amounts are what is reversed
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, supplier_id, purchaser_id, purchaser_name,"
                + " create_oper_id, total_charge, create_time, inv_status) VALUES (?, ?, 1004, 0, 1, 2, ?, ?, 'Buyer Co', ?, 166, NOW(), 2)",
                bill, "XJ" + bill, bill + 4, purchaser, creator);
        // The current amounts are zero; the old amounts (113/100/13 at rate 13, 53/50/3 at rate 6)
        // are the ones expected negated in the pushed lines.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, l1_catalog_name, tax_rate, old_amt, old_untax_amt, old_tax_amt, amt, untax_amt,"
                + " tax_amt, num) VALUES (?, ?, ?, ?, 13, 113, 100, 13, 0, 0, 0, 1), (?, ?, ?, ?, 6, 53, 50, 3, 0, 0, 0, 1)",
                bill + 1, bill, bill + 12, "paper" + bill, bill + 2, bill, bill + 12, "ink" + bill);
        // A small PDF body; its URL is stored as an attachment of type 2 and comes back as the
        // pushed content's only attachment.
        String path = files.uploadFileByInputStream("red-invoices/", "red" + bill + ".pdf", new ByteArrayInputStream("%PDF-1.4 red".getBytes(StandardCharsets.UTF_8)));
        jdbc.update("INSERT INTO fsc_attachment (fsc_order_id, obj_id, attachment_id, attachment_type, attachment_name, attachment_url) VALUES (?, ?, ?, 2, 'red.pdf', ?)",
                bill, bill, bill + 30, "http://127.0.0.1:" + PORT + "/files/" + path);

        // reverseStatus 1 asks for the reversed push; respCode 0000 is the success answer checked
        // here.
        assertThat(post(BILL + "FscSendFscSaleOrderAbilityService/sendSaleOrderToFinancial", Map.of("fscOrderId", bill, "reverseStatus", 1))
                .getString("respCode")).isEqualTo("0000");

        // The IS NOT NULL test is concatenated as 1 or 0, so 1/1 means sync state 1 with a
        // reimburse number written.
        assertThat(rows("SELECT CONCAT(order_sync_state, '/', reimburse_no IS NOT NULL) FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("1/1");
        // Only the log row with result_string '1' is read; queryForObject fails the test when
        // there is no such row or more than one.
        JSONObject sent = JSONObject.parseObject(jdbc.queryForObject("SELECT send_content FROM fsc_order_msg_log WHERE obj_id = ? AND result_string = '1'", String.class, bill));
        // The source number is the order number followed by _1 for this reversed push.
        assertThat(sent.getString("sourceNo")).isEqualTo("XJ" + bill + "_1");
        // Each line is its item's old amounts negated with two decimals, e.g. 113 becomes -113.00;
        // the rate 13 is shown as 13%, and vendorCode is the purchaser's relatedPartyCode given
        // above.
        assertThat(field(sent.getJSONArray("lines"), "taxRate", "settlementTaxAmount", "settlementAmount", "taxAmount", "vendorCode"))
                .containsExactlyInAnyOrder("13%/-113.00/-100.00/-13.00/P" + bill, "6%/-53.00/-50.00/-3.00/P" + bill);
        // The stored name red.pdf is replaced by a fixed prefix, the order number and a -001
        // sequence suffix.
        assertThat(field(sent.getJSONArray("attachments"), "attachmentName")).containsExactly("红字销售发票XJ" + bill + "-001.pdf");
    }

    @Test
    void aServiceFeeBillIsPushedAgainWithItsInvoicesSummed() {
        // Supplier and creator ids are offsets of the bill, matching the records given next.
        long bill = id(), supplier = bill + 4, creator = bill + 3;
        give("CrcQryMainUserInfoByPartIdAbilityService", List.of(Map.of("memId", creator, "regAccount", "ldap" + bill)));
        // Both relatedPartyCode and corporationCode are given; the assertion below expects
        // corporationCode (V + bill) as the vendor code of this bill.
        give("UmcQryOrgAccountCodeByOrgIdAbilityService", List.of(Map.of("orgId", supplier, "relatedPartyCode", "R" + bill, "corporationCode", "V" + bill)));
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, service_pur_type, supplier_id, supplier_name, create_oper_id, total_charge,"
                + " actual_amount, create_time, inv_status) VALUES (?, ?, 1002, 2, '1', ?, 'Supplier Co', ?, 212, 212, NOW(), 0)", bill, "FW" + bill, supplier, creator);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, amt, num) VALUES (?, ?, 212, 1)", bill + 1, bill);
        // Two invoices of 106/100/6; the single pushed line expected below is their sum: 212, 200
        // and 12.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, untax_amt, tax_amt) VALUES (?, ?, 'FP1', 106, 100, 6), (?, ?, 'FP2', 106, 100, 6)",
                bill + 5, bill, bill + 6, bill);
        // Attached to the first invoice (obj_id bill + 5) with attachment type 1.
        String path = files.uploadFileByInputStream("fee-invoices/", "fee" + bill + ".pdf", new ByteArrayInputStream("%PDF-1.4 fee".getBytes(StandardCharsets.UTF_8)));
        jdbc.update("INSERT INTO fsc_attachment (fsc_order_id, obj_id, attachment_id, attachment_type, attachment_name, attachment_url) VALUES (?, ?, ?, 1, 'inv.pdf', ?)",
                bill, bill + 5, bill + 30, "http://127.0.0.1:" + PORT + "/files/" + path);

        // send type 1: the service-fee bill
        assertThat(post(BILL + "FscBillReSenSaleOrderAbilityService/reSenSaleOrder", Map.of("fscOrderId", bill, "sendType", "1")).getString("respCode"))
                .isEqualTo("0000");

        // Same check as for the sale bill: state 1 and a reimburse number written.
        assertThat(rows("SELECT CONCAT(order_sync_state, '/', reimburse_no IS NOT NULL) FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("1/1");
        JSONObject sent = JSONObject.parseObject(jdbc.queryForObject("SELECT send_content FROM fsc_order_msg_log WHERE obj_id = ? AND result_string = '1'", String.class, bill));
        JSONObject line = sent.getJSONArray("lines").getJSONObject(0);
        // isEqualByComparingTo ignores scale, so 212.00 and 212 both match.
        assertThat(line.getBigDecimal("settlementTaxAmount")).isEqualByComparingTo("212");
        assertThat(line.getBigDecimal("settlementAmount")).isEqualByComparingTo("200");
        assertThat(line.getBigDecimal("taxAmount")).isEqualByComparingTo("12");
        // The corporation code, not the related-party code, is expected here.
        assertThat(line.getString("vendorCode")).isEqualTo("V" + bill);
        // Renamed like the sale bill's attachment, with the service-fee prefix and the FW order
        // number.
        assertThat(field(sent.getJSONArray("attachments"), "attachmentName")).containsExactly("服务费发票FW" + bill + "-001.pdf");
    }

    @Test
    void engineeringBillsArePushedInABatchAndOneWithAnInvoiceOutsideTheFolderIsNamed() {
        // other sits 50 above bill, so the offsets +1 to +5 used for each bill's rows never
        // overlap.
        long bill = id(), other = bill + 50;
        // Contract amounts keyed by contract id b + 2, the same id the relation and item rows use,
        // so each bill finds its own amount.
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("contractId", bill + 2, "contractName", "works", "contractAmount", 1000),
                Map.of("contractId", other + 2, "contractName", "works", "contractAmount", 500)));
        // Both bills get the same rows: order, finance row with push status 0, a relation to
        // contract HT + b and one 113/100/13 item.
        for (long b : List.of(bill, other)) {
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, pur_write_off_amount, create_time) VALUES (?, ?, 0, 1003, 113, 0, NOW())",
                    b, "GC" + b);
            jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, push_finance_status, exchange_rate, cash_item_code, cash_item_name) VALUES (?, 0, 1, 'CF01', 'Cash')", b);
            jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, contract_id, contract_no, quality_amt) VALUES (?, ?, ?, ?, ?, 0)", b, b, b + 1, b + 2, "HT" + b);
            jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, contract_id, amt, untax_amt, tax_amt, tax_rate, num, price, sku_name)"
                    + " VALUES (?, ?, ?, ?, ?, 113, 100, 13, 0.13, 1, 113, 'steel')", b + 3, b, b + 1, b + 4, b + 2);
        }
        // the second bill's invoice was never put in the financial-sharing folder (no finance guid)
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, contract_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, finance_guid) VALUES"
                + " (?, ?, ?, ?, 'C1', 113, 100, 13, ?), (?, ?, ?, ?, 'C1', 113, 100, 13, NULL)", bill + 5, bill, bill + 2, "N" + bill, "G" + bill, other + 5, other, other + 2, "N" + other);

        // Both bills in one call; the answer reports failures for the batch rather than failing
        // the HTTP request.
        JSONObject answer = post(BILL + "finance.FscFinancePushEngineeringSettleAbilityService/dealPushEngineeringSettleBatch", Map.of("fscOrderIds", List.of(bill, other)));

        // 190000 is expected when a bill of the batch fails, with the failing bill named in
        // respDesc and the pushed one not named.
        assertThat(answer.getString("respCode")).isEqualTo("190000");
        assertThat(answer.getString("respDesc")).contains("单据[" + other + "]推送失败").doesNotContain("单据[" + bill + "]");
        // ORDER BY puts bill before other, the larger id: status 1 for the pushed bill, 0 kept for
        // the one whose invoice had no finance guid.
        assertThat(rows("SELECT push_finance_status FROM fsc_order_finance WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", bill, other)).containsExactly("1", "0");
        // The pushed JSON is read back from the push log of the first bill; queryForObject
        // requires exactly one row.
        JSONObject pushed = JSONObject.parseObject(jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ?", String.class, bill));
        assertThat(pushed.getJSONObject("baseInfoData").getString("cashItemCode")).isEqualTo("CF01");
        JSONObject contract = pushed.getJSONArray("purSettleContractList").getJSONObject(0);
        assertThat(contract.getString("contractCode")).isEqualTo("HT" + bill);
        // The contract amount is the 1000 given for contract bill + 2.
        assertThat(contract.getBigDecimal("contractAmt")).isEqualByComparingTo("1000");
        // The unit price expected is 100, the untaxed amount for one piece, not the item's price
        // column of 113.
        assertThat(contract.getJSONArray("settleNodetailList").getJSONObject(0).getBigDecimal("unitPrice")).isEqualByComparingTo("100");
        // originGuid carries the invoice's finance_guid.
        assertThat(contract.getJSONArray("invoiceList").getJSONObject(0).getString("originGuid")).isEqualTo("G" + bill);
    }

    // --- invoices uploaded to the financial-sharing folders ---

    @Test
    void invoicesOfABillAndOfARefundAreUploadedToTheirFoldersOneGuidAFile() throws IOException {
        // The refund's id is bill + 1, so the bill and refund rows have distinct keys.
        long bill = id(), refund = bill + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, create_oper_no, create_oper_name) VALUES (?, ?, 1002, 0, 'u1', 'maker')",
                bill, "GC" + bill);
        // Both the bill and the refund belong to finance organisation ORG1.
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, finance_org_id) VALUES (?, 'ORG1')", bill);
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no) VALUES (?, ?)", refund, "TP" + refund);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, finance_org_id) VALUES (?, 'ORG1')", refund);
        List<String> urls = new java.util.ArrayList<>();
        // Three uploaded files: a and b go to the bill's folder, c to the refund's.
        for (String name : List.of("a", "b", "c")) {
            String path = files.uploadFileByInputStream("folder-invoices/", name + bill + ".pdf", new ByteArrayInputStream("%PDF-1.4 invoice".getBytes(StandardCharsets.UTF_8)));
            urls.add("http://127.0.0.1:" + PORT + "/files/" + path);
        }
        // the jobs download the files into the working folder and leave them there
        java.io.File here = new java.io.File(".");
        // Names in the working folder before the calls, so the cleanup below removes only PDF
        // files the jobs added.
        List<String> before = List.of(here.list());
        try {
            // subList(0, 2) sends files a and b; data is expected to hold one entry per file, each
            // with its own guid.
            JSONArray blue = post(BILL + "finance.FscFinanceInvoiceFolderUploadAbilityService/uploadInvoiceFolder", Map.of("fscOrderId", bill, "contractId", 5,
                    "guid", "H" + bill, "fileUrl", urls.subList(0, 2))).getJSONArray("data");
            // subList(2, 3) sends only file c to the refund's red-invoice folder.
            JSONArray red = post(BILL + "finance.FscFinanceRedInvoiceFolderUploadAbilityService/uploadRedInvoiceFolder", Map.of("fscOrderId", refund, "contractId", 5,
                    "guid", "H" + refund, "fileUrl", urls.subList(2, 3))).getJSONArray("data");
            // The text null appears when an entry has no guid, because field uses String.valueOf.
            assertThat(field(blue, "guid")).hasSize(2).doesNotHaveDuplicates().doesNotContain("null");
            assertThat(field(red, "guid")).hasSize(1).doesNotContain("null");
        } finally {
            // Runs even when an assertion fails, so downloaded PDFs do not build up across runs.
            for (String name : here.list()) {
                if (!before.contains(name) && name.endsWith(".pdf")) {
                    Files.deleteIfExists(here.toPath().resolve(name));
                }
            }
        }
    }

    @Test
    void aFileWithoutASuffixInAFolderWithADotIsUploadedWithoutLeavingAFolderBehind() {
        // Same bill and refund setup as the test above.
        long bill = id(), refund = bill + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, create_oper_no, create_oper_name) VALUES (?, ?, 1002, 0, 'u1', 'maker')",
                bill, "GC" + bill);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, finance_org_id) VALUES (?, 'ORG1')", bill);
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no) VALUES (?, ?)", refund, "TP" + refund);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, finance_org_id) VALUES (?, 'ORG1')", refund);
        // The folder name contains a dot and the file name has no suffix; the same URL goes to
        // both jobs.
        String url = "http://127.0.0.1:" + PORT + "/files/" + files.uploadFileByInputStream("scans.2026/", "scan" + bill,
                new ByteArrayInputStream("%PDF-1.4 invoice".getBytes(StandardCharsets.UTF_8)));
        // Snapshot compared exactly below, with no cleanup step.
        List<String> before = List.of(new java.io.File(".").list());

        JSONArray blue = post(BILL + "finance.FscFinanceInvoiceFolderUploadAbilityService/uploadInvoiceFolder", Map.of("fscOrderId", bill, "contractId", 5,
                "guid", "H" + bill, "fileUrl", List.of(url))).getJSONArray("data");
        JSONArray red = post(BILL + "finance.FscFinanceRedInvoiceFolderUploadAbilityService/uploadRedInvoiceFolder", Map.of("fscOrderId", refund, "contractId", 5,
                "guid", "H" + refund, "fileUrl", List.of(url))).getJSONArray("data");

        // One file sent to each job gives one entry in each answer.
        assertThat(blue).hasSize(1);
        assertThat(red).hasSize(1);
        // Equality with the snapshot means neither job left a file or a folder in the working
        // folder.
        assertThat(new java.io.File(".").list()).containsExactlyInAnyOrderElementsOf(before);
    }

    // --- the red invoice of an SZ reapply, fetched by its number ---

    @Autowired
    @Qualifier("fscReapplyBillInvoiceBySzProvider")
    private ProxyMessageProducer reapplyBySz;

    @Test
    void aRedInvoiceNumberSentForReapplyIsFetchedAndSavedAgainstItsBlueInvoice() throws InterruptedException {
        // blue = bill + 4 and log = bill + 3; the red invoice is later checked by invoice_rel_id -
        // bill = 4.
        long bill = id(), blue = bill + 4, log = bill + 3;
        // inv_status 1 before the message; 2 is expected after.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, inv_status) VALUES (?, ?, 1002, 0, 166, 1)", bill, "JS" + bill);
        // The blue invoice starts with red_invoice_status 0 and is expected at 3 afterwards, with
        // the red number as invoice_rel_no.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, untax_amt, tax_amt, inv_type, red_invoice_status) VALUES (?, ?, ?, 166, 150, 16, 0, 0)",
                blue, bill, "BL" + bill);
        // written as the program writes its invoice lines (inv_type 0, not_red_invoice_status 4)
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, amt, untax_amt, tax_amt, num, sku_name, inv_type, not_red_invoice_status)"
                + " VALUES (?, ?, ?, 113, 100, 13, 1, 'paper', 0, 4), (?, ?, ?, 53, 50, 3, 1, 'ink', 0, 4)", bill + 5, blue, bill, bill + 6, blue, bill);
        // The submission log row the message names through invoiceLogId, carrying the red number
        // as serial_no.
        jdbc.update("INSERT INTO fsc_submit_invoice_sz_log (id, fsc_order_id, serial_no, status) VALUES (?, ?, ?, 1)", log, bill, "RD" + bill);
        // The tax platform's answer for the red number: negated lines summing to -166, -150 and
        // -16, the blue invoice's totals.
        give("SzTaxPlatformInvoice", List.of(Map.of("invoiceNo", "RD" + bill, "invoiceDate", "2026-12-12 10:00:00", "electricInvoiceDetails",
                List.of(Map.of("goodsName", "paper", "goodsQuantity", -1, "goodsTotalPrice", -100, "goodsTotalTax", -13, "goodsTotalPriceTax", -113, "goodsTaxRate", 0.13),
                        Map.of("goodsName", "ink", "goodsQuantity", -1, "goodsTotalPrice", -50, "goodsTotalTax", -3, "goodsTotalPriceTax", -53, "goodsTaxRate", 0.06)))));

        // Sent straight to the producer bound to the reapply topic and tag, with no HTTP call; the
        // body names the order, the blue invoice, the red number and the log row.
        reapplyBySz.send(new ProxyMessage("REAPPLY_BILL_INVOICE_BY_SZ_TOPIC", "REAPPLY_BILL_INVOICE_BY_SZ_TAG", JSON.toJSONString(Map.of("fscOrderId", bill,
                "invoiceId", blue, "redInvoiceNo", "RD" + bill, "invoiceLogId", log))));

        // the consumer waits 30 seconds before it asks the tax platform
        String red = "SELECT CONCAT(invoice_no, '/', ROUND(amt), '/', ROUND(untax_amt), '/', ROUND(tax_amt), '/', invoice_rel_id - ?, '/', red_invoice_status) FROM fsc_invoice"
                + " WHERE fsc_order_id = ? AND inv_type = 1";
        // Blocks until the consumer, with its wait, has handled the message, so the rows below are
        // final.
        bus.awaitHandled();
        // The red row points at the blue invoice (offset 4), carries the blue totals negated
        // (166/150/16 becoming -166/-150/-16) and has red_invoice_status 3.
        assertThat(rows(red, bill, bill)).containsExactly("RD" + bill + "/-166/-150/-16/4/3");
        // The red invoice's lines carry the platform lines by name: paper -113 and ink -53.
        assertThat(rows("SELECT CONCAT(i.sku_name, '/', ROUND(i.amt)) FROM fsc_invoice_item i JOIN fsc_invoice v ON v.invoice_id = i.invoice_id"
                + " WHERE v.fsc_order_id = ? AND v.inv_type = 1", bill)).containsExactlyInAnyOrder("paper/-113", "ink/-53");
        // The blue invoice now records the red number and status 3.
        assertThat(rows("SELECT CONCAT(red_invoice_status, '/', invoice_rel_no) FROM fsc_invoice WHERE invoice_id = ?", blue)).containsExactly("3/RD" + bill);
        // The order's invoice status moves from 1 to 2 once its red invoice is saved.
        assertThat(rows("SELECT inv_status FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("2");
    }

    @Test
    void theRedInvoicesOfTheRetrievalTaskAreTheBlueInvoicesNegatedAndSavedAgainstThem() {
        // tenant = id() also scopes every query below; bills sit at tenant + 10 and tenant + 20,
        // their invoices at +1 and items at +2.
        long tenant = id(), one = tenant + 10, two = tenant + 20;
        for (long bill : List.of(one, two)) {
            // k scales the second bill, giving 226/200/26 with a count of 2.
            int k = bill == one ? 1 : 2;
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, inv_status, sys_tenant_id) VALUES (?, ?, 1002, 0, 1, ?)", bill, "JS" + bill, tenant);
            jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, untax_amt, tax_amt, inv_type, red_invoice_status, sys_tenant_id)"
                    + " VALUES (?, ?, ?, ?, ?, ?, 0, 0, ?)", bill + 1, bill, "BL" + bill, 113 * k, 100 * k, 13 * k, tenant);
            // One blue line per bill, with not_red_invoice_status 4 as the other tests write it.
            jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, amt, untax_amt, tax_amt, num, sku_name, inv_type, not_red_invoice_status, sys_tenant_id)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, 'paper', 0, 4, ?)", bill + 2, bill + 1, bill, 113 * k, 100 * k, 13 * k, k, tenant);
        }
        // the blue invoices as the tax platform knows them, the second of two lines
        give("SzTaxPlatformInvoice", List.of(Map.of("invoiceNo", "BL" + one, "electricInvoiceDetails", List.of(Map.of("goodsName", "paper", "goodsQuantity", 1,
                "goodsTotalPrice", 100, "goodsTotalTax", 13, "goodsTotalPriceTax", 113, "goodsTaxRate", 0.13))), Map.of("invoiceNo", "BL" + two, "electricInvoiceDetails",
                List.of(Map.of("goodsName", "paper", "goodsQuantity", 1, "goodsTotalPrice", 120, "goodsTotalTax", 16, "goodsTotalPriceTax", 136, "goodsTaxRate", 0.13),
                        Map.of("goodsName", "paper", "goodsQuantity", 1, "goodsTotalPrice", 80, "goodsTotalTax", 10, "goodsTotalPriceTax", 90, "goodsTaxRate", 0.13)))));
        // red confirmations filed for both blue invoices, left as tasks until their red invoices are issued
        post(BILL + "FscReapplyBillInvoiceBySzAbilityService/reapplyBillInvoiceBySz", Map.of("fscOrderIds", List.of(one, two), "sysTenantId", tenant));

        // Only the tenant's tasks are retrieved; the call enqueues reapply messages rather than
        // saving the red invoices itself.
        assertThat(post(BILL + "FscBillRetrieveInvoiceSzTaskAbilityService/retrieveInvoiceSzTask", Map.of("sysTenantId", tenant)).getString("respCode")).isEqualTo("0000");

        // the reapply consumer waits 30 seconds, then fetches each red invoice by its number and saves it against its blue invoice
        bus.awaitHandled();
        assertThat(rows("SELECT CONCAT(r.fsc_order_id - ?, '/', ROUND(r.amt), '/', ROUND(r.untax_amt), '/', ROUND(r.tax_amt), '/', r.invoice_rel_no, '/', b.invoice_rel_no = r.invoice_no)"
                + " FROM fsc_invoice r JOIN fsc_invoice b ON b.invoice_id = r.invoice_rel_id WHERE r.sys_tenant_id = ? AND r.inv_type = 1 ORDER BY r.fsc_order_id", tenant, tenant))
                .containsExactly("10/-113/-100/-13/BL" + one + "/1", "20/-226/-200/-26/BL" + two + "/1");
        // One red line per invoice, the blue line negated: count -2 and -226 for the second bill,
        // not one line per platform line.
        assertThat(rows("SELECT CONCAT(v.fsc_order_id - ?, '/', ROUND(i.num), '/', ROUND(i.amt)) FROM fsc_invoice_item i JOIN fsc_invoice v ON v.invoice_id = i.invoice_id"
                + " WHERE v.sys_tenant_id = ? AND v.inv_type = 1 ORDER BY v.fsc_order_id", tenant, tenant)).containsExactly("10/-1/-113", "20/-2/-226");
        // Both tasks are expected at status 1 once their red invoices are saved.
        assertThat(rows("SELECT task_status FROM fsc_red_invoice_task WHERE sys_tenant_id = ?", tenant)).containsExactly("1", "1");
    }

    // --- the supplier's check imported from a sheet ---

    @Test
    void supplierCheckSheetNamesAcceptanceOrdersByNumberAndWritesAResultForEach() throws IOException {
        // The two acceptance orders sit at bill + 10 and bill + 20; each indexed document uses id
        // + 5 and id + 6 for its order and order item.
        long bill = id(), a = bill + 10, c = bill + 20;
        // Acceptance order a: amount 100, sku 1, count 2; c below: amount 50, sku 2, count 1.
        putSaleOrder(a, 100, 1, 2);
        putSaleOrder(c, 50, 2, 1);
        // Supplier 77 matches supId in the indexed documents and the supplierId posted below; 150
        // is 100 + 50.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, supplier_id, total_charge) VALUES (?, ?, 1004, 0, 77, 150)",
                bill, "JS" + bill);
        // Each item points at its acceptance order and at the order and item ids (+5, +6) the
        // indexed documents carry.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_id, order_item_id, amt, num) VALUES"
                + " (?, ?, ?, ?, ?, 100, 2), (?, ?, ?, ?, ?, 50, 1)", bill + 1, bill, a, a + 5, a + 6, bill + 2, bill, c, c + 5, c + 6);
        // two title rows; each order: its row (no., acceptance no., order no., amount, supplier's amount), a goods title
        // row and its goods (price, count, supplier's count, reason, ..., sku id in column 12); the next order's title row
        String[] orderTitle = {"序号", "验收单号", "订单编号", "验收单金额（元）", "供应商可结算金额（元）"};
        // Starts with an empty cell, as each goods row does, so goods columns line up under their
        // titles.
        String[] goodsTitle = {"", "商品名称", "单价（元）", "数量", "供应商可结算数量", "差异原因"};
        // Row 0 holds a single title cell; the second order's row gives a supplier amount of 45
        // against 50, while all goods counts agree.
        String url = sheet(new String[][] {{"供应商对账"}, orderTitle, {"1", "XS" + a, "DD" + a, "100", "100"}, goodsTitle,
                goods("paper", "50", "2", "2", "", 1), orderTitle, {"2", "XS" + c, "DD" + c, "50", "45"}, goodsTitle, goods("ink", "50", "1", "1", "", 2)});

        // Only the 2xx status of the import is checked; its results are read back from
        // fsc_check_result, where status 1 marks an agreeing order (1/100/100) and 2 a differing
        // one (2/50/45).
        post(BILL + "FscBillSupplierCheckImportIntegrationAbilityService/dealSupplierCheckImport", Map.of("fileUrl", url, "orderId", bill, "supplierId", 77));

        // the first order's goods and amount agree; the second's supplier settles 45 of 50
        assertThat(rows("SELECT CONCAT(status, '/', ROUND(amount), '/', ROUND(other_amount)) FROM fsc_check_result"
                + " WHERE accept_order_id IN (?, ?) ORDER BY accept_order_id", a, c)).containsExactly("1/100/100", "2/50/45");
    }

    /**
     * Twelve cells: index 0 empty, name, price, count, supplier's count and reason at 1 to 5,
     * indexes 6 to 10 empty and the sku id at index 11.
     */
    private static String[] goods(String name, String price, String num, String supplierNum, String reason, long sku) {
        return new String[] {"", name, price, num, supplierNum, reason, "", "", "", "", "", String.valueOf(sku)};
    }

    /** A workbook of text cells, stored on the file server; its address. */
    private String sheet(String[][] cells) throws IOException {
        // try-with-resources closes the workbook and the stream even when the upload fails.
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet("sheet1");
            for (int r = 0; r < cells.length; r++) {
                XSSFRow row = sheet.createRow(r);
                for (int i = 0; i < cells[r].length; i++) {
                    // Every cell is set as text, so amounts such as 100 reach the import as
                    // strings.
                    row.createCell(i).setCellValue(cells[r][i]);
                }
            }
            // Written to memory first, since the file client takes an input stream.
            book.write(out);
            // A fresh id() in the file name keeps separate sheets from sharing one path.
            String path = files.uploadFileByInputStream("check-import/", "check" + id() + ".xlsx", new ByteArrayInputStream(out.toByteArray()));
            // Built like the other file URLs, against the fixed port.
            return "http://127.0.0.1:" + PORT + "/files/" + path;
        }
    }

    /** An accepted sale order of the index (its number XS + id), of supplier 77: goods of the sku and count given, of the amount given. */
    private void putSaleOrder(long id, int amount, long sku, int count) {
        // Copied into a HashMap because Map.of results cannot be changed, and saleItemList is put
        // afterwards.
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", id, "orderId", id + 5, "saleOrderNo", "XS" + id, "saleOrderState", "XS_YS_YS",
                "createTime", System.currentTimeMillis(), "modelSettle", 2, "totalInspPurchaseFee", amount, "totalInspSaleFee", amount,
                "saleStakeholder", Map.of("supId", "77", "supName", "supplier", "purOrgId", "8001", "purCompanyId", "8001")));
        // One line with the given sku and count, both prices at 50 and inspPurchaseFee equal to
        // the order amount.
        doc.put("saleItemList", List.of(Map.of("saleOrderItemId", id + 6, "skuId", sku, "skuName", "goods", "acceptanceCount", count, "deliveryCount", count,
                "salePrice", 50, "purchasePrice", 50, "tax", 13, "inspPurchaseFee", amount)));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // refresh=true makes the document searchable as soon as the PUT returns, so the import
        // that runs next can find it; the document id is the sale order id.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(doc), headers), String.class);
        // Fails with the cluster's answer as message when indexing is refused.
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }
}
