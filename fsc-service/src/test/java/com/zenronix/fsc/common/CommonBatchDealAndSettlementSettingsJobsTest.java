/*
 * Starts the whole service on a known port and drives its common endpoints over HTTP, then checks
 * their effects straight in the database with JdbcTemplate. Each test takes a fresh base key from
 * id() and seeds the rows an endpoint reads under that key or small offsets of it. It sends the
 * request through post(), which demands HTTP 200, and asserts on the JSON answer and on the
 * tables. Message consumers go through consume(), which checks the in-process bus has the bean
 * registered and then hands it the message directly. PORT and DATA are fixed during class
 * initialisation, before the dynamic properties are read, and @DirtiesContext closes the context
 * after the class.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.common.consumer.FscComWithdrawalLogResultUpdateConsumer;
import com.zenronix.fsc.common.consumer.FscExtSystemInteractiveLogConsumer;
import com.zenronix.fsc.common.consumer.FscModifySupplierNameTaskConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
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
 * Common jobs (com.zenronix.fsc.common) from the started program, on rows and requests they make: batch-deal records added,
 * failed and deleted; dictionary entries added once a code; a unified to-do process created with its task and the
 * task completed; a merchant's payee account added, changed and removed, a purchaser account created and disabled
 * and an account number made; exception pay settings of a merchant; the settlement parameters changed and read; a
 * settlement mode changed and one refused; a pre-deposit adjustment approved; a bill's attachments listed and one
 * deleted; invoice mails sent and one cancelled; the DaYao ERP's write-off and its return on should-pays; bill push
 * logs closed, counted and dropped; and the MQ consumers of outside-system call logs, of a supplier's new name and of
 * a withdrawal's bank result. The unified to-do centre's and the bank's stand-ins are served by the program itself at
 * ${server.port}, so it runs on a port chosen before it starts; the role's users come from the authority stand-in's
 * data (SelectAlreadyUser.json).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonBatchDealAndSettlementSettingsJobsTest {

    /**
     * Set during class initialisation, which runs before the dynamic property source is read, so
     * the server and the property see the same number.
     */
    private static final int PORT = freePort();

    /**
     * A fresh temporary directory for each class load; tests write JSON files into it, such as
     * SelectAlreadyUser.json, and the program finds them through standin.data-dir.
     */
    private static final Path DATA = folder();

    /**
     * Spring calls this before the application context is built, so the registered suppliers read
     * PORT and DATA after both are already set.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // With WebEnvironment.DEFINED_PORT the embedded server binds exactly this port rather than
        // a random one.
        registry.add("server.port", () -> PORT);
        // The method reference is evaluated when the property is read and yields the absolute path
        // of the temporary directory.
        registry.add("standin.data-dir", DATA::toString);
        // the approval centre finishes a pre-deposit adjustment's approval (object type 6) at once
        registry.add("uac.standin.audit.6.finish", () -> "true");
    }

    /**
     * Binding port 0 lets the operating system pick a free port; try-with-resources closes the
     * socket before the number is returned, so the server can bind it afterwards.
     */
    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            // The checked exception is wrapped so the method can run in a static field
            // initialiser; a failure aborts class initialisation and every test.
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            // Each call creates a new uniquely named directory whose name starts with
            // "standin-data".
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Base path for version 1.0.0 services; a call appends the service interface's simple name and
     * method, e.g. API + "FscAddBatchDealRecordService/addBatchDealRecord".
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    /**
     * Same layout for version 2.0.0. The to-do, exception pay, settlement mode and pre-deposit
     * adjustment services are called through this prefix.
     */
    private static final String API2 = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private ApplicationContext context;

    /**
     * consume() uses the bus only to check that a consumer is registered for its subject and tag.
     * It never publishes through it.
     */
    @Autowired
    private InProcessMessageBus bus;

    /**
     * The nanosecond clock reduced modulo 10^12 gives a base key below 10^12. Tests add small
     * offsets for related rows, e.g. a base of 5000 gives objects 5001 and 5002.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * TestRestTemplate serialises the request map to JSON. The answer must be HTTP 200 before
     * fastjson parses its body.
     */
    private JSONObject post(String path, Object request) {
        ResponseEntity<String> answer = rest.postForEntity(path, request, String.class);
        // The body is attached as the assertion's description, so a failing call shows the
        // service's own error text.
        assertThat(answer.getStatusCodeValue()).as(answer.getBody()).isEqualTo(200);
        return JSON.parseObject(answer.getBody());
    }

    /**
     * The bean must both extend DefaultProxyMessageConfig and implement ProxyMessageConsumer, or
     * the casts below fail.
     */
    private void consume(Class<? extends DefaultProxyMessageConfig> consumer, Object content) {
        DefaultProxyMessageConfig config = context.getBean(consumer);
        // With no tags configured the wildcard "*" is used; otherwise only the first tag counts,
        // e.g. tags {"A", "B"} give "A".
        String tag = config.getTags() == null || config.getTags().length == 0 ? "*" : config.getTags()[0];
        // This proves the bus would route this subject and tag to the bean before onMessage is
        // called directly. A consumer wired to another subject fails here.
        assertThat(bus.consumersFor(config.getSubject(), tag)).contains((ProxyMessageConsumer) config);
        ((ProxyMessageConsumer) config).onMessage(new ProxyMessage(config.getSubject(), tag, JSON.toJSONString(content)));
    }

    @Test
    void batchDealRecordsAreAddedUnderOneBatchThenFailedAndDeleted() {
        // Both records hang off this order id, with object ids order + 1 and order + 2.
        long order = id();
        JSONObject added = post(API + "FscAddBatchDealRecordService/addBatchDealRecord", Map.of("userId", 77, "username", "kd",
                "comBatchDealRrecord", List.of(Map.of("objId", order + 1, "objType", 1, "orderId", order), Map.of("objId", order + 2, "objType", 1, "orderId", order))));
        // "0000" is the success code that every service in this class returns.
        assertThat(added.getString("respCode")).isEqualTo("0000");
        // Together, containsOnly and hasSize(2) show that both rows got the batch number returned
        // in the answer, status 1 and the caller's user name.
        assertThat(jdbc.queryForList("SELECT CONCAT(batch_no, '/', status, '/', create_user_name) FROM com_batch_deal_rrecord WHERE order_id = ?", String.class, order))
                .containsOnly(added.getString("batchNo") + "/1/kd").hasSize(2);

        // Only order + 1 is marked failed, with status 3 and the given reason.
        post(API + "FscUpdateBatchDealRecordService/updateBatchDealRecord", Map.of("objIds", List.of(order + 1), "status", 3, "failReason", "boom"));
        // The record is deleted by its object id, so order + 2's row goes while order + 1's stays.
        post(API + "FscDeleteBatchDealRecordService/deleteBatchDealRecord", Map.of("objId", order + 2));

        // A single row is left, the failed one, e.g. "5001/3/boom" for a base of 5000.
        assertThat(jdbc.queryForList("SELECT CONCAT(obj_id, '/', status, '/', fail_reason) FROM com_batch_deal_rrecord WHERE order_id = ?", String.class, order))
                .containsExactly((order + 1) + "/3/boom");
    }

    @Test
    void dictionaryEntriesAreAddedOnceACode() {
        // The "KD" prefix plus a fresh key gives each run its own parent code, so earlier entries
        // do not match the query below.
        String group = "KD" + id();
        // the entries' parent code is read under the JSON name "pcode" (accessors getPCode/setPCode)
        JSONObject answer = post(API + "FscSysDicDictionaryAddAbilityService/addSysDicDictionary", Map.of("userId", 7, "sysDicList", List.of(
                Map.of("pcode", group, "code", "1", "title", "one"), Map.of("pcode", group, "code", "2", "title", "two", "orderId", 5),
                Map.of("pcode", group, "code", "1", "title", "again"))));

        // The request carries code "1" twice, yet only two rows exist afterwards.
        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The first "1" entry keeps its title "one" and the later "again" is not stored. An
        // omitted orderId is stored as 0, and sys_code is FSC even though no request entry sends
        // it.
        assertThat(jdbc.queryForList("SELECT CONCAT(code, '/', title, '/', order_id, '/', sys_code) FROM fsc_dic_dictionary WHERE p_code = ? ORDER BY code",
                String.class, group)).containsExactly("1/one/0/FSC", "2/two/5/FSC");
    }

    @Test
    void aToDoProcessIsCreatedWithItsTaskAndTheTaskCompleted() {
        long bill = id();
        // Any earlier config for this data code is removed, so the inserted row is the only one
        // the service can match.
        jdbc.update("DELETE FROM fsc_ext_utd_config WHERE data_code = 'TODO_PL_FEE_NOTICE'");
        // The config's role 501 chooses the task's users. The {} in its content is filled with the
        // bill's order number, as the process_desc check below shows.
        jdbc.update("INSERT INTO fsc_ext_utd_config (id, data_type, data_code, data_title, data_content, role_id) VALUES (?, '2', 'TODO_PL_FEE_NOTICE', '缴纳通知', '单据{}待缴纳', 501)", bill);
        // The bill row supplies the order number for the description and the supplier id 7001
        // copied onto the process.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, supplier_id, supplier_name) VALUES (?, ?, 7001, 'sup')", bill, "JS" + bill);
        try {
            // Of the three users, only user 11 has both org 301 and role 501. User 12 has another
            // role and user 13 another org.
            Files.write(DATA.resolve("SelectAlreadyUser.json"), ("[{\"orgId\": 301, \"roleId\": 501, \"userId\": 11, \"loginName\": \"u11\", \"name\": \"Eleven\"},"
                    + " {\"orgId\": 301, \"roleId\": 502, \"userId\": 12}, {\"orgId\": 302, \"roleId\": 501, \"userId\": 13}]").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // roleOrgId 301 together with the config's role 501 narrows the users to user 11.
        Map<String, Object> request = Map.of("roleOrgId", 301, "dataCode", "TODO_PL_FEE_NOTICE", "fscOrderId", bill, "userName", "kdu", "name", "KD", "userId", 7);

        JSONObject created = post(API2 + "FscExtUtdCreateAbilityService/dealUtdCreateProcessAndTask", request);

        assertThat(created.getString("respCode")).isEqualTo("0000");
        // The process is found by only_mark_id, which holds the bill id. The description reads
        // "单据JS" plus the bill id plus "待缴纳", and the process status starts as inCompleted.
        assertThat(jdbc.queryForMap("SELECT process_id, process_desc, supplier_id, only_mark, process_status FROM fsc_ext_utd_process WHERE only_mark_id = ?", bill))
                .containsEntry("process_id", created.getLong("processId")).containsEntry("process_desc", "单据JS" + bill + "待缴纳")
                .containsEntry("supplier_id", 7001L).containsEntry("process_status", "inCompleted");
        // Exactly one user is attached to the task, with its login name as the account and its
        // name as the user name.
        assertThat(jdbc.queryForList("SELECT CONCAT(complete_user_id, '/', complete_user_account, '/', complete_user_name) FROM fsc_ext_utd_task_user_info WHERE task_id = ?",
                String.class, created.getLong("taskId"))).containsExactly("11/u11/Eleven");

        // Completion finds the task through the old data code and the bill id, not through the
        // task id.
        JSONObject completed = post(API2 + "FscExtUtdCreateAbilityService/dealOnTaskCompleted",
                Map.of("dataCodeOld", "TODO_PL_FEE_NOTICE", "fscOrderId", bill, "userName", "kdu", "name", "KD", "userId", 7));

        assertThat(completed.getString("respCode")).isEqualTo("0000");
        // complete_user_id takes the request's userName "kdu" and complete_user_name its name
        // "KD"; the numeric userId 7 is not used there.
        assertThat(jdbc.queryForMap("SELECT task_status, complete_user_id, complete_user_name FROM fsc_ext_utd_task WHERE task_id = ?", created.getLong("taskId")))
                .containsEntry("task_status", "completed").containsEntry("complete_user_id", "kdu").containsEntry("complete_user_name", "KD");
    }

    @Test
    void accountsArePaidIntoCreatedDisabledAndNumbered() {
        long merchant = id();
        // The same endpoint adds, changes or removes a payee depending on operType: "1", "2" or
        // "3" in the calls below.
        String payee = API + "FscMerchantPayeeEditAbilityService/dealEdit";
        // merchantId is sent as a string, and the answer carries the new payee's id.
        JSONObject added = post(payee, Map.of("operType", "1", "merchantId", String.valueOf(merchant), "payeeAccountName", "KD Co", "payBankAccount", "6222001", "payBankName", "ICBC"));
        assertThat(added.getString("respCode")).isEqualTo("0000");
        // The change is keyed by the id from the add, and all three payee fields are overwritten.
        post(payee, Map.of("operType", "2", "id", added.getLong("id"), "merchantId", String.valueOf(merchant), "payeeAccountName", "KD Co2", "payBankAccount", "6222002", "payBankName", "BOC"));
        assertThat(jdbc.queryForMap("SELECT payee_account_name, payee_bank_account, payee_bank_name FROM fsc_merchant_payee WHERE id = ?", added.getLong("id")))
                .containsEntry("payee_account_name", "KD Co2").containsEntry("payee_bank_account", "6222002").containsEntry("payee_bank_name", "BOC");
        // Removal by id leaves no payee row for the merchant, so the count is zero.
        post(payee, Map.of("operType", "3", "id", added.getLong("id"), "merchantId", String.valueOf(merchant), "payeeAccountName", "KD Co2", "payBankAccount", "6222002", "payBankName", "BOC"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_merchant_payee WHERE merchant_id = ?", Integer.class, merchant)).isZero();

        // The merchant key doubles as the org id; the account name is not sent but comes from
        // orgName.
        JSONObject account = post(API + "FscPurAccountCreateAbilityService/dealCreate", Map.of("status", 1, "orgId", merchant, "orgName", "KD Org", "accountCategory", 2,
                "recvSubLedgerAcctNo", "880001", "accountNoType", "3", "pbcLineNumber", "102100", "recvSubLedgerBankName", "ICBC"));
        // recv_sub_ledger_acct_name equals orgName "KD Org" and the status is 1 as requested.
        assertThat(jdbc.queryForMap("SELECT org_id, status, recv_sub_ledger_acct_name, create_method FROM fsc_account WHERE id = ?", account.getLong("id")))
                .containsEntry("org_id", merchant).containsEntry("status", 1).containsEntry("recv_sub_ledger_acct_name", "KD Org");
        // Keyed by orgId alone, status 0 disables the org's account.
        post(API + "FscAccountOperUseAbilityService/dealAccoutOper", Map.of("status", 0, "orgId", merchant));
        assertThat(jdbc.queryForObject("SELECT status FROM fsc_account WHERE id = ?", Integer.class, account.getLong("id"))).isZero();

        // Only the leading digits are fixed for account category 1; the tail of the number varies.
        assertThat(post(API + "FscAccountNoCreateAbilityService/createAccountNo", Map.of("accountCategory", 1)).getString("accountNo")).startsWith("100001020");
    }

    @Test
    void exceptionPaySettingsAreMadeUnderTheOrgsMainMerchant() {
        long parent = id();
        // The org id is offset from the parent so the two columns can be told apart in the query.
        long org = parent + 9;
        // The org's main merchant row, marked as allowing exception pay.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, org_id, exception_flag, del_flag, pay_allow_exception_flag) VALUES (?, ?, 0, 0, 1)", parent, org);
        // Both payInfos share the top-level exceptionCategory 2.
        JSONObject answer = post(API2 + "FscMerchantExceptionEditAbilityService/editException", Map.of("userId", 7, "name", "KD", "parentId", parent,
                "accountOrgId", org, "accountOrgName", "KD Org", "exceptionUserLatitude", 2, "exceptionFlag", 1, "exceptionCategory", 2,
                "payInfos", List.of(Map.of("payObjId", parent + 1, "payObjName", "Buyer A", "payBusiSceneRange", "1,2", "payType", 1),
                        Map.of("payObjId", parent + 2, "payObjName", "Buyer B", "payBusiSceneRange", "1", "payType", 2))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Each payInfo becomes its own merchant row under the parent and org, keeping its name,
        // pay type and scene range, e.g. "Buyer A/1/1,2/2".
        assertThat(jdbc.queryForList("SELECT CONCAT(pay_obj_name, '/', pay_type, '/', pay_busi_scene_range, '/', exception_category) FROM fsc_merchant"
                + " WHERE parent_id = ? AND org_id = ? ORDER BY pay_obj_id", String.class, parent, org)).containsExactly("Buyer A/1/1,2/2", "Buyer B/2/1/2");
    }

    @Test
    void settlementParametersAreChangedAndReadWithTheirNames() {
        long settlement = id();
        // Starts the row at settlement type 1, date type 1 and day 5, so each changed field below
        // is visible.
        jdbc.update("INSERT INTO fsc_settlement (settlement_id, sku_scope, settlement_type, settlement_date_type, settlement_day) VALUES (?, 1, 1, 1, 5)", settlement);
        // The dictionary entry whose title the query returns as settlementTypeStr for type 2.
        jdbc.update("INSERT INTO fsc_dic_dictionary (p_code, code, title, sys_code) VALUES ('SETTLEMENT_TYPE', '2', 'quarterly', 'FSC')");
        try {
            // Type 2 is sent together with its date type 2 and quarter 3, which the refusal test
            // omits.
            JSONObject updated = post(API + "LianDongUpdateFscSettlementParametersAbilityService/updateFscSettlement",
                    Map.of("settlementId", settlement, "skuScope", 1, "settlementType", 2, "settlementDateType", 2, "quarter", 3, "settlementDay", 20));
            assertThat(updated.getString("respCode")).isEqualTo("0000");

            // The query takes no id. The settlementId check below shows it returns this test's
            // row.
            JSONObject read = post(API + "LianDongQryFscSettlementParametersAbilityService/qryFscSettlement", Map.of());

            assertThat(read.getLong("settlementId")).isEqualTo(settlement);
            assertThat(read.getIntValue("quarter")).isEqualTo(3);
            assertThat(read.getIntValue("settlementDay")).isEqualTo(20);
            // The title comes from the SETTLEMENT_TYPE dictionary entry with code "2" inserted
            // above.
            assertThat(read.getString("settlementTypeStr")).isEqualTo("quarterly");
        } finally {
            // The cleanup runs in finally so that a failed assertion does not leave a row or entry
            // behind for the id-less query.
            jdbc.update("DELETE FROM fsc_settlement WHERE settlement_id = ?", settlement);
            jdbc.update("DELETE FROM fsc_dic_dictionary WHERE p_code = 'SETTLEMENT_TYPE' AND title = 'quarterly'");
        }
    }

    @Test
    void automaticSettlementWithoutItsDateTypeIsRefusedAndNotSaved() {
        long settlement = id();
        jdbc.update("INSERT INTO fsc_settlement (settlement_id, sku_scope, settlement_type, settlement_date_type, settlement_day) VALUES (?, 1, 1, 1, 5)", settlement);
        try {
            // Settlement type 2 is sent without settlementDateType or quarter.
            ResponseEntity<String> refused = rest.postForEntity(API + "LianDongUpdateFscSettlementParametersAbilityService/updateFscSettlement",
                    Map.of("settlementId", settlement, "skuScope", 1, "settlementType", 2, "settlementDay", 20), String.class);

            // The refusal arrives as HTTP 500, which is why rest is called directly instead of
            // post().
            assertThat(refused.getStatusCodeValue()).as(refused.getBody()).isEqualTo(500);
            // The type is still 1, so the refused request changed nothing.
            assertThat(jdbc.queryForObject("SELECT settlement_type FROM fsc_settlement WHERE settlement_id = ?", Integer.class, settlement)).isEqualTo(1);
        } finally {
            jdbc.update("DELETE FROM fsc_settlement WHERE settlement_id = ?", settlement);
        }
    }

    @Test
    void aBillsItemWithoutAQuantityIsListedWithoutAUnitPrice() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no) VALUES (?, ?)", bill, "JS" + bill);
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, untax_amt, num) VALUES (?, ?, ?, ?, ?)";
        // Item 11 has an untaxed amount of 90 over 3 pieces.
        jdbc.update(item, bill + 1, bill, 11, 90, 3);
        // Item 12 has an untaxed amount of 10 and a quantity of 0.
        jdbc.update(item, bill + 2, bill, 12, 10, 0);

        JSONObject answer = post(API + "FscOrderItemDetailQueryAbilityService/queryOrderItemDetail", Map.of("fscOrderId", bill));

        // The map is keyed by orderItemId so the check below does not depend on the order of the
        // answer's rows.
        Map<Integer, BigDecimal> prices = new java.util.HashMap<>();
        answer.getJSONArray("fscOrderItemDetailBOS").forEach(i -> prices.put(((JSONObject) i).getInteger("orderItemId"), ((JSONObject) i).getBigDecimal("untaxPrice")));
        // Item 12 is listed, but with a null untaxPrice, so a zero quantity yields no price rather
        // than an error.
        assertThat(prices).containsOnlyKeys(11, 12).containsEntry(12, null);
        // 90 / 3 = 30; isEqualByComparingTo ignores scale, so 30.00 also passes.
        assertThat(prices.get(11)).isEqualByComparingTo("30");
    }

    @Test
    void aSettlementModeChangesUnlessItsPurchaserHasANegativePreDeposit() {
        long config = id();
        String org = "PO" + config;
        // Config keeps mode 0 for org. Config + 1 keeps mode 1 for org + "N", the purchaser given
        // a negative deposit.
        jdbc.update("INSERT INTO fsc_settlement_mode_config (config_id, settlement_mode, purchase_org_code) VALUES (?, '0', ?), (?, '1', ?)", config, org, config + 1, org + "N");
        // Only org + "N" has an agreement, with a deposit of -5 and the negative flag '1'.
        jdbc.update("INSERT INTO fsc_pre_deposit_agreement_info (pre_deposit_agreement_id, purchase_org_code, pre_deposit_amount, pre_deposit_amount_negative) VALUES (?, ?, -5, '1')",
                config, org + "N");
        String update = API2 + "FscSettlementModeUpdateAbilityService/settlementModeUpdate";

        // Config has no such agreement, so it moves from 0 to 1 and records the updater's name.
        assertThat(post(update, Map.of("configId", config, "settlementMode", "1", "userId", 7, "userName", "kdu")).getString("respCode")).isEqualTo("0000");
        // Config + 1's purchaser has the negative deposit, so the move back to 0 is refused with
        // HTTP 500.
        assertThat(rest.postForEntity(update, Map.of("configId", config + 1, "settlementMode", "0"), String.class).getStatusCodeValue()).isEqualTo(500);

        // IFNULL turns a missing update_name into "-", showing that the refused row kept mode 1
        // and was not touched.
        assertThat(jdbc.queryForList("SELECT CONCAT(settlement_mode, '/', IFNULL(update_name, '-')) FROM fsc_settlement_mode_config WHERE config_id IN (?, ?) ORDER BY config_id",
                String.class, config, config + 1)).containsExactly("1/kdu", "1/-");
    }

    @Test
    void anApprovedAdjustmentTakesItsAmountOffTheAgreement() {
        long agreement = id();
        // The agreement starts with 1000 deposited, 1000 available and nothing frozen, for
        // purchaser org 5.
        jdbc.update("INSERT INTO fsc_pre_deposit_agreement_info (pre_deposit_agreement_id, pre_deposit_agreement_code, pre_deposit_amount, available_amount,"
                + " frozen_amount, purchase_org_id, delete_flag, field1) VALUES (?, ?, 1000, 1000, 0, 5, 0, '1')", agreement, "YCK" + agreement);
        // An adjustment of 200 with one attachment is launched against the agreement.
        assertThat(post(API2 + "FscLaunchAdjustmentAbilityService/launchAdjustment", Map.of("preDepositAgreementId", agreement, "adjustmentAmount", 200,
                "adjustmentReason", "x", "userId", 7, "userName", "u7", "name", "KD", "orgId", 5, "orgName", "org", "attachFile", List.of(Map.of("fileName", "a.pdf", "fileType", 1,
                        "fileUrl", "http://127.0.0.1/a.pdf")))).getString("respCode")).isEqualTo("0000");
        // queryForObject expects exactly one adjustment row for this agreement.
        long apply = jdbc.queryForObject("SELECT adjustment_apply_id FROM fsc_pre_deposit_adjustment WHERE pre_deposit_agreement_id = ?", Long.class, agreement);

        // approvalResult 0 is the result that leads to the amounts below. The approval finishes at
        // once because of the audit setting registered before startup.
        JSONObject answer = post(API2 + "FscAdjustmentApprovalAbilityService/adjustmentApproval", Map.of("adjustmentApplyId", apply, "approvalResult", 0,
                "approvalComments", "ok", "userId", 7, "userName", "u7"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT pre_deposit_amount, available_amount, frozen_amount FROM fsc_pre_deposit_agreement_info"
                + " WHERE pre_deposit_agreement_id = ?", agreement);
        // 1000 - 200 = 800 for both the deposit and the available amount, and frozen stays 0.
        assertThat((BigDecimal) row.get("pre_deposit_amount")).isEqualByComparingTo("800");
        assertThat((BigDecimal) row.get("available_amount")).isEqualByComparingTo("800");
        assertThat((BigDecimal) row.get("frozen_amount")).isEqualByComparingTo("0");
        // The change of 200 is logged as a change item of business type '8'.
        assertThat(jdbc.queryForObject("SELECT change_amount FROM fsc_pre_deposit_change_item WHERE pre_deposit_agreement_id = ? AND business_type = '8'",
                BigDecimal.class, agreement)).isEqualByComparingTo("200");
    }

    @Test
    void aBillsAttachmentsAreListedAndOneDeleted() {
        long bill = id();
        // Two attachments of type 1 and one of type 2 on the same bill.
        jdbc.update("INSERT INTO fsc_attachment (attachment_id, fsc_order_id, obj_type, attachment_name) VALUES (?, ?, 1, 'a.pdf'), (?, ?, 1, 'b.pdf'), (?, ?, 2, 'c.pdf')",
                bill + 1, bill, bill + 2, bill, bill + 3, bill);

        // attachmentType 1 lists only the obj_type 1 rows, in the order a.pdf then b.pdf.
        JSONObject listed = post(API + "FscAttachmentQryListAbilityService/qryListAttachment", Map.of("fscOrderId", bill, "attachmentType", 1));
        assertThat(listed.getJSONArray("rows").stream().map(row -> ((JSONObject) row).getString("attachmentName"))).containsExactly("a.pdf", "b.pdf");

        post(API + "FscAttachmentDeleteAbilityService/deleteAttachment", Map.of("attachmentId", bill + 1));

        // Only bill + 1 is gone. The other type-1 row and the type-2 row remain.
        assertThat(jdbc.queryForList("SELECT attachment_id FROM fsc_attachment WHERE fsc_order_id = ?", Long.class, bill)).containsExactly(bill + 2, bill + 3);
    }

    @Test
    void invoiceMailsAreSentThenOneCancelled() {
        long mail = id();
        // Two mails, both starting with send status '0'.
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_status) VALUES (?, '0'), (?, '0')", mail, mail + 1);
        String oper = API + "FscBillMailOperAbilityService/dealMailOper";

        // operType 1 sends both mails, setting status 1 and storing the address and the sender's
        // name.
        assertThat(post(oper, Map.of("operType", 1, "mailIds", List.of(mail, mail + 1), "sendName", "KD", "sendPhone", "138", "sendAddr", "Road 1"))
                .getString("respCode")).isEqualTo("0000");
        // operType 2 cancels only mail + 1, setting status 2 and keeping the address and sender
        // stored by the send.
        assertThat(post(oper, Map.of("operType", 2, "mailIds", List.of(mail + 1))).getString("respCode")).isEqualTo("0000");

        assertThat(jdbc.queryForList("SELECT CONCAT(send_status, '/', address, '/', send_oper_name) FROM fsc_invoice_post WHERE id IN (?, ?) ORDER BY id",
                String.class, mail, mail + 1)).containsExactly("1/Road 1/KD", "2/Road 1/KD");
    }

    @Test
    void theErpsWriteOffAndItsReturnLandOnTheShouldPays() {
        long pay = id();
        // Two should-pays of 100 and 50. The ERP reaches them through write_off_id (pay + 10 and
        // pay + 11), not through should_pay_id.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_amount, write_off_id, write_off_state) VALUES (?, 100, ?, 0), (?, 50, ?, 0)", pay, pay + 10, pay + 1, pay + 11);

        // Writes off the first in full (100, state 2) and the second in part (30 of 50, state 1).
        JSONObject writeOff = post(API + "FscErpDaYaoOrderWriteOffAbilityService/dealErpOrderWriteOff", Map.of("orderNo", "O1", "saleOrderNo", "S1",
                "erpOrderWriteOffBos", List.of(Map.of("writeOffId", pay + 10, "writeOffMoney", 100, "writeOffState", 2), Map.of("writeOffId", pay + 11, "writeOffMoney", 30, "writeOffState", 1))));
        // A return of 40 on the first write-off, with state 3.
        JSONObject back = post(API + "FscErpDaYaoOrderWriteOffReturnAbilityService/dealErpOrderWriteOffReturn", Map.of("orderNo", "O1", "saleOrderNo", "S1",
                "erpOrderWriteOffBos", List.of(Map.of("writeOffId", pay + 10, "writeOffMoney", 40, "writeOffState", 3))));

        assertThat(writeOff.getString("respCode")).isEqualTo("0000");
        assertThat(back.getString("respCode")).isEqualTo("0000");
        Map<String, Object> first = jdbc.queryForMap("SELECT write_off_state, write_off_amount, back_amount FROM fsc_should_pay WHERE should_pay_id = ?", pay);
        // The return's state 3 replaces the write-off's state 2.
        assertThat(first.get("write_off_state")).isEqualTo(3);
        // The written-off 100 stays as it is, and the returned 40 goes into back_amount.
        assertThat((BigDecimal) first.get("write_off_amount")).isEqualByComparingTo("100");
        assertThat((BigDecimal) first.get("back_amount")).isEqualByComparingTo("40");
        // The partial write-off stores 30 on the second should-pay.
        assertThat(jdbc.queryForObject("SELECT write_off_amount FROM fsc_should_pay WHERE should_pay_id = ?", BigDecimal.class, pay + 1)).isEqualByComparingTo("30");
    }

    @Test
    void billPushLogsAreClosedOnSuccessCountedOnFailureAndDroppedAfterTooManyTries() {
        long bill = id();
        // Every log is a live (del_flag 0) push log; the last parameter sets the failure count.
        String insert = "INSERT INTO system_busi_log (log_id, system_type, del_flag, busi_obj_id, busi_type, busi_obj_type, log_flag, failure_count) VALUES (?, 2, 0, ?, 1, 1, 1, ?)";
        jdbc.update(insert, bill, bill, 0);
        jdbc.update(insert, bill + 1, bill + 1, 2);
        // Starting failure counts of 0, 2 and 10.
        jdbc.update(insert, bill + 2, bill + 2, 10);

        // SUCCESS closes the first log by setting del_flag to 1; its count stays 0.
        post(API + "FscOrderInfoPushResultService/dealResult", Map.of("fscOrderId", bill, "result", "SUCCESS"));
        // FAIL counts the second log up from 2 to 3 and sets log_flag to 2.
        post(API + "FscOrderInfoPushResultService/dealResult", Map.of("fscOrderId", bill + 1, "result", "FAIL"));
        // The push itself carries failureCount 10, and that log is dropped with del_flag 1,
        // keeping the count at 10.
        post(API + "FscOrderInfoPushAbilityService/dealFscOrderInfoPush", Map.of("fscOrderInfoPushList", List.of(Map.of("fscOrderId", bill + 2, "failureCount", 10, "logId", bill + 2))));

        assertThat(jdbc.queryForList("SELECT CONCAT(del_flag, '/', log_flag, '/', failure_count) FROM system_busi_log WHERE log_id IN (?, ?, ?) ORDER BY log_id",
                String.class, bill, bill + 1, bill + 2)).containsExactly("1/1/0", "0/2/3", "1/1/10");
    }

    @Test
    void aBillPushCarriesItsInvoicesLinkAsText() {
        long bill = id();
        // A count of 10 makes this push end as the dropped case above, so del_flag 1 shows the
        // request with an invoice list was accepted.
        jdbc.update("INSERT INTO system_busi_log (log_id, system_type, del_flag, busi_obj_id, busi_type, busi_obj_type, log_flag, failure_count) VALUES (?, 2, 0, ?, 1, 1, 1, 10)", bill, bill);

        // The invoice's url is sent as a plain string next to its number.
        JSONObject answer = post(API + "FscOrderInfoPushAbilityService/dealFscOrderInfoPush", Map.of("fscOrderInfoPushList", List.of(Map.of("fscOrderId", bill,
                "failureCount", 10, "logId", bill, "fscExtInvoiceBOList", List.of(Map.of("invoiceNo", "FP" + bill, "url", "http://files.example/FP" + bill + ".pdf"))))));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT del_flag FROM system_busi_log WHERE log_id = ?", Integer.class, bill)).isEqualTo(1);
    }

    @Test
    void consumersLogAnOutsideCallRenameASupplierAndSettleAWithdrawal() {
        long supplier = id();
        // A unique service name lets the query below find just this log row.
        String service = "KdService" + supplier;
        // consume() turns the map into the JSON message body.
        consume(FscExtSystemInteractiveLogConsumer.class, Map.of("serviceName", service, "callParam", "{\"a\":1}", "returnParam", "{}", "status", 1));
        assertThat(jdbc.queryForMap("SELECT call_param, status FROM fsc_ext_system_interactive_log WHERE service_name = ?", service))
                .containsEntry("call_param", "{\"a\":1}").containsEntry("status", 1);

        // Two bills of this supplier named "Old" and one bill of supplier + 5 named "Other".
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, supplier_id, supplier_name) VALUES (?, ?, ?, 'Old'), (?, ?, ?, 'Old'), (?, ?, ?, 'Other')",
                supplier, "JS" + supplier, supplier, supplier + 1, "JS" + (supplier + 1), supplier, supplier + 2, "JS" + (supplier + 2), supplier + 5);

        // supId selects which bills get the new name; batchId reuses the same key.
        consume(FscModifySupplierNameTaskConsumer.class, Map.of("batchId", supplier, "supId", supplier, "updatedSupName", "New Name"));

        // Both of the supplier's bills are renamed, while the other supplier's bill keeps "Other".
        assertThat(jdbc.queryForList("SELECT supplier_name FROM fsc_order WHERE fsc_order_id IN (?, ?, ?) ORDER BY fsc_order_id", String.class, supplier, supplier + 1, supplier + 2))
                .containsExactly("New Name", "New Name", "Other");

        // The withdrawal starts with status 1.
        jdbc.update("INSERT INTO fsc_withdrawal_log (id, third_voucher, status) VALUES (?, 'TV', 1)", supplier);
        // cnsmrSeqNo carries the withdrawal log's id.
        consume(FscComWithdrawalLogResultUpdateConsumer.class, Map.of("cnsmrSeqNo", supplier));
        // The bank result moves the withdrawal from status 1 to 2.
        assertThat(jdbc.queryForObject("SELECT status FROM fsc_withdrawal_log WHERE id = ?", Integer.class, supplier)).isEqualTo(2);
    }
}
