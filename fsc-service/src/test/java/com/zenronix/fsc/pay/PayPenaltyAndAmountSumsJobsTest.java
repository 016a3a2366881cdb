/*
 * Runs the penalty task and three total-reading services against rows written straight into the
 * database, then checks what each one stored or answered. Every test takes a base key from id()
 * and writes its rows at small offsets from it, so a later query can select exactly those rows by
 * key or key range. The tasks and services are called as JSON POSTs through post(), except one
 * penalty task that is fetched from the Spring context and called in-process. The refund print is
 * checked by downloading the PDF it links to and reading the text of its first page.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The penalty task (com.zenronix.fsc.pay FscPenaltyCalculateTimetaskService and its HSF copy in com.zenronix.fsc.service, FscShouldPayMapper.updatePenaltyCalculate):
 * amount * ratio % * overdue days on the unpaid should-pays past their date. Then jobs that read an amount statement which had answered single rows instead of a sum: the
 * to-be-claimed total of the advance-claim tabs (com.zenronix.fsc.common FscPayClaimInfoListPageWithStatusAbilityService and
 * FscClaimInfoListPageAbilityService, FscShouldPayMapper.qryPayShouldPayAmount / qryShouldPayAmount) over several
 * should-pays, and the red-invoice totals of the refund print (com.zenronix.fsc.bill FscRefundBillListPrintService,
 * FscInvoiceMapper.getSumAmtByRefundId) over several invoices.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class PayPenaltyAndAmountSumsJobsTest {

    /**
     * Static, so the port and folder exist when the class loads, before Spring calls settings();
     * with DEFINED_PORT the server listens on the registered server.port, which is also the port
     * the TestRestTemplate calls.
     */
    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        // The temporary folder is handed to the application under standin.data-dir; no file is
        // written into it here.
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-xf");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Binding port 0 makes the operating system choose a free port. The socket is closed by
     * try-with-resources before the port is returned, which leaves the port free for the server to
     * bind.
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
    @Autowired
    private ApplicationContext context;

    /**
     * Keeps the value below 10^12 so that a base plus its small offsets stays a 12- or 13-digit
     * key, while still differing from one call to the next.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Fails on any status other than 200 and uses the response body as the assertion's
     * description, so a failure shows the server's answer; the body is then parsed as JSON for the
     * caller.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    @Test
    void thePenaltyTaskChargesTheRatioPerOverdueDayOnUnpaidShouldPaysPastTheirDate() {
        // Rows p+1 to p+4 in the order of the comment below, so ORDER BY should_pay_id returns
        // them in that order.
        long p = id();
        // to pay, 10 days over; part paid, 3 days over; paid; not yet due
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_amount, penalty_ratio, should_pay_status, should_pay_date, penalty) VALUES"
                + " (?, 1000, 0.05, 1, CURDATE() - INTERVAL 10 DAY, 0), (?, 200, 0.1, 2, CURDATE() - INTERVAL 3 DAY, 0),"
                + " (?, 1000, 0.05, 3, CURDATE() - INTERVAL 10 DAY, 0), (?, 1000, 0.05, 1, CURDATE() + INTERVAL 5 DAY, 0)", p + 1, p + 2, p + 3, p + 4);

        // A respCode of 0000 means the task ran; the effect is read back from the table, not from
        // the response.
        assertThat(post("pay.ability.api.FscPenaltyCalculateTimetaskService/dealPenaltyCalculate", Map.of()).getString("respCode")).isEqualTo("0000");
        // Each row becomes penalty rounded to two places, a slash, and the overdue days, or '-'
        // when overduedays is NULL, so a row the task skipped shows up as 0.00/-.
        String rows = "SELECT CONCAT(ROUND(penalty, 2), '/', IFNULL(overduedays, '-')) FROM fsc_should_pay WHERE should_pay_id BETWEEN ? AND ? ORDER BY should_pay_id";
        // The ratio counts as a percent: 1000 x 0.05% x 10 days = 5.00 and 200 x 0.1% x 3 = 0.60.
        // The paid row (status 3) and the one due in five days keep penalty 0 and get no overdue
        // days.
        assertThat(jdbc.queryForList(rows, String.class, p + 1, p + 4)).containsExactly("5.00/10", "0.60/3", "0.00/-", "0.00/-");

        // the HSF copy, ten days later for the first
        jdbc.update("UPDATE fsc_should_pay SET should_pay_date = CURDATE() - INTERVAL 20 DAY WHERE should_pay_id = ?", p + 1);
        // Fetched from the context by its type and called directly, with an empty request object;
        // the full package name picks this type rather than the one reached over REST.
        context.getBean(com.zenronix.fsc.ability.api.FscPenaltyCalculateTimetaskService.class)
                .dealPenaltyCalculate(new com.zenronix.fsc.ability.api.bo.FscPenaltyCalculateTimetaskReqBO());
        // The penalty is worked out again from the moved date, not added to the old 5.00: 1000 x
        // 0.05% x 20 = 10.00.
        assertThat(jdbc.queryForList(rows, String.class, p + 1, p + 1)).containsExactly("10.00/20");
    }

    /** A tab of the advance claims (status code 2), and a claim's should-pays: 100 and 50.5 of order type 2 for the operation org, 7 of type 1, 9 of another claim. */
    private String advanceTabAndShouldPays(long c) {
        // c+99 lies outside the should-pay keys c+1 to c+5, so the tab row and the should-pays
        // cannot share a key.
        String tab = String.valueOf(c + 99);
        jdbc.update("INSERT INTO conf_tab_state (tab_id, status_code, obj_type) VALUES (?, '2', 1)", tab);
        // Claim c gets c+1 (100), c+2 (50.5) and c+3 (7, order type 1, no payee); c+4 (9) belongs
        // to claim c+5, so it checks that other claims are left out.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, claim_id, order_type, payee_id, should_pay_amount) VALUES (?, ?, 2, 1000000074, 100),"
                + " (?, ?, 2, 1000000074, 50.5), (?, ?, 1, NULL, 7), (?, ?, 2, 1000000074, 9)", c + 1, c, c + 2, c, c + 3, c, c + 4, c + 5);
        return tab;
    }

    @Test
    void theAdvanceTabsToBeClaimedTotalSumsTheClaimsShouldPaysOfItsType() {
        long c = id();
        String tab = advanceTabAndShouldPays(c);

        // Asks for claim type 2 on the tab just made, with the same tab as both tabId and the only
        // entry of tabIds.
        JSONObject answer = post("common.ability.api.FscPayClaimInfoListPageWithStatusAbilityService/qryClaimInfoListWithStatus",
                Map.of("claimId", c, "claimType", "2", "tabId", tab, "tabIds", List.of(tab), "pageNo", 1, "pageSize", 10));

        // 100 + 50.5 = 150.5: the type-1 row of 7 and the other claim's 9 must not be counted.
        // Compared by value, so the scale of the answer does not matter.
        assertThat(answer.getJSONObject("sumFieldInfo").getBigDecimal("inspTotalSaleMoney")).isEqualByComparingTo("150.5");
    }

    @Test
    void theClaimListsAdvanceTotalAddsTheClaimsShouldPaysToItsUnclaimedItems() {
        long c = id();
        String tab = advanceTabAndShouldPays(c);
        // The item of 30 with 10 already claimed leaves 20 unclaimed, which is added on top of the
        // should-pays.
        jdbc.update("INSERT INTO fsc_order_item (id, claim_id, amt, claim_amt) VALUES (?, ?, 30, 10)", c + 6, c);

        JSONObject answer = post("common.ability.api.FscClaimInfoListPageAbilityService/qryClaimInfoList",
                Map.of("userName", "10086", "claimId", c, "tabId", tab, "tabIds", List.of(tab), "pageNo", 1, "pageSize", 10));

        // the operation org's should-pays of the claim (100 + 50.5) and what is unclaimed of its item (30 - 10)
        assertThat(answer.getJSONObject("sumFieldInfo").getBigDecimal("inspTotalSaleMoney")).isEqualByComparingTo("170.5");
    }

    @Test
    void theRefundPrintShowsTheSumOfAllTheRefundsRedInvoices() throws IOException {
        // refund is bill+9, above the item keys bill+1, bill+2, bill+5 and bill+6 and below the
        // invoice keys bill+40 and bill+41.
        long bill = id(), refund = bill + 9;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, settle_platform, settle_type, order_type,"
                + " order_source, receive_type, make_type) VALUES (?, ?, 1002, 0, 339, 0, 1, 1, 1, 1, 2)", bill, "JS" + bill);
        // The bill's two items of 113 (100 + 13 tax) and 226 (two at 113, 200 + 26 tax) make up
        // its total_charge of 339.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, amt, untax_amt, tax_amt, num, price, tax_rate, purchase_price,"
                + " purchase_amt, purchase_untax_amt) VALUES (?, ?, ?, ?, 113, 100, 13, 1, 113, 0.13, 113, 113, 100), (?, ?, ?, ?, 226, 200, 26, 2, 113, 0.13, 113, 226, 200)",
                bill + 1, bill, bill + 11, bill + 31, bill + 2, bill, bill + 12, bill + 32);
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, fsc_order_no, refund_amount, refund_status, order_flow)"
                + " VALUES (?, ?, ?, ?, 339, 1030, 0)", refund, "TP" + bill, bill, "JS" + bill);
        // The refund's items mirror the bill's items with negative amounts and point at the same
        // order_id and order_item_id pairs.
        jdbc.update("INSERT INTO fsc_order_item (id, refund_id, order_id, order_item_id, amt, untax_amt, tax_amt, num, price, tax_rate) VALUES"
                + " (?, ?, ?, ?, -113, -100, -13, 1, 113, 0.13), (?, ?, ?, ?, -226, -200, -26, 2, 113, 0.13)",
                bill + 5, refund, bill + 11, bill + 31, bill + 6, refund, bill + 12, bill + 32);
        // the whole bill is refunded against two red invoices
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, refund_id, invoice_no, amt, untax_amt, tax_amt) VALUES"
                + " (?, ?, ?, ?, -113, -100, -13), (?, ?, ?, ?, -226, -200, -26)", bill + 40, bill, refund, "R" + bill, bill + 41, bill, refund, "S" + bill);

        // The print service is keyed by the refund id, passed as orderId.
        JSONObject answer = post("bill.ability.api.FscRefundBillListPrintService/fscRefundBillListPrint", Map.of("orderId", refund));

        // printUrl is fetched as raw bytes through the same TestRestTemplate and parsed as a PDF;
        // only page 1 is read.
        String printed = PdfTextExtractor.getTextFromPage(new PdfReader(rest.getForObject(answer.getString("printUrl"), byte[].class)), 1);
        // The totals row must be the sum of both red invoices, -100 + -200 = -300.00, -13 + -26 =
        // -39.00 and -113 + -226 = -339.00; one invoice alone would print -100.00 -13.00 -113.00.
        assertThat(printed).contains("TP" + bill, "-300.00 -39.00 -339.00");
    }
}
