package com.zenronix.fsc.platform;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Jobs that need the data of the platform's other services, given to their stand-ins as files of
 * a folder (standin.data-dir) and as settings: a pay bill over the sale vouchers of the order
 * centre, the budget template over the user centre's departments, invoice sign on the
 * configuration centre's checks, and cancel invoicing through the workflow's branch. The program
 * runs on a port chosen before it starts, as the files it stores are linked through it.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PlatformStandInJobsTest {

    /**
     * Every service path is appended to this prefix.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";

    /**
     * Computed at class load, before DynamicPropertySource runs, so the same value reaches
     * server.port and the URL check in the budget test.
     */
    private static final int PORT = freePort();

    /**
     * One folder per class run; files written by give stay there for the later tests of the class.
     */
    private static final Path DATA = folder();

    /**
     * Properties added here are read when the context is built, which comes after PORT and DATA
     * are set.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * The port is read from a socket bound to 0 and released before the application binds it.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A static field initializer cannot throw checked exceptions, so the IOException is wrapped.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Fails with the body as the message on any non-200 status, then parses the body.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in of the service, as its file in the data folder. */
    private static void give(String service, Object records) {
        // The file is named after the service, e.g.
        // UocSalesSingleDetailsListQueryAbilityService.json, and is replaced on each call.
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Sale and purchase fees get the same value, and the id is sent as a string.
     */
    private static Map<String, Object> item(long id, String saleFee) {
        return Map.of("orderItemId", String.valueOf(id), "saleFeeMoney", saleFee, "purchaseFeeMoney", saleFee);
    }

    /** A sale voucher of the order centre: one child order holding the items. */
    private static Map<String, Object> voucher(long orderId, List<Map<String, Object>> items) {
        // The voucher id is orderId+1, so callers keep b = a+10 and item ids at +2 and +3 to avoid
        // clashes.
        return Map.of("orderId", String.valueOf(orderId), "saleVoucherId", String.valueOf(orderId + 1), "saleVoucherNo", "XS" + orderId,
                "childOrderList", List.of(Map.of("orderId", String.valueOf(orderId), "orderItemList", items)));
    }

    /** Two should-pays of 50.00 to one payee, one a sale voucher, with the payee's account. */
    private List<Map<String, Object>> shouldPays(long a, long b) {
        // One id serves as payee, merchant and supplier id, so the should-pays and the account row
        // point at the same payee.
        long payee = System.nanoTime();
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, payee_account_name, payee_bank_account, payee_bank_name, supplier_id)"
                + " VALUES (?, ?, '供应商甲', '6222000011112222', '工商银行', ?)", payee, payee, payee);
        List<Map<String, Object>> items = new ArrayList<>();
        for (long order : new long[] {a, b}) {
            // Each should-pay is 50 with 0 paid and 50 to pay, and its order id doubles as object
            // id and order code; the returned item asks for the whole 50.
            long id = System.nanoTime();
            jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id,"
                    + " order_code_str, should_pay_amount, paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type)"
                    + " VALUES (?, ?, 6, 2, ?, ?, ?, ?, 50, 0, 0, 50, 1, 11, ?, 3)", id, "YF" + id, order, "XS" + order, order, "XS" + order, payee);
            items.add(Map.of("shouldPayId", id, "shouldPayNo", "YF" + id, "payAmount", 50));
        }
        return items;
    }

    private Map<String, Object> payRequest(List<Map<String, Object>> items) {
        // Copied into a HashMap because Map.of is immutable and callers such as the create-and-pay
        // test add keys.
        Map<String, Object> req = new HashMap<>(Map.of("sysTenantId", 1104853665419067393L, "userId", 1L, "name", "测试员", "orgId", 100L,
                "orgName", "采购部", "companyId", 10L, "companyName", "采购公司", "fscOrderPayItemBOS", items));
        return req;
    }

    private Map<Long, String> paidItems(long a, long b) {
        Map<Long, String> paid = new HashMap<>();
        // Keyed by order item id, with amounts stripped so 30.00 becomes "30"; a second row for
        // the same item would overwrite the first.
        jdbc.queryForList("SELECT order_item_id, pay_amount FROM fsc_order_pay_detail WHERE order_id IN (?, ?)", a, b)
                .forEach(row -> paid.put(((Number) row.get("order_item_id")).longValue(), ((BigDecimal) row.get("pay_amount")).stripTrailingZeros().toPlainString()));
        return paid;
    }

    @Test
    void payBillSharesItsAmountOverTheItemsOfTheGivenSaleVouchers() {
        long a = System.nanoTime();
        long b = a + 10;
        // Each voucher's items add up to its should-pay of 50: 30+20 for a and 40+10 for b.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(
                voucher(a, List.of(item(a + 2, "30.00"), item(a + 3, "20.00"))),
                voucher(b, List.of(item(b + 2, "40.00"), item(b + 3, "10.00")))));

        JSONObject answer = post("ability.api.FscPayBillCreateAbilityService/dealPayBillCreate", payRequest(shouldPays(a, b)));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // The first id in fscOrderIds is taken as the bill.
        long bill = answer.getJSONArray("fscOrderIds").getLong(0);
        // 100 is the two should-pays of 50 together.
        assertThat(jdbc.queryForObject("SELECT total_charge FROM fsc_order WHERE fsc_order_id = ?", BigDecimal.class, bill)).isEqualByComparingTo("100");
        // Each item is paid exactly its sale fee, so the 50 of each should-pay is shared by the
        // items' own amounts.
        assertThat(paidItems(a, b)).isEqualTo(Map.of(a + 2, "30", a + 3, "20", b + 2, "40", b + 3, "10"));
    }

    @Test
    void createAndPayOpensThePayOrderOfTheNewBill() {
        long a = System.nanoTime();
        long b = a + 10;
        // A different split (25+25, 45+5) from the pay-bill test, still 50 per voucher.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(
                voucher(a, List.of(item(a + 2, "25.00"), item(a + 3, "25.00"))),
                voucher(b, List.of(item(b + 2, "45.00"), item(b + 3, "5.00")))));
        Map<String, Object> req = payRequest(shouldPays(a, b));
        // The extra keys choose the operation, category, pay type, channel and method that
        // create-and-pay needs.
        req.putAll(Map.of("operType", 1, "busiCategory", 1, "payType", 3, "payChannel", "1", "payMethod", "1"));

        JSONObject answer = post("pay.ability.api.FscPayBillCreateAndPayAbilityService/dealPayBillCreateAndPay", req);

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // All four items of the two vouchers get a pay detail.
        assertThat(paidItems(a, b)).hasSize(4);
        long bill = answer.getLong("fscOrderId");
        // queryForObject needs exactly one pay order linked to the bill, holding the full 100.
        assertThat(jdbc.queryForObject("SELECT pay_amount FROM fsc_pay_order p JOIN fsc_pay_relation r ON r.pay_order_id = p.pay_order_id"
                + " WHERE r.fsc_order_id = ?", BigDecimal.class, bill)).isEqualByComparingTo("100");
    }

    @Test
    void budgetTemplateIsExportedForTheGivenDepartmentsAndImportedBack() {
        // Departments one and two belong to company sbu; the third record belongs to company sbu+9
        // and must not enter the template.
        long sbu = System.nanoTime();
        long one = sbu + 1;
        long two = sbu + 2;
        give("UmcQryBudgetDeptPageListAbilityService", List.of(
                Map.of("orgId", one, "orgName", "财务部", "sbuId", sbu, "sbuName", "预算公司"),
                Map.of("orgId", two, "orgName", "采购部", "sbuId", sbu, "sbuName", "预算公司"),
                Map.of("orgId", sbu + 3, "orgName", "别家部门", "sbuId", sbu + 9, "sbuName", "别家公司")));
        give("CrcQryDeptListByOrgIdListAbilityService", List.of(
                Map.of("orgId", one, "orgName", "财务部", "orgTreePath", "1-" + one, "orgFullName", "预算公司/财务部", "sbuId", sbu, "sbuOrgName", "预算公司"),
                Map.of("orgId", two, "orgName", "采购部", "orgTreePath", "1-" + two, "orgFullName", "预算公司/采购部", "sbuId", sbu, "sbuOrgName", "预算公司")));

        JSONObject exported = post("budget.ability.api.FscBudgetTemplateExportAbilityService/budgetTemplateExport",
                Map.of("budgetYear", "2033", "orgId", sbu, "userId", 1L, "sysTenantId", 1L));
        assertThat(exported.getString("respCode")).as(exported.toJSONString()).isEqualTo("0000");
        // The link is built on PORT, which is why the port is chosen before the application
        // starts.
        assertThat(exported.getString("url")).startsWith("http://127.0.0.1:" + PORT + "/files/");
        byte[] file = rest.getForObject(exported.getString("url"), byte[].class);
        List<Map<String, Object>> rows = templateRows(file);
        // 24 rows is two departments with twelve periods each, the same twelve the import check
        // counts.
        assertThat(rows).hasSize(24);

        // The rows read back from the file are sent as they are, each with 100.00.
        JSONObject imported = post("budget.ability.api.FscBudgetTemplateImportAbilityService/budgetTemplateImport",
                Map.of("userId", 1L, "name", "导入员", "sysTenantId", 1L, "budgetTemplateImport", rows));

        assertThat(imported.getString("respCode")).as(imported.toJSONString()).isEqualTo("0000");
        assertThat(imported.getJSONArray("failReasonList")).isEmpty();
        // Budget items are counted per department; both must have twelve, one per imported row.
        assertThat(jdbc.queryForList("SELECT d.budget_department_id, COUNT(*) n FROM fsc_budget_detail d JOIN fsc_budget_item i"
                + " ON i.budget_detail_id = d.budget_detail_id WHERE d.budget_department_id IN (?, ?) GROUP BY d.budget_department_id", one, two))
                .extracting(row -> ((Number) row.get("n")).intValue()).containsExactly(12, 12);
        // A second export for the same year and company must now return this description, as both
        // departments already have budgets.
        JSONObject again = post("budget.ability.api.FscBudgetTemplateExportAbilityService/budgetTemplateExport",
                Map.of("budgetYear", "2033", "orgId", sbu, "userId", 1L, "sysTenantId", 1L));
        assertThat(again.getString("respDesc")).isEqualTo("暂无需要创建预算的部门");
    }

    /** The template's rows as the import reads them, each department period given 100.00. */
    private static List<Map<String, Object>> templateRows(byte[] file) {
        // Reading starts at sheet row index 2, the third row, and gluttonLineNum is r+1, so index
        // 2 is reported as line "3".
        List<Map<String, Object>> rows = new ArrayList<>();
        try (org.apache.poi.xssf.usermodel.XSSFWorkbook book = new org.apache.poi.xssf.usermodel.XSSFWorkbook(new java.io.ByteArrayInputStream(file))) {
            org.apache.poi.ss.usermodel.Sheet sheet = book.getSheetAt(0);
            // DataFormatter returns each cell as the text it shows, so numeric ids come back as
            // plain strings.
            org.apache.poi.ss.usermodel.DataFormatter text = new org.apache.poi.ss.usermodel.DataFormatter();
            for (int r = 2; r <= sheet.getLastRowNum(); r++) {
                org.apache.poi.ss.usermodel.Row row = sheet.getRow(r);
                Map<String, Object> line = new HashMap<>();
                line.put("gluttonLineNum", String.valueOf(r + 1));
                line.put("budgetYear", text.formatCellValue(row.getCell(0)));
                line.put("spaceName", text.formatCellValue(row.getCell(1)));
                line.put("budgetOrgName", text.formatCellValue(row.getCell(2)));
                line.put("budgetDepartmentName", text.formatCellValue(row.getCell(3)));
                // Column 4 is not read; every row is given 100.00 instead.
                line.put("originSpaceBudget", "100.00");
                line.put("budgetDepartmentId", text.formatCellValue(row.getCell(5)));
                line.put("spaceId", text.formatCellValue(row.getCell(6)));
                rows.add(line);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rows;
    }

    @Test
    void invoiceSignRunsOnTheConfiguredChecksAndSignsTheBill() {
        // order = bill+1, the accept order is order+1 and the sale item order+2, keeping every id
        // apart from the bill's own relation (bill+5) and item (bill+6).
        long bill = System.nanoTime();
        long order = bill + 1;
        // The bill starts at state 1002 and must reach 1003 once signed.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, settle_type, receive_type, order_source,"
                + " busi_category, total_charge) VALUES (?, ?, 1002, 0, 'invoice_flow_key', 1, 1, 1, 0, 100)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, order_id, accept_order_id, fsc_order_id) VALUES (?, ?, ?, ?)", bill + 5, order, order + 1, bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_id, order_item_id, amt, num) VALUES (?, ?, ?, ?, ?, 100, 1)",
                bill + 6, bill, order + 1, order, order + 2);
        // Copied into HashMaps because item and voucher return immutable maps.
        Map<String, Object> saleItem = new HashMap<>(item(order + 2, "100.00"));
        saleItem.putAll(Map.of("downLeaveInvoiceNum", 1, "downLeaveInvoiceAmt", 100, "sellingPrice", "100", "purchasingPrice", "100",
                "purchaseCount", "1", "returnCount", "0", "refuseCount", "0", "tax", "13"));
        Map<String, Object> sale = new HashMap<>(voucher(order, List.of(saleItem)));
        // relId ties the voucher to the bill, and the child order list is replaced so the child
        // carries a sale fee of 100.00.
        sale.putAll(Map.of("relId", String.valueOf(bill), "orderType", "1", "childOrderList",
                List.of(Map.of("orderId", String.valueOf(order), "saleFeeMoney", "100.00", "orderItemList", List.of(saleItem)))));
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(sale));

        // The compare result sends zero for every margin.
        JSONObject answer = post("bill.ability.api.FscBillOrderInvoiceSignAbilityService/dealOrderInvoiceSign", Map.of("orderId", bill,
                "userId", 1L, "name", "签收员", "invoiceCmpResult", Map.of("untaxAmtMargin", 0, "taxMargin", 0, "amountMargin", 0,
                        "itemNumMargin", 0, "cmpResultStr", "111111111")));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1003);
    }

    @Test
    void cancelInvoicingTakesTheBillBackToBeInvoiced() {
        long bill = System.nanoTime();
        // The bill starts at 1002; cancelling must bring it back to 1001.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source)"
                + " VALUES (?, ?, 1002, 0, 'invoice_flow_key', 0, 1)", bill, "JS" + bill);

        JSONObject answer = post("bill.ability.api.FscBillSendSaleFscOrderCancelAbilityService/sendSaleFscOrderCancel", Map.of("fscOrderId", bill));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1001);
    }

    @Test
    void payableOfASaleOrderIsWrittenUnderANewSerialNumber() {
        // Nothing is seeded; the service writes the payable from the request alone.
        long order = System.nanoTime();

        JSONObject answer = post("bill.ability.api.FscLianDongNeedPayCreateAbilityService/createNeedPay", Map.of("needPayBoList", List.of(
                Map.of("saleOrderId", order, "saleOrderNo", "SO" + order, "payOrderType", 1, "createOperId", 1, "needPayType", 1,
                        "needPayOrderType", 1, "forwardOrBackward", 1, "supplierId", 77, "supplierName", "供应商甲", "needPayMoney", "120.50"))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // queryForMap needs exactly one row, so the sale order id must be stored as
        // purchase_order_id once.
        Map<String, Object> payable = jdbc.queryForMap("SELECT need_pay_code, need_pay_money FROM fsc_need_pay WHERE purchase_order_id = ?", order);
        assertThat((String) payable.get("need_pay_code")).isNotBlank();
        // The money is compared by value, so the column's scale does not matter.
        assertThat((BigDecimal) payable.get("need_pay_money")).isEqualByComparingTo("120.50");
    }
}
