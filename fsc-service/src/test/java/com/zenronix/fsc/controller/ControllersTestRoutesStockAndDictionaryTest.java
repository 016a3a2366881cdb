/*
 * Posts to the wzy and test routes against rows inserted here and checks which rows come back.
 * Stock documents and stock items are joined only through fsc_stock_relation rows. A document's
 * item list, an item's document list and a stock-flag filter must each follow those links.
 * Dictionary entries are read by their parent code, and a second group whose code differs by one
 * character must stay out. Every key is built from System.nanoTime, so runs do not see each
 * other's rows.
 */
package com.zenronix.fsc.controller;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Routes of the com.zenronix.fsc.controller.test controllers on rows made here: the items of one stock document and
 * the stock documents of one item (/fsc/wzy/test), and dictionary entries of one group (/fsc/test).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ControllersTestRoutesStockAndDictionaryTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Fails on any non-200 status, with the body as the message, then parses the JSON answer.
     */
    private JSONObject post(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** Stock in (two items) and stock out (one of them): each document lists its own items, each item its documents. */
    @Test
    void stockDocumentsAndTheirItemsAreFoundThroughTheirRelations() {
        // All ids come from one nanoTime value plus offsets. Relation ids reuse the same values,
        // which is fine because they live in their own table.
        long in = System.nanoTime();
        long out = in + 1;
        long pen = in + 2;
        long ink = in + 3;
        // RK1 has stock_flag 1 and CK1 has stock_flag 2. The out-only query below filters on flag
        // 2.
        jdbc.update("INSERT INTO fsc_stock (id, fsc_order_id, stock_no, stock_flag, create_time) VALUES (?, ?, 'RK1', 1, NOW()), (?, ?, 'CK1', 2, NOW())",
                in, in, out, in);
        jdbc.update("INSERT INTO fsc_stock_item (id, sku_no, in_num, out_num, amt, tax_amt, tax_rate) VALUES (?, 'P1', 10, 4, 113, 13, 13), (?, 'I1', 5, 0, 56.5, 6.5, 13)",
                pen, ink);
        // Links: RK1 to pen, RK1 to ink, and CK1 to pen. So pen belongs to two documents and ink
        // to one.
        jdbc.update("INSERT INTO fsc_stock_relation (id, stock_id, stock_item_id) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                in, in, pen, in + 1, in, ink, in + 2, out, pen);

        JSONObject items = post("/fsc/wzy/test/qryStockItemList", Map.of("stockId", in, "pageNo", 1, "pageSize", 10));
        assertThat(items.getString("respCode")).isEqualTo("0000");
        JSONArray rows = items.getJSONArray("rows");
        // stripTrailingZeros and toPlainString print 113.00 as 113 and 56.50 as 56.5.
        assertThat(rows.stream().map(r -> ((JSONObject) r).getBigDecimal("amt").stripTrailingZeros().toPlainString()))
                .containsExactlyInAnyOrder("113", "56.5");
        assertThat(post("/fsc/wzy/test/qryStockItemList", Map.of("stockId", out, "pageNo", 1, "pageSize", 10)).getJSONArray("rows")).hasSize(1);

        // Pen is linked to both documents, so both stock numbers come back.
        JSONArray documents = post("/fsc/wzy/test/qryStockListByItemId", Map.of("stockItemId", pen, "pageNo", 1, "pageSize", 10)).getJSONArray("rows");
        assertThat(documents.stream().map(r -> ((JSONObject) r).getString("stockNo"))).containsExactlyInAnyOrder("RK1", "CK1");
        JSONArray outOnly = post("/fsc/wzy/test/qryStockListByItemId", Map.of("stockItemId", pen, "stockFlag", 2, "pageNo", 1, "pageSize", 10)).getJSONArray("rows");
        assertThat(outOnly).hasSize(1);
        // The row names its document in stockId, and with flag 2 that is the out document.
        assertThat(outOnly.getJSONObject(0).getLong("stockId")).isEqualTo(out);
    }

    @Test
    void dictionaryEntriesOfOneGroup() {
        // A unique group code keeps other tests' dictionary rows out of the result.
        String group = "G" + System.nanoTime();
        long id = System.nanoTime();
        // The third row has the same code '01' but sits under group + "X", so it must not be
        // listed.
        jdbc.update("INSERT INTO fsc_dic_dictionary (id, code, p_code, sys_code, title, order_id) VALUES (?, '01', ?, 'FSC', '现金', 1), (?, '02', ?, 'FSC', '转账', 2),"
                + " (?, '01', ?, 'FSC', '别的', 1)", id, group, id + 1, group, id + 2, group + "X");
        JSONArray rows = post("/fsc/test/queryBypCodeBackPo", Map.of("pcode", group)).getJSONArray("rows");
        assertThat(rows.stream().map(r -> ((JSONObject) r).getString("title"))).containsExactlyInAnyOrder("现金", "转账");
    }
}
