/*
 * Starts the application on a fixed free port, posts requests to its common-package services and
 * reads the resulting rows through JdbcTemplate. Each test writes its own rows with ids from id().
 * Where a service looks up other systems' data, the test writes that data through data(), as one
 * JSON file per service name in the temporary directory the application reads. The message
 * consumer test bypasses the bus and hands the message straight to the consumer bean through
 * consume, after checking that the bus has that bean registered. The bill tests expect the target
 * states that the osworkflow properties on the class give their flows.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.common.consumer.FscUpstreamDriveDownstreamDriveConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Jobs of com.zenronix.fsc.common from the started program on rows, requests and stand-in data the test makes. Accounts and
 * merchants: credit status change, merchant enabling with its account's credit, account update. Pay logs: acceptance
 * info added. Claims: YC claim details synchronised, a pre-deposit refund confirmed. Bills: state changed in a batch,
 * downstream bills driven by their upstream check results (MQ). Refund invoices: staged and removed. Invoice checks:
 * old rows cleared. The settings below are a user's: the configuration centre's INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE
 * parameter and the steps of the test's bill flows.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "cfc.param.INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE={\"allowSettle\":\"1\"}",
        "osworkflow.standin.ke_drive_flow.1006.jumpFlag.1=1001",
        "osworkflow.standin.ke_drive_flow.1015.redoFlag.2=1001",
        "osworkflow.standin.ke_back_flow.1030.cancelFlag.2=1032",
        "osworkflow.standin.ke_recall_flow.1009.auditResult.2=1203"})
@DirtiesContext
class CommonAccountsClaimsAndBillStatesJobsTest {

    // Created when the class loads, so data() can write files before any test runs and the
    // directory property already has a value.
    private static final Path DATA = folder();

    // Chosen once for the class; DEFINED_PORT makes the application bind exactly this port.
    private static final int PORT = freePort();

    // Services are named by their interface after this prefix; two tests post to other packages
    // using full paths instead.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    /** The outside systems' stand-ins (the finance system's token and cash release) are served on the program's own port. */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        // Port 0 asks the system for a free port, which is read back before the socket closes.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-common-accounts");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void data(String service, Object records) {
        try {
            // Writes the records as service + ".json" and replaces any earlier file of that name,
            // so the last write before a call is what the service reads.
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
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

    @Autowired
    private InProcessMessageBus bus;

    private static long id() {
        // Keeps ids below 10^12, and tests derive neighbouring ids such as m + 1 and m + 4 from
        // one value.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        // Only the HTTP status is checked here; business refusals such as 190000 come back in the
        // body.
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** Hands the content to the consumer bean as the bus does for its topic and tag. */
    private void consume(Class<? extends DefaultProxyMessageConfig> consumer, String content) {
        // The bean serves as both the consumer and its config, hence the cast below. A consumer
        // with no tags is looked up under "*".
        DefaultProxyMessageConfig config = context.getBean(consumer);
        String tag = config.getTags() == null || config.getTags().length == 0 ? "*" : config.getTags()[0];
        // After confirming the bus holds this bean for the subject and tag, onMessage is called
        // directly. The handling therefore runs on the test's thread, and its writes are visible
        // to the assertions that follow.
        assertThat(bus.consumersFor(config.getSubject(), tag)).contains((ProxyMessageConsumer) config);
        ((ProxyMessageConsumer) config).onMessage(new ProxyMessage(config.getSubject(), tag, content));
    }

    private String text(String sql, Object... args) {
        // Returns one column of one row as text, so numbers compare as strings such as "1".
        return jdbc.queryForObject(sql, String.class, args);
    }

    @Test
    void creditMerchantsAreStoppedAndAnEnabledMerchantGivesItsAccountItsCredit() {
        long m = id();
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, status) VALUES (?, 1), (?, 1)", m, m + 1);
        // Two active merchants (status 1) are stopped together with operationType 0; each ends at
        // status 0, with the request's name as update_oper_name.
        JSONObject stopped = post("FscAccountCreditStatusChangeAbilityService/dealCreditStatusChange", Map.of("operationType", 0,
                "userName", "u1", "name", "操作员", "fscAccountCreditList", List.of(Map.of("merchantId", m), Map.of("merchantId", m + 1))));
        assertThat(stopped.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT CONCAT(status, '/', update_oper_name) FROM fsc_merchant WHERE merchant_id IN (?, ?)", String.class, m, m + 1))
                .containsExactly("0/操作员", "0/操作员");

        // an account-period (pay type 2) merchant of the employee market (scene 4) paying for org m + 3
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, enable, pay_busi_scene_range, exception_flag, pay_obj_id, pay_type, company_credit_amount,"
                + " union_credit_amount, company_overdraft, union_overdraft) VALUES (?, 0, '1,4', 1, ?, 2, 300, 400, 7, 8)", m + 2, m + 3);
        // The account belongs to org m + 3 with busi_type 4, and starts with no credit and
        // overdrafts of 9.
        jdbc.update("INSERT INTO fsc_account (id, org_id, busi_type, company_credit_amount, union_credit_amount, company_overdraft, union_overdraft)"
                + " VALUES (?, ?, '4', 0, 0, 9, 9)", m + 4, m + 3);
        // busiType 0 with operType 1 moves enable from 0 to 1. The account of pay_obj_id m + 3
        // takes the merchant's credit amounts, 300 and 400. Both overdrafts end at 0, matching
        // neither the account's 9 nor the merchant's 7 and 8.
        JSONObject enabled = post("FscMerchantOrPayChannelEnableAbilityService/merchantOrPayChannelEnable",
                Map.of("id", m + 2, "busiType", 0, "operType", 1, "userName", "u1", "name", "操作员"));
        assertThat(enabled.getString("respCode")).isEqualTo("0000");
        assertThat(text("SELECT enable FROM fsc_merchant WHERE merchant_id = ?", m + 2)).isEqualTo("1");
        assertThat(text("SELECT CONCAT(ROUND(company_credit_amount), '/', ROUND(union_credit_amount), '/', ROUND(company_overdraft), '/',"
                + " ROUND(union_overdraft)) FROM fsc_account WHERE id = ?", m + 4)).isEqualTo("300/400/0/0");
    }

    @Test
    void anAccountIsUpdatedAndAnswersSuccess() {
        long a = id();
        jdbc.update("INSERT INTO fsc_account (id, org_id, status, account_name, busi_type) VALUES (?, ?, 1, 'old', '1')", a, a);
        // The org name comes from mechanismOrgName and the update operator from userId 7.
        JSONObject answer = post("FscAccountUpdateAbilityService/dealUpdate",
                Map.of("id", a, "accountName", "新账户名", "busiType", "1", "userId", 7, "mechanismOrgId", a, "mechanismOrgName", "机构"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(text("SELECT CONCAT(account_name, '/', org_name, '/', update_oper_id) FROM fsc_account WHERE id = ?", a)).isEqualTo("新账户名/机构/7");
    }

    @Test
    void anAcceptanceIsAddedToThePayLogsOfItsOrder() {
        long order = id();
        // as the program writes its pay logs: pay_business 1 (the pay log's default)
        jdbc.update("INSERT INTO fsc_pay_log (id, busi_order_id, pay_business) VALUES (?, ?, '1')", order + 1, order);
        jdbc.update("INSERT INTO fsc_pay_log (id, busi_order_id, pay_business, accept_id, accept_code, erp_accept_code) VALUES (?, ?, '1', '5', 'A5', 'E5')", order + 2, order);
        // The first log has no acceptance yet and takes the request's values as sent. The second
        // already holds 5/A5/E5, gets 6 and A6 appended, and of E6,E5 gains only E6, because E5 is
        // already stored.
        JSONObject answer = post("FscPayLogUpdateAcceptInfoAbilityService/dealPayLogUpdateAcceptInfo",
                Map.of("orderId", order, "acceptId", 6, "acceptCode", "A6", "erpAcceptCode", "E6,E5"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT CONCAT(accept_id, '/', accept_code, '/', erp_accept_code) FROM fsc_pay_log WHERE busi_order_id = ? ORDER BY id",
                String.class, order)).containsExactly("6/A6/E6,E5", "5,6/A5,A6/E5,E6");
    }

    @Test
    void anErpCodeInsideAStoredOneIsStillAddedAndARepeatedAcceptanceChangesNothing() {
        long order = id();
        jdbc.update("INSERT INTO fsc_pay_log (id, busi_order_id, pay_business, accept_id, accept_code, erp_accept_code) VALUES (?, ?, '1', '5', 'A5', 'E10')", order + 1, order);
        // E1 is a prefix of the stored E10 and is still added, so codes are matched whole rather
        // than as text inside the stored list. Sending the same acceptance twice leaves one copy
        // of each value.
        Map<String, Object> accept = Map.of("orderId", order, "acceptId", 6, "acceptCode", "A6", "erpAcceptCode", "E1");
        assertThat(post("FscPayLogUpdateAcceptInfoAbilityService/dealPayLogUpdateAcceptInfo", accept).getString("respCode")).isEqualTo("0000");
        assertThat(post("FscPayLogUpdateAcceptInfoAbilityService/dealPayLogUpdateAcceptInfo", accept).getString("respCode")).isEqualTo("0000");
        assertThat(text("SELECT CONCAT(accept_id, '/', accept_code, '/', erp_accept_code) FROM fsc_pay_log WHERE id = ?", order + 1)).isEqualTo("5,6/A5,A6/E10,E1");
    }

    @Test
    void ycClaimDetailsAreClaimedOnTheReceipt() {
        long claim = id();
        // the dictionary's codes are unique (its readers map them), so a run on a kept database replaces its own code
        jdbc.update("DELETE FROM fsc_dic_dictionary_exernal WHERE p_code = 'FSC_YC_CLAIM_TYPE' AND code = '7'");
        // External code YC + claim maps to dictionary code 7, which the claim details then store
        // as claim_type.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (code, p_code, title, exernal_code) VALUES ('7', 'FSC_YC_CLAIM_TYPE', '业财', ?)", "YC" + claim);
        // The receipt starts with 100 received, all of it unclaimed.
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_amt, no_claim_amt) VALUES (?, ?, 100, 100)", claim, "RL" + claim);
        // the supplementary push record of the first bill, whose claimed amount grows
        jdbc.update("INSERT INTO fsc_push_claim_detail (id, fsc_order_id, claim_amt, ext_against_flag) VALUES (?, ?, 5, '1')", claim + 1, claim + 2);
        // Map.of takes at most ten pairs, so billNo is added with fluentPut. The second line
        // copies the first and overrides its id, amounts, bill id and bill number.
        JSONObject first = new JSONObject(new HashMap<>(Map.of("claimDetailId", claim + 10, "claimAmt", 30, "noClaimAmt", 70, "status", 0, "claimType", "YC" + claim,
                "handlerUserId", 3, "handlerUserName", "经办", "handlerDeptId", "12", "handlerDeptName", "部门", "billId", claim + 2))).fluentPut("billNo", "JS1");
        JSONObject second = new JSONObject(new HashMap<>(first)).fluentPutAll(Map.of("claimDetailId", claim + 11, "claimAmt", 20, "noClaimAmt", 50, "billId", claim + 3, "billNo", "JS2"));

        JSONObject answer = post("FscSyncYcRecvClaimDetailAbilityService/syncYcRecvClaimDetail", Map.of("claimId", claim, "claimNo", "RL" + claim,
                "recvAmt", "100", "noClaimAmt", "100", "claimList", List.of(first, second)));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // After lines of 30 and 20, the unclaimed amount is 50 rather than the request's 100, and
        // settle_no joins both bill numbers with a comma.
        assertThat(text("SELECT CONCAT(ROUND(no_claim_amt), '/', settle_no) FROM fsc_recv_claim WHERE claim_id = ?", claim)).isEqualTo("50/JS1,JS2");
        // Detail numbers are the claim number followed by a two-digit suffix in line order.
        assertThat(jdbc.queryForList("SELECT CONCAT(detail_no, '/', ROUND(claim_amt), '/', claim_type, '/', yc_claim_detail_id) FROM fsc_claim_detail"
                + " WHERE claim_id = ? ORDER BY detail_no", String.class, claim))
                .containsExactly("RL" + claim + "-01/30/7/" + (claim + 10), "RL" + claim + "-02/20/7/" + (claim + 11));
        // The push record of bill claim + 2 grows by the first line's 30, from 5 to 35.
        assertThat(text("SELECT ROUND(claim_amt) FROM fsc_push_claim_detail WHERE id = ?", claim + 1)).isEqualTo("35");
        assertThat(text("SELECT serial_number FROM fsc_account_serial WHERE claim_no = ?", "RL" + claim)).isEqualTo("2");
    }

    @Test
    void aPreDepositRefundIsConfirmedWithItsStatementsAndDrafts() {
        long charge = id();
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, audit_status) VALUES (?, 0)", charge);
        // The charge's audit_status goes from 0 to 1, and the statements and drafts are stored
        // with the charge id as refund_id.
        JSONObject answer = post("FscRefundChargeConfirmAbilityService/dealRefundChargeConfirm", Map.of("chargeId", charge, "userId", 7, "name", "操作员",
                "orgId", 5, "orgName", "机构", "bankStatementList", List.of(Map.of("occAmt", 10), Map.of("occAmt", 20)),
                "draftInfoList", List.of(Map.of("billAmount", 5))));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(text("SELECT audit_status FROM fsc_account_charge WHERE charge_id = ?", charge)).isEqualTo("1");
        assertThat(jdbc.queryForList("SELECT ROUND(occ_amt) FROM fsc_finance_bank_statement WHERE refund_id = ? ORDER BY occ_amt", String.class, charge))
                .containsExactly("10", "20");
        assertThat(text("SELECT ROUND(bill_amount) FROM fsc_finance_draft_info WHERE refund_id = ?", charge)).isEqualTo("5");
    }

    @Test
    void billsChangeStateTogetherOnlyFromTheStateTheyMayLeave() {
        long bill = id();
        // Three bills start at 1030; only the two listed move to 1098, and the third is left
        // untouched.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state) VALUES (?, 'JS1', 1030), (?, 'JS2', 1030), (?, 'JS3', 1030)", bill, bill + 1, bill + 2);
        JSONObject hung = post("FscComOrderStateChangeAbilityService/dealOrderStateChange", Map.of("fscOrderIds", List.of(bill, bill + 1),
                "orderState", 1098, "isprofess", "0", "userId", 7, "name", "运营"));
        assertThat(hung.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?, ?) ORDER BY fsc_order_id", Integer.class, bill, bill + 1, bill + 2))
                .containsExactly(1098, 1098, 1030);
        // a bill not hung up cannot be restored
        JSONObject refused = post("FscComOrderStateChangeAbilityService/dealOrderStateChange", Map.of("fscOrderIds", List.of(bill, bill + 2),
                "orderState", 1030, "isprofess", "0"));
        // The batch names bill, at 1098, and bill + 2, at 1030. The answer is 190000 and bill
        // keeps 1098, so one bill that may not move stops the whole batch.
        assertThat(refused.getString("respCode")).isEqualTo("190000");
        assertThat(text("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill)).isEqualTo("1098");
    }

    @Test
    void refundInvoicesAreStagedWithTheirAttachmentAndRemoved() {
        long bill = id();
        // The answer carries the new refundId, under which the invoice lines and the attachment
        // are staged; the attachment row stores that id in fsc_order_id.
        JSONObject staged = post("FscRefundInvoiceTempAddAbilityService/refundInvoiceTempAdd", Map.of("fscOrderId", bill, "contractId", bill + 1,
                "contractNo", "HT1", "contractName", "合同", "businessType", "1", "userId", 7, "name", "操作员",
                "rows", List.of(Map.of("invoiceId", 1, "refundAmt", 10, "untaxAmt", 8, "taxAmt", 2, "refundType", 1, "orderPayItemId", 5),
                        Map.of("invoiceId", 2, "refundAmt", 5, "untaxAmt", 4, "taxAmt", 1, "refundType", 1, "orderPayItemId", 5)),
                "attachmentList", List.of(Map.of("attachmentName", "退票.pdf", "attachmentUrl", "group1/refund/a.pdf"))));
        assertThat(staged.getString("respCode")).isEqualTo("0000");
        long refund = staged.getLongValue("refundId");
        assertThat(jdbc.queryForList("SELECT CONCAT(invoice_id, '/', ROUND(refund_amt)) FROM fsc_invoice_refund_relation_temp WHERE refund_id = ? ORDER BY invoice_id",
                String.class, refund)).containsExactly("1/10", "2/5");
        assertThat(text("SELECT CONCAT(attachment_name, '|', attachment_url) FROM fsc_attachment_temp WHERE fsc_order_id = ?", refund))
                .isEqualTo("退票.pdf|group1/refund/a.pdf");

        String delete = "FscRefundInvoiceTempDeleteAbilityService/refundInvoiceTempDelete";
        // operType 2 removes only the listed invoice 2 and leaves invoice 1.
        assertThat(post(delete, Map.of("refundId", refund, "contractId", bill + 1, "operType", 2, "invoiceIds", List.of(2))).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT invoice_id FROM fsc_invoice_refund_relation_temp WHERE refund_id = ?", Long.class, refund)).containsExactly(1L);
        // operType 1 without invoice ids removes every staged row of the refund, so the three
        // counts add up to 0.
        assertThat(post(delete, Map.of("refundId", refund, "contractId", bill + 1, "operType", 1)).getString("respCode")).isEqualTo("0000");
        assertThat(text("SELECT (SELECT COUNT(*) FROM fsc_invoice_refund_relation_temp WHERE refund_id = ?) + (SELECT COUNT(*) FROM fsc_order_relation_temp"
                + " WHERE refund_id = ?) + (SELECT COUNT(*) FROM fsc_attachment_temp WHERE fsc_order_id = ?)", refund, refund, refund)).isEqualTo("0");
    }

    @Test
    void invoiceChecksOlderThanThreeMinutesAreCleared() {
        String order = "K" + id();
        // One check is ten minutes old and one is new, and the job, which takes no input, removes
        // only the old one. Filtering on this test's order id keeps other rows out of the
        // assertion.
        jdbc.update("INSERT INTO fsc_invoice_check (order_id, receive_type, create_time) VALUES (?, 1, NOW() - INTERVAL 10 MINUTE), (?, 2, NOW())", order, order);
        assertThat(post("FscOrderInvoiceCheckDelAbilityService/delOrderInvoiceCheckJob", Map.of()).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT receive_type FROM fsc_invoice_check WHERE order_id = ?", Integer.class, order)).containsExactly(2);
    }

    @Test
    void downstreamBillsWhoseInspectionOrdersAreAllConfirmedUpstreamGoToInvoicing() {
        long up = id();
        // the order centre's inspection orders of the upstream bill (stand-in data)
        data("UocOrderRelFscOrderQryAbilityService", List.of(Map.of("fscOrderId", up, "inspectionOrderId", up + 10),
                Map.of("fscOrderId", up, "inspectionOrderId", up + 11)));
        // operation-made (3), purchase-received (1) bills: one waiting for feedback (1006) on inspection orders 10 and 11, both
        // confirmed upstream; one waiting for confirmation (1015) on 11 and 12, of which 12 is not confirmed
        String bill = "INSERT INTO fsc_order (fsc_order_id, order_no, order_state, make_type, receive_type, order_flow_key) VALUES (?, ?, ?, 3, 1, 'ke_drive_flow')";
        // JS1 links inspection orders up + 10 and up + 11, whose check statuses are 1 and 3. JS2
        // links up + 11 and up + 12, and up + 12 has status 0.
        jdbc.update(bill, up + 1, "JS1", 1006);
        jdbc.update(bill, up + 2, "JS2", 1015);
        String relation = "INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id) VALUES (?, ?, ?)";
        jdbc.update(relation, up + 3, up + 1, up + 10);
        jdbc.update(relation, up + 4, up + 1, up + 11);
        jdbc.update(relation, up + 5, up + 2, up + 11);
        jdbc.update(relation, up + 6, up + 2, up + 12);
        String check = "INSERT INTO fsc_check_result (accept_order_id, status) VALUES (?, ?)";
        jdbc.update(check, up + 10, 1);
        jdbc.update(check, up + 11, 3);
        jdbc.update(check, up + 12, 0);

        // The message content is the upstream bill id as text.
        consume(FscUpstreamDriveDownstreamDriveConsumer.class, String.valueOf(up));

        // JS1 moves from 1006 to 1001, the target the class properties give ke_drive_flow's 1006
        // step for jumpFlag 1. JS2 stays at 1015 because one of its orders is not confirmed.
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?) ORDER BY fsc_order_id", Integer.class, up + 1, up + 2))
                .containsExactly(1001, 1015);
    }

    @Test
    void anAbnormalOrderChangeFreezesAdvanceOnceAndLogsIt() {
        long org = id();
        // Available advance here is 100 − 10 − 20 = 70, which is the before amount the log
        // records.
        jdbc.update("INSERT INTO fsc_account (id, org_id, busi_type, advance_amount, freeze_amount, use_amount) VALUES (?, ?, '1', 100, 10, 20)", org, org);
        Map<String, Object> change = Map.of("purId", org, "orderNo", "DD" + org, "orderAmt", 30, "objId", org + 1, "name", "采购员", "userName", "buyer");
        assertThat(post("FscAccountAdvanceChangeAbilityService/dealAdvanceChange", change).getString("respCode")).isEqualTo("0000");
        // The repeat is answered with a message and changes nothing. Freeze ends at 10 + 30 = 40,
        // not 70, and a single log row shows before 70 and after 70 − 30 = 40.
        JSONObject again = post("FscAccountAdvanceChangeAbilityService/dealAdvanceChange", change);

        assertThat(again.getString("respDesc")).isEqualTo("该单据已完成异常变更，请勿重复操作。");
        assertThat(text("SELECT ROUND(freeze_amount) FROM fsc_account WHERE id = ?", org)).isEqualTo("40");
        assertThat(jdbc.queryForList("SELECT CONCAT(busi_category, '/', ROUND(busi_amount), '/', ROUND(advance_before_amount), '/', ROUND(advance_after_amount))"
                + " FROM fsc_pay_log WHERE account_id = ?", String.class, org)).containsExactly("14/30/70/40");
    }

    @Test
    void receiptClaimsAreMarkedPostedByTheFinanceSystem() {
        long claim = id();
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no) VALUES (?, 'RL1'), (?, 'RL2')", claim, claim + 1);
        // Both claims get posting_status 1 and the request's posting date.
        JSONObject answer = post("FscClaimReceiveYcStatusAbilityService/receiveYcStatus", Map.of("claimIdList", List.of(claim, claim + 1), "postingDate", "2026-03-04"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT CONCAT(posting_status, '/', DATE(posting_date)) FROM fsc_recv_claim WHERE claim_id IN (?, ?)", String.class, claim, claim + 1))
                .containsExactly("1/2026-03-04", "1/2026-03-04");
    }

    @Test
    void payeeAccountsAreCreatedForAMerchantWithItsSuppliersNames() {
        long merchant = id();
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, status, del_flag) VALUES (?, ?, 1, 0)", merchant, merchant + 1);
        // The merchant's org_id m + 1 is looked up in this file, which supplies the supplier id,
        // code and name copied onto each payee.
        data("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", merchant + 1, "orgCode", "S1", "orgName", "供应商甲")));
        JSONObject answer = post("FscMerchantPayeeCreateAbilityService/createPayee", Map.of("userId", 7, "name", "操作员", "createPayeeBOS", List.of(
                Map.of("merchantId", merchant, "payeeAccountName", "户名A", "payeeBankAccount", "6222001", "payeeBankName", "工行"),
                Map.of("merchantId", merchant, "payeeAccountName", "户名B", "payeeBankAccount", "6222002", "payeeBankName", "建行"))));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT CONCAT(payee_account_name, '/', payee_bank_account, '/', supplier_id, '/', supplier_code, '/', supplier_name)"
                + " FROM fsc_merchant_payee WHERE merchant_id = ? ORDER BY payee_bank_account", String.class, merchant))
                .containsExactly("户名A/6222001/" + (merchant + 1) + "/S1/供应商甲", "户名B/6222002/" + (merchant + 1) + "/S1/供应商甲");

        // one changed, one deleted, one added (operType 2, 3, 1)
        List<Long> ids = jdbc.queryForList("SELECT id FROM fsc_merchant_payee WHERE merchant_id = ? ORDER BY payee_bank_account", Long.class, merchant);
        // Ordered by bank account, the result shows the new C row first and the changed A row
        // second. The deleted B row is gone, and the added row also receives the supplier name.
        JSONObject updated = post("FscMerchantPayeeUpdateAbilityService/updatePayee", Map.of("payeeBOList", List.of(
                Map.of("operType", "2", "id", ids.get(0), "merchantId", merchant, "payeeAccountName", "户名A2", "payeeBankAccount", "6222009", "payeeBankName", "农行"),
                Map.of("operType", "3", "id", ids.get(1), "merchantId", merchant, "payeeAccountName", "户名B", "payeeBankAccount", "6222002", "payeeBankName", "建行"),
                Map.of("operType", "1", "merchantId", merchant, "payeeAccountName", "户名C", "payeeBankAccount", "6222003", "payeeBankName", "中行"))));
        assertThat(updated.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT CONCAT(payee_account_name, '/', payee_bank_account, '/', payee_bank_name, '/', supplier_name) FROM fsc_merchant_payee"
                + " WHERE merchant_id = ? ORDER BY payee_bank_account", String.class, merchant)).containsExactly("户名C/6222003/中行/供应商甲", "户名A2/6222009/农行/供应商甲");
    }

    @Test
    void aPreDepositRemindAmountIsSetOnTheChosenAccounts() {
        long a = id();
        jdbc.update("INSERT INTO fsc_account (id, org_id, remind_amount) VALUES (?, ?, 0), (?, ?, 0), (?, ?, 0)", a, a, a + 1, a + 1, a + 2, a + 2);
        // Of the three accounts, only the two listed get 500; a + 2 stays at 0.
        assertThat(post("FscAccountRemindAbilityService/dealRemind", Map.of("ids", List.of(a, a + 1), "remindAmount", 500)).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT ROUND(remind_amount) FROM fsc_account WHERE id IN (?, ?, ?) ORDER BY id", String.class, a, a + 1, a + 2))
                .containsExactly("500", "500", "0");
    }

    @Test
    void aPaymentClaimIsSavedWithItsAttachmentAndThenSubmitted() {
        String serial = "LS" + id();
        // Map.of caps at ten pairs, so the attachment list is put into the HashMap copy. Removing
        // it later leaves the same claim ready to be sent again.
        Map<String, Object> claim = new HashMap<>(Map.of("serialNumber", serial, "recvType", "1", "payAmt", 100, "bankName", "工行", "payDate", "2026-03-01",
                "operationType", 1, "maintainDeptId", 5, "maintainUserId", 7, "userId", 7, "name", "维护人"));
        claim.put("attachmentList", List.of(Map.of("attachmentName", "回单.pdf", "attachmentUrl", "group1/claim/a.pdf")));
        JSONObject answer = post("FscPayClaimCreateAbilityService/dealCreate", claim);
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        long claimId = answer.getLongValue("claimId");
        // The saved claim reads pay_status 5, claim_status 0 and the maintainer name taken from
        // name; its attachment is stored with type 3.
        assertThat(text("SELECT CONCAT(serial_number, '/', ROUND(pay_amt), '/', pay_status, '/', claim_status, '/', maintain_user_name) FROM fsc_pay_claim"
                + " WHERE claim_id = ?", claimId)).isEqualTo(serial + "/100/5/0/维护人");
        assertThat(text("SELECT CONCAT(attachment_type, '/', attachment_name, '/', attachment_url) FROM fsc_attachment WHERE obj_id = ?", claimId))
                .isEqualTo("3/回单.pdf/group1/claim/a.pdf");
        // the bank serial number is one claim's only
        claim.remove("attachmentList");
        // The request goes through rest directly because post would require HTTP 200. The check is
        // only that the body holds no success code, and the count stays at one row for the serial.
        assertThat(rest.postForEntity(API + "FscPayClaimCreateAbilityService/dealCreate", claim, String.class).getBody()).doesNotContain("\"0000\"");
        assertThat(text("SELECT COUNT(*) FROM fsc_pay_claim WHERE serial_number = ?", serial)).isEqualTo("1");
    }

    @Test
    void deletedReceiptsReleaseTheirBankFlowsInTheFinanceSystem() {
        long claim = id();
        // Two receipts start at status 0, with serial number ids 501 and 502.
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_status, status, serial_number_id) VALUES (?, 'RL1', '9', 0, 501), (?, 'RL2', '9', 0, 502)",
                claim, claim + 1);
        // Posted to the bill package by its full path. Both claims end at status 1, and each gets
        // a push log row under its claim number with status 1.
        JSONObject answer = rest.postForObject("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscNewYcPushReleaseCashAbilityService/releaseCash",
                Map.of("claimIds", List.of(claim, claim + 1), "agentAccount", "agent"), JSONObject.class);
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT status FROM fsc_recv_claim WHERE claim_id IN (?, ?)", Integer.class, claim, claim + 1)).containsExactly(1, 1);
        assertThat(jdbc.queryForList("SELECT CONCAT(object_no, '/', status) FROM fsc_push_log WHERE object_id IN (?, ?) ORDER BY object_no", String.class,
                claim, claim + 1)).containsExactly("RL1/1", "RL2/1");
    }

    @Test
    void billsAwaitingConfirmationAreSentBackByTheOperator() {
        long bill = id();
        // Both bills start at 1030 on ke_back_flow, for which the class properties give 1032 on
        // cancelFlag 2.
        String insert = "INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow_key, order_flow, receive_type, make_type) VALUES (?, ?, 1030, 'ke_back_flow', 1, 1, 3)";
        jdbc.update(insert, bill, "JS1");
        jdbc.update(insert, bill + 1, "JS2");
        // the first bill's acceptance order and its item, told to the order centre
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id) VALUES (?, ?, ?, ?)", bill + 2, bill, bill + 3, bill + 4);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, amt, num) VALUES (?, ?, ?, ?, 50, 1)", bill + 5, bill, bill + 6, bill + 4);

        // The second bill has no relation or item rows and is still sent back.
        JSONObject answer = post("FscOrderInvoiceBackAbilityService/dealOrderInvoiceBack", Map.of("fscOrderIds", List.of(bill, bill + 1)));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Each bill ends at 1032 and gets a state change log row with old state 1030 and the
        // operator's sent-back description.
        assertThat(jdbc.queryForList("SELECT CONCAT(o.order_state, '/', l.old_state, '/', l.chg_desc) FROM fsc_order o JOIN fsc_ord_state_chg_log l"
                + " ON l.fsc_order_id = o.fsc_order_id WHERE o.fsc_order_id IN (?, ?)", String.class, bill, bill + 1)).containsExactly("1032/1030/运营退回", "1032/1030/运营退回");
    }

    @Test
    void aPaymentClaimIsConfirmedOnTheBillsAcceptanceOrders() {
        long claim = id();
        jdbc.update("INSERT INTO fsc_pay_claim (claim_id, claim_no, pay_amt, no_claim_amt) VALUES (?, ?, 100, 100)", claim, "PC" + claim);
        String relation = "INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, purchase_claim_amt) VALUES (?, ?, ?, ?)";
        jdbc.update(relation, claim + 1, claim + 2, claim + 3, 0);
        jdbc.update(relation, claim + 4, claim + 5, claim + 6, 5);
        // Each relation's purchase_claim_amt grows by its line: 0 + 35 = 35 and 5 + 25 = 30. The
        // claim keeps the sent noClaimAmt of 40, which equals 100 − 35 − 25.
        JSONObject answer = post("FscPayClaimConfirmAbilityService/dealPayClaimConfirm", Map.of("claimId", claim, "payAmt", 100, "noClaimAmt", 40,
                "claimDetailList", List.of(Map.of("operationType", 1, "claimAmt", 35, "fscOrderId", claim + 2, "fscOrderNo", "JS1", "objectId", claim + 3),
                        Map.of("operationType", 1, "claimAmt", 25, "fscOrderId", claim + 5, "fscOrderNo", "JS2", "objectId", claim + 6))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(text("SELECT CONCAT(ROUND(no_claim_amt), '/', claim_status, '/', pay_status, '/', settle_no) FROM fsc_pay_claim WHERE claim_id = ?", claim))
                .isEqualTo("40/1/5/JS1,JS2");
        assertThat(jdbc.queryForList("SELECT CONCAT(detail_no, '/', ROUND(claim_amt)) FROM fsc_pay_claim_detail WHERE claim_id = ? ORDER BY detail_no", String.class, claim))
                .containsExactly("PC" + claim + "-01/35", "PC" + claim + "-02/25");
        assertThat(jdbc.queryForList("SELECT ROUND(purchase_claim_amt) FROM fsc_order_relation WHERE id IN (?, ?) ORDER BY id", String.class, claim + 1, claim + 4))
                .containsExactly("35", "30");
    }

    @Test
    void aPaymentClaimLineWithoutOperationTypeIsConfirmedAsAClaim() {
        long claim = id();
        jdbc.update("INSERT INTO fsc_pay_claim (claim_id, claim_no, pay_amt, no_claim_amt) VALUES (?, ?, 100, 100)", claim, "PC" + claim);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, purchase_claim_amt) VALUES (?, ?, ?, 0)", claim + 1, claim + 2, claim + 3);
        // The line has no operationType and is still added to the relation (0 + 35). The claim
        // gets claim_status 1 with the sent 65.
        JSONObject answer = post("FscPayClaimConfirmAbilityService/dealPayClaimConfirm", Map.of("claimId", claim, "payAmt", 100, "noClaimAmt", 65,
                "claimDetailList", List.of(Map.of("claimAmt", 35, "fscOrderId", claim + 2, "fscOrderNo", "JS1", "objectId", claim + 3))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(text("SELECT CONCAT(ROUND(no_claim_amt), '/', claim_status) FROM fsc_pay_claim WHERE claim_id = ?", claim)).isEqualTo("65/1");
        assertThat(text("SELECT ROUND(purchase_claim_amt) FROM fsc_order_relation WHERE id = ?", claim + 1)).isEqualTo("35");
    }

    @Test
    void aBillIsRecalledFromTheUnifiedSettlementPlatform() {
        long bill = id();
        // a pay bill (flow 1) awaiting approval (1009), pushed to the platform (unify_push_status 1)
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow_key, order_flow) VALUES (?, ?, 1009, 'ke_recall_flow', 1)", bill, "JS" + bill);
        // The extension row marks the bill as pushed, with flag 1 and instance I1; the recall sets
        // unify_push_status back to 0.
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, unify_push_status, unify_dept_id, unify_org_id, instance_id) VALUES (?, 1, 11, 12, 'I1')", bill);

        // The bill goes from 1009 to 1203, the target the class properties give ke_recall_flow's
        // 1009 step for auditResult 2. A purchase push log row with push_status 1 is written under
        // the bill number.
        JSONObject answer = post("FscUnifyRecallFlowAbilityService/dealRecallFlow", Map.of("fscOrderIds", List.of(bill), "agentAccount", "agent", "cause", "撤回"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(text("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", bill)).isEqualTo("1203");
        assertThat(text("SELECT unify_push_status FROM fsc_order_ext WHERE fsc_order_id = ?", bill)).isEqualTo("0");
        assertThat(text("SELECT CONCAT(object_no, '/', push_status) FROM fsc_purchase_push_log WHERE object_id = ?", bill)).isEqualTo("JS" + bill + "/1");
    }

    @Test
    void billTypeColumnsSyncedFromTheFinanceSystemAreListedForTheirOrg() {
        long org = id();
        String finance = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.";
        // The columns are posted as a bare JSON array, with C2 (orderNum 2) ahead of C1 (orderNum
        // 1).
        JSONObject synced = rest.postForObject(finance + "FscFinanceBilltypeConfSyncAbilityService/billtypeConfInsert", List.of(
                Map.of("orgId", org, "billTypeCode", "BT1", "columnCode", "C2", "columnName", "日期", "orderNum", 2, "createUser", "u1", "createUserName", "用户"),
                Map.of("orgId", org, "billTypeCode", "BT1", "columnCode", "C1", "columnName", "金额", "orderNum", 1, "createUser", "u1", "createUserName", "用户")), JSONObject.class);
        assertThat(synced.getString("respCode")).isEqualTo("0000");

        // The columns come back under the key date, sorted by orderNum, so C1 is listed before C2
        // even though it was sent second.
        JSONObject listed = rest.postForObject(finance + "FscFinanceBilltypeConfQryService/billtypeConfQry", Map.of("financeOrgId", org), JSONObject.class);
        assertThat(listed.getJSONArray("date").stream().map(c -> ((JSONObject) JSON.toJSON(c)).getString("columnCode") + "/"
                + ((JSONObject) JSON.toJSON(c)).getString("columnName"))).containsExactly("C1/金额", "C2/日期");
    }
}
