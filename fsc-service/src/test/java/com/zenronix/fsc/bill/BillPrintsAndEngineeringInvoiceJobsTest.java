/*
 * Runs the bill and pay services on a server at a free port, against database rows each test
 * inserts and JSON record files it writes into a temp folder, and checks the rows, PDFs and pushed
 * data they produce. The class properties turn off the engineering invoice checks and fix the next
 * workflow state for the two flows that the sign and push tests drive. The static initialisers
 * pick the port and folder, and settings hands both to the context before it starts. Print tests
 * fetch the PDF at the answer's printUrl and match text on its first page; the other tests read
 * rows back with JdbcTemplate.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.IOException;
import java.math.BigDecimal;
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
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Bill jobs of the bill and pay ability services on rows and stand-in data the tests make: the engineering refund-invoice create from its draft
 * rows and its invoice sign applied for at its open task's station; the pay, refund, purchase and matchmaking prints read back from their PDFs; the finance station's pass of a
 * purchase invoice sign approval; a sale bill's first push to the finance system (YC) with its lines.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        // the engineering invoice sign checks (invoice_check_3): no title, tax number, address, phone, bank or account check
        "cfc.param.invoice_check_3={\"invoiceTitleCheck\":\"0\",\"taxpayerIdCheck\":\"0\",\"addressCheck\":\"0\",\"phoneCheck\":\"0\","
                + "\"bankCheck\":\"0\",\"accountCheck\":\"0\"}",
        // engineering invoice sign: invoiced (1002) -> sign applied (1012)
        "osworkflow.standin.eng_flow_key.1002.auditFlag.1=1012",
        // a sale bill pushed to the finance system: invoiced (1002) -> pushed (1003)
        "osworkflow.standin.invoice_flow_key.1002=1003"})
@DirtiesContext
class BillPrintsAndEngineeringInvoiceJobsTest {

    // Path prefix for the bill services; the pay print test spells out its own pay-service path.
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";
    // Picked once when the class loads; DEFINED_PORT then binds the server to it through
    // server.port.
    private static final int PORT = freePort();
    // Folder for the record files that give writes, registered as standin.data-dir. Each class
    // load makes a new, empty folder.
    private static final Path DATA = folder();

    // Runs before the context is built, so the port and folder are known at start-up. Its
    // suppliers read the static fields, which are set when the class loads.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    // Port 0 asks the operating system for any free port. The socket closes on return, so the
    // server can then bind that number.
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("bill-prints-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    // Base id below 10^12 from the nanosecond clock. Tests add small offsets (+1 up to +41) to it
    // for related rows, so each test's rows share one base.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /** The job's answer: 200, with no error code. */
    private JSONObject post(String path, Object body) {
        // The status is checked before parsing, so an error answer fails with its body as the
        // message.
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        // An answer with no respCode passes, as does 0000.
        assertThat(json.getString("respCode")).as(answer.getBody()).isIn("0000", null);
        return json;
    }

    private static void give(String name, Object records) {
        try {
            // Names the file after the service and fills it with the records serialised by
            // fastjson in UTF-8. Files.write truncates an existing file, so writing again replaces
            // an earlier test's records.
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Map<String, Object> row(String sql, Object... args) {
        return jdbc.queryForMap(sql, args);
    }

    /** Each row's values joined by "/", amounts without trailing zeros. */
    private List<String> amounts(String sql, Object... args) {
        // Each row map keeps the SELECT's column order, and the joined string follows it.
        // stripTrailingZeros turns 113.000000 into 113 and 88.500000 into 88.5; toPlainString then
        // keeps 100 from printing as 1E+2.
        return jdbc.queryForList(sql, args).stream().map(r -> r.values().stream().map(v -> v instanceof BigDecimal
                ? ((BigDecimal) v).stripTrailingZeros().toPlainString() : String.valueOf(v)).collect(Collectors.joining("/"))).collect(Collectors.toList());
    }

    /** The text of the printed PDF the answer links. */
    private String printed(JSONObject answer) throws IOException {
        // Only page one is read. Its lines come back separated by newlines, which is why some
        // expected strings put \n before 合计.
        return PdfTextExtractor.getTextFromPage(new PdfReader(rest.getForObject(answer.getString("printUrl"), byte[].class)), 1);
    }

    // --- engineering refund invoices ---

    @Test
    void engineeringRefundInvoiceIsCreatedFromItsDraftAndTakesTheRefundedAmountsFromTheBill() {
        // The refund id is an offset of the bill id, so the draft rows and the refund share one
        // base.
        long bill = id(), refund = bill + 9;
        // Engineering bill (order_flow 16, order_type 1) in state 1002, with total 339 = 113 +
        // 226.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, settle_platform, order_type)"
                + " VALUES (?, ?, 1002, 16, 339, 1, 1)", bill, "GC" + bill);
        // Lines bill+1 and bill+2 belong to orders bill+11 and bill+12; the relation rows below
        // tie the same two orders to the bill.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, amt, untax_amt, tax_amt, num, price, sku_name) VALUES"
                + " (?, ?, ?, 113, 100, 13, 1, 113, 'pipe'), (?, ?, ?, 226, 200, 26, 2, 113, 'valve')", bill + 1, bill, bill + 11, bill + 2, bill, bill + 12);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, settle_amt) VALUES (?, ?, ?, 113), (?, ?, ?, 226)",
                bill + 3, bill, bill + 11, bill + 4, bill, bill + 12);
        // the draft: the whole first line and 100 of the second, against one invoice
        jdbc.update("INSERT INTO fsc_order_relation_temp (id, refund_id, order_id, settle_amt) VALUES (?, ?, ?, 113), (?, ?, ?, 100)",
                bill + 5, refund, bill + 11, bill + 6, refund, bill + 12);
        // The draft's invoice relations carry the untaxed and tax split that the new refund lines
        // take: 113 = 100 + 13 and 100 = 88.5 + 11.5, both on invoice bill+20.
        jdbc.update("INSERT INTO fsc_invoice_refund_relation_temp (id, refund_id, fsc_order_id, invoice_id, detail_id, refund_amt, untax_amt, tax_amt)"
                + " VALUES (?, ?, ?, ?, ?, 113, 100, 13), (?, ?, ?, ?, ?, 100, 88.5, 11.5)",
                bill + 7, refund, bill, bill + 20, bill + 11, bill + 8, refund, bill, bill + 20, bill + 12);

        // cwOrgId 301 in the request is what the refund's finance row must keep as ext3.
        post(BILL + "finance.FscEngineeringRefundInvoiceCreateAbilityService/dealEngineeringRefundInvoiceCreate", Map.of("operationType", 1,
                "refundId", refund, "fscOrderId", bill, "refundNo", "GC" + bill + "-01", "certification", "1", "refundReasonType", 1,
                "refundNote", "wrong goods", "cwOrgId", "301", "userId", 5, "name", "tester"));

        Map<String, Object> made = row("SELECT fsc_order_no, refund_amount, refund_status, order_flow, total_charge FROM fsc_order_refund WHERE refund_id = ?", refund);
        assertThat(made.get("fsc_order_no")).isEqualTo("GC" + bill);
        // 113 + 100 = 213. isEqualTo on BigDecimal also compares scale, so the column must come
        // back with six decimals.
        assertThat(made.get("refund_amount")).isEqualTo(new BigDecimal("213.000000"));
        assertThat(made.get("refund_status")).isEqualTo(1030);
        assertThat(made.get("order_flow")).isEqualTo(19);
        // invoice_item_id minus the bill id gives 1 and 2, tying each new refund line to the bill
        // line (bill+1 or bill+2) it refunds. Ordering by amount puts the 113 line first.
        assertThat(amounts("SELECT amt, untax_amt, tax_amt, invoice_item_id - ? FROM fsc_order_item WHERE refund_id = ? ORDER BY amt DESC", bill, refund))
                .containsExactly("113/100/13/1", "100/88.5/11.5/2");
        // The refunded amounts are written back onto the bill's own lines and order relations: all
        // 113 of the first, and 100 of the second's 226.
        assertThat(amounts("SELECT refund_amt FROM fsc_order_item WHERE id IN (?, ?) ORDER BY id", bill + 1, bill + 2)).containsExactly("113", "100");
        assertThat(amounts("SELECT refund_amt FROM fsc_order_relation WHERE id IN (?, ?) ORDER BY id", bill + 3, bill + 4)).containsExactly("113", "100");
        assertThat(row("SELECT ext3 FROM fsc_refund_finance WHERE refund_id = ?", refund).get("ext3")).isEqualTo("301");
        // This is the bill's first refund, so its serial count is 1.
        assertThat(row("SELECT num FROM fsc_refund_serial WHERE fsc_order_no = ?", "GC" + bill).get("num")).isEqualTo(1);
    }

    @Test
    void engineeringInvoiceSignIsAppliedForAtItsOpenTasksStationWithItsInvoices() {
        // The task id is offset from the bill, so the open task and its deal row both point at
        // this bill.
        long bill = id(), task = bill + 6;
        // Engineering flow (order_flow 16, key eng_flow_key) in state 1002, which the class
        // property moves to 1012 on auditFlag 1.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, supplier_id, pay_type) VALUES (?, ?, 1002, 16, 'eng_flow_key', 1, 3, 113, 1, 1, 1, 2, 7001, 1)",
                bill, "GC" + bill);
        // its financial-sharing details name the accounting entity (ERP org E01), which the user centre knows
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, finance_org_id, exchange_rate, currency, ext3) VALUES (?, 'F01', 1, 'CNY', 'E01')", bill);
        // Org record that matches the finance row's ext3, E01, to org 2.
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", 2, "erpOrgCode", "E01", "orgName", "org", "orgTreePath", "-1-2-")));
        // One line of 113 = 100 + 13 at rate 0.13, with settle item S01 and budget item B1.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price, tax_rate, num,"
                + " settle_item_code, budget_item_code, budget_item_code_last) VALUES (?, ?, ?, ?, ?, 113, 100, 13, 113, 0.13, 1, 'S01', 'B1', 'B1')",
                bill + 2, bill, bill + 3, bill + 4, bill + 5);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, status, buy_name)"
                + " VALUES (?, ?, ?, 'C1', 113, 100, 13, 1, 'buyer co')", bill + 1, bill, "I" + bill);
        // finish_tag 0 leaves the task open. Its deal row names station 3302, which the applied
        // bill takes as its sign station.
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", task, bill, task + 1);
        jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, order_id, deal_id) VALUES (?, ?, '3302')", task, bill);

        // cmpResultStr is stored as given in the check result. The invoice_check_3 property
        // switches off all six field checks, so nothing in the invoice is compared.
        post(BILL + "finance.FscEngineeringInvoiceSignAbilityService/dealEngineeringInvoiceSign", Map.of("orderId", bill, "userId", 5, "name", "applicant",
                "userName", "u5", "orgId", 2, "orgName", "org", "invoiceCmpResult", Map.of("cmpResultStr", "111111")));

        Map<String, Object> applied = row("SELECT order_state, sign_station, invoice_no, buy_name, sign_send_state FROM fsc_order WHERE fsc_order_id = ?", bill);
        assertThat(applied.get("order_state")).isEqualTo(1012);
        // The station is kept with a trailing comma, as a comma-separated list.
        assertThat(applied.get("sign_station")).isEqualTo("3302,");
        // The invoice numbers are joined with a leading comma, so one invoice gives ,I<bill>.
        assertThat(applied.get("invoice_no")).isEqualTo(",I" + bill);
        assertThat(applied.get("buy_name")).isEqualTo("buyer co");
        assertThat(applied.get("sign_send_state")).isEqualTo(1);
        assertThat(row("SELECT cmp_result, create_oper_name FROM fsc_invoice_check_result WHERE fsc_order_id = ?", bill))
                .containsEntry("cmp_result", "111111").containsEntry("create_oper_name", "applicant");
        assertThat(row("SELECT name FROM fsc_order_sign_temp WHERE fsc_order_id = ?", bill).get("name")).isEqualTo("applicant");
    }

    // --- prints ---

    @Test
    void payPrintListsEachShouldPayWithWhatWasPaidBeforeAndTheTotalPaidNow() throws IOException {
        long pay = id();
        // Pay bill FK<id> with total 150, the sum of its two pay items, 60 + 90.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_name, order_state, order_flow, total_charge, settle_platform, order_type,"
                + " payer_name, payee_name, payee_account_name, payee_bank_name, payee_bank_account, payment_method, create_oper_name, create_org_name)"
                + " VALUES (?, ?, 'pay for pipes', 1002, 1, 150, 1, 1, 'buyer co', 'supplier co', 'supplier acct', 'ICBC', '6222', 1, 'clerk', 'dept one')",
                pay, "FK" + pay);
        // Two payables of order pay+7: method 2 for 100 with 60 paid, and method 0 for 90, all
        // paid.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id, object_no, order_id, should_pay_method, should_pay_amount, pay_amount,"
                + " order_type) VALUES (?, ?, ?, ?, ?, 2, 100, 60, 1), (?, ?, ?, ?, ?, 0, 90, 90, 1)",
                pay + 1, pay, pay + 5, "JS" + (pay + 5), pay + 7, pay + 2, pay, pay + 6, "JS" + (pay + 6), pay + 7);
        // One item of this pay bill per payable, paying 60 and 90.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, should_pay_method, pay_amount)"
                + " VALUES (?, ?, ?, 2, 60), (?, ?, ?, 0, 90)", pay + 3, pay, pay + 1, pay + 4, pay, pay + 2);

        JSONObject answer = post("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayPrintService/fscPayPrint", Map.of("orderId", pay,
                "mergerFlag", false));

        assertThat(answer.getString("orderNo")).isEqualTo("FK" + pay);
        // Method 2 prints as 应付款 and method 0 as 预付款. Each row shows the payable amount, what was
        // paid before (40.00, 0.00) and the amount paid now; the 150.00 total sits on the line
        // before 合计.
        assertThat(printed(answer)).contains("采购应付款单", "FK" + pay + " pay for pipes", "1 supplier co supplier acct ICBC 6222",
                "1 JS" + (pay + 5) + " 应付款 100.00 40.00 60.00", "2 JS" + (pay + 6) + " 预付款 90.00 0.00 90.00", "150.00\n合计");
    }

    /** A sale bill of two lines (113 and 226 at 13 %) bought at 113 each, with its two orders. */
    private void saleBill(long bill) {
        // Bill in state 1002 on flow 0 with total 339; its two lines of 113 (100 + 13) and 226
        // (200 + 26) sit on orders bill+11 and bill+12.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, settle_platform, settle_type, order_type,"
                + " order_source, receive_type, make_type, buyner_name, supplier_name) VALUES (?, ?, 1002, 0, 339, 0, 1, 1, 1, 1, 2, 'buyer co', 'supplier co')",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, order_item_id, amt, untax_amt, tax_amt, num, price, tax_rate,"
                + " sku_name, purchase_price, purchase_amt, purchase_untax_amt) VALUES (?, ?, ?, ?, ?, 113, 100, 13, 1, 113, 0.13, 'pipe', 113, 113, 100),"
                + " (?, ?, ?, ?, ?, 226, 200, 26, 2, 113, 0.13, 'valve', 113, 226, 200)",
                bill + 1, bill, bill + 11, bill + 21, bill + 31, bill + 2, bill, bill + 12, bill + 22, bill + 32);
        // Order relations give the order numbers XS<order id>, one shared contract HT-<bill> and
        // the expense type freight.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id, settle_amt, order_no, contract_no, exp_type) VALUES"
                + " (?, ?, ?, ?, 113, ?, ?, 'freight'), (?, ?, ?, ?, 226, ?, ?, 'freight')", bill + 3, bill, bill + 11, bill + 21, "XS" + (bill + 11),
                "HT-" + bill, bill + 4, bill, bill + 12, bill + 22, "XS" + (bill + 12), "HT-" + bill);
    }

    @Test
    void refundPrintShowsTheRedInvoicesAmountsAndTheRefundedItemsCost() throws IOException {
        long bill = id(), refund = bill + 9;
        saleBill(bill);
        // Refund TP<bill> of 113 on the sale bill, with the agent department, agent user and note
        // that the print must show.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, fsc_order_no, refund_amount, refund_status, order_flow,"
                + " agent_dept_name, agent_user_name, refund_note, refund_reason_type) VALUES (?, ?, ?, ?, 113, 1030, 0, 'sales dept', 'agent a', 'damaged', 1)",
                refund, "TP" + bill, bill, "JS" + bill);
        // the first line is refunded in full, against one red invoice
        jdbc.update("INSERT INTO fsc_order_item (id, refund_id, order_id, accept_order_id, order_item_id, amt, untax_amt, tax_amt, num, price, tax_rate)"
                + " VALUES (?, ?, ?, ?, ?, -113, -100, -13, 1, 113, 0.13)", bill + 5, refund, bill + 11, bill + 21, bill + 31);
        // Red invoice R<bill> of -113 = -100 + -13 for the refund.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, refund_id, invoice_no, amt, untax_amt, tax_amt) VALUES (?, ?, ?, ?, -113, -100, -13)",
                bill + 40, bill, refund, "R" + bill);

        JSONObject answer = post(BILL + "FscRefundBillListPrintService/fscRefundBillListPrint", Map.of("orderId", refund));

        assertThat(answer.getString("refundNo")).isEqualTo("TP" + bill);
        // Expected: the heading 销售结算退票单, the agent department and user, the refund and bill
        // numbers, currency 人民币 at rate 1 with tax rate 13.00%, and the red invoice's -100.00,
        // -13.00 and -113.00.
        assertThat(printed(answer)).contains("销售结算退票单", "sales dept agent a", "TP" + bill + " JS" + bill, "- - -100.00\n销售协议编号",
                "人民币 1 13.00%", "-100.00 -13.00 -113.00", "damaged");
    }

    @Test
    void purchasePrintSumsTheBillsInvoicesAndNamesItsOrdersAndContract() throws IOException {
        long bill = id();
        saleBill(bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_type, amt, untax_amt, tax_amt) VALUES"
                + " (?, ?, ?, '00', 113, 100, 13), (?, ?, ?, '00', 226, 200, 26)", bill + 40, bill, "I" + bill, bill + 41, bill, "J" + bill);
        // the order centre's sale voucher of the first order, with its purchase contract
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", bill + 11, "saleVoucherId", bill + 11,
                "childOrderList", List.of(Map.of("proModelContractNo", "PC-" + bill, "proModelContractName", "pipe supply")))));

        JSONObject answer = post(BILL + "FscBillPurchaseListPrintAbilityService/billPurchaseListPrintAbilityService", Map.of("orderId", bill,
                "mergerFlag", false));

        assertThat(answer.getString("orderNo")).isEqualTo("JS" + bill);
        // Invoice sums: 100 + 200 = 300 untaxed, 13 + 26 = 39 tax, 339 in all. Both order numbers
        // are joined by a comma; each invoice row carries the label 项目-贷款.
        assertThat(printed(answer)).contains("采购结算单", "XS" + (bill + 11) + ",XS" + (bill + 12), "PC-" + bill + " pipe supply 0.00",
                "人民币 1 339.00", "300.00 39.00", "1 项目-贷款 I" + bill + " - 100.00 13.00 113.00", "2 项目-贷款 J" + bill + " - 200.00 26.00 226.00",
                "300.00 39.00 339.00\n合计");
    }

    @Test
    void matchmakingPrintTakesItsUnitFromTheBillsExtensionAndWritesTheTotalInWords() throws IOException {
        long bill = id();
        saleBill(bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_type, amt, untax_amt, tax_amt) VALUES"
                + " (?, ?, ?, '00', 113, 100, 13), (?, ?, ?, '00', 226, 200, 26)", bill + 40, bill, "I" + bill, bill + 41, bill, "J" + bill);
        // Extension row whose unit and department names head the print.
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, unify_org_name, unify_dept_name) VALUES (?, 'unit one', 'dept two')", bill);

        JSONObject answer = post(BILL + "FscMatchmakWxyBillPrintService/fscMatchmakWxyBillPrint", Map.of("orderId", bill));

        assertThat(answer.getLong("fscOrderId")).isEqualTo(bill);
        // 339 is written in words as 叁佰叁拾玖元整 beside the figure 339.00. Each invoice row takes its
        // label from the relations' freight expense type.
        assertThat(printed(answer)).contains("unit one", "dept two JS" + bill, "HT-" + bill + " supplier co", "人民币 1 339.00 339.00",
                "1 freight I" + bill + " 100.00 13.00 113.00", "2 freight J" + bill + " 200.00 26.00 226.00", "（大写）叁佰叁拾玖元整 （小写）339.00");
    }

    @Test
    void matchmakingPrintsTotalsRowAddsTheFiguresEachInvoiceRowShows() throws IOException {
        long bill = id();
        saleBill(bill);
        // a type 01 invoice shows its tax-inclusive amount and no tax; a type 00 invoice shows its untaxed amount and tax
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_type, amt, untax_amt, tax_amt) VALUES"
                + " (?, ?, ?, '01', 113, 100, 13), (?, ?, ?, '00', 226, 200, 26)", bill + 40, bill, "I" + bill, bill + 41, bill, "J" + bill);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, unify_org_name, unify_dept_name) VALUES (?, 'unit one', 'dept two')", bill);

        JSONObject answer = post(BILL + "FscMatchmakWxyBillPrintService/fscMatchmakWxyBillPrint", Map.of("orderId", bill));

        // 113 + 200 untaxed, 0 + 26 tax, 113 + 226 in all
        assertThat(printed(answer)).contains("1 freight I" + bill + " 113.00 0 113.00", "2 freight J" + bill + " 200.00 26.00 226.00",
                "313.00 26.00 339.00\n合计");
    }

    // --- finance invoice sign approval ---

    @Test
    void financeStationsPassOfAnInvoiceSignKeepsItsCashItemAndAddsTheApprover() {
        long bill = id(), task = bill + 6;
        // One id used three times: in the bill's sign_station list, in the open task's deal row
        // and in the request's stationsList, so the pass is made at the task's own station.
        String station = "1060246138443051008";
        // Already in state 1012, with signer 3 on record in sign_oper_id.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, supplier_id, pay_type, sign_station, sign_oper_id)"
                + " VALUES (?, ?, 1012, 0, 'invoice_flow_key', 1, 1, 113, 1, 1, 1, 2, 7001, 1, ?, '3,')", bill, "JS" + bill, station + ",");
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, finance_org_id, exchange_rate, currency, ext3) VALUES (?, 'F01', 1, 'CNY', 'E01')", bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, amt, untax_amt, tax_amt, price, tax_rate, num,"
                + " settle_item_code, is_simple_tax, is_input_out, is_input_out_amt) VALUES (?, ?, ?, ?, ?, 113, 100, 13, 113, 0.13, 1, 'S01', 0, 0, 0)",
                bill + 2, bill, bill + 3, bill + 4, bill + 5);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, status, buy_name, is_simple_tax,"
                + " is_input_out, is_input_out_amt) VALUES (?, ?, ?, 'C1', 113, 100, 13, 1, 'buyer co', 0, 0, 0)", bill + 1, bill, "I" + bill);
        // its open task at the finance station
        jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", task, bill, task + 1);
        jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, order_id, deal_id) VALUES (?, ?, ?)", task, bill, station);

        // auditResult 0, together with the cash item, cash item name and business department that
        // the finance row must take.
        post(BILL + "finance.FscFinancePurInvoiceSignApprovalAbilityService/dealPurInvoiceSignApproval", Map.of("orderId", bill, "auditResult", 0,
                "stationsList", List.of(Long.valueOf(station)), "userId", 5, "name", "approver", "userName", "u5", "cashItemCode", "C9",
                "cashItemName", "purchase cash", "bizDeptCode", "D7"));

        Map<String, Object> signed = row("SELECT order_state, sign_oper_id, sign_oper_name FROM fsc_order WHERE fsc_order_id = ?", bill);
        // A pass at this station leaves the state at 1012.
        assertThat(signed.get("order_state")).isEqualTo(1012);
        // The approver's user id 5 is appended to the list as 5,.
        assertThat(signed.get("sign_oper_id")).isEqualTo("3,5,");
        assertThat(signed.get("sign_oper_name")).isEqualTo("approver");
        Map<String, Object> finance = row("SELECT cash_item_code, cash_item_name, biz_dept_code, finance_audit_account, finance_audit_name"
                + " FROM fsc_order_finance WHERE fsc_order_id = ?", bill);
        assertThat(finance.get("cash_item_code")).isEqualTo("C9");
        assertThat(finance.get("cash_item_name")).isEqualTo("purchase cash");
        assertThat(finance.get("biz_dept_code")).isEqualTo("D7");
        // The finance audit fields take the request's userName and name.
        assertThat(finance.get("finance_audit_account")).isEqualTo("u5");
        assertThat(finance.get("finance_audit_name")).isEqualTo("approver");
    }

    // --- sale bills pushed to the finance system ---

    @Test
    void saleBillsFirstPushSendsItsLinesUntaxedAtCostAndMovesTheBillOn() {
        long bill = id();
        // Sale bill with total 100 on flow invoice_flow_key in state 1002, which the class
        // property moves to 1003 on push.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, buyner_name, supplier_name, operation_no) VALUES (?, ?, 1002, 0, 'invoice_flow_key',"
                + " 1, 1, 100, 0, 1, 1, 2, 'buyer', 'sup', '555')", bill, "JS" + bill);
        // Invoice details of type 00, which the dictionary below maps to T00.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category, address, bank, phone, account)"
                + " VALUES (?, 'buyer', 'T1', '00', 1, 'addr', 'bank', '1', 'acc')", bill);
        // One line of 100 with tax_amt 0, bought at 80, or 70.8 untaxed.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, order_code, amt, untax_amt, tax_amt, price,"
                + " tax_rate, num, sku_name, purchase_price, purchase_amt, purchase_untax_amt) VALUES (?, ?, ?, ?, ?, ?, 100, 100, 0, 100, 0.13, 1, 'pen', 80, 80, 70.8)",
                bill + 1, bill, bill + 2, bill + 3, bill + 4, "DD" + bill);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account) VALUES (?, 'agent1')", bill);
        // the finance system's codes of the bill's source and invoice type (the user's dictionary)
        jdbc.update("DELETE FROM fsc_dic_dictionary_exernal WHERE p_code IN ('FSC_INVOICE_TYPE_SALE', 'FSC_ORDER_SOURCE')");
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title, exernal_sys_code) VALUES"
                + " ('FSC_INVOICE_TYPE_SALE', '00', 'T00', 'special', 'YC'), ('FSC_INVOICE_TYPE_SALE', '01', 'T01', 'plain', 'YC'),"
                + " ('FSC_ORDER_SOURCE', '1', 'S1', 'traffic', 'YC')");
        // the order centre's sale order with its item
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", bill + 4, "saleVoucherId", bill + 4, "childOrderList",
                List.of(Map.of("purPlaceOrderName", "place one", "orderItemList", List.of(Map.of("orderItemId", bill + 2, "skuName", "pen")))))));
        // the push is applied for first, which keeps the sender's finance-system department
        post(BILL + "FscBillSendSaleFscOrderApplyAbilityService/sendSaleFscOrderApply", Map.of("fscOrderIds", List.of(bill), "deptId", 11,
                "deptName", "dept", "personId", 12, "personName", "person", "ycUserId", 13, "userId", 5, "name", "sender", "orgPath", "-1-2-", "orgId", 2));

        // Runs after the apply, so the push finds the department that the apply kept.
        post(BILL + "FscBillSendSaleFscOrderToYCInitAbilityService/initSendSaleFscOrder", Map.of("fscOrderIds", List.of(bill)));

        assertThat(row("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill).get("order_state")).isEqualTo(1003);
        // The push log keeps the sent data as a JSON array; its first element is this bill.
        JSONObject pushed = JSON.parseArray(row("SELECT obj_data FROM fsc_push_log WHERE object_id = ?", bill).get("obj_data").toString()).getJSONObject(0);
        JSONObject line = pushed.getJSONArray("BALANCE_LINE").getJSONObject(0);
        assertThat(line.getBigDecimal("AMOUNT")).isEqualByComparingTo("100");
        // COST_PRICE is the line's purchase_untax_amt of 70.8, not its purchase_price of 80.
        assertThat(line.getBigDecimal("COST_PRICE")).isEqualByComparingTo("70.8");
        // 100 / 1.13 = 88.49557522 to eight decimals: the line's price with its 0.13 tax rate
        // taken out.
        assertThat(line.getBigDecimal("PRICE_NOTAX")).isEqualByComparingTo("88.49557522");
        // The line's order id, bill+4.
        assertThat(line.getLong("EG_TESCO_ORDER_ID")).isEqualTo(bill + 4);
    }
}
