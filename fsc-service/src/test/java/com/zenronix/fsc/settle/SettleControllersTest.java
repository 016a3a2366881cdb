/*
 * Calls settle controller endpoints over HTTP on a random port and checks the answers together
 * with what lands in the database, the cache and the file store. Requests go as JSON maps through
 * TestRestTemplate, as a URL-encoded form for the dictionary, or as multipart uploads of .xls
 * workbooks built in memory by xls(). The tests expect respCode '0000' on success, while refusals
 * show up either as another respCode in a 200 answer or as a 500 status. Keys and names come from
 * System.nanoTime() so each test's rows stay apart from earlier data.
 */
package com.zenronix.fsc.settle;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpMethod;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.settle.busi.impl.ReconcilitionDetailImportRedisAddBusiServiceImpl;

/**
 * The settle controllers (com.zenronix.fsc.settle.controller) as the started program serves them.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SettleControllersTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used to read back what the reconciliation import stored under its version number.
     */
    @Autowired
    private CacheClient cache;

    /**
     * Used to download the error workbook that the import answers with.
     */
    @Autowired
    private FileClient files;

    /**
     * Asserts 200 before parsing, so it serves only endpoints that report refusals in the body;
     * those expected to answer 500 are called through rest directly.
     */
    private JSONObject postJson(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    @Test
    void dictionaryEntryCreatedThenFoundByItsGroup() {
        // A fresh group per run, so the duplicate check and the lookup only ever meet this test's
        // entry.
        String group = "TEST_GROUP_" + System.nanoTime();
        HttpHeaders headers = new HttpHeaders();
        // createDic is sent an URL-encoded form, not JSON.
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("pCode", group);
        form.add("code", "01");
        form.add("title", "待审核");
        ResponseEntity<String> created = rest.postForEntity("/fsc/dictionary/createDic", new HttpEntity<>(form, headers), String.class);
        assertThat(JSONObject.parseObject(created.getBody()).getString("respCode")).isEqualTo("0000");

        // The same group and code again must be refused, and the lookup below still finds exactly
        // one row.
        ResponseEntity<String> again = rest.postForEntity("/fsc/dictionary/createDic", new HttpEntity<>(form, headers), String.class);
        assertThat(JSONObject.parseObject(again.getBody()).getString("respCode")).isNotEqualTo("0000");

        JSONObject found = postJson("/fsc/dictionary/getByPCode", Map.of("pCode", group));
        assertThat(found.getString("respCode")).isEqualTo("0000");
        assertThat(found.getJSONArray("rows")).hasSize(1);
        assertThat(found.getJSONArray("rows").getJSONObject(0).getString("title")).isEqualTo("待审核");
    }

    @Test
    void dictionaryQueryWithoutGroupIsRefused() {
        // Only code is sent and pCode is missing.
        JSONObject answer = postJson("/fsc/dictionary/getByPCode", Map.of("code", "01"));
        assertThat(answer.getString("respCode")).isNotEqualTo("0000");
    }

    @Test
    void accessoryTemplateQueryNeedsItsCode() {
        JSONObject answer = postJson("/fsc/accessoryTemplate/qryAccessoryTemplateByCode", Map.of());
        assertThat(answer.getString("respCode")).isNotEqualTo("0000");
        // The refusal text names the missing field.
        assertThat(answer.getString("respDesc")).contains("accessoryCode");
    }

    @Test
    void invoiceTaskAnswers() {
        JSONObject answer = postJson("/task/fsc/getInvoice", Map.of());
        // This endpoint reports its result nested under RSP as RSP_CODE rather than respCode.
        assertThat(answer.getJSONObject("RSP").getString("RSP_CODE")).isEqualTo("0000");
    }

    /**
     * Each array becomes the sheet row at its own index, so a null entry leaves that row absent
     * without shifting later ones: {header, data, null, data} fill rows 0, 1 and 3. Numbers become
     * numeric cells and everything else a string cell via String.valueOf.
     */
    private static byte[] xls(String sheetName, Object[]... rows) throws IOException {
        try (HSSFWorkbook wb = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = wb.createSheet(sheetName);
            for (int r = 0; r < rows.length; r++) {
                if (rows[r] == null) {
                    continue;
                }
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    // Numbers become double cells, which the long-order-id test depends on.
                    if (rows[r][c] instanceof Number) {
                        row.createCell(c).setCellValue(((Number) rows[r][c]).doubleValue());
                    } else {
                        row.createCell(c).setCellValue(String.valueOf(rows[r][c]));
                    }
                }
            }
            wb.write(out);
            return out.toByteArray();
        }
    }

    /**
     * ByteArrayResource reports no file name, so the anonymous subclass supplies one for the
     * multipart file part.
     */
    private static HttpEntity<MultiValueMap<String, Object>> upload(String fileName, byte[] content) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", new ByteArrayResource(content) {
            @Override
            public String getFilename() {
                return fileName;
            }
        });
        return new HttpEntity<>(form, headers);
    }

    @Test
    void billApplyCancelWithoutApplicationNumbersIsRefused() {
        // The service throws BusinessException("入参申请单号【applyNoList】不能为空"), which is not caught.
        ResponseEntity<String> answer = rest.postForEntity("/fsc/billApply/cancelBillApply",
                Map.of("applyNoList", List.of()), String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    @Test
    void exportInvoiceTemplateIsAnXlsWithTheImportColumns() throws IOException {
        ResponseEntity<byte[]> answer = rest.getForEntity("/fsc/export/invoiceTemplate", byte[].class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(answer.getHeaders().getFirst(HttpHeaders.CONTENT_DISPOSITION)).contains(".xls");
        try (HSSFWorkbook wb = new HSSFWorkbook(new ByteArrayInputStream(answer.getBody()))) {
            // Sheet index 1, the second sheet, must carry the expected name and first header cell.
            assertThat(wb.getSheetAt(1).getSheetName()).isEqualTo("发票信息");
            assertThat(wb.getSheetAt(1).getRow(0).getCell(0).getStringCellValue()).isEqualTo("开票通知单号");
        }
    }

    @Test
    void signupNotificationListWithoutCompanyIsRefused() {
        // Only source is sent, without a company, and a 500 is expected.
        ResponseEntity<String> answer = rest.postForEntity("/fsc/users/signup/QryNotificationList",
                Map.of("source", "1"), String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    @Test
    void importCheckSignRejectsARenamedSheet() throws IOException {
        // The sheet carries a different name; the answer is still HTTP 200 with respCode 18000 and
        // a description quoting the received name.
        ResponseEntity<String> answer = rest.postForEntity("/fsc/import/checkSign",
                upload("checkSign.xls", xls("别的页", new Object[]{"序号", "开票通知单号"})), String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        JSONObject body = JSONObject.parseObject(answer.getBody());
        assertThat(body.getString("respCode")).isEqualTo("18000");
        assertThat(body.getString("respDesc")).contains("页名称[别的页]");
    }

    @Test
    void demoRestAnswersKeyValue() {
        JSONObject answer = JSONObject.parseObject(rest.getForObject("/fsc/demo/c1", String.class));
        assertThat(answer.getString("key")).isEqualTo("value");
    }

    @Test
    void demoWebAnswersKeyValue() {
        JSONObject answer = postJson("/fsc/web/c1", Map.of());
        assertThat(answer.getString("key")).isEqualTo("value");
    }

    @Test
    void notificationDetailOfUnknownNotificationFails() {
        ResponseEntity<String> answer = rest.postForEntity("/fsc/notification/qryNotifyDetailPart1",
                Map.of("notificationNo", "NO_SUCH_" + System.nanoTime(), "pageNo", 1, "pageSize", 10), String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    @Test
    void outstockDetailOfUnknownOutstockIsReported() {
        JSONObject answer = postJson("/fsc/outstock/QueryOutstockDetail",
                Map.of("outstockNo", "NO_SUCH_" + System.nanoTime(), "pageNo", 1, "pageSize", 10));
        assertThat(answer.getString("respCode")).isEqualTo("18000");
        assertThat(answer.getString("respDesc")).isEqualTo("出库单号对应的出库单不存在");
    }

    @Test
    void reconciliationDetailImportStoresValidRows() throws IOException {
        byte[] sheet = xls("对账", new Object[]{"供应商名称", "外部订单号", "外部金额"},
                new Object[]{"供应商A", "EXT" + System.nanoTime(), 12.5});
        // Sent as PUT here, while a later test posts to the same path.
        ResponseEntity<String> answer = rest.exchange("/fsc/import/reconciliationDetail", HttpMethod.PUT,
                upload("reconciliation.xls", sheet), String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        JSONObject body = JSONObject.parseObject(answer.getBody());
        assertThat(body.getString("respCode")).isEqualTo("0000");
        // versionNo is the suffix of the cache key the rows are stored under, as the next test
        // reads back.
        assertThat(body.getString("versionNo")).isNotBlank();
    }

    @Test
    void reconciliationDetailImportKeepsALongNumericOrderIdAsItsDigits() throws IOException {
        // An eight-digit id from 10000000 to 89999999 written as a numeric cell must come back as
        // its digits, e.g. "12345678" rather than a double form such as "1.2345678E7".
        long orderId = 10000000L + System.nanoTime() % 80000000L;
        byte[] sheet = xls("对账", new Object[]{"供应商名称", "外部订单号", "外部金额"}, new Object[]{"供应商A", orderId, 12.5});
        ResponseEntity<String> answer = rest.exchange("/fsc/import/reconciliationDetail", HttpMethod.PUT,
                upload("reconciliation.xls", sheet), String.class);
        JSONObject body = JSONObject.parseObject(answer.getBody());
        assertThat(body.getString("respCode")).isEqualTo("0000");
        // Round-tripping the cached value through JSON reads it as an array whatever class the
        // cache client returns.
        Object kept = cache.get(ReconcilitionDetailImportRedisAddBusiServiceImpl.CACHE_KEY_PREFIX + body.getString("versionNo"));
        assertThat(JSON.parseArray(JSON.toJSONString(kept)).getJSONObject(0).getString("extOrderId")).isEqualTo(String.valueOf(orderId));
    }

    @Test
    void reconciliationDetailImportOfAWrongRowAfterABlankRowAnswersAFileMarkingThatRow() throws IOException {
        // Rows: header 0, a valid row 1, row 2 left absent, and row 3 with the negative amount -3.
        byte[] sheet = xls("对账", new Object[]{"供应商名称", "外部订单号", "外部金额"},
                new Object[]{"供应商A", "EXT" + System.nanoTime(), 12.5}, null, new Object[]{"供应商B", "EXT" + System.nanoTime(), -3});
        ResponseEntity<String> answer = rest.postForEntity("/fsc/import/reconciliationDetail", upload("reconciliation.xls", sheet), String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        JSONObject body = JSONObject.parseObject(answer.getBody());
        assertThat(body.getString("respCode")).isEqualTo("18059");
        // Cell index 6 of the error file holds the messages: the valid row 1 has none and row 3
        // has one, so error rows follow sheet rows including the blank one.
        try (HSSFWorkbook wb = new HSSFWorkbook(files.downLoadToInputStream(body.getString("errorFilePath")))) {
            assertThat(wb.getSheetAt(0).getRow(1).getCell(6)).isNull();
            assertThat(wb.getSheetAt(0).getRow(3).getCell(6).getStringCellValue()).isEqualTo("外部金额不能为负数;");
        }
    }

    @Test
    void invoiceImportStoresTheInvoicesOfANotificationAndMarksItInvoiced() throws IOException {
        String no = "TZ" + System.nanoTime();
        // The notification amount 169.50 is the sum of the two invoices below, 113.00 + 56.50.
        jdbc.update("INSERT INTO bill_notification_info (notification_no, source, amt, invoice_status, invoce_name) VALUES (?, '2', 169.50, '04', '采购单位')", no);
        long seq = System.nanoTime();
        // Two items of the notification, seq and seq+1, both expected to receive the invoice
        // numbers.
        jdbc.update("INSERT INTO pay_item_info (inspection_id, order_id, seq, notification_no, item_status) VALUES (?, ?, ?, ?, '01'), (?, ?, ?, ?, '01')", seq, seq, seq, no, seq, seq, seq + 1, no);
        byte[] book;
        try (HSSFWorkbook wb = new HSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // An empty first sheet comes first, so the invoice rows sit on the second sheet.
            wb.createSheet("说明");
            Sheet sheet = wb.createSheet("发票");
            Object[][] rows = {{"开票通知单号", "发票类型", "发票代码", "发票号码", "开票日期", "价税合计", "金额(不含税)", "税额"},
                    {no, "增值税专用发票", "3200001", no + "A", "2026-12-01", "113.00", "100.00", "13.00"},
                    {no, "增值税普通发票", "3200001", no + "B", "2026-12-02", "56.50", "50.00", "6.50"}};
            // Every cell, amounts included, is written as a string; column 0 creates the row and
            // later columns fetch it.
            for (int r = 0; r < rows.length; r++) {
                for (int c = 0; c < rows[r].length; c++) {
                    (c == 0 ? sheet.createRow(r) : sheet.getRow(r)).createCell(c).setCellValue(String.valueOf(rows[r][c]));
                }
            }
            wb.write(out);
            book = out.toByteArray();
        }
        ResponseEntity<String> answer = rest.postForEntity("/fsc/import/invoiceInfo", upload("invoices.xls", book), String.class);
        assertThat(JSONObject.parseObject(answer.getBody()).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT invoice_no FROM pay_invoice_info WHERE notification_no = ? ORDER BY invoice_no", String.class, no))
                .containsExactly(no + "A", no + "B");
        assertThat(jdbc.queryForObject("SELECT invoice_status FROM bill_notification_info WHERE notification_no = ?", String.class, no)).isEqualTo("01");
        // Each item of the notification must hold both invoice numbers joined by a comma.
        assertThat(jdbc.queryForList("SELECT invoice_no FROM pay_item_info WHERE notification_no = ?", String.class, no))
                .containsOnly(no + "A," + no + "B");
    }

    @Test
    void receiptUploadStoresTheFileNameOnItsReceipt() {
        long seq = System.nanoTime();
        jdbc.update("INSERT INTO advance_receive (seq, tran_amt) VALUES (?, 100.00)", seq);
        // The receipt's seq goes in the query string, and the seq-based file name is what must be
        // stored on the row.
        ResponseEntity<String> answer = rest.postForEntity("/fsc/import/receiptUpload?seq=" + seq,
                upload("receipt" + seq + ".pdf", "%PDF-1.4 receipt".getBytes()), String.class);
        assertThat(JSONObject.parseObject(answer.getBody()).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT receipt FROM advance_receive WHERE seq = ?", String.class, seq)).isEqualTo("receipt" + seq + ".pdf");
    }

    @Test
    void errorPageRedirectsToThePortal() {
        // Turning off redirect following on HttpURLConnection keeps the 302 and its Location
        // header visible to the test.
        SimpleClientHttpRequestFactory noRedirects = new SimpleClientHttpRequestFactory() {
            @Override
            protected void prepareConnection(HttpURLConnection connection, String httpMethod) throws IOException {
                super.prepareConnection(connection, httpMethod);
                connection.setInstanceFollowRedirects(false);
            }
        };
        // A plain RestTemplate needs the full root URI of the random port, taken from rest.
        ResponseEntity<String> answer = new RestTemplate(noRedirects)
                .getForEntity(rest.getRootUri() + "/error/404", String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.FOUND);
        assertThat(answer.getHeaders().getLocation().toString()).endsWith("/index.html#/error404");
    }

    @Test
    void callbackBankPushWithoutBodyIsRefused() {
        // An empty map is refused with respCode 18000 and ret_status 'F' under sys_head.
        JSONObject answer = postJson("/callback/fsc/advanceRecBankPush", Map.of());
        assertThat(answer.getString("respCode")).isEqualTo("18000");
        assertThat(answer.getJSONObject("sys_head").getString("ret_status")).isEqualTo("F");
    }
}
