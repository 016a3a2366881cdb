/*
 * Checks the common settlement-bill queries, receipt claims, claim refund rejections and the
 * write-off staging that invoice cancel undoes, against a Spring Boot application started on a
 * random port. Each test seeds its own rows straight into the tables through JdbcTemplate and keys
 * them by fresh System.nanoTime values, so tests share only the database and do not see each
 * other's rows. Successful answers are read over HTTP through post, which parses the JSON body.
 * Refusals are drawn by calling the autowired service implementations directly and reading the
 * BusinessException code and message through refusal. Most tests then read the tables back to
 * check what the call changed.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.impl.FscBillOrderRefundCreateNewAbilityServiceImpl;
import com.zenronix.fsc.bill.busi.api.FscBillSendSaleFscOrderToYCBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderToYCBusiReqBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.common.ability.bo.FscBillClaimRefundBackAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.impl.FscBillClaimRefundBackAbilityServiceImpl;
import com.zenronix.fsc.common.ability.impl.FscComOrderDetailQueryAbilityServiceImpl;
import com.zenronix.fsc.common.ability.impl.FscRecvClaimCreateAbilityServiceImpl;

import java.math.BigDecimal;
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
 * Rules of the common part's settlement-bill queries (list with its filters, totals and sums;
 * detail), of receipt claims (create against a bank serial, refund amounts handed back
 * when a claim refund is rejected) and of the claim and write-off bookkeeping two bill jobs rest
 * on: the in-transit claim check of the refund create and the write-off staging that invoice cancel
 * undoes (com.zenronix.fsc.bill). Answers go over HTTP; refusals are thrown by the services, so those are called as
 * the program joins them.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OrderQueryAndClaimRulesTest {

    /**
     * Path prefix for the common-package services; a call appends the service interface name, a
     * slash and the method, while the bill-package cancel calls spell their own prefix out in
     * full.
     */
    private static final String COM = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    /**
     * Bound to the random port of the running application, so the relative paths built from COM
     * reach it.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Seeds rows without going through any service, and reads the resulting table state back for
     * assertions.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The service beans are used directly so that a refusal reaches the test as a thrown
     * BusinessException.
     */
    @Autowired
    private FscComOrderDetailQueryAbilityServiceImpl detail;

    @Autowired
    private FscRecvClaimCreateAbilityServiceImpl claimCreate;

    @Autowired
    private FscBillOrderRefundCreateNewAbilityServiceImpl refundCreate;

    @Autowired
    private FscBillSendSaleFscOrderToYCBusiService sendToYc;

    @Autowired
    private FscBillClaimRefundBackAbilityServiceImpl claimRefundBack;

    /**
     * Any status other than 200 fails the test, with the response body as the assertion
     * description so the failure shows what came back.
     */
    private JSONObject post(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** The code and message a refused call throws. */
    private static String refusal(Runnable call) {
        // catchThrowable returns null when the call does not throw, so the isInstanceOf check also
        // fails a call that was expected to be refused but went through.
        Throwable thrown = catchThrowable(call::run);
        assertThat(thrown).isInstanceOf(BusinessException.class);
        // The code and message are joined with one space, for example "191000 " followed by the
        // message, which the tests compare as a whole string.
        return ((BusinessException) thrown).getMsgCode() + " " + thrown.getMessage();
    }

    /** A settlement bill of the purchaser in the given state and flow. */
    private long order(long purchaserId, int state, int flow, String totalCharge) {
        // The nanoTime value serves as the bill id, and order_no is "JS" plus that id, which lets
        // tests filter by number; write_off_amount starts at 0 and flow key, type and source are
        // fixed.
        long id = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type,"
                + " order_source, purchaser_id, total_charge, write_off_amount) VALUES (?, ?, ?, ?, 'TEST_FLOW', 1, 1, ?, ?, 0)",
                id, "JS" + id, state, flow, purchaserId, new BigDecimal(totalCharge));
        return id;
    }

    /**
     * The filters are copied because Map.of maps are immutable; page size 10 is enough because no
     * test makes more than three bills for one purchaser.
     */
    private JSONObject list(Map<String, Object> filters) {
        Map<String, Object> req = new HashMap<>(filters);
        req.put("pageNo", 1);
        req.put("pageSize", 10);
        return post(COM + "FscComOrderListQueryAbilityService/qryOrderList", req);
    }

    /** Each bill of the list carries its own invoice attachments, also beside a bill whose id plus its attachment's type is the same number. */
    @Test
    void orderListGivesEachBillItsOwnInvoiceAttachments() {
        // A fresh purchaser id keeps the list limited to the bills this test makes.
        long purchaser = System.nanoTime();
        long bill = order(purchaser, 1002, 0, "100");
        // The second bill is created and then renumbered to bill + 1, so bill N with an attachment
        // of type 1 and bill N + 1 with type 0 both give N + 1 as id plus type.
        jdbc.update("UPDATE fsc_order SET fsc_order_id = ? WHERE fsc_order_id = ?", bill + 1, order(purchaser, 1002, 0, "50"));
        jdbc.update("INSERT INTO fsc_attachment (fsc_order_id, obj_type, attachment_url) VALUES (?, 1, 'invoice-a'), (?, 0, 'bill-b')", bill, bill + 1);

        // Maps each listed bill id to its attachmentList, which stays null when a row carries
        // none.
        Map<Long, Object> attachments = new HashMap<>();
        list(Map.of("purchaserId", purchaser)).getJSONArray("rows").forEach(r -> attachments.put(((JSONObject) r).getLong("fscOrderId"), ((JSONObject) r).get("attachmentList")));

        // Only the type 1 attachment counts as an invoice attachment of the first bill.
        assertThat(attachments.get(bill)).isEqualTo(List.of("invoice-a"));
        // The renumbered bill's only attachment has type 0, so it must list none and must not take
        // the first bill's invoice either.
        assertThat(attachments.get(bill + 1)).isNull();
    }

    /** The bill list returns only the bills its filters name, and counts them. */
    @Test
    void orderListKeepsOnlyMatchingBillsAndCountsThem() {
        long purchaser = System.nanoTime();
        // Of the four bills, three belong to the purchaser, two of them in state 1002; the last
        // one, of purchaser + 1, must never be counted.
        long billed = order(purchaser, 1002, 0, "100");
        order(purchaser, 1002, 0, "50");
        order(purchaser, 1030, 0, "70");
        order(purchaser + 1, 1002, 0, "10");

        JSONObject all = list(Map.of("purchaserId", purchaser));
        // recordsTotal is checked beside the rows so that the count query and the page query are
        // both held to the filters.
        assertThat(all.getInteger("recordsTotal")).isEqualTo(3);
        assertThat(all.getJSONArray("rows")).hasSize(3);

        JSONObject inState = list(Map.of("purchaserId", purchaser, "orderState", 1002));
        assertThat(inState.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(inState.getJSONArray("rows").stream().map(r -> ((JSONObject) r).getInteger("orderState"))).containsOnly(1002);

        // The order number filter must single out the one bill with that number among the
        // purchaser's three.
        JSONObject byNo = list(Map.of("purchaserId", purchaser, "orderNo", "JS" + billed));
        assertThat(byNo.getJSONArray("rows")).hasSize(1);
        assertThat(byNo.getJSONArray("rows").getJSONObject(0).getLong("fscOrderId")).isEqualTo(billed);

        // A purchaser with no bills may answer either a null or an empty rows array; both pass.
        assertThat(list(Map.of("purchaserId", System.nanoTime())).getJSONArray("rows")).isNullOrEmpty();
    }

    /** Each listed bill carries the sum of its invoices and the number of its orders. */
    @Test
    void orderListSumsEachBillsInvoicesAndCountsItsOrders() {
        long purchaser = System.nanoTime();
        long id = order(purchaser, 1002, 0, "100");
        // Two invoices of 30 and 45.5 give a bill sum of 75.5, which differs from the total_charge
        // of 100 the bill was made with.
        for (String amt : new String[] {"30", "45.5"}) {
            jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, amt) VALUES (?, ?, ?)", System.nanoTime(), id, new BigDecimal(amt));
        }
        // Three relation rows, each with its own order id, must give an orderNum of 3.
        for (int i = 0; i < 3; i++) {
            jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id) VALUES (?, ?, ?)", System.nanoTime(), id, System.nanoTime());
        }
        JSONObject row = list(Map.of("purchaserId", purchaser)).getJSONArray("rows").getJSONObject(0);
        // isEqualByComparingTo ignores scale, so 75.5 and 75.50 both pass.
        assertThat(row.getBigDecimal("totalChargeBill")).isEqualByComparingTo("75.5");
        assertThat(row.getInteger("orderNum")).isEqualTo(3);
    }

    /** The detail answers the named bill, nothing for an unknown one, and refuses a request without id. */
    @Test
    void orderDetailAnswersTheBillAndNeedsAnId() {
        long id = order(System.nanoTime(), 1002, 0, "100");
        JSONObject answer = post(COM + "FscComOrderDetailQueryAbilityService/qryOrderDetail", Map.of("orderId", id));
        assertThat(answer.getString("orderNo")).isEqualTo("JS" + id);
        assertThat(answer.getInteger("orderState")).isEqualTo(1002);
        // Only checks that the flow text derived from order_flow 0 is filled in, not what it says.
        assertThat(answer.getString("orderFlowStr")).isNotBlank();

        // An unknown id still answers 200, with an empty result rather than an error.
        JSONObject unknown = post(COM + "FscComOrderDetailQueryAbilityService/qryOrderDetail", Map.of("orderId", System.nanoTime()));
        assertThat(unknown.getString("orderNo")).isNull();

        // Only the order number is set, to show that the number alone does not stand in for the
        // missing id.
        FscComOrderDetailQueryAbilityReqBO noId = new FscComOrderDetailQueryAbilityReqBO();
        noId.setOrderNo("JS" + id);
        assertThat(refusal(() -> detail.qryOrderDetail(noId))).isEqualTo("191000 入参OrderId不能为空");
    }

    /**
     * Builds a claim request for operationType 2 to create a claim and 1 to make it take effect;
     * the name field is expected back as maintain_user_name.
     */
    private static Map<String, Object> claim(String serial, int operationType) {
        Map<String, Object> req = new HashMap<>();
        req.put("serialNumber", serial);
        req.put("operationType", operationType);
        req.put("recvAmt", 1000);
        req.put("customerName", "customer");
        req.put("userId", 11);
        req.put("name", "maintainer");
        return req;
    }

    /** A receipt claim is stored once a live bank serial; taking effect updates it in place. */
    @Test
    void receiptClaimIsCreatedOnceABankSerialAndTakesEffectInPlace() {
        String serial = "SN" + System.nanoTime();
        JSONObject created = post(COM + "FscRecvClaimCreateAbilityService/dealCreate", claim(serial, 2));
        assertThat(created.getString("respCode")).isEqualTo("0000");
        Long claimId = created.getLong("claimId");
        // recv_status and claim_status are compared as strings while status is compared as an
        // integer, following the column types the row comes back with.
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM fsc_recv_claim WHERE serial_number = ?", serial);
        assertThat(row).containsEntry("claim_id", claimId).containsEntry("recv_status", "0").containsEntry("claim_status", "0")
                .containsEntry("status", 0).containsEntry("maintain_user_name", "maintainer");

        // The request map is turned into the BO by a JSON round trip so the direct call carries
        // the same fields as the HTTP body.
        FscRecvClaimCreateAbilityReqBO again = JSON.parseObject(JSON.toJSONString(claim(serial, 2)), FscRecvClaimCreateAbilityReqBO.class);
        assertThat(refusal(() -> claimCreate.dealCreate(again))).isEqualTo("190000 银行流水号不能重复！");

        Map<String, Object> effect = claim(serial, 1);
        effect.put("claimId", claimId);
        // With operationType 1 and the stored claimId, the same id comes back instead of a new
        // one.
        assertThat(post(COM + "FscRecvClaimCreateAbilityService/dealCreate", effect).getLong("claimId")).isEqualTo(claimId);
        // containsExactly also proves that no second row was added for the serial.
        assertThat(jdbc.queryForList("SELECT recv_status FROM fsc_recv_claim WHERE serial_number = ?", String.class, serial))
                .containsExactly("5");

        // a deleted claim frees its serial
        jdbc.update("UPDATE fsc_recv_claim SET recv_status = '9' WHERE claim_id = ?", claimId);
        // After recv_status is set to 9, the same serial is accepted again instead of being
        // refused as a duplicate.
        assertThat(post(COM + "FscRecvClaimCreateAbilityService/dealCreate", claim(serial, 2)).getString("respCode")).isEqualTo("0000");
    }

    /** A receipt claim without operation type or bank serial is refused. */
    @Test
    void receiptClaimNeedsItsOperationAndSerial() {
        FscRecvClaimCreateAbilityReqBO noType = JSON.parseObject(JSON.toJSONString(claim("SN" + System.nanoTime(), 2)),
                FscRecvClaimCreateAbilityReqBO.class);
        // Only the operation type is removed, so the refusal can come from nothing else.
        noType.setOperationType(null);
        assertThat(refusal(() -> claimCreate.dealCreate(noType))).isEqualTo("191000 入参operationType不能为空");
        // A serial of a single space counts as missing, like an empty one.
        FscRecvClaimCreateAbilityReqBO noSerial = JSON.parseObject(JSON.toJSONString(claim(" ", 2)), FscRecvClaimCreateAbilityReqBO.class);
        assertThat(refusal(() -> claimCreate.dealCreate(noSerial))).isEqualTo("191000 入参serialNumber不能为空");
    }

    /**
     * Inserts a claim detail of 10 for the bill with the given status and posting status.
     */
    private void claimDetail(long fscOrderId, String status, String postingStatus) {
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, fsc_order_id, status, posting_status, claim_amt) VALUES (?, ?, ?, ?, 10)",
                System.nanoTime(), fscOrderId, status, postingStatus);
    }

    /**
     * The invoice id is fresh and never inserted into fsc_invoice, so a refund that passes the
     * claim check then fails on its missing invoice; the two messages tell the outcomes apart.
     */
    private static FscBillOrderRefundCreateAbilityReqBO refund(long fscOrderId) {
        return JSON.parseObject(JSON.toJSONString(Map.of("fscOrderId", fscOrderId, "operationType", "1", "certification", 0,
                "refundReasonType", "7", "refundNote", "note",
                "invoiceBOS", List.of(Map.of("invoiceId", System.nanoTime(), "refundAmt", 100)))),
                FscBillOrderRefundCreateAbilityReqBO.class);
    }

    /** An invoice refund is refused while an effective, unposted claim of that bill is in transit. */
    @Test
    void refundIsRefusedOnlyWhileAnEffectiveUnpostedClaimIsOnTheBill() {
        long id = order(System.nanoTime(), 1002, 7, "100");
        // The only status 1 claim with no posting status belongs to another bill, id + 1, so it
        // must not block this one.
        claimDetail(id + 1, "1", null);
        claimDetail(id, "0", null);
        // Of this bill's claims, one has status 0 and the other is already posted with
        // posting_status 1, so neither blocks the refund.
        claimDetail(id, "1", "1");
        // the claim check passes, so the refund goes on to look for its invoices
        assertThat(refusal(() -> refundCreate.dealRefundCreateNew(refund(id)))).isEqualTo("198888 未查询到发票信息！");

        // A claim with status 1 and posting_status 0 on the bill is enough to refuse the refund.
        claimDetail(id, "1", "0");
        assertThat(refusal(() -> refundCreate.dealRefundCreateNew(refund(id)))).isEqualTo("198888 该结算单存在在途认领单,不允许发起退票!");
    }

    /** Rejecting a claim refund hands its amounts back to the claim details it took them from. */
    @Test
    void claimRefundRejectionFirstHandsTheRefundedAmountsBackToItsClaimDetails() {
        long refundId = System.nanoTime();
        // A refund with reason type 7, push_status 1 and refund_status 1012 is the state this
        // rejection path starts from.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, push_status, refund_status, refund_reason_type) VALUES (?, 1, 1012, 7)", refundId);
        long detail = System.nanoTime();
        // Two claim details hold 50 each, but only the first is linked to the refund by a refund
        // detail of 30.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, refund_amt) VALUES (?, 50), (?, 50)", detail, detail + 1);
        jdbc.update("INSERT INTO fsc_pay_claim_refund_detail (id, refund_id, claim_detail_id, refund_amt) VALUES (?, ?, ?, 30)",
                System.nanoTime(), refundId, detail);
        FscBillClaimRefundBackAbilityReqBO req = new FscBillClaimRefundBackAbilityReqBO();
        req.setRefundId(refundId);
        // without claim links the rejection stops, after the amounts are handed back
        assertThat(refusal(() -> claimRefundBack.dealClaimRefundBack(req))).isEqualTo("190000 未查询到认领关联信息");
        String amt = "SELECT refund_amt FROM fsc_claim_detail WHERE claim_detail_id = ?";
        // The linked detail gets 50 - 30 = 20, and the unlinked one stays at 50.
        assertThat(jdbc.queryForObject(amt, BigDecimal.class, detail)).isEqualByComparingTo("20");
        assertThat(jdbc.queryForObject(amt, BigDecimal.class, detail + 1)).isEqualByComparingTo("50");
    }

    /** A rejected red-offset refund hands its amounts back to the claim lines its change items made, not the original ones. */
    @Test
    void redOffsetClaimRefundRejectionHandsTheAmountsBackToTheChangedClaimLines() {
        long refundId = System.nanoTime();
        // Reason type 5 is the refund this test treats as red-offset, in contrast to reason type 7
        // in the test above.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, push_status, refund_status, refund_reason_type) VALUES (?, 1, 1012, 5)", refundId);
        long original = System.nanoTime();
        long changed = original + 1;
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, refund_amt) VALUES (?, 50), (?, 50)", original, changed);
        // The change item's id equals the changed claim detail's id and points back to the
        // original through pre_claim_detail_id, while the refund detail still names the original.
        jdbc.update("INSERT INTO fsc_refund_change_item (change_item_id, refund_id, pre_claim_detail_id) VALUES (?, ?, ?)", changed, refundId, original);
        jdbc.update("INSERT INTO fsc_pay_claim_refund_detail (id, refund_id, claim_detail_id, refund_amt) VALUES (?, ?, ?, 30)",
                System.nanoTime(), refundId, original);
        FscBillClaimRefundBackAbilityReqBO req = new FscBillClaimRefundBackAbilityReqBO();
        req.setRefundId(refundId);
        assertThat(refusal(() -> claimRefundBack.dealClaimRefundBack(req))).isEqualTo("190000 未查询到认领关联信息");
        String amt = "SELECT refund_amt FROM fsc_claim_detail WHERE claim_detail_id = ?";
        // The 30 comes off the changed line, 50 - 30 = 20, even though the refund detail names the
        // original, which keeps its 50.
        assertThat(jdbc.queryForObject(amt, BigDecimal.class, changed)).isEqualByComparingTo("20");
        assertThat(jdbc.queryForObject(amt, BigDecimal.class, original)).isEqualByComparingTo("50");
    }

    /** Invoicing stages the write-offs it adds; cancelling the invoice takes exactly those back. */
    @Test
    void invoicingStagesItsWriteOffsAndCancelHandsExactlyThoseBack() {
        long id = order(System.nanoTime(), 1002, 0, "1000");
        // a bill of another kind that names this one as its order must not be taken for a staged row
        long other = order(System.nanoTime(), 1002, 0, "1");
        // Setting the other bill's order_id to this bill's id makes a row that a match on order_id
        // alone would take for one of this bill's own.
        jdbc.update("UPDATE fsc_order SET order_id = ? WHERE fsc_order_id = ?", id, other);
        long shouldPayId = System.nanoTime();
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, write_off_amount) VALUES (?, 0)", shouldPayId);

        FscShouldPayBO shouldPay = new FscShouldPayBO();
        shouldPay.setShouldPayId(shouldPayId);
        shouldPay.setWriteOffAmount(new BigDecimal("80"));
        FscBillSendSaleFscOrderToYCBusiReqBO invoicing = new FscBillSendSaleFscOrderToYCBusiReqBO();
        invoicing.setOrderId(id);
        // The bill's write-off is set to 500, of which 200 is this invoicing's increment; the
        // should-pay gets 80.
        invoicing.setWriteOffAmount(new BigDecimal("500"));
        invoicing.setWriteOffAmountAdd(new BigDecimal("200"));
        invoicing.setFscShouldPayBOS(List.of(shouldPay));
        invoicing.setPushFlag("1");
        sendToYc.dealSendSaleFscOrderToYC(invoicing);

        // Ordered by busi_type, the staged rows must be exactly the bill (type 1, increment 200)
        // and the should-pay (type 2, 80); stripTrailingZeros with toPlainString turns 200.00 into
        // "200".
        assertThat(jdbc.queryForList("SELECT busi_type, busi_id, write_off_amount_add FROM fsc_order_write_off_write_temp"
                + " WHERE fsc_order_id = ? ORDER BY busi_type", id)).extracting(r -> r.get("busi_type") + ":" + r.get("busi_id") + ":"
                + ((BigDecimal) r.get("write_off_amount_add")).stripTrailingZeros().toPlainString())
                .containsExactly("1:" + id + ":200", "2:" + shouldPayId + ":80");
        // The bill's write-off becomes the given 500, not 0 plus 500 plus 200.
        assertThat(jdbc.queryForObject("SELECT write_off_amount FROM fsc_order WHERE fsc_order_id = ?", BigDecimal.class, id))
                .isEqualByComparingTo("500");

        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderCancelAbilityService/sendSaleFscOrderCancel",
                Map.of("fscOrderId", id));
        // Cancel takes the staged 200 back, 500 - 200 = 300, and the should-pay's 80 back to 0.
        assertThat(jdbc.queryForObject("SELECT write_off_amount FROM fsc_order WHERE fsc_order_id = ?", BigDecimal.class, id))
                .isEqualByComparingTo("300");
        assertThat(jdbc.queryForObject("SELECT write_off_amount FROM fsc_should_pay WHERE should_pay_id = ?", BigDecimal.class, shouldPayId))
                .isEqualByComparingTo("0");
        // Cancel must also remove the staged rows, and must leave the other bill that names this
        // one as its order in place.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_write_off_write_temp WHERE fsc_order_id = ?", Long.class, id)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order WHERE fsc_order_id = ?", Long.class, other)).isEqualTo(1L);
    }

    /** A should-pay already partly written off stages only this invoicing's increment, so cancel leaves the earlier write-off. */
    @Test
    void cancellingAnInvoicingKeepsTheShouldPaysEarlierWriteOff() {
        long id = order(System.nanoTime(), 1002, 0, "1000");
        long shouldPayId = System.nanoTime();
        // The should-pay already carries a write-off of 30 before this invoicing sets it to 80.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, write_off_amount) VALUES (?, 30)", shouldPayId);

        FscShouldPayBO shouldPay = new FscShouldPayBO();
        shouldPay.setShouldPayId(shouldPayId);
        shouldPay.setWriteOffAmount(new BigDecimal("80"));
        FscBillSendSaleFscOrderToYCBusiReqBO invoicing = new FscBillSendSaleFscOrderToYCBusiReqBO();
        invoicing.setOrderId(id);
        // No writeOffAmountAdd is set here, so this test looks only at the should-pay side.
        invoicing.setWriteOffAmount(BigDecimal.ZERO);
        invoicing.setFscShouldPayBOS(List.of(shouldPay));
        invoicing.setPushFlag("1");
        sendToYc.dealSendSaleFscOrderToYC(invoicing);
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderCancelAbilityService/sendSaleFscOrderCancel",
                Map.of("fscOrderId", id));

        // Staging only the increment, 80 - 30 = 50, lets cancel end at 80 - 50 = 30 instead of 0.
        assertThat(jdbc.queryForObject("SELECT write_off_amount FROM fsc_should_pay WHERE should_pay_id = ?", BigDecimal.class, shouldPayId))
                .isEqualByComparingTo("30");
    }

    /** Taking an inspection off a bill frees the frozen prepayments of that inspection only. */
    @Test
    void removingAnInspectionFreesOnlyItsFrozenPrepayments() {
        long id = order(System.nanoTime(), 1111, 0, "100");
        long inspection = System.nanoTime();
        long otherInspection = inspection + 1;
        // Only the first inspection is on the bill, through an order item; the other inspection
        // has a frozen should-pay but no item.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, amt) VALUES (?, ?, ?, 100)", System.nanoTime(), id, inspection);
        long freed = System.nanoTime();
        long kept = freed + 1;
        // Both should-pays start at status 6, the frozen state that removal is expected to
        // release.
        String frozen = "INSERT INTO fsc_should_pay (should_pay_id, accept_order_id, should_pay_status) VALUES (?, ?, 6)";
        jdbc.update(frozen, freed, inspection);
        jdbc.update(frozen, kept, otherInspection);

        post(COM + "FscComOrderItemDeleteAbilityService/dealOrderItemDelete", Map.of("fscOrderId", id, "acceptOrderIds", List.of(inspection)));
        String status = "SELECT should_pay_status FROM fsc_should_pay WHERE should_pay_id = ?";
        // The should-pay of the removed inspection moves to status 1, while the one of the other
        // inspection stays at 6.
        assertThat(jdbc.queryForObject(status, Integer.class, freed)).isEqualTo(1);
        assertThat(jdbc.queryForObject(status, Integer.class, kept)).isEqualTo(6);
    }
}
