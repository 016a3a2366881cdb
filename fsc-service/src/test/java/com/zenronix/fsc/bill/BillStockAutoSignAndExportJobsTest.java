/*
 * Starts the service on a free port with a temporary data directory and an export limit of two
 * records a sheet, then checks four bill jobs by their effect on the database, the file store and
 * the exported workbook. The stock and auto-sign tests first call invoicedBill. It writes a bill
 * with its relation and item rows and indexes the matching sale order document in the search
 * cluster at es.cluster.address; then the job is posted and fsc_stock rows are read back through
 * stocks. The withdrawal check-file tests each use a new tenant and either let the job fetch the
 * day's file or upload one through FileClient for it to parse. The export tests seed pay-order
 * item statistic rows and open the workbook served at the returned url with Apache POI.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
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
 * Jobs of the bill ability services (FscBatchSaveStockAbilityServiceImpl, FscBillDownAutoSignAbilityServiceImpl,
 * FscExportPayOrderItemAbilityServiceImpl, FscPayQueryWithdrawalBankCheckFileAbilityServiceImpl), from the started program on rows
 * and sale-order index documents the tests give: the stock documents of a bill, the automatic signing of a party's invoiced bills, the
 * export of pay-order items, and the bank's withdrawal check file.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillStockAutoSignAndExportJobsTest {

    /**
     * Prefix of the bill ability paths; each call appends the service interface and method.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Fixed when the class loads, so the server and the rest template agree on it.
     */
    private static final int PORT = freePort();

    private static final Path DATA = folder();

    /**
     * Runs before the context starts, so the port, the data directory and the export limit are in
     * place when the service reads its settings.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // the pay-order item export puts 2 records on a sheet
        registry.add("export.maxRows", () -> 2);
    }

    /**
     * Port 0 makes the operating system pick a free port, released when the socket closes.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TestRestTemplate rest;

    /**
     * The service's own file client, used to upload a check file to the place the job reads from
     * its attachment_url.
     */
    @Autowired
    private FileClient files;

    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * nanoTime reduced below 10^12, so ids and their offsets such as b + 100 stay under 13 digits.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Fails the test on any non-2xx status, showing the body as the message, then parses the body
     * as JSON.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode().is2xxSuccessful()).as(answer.getBody()).isTrue();
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Each query concatenates its columns into one string a row, so a check is one list
     * comparison.
     */
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    /**
     * An invoiced bill b (operations invoice the purchaser b+50, settled by acceptance) of supplier b+60, with one line of
     * 1 piece (sku b+7, 100.00) of acceptance order b+2; the index holds that sale order under the bill: bought at 90.00,
     * sold at 100.00, 13 % tax.
     */
    private void invoicedBill(long b) {
        // Bill in state 1002 whose supplier b+60 and purchaser b+50 are offsets of b, so each
        // test's parties are its own.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, settle_type, receive_type, make_type,"
                + " order_type, order_source, busi_category, total_charge, supplier_id, supplier_name, purchaser_id) VALUES"
                + " (?, ?, 1002, 0, 'invoice_flow_key', 2, 1, 3, 1, 1, 0, 100, ?, 'supplier', ?)", b, "JS" + b, b + 60, b + 50);
        // The relation links bill b to order b+1 and acceptance b+2; the bill item below carries
        // the same order and acceptance, with order item b+3 and sku b+7.
        jdbc.update("INSERT INTO fsc_order_relation (id, order_id, accept_order_id, fsc_order_id) VALUES (?, ?, ?, ?)", b + 5, b + 1, b + 2, b);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_id, order_item_id, sku_id, amt, num) VALUES (?, ?, ?, ?, ?, ?, 100, 1)",
                b + 6, b, b + 2, b + 1, b + 3, b + 7);
        // Map.of takes at most ten pairs, so the item and the document start as mutable HashMaps
        // and the remaining keys are added with putAll and put.
        Map<String, Object> item = new HashMap<>(Map.of("saleOrderItemId", b + 3, "skuId", String.valueOf(b + 7), "skuName", "paper", "unitName", "box",
                "acceptanceCount", 1.0, "deliveryCount", 1.0, "salePrice", 100.0, "purchasePrice", 90.0, "inspPurchaseFee", 90.0, "inspSaleFee", 100.0));
        item.putAll(Map.of("tax", 13, "downLeaveInvoiceNum", 1.0, "downLeaveInvoiceAmt", 100.0, "upLeaveInvoiceNum", 1.0, "upLeaveInvoiceAmt", 90.0));
        // saleOrderId is b+2, the acceptance id the bill relation uses, and fscOrderId links the
        // document back to bill b as a string.
        Map<String, Object> doc = new HashMap<>(Map.of("saleOrderId", b + 2, "orderId", b + 1, "saleOrderNo", "XS" + b, "saleOrderState", "XS_YS_YS",
                "fscOrderId", String.valueOf(b), "createTime", System.currentTimeMillis(), "modelSettle", 1, "totalInspPurchaseFee", 90.0,
                "totalInspSaleFee", 100.0, "saleStakeholder", Map.of("supId", String.valueOf(b + 60), "supName", "supplier",
                        "purCompanyId", String.valueOf(b + 50), "purCompanyName", "buyer co")));
        doc.put("saleItemList", List.of(item));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The document id is the acceptance id; refresh=true makes the document searchable at
        // once, so the job called right after can find it.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/sale_order/_doc/" + (b + 2) + "?refresh=true", HttpMethod.PUT,
                new HttpEntity<>(JSON.toJSONString(doc), headers), String.class);
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    /**
     * Stock documents of one bill as flag/total/tax/untaxed, each rounded to two places, joined by
     * commas in flag order.
     */
    private String stocks(long bill) {
        return String.join(",", rows("SELECT CONCAT(stock_flag, '/', ROUND(total_amt, 2), '/', ROUND(tax_amt, 2), '/', ROUND(untax_amt, 2)) FROM fsc_stock"
                + " WHERE fsc_order_id = ? ORDER BY stock_flag", bill));
    }

    // --- stock ---

    @Test
    void batchSaveStockWritesTheBillsInAndOutStockAtTheAcceptancePrices() {
        long b = id();
        invoicedBill(b);

        // Worked example: 13 % tax held in the 90.00 bought price is 90 − 90/1.13 ≈ 10.35, leaving
        // 79.65 untaxed, for both the in-stock and the out-stock document.
        post(BILL + "FscBatchSaveStockAbilityService/batchSaveStock", Map.of("fscOrderIds", List.of(b)));

        // an in-stock and an out-stock document of the 90.00 bought, 13 % tax in it, both to sync
        assertThat(stocks(b)).isEqualTo("1/90.00/10.35/79.65,2/90.00/10.35/79.65");
        // Both documents have sync_state 3, and their supplier and purchaser ids minus b give 60
        // and 50, the parties of invoicedBill.
        assertThat(rows("SELECT CONCAT(sync_state, '/', supplier_id - ?, '/', purchaser_id - ?) FROM fsc_stock WHERE fsc_order_id = ?", b, b, b))
                .containsExactly("3/60/50", "3/60/50");
        // its one stock item: 1 in, 1 out, none left, bought at 90.00 and sold at 100.00, linked to both documents
        String item = "SELECT CONCAT(ROUND(i.in_num), '/', ROUND(i.out_num), '/', ROUND(i.num), '/', ROUND(i.price, 2), '/', ROUND(i.sale_price, 2))"
                + " FROM fsc_stock_item i JOIN fsc_stock_relation r ON r.stock_item_id = i.id JOIN fsc_stock s ON s.id = r.stock_id"
                + " WHERE s.fsc_order_id = ? ORDER BY s.stock_flag";
        // The two joined rows are the same stock item, reached once through each document's
        // relation.
        assertThat(rows(item, b)).containsExactly("1/1/0/90.00/100.00", "1/1/0/90.00/100.00");
    }

    @Test
    void downAutoSignSignsTheListedPartysInvoicedBillAndTakesItsGoodsOutOfStock() {
        // other is a separate invoiced bill whose purchaser other+50 appears in no request entry.
        long b = id(), other = b + 100;
        invoicedBill(b);
        // the goods came in when the supplier's own bill was signed
        jdbc.update("INSERT INTO fsc_stock_item (id, accept_order_id, order_item_id, order_id, sku_id, in_num, num, out_num, amt, stock_amt)"
                + " VALUES (?, ?, ?, ?, ?, 1, 1, 0, 90, 90)", b + 8, b + 2, b + 3, b + 1, b + 7);
        // an invoiced bill of a party not listed
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, receive_type, make_type, purchaser_id) VALUES (?, ?, 1002, 0, 1, 3, ?)",
                other, "JS" + other, other + 50);

        // The first entry lists purchaser b+50 with exceptionFlag 1; the second lists no party.
        post(BILL + "FscBillDownAutoSignAbilityService/dealDownAutoSign", Map.of("userId", b, "name", "signer", "fscBillDownAutoSignInfoAbilityReqBOS",
                List.of(Map.of("exceptionFlag", "1", "reqSign", "0", "supOrPurId", b + 50), Map.of("exceptionFlag", "0", "reqSign", "1"))));

        // Only bill b moves from 1002 to 1003; the bill of the unlisted party stays at 1002.
        assertThat(rows("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", b, other)).containsExactly("1003", "1002");
        // Only an out-stock document (flag 2) is written at the 90.00 bought price; no in-stock
        // document is added next to the existing stock item.
        assertThat(stocks(b)).isEqualTo("2/90.00/10.35/79.65");
        // The existing item b+8 is taken out: out_num goes from 0 to 1 and num from 1 to 0.
        assertThat(rows("SELECT CONCAT(ROUND(in_num), '/', ROUND(out_num), '/', ROUND(num)) FROM fsc_stock_item WHERE id = ?", b + 8)).containsExactly("1/1/0");
    }

    // --- bank check files ---

    @Test
    void withdrawalCheckFileOfTheDayIsListedDownloadedAndKeptDecrypted() {
        // A new tenant, so the single file row found below is the one this call wrote.
        long tenant = id();

        // fileDate 20261213 is the day whose prefix the stored file name must carry.
        post(BILL + "FscPayQueryWithdrawalBankCheckFileAbilityService/qryWithdrawalBankCheckFile", Map.of("sysTenantId", tenant, "fileDate", "20261213"));

        // the bank's withdrawal (TX) file of the day, downloaded (status 2) and kept as its decrypted text
        Map<String, Object> file = jdbc.queryForMap("SELECT file_name, status, attachment_name, attachment_url FROM fsc_withdrawal_bank_check_file"
                + " WHERE sys_tenant_id = ?", tenant);
        // The stored name is the day's TX name with an .enc suffix; the attachment keeps the same
        // name without .enc and its url contains group1.
        assertThat((String) file.get("file_name")).startsWith("TX20261213").endsWith(".txt.enc");
        assertThat(((Number) file.get("status")).intValue()).isEqualTo(2);
        assertThat(file.get("attachment_name")).isEqualTo(((String) file.get("file_name")).replace(".enc", ""));
        assertThat((String) file.get("attachment_url")).contains("group1");
    }

    @Test
    void withdrawalCheckFileParsedMarksOnlyItsOwnFileDone() {
        long tenant = id();
        String parsed = "TXP" + tenant, done = "TXD" + tenant;
        // a downloaded file (status 2) holding one withdrawal, and a file done before (status 1)
        String url = files.uploadFileByInputStream("withdrawal", parsed + ".txt",
                new ByteArrayInputStream("1&7&SUB1&org&10.00&0.00&20261213&120000&W1&T1&memo&1\n".getBytes()));
        // The parsed row points at the uploaded text and has status 2; the done row already has
        // status 1.
        jdbc.update("INSERT INTO fsc_withdrawal_bank_check_file (sys_tenant_id, file_name, attachment_name, attachment_url, status) VALUES"
                + " (?, ?, ?, ?, 2), (?, ?, 'old.txt', 'group1/old.txt', 1)", tenant, parsed, parsed, url, tenant, done);

        // Same request shape and day as the download test, for this tenant only.
        post(BILL + "FscPayQueryWithdrawalBankCheckFileAbilityService/qryWithdrawalBankCheckFile", Map.of("sysTenantId", tenant, "fileDate", "20261213"));

        // Exactly one item row for the tenant, matching the single line of the uploaded file.
        assertThat(rows("SELECT COUNT(1) FROM fsc_withdrawal_bank_check_file_item WHERE sys_tenant_id = ?", tenant)).containsExactly("1");
        // Names starting TX2026 are excluded, so a file of the day that the job itself may add for
        // the tenant stays out of the comparison; the parsed file goes from 2 to 1 and the done
        // file is unchanged.
        assertThat(rows("SELECT CONCAT(file_name, '/', status, '/', attachment_name) FROM fsc_withdrawal_bank_check_file WHERE sys_tenant_id = ?"
                + " AND file_name NOT LIKE 'TX2026%' ORDER BY file_name", tenant)).containsExactly(done + "/1/old.txt", parsed + "/1/" + parsed);
    }

    // --- pay-order item export ---

    @Test
    void payOrderItemExportListsTheSuppliersItemsWithTheirPayOrderAndBankLine() throws IOException {
        long s = id();
        String insert = "INSERT INTO fsc_pay_order_item_statistic (bank_check_id, usable_amount, pay_order_no, pay_total_charge, order_no, total_charge,"
                + " e_order_no, order_total_charge, supplier_name, supplier_id, payee_id, payee_account_no, create_order_company_name, write_off_time)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'supplier', ?, ?, 'ACC', 'buyer co', '2026-12-01')";
        // The first two rows share bank line BC s and pay order FK s, 150 usable and 150 paid,
        // with bills of 100 and 50; the third row belongs to supplier s+1.
        jdbc.update(insert, "BC" + s, 150, "FK" + s, 150, "JS" + s + "a", 100, "XS" + s + "a", 100, s, s);
        jdbc.update(insert, "BC" + s, 150, "FK" + s, 150, "JS" + s + "b", 50, "XS" + s + "b", 50, s, s);
        jdbc.update(insert, "BC" + s + "x", 9, "FK" + s + "x", 9, "JS" + s + "x", 9, "XS" + s + "x", 9, s + 1, s);

        // Only supplierId s is given, so the third row must not appear.
        JSONObject answer = post(BILL + "FscExportPayOrderItemAbilityService/payOrderItemExport", Map.of("supplierId", s));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The answer's url is fetched as the bytes of the xlsx file.
        byte[] file = rest.getForObject(answer.getString("url"), byte[].class);
        List<String> lines = new ArrayList<>();
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(file))) {
            Sheet sheet = book.getSheetAt(0);
            DataFormatter text = new DataFormatter();
            for (Row row : sheet) {
                // Columns B, D and E hold pay order number, bill number and bill amount; the first
                // row read is the header.
                lines.add(text.formatCellValue(row.getCell(1)) + "|" + text.formatCellValue(row.getCell(3)) + "|" + text.formatCellValue(row.getCell(4)));
            }
            // the two lines of one bank line and pay order share its cells: usable amount, pay order, its amount, write-off time
            List<String> merged = new ArrayList<>();
            sheet.getMergedRegions().forEach(region -> merged.add(region.formatAsString()));
            // Rows 2 and 3 hold the supplier's two items; columns A, B, C and K span both rows,
            // while the per-bill columns stay separate.
            assertThat(merged).containsExactlyInAnyOrder("A2:A3", "B2:B3", "C2:C3", "K2:K3");
        }
        // the supplier's two bills under its pay order; the other supplier's row is left out
        assertThat(lines).containsExactly("付款单号|结算单号|结算单金额", "FK" + s + "|JS" + s + "a|100.00", "FK" + s + "|JS" + s + "b|50.00");
    }

    @Test
    void payOrderItemExportPutsTheItemsBeyondASheetsRowsOnFurtherSheets() throws IOException {
        long s = id();
        // Five rows of supplier s, each with its own bank line, pay order and bill numbered 1 to
        // 5.
        for (int n = 1; n <= 5; n++) {
            jdbc.update("INSERT INTO fsc_pay_order_item_statistic (bank_check_id, usable_amount, pay_order_no, pay_total_charge, order_no, total_charge,"
                    + " supplier_id, payee_id) VALUES (?, 10, ?, 10, ?, 10, ?, ?)", "BC" + s + n, "FK" + s + n, "JS" + s + n, s, s);
        }

        JSONObject answer = post(BILL + "FscExportPayOrderItemAbilityService/payOrderItemExport", Map.of("supplierId", s));

        // 5 items at 2 a sheet: sheets of 2, 2 and 1, each under its header
        List<List<String>> sheets = new ArrayList<>();
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(rest.getForObject(answer.getString("url"), byte[].class)))) {
            DataFormatter text = new DataFormatter();
            // Iterating the workbook visits sheets in order; column D of every row, header
            // included, is the bill number.
            for (Sheet sheet : book) {
                List<String> bills = new ArrayList<>();
                sheet.forEach(row -> bills.add(text.formatCellValue(row.getCell(3))));
                sheets.add(bills);
            }
        }
        assertThat(sheets).containsExactly(List.of("结算单号", "JS" + s + "1", "JS" + s + "2"), List.of("结算单号", "JS" + s + "3", "JS" + s + "4"),
                List.of("结算单号", "JS" + s + "5"));
    }
}
