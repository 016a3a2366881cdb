/*
 * Integration test that starts the whole Spring Boot application on a free port and drives the
 * bill extension jobs, the invoice mailing jobs, one message consumer and several providers
 * against real database tables and a search index. Each test seeds rows through JdbcTemplate, and
 * where needed writes named JSON files into the directory passed to the application as
 * standin.data-dir or puts documents into the bill index. It then calls a job over HTTP with post,
 * or a provider bean by reflection with call, and checks the answer or the rows that changed. The
 * port and data directory are static and shared by every test. Files of the same name, such as
 * GeneralQuery, are overwritten by each test that writes them. Ids come from the clock, so rows
 * from different tests stay apart.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.fsc.ability.api.FscBillEcomDealInvoicePostAbilityService;
import com.zenronix.fsc.ability.api.FscComOrderCancelAbilityService;
import com.zenronix.fsc.ability.api.FscMerchantConfBatchQueryAbilityService;
import com.zenronix.fsc.bill.consumer.extension.BkFscEcomBillInvoiceServiceConsumer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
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
 * Bill jobs of the bill extension and the providers of com.zenronix.fsc.ability.api on rows, index documents and stand-in data the tests make: extension
 * bills (pay stage mapping, detail; receivable items, create and update from the order centre's general query,
 * GeneralQuery.json); invoice mailing (sheet import, e-commerce couriers from JdInvoicePost.json, two services); the
 * e-commerce invoicing consumer; a bill cancelled and merchant settle models read by those providers.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillExtensionAndInvoiceMailingJobsTest {

    /**
     * Every job URL is this prefix, then the service's simple name, a slash and the method. The
     * bill update test spells out a different package instead.
     */
    private static final String EXT = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.";
    /**
     * Fixed when the class loads, before settings hands it to Spring. DEFINED_PORT then makes the
     * server listen on exactly this port.
     */
    private static final int PORT = freePort();
    /**
     * Created once for the class, and never removed here. give writes into it, and the mail import
     * test puts its workbook in it.
     */
    private static final Path DATA = folder();

    /**
     * Spring reads these suppliers before it builds the context, so the port and folder must
     * already exist; both are static fields set at class load.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // a bill submitted for invoicing (1014) is invoiced (1002) once the e-commerce supplier took it
        registry.add("osworkflow.standin.invoice_flow_key.1014", () -> "1002");
    }

    /**
     * Binds port 0 so the operating system picks an unused port, then returns that number.
     */
    private static int freePort() {
        // Try-with-resources closes the socket, which frees the port for the server to bind later.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // Wrapped as unchecked because this runs from a static initializer, which cannot throw
            // checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            // A fresh, uniquely named folder for each run, so files left by an earlier run are
            // never read.
            return Files.createTempDirectory("bill-extension-data");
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
     * Keeps the last 12 digits of the nanosecond clock; for example, 1_234_567_890_123_456 gives
     * 567_890_123_456. Tests add small offsets such as +1 to +13 to this base for related rows, so
     * each test's ids stay clear of another's.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /** The job's answer: 200, with no error code. */
    private JSONObject post(String path, Object body) {
        // The relative path is resolved by TestRestTemplate against the running server. The map
        // body is sent as JSON.
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        // A job may omit respCode entirely. Only a present code other than 0000 fails, and the
        // body is shown as the failure message.
        assertThat(json.getString("respCode")).as(answer.getBody()).isIn("0000", null);
        return json;
    }

    /** A provider's method called with the request given as a map, its answer as JSON. */
    private JSONObject call(Class<?> type, String method, Object request) throws Exception {
        // Takes the first public method with a matching name. With overloads, which one wins
        // depends on the order getMethods returns.
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method)) {
                // Round-trips the map through JSON text so fastjson builds an instance of the
                // method's first parameter type. The method must therefore take at least one
                // parameter.
                Object req = JSON.parseObject(JSON.toJSONString(request), m.getParameterTypes()[0]);
                // The bean is looked up by the provider's interface type. The result is converted
                // to a JSON tree and must come out as an object for the cast to hold.
                return (JSONObject) JSON.toJSON(m.invoke(context.getBean(type), req));
            }
        }
        // Reached only when no public method has that name.
        throw new IllegalArgumentException(method);
    }

    private static void give(String name, Object records) {
        try {
            // Writes DATA/name.json and replaces any file of that name, so a test must write every
            // file its job reads before calling it.
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<String> rows(String sql, Object... args) {
        // Each row's single column comes back as a String. That is why the tests CONCAT several
        // columns into one value before comparing.
        return jdbc.queryForList(sql, String.class, args);
    }

    /** A bill of the bill index (fsc_order_index), its list row carried in objJson as the sync writes it. */
    private void indexBill(long bill, Map<String, Object> fields) {
        // Copied because callers pass immutable Map.of maps, and this method adds keys.
        Map<String, Object> doc = new HashMap<>(fields);
        doc.put("fscOrderId", bill);
        doc.put("createTime", System.currentTimeMillis());
        // objJson is serialized after the id and create time are added, so it carries them too,
        // but never itself.
        doc.put("objJson", JSON.toJSONString(doc));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // PUT on the document path makes the bill id the document id, so repeating a call
        // overwrites. refresh=true makes the document searchable at once, so a job run straight
        // after can find it.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/fsc_order_index/_doc/" + bill + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    // --- extension bill queries ---

    @Test
    void payStageMappingsAreReadForTheCodesAsked() {
        // Three codes are stored but only two are asked for. The third checks that the query
        // filters by the list.
        String a = "PS" + id(), b = a + "B", c = a + "C";
        jdbc.update("INSERT INTO bk_pay_stage_config_mapping (pay_stage_code, out_sys_stage, contract_stage_code) VALUES (?, 'OUT1', 'C1'),"
                + " (?, 'OUT2', 'C2'), (?, 'OUT3', 'C3')", a, b, c);
        // Each found mapping is reduced to code/outSysStage so the comparison ignores order and
        // the other fields.
        JSONArray found = post(EXT + "BkFscQryPayStageConfigMappingAbilityService/qryPayStageConfigMapping", Map.of("payStageCodeList", List.of(a, b)))
                .getJSONArray("bkFscQryPayStageConfigMappingBoList");
        assertThat(found).extracting(r -> ((JSONObject) r).getString("payStageCode") + "/" + ((JSONObject) r).getString("outSysStage"))
                .containsExactlyInAnyOrder(a + "/OUT1", b + "/OUT2");
    }

    /** An extension bill (bk_fsc_order) of the given order type, make type 3 (operation) to the purchaser. */
    private void extensionBill(long bill, int state, int orderType, int total) {
        // Fixed order source 1, receive type 1 and supplier 7001. The order number is BK plus the
        // bill id, which the detail test expects back.
        jdbc.update("INSERT INTO bk_fsc_order (fsc_order_id, order_no, order_state, order_source, order_type, make_type, receive_type, supplier_id,"
                + " total_charge, purchaser_name, pro_org_name, create_time) VALUES (?, ?, ?, 1, ?, 3, 1, 7001, ?, 'buyer co', 'pro org', NOW())",
                bill, "BK" + bill, state, orderType, total);
    }

    @Test
    void extensionBillDetailCountsItsOrdersAndListsItsPayments() {
        long bill = id();
        extensionBill(bill, 1001, 1, 339);
        // Two relation rows with ids bill+1 and bill+2 and distinct order ids 11 and 21, which is
        // why orderNum comes out as 2.
        jdbc.update("INSERT INTO bk_fsc_order_relation (id, fsc_order_id, order_id, accept_order_id, order_no, order_item_id, pay_stage) VALUES"
                + " (?, ?, 11, 12, 'XS1', 13, '2'), (?, ?, 21, 22, 'XS2', 23, '3')", bill + 1, bill, bill + 2, bill);
        // Pay rows take ids bill+3 and bill+4 so they cannot clash with the relation ids. Their
        // money, 200 + 139 = 339, matches the bill's total.
        jdbc.update("INSERT INTO bk_fsc_pay_info (id, fsc_order_id, billmaker, money, payaccount, settledate) VALUES (?, ?, 'maker', 200, 'ACC1',"
                + " '2026-12-01'), (?, ?, 'maker2', 139, 'ACC2', '2026-12-02')", bill + 3, bill, bill + 4, bill);
        JSONObject detail = post(EXT + "FscOrderDetailQueryAbilityService/qryOrderDetail", Map.of("orderId", bill, "userId", 5));
        assertThat(detail.getString("fscOrderNo")).isEqualTo("BK" + bill);
        assertThat(detail.getInteger("orderNum")).isEqualTo(2);
        // an operation-made bill names its issuing organisation as supplier
        assertThat(detail.getString("supplierName")).isEqualTo("pro org");
        // Money is read as a BigDecimal and cut to an int, so 200.00 compares as 200.
        assertThat(detail.getJSONArray("payInfoList")).extracting(p -> ((JSONObject) p).getString("account") + "/"
                + ((JSONObject) p).getBigDecimal("money").intValue()).containsExactlyInAnyOrder("ACC1/200", "ACC2/139");
        assertThat(detail.getJSONArray("bkFscOrderRelationBOS")).extracting(r -> ((JSONObject) r).getString("orderNo") + "/"
                + ((JSONObject) r).getInteger("payStage")).containsExactlyInAnyOrder("XS1/2", "XS2/3");
    }

    /** An order item of the order centre's general query (item list, code 953317068065419999). */
    private static Map<String, Object> centreItem(long item, String saleOrderNo, int money, String buyer) {
        // Related ids derive from item: saleOrderId is item+100, inspOrderId is item+200 and the
        // inspection number is YS plus item. outGoingMoney and salePrice both carry money.
        Map<String, Object> row = new HashMap<>(Map.of("code", "953317068065419999", "fscPayItemId", item, "saleOrderId", item + 100,
                "saleOrderNo", saleOrderNo, "inspOrderId", item + 200, "inspOrderNo", "YS" + item, "tax", 13, "outGoingMoney", money,
                "salePrice", money, "payNote", "1"));
        // The supplier 7001 and purchaser 8001 here are the same ids that extensionBill and the
        // org records use.
        row.put("stakeholderBO", List.of(Map.of("supId", "7001", "supName", "supplier", "proId", "21", "proName", "pro org", "purOrgId", 8001,
                "purOrgName", "buyer co")));
        // buyerName is what the receivable list returns as invoiceTitle.
        row.put("invoiceBO", List.of(Map.of("buyerName", buyer, "invoiceType", "00", "invoiceTypeStr", "plain", "invoceCategory", 1)));
        return row;
    }

    @Test
    void receivableItemsOfABillComeWithTheirOrderCentreDataAndThePageTotal() {
        // a and b are order item ids; the bill's own item rows get ids bill+1 and bill+2.
        long bill = id(), a = bill + 11, b = bill + 12;
        extensionBill(bill, 1001, 0, 300);
        jdbc.update("INSERT INTO bk_fsc_order_item (id, fsc_order_id, order_item_id, amt) VALUES (?, ?, ?, 100), (?, ?, ?, 200)",
                bill + 1, bill, a, bill + 2, bill, b);
        // The third item, bill+13, is not among the bill's items, so only two rows may come back.
        give("GeneralQuery", List.of(centreItem(a, "XS" + a, 100, "buyer A"), centreItem(b, "XS" + b, 200, "buyer B"),
                centreItem(bill + 13, "XS-other", 5, "other")));
        JSONObject page = post(EXT + "FscSupReceiveQryListAbilityService/qryFscOrderItem", Map.of("fscOrderId", bill, "pageNo", 1, "pageSize", 10));
        // recordsTotal counts the bill's item rows, and totalAmt is their amounts summed: 100 +
        // 200 = 300.
        assertThat(page.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(page.getBigDecimal("totalAmt")).isEqualByComparingTo("300");
        // fscItemId is the bk_fsc_order_item row id, not the order item id; sale order and title
        // come from the matching GeneralQuery item.
        assertThat(page.getJSONArray("rows")).extracting(r -> ((JSONObject) r).getLong("fscItemId") + "/" + ((JSONObject) r).getString("saleOrderNo")
                + "/" + ((JSONObject) r).getString("invoiceTitle")).containsExactlyInAnyOrder((bill + 1) + "/XS" + a + "/buyer A",
                (bill + 2) + "/XS" + b + "/buyer B");
    }

    @Test
    void receivableItemsOfABillWithNoneUnpaidAreAnEmptyPage() {
        long bill = id();
        // The bill has no item rows at all.
        extensionBill(bill, 1001, 0, 300);
        JSONObject page = post(EXT + "FscSupReceiveQryListAbilityService/qryFscOrderItem", Map.of("fscOrderId", bill, "pageNo", 1, "pageSize", 10));
        // Checked explicitly: an empty result is still a success and echoes the page number asked
        // for.
        assertThat(page.getString("respCode")).isEqualTo("0000");
        assertThat(page.getInteger("recordsTotal")).isZero();
        assertThat(page.getInteger("pageNo")).isEqualTo(1);
    }

    @Test
    void billIsCreatedFromTheOrderCentresItemsWithTheStageOfItsPayStage() {
        // Two consecutive order item ids. The mapping below ties them to a pay stage.
        long a = id(), b = a + 1;
        String stage = "PS" + a;
        // Only the code and outside stage are stored; the contract stage stays null.
        jdbc.update("INSERT INTO bk_pay_stage_config_mapping (pay_stage_code, out_sys_stage) VALUES (?, 'OUT9')", stage);
        // 113 + 226 = 339, the amount of the single split in the request.
        Map<String, Object> first = centreItem(a, "XS" + a, 113, "buyer co"), second = centreItem(b, "XS" + b, 226, "buyer co");
        for (Map<String, Object> item : List.of(first, second)) {
            // payNote is replaced by the stage code so both items point at the mapping inserted
            // above.
            item.putAll(Map.of("payNote", stage, "costBearOrgId", "8001", "costBearOrgName", "bearer", "skuName", "paper", "fscCount", 1));
        }
        give("GeneralQuery", List.of(first, second));
        // Org records for the buyer (8001), the supplier (7001) and the organisation 21 named in
        // centreItem, each with its class and tree path.
        give("BkUmcOrgService", List.of(Map.of("orgId", 8001, "orgName", "buyer co", "orgClass", "1", "orgTreePath", "1-8001-"),
                Map.of("orgId", 7001, "orgName", "supplier", "orgClass", "3", "orgTreePath", "2-7001-"),
                Map.of("orgId", 21, "orgName", "pro org", "orgClass", "4", "orgTreePath", "1-21-")));
        // User 5, the caller, belongs to org 31, and its company is 8001.
        give("UmcQryUserInfoDetailService", List.of(Map.of("userId", 5, "orgId", 31, "orgName", "dept", "custInfoBo", Map.of("companyId", 8001))));
        Map<String, Object> request = new HashMap<>(Map.of("settleFromFlag", "2", "buildAction", 0, "orderType", 0, "orderSource", "1",
                "makeType", 2, "receiveType", 1, "userId", 5, "name", "tester", "categoryCode", "GEN"));
        request.put("receiveInfo", Map.of("receiveAddr", "addr 1"));
        // One split holding both items, so exactly one bill id is expected.
        request.put("splitOrderList", List.of(Map.of("amount", 339, "relOrderList", List.of(Map.of("orderItemId", a), Map.of("orderItemId", b)))));
        JSONArray ids = post(EXT + "FscOrderCreateAbilityService/dealOrderCreate", request).getJSONArray("fscOrderIds");
        assertThat(ids).hasSize(1);
        // The total is 339, the supplier comes from the items' stakeholder, and the fee bearer is
        // the items' costBearOrgId.
        assertThat(rows("SELECT CONCAT(ROUND(total_charge), '/', supplier_id, '/', fee_bear_id) FROM bk_fsc_order WHERE fsc_order_id = ?", ids.getLong(0)))
                .containsExactly("339/7001/8001");
        assertThat(jdbc.queryForList("SELECT order_item_id FROM bk_fsc_order_relation WHERE fsc_order_id = ? ORDER BY order_item_id", Long.class,
                ids.getLong(0))).containsExactly(a, b);
    }

    @Test
    void billUpdatedFromTheOrderCentreKeepsItsItemsLeftAndTheirTotal() {
        long bill = id(), a = bill + 11, b = bill + 12;
        extensionBill(bill, 1001, 0, 300);
        // The bill also gets an fsc_order row with a flow key, alongside its extension row.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key) VALUES (?, ?, 1001, 0, 'bk_update_flow')",
                bill, "BK" + bill);
        jdbc.update("INSERT INTO bk_fsc_order_item (id, fsc_order_id, order_item_id, amt) VALUES (?, ?, ?, 100), (?, ?, ?, 200)",
                bill + 1, bill, a, bill + 2, bill, b);
        // Item a now costs 150 in place of its stored 100.
        Map<String, Object> item = centreItem(a, "XS" + a, 150, "buyer co");
        item.put("fscCount", 1);
        give("GeneralQuery", List.of(item));
        // Keeps item a at a count of 1 and removes item b.
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.BkFscUpdateFscOrderAbilityService/updateFscOrder", Map.of("fscOrderId", bill,
                "makeType", 3, "receiveType", 1, "userId", 5, "bkSaasFscUpdateInfoBoList", List.of(Map.of("fscPayItemId", a, "fscCount", 1)),
                "removePayOrderItemIdList", List.of(b)));
        // Only item a is left, at its new amount from GeneralQuery.
        assertThat(rows("SELECT CONCAT(order_item_id, '/', ROUND(amt)) FROM bk_fsc_order_item WHERE fsc_order_id = ?", bill)).containsExactly(a + "/150");
        // The total is recomputed from what is left, 150 rather than the original 300.
        assertThat(rows("SELECT ROUND(total_charge) FROM bk_fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("150");
    }

    // --- invoice mailing ---

    /** An invoiced extension bill whose invoice has the mail record mail (bk_fsc_invoice_post), not yet sent. */
    private void invoicedExtensionBill(long bill, long mail) {
        // State 1002 with a total of 113, matching the invoice amount below.
        extensionBill(bill, 1002, 0, 113);
        // The invoice links the bill to its mail id; its number is N plus the bill id.
        jdbc.update("INSERT INTO bk_fsc_invoice (fsc_order_id, amt, mail_id, invoice_no) VALUES (?, 113, ?, ?)", bill, mail, "N" + bill);
        // The mail record's id equals its mail id, and send_status '0' means not yet sent.
        jdbc.update("INSERT INTO bk_fsc_invoice_post (id, mail_id, send_status) VALUES (?, ?, '0')", mail, mail);
    }

    @Test
    void mailInfoImportedFromASheetIsWrittenToEachBillsMailRecord() throws IOException {
        // Ten apart, so each bill's mail id (bill+5) stays clear of the other bill's ids.
        long a = id(), b = a + 10;
        invoicedExtensionBill(a, a + 5);
        invoicedExtensionBill(b, b + 5);
        ByteArrayOutputStream sheet = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            // Two empty sheets come first, so the mail sheet is the third one in the workbook.
            book.createSheet("填写说明");
            book.createSheet("快递公司信息");
            XSSFSheet mail = book.createSheet("邮寄信息");
            // Row 0 is a header; data starts on row 1.
            mail.createRow(0).createCell(0).setCellValue("bill");
            // Column 2 ends up as send_order and column 3 as send_company, as the final assertion
            // checks.
            String[][] lines = {{String.valueOf(a), "BK" + a, "SF" + a, "SF", "Li", "2026-12-10", "138"},
                    {String.valueOf(b), "BK" + b, "YT" + b, "YT", "Wang", "2026-12-11", "139"}};
            for (int r = 0; r < lines.length; r++) {
                XSSFRow row = mail.createRow(r + 1);
                for (int i = 0; i < lines[r].length; i++) {
                    row.createCell(i).setCellValue(lines[r][i]);
                }
            }
            // Written to memory first, then to a file in DATA.
            book.write(sheet);
        }
        Path file = DATA.resolve(a + ".xlsx");
        Files.write(file, sheet.toByteArray());
        // dataFileUrl is a local file path here.
        post(EXT + "FscMailInfoBatchImportAbilityService/dealMailInfoBatchImport", Map.of("dataFileUrl", file.toString(), "userId", 5));
        // Each bill's mail record, id bill+5, takes its own courier and tracking number and
        // send_status '1'.
        assertThat(rows("SELECT CONCAT(id, '/', send_company, '/', send_order, '/', send_status) FROM bk_fsc_invoice_post WHERE id IN (?, ?)", a + 5, b + 5))
                .containsExactlyInAnyOrder((a + 5) + "/SF/SF" + a + "/1", (b + 5) + "/YT/YT" + b + "/1");
    }

    /** An invoiced bill (fsc_order, e-commerce made) whose invoice has the mail record mail (fsc_invoice_post). */
    private void invoicedEcomBill(long bill, long mail, long supplier) {
        // Order source 2, make type 1 and state 1002, with the given supplier.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_source, make_type, supplier_id, total_charge)"
                + " VALUES (?, ?, 1002, 0, 2, 1, ?, 113)", bill, "JS" + bill, supplier);
        // The invoice id is bill+1. mail_id is what leads from the bill to its mail record.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, amt, mail_id, invoice_no) VALUES (?, ?, 113, ?, ?)", bill + 1, bill, mail, "N" + bill);
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_status) VALUES (?, '0')", mail);
    }

    private static Map<String, Object> parcel(long bill, String delivery, String company) {
        // markId carries the bill id as a string, which is how a parcel is matched to its bill.
        return Map.of("markId", String.valueOf(bill), "deliveryId", delivery, "postCompany", company, "postTime", "2026-12-11 10:00:00", "state", "2");
    }

    @Test
    void extensionEcomInvoicePostWritesTheCourierOfEachMailedBill() {
        // Bill jd has supplier 100055 and bill other has supplier 7001. They are ten apart so
        // their mail ids, bill+5, stay distinct.
        long jd = id(), other = jd + 10;
        // an extension bill and the e-commerce bill of the same id (its invoices and mail records)
        for (long[] b : new long[][] {{jd, 100055L}, {other, 7001L}}) {
            // Extension bills in state 1002, but their mail records go to fsc_invoice_post, the
            // table this job writes.
            jdbc.update("INSERT INTO bk_fsc_order (fsc_order_id, order_no, order_state, order_source, make_type, receive_type, supplier_id)"
                    + " VALUES (?, ?, 1002, 2, 1, 1, ?)", b[0], "BK" + b[0], b[1]);
            jdbc.update("INSERT INTO bk_fsc_invoice (fsc_order_id, amt, mail_id) VALUES (?, 113, ?)", b[0], b[0] + 5);
            jdbc.update("INSERT INTO fsc_invoice_post (id, send_status) VALUES (?, '0')", b[0] + 5);
            // Index documents with mailFlag 1, so both bills are candidates for the job.
            indexBill(b[0], Map.of("makeType", 1, "orderState", 1002, "mailFlag", "1", "supplierId", b[1], "feeBearId", 8001));
        }
        give("JdInvoicePost", List.of(parcel(jd, "JD" + jd, "JDL"), parcel(other, "SF" + other, "SF")));
        // An empty request: the job finds the bills on its own from the index.
        post(EXT + "BkFscBillEcomDealInvoicePostAbilityService/dealEcomInvoicePost", Map.of());
        // the JD supplier's courier is always named 京东快递
        assertThat(rows("SELECT CONCAT(id, '/', send_company, '/', send_order, '/', send_status) FROM fsc_invoice_post WHERE id IN (?, ?)", jd + 5, other + 5))
                .containsExactlyInAnyOrder((jd + 5) + "/京东快递/JD" + jd + "/2", (other + 5) + "/SF/SF" + other + "/2");
    }

    @Test
    void providerEcomInvoicePostWritesTheCourierOfABilledBill() throws Exception {
        long bill = id();
        invoicedEcomBill(bill, bill + 5, 7001);
        // The provider's path reads bills indexed with orderFlow 0 and make type 1.
        indexBill(bill, Map.of("makeType", 1, "orderState", 1002, "supplierId", 7001, "orderFlow", 0));
        give("JdInvoicePost", List.of(parcel(bill, "ZT" + bill, "ZTO")));
        call(FscBillEcomDealInvoicePostAbilityService.class, "dealEcomInvoicePost", Map.of());
        // The courier and tracking number are copied from the parcel, and send_status becomes '2'.
        assertThat(rows("SELECT CONCAT(send_company, '/', send_order, '/', send_status) FROM fsc_invoice_post WHERE id = ?", bill + 5))
                .containsExactly("ZTO/ZT" + bill + "/2");
    }

    // --- e-commerce invoicing consumer ---

    /** A JD bill submitted for invoicing (1014) with one order and one item of 113. */
    private void submittedJdBill(long id) {
        // Same id in bk_fsc_order and fsc_order, both with supplier 100055 and state 1014, which
        // settings maps to 1002.
        jdbc.update("INSERT INTO bk_fsc_order (fsc_order_id, order_no, order_flow, order_source, order_state, supplier_id, receive_type, fee_bear_id,"
                + " purchaser_name, province, city, area, town, receive_addr, invoice_category, total_charge)"
                + " VALUES (?, ?, 0, 2, 1014, 100055, 1, 31, '采购单位', '广东省', '深圳市', '南山区', '', '科技园1号', 2, 113.00)", id, "JS" + id);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_flow_key, order_source, order_state, supplier_id, total_charge,"
                + " create_time) VALUES (?, ?, 0, 'invoice_flow_key', 2, 1014, 100055, 113.00, NOW())", id, "JS" + id);
        // The relation row has id+1 and order id id+2; its outside order number is JD plus the id.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, order_no, ext_order_no, accept_order_id) VALUES (?, ?, ?, ?, ?, ?)",
                id + 1, id, id + 2, "SO" + id, "JD" + id, id + 2);
        // One item of 113, split as 100 untaxed and 13 tax.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, amt, untax_amt, tax_amt) VALUES (?, ?, ?, ?, 113.00, 100.00, 13.00)",
                id + 3, id, id + 2, id + 2);
    }

    @Test
    void ecomInvoiceConsumerInvoicesEachBillOfTheMessage() {
        long a = id(), b = a + 10;
        submittedJdBill(a);
        submittedJdBill(b);
        // The order list holds a 0 between the two real ids; only a and b are checked afterwards.
        context.getBean(BkFscEcomBillInvoiceServiceConsumer.class).onMessage(new ProxyMessage("T", "*",
                JSON.toJSONString(Map.of("orderIds", List.of(a, 0, b)))));
        // Both bills move from 1014 to 1002, the state settings registers for that key.
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?)", Integer.class, a, b)).containsExactly(1002, 1002);
        // a bill invoiced is no invoicing failure (busi type 7)
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_fail_log WHERE busi_type = 7 AND obj_id IN (?, ?)", Integer.class, a, b)).isZero();
    }

    // --- providers of com.zenronix.fsc.ability.api ---

    @Test
    void providerCancelsAnEcommerceBillAwaitingInvoicing() throws Exception {
        long bill = id();
        // An awaiting-invoicing bill (1001) with order source 1, make type 1 and supplier 7001.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_source, make_type, supplier_id, total_charge)"
                + " VALUES (?, ?, 1001, 0, 1, 1, 7001, 113)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?)", bill + 1, bill, bill + 2, bill + 3);
        // its invoicing process instance, stopped on cancel
        give("ApproveRepository", List.of(Map.of("objId", bill, "centerCode", "FSC", "procInstId", bill + 7)));
        // The provider is called directly with the canceller's user name.
        call(FscComOrderCancelAbilityService.class, "dealOrderCancel", Map.of("orderId", bill, "userId", 5, "userName", "canceller"));
        // The state becomes 1099, and the canceller's name is stored on the bill.
        assertThat(rows("SELECT CONCAT(order_state, '/', cancel_oper_name) FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsExactly("1099/canceller");
    }

    @Test
    void merchantSettleModelsAreTheSuppliersOrItsPurchaserException() throws Exception {
        // Four ids from one base: a supplier, a purchaser with an exception, a purchaser without
        // one, and an org with no merchant.
        long sup = id(), purchaser = sup + 1, plain = sup + 2, none = sup + 3;
        // The supplier's own merchant row, settle model 1.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, model_settle, status, del_flag, exception_flag) VALUES (?, ?, 1, 3, 0, 0)", sup, sup);
        // A child row under the supplier, for the purchaser, flagged as an exception with settle
        // model 2.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, parent_id, model_obj_id, model_settle, del_flag, exception_flag, exception_category)"
                + " VALUES (?, ?, ?, 2, 0, 1, 1)", sup + 10, sup, purchaser);
        // Three queries. The last has no purchaser and names an org with no merchant row.
        JSONArray config = call(FscMerchantConfBatchQueryAbilityService.class, "queryConfBatch", Map.of("queryParams", List.of(
                Map.of("supOrgId", sup, "purOrgId", purchaser), Map.of("supOrgId", sup, "purOrgId", plain), Map.of("supOrgId", none))))
                .getJSONArray("config");
        // one entry a query, in order: the purchaser's exception, the supplier's own model, none for an org without merchant
        assertThat(config.stream().map(c -> ((JSONObject) c).getInteger("modelSettle")).collect(Collectors.toList())).containsExactly(2, 1, null);
    }

    @Test
    void suppliersWithoutAnyMerchantEachGetAFailedEntry() throws Exception {
        // Two org ids with no merchant rows at all.
        long none = id(), other = none + 1;

        // Both queries carry only a supplier id.
        JSONArray config = call(FscMerchantConfBatchQueryAbilityService.class, "queryConfBatch", Map.of("queryParams", List.of(
                Map.of("supOrgId", none), Map.of("supOrgId", other)))).getJSONArray("config");

        // one entry a query, in order, each with its reason
        assertThat(config.stream().map(c -> ((JSONObject) c).getString("failReason")).collect(Collectors.toList()))
                .containsExactly("未查询到机构[" + none + "]的商户信息", "未查询到机构[" + other + "]的商户信息");
    }
}
