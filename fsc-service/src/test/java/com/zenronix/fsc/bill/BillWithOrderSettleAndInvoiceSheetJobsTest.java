/*
 * Runs bill creation and invoice upload in the started app. Each test writes the JSON files the
 * app reads from a temporary data folder, inserts the rows it needs, and then calls an ability
 * service over HTTP or a consumer bean directly. Result rows are flattened to strings by rows and
 * compared whole. The folder starts out holding one settlement rule of 30 days, on which both
 * with-order tests depend. post requires a 2xx status and respCode 0000, so the tests only read
 * the fields they check.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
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
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Bill jobs of the bill ability services and their extension from the started program on rows and stand-in data the
 * tests give: the with-order bill made from the order centre's order lines, directly and by the automatic
 * with-order settlement consumer from the supplier's pay details to be settled, and an extension bill's invoices uploaded
 * as a sheet.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillWithOrderSettleAndInvoiceSheetJobsTest {

    /**
     * Service path prefix; callers add "api." or "extension.api." before the service name.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.";

    /**
     * Flow key of the bill in the upload test; settings gives this flow a step out of state 1001.
     */
    private static final String FLOW = "bill_with_order_settle_flow";

    private static final int PORT = freePort();

    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // Property key is osworkflow.standin.<flow>.<state> with the next state as its value: here
        // 1001 moves to 1002, which the upload test expects on its bill.
        registry.add("osworkflow.standin." + FLOW + ".1001", () -> "1002");
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            // Created once when the class loads, and the rule file is written before any test
            // runs.
            Path folder = Files.createTempDirectory("standin-data");
            // the with-order settlement rule (WITH_ORDER_SETTLE_ID): bills fall due 30 days after creation
            Files.write(folder.resolve("CfcQueryAccountingPeriodSettlementDetailAbilityService.json"),
                    "[{\"id\":1111,\"reconciliationPeriod\":\"1\",\"accountingPeriod\":\"30\"}]".getBytes(StandardCharsets.UTF_8));
            return folder;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Used only to fetch the settlement consumer bean and call it without a queue.
     */
    @Autowired
    private ApplicationContext context;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TestRestTemplate rest;

    /**
     * The modulo keeps ids below 10^12; for example 123456789012345678 becomes 789012345678. Tests
     * add offsets up to +40.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /** The job's answer: 2xx with the success code. */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(BILL + path, body, String.class);
        assertThat(answer.getStatusCode().is2xxSuccessful()).as(answer.getBody()).isTrue();
        JSONObject json = JSONObject.parseObject(answer.getBody());
        // A failure code fails the test with the whole answer as its message.
        assertThat(json.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        return json;
    }

    /**
     * Overwrites name.json in the data folder, so a later give for the same name replaces the
     * earlier records.
     */
    private static void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Each row's values joined by "/", amounts without trailing zeros. */
    private List<String> rows(String sql, Object... args) {
        // Each row's values in select order, joined by "/". BigDecimal 282.50 becomes 282.5 and
        // 226.00 becomes 226. Other values go through String.valueOf, so a null shows as "null".
        return jdbc.queryForList(sql, args).stream().map(r -> r.values().stream()
                .map(v -> v instanceof BigDecimal ? ((BigDecimal) v).stripTrailingZeros().toPlainString() : String.valueOf(v))
                .collect(Collectors.joining("/"))).collect(Collectors.toList());
    }

    /** An order of the order centre with one line: its count, sale price and purchase price (13 % tax). */
    private static Map<String, Object> order(long order, int count, String salePrice, String purchasePrice) {
        // Line ids derive from the order: item order+1, sku order+2. Amounts are price times
        // count, so count 2 at 113 gives purchaseAmt 226, and 240 at a sale price of 120.
        BigDecimal n = new BigDecimal(count);
        Map<String, Object> line = new HashMap<>(Map.of("orderId", order, "ordItemId", order + 1, "skuId", String.valueOf(order + 2), "skuName",
                "sku" + order, "purchaseCount", count, "unitName", "pc", "salePrice", salePrice, "saleAmt", new BigDecimal(salePrice).multiply(n),
                "purchasePrice", purchasePrice, "purchaseAmt", new BigDecimal(purchasePrice).multiply(n)));
        // putAll because Map.of takes at most ten pairs.
        line.putAll(Map.of("taxRate", "0.13", "l1catalogName", "office", "l2catalogName", "desk", "l3catalogName", "pen"));
        // The outer orderId is text, while the line keeps it as a number.
        return Map.of("orderId", String.valueOf(order), "orderItemInfos", List.of(line));
    }

    // --- with-order bills ---

    @Test
    void withOrderBillIsMadeFromTheOrderCentresLinesAtThePurchasePricesAndFallsDueAfterTheSettlementDays() {
        // Orders a and b = a+10 go on the bill; user a+20 must end up as the invoice's
        // bill_oper_id.
        long a = id(), b = a + 10, user = a + 20;
        // Order a+5 is in the data but not in the request, so its line must stay off the bill.
        // Purchase prices include 13% tax: 226/1.13 is 200 untaxed plus 26 tax, and 56.5/1.13 is
        // 50 plus 6.5, as the item check below expects.
        give("PebExtQueryOrdItemDetailsForSettlementAbilityService", List.of(order(a, 2, "120", "113"), order(b, 1, "60", "56.5"),
                order(a + 5, 1, "1", "1")));
        Map<String, Object> req = new HashMap<>(Map.of("makeType", 2, "receiveType", 1, "orderType", 1, "buildAction", 1, "orderSource", "1",
                "supplierId", 7001, "supplierName", "supplier co", "userId", user, "name", "tester", "ruleType", 0));
        req.putAll(Map.of("taxNo", "TAX01", "buyName", "buyer co", "invoiceCategory", 2, "invoiceType", "00", "receiveEmail", "a@b.c",
                "purchaserId", 8001, "proOrgId", 9001));
        // The split amount 282.504 is 226 + 56.5 plus 0.004, and the bill's total_charge must come
        // out as 282.5.
        req.put("splitOrderList", List.of(Map.of("amount", "282.504", "relOrderWithOrderList", List.of(
                Map.of("orderId", a, "extOrderNo", "PD" + a, "payStage", 1, "amount", 226),
                Map.of("orderId", b, "extOrderNo", "PD" + b, "payStage", 1, "amount", "56.5")))));
        // The first entry of the answer's fscOrderIds is the new bill.
        long bill = post("api.FscBillOrderCreateWithOrderAbilityService/dealCreateWithOrder", req).getJSONArray("fscOrderIds").getLongValue(0);

        // rounded to the cent, started on the invoice flow, due 30 days on
        assertThat(rows("SELECT total_charge, order_type, build_action, payee_id, payee_name, payer_id, bill_day, DATEDIFF(repayment_time, create_time),"
                + " order_state, order_flow_key FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsExactly("282.5/1/1/7001/supplier co/8001/30/30/1030/invoice_flow_key");
        // Relations keep each order's external number, pay stage and amount as sent, sorted by
        // order id.
        assertThat(rows("SELECT order_id, ext_order_no, pay_stage, amount FROM fsc_order_relation WHERE fsc_order_id = ? ORDER BY order_id", bill))
                .containsExactly(a + "/PD" + a + "/1/226", b + "/PD" + b + "/1/56.5");
        // the supplier's view: purchase amounts, tax taken out of them
        assertThat(rows("SELECT order_id, order_item_id, sku_id, num, price, amt, tax_amt, untax_amt, sku_full_catalog FROM fsc_order_item"
                + " WHERE fsc_order_id = ? ORDER BY order_id", bill)).containsExactly(
                a + "/" + (a + 1) + "/" + (a + 2) + "/2/113/226/26/200/office/desk/pen",
                b + "/" + (b + 1) + "/" + (b + 2) + "/1/56.5/56.5/6.5/50/office/desk/pen");
        // The invoice header takes buyer, tax number and category 2 from the request, and the
        // requesting user as bill_oper_id.
        assertThat(rows("SELECT buy_name, tax_no, invoice_category, bill_oper_id FROM fsc_order_invoice WHERE fsc_order_id = ?", bill))
                .containsExactly("buyer co/TAX01/2/" + user);
        // The bill gets exactly one invoice rule, with data_flag and elec_flag both 1.
        assertThat(rows("SELECT data_flag, elec_flag FROM fsc_invoice_rule WHERE fsc_order_id = ?", bill)).containsExactly("1/1");
    }

    @Test
    void autoSettleConsumerBillsTheSuppliersPayDetailsToTheOperatorAndMakesItsAdvancePayable() {
        // Ids from supplier: orders a and b, operator supplier+30, pre-settle row supplier+40.
        long supplier = id(), a = supplier + 10, b = supplier + 20, operator = supplier + 30, pre = supplier + 40;
        // Two pay details of this supplier and one of supplier+1, which must stay off the bill.
        // The bill's relation amounts 226 and 56.5 are these totalFee values divided by 10,000.
        give("UocOrderCashToBeSettledQueryAbilityService", List.of(
                Map.of("supNo", String.valueOf(supplier), "orderId", a, "payDetailId", a + 7, "payStage", 1, "totalFee", 2_260_000),
                Map.of("supNo", String.valueOf(supplier), "orderId", b, "payDetailId", b + 7, "payStage", 1, "totalFee", 565_000),
                Map.of("supNo", String.valueOf(supplier + 1), "orderId", b + 1, "payDetailId", b + 8, "payStage", 1, "totalFee", 10_000)));
        give("PebExtQueryOrdItemDetailsForSettlementAbilityService", List.of(order(a, 2, "120", "113"), order(b, 1, "60", "56.5")));
        // Only order a has main-order detail; its supplier and operator names become payee_name
        // and payer_name, with payer_id the operator.
        give("PebExtMainOrderDetailQueryAbilityService", List.of(Map.of("orderId", a, "ordStakeholderRspBO", Map.of("supNo", String.valueOf(supplier),
                "supName", "supplier W", "proNo", String.valueOf(operator), "proName", "operator W", "proAccount", "77", "proAccountName", "book W"))));
        // The operator org's invoice title and taxpayer id become the invoice's buy_name and
        // tax_no, and class 2 its category.
        give("UmcQryMainAccountInvocieAndAddressByOrgIdAbilityService", List.of(Map.of("orgId", operator,
                "accountInvoiceBO", Map.of("invoiceTitle", "operator W", "taxpayerId", "TX" + operator, "invoiceType", "00", "invoiceClass", "2"),
                "umcInvoiceAddressBO", Map.of("contactNameWeb", "receiver", "addrDesc", "addr W", "tel", "123", "elcInvoiceEmail", "w@b.c"))));
        // Pre-settle row in status 1 for this supplier and batch 1; the consumer writes its result
        // and the bill id back into it.
        jdbc.update("INSERT INTO fsc_auto_settle_pre (pre_id, org_id, settle_type, batch_no, pre_status, create_date) VALUES (?, ?, 1, 1, 1, NOW())",
                pre, supplier);

        // Calls the consumer's onMessage with a ProxyMessage whose JSON body names supplier, batch
        // and pre id, instead of sending through a queue.
        context.getBean(com.zenronix.fsc.bill.consumer.FscAutoSettleWithOrderConsumer.class).onMessage(new ProxyMessage("T", "*",
                JSON.toJSONString(Map.of("supplierId", supplier, "batchNo", 1, "preId", pre))));

        Map<String, Object> done = jdbc.queryForMap("SELECT pre_status, execute_result, fsc_order_id FROM fsc_auto_settle_pre WHERE pre_id = ?", pre);
        // execute_result must hold the consumer's success text.
        assertThat(done.get("execute_result")).isEqualTo("处理成功");
        // The bill id is read back from the pre row; casting to Number accepts whichever integer
        // type the driver returns.
        long bill = ((Number) done.get("fsc_order_id")).longValue();
        assertThat(rows("SELECT total_charge, payee_id, payee_name, payer_id, payer_name, build_action FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsExactly("282.5/" + supplier + "/supplier W/" + operator + "/operator W/1");
        // ext_order_no holds the pay detail ids a+7 and b+7, with the pay amounts 226 and 56.5.
        assertThat(rows("SELECT ext_order_no, amount FROM fsc_order_relation WHERE fsc_order_id = ? ORDER BY order_id", bill))
                .containsExactly((a + 7) + "/226", (b + 7) + "/56.5");
        assertThat(rows("SELECT buy_name, tax_no, invoice_category FROM fsc_order_invoice WHERE fsc_order_id = ?", bill))
                .containsExactly("operator W/TX" + operator + "/2");
        // One should-pay for the full 282.5, from the operator to the supplier.
        assertThat(rows("SELECT should_pay_amount, payee_id, payer_id FROM fsc_should_pay WHERE object_id = ?", bill))
                .containsExactly("282.5/" + supplier + "/" + operator);
    }

    // --- extension bill invoices uploaded as a sheet ---

    @Test
    void invoiceSheetUploadWritesEachInvoiceWithItsBillLinesAndMovesTheBillOn() throws IOException {
        // Ids from bill: lines +1/+2, order items +3/+4, orders +5/+6, acceptance orders +7/+8.
        long bill = id(), line1 = bill + 1, line2 = bill + 2, item1 = bill + 3, item2 = bill + 4;
        // The bk_ tables hold the bill, its rule, lines, invoice headers and receiving address
        // that the uploaded rows are matched against.
        jdbc.update("INSERT INTO bk_fsc_order (fsc_order_id, order_no, order_state, order_source, order_type, make_type, receive_type, supplier_id,"
                + " total_charge) VALUES (?, ?, 1001, 1, 1, 2, 1, 7001, 282.5)", bill, "BK" + bill);
        jdbc.update("INSERT INTO bk_fsc_invoice_rule (fsc_order_id, elec_flag) VALUES (?, 0)", bill);
        // The specs and models sp1/m1 and sp2/m2 exist only here, so the invoice lines can only
        // get m1 and m2 from these bill lines.
        jdbc.update("INSERT INTO bk_fsc_order_item (id, fsc_order_id, order_id, order_item_id, accept_order_id, sku_id, sku_name, spec, model) VALUES"
                + " (?, ?, ?, ?, ?, 51, 'pen', 'sp1', 'm1'), (?, ?, ?, ?, ?, 52, 'paper', 'sp2', 'm2')",
                line1, bill, bill + 5, item1, bill + 7, line2, bill, bill + 6, item2, bill + 8);
        jdbc.update("INSERT INTO bk_fsc_order_invoice (fsc_order_id, order_item_id, order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES"
                + " (?, ?, ?, 'buyer co', 'T1', '00', 1), (?, ?, ?, 'buyer co', 'T1', '00', 1)", bill, item1, bill + 5, bill, item2, bill + 6);
        // addr 1 is the address the invoices' mail row must carry.
        jdbc.update("INSERT INTO bk_fsc_order_receive (fsc_order_id, receive_addr) VALUES (?, 'addr 1')", bill);
        // the bill's flow runs on the bill table
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type, receive_type, total_charge)"
                + " VALUES (?, ?, 1001, 0, ?, 2, 1, 282.5)", bill, "BK" + bill, FLOW);
        // The invoice rule whose data_status the upload sets to 1.
        jdbc.update("INSERT INTO fsc_invoice_rule (fsc_order_id, elec_flag) VALUES (?, 0)", bill);
        // The workbook goes to a temp file, and its path is passed as dataFileUrl.
        Path sheet = Files.createTempFile("invoices", ".xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(sheet)) {
            // The first sheet stays empty; the rows go in the second, under a title row at index
            // 0, so data starts at row 1.
            book.createSheet("填写说明");
            XSSFSheet rows = book.createSheet("开票明细");
            rows.createRow(0).createCell(0).setCellValue("结算单号");
            // bill no, invoice code and number, date, order, -, line "order item-bill line", sku, name, spec, unit, count, prices, amounts, rate
            String[][] lines = {
                {"BK" + bill, "C1", "N" + bill, "2026-12-01", "XS1", "", item1 + "-" + line1, "51", "pen", "", "pc", "2", "113", "100", "226", "200", "26", "0.13"},
                {"BK" + bill, "C1", "M" + bill, "2026-12-02", "XS1", "", item2 + "-" + line2, "52", "paper", "", "pc", "1", "56.5", "50", "56.5", "50", "6.5", "0.13"}};
            // Every cell is written as text, counts and amounts included.
            for (int r = 0; r < lines.length; r++) {
                XSSFRow row = rows.createRow(r + 1);
                for (int c = 0; c < lines[r].length; c++) {
                    row.createCell(c).setCellValue(lines[r][c]);
                }
            }
            // Written before the try closes the stream, so the file is complete when the upload
            // reads it.
            book.write(out);
        }
        post("extension.api.BkFscBillInvoiceUploadAbilityService/dealBillInvoiceUpload", Map.of("orderId", bill, "dataFileUrl", sheet.toString(),
                "userId", 5, "userName", "tester"));

        // one invoice a number, titled from the bill's invoice; its lines keep the bill lines' orders and models
        assertThat(rows("SELECT invoice_no, amt, untax_amt, tax_amt, bill_date, buy_name, tax_no FROM fsc_invoice WHERE fsc_order_id = ? ORDER BY amt",
                bill)).containsExactly("M" + bill + "/56.5/50/6.5/2026-12-02/buyer co/T1", "N" + bill + "/226/200/26/2026-12-01/buyer co/T1");
        // Each invoice line gets the acceptance order, order and model of the bill line named as
        // "order item-bill line" in the sheet.
        assertThat(rows("SELECT i.invoice_no, t.order_item_id, t.accept_order_id, t.order_id, t.model, t.num FROM fsc_invoice_item t"
                + " JOIN fsc_invoice i ON i.invoice_id = t.invoice_id WHERE t.fsc_order_id = ? ORDER BY t.order_item_id", bill))
                .containsExactly("N" + bill + "/" + item1 + "/" + (bill + 7) + "/" + (bill + 5) + "/m1/2", "M" + bill + "/" + item2 + "/" + (bill + 8) + "/" + (bill + 6) + "/m2/1");
        // Both invoices share one mail row addressed to addr 1.
        assertThat(rows("SELECT COUNT(DISTINCT i.mail_id), MAX(p.address) FROM fsc_invoice i JOIN fsc_invoice_post p ON p.id = i.mail_id"
                + " WHERE i.fsc_order_id = ?", bill)).containsExactly("1/addr 1");
        // The flow setting moved the bill from 1001 to 1002.
        assertThat(rows("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("1002");
        assertThat(rows("SELECT data_status FROM fsc_invoice_rule WHERE fsc_order_id = ?", bill)).containsExactly("1");
    }
}
