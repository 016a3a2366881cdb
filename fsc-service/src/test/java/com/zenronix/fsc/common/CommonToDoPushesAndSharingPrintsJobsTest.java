/*
 * Checks the program's to-do pushes, pushes of account charges to unified settlement, posting of
 * claim changes, import of pay claims from a spreadsheet, and PDF prints of bills and refund
 * invoices. Each test seeds rows with JdbcTemplate and writes record files into a temporary
 * folder, then calls a service over HTTP and reads back the tables or the printed file. freePort
 * and folder fix the server port and the folder once for the class, and settings passes both to
 * the program before the context starts. Print tests upload a logo, call the print service,
 * download the PDF by its returned URL and match text on its first page.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.ohaotian.plugin.file.FileClient;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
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
 * Jobs of com.zenronix.fsc.common from the started program on rows and stand-in data the test makes: to-do pushes
 * of the settlement centre (their to-do log), a charge pushed to unified settlement, imported pay claims and a
 * posted claim change, and the financial-sharing prints of bills and refund invoices with their push to the sharing
 * platform.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonToDoPushesAndSharingPrintsJobsTest {

    /**
     * Static fields are set in textual order when the class loads, so the port and folder exist
     * before Spring calls settings.
     */
    private static final int PORT = freePort();
    /**
     * post prepends this prefix, so tests pass just "ServiceName/method" or
     * "finance.ServiceName/method".
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * One folder for every test of the class; a give() for a service name overwrites that
     * service's file for the tests that run after it.
     */
    private static final Path DATA = folder();

    /**
     * Runs before the context is built; these registrations take precedence over the property
     * files, so the server binds PORT and the program is pointed at DATA.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * A static initialiser cannot throw a checked exception, so a failure to create the folder is
     * rethrown unchecked and the class fails to load.
     */
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-common-todo-prints");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Port 0 asks the operating system for any free port; closing the socket releases it so the
     * server can bind that port.
     */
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
    private ApplicationContext context;
    /**
     * Supplier id from OPERATION_SUP_ID, with a default; the unified-settlement tests write the
     * supplier record under this id so that it matches the id configured for the run.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupplier;

    /**
     * Keeps the last twelve digits of the nanosecond clock, so 1_234_567_890_123_456 gives
     * 567_890_123_456; tests take their row keys from it by offsets.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Unlike in the other test class, the API prefix is added here; the call fails unless the
     * status is 200 and shows the body as the description.
     */
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /**
     * Writes the records as UTF-8 JSON to "<service>.json" in DATA, replacing any earlier file of
     * that name.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- to-do pushes ----

    /** An object's approval log (step done by member m, next station s), m's account, the users of s and s+1, the link configurations. */
    private void approval(long obj, int objType, long member, long station, String step, String nextStep) {
        // One log row, id obj + 20, records member as operator and station as the next station,
        // with step done and nextStep to come; finish and audit_result are both 0.
        jdbc.update("INSERT INTO uoc_approval_log (id, order_id, obj_type, operid, oper_name, deal_time, finish, audit_result, next_station_id, step_id, next_step_id)"
                + " VALUES (?, ?, ?, ?, '张三', NOW(), 0, 0, ?, ?, ?)", obj + 20, obj, objType, String.valueOf(member), String.valueOf(station), step, nextStep);
        // Maps the member to account "acc" + member, which is expected back as the to-do's
        // operatorId.
        give("UmcAddTaskAbilityService", List.of(Map.of("memId", member, "regAccount", "acc" + member)));
        // Two users sit on station and one on station + 1; only the first two are expected to
        // become approvers of the next step.
        give("DycStationOrgSelectUserNameService", List.of(Map.of("stationId", station, "loginName", "u1-" + obj, "name", "甲"),
                Map.of("stationId", station, "loginName", "u2-" + obj, "name", "乙"), Map.of("stationId", station + 1, "loginName", "u3-" + obj, "name", "丙")));
        // Link settings per business code: 1303 for charges and 1206 for write-off adjustments;
        // only 1206 carries ext1, which is expected back as infoBeforeUrl.
        give("TodoAuditWaitDoneQueryConfigInfoAbilityService", List.of(
                Map.of("busiCode", "1303", "center", "settle", "auditUrl", "http://t/audit", "auditMenuName", "充值审批", "auditWaitUrl", "http://t/wait"),
                Map.of("busiCode", "1206", "center", "settle", "auditUrl", "http://t/audit", "auditMenuName", "外围调账", "auditWaitUrl", "http://t/wait",
                        "ext1", "http://t/before")));
    }

    /** The to-do log rows of an object, as type:status:request. */
    private List<String> toDoLog(long obj) {
        // Sorting by wait_done_type puts type 1 at index 0, type 2 at index 1 and type 3 at index
        // 2, which the tests index by.
        return jdbc.queryForList("SELECT CONCAT(wait_done_type, ':', wait_done_status, ':', msg_content) FROM wait_done_log WHERE obj_id = ? ORDER BY wait_done_type",
                String.class, obj);
    }

    @Test
    void anApprovedChargeStepIsLoggedDoneItsToDoCancelledAndTheNextStationsApproversGetOne() {
        long charge = id();
        // The charge's advance deposit number, "YC" + charge, is expected in the to-do title.
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, advance_deposit_no) VALUES (?, ?)", charge, "YC" + charge);
        // Object type 5, member charge + 1, next station charge + 10, step s2 done and s3 next.
        approval(charge, 5, charge + 1, charge + 10, "s2", "s3");

        JSONObject answer = post("FscPushTodoAbilityService/dealPushTodo", Map.of("busiCode", "1303", "busiName", "账户充值", "operatorType", 2, "objId", charge));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        List<String> log = toDoLog(charge);
        // split(":")[1] is the status, because type and status are single digits placed before the
        // JSON; every row is expected with status 1.
        assertThat(log).hasSize(3).allMatch(row -> row.split(":")[1].equals("1"));
        // type 1: the next step's to-do for each approver of the next station
        JSONObject toDo = JSON.parseObject(log.get(0).substring(4));
        assertThat(toDo.getString("operatorId")).isEqualTo("acc" + (charge + 1));
        // Each approver's title joins the menu name and the deposit number with "_", and the wait
        // URL gets the charge id and fixed flags appended; u3 on station + 1 is not expected.
        assertThat(toDo.getJSONArray("waitDoneList")).extracting(t -> ((JSONObject) t).getString("handleUserNo") + "/" + ((JSONObject) t).getString("stepId")
                + "/" + ((JSONObject) t).getString("title") + "/" + ((JSONObject) t).getString("auditWaitUrl"))
                .containsExactlyInAnyOrder("u1-" + charge + "/s3/充值审批_YC" + charge + "/http://t/wait?chargeId=" + charge + "&type=2&approveType=1&isYc=1&isOptionType=approveUpdate",
                        "u2-" + charge + "/s3/充值审批_YC" + charge + "/http://t/wait?chargeId=" + charge + "&type=2&approveType=1&isYc=1&isOptionType=approveUpdate");
        // type 2: the done step's to-do cancelled; type 3: the step done and passed, not finished
        assertThat(JSON.parseObject(log.get(1).substring(4)).getJSONArray("cancelList").getJSONObject(0).getString("stepId")).isEqualTo("s2");
        JSONObject done = JSON.parseObject(log.get(2).substring(4)).getJSONArray("doneList").getJSONObject(0);
        assertThat(done.getString("stepId") + "/" + done.getBoolean("auditStatus") + "/" + done.getBoolean("finishYn")).isEqualTo("s2/true/false");
    }

    @Test
    void aSubmittedWriteOffAdjustmentGetsAToDoLinkingItsBillForEachApprover() {
        long adjust = id();
        // The adjustment points at bill adjust + 1, numbered "JS" + adjust, which appears in the
        // title and the link.
        jdbc.update("INSERT INTO fsc_finance_write_off_adjust (adjust_id, fsc_order_id, fsc_order_no) VALUES (?, ?, ?)", adjust, adjust + 1, "JS" + adjust);
        // Object type 30, member adjust + 2, next station adjust + 10, step w1 done and w2 next.
        approval(adjust, 30, adjust + 2, adjust + 10, "w1", "w2");

        JSONObject answer = post("FscPushEngTodoAbilityService/dealEngPushTodo", Map.of("busiCode", "1206", "busiName", "外围调账", "operatorType", 1, "objId", adjust));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        List<String> log = toDoLog(adjust);
        // A submit with operatorType 1 is expected to log one to-do row of type 1, status 1, and
        // no cancel or done rows.
        assertThat(log).hasSize(1).allMatch(row -> row.startsWith("1:1:"));
        JSONObject toDo = JSON.parseObject(log.get(0).substring(4));
        // ext2 is expected to carry the adjustment's bill id.
        assertThat(toDo.getString("ext2")).isEqualTo(String.valueOf(adjust + 1));
        // infoBeforeUrl is the 1206 setting's ext1 with the bill id and the adjustment id appended
        // as query parameters.
        assertThat(toDo.getJSONArray("waitDoneList")).extracting(t -> ((JSONObject) t).getString("handleUserName") + "/" + ((JSONObject) t).getString("title")
                + "/" + ((JSONObject) t).getString("infoBeforeUrl"))
                .containsExactlyInAnyOrder("甲/外围调账_JS" + adjust + "/http://t/before?fscOrderId=" + (adjust + 1) + "&adjustId=" + adjust,
                        "乙/外围调账_JS" + adjust + "/http://t/before?fscOrderId=" + (adjust + 1) + "&adjustId=" + adjust);
    }

    // ---- unified settlement ----

    @Test
    void aWelfareChargeIsPushedToUnifiedSettlementWithItsYearsContractAndCapitalPlan() {
        // g is the account id; the charge is g + 1, and "YC" + g is its deposit number.
        long g = id();
        long charge = g + 1;
        jdbc.update("INSERT INTO fsc_account (id, account_no, advance_amount, freeze_amount, use_amount, distribute_advance_amount) VALUES (?, ?, 1000, 0, 0, 0)", g, "ZH" + g);
        // A charge of 500 on that account, with business_nature '1'.
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, account_id, charge_amount, advance_deposit_no, audit_remark, business_nature) VALUES (?, ?, 500, ?, '同意', '1')",
                charge, g, "YC" + g);
        // The agent's record is keyed by USER_NAME; its PERSON_NAME is expected in the pushed
        // head.
        give("PebExtUnifySettlePersonQryAbilityService", List.of(Map.of("USER_NAME", "agent" + g, "SUB_ORG_ID", 31, "SUB_ORG_NAME", "二级公司", "COM_CODE", "C31",
                "PERSON_NAME", "赵六", "USER_ID", 61)));
        // The supplier's erpOrgCode V01 is expected as the head's VENDOR_NUM.
        give("UmcQuerySupplierDetailAbilityService", List.of(Map.of("supplierId", operationSupplier, "supplierName", "运营商", "erpOrgCode", "V01")));
        // only the contract of the charge's year (2026) is taken
        give("PebQryContractToPushChargeAbilityService", List.of(Map.of("effDate", "2026", "orderType", "0", "contactName", "福利合同", "contactAmt", 5000,
                "contactNum", "HT-" + g), Map.of("effDate", "2025", "orderType", "0", "contactName", "旧合同", "contactAmt", 100, "contactNum", "HT-old" + g)));
        // One capital-plan line for the contract: plan 1000 with 200 already executed; 200 is
        // expected as FINISH_AMT.
        give("EsbDataApi.1001", List.of(Map.ofEntries(Map.entry("contractNum", "HT-" + g), Map.entry("contractId", g + 11), Map.entry("lineId", g + 10),
                Map.entry("headerId", g + 12), Map.entry("itemId", 11), Map.entry("itemName", "物资采购款"), Map.entry("period", "2026-12"), Map.entry("orgId", 31),
                Map.entry("orgName", "二级公司"), Map.entry("amount", 800), Map.entry("planAmount", 1000), Map.entry("occAmount", 0), Map.entry("exeAmount", 200),
                Map.entry("tabType", "1"), Map.entry("capitalPayType", 1))));

        // chargeDate's year selects the contract, and orderType "0" matches the contracts' order
        // type.
        JSONObject answer = post("FscPushUnifyChargeAbilityService/dealPushUnifyCharge",
                Map.of("chargeId", charge, "agentAccount", "agent" + g, "orderType", "0", "chargeDate", "2026-12-14"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // A successful push is expected to set unify_push_status to 1 on the charge.
        assertThat(jdbc.queryForObject("SELECT unify_push_status FROM fsc_account_charge WHERE charge_id = ?", Integer.class, charge)).isEqualTo(1);
        // push_data is a JSON array; the first element holds head, conLine and celine.
        JSONObject pushed = JSON.parseArray(jdbc.queryForObject("SELECT push_data FROM fsc_purchase_push_log WHERE object_id = ? AND push_status = 1", String.class, charge))
                .getJSONObject(0);
        JSONObject head = pushed.getJSONObject("head");
        // The head carries the deposit number, the charge amount 500, the agent's person name and
        // the vendor code.
        assertThat(head.getString("EG_PREPAY_NUM") + "/" + head.getBigDecimal("AMOUNT").intValue() + "/" + head.getString("PERSON_NAME") + "/" + head.getString("VENDOR_NUM"))
                .isEqualTo("YC" + g + "/500/赵六/V01");
        // A single contract line is expected, for the charge's 500 rather than the contract's
        // 5000.
        assertThat(pushed.getJSONArray("conLine")).extracting(l -> ((JSONObject) l).getString("CONTRACT_NUM") + "/" + ((JSONObject) l).getBigDecimal("AMOUNT").intValue())
                .containsExactly("HT-" + g + "/500");
        JSONObject plan = pushed.getJSONArray("celine").getJSONObject(0);
        // EXE_AMOUNT is the charge's 500, FINISH_AMT is the plan's executed 200, and PERIOD_M is
        // the plan's period.
        assertThat(plan.getBigDecimal("EXE_AMOUNT").intValue() + "/" + plan.getBigDecimal("FINISH_AMT").intValue() + "/" + plan.getString("PERIOD_M")).isEqualTo("500/200/2026-12");
    }

    @Test
    void aBatchOfChargesIsPushedWithTheAgentDateAndOrderTypeOfTheBatch() {
        // Seeds the same account, charge, contract and plan as the single push; the person record
        // here lacks the name fields.
        long g = id();
        long charge = g + 1;
        jdbc.update("INSERT INTO fsc_account (id, account_no, advance_amount, freeze_amount, use_amount, distribute_advance_amount) VALUES (?, ?, 1000, 0, 0, 0)", g, "ZH" + g);
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, account_id, charge_amount, advance_deposit_no, audit_remark, business_nature) VALUES (?, ?, 500, ?, '同意', '1')",
                charge, g, "YC" + g);
        give("PebExtUnifySettlePersonQryAbilityService", List.of(Map.of("USER_NAME", "agent" + g, "SUB_ORG_ID", 31, "USER_ID", 61)));
        give("UmcQuerySupplierDetailAbilityService", List.of(Map.of("supplierId", operationSupplier, "supplierName", "运营商", "erpOrgCode", "V01")));
        give("PebQryContractToPushChargeAbilityService", List.of(Map.of("effDate", "2026", "orderType", "0", "contactName", "福利合同", "contactAmt", 5000,
                "contactNum", "HT-" + g)));
        give("EsbDataApi.1001", List.of(Map.ofEntries(Map.entry("contractNum", "HT-" + g), Map.entry("contractId", g + 11), Map.entry("lineId", g + 10),
                Map.entry("headerId", g + 12), Map.entry("itemId", 11), Map.entry("itemName", "物资采购款"), Map.entry("period", "2026-12"), Map.entry("orgId", 31),
                Map.entry("orgName", "二级公司"), Map.entry("amount", 800), Map.entry("planAmount", 1000), Map.entry("occAmount", 0), Map.entry("exeAmount", 200),
                Map.entry("tabType", "1"), Map.entry("capitalPayType", 1))));

        // The batch takes a list of charge ids, with one agent, date and order type that apply to
        // every charge in it.
        JSONObject answer = post("FscPushUnifyChargeAbilityService/dealPushUnifyChargeBatch",
                Map.of("chargeIds", List.of(charge), "agentAccount", "agent" + g, "orderType", "0", "chargeDate", "2026-12-14"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // The charge in the batch is expected to be marked pushed, as in the single push.
        assertThat(jdbc.queryForObject("SELECT unify_push_status FROM fsc_account_charge WHERE charge_id = ?", Integer.class, charge)).isEqualTo(1);
    }

    // ---- claims ----

    @Test
    void aPostedClaimChangeMovesItsAmountToTheNewBillsAcceptanceAndMarksTheChangePosted() {
        long x = id();
        // Keys of the scenario: change x, claim x + 1, detail x + 3, bills x + 4 and x + 6, and
        // acceptances x + 7 and x + 10.
        long claim = x + 1, detail = x + 3, oldBill = x + 4, newBill = x + 6, oldAccept = x + 7, newAccept = x + 10;
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_amt) VALUES (?, ?, 100)", claim, "RL" + x);
        // The claim's one detail puts all 100 on the old bill and its acceptance.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_type, sys_source, fsc_order_id, object_id, claim_amt) VALUES (?, ?, 1, 1, ?, ?, 100)",
                detail, claim, oldBill, oldAccept);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, pay_type, order_source, create_time) VALUES (?, ?, 1, 1, NOW()), (?, ?, 1, 1, NOW())",
                oldBill, "JS" + oldBill, newBill, "JS" + newBill);
        // Relation x + 8 holds the old acceptance's 100 as claimed; relation x + 9, of the new
        // bill, holds 0.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, operation_claim_amt) VALUES (?, ?, ?, 100), (?, ?, ?, 0)",
                x + 8, oldBill, oldAccept, x + 9, newBill, newAccept);
        // a confirmed change of 30 of the detail's 100 to the new bill
        jdbc.update("INSERT INTO fsc_recv_claim_change (change_id, claim_id, change_no, change_amt, confirm_status) VALUES (?, ?, ?, 30, 2)", x, claim, "BG" + x);
        // The detail before the change: 100 claimed, of which 30 moves.
        jdbc.update("INSERT INTO fsc_claim_change_orginal_detail (id, change_id, claim_amt, claim_detail_id, change_amount, claim_type, claim_id) VALUES (?, ?, 100, ?, 30, 1, ?)",
                x + 2, x, detail, claim);
        // The detail change moves 30 to the new bill and acceptance, confirmed with status 2.
        jdbc.update("INSERT INTO fsc_claim_detail_change (change_detail_id, change_id, claim_id, claim_detail_id, change_amt, confirm_status, change_busi_type, change_source,"
                + " change_fsc_order_id, change_accept_id, change_claim_type) VALUES (?, ?, ?, ?, 30, 2, 1, 1, ?, ?, 1)", x + 5, x, claim, detail, newBill, newAccept);

        JSONObject answer = post("FscClaimChangeReceiveYcStatusAbilityService/receiveYcStatus", Map.of("changeIdList", List.of(x), "postingDate", "2026-12-14"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // CAST AS SIGNED drops the decimals so that the rows read as whole numbers: 100 − 30 = 70
        // left on the old acceptance and 0 + 30 = 30 on the new one.
        assertThat(jdbc.queryForList("SELECT CONCAT(accept_order_id, '/', CAST(operation_claim_amt AS SIGNED)) FROM fsc_order_relation WHERE id IN (?, ?)", String.class, x + 8, x + 9))
                .containsExactlyInAnyOrder(oldAccept + "/70", newAccept + "/30");
        // The old detail is expected to record the 30 moved out of it as changed_amt.
        assertThat(jdbc.queryForObject("SELECT changed_amt FROM fsc_claim_detail WHERE claim_detail_id = ?", Integer.class, detail)).isEqualTo(30);
        // A new claim detail for the new bill is expected, holding 30 against the new acceptance
        // and already posted.
        assertThat(jdbc.queryForList("SELECT CONCAT(CAST(claim_amt AS SIGNED), '/', object_id, '/', posting_status) FROM fsc_claim_detail WHERE claim_id = ? AND fsc_order_id = ?",
                String.class, claim, newBill)).containsExactly("30/" + newAccept + "/1");
        // Both the detail change and the claim change are expected to be marked posted.
        assertThat(jdbc.queryForObject("SELECT posting_status FROM fsc_claim_detail_change WHERE change_id = ?", String.class, x)).isEqualTo("1");
        assertThat(jdbc.queryForObject("SELECT posting_status FROM fsc_recv_claim_change WHERE change_id = ?", String.class, x)).isEqualTo("1");
    }

    @Test
    void anImportedSheetOfReceiptsBecomesPayClaimsWithTheirBankAndPayer() throws IOException {
        long h = id();
        // The receiving bank is keyed by account number, so both rows, which use "ACC" + h, are
        // expected with its bank and branch.
        give("UmcOperationRecvBankPageListQueryAbilityService", List.of(Map.of("bankAccount", "ACC" + h, "bankName", "工行", "bankBranchName", "工行一支行")));
        // The payer name "客户" + h is expected to find this supplier, whose code h + 7 becomes
        // customer_no.
        give("UmcSupplierInfoQryListAbilityService", List.of(Map.of("supplierName", "客户" + h, "supplierCode", String.valueOf(h + 7))));
        // A header row and two receipts; column B is left empty, and the two receipts differ in
        // payer unit, receipt type, amount and date.
        String[][] rows = {{"序号", "", "付款单位", "银行流水号", "收款类型", "银行账号", "付款方名称", "子账户", "币种", "收款金额", "收款日期"},
                {"1", "", "甲公司", "LS" + h + "-1", "银行收款", "ACC" + h, "客户" + h, "", "CNY", "150.5", "2026-12-01"},
                {"2", "", "乙公司", "LS" + h + "-2", "应收款", "ACC" + h, "客户" + h, "", "CNY", "49.5", "2026-12-02"}};
        // The workbook is built in memory with POI, and every cell, amounts included, is written
        // as a string.
        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            XSSFSheet sheet = book.createSheet();
            for (int i = 0; i < rows.length; i++) {
                XSSFRow row = sheet.createRow(i);
                for (int j = 0; j < rows[i].length; j++) {
                    row.createCell(j).setCellValue(rows[i][j]);
                }
            }
            book.write(xlsx);
        }
        // The file goes through the program's FileClient; the returned key, placed after /files/
        // on PORT, gives the URL the import downloads.
        String file = context.getBean(FileClient.class).uploadFileByInputStream("claims", "claims" + h + ".xlsx", new ByteArrayInputStream(xlsx.toByteArray()));
        Map<String, Object> body = Map.of("url", "http://127.0.0.1:" + PORT + "/files/" + file, "orgId", h + 5, "orgName", "财务部", "name", "王五", "userId", h + 6);

        JSONObject answer = post("FscPayClaimCreateImportAbilityService/dealCreateImport", body);

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // success counts the imported rows, here both.
        assertThat(answer.getInteger("success")).isEqualTo(2);
        // Adding 0 renders the decimals with six places, so 150.5 reads "150.500000"; no_claim_amt
        // starts equal to pay_amt, claim_status starts at 0, and the two receipt types are
        // expected as pay_type 1 and 5.
        assertThat(jdbc.queryForList("SELECT CONCAT(pay_dept_name, '/', pay_type, '/', bank_name, '/', account_branch, '/', customer_no, '/', pay_amt + 0, '/', no_claim_amt + 0,"
                + " '/', DATE(pay_date), '/', claim_status, '/', handle_user_name) FROM fsc_pay_claim WHERE serial_number LIKE ? ORDER BY serial_number", String.class, "LS" + h + "-%"))
                .containsExactly("甲公司/1/工行/工行一支行/" + (h + 7) + "/150.500000/150.500000/2026-12-01/0/王五",
                        "乙公司/5/工行/工行一支行/" + (h + 7) + "/49.500000/49.500000/2026-12-02/0/王五");
        // the same bank serial numbers a second time are refused
        assertThat(rest.postForEntity(API + "FscPayClaimCreateImportAbilityService/dealCreateImport", body, String.class).getBody()).doesNotContain("导入成功");
        // Both bank serial numbers already exist, so the count is expected to stay at 2 after the
        // second import.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_pay_claim WHERE serial_number LIKE ?", Integer.class, "LS" + h + "-%")).isEqualTo(2);
    }

    // ---- financial-sharing prints ----

    private void logo() throws IOException {
        // A 4 × 4 PNG is enough to serve as an image the print can load.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        String logo = context.getBean(FileClient.class).uploadFileByInputStream("logo", "logo.png", new ByteArrayInputStream(png.toByteArray()));
        // Earlier logo entries are removed first, so the dictionary holds exactly one logo under
        // this p_code.
        jdbc.update("DELETE FROM fsc_dic_dictionary WHERE p_code = 'FSC_FINANCE_PRINT_LOGO'");
        // The logo's URL is its upload key after /files/ on PORT.
        jdbc.update("INSERT INTO fsc_dic_dictionary (sys_code, p_code, code, title) VALUES ('FSC', 'FSC_FINANCE_PRINT_LOGO', 'logo', ?)",
                "http://127.0.0.1:" + PORT + "/files/" + logo);
    }

    private String pdfText(String url) throws IOException {
        assertThat(url).isNotBlank();
        // Cutting the URL prefix leaves the upload key, which the FileClient downloads.
        try (InputStream pdf = context.getBean(FileClient.class).downLoadToInputStream(url.substring(("http://127.0.0.1:" + PORT + "/files/").length()))) {
            // Text is read from page 1 alone, so every expected string must appear on the first
            // page.
            return PdfTextExtractor.getTextFromPage(new PdfReader(pdf.readAllBytes()), 1);
        }
    }

    /**
     * Uploads a fresh logo before each print, posts the request and returns the text of the PDF
     * named by printUrl.
     */
    private String printed(String path, Object body) throws IOException {
        logo();
        JSONObject answer = post(path, body);
        return pdfText(answer.getString("printUrl"));
    }

    /** A bill b of 226 (200 + 26 tax) on contract b+2 of 1000, its invoice and item, its should-pay of 226 with 100 paid. */
    private void bill(long b) {
        // Further keys: should-pay b + 4, pay item b + 5, relation b + 6, item b + 7, order item b
        // + 8 and invoice b + 9.
        long order = b + 1, contract = b + 2;
        // The bill's total of 226 is expected as the payment amount.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, payee_name, order_flow, order_state, total_charge, create_time) VALUES (?, ?, '供应商丁', 0, 1003, 226, NOW())",
                b, "JS" + b);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, finance_dept_name, finance_org_name, finance_user_name, business_item_name, payment_type, exchange_rate,"
                + " pay_date, business_date) VALUES (?, '财务部', '甲公司', '王五', '采购结算', 2, 1, NOW(), NOW())", b);
        // 226 due and 100 paid on contract b + 2, so 1000 − 100 = 900 is left unpaid.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, contract_id, should_pay_amount, paid_amount) VALUES (?, ?, ?, 226, 100)", b + 4, b, contract);
        // The pay item refers to bill b + 3, a different id from bill b.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id) VALUES (?, ?, ?)", b + 5, b + 4, b + 3);
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, contract_id, contract_no, contract_name, settle_amt) VALUES (?, ?, ?, ?, ?, '合同戊', 226)",
                b + 6, b, order, contract, "HT" + b);
        // 2 × 113 = 226 = 200 + 26, at a tax rate of 13.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, contract_id, amt, untax_amt, tax_amt, tax_rate, num, price, settle_item_name,"
                + " cost_center_name) VALUES (?, ?, ?, ?, ?, 226, 200, 26, 13, 2, 113, '办公用品', ?)", b + 7, b, order, b + 8, contract, "CC" + b);
        // The invoice repeats the bill's 200 + 26 = 226 and is expected as "N<b> 200.00 26.00
        // 226.00".
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, contract_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, invoice_type, invoice_category,"
                + " bill_date, finance_guid, cancle_filter) VALUES (?, ?, ?, ?, 'C1', 226, 200, 26, '01', 1, '2026-12-01', ?, 'N')", b + 9, b, contract, "N" + b, "G" + b);
        // Order details for order b + 1, with isPushErp 0 and no items.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "childOrderList",
                List.of(Map.of("orderId", String.valueOf(order), "isPushErp", 0, "orderItemList", List.of())))));
        // The contract amount 1000 is the base from which the unpaid and unsettled figures are
        // taken.
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("contractId", contract, "contractName", "合同戊", "contractAmount", 1000)));
    }

    @Test
    void aPayOnReceiptPrintShowsTheBillItsInvoiceItemAndWhatTheContractHasLeftUnpaid() throws IOException {
        long b = id();
        bill(b);

        // mergerFlag false asks for a print of this bill alone.
        String text = printed("finance.FscFinancePurSettlementPrintAbilityService/purSettlementPrint", Map.of("fscOrderId", b, "mergerFlag", false));

        // contract 1000 less the 100 paid on its should-pays
        assertThat(text).contains("即挂即付单", "JS" + b, "供应商丁", "付款金额： 226.00", "HT" + b, "合同金额： 1000.00", "合同未付金额： 900.00",
                "N" + b + " 200.00 26.00 226.00", "办公用品 226.00 200.00 13.00 26.00 CC" + b);
    }

    @Test
    void aSettlementPrintOfTheFirstBillOnAContractLeavesTheWholeContractUnsettled() throws IOException {
        long b = id();
        bill(b);

        // Prints the settlement sheet for the same seeded bill, again unmerged.
        String text = printed("finance.FscFinanceOrderPrintAbilityService/fscFinanceOrderPrint", Map.of("fscOrderId", b, "mergerFlag", false));

        // no other bill on the contract: 1000 unsettled, 226 settled now
        assertThat(text).contains("采购结算单", "JS" + b, "HT" + b + " 合同戊 1000.00 1000.00 226.00", "N" + b + " 200.00 26.00 226.00", "CC" + b);
    }

    @Test
    void aReopenedSettlementPrintTakesOtherBillsOfTheContractFromWhatIsLeft() throws IOException {
        long b = id();
        bill(b);
        // Another bill, b + 11, settles 300 on the same contract b + 2.
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, contract_id, settle_amt) VALUES (?, ?, ?, ?, 300)", b + 10, b + 11, b + 12, b + 2);

        String text = printed("finance.FscFinanceOrderReopenPrintAbilityService/fscFinanceOrderReopenPrint", Map.of("fscOrderId", b, "mergerFlag", false));

        // 1000 less another bill's 300
        assertThat(text).contains("结算单重新开票", "JS" + b, "HT" + b + " 合同戊 1000.00 700.00 226.00", "CC" + b);
    }

    /** A refund invoice r of −113 (quality 5) on bill r+50, whose contract r+2 another bill settled 600 of. */
    private void refundInvoice(long r) {
        // Keys: the refund's bill r + 50, order r + 1 and contract r + 2.
        long b = r + 50, order = r + 1, contract = r + 2;
        // The refund is −113, with a quality amount of 5.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, fsc_order_no, supplier_name, refund_amount, quality_amt, order_flow, create_time)"
                + " VALUES (?, ?, ?, ?, '供应商乙', -113, 5, 5, NOW())", r, "TP" + r, b, "JS" + b);
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, finance_dept_name, finance_org_name, finance_user_name, business_item_name) VALUES (?, '财务部', '甲公司', '王五', '采购结算')", b);
        // One insert statement serves both relations; only the first carries the refund id.
        String relation = "INSERT INTO fsc_order_relation (id, fsc_order_id, refund_id, order_id, contract_id, contract_no, contract_name, settle_amt) VALUES (?, ?, ?, ?, ?, ?, '合同丙', ?)";
        // The refund's own relation settles 113 on contract r + 2.
        jdbc.update(relation, r + 3, b, r, order, contract, "HT" + r, 113);
        // Bill b + 1, with no refund, settles 600 on the same contract, so 1000 − 600 = 400 is
        // left.
        jdbc.update(relation, r + 4, b + 1, null, order + 10, contract, "HT" + r, 600);
        // 113 = 100 + 13, at a tax rate of 13.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, order_item_id, contract_id, amt, untax_amt, tax_amt, tax_rate, num, price, settle_item_name,"
                + " cost_center_name) VALUES (?, ?, ?, ?, ?, 113, 100, 13, 13, 1, 113, '办公用品', ?)", r + 5, b, order, r + 6, contract, "CC" + r);
        // bill_date carries a time, but only the date is expected on the print.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, contract_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, invoice_type, invoice_category,"
                + " bill_date, cancle_filter) VALUES (?, ?, ?, ?, 'C1', 113, 100, 13, '01', 1, '2026-12-01 10:00:00', 'N')", r + 7, b, contract, "N" + r);
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "childOrderList",
                List.of(Map.of("orderId", String.valueOf(order), "isPushErp", 0, "orderItemList", List.of())))));
        // The contract amount 1000 from which the other bill's 600 is taken.
        give("FscFinanceSelectContractAmountAbilityService", List.of(Map.of("contractId", contract, "contractName", "合同丙", "contractAmount", 1000)));
    }

    @Test
    void aRefundInvoicePrintShowsTheRefundWithQualityAndItsContractsInvoicesAndItems() throws IOException {
        long r = id();
        refundInvoice(r);

        // The refund is looked up by refundId, and the print is unmerged.
        String text = printed("finance.FscFinancePurSettlementRefundAbilityService/fscFinancePurSettlementRefundPrint", Map.of("refundId", r, "mergerFlag", false));

        // −113 + quality 5; contract 1000 less the other bill's 600; the bill's invoice 113
        assertThat(text).contains("采购结算红冲单", "TP" + r, "红冲金额： -113.00", "含质保金额： -108.00", "原结算单号： JS" + (r + 50),
                "HT" + r + " 合同丙 1000.00 400.00 113.00", "N" + r + " 100.00 13.00 113.00 2026-12-01", "办公用品 113.00 100.00 13.00 13.00 CC" + r);
    }

    @Test
    void aRefundInvoicePrintPushedToSharingKeepsItsFileNameUrlAndSharingFileId() throws IOException {
        long r = id();
        refundInvoice(r);
        // The push prints the refund again, so a logo is put in place first.
        logo();
        // A log row of object type 6 for the refund, not yet pushed (push_status 0), which the
        // push is asked to handle by its id.
        jdbc.update("INSERT INTO fsc_finance_print_log (log_id, obj_id, obj_type, push_status, del_flag) VALUES (?, ?, 6, 0, 0)", r + 30, r);

        post("finance.FscFinancePushBillPrintAbilityService/dealPushFinancePrint", Map.of("logId", r + 30));

        Map<String, Object> row = jdbc.queryForMap("SELECT push_status, ext1, ext2, print_url FROM fsc_finance_print_log WHERE log_id = ?", r + 30);
        // push_status 1 marks the push as done.
        assertThat(row.get("push_status")).isEqualTo(1);
        // ext1 keeps the file name: the refund number followed by a fixed suffix.
        assertThat(row.get("ext1")).isEqualTo("TP" + r + "-退票退款单");
        // ext2 keeps the file id returned by the sharing platform, so it must not be blank.
        assertThat((String) row.get("ext2")).isNotBlank();
        // print_url must name the uploaded PDF, whose first page shows the refund number and the
        // −108.00 quality amount.
        assertThat(pdfText((String) row.get("print_url"))).contains("采购结算红冲单", "TP" + r, "含质保金额： -108.00");
    }
}
