package com.zenronix.fsc.sql;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscExportConfirmedOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscExportConfirmedOrderAbilityRspBO;
import com.zenronix.fsc.bill.ability.impl.FscExportConfirmedOrderAbilityServiceImpl;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Statements of the settlement items and the refunds around them (com.zenronix.fsc.dao): the refund detail shows
 * the tax and untaxed sums of the settlement's items, the confirmed-order export lists the items of
 * the settlement orders in the confirmed state, and the batch updates the refund jobs count on add
 * each item's amount and count every item.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrderItemStatementsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscExportConfirmedOrderAbilityServiceImpl exportConfirmed;

    @Autowired
    private FscOrderItemMapper orderItemMapper;

    @Autowired
    private FscPayShouldRefundMapper payShouldRefundMapper;

    private long settlement(long supplierId, int state, String createdDaysAgo) {
        long id = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, supplier_id, create_time)"
                + " VALUES (?, ?, ?, 0, ?, NOW() - INTERVAL " + createdDaysAgo + " DAY)", id, "JS" + id, state, supplierId);
        return id;
    }

    private long item(long fscOrderId, String amt, String taxAmt) {
        long id = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, amt, tax_amt, refund_amt) VALUES (?, ?, ?, ?, ?, 0)",
                id, fscOrderId, id, new BigDecimal(amt), new BigDecimal(taxAmt));
        return id;
    }

    /** The refund detail of an invoice refund shows the tax and untaxed totals of all the settlement's items. */
    @Test
    void refundDetailShowsTheSumsOfTheSettlementItems() {
        long fscOrderId = settlement(System.nanoTime(), 1002, "0");
        item(fscOrderId, "113", "13");
        item(fscOrderId, "226", "26");
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, invoice_type) VALUES (?, '1')", fscOrderId);
        long refundId = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, order_flow, refund_status) VALUES (?, ?, ?, 12, 1)",
                refundId, "TP" + refundId, fscOrderId);

        ResponseEntity<String> answer = rest.postForEntity(
                "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComRefundDetailAbilityService/qryRefundDetail",
                Map.of("refundId", refundId), String.class);

        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject detail = JSONObject.parseObject(answer.getBody());
        assertThat(detail.getString("respCode")).as(answer.getBody()).isEqualTo("0000");
        assertThat(detail.getBigDecimal("taxAmt")).isEqualByComparingTo("39");
        assertThat(detail.getBigDecimal("untaxAmt")).isEqualByComparingTo("300");
    }

    /**
     * The confirmed-order export lists the items of the supplier's settlement orders in the confirmed
     * state (1001) and counts them; items of orders in other states stay out.
     */
    @Test
    void confirmedExportListsItemsOfConfirmedSettlementOrders() {
        long supplierId = System.nanoTime();
        long older = settlement(supplierId, 1001, "1");
        long newer = settlement(supplierId, 1001, "0");
        long submitted = settlement(supplierId, 1002, "0");
        item(older, "50", "0");
        item(newer, "60", "0");
        item(newer, "70", "0");
        item(submitted, "80", "0");

        FscExportConfirmedOrderAbilityReqBO req = new FscExportConfirmedOrderAbilityReqBO();
        req.setPageNo(1);
        req.setPageSize(10);
        req.setSupplierId(supplierId);
        FscExportConfirmedOrderAbilityRspBO rsp = exportConfirmed.qryExportConfirmedOrder(req);

        assertThat(rsp.getRespCode()).isEqualTo("0000");
        assertThat(rsp.getRecordsTotal()).isEqualTo(3);
        assertThat(rsp.getRows()).hasSize(3);
    }

    /**
     * A refund adds each item's refund amount to the settlement item (a negative amount takes it
     * back), in one statement whose count is the number of items, as the refund create and cancel
     * compare it with the list size.
     */
    @Test
    void batchRefundAmountIsAddedToEveryItemAndCounted() {
        long fscOrderId = settlement(System.nanoTime(), 1002, "0");
        long first = item(fscOrderId, "100", "0");
        long second = item(fscOrderId, "200", "0");
        FscOrderItemPO a = new FscOrderItemPO();
        a.setId(first);
        a.setRefundAmt(new BigDecimal("30"));
        FscOrderItemPO b = new FscOrderItemPO();
        b.setId(second);
        b.setRefundAmt(new BigDecimal("50"));

        assertThat(orderItemMapper.updateBatchRefundAmt(Arrays.asList(a, b))).isEqualTo(2);
        a.setRefundAmt(new BigDecimal("-10"));
        assertThat(orderItemMapper.updateBatchRefundAmt(Arrays.asList(a))).isEqualTo(1);

        assertThat(jdbc.queryForObject("SELECT refund_amt FROM fsc_order_item WHERE id = ?", BigDecimal.class, first)).isEqualByComparingTo("20");
        assertThat(jdbc.queryForObject("SELECT refund_amt FROM fsc_order_item WHERE id = ?", BigDecimal.class, second)).isEqualByComparingTo("50");
    }

    /** Confirming a pay refund moves its share of each should-refund from paying to paid. */
    @Test
    void payRefundConfirmMovesPayingToPaid() {
        long refundId = System.nanoTime();
        long shouldRefundId = refundId + 1;
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_amount, paying_amount, paid_amount) VALUES (?, 100, 40, 10)",
                shouldRefundId);
        jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_should_pay_id, refund_id, refund_amt) VALUES (?, ?, 40)", shouldRefundId, refundId);

        assertThat(payShouldRefundMapper.updateRefundById(refundId)).isEqualTo(1);

        Map<String, Object> row = jdbc.queryForMap("SELECT paying_amount, paid_amount FROM fsc_pay_should_refund WHERE refund_should_pay_id = ?", shouldRefundId);
        assertThat((BigDecimal) row.get("paying_amount")).isEqualByComparingTo("0");
        assertThat((BigDecimal) row.get("paid_amount")).isEqualByComparingTo("50");
    }
}
