/*
 * Writes rows straight into the database with JdbcTemplate, posts to two pay-list jobs of the app
 * running on a random port, and checks the JSON answers. paidShouldPay builds one complete paid
 * chain per call: a should-pay, a pay order of a chosen category, and the pay item that links
 * them. The refund test makes three chains and expects only the two of category 1, newest pay time
 * first. The check test writes four pay checks and expects only the payer's two whose bill date
 * lies in the asked days.
 */
package com.zenronix.fsc.sql;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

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
 * Pay lists over HTTP on rows they make: the refund pay list reads the should-pays with the pay
 * order of the refund category that pays them (newest payment first), and the pay check list keeps
 * the payer's checks whose bill date falls in the days asked.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PayListStatementsTest {

    /**
     * The job path, "Service/method", is appended to this prefix by post.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The response body is the assertion's description, so a non-200 answer shows the server's
     * message in the failure.
     */
    private JSONObject post(String job, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + job, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** A should-pay of the payer paid by a pay order of the given category, paid `daysAgo` days ago. */
    private String paidShouldPay(String payer, int busiCategory, int status, String paid, int daysAgo) {
        // The same id also forms the YF, JS and FK numbers, so the order number returned below
        // ties back to these rows.
        long shouldPayId = System.nanoTime();
        long payOrderId = System.nanoTime();
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_type, object_id, object_no, should_pay_amount, paid_amount,"
                + " should_pay_status, payer_name, pay_type) VALUES (?, ?, 2, ?, ?, 100, ?, ?, ?, 3)",
                shouldPayId, "YF" + shouldPayId, shouldPayId, "JS" + shouldPayId, new BigDecimal(paid), status, payer);
        // daysAgo goes into the SQL text as an int, because the interval count is not bound. The
        // pay time it sets orders the refund list: a chain paid 1 day ago comes before one paid 3
        // days ago.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, busi_category, pay_time) VALUES (?, ?, 1, ?, NOW() - INTERVAL "
                + daysAgo + " DAY)", payOrderId, "FK" + payOrderId, busiCategory);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, ?)",
                System.nanoTime(), shouldPayId, payOrderId, new BigDecimal(paid));
        // This is the value the list reports as orderNo.
        return "FK" + payOrderId;
    }

    @Test
    void refundPayListGivesTheShouldPaysWithTheirRefundPayOrders() {
        // A payer name unique to this run, so the payerName filter sees only this run's rows.
        String payer = "退款方" + System.nanoTime();
        String older = paidShouldPay(payer, 1, 3, "100.004", 3);
        String newer = paidShouldPay(payer, 1, 2, "40.5", 1);
        // This category-0 chain is paid today and so is the newest of all. If the category filter
        // let it through, it would come first and recordsTotal would be 3.
        paidShouldPay(payer, 0, 3, "100", 0);

        JSONObject answer = post("FscDaYaoPayListAbilityService/qryFscPayList", Map.of("busiCategory", 1, "payerName", payer, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        List<JSONObject> rows = answer.getJSONArray("rows").toJavaList(JSONObject.class);
        // newer (1 day ago) is expected before older (3 days ago).
        assertThat(rows).extracting(r -> r.getString("orderNo")).containsExactly(newer, older);
        // Should-pay status 2 is expected as payState 1, and status 3 as payState 2.
        assertThat(rows).extracting(r -> r.getInteger("payState")).containsExactly(1, 2);
        // containsExactly uses BigDecimal.equals, so scale counts: 40.5 must come back as 40.50,
        // and 100.004 as 100.00.
        assertThat(rows).extracting(r -> r.getBigDecimal("paidAmount")).containsExactly(new BigDecimal("40.50"), new BigDecimal("100.00"));
    }

    @Test
    void payCheckListKeepsThePayersChecksOfTheDaysAsked() {
        long payer = System.nanoTime();
        String insert = "INSERT INTO fsc_pay_check (fsc_order_id, fsc_order_no, payer_id, total_charge, transaction_id, trade_time, bill_date)"
                + " VALUES (?, ?, ?, ?, ?, '2026-12-01 10:30:00', ?)";
        // Of the four bill dates, 20261201 sits on the start day and 20261205 inside the range.
        // 20261130 falls the day before the start, and 20261202 belongs to payer + 1, so only the
        // first two should match.
        jdbc.update(insert, payer, "ZF1", payer, new BigDecimal("10.5"), "T1", 20261201L);
        jdbc.update(insert, payer + 1, "ZF2", payer, new BigDecimal("20"), "T2", 20261205L);
        jdbc.update(insert, payer + 2, "ZF3", payer, new BigDecimal("30"), "T3", 20261130L);
        jdbc.update(insert, payer + 3, "ZF4", payer + 1, new BigDecimal("40"), "T4", 20261202L);

        JSONObject answer = post("FscPayQueryPayCheckListAbilityService/qryPayCheckList", Map.of("payerId", payer,
                "billDateStrStart", "2026-12-01", "billDateStrEnd", "2026-12-31", "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        List<JSONObject> rows = answer.getJSONArray("rows").toJavaList(JSONObject.class);
        // T2 has both the later bill date and the larger order id, so either ordering puts it
        // first.
        assertThat(rows).extracting(r -> r.getString("transactionId")).containsExactly("T2", "T1");
        // isEqualByComparingTo ignores scale, so 10.5 and 10.50 both pass.
        assertThat(rows.get(1).getBigDecimal("totalCharge")).isEqualByComparingTo("10.5");
        // The trade time must come back formatted as "yyyy-MM-dd HH:mm:ss".
        assertThat(rows.get(1).getString("tradeTime")).isEqualTo("2026-12-01 10:30:00");
    }
}
