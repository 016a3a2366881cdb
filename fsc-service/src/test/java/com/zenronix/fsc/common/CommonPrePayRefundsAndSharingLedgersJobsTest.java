package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;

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
 * Jobs of com.zenronix.fsc.common from the started program on rows, index documents and stand-in data the test
 * makes: the refund pay-ticket list with its invoices, the refund approval list of a station, a pre-pay refund pushed to and confirmed for the financial-sharing
 * platform, that platform's bank flows and receivable drafts, the account charge lists with the account's available amount
 * and the investment platform's bill list with its items. The setting is a user's: the step a confirmed refund goes to.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "osworkflow.standin.pay_refund_confirm_flow.3001=3002")
@DirtiesContext
class CommonPrePayRefundsAndSharingLedgersJobsTest {

    /**
     * Picked before the context starts: the OS lends a free port to a socket that is closed at
     * once, and settings pins server.port to it, so printed file links can be built from it.
     */
    private static final int PORT = freePort();
    /**
     * Prefix of every service path that post appends to; a path such as "finance.X/method"
     * completes the interface name and gives the method.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * Created once when the class loads. give writes one "<service>.json" reply file into it, and
     * settings hands its path to the service as standin.data-dir.
     */
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-common-pre-pay-refunds");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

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
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Base of the keys a test inserts: the last 12 decimal digits of System.nanoTime(), so values
     * stay below 10^12. A test derives its related rows by adding small offsets such as r + 1 or r
     * + 50.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Fails with the body as the message unless the status is 200, so an error answer shows in the
     * report; only then is the body parsed as a JSON object.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Each line's values of the keys, numbers without trailing zeros, joined by "/". */
    private static List<String> values(JSONArray lines, String... keys) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            // A numeric value is read as a BigDecimal and printed plain without trailing zeros, so
            // 150.50 gives "150.5" and 300.00 gives "300". Other values go through getString, and
            // a missing key shows as "null" in the joined text.
            all.add(Arrays.stream(keys).map(k -> line.get(k) instanceof Number ? line.getBigDecimal(k).stripTrailingZeros().toPlainString()
                    : line.getString(k)).collect(Collectors.joining("/")));
        }
        return all;
    }

    // ---- refunds ----

    @Test
    void aRefundsPayTicketLineCarriesItsAmountAndItsInvoicesNumbersInTheirOrder() {
        long r = id();
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_amount, refund_reason, refund_reason_type, contract_id, supplier_name, create_time)"
                + " VALUES (?, ?, 150.5, '质量问题', 2, ?, '供应商甲', NOW())", r, "TK" + r, r + 9);
        String invoice = "INSERT INTO fsc_invoice (invoice_id, refund_id, invoice_code, invoice_no, full_elec_no, amt) VALUES (?, ?, ?, ?, ?, ?)";
        // Invoice r + 2 has no code or number, only a full electronic number, and it is inserted
        // before invoice r + 1, which has both a code and a number.
        jdbc.update(invoice, r + 2, r, null, null, "E" + r, 50.5);
        jdbc.update(invoice, r + 1, r, "C" + r, "N" + r, null, 100);

        JSONObject answer = post("finance.FscFinanceRefundPayTicketListQryAbilityService/qryRefundPayTicketList",
                Map.of("refundId", r, "contractId", r + 9, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // One row for the refund. Its invoice numbers are joined by commas in invoice id order (r
        // + 1 before r + 2), with the full electronic number standing in where there is no invoice
        // number. invoiceCode holds the one code present.
        assertThat(values(answer.getJSONArray("rows"), "refundNo", "refundAmount", "refundReason", "refundReasonType", "invoiceNo", "invoiceCode"))
                .containsExactly("TK" + r + "/150.5/质量问题/2/N" + r + ",E" + r + "/C" + r);
    }

    @Test
    void aPrePayRefundIsPushedToTheFinanceSharingPlatformWithItsPrePaysWhatIsLeftOfThemAndItsRefundItems() {
        long r = id();
        // The pre-pay order that the refund's should-pay line points at; r + 9 is the contract.
        long pay = r + 5;
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_amount, payee_name, create_time) VALUES (?, ?, 40, '供应商甲', NOW())", r, "TK" + r);
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_id, refund_method, pay_order_id, pay_order_no, contract_id, contract_no, contract_name, refund_amount)"
                + " VALUES (?, ?, '0', ?, ?, ?, ?, '采购合同', 40)", r + 1, r, pay, "FK" + pay, r + 9, "HT" + r);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, currency, exchange_rate, refund_pay_method, create_user_account, create_user_name) VALUES (?, 'CNY', 1, 'TKLX0001', 'zhang', '张三')", r);
        // the pre-pay order paid 100 + 50, of which 30 written off; the refund takes 25 + 15 back
        String payItem = "INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, pay_amount, pay_amount_local, pur_write_off_amount) VALUES (?, ?, ?, ?, ?)";
        jdbc.update(payItem, r + 2, pay, 100, 100, 30);
        jdbc.update(payItem, r + 3, pay, 50, 50, 0);
        String item = "INSERT INTO fsc_finance_refund_item (finance_refund_item_id, refund_id, refund_amt, refund_amt_local, contract_id) VALUES (?, ?, ?, ?, ?)";
        jdbc.update(item, r + 4, r, 25, 25, r + 9);
        jdbc.update(item, r + 6, r, 15, 15, r + 9);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, ext1, vendor_site_id, vendor_site_name) VALUES (?, 'V01', 7, '地点一')", pay);

        JSONObject answer = post("finance.FscFinancePushRefundPayAbilityService/dealPushRefundPayBatch", Map.of("refundIds", List.of(r)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // A successful push marks the refund's finance row with status 1 and logs the sent JSON
        // under the refund id with push_status 1.
        assertThat(jdbc.queryForObject("SELECT push_finance_status FROM fsc_refund_finance WHERE refund_id = ?", Integer.class, r)).isEqualTo(1);
        JSONObject pushed = JSON.parseObject(jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND push_status = 1", String.class, r))
                .getJSONObject("baseInfoData");
        // The pushed head is wrapped in a one-element array so values can flatten it. advPayAmt
        // 150 is 100 + 50 paid, uncheckAdvAmt 120 is 150 less the 30 written off, and refundAmt 40
        // equals 25 + 15 of the refund items. supplierCode and supplierAreaName come from the pay
        // order's finance row.
        assertThat(values(JSON.parseArray(JSON.toJSONString(List.of(pushed))), "srcBillCode", "advPayAmt", "uncheckAdvAmt", "refundAmt", "applyBillCode", "contractCode", "supplierCode", "supplierAreaName"))
                .containsExactly("TK" + r + "/150/120/40/FK" + pay + "/HT" + r + "/V01/地点一");
    }

    @Test
    void aPrePayRefundConfirmedByFinanceKeepsItsBankFlowsAndPlansAndOccupiesThemOnTheFinanceSharingPlatform() {
        long r = id();
        // The refund sits at step 3001 of pay_refund_confirm_flow, which the class property maps
        // to 3002, so the status check below shows that the workflow moved it.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_amount, refund_status, order_flow_key, settle_platform, create_time)"
                + " VALUES (?, ?, 40, 3001, 'pay_refund_confirm_flow', 1, NOW())", r, "TK" + r);
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, finance_org_id, finance_org_name, finance_audit_status, cash_unit_code) VALUES (?, 'ORG1', '二级公司', 0, 'CU1')", r);
        String item = "INSERT INTO fsc_finance_refund_item (finance_refund_item_id, refund_id, refund_amt, refund_amt_local) VALUES (?, ?, ?, ?)";
        jdbc.update(item, r + 1, r, 25, 25);
        jdbc.update(item, r + 2, r, 15, 15);
        // the pay order the refund comes from, with its business type
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, refund_id, create_time) VALUES (?, ?, ?, NOW())", r + 7, "FK" + r, r);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, biz_type_code) VALUES (?, 'BT1')", r + 7);
        // Three bank flow lines: 20 and 5 on finance item r + 1 and 15 on item r + 2, so each
        // item's flows add up to its 25 or 15.
        List<Map<String, Object>> flows = List.of(flow(r, r + 1, 20), flow(r, r + 1, 5), flow(r, r + 2, 15));
        // Two plan lines of 30 and 10 on the same period, 40 in all like the refund.
        List<Map<String, Object>> plans = List.of(Map.of("planItemCode", "P1", "period", "2026-12", "occAmount", 30, "ext1", "L1", "refundId", r),
                Map.of("planItemCode", "P2", "period", "2026-12", "occAmount", 10, "ext1", "L1", "refundId", r));

        JSONObject answer = post("FscFinancePayRefundConfirmAbilityService/dealFinancePayRefundConfirm", Map.of("refundId", r, "exchangeRate", 1, "refundFlag", 1,
                "refundPayMethod", "TKLX0001", "bankStatementList", flows, "planList", plans, "userId", 9, "name", "张三", "userName", "zhang"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT refund_status FROM fsc_order_refund WHERE refund_id = ?", Integer.class, r)).isEqualTo(3002);
        // The confirm stores the chosen pay method and raises the finance audit status from 0 to
        // 1.
        assertThat(jdbc.queryForObject("SELECT CONCAT(refund_pay_method, '/', finance_audit_status) FROM fsc_refund_finance WHERE refund_id = ?", String.class, r))
                .isEqualTo("TKLX0001/1");
        // Item ids are compared relative to r so the check does not depend on the generated id.
        // Each flow is kept as its own row: 20 and 5 both on item 1, 15 on item 2. The amounts
        // come back with six decimals, as the expected strings show.
        assertThat(jdbc.queryForList("SELECT CONCAT(finance_refund_item_id - ?, '/', occ_amt + 0) FROM fsc_finance_bank_statement WHERE refund_id = ?", String.class, r, r))
                .containsExactlyInAnyOrder("1/20.000000", "1/5.000000", "2/15.000000");
        // The occupation push is found by log type 15. unitCode is the finance row's cash unit,
        // and each plan line carries BT1, the business type of the pay order whose fsc_order row
        // names this refund, with the refund number as billCode.
        JSONObject occupied = JSON.parseObject(jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND type = 15", String.class, r));
        assertThat(occupied.getString("unitCode")).isEqualTo("CU1");
        assertThat(values(occupied.getJSONArray("list"), "planDayItem", "amount", "bizTypeCode", "billCode")).containsExactly("P1/30/BT1/TK" + r, "P2/10/BT1/TK" + r);
    }

    /** A bank flow line the refund's finance item takes, on one of its refund details. */
    private static Map<String, Object> flow(long r, long item, int amount) {
        // refundDetailId and refundShouldPayId are the same offsets on every line; occAmtLocal is
        // sent as text while occAmt is a number.
        return Map.of("refundId", r, "refundDetailId", r + 3, "refundShouldPayId", r + 4, "financeRefundItemId", item, "occAmt", amount, "occAmtLocal", String.valueOf(amount));
    }

    /** The text of the first page of the PDF the answer links, the print logo being a user's (its address in the dictionary). */
    private String printed(String path, Object body) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 black PNG, uploaded through the file client so the print finds a readable logo
        // at the dictionary's address.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        String logo = context.getBean(FileClient.class).uploadFileByInputStream("logo", "logo.png", new ByteArrayInputStream(png.toByteArray()));
        // The old logo entry is deleted before the insert, so exactly one FSC_FINANCE_PRINT_LOGO
        // row exists whichever print test ran first.
        jdbc.update("DELETE FROM fsc_dic_dictionary WHERE p_code = 'FSC_FINANCE_PRINT_LOGO'");
        jdbc.update("INSERT INTO fsc_dic_dictionary (sys_code, p_code, code, title) VALUES ('FSC', 'FSC_FINANCE_PRINT_LOGO', 'logo', ?)",
                "http://127.0.0.1:" + PORT + "/files/" + logo);
        JSONObject answer = post(path, body);
        assertThat(answer.getString("printUrl")).as(answer.toJSONString()).isNotBlank();
        // The file key is the part after this port's "/files/" prefix, so this step assumes
        // printUrl starts with that prefix.
        String file = answer.getString("printUrl").substring(("http://127.0.0.1:" + PORT + "/files/").length());
        try (InputStream pdf = context.getBean(FileClient.class).downLoadToInputStream(file)) {
            // Only page 1 is extracted, so every value a test checks must print on the first page.
            return PdfTextExtractor.getTextFromPage(new PdfReader(pdf.readAllBytes()), 1);
        }
    }

    /** A refund of 50 to 供应商甲 on one should-pay, its finance items of 30 and 20 on two pay items. */
    private void refundToPrint(long r) {
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, supplier_name, refund_amount, create_time) VALUES (?, ?, '供应商甲', 50, NOW())", r, "TK" + r);
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_amount, fsc_order_id) VALUES (?, 50, ?)", r + 1, r + 4);
        jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_detail_id, refund_id, refund_should_pay_id, refund_amt) VALUES (?, ?, ?, 50)", r + 2, r, r + 1);
        // paid 100 with 10 refunded and 30 refunding; paid 90 with 20 refunding
        String payItem = "INSERT INTO fsc_finance_pay_item (finance_pay_item_id, pay_item_no, paid_amount, refund_amt, refunding_amt) VALUES (?, ?, ?, ?, ?)";
        jdbc.update(payItem, r + 5, "FKX1-" + r, 100, 10, 30);
        jdbc.update(payItem, r + 6, "FKX2-" + r, 90, 0, 20);
        String item = "INSERT INTO fsc_finance_refund_item (finance_refund_item_id, refund_id, pay_item_id, refund_amt, refund_amt_local, object_no, contract_no, contract_name)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
        // Item r + 7 (20) sits on pay item r + 6 and item r + 8 (30) on pay item r + 5, so item id
        // order and pay item order run opposite ways.
        jdbc.update(item, r + 7, r, r + 6, 20, 20, "CX2-" + r, "HT2-" + r, "合同二");
        jdbc.update(item, r + 8, r, r + 5, 30, 30, "CX1-" + r, "HT1-" + r, "合同一");
    }

    @Test
    void aPrePaymentRefundPrintShowsTheRefundsSupplierAndTheSumOfItsItems() throws IOException {
        long r = id();
        refundToPrint(r);

        String text = printed("finance.FscFinanceRefundPrePaymentPrintAbilityService/fscFinanceRefundPrePaymentPrint", Map.of("refundId", r, "mergerFlag", false));

        // 50.00 is both the refund amount and 30 + 20 of its items, printed with two decimals.
        assertThat(text).contains("TK" + r, "供应商甲", "50.00");
    }

    @Test
    void aShouldPayRefundPrintShowsItsRefundItemsWithWhatTheirPayItemsHaveLeftToRefund() throws IOException {
        long r = id();
        refundToPrint(r);

        String text = printed("finance.FscFinanceRefundShouldPaymentPrintAbilityService/fscFinanceRefundShouldPaymentPrint", Map.of("refundId", r, "mergerFlag", false));

        assertThat(text).contains("TK" + r, "供应商甲", "50.00");
        // the items in the order of their pay items, each with what its pay item has left to refund
        assertThat(text.indexOf("CX1-" + r)).isPositive().isLessThan(text.indexOf("CX2-" + r));
        // 60.00 is 100 paid less 10 refunded and 30 refunding on pay item r + 5; 70.00 is 90 less
        // 0 and 20 on pay item r + 6.
        assertThat(text).contains("60.00", "70.00", "HT1-" + r, "合同一", "HT2-" + r);
    }

    @Test
    void theRefundApprovalListShowsTheRefundsAwaitingTheStationsAskedWithTheirSumAndPosting() {
        long r = id();
        // The station the list is asked for; refund r + 2's task waits on station + 1, so it must
        // not be listed.
        long station = r + 50;
        double[] amounts = {150.5, 49.5, 70};
        for (int i = 0; i < 3; i++) {
            // pay refunds (flow 13) in approval, each of one should-pay refund
            jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, refund_amount, order_flow, audit_status, create_time) VALUES (?, ?, ?, 13, 1, NOW())",
                    r + i, "TK" + (r + i), amounts[i]);
            jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_amount) VALUES (?, ?)", r + 10 + i, amounts[i]);
            jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_detail_id, refund_id, refund_should_pay_id, refund_amt) VALUES (?, ?, ?, ?)", r + 20 + i, r + i, r + 10 + i, amounts[i]);
        }
        // Refund r is posted (1) and r + 1 not posted (0); r + 2 has no finance row at all.
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, posting_status) VALUES (?, 1), (?, 0)", r, r + 1);
        // each refund's open approval task, the last one awaiting another station
        for (long[] task : new long[][]{{r, station}, {r + 1, station}, {r + 2, station + 1}}) {
            // Task ids equal the refund ids. An unfinished task (finish_tag 0) with a dealer
            // station is what makes a refund await that station.
            jdbc.update("INSERT INTO uoc_order_task_inst (task_inst_id, order_id, obj_id, finish_tag, create_time) VALUES (?, ?, ?, 0, NOW())", task[0], task[0], task[0]);
            jdbc.update("INSERT INTO uoc_order_task_deal (task_inst_id, order_id, deal_id) VALUES (?, ?, ?)", task[0], task[0], task[1]);
        }
        FscComRefundSyncAbilityReqBO sync = new FscComRefundSyncAbilityReqBO();
        sync.setRefundIds(List.of(r, r + 1, r + 2));
        // The approval list reads the search index, so the three refunds are synced into it. The
        // index is then refreshed so they are searchable before the query.
        assertThat(context.getBean(FscComRefundSyncAbilityService.class).syncTbRefundAll(sync).getRespCode()).isEqualTo("0000");
        rest.postForEntity("http://" + search + "/fsc_refund_index/_refresh", null, String.class);

        JSONObject answer = post("FscComRefundInvoiceApprovalListQryAbilityService/qryRefundInvoiceApprovalList",
                Map.of("tabId", 104, "stationsList", List.of(station), "userId", r + 60, "pageNo", 1, "pageSize", 10));

        assertThat(values(answer.getJSONArray("rows"), "refundNo", "postingStatusStr")).as(answer.toJSONString())
                .containsExactlyInAnyOrder("TK" + r + "/已过账", "TK" + (r + 1) + "/未过账");
        // 150.5 + 49.5 = 200: the sum covers only the two listed refunds, not the 70 of r + 2.
        assertThat(answer.getBigDecimal("sumRefundAmt")).isEqualByComparingTo("200");
    }

    // ---- the financial-sharing platform's ledgers ----

    @Test
    void bankFlowsOfTheFinanceSharingPlatformAreShownWithTheirUnclaimedLocalAmountAndPages() {
        give("FinanceShareOpenApi.selectPageByUnBankflowPool", Map.of("records", List.of(
                Map.of("bankFlowNum", "LS1", "amountUnclaimed", 100, "isClear", "1", "flowDirFlag", "1", "bankFlowDate", "2026-12-01 08:30:00"),
                Map.of("bankFlowNum", "LS2", "amountUnclaimed", 20.5, "isClear", "0", "flowDirFlag", "2", "bankFlowDate", "2026-12-02 09:00:00")),
                "total", 12, "pageSize", 10, "currentPage", 1));

        JSONObject answer = post("finance.FscFinanceReceiptStatementQryAbilityService/qryFinanceReceiptStatementListList",
                Map.of("unitCode", "U1", "orgIdWeb", "O1", "deptId", 5, "exchangeRate", "7.1", "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // total 2 agrees with ceil(12 / 10) pages, while recordsTotal passes on the platform's 12.
        assertThat(answer.getInteger("total")).isEqualTo(2);
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(12);
        // Local amounts are the unclaimed amount times the sent rate 7.1: 100 × 7.1 = 710 and 20.5
        // × 7.1 = 145.55. The flags come back as text: isClear "1" as 是 and "0" as 否, flowDirFlag
        // "1" as 支出 and "2" as 收入.
        assertThat(values(answer.getJSONArray("rows"), "bankFlowNum", "amountUnclaimedLocal", "isClearStr", "flowDirFlagStr"))
                .containsExactly("LS1/710/是/支出", "LS2/145.55/否/收入");
    }

    @Test
    void receivableDraftsOfTheFinanceSharingPlatformAreListedAsDraftsOfTheirDataDate() {
        // The platform's page 3 of 21 records at 10 a page.
        give("FinanceShareOpenApi.selectLedgerReceByPage", Map.of("records", List.of(Map.of("billNo", "PJ1", "dataDate", "2026-11-30", "billAmount", 300),
                Map.of("billNo", "PJ2", "dataDate", "2026-12-01", "billAmount", 80)), "total", 21, "pageSize", 10, "currentPage", 3));

        JSONObject answer = post("finance.FscFinanceReceivableDraftListQryAbilityService/qryFinanceReceivableDraftList",
                Map.of("unitCode", "U1", "orgIdWeb", "O1", "deptCode", "D1", "pageNo", 3, "pageSize", 10));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // total 3 is ceil(21 / 10) pages, and pageNo follows the platform's currentPage.
        assertThat(answer.getInteger("total")).isEqualTo(3);
        assertThat(answer.getInteger("pageNo")).isEqualTo(3);
        // billDate takes each record's dataDate, and every row gets draftType 2.
        assertThat(values(answer.getJSONArray("rows"), "billNo", "billDate", "billAmount", "draftType")).containsExactly("PJ1/2026-11-30/300/2", "PJ2/2026-12-01/80/2");
    }

    // ---- accounts ----

    @Test
    void anAccountsPassedAndPaidChargesAreListedWithWhatTheAccountHasLeftAndTheOtherListLeavesOutBusinessTypeFour() {
        long a = id();
        // the tab's id is an Integer: one of this test's own, its row replaced
        int tab = (int) (a % 2_000_000_000L);
        jdbc.update("DELETE FROM conf_tab_state WHERE tab_id = ?", String.valueOf(tab));
        jdbc.update("INSERT INTO conf_tab_state (tab_id, status_code, obj_type) VALUES (?, '2', 1)", String.valueOf(tab));
        // Available amount is advance less frozen less used: 1000 - 100 - 250.5 = 649.5.
        jdbc.update("INSERT INTO fsc_account (id, account_no, advance_amount, freeze_amount, use_amount) VALUES (?, ?, 1000, 100, 250.5)", a, "ZH" + a);
        String charge = "INSERT INTO fsc_account_charge (charge_id, account_id, charge_amount, audit_status, busi_type, advance_deposit_no) VALUES (?, ?, ?, ?, ?, ?)";
        // The three charges differ by audit status and business type: YC1 has audit 2 and type 1,
        // YC2 audit 5 and type 4, YC3 audit 1 and type 1.
        jdbc.update(charge, a + 1, a, 300, 2, 1, "YC1-" + a);
        jdbc.update(charge, a + 2, a, 200, 5, 4, "YC2-" + a);
        jdbc.update(charge, a + 3, a, 50, 1, 1, "YC3-" + a);
        Map<String, Object> ask = Map.of("accountId", a, "webSource", 4, "tabId", tab, "tabIdList", List.of(tab), "pageNo", 1, "pageSize", 10);

        JSONObject answer = post("FscAccountChargePageListQryAbilityService/qryAccountChargePageList", ask);
        JSONObject other = post("FscAccountChargePageListQryAbilityService/selectAccountChargePageList", ask);

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(answer.getBigDecimal("totalAvailableAmt")).isEqualByComparingTo("649.5");
        // The first list shows YC1 and YC2 (audit 2 and 5) and drops YC3 (audit 1); the amount
        // comes back as currOrgChargeAmount.
        assertThat(values(answer.getJSONArray("rows"), "advanceDepositNo", "currOrgChargeAmount")).containsExactlyInAnyOrder("YC1-" + a + "/300", "YC2-" + a + "/200");
        // The second list, asked the same, also drops YC2, whose business type is 4.
        assertThat(values(other.getJSONArray("rows"), "advanceDepositNo", "chargeAmount")).containsExactly("YC1-" + a + "/300");
    }

    // ---- the investment platform ----

    /** A bill of the bill index (fsc_order_index), its list row carried in objJson as the sync writes it. */
    private void indexBill(long bill, Map<String, Object> fields) {
        // Map.of maps cannot take put, so the fields are copied. fscOrderId and createTime (now,
        // in epoch milliseconds) are added before objJson is built, so objJson holds them too.
        Map<String, Object> doc = new HashMap<>(fields);
        doc.put("fscOrderId", bill);
        doc.put("createTime", System.currentTimeMillis());
        doc.put("objJson", JSON.toJSONString(doc));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A PUT with the bill id as the document id replaces any earlier document of that id, and
        // refresh=true makes it searchable before the list query runs.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/fsc_order_index/_doc/" + bill + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void theInvestmentPlatformListsTheBillsOfAProjectWithTheirItemsInLocalMoney() {
        long b = id();
        String project = "XM" + b;
        // Two bills are indexed, but only bill b has items on the project; the item of bill b + 1
        // is on another project.
        indexBill(b, Map.of("fscOrderNo", "JS" + b, "supplierName", "供应商乙", "totalCharge", 339, "orderFlow", 0));
        indexBill(b + 1, Map.of("fscOrderNo", "JS" + (b + 1), "supplierName", "供应商丙", "totalCharge", 50, "orderFlow", 0));
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, sku_id, sku_name, unit, num, amt, untax_amt, tax_amt, cc_project_code) VALUES (?, ?, ?, ?, '个', ?, ?, ?, ?, ?)";
        jdbc.update(item, b + 2, b, 11, "钢材", 1, 113, 100, 13, project);
        jdbc.update(item, b + 3, b, 12, "水泥", 2, 226, 200, 26, project);
        jdbc.update(item, b + 4, b + 1, 13, "砂石", 1, 50, 50, 0, "other" + b);
        // Bill b's finance row gives rate 7, its finance user and supplier code V01; bill b + 1
        // has no finance row.
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, exchange_rate, finance_user_id, finance_user_name, ext1) VALUES (?, 7, 'zhang', '张三', 'V01')", b);

        JSONObject answer = post("invest.FscComOrderListQueryByTjzAbilityService/getComOrderListPageQueryByTjz",
                Map.of("ccProjectCode", project, "qryFlag", 1, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        JSONArray rows = answer.getJSONArray("rows");
        // Only bill b is listed. userAccount and userName come from its finance user, and
        // supplierCode from ext1.
        assertThat(values(rows, "fscOrderNo", "supplierName", "totalCharge", "userAccount", "userName", "supplierCode"))
                .containsExactly("JS" + b + "/供应商乙/339/zhang/张三/V01");
        // itemCode is the sku id, and amtLocal is amt times the rate 7: 113 × 7 = 791 and 226 × 7
        // = 1582. untaxAmt stays in the bill's own money.
        assertThat(values(rows.getJSONObject(0).getJSONArray("orderItemList"), "itemCode", "itemName", "amt", "amtLocal", "untaxAmt"))
                .containsExactlyInAnyOrder("11/钢材/113/791/100", "12/水泥/226/1582/200");
    }
}
