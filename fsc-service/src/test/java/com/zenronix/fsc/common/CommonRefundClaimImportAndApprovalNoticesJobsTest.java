/*
 * Runs the started program over HTTP and checks five of its jobs against data the test prepares:
 * rows in the database, documents in the search index, JSON files of service answers in a
 * temporary folder, and an xlsx uploaded to the file store. The static fields are set up at class
 * load in this order: a free port for the program, the data folder, and a small message service.
 * DynamicPropertySource then passes all three to the program, so they exist before the Spring
 * context starts. Each test takes its own key base from id() and offsets every row key from it, so
 * the tests can share one database. Results are read from the JSON answers, from the push log and
 * order table, or from what the message service received.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.sun.net.httpserver.HttpServer;
import com.zenronix.fsc.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.beans.factory.annotation.Value;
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
 * Jobs of com.zenronix.fsc.common from the started program on rows and stand-in data the test makes: an imported
 * sheet of refund claims checked against the claim's refund-pay relations, the approval notices the notification
 * consumer sends to the next stations' users, the count of a payer's should-pays awaiting payment, and the batch copy
 * push of bills to the unified settlement platform. The notices go to the message service a user names
 * ({@code send.notice.url}); here a small HTTP endpoint of the test keeps what it is sent.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "osworkflow.standin.pb_ty_settle.1214.pushResult.0=1202"})
@DirtiesContext
class CommonRefundClaimImportAndApprovalNoticesJobsTest {

    // Found before the context starts because DEFINED_PORT makes the program listen on
    // server.port, and the sheet URLs built below point at this same port.
    private static final int PORT = freePort();
    // Prefix of every ability call; post appends the service and method, such as
    // FscRefundClaimImportAbilityService/dealRefundClaimImport.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    private static final Path DATA = folder();
    // A concurrent queue because the message service's handler thread adds to it while the test
    // thread reads it; it is never cleared, so noticesOf filters by bill number to pick out one
    // test's notices.
    private static final Queue<String> NOTICES = new ConcurrentLinkedQueue<>();
    // Declared after NOTICES and started during class load, so its port is known by the time
    // settings runs.
    private static final HttpServer MESSAGE_SERVICE = messageService();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // The program posts its notices to this URL, on the port the message service was bound to.
        registry.add("send.notice.url", () -> "http://127.0.0.1:" + MESSAGE_SERVICE.getAddress().getPort() + "/notice");
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-common-refund-claim-import");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        // Port 0 lets the operating system choose a free port; the socket is closed on return so
        // the program can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Takes every notice posted to it and answers the success code its caller checks. */
    private static HttpServer messageService() {
        try {
            // Bound to loopback port 0, so the operating system picks the port; a backlog of 0
            // means the system default.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/notice", exchange -> {
                // Stores the raw request body; noticesOf later parses it and then its nested data
                // string.
                NOTICES.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] answer = "{\"respCode\":\"0000\"}".getBytes(StandardCharsets.UTF_8);
                // The length is given up front, so the answer goes out with a fixed Content-Length
                // and the caller reads respCode 0000.
                exchange.sendResponseHeaders(200, answer.length);
                exchange.getResponseBody().write(answer);
                exchange.close();
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @AfterAll
    static void stop() {
        // Stops at once, without waiting for open exchanges.
        MESSAGE_SERVICE.stop(0);
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;
    @Autowired
    private ApplicationContext context;
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    private static long id() {
        // Keeps the last twelve digits of the nanosecond clock as a key base; each test adds
        // offsets of at most about 112 to it, so the keys within one test stay distinct.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        // Fails on any non-200 status and shows the body; callers still check respCode in the
        // parsed answer.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private static void give(String service, Object records) {
        try {
            // Overwrites any earlier file for the same service, so the last give for a service
            // wins.
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An xlsx of the rows (all text cells) in the program's file store, by its URL. */
    private String sheet(String name, String[][] rows) throws IOException {
        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            XSSFSheet sheet = book.createSheet();
            for (int i = 0; i < rows.length; i++) {
                XSSFRow row = sheet.createRow(i);
                for (int j = 0; j < rows[i].length; j++) {
                    // Every cell is written as a string, so amounts such as the claim amounts
                    // reach the import as text cells.
                    row.createCell(j).setCellValue(rows[i][j]);
                }
            }
            // Written inside try-with-resources, so the workbook is closed once its bytes are in
            // the buffer.
            book.write(xlsx);
        }
        // Uploaded through the program's own FileClient bean into the import folder; the returned
        // name is then reachable under /files/ on the program's port.
        String file = context.getBean(FileClient.class).uploadFileByInputStream("import", name + ".xlsx", new ByteArrayInputStream(xlsx.toByteArray()));
        return "http://127.0.0.1:" + PORT + "/files/" + file;
    }

    // ---- refund claims ----

    @Test
    void importedRefundClaimLinesTakeTheirRelationsOrderAndClaimTypeAndWhatIsLeftToRefund() throws IOException {
        // The claim is h + 1, and the relations, bills and orders use offsets 10 to 33, so no keys
        // overlap.
        long h = id(), claim = h + 1;
        // claim_amt_self is inserted as 0, so what is left to refund on each bill is its
        // paying_amount alone.
        String relation = "INSERT INTO fsc_order_refund_pay_relation (id, claim_id, fsc_order_id, fsc_order_no, order_id, order_no, paying_amount, claim_amt_self,"
                + " order_source, order_type) VALUES (?, ?, ?, ?, ?, ?, ?, 0, ?, ?)";
        // an e-commerce bill (source 2) and a personal purchase (type 4) of the claim, and another claim's relation of a third bill
        jdbc.update(relation, h + 10, claim, h + 20, "JS" + h + "-1", h + 30, "DD" + h + "-1", 100, 2, 2);
        // Source 3 with order type 4 makes this line a personal purchase, which becomes claim type
        // 5 below.
        jdbc.update(relation, h + 11, claim, h + 21, "JS" + h + "-2", h + 31, "DD" + h + "-2", 50, 3, 4);
        // Source 1, type 1, paying 30: the third sheet line claims 70 against it, more than is
        // left.
        jdbc.update(relation, h + 12, claim, h + 22, "JS" + h + "-3", h + 32, "DD" + h + "-3", 30, 1, 1);
        // Belongs to claim + 1, so the fourth sheet line finds no relation under this claim.
        jdbc.update(relation, h + 13, claim + 1, h + 23, "JS" + h + "-4", h + 33, "DD" + h + "-4", 90, 1, 1);
        String[][] rows = new String[5][];
        rows[0] = new String[] {"明细id", "经办人", "经办人id", "部门", "部门id", "运营", "认领类型", "对象", "结算单号", "订单号", "账单日", "支付单号", "金额", "剩余", "认领金额",
                "认领日", "来源"};
        // Each pair holds the bill suffix n and the claim amount; n picks the JS and DD numbers of
        // the matching relation above.
        String[][] lines = {{"1", "60"}, {"2", "50"}, {"3", "70"}, {"4", "10"}};
        for (int i = 0; i < lines.length; i++) {
            String n = lines[i][0];
            // The id and claim type columns are left empty, and the type comes back from the
            // relation; the amount column is 100 on every line, yet the third line is held to the
            // relation's 30.
            rows[i + 1] = new String[] {"", "张三", String.valueOf(h + 5), "财务部", String.valueOf(h + 6), "运营", "", "OB" + n, "JS" + h + "-" + n, "DD" + h + "-" + n,
                    "", "PAY" + n, "100", "", lines[i][1], "", "导入"};
        }

        // Import type 1 with the claim id, so lines are matched only against that claim's
        // relations.
        JSONObject answer = post("FscRefundClaimImportAbilityService/dealRefundClaimImport",
                Map.of("fileUrl", sheet("refund-claims" + h, rows), "importType", "1", "claimId", claim));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        JSONArray claimed = answer.getJSONArray("rows");
        // Only the lines that passed come back in rows, in sheet order. 100 paid less 60 claimed
        // leaves 40, and 50 less 50 leaves 0. Source 2 gives claim type 3, and order type 4 gives
        // type 5.
        assertThat(claimed.stream().map(r -> (JSONObject) r).map(r -> r.getString("fscOrderNo") + "/" + r.getLong("fscOrderId") + "/" + r.getLong("orderId")
                + "/" + r.getString("claimType") + "/" + r.getString("claimTypeStr") + "/" + r.getBigDecimal("claimAmt").stripTrailingZeros().toPlainString()
                + "/" + r.getBigDecimal("leaveRefundAmt").stripTrailingZeros().toPlainString()))
                .containsExactly("JS" + h + "-1/" + (h + 20) + "/" + (h + 30) + "/3/电子超市结算单认领/60/40",
                        "JS" + h + "-2/" + (h + 21) + "/" + (h + 31) + "/5/员工采购结算单认领/50/0");
        // 70 is more than the 30 left on the third bill; the fourth bill's relation is another claim's
        assertThat(answer.getJSONArray("errorInfo").toJavaList(String.class)).containsExactly("第3行，认领金额超过剩余可认领金额", "第4行，认领信息查询为空");
    }

    // ---- approval notices ----

    /** The notices sent whose title has the text, as title|text|receivers|sender, once the bus has handled the consumer's messages. */
    private List<String> noticesOf(String text) throws InterruptedException {
        // Waits until the bus has handled the consumer's messages, so the notices have reached the
        // message service before NOTICES is read.
        bus.awaitHandled();
        // The filter matches the text anywhere in the data string, which holds the title and text
        // as nested JSON; that string is parsed a second time to read them.
        return NOTICES.stream().map(JSON::parseObject).filter(n -> n.getString("data").contains(text)).map(n -> {
            JSONObject data = JSON.parseObject(n.getString("data"));
            return data.getString("title") + "|" + data.getString("text") + "|" + n.getJSONArray("receivers").stream()
                    .map(r -> ((JSONObject) r).getString("receiverId")).collect(Collectors.joining(",")) + "|" + n.getString("sendId");
        }).collect(Collectors.toList());
    }

    @Test
    void anApprovalNoticeGoesOnceToEachUserOfTheNextStationsWithTheBillsNumberKindAndAmount() throws InterruptedException {
        // Stations and users sit at offsets 40 to 53 from the bill id h, clear of the refund at h
        // + 1.
        long h = id(), station = h + 40, user = h + 50;
        // a self-need purchase pay bill (goods order of a no-agreement matchmaking order on the finance platform) of 1234.565
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_type, trade_mode, order_source, settle_platform, total_charge) VALUES (?, ?, 2, 2, 3, 2, 1234.565)",
                h, "FK" + h);
        // A refund at h + 1 numbered TP plus h, the target of the second notice.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no) VALUES (?, ?)", h + 1, "TP" + h);
        // The audit log names the next stations of each object: two for the pay bill and one for
        // the refund.
        give("UacQryAuditLogAbilityService", List.of(Map.of("objId", String.valueOf(h), "nextStationId", station + "," + (station + 1)),
                Map.of("objId", String.valueOf(h + 1), "nextStationId", String.valueOf(station + 2))));
        // The user belongs to both station and station + 1, and station + 3 appears in no audit
        // row, so that station's user must get nothing.
        give("DycStationOrgSelectUserNameService", List.of(Map.of("stationId", station, "userId", user), Map.of("stationId", station + 1, "userId", user + 1),
                Map.of("stationId", station + 1, "userId", user), Map.of("stationId", station + 2, "userId", user + 2), Map.of("stationId", station + 3, "userId", user + 3)));

        // Type 1 with userId 7 sends the pay-bill notice with sender 7.
        assertThat(post("FscSyncSendNotificationService/syncSendNotification", Map.of("objId", h, "notificationType", 1, "userId", 7)).getString("respCode"))
                .isEqualTo("0000");
        // Type 8 without a userId; this notice then carries sender 1.
        assertThat(post("FscSyncSendNotificationService/syncSendNotification", Map.of("objId", h + 1, "notificationType", 8)).getString("respCode"))
                .isEqualTo("0000");

        // The receivers are user and user + 1, each once, although user holds two of the stations;
        // the total of 1234.565 shows as 1234.57 in the title.
        assertThat(noticesOf("FK" + h)).containsExactly("FK" + h + "付款申请单_自需采购_1234.57待审批|【示例公司】您有待审批的付款申请单FK" + h + "已提交至您处审批，请及时处理。|"
                + user + "," + (user + 1) + "|7");
        // a purchase refund of invoices, sent by the system
        assertThat(noticesOf("TP" + h)).containsExactly("TP" + h + "采购退票申请单_申请待审批|【示例公司】您有待审批的退票申请单TP" + h + "已提交至您处审批，请及时处理。|"
                + (user + 2) + "|1");
    }

    // ---- to-do counts ----

    /** A bill of the bill index (fsc_order_index), as the sync writes it. */
    private void index(long bill, Map<String, Object> fields) {
        // Copied into a HashMap because Map.of gives an immutable map, and the JSONObject would
        // write its puts into the map it wraps.
        JSONObject doc = new JSONObject(new java.util.HashMap<>(fields));
        doc.put("fscOrderId", bill);
        // objJson holds the bill's own row as a JSON string, with an FK number built from the bill
        // id.
        doc.put("objJson", JSON.toJSONString(Map.of("fscOrderId", bill, "orderNo", "FK" + bill)));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // refresh=true makes the document searchable at once, so the query that follows sees it.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/fsc_order_index/_doc/" + bill + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(doc.toJSONString(), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void aPayersToDosAreItsShouldPaysAndPayBillsAwaitingPaymentWithThoseOverdueAndAboutToBe() {
        long h = id(), payer = h + 100;
        // 30 work days back, so this due date counts as overdue.
        long overdue = DateUtil.computeWorkDayBefore(30).getTime();
        // 3 work days back plus six hours, which the test expects to count as about to be overdue
        // but not as overdue.
        long aboutToBe = DateUtil.computeWorkDayBefore(3).getTime() + 6 * 3600_000L;
        // Ten days ahead, so neither overdue nor about to be.
        long later = System.currentTimeMillis() + 10 * 86400_000L;
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, payer_id, should_pay_status, should_pay_amount, should_pay_date) VALUES (?, ?, ?, 100, ?)";
        jdbc.update(shouldPay, h + 1, payer, 1, new Timestamp(overdue));
        jdbc.update(shouldPay, h + 2, payer, 2, new Timestamp(aboutToBe));
        jdbc.update(shouldPay, h + 3, payer, 2, new Timestamp(later));
        // A null date still counts as awaiting payment, but as neither overdue nor about to be.
        jdbc.update(shouldPay, h + 4, payer, 1, null);
        // paid, and another payer's
        jdbc.update(shouldPay, h + 5, payer, 3, new Timestamp(overdue));
        jdbc.update(shouldPay, h + 6, payer + 1, 1, new Timestamp(overdue));
        // pay bills awaiting payment (1007) of the payer, by when they were made; a paid one (1008) and another payer's
        index(h + 11, Map.of("payerId", payer, "orderFlow", 1, "orderState", 1007, "serviceCreateTime", overdue, "createTime", overdue));
        index(h + 12, Map.of("payerId", payer, "orderFlow", 1, "orderState", 1007, "serviceCreateTime", aboutToBe, "createTime", aboutToBe));
        index(h + 13, Map.of("payerId", payer, "orderFlow", 1, "orderState", 1007, "serviceCreateTime", later, "createTime", later));
        index(h + 14, Map.of("payerId", payer, "orderFlow", 1, "orderState", 1008, "serviceCreateTime", overdue, "createTime", overdue));
        index(h + 15, Map.of("payerId", payer + 1, "orderFlow", 1, "orderState", 1007, "serviceCreateTime", overdue, "createTime", overdue));

        // Codes 1010 and 1011 ask for the should-pay count and the pay-bill count; companyId and
        // orgId both name the payer.
        JSONObject answer = post("FscWaitDoneListQryAbilityService/qryWaitDoneList", Map.of("waitDoneCodeList", List.of("1010", "1011"), "companyId", payer,
                "isprofess", "0", "orgId", payer));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // For 1010, statuses 1 and 2 of the payer give four rows (h + 1 to h + 4): h + 1 is
        // overdue and h + 2 is about to be. For 1011, three bills in state 1007 give one overdue
        // and one about to be.
        assertThat(answer.getJSONArray("rows").stream().map(r -> (JSONObject) r).map(r -> r.getString("itemCode") + "/" + r.getInteger("itemCount") + "/"
                + r.getInteger("overtimeCount") + "/" + r.getInteger("willOvertimeCount"))).containsExactly("1010/4/1/1", "1011/3/1/1");
        // The totals add the two items: 4 + 3 = 7, 1 + 1 = 2 and 1 + 1 = 2.
        assertThat(answer.getInteger("itemDetailTotal") + "/" + answer.getInteger("overtimeTotal") + "/" + answer.getInteger("willOvertimeTotal")).isEqualTo("7/2/2");
    }

    // ---- investment platform ----

    /** A refund of the refund index as the refund sync writes it (type fsc_refund_list), its list row in objJson. */
    private void indexRefund(long refund, String project, double amount) {
        // A refund's bill is refund + 9 in this helper, so the bill lines added later are keyed to
        // h + 9.
        JSONObject row = new JSONObject(Map.of("refundId", refund, "refundNo", "TK" + refund, "supplierName", "供应商甲", "refundAmount", amount, "orderFlow", 12,
                "fscOrderId", refund + 9, "fscOrderNo", "JS" + (refund + 9)));
        // ccProjectCode sits at the top level, where the project filter reads it, while the list
        // row travels as a string in objJson.
        JSONObject doc = new JSONObject(Map.of("refundId", refund, "ccProjectCode", project, "objJson", row.toJSONString()));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Written under the type fsc_refund_list, whereas index writes to _doc.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/fsc_refund_index/fsc_refund_list/" + refund + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(doc.toJSONString(), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void aProjectsRefundsComeWithTheirPayOrderLinesOrTheirBillLinesWithContractsAndLocalAmounts() {
        // The pay order h + 50 is shared by both pay lines of refund h.
        long h = id(), payOrder = h + 50;
        indexRefund(h, "CC" + h, 150);
        indexRefund(h + 1, "CC" + h, 40);
        // Another project's refund, which must not be counted.
        indexRefund(h + 2, "CX" + h, 10);
        // Only refund h gets a finance row: rate 7, the user account, and ext1, which comes back
        // as supplierCode.
        jdbc.update("INSERT INTO fsc_refund_finance (refund_id, exchange_rate, create_user_name, create_user_account, ext1) VALUES (?, 7, '王五', ?, ?)", h, "ww" + h, "V" + h);
        String detail = "INSERT INTO fsc_pay_refund_detail (refund_detail_id, refund_id, pay_order_id, pay_order_no, refund_amt, order_id) VALUES (?, ?, ?, ?, ?, ?)";
        // Refund detail lines join to pay items by order_id: h + 30 to the first item and h + 31
        // to the second.
        jdbc.update(detail, h + 20, h, payOrder, "FK" + payOrder, 100, h + 30);
        jdbc.update(detail, h + 21, h, payOrder, "FK" + payOrder, 50, h + 31);
        String item = "INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, order_id, should_pay_method, contract_no, contract_name, cc_project_code,"
                + " cc_project_name, panel_point_name) VALUES (?, ?, ?, 1, ?, ?, ?, '项目甲', ?)";
        jdbc.update(item, h + 40, payOrder, h + 30, "HT" + h, "合同甲", "CC" + h, "到货款");
        jdbc.update(item, h + 41, payOrder, h + 31, "HT" + h + "-2", "合同乙", "CC" + h, "验收款");

        // qryFlag 2 asks for pay-order lines.
        JSONObject answer = post("invest.FscRefundOrderListQueryByTjzAbilityService/getRefundOrderListPageQueryByTjz",
                Map.of("ccProjectCode", "CC" + h, "qryFlag", 2, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Two refunds of project CC plus h; the CX one is left out.
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        JSONArray rows = answer.getJSONArray("rows");
        // the later refund first; it has no finance row, so no user or local amount
        assertThat(rows.getJSONObject(0).getLong("refundId")).isEqualTo(h + 1);
        assertThat(rows.getJSONObject(0).getBigDecimal("refundAmountLocal")).isNull();
        JSONObject refund = rows.getJSONObject(1);
        // The local amount is the refund amount times the rate: 150 times 7 is 1050.
        assertThat(refund.getString("userAccount") + "/" + refund.getString("supplierCode") + "/" + refund.getBigDecimal("refundAmountLocal").stripTrailingZeros().toPlainString())
                .isEqualTo("ww" + h + "/V" + h + "/1050");
        // Each line uses the same rate, so 100 times 7 is 700 and 50 times 7 is 350; the contract
        // and stage come from the pay item with the same order id.
        assertThat(refund.getJSONArray("itemList").stream().map(i -> (JSONObject) i).map(i -> i.getBigDecimal("refundAmt").stripTrailingZeros().toPlainString() + "/"
                + i.getBigDecimal("refundAmtLocal").stripTrailingZeros().toPlainString() + "/" + i.getString("contractCode") + "/" + i.getString("payStageStr") + "/"
                + i.getString("fscOrderNo"))).containsExactly("100/700/HT" + h + "/到货款/FK" + payOrder, "50/350/HT" + h + "-2/验收款/FK" + payOrder);

        // the refunds' bill lines: the first refund's two lines of its bill h + 9, the second's none
        String line = "INSERT INTO fsc_order_item (id, fsc_order_id, refund_id, sku_id, sku_name, num, amt, contract_code, cc_project_code) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // Lines keyed by refund_id h on bill h + 9; their local amounts are 80 times 7 = 560 and
        // 70 times 7 = 490.
        jdbc.update(line, h + 60, h + 9, h, h + 61, "钢管", 2, 80, "HT" + h, "CC" + h);
        jdbc.update(line, h + 62, h + 9, h, h + 63, "阀门", 1, 70, "HT" + h, "CC" + h);
        // qryFlag 1 asks for the bill lines of the same refunds; the rows come in the same order,
        // so row 0 is h + 1, which has no lines.
        JSONArray bills = post("invest.FscRefundOrderListQueryByTjzAbilityService/getRefundOrderListPageQueryByTjz",
                Map.of("ccProjectCode", "CC" + h, "qryFlag", 1, "pageNo", 1, "pageSize", 10)).getJSONArray("rows");
        assertThat(bills.getJSONObject(0).getJSONArray("itemList")).isNull();
        assertThat(bills.getJSONObject(1).getJSONArray("itemList").stream().map(i -> (JSONObject) i).map(i -> i.getString("itemCode") + "/" + i.getString("itemName")
                + "/" + i.getBigDecimal("refundAmt").stripTrailingZeros().toPlainString() + "/" + i.getBigDecimal("refundAmtLocal").stripTrailingZeros().toPlainString()
                + "/" + i.getString("fscOrderNo"))).containsExactlyInAnyOrder((h + 61) + "/钢管/80/560/JS" + (h + 9), (h + 63) + "/阀门/70/490/JS" + (h + 9));
    }

    // ---- unified settlement platform ----

    @Test
    void billsCopyPushedInABatchAreEachPushedWithTheirContractAndInvoiceAndMoveOn() {
        // b is a + 100, so the two bills' offsets, up to + 12, never meet.
        long a = id(), b = a + 100;
        for (long bill : List.of(a, b)) {
            // Both bills start in state 1214 of flow pb_ty_settle with a total of 339; the
            // property set on the class maps push result 0 at that state to 1202.
            jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_flow_key, total_charge, create_time, order_source, payee_name)"
                    + " VALUES (?, ?, 0, 1214, 'pb_ty_settle', 339, NOW(), 1, '供应商甲')", bill, "JS" + bill);
            jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name, ext1, supplier_erp_code)"
                    + " VALUES (?, 'oper', '经办', '31', '二级', '7', 'V01')", bill);
            String item = "INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, tax_rate, amt, tax_amt, untax_amt, contract_id, contract_no,"
                    + " contract_name, unify_contract_type) VALUES (?, ?, ?, ?, 0.13, ?, ?, ?, ?, ?, '合同', 'MATERIAL')";
            // Two lines of one contract at rate 0.13: 113 = 100 + 13 tax and 226 = 200 + 26 tax.
            jdbc.update(item, bill + 1, bill, bill + 10, bill + 11, 113, 13, 100, bill + 8, "HT-" + bill);
            jdbc.update(item, bill + 2, bill, bill + 10, bill + 12, 226, 26, 200, bill + 8, "HT-" + bill);
            // One invoice per bill for the full 339, of which 39 is tax.
            jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, tax_amt, untax_amt) VALUES (?, ?, ?, 339, 39, 300)", bill + 3, bill, "N" + bill);
            // Links the bill to order bill + 10, the order the given service answer lists below.
            jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, settle_amt) VALUES (?, ?, ?, 339)", bill + 5, bill, bill + 10);
        }
        // Each order answers with itself as its only child order.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(a + 10), "childOrderList", List.of(Map.of("orderId",
                String.valueOf(a + 10)))), Map.of("orderId", String.valueOf(b + 10), "childOrderList", List.of(Map.of("orderId", String.valueOf(b + 10))))));

        // Both bills go out in one call.
        JSONObject answer = post("FscPushUnifyInvoiceCopyBillAbilityService/dealPushUnifyInvoiceBatchCopy", Map.of("fscOrderIds", List.of(a, b)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        for (long bill : List.of(a, b)) {
            // Reads the successful push rows of each bill; push_data is a JSON array whose first
            // element is the pushed bill.
            List<JSONObject> pushed = jdbc.queryForList("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND push_status = 1", String.class, bill).stream()
                    .map(data -> JSON.parseArray(data).getJSONObject(0)).collect(Collectors.toList());
            assertThat(pushed).hasSize(1);
            JSONObject line = pushed.get(0).getJSONArray("conLine").getJSONObject(0);
            // The two lines of one contract come out as a contract line of 113 + 226 = 339.
            assertThat(line.getBigDecimal("AMOUNT_INTAX").stripTrailingZeros().toPlainString() + "/" + line.getString("CONTRACT_NUM")).isEqualTo("339/HT-" + bill);
            assertThat(pushed.get(0).getJSONArray("invline").getJSONObject(0).getString("INVOICE_NUM")).isEqualTo("N" + bill);
            // After the push, the bill has moved from 1214 to 1202.
            assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1202);
        }
    }
}
