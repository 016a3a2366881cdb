/*
 * Calls two bill services over HTTP on rows it inserts with JdbcTemplate, then checks their
 * answers and the rows they write. The write-off list test reads one summed row back from the
 * service's JSON answer. The invoice conform test reads the settlement's new state and its payable
 * row from the database. Each test keys its rows on ids taken from System.nanoTime.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Bill jobs of the bill ability services on rows of their own: the prepayments written off on a settlement
 * (write-off list) and the receipt confirmation of a settlement's invoices (invoice conform).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BillPrintAndListJobsTest {

    /**
     * Path prefix that each call appends its service and method name to, after the final dot.
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Posts the map as the JSON body and parses the answer body. The HTTP status is not checked
     * here, so only the tests' respCode assertions catch a failing call.
     */
    private JSONObject post(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(BILL + path, body, String.class);
        return JSONObject.parseObject(answer.getBody());
    }

    /** Two write-offs of one prepayment on the settlement make one row: their sum, the prepayment's paid and unwritten-off amounts. */
    @Test
    void writeOffListSumsThePrepaymentsWrittenOffOnTheSettlement() {
        // The prepayment's id is one above the settlement's, so both rows share one clock-based
        // base.
        long bill = System.nanoTime(), pay = bill + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_name, paid_amount, write_off_amount) VALUES (?, ?, 'prepay', 500, 200)", pay, "YF" + pay);
        // Two write-off rows of the same prepayment on this settlement, of 50 and 30, which the
        // service must fold into one row.
        jdbc.update("INSERT INTO fsc_order_amount_temp (fsc_order_id, pay_order_id, write_off_amount) VALUES (?, ?, 50), (?, ?, 30)", bill, pay, bill, pay);

        JSONObject answer = post("FscBillGetFscOrderWriteOffListAbilityService/getList", Map.of("fscOrderId", bill));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        List<JSONObject> rows = answer.getJSONArray("rows").toJavaList(JSONObject.class);
        assertThat(rows).hasSize(1);
        assertThat(rows.get(0).getLong("fscPayOrderId")).isEqualTo(pay);
        assertThat(rows.get(0).getString("fscOrderNo")).isEqualTo("YF" + pay);
        // 50 + 30 = 80 written off on this settlement.
        assertThat(rows.get(0).getBigDecimal("writeOffAmount")).isEqualByComparingTo("80");
        assertThat(rows.get(0).getBigDecimal("orderPaidAmount")).isEqualByComparingTo("500");
        // The prepayment's paid 500 less its recorded write_off_amount 200 gives 300. The 80 from
        // the temp rows is not taken off.
        assertThat(rows.get(0).getBigDecimal("surplusWriteOffAmount")).isEqualByComparingTo("300");
    }

    /** A passed receipt confirmation makes the payable of the settlement's total and moves it on to be paid. */
    @Test
    void invoiceConformPassedMakesThePayableAndAwaitsPayment() {
        long bill = System.nanoTime();
        // Settlement in state 1022 on flow key invoice_flow_key, with total 226 and payee 7001,
        // both of which the payable must carry.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_type, order_flow, order_flow_key, total_charge, payee_id, payer_id)"
                + " VALUES (?, ?, 1022, 0, 0, 'invoice_flow_key', 226, 7001, 8001)", bill, "JS" + bill);

        JSONObject answer = post("FscBillOrderInvoiceConformAbilityService/dealOrderInvoiceConform",
                Map.of("orderId", bill, "auditResult", 0, "userId", 1, "name", "tester"));
        // The whole answer is the assertion's description, so a wrong code shows the service's
        // message.
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // The state expected once a conform with auditResult 0 passes and the payable is made.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1027);
        Map<String, Object> payable = jdbc.queryForMap("SELECT * FROM fsc_should_pay WHERE object_id = ?", bill);
        assertThat((BigDecimal) payable.get("should_pay_amount")).isEqualByComparingTo("226");
        assertThat(((Number) payable.get("payee_id")).longValue()).isEqualTo(7001);
    }
}
