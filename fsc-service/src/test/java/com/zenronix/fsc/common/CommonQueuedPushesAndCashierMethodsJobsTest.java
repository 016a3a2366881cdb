package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.ability.api.FscCashierPayMethodEditAbilityService;
import com.zenronix.fsc.ability.api.FscCashierPayMethodIconEditAbilityService;
import com.zenronix.fsc.common.consumer.FscSyncPushNewYcPayServiceConsumer;
import com.zenronix.fsc.common.consumer.FscSyncPushYcSaleServiceConsumer;
import com.zenronix.fsc.common.consumer.FscSyncPushYcSignServiceConsumer;
import com.zenronix.fsc.common.consumer.FscTodoAndTodoDoneSyncServiceConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Common jobs (com.zenronix.fsc.common) on rows and stand-in data they make: the new finance system's pay push
 * taken from its queue, to-do and done messages, the pay centre's cashier relations and icons (PayMethodAtomService.json,
 * CashierPayMethodRelAtomService.json), a claim refund sent back by the finance system, refund charge-against lines and the
 * unified to-do centre's full push. The workflow step a sent-back refund goes to is a user's setting.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "osworkflow.standin.rc_claim_refund_back.1012.backFlag.1=1030"})
@DirtiesContext
class CommonQueuedPushesAndCashierMethodsJobsTest {

    // Prefix of the common interfaces' paths; the bill apply path and the to-do centre path are
    // written out in full.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    private static final int PORT;

    private static final Path DATA;

