/*
 * Calls the bill ability endpoints of the running application over HTTP against rows inserted with
 * JdbcTemplate and records written as JSON files into a temporary data folder, then checks tables,
 * response fields, served files and the search index. The tests share that folder: give() replaces
 * a named file before the call that reads it. Row ids are offsets from a clock-based base id per
 * test, and many queries subtract the base so assertions can name rows by offset. The port and
 * folder path reach the application as dynamic properties. The index test reads the search cluster
 * the application is configured with, only after the in-process message bus reports its work
 * handled.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of the bill ability services from the started program on rows and stand-in data the test gives:
 * adjustment invoices and print, invoice sign-in and pushes, tax-platform red applications and read-backs, pay bills
 * hung up at financial sharing and printed, check results, the invoice index, LianDong merchants and pay types.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillInvoiceSignInAndRedApplicationJobsTest {

    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /** the purchaser org path whose pay bills financial sharing may hang up (wxwy.org_path) */
    private static final String WXWY = "1-305775845729763327-400000000000000020-794261675996319744-794261704836354048-794261717092110336-";

    /**
     * Chosen before the context starts, so the server can be bound to it with DEFINED_PORT.
     */
    private static final int PORT = freePort();

    /**
     * Starts empty; tests add files to it through give().
     */
    private static final Path DATA = folder();

    /**
     * Spring reads these suppliers while building the context, after PORT and DATA have been set.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Binding to port 0 lets the operating system pick a free port; only the number is kept after
     * the socket closes.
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

    /**
     * Used only to wait until messages published during a test have been handled.
     */
    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private TestRestTemplate rest;

    /**
     * Host and port of the search cluster, read from the same property the application uses; the
     * index test queries it directly.
     */
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * The last twelve digits of the nanosecond clock, leaving room for the offsets of up to 50
     * that the tests add.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Unlike the other test class, the caller passes the full path, usually BILL plus service and
     * method.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        // The response body is used as the assertion description, so a failing status also shows
        // what the server returned.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in, as its file in the data folder. */
    private static void give(String name, Object records) {
        try {
            // Files.write truncates an existing file, so a later give() under the same name
            // replaces the earlier records.
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<String> rows(String sql, Object... args) {
        // Reads the single column of each row as a String; the queries build those strings with
        // CONCAT so one comparison checks several columns.
        return jdbc.queryForList(sql, String.class, args);
    }

    // --- invoicing: sign-in, pushes to the supplier and the tax platform ---

    @Test
    void signInTellsForEachBillWhyItIsNotSigned() {
        // Two bills with total_charge 100: the first has no invoice, the second has one invoice of
        // 80.
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge) VALUES (?, ?, 1002, 0, 100), (?, ?, 1002, 0, 100)",
                bill, "JS" + bill, bill + 1, "JS" + (bill + 1));
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status) VALUES (?, ?, 'N1', 80, 1)", bill + 5, bill + 1);
        JSONObject answer = post(BILL + "FscBillInvoiceSignInAbilityService/fscOrderInvoiceSignIn", Map.of("fscOrderIds", List.of(bill, bill + 1), "userId", 11));
        // Results come back in the order of fscOrderIds. The second message names the gap 100 - 80
        // = 20, printed with six decimals.
        assertThat(answer.getJSONArray("fscBillInvoiceSignBOList")).extracting(r -> ((Map<?, ?>) r).get("signIsSuccess") + "/" + ((Map<?, ?>) r).get("signMsg"))
                .containsExactly("false/结算单JS" + bill + "没有发票信息", "false/结算单JS" + (bill + 1) + "发票总金额（元）（含税）核对不一致,差额为20.000000元");
        // Neither bill is signed: both stay at 1002 and keep their reason in sync_fail_reason.
        assertThat(rows("SELECT CONCAT(order_state, '/', sync_fail_reason) FROM fsc_order WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", bill, bill + 1))
                .containsExactly("1002/没有发票信息", "1002/发票金额与申请金额不一致");
    }

    @Test
    void invoicingPushedAgainToTheSupplierFailsOnlyForABillWithoutOrders() {
        long bill = id();
        // Two bills are alike except that only the second gets an order relation row.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, order_source, supplier_id, purchaser_id,"
                + " purchaser_name, total_charge, province, city, area, town, receive_addr) VALUES (?, ?, 1002, 0, 1, 1, 1, 55, 9, 'Pur', 226, 'P', 'C', 'A', 'T',"
                + " 'Addr'), (?, ?, 1002, 0, 1, 1, 1, 55, 9, 'Pur', 226, 'P', 'C', 'A', 'T', 'Addr')", bill, "JS" + bill, bill + 1, "JS" + (bill + 1));
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, ext_order_no) VALUES (?, ?, 77, 'EXT1')", bill + 5, bill + 1);
        // Ids are sent as strings here, and the response is not checked; only the stored failure
        // reasons are.
        post(BILL + "FscBillInvoiceRePushAbilityService/rePushInvoice", Map.of("fscOrderIds", List.of(String.valueOf(bill), String.valueOf(bill + 1))));
        // IFNULL turns a missing reason into "-", so the second bill, which has orders, is shown
        // to have none; the first bill's reason starts with its id.
        assertThat(rows("SELECT IFNULL(invoicing_fail_reason, '-') FROM fsc_order WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", bill, bill + 1))
                .containsExactly(bill + "开票失败，查询结算单订单为空", "-");
    }

    @Test
    void aRedInvoicingPushMarksTheBillInvoicingAndItsInvoicesAppliedAndIsNotRepeated() {
        long bill = id();
        // A bill with inv_status 1 and order_source 2, carrying buyer data and one order relation,
        // as the push reads them.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, order_source, purchaser_id, supplier_id,"
                + " total_charge, inv_status, province, city, area, town, receive_addr) VALUES (?, ?, 1002, 0, 1, 1, 2, 9, 55, 226, 1, 'P', 'C', 'A', 'T', 'Addr')",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'Buyer', 'TX1', '01', 1)", bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, ext_order_no) VALUES (?, ?, 7, 'EXT9')", bill + 1, bill);
        // One blue invoice (inv_type 0) of 226, equal to the bill's total_charge.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status, inv_type) VALUES (?, ?, 'PR1', 226, 1, 0)", bill + 5, bill);
        String push = BILL + "FscBillInvoicePushRedInvoiceAbilityService/billPushRedInvoice";
        assertThat(post(push, Map.of("fscOrderIds", List.of(bill))).getString("respCode")).isEqualTo("0000");
        // A successful push sets inv_status to 4 and gives the blue invoice a red_apply_id of the
        // bill id, a dash and four digits.
        assertThat(jdbc.queryForObject("SELECT inv_status FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(4);
        assertThat(jdbc.queryForObject("SELECT red_apply_id FROM fsc_invoice WHERE invoice_id = ?", String.class, bill + 5)).matches(bill + "-\\d{4}");
        // A second push for the same bill is refused, and the refusal comes back in respDesc.
        assertThat(post(push, Map.of("fscOrderIds", List.of(bill))).getString("respDesc")).isEqualTo("请勿重复发起开票申请");
    }

    @Test
    void aRedApplicationToTheTaxPlatformIsLoggedAndLeftAsATaskUntilConfirmed() {
        long bill = id();
        // make_type 3 and order_source 2 mark the bill that the red application is made for.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, order_source) VALUES (?, ?, 1002, 0, 3, 1, 2)",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, inv_type, red_invoice_status, status,"
                + " bill_date, buy_name, tax_no) VALUES (?, ?, ?, 'C1', 113, 100, 13, 0, 0, 1, '2026-12-01', 'Buyer', 'TX1')", bill + 5, bill, "BL" + bill);
        // written as the program writes its invoice lines (inv_type 0, not_red_invoice_status 4)
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, amt, untax_amt, tax_amt, tax_rate, tax, num, price, sku_name, tax_code, unit,"
                + " inv_type, not_red_invoice_status) VALUES (?, ?, ?, 113, 100, 13, 13, 13, 1, 113, 'Goods', '1090', 'pc', 0, 4)", bill + 6, bill + 5, bill);
        // The response is not checked; the log, invoice and task rows show the outcome.
        post(BILL + "FscReapplyBillInvoiceBySzAbilityService/reapplyBillInvoiceBySz", Map.of("fscOrderIds", List.of(bill), "userId", 11));
        // The serial starts with the blue invoice's id followed by a dash.
        String log = jdbc.queryForObject("SELECT CONCAT(status, '/', invoice_type, '/', serial_no) FROM fsc_submit_invoice_sz_log WHERE fsc_order_id = ?",
                String.class, bill);
        assertThat(log).startsWith("1/1/" + (bill + 5) + "-");
        // red_invoice_status 1 marks the blue invoice as having a red application under way.
        assertThat(jdbc.queryForObject("SELECT red_invoice_status FROM fsc_invoice WHERE invoice_id = ?", Integer.class, bill + 5)).isEqualTo(1);
        // log.substring(4) drops the "1/1/" prefix, so the task's red_apply_id must equal the
        // serial_no sent to the tax platform. task_status 0 is the unconfirmed task.
        assertThat(rows("SELECT CONCAT(task_status, '/', blue_invoice_id, '/', blue_invoice_no, '/', red_apply_id) FROM fsc_red_invoice_task WHERE fsc_order_id = ?",
                bill)).containsExactly("0/" + (bill + 5) + "/BL" + bill + "/" + log.substring(4));
    }

    @Test
    void aBlueInvoicesFilesFetchedAgainReplaceItsOldOnesAndClearTheBillsFailure() {
        long bill = id();
        // The bill starts with invoicing_state 2 and the reason 'old', which a successful fetch
        // should clear.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, invoicing_state, invoicing_fail_reason) VALUES (?, ?, 1002, 0, 2, 'old')",
                bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status) VALUES (?, ?, 'RA1', 100, 1)", bill + 1, bill);
        // An old attachment of type 1 on the invoice; the assertion below lists only new files, so
        // it must be removed.
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, fsc_order_id, obj_id, obj_type, attachment_type, attachment_url) VALUES (?, ?, ?, 1, 1, 'http://old/x.pdf')",
                bill + 2, bill, bill + 1);
        // A pending retry (status 0) for a blue invoice (inv_type 1) whose serial "JS<id>_1" names
        // the fetched files.
        jdbc.update("INSERT INTO fsc_invoice_retrieve_again (id, fsc_order_id, inv_type, invoice_id, serial_no, status, create_time) VALUES (?, ?, 1, ?, ?, 0, NOW())",
                bill + 3, bill, bill + 1, "JS" + bill + "_1");
        assertThat(post(BILL + "FscBillInvoiceRetrieveAgainAbilityService/invoiceRetrieveAgain", Map.of("fscOrderId", bill)).getString("respCode")).isEqualTo("0000");
        // The new files are a .pdf (type 3), an .xml (type 82) and an .ofd (type 72), each named
        // after the serial.
        assertThat(rows("SELECT CONCAT(attachment_type, '/', SUBSTRING_INDEX(attachment_url, '/', -1)) FROM fsc_attachment WHERE fsc_order_id = ?", bill))
                .containsExactlyInAnyOrder("3/JS" + bill + "_1.pdf", "82/JS" + bill + "_1.xml", "72/JS" + bill + "_1.ofd");
        // The retry is marked done (status 1), the bill's invoicing_state goes to 1 and its reason
        // becomes an empty string, not NULL.
        assertThat(jdbc.queryForObject("SELECT status FROM fsc_invoice_retrieve_again WHERE id = ?", Integer.class, bill + 3)).isEqualTo(1);
        assertThat(jdbc.queryForMap("SELECT invoicing_state, invoicing_fail_reason FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsEntry("invoicing_state", 1).containsEntry("invoicing_fail_reason", "");
    }

    @Test
    void aRedInvoiceFetchedAgainWithoutItsLinesFailsTheRetryAndLeavesNoRedLines() {
        long bill = id();
        // A bill with one blue invoice and its single line (id base+2) to be reversed.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, inv_status) VALUES (?, ?, 1002, 0, 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, untax_amt, tax_amt, inv_type, red_invoice_status) VALUES (?, ?, ?, 113, 100, 13, 0, 0)",
                bill + 1, bill, "BL" + bill);
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, amt, untax_amt, tax_amt, num, sku_name, inv_type, not_red_invoice_status)"
                + " VALUES (?, ?, ?, 113, 100, 13, 1, 'paper', 0, 4)", bill + 2, bill + 1, bill);
        // A pending retry for a red invoice (inv_type 2) naming the red invoice number "RD<id>".
        jdbc.update("INSERT INTO fsc_invoice_retrieve_again (id, fsc_order_id, inv_type, invoice_id, red_invoice_no, status, create_time) VALUES (?, ?, 2, ?, ?, 0, NOW())",
                bill + 3, bill, bill + 1, "RD" + bill);
        // the tax platform knows the red invoice but answers without its lines, so the red invoice cannot be saved
        give("SzTaxPlatformInvoice", List.of(Map.of("invoiceNo", "RD" + bill, "invoiceDate", "2026-12-12 10:00:00")));
        assertThat(post(BILL + "FscBillInvoiceRetrieveAgainAbilityService/invoiceRetrieveAgain", Map.of("fscOrderId", bill)).getString("respCode")).isEqualTo("0000");
        // The retry ends in status 2, and the blue line base+2 stays the only invoice line of the
        // bill.
        assertThat(jdbc.queryForObject("SELECT status FROM fsc_invoice_retrieve_again WHERE id = ?", Integer.class, bill + 3)).isEqualTo(2);
        assertThat(rows("SELECT id FROM fsc_invoice_item WHERE fsc_order_id = ? AND id <> ?", bill, bill + 2)).isEmpty();
    }

    @Test
    void anInvoiceReadBackFromTheTaxPlatformFillsTheBillsSubmittedInvoiceAndInvoicesTheBill() {
        long bill = id();
        // The serial ties together the submit log, the pending blue invoice and the platform
        // record given below.
        String serial = "JS" + bill + "_1";
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, order_source, total_charge, inv_status)"
                + " VALUES (?, ?, 1001, 0, 1, 1, 2, 113, 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, sku_id, amt, num, tax_rate, price, sku_name, tax_code)"
                + " VALUES (?, ?, 7, 17, 8, 113, 1, 13, 113, 'Goods', '1090')", bill + 1, bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, 7, 17)", bill + 2, bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'Buyer', 'TX1', '01', 1)", bill);
        // the invoicing submitted under the serial: its log and the blue invoice waiting for the platform's answer
        jdbc.update("INSERT INTO fsc_submit_invoice_sz_log (id, fsc_order_id, serial_no, status) VALUES (?, ?, ?, 1)", bill + 3, bill, serial);
        // A blue invoice waiting on the platform (call_back_status 2), found by invoice_out_no
        // equal to the serial.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_out_no, call_back_status, inv_type, red_invoice_status) VALUES (?, ?, ?, 2, 0, 0)",
                bill + 4, bill, serial);
        // One line of 100 plus 13 tax at rate 0.13, 113 in total, under the same serial.
        give("SzTaxPlatformInvoice", List.of(Map.of("serialNo", serial, "invoiceNo", "SZ" + bill, "invoiceDate", "2026-12-10 09:30:00", "electricInvoiceDetails",
                List.of(Map.of("goodsCode", "1090", "goodsName", "Goods", "goodsUnit", "pc", "goodsQuantity", 1, "goodsTotalPrice", 100, "goodsTotalTax", 13,
                        "goodsTotalPriceTax", 113, "goodsTaxRate", 0.13)))));
        JSONObject answer = post(BILL + "FscReGetSzInvoiceInfoAbilityService/reGetSzInvoiceInfo", Map.of("serialNoList", List.of(serial), "userId", 11,
                "invStatus", 1));
        // An empty qryFailList means the serial was found and saved.
        assertThat(answer.getJSONArray("qryFailList")).isEmpty();
        // The existing invoice row is filled in place: exactly one row, with the platform's
        // number, amounts and bill_date.
        assertThat(rows("SELECT CONCAT(invoice_no, '/', ROUND(amt, 2), '/', ROUND(untax_amt, 2), '/', ROUND(tax_amt, 2), '/', bill_date) FROM fsc_invoice"
                + " WHERE fsc_order_id = ?", bill)).containsExactly("SZ" + bill + "/113.00/100.00/13.00/2026-12-10 09:30:00");
        assertThat(rows("SELECT CONCAT(sku_name, '/', ROUND(untax_amt, 2), '/', ROUND(tax_amt, 2)) FROM fsc_invoice_item WHERE fsc_order_id = ?", bill))
                .containsExactly("Goods/100.00/13.00");
        // The bill moves from 1001 to 1002 once its invoice is saved.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1002);
        assertThat(jdbc.queryForObject("SELECT status FROM fsc_submit_invoice_sz_log WHERE id = ?", Integer.class, bill + 3)).isEqualTo(2);
    }

    @Test
    void theSuppliersMailingOfABillsInvoicesComesWithItsTrack() {
        long bill = id();
        // markId is the bill id as a string, which is how the record is matched to the bill in the
        // query below.
        give("JdInvoicePost", List.of(Map.of("markId", String.valueOf(bill), "deliveryId", "SF" + bill, "postCompany", "SF", "postTime", "2026-12-11 10:00:00",
                "state", "2", "orderTrack", List.of(Map.of("content", "picked", "msgTime", "2026-12-11 10:00:00", "operator", "A"),
                        Map.of("content", "delivered", "msgTime", "2026-12-12 15:00:00", "operator", "B")))));
        JSONObject answer = post(BILL + "FscBillEcomQryInvoicePostAbilityService/qryEcomInvoicePost", Map.of("fscOrderId", bill, "supplierId", 55));
        assertThat(answer.getString("deliveryId")).isEqualTo("SF" + bill);
        assertThat(answer.getString("postCompany")).isEqualTo("SF");
        // Track entries keep the order given in the records.
        assertThat(answer.getJSONArray("orderTracks")).extracting(r -> ((JSONObject) r).getString("content") + "/" + ((JSONObject) r).getString("operator"))
                .containsExactly("picked/A", "delivered/B");
    }

    // --- pay bills of settlement bills ---

    /** A settlement bill of the given org path on the sale order, its should-pay and the pay bill that pays it. */
    private void billPaidBy(long bill, long payBill, long saleOrder, String orgPath) {
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, receive_type, pur_org_path, total_charge, paid_amount, create_time,"
                + " fsc_busi_type_name) VALUES (?, ?, 1004, 0, 1, ?, 120, 20, NOW(), 'Goods'), (?, ?, 1007, 1, 1, NULL, 120, 0, NOW(), 'Goods')",
                bill, "JS" + bill, orgPath, payBill, "FK" + payBill);
        // accept_order_id is 1, which the inspOrderIdList [1] in the sharing test matches.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, 1)", bill + 1, bill, saleOrder);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id) VALUES (?, ?)", bill + 2, bill);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id) VALUES (?, ?, ?)", bill + 3, payBill, bill + 2);
    }

    @Test
    void financialSharingHangsUpThePayBillsOfTheSaleOrdersBillsOfItsOrgPathAndReleasesThem() {
        long bill = id();
        // Both settlement bills belong to this sale order; only the first has the WXWY org path.
        long saleOrder = bill + 50;
        billPaidBy(bill, bill + 10, saleOrder, WXWY);
        billPaidBy(bill + 20, bill + 30, saleOrder, "1-2-");
        String pending = BILL + "FscOrderFinancialSharedPendingAbilityService/financialSharedPending";
        // operType "1" hangs up and operType "2" releases.
        post(pending, Map.of("saleOrderId", saleOrder, "inspOrderIdList", List.of(1), "operType", "1"));
        // Subtracting the base turns the pay bill's id into its offset, so bill+10 shows as "10";
        // the range reaches bill+40 to cover every id of both setups.
        String hung = "SELECT CONCAT(fsc_order_id - ?, '/', field_value) FROM fsc_order_map WHERE field_code = 'financialSharedPending' AND fsc_order_id BETWEEN ? AND ?";
        // Only the pay bill of the WXWY settlement bill is hung up; bill+30, whose bill has
        // another org path, is not.
        assertThat(rows(hung, bill, bill, bill + 40)).containsExactly("10/HangUp");
        post(pending, Map.of("saleOrderId", saleOrder, "inspOrderIdList", List.of(1), "operType", "2"));
        // Releasing deletes the map row, so nothing remains.
        assertThat(rows(hung, bill, bill, bill + 40)).isEmpty();
    }

    @Test
    void aPayBillsPrintListsItsSettlementBillsAndIsStoredOnce() {
        long bill = id();
        billPaidBy(bill, bill + 10, bill + 50, WXWY);
        // Buyer data and one item line that the print reads.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type) VALUES (?, 'Buyer', 'TX1', '01')", bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, amt, untax_amt, tax_amt, num, price, tax_rate, sku_name,"
                + " l1_catalog_name) VALUES (?, ?, ?, 1, 120, 106.19, 13.81, 2, 60, 13, 'Paper', 'Office')", bill + 4, bill, bill + 50);
        String print = BILL + "FscBillPayOrderCreatePdfAbilityService/payOrderCreatePdf";
        // Printed twice; the attachment check then shows one stored print, the one from the second
        // call.
        post(print, Map.of("payOrderId", bill + 10));
        String url = post(print, Map.of("payOrderId", bill + 10)).getString("url");
        // Attachment type 20 is the print; exactly one row remains, and it holds the URL just
        // returned.
        assertThat(rows("SELECT attachment_url FROM fsc_attachment WHERE fsc_order_id = ? AND attachment_type = 20", bill + 10)).containsExactly(url);
        // The URL's path from "/files/" on is fetched from the test server. ISO-8859-1 maps each
        // byte to one char, so the first four bytes can be compared with the PDF header "%PDF".
        ResponseEntity<byte[]> pdf = rest.getForEntity(url.substring(url.indexOf("/files/")), byte[].class);
        assertThat(new String(pdf.getBody(), 0, 4, StandardCharsets.ISO_8859_1)).isEqualTo("%PDF");
    }

    // --- reconciliation results and the invoice index ---

    @Test
    void checkResultsOfAcceptanceOrdersComeWithTheirOwnItems() {
        long accept = id();
        // accept has two result items (skus 501 and 502) and accept+1 has one (sku 503).
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, order_id, amount, sale_amount, status) VALUES (?, 1, 100, 113, 1), (?, 2, 50, 60, 3)",
                accept, accept + 1);
        jdbc.update("INSERT INTO fsc_check_result_item (id, accept_order_item_id, accept_order_id, sku_id, amount, num) VALUES (?, 1, ?, 501, 60, 6),"
                + " (?, 2, ?, 502, 40, 4), (?, 3, ?, 503, 50, 5)", accept + 5, accept, accept + 6, accept, accept + 7, accept + 1);
        JSONObject answer = post(BILL + "FscBillCheckResultQueryAbliltyService/getCheckImportResult", Map.of("acceptIds", List.of(accept, accept + 1)));
        assertThat(answer.getJSONArray("fscCheckResultBOList")).extracting(r -> {
            JSONObject row = (JSONObject) r;
            // Each result reads as offset/amount/sale amount/status/item count; the amounts print
            // with two decimals as stored.
            return (row.getLongValue("acceptOrderId") - accept) + "/" + row.getBigDecimal("amount") + "/" + row.getBigDecimal("saleAmount") + "/"
                    + row.getIntValue("status") + "/" + row.getJSONArray("fscCheckResultItemRspBos").size();
        }).containsExactlyInAnyOrder("0/100.00/113.00/1/2", "1/50.00/60.00/3/1");
    }

    @Test
    void theInvoicesOfInvoicedBillsAreSentToTheInvoiceIndex() throws InterruptedException {
        long bill = id();
        // Two invoiced bills (1002), each with one valid invoice, ids base+5 and base+6.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow) VALUES (?, ?, 1002, 0), (?, ?, 1002, 0)",
                bill, "JS" + bill, bill + 1, "JS" + (bill + 1));
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status) VALUES (?, ?, ?, 80, 1), (?, ?, ?, 20, 1)",
                bill + 5, bill, "ES" + bill, bill + 6, bill + 1, "ES" + (bill + 1));
        post(BILL + "FscBatchSyncInvoiceToEsAbilityService/batchSyncInvoiceToEs", Map.of("fscOrderIds", List.of(bill, bill + 1)));
        // Elasticsearch's _count API with a query string that matches either invoice id.
        String count = "http://" + search + "/fsc_invoice_index/_count?q=invoiceId:(" + (bill + 5) + " OR " + (bill + 6) + ")";
        // awaitHandled waits for the bus to finish its messages before counting. _refresh then
        // makes documents written in the meantime searchable, so the count sees both.
        bus.awaitHandled();
        rest.postForEntity("http://" + search + "/fsc_invoice_index/_refresh", null, String.class);
        assertThat(JSONObject.parseObject(rest.getForObject(count, String.class)).getIntValue("count")).isEqualTo(2);
    }

    // --- LianDong purchaser merchants ---

    @Test
    void aMerchantImportReplacesTheOrgsMerchantWhichTheListAndDetailThenShow() {
        long org = id();
        String importing = BILL + "FscLianDongPurchaserMerchantImportTemplateAbilityService/dealPurchaserMerchantImportTemplate";
        // The first import gives org one merchant (org+1, pay type 2, period "30") and org+9
        // another (org+2).
        post(importing, Map.of("lianDongFscMerchantBoS", List.of(Map.of("merchantId", org + 1, "orgIdWeb", org, "orgNameWeb", "OrgA", "merchantType", 1,
                "payType", 2, "accountPeriodTime", "30"), Map.of("merchantId", org + 2, "orgIdWeb", org + 9, "orgNameWeb", "OrgB", "payType", 2))));
        // The second import for the same org brings merchant org+3 with pay type 0, channels "1"
        // and "2", and period "60".
        post(importing, Map.of("lianDongFscMerchantBoS", List.of(Map.of("merchantId", org + 3, "orgIdWeb", org, "orgNameWeb", "OrgA", "merchantType", 1,
                "payType", 0, "extend1", List.of("1", "2"), "accountPeriodTime", "60"))));
        // org+1 is marked deleted (is_del 1) and not removed; org+9's merchant is untouched. The
        // period is stored in extend2 and the channel list in extend1 as "[1, 2]".
        assertThat(rows("SELECT CONCAT(merchant_id - ?, '/', is_del, '/', pay_type, '/', IFNULL(extend2, '-'), '/', IFNULL(extend1, '-')) FROM fsc_merchant_new"
                + " WHERE org_id IN (?, ?) ORDER BY merchant_id", org, org, org + 9)).containsExactly("1/1/2/30/-", "2/0/2/-/-", "3/0/0/60/[1, 2]");
        JSONObject list = post(BILL + "FscLianDongQryFscMerchantNewListAbilityService/qryFscMerchantNewList", Map.of("orgIdWeb", org, "pageNo", 1, "pageSize", 10));
        // Only the live merchant org+3 is listed, and its payChannelMap keys come from extend1.
        assertThat(list.getIntValue("recordsTotal")).isEqualTo(1);
        JSONObject row = list.getJSONArray("rows").getJSONObject(0);
        assertThat(row.getLongValue("merchantId")).isEqualTo(org + 3);
        assertThat(row.getJSONObject("payChannelMap").keySet()).containsExactlyInAnyOrder("1", "2");
        JSONObject detail = post(BILL + "FscLianDongQryFscMerchantNewDetailAbilityService/qryFscMerchantNewDetail", Map.of("orgIdWeb", org));
        // The detail shows the same live merchant: pay type 0 and channels "1" and "2".
        assertThat(detail.getInteger("payType")).isEqualTo(0);
        assertThat(detail.getJSONObject("payChannelMap").keySet()).containsExactlyInAnyOrder("1", "2");
    }

    @Test
    void theSaleOrdersPayTypeIsTheOneItsTradingAndThirdPartyMerchantsAgreeOn() {
        long org = id();
        // A trading merchant (configuration_type 1) and a third-party one (type 2, supplier 77,
        // agreement AG1), both with pay_type 1.
        jdbc.update("INSERT INTO fsc_merchant_new (merchant_id, org_id, configuration_type, supplier_id, agreement_no, pay_type, is_del) VALUES"
                + " (?, ?, 1, NULL, NULL, 1, 0), (?, ?, 2, 77, 'AG1', 1, 0)", org + 1, org, org + 2, org);
        // The sku list asks for one item of each configuration type, the second with the matching
        // supplier and agreement.
        JSONObject answer = post(BILL + "FscQrySaleOrderPayTypeAbilityService/qrySaleOrderPayType", Map.of("memUserType", "4", "purId", org, "isPayGroup", false,
                "skuInfoBoList", List.of(Map.of("configurationType", 1), Map.of("configurationType", 2, "supId", 77, "agreementNo", "AG1"))));
        // Both merchants have pay type 1, so 1 is the pay type returned.
        assertThat(answer.getIntValue("payType")).isEqualTo(1);
        assertThat(answer.getJSONArray("payList")).extracting(r -> ((JSONObject) r).getIntValue("payType") + "/" + ((JSONObject) r).getJSONObject("payChannelMap").keySet())
                .containsExactly("1/[2]");
    }

    // --- a goods-deduction adjustment's invoices ---

    @Test
    void invoicesUploadedToTheAdjustedAmountMoveTheAdjustmentToInvoicedAndShortOnesDoNot() {
        long adjust = id();
        // Two adjustments of 150 each at status 1.
        jdbc.update("INSERT INTO fsc_goods_deduction_adjust (fsc_adjust_id, fsc_adjust_no, fsc_adjust_amount, status) VALUES (?, ?, 150, 1), (?, ?, 150, 1)",
                adjust, "TZ" + adjust, adjust + 1, "TZ" + (adjust + 1));
        // Buyer data is keyed by the adjustment id used as fsc_order_id, and the uploaded invoices
        // copy buy_name from it.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type) VALUES (?, 'Buyer', 'TX1', '01'), (?, 'Buyer', 'TX1', '01')",
                adjust, adjust + 1);
        String upload = BILL + "FscBillAdjustInvoiceUploadAbilityService/dealInvoiceUpload";
        // The first adjustment gets 100 + 50 = 150, its full amount.
        post(upload, Map.of("fscAdjustId", adjust, "userId", 11, "fscBillInvoiceMaintainItemBOS", List.of(
                Map.of("invoiceNo", "A" + adjust, "invoiceCode", "C1", "amt", 100, "untaxAmt", 90, "taxAmt", 10),
                Map.of("invoiceNo", "B" + adjust, "invoiceCode", "C1", "amt", 50, "untaxAmt", 45, "taxAmt", 5))));
        // The second gets only 100 of its 150.
        post(upload, Map.of("fscAdjustId", adjust + 1, "userId", 11, "fscBillInvoiceMaintainItemBOS", List.of(
                Map.of("invoiceNo", "A" + (adjust + 1), "invoiceCode", "C1", "amt", 100, "untaxAmt", 90, "taxAmt", 10))));
        // Invoices are stored under the adjustment id as fsc_order_id, with the buyer name from
        // the order invoice row.
        assertThat(rows("SELECT CONCAT(fsc_order_id - ?, '/', invoice_no, '/', ROUND(amt, 2), '/', buy_name) FROM fsc_invoice WHERE fsc_order_id IN (?, ?)",
                adjust, adjust, adjust + 1)).containsExactlyInAnyOrder("0/A" + adjust + "/100.00/Buyer", "0/B" + adjust + "/50.00/Buyer",
                        "1/A" + (adjust + 1) + "/100.00/Buyer");
        // Only the fully invoiced adjustment moves to status 2 and records an invoice amount of
        // 150; the short one stays at 1 with no amount.
        assertThat(rows("SELECT CONCAT(fsc_adjust_id - ?, '/', status, '/', IFNULL(ROUND(fsc_invoice_amount, 2), '-')) FROM fsc_goods_deduction_adjust"
                + " WHERE fsc_adjust_id IN (?, ?) ORDER BY fsc_adjust_id", adjust, adjust, adjust + 1)).containsExactly("0/2/150.00", "1/1/-");
    }

    @Test
    void anAdjustmentsPrintIsOnePdfReplacedOnEachPreview() {
        long adjust = id();
        // A status-2 adjustment with the names and creation time the print uses.
        jdbc.update("INSERT INTO fsc_goods_deduction_adjust (fsc_adjust_id, fsc_adjust_no, fsc_adjust_amount, status, create_date, supplier_name,"
                + " purchase_name, create_oper_user_name) VALUES (?, ?, 150, 2, '2026-12-01 10:00:00', 'Sup', 'Pur', 'Op')", adjust, "TZ" + adjust);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type) VALUES (?, 'Buyer', 'TX1', '01')", adjust);
        String preview = BILL + "FscBillAdjustPrintPreviewAbilityService/adjustOrderPrintPreview";
        // Previewed twice; only the second answer's URL is expected as the single stored print.
        post(preview, Map.of("fscAdjustId", adjust, "orgId", 1));
        JSONObject answer = post(preview, Map.of("fscAdjustId", adjust, "orgId", 1));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Attachment type 20 holds exactly one print for the adjustment, the one from the second
        // preview.
        assertThat(rows("SELECT attachment_url FROM fsc_attachment WHERE fsc_order_id = ? AND attachment_type = 20", adjust))
                .containsExactly(answer.getString("url"));
        String url = answer.getString("url");
        // The path from "/files/" on is fetched from the test server, and its first four bytes
        // must be the PDF header "%PDF".
        ResponseEntity<byte[]> pdf = rest.getForEntity(url.substring(url.indexOf("/files/")), byte[].class);
        assertThat(new String(pdf.getBody(), 0, 4, StandardCharsets.ISO_8859_1)).isEqualTo("%PDF");
    }
}
