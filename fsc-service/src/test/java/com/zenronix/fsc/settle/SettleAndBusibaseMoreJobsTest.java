/*
 * Drives three settlement flows over HTTP on the started program and checks their effect on the
 * accounting tables: a batch sign of invoiced notifications, tax-system invoice callbacks against
 * a bill application, and a bank push to a sub-account. PER_CLASS gives one instance. That lets
 * the non-static @BeforeAll insert the booking rules every test needs, and lets @AfterAll delete
 * them along with the ledger and outstock rows whose keys the tests collect in subAccounts and
 * applications. Each test keys its rows on System.nanoTime() plus small offsets, so organisations,
 * accounts and applications stay apart between tests and runs. DirtiesContext discards the context
 * after the class.
 */
package com.zenronix.fsc.settle;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import com.alibaba.fastjson.JSONObject;

/**
 * Settle jobs of the settle controllers that end in the accounting engine, on rows made here: invoice notifications
 * signed in a batch (stock-in booking), invoices sent back by the tax system until the
 * application is fully invoiced (outstock and its booking, stock rows taken out), and a bank
 * push to a sub-account (advance receipt booked). The engine's booking rules (book_event), the
 * source mapping and the sub-accounts are a user's data: the test gives them and removes its
 * rules afterwards. A new notification is sent to the supplier's system, whose stand-in the
 * program serves itself, on a port chosen before it starts.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class SettleAndBusibaseMoreJobsTest {

    /**
     * Chosen while the class loads, before the context starts, so server.port can be set to it.
     */
    private static final int PORT = freePort();

    /** Booking rules: (service type, debit/credit, business type); pairs in service-type order. */
    private static final Object[][] RULES = {
            {9121, "D", "01"}, {9122, "C", "01"}, {9123, "D", "01"}, {9124, "C", "01"},
            {9125, "D", "11"}, {9126, "C", "11"}, {9127, "D", "11"}, {9128, "C", "11"},
            {1129, "D", "07"}, {9129, "C", "07"}};

    /**
     * Only the port is overridden here; SMS sending keeps whatever value the configuration gives
     * it.
     */
    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
    }

    /**
     * Port 0 makes the OS assign a free port, released when the socket closes; the checked
     * IOException is wrapped because a static initializer cannot throw it.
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
     * Runs once before all tests on the single instance. Each rule supplies service type,
     * debit/credit flag and business type, with sync_flag fixed to 'N'.
     */
    @BeforeAll
    void bookingRules() {
        for (Object[] rule : RULES) {
            // The Object[] row is passed as the varargs array itself, so its three elements fill
            // the three placeholders in order.
            jdbc.update("INSERT INTO book_event (service_type, dr_cr_flag, sync_flag, business_type) VALUES (?, ?, 'N', ?)", rule);
        }
        // electric-market documents are booked on the accounts of source DZCS
        jdbc.update("INSERT IGNORE INTO source_mapping (source, mapping_type, source_target) VALUES ('2', '01', 'DZCS')");
    }

    /** The sub-accounts and applications the tests made: their bookings start the sequences at 1, which the mapper check also writes. */
    private final List<String> subAccounts = new ArrayList<>();
    /**
     * Only the outstock detail rows of these applications are removed afterwards, found through
     * outstock_info by apply_no.
     */
    private final List<String> applications = new ArrayList<>();

    /**
     * Deletes the rules by service type, the ledger rows of recorded sub-accounts and the outstock
     * details of recorded applications; the accounts, orders, notifications and other rows the
     * tests inserted are not deleted here.
     */
    @AfterAll
    void removeRules() {
        for (Object[] rule : RULES) {
            jdbc.update("DELETE FROM book_event WHERE service_type = ?", rule[0]);
        }
        for (String sub : subAccounts) {
            // A transfer can have the sub-account on either side, so both payer and payee columns
            // are matched.
            jdbc.update("DELETE FROM tran_detail WHERE pay_acct_no = ? OR recv_acct_no = ?", sub, sub);
            jdbc.update("DELETE FROM acct_tran_info WHERE sub_acct_no = ?", sub);
        }
        for (String applyNo : applications) {
            jdbc.update("DELETE FROM outstock_detail WHERE outstock_no IN (SELECT outstock_no FROM outstock_info WHERE apply_no = ?)", applyNo);
        }
    }

    /**
     * Any status other than 200 fails the test before parsing, so callers only ever get the JSON
     * body of a successful call.
     */
    private JSONObject post(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A main account of the organisation with one sub-account a service type, balance 1000 each. */
    private void accounts(long org, int... serviceTypes) {
        // The main account is 'M' + org and each sub-account 'S' + org + '-' + serviceType;
        // balance() and the bank push test rebuild the same strings to find them.
        jdbc.update("INSERT INTO main_acct_info (main_acct_no, org_id, source, main_acct_name) VALUES (?, ?, 'DZCS', '主账户')", "M" + org, org);
        for (int type : serviceTypes) {
            jdbc.update("INSERT INTO sub_acct_info (sub_acct_no, main_acct_no, org_id, service_type, sub_acct_name, status, balance, overdraft,"
                    + " used_overdraft, login_id, ccy) VALUES (?, ?, ?, ?, ?, '01', 1000, 0, 0, 1, 'RMB')", "S" + org + "-" + type, "M" + org, org, type, "子账户" + type);
            // Recorded so removeRules can delete the ledger rows that bookings write against this
            // sub-account.
            subAccounts.add("S" + org + "-" + type);
        }
    }

    /**
     * queryForObject throws if accounts() never created this sub-account, so a missing account
     * fails loudly rather than reading as zero.
     */
    private BigDecimal balance(long org, int serviceType) {
        return jdbc.queryForObject("SELECT balance FROM sub_acct_info WHERE sub_acct_no = ?", BigDecimal.class, "S" + org + "-" + serviceType);
    }

    /** A notification of one electric-market order (226 = 200 + 26 tax) with its invoice, ready to be signed. */
    private String invoicedNotification(long company) {
        // The company id serves as inspection id, order id and operating unit and feeds
        // ext_order_id and purchase_order_code, so each test's order is told apart by the company
        // alone.
        jdbc.update("INSERT INTO pay_purchase_order_info (inspection_id, order_id, source, oper_unit_no, supplier_no, purchase_no, order_amt,"
                + " order_status, order_date, purchase_sale_type, ext_order_id, purchase_order_code, purchase_project_id)"
                + " VALUES (?, ?, '2', ?, 9001, 8001, 226, '00', '2026-11-01', '01', ?, ?, 61)", company, company, company, "JD" + company, String.valueOf(company));
        // One item whose untaxed 200 plus tax 26 equals the order amount 226; these are the
        // figures the sign test later sees booked.
        jdbc.update("INSERT INTO pay_item_info (inspection_id, order_id, item_status, item_name, item_no, quantity, purchase_unit_price,"
                + " untax_amt, tax_amt, amount, tax_rate) VALUES (?, ?, '00', '笔', 1, 1, 226, 200, 26, 226, 13)", company, company);
        // INSERT IGNORE lets the second call reuse supplier 9001 without failing on the existing
        // row.
        jdbc.update("INSERT IGNORE INTO supplier_info (supplier_no, ac_rate_month, bill_org, sup_inv_limit) VALUES (9001, 1, 'ORG1', 1000000)");
        // maxOrderNumber 5 and maxOrderAmt 300 both exceed the single order's count and amount of
        // 226, and noSplitGroup keeps it whole; the single-row query below throws if this request
        // made no notification or several for the company.
        post("/fsc/notification/makeNotify", Map.of("maxOrderNumber", 5, "maxOrderAmt", "300", "selectAllFlag", "Y",
                "orderDateEnd", "2026-12-01", "companyId", company, "supplierNo", 9001, "groupWay", "noSplitGroup", "purchaseSaleType", "01",
                "invoiceInfo", Map.of("invoiceTitle", "采购单位甲", "invoiceType", 0, "taxpayerId", "TX1", "address", "地址", "phone", "010",
                        "bank", "银行", "account", "6222"),
                "mailAddrInfo", Map.of("name", "王五", "tel", "13800000000")));
        // oper_no holds the company id, which is how the new notification is found.
        String notification = jdbc.queryForObject("SELECT notification_no FROM bill_notification_info WHERE oper_no = ?", String.class, company);
        // The invoice repeats the 226/200/26 split and is numbered notification + 'A'; invoice and
        // notification both get status '01', the state this helper leaves them in before signing.
        jdbc.update("INSERT INTO pay_invoice_info (invoice_status, notification_no, invoice_no, invoice_date, amt, invoice_code, not_tax_amt,"
                + " tax_amt, invoice_type, name, tax_no, address, phone, bank_name, bank_ac_no)"
                + " VALUES ('01', ?, ?, '2026-12-01', 226, '3200001', 200, 26, 2, '采购单位甲', 'TX1', '地址', '010', '银行', '6222')",
                notification, notification + "A");
        jdbc.update("UPDATE bill_notification_info SET invoice_status = '01' WHERE notification_no = ?", notification);
        return notification;
    }

    @Test
    void batchSignOfTwoNotificationsBooksTheirStockIn() {
        // Two organisations one apart, each given the four sub-accounts 9121 to 9124 that the
        // business-type 01 rules book on.
        long a = System.nanoTime();
        long b = a + 1;
        accounts(a, 9121, 9122, 9123, 9124);
        accounts(b, 9121, 9122, 9123, 9124);
        String first = invoicedNotification(a);
        String second = invoicedNotification(b);

        // Both notifications go in one request with signMode 1; the loop then checks each
        // organisation separately.
        post("/fsc/notification/batchInvoiceVerify", Map.of("notificationNos", List.of(first, second), "signMode", 1));

        for (long company : new long[]{a, b}) {
            assertThat(jdbc.queryForObject("SELECT invoice_status FROM bill_notification_info WHERE oper_no = ?", String.class, company)).isEqualTo("02");
            // untaxed 200 from stock account to payable, tax 26 from input tax to tax payable
            assertThat(balance(company, 9121)).isEqualByComparingTo("800");
            // Worked: 9121 debited 200 gives 800, 9122 credited 200 gives 1200, 9124 credited 26
            // gives 1026; 9123 is left unchecked.
            assertThat(balance(company, 9122)).isEqualByComparingTo("1200");
            assertThat(balance(company, 9124)).isEqualByComparingTo("1026");
            // Exactly two transfer rows per organisation under business type 01: one for the
            // untaxed amount and one for the tax.
            assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM tran_detail WHERE org_id = ? AND business_type = '01'", Integer.class, company)).isEqualTo(2);
        }
    }

    /**
     * Builds a tax-system callback body in its snake_case fields. bill_no carries the application
     * and the invoice number is 'I' + inspection. Its one detail line has the inspection id as
     * order_no, and its amount and tax are BigDecimals parsed from the same strings as the header.
     */
    private Map<String, Object> invoice(String applyNo, long inspection, String untax, String tax) {
        return Map.of("bill_no", applyNo, "invoice_code", "C1", "invoice_num", "I" + inspection, "invoice_date", "2026-12-05",
                "invoice_amount", untax, "invoice_tax", tax, "invoice_state", "02",
                "detail", List.of(Map.of("order_no", String.valueOf(inspection), "lines_number", 1, "materiel_name", "笔",
                        "amount", new BigDecimal(untax), "tax", new BigDecimal(tax), "tax_rate", 13, "tax_class_code", "101", "quantity", 1)));
    }

    @Test
    void invoicesSentBackUntilTheApplicationIsFullyInvoicedTakeTheStockOutAndBookIt() {
        // Operating unit n with inspections n+1 and n+2; sale item, stock row and order ids all
        // reuse the inspection id.
        long operUnit = System.nanoTime();
        long a = operUnit + 1;
        long b = operUnit + 2;
        String applyNo = "BA" + operUnit;
        applications.add(applyNo);
        accounts(operUnit, 9125, 9126, 9127, 9128);
        // The amount 339 equals the two invoices sent back below, 200+26 and 100+13, so only the
        // second one completes the application.
        jdbc.update("INSERT INTO bill_apply_info (apply_no, bill_status, source, apply_type, amt, oper_unit_no, supplier_no, purchase_no, purchase_project_id)"
                + " VALUES (?, '02', '2', '01', 339, ?, 9001, 8001, 61)", applyNo, operUnit);
        // Stock costs are 150 for a and 80 for b, 230 in all, which the profit check at the end
        // subtracts.
        for (long inspection : new long[]{a, b}) {
            jdbc.update("INSERT INTO sale_item_info (seq, inspection_id, order_id, purchase_order_id, item_status, sku_name, item_no, quantity,"
                    + " amount, sale_unit_price, tax_rate) VALUES (?, ?, ?, ?, '01', '笔', '1', 1, 113, 113, 13)", inspection, inspection, inspection, inspection);
            // the stock row the outstock takes the item from, at its untaxed cost
            jdbc.update("INSERT INTO stocks_detail (seq, inspection_id, purchase_item_no, untax_amt, remain_quantity) VALUES (?, ?, '1', ?, 1)",
                    inspection, inspection, inspection == a ? 150 : 80);
        }

        // After 226 of 339, status '08' is expected and no outstock may exist yet.
        post("/fsc/billApply/backInvoice", invoice(applyNo, a, "200", "26"));
        assertThat(jdbc.queryForObject("SELECT bill_status FROM bill_apply_info WHERE apply_no = ?", String.class, applyNo)).isEqualTo("08");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM outstock_info WHERE apply_no = ?", Integer.class, applyNo)).isZero();

        // The second invoice brings the total to 339; status '06' and one outstock of amount 339
        // with one detail per item are expected.
        post("/fsc/billApply/backInvoice", invoice(applyNo, b, "100", "13"));
        assertThat(jdbc.queryForObject("SELECT bill_status FROM bill_apply_info WHERE apply_no = ?", String.class, applyNo)).isEqualTo("06");
        Map<String, Object> outstock = jdbc.queryForMap("SELECT outstock_no, amount, tax_amt FROM outstock_info WHERE apply_no = ?", applyNo);
        assertThat((BigDecimal) outstock.get("amount")).isEqualByComparingTo("339");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM outstock_detail WHERE outstock_no = ?", Integer.class, outstock.get("outstock_no"))).isEqualTo(2);
        // Both stock rows started at quantity 1 and must each be emptied by the outstock.
        assertThat(jdbc.queryForList("SELECT remain_quantity FROM stocks_detail WHERE seq IN (?, ?)", BigDecimal.class, a, b))
                .allMatch(q -> q.signum() == 0);
        // tax 39 booked, and the profit: untaxed 300 less the stock's cost 230
        assertThat(balance(operUnit, 9126)).isEqualByComparingTo("1039");
        // Worked: 9126 gets 26+13=39, so 1039; 9128 gets (200+100)-(150+80)=70, so 1070.
        assertThat(balance(operUnit, 9128)).isEqualByComparingTo("1070");
    }

    @Test
    void anInvoiceSentBackAgainToAnApplicationWhoseInvoiceWasCancelledIsRefusedAndLeavesItInvalid() {
        long inspection = System.nanoTime();
        String applyNo = "BV" + inspection;
        // No accounts are created and nothing is recorded for cleanup; the application starts at
        // status '07'.
        jdbc.update("INSERT INTO bill_apply_info (apply_no, bill_status, source, apply_type, amt, oper_unit_no, supplier_no, purchase_no, purchase_project_id)"
                + " VALUES (?, '07', '2', '01', 226, ?, 9001, 8001, 61)", applyNo, inspection);
        // the application's invoice, cancelled, which made it invoice-invalid
        jdbc.update("INSERT INTO sale_invoice_info (invoice_code, invoice_no, apply_no, invoice_status, amt) VALUES ('C1', ?, ?, '01', 226)", "I" + inspection, applyNo);

        // Posted with rest directly because post() asserts 200 and this call is expected to answer
        // 500.
        ResponseEntity<String> answer = rest.postForEntity("/fsc/billApply/backInvoice", invoice(applyNo, inspection, "200", "26"), String.class);

        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
        // The status must still be '07' after the refused callback.
        assertThat(jdbc.queryForObject("SELECT bill_status FROM bill_apply_info WHERE apply_no = ?", String.class, applyNo)).isEqualTo("07");
    }

    @Test
    void anItemApplicationInvoicedTakesItsAppliedQuantityOutOfStockAtItsShareOfTheCost() {
        long operUnit = System.nanoTime();
        long a = operUnit + 1;
        String applyNo = "BI" + operUnit;
        applications.add(applyNo);
        accounts(operUnit, 9125, 9126, 9127, 9128);
        // apply_type '02' here versus '01' in the whole-order test, and amount 226 equals the
        // single invoice sent back, so one callback completes it.
        jdbc.update("INSERT INTO bill_apply_info (apply_no, bill_status, source, apply_type, amt, oper_unit_no, supplier_no, purchase_no, purchase_project_id)"
                + " VALUES (?, '02', '2', '02', 226, ?, 9001, 8001, 61)", applyNo, operUnit);
        jdbc.update("INSERT INTO sale_item_info (seq, inspection_id, order_id, purchase_order_id, item_status, sku_name, item_no, quantity,"
                + " amount, sale_unit_price, tax_rate) VALUES (?, ?, ?, ?, '01', '笔', '1', 3, 339, 113, 13)", a, a, a, a);
        // two of the item's three in the application; the stock row holds the three at an untaxed cost of 240
        jdbc.update("INSERT INTO sale_item_apply_info (apply_no, seq, inspection_id, item_no, quantity, amount) VALUES (?, ?, ?, 1, 2, 226)", applyNo, a, a);
        jdbc.update("INSERT INTO stocks_detail (seq, inspection_id, purchase_item_no, untax_amt, remain_quantity) VALUES (?, ?, '1', 240, 3)", a, a);

        // Worked: cost 240 over 3 units is 80 each, two units cost 160, so the profit 200-160=40
        // takes 9128 from 1000 to 1040.
        post("/fsc/billApply/backInvoice", invoice(applyNo, a, "200", "26"));

        assertThat(jdbc.queryForObject("SELECT bill_status FROM bill_apply_info WHERE apply_no = ?", String.class, applyNo)).isEqualTo("06");
        // queryForObject requires exactly one outstock detail, which must carry the applied 2
        // rather than the item's 3.
        assertThat(jdbc.queryForObject("SELECT d.quantity FROM outstock_detail d JOIN outstock_info o ON o.outstock_no = d.outstock_no WHERE o.apply_no = ?",
                BigDecimal.class, applyNo)).isEqualByComparingTo("2");
        // The stock row keeps 3-2=1.
        assertThat(jdbc.queryForObject("SELECT remain_quantity FROM stocks_detail WHERE seq = ?", BigDecimal.class, a)).isEqualByComparingTo("1");
        // the profit: untaxed 200 less two thirds of the cost, 160
        assertThat(balance(operUnit, 9128)).isEqualByComparingTo("1040");
    }

    @Test
    void bankPushToASubAccountOfAnotherMainAccountIsBookedAsAdvanceReceipt() {
        long org = System.nanoTime();
        // Both sub-accounts belong to one organisation; the payer side is an 'X' account that this
        // test never creates.
        accounts(org, 1129, 9129);
        String account = "S" + org + "-1129";
        // The push is wrapped under 'body' and passes the 1129 sub-account and the amount 120.50
        // under the callback's own field names, all values as strings.
        JSONObject answer = post("/callback/fsc/advanceRecBankPush", Map.of("body", Map.of("zhuanrzizh", account, "zhuanczh", "X" + org,
                "jiaoyije", "120.50", "zizhye", "1120.50", "jiaoyirq", "20261201", "jiaoyisj", "101010", "jiaoylsh", "J" + org, "hexlsh", "H" + org)));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The receipt is found by its receiving sub-account; its txn_no comes back as a String and
        // is converted to Long to look up the transfer.
        Map<String, Object> receipt = jdbc.queryForMap("SELECT tran_amt, txn_no, rec_org_id FROM advance_receive WHERE rec_sub_acct = ?", account);
        assertThat((BigDecimal) receipt.get("tran_amt")).isEqualByComparingTo("120.50");
        assertThat(receipt.get("rec_org_id")).isEqualTo(org);
        assertThat(jdbc.queryForObject("SELECT tran_amt FROM tran_detail WHERE txn_no = ?", BigDecimal.class, Long.valueOf((String) receipt.get("txn_no"))))
                .isEqualByComparingTo("120.50");
        // Worked: 1000-120.50 leaves 879.50 on 1129, and 1000+120.50 gives 1120.50 on 9129, the
        // same balance figure the push carried.
        assertThat(balance(org, 1129)).isEqualByComparingTo("879.50");
        assertThat(balance(org, 9129)).isEqualByComparingTo("1120.50");
    }
}
