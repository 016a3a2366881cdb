package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.zenronix.fsc.common.busi.api.FscEsSyncFscForOrderStatisticalBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsSyncFscForOrderStatisticalReqBO;
import com.zenronix.fsc.common.consumer.FscForOrderStatisticalServiceConsumer;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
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
import org.springframework.web.client.RestTemplate;

/**
 * Jobs of com.zenronix.fsc.common from the started program on rows, files and stand-in data the test makes: claim
 * details imported from a sheet and matched to their acceptance orders, a payer's claim details and claims, and the
 * order statistics listed and exported from the search index.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonClaimImportAndOrderStatisticsJobsTest {

    /**
     * Chosen once when the class loads. With DEFINED_PORT the server listens on it through
     * server.port, and sheet() builds file addresses with the same number, so the two agree.
     */
    private static final int PORT = freePort();
    /**
     * Prefix of every ability call here: post() appends "ServiceName/method" to it, and
     * TestRestTemplate resolves the relative path against the running server.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * One temporary folder per class load; give() writes the answer files there, and settings
     * passes its path to the program as standin.data-dir.
     */
    private static final Path DATA = folder();
    /**
     * Base address of single statistics documents; forget() appends an order id to it to delete
     * that order's document.
     */
    private static final String STATISTICS = "http://127.0.0.1:9200/fsc_order_statistical_index/_doc/";

    /**
     * Runs before the application context is built, so the port and the data folder are fixed
     * before any bean reads them; both values are handed over as suppliers.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Creates the folder for DATA; the checked IOException is rethrown unchecked because a static
     * field initializer cannot throw it.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-common-claim-import");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Binding port 0 lets the operating system pick an unused port; try-with-resources closes the
     * socket so the server can bind the same number afterwards.
     */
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

    /**
     * Base id for one test: nanoTime reduced below 10^12, so 1_234_567_890_123_456 becomes
     * 567_890_123_456. Tests add small offsets such as +1, +10 and +40, so the related rows of one
     * test get distinct ids from one base, and a later run gets a different base.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Fails whenever the status is not 200, using the response body as the assertion description
     * so the server's error text shows in the failure; otherwise returns the body parsed as a JSON
     * object.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Writes the records as one JSON text in UTF-8 to <service>.json under DATA, replacing any
     * file an earlier test wrote for the same service. It has to run before the request whose
     * answer depends on it.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Flattens each row into "v1/v2/..." in the given field order so whole rows can be compared
     * with containsExactly. A missing field appends "null", which is how the pushed-settlement
     * test gets "30/null".
     */
    private static List<String> values(JSONArray rows, String... fields) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            StringBuilder line = new StringBuilder();
            for (String f : fields) {
                Object v = rows.getJSONObject(i).get(f);
                // BigDecimal values are normalised so scale does not matter: 50.00 gives "50", and
                // 100 gives "100" because toPlainString avoids the 1E+2 form. A slash goes before
                // each value once the line is not empty.
                line.append(line.length() == 0 ? "" : "/").append(v instanceof java.math.BigDecimal ? ((java.math.BigDecimal) v).stripTrailingZeros().toPlainString() : v);
            }
            out.add(line.toString());
        }
        return out;
    }

    /** An xlsx of the given rows (the first a title row), stored in the file store; its address. */
    private String sheet(String name, String[][] rows) throws IOException {
        // Every cell is written as a string, numbers and dates included, so the import reads text
        // cells. The workbook is closed by try-with-resources after writing, before its bytes are
        // used.
        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            XSSFSheet sheet = book.createSheet();
            for (int i = 0; i < rows.length; i++) {
                XSSFRow row = sheet.createRow(i);
                for (int j = 0; j < rows[i].length; j++) {
                    row.createCell(j).setCellValue(rows[i][j]);
                }
            }
            book.write(xlsx);
        }
        // Uploads the bytes through the program's own FileClient bean under "claims", with the
        // given name plus .xlsx; the returned value is the stored file name placed in the address.
        String file = context.getBean(FileClient.class).uploadFileByInputStream("claims", name + ".xlsx", new ByteArrayInputStream(xlsx.toByteArray()));
        // An address on the running server's /files/ path, which the import receives as fileUrl.
        return "http://127.0.0.1:" + PORT + "/files/" + file;
    }

    /** Makes what was indexed searchable now (the program indexes without a refresh). */
    private static void refresh() {
        // POST to the index's _refresh with an empty body, so the documents just indexed show up
        // in the next search.
        new RestTemplate().postForObject("http://127.0.0.1:9200/fsc_order_statistical_index/_refresh", null, String.class);
    }

    /**
     * Deletes each order's statistics document so later runs and tests do not find it.
     */
    private static void forget(long... orders) {
        for (long o : orders) {
            try {
                // RestTemplate throws on an error status such as not found; the exception is
                // caught per id, so an id that was never indexed does not stop the remaining
                // deletions.
                new RestTemplate().delete(STATISTICS + o);
            } catch (RuntimeException e) {
                // not indexed
            }
        }
    }

    // ---- claims ----

    @Test
    void importedClaimDetailsAreMatchedToTheirAcceptanceOrdersAndWhatIsLeftToClaim() throws IOException {
        // All ids and codes of this test derive from h: items h+1..h+3, settlements h+10/h+11,
        // orders h+20/h+21, acceptances h+30/h+31 and the claim h+40.
        long h = id();
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, accept_order_code, order_code, amt, claim_amt, order_source, order_type)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // acceptance A: two lines 60 + 40, 30 already claimed, e-commerce; acceptance B: 50, agreement, an individual-purchase order
        jdbc.update(item, h + 1, h + 10, h + 20, h + 30, "YS" + h + "A", "XS" + h + "A", 60, 30, 2, 1);
        jdbc.update(item, h + 2, h + 10, h + 20, h + 30, "YS" + h + "A", "XS" + h + "A", 40, 0, 2, 1);
        jdbc.update(item, h + 3, h + 11, h + 21, h + 31, "YS" + h + "B", "XS" + h + "B", 50, 0, 1, 4);
        // Data rows follow this title row, with the acceptance code in the eighth column and the
        // claim amount in the eleventh. Row numbers in errorInfo count data rows from 1, so the
        // row of 80 is reported as row 3 and the C row as row 4.
        String[] title = {"明细ID", "经办人", "经办人ID", "部门", "部门ID", "运营方", "认领类型", "对象编号", "结算单号", "开票日期", "认领金额", "未认领", "认领日期", "来源"};
        String[][] rows = {title,
                {"", "张三", "7", "财务部", "8", "运营", "x", "YS" + h + "A", "JS1", "2026-12-01", "50", "", "2026-12-02", "导入"},
                {"", "张三", "7", "财务部", "8", "运营", "x", "YS" + h + "B", "JS2", "2026-12-01", "20", "", "2026-12-02", "导入"},
                {"", "张三", "7", "财务部", "8", "运营", "x", "YS" + h + "B", "JS2", "2026-12-01", "80", "", "2026-12-02", "导入"},
                {"", "张三", "7", "财务部", "8", "运营", "x", "YS" + h + "C", "JS3", "2026-12-01", "10", "", "2026-12-02", "导入"}};

        // importType "1" imports against acceptance orders and ties the rows to claim h+40;
        // sheet() uploads the file first, so fileUrl points at a stored file.
        JSONObject answer = post("FscClaimDetailsImportAbilityService/dealCreateImport",
                Map.of("importType", "1", "fileUrl", sheet("details" + h, rows), "claimId", h + 40));

        // "0000" is the success code; as() prints the whole answer if the code differs.
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // A: 100 - 30 - 50 leaves 20, an e-commerce settle claim; B: 50 - 20 leaves 30, an agreement settle claim
        assertThat(values(answer.getJSONArray("rows"), "objectNo", "claimAmt", "noClaimAmt", "claimType", "fscOrderId", "objectId", "orderId", "orderCode", "handleUserId"))
                .containsExactly("YS" + h + "A/50/20/3/" + (h + 10) + "/" + (h + 30) + "/" + (h + 20) + "/XS" + h + "A/7",
                        "YS" + h + "B/20/30/1/" + (h + 11) + "/" + (h + 31) + "/" + (h + 21) + "/XS" + h + "B/7");
        // the row of 80 is more than B's 50, and C matches no acceptance order
        assertThat(answer.getJSONArray("errorInfo").toJavaList(String.class)).containsExactly("第3行，认领金额超过剩余可认领金额", "第4行,系统无匹配认领单信息");
    }

    /**
     * Checks that the amount left is carried from one row to the next within one import, rather
     * than read afresh for each row.
     */
    @Test
    void twoImportedRowsOfOneAcceptanceOrderClaimNoMoreThanIsLeftOfIt() throws IOException {
        long h = id();
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, accept_order_code, order_code, amt, claim_amt, order_source, order_type)"
                + " VALUES (?, ?, ?, ?, ?, ?, 50, 0, 1, 4)", h + 1, h + 10, h + 20, h + 30, "YS" + h, "XS" + h);
        // The same array is used twice, so the sheet holds two identical data rows.
        String[] row = {"", "张三", "7", "财务部", "8", "运营", "x", "YS" + h, "JS1", "2026-12-01", "30", "", "2026-12-02", "导入"};
        String[][] rows = {{"明细ID", "经办人", "经办人ID", "部门", "部门ID", "运营方", "认领类型", "对象编号", "结算单号", "开票日期", "认领金额", "未认领", "认领日期", "来源"},
                row, row};

        JSONObject answer = post("FscClaimDetailsImportAbilityService/dealCreateImport",
                Map.of("importType", "1", "fileUrl", sheet("twice" + h, rows), "claimId", h + 40));

        // 50 is left: the first row takes 30, the second row's 30 is more than the 20 then left
        assertThat(values(answer.getJSONArray("rows"), "objectNo", "claimAmt", "noClaimAmt")).containsExactly("YS" + h + "/30/20");
        // Only the second row fails, reported as data row 2.
        assertThat(answer.getJSONArray("errorInfo").toJavaList(String.class)).containsExactly("第2行，认领金额超过剩余可认领金额");
    }

    /**
     * importType "2" matches rows against should-pays by their number instead of against
     * acceptance orders, and no claimId is passed.
     */
    @Test
    void importedAdvanceClaimDetailsAreMatchedToTheirShouldPays() throws IOException {
        long h = id();
        // should-pay A: 100, 30 already claimed, of an e-commerce order; B: 40 of an agreement order
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, order_id, should_pay_amount, claim_amt, claim_amt_self, order_type) VALUES"
                + " (?, ?, ?, 100, 30, 0, 3), (?, ?, ?, 40, 0, 0, 1)", h + 1, "YF" + h + "A", h + 11, h + 2, "YF" + h + "B", h + 12);
        // In this layout the should-pay number is the eighth column, the claim amount the twelfth
        // and the payer the thirteenth; the payer comes back as payerName.
        String[][] rows = {{"经办人", "经办人ID", "部门", "部门ID", "运营方", "认领类型", "付款单号", "应付单号", "订单编号", "买方", "-", "认领金额", "付款方"},
                {"张三", "7", "财务部", "8", "运营", "x", "FK1", "YF" + h + "A", "XS1", "甲", "", "50", "甲公司"},
                {"张三", "7", "财务部", "8", "运营", "x", "FK2", "YF" + h + "B", "XS2", "乙", "", "45", "乙公司"}};

        JSONObject answer = post("FscClaimDetailsImportAbilityService/dealCreateImport", Map.of("importType", "2", "fileUrl", sheet("advance" + h, rows)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // A: 100 - 30 - 50 leaves 20, an e-commerce deposit claim; B's 45 is more than its 40
        assertThat(values(answer.getJSONArray("rows"), "objectNo", "claimAmt", "noClaimAmt", "claimType", "objectId", "orderId", "payerName"))
                .containsExactly("YF" + h + "A/50/20/7/" + (h + 1) + "/" + (h + 11) + "/甲公司");
        // B's row is data row 2. A's row is the single matched row, and it carries claimType 7.
        assertThat(answer.getJSONArray("errorInfo").toJavaList(String.class)).containsExactly("第2行，认领金额超过剩余可认领金额");
    }

    /**
     * Claim details are selected by payer name: the third detail belongs to another payer and is
     * left out, so two of three come back.
     */
    @Test
    void aPayersClaimDetailsCarryTheirBillsBuyerAndItsClaimsTheirCustomer() {
        long claim = id();
        String payer = "payer" + claim;
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, customer_name, sys_source, claim_type, fsc_order_id, claim_amt) VALUES"
                + " (?, ?, ?, 1, 1, ?, 70), (?, ?, ?, 1, 2, ?, 30), (?, ?, 'other payer', 1, 1, ?, 5)",
                claim + 1, claim, payer, claim + 11, claim + 2, claim, payer, claim + 12, claim + 3, claim, claim + 11);
        // Buyer names are stored per settlement id (fsc_order_id), which links each detail to its
        // buyName.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name) VALUES (?, 'buyer A'), (?, 'buyer B')", claim + 11, claim + 12);
        // The second claim belongs to the other payer and must not appear in the customer query
        // below.
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, customer_name, customer_no, recv_amt) VALUES (?, ?, ?, ?, 100), (?, ?, ?, ?, 5)",
                claim, "RL" + claim, payer, claim + 7, claim + 4, "RL" + (claim + 4), "other payer", claim + 8);

        JSONObject details = post("FscPayClaimInfoListBatchAbilityService/qryClaimInfoListWithStatusRenOvateBatch",
                Map.of("customerName", payer, "pageNo", 1, "pageSize", 10));

        // recordsTotal counts only the two details of this payer.
        assertThat(details.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(values(details.getJSONArray("rows"), "claimAmt", "buyName", "claimTypeStr")).containsExactlyInAnyOrder("70/buyer A/自营结算单认领", "30/buyer B/自营收款认领");
        // FscPayClaimInfoListBatchAbilityService/qryCustomerNoAndCustomerNameAll: the payer's claims with their customer number
        JSONObject customers = post("FscPayClaimInfoListBatchAbilityService/qryCustomerNoAndCustomerNameAll", Map.of("customerName", payer, "pageNo", 1));
        // The payer has one claim, so there is one row: its claim id, the customer number claim+7
        // and the payer's name.
        assertThat(values(customers.getJSONArray("rows"), "claimId", "customerNo", "customerName")).containsExactly(claim + "/" + (claim + 7) + "/" + payer);
    }

    /**
     * With sys_source 2, the buyer is taken from the pushed settlement row instead of the invoice
     * table used in the test above.
     */
    @Test
    void aPayersClaimDetailsOfPushedSettlementsTakeTheBuyerOfTheirSettlement() {
        long claim = id();
        String payer = "payer" + claim;
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, customer_name, sys_source, claim_type, fsc_order_id, claim_amt) VALUES"
                + " (?, ?, ?, 2, 1, ?, 70), (?, ?, ?, 2, 1, ?, 30)", claim + 1, claim, payer, claim + 11, claim + 2, claim, payer, claim + 12);
        // pushed settlements as the push stores them (id = order id); the second was pushed without a buyer
        jdbc.update("INSERT INTO fsc_push_claim_detail (id, fsc_order_id, buy_name) VALUES (?, ?, 'buyer Y'), (?, ?, NULL)", claim + 11, claim + 11, claim + 12, claim + 12);

        JSONObject details = post("FscPayClaimInfoListBatchAbilityService/qryClaimInfoListWithStatusRenOvateBatch",
                Map.of("customerName", payer, "pageNo", 1, "pageSize", 10));

        // A buyer stored as NULL comes back missing, and values() renders it as "null".
        assertThat(values(details.getJSONArray("rows"), "claimAmt", "buyName")).containsExactlyInAnyOrder("70/buyer Y", "30/null");
    }

    // ---- unified settlement platform ----

    @Test
    void theInvoicesOfTheAgentsUnifiedSettlementUserAndOrganisationArePagedFromThePlatform() {
        // Ids: h+1 is the organisation and h+2 the user; the third invoice below uses user h+3.
        long h = id();
        // The person lookup answers the agent account with its user and organisation.
        give("PebExtUnifySettlePersonQryAbilityService", List.of(Map.of("USER_NAME", "agent" + h, "SUB_ORG_ID", h + 1, "USER_ID", h + 2)));
        // Three invoices: two of user h+2 in organisation h+1, and one of user h+3, which does not
        // match the person's user and is left out.
        give("EsbDataApi.1002", List.of(Map.of("userId", h + 2, "orgId", h + 1, "invoiceNum", "N" + h + "-1", "invoiceTotal", 113),
                Map.of("userId", h + 2, "orgId", h + 1, "invoiceNum", "N" + h + "-2", "invoiceTotal", 226),
                Map.of("userId", h + 3, "orgId", h + 1, "invoiceNum", "N" + h + "-3", "invoiceTotal", 5)));

        // The request names only the agent account; the user and organisation come from the person
        // lookup.
        JSONObject answer = post("FscGetSettlePlatFormInvoiceAbilityService/getSettlePlatFormInvoice", Map.of("agentAccount", "agent" + h, "pageNo", 1, "pageSize", 1));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // the platform is asked for the person's user and organisation: two invoices, one a page
        assertThat(values(answer.getJSONArray("rows"), "invoiceNum", "invoiceTotal")).containsExactly("N" + h + "-1/113", "N" + h + "-2/226");
        // Both counts are read as strings and joined, so one assertion checks them together.
        assertThat(answer.getString("recordsTotal") + "/" + answer.getString("total")).isEqualTo("2/2");
    }

    // ---- order statistics (search index) ----

    @Test
    void theOrderStatisticsTheConsumerIndexedAreListedByOrderWithTheirCounts() {
        // Two orders, order and order+1, are indexed. order+2 is asked for later but never
        // indexed.
        long order = id();
        List<Map<String, Object>> vouchers = new ArrayList<>();
        // Each order gets one sales voucher (id o+200, codes XS+o and CG+o) with one child order
        // holding one item (id o+100).
        for (long o : new long[] {order, order + 1}) {
            Map<String, Object> child = Map.of("orderId", String.valueOf(o), "purchaseFeeMoney", "90", "orderItemList", List.of(new JSONObject().fluentPut("orderItemId", String.valueOf(o + 100))
                    .fluentPut("upLeaveInvoiceNum", 2).fluentPut("upLeaveInvoiceAmt", 90).fluentPut("purchaseFeeMoney", "90").fluentPut("purchasingPrice", "45")
                    .fluentPut("saleFeeMoney", "100").fluentPut("sellingPrice", "50").fluentPut("tax", "13").fluentPut("purchaseCount", 2).fluentPut("returnCount", 0)
                    .fluentPut("refuseCount", 0)));
            // The CG purchase voucher code is what later comes back as orderCode.
            vouchers.add(Map.of("orderId", String.valueOf(o), "saleVoucherId", String.valueOf(o + 200), "saleVoucherNo", "XS" + o, "purchaseVoucherNo", "CG" + o,
                    "orderType", "1", "childOrderList", List.of(child)));
        }
        // Both vouchers go into one answer file, written before the consumer runs.
        give("UocSalesSingleDetailsListQueryAbilityService", vouchers);
        // Claim details of 30 and 20 for order and 10 for order+1 give claim counts of 2 and 1.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, order_id, claim_amt, claim_date) VALUES (?, ?, 30, NOW()), (?, ?, 20, NOW()), (?, ?, 10, NOW())",
                order + 3, order, order + 4, order, order + 5, order + 1);
        // Only order+1 has a should-pay, paid in full, so the pay counts are 0 and 1.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, order_id, should_pay_amount, paid_amount) VALUES (?, ?, 50, 50)", order + 6, order + 1);
        // The consumer bean is called directly through onMessage, so indexing has run by the time
        // the loop ends without any message bus in between.
        ProxyMessageConsumer consumer = context.getBean(FscForOrderStatisticalServiceConsumer.class);
        for (long o : new long[] {order, order + 1}) {
            consumer.onMessage(new ProxyMessage("FSC_FOR_ORDER_STATISTICAL_TOPIC", "*", JSON.toJSONString(Map.of("orderId", o))));
        }
        // Refreshes after both documents are indexed and before the search.
        refresh();
        // The finally block deletes the documents even when an assertion fails.
        try {
            JSONObject answer = post("FscEsQryStatisticalListPageAbilityService/qryEsStatisticalListPage",
                    Map.of("orderIds", List.of(order, order + 1, order + 2), "pageNo", 1, "pageSize", 10));

            assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
            // Three ids are asked for and two are indexed, so the total is 2. mergeTotalNum is the
            // sum of the three counts in both rows: 1+1+1 and 1+2+0 both give 3.
            assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
            // order+1: one acceptance, one claim, one paid should-pay; order: one acceptance and two claims
            assertThat(values(answer.getJSONArray("rows"), "orderCode", "mergeInvoiceNum", "mergeClaimNum", "mergePayNum", "mergeTotalNum"))
                    .containsExactlyInAnyOrder("CG" + (order + 1) + "/1/1/1/3", "CG" + order + "/1/2/0/3");
            // an order not indexed: an empty list, still a success
            JSONObject none = post("FscEsQryStatisticalListPageAbilityService/qryEsStatisticalListPage", Map.of("orderIds", List.of(order + 2), "pageNo", 1, "pageSize", 10));
            // The code and the row count are joined, so one assertion checks a success that has no
            // rows.
            assertThat(none.getString("respCode") + "/" + none.getJSONArray("rows").size()).isEqualTo("0000/0");
        } finally {
            forget(order, order + 1);
        }
    }

    /**
     * Indexes one statistics document directly, exports it by its order code, then reads the
     * produced xls back and compares selected columns row by row.
     */
    @Test
    void anOrderStatisticsExportWritesOneSheetRowPerAcceptanceClaimAndPaymentUnderItsOrder() throws IOException {
        long order = id();
        String code = "TJ" + order;
        // A fixed instant in epoch milliseconds, used for every time field of the document.
        long day = 1_795_000_000_000L;
        // The counts add up to mergeTotalNum 4 (0+1+2+1), matching one acceptance, two claims and
        // one payment in the lists.
        JSONObject statistics = new JSONObject().fluentPut("orderId", order).fluentPut("orderCode", code).fluentPut("saleFee", 113).fluentPut("abortTime", day)
                .fluentPut("mergeShipNum", 0).fluentPut("mergeInvoiceNum", 1).fluentPut("mergeClaimNum", 2).fluentPut("mergePayNum", 1).fluentPut("mergeTotalNum", 4)
                .fluentPut("invoiceList", List.of(Map.of("inspectionTime", day, "inspectionSaleFee", 113)))
                .fluentPut("claimList", List.of(Map.of("claimDate", day, "claimAmt", 70), Map.of("claimDate", day, "claimAmt", 43)))
                .fluentPut("payList", List.of(Map.of("createTime", day, "orderNo", "FK" + order, "paidAmount", 100)));
        // The index document wraps the statistics JSON as a string in objJson, next to the id,
        // code and creation time.
        FscEsSyncFscForOrderStatisticalReqBO document = new FscEsSyncFscForOrderStatisticalReqBO();
        document.setOrderId(order);
        document.setOrderCode(code);
        document.setCreateTime(new Date(day));
        document.setObjJson(statistics.toJSONString());
        // Calls the business service bean in process, not over HTTP; the refresh that follows
        // makes the document findable by the export.
        assertThat(context.getBean(FscEsSyncFscForOrderStatisticalBusiService.class).esSyncFscForOrderStatistical(document).getRespCode()).isEqualTo("0000");
        refresh();
        try {
            // The export is requested by order code, together with the requesting user's id and
            // name.
            JSONObject answer = post("FscForOrderStatisticalExportAbilityService/exportForOrderStatistical", Map.of("orderCode", code, "userId", 5, "name", "王五"));

            assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
            // Exactly one download task is expected with the returned file address, and its status
            // is "2".
            assertThat(jdbc.queryForList("SELECT status FROM fsc_down_task WHERE file_url = ?", String.class, answer.getString("fileUrl"))).containsExactly("2");
            List<String> rows = new ArrayList<>();
            // The file address is fetched with TestRestTemplate and parsed in the binary .xls
            // format (HSSF), not as xlsx.
            try (HSSFWorkbook book = new HSSFWorkbook(new ByteArrayInputStream(rest.getForObject(answer.getString("fileUrl"), byte[].class)))) {
                HSSFSheet sheet = book.getSheetAt(0);
                // Row 0 is the header; getLastRowNum is inclusive, hence <=.
                for (int r = 1; r <= sheet.getLastRowNum(); r++) {
                    StringBuilder line = new StringBuilder();
                    // Only columns 0, 2, 7, 19, 22 and 23 are compared. Each value is followed by
                    // '|', so empty cells stay visible in the string.
                    for (int c : new int[] {0, 2, 7, 19, 22, 23}) {
                        // A cell that does not exist counts as an empty string.
                        line.append(sheet.getRow(r).getCell(c) == null ? "" : sheet.getRow(r).getCell(c).toString()).append('|');
                    }
                    rows.add(line.toString());
                }
            }
            // four rows for the order (amounts at two places): its acceptance (113), claims 70 and 43, the payment of 100
            assertThat(rows).containsExactly(code + "|113.00|113.00|70.00|FK" + order + "|100.00|", "|||43.00|||", "||||||", "||||||");
        } finally {
            // Deletes this order's indexed document whatever the assertions did.
            forget(order);
        }
    }
}
