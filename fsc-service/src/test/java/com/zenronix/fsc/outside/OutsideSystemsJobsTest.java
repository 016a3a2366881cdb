/*
 * Drives jobs that call outside HTTP systems, each answered by a handler in this same program,
 * then checks the answer and the rows or messages each job leaves behind. A free port is chosen by
 * briefly opening a ServerSocket on port 0, and it is registered as server.port before the context
 * starts. DirtiesContext discards the context after the class, so the fixed port and the mocked
 * producer are not shared with other test classes. Tests seed rows keyed by System.nanoTime() and
 * post through a helper that requires status 200. A mocked queue producer captures the message the
 * red-confirmation query sends.
 */
package com.zenronix.fsc.outside;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.verify;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs that call the outside HTTP systems, answered by their stand-ins in the started program: the
 * Ping An payee review, the finance system's person query behind the claim list, the pay order
 * push to financial sharing (XH MRO through the ESB), the SZ red-confirmation query, the NC
 * payable estimate push, the financial-sharing attachment upload, the rule engine's approval rule,
 * the WeChat template message and the JD invoice query of the settle notifications (an
 * fsc.properties setting). The outside URLs name ${server.port}, which is read when the beans are
 * made: the program runs here on a port chosen before it starts, so that they reach it.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT,
        properties = "call.rule.results.FSC002={\"processKey\":\"noNeedAudit\"}")
@DirtiesContext
class OutsideSystemsJobsTest {

    /**
     * Shared prefix for the 1.0.0 routes; each test appends the package, service and method.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";

    /**
     * Static, so the port is chosen once, when the class loads, before the DynamicPropertySource
     * reads it.
     */
    private static final int PORT = freePort();

    @DynamicPropertySource
    static void port(DynamicPropertyRegistry registry) {
        // Supplied lazily. It makes the server listen on this port instead of a random one.
        registry.add("server.port", () -> PORT);
    }

    /**
     * Port 0 lets the operating system pick a free port. The socket is closed when the try block
     * ends, so the server can bind that port.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The program's own file client, used to store the file whose address the upload test then
     * sends.
     */
    @Autowired
    private FileClient fileClient;

    /** The queue of red invoices to reissue, which the red-confirmation query feeds. */
    @MockBean(name = "fscReapplyBillInvoiceBySzProvider")
    private ProxyMessageProducer reapplyProducer;

    /**
     * Returns the raw answer without checking its status, for the case that expects an error
     * status.
     */
    private ResponseEntity<String> call(String path, Object body) {
        return rest.postForEntity(path, body, String.class);
    }

    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = call(path, body);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    @Test
    void pingAnReviewPassesAwaitingPayeeAccounts() {
        long id = System.nanoTime();
        // An account with b2b_status 2 and front sequence and sub-account numbers, which the
        // review job is expected to pick up.
        jdbc.update("INSERT INTO fsc_account (id, account_name, org_id, status, b2b_status, front_seq_no, sub_account_no, create_time)"
                + " VALUES (?, 'payee', 70001, 1, 2, ?, ?, NOW())", id, "FS" + id, "SUB" + id);

        // An empty body is sent: the job finds the accounts itself rather than taking ids.
        post(API + "pay.ability.api.FscQueryMerchantPayeeAbilityService/queryOpenMerchantPayee", new JSONObject());

        Map<String, Object> account = jdbc.queryForMap("SELECT b2b_status, recv_sub_ledger_acct_no, recv_sub_ledger_bank_name"
                + " FROM fsc_account WHERE id = ?", id);
        // The review must move b2b_status from 2 to 4 and fill in the receiving sub-ledger account
        // number and the bank name.
        assertThat(account.get("b2b_status")).isEqualTo(4);
        assertThat((String) account.get("recv_sub_ledger_acct_no")).isNotEmpty();
        assertThat(account.get("recv_sub_ledger_bank_name")).isEqualTo("平安银行");
    }

