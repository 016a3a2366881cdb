/*
 * Seeds orders, items, applications and receipts with JdbcTemplate and drives the routes with
 * TestRestTemplate. Each test checks both the JSON answers and the rows each route changes, often
 * chaining routes so a later step works on what an earlier one made. purchaseOrder writes a free
 * order with one taxed item of the same amount. makeNotify turns the free type 01 orders of a
 * company into one notification and returns its number for the routes that follow. Template tests
 * fetch an .xls from an export route, append rows with Apache POI and upload the file as multipart
 * to the matching import route. System.nanoTime() keys keep each test's rows apart in the shared
 * database.
 */
package com.zenronix.fsc.settle;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.settle.busi.api.BusiOptionsService;
import com.zenronix.fsc.settle.busi.api.bo.BusiOptionsReqBO;

/**
 * More settle routes of the settle controllers on rows made here: invoice notifications from purchase orders (split
 * preview, make, hang up an order, fetch the invoices again, self-use list, invoice check), bill
 * applications by items (list, detail, add, submit, invoices, return), manual receipts, and the
 * export templates filled in and imported back. A new notification is sent to the supplier's
 * system, whose stand-in the program serves itself, on a port chosen before it starts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class SettleRoutesMoreTest {

    /**
     * Set before startup so the server binds a port known in advance.
     */
    private static final int PORT = freePort();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    /**
     * Port 0 obtains a free port from the operating system, and closing the socket hands it over
     * to the server.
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

    /**
     * The last test calls this service in-process rather than through a route.
     */
    @Autowired
    private BusiOptionsService options;

    private JSONObject post(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        // Any non-200 answer fails the test before the body is parsed.
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A purchase order of the electric market awaiting a notification, with one item of the same amount. */
    private void purchaseOrder(long company, long inspection, long project, String type, String amt) {
        // Every order is free (00), supplier 9001, source 2, with the given purchase type and
        // project; the inspection id doubles as order id.
        jdbc.update("INSERT INTO pay_purchase_order_info (inspection_id, order_id, source, oper_unit_no, supplier_no, purchase_no, order_amt,"
                + " order_status, order_date, purchase_sale_type, ext_order_id, purchase_order_code, purchase_project_id)"
                + " VALUES (?, ?, '2', ?, 9001, 8001, ?, '00', '2026-11-01', ?, ?, ?, ?)",
                inspection, inspection, company, new BigDecimal(amt), type, "JD" + inspection, String.valueOf(inspection), project);
        // The untaxed amount is the amount divided by 1.13, rounded half-up to cents: 113 gives
        // 100.00 and tax 13.00, and 56.5 gives 50.00 and tax 6.50.
        BigDecimal untax = new BigDecimal(amt).divide(new BigDecimal("1.13"), 2, BigDecimal.ROUND_HALF_UP);
        // The single item is free (00) with quantity 1, unit price and amount equal to the order
        // amount, and tax rate 13.
        jdbc.update("INSERT INTO pay_item_info (inspection_id, order_id, item_status, item_name, item_no, quantity, purchase_unit_price,"
                + " untax_amt, tax_amt, amount, tax_rate) VALUES (?, ?, '00', '笔', 1, 1, ?, ?, ?, ?, 13)",
                inspection, inspection, new BigDecimal(amt), untax, new BigDecimal(amt).subtract(untax), new BigDecimal(amt));
    }

    private String makeNotify(long company) {
        // the supplier's invoicing organisation, which the request to the supplier names
        jdbc.update("INSERT IGNORE INTO supplier_info (supplier_no, ac_rate_month, bill_org, sup_inv_limit) VALUES (9001, 1, 'ORG1', 1000000)");
        // Select-all over purchase type 01, with at most 5 orders and 300 per notification in one
        // group; the invoice and mail details fill the new notification.
        post("/fsc/notification/makeNotify", Map.of("maxOrderNumber", 5, "maxOrderAmt", "300", "selectAllFlag", "Y",
                "orderDateEnd", "2026-12-01", "companyId", company, "supplierNo", 9001, "groupWay", "noSplitGroup", "purchaseSaleType", "01",
                "invoiceInfo", Map.of("invoiceTitle", "采购单位甲", "invoiceType", 0, "taxpayerId", "TX1", "address", "地址", "phone", "010",
                        "bank", "银行", "account", "6222"),
                "mailAddrInfo", Map.of("name", "王五", "tel", "13800000000")));
        // Exactly one notification is expected for the company, looked up by oper_no.
        return jdbc.queryForObject("SELECT notification_no FROM bill_notification_info WHERE oper_no = ?", String.class, company);
    }

    private String orderStatus(long inspection) {
        return jdbc.queryForObject("SELECT order_status FROM pay_purchase_order_info WHERE inspection_id = ?", String.class, inspection);
    }

    private String itemStatus(long inspection) {
        return jdbc.queryForObject("SELECT item_status FROM pay_item_info WHERE inspection_id = ?", String.class, inspection);
    }

    @Test
    void splitPreviewGroupsTheOrdersByPurchaseProject() {
        long company = System.nanoTime();
        // Project 61 holds 113 and 56.5, and project 62 holds 226.
        purchaseOrder(company, company, 61, "01", "113");
        purchaseOrder(company, company + 1, 62, "01", "226");
        purchaseOrder(company, company + 2, 61, "01", "56.5");
        JSONObject answer = post("/fsc/notification/QueryNotificationSplitResult", Map.of("maxOrderNumber", 5, "maxOrderAmt", "300",
                "selectAllFlag", "Y", "orderDateEnd", "2026-12-01", "companyId", company, "supplierNo", 9001, "groupWay", "purchaseUnitGroup"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONArray groups = answer.getJSONArray("purchaseUnitGroupBoList");
        assertThat(groups).hasSize(2);
        // Two groups: 113 + 56.5 = 169.5 for project 61 and 226 for project 62. stripTrailingZeros
        // makes 226.00 compare as the text 226.
        assertThat(groups.stream().map(g -> ((JSONObject) g).getBigDecimal("orderAmt").stripTrailingZeros().toPlainString()))
                .containsExactlyInAnyOrder("169.5", "226");
    }

    @Test
    void aNotificationTakesTheOrdersThenHangingOneTakesItsAmountOut() {
        long company = System.nanoTime();
        purchaseOrder(company, company, 61, "01", "100");
        purchaseOrder(company, company + 1, 61, "01", "50");
        // The third order has purchase type 02, which makeNotify's filter on 01 leaves out.
        purchaseOrder(company, company + 2, 61, "02", "30");
        String notification = makeNotify(company);
        // The notification amount is 100 + 50 = 150.
        assertThat((BigDecimal) jdbc.queryForObject("SELECT amt FROM bill_notification_info WHERE notification_no = ?", BigDecimal.class, notification))
                .isEqualByComparingTo("150");
        // Taken orders and their items move to 01, while the type 02 order stays free at 00.
        assertThat(orderStatus(company)).isEqualTo("01");
        assertThat(itemStatus(company + 1)).isEqualTo("01");
        assertThat(orderStatus(company + 2)).isEqualTo("00");

        // Hanging up the order of 50 sets it to 04, frees its item back to 00 and lowers the
        // notification to 150 - 50 = 100.
        post("/fsc/notification/HandUpOrder", Map.of("inspectionIds", List.of(company + 1)));
        assertThat(orderStatus(company + 1)).isEqualTo("04");
        assertThat(itemStatus(company + 1)).isEqualTo("00");
        assertThat(jdbc.queryForObject("SELECT amt FROM bill_notification_info WHERE notification_no = ?", BigDecimal.class, notification))
                .isEqualByComparingTo("100");
    }

    @Test
    void selfUseListShowsOnlyTheSelfUseOrdersWithTheirItems() {
        long company = System.nanoTime();
        purchaseOrder(company, company, 61, "01", "100");
        // Only this second order has purchase type 02, the one kind the self-use list shows.
        purchaseOrder(company, company + 1, 61, "02", "56.5");
        JSONObject answer = post("/fsc/notification/QueryPayPurOrderSelfUse", Map.of("orderDateEnd", "2026-12-01", "companyId", company, "pageNo", 1, "pageSize", 10));
        JSONArray rows = answer.getJSONArray("rows");
        assertThat(rows).hasSize(1);
        // inspectionId comes back as text, and the order carries its single item.
        assertThat(rows.getJSONObject(0).getString("inspectionId")).isEqualTo(String.valueOf(company + 1));
        assertThat(rows.getJSONObject(0).getJSONArray("itemInfos")).hasSize(1);
        // totalAmt sums the listed orders, here just 56.5.
        assertThat(answer.getBigDecimal("totalAmt")).isEqualByComparingTo("56.5");
    }

    /**
     * Builds a multipart body with a single part named file that holds the given bytes.
     */
    private static HttpEntity<MultiValueMap<String, Object>> upload(String fileName, byte[] content) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // ByteArrayResource reports no file name by default. Overriding getFilename makes Spring
        // send the part as an uploaded file with that name.
        form.add("file", new ByteArrayResource(content) {
            @Override
            public String getFilename() {
                return fileName;
            }
        });
        return new HttpEntity<>(form, headers);
    }

    /** Downloads a template, writes the rows under its title row on the given sheet, gives the file back. */
    private byte[] fillTemplate(String path, int sheetIndex, String[]... rows) throws IOException {
        // The template arrives from the export route as raw bytes and is opened as an .xls (HSSF)
        // workbook.
        ResponseEntity<byte[]> template = rest.getForEntity(path, byte[].class);
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(template.getBody())); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = wb.getSheetAt(sheetIndex);
            // Rows go after the last row already on the sheet, so the template's title rows stay
            // in place.
            int next = sheet.getLastRowNum() + 1;
            for (String[] values : rows) {
                Row row = sheet.createRow(next++);
                for (int c = 0; c < values.length; c++) {
                    // Every cell is written as text, numbers and dates included.
                    row.createCell(c).setCellValue(values[c]);
                }
            }
            wb.write(out);
            return out.toByteArray();
        }
    }

    @Test
    void invoicesImportedFromTheFilledTemplateAreCheckedThenFetchedAgain() throws IOException {
        long company = System.nanoTime();
        // Orders of 226 and 113 go onto one notification.
        purchaseOrder(company, company, 61, "01", "226");
        purchaseOrder(company, company + 1, 61, "01", "113");
        String notification = makeNotify(company);
        // Sheet 1 gets one invoice per order: notification number, invoice kind, code, number,
        // date, then amount, untaxed and tax amounts, with 226 = 200 + 26 and 113 = 100 + 13.
        byte[] book = fillTemplate("/fsc/export/invoiceTemplate", 1,
                new String[]{notification, "增值税专用发票", "3200001", notification + "A", "2026-12-01", "226.00", "200.00", "26.00"},
                new String[]{notification, "增值税专用发票", "3200001", notification + "B", "2026-12-02", "113.00", "100.00", "13.00"});
        // Only the body's respCode is checked here, not the HTTP status.
        ResponseEntity<String> imported = rest.postForEntity("/fsc/import/invoiceInfo", upload("invoices.xls", book), String.class);
        assertThat(JSONObject.parseObject(imported.getBody()).getString("respCode")).isEqualTo("0000");
        // After the import, the order moves from 01 to 02.
        assertThat(orderStatus(company)).isEqualTo("02");

        JSONObject check = post("/fsc/notification/invoiceVerify", Map.of("notificationNo", notification, "companyId", company, "signMode", 0));
        // Two orders and two invoices, an invoice total of 226 + 113 = 339, and every summary
        // marked matched.
        assertThat(check.getInteger("orderCount")).isEqualTo(2);
        assertThat(check.getInteger("invoiceCount")).isEqualTo(2);
        assertThat(check.getBigDecimal("invoiceAmount")).isEqualByComparingTo("339");
        assertThat(check.getJSONArray("summaries").stream().allMatch(s -> ((JSONObject) s).getInteger("matched") == 1)).isTrue();

        // Fetching again undoes the import: the invoices are deleted, the notification turns 04,
        // the order returns to 01 and the item loses its invoice number.
        assertThat(post("/fsc/notification/ReGetInvoice", Map.of("notificationNos", List.of(notification))).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pay_invoice_info WHERE notification_no = ?", Integer.class, notification)).isZero();
        assertThat(jdbc.queryForObject("SELECT invoice_status FROM bill_notification_info WHERE notification_no = ?", String.class, notification)).isEqualTo("04");
        assertThat(orderStatus(company)).isEqualTo("01");
        assertThat(jdbc.queryForObject("SELECT invoice_no FROM pay_item_info WHERE inspection_id = ?", String.class, company)).isNull();
    }

    @Test
    void checkSignTemplateFilledInIsImported() throws IOException {
        String a = "TZ" + System.nanoTime();
        // Sheet 0 takes a sequence number and a notification number on each row.
        byte[] book = fillTemplate("/fsc/export/checkSignTemplate", 0, new String[]{"1", a}, new String[]{"2", a + "B"});
        try {
            ResponseEntity<String> answer = rest.postForEntity("/fsc/import/checkSign", upload("checkSign.xls", book), String.class);
            assertThat(JSONObject.parseObject(answer.getBody()).getString("respCode")).isEqualTo("0000");
            // The staging rows come back in seq order, the same order they were written in.
            assertThat(jdbc.queryForList("SELECT notification_no FROM bill_notification_import_info ORDER BY seq", String.class)).containsExactly(a, a + "B");
        } finally {
            // the staging rows are numbered from 1 by every import: leave none for other tests' keys
            jdbc.update("DELETE FROM bill_notification_import_info WHERE notification_no IN (?, ?)", a, a + "B");
        }
    }

    private void saleOrder(long inspection, long operUnit, String amt) {
        // Sale orders are free (00), project 6001 and supplier 9001. purchase_order_id and
        // order_id equal the inspection id, and the code is SO plus it.
        jdbc.update("INSERT INTO sale_order_info (inspection_id, order_id, order_status, order_amt, purchase_order_id, sale_order_code, source,"
                + " purchase_project_id, supplier_no, supplier_name, purchase_no, purchase_name, oper_unit_no, oper_unit_name, order_date)"
                + " VALUES (?, ?, '00', ?, ?, ?, '2', 6001, 9001, '供应商甲', 8001, '采购单位甲', ?, '经营单位甲', '2026-11-10')",
                inspection, inspection, new BigDecimal(amt), inspection, "SO" + inspection, operUnit);
    }

    private void saleItem(long seq, long inspection, String name, String quantity, String amount, int taxRate) {
        // seq is given explicitly so a test can name the item when applying; nothing is applied
        // yet.
        jdbc.update("INSERT INTO sale_item_info (seq, inspection_id, order_id, purchase_order_id, item_status, sku_name, item_no, quantity, amount,"
                + " quantity_applied, amount_applied, tax_rate, sale_order_code) VALUES (?, ?, ?, ?, '00', ?, '1', ?, ?, 0, 0, ?, ?)",
                seq, inspection, inspection, inspection, name, new BigDecimal(quantity), new BigDecimal(amount), taxRate, "SO" + inspection);
    }

    @Test
    void billApplicationByItemsSplitsByTaxRateTakesPartOfAnItemAndIsSubmitted() {
        long a = System.nanoTime();
        long b = a + 1;
        long operUnit = a + 2;
        saleOrder(a, operUnit, "300");
        saleOrder(b, operUnit, "120");
        // Order a has two 13% items, 2 units for 100 and 4 for 200, and order b has one 6% item, 3
        // units for 120, all under operating unit a+2.
        saleItem(a, a, "笔", "2", "100", 13);
        saleItem(a + 10, a, "墨", "4", "200", 13);
        saleItem(b, b, "纸", "3", "120", 6);

        // Both orders await a bill, and together they hold three items.
        JSONObject list = post("/fsc/billApply/queryNeedTicketList", Map.of("isOperUnit", "1", "companyId", operUnit, "pageNo", 1, "pageSize", 10));
        assertThat(list.getInteger("recordsTotal")).isEqualTo(2);
        JSONObject items = post("/fsc/billApply/querySaleOrderInfo", Map.of("inspectionIds", List.of(a, b), "pageNo", 1, "pageSize", 10));
        assertThat(items.getInteger("recordsTotal")).isEqualTo(3);

        // Applying 1 of the 2 units of seq a gives 100 / 2 = 50, and all 3 units of seq b give
        // 120. The two tax rates end up in two applications.
        post("/fsc/billApply/addBillApplyInfoByItems", Map.of("userId", 5, "invoiceInfo", Map.of("invoiceTitle", "采购单位甲", "invoiceType", 0),
                "mailAddrInfo", Map.of("name", "李四"), "detailInfoList", List.of(Map.of("seq", a, "quantityApply", 1), Map.of("seq", b, "quantityApply", 3))));
        // Ordered by amount, so the application of 50 comes first.
        List<Map<String, Object>> applications = jdbc.queryForList("SELECT apply_no, amt, bill_status FROM bill_apply_info WHERE oper_unit_no = ? ORDER BY amt", operUnit);
        assertThat(applications).hasSize(2);
        assertThat((BigDecimal) applications.get(0).get("amt")).isEqualByComparingTo("50");
        assertThat((BigDecimal) applications.get(1).get("amt")).isEqualByComparingTo("120");
        // The partly applied item stays free with quantity_applied 1. containsEntry uses
        // BigDecimal.equals, so the six-decimal scale must match too.
        assertThat(jdbc.queryForMap("SELECT item_status, quantity_applied FROM sale_item_info WHERE seq = ?", a))
                .containsEntry("item_status", "00").containsEntry("quantity_applied", new BigDecimal("1.000000"));
        // Order b, fully applied, moves to 01.
        assertThat(jdbc.queryForObject("SELECT order_status FROM sale_order_info WHERE inspection_id = ?", String.class, b)).isEqualTo("01");

        String applyNo = (String) applications.get(0).get("apply_no");
        // Submitting moves the application to status 02.
        assertThat(post("/fsc/billApply/applyBillApply", Map.of("applyNo", applyNo, "userId", 6)).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT bill_status FROM bill_apply_info WHERE apply_no = ?", String.class, applyNo)).isEqualTo("02");
        // A second submit of the same application is refused with a 500.
        ResponseEntity<String> again = rest.postForEntity("/fsc/billApply/applyBillApply", Map.of("applyNo", applyNo), String.class);
        assertThat(again.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    @Test
    void saleOrderDetailCarriesItsPurchaseOrderAndItems() {
        long inspection = System.nanoTime();
        saleOrder(inspection, inspection, "300");
        saleItem(inspection, inspection, "笔", "2", "100", 13);
        saleItem(inspection + 1, inspection, "墨", "4", "200", 13);
        // A purchase order with the same inspection id supplies extOrderId to the detail.
        jdbc.update("INSERT INTO pay_purchase_order_info (inspection_id, order_id, source, ext_order_id) VALUES (?, ?, '2', ?)", inspection, inspection, "JD" + inspection);
        JSONObject detail = post("/fsc/billApply/queryNeedTicketDetail", Map.of("inspectionId", inspection));
        assertThat(detail.getJSONObject("saleOrderInfo").getString("extOrderId")).isEqualTo("JD" + inspection);
        assertThat(detail.getJSONArray("saleItemList")).hasSize(2);
    }

    @Test
    void invoicedApplicationListsItsInvoicesAndPreparesTheirReturn() {
        long operUnit = System.nanoTime();
        String applyNo = "BA" + operUnit;
        // An application in status 06 for 50, with one invoice of 50 = 44.25 + 5.75.
        jdbc.update("INSERT INTO bill_apply_info (apply_no, bill_status, oper_unit_no, oper_unit_name, supplier_name, invoce_name, tax_no, invoice_type,"
                + " invoice_classes, amt, apply_type) VALUES (?, '06', ?, '经营单位甲', '供应商甲', '采购单位甲', 'TX1', '2', '02', 50, '02')", applyNo, operUnit);
        jdbc.update("INSERT INTO sale_invoice_info (invoice_code, invoice_no, amt, invoice_date, tax_amt, untax_amt, invoice_status, apply_no)"
                + " VALUES ('C1', ?, 50, '2026-12-05', 5.75, 44.25, '02', ?)", "I" + operUnit, applyNo);

        JSONObject invoices = post("/fsc/billApply/queryDetailBillApplyInvoice", Map.of("applyNo", applyNo, "pageNo", 1, "pageSize", 10));
        // isExistsInvoice 1 marks that the application has invoices.
        assertThat(invoices.getString("isExistsInvoice")).isEqualTo("1");
        assertThat(invoices.getJSONArray("rows").getJSONObject(0).getString("invoiceNo")).isEqualTo("I" + operUnit);

        // Returning answers a bill number and the invoices to return, here the single one of 50.
        JSONObject returned = post("/fsc/billApply/returnInvoice", Map.of("applyNo", applyNo, "name", "王五", "orgName", "经营单位甲"));
        assertThat(returned.getString("respCode")).isEqualTo("0000");
        assertThat(returned.getString("billNo")).isNotBlank();
        assertThat(returned.getJSONArray("invoices")).hasSize(1);
        assertThat(returned.getJSONArray("invoices").getJSONObject(0).getBigDecimal("amt")).isEqualByComparingTo("50");
    }

    @Test
    void manualReceiptIsFoundByItsNumberWithItsReceiptLink() {
        long seq = System.nanoTime();
        // The receipt file name is r<seq>.pdf. The route answers it as receiptUrl with more in
        // front, so only the end is checked.
        jdbc.update("INSERT INTO advance_receive (seq, tran_amt, rec_type, status, source, receipt) VALUES (?, 500.00, '1', '1', '2', ?)", seq, "r" + seq + ".pdf");
        JSONArray rows = post("/fsc/billApply/queryhandmadeCollectionByIdService", Map.of("seq", seq)).getJSONArray("rows");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getBigDecimal("tranAmt")).isEqualByComparingTo("500");
        assertThat(rows.getJSONObject(0).getString("receiptUrl")).endsWith("r" + seq + ".pdf");
    }

    @Test
    void optionListOfAnEnumGroupNamesEachOfItsCodes() {
        BusiOptionsReqBO req = new BusiOptionsReqBO();
        req.setGroupName("InvoiceType");
        // The InvoiceType group lists exactly the codes 1 and 2, in that order.
        assertThat(options.optionList(req).getOptions()).extracting(option -> option.get("code")).containsExactly("1", "2");
    }
}
