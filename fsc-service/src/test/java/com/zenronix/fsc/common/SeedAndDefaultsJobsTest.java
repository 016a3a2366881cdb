/*
 * Starts the whole service on a port picked at class load. Through a dynamic property source that
 * runs before the context starts, it also gives the service a fresh temporary folder and an
 * operation organisation id made from System.nanoTime. Each test seeds its own rows with
 * JdbcTemplate, using ids built from one nanoTime value plus small offsets so that rows of
 * different tests and runs stay apart. It then calls the service's HTTP endpoints and checks the
 * answer and the tables. Two tests first write JSON files, named after user-centre and
 * order-centre query services, into the shared folder. The mail test waits on the in-process
 * message bus and refreshes the search index before reading.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.dyc.umc.service.todo.UmcQueryToDoListService;
import com.zenronix.dyc.umc.service.todo.bo.UmcQueryToDoListReqBo;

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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs on what ships with the program, no setting of their own: dealPayBill closes the should-pays'
 * to-dos by the to-do configuration of pending payment records (1010, db/schema.sql); an account made by the account
 * create and the operation merchant's account made by the merchant create list with no overdraft (the money columns
 * default to 0); the mail list bundles by bill (cfc.param.bundling_rules); the invoice sign holds the compare result to
 * the invoice checks (cfc.param.invoice_check_1). Only the operation organisation is the test's own, so that no other
 * test's operation merchant is read.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class SeedAndDefaultsJobsTest {

    /**
     * Path prefix of every endpoint except the mail list query, which sits under version 2.0.0;
     * post appends service and method, e.g. pay.ability.api.FscPayBillAbilityService/dealPayBill.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";
    /**
     * Fixed before the context starts, because DEFINED_PORT makes the server bind exactly this
     * value, passed as server.port in settings.
     */
    private static final int PORT = freePort();
    /**
     * Created once per class; tests drop JSON files into it by service name, and settings
     * registers it as the context's data folder.
     */
    private static final Path DATA = folder();
    /**
     * Operation organisation id of this class alone, so the operation merchant's account listed
     * later is the one this class created.
     */
    private static final long OPERATION = System.nanoTime();

    /**
     * Runs before the context is built; the suppliers read static fields that class loading has
     * already set. DirtiesContext on the class closes this context afterwards, so no later test
     * class reuses one with this port and operation id.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        registry.add("OPERATION_ORG_ID", () -> OPERATION);
    }

    /**
     * Binding port 0 lets the operating system choose a free port; the port is read and the socket
     * closed so the server can bind it. The IOException is rethrown unchecked because a static
     * initialiser cannot throw a checked one.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Rethrows unchecked for the same reason as freePort; the prefix only names the folder.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-seed");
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
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;
    @Autowired
    private UmcQueryToDoListService userCentreTodos;

    /**
     * Sends the body as JSON to the prefix plus path and parses the raw body; the HTTP status is
     * not checked, so a failed call shows up in the asserted respCode.
     */
    private JSONObject post(String path, Object body) {
        return JSON.parseObject(rest.postForEntity(API + path, body, String.class).getBody());
    }

    /**
     * Counts open to-dos for one business id by calling the user-centre query bean in process
     * rather than over HTTP; the count is the size of the rows list.
     */
    private int openTodos(String busiId) {
        UmcQueryToDoListReqBo ask = new UmcQueryToDoListReqBo();
        ask.setBusiId(busiId);
        return userCentreTodos.queryToDoList(ask).getRows().size();
    }

    @Test
    void payingTwoBillsOpensOnePayOrderAndClosesTheirPendingPaymentToDos() throws IOException {
        // Ids from one value: s is the shared object id, s+1 and s+2 the two bills, s+3 and s+4
        // the should-pays, s+5 and s+6 the pay items that link them.
        long s = System.nanoTime();
        // Two should-pays of 100 each on object s: the first is paying 60 with 40 left to pay, the
        // second paying 40 with 60 left; payer 11, payee 22.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, should_pay_type, object_type, object_id, object_no, order_id, should_pay_amount,"
                + " paid_amount, paying_amount, to_pay_amount, should_pay_status, payer_id, payee_id, pay_type) VALUES (?, ?, 6, 2, ?, 'JS', ?, 100, 0, 60, 40,"
                + " 1, 11, 22, 3), (?, ?, 6, 2, ?, 'JS', ?, 100, 0, 40, 60, 1, 11, 22, 3)", s + 3, "YF" + s, s, s, s + 4, "YF" + (s + 4), s, s);
        // Two bills in state 1007 with totals 60 and 40, matching the paying amounts above.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, busi_category, order_type, pay_type, pay_channel,"
                + " pay_method, payer_id, payee_id, total_charge, pay_state) VALUES (?, ?, 1007, 1, 'pay_flow_key', 0, 1, 3, '1', '1', 11, 22, 60, 1),"
                + " (?, ?, 1007, 1, 'pay_flow_key', 0, 1, 3, '1', '1', 11, 22, 40, 1)", s + 1, "FK" + s, s + 2, "FK" + (s + 2));
        // Links bill s+1 to should-pay s+3 for 60 and bill s+2 to should-pay s+4 for 40; this is
        // the only link seeded between the paid bills and the should-pays.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, 60), (?, ?, ?, 40)",
                s + 5, s + 3, s + 1, s + 6, s + 4, s + 2);
        // the user centre's open to-dos of the two should-pays, pending payment records (1010)
        Files.write(DATA.resolve("UmcQueryToDoListService.json"), JSON.toJSONString(List.of(
                Map.of("busiId", "YF" + s, "todoItemCode", "1010", "candidateOperId", "7"),
                Map.of("busiId", "YF" + (s + 4), "todoItemCode", "1010", "candidateOperId", "7"))).getBytes(StandardCharsets.UTF_8));
        // Precondition: both to-dos are open before paying, so the zero checked at the end shows
        // that the pay call closed them.
        assertThat(openTodos("YF" + s) + openTodos("YF" + (s + 4))).isEqualTo(2);

        // Pays both bills in one call with confirmation set; userId 7 matches the candidateOperId
        // of the seeded to-dos.
        JSONObject answer = post("pay.ability.api.FscPayBillAbilityService/dealPayBill", Map.of("fscOrderIds", List.of(s + 1, s + 2),
                "payChannel", "1", "payConfirmFlag", true, "detailName", "付款", "userId", 7L, "name", "出纳"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // DISTINCT over both bills' relations must give a single pay order of 60 + 40 = 100, read
        // back with six decimals.
        assertThat(jdbc.queryForList("SELECT DISTINCT p.pay_amount FROM fsc_pay_relation r JOIN fsc_pay_order p ON p.pay_order_id = r.pay_order_id"
                + " WHERE r.fsc_order_id IN (?, ?)", String.class, s + 1, s + 2)).containsExactly("100.000000");
        assertThat(openTodos("YF" + s) + openTodos("YF" + (s + 4))).isZero();
    }

    @Test
    void accountsOfTheAccountAndMerchantCreatesAreListedWithNoOverdraft() {
        // org is a fresh guarantee institution, and OPERATION is this class's own organisation, so
        // both accounts listed below belong to this test.
        long org = System.nanoTime();
        // Its respCode is checked because the account listed for OPERATION below comes only from
        // this merchant create.
        JSONObject merchant = post("common.ability.api.FscMerchantCreateAbilityService/dealCreate", Map.ofEntries(Map.entry("name", "运营"),
                Map.entry("userId", "1"), Map.entry("dealType", 0), Map.entry("orgId", OPERATION), Map.entry("orgName", "运营单位"),
                Map.entry("merchantType", 2), Map.entry("merchantCategory", 1), Map.entry("nullFlag", "1"), Map.entry("payBusiSceneRange", "1"),
                Map.entry("payUserIdentity", 1), Map.entry("payAllowExceptionFlag", 0), Map.entry("payFlag", 0)));
        assertThat(merchant.getString("respCode")).as(merchant.toJSONString()).isEqualTo("0000");
        // The answer is not checked here; if no account was made, the listing below fails instead.
        post("common.ability.api.FscAccountCreateAbilityService/dealCreate", Map.of("accountCategory", 1, "accountName", "担保账户",
                "createMethod", 2, "mechanismOrgId", org, "mechanismOrgName", "担保机构" + org, "orgId", 7));

        // Both owners go through the same list query by mechanismOrgId and take the first row; an
        // empty or missing rows array fails the test at that point.
        for (long owner : new long[]{org, OPERATION}) {
            JSONObject account = post("common.ability.api.FscComAccountListQueryAbilityService/qryAccountList", Map.of("pageNo", 1, "pageSize", 10,
                    "isprofess", "2", "mechanismOrgId", owner)).getJSONArray("rows").getJSONObject(0);
            assertThat(account.getLong("orgId")).isEqualTo(owner);
            // Each money field must be present and zero; a null value fails isZero too, so a
            // missing default is caught.
            for (String amount : new String[]{"overdraft", "overdraftAmount", "availableOverdraftAmount", "overDraftRemaining", "remainAmount"}) {
                assertThat(account.getBigDecimal(amount)).as(amount).isZero();
            }
        }
    }

    @Test
    void theMailListBundlesABillsTwoInvoicesPostedByTheMailEntryIntoOneMail() throws InterruptedException {
        // bill is the bill id, bill+1 and bill+2 its invoices, and mail = bill+3 the post record
        // both invoices point to.
        long bill = System.nanoTime(), mail = bill + 3;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, create_time) VALUES (?, ?, 0, 1002, NOW())", bill, "JS" + bill);
        // Both invoices of the bill share mail_id, so bundling by bill should give one mail with
        // two items.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, mail_id, bill_date) VALUES (?, ?, 'N1', 113, ?, '2026-12-01'),"
                + " (?, ?, 'N2', 56.5, ?, '2026-12-02')", bill + 1, bill, mail, bill + 2, bill, mail);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, receive_name, province, city) VALUES (?, 'Buyer', 'Li', 'P', 'C')", bill);
        // the invoice upload's post of the bill's invoices, not yet mailed
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_status) VALUES (?, '0')", mail);

        // Mail entry with courier SF and number SF plus the bill id; it is expected to mark the
        // existing post record as sent.
        post("bill.ability.api.FscBillMailEntryAbilityService/dealMailEntry", Map.of("orderId", bill, "userId", 11, "receiveName", "Wang",
                "sendCompany", "SF", "sendOrder", "SF" + bill));
        // send_status goes from '0' to '1', and the courier number is stored on the post record.
        assertThat(jdbc.queryForMap("SELECT send_status, send_order FROM fsc_invoice_post WHERE id = ?", mail))
                .containsEntry("send_status", "1").containsEntry("send_order", "SF" + bill);
        // Only starts the sync; nothing reaches the index until the bus has handled it.
        post("common.ability.api.FscBillMailSyncAbilityService/syncBillMail", Map.of("fscOrderId", bill));
        // the mail sync runs on the bus: wait for it, then refresh the index
        bus.awaitHandled();
        rest.postForEntity("http://" + search + "/_refresh", null, String.class);
        // Full path, because the list query lives under version 2.0.0 rather than under the API
        // prefix.
        JSONObject list = JSON.parseObject(rest.postForEntity("/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscBillMailListQryAbilityService"
                + "/qryMailList", Map.of("orderNo", "JS" + bill, "pageNo", 1, "pageSize", 10), String.class).getBody());

        // One mail for the bill, not one per invoice.
        assertThat(list.getIntValue("recordsTotal")).as(list.toJSONString()).isEqualTo(1);
        JSONObject mailed = list.getJSONArray("rows").getJSONObject(0);
        // Count, receiver, buyer and courier number are checked as one string, e.g. 2/Li/Buyer/SF
        // plus the bill id; the receiver is Li from fsc_order_invoice, not Wang from the mail
        // entry request.
        assertThat(mailed.getInteger("invoiceCount") + "/" + mailed.getString("receiveName") + "/" + mailed.getString("buyName") + "/"
                + mailed.getString("sendOrder")).isEqualTo("2/Li/Buyer/SF" + bill);
        // stripTrailingZeros normalises the amounts, so a stored 113.000000 reads 113 and
        // 56.500000 reads 56.5; both items carry the same mailId.
        assertThat(mailed.getJSONArray("billMailItemBOS").stream().map(item -> ((JSONObject) item).getString("invoiceNo") + ":"
                + ((JSONObject) item).getBigDecimal("amt").stripTrailingZeros().toPlainString() + ":" + ((JSONObject) item).getLong("mailId")))
                .containsExactlyInAnyOrder("N1:113:" + mail, "N2:56.5:" + mail);
    }

    @Test
    void anInvoiceSignIsHeldToTheShippedChecksRefusedOnADifferentBuyerNameAndSignedOnAMatch() throws IOException {
        // bill is the bill, order = bill+1 the sale order, order+1 its sale voucher and order+2
        // its single item.
        long bill = System.nanoTime();
        long order = bill + 1;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, settle_type, receive_type, order_source,"
                + " busi_category, total_charge) VALUES (?, ?, 1002, 0, 'invoice_flow_key', 1, 1, 1, 0, 100)", bill, "JS" + bill);
        // Relates sale order and voucher to the bill; these ids reappear as strings in the JSON
        // file below.
        jdbc.update("INSERT INTO fsc_order_relation (id, order_id, accept_order_id, fsc_order_id) VALUES (?, ?, ?, ?)", bill + 5, order, order + 1, bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_id, order_item_id, amt, num) VALUES (?, ?, ?, ?, ?, 100, 1)",
                bill + 6, bill, order + 1, order, order + 2);
        // the order centre's sale order of the bill with its one item
        Map<String, Object> line = new HashMap<>(Map.of("orderItemId", String.valueOf(order + 2), "saleFeeMoney", "100.00", "purchaseFeeMoney", "100.00",
                "downLeaveInvoiceNum", 1, "downLeaveInvoiceAmt", 100, "sellingPrice", "100", "purchasingPrice", "100", "purchaseCount", "1"));
        line.putAll(Map.of("returnCount", "0", "refuseCount", "0", "tax", "13"));
        // Written before either sign call; orderId = order, saleVoucherId = order+1, relId = bill
        // and orderItemId = order+2 match the rows seeded above, and the item is 100 for one unit,
        // like the bill item.
        Files.write(DATA.resolve("UocSalesSingleDetailsListQueryAbilityService.json"), JSON.toJSONString(List.of(Map.of("orderId", String.valueOf(order),
                "saleVoucherId", String.valueOf(order + 1), "relId", String.valueOf(bill), "orderType", "1", "childOrderList", List.of(Map.of("orderId",
                        String.valueOf(order), "saleFeeMoney", "100.00", "orderItemList", List.of(line)))))).getBytes(StandardCharsets.UTF_8));
        // Kept as a full path for the refused call, whose body is read raw because only the
        // absence of a success code is checked.
        String sign = API + "bill.ability.api.FscBillOrderInvoiceSignAbilityService/dealOrderInvoiceSign";
        // All margins are zero; only cmpResultStr changes between the two calls.
        Map<String, Object> compared = new HashMap<>(Map.of("untaxAmtMargin", 0, "taxMargin", 0, "amountMargin", 0, "itemNumMargin", 0));

        // the invoice's buyer name (first place of the compare result) differs from the bill's
        compared.put("cmpResultStr", "011111111");
        ResponseEntity<String> refused = rest.postForEntity(sign, Map.of("orderId", bill, "autoSignFlag", "1", "userId", 1L, "name", "签收员",
                "invoiceCmpResult", compared), String.class);
        // Refusal is judged only by the missing success code, whatever form the body takes.
        assertThat(refused.getBody()).doesNotContain("\"respCode\":\"0000\"");
        // A refused sign leaves the bill in state 1002.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1002);

        // All nine places are 1, so every check matches.
        compared.put("cmpResultStr", "111111111");
        JSONObject signed = post("bill.ability.api.FscBillOrderInvoiceSignAbilityService/dealOrderInvoiceSign", Map.of("orderId", bill,
                "autoSignFlag", "1", "userId", 1L, "name", "签收员", "invoiceCmpResult", compared));
        assertThat(signed.getString("respCode")).as(signed.toJSONString()).isEqualTo("0000");
        // A successful sign moves the bill from state 1002 to 1003.
        assertThat(jdbc.queryForObject("SELECT order_state FROM fsc_order WHERE fsc_order_id = ?", Integer.class, bill)).isEqualTo(1003);
    }
}
