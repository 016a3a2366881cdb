/*
 * Seeds settlement orders and their items for one supplier and calls the confirmed-order export
 * route. It checks that only orders in state 1001 contribute rows, with the items' stored values,
 * newest order first. create_time is set a number of days back, so the expected order does not
 * depend on insert timing.
 */
package com.zenronix.fsc.data;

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
 * The confirmed-order export over HTTP: its rows carry the settlement items of the supplier's
 * confirmed settlement orders (1001) with the values the items were written with, newest order first.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ConfirmedOrderExportJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The days are subtracted from NOW() in SQL, so an order made with 2 days sorts before one
     * made with 0.
     */
    private long settlement(long supplierId, int state, int daysAgo) {
        long id = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, supplier_id, create_time)"
                + " VALUES (?, ?, ?, 0, ?, NOW() - INTERVAL " + daysAgo + " DAY)", id, "JS" + id, state, supplierId);
        return id;
    }

    /**
     * order_id reuses the item's own id. Each item has tax rate 13 and count 2.
     */
    private void item(long fscOrderId, String skuName, String amt) {
        long id = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, sku_name, amt, tax_rate, num) VALUES (?, ?, ?, ?, ?, 13, 2)",
                id, fscOrderId, id, skuName, new BigDecimal(amt));
    }

    @Test
    void exportAnswersTheItemsOfConfirmedOrdersWithTheirValues() {
        long supplierId = System.nanoTime();
        long older = settlement(supplierId, 1001, 2);
        long newer = settlement(supplierId, 1001, 0);
        item(older, "cable", "50.25");
        item(newer, "switch", "120");
        // State 1002 is not confirmed, so this order's item must not be exported.
        item(settlement(supplierId, 1002, 0), "submitted", "80");

        ResponseEntity<String> answer = rest.postForEntity(
                "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscExportConfirmedOrderAbilityService/qryExportConfirmedOrder",
                Map.of("supplierId", supplierId, "pageNo", 1, "pageSize", 10), String.class);

        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        JSONObject page = JSONObject.parseObject(answer.getBody());
        assertThat(page.getString("respCode")).isEqualTo("0000");
        // Only the two 1001 orders count. The 1002 order is left out of recordsTotal.
        assertThat(page.getInteger("recordsTotal")).isEqualTo(2);
        List<JSONObject> rows = page.getJSONArray("rows").toJavaList(JSONObject.class);
        // The newer order's item comes first: "switch" from 0 days ago, then "cable" from 2 days
        // ago.
        assertThat(rows).extracting(r -> r.getString("skuName")).containsExactly("switch", "cable");
        assertThat(rows).extracting(r -> r.getLong("fscOrderId")).containsExactly(newer, older);
        // isEqualByComparingTo ignores scale, so 50.25 matches whatever scale the answer carries.
        assertThat(rows.get(1).getBigDecimal("amt")).isEqualByComparingTo("50.25");
        assertThat(rows.get(1).getBigDecimal("taxRate")).isEqualByComparingTo("13");
    }
}
