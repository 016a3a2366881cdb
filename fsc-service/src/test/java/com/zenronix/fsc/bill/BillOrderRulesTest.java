/*
 * Checks the rules of confirming, remark-updating and cancelling settlement bills in fsc_order
 * against the application running on a random port. Each test seeds its own bill row through
 * order, using a System.nanoTime id. It then drives a service in one of two ways: over HTTP
 * through post when the call should be answered, or through the injected service bean inside
 * refusal when it should throw. Afterwards it reads fsc_order and fsc_ord_state_chg_log back
 * through row and stateLog. Tests share the database and the Spring context but work on rows keyed
 * by their own ids.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUpdateRemarkAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderCancelAbilityReqBO;
import com.zenronix.fsc.bill.ability.impl.FscBillInvoiceUpdateRemarkAbilityServiceImpl;
import com.zenronix.fsc.bill.ability.impl.FscBillOrderConfirmAbilityServiceImpl;
import com.zenronix.fsc.bill.ability.impl.FscBillSendSaleFscOrderCancelAbilityServiceImpl;

import java.util.Arrays;
import java.util.HashMap;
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
 * Rules of three settlement-bill (fsc_order) jobs of the bill ability services: confirm, invoice remark
 * update and invoice cancel. Answers go over HTTP; refusals are thrown by the services, so those
 * are called as the program joins them, to read the service's code and message.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BillOrderRulesTest {

    /**
     * Every endpoint is this prefix plus the service's simple name and method, e.g. BILL +
     * "FscBillOrderConfirmAbilityService/dealBillOrderConfirm".
     */
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The service beans are injected so that refusal can call them in-process and catch the
     * BusinessException they throw.
     */
    @Autowired
    private FscBillOrderConfirmAbilityServiceImpl confirm;

    @Autowired
    private FscBillInvoiceUpdateRemarkAbilityServiceImpl remark;

    @Autowired
    private FscBillSendSaleFscOrderCancelAbilityServiceImpl cancel;

    private JSONObject post(String path, Map<String, Object> body) {
        // The map is sent as the request body; the status assertion carries the body as its
        // description, so a failure prints what the server answered.
        ResponseEntity<String> answer = rest.postForEntity(BILL + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        // The respCode is not checked here, so each caller asserts the code it expects, including
        // refusal codes such as 198888.
        return JSONObject.parseObject(answer.getBody());
    }

    /** The code and message a refused call throws. */
    private static String refusal(Runnable call) {
        // catchThrowable returns null when nothing is thrown, so a call that succeeds fails the
        // isInstanceOf check below.
        Throwable thrown = catchThrowable(call::run);
        assertThat(thrown).isInstanceOf(BusinessException.class);
        // Yields "code message", for example "193019 " followed by the message, which the cancel
        // test compares in full.
        return ((BusinessException) thrown).getMsgCode() + " " + thrown.getMessage();
    }

    /** A settlement bill in the given state, with a flow key so its state can move. */
    private long order(int state, String editInvoiceRemark) {
        // The nanoTime value serves as the primary key and, prefixed with "JS", as the order
        // number; invoice_remark starts as 'old remark' so a rewrite is visible.
        long id = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow_key, order_type, order_source,"
                + " edit_invoice_remark, invoice_remark) VALUES (?, ?, ?, 'TEST_FLOW', 0, 1, ?, 'old remark')",
                id, "JS" + id, state, editInvoiceRemark);
        return id;
    }

    private Map<String, Object> row(long id) {
        // queryForMap throws when no row matches, so this is only used for ids the test inserted.
        return jdbc.queryForMap("SELECT * FROM fsc_order WHERE fsc_order_id = ?", id);
    }

    private List<Map<String, Object>> stateLog(long id) {
        // An empty list means the service logged no state change for the bill.
        return jdbc.queryForList("SELECT * FROM fsc_ord_state_chg_log WHERE fsc_order_id = ?", id);
    }

    /**
     * The ids go in as a list even for one bill; confirmResult 1 confirms and 0 rejects in these
     * tests, and userId 42 / name "tester" are what the confirm columns are checked against.
     */
    private static Map<String, Object> confirmReq(Integer result, String reason, Long... ids) {
        Map<String, Object> req = new HashMap<>();
        req.put("fscOrderIds", Arrays.asList(ids));
        req.put("confirmResult", result);
        req.put("rejectReason", reason);
        req.put("userId", 42L);
        req.put("name", "tester");
        return req;
    }

    @Test
    void confirmRecordsConfirmerOnAWaitingBillAndLogsItsStep() {
        // 1030 is the waiting state a confirm acts on.
        long id = order(1030, null);
        JSONObject answer = post("FscBillOrderConfirmAbilityService/dealBillOrderConfirm", confirmReq(1, null, id));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        Map<String, Object> row = row(id);
        assertThat(row.get("order_confirm_name")).isEqualTo("tester");
        // The confirmer id comes back as the text "42", not a number.
        assertThat(row.get("order_confirm_id")).isEqualTo("42");
        assertThat(row.get("order_confirm_time")).isNotNull();
        assertThat(row.get("fail_reason")).isNull();
        List<Map<String, Object>> log = stateLog(id);
        assertThat(log).hasSize(1);
        assertThat(log.get(0).get("chg_desc")).isEqualTo("结算单确认");
        // The log row keeps the state the bill had before the step, here 1030.
        assertThat(((Number) log.get(0).get("old_state")).intValue()).isEqualTo(1030);
    }

    @Test
    void rejectOfAnApprovalRejectedBillKeepsTheReason() {
        // A bill in 1041 can be rejected; the reason lands in fail_reason and the confirmer is
        // still recorded.
        long id = order(1041, null);
        JSONObject answer = post("FscBillOrderConfirmAbilityService/dealBillOrderConfirm", confirmReq(0, "wrong amount", id));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(row(id).get("fail_reason")).isEqualTo("wrong amount");
        assertThat(row(id).get("order_confirm_name")).isEqualTo("tester");
    }

    @Test
    void confirmSkipsBillsInOtherStatesAndUnknownIds() {
        // A bill in 1002 and an id with no row are both passed; the answer is still "0000", so the
        // service passes over them instead of failing the whole request.
        long billed = order(1002, null);
        JSONObject answer = post("FscBillOrderConfirmAbilityService/dealBillOrderConfirm",
                confirmReq(1, null, billed, System.nanoTime()));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(row(billed).get("order_confirm_name")).isNull();
        assertThat(((Number) row(billed).get("order_state")).intValue()).isEqualTo(1002);
        assertThat(stateLog(billed)).isEmpty();
    }

    @Test
    void confirmRefusesIncompleteRequestsAndTheirRepeats() {
        // Each incomplete request is refused with 198888 and a message naming the missing field.
        FscBillOrderConfirmAbilityReqBO noIds = new FscBillOrderConfirmAbilityReqBO();
        noIds.setConfirmResult(1);
        assertThat(refusal(() -> confirm.dealBillOrderConfirm(noIds))).startsWith("198888").contains("fscOrderIds");

        FscBillOrderConfirmAbilityReqBO noResult = new FscBillOrderConfirmAbilityReqBO();
        noResult.setFscOrderIds(List.of(System.nanoTime()));
        assertThat(refusal(() -> confirm.dealBillOrderConfirm(noResult))).startsWith("198888").contains("confirmResult");

        // A real waiting bill is used so the reject-without-reason refusal is checked against a
        // row that could have changed.
        long id = order(1030, null);
        FscBillOrderConfirmAbilityReqBO noReason = new FscBillOrderConfirmAbilityReqBO();
        noReason.setFscOrderIds(List.of(id));
        noReason.setConfirmResult(0);
        assertThat(refusal(() -> confirm.dealBillOrderConfirm(noReason))).startsWith("198888").contains("rejectReason");
        // a refused request keeps its duplicate-commit key, so the same request is refused again
        assertThat(refusal(() -> confirm.dealBillOrderConfirm(noReason))).startsWith("194327");
        // Neither refusal wrote a reason or a log row.
        assertThat(row(id).get("fail_reason")).isNull();
        assertThat(stateLog(id)).isEmpty();
    }

    @Test
    void remarkGivenIsWrittenElseTheEditedRemarkTakesEffect() {
        // With invoiceRemark given, it replaces 'old remark' even though an edited remark is
        // stored.
        long given = order(1002, "edited remark");
        JSONObject answer = post("FscBillInvoiceUpdateRemarkAbilityService/updateInvoiceOrderRemark",
                Map.of("fscOrderId", given, "invoiceRemark", "new remark"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(row(given).get("invoice_remark")).isEqualTo("new remark");

        // Without invoiceRemark, the value from edit_invoice_remark is written into
        // invoice_remark.
        long edited = order(1002, "edited remark");
        answer = post("FscBillInvoiceUpdateRemarkAbilityService/updateInvoiceOrderRemark", Map.of("fscOrderId", edited));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(row(edited).get("invoice_remark")).isEqualTo("edited remark");
    }

    @Test
    void remarkOfAnUnknownBillIsAnsweredAndAMissingIdRefused() {
        // Over HTTP an unknown bill comes back with status 200 and respCode 198888 rather than as
        // a failed call.
        JSONObject answer = post("FscBillInvoiceUpdateRemarkAbilityService/updateInvoiceOrderRemark",
                Map.of("fscOrderId", System.nanoTime(), "invoiceRemark", "x"));
        assertThat(answer.getString("respCode")).isEqualTo("198888");
        assertThat(answer.getString("respDesc")).isEqualTo("未查询到结算单信息");

        FscBillInvoiceUpdateRemarkAbilityReqBO noId = new FscBillInvoiceUpdateRemarkAbilityReqBO();
        noId.setInvoiceRemark("x");
        // A missing id is refused by the bean itself with 198888 naming fscOrderId.
        assertThat(refusal(() -> remark.updateInvoiceOrderRemark(noId))).startsWith("198888").contains("fscOrderId");
    }

    @Test
    void cancelMovesOnlyABilledBill() {
        long billed = order(1002, null);
        // The cancel answer's respCode is not asserted; the single log row is what shows the bill
        // moved.
        post("FscBillSendSaleFscOrderCancelAbilityService/sendSaleFscOrderCancel", Map.of("fscOrderId", billed));
        List<Map<String, Object>> log = stateLog(billed);
        assertThat(log).hasSize(1);
        assertThat(log.get(0).get("chg_desc")).isEqualTo("取消开票");

        // A waiting bill (1030) is refused with the exact code and message, and nothing is logged.
        long waiting = order(1030, null);
        FscBillSendSaleFscOrderCancelAbilityReqBO wrongState = new FscBillSendSaleFscOrderCancelAbilityReqBO();
        wrongState.setFscOrderId(waiting);
        assertThat(refusal(() -> cancel.sendSaleFscOrderCancel(wrongState))).isEqualTo("193019 只有已开票状态可以取消开票");
        assertThat(stateLog(waiting)).isEmpty();

        // An empty request is refused with 191000, a different code from the 198888 the other two
        // services use for a missing field.
        assertThat(refusal(() -> cancel.sendSaleFscOrderCancel(new FscBillSendSaleFscOrderCancelAbilityReqBO())))
                .startsWith("191000").contains("fscOrderId");
    }
}
