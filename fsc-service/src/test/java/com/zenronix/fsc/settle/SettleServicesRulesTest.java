/*
 * Spring Boot integration tests that start the full application on a random port and drive the
 * settlement jobs two ways: over HTTP through TestRestTemplate, and directly through injected
 * service beans where the thrown BusinessException itself is checked. Each test first seeds its
 * own rows with JdbcTemplate. Keys are built from System.nanoTime() so the rows do not collide
 * with rows from other tests or runs in the same database. The test then calls an endpoint or
 * service and reads the tables back to check what was written or left untouched. Refusals show up
 * either as BusinessException messages and codes or, over HTTP, as a 500 status.
 */
package com.zenronix.fsc.settle;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.TransactionService;
import com.zenronix.fsc.settle.busi.api.BusiCheckSignService;
import com.zenronix.fsc.settle.busi.api.BusiCreateOutstockTotalService;
import com.zenronix.fsc.settle.busi.api.BusiGetBillRecService;
import com.zenronix.fsc.settle.busi.api.BusiHangPayPurchaseOrderInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCheckSignServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetBillRecReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ProcessHangReqBO;
import com.zenronix.fsc.settle.dao.po.TranDetail;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The settle jobs (com.zenronix.fsc.settle) behind the settle controllers on rows made here: outstock summaries,
 * the tax system's bill data and its receipt, the pre-sign check of notifications, hanging purchase
 * orders, the sum-up of sale orders, cancelling bill applications and the approval candidates.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SettleServicesRulesTest {

    /**
     * Bound to the random port picked for this run, so the relative paths passed to post resolve
     * against the running application.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Seeds rows and reads them back directly, bypassing the services, so each assertion sees
     * exactly what the service under test wrote.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The service beans below are called without HTTP when a test needs the exception's message or
     * code rather than only a failing status.
     */
    @Autowired
    private BusiCreateOutstockTotalService createOutstockTotal;

    @Autowired
    private BusiGetBillRecService getBillRec;

    @Autowired
    private BusiCheckSignService checkSign;

    @Autowired
    private BusiHangPayPurchaseOrderInfoService hangService;

    /**
     * Only reached directly; the transfer tests build their TranDetail by hand and call its
     * transfer overloads.
     */
    @Autowired
    private TransactionService transactionService;

    /**
     * Sends the map as a JSON body and demands HTTP 200 before parsing. Tests that expect a
     * refused call use rest directly instead, because this helper would fail on the 500 status.
     */
    private JSONObject post(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Round-trips the map through a fastjson string so map keys bind to the request BO's JSON
     * property names. Keys left out of the map, such as companyId, stay unset in the BO.
     */
    private static <T> T req(Map<String, Object> body, Class<T> type) {
        return JSON.parseObject(JSON.toJSONString(body), type);
    }

    /**
     * Creates one outstock row with status '1' and amount = untax + tax; for example 100.00 and
     * 13.00 store 113.00. total_no is not set, so totalNo reads null until the row is summed.
     */
    private String outstock(long company, String source, String untax, String tax) {
        String no = "OS" + System.nanoTime();
        jdbc.update("INSERT INTO outstock_info (outstock_no, company_org, source, untax_amt, tax_amt, amount, status) VALUES (?, ?, ?, ?, ?, ?, '1')",
                no, company, source, new BigDecimal(untax), new BigDecimal(tax), new BigDecimal(untax).add(new BigDecimal(tax)));
        return no;
    }

    /**
     * queryForObject gives null for a NULL total_no and throws if the outstock number has no row.
     */
    private String totalNo(String outstockNo) {
        return jdbc.queryForObject("SELECT total_no FROM outstock_info WHERE outstock_no = ?", String.class, outstockNo);
    }

    @Test
    void outstockOrdersAreSummedIntoOneTotal() {
        // A nanoTime value serves as a company id unlikely to already own outstock rows.
        long company = System.nanoTime();
        String a = outstock(company, "2", "100.00", "13.00");
        String b = outstock(company, "2", "50.50", "6.57");
        // a is listed twice, and outstockCount of 2 shows the duplicate is counted once.
        JSONObject answer = post("/fsc/outstock/createOutstockTotal", Map.of("outstockNos", List.of(a, b, a), "companyId", company, "userId", 7L));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getInteger("outstockCount")).isEqualTo(2);
        String billNo = answer.getString("billNo");
        assertThat(billNo).isNotBlank();
        Map<String, Object> total = jdbc.queryForMap("SELECT untax_amt, tax_amt, org_id, source, user_id FROM outstock_total WHERE bill_no = ?", billNo);
        // 100.00 + 50.50 = 150.50 untaxed and 13.00 + 6.57 = 19.57 tax; isEqualByComparingTo
        // ignores the column's scale.
        assertThat((BigDecimal) total.get("untax_amt")).isEqualByComparingTo("150.50");
        assertThat((BigDecimal) total.get("tax_amt")).isEqualByComparingTo("19.57");
        assertThat(total).containsEntry("org_id", company).containsEntry("source", "2").containsEntry("user_id", 7L);
        // Both outstocks now point at the new total through total_no.
        assertThat(totalNo(a)).isEqualTo(billNo);
        assertThat(totalNo(b)).isEqualTo(billNo);
    }

    @Test
    void outstockTotalRefusesSummedMixedOrForeignOrdersAndWritesNothing() {
        long company = System.nanoTime();
        String summed = outstock(company, "2", "10", "1");
        // summed is put into a total first, with no companyId, so it counts as already summed in
        // the calls below.
        createOutstockTotal.createOutstockTotal(req(Map.of("outstockNos", List.of(summed)), BusiCreateOutstockTotalReqBO.class));
        String free = outstock(company, "2", "10", "1");
        String otherSource = outstock(company, "1", "10", "1");
        String otherCompany = outstock(company + 1, "2", "10", "1");

        // Mixing a free outstock with an already summed one is refused.
        assertThatThrownBy(() -> createOutstockTotal.createOutstockTotal(req(Map.of("outstockNos", List.of(free, summed)), BusiCreateOutstockTotalReqBO.class)))
                .isInstanceOf(BusinessException.class).hasMessageContaining("已汇总到出库汇总单");
        // Same company but a different source ('1' vs '2') is refused with its own message.
        assertThatThrownBy(() -> createOutstockTotal.createOutstockTotal(req(Map.of("outstockNos", List.of(free, otherSource)), BusiCreateOutstockTotalReqBO.class)))
                .hasMessage("不同专业公司或不同订单来源的出库单不能一起汇总");
        // With companyId given, an outstock of another company is refused.
        assertThatThrownBy(() -> createOutstockTotal.createOutstockTotal(req(Map.of("outstockNos", List.of(otherCompany), "companyId", company), BusiCreateOutstockTotalReqBO.class)))
                .hasMessage("只能汇总本专业公司的出库单");
        // An unknown number is refused with a message ending in the not-found wording.
        assertThatThrownBy(() -> createOutstockTotal.createOutstockTotal(req(Map.of("outstockNos", List.of("NO_SUCH_" + System.nanoTime())), BusiCreateOutstockTotalReqBO.class)))
                .hasMessageEndingWith("不存在");
        // None of the refused calls changed an outstock's total_no.
        assertThat(totalNo(free)).isNull();
        assertThat(totalNo(otherCompany)).isNull();
        // Only the single total made for summed exists for this company, so no refused call left a
        // partial total behind.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM outstock_total WHERE org_id = ?", Integer.class, company)).isEqualTo(1);
    }

    /**
     * Inserts a bill application with a fixed buyer name, tax number, invoice_type '1', source '1'
     * and apply_type '01'; status and red_blue are chosen by the caller.
     */
    private void application(String applyNo, long company, String status, String redBlue) {
        jdbc.update("INSERT INTO bill_apply_info (apply_no, oper_unit_no, bill_status, red_blue, source, invoce_name, tax_no, invoice_type, remark, apply_type)"
                + " VALUES (?, ?, ?, ?, '1', '买方公司', 'TAX001', '1', '备注', '01')", applyNo, company, status, redBlue);
    }

    /**
     * Inserts a sale item at tax rate 0.13, unit price 10 and item_status '01', keyed by a
     * nanoTime seq. A null taxCatCode is stored as NULL.
     */
    private void saleItem(String applyNo, long inspectionId, String itemNo, String spec, Long taxCatCode, String quantity, String amount) {
        jdbc.update("INSERT INTO sale_item_info (seq, apply_no, inspection_id, item_no, spec, model, sku_name, unit_name, tax_cat_code, quantity, amount, tax_rate, sale_unit_price, item_status)"
                + " VALUES (?, ?, ?, ?, ?, 'M1', '钢管', '根', ?, ?, ?, 0.13, 10, '01')",
                System.nanoTime(), applyNo, inspectionId, itemNo, spec, taxCatCode, new BigDecimal(quantity), new BigDecimal(amount));
    }

    private String billStatus(String applyNo) {
        return jdbc.queryForObject("SELECT bill_status FROM bill_apply_info WHERE apply_no = ?", String.class, applyNo);
    }

    @Test
    void taxSystemTakesAcceptedApplicationsThenTheirReceiptMarksThemSending() {
        long company = System.nanoTime();
        long inspection = System.nanoTime();
        String blue = "BA" + System.nanoTime();
        String red = "BR" + System.nanoTime();
        String noTaxCode = "BN" + System.nanoTime();
        String notAccepted = "BX" + System.nanoTime();
        // Three applications at status '02' and one at '01', for red_blue values '2' and '1'.
        application(blue, company, "02", "2");
        application(red, company, "02", "1");
        application(noTaxCode, company, "02", "2");
        application(notAccepted, company, "01", "2");
        // Two lines of one application with the same spec: both are kept and both become lines.
        saleItem(blue, inspection, "1", "DN50", 1090101L, "10", "113");
        saleItem(blue, inspection, "2", "DN50", 1090101L, "1", "11.30");
        saleItem(red, inspection, "3", "DN80", 1090101L, "2", "22.60");
        // noTaxCode differs from blue only in its item having no tax category code.
        saleItem(noTaxCode, inspection, "4", "DN90", null, "1", "10");
        // notAccepted has a normal item, so its absence below comes from its status '01'.
        saleItem(notAccepted, inspection, "5", "DN99", 1090101L, "1", "10");

        JSONObject bills = post("/fsc/billApply/getApplyBills", Map.of("companyId", company));
        assertThat(bills.getString("respCode")).isEqualTo("0000");
        JSONArray list = bills.getJSONArray("bills");
        // Only blue and red are offered; noTaxCode and notAccepted are left out.
        assertThat(list).hasSize(2);
        // The list order is not fixed, so each bill is picked out by its bill_no.
        JSONObject blueBill = list.getJSONObject(0).getString("bill_no").equals(blue) ? list.getJSONObject(0) : list.getJSONObject(1);
        JSONObject redBill = list.getJSONObject(0).getString("bill_no").equals(red) ? list.getJSONObject(0) : list.getJSONObject(1);
        assertThat(blueBill.getString("buyer_name")).isEqualTo("买方公司");
        // The stored invoice_type '1' comes back as '2', so the response maps the value instead of
        // copying it.
        assertThat(blueBill.getString("invoice_type")).isEqualTo("2");
        assertThat(blueBill.getJSONArray("detail")).hasSize(2);
        JSONObject line = blueBill.getJSONArray("detail").toJavaList(JSONObject.class).stream()
                .filter(l -> l.getLongValue("lines_number") == 1L).findFirst().orElseThrow();
        assertThat(line.getBigDecimal("tax")).isEqualByComparingTo("13.00");
        // materiel_standard joins spec and model with a space: DN50 and M1 give "DN50 M1".
        assertThat(line.getString("materiel_standard")).isEqualTo("DN50 M1");
        JSONObject redLine = redBill.getJSONArray("detail").getJSONObject(0);
        // For red_blue '1' the figures are negated: 22.60 / 1.13 = 20.00, so tax is 2.60, giving
        // −22.60, −2 and −2.60.
        assertThat(redLine.getBigDecimal("amount")).isEqualByComparingTo("-22.60");
        assertThat(redLine.getBigDecimal("quantity")).isEqualByComparingTo("-2");
        assertThat(redLine.getBigDecimal("tax")).isEqualByComparingTo("-2.60");

        // red is sent with a hyphenated suffix, and it is still moved to '08' below, so that form
        // resolves to the same application.
        JSONObject received = post("/fsc/billApply/updateSuccBills", Map.of("bills", List.of(blue, red + "-12345678"), "companyId", company));
        assertThat(received.getString("respCode")).isEqualTo("0000");
        assertThat(billStatus(blue)).isEqualTo("08");
        assertThat(billStatus(red)).isEqualTo("08");
        // The '01' application is untouched by a receipt that does not name it.
        assertThat(billStatus(notAccepted)).isEqualTo("01");
        // Once both are at '08', the same company is offered no bills.
        assertThat(post("/fsc/billApply/getApplyBills", Map.of("companyId", company)).getJSONArray("bills")).isEmpty();
    }

    @Test
    void billReceiptRefusesUnknownOrForeignApplications() {
        long company = System.nanoTime();
        String applyNo = "BA" + System.nanoTime();
        application(applyNo, company, "02", "2");
        // One known and one unknown number in the same receipt.
        BusiGetBillRecReqBO unknown = req(Map.of("bills", List.of(applyNo, "NO_SUCH_" + System.nanoTime())), BusiGetBillRecReqBO.class);
        assertThatThrownBy(() -> getBillRec.updateSuccBills(unknown))
                .isInstanceOfSatisfying(BusinessException.class, e -> assertThat(e.getMsgCode()).isEqualTo("18005"));
        // The whole receipt is rolled back with the refusal.
        assertThat(billStatus(applyNo)).isEqualTo("02");
        // The same known application, but claimed by a different company.
        BusiGetBillRecReqBO foreign = req(Map.of("bills", List.of(applyNo), "companyId", company + 1), BusiGetBillRecReqBO.class);
        assertThatThrownBy(() -> getBillRec.updateSuccBills(foreign)).hasMessage("不能办理其他公司的业务");
        // The foreign refusal also leaves the status at '02'.
        assertThat(billStatus(applyNo)).isEqualTo("02");
    }

    /**
     * Inserts a notification with the given invoice_status for the company. When withInvoice is
     * true, it also adds a pay_invoice_info row linked by notification_no, whose invoice_no is the
     * nanoTime digits from index 8 on, so it varies per call.
     */
    private String notification(long company, String invoiceStatus, boolean withInvoice) {
        String no = "TZ" + System.nanoTime();
        jdbc.update("INSERT INTO bill_notification_info (notification_no, source, oper_no, invoice_status) VALUES (?, '1', ?, ?)", no, company, invoiceStatus);
        if (withInvoice) {
            jdbc.update("INSERT INTO pay_invoice_info (invoice_code, invoice_no, invoice_date, invoice_status, notification_no, amt)"
                    + " VALUES ('0440001', ?, NOW(), '01', ?, 100)", String.valueOf(System.nanoTime()).substring(8), no);
        }
        return no;
    }

    @Test
    void checkSignPassesInvoicedNotificationsAndListsEveryOneThatCannotBeSigned() {
        long company = System.nanoTime();
        String ready = notification(company, "01", true);
        String alsoReady = notification(company, "01", true);
        // Two notifications with status '01' and an invoice pass the check.
        JSONObject answer = post("/fsc/notification/checkSign", Map.of("notificationNos", List.of(ready, alsoReady), "companyId", company));
        assertThat(answer.getString("respCode")).isEqualTo("0000");

        String notMade = notification(company, "00", true);
        String noInvoice = notification(company, "01", false);
        String foreign = notification(company + 1, "01", true);
        // Besides the passing ready, the list holds one notification with the wrong status, one
        // with no invoice, one of another company and one unknown number.
        BusiCheckSignServiceReqBO mixed = req(Map.of("companyId", company,
                "notificationNos", List.of(ready, notMade, noInvoice, foreign, "NO_SUCH")), BusiCheckSignServiceReqBO.class);
        // The message lists one reason per failing number, joined with ';' in list order. ready
        // adds nothing, and the check only throws after every number has been examined.
        assertThatThrownBy(() -> checkSign.query(mixed)).isInstanceOf(BusinessException.class)
                .hasMessage("开票通知单" + notMade + "状态不正确,只有已开票状态才可进行核对签收;未找到开票通知单" + noInvoice + "对应的发票;开票通知单"
                        + foreign + "不是本公司的业务;开票通知单NO_SUCH不存在");
    }

    /**
     * Creates a purchase order whose parent order, order and inspection ids are all one nanoTime
     * value, plus one item with item_status '00'.
     */
    private long purchaseOrder(String status) {
        long inspection = System.nanoTime();
        jdbc.update("INSERT INTO pay_purchase_order_info (parent_order_id, order_id, inspection_id, order_status) VALUES (?, ?, ?, ?)",
                inspection, inspection, inspection, status);
        jdbc.update("INSERT INTO pay_item_info (inspection_id, order_id, item_no, item_status) VALUES (?, ?, 1, '00')", inspection, inspection);
        return inspection;
    }

    private String orderStatus(long inspection) {
        return jdbc.queryForObject("SELECT order_status FROM pay_purchase_order_info WHERE inspection_id = ?", String.class, inspection);
    }

    @Test
    void purchaseOrdersAreHungAndReleasedWithTheirItems() {
        long a = purchaseOrder("00");
        long b = purchaseOrder("00");
        // Both orders go from '00' to '04' in one call.
        assertThat(post("/fsc/notification/processHangPurchaseOrder", Map.of("inspectionIds", List.of(a, b))).getString("respCode")).isEqualTo("0000");
        assertThat(orderStatus(a)).isEqualTo("04");
        assertThat(orderStatus(b)).isEqualTo("04");
        // The item is set to '04' by hand so the release can be seen putting it back to '00'.
        jdbc.update("UPDATE pay_item_info SET item_status = '04' WHERE inspection_id = ?", a);
        assertThat(post("/fsc/notification/processCancelHangPurchaseOrder", Map.of("inspectionIds", List.of(a))).getString("respCode")).isEqualTo("0000");
        assertThat(orderStatus(a)).isEqualTo("00");
        // Releasing a leaves b hung.
        assertThat(orderStatus(b)).isEqualTo("04");
        assertThat(jdbc.queryForObject("SELECT item_status FROM pay_item_info WHERE inspection_id = ?", String.class, a)).isEqualTo("00");
    }

    @Test
    void hangingRefusesTheWholeBatchWhenOneOrderIsNotInTheExpectedStatus() {
        long free = purchaseOrder("00");
        long applied = purchaseOrder("01");
        // The order at '01' makes the call fail, and its inspection id appears in brackets in the
        // message.
        assertThatThrownBy(() -> hangService.processHang(req(Map.of("inspectionIds", List.of(free, applied)), ProcessHangReqBO.class)))
                .hasMessageContaining("[" + applied + "]的订单状态必须是");
        // free came first in the list, yet it is still at '00', so nothing in the batch is hung
        // when one order fails.
        assertThat(orderStatus(free)).isEqualTo("00");
        // An inspection id with no order is refused as not found.
        assertThatThrownBy(() -> hangService.processHang(req(Map.of("inspectionIds", List.of(System.nanoTime())), ProcessHangReqBO.class)))
                .hasMessageContaining("找不到采购订单");
    }

    /**
     * Inserts a sale order whose order id equals its inspection id. purchase_no is always 1, and
     * applyNo may be null.
     */
    private void saleOrder(long inspection, long project, long operUnit, String source, String status, String code, String amt, String applyNo) {
        jdbc.update("INSERT INTO sale_order_info (inspection_id, order_id, purchase_project_id, purchase_no, oper_unit_no, source, order_status, sale_order_code, order_amt, apply_no)"
                + " VALUES (?, ?, ?, 1, ?, ?, ?, ?, ?, ?)", inspection, inspection, project, operUnit, source, status, code, new BigDecimal(amt), applyNo);
    }

    @Test
    void sumUpCountsTheProjectsUnappliedMarketOrders() {
        long project = System.nanoTime();
        long company = System.nanoTime();
        // A: this company, source '2', status '00', no application.
        saleOrder(System.nanoTime(), project, company, "2", "00", "SO-A" + project, "100.10", null);
        // B: same as A, but for another operating unit.
        saleOrder(System.nanoTime(), project, company + 1, "2", "00", "SO-B" + project, "20", null);
        // C: status '01' and already tied to application X.
        saleOrder(System.nanoTime(), project, company, "2", "01", "SO-C" + project, "1000", "X");
        // D: source '1'.
        saleOrder(System.nanoTime(), project, company, "1", "00", "SO-D" + project, "1000", null);
        String path = "/fsc/billApply/sumUpSaleOrder";
        // isOperUnit '0' counts A and B across units: 100.10 + 20 = 120.10.
        JSONObject all = post(path, Map.of("isOperUnit", "0", "purchaseNo", 1, "purchaseProjectId", project, "companyId", company));
        assertThat(all.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(all.getBigDecimal("totalAmt")).isEqualByComparingTo("120.10");
        // isOperUnit '1' narrows the count to the company's own unit, leaving only A.
        JSONObject own = post(path, Map.of("isOperUnit", "1", "purchaseNo", 1, "purchaseProjectId", project, "companyId", company));
        assertThat(own.getInteger("recordsTotal")).isEqualTo(1);
        // Filtering by the codes of B and C gives only B's 20, because C is excluded here as it is
        // above.
        JSONObject byCode = post(path, Map.of("isOperUnit", "0", "purchaseNo", 1, "purchaseProjectId", project, "saleOrderCode", "SO-B" + project + ",SO-C" + project));
        assertThat(byCode.getBigDecimal("totalAmt")).isEqualByComparingTo("20");
        // Without isOperUnit the call is refused with a 500.
        ResponseEntity<String> refused = rest.postForEntity(path, Map.of("purchaseNo", 1, "purchaseProjectId", project), String.class);
        assertThat(refused.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    @Test
    void cancellingAnApplicationReleasesItsOrdersAndItemsOnly() {
        long company = System.nanoTime();
        String applyNo = "BC" + System.nanoTime();
        String other = "BO" + System.nanoTime();
        // Both applications start at status '01'.
        application(applyNo, company, "01", "2");
        application(other, company, "01", "2");
        long inspection = System.nanoTime();
        long otherInspection = System.nanoTime();
        saleOrder(inspection, 1L, company, "2", "01", "SO", "10", applyNo);
        saleOrder(otherInspection, 1L, company, "2", "01", "SO", "10", other);
        saleItem(applyNo, inspection, "1", "S", 1L, "1", "10");
        saleItem(applyNo, inspection, "2", "S", 1L, "1", "10");
        saleItem(other, otherInspection, "1", "S", 1L, "1", "10");

        // The answer body is not checked; the tables below show the effect.
        post("/fsc/billApply/cancelBillApply", Map.of("applyNoList", List.of(applyNo)));
        // The cancelled application moves to '05', while the other stays at '01'.
        assertThat(billStatus(applyNo)).isEqualTo("05");
        assertThat(billStatus(other)).isEqualTo("01");
        // The order goes back to '00', and its apply_no is cleared.
        assertThat(jdbc.queryForMap("SELECT order_status, apply_no FROM sale_order_info WHERE inspection_id = ?", inspection))
                .containsEntry("order_status", "00").containsEntry("apply_no", null);
        // Both items of the cancelled application return to '00'.
        assertThat(jdbc.queryForList("SELECT item_status FROM sale_item_info WHERE inspection_id = ?", String.class, inspection)).containsExactly("00", "00");
        // The other application's order and item keep status '01'.
        assertThat(jdbc.queryForObject("SELECT order_status FROM sale_order_info WHERE inspection_id = ?", String.class, otherInspection)).isEqualTo("01");
        assertThat(jdbc.queryForObject("SELECT item_status FROM sale_item_info WHERE inspection_id = ?", String.class, otherInspection)).isEqualTo("01");
        // An application no longer awaiting its invoice cannot be cancelled.
        ResponseEntity<String> again = rest.postForEntity("/fsc/billApply/cancelBillApply", Map.of("applyNoList", List.of(applyNo)), String.class);
        // A second cancel of the same application fails with a 500.
        assertThat(again.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    /** A first invoice below the applied amount sets the application sending and books its tax on the item's apply record. */
    @Test
    void returnedInvoiceOfAnItemApplicationIsBookedOnTheItemApplyRecord() {
        String applyNo = "BI" + System.nanoTime();
        long inspection = System.nanoTime();
        application(applyNo, System.nanoTime(), "02", "2");
        // An apply type of '02' and an applied amount of 226, so the invoice below (100 + 13 =
        // 113) is less than the amount applied for.
        jdbc.update("UPDATE bill_apply_info SET apply_type = '02', amt = 226 WHERE apply_no = ?", applyNo);
        saleItem(applyNo, inspection, "1", "S", 1L, "10", "113");
        // The seq nanoTime gave the item is read back to key its apply record.
        long seq = jdbc.queryForObject("SELECT seq FROM sale_item_info WHERE inspection_id = ?", Long.class, inspection);
        jdbc.update("INSERT INTO sale_item_apply_info (apply_no, seq, status) VALUES (?, ?, '1')", applyNo, seq);
        // order_no carries the inspection id as a string, and lines_number 1 points at the item
        // inserted with item_no "1".
        Map<String, Object> line = Map.of("order_no", String.valueOf(inspection), "lines_number", 1, "materiel_name", "钢管",
                "amount", 100, "tax", 13, "tax_rate", 0.13, "tax_class_code", "T1", "quantity", 10);
        post("/fsc/billApply/backInvoice", Map.of("bill_no", applyNo, "invoice_code", "C1", "invoice_num", "I" + inspection,
                "invoice_date", "2026-01-05", "invoice_amount", "100", "invoice_tax", "13", "invoice_state", "02", "detail", List.of(line)));
        // The application moves from '02' to '08'.
        assertThat(billStatus(applyNo)).isEqualTo("08");
        // containsEntry compares BigDecimal with equals, which also checks scale, so the expected
        // values carry the six decimals the columns return.
        assertThat(jdbc.queryForMap("SELECT tax_amt, untax_amt FROM sale_item_apply_info WHERE apply_no = ? AND seq = ?", applyNo, seq))
                .containsEntry("tax_amt", new BigDecimal("13.000000")).containsEntry("untax_amt", new BigDecimal("100.000000"));
    }

    /** Cancelling a notification hands its purchase order and items back: status '00', no notification number. */
    @Test
    void cancellingANotificationReleasesItsPurchaseOrderAndItems() {
        long company = System.nanoTime();
        long inspection = System.nanoTime();
        String notification = "N" + inspection;
        // The notification sits at invoice_status '00'.
        jdbc.update("INSERT INTO bill_notification_info (notification_no, source, invoice_status, oper_no) VALUES (?, '1', '00', ?)", notification, company);
        jdbc.update("INSERT INTO pay_purchase_order_info (inspection_id, parent_order_id, order_status, notification_no) VALUES (?, 1, '01', ?)", inspection, notification);
        // Two items on one inspection, both at '01' and tied to the notification.
        jdbc.update("INSERT INTO pay_item_info (inspection_id, item_status, notification_no) VALUES (?, '01', ?), (?, '01', ?)", inspection, notification, inspection, notification);

        // confirmFlag true is sent along with the owning company.
        JSONObject answer = post("/fsc/notification/cancelNotification", Map.of("notificationNo", notification, "confirmFlag", true, "companyId", company));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForMap("SELECT order_status, notification_no FROM pay_purchase_order_info WHERE inspection_id = ?", inspection))
                .containsEntry("order_status", "00").containsEntry("notification_no", null);
        // Filtering on a NULL notification_no means both items had their link cleared, as well as
        // their status reset to '00'.
        assertThat(jdbc.queryForList("SELECT item_status FROM pay_item_info WHERE inspection_id = ? AND notification_no IS NULL", String.class, inspection))
                .containsExactly("00", "00");
    }

    @Test
    void approvalCandidatesComeFromTheBillTypesDictionaryEntry() {
        String billType = "T" + System.nanoTime();
        String procInst = "P" + System.nanoTime();
        // The dictionary entry holds spaces, a repeated 11 and empty pieces, so the expected list
        // shows that entries are trimmed, duplicates are dropped, blanks are skipped, and
        // first-seen order is kept.
        jdbc.update("INSERT INTO type_descr (grp_name, type_code, descr) VALUES ('FSC_AUDIT_CANDIDATE', ?, ' 11, 12,11 ,')", billType);
        // Links the process instance to the bill type whose entry is read.
        jdbc.update("INSERT INTO work_flow_data (proc_inst_id, bill_type, bill_no) VALUES (?, ?, 'B1')", procInst, billType);
        // Called through rest because the answer is a JSON array, which post would not parse.
        ResponseEntity<String> answer = rest.postForEntity("/callback/fsc/qryCandidateList", Map.of("procInstId", procInst), String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        assertThat(JSON.parseArray(answer.getBody(), String.class)).containsExactly("11", "12");
    }

    @Test
    void anOutstockTotalIsListedWithItsOutstocksForItsCompanyAndPurchaser() {
        long company = System.nanoTime();
        // company + 1 gives a project id that differs from the company id.
        long project = company + 1;
        String a = outstock(company, "2", "100.00", "13.00");
        String b = outstock(company, "2", "50.00", "6.50");
        jdbc.update("UPDATE outstock_info SET purchase_project_id = ? WHERE outstock_no IN (?, ?)", project, a, b);
        // No userId is sent here, unlike the first total test.
        String billNo = post("/fsc/outstock/createOutstockTotal", Map.of("outstockNos", List.of(a, b), "companyId", company)).getString("billNo");

        // Lists totals for source '2' of this company; only the one made above exists.
        JSONArray totals = post("/fsc/outstock/QueryOutstockTotalList", Map.of("source", "2", "companyId", company, "pageNo", 1, "pageSize", 10)).getJSONArray("rows");
        assertThat(totals).hasSize(1);
        assertThat(totals.getJSONObject(0).getString("totalNo")).isEqualTo(billNo);
        // amount is 113.00 + 56.50 = 169.50, untaxed plus tax of both outstocks.
        assertThat(totals.getJSONObject(0).getBigDecimal("amount")).isEqualByComparingTo("169.50");
        JSONObject detail = post("/fsc/outstock/QueryOutstockTotalDetail", Map.of("totalNo", billNo, "pageNo", 1, "pageSize", 10));
        assertThat(detail.getInteger("recordsTotal")).isEqualTo(2);
        // The detail lists both outstocks in any order.
        assertThat(detail.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("outstockNo"))).containsExactlyInAnyOrder(a, b);
        JSONObject purchaser = post("/fsc/outstock/QueryOutstockInfoList4Purchaser", Map.of("purchaseProjectId", project, "pageNo", 1, "pageSize", 10));
        // The purchaser query returns one row per outstock of the project, each carrying the same
        // totalNo.
        assertThat(purchaser.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getString("totalNo"))).containsExactly(billNo, billNo);
    }

    @Test
    void purchaseOrdersAwaitingANotificationAreListedForTheOperatorWithTheirItems() {
        long operator = System.nanoTime();
        // Order ids and inspection ids reuse the operator value: order, order + 1 and order + 2.
        long order = operator;
        // All three orders are at status '1' for the same operator. PC-LATE is dated after the
        // orderDateEnd sent below.
        jdbc.update("INSERT INTO pay_purchase_order_info (order_id, inspection_id, order_date, order_amt, oper_unit_no, source, order_status, purchase_sale_type, purchase_order_code)"
                + " VALUES (?, ?, '2026-01-05', 100.00, ?, '2', '1', '01', 'PC-A'), (?, ?, '2026-01-06', 50.00, ?, '2', '1', '01', 'PC-B'), (?, ?, '2026-02-06', 9.00, ?, '2', '1', '01', 'PC-LATE')",
                order, order, operator, order + 1, order + 1, operator, order + 2, order + 2, operator);
        // Only PC-A gets an item.
        jdbc.update("INSERT INTO pay_item_info (inspection_id, order_id, quantity) VALUES (?, ?, 3.00)", order, order);
        JSONObject answer = post("/fsc/notification/QueryPayPurchaseOrderInfo", Map.of("companyId", operator, "orderDateEnd", "2026-01-31", "pageNo", 1, "pageSize", 10));
        JSONArray rows = answer.getJSONArray("rows");
        // PC-LATE is left out by the end date.
        assertThat(rows.stream().map(r -> ((JSONObject) r).getString("purchaseOrderCode"))).containsExactlyInAnyOrder("PC-A", "PC-B");
        JSONObject first = rows.stream().map(r -> (JSONObject) r).filter(r -> "PC-A".equals(r.getString("purchaseOrderCode"))).findFirst().get();
        assertThat(first.getJSONArray("itemInfos")).hasSize(1);
        // orderId comes back as a string of the numeric id.
        assertThat(first.getString("orderId")).isEqualTo(String.valueOf(order));
        // totalAmt sums only the listed orders: 100.00 + 50.00 = 150.00, without the 9.00.
        assertThat(answer.getBigDecimal("totalAmt")).isEqualByComparingTo("150.00");
    }

    /** Two sub-accounts of one main account: the first pays (balance and overdraft limit given), the second receives. */
    private TranDetail transferBetween(long org, String payBalance, String recvBalance, String recvUsed, String amount) {
        // One main account per org with source 'DZCS', keyed "M" + org.
        jdbc.update("INSERT INTO main_acct_info (main_acct_no, org_id, source, main_acct_name) VALUES (?, ?, 'DZCS', '主账户')", "M" + org, org);
        // Both sub-accounts get status '01' and an overdraft limit of 500.
        String sub = "INSERT INTO sub_acct_info (sub_acct_no, main_acct_no, org_id, service_type, sub_acct_name, status, balance, overdraft,"
                + " used_overdraft, login_id, ccy) VALUES (?, ?, ?, ?, '子账户', '01', ?, 500, ?, 1, 'RMB')";
        // Payer is sub-account "-1" with service_type 1 and no overdraft used.
        jdbc.update(sub, "S" + org + "-1", "M" + org, org, 1, new BigDecimal(payBalance), BigDecimal.ZERO);
        // Receiver is sub-account "-2" with service_type 2, whose balance and used overdraft may
        // be set to model an overdrawn account.
        jdbc.update(sub, "S" + org + "-2", "M" + org, org, 2, new BigDecimal(recvBalance), new BigDecimal(recvUsed));
        // The transfer names both accounts by sub-account number under the same org.
        TranDetail detail = new TranDetail();
        detail.setPayAcctNo("S" + org + "-1");
        detail.setRecvAcctNo("S" + org + "-2");
        detail.setTranAmt(new BigDecimal(amount));
        detail.setOrgId(org);
        return detail;
    }

    @Test
    void aBalanceCheckedTransferBeyondTheBalanceIsRefusedThoughTheAccountHasAnOverdraftLimit() {
        long org = System.nanoTime();
        // The payer holds 100 with a 500 overdraft limit, and 300 is asked for.
        TranDetail detail = transferBetween(org, "100", "0", "0", "300");

        // This three-argument overload refuses any amount above the balance, even though 100 + 500
        // would cover 300.
        assertThatThrownBy(() -> transactionService.transfer(detail, false, null))
                .isInstanceOf(BusinessException.class).hasMessage("提取失败,可用余额不足");
        // Balances are cast to integers for a scale-free comparison; neither account moved.
        assertThat(jdbc.queryForList("SELECT CAST(balance AS SIGNED) FROM sub_acct_info WHERE main_acct_no = ? ORDER BY sub_acct_no", Integer.class, "M" + org))
                .containsExactly(100, 0);
    }

    @Test
    void aDepositIntoAnOverdrawnAccountLeavesTheRestOfItsShortfallAsUsedOverdraft() {
        long org = System.nanoTime();
        // The receiver is at −50 with 50 of overdraft used, and 30 arrives.
        TranDetail detail = transferBetween(org, "100", "-50", "50", "30");

        // The four-argument overload is used for the deposit.
        transactionService.transfer(detail, false, false, null);

        // −50 + 30 = −20 balance, and the remaining 20 of shortfall stays as used overdraft, both
        // at the columns' six-decimal scale.
        assertThat(jdbc.queryForMap("SELECT balance, used_overdraft FROM sub_acct_info WHERE sub_acct_no = ?", "S" + org + "-2"))
                .containsEntry("balance", new BigDecimal("-20.000000")).containsEntry("used_overdraft", new BigDecimal("20.000000"));
    }
}
