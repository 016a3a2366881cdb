package com.zenronix.fsc.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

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
 * The routes of the com.zenronix.fsc.controller.test controllers (/fsc/dyy/test, /fsc/wzy/test) on rows made here: the
 * should-pay list by settlement and by payer of a table that also holds other payers' rows, the
 * bill detail, and the stock list of a settlement.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ControllersTestRoutesShouldPayAndStockTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject post(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * The should-pay list among other payers' rows: by settlements it lists their should-pays, by payer
     * that payer's only (a row of another payer without status or type left out), with neither every
     * should-pay of the table.
     */
    @Test
    void shouldPayListReadsATableOfOtherPayersRows() {
        long fscOrderId = System.nanoTime();
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, payer_id) VALUES (?, ?), (?, ?), (?, ?)",
                fscOrderId + 9, fscOrderId, fscOrderId + 7, fscOrderId, fscOrderId + 8, fscOrderId + 1);

        JSONObject payer = post("/fsc/dyy/test/qryShouldPayList", Map.of("pageNo", 1, "pageSize", 10, "payerId", fscOrderId));
        assertThat(payer.getString("respCode")).isEqualTo("0000");
        assertThat(payer.getJSONArray("rows").stream().map(row -> ((JSONObject) row).getLong("shouldPayId")))
                .containsExactlyInAnyOrder(fscOrderId + 9, fscOrderId + 7);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, fsc_order_id, should_pay_amount, should_pay_status, should_pay_type)"
                + " VALUES (?, 'YF1', ?, 100, 1, 1), (?, 'YF2', ?, 200, 1, 1)", fscOrderId + 1, fscOrderId, fscOrderId + 2, fscOrderId);

        JSONObject mine = post("/fsc/dyy/test/qryShouldPayList", Map.of("pageNo", 1, "pageSize", 10, "fscOrderIds", List.of(fscOrderId)));
        assertThat(mine.getString("respCode")).isEqualTo("0000");
        assertThat(mine.getJSONArray("rows").stream().map(row -> ((JSONObject) row).getLong("shouldPayId")))
                .containsExactlyInAnyOrder(fscOrderId + 1, fscOrderId + 2);

        JSONObject all = post("/fsc/dyy/test/qryShouldPayList", Map.of("pageNo", 1, "pageSize", 10));
        assertThat(all.getString("respCode")).isEqualTo("0000");
        assertThat(all.getIntValue("recordsTotal")).isGreaterThanOrEqualTo(5);
    }

    /** Both test controllers answer the detail of a bill of two orders. */
    @Test
    void billDetailOfTwoOrders() {
        long id = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_type, order_source) VALUES (?, ?, 1002, 0, 1, 1)",
                id, "JS" + id);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id) VALUES (?, ?, ?), (?, ?, ?)", id + 1, id, id + 11, id + 2, id, id + 12);
        for (String controller : List.of("dyy", "wzy")) {
            JSONObject detail = post("/fsc/" + controller + "/test/qryOrderDetail", Map.of("orderId", id));
            assertThat(detail.getString("orderNo")).isEqualTo("JS" + id);
            assertThat(detail.getInteger("orderNum")).isEqualTo(2);
        }
    }

    /** The stock list of a settlement number lists its stock records only. */
    @Test
    void stockListOfASettlement() {
        long id = System.nanoTime();
        jdbc.update("INSERT INTO fsc_stock (id, fsc_order_id, order_no, stock_no, stock_flag) VALUES (?, ?, ?, 'CK1', 1), (?, ?, ?, 'CK2', 2), (?, ?, ?, 'CK3', 1)",
                id, id, "JS" + id, id + 1, id, "JS" + id, id + 2, id + 2, "JS" + (id + 2));
        JSONObject list = post("/fsc/wzy/test/qryStockList", Map.of("pageNo", 1, "pageSize", 10, "fscOrderNo", "JS" + id));
        assertThat(list.getString("respCode")).isEqualTo("0000");
        assertThat(list.getIntValue("recordsTotal")).isEqualTo(2);
        JSONArray rows = list.getJSONArray("rows");
        assertThat(rows.stream().map(row -> ((JSONObject) row).getLong("id"))).containsExactlyInAnyOrder(id, id + 1);
    }
}
