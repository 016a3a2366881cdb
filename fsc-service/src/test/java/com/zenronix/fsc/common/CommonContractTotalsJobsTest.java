/*
 * Runs the program on a fixed free port with share-up on and a configured operation org, and seeds
 * bills, payment details, refunds and invoice relations for two contracts. It checks the totals
 * the contract-total service answers and the text of a generated pre-payment print. Service
 * answers the program reads from files are written by give into a temporary folder, whose path is
 * registered as a property before the context starts. The print's logo and the returned print URL
 * are built from the port, so the port is picked before the context starts and the context is
 * discarded after the class.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.ohaotian.plugin.file.FileClient;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Contract totals of com.zenronix.fsc.common from the started program on rows the test makes for two contracts:
 * the contract total query (type 1: shared-up and old payments of the contract's pay bills, less its pay refunds,
 * leaving out bills the operation org pays; type 2: what its invoice bills settle, less its refund invoices), and the
 * pre-payment print's "contract not paid amount" (what the contract's bills have still to pay).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "IS_SHARE_UP=true", "QRY_CONTRACT_PAY_OPERATION_ORG_ID=1000000074"})
@DirtiesContext
class CommonContractTotalsJobsTest {

    // Binding port 0 and closing the socket yields a port free at that moment; it is kept in a
    // static so the property source and the URLs in the print test use the same value.
    private static final int PORT = freePort();
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    // Temporary folder for the JSON answer files, created once when the class loads.
    private static final Path DATA = folder();

    // Runs before the context is built, so the server listens on PORT and the program reads give's
    // files from DATA.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-contract-totals");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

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

    // Twelve-digit base ids from the nanosecond clock; tests add small offsets (k + 10, k + 11,
    // ...) so one base keeps a test's rows apart from other runs.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    // Posts to the service path under API and fails, showing the body, unless the status is 200;
    // the body is then parsed as JSON.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    // Writes records as a JSON array to <service>.json in DATA and replaces any earlier file for
    // that service, so the last give before a call decides what the program reads.
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Asks the total for one contract and type and requires respCode 0000; trailing zeros are
    // stripped so a failure shows 125 rather than 125.00.
    private BigDecimal total(long contract, int type) {
        JSONObject answer = post("FscComContractOrderTotalQryAbilityService/qryContractOrderPay", Map.of("qryContractId", contract, "qryType", type));
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        return answer.getBigDecimal("amt").stripTrailingZeros();
    }

    @Test
    void theContractTotalsArePaidLessRefundedAndSettledLessRefundedOfThatContractOnly() {
        long k = id(), l = k + 1;
        String bill = "INSERT INTO fsc_order (fsc_order_id, order_flow, payer_id) VALUES (?, ?, ?)";
        String detail = "INSERT INTO fsc_order_payment_detail (payment_detail_id, pay_order_id, contract_id, pro_contract_id, pay_amount, refund_id, refund_amt) VALUES (?, ?, ?, ?, ?, ?, ?)";
        // pay bill 1: 100 on contract k, 70 on l; pay bill 2 (engineering) is paid by the operation org: left out
        jdbc.update(bill, k + 10, 1, 501);
        jdbc.update(detail, k + 11, k + 10, k, null, 100, null, null);
        jdbc.update(detail, k + 12, k + 10, l, null, 70, null, null);
        // Payer 1000000074 matches this class's QRY_CONTRACT_PAY_OPERATION_ORG_ID, which is why
        // this bill's 40 on k is left out.
        jdbc.update(bill, k + 20, 15, 1000000074L);
        jdbc.update(detail, k + 21, k + 20, k, null, 40, null, null);
        // pay bill 3 shared up: 50 paid and 5 reduced on k as the project contract
        jdbc.update(bill, k + 30, 1, 502);
        // With IS_SHARE_UP true this row counts for k through pro_contract_id, and its reduction
        // counts too, adding 50 + 5.
        jdbc.update("INSERT INTO fsc_should_pay_contract (should_pay_id, share_fsc_order_id, pro_contract_id, pay_amount, reduce_amt) VALUES (?, ?, ?, 50, 5)", k + 31, k + 30, k);
        // a pay refund of 30 on k of pay bill 1
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, order_flow) VALUES (?, 13)", k + 40);
        // Refund detail on pay bill 1: pay_amount is null and refund_id points at the flow-13
        // refund, so its 30 is taken off k.
        jdbc.update(detail, k + 41, k + 10, k, null, null, k + 40, 30);
        // invoice bills: 226 on k and 100 on l, 74 on k as project contract (flow 16); a refund invoice of 26 on k
        String relation = "INSERT INTO fsc_order_relation (id, fsc_order_id, contract_id, pro_contract_id, settle_amt, refund_id, refund_amt) VALUES (?, ?, ?, ?, ?, ?, ?)";
        jdbc.update(bill, k + 50, 0, 503);
        jdbc.update(relation, k + 51, k + 50, k, null, 226, null, null);
        jdbc.update(relation, k + 52, k + 50, l, null, 100, null, null);
        jdbc.update(bill, k + 60, 16, 503);
        // Only pro_contract_id is set here, so the 74 is credited to k as the project contract.
        jdbc.update(relation, k + 61, k + 60, null, k, 74, null, null);
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, order_flow, fsc_order_id) VALUES (?, 12, ?)", k + 70, k + 50);
        // The refund invoice line has no bill of its own; its refund row points at bill k + 50,
        // and the 26 is taken off k.
        jdbc.update(relation, k + 71, null, k, null, 26, k + 70, 26);

        // Type 1 for k: 100 + 50 + 5 − 30 = 125; for l, only the 70 of pay bill 1.
        assertThat(total(k, 1)).isEqualByComparingTo("125");
        assertThat(total(l, 1)).isEqualByComparingTo("70");
        // Type 2 for k: 226 + 74 − 26 = 274; for l, the 100 of bill k + 50.
        assertThat(total(k, 2)).isEqualByComparingTo("274");
        assertThat(total(l, 2)).isEqualByComparingTo("100");
    }

    @Test
    void aPrePaymentPrintShowsWhatTheContractsBillsHaveStillToPay() throws IOException {
        // The pre-payment bill is p and its contract p + 5; the other bills are p + 1 and p + 2.
        long p = id(), contract = p + 5;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 4×4 PNG gives the print a real image to load as its logo.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        String logo = context.getBean(FileClient.class).uploadFileByInputStream("logo", "logo.png", new ByteArrayInputStream(png.toByteArray()));
        // Old logo rows are removed so the dictionary holds just this one, whose URL points at the
        // file just uploaded, served through the running server's port.
        jdbc.update("DELETE FROM fsc_dic_dictionary WHERE p_code = 'FSC_FINANCE_PRINT_LOGO'");
        jdbc.update("INSERT INTO fsc_dic_dictionary (sys_code, p_code, code, title) VALUES ('FSC', 'FSC_FINANCE_PRINT_LOGO', 'logo', ?)",
                "http://127.0.0.1:" + PORT + "/files/" + logo);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, finance_org_name, finance_dept_name, finance_user_name) VALUES (?, '二级公司', '财务部', '张三')", p);
        String bill = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, to_pay_amount, create_time, contract_id, contract_no, contract_type, payee_name)"
                + " VALUES (?, ?, 1, ?, ?, NOW(), ?, ?, 1, '供应商丙')";
        // this pre-payment has 300 to pay on the contract, another bill of it 120.5; a bill of another contract 999
        jdbc.update(bill, p, "YF" + p, 300, 300, contract, "HT-" + p);
        // Bills p and p + 1 share the contract with 300 and 120.5 still to pay; p + 2 belongs to
        // contract p + 6 and must not count.
        jdbc.update(bill, p + 1, "YF" + (p + 1), 200, 120.5, contract, "HT-" + p);
        jdbc.update(bill, p + 2, "YF" + (p + 2), 999, 999, contract + 1, "HT2-" + p);
        // The contract amount 5000 is answered from this file, keyed by contract id.
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("contractId", contract, "contractName", "采购合同", "contractAmount", 5000)));

        JSONObject answer = post("finance.FscFinancePurchasePrePaymentManagerPrintAbilityService/fscPurchasePrePaymentManagerPrint", Map.of("fscOrderId", p, "objType", 1));

        assertThat(answer.getString("printUrl")).as(answer.toJSONString()).isNotBlank();
        // The print URL begins with the same server prefix used for the logo; cutting it off
        // leaves the path FileClient downloads.
        String path = answer.getString("printUrl").substring(("http://127.0.0.1:" + PORT + "/files/").length());
        try (InputStream pdf = context.getBean(FileClient.class).downLoadToInputStream(path)) {
            // Page 1 must show the bill and contract numbers, the contract amount to two places
            // and 300 + 120.5 = 420.50 as unpaid.
            assertThat(PdfTextExtractor.getTextFromPage(new PdfReader(pdf.readAllBytes()), 1))
                    .contains("YF" + p, "HT-" + p, "合同金额： 5000.00", "合同未付金额： 420.50");
        }
    }
}
