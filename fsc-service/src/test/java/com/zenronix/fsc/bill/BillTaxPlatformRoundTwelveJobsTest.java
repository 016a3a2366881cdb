package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Invoicing through the tax platforms, from the started program on rows and stand-in data the tests give: a bill's
 * invoice red-flushed through HX tax control (FscReapplyBillInvoiceByHxConsumer: red confirmation created for the blue
 * invoice the platform knows, uploaded, the red invoice issued and saved with the blue lines negated, linked to the
 * blue one); and a bill submitted for invoicing to the SZ platform (sendMqInvoiceSubmitToSz and
 * FscInvoiceSubmitToSzConsumer, success path: the invoice issued from the submitted lines and read back by its serial,
 * saved on the bill, the submit log done).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillTaxPlatformRoundTwelveJobsTest {

    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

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
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private InProcessMessageBus bus;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    @Qualifier("fscReapplyBillInvoiceByHxProvider")
    private ProxyMessageProducer reapplyByHx;

    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode().is2xxSuccessful()).as(answer.getBody()).isTrue();
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in, as its file in the data folder. */
    private static void give(String name, Object records) {
        try {
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    @Test
    void aBillsInvoiceRedFlushedThroughHxIsSavedAsARedInvoiceWithTheBlueLinesNegated() throws InterruptedException {
        long bill = id(), blue = bill + 4;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge, inv_status) VALUES (?, ?, 1002, 0, 166, 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'Buyer', 'TX1', '01', 1)", bill);
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, bill_date, amt, untax_amt, tax_amt, inv_type, red_invoice_status)"
                + " VALUES (?, ?, ?, '2026-12-01', 166, 150, 16, 0, 0)", blue, bill, "BL" + bill);
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, amt, untax_amt, tax_amt, num, sku_name, inv_type, not_red_invoice_status)"
                + " VALUES (?, ?, ?, 113, 100, 13, 1, 'paper', 0, 4), (?, ?, ?, 53, 50, 3, 1, 'ink', 0, 4)", bill + 5, blue, bill, bill + 6, blue, bill);
        // the blue invoice as the tax-control platform knows it
        give("HxTaxControlInvoice", List.of(Map.of("digitalInvoiceNum", "BL" + bill, "invoiceDetail", List.of(
                Map.of("itemName", "paper", "itemNum", "1", "amount", "113", "tax", "13", "taxRate", "0.13", "taxIncluded", "1"),
                Map.of("itemName", "ink", "itemNum", "1", "amount", "53", "tax", "3", "taxRate", "0.06", "taxIncluded", "1")))));

        reapplyByHx.send(new ProxyMessage("REAPPLY_BILL_INVOICE_BY_HX_TOPIC", "REAPPLY_BILL_INVOICE_BY_HX_TAG", JSON.toJSONString(Map.of("fscOrderIds", List.of(bill),
                "userId", 11, "userName", "op"))));

        String red = "SELECT CONCAT(ROUND(amt), '/', ROUND(untax_amt), '/', ROUND(tax_amt), '/', invoice_rel_id - ?, '/', invoice_rel_no, '/', red_invoice_status) FROM fsc_invoice"
                + " WHERE fsc_order_id = ? AND inv_type = 1";
        bus.awaitHandled();
        assertThat(rows(red, blue, bill)).containsExactly("-166/-150/-16/0/BL" + bill + "/3");
        assertThat(rows("SELECT CONCAT(i.sku_name, '/', ROUND(i.amt), '/', ROUND(i.num)) FROM fsc_invoice_item i JOIN fsc_invoice v ON v.invoice_id = i.invoice_id"
                + " WHERE v.fsc_order_id = ? AND v.inv_type = 1", bill)).containsExactlyInAnyOrder("paper/-113/-1", "ink/-53/-1");
        assertThat(rows("SELECT CONCAT(b.red_invoice_status, '/', b.invoice_rel_no = r.invoice_no) FROM fsc_invoice b JOIN fsc_invoice r ON r.invoice_id = b.invoice_rel_id"
                + " WHERE b.invoice_id = ?", blue)).containsExactly("3/1");
        assertThat(rows("SELECT inv_status FROM fsc_order WHERE fsc_order_id = ?", bill)).containsExactly("2");
    }

    @Test
    void aBillSubmittedToTheSzPlatformGetsTheInvoiceIssuedFromItsLinesAndTheLogDone() throws InterruptedException {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, order_source, total_charge, inv_status)"
                + " VALUES (?, ?, 1001, 0, 1, 1, 2, 166, 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, sku_id, order_item_id, amt, num, tax_rate, tax_amt, price, sku_name, unit, tax_code)"
                + " VALUES (?, ?, 7, 17, 8, 81, 113, 1, 0.13, 13, 113, 'paper', 'box', '1090'), (?, ?, 7, 17, 9, 82, 106, 2, 0.06, 6, 53, 'ink', 'pc', '1091')",
                bill + 1, bill, bill + 2, bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, 7, 17)", bill + 3, bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'Buyer', 'TX1', '01', 1)", bill);

        JSONObject answer = post(BILL + "FscSendMqInvoiceSubmitToSzAbilityService/sendMqInvoiceSubmitToSz", Map.of("orderId", bill, "serviceFee", false, "userId", 11));
        assertThat(answer.getString("respCode")).isEqualTo("0000");

        String log = "SELECT CONCAT(status, '/', IFNULL(fail_reason, '')) FROM fsc_submit_invoice_sz_log WHERE fsc_order_id = ?";
        bus.awaitHandled();
        assertThat(rows(log, bill)).containsExactly("2/");
        // the tax-inclusive lines split at their rates: 113 at 13% and 106 at 6%
        assertThat(rows("SELECT CONCAT(ROUND(amt, 2), '/', ROUND(untax_amt, 2), '/', ROUND(tax_amt, 2), '/', invoice_out_no LIKE ?, '/', invoice_no IS NOT NULL)"
                + " FROM fsc_invoice WHERE fsc_order_id = ?", "JS" + bill + "_%", bill)).containsExactly("219.00/200.00/19.00/1/1");
        assertThat(rows("SELECT CONCAT(sku_name, '/', ROUND(untax_amt, 2), '/', ROUND(tax_amt, 2)) FROM fsc_invoice_item WHERE fsc_order_id = ?", bill))
                .containsExactlyInAnyOrder("paper/100.00/13.00", "ink/100.00/6.00");
        // its files read back from the platform by the serial, under the number it issued
        assertThat(rows("SELECT a.attachment_url LIKE CONCAT('%/', v.invoice_no, '.pdf') FROM fsc_attachment a JOIN fsc_invoice v ON v.invoice_id = a.obj_id"
                + " WHERE v.fsc_order_id = ? AND a.attachment_url LIKE '%.pdf'", bill)).containsExactly("1");
    }
}