    @Test
    void claimListAsksTheFinanceSystemForItsHandler() {
        String orderCode = "OC" + System.nanoTime();
        long bill = System.nanoTime();
        // An order with a total of 100; the claim detail below claims 30 of it.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_source, total_charge, payee_id) VALUES (?, 1, 100.00, 1000000074)", bill);
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, fsc_order_id, order_code, claim_amt, status)"
                + " VALUES (?, ?, ?, 30.00, '1')", System.nanoTime(), bill, orderCode);

        JSONObject answer = post(API + "common.ability.api.FscClaimInfoListPageAbilityService/qryClaimInfoList",
                JSON.parseObject("{\"userName\":\"10086\",\"tabId\":\"1\",\"orderCode\":\"" + orderCode
                        + "\",\"pageNo\":1,\"pageSize\":10}"));

        assertThat(answer.getJSONArray("rows")).hasSize(1);
        // noClaimAmt is what is left unclaimed: 100 - 30 = 70.
        assertThat(answer.getJSONArray("rows").getJSONObject(0).getBigDecimal("noClaimAmt")).isEqualByComparingTo("70");
    }

    @Test
    void payOrderIsPushedToFinancialSharing() {
        long id = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, payer_name, payee_name, total_charge, create_time)"
                + " VALUES (?, ?, 1, 'payer', 'payee', 100.00, NOW())", id, "FK" + id);

        JSONObject answer = post(API + "pay.ability.api.FscPaySendFinancialShareAbililtyService/sendFinancialShare",
                JSON.parseObject("{\"fscOrderId\":" + id + ",\"type\":3}"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The push must set sync_state to 2 and leave exactly one log line with run_result 1 for
        // this order id.
        assertThat(jdbc.queryForObject("SELECT sync_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, id)).isEqualTo(2);
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_order_msg_log WHERE obj_id = ? AND run_result = 1", Integer.class, id))
                .isEqualTo(1);
    }

    @Test
    void redConfirmationQueryQueuesTheIssuedRedInvoice() {
        long bill = System.nanoTime();
        // a red confirmation filed with the tax platform for a blue invoice, left as a task
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow) VALUES (?, ?, 1002, 0)", bill, "JS" + bill);
        // A blue invoice of 113 (100 untaxed plus 13 tax) with red_invoice_status 0, tied to the
        // order by its id.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, untax_amt, tax_amt, inv_type, red_invoice_status)"
                + " VALUES (?, ?, ?, 113, 100, 13, 0, 0)", bill + 1, bill, "BL" + bill);
        // One item line with the same amounts and a not_red_invoice_status of 4.
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, amt, untax_amt, tax_amt, num, inv_type, not_red_invoice_status)"
                + " VALUES (?, ?, ?, 113, 100, 13, 1, 0, 4)", bill + 2, bill + 1, bill);
        // The first job files the red confirmation and leaves a task row. queryForObject on the
        // next line requires exactly one such row for this order.
        post(API + "bill.ability.api.FscReapplyBillInvoiceBySzAbilityService/reapplyBillInvoiceBySz", JSON.parseObject("{\"fscOrderIds\":[" + bill + "]}"));
        long task = jdbc.queryForObject("SELECT id FROM fsc_red_invoice_task WHERE fsc_order_id = ?", Long.class, bill);

        JSONObject answer = post(API + "bill.ability.api.FscBillRetrieveInvoiceSzTaskAbilityService/retrieveInvoiceSzTask",
                JSON.parseObject("{\"taskId\":" + task + "}"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        ArgumentCaptor<ProxyMessage> queued = ArgumentCaptor.forClass(ProxyMessage.class);
        // verify without times() requires exactly one send to the mocked producer; the captor
        // keeps the message so its JSON content can be checked.
        verify(reapplyProducer).send(queued.capture());
        JSONObject reapply = JSON.parseObject(queued.getValue().getContent());
        // The queued message must name the task queried and carry a red invoice number.
        assertThat(reapply.getLong("invoiceTaskId")).isEqualTo(task);
        assertThat(reapply.getString("redInvoiceNo")).isNotEmpty();
    }

    @Test
    void payableEstimateIsPushedToNc() {
        long id = System.nanoTime();
        // The order starts with pay_fail_count 0 and a total of 123.45.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, pay_fail_count, create_time)"
                + " VALUES (?, ?, 0, 123.45, 0, NOW())", id, "JS" + id);

        JSONObject answer = post(API + "bill.ability.api.FscPushShouldPayEstimationOrderAbilityService/dealPushShouldPayEstimationOrder",
                JSON.parseObject("{\"orderId\":" + id + "}"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // After the push, pay_push_flag must read "0".
        assertThat(jdbc.queryForObject("SELECT pay_push_flag FROM fsc_order WHERE fsc_order_id = ?", String.class, id)).isEqualTo("0");
    }

    @Test
    void attachmentIsUploadedToFinancialSharing() {
        // Stores seven bytes ("voucher" in UTF-8) through the file client; the address returned is
        // what the upload job is sent.
        String address = fileClient.uploadFileByInputStream("outside", "voucher-" + System.nanoTime() + ".txt",
                new ByteArrayInputStream("voucher".getBytes(StandardCharsets.UTF_8)));

        JSONObject answer = post(API + "common.ability.api.finance.FscFinanceFileUploadAbilityService/dealFinanceUpload",
                JSON.parseObject("{\"fileList\":[{\"attachmentName\":\"voucher.txt\",\"attachmentUrl\":\"" + address + "\"}]}"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONObject file = answer.getJSONArray("fileList").getJSONObject(0);
        assertThat(file.getLong("fileId")).isNotNull();
        assertThat(file.getString("fileName")).isEqualTo("voucher.txt");
        // fileSize comes back as the text "7", the byte length that was stored.
        assertThat(file.getString("fileSize")).isEqualTo("7");
    }

    @Test
    void ruleEngineDecidesWhetherASettlementNeedsApproval() {
        // With isActive false the job must answer approval false. The class's properties set the
        // engine's result for FSC002 to processKey noNeedAudit.
        JSONObject answer = post(API + "bill.ability.api.FscBillCheckOrderApproveAbilityService/checkOrderApprove",
                JSON.parseObject("{\"isActive\":false,\"orgId\":70001}"));
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getBoolean("approval")).isFalse();

        // a scene without a rule given to the engine is refused
        ResponseEntity<String> noRule = call(API + "bill.ability.api.FscBillCheckOrderApproveAbilityService/checkOrderApprove",
                JSON.parseObject("{\"isActive\":true,\"orgId\":70001}"));
        // The refusal surfaces as HTTP 500, which is why this call goes through call rather than
        // post.
        assertThat(noRule.getStatusCode()).isEqualTo(HttpStatus.INTERNAL_SERVER_ERROR);
    }

    @Test
    void wechatTemplateMessageIsSent() {
        long id = System.nanoTime();
        // Seeds the order that the message job is given by fscOrderId.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, create_time) VALUES (?, ?, 0, NOW())", id, "JS" + id);

        JSONObject answer = post(API + "common.ability.api.FscWechatTemplateMsgSendAbilityService/dealSendWechatTemplateMsg",
                JSON.parseObject("{\"templateId\":\"T1\",\"fscOrderId\":" + id + ",\"templateFieldList\":[{\"fieldName\":\"no\",\"fieldValue\":\"JS\"}]}"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
    }

    @Test
    void submittedNotificationsAskTheSupplierForInvoices() {
        String notification = "NT" + System.nanoTime();
        jdbc.update("INSERT INTO bill_notification_info (notification_no, source, supplier_no, invoice_status) VALUES (?, '1', 7001, '04')",
                notification);

        // A task endpoint with an empty body; its answer carries the code under RSP.RSP_CODE
        // rather than a top-level respCode.
        JSONObject answer = post("/task/fsc/getInvoice", new JSONObject());

        assertThat(answer.getJSONObject("RSP").getString("RSP_CODE")).isEqualTo("0000");
        // After the job runs, invoice_result for the seeded notification is still null.
        assertThat(jdbc.queryForObject("SELECT invoice_result FROM bill_notification_info WHERE notification_no = ?", String.class,
                notification)).isNull();
    }
}
