/*
 * Spring Boot test that starts the whole program on a port chosen before the context starts and
 * drives bill ability endpoints over HTTP through TestRestTemplate. Most tests seed their own rows
 * through JdbcTemplate, some also write JSON record files into a temporary folder whose path is
 * handed to the program as standin.data-dir, then post one request and check the answer together
 * with the rows or files it produced. Ids come from id() plus small offsets, so the references
 * inside one test line up (sale order is accept + 100, pay item is accept + 300) while separate
 * runs rarely reuse a number. One test skips HTTP and builds the item-list atom service by hand,
 * injecting a lambda query service by reflection.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabCountsBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabQueryCountBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocQryOrdItemListReqBO;
import com.zenronix.fsc.extension.busibase.atom.impl.BkFscUocProQryOrdItemListAtomServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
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
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Bill jobs of the bill ability services and their extension on rows and stand-in data the tests make: the e-commerce bill created from the order centre's
 * inspections and items (GeneralQuery.json) with their check results; the offline reconciliation (xxdz) search and its
 * zip of workbooks; the supplier-place check of selected bills.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillInspectionCreateAndOfflineReconciliationJobsTest {

    /**
     * Paths are relative, so TestRestTemplate sends them to the running server; the last segment
     * is the ability interface, to which each test appends the service name and method.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";
    private static final String EXT = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.";
    /**
     * Static so it is already known when the static settings method registers it; with
     * DEFINED_PORT the server listens on whatever server.port holds.
     */
    private static final int PORT = freePort();
    /**
     * give writes every record file here; the same folder path is registered below, so files
     * written by any test are seen by the running program.
     */
    private static final Path DATA = folder();

    /**
     * Runs before the context is built, which is why both values must come from static fields
     * rather than injected beans.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Binding port 0 lets the operating system pick an unused port; the socket is closed on return
     * so the server can bind that number itself.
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
            return Files.createTempDirectory("bill-offline-reconciliation-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Keeps the id below thirteen digits so offsets like + 300 stay in the column range; for
     * example a nanoTime of 5123456789012345 gives 456789012345.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /** The job's answer: 200, with no error code. */
    private JSONObject post(String path, Object body) {
        // A non-200 status fails here with the body as the message, so callers only ever see a
        // successful answer.
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject json = JSONObject.parseObject(answer.getBody());
        // Some endpoints answer without a respCode at all, so a missing code counts as success as
        // well as 0000.
        assertThat(json.getString("respCode")).as(answer.getBody()).isIn("0000", null);
        return json;
    }

    /**
     * Each call replaces any earlier file of the same name, so a test's records fully override
     * what an earlier test gave under that name.
     */
    private static void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The element-type form of queryForList needs exactly one column, which is why the queries
     * below fold their fields into one value with CONCAT.
     */
    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    // --- e-commerce bill from the order centre ---

    /** An inspection of the order centre's inspection list (no code), for the sale fee given. */
    private static Map<String, Object> inspection(long accept, int fee) {
        // Built in two steps because Map.of takes at most ten pairs; the sale order id accept +
        // 100 matches the item's saleOrderId and the request's orderId.
        Map<String, Object> row = new HashMap<>(Map.of("acceptOrderId", accept, "saleOrderId", accept + 100, "acceptOrderNo", "YS" + accept,
                "saleOrderNo", "XS" + accept, "supplierId", "7001", "supplierName", "supplier", "proId", 21, "proName", "pro org", "purOrgId", 8001,
                "purOrgName", "buyer co"));
        row.putAll(Map.of("inspTotalSalefee", fee, "costBearOrgId", "8001", "costBearOrgName", "bearer", "purCompanyId", 8001));
        return row;
    }

    /** The inspection's one item (order item list, code 953317068065419999), 13 % tax. */
    private static Map<String, Object> inspectionItem(long accept, int money) {
        // fscPayItemId accept + 300 is what the bill's item rows later show as order_item_id; with
        // tax 13 a money of 113 should split into 100 net and 13 tax.
        Map<String, Object> row = new HashMap<>(Map.of("code", "953317068065419999", "fscPayItemId", accept + 300, "saleOrderId", accept + 100,
                "saleOrderNo", "XS" + accept, "inspOrderId", accept, "inspOrderNo", "YS" + accept, "tax", 13, "outGoingMoney", money,
                "salePrice", money, "fscCount", 1));
        row.putAll(Map.of("skuName", "paper", "payNote", "1", "costBearOrgId", "8001"));
        row.put("stakeholderBO", List.of(Map.of("supId", "7001", "supName", "supplier", "proId", "21", "proName", "pro org", "purOrgId", 8001)));
        row.put("invoiceBO", List.of(Map.of("buyerName", "buyer co", "invoiceType", "00", "invoiceTypeStr", "plain", "invoceCategory", 1)));
        return row;
    }

    @Test
    void ecommerceBillIsCreatedFromCheckedInspectionsWithTheirItemsAndTax() {
        long a = id(), b = a + 1;
        // both inspections were checked equal with the shop
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, status, amount) VALUES (?, 1, 113), (?, 1, 226)", a, b);
        // Inspections and their items share one file; only the items carry a code, which is how
        // the two record kinds are kept apart.
        give("GeneralQuery", List.of(inspection(a, 113), inspection(b, 226), inspectionItem(a, 113), inspectionItem(b, 226)));
        give("BkUmcOrgService", List.of(Map.of("orgId", 8001, "orgName", "buyer co", "orgClass", "1", "orgTreePath", "1-8001-"),
                Map.of("orgId", 7001, "orgName", "supplier", "orgClass", "3", "orgTreePath", "2-7001-"),
                Map.of("orgId", 21, "orgName", "pro org", "orgClass", "4", "orgTreePath", "1-21-")));
        // the e-commerce settlement terms (BILL_ELEC_ORDER_SETTLE_ID 1115)
        give("BkUmcAccountingPeriodSettlementService", List.of(Map.of("id", 1115, "accountingPeriod", "30")));
        // Also over ten pairs, so receiveInfo and relOrderList are added after the map is made;
        // each relOrderList amount equals its inspection's fee.
        Map<String, Object> request = new HashMap<>(Map.of("buildAction", 0, "orderType", 0, "orderSource", "2", "purchaserId", 8001,
                "purchaserName", "buyer co", "userId", 5, "name", "tester", "companyId", 8001, "orgId", 31, "orgName", "dept"));
        request.put("receiveInfo", Map.of("receiveAddr", "addr 1"));
        request.put("relOrderList", List.of(Map.of("acceptOrderId", a, "orderId", a + 100, "amount", 113),
                Map.of("acceptOrderId", b, "orderId", b + 100, "amount", 226)));
        JSONArray ids = post(EXT + "FscElecOrderCreateAbilityService/dealOrderCreate", request).getJSONArray("fscOrderIds");
        // Both inspections must end up merged into a single bill rather than one bill each.
        assertThat(ids).hasSize(1);
        long bill = ids.getLongValue(0);
        // an e-commerce made (1) DS bill of both inspections, its supplier the payee and the user's department the payer
        assertThat(rows("SELECT CONCAT(ROUND(total_charge), '/', make_type, '/', category_code, '/', supplier_id, '/', payee_id, '/', payer_id, '/',"
                + " pro_org_id, '/', fee_bear_id) FROM bk_fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("339/1/DS/7001/7001/31/21/8001");
        // ROUND makes decimal columns compare as whole numbers; the expected splits are 113 into
        // 100 + 13 and 226 into 200 + 26.
        assertThat(rows("SELECT CONCAT(accept_order_id, '/', order_item_id, '/', ROUND(amt), '/', ROUND(untax_amt), '/', ROUND(tax_amt))"
                + " FROM bk_fsc_order_item WHERE fsc_order_id = ? ORDER BY accept_order_id", bill))
                .containsExactly(a + "/" + (a + 300) + "/113/100/13", b + "/" + (b + 300) + "/226/200/26");
    }

    /**
     * A tab id with the list of codes whose records it should count.
     */
    private static FscUocTabQueryCountBO tab(long tabId, String... codes) {
        FscUocTabQueryCountBO tab = new FscUocTabQueryCountBO();
        tab.setTabId(tabId);
        tab.setTabCodes(List.of(codes));
        return tab;
    }

    @Test
    void eachTabOfTheOrderItemListIsCountedOnItsOwnCodes() {
        // Created directly rather than taken from the context, so the only dependency it gets is
        // the one set by reflection below.
        BkFscUocProQryOrdItemListAtomServiceImpl itemList = new BkFscUocProQryOrdItemListAtomServiceImpl();
        // a query centre that counts one record for each code a query is sent
        ReflectionTestUtils.setField(itemList, "fscGeneralQueryAtomService", (FscGeneralQueryAtomService) query -> {
            // Reads the tacheCodes array from the request JSON and answers a recordsTotal equal to
            // its size, or 0 when the array is absent.
            JSONArray codes = JSON.parseObject(query.getReqParams()).getJSONArray("tacheCodes");
            FscGeneralQueryAtomRspBO answer = new FscGeneralQueryAtomRspBO();
            answer.setRspJsonStr(new JSONObject(Map.of("recordsTotal", codes == null ? 0 : codes.size())).toJSONString());
            return answer;
        });
        BkFscUocQryOrdItemListReqBO request = new BkFscUocQryOrdItemListReqBO();
        // Tab 1 has one code and tab 2 has two, so counting each tab on its own codes gives 1 and
        // 2; sharing codes across tabs would give other numbers.
        request.setTabQueryCountBos(List.of(tab(1, "a"), tab(2, "b", "c")));

        List<FscUocTabCountsBO> counts = itemList.qryOrdItemList(request).getAcceptTabCountList();

        assertThat(counts).extracting(FscUocTabCountsBO::getTabCount).containsExactly(1, 2);
    }

    // --- offline reconciliation (xxdz) ---

    /** A bill of the supplier with two lines: 113 (100 + 13, 2 at 56.5) and 226.5 (200.44 + 26.06, 3 at 75.5), 13 %. */
    private long supplierBill(long supplier) {
        // The bill id is supplier + 1; its items use bill + 1 and bill + 2 as ids and bill + 5 and
        // bill + 6 as order item ids.
        long bill = supplier + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, supplier_id, purchaser_name, create_time)"
                + " VALUES (?, ?, 1002, 0, ?, 'buyer co', '2026-11-05 10:00:00')", bill, "JS" + bill, supplier);
        // Amounts are chosen so the text forms show trailing-zero handling: 226.5 and 75.5 must
        // not come back as 226.50 or 75.50.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, amt, untax_amt, tax_amt, tax_rate, num, price, sku_id, order_item_id) VALUES"
                + " (?, ?, 113, 100, 13, 0.13, 2, 56.5, 91, ?), (?, ?, 226.5, 200.44, 26.06, 0.13, 3, 75.5, 92, ?)",
                bill + 1, bill, bill + 5, bill + 2, bill, bill + 6);
        return bill;
    }

    @Test
    void reconciliationSearchListsTheSuppliersBillLinesWithAmountsAsText() {
        long supplier = id();
        supplierBill(supplier);
        // The supplier id is sent as text, matching how the task row below also stores it.
        JSONArray items = post(BILL + "FscXxdzSearchAbilityService/dealSearch", Map.of("supplierId", String.valueOf(supplier))).getJSONArray("itemList");
        // month, buyer, amounts without trailing zeros and the tax rate in percent
        assertThat(items).extracting(i -> {
            JSONObject o = (JSONObject) i;
            // Each line is flattened to one slash-joined string; the first field is the bill's
            // create-time year and month and taxStr is the 0.13 rate shown as 13.
            return String.join("/", o.getString("zdMonthStr"), o.getString("purName"), o.getString("invoiceMoneyStr"), o.getString("noTaxMoneyStr"),
                    o.getString("taxMoneyStr"), o.getString("taxStr"), o.getString("numStr"), o.getString("haveTaxPriceStr"));
        }).containsExactly("202611/buyer co/113/100/13/13/2/56.5", "202611/buyer co/226.5/200.44/26.06/13/3/75.5");
    }

    @Test
    void reconciliationZipHoldsTheDetailWorkbookAndTheTaskIsDone() throws IOException {
        // The task id is supplier + 50, away from the bill and item ids that supplierBill derives
        // from the same base.
        long supplier = id(), task = supplier + 50;
        supplierBill(supplier);
        // the zip is made in the folder temporaryfile of the working directory, which must exist
        Files.createDirectories(Paths.get(System.getProperty("user.dir"), "temporaryfile"));
        // The task starts with file_status 2; the check afterwards expects the job to have set it
        // to 1 and filled file_url.
        jdbc.update("INSERT INTO fsc_xxdz_task (id, supplier_id, file_status) VALUES (?, ?, 2)", task, String.valueOf(supplier));
        post(BILL + "FscXxdzCreateZipAbilityService/createZip", Map.of("supplierId", String.valueOf(supplier), "taskId", task));
        Map<String, Object> row = jdbc.queryForMap("SELECT file_status, file_url, ext3 FROM fsc_xxdz_task WHERE id = ?", task);
        assertThat(((Number) row.get("file_status")).intValue()).isEqualTo(1);
        assertThat((String) row.get("ext3")).startsWith("平台流量费线下对账");
        String url = (String) row.get("file_url");
        // The stored file_url is fetched back from the running server under /files/.
        ResponseEntity<byte[]> zip = rest.getForEntity("/files/" + url, byte[].class);
        List<String> names = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.getBody()))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                // Only the first three characters of each entry name are kept, which is the fixed
                // prefix before the variable part of the name.
                names.add(entry.getName().substring(0, 3));
                if (entry.getName().startsWith("明细_")) {
                    // ZipInputStream reads only up to the end of the current entry, so
                    // readAllBytes yields just this workbook.
                    Sheet sheet = new XSSFWorkbook(new ByteArrayInputStream(in.readAllBytes())).getSheetAt(0);
                    for (Row line : sheet) {
                        // Row 0 is the header; columns 4, 8 and 14 are read as text, so the job
                        // must write buyer, amount and count as strings.
                        if (line.getRowNum() > 0) {
                            lines.add(line.getCell(4).getStringCellValue() + "/" + line.getCell(8).getStringCellValue() + "/" + line.getCell(14).getStringCellValue());
                        }
                    }
                }
            }
        } finally {
            // In finally so the generated zip is removed even when reading or parsing fails; its
            // file name is the last segment of file_url.
            Files.deleteIfExists(Paths.get(System.getProperty("user.dir"), "temporaryfile", url.substring(url.lastIndexOf('/') + 1)));
        }
        // one workbook of red-flushed invoices (none here) and one of the lines
        assertThat(names).containsExactlyInAnyOrder("红冲_", "明细_");
        assertThat(lines).containsExactly("buyer co/113/2", "buyer co/226.5/3");
    }

    // --- invoice delivery ---

    @Test
    void invoiceDeliveryIsTrackedByItsFirstWaybillAndAddressedToTheBillsReceiver() {
        // The invoice id is bill + 1 and mail id bill + 5; the invoice links the bill to its post
        // record through mail_id.
        long bill = id(), mail = bill + 5;
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, amt, mail_id) VALUES (?, ?, 113, ?)", bill + 1, bill, mail);
        // send_order holds two waybills separated by a comma, and only the first one should be
        // tracked.
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_company_code, send_order, send_company, send_status, send_date)"
                + " VALUES (?, 'shunfeng', ?, '顺丰', '1', '2026-12-10 09:30:00')", mail, "SF" + bill + ",SF2");
        // The expected address joins province, city, area and street with no separator.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, receive_name, receive_phone, province, city, area, receive_addr)"
                + " VALUES (?, 'Li', '138', '广东省', '深圳市', '南山区', '科技园1号')", bill);
        JSONObject track = post(BILL + "FscQryEsLogisticsInfoAbilityService/qryEsLogisticsDataList", Map.of("fscOrderId", bill));
        // the express service is asked for the first waybill of the parcel (state 0: in transit)
        assertThat(track.getString("deliveryOrderId")).isEqualTo("SF" + bill);
        assertThat(track.getString("state")).isEqualTo("在途");
        assertThat(track.getString("sendOrder")).isEqualTo(String.valueOf(mail));
        assertThat(track.getString("receiveName") + "/" + track.getString("address")).isEqualTo("Li/广东省深圳市南山区科技园1号");
    }

    // --- supplier place check ---

    @Test
    void billsOfOnePlaceAndTypePassTheSupplierCheckOthersAreRefused() {
        // The same endpoint is called twice, once with a list it should accept and once with one
        // it should refuse.
        String check = BILL + "finance.FscCheckBusinessSupAbilityService/checkBusinessSup";
        // Two entries with the same area and business type pass.
        post(check, Map.of("supAreaList", List.of(Map.of("supAreaId", 5, "businessType", 1), Map.of("supAreaId", 5, "businessType", 1))));
        // Same area but a different business type, so the call must not return a 2xx status.
        ResponseEntity<String> refused = rest.postForEntity(check, Map.of("supAreaList", List.of(Map.of("supAreaId", 5, "businessType", 1),
                Map.of("supAreaId", 5, "businessType", 2))), String.class);
        assertThat(refused.getStatusCode().is2xxSuccessful()).isFalse();
    }

    // --- pre-application ---

    @Test
    void preCommitStoresTheSplitsAndOccupiesTheirAcceptanceOrdersWhateverBillsExist() {
        long a = id();
        // bills of other settlements: the order-centre sync of the acceptance orders must not read any of them
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no) VALUES (?, ?), (?, ?)", a, "PRE" + a, a + 1, "PRE" + (a + 1));
        // Two splits: the first covers two acceptance orders and the second covers one.
        post(BILL + "FscOrderCreatePreCommitAbilityService/dealOrderCreatePreCommit", Map.of("orderSource", "1", "supId", a, "supName", "sup",
                "purchaseId", 8001, "invoiceInfo", Map.of(), "splitOrderList", List.of(
                        Map.of("relOrderList", List.of(Map.of("orderId", 1, "acceptOrderId", a), Map.of("orderId", 2, "acceptOrderId", a + 1))),
                        Map.of("relOrderList", List.of(Map.of("orderId", 3, "acceptOrderId", a + 2))))));
        // Each split is stored as its acceptance order ids joined by a comma, giving a,a+1 and a+2
        // here; ordering by the text makes the order fixed.
        assertThat(rows("SELECT settle_info FROM jn_fsc_settle_split_info WHERE sup_id = ? ORDER BY settle_info", a))
                .containsExactly(a + "," + (a + 1), String.valueOf(a + 2));
    }

    @Test
    void extensionPreCommitStoresItsSplitsWithTheInvoiceGiven() {
        long a = id();
        List<Map<String, Object>> orders = List.of(Map.of("orderId", 1, "acceptOrderId", a), Map.of("orderId", 2, "acceptOrderId", a + 1));
        // The extension variant sends one split that repeats the top-level relOrderList, so a
        // single row holding both ids is expected.
        post(EXT + "FscOrderCreatePreCommitAbilityService/dealOrderCreatePreCommit", Map.of("orderSource", "1", "settleFromFlag", "1",
                "orgType", 1, "receiveInfo", Map.of(), "invoiceInfo", Map.of(), "relOrderList", orders,
                "splitOrderList", List.of(Map.of("amount", 339, "relOrderList", orders))));
        assertThat(rows("SELECT settle_info FROM jn_fsc_settle_split_info WHERE settle_info = ?", a + "," + (a + 1))).hasSize(1);
    }
}
