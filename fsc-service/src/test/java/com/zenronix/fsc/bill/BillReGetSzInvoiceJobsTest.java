/*
 * Runs the whole application on a fixed free port and checks that reading an SZ invoice back by
 * its serial number creates the invoice for a bill that has none yet. The test seeds one bill by
 * JDBC: two order lines, an invoicing-title row and a submit log with status 1. It writes the tax
 * platform's answer for that serial into the data folder, then posts to the read-back service over
 * HTTP. It then reads the tables directly: one invoice row, one item per goods line, and the bill
 * and log each moved on one state. PORT and DATA are static so they already exist when the dynamic
 * properties are resolved.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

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
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The SZ invoice read back by serial ({@code FscReGetSzInvoiceInfoAbilityService/reGetSzInvoiceInfo}) for a bill
 * with no invoice row yet: the program writes the blue invoice row itself, and the upload that follows finds it and
 * fills it from the tax platform's answer (stand-in data {@code SzTaxPlatformInvoice.json}).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class BillReGetSzInvoiceJobsTest {

    /**
     * The path prefix of every service call; the trailing dot lets the service interface name and
     * method be appended straight after the package.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    /**
     * Chosen once when the class loads; with DEFINED_PORT the server binds this exact port through
     * the server.port property.
     */
    private static final int PORT = freePort();

    private static final Path DATA = folder();

    /**
     * Registers suppliers, so the port and folder are read when the context resolves its
     * properties, before the server starts.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        // Port 0 asks the operating system for any free port, and try-with-resources releases it
        // so the server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            // A new temp directory on each class load, so JSON files from earlier runs are not
            // read.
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
     * The path is relative; TestRestTemplate resolves it against the running server. The body
     * serves as the assertion description, so a non-200 failure shows the server's answer.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in, as its file in the data folder. */
    private static void give(String name, Object records) {
        try {
            // Overwrites name.json on each call; fastjson writes the list as a JSON array of
            // objects.
            Files.write(DATA.resolve(name + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<String> rows(String sql, Object... args) {
        // Each query must select exactly one column, which is read as a String.
        return jdbc.queryForList(sql, String.class, args);
    }

    @Test
    void anInvoiceReadBackForABillWithoutInvoiceRowIsWrittenAndFilledByTheProgram() {
        // Keeps the id within 12 digits and unique per run; e.g. 5123456789012345 gives
        // 456789012345. The offsets bill+1 to bill+4 supply the item, relation and log ids.
        long bill = System.nanoTime() % 1_000_000_000_000L;
        // The same serial ties the submit log row to the platform record and to the request.
        String serial = "JS" + bill + "_1";
        // State 1001 is the starting point that the test later checks has moved to 1002. The total
        // 219 is 113 for Paper plus 106 for Ink.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, make_type, receive_type, order_source, total_charge, inv_status)"
                + " VALUES (?, ?, 1001, 0, 1, 1, 2, 219, 1)", bill, "JS" + bill);
        // Paper is 1 × 113 at 13 %, and Ink is 2 × 53 = 106 at 6 %. The tax codes 1090 and 3040
        // reappear as goods codes in the platform answer.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, sku_id, amt, num, tax_rate, price, sku_name, tax_code)"
                + " VALUES (?, ?, 7, 17, 8, 113, 1, 13, 113, 'Paper', '1090'), (?, ?, 7, 17, 9, 106, 2, 6, 53, 'Ink', '3040')", bill + 1, bill, bill + 2, bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, 7, 17)", bill + 3, bill);
        // A title row exists but no fsc_invoice row, which is the case under test.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category) VALUES (?, 'Buyer', 'TX1', '01', 1)", bill);
        // Status 1 is the value the test later checks has become 2.
        jdbc.update("INSERT INTO fsc_submit_invoice_sz_log (id, fsc_order_id, serial_no, status) VALUES (?, ?, ?, 1)", bill + 4, bill, serial);
        // Each line's untaxed price plus tax gives its total: 100 + 13 = 113 and 100 + 6 = 106.
        give("SzTaxPlatformInvoice", List.of(Map.of("serialNo", serial, "invoiceNo", "SZ" + bill, "invoiceDate", "2026-12-10 09:30:00", "electricInvoiceDetails",
                List.of(Map.of("goodsCode", "1090", "goodsName", "Paper", "goodsUnit", "pc", "goodsQuantity", 1, "goodsTotalPrice", 100, "goodsTotalTax", 13,
                                "goodsTotalPriceTax", 113, "goodsTaxRate", 0.13),
                        Map.of("goodsCode", "3040", "goodsName", "Ink", "goodsUnit", "box", "goodsQuantity", 2, "goodsTotalPrice", 100, "goodsTotalTax", 6,
                                "goodsTotalPriceTax", 106, "goodsTaxRate", 0.06)))));
        JSONObject answer = post(BILL + "FscReGetSzInvoiceInfoAbilityService/reGetSzInvoiceInfo", Map.of("serialNoList", List.of(serial), "userId", 11,
                "invStatus", 1));
        // An empty fail list means the serial was found in the platform's answer.
        assertThat(answer.getJSONArray("qryFailList")).isEmpty();
        // The sums are 113 + 106 = 219, 100 + 100 = 200 and 13 + 6 = 19, each rounded to two
        // decimals. inv_type and red_invoice_status are both 0. containsExactly also proves that
        // only one invoice row was written for the bill.
        assertThat(rows("SELECT CONCAT(invoice_no, '/', ROUND(amt, 2), '/', ROUND(untax_amt, 2), '/', ROUND(tax_amt, 2), '/', inv_type, '/', red_invoice_status)"
                + " FROM fsc_invoice WHERE fsc_order_id = ?", bill)).containsExactly("SZ" + bill + "/219.00/200.00/19.00/0/0");
        // One item per returned goods line, in no fixed order, carrying the untaxed and tax
        // amounts from the platform answer.
        assertThat(rows("SELECT CONCAT(sku_name, '/', ROUND(untax_amt, 2), '/', ROUND(tax_amt, 2)) FROM fsc_invoice_item WHERE fsc_order_id = ?", bill))
                .containsExactlyInAnyOrder("Paper/100.00/13.00", "Ink/100.00/6.00");
        // After the upload the bill moves from 1001 to 1002.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1002);
        // The submit log moves from 1 to 2.
        assertThat(jdbc.queryForObject("SELECT status FROM fsc_submit_invoice_sz_log WHERE id = ?", Integer.class, bill + 4)).isEqualTo(2);
    }
}