    static {
        // The socket only borrows a free port from the OS and is closed before the service binds
        // it. The data folder is created in the same try, so either both finals are set or the
        // class fails to load.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
            DATA = Files.createTempDirectory("common-queued-pushes-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ApplicationContext context;

    // The in-process bus the consumers are registered on; consume checks registrations on it, and
    // the to-do test waits on it.
    @Autowired
    private InProcessMessageBus bus;

    // Last 12 decimal digits of System.nanoTime(); tests add small offsets to it to get related
    // keys.
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Returns the answer whatever its status, for calls that are expected to fail with 500.
    private ResponseEntity<String> send(String path, Object request) {
        return rest.postForEntity(path, request, String.class);
    }

    // Asserts status 200, showing the body on failure, and then parses the body.
    private JSONObject post(String path, Object request) {
        ResponseEntity<String> answer = send(path, request);
        assertThat(answer.getStatusCodeValue()).as(answer.getBody()).isEqualTo(200);
        return JSON.parseObject(answer.getBody());
    }

    /** The HSF provider of the older interface, called as its consumers call it. */
    private JSONObject call(Class<?> type, String method, Object request) throws Exception {
        // The first public method with that name is used. The request becomes the type of its
        // first parameter through a JSON round trip, and the result becomes a JSONObject the same
        // way.
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method)) {
                Object req = JSON.parseObject(JSON.toJSONString(request), m.getParameterTypes()[0]);
                // An exception thrown inside the service arrives wrapped in
                // InvocationTargetException, which is why the failure checks look at the root
                // cause message.
                return (JSONObject) JSON.toJSON(m.invoke(context.getBean(type), req));
            }
        }
        throw new IllegalArgumentException(method);
    }

    /** As the bus hands a message of the consumer's topic and tag (the consumer must be registered on it). */
    private void consume(Class<? extends DefaultProxyMessageConfig> type, Object content) {
        DefaultProxyMessageConfig consumer = context.getBean(type);
        // The consumer's first tag, or "*" when it has none; registration is checked under this
        // tag.
        String tag = consumer.getTags() == null || consumer.getTags().length == 0 ? "*" : consumer.getTags()[0];
        // Fails if the bus would not deliver this subject and tag to the bean, so a badly wired
        // consumer is caught even though the message is handed over directly.
        assertThat(bus.consumersFor(consumer.getSubject(), tag)).contains((ProxyMessageConsumer) consumer);
        ((ProxyMessageConsumer) consumer).onMessage(new ProxyMessage(consumer.getSubject(), tag, JSON.toJSONString(content)));
    }

    private List<String> rows(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    private static List<String> values(JSONArray lines, String... keys) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            StringBuilder text = new StringBuilder();
            for (String key : keys) {
                // A slash goes before every value but the first. Numbers print plain without
                // trailing zeros (88.50 as "88.5"), and a missing key appends "null".
                text.append(text.length() == 0 ? "" : "/").append(line.get(key) instanceof Number
                        ? line.getBigDecimal(key).stripTrailingZeros().toPlainString() : line.getString(key));
            }
            all.add(text.toString());
        }
        return all;
    }

    // ---- new finance system: the pay push taken from its queue

    @Test
    void aQueuedPayOrderIsPushedWithOneLineASettlementOfItsShouldPays() {
        long p = id();
        // Inserted only if absent, so repeated runs on the same database keep one row for this
        // business property code.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_sys_code, exernal_title) SELECT 'BUZ_PROPERTY', '1', 'YC', '自营'"
                + " FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = 'BUZ_PROPERTY' AND code = '1' AND exernal_sys_code = 'YC')");
        String order = "INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, paid_amount, create_time, payment_method, order_source)"
                + " VALUES (?, ?, ?, ?, 0, NOW(), ?, 1)";
        // Pay order p (flow 2, total 90) pays two settlements in flow 0: JS with total 300 and JT
        // with total 40.
        jdbc.update(order, p, "FK" + p, 2, 90, 1);
        jdbc.update(order, p + 1, "JS" + p, 0, 300, null);
        jdbc.update(order, p + 2, "JT" + p, 0, 40, null);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account, unify_user_name, unify_org_id, unify_org_name) VALUES (?, 'oper', '经办', '31', '二级')", p);
        String shouldPay = "INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, object_id, pay_amount, should_pay_method, pro_contract_id) VALUES (?, ?, ?, ?, 2, ?)";
        jdbc.update(shouldPay, p + 6, p, p + 1, 60, p + 9);
        jdbc.update(shouldPay, p + 7, p, p + 2, 30, p + 9);
        give("UocContractInfoQryAbilityService", List.of(Map.of("contractId", p + 9, "egContractNum", "HT-" + p, "contractName", "合同", "contractAmount", 900)));

        consume(FscSyncPushNewYcPayServiceConsumer.class, Map.of("fscOrderId", p));

        // The push sets the pay order's unified push status to 1 and logs the sent array with
        // status 1.
        assertThat(rows("SELECT unify_push_status FROM fsc_order_ext WHERE fsc_order_id = ?", p)).containsExactly("1");
        JSONObject pushed = JSON.parseArray(rows("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND status = 1", p).get(0)).getJSONObject(0);
        // One pay line for the whole order: 90 = 60 + 30.
        assertThat(values(pushed.getJSONArray("payLine"), "AMOUNT")).containsExactly("90");
        assertThat(values(pushed.getJSONArray("conLine"), "EG_BALANCE_NUM", "AMOUNT", "BAL_REAMOUNT", "CONTRACT_NUM"))
                .containsExactlyInAnyOrder("JS" + p + "/60/300/HT-" + p, "JT" + p + "/30/40/HT-" + p);
    }

    @Test
    void aQueuedSaleBillIsPushedWithItsInspectedMaterialsByTheSenderItsApplicationKept() {
        long bill = id();
        // A bill in state 1001 with one item of 100 at tax rate 0.13, stored with untaxed amount
        // 100 and tax 0.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, order_type, order_source, total_charge,"
                + " settle_platform, settle_type, receive_type, make_type, buyner_name, supplier_name, operation_no, pay_type) VALUES (?, ?, 1001, 0,"
                + " 'invoice_flow_key', 1, 1, 100, 0, 2, 1, 2, 'buyer', 'sup', '555', 1)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category, address, bank, phone, account)"
                + " VALUES (?, 'buyer', 'T1', '00', 1, 'addr', 'bank', '1', 'acc')", bill);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, accept_order_id, order_id, order_code, amt, untax_amt, tax_amt, price,"
                + " tax_rate, num, sku_name, purchase_price, purchase_amt, purchase_untax_amt) VALUES (?, ?, ?, ?, ?, ?, 100, 100, 0, 100, 0.13, 1, 'pen', 80, 80, 70.8)",
                bill + 1, bill, bill + 2, bill + 3, bill + 4, "DD" + bill);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account) VALUES (?, 'agent1')", bill);
        // the finance system's codes of the bill's source and invoice type (the user's dictionary)
        jdbc.update("DELETE FROM fsc_dic_dictionary_exernal WHERE p_code IN ('FSC_INVOICE_TYPE_SALE', 'FSC_ORDER_SOURCE')");
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title, exernal_sys_code) VALUES"
                + " ('FSC_INVOICE_TYPE_SALE', '00', 'T00', 'special', 'YC'), ('FSC_INVOICE_TYPE_SALE', '01', 'T01', 'plain', 'YC'),"
                + " ('FSC_ORDER_SOURCE', '1', 'S1', 'traffic', 'YC')");
        // the order centre's inspection of the item, with its material
        give("UocInspectionDetailsListPageQueryAbilityService", List.of(Map.of("inspectionVoucherId", String.valueOf(bill + 3), "orderId", String.valueOf(bill + 4),
                "inspectionItemInfo", List.of(Map.of("inspectionItemId", String.valueOf(bill + 2), "skuMaterialTypeId", "MT" + bill, "skuMaterialId", "M" + bill)))));
        // the push is applied for first, which keeps the sender's finance-system department and person
        post("/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApplyAbilityService/sendSaleFscOrderApply", Map.of("fscOrderIds",
                List.of(bill), "deptId", 11, "deptName", "dept", "personId", 12, "personName", "person", "ycUserId", 13, "userId", 5, "name", "sender", "orgPath", "-1-2-", "orgId", 2));

        consume(FscSyncPushYcSaleServiceConsumer.class, Map.of("fscOrderId", bill));

        JSONObject pushed = JSON.parseArray(rows("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND status = 1 AND type = 2", bill).get(0)).getJSONObject(0);
        // The split is computed from the amount and the tax rate, not taken from the stored 100
        // and 0: 100 / 1.13 = 88.50 untaxed and 100 - 88.50 = 11.50 tax. EG_ITEM_ID is expected to
        // carry the material type id and MATERIAL_CODE the material id.
        assertThat(values(pushed.getJSONArray("BALANCE_LINE"), "AMOUNT", "NOTAX_AMOUNT", "TAX_AMOUNT", "EG_ITEM_ID", "MATERIAL_CODE"))
                .containsExactly("100/88.5/11.5/MT" + bill + "/M" + bill);
        JSONObject head = pushed.getJSONObject("BALANCE");
        // Department 11 and the person name come from the apply call; the invoice type comes from
        // the dictionary.
        assertThat(head.getString("DEPT_ID") + "/" + head.getString("PERSON_NAME") + "/" + head.getString("INV_TYPE")).isEqualTo("11/person/T00");
    }

    @Test
    void aQueuedSignedPurchaseBillIsPushedByItsSignerToTheFinanceSystem() {
        long s = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_type, order_source, settle_type, receive_type, payee_id, total_charge,"
                + " create_time) VALUES (?, ?, 1012, 0, 1, 1, 1, 1, ?, 113, NOW())", s, "CG" + s, s + 50);
        jdbc.update("INSERT INTO fsc_order_ext (fsc_order_id, agent_account) VALUES (?, 'agent1')", s);
        // the signer kept by the sign application, with the finance system's department and person
        jdbc.update("INSERT INTO fsc_order_sign_temp (fsc_order_id, yc_dept_id, yc_dept_name, yc_person_id, yc_person_name, yc_user_id, name)"
                + " VALUES (?, '21', 'dept', '22', 'person', '23', 'applicant')", s);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, order_id, amt, untax_amt, tax_amt, tax_rate, num, price, sku_name)"
                + " VALUES (?, ?, ?, ?, 113, 100, 13, 0.13, 1, 113, 'pen')", s + 1, s, s + 2, s + 3);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id) VALUES (?, ?, ?)", s + 5, s, s + 3);
        // Inserted only if absent, since the sale test may already have placed the same row.
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title, exernal_sys_code) SELECT 'FSC_ORDER_SOURCE', '1', 'S1', 'traffic', 'YC'"
                + " FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM fsc_dic_dictionary_exernal WHERE p_code = 'FSC_ORDER_SOURCE' AND code = '1' AND exernal_sys_code = 'YC')");
        // VENDOR_NAME is expected to be this erpOrgName rather than orgName.
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", s + 50, "orgName", "供应商", "erpOrgName", "ERP" + s, "erpOrgCode", "V" + s)));

        consume(FscSyncPushYcSignServiceConsumer.class, Map.of("fscOrderId", s));

        JSONObject head = JSON.parseArray(rows("SELECT obj_data FROM fsc_push_log WHERE object_id = ? AND status = 1", s).get(0)).getJSONObject(0).getJSONObject("head");
        // Department, person and user come from the sign temp row; BUZ_PROPERTY_DIS is the
        // dictionary title of order source 1.
        assertThat(values(new JSONArray(List.<Object>of(head)), "EG_BALANCE_NUM", "AMOUNT", "VENDOR_NAME", "DEPT_ID", "PERSON_NAME", "USER_ID", "BUZ_PROPERTY_DIS"))
                .containsExactly("CG" + s + "/113/ERP" + s + "/21/person/23/traffic");
    }

    // ---- to-do and done messages

    private int todoLogs(int flag) {
        // Counts the to-do log rows of one flag. Other jobs write here too, so tests compare
        // counts taken before and after.
        return jdbc.queryForObject("SELECT COUNT(*) FROM system_busi_log WHERE busi_type = 3 AND system_type = 2 AND log_flag = ?", Integer.class, flag);
    }

    @Test
    void aDoneStepOfAConfiguredStateIsSentAndLoggedBeforeTheNextTodo() throws InterruptedException {
        long bill = id();
        // A state below 10^9 derived from the id, so the to-do config below matches only this
        // bill.
        int state = (int) (bill % 1_000_000_000L);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state) VALUES (?, ?, 2, ?)", bill, "FK" + bill, state);
        jdbc.update("INSERT INTO fsc_todo_config (id, todo_code, order_flow, order_state, is_approval, role) VALUES (?, 'RC1', 2, ?, 0, 'r1')", bill, state);
        // the status flows of other jobs log through this consumer too: wait until their messages are taken
        bus.awaitHandled();
        // Baselines are taken only after the bus has drained, so the later counts differ by this
        // message alone.
        int ok = todoLogs(1);
        int failed = todoLogs(2);

        // The done step is the bill's current state; the new status, state + 1, has no config.
        consume(FscTodoAndTodoDoneSyncServiceConsumer.class, Map.of("fscOrderId", bill, "doneStepIds", List.of(state), "operUserId", "7",
                "operUserName", "经办", "newStatus", state + 1));

        // the done step is sent to the user centre (success); the next state has no to-do configured (nothing sent)
        assertThat(todoLogs(1)).isEqualTo(ok + 1);
        assertThat(todoLogs(2)).isEqualTo(failed + 1);
        // Removes this test's config row.
        jdbc.update("DELETE FROM fsc_todo_config WHERE id = ?", bill);
    }

    // ---- pay centre's cashiers (and their HSF copies in com.zenronix.fsc.service.ability.impl)

    @Test
    void aCashiersPayMethodsAreReplacedWithinTheirInstitutionAndARelationIsRemovedOnlyWhereThePayCentreHasIt() throws Exception {
        long ins = id();
        long cashier = ins + 50;
        // Institution ins has methods ins + 11 and ins + 12, and ins + 1 has ins + 13. The cashier
        // already has relations to ins + 11 (relation ins + 21) and ins + 13 (relation ins + 22).
        give("PayMethodAtomService", List.of(Map.of("paymentInsId", ins, "payMethod", ins + 11, "payMethodName", "Transfer"),
                Map.of("paymentInsId", ins, "payMethod", ins + 12, "payMethodName", "Card"), Map.of("paymentInsId", ins + 1, "payMethod", ins + 13)));
        give("CashierPayMethodRelAtomService", List.of(Map.of("id", ins + 21, "cashierTemplate", cashier, "payMethod", ins + 11),
                Map.of("id", ins + 22, "cashierTemplate", cashier, "payMethod", ins + 13)));
        String edit = API + "FscCashierPayMethodEditAbilityService/editCashierPayMethod";

        // Adding ins + 12 and ins + 11, given as a comma list and both of institution ins,
        // succeeds.
        assertThat(post(edit, Map.of("operateType", 1, "cashierTemplate", cashier, "payMethod", (ins + 12) + "," + (ins + 11), "name", "oper"))
                .getString("respCode")).isEqualTo("0000");
        // the cashier has relations: the first method must be one the pay centre knows
        assertThat(send(edit, Map.of("operateType", 1, "cashierTemplate", cashier, "payMethod", String.valueOf(ins + 99), "name", "oper"))
                .getStatusCodeValue()).isEqualTo(500);
        // Removing relation ins + 22 echoes its id; ins + 23 is in no relation and answers 500.
        assertThat(post(edit, Map.of("operateType", 2, "relId", String.valueOf(ins + 22))).getString("relId")).isEqualTo(String.valueOf(ins + 22));
        assertThat(send(edit, Map.of("operateType", 2, "relId", String.valueOf(ins + 23))).getStatusCodeValue()).isEqualTo(500);

        // The HSF copy removes ins + 21 the same way and fails on ins + 23 with the root cause
        // 删除失败.
        assertThat(call(FscCashierPayMethodEditAbilityService.class, "editCashierPayMethod", Map.of("operateType", 2, "relId", String.valueOf(ins + 21)))
                .getString("relId")).isEqualTo(String.valueOf(ins + 21));
        assertThatThrownBy(() -> call(FscCashierPayMethodEditAbilityService.class, "editCashierPayMethod", Map.of("operateType", 2, "relId", String.valueOf(ins + 23))))
                .hasRootCauseMessage("删除失败");
    }

    @Test
    void payMethodIconsAreSetOnlyForPayMethodsThePayCentreHas() throws Exception {
        long ins = id();
        give("PayMethodAtomService", List.of(Map.of("paymentInsId", ins, "payMethod", ins + 11), Map.of("paymentInsId", ins, "payMethod", ins + 12)));
        String icons = API + "FscCashierPayMethodIconEditAbilityService/editPayMethodIcon";
        // The pay centre knows only ins + 11 and ins + 12, so the second request fails on ins + 13
        // even though its first icon is known.
        Map<String, Object> known = Map.of("name", "oper", "relPayMethodIcons", List.of(Map.of("payMethod", ins + 11, "payMethodIcon", "a.png"),
                Map.of("payMethod", ins + 12, "payMethodIcon", "b.png")));
        Map<String, Object> unknown = Map.of("name", "oper", "relPayMethodIcons", List.of(Map.of("payMethod", ins + 11, "payMethodIcon", "a.png"),
                Map.of("payMethod", ins + 13, "payMethodIcon", "c.png")));

        assertThat(post(icons, known).getString("respCode")).isEqualTo("0000");
        assertThat(send(icons, unknown).getStatusCodeValue()).isEqualTo(500);
        // The HSF copy accepts and refuses the same two requests.
        assertThat(call(FscCashierPayMethodIconEditAbilityService.class, "editPayMethodIcon", known).getString("respCode")).isEqualTo("0000");
        assertThatThrownBy(() -> call(FscCashierPayMethodIconEditAbilityService.class, "editPayMethodIcon", unknown)).hasRootCauseMessage("编辑支付方式图标失败");
    }

    // ---- refunds

    @Test
    void aClaimRefundSentBackGivesItsAmountsBackToClaimsRelationsAndPayDetailsAndReturnsTheRefund() {
        long r = id();
        // The refund is pushed (1) and at step 1012 of rc_claim_refund_back, which the class
        // property sends to 1030 when it is returned.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, push_status, refund_status, refund_reason_type, order_flow_key)"
                + " VALUES (?, ?, 1, 1012, 1, 'rc_claim_refund_back')", r, "TK" + r);
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, refund_amt) VALUES (?, ?, 50), (?, ?, 30)", r + 1, r + 9, r + 2, r + 9);
        // Three claim refund details: 20 and 10 taken from claim detail r + 1, and 30 from r + 2.
        jdbc.update("INSERT INTO fsc_pay_claim_refund_detail (id, refund_id, claim_detail_id, refund_amt) VALUES (?, ?, ?, 20), (?, ?, ?, 30), (?, ?, ?, 10)",
                r + 3, r, r + 1, r + 4, r, r + 2, r + 5, r, r + 1);
        jdbc.update("INSERT INTO fsc_order_refund_pay_relation (id, paying_amount) VALUES (?, 100)", r + 6);
        // Two claim refund rows of 40 and 20, both on pay relation r + 6.
        jdbc.update("INSERT INTO fsc_pay_claim_refund (id, refund_id, refund_amt, pay_relation_id) VALUES (?, ?, 40, ?), (?, ?, 20, ?)", r + 7, r, r + 6, r + 8, r, r + 6);
        jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_should_pay_id, refund_id, claim_amt) VALUES (?, ?, 60)", r + 10, r);

        JSONObject answer = post(API + "FscBillClaimRefundBackAbilityService/dealClaimRefundBack", Map.of("refundId", r, "backReason", "金额不符"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Expect push status 3, step 1030 and the back reason kept in ext2.
        assertThat(rows("SELECT CONCAT(push_status, '/', refund_status, '/', ext2) FROM fsc_order_refund WHERE refund_id = ?", r)).containsExactly("3/1030/金额不符");
        // Each claim detail gets back what the refund's details took: 50 - 20 - 10 = 20 and 30 -
        // 30 = 0.
        assertThat(rows("SELECT ROUND(refund_amt) FROM fsc_claim_detail WHERE claim_id = ? ORDER BY claim_detail_id", r + 9)).containsExactly("20", "0");
        // The relation's paying amount loses both claim refunds: 100 - 40 - 20 = 40.
        assertThat(rows("SELECT ROUND(paying_amount) FROM fsc_order_refund_pay_relation WHERE id = ?", r + 6)).containsExactly("40");
        assertThat(rows("SELECT ROUND(claim_amt) FROM fsc_pay_refund_detail WHERE refund_id = ?", r)).containsExactly("0");
        // The refund's claim refund rows and their details are all deleted.
        assertThat(rows("SELECT id FROM fsc_pay_claim_refund WHERE refund_id = ? UNION ALL SELECT id FROM fsc_pay_claim_refund_detail WHERE refund_id = ?", r, r)).isEmpty();
    }

    @Test
    void aClaimRefundSentBackGivesBackTheClaimAmountOfEveryPayDetail() {
        long r = id();
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, push_status, refund_status, refund_reason_type, order_flow_key)"
                + " VALUES (?, ?, 1, 1012, 1, 'rc_claim_refund_back')", r, "TK" + r);
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, refund_amt) VALUES (?, ?, 50)", r + 1, r + 9);
        jdbc.update("INSERT INTO fsc_pay_claim_refund_detail (id, refund_id, claim_detail_id, refund_amt) VALUES (?, ?, ?, 20)", r + 3, r, r + 1);
        jdbc.update("INSERT INTO fsc_pay_claim_refund (id, refund_id, refund_amt) VALUES (?, ?, 20)", r + 7, r);
        jdbc.update("INSERT INTO fsc_pay_refund_detail (refund_should_pay_id, refund_id, claim_amt) VALUES (?, ?, 60), (?, ?, 40)", r + 10, r, r + 11, r);

        JSONObject answer = post(API + "FscBillClaimRefundBackAbilityService/dealClaimRefundBack", Map.of("refundId", r, "backReason", "金额不符"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Both pay details of the refund, 60 and 40, drop to 0.
        assertThat(rows("SELECT ROUND(claim_amt) FROM fsc_pay_refund_detail WHERE refund_id = ?", r)).containsExactly("0", "0");
    }

    @Test
    void aRefundsChargeAgainstLinesAreListedByPayer() {
        long r = id();
        // Two lines of refund r (DD1 paid by 甲, DD2 by 乙) and one line of another refund, r + 100,
        // also paid by 甲.
        jdbc.update("INSERT INTO fsc_order_refund_pay_relation (id, refund_id, order_id, order_no, payer_name, refund_no, refund_amt, pay_order_id) VALUES"
                + " (?, ?, ?, 'DD1', '甲', ?, 30, ?), (?, ?, ?, 'DD2', '乙', ?, 20, ?), (?, ?, ?, 'DD3', '甲', 'TKX', 5, ?)",
                r + 1, r, r + 11, "TK" + r, r + 21, r + 2, r, r + 12, "TK" + r, r + 22, r + 3, r + 100, r + 13, r + 23);
        String list = API + "FscPayRefundAgainstListQryAbilityService/qryPayRefundAgainstList";

        JSONObject all = post(list, Map.of("refundId", r, "pageNo", 1, "pageSize", 10));
        JSONObject second = post(list, Map.of("refundId", r, "payerName", "乙", "pageNo", 1, "pageSize", 10));

        // Only refund r's two lines are listed; DD3 of refund r + 100 is left out.
        assertThat(values(all.getJSONArray("rows"), "orderNo", "refundAmt", "refundNo")).containsExactlyInAnyOrder("DD1/30/TK" + r, "DD2/20/TK" + r);
        assertThat(all.getIntValue("recordsTotal")).isEqualTo(2);
        // Filtering by payer 乙 leaves DD2 with its pay order r + 22.
        assertThat(values(second.getJSONArray("rows"), "orderNo", "payOrderId")).containsExactly("DD2/" + (r + 22));
    }

    // ---- unified to-do centre

    @Test
    void theFullPushToTheTodoCentreIsEndedAtItsEndTime() {
        // This service is published under version 2.0.0, not the 1.0.0 in API.
        String end = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushAllFullPushEndAbilityService/pushAllFullPushEnd";

        assertThat(post(end, Map.of("endTime", "2026-12-14")).getString("respCode")).isEqualTo("0000");
        // An empty request with no endTime is refused with 500.
        assertThat(send(end, Map.of()).getStatusCodeValue()).isEqualTo(500);
    }
}
