package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.dyc.umc.service.todo.UmcQueryToDoListService;
import com.zenronix.dyc.umc.service.todo.bo.UmcQueryToDoListReqBo;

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
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs whose only output goes to an outside system's stand-in, read back where the program (or a user) reads that
 * system's state: the common to-do done consumer and the common to-do clean-up against the user centre's
 * to-do list (its to-do query, {@code UmcQueryToDoListService}, data {@code UmcQueryToDoListService.json}); the
 * pay-order sync (com.zenronix.fsc.pay) to the order centre, whose paid state the common acceptance-order list then shows from the sale-order
 * index; the common claim cancel sent to YC, read back through YC's data-API query.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonStandInReadBackJobsTest {

    /**
     * Binds an ephemeral port, reads its number and closes the socket again, so the port is free
     * but not held; the server claims it shortly after through server.port.
     */
    private static final int PORT = freePort();
    /**
     * Prefixed to every relative path in post(); a path that starts with a slash is sent as it
     * stands.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";
    /**
     * Made once per class load and shared by all tests; give() overwrites one file in it per
     * service.
     */
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-read-back");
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
    private InProcessMessageBus bus;
    @Autowired
    @Qualifier("fscTodoDoneSyncProvider")
    private ProxyMessageProducer todoDoneSync;
    @Autowired
    private UmcQueryToDoListService userCentreTodoQuery;

    /**
     * Keeps the nano clock modulo 10^12 so ids stay within twelve digits; the tests derive the
     * related ids of one scenario as h + 1, h + 2 and so on.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * A relative path such as "common.ability.api.X/y" becomes API + path. Any status other than
     * 200 fails the test, with the response body as the failure message; otherwise the body is
     * parsed as a JSON object.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(path.startsWith("/") ? path : API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The user centre's open to-dos of a business id, as its to-do query answers them. */
    private int openTodos(String busiId) {
        // Only the row count is used: the tests expect it to fall to zero once a job marks the
        // to-do done or removes it.
        UmcQueryToDoListReqBo ask = new UmcQueryToDoListReqBo();
        ask.setBusiId(busiId);
        return userCentreTodoQuery.queryToDoList(ask).getRows().size();
    }

    @Test
    void doneSyncOfABillMarksItsToDoDoneAndTheCleanUpRemovesToDosOfFinishedTasks() throws InterruptedException {
        // h links every row of this test: bill FK h, to-do code XE h, and tasks T h+1 and T h+2.
        long h = id();
        String code = "XE" + h;
        // a state of its own, so that the bill's to-do configuration is the only one of its flow and state
        int state = 2_000_000 + (int) (h % 1_000_000);
        // The bill is in flow 1 at the private state, and the config row ties that flow and state
        // to the to-do code XE h.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state) VALUES (?, ?, 1, ?)", h, "FK" + h, state);
        jdbc.update("INSERT INTO fsc_todo_config (id, todo_code, order_flow, order_state, is_approval) VALUES (?, ?, 1, ?, 0)", h, code, state);
        // tasks finished on a day of their own, and one still open
        String task = "INSERT INTO uoc_order_task_inst (id, task_inst_id, finish_tag, finish_time) VALUES (?, ?, ?, ?)";
        // The finished task has a finish time inside the window the clean-up later asks for; the
        // open one has finish_tag 0 and no finish time.
        jdbc.update(task, h + 1, "T" + (h + 1), 1, "2001-02-03 10:00:00");
        jdbc.update(task, h + 2, "T" + (h + 2), 0, null);
        // Three open to-dos for operator 7, the same operUserId the done message sends: one for
        // the bill under its config code, and one for each task.
        give("UmcQueryToDoListService", List.of(Map.of("busiId", "FK" + h, "todoItemCode", code, "candidateOperId", "7"),
                Map.of("busiId", "T" + (h + 1), "todoItemCode", "AUDIT", "candidateOperId", "7"),
                Map.of("busiId", "T" + (h + 2), "todoItemCode", "AUDIT", "candidateOperId", "7")));
        assertThat(openTodos("FK" + h)).isEqualTo(1);

        // The message names the bill and gives its own state as the done step, which is the state
        // the config row was written with.
        todoDoneSync.send(new ProxyMessage("FSC_TODO_DONE_SYNC_TOPIC", "FSC_TODO_DONE_SYNC_TAG", JSON.toJSONString(Map.of("fscOrderId", h,
                "doneStepIds", List.of(state), "operUserId", "7", "operUserName", "clerk"))));
        bus.awaitHandled();
        assertThat(openTodos("FK" + h)).isZero();
        jdbc.update("DELETE FROM fsc_todo_config WHERE id = ?", h);

        // The window covers only the day on which task h+1 finished, so the clean-up is expected
        // to remove T h+1's to-do and keep the open T h+2's, as the two checks below read back.
        assertThat(post("common.ability.api.FscReSendToDoTaskAbilityService/reSendToDoTask", Map.of("updateTimeStart", "2001-02-03 00:00:00",
                "updateTimeEnd", "2001-02-03 23:59:59")).getString("respCode")).isEqualTo("0000");
        assertThat(openTodos("T" + (h + 1))).isZero();
        assertThat(openTodos("T" + (h + 2))).isEqualTo(1);
    }

    @Test
    void aPaidPayBillSyncedToTheOrderCentreShowsItsAcceptanceOrdersPaid() {
        long h = id();
        // pay is the pay bill and bill is the settlement bill. Of the two acceptance orders, the
        // relation row will name only paidAccept; h+9 is the order id they share.
        long pay = h, bill = h + 1, paidAccept = h + 2, otherAccept = h + 3;
        for (long accept : List.of(paidAccept, otherAccept)) {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            Map<String, Object> doc = Map.of("saleOrderId", accept, "orderId", h + 9, "saleOrderNo", "XE" + accept, "saleOrderState", "XS_YS_YS",
                    "createTime", System.currentTimeMillis(), "saleStakeholder", Map.of("supId", "7001", "supName", "supplier"));
            // Writes each acceptance order straight into the sale_order index under its sale order
            // id. refresh=true makes the document searchable before the list query runs.
            ResponseEntity<String> put = rest.exchange("http://127.0.0.1:9200/sale_order/_doc/" + accept + "?refresh=true", HttpMethod.PUT,
                    new HttpEntity<>(JSONObject.toJSONString(doc), headers), String.class);
            assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
        }
        // a paid pay bill, its should-pay of one settlement bill, which settles one of the two acceptance orders
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, receive_type) VALUES (?, ?, 1, 1008, 1), (?, ?, 0, 1002, 1)",
                pay, "FK" + pay, bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id) VALUES (?, ?, ?)", h + 4, pay, bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id, order_total_charge) VALUES (?, ?, ?, ?, 50.00)",
                h + 5, bill, h + 9, paidAccept);

        // allSync false limits the sync to the ids listed, here just this pay bill.
        post("pay.ability.api.FscSyncPayOrderToUocService/syncPayOrderToUoc", Map.of("allSync", false, "fscOrderIds", List.of(pay)));

        // Both orders must be listed, but only paidAccept, which the chain pay → should-pay → bill
        // → relation reaches, is expected to show payState 1008; the other has none.
        for (long accept : List.of(paidAccept, otherAccept)) {
            JSONObject list = post("common.ability.api.FscQrySaleOrderListPageAbilityService/qrySaleOrderListPage",
                    Map.of("saleOrderNo", "XE" + accept, "pageNo", 1, "pageSize", 10));
            assertThat(list.getJSONArray("rows")).as(list.toJSONString()).hasSize(1);
            assertThat(list.getJSONArray("rows").getJSONObject(0).getInteger("payState")).isEqualTo(accept == paidAccept ? 1008 : null);
        }
    }

    @Test
    void aClaimCancelSentToYcIsReadBackThroughYcsDataQuery() {
        // A fresh claim id, so the read-back finds only this cancel.
        String line = "XE" + id();
        JSONObject answer = post("common.ability.api.FscClaimSendYcCancelAbilityService/dealSendYcCancel",
                Map.of("cancelList", List.of(Map.of("claim_TESCO_ID", line, "cancel_CLAIM_DATE", "2026-12-01"))));
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");

        // The path starts with a slash, so the API prefix is skipped. The lookup uses the same
        // claim id under the upper-case key CLAIM_TESCO_ID.
        JSONObject yc = post("/esb/unify/getAllMsg", Map.of("sqlId", "10388", "jsonMap", Map.of("CLAIM_TESCO_ID", line)));
        assertThat(yc.getJSONObject("value").getJSONArray("rows")).hasSize(1);
        assertThat(yc.getJSONObject("value").getJSONArray("rows").getJSONObject(0).getString("cancelClaimDate")).isEqualTo("2026-12-01");
    }
}
