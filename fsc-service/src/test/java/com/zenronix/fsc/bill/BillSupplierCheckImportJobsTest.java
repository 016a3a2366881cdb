package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.ability.api.FscBillSupplierCheckImportAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillSupplierCheckImportAbilityReqBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Bill jobs from the started program on rows and index documents the test makes: a supplier's
 * check sheet (an order row, its line header and its lines, order after order) imported by both copies of the supplier
 * check import, the REST ability (the sheet's path in the file store) and the HSF provider (its address). The sheet's
 * acceptance orders are found by number in the sale-order index; each gets a check result, equal (1) where the
 * amounts and line counts agree, and its lines.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillSupplierCheckImportJobsTest {

    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";
    private static final int PORT = freePort();
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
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
            return Files.createTempDirectory("bill-supplier-check-import-data");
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

    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** An accepted sale order of the index, numbered YS<id>, with one line of {@code num} pieces of sku 501 at 50.00. */
    private void putSaleOrder(long id, int num) {
        Map<String, Object> item = Map.of("saleOrderItemId", id + 5, "skuId", "501", "skuName", "paper", "acceptanceCount", num,
                "deliveryCount", num, "salePrice", 55, "purchasePrice", 50, "tax", 13, "inspPurchaseFee", 50 * num);
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", id, "saleOrderNo", "YS" + id, "saleOrderNoExt", "EC" + id,
                "saleOrderState", "XS_YS_YS", "createTime", System.currentTimeMillis(), "modelSettle", 2, "totalInspPurchaseFee", 50 * num,
                "totalInspSaleFee", 55 * num, "saleStakeholder", Map.of("supId", "7001", "supName", "supplier", "purOrgId", "8001",
                        "purCompanyId", "8001", "purCompanyName", "buyer co")));
        doc.put("saleItemList", List.of(item));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + id + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSONObject.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    /** The supplier's check sheet (all text cells, data from the third row), stored in the file store; its path there. */
    private String checkSheet(String name, String[]... rows) throws IOException {
        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            XSSFSheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("供应商对账单");
            String[] head = {"序号", "下单时间", "订单编号", "验收单号", "验收单金额（元）", "供应商可结算金额（元）"};
            XSSFRow header = sheet.createRow(1);
            for (int j = 0; j < head.length; j++) {
                header.createCell(j).setCellValue(head[j]);
            }
            for (int i = 0; i < rows.length; i++) {
                XSSFRow row = sheet.createRow(i + 2);
                for (int j = 0; j < rows[i].length; j++) {
                    row.createCell(j).setCellValue(rows[i][j]);
                }
            }
            book.write(xlsx);
        }
        return context.getBean(FileClient.class).uploadFileByInputStream("supplier-check", name + ".xlsx", new ByteArrayInputStream(xlsx.toByteArray()));
    }

    private static final String[] SKU_HEAD = {"", "商品编码", "商品名称", "单价（元）", "数量", "供应商可结算数量", "差异原因"};

    /** Two acceptance orders of a bill: a of 2 pieces (100.00), b of 1 piece (50.00), their bill lines as the bill holds them. */
    private long billOfTwoOrders(long a, long b) {
        long bill = a + 100;
        putSaleOrder(a, 2);
        putSaleOrder(b, 1);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, supplier_id) VALUES (?, ?, 1004, 0, 150, 7001)",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_item_id, num, price, amt) VALUES"
                + " (?, ?, ?, ?, 2, 50, 100), (?, ?, ?, ?, 1, 50, 50)", bill + 1, bill, a, a + 5, bill + 2, bill, b, b + 5);
        return bill;
    }

    private List<String> results(long a, long b) {
        return jdbc.queryForList("SELECT CONCAT(ROUND(amount), '/', ROUND(other_amount), '/', status) FROM fsc_check_result"
                + " WHERE accept_order_id IN (?, ?) ORDER BY accept_order_id", String.class, a, b);
    }

    // --- supplier check import: the REST copy and the HSF provider ---

    @Test
    void aSuppliersCheckSheetIsImportedWithEachOrderAndItsLinesByBothCopies() throws IOException {
        long a = id(), b = a + 10;
        long bill = billOfTwoOrders(a, b);
        // the supplier agrees with the first order and settles 45 of the second; lines in the order's bill line counts
        String sheet = checkSheet("check" + a,
                new String[] {"1", "", "DD" + a, "YS" + a, "100", "100"}, SKU_HEAD, new String[] {"", "501", "paper", "50", "2", "2", ""},
                new String[] {"2", "", "DD" + b, "YS" + b, "50", "45"}, SKU_HEAD, new String[] {"", "501", "paper", "50", "1", "1", ""});

        post("FscBillSupplierCheckImportAbilityService/dealSupplierCheckImport", Map.of("fileUrl", sheet, "orderId", bill,
                "supplierId", 7001, "userId", 5, "userName", "tester"));

        assertThat(results(a, b)).containsExactly("100/100/1", "50/45/2");
        assertThat(jdbc.queryForList("SELECT CONCAT(accept_order_item_id, '/', ROUND(num), '/', ROUND(amount), '/', ROUND(other_num))"
                + " FROM fsc_check_result_item WHERE fsc_order_id = ? ORDER BY accept_order_id", String.class, bill))
                .containsExactly((a + 5) + "/2/100/2", (b + 5) + "/1/50/1");

        // the HSF provider reads the sheet by its address; the second order is now agreed in full
        long c = a + 20, d = a + 30;
        long other = billOfTwoOrders(c, d);
        String again = checkSheet("check" + c,
                new String[] {"1", "", "DD" + c, "YS" + c, "100", "90"}, SKU_HEAD, new String[] {"", "501", "paper", "50", "2", "2", ""},
                new String[] {"2", "", "DD" + d, "YS" + d, "50", "50"}, SKU_HEAD, new String[] {"", "501", "paper", "50", "1", "1", ""});
        FscBillSupplierCheckImportAbilityReqBO request = new FscBillSupplierCheckImportAbilityReqBO();
        request.setFileUrl("http://127.0.0.1:" + PORT + "/files/" + again);
        request.setOrderId(other);
        request.setSupplierId(7001L);
        context.getBean(FscBillSupplierCheckImportAbilityService.class).dealSupplierCheckImport(request);

        assertThat(results(c, d)).containsExactly("100/90/2", "50/50/1");
    }

    /**
     * A line the supplier settles short (2 pieces, 1 settleable) with its difference reason is taken, and an order row that ends
     * the sheet is taken with no lines, by both copies: both checks are not equal (short, and no line against the bill's one),
     * and the short line is kept with its settleable count and reason.
     */
    @Test
    void aLineSettledShortWithItsReasonAndAnOrderEndingTheSheetAreImportedByBothCopies() throws IOException {
        long a = id(), b = a + 10, c = a + 20, d = a + 30;
        long bill = billOfTwoOrders(a, b), other = billOfTwoOrders(c, d);
        String sheet = checkSheet("short" + a, new String[] {"1", "", "DD" + a, "YS" + a, "100", "50"}, SKU_HEAD,
                new String[] {"", "501", "paper", "50", "2", "1", "damaged"}, new String[] {"2", "", "DD" + b, "YS" + b, "50", "50"});
        String again = checkSheet("short" + c, new String[] {"1", "", "DD" + c, "YS" + c, "100", "50"}, SKU_HEAD,
                new String[] {"", "501", "paper", "50", "2", "1", "damaged"}, new String[] {"2", "", "DD" + d, "YS" + d, "50", "50"});

        post("FscBillSupplierCheckImportAbilityService/dealSupplierCheckImport", Map.of("fileUrl", sheet, "orderId", bill,
                "supplierId", 7001, "userId", 5, "userName", "tester"));
        FscBillSupplierCheckImportAbilityReqBO request = new FscBillSupplierCheckImportAbilityReqBO();
        request.setFileUrl("http://127.0.0.1:" + PORT + "/files/" + again);
        request.setOrderId(other);
        request.setSupplierId(7001L);
        context.getBean(FscBillSupplierCheckImportAbilityService.class).dealSupplierCheckImport(request);

        assertThat(results(a, b)).containsExactly("100/50/2", "50/50/2");
        assertThat(results(c, d)).containsExactly("100/50/2", "50/50/2");
        String lines = "SELECT CONCAT(accept_order_item_id, '/', ROUND(num), '/', ROUND(amount), '/', ROUND(other_num), '/', remark)"
                + " FROM fsc_check_result_item WHERE fsc_order_id = ?";
        assertThat(jdbc.queryForList(lines, String.class, bill)).containsExactly((a + 5) + "/2/100/1/damaged");
        assertThat(jdbc.queryForList(lines, String.class, other)).containsExactly((c + 5) + "/2/100/1/damaged");
    }
}
