package com.zenronix.fsc.platform;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;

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
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * More jobs on the data of the platform's other services, given to their stand-ins as files of a
 * folder (standin.data-dir) and as configuration-centre settings: the refund's abnormal vouchers
 * and the orders' contracts of the order centre, the pay cycles of the configuration centre, the
 * LianDong organisation, the commodity catalogue relations and the user centre's users and
 * organisations.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "cfc.param.platform_usage={\"usageCycle\":\"3\",\"usageStandard\":\"88.50\",\"reduceAllow\":\"1\",\"reduceMaxProcTime\":\"5\",\"reduceConfimTime\":\"3\"}",
        "cfc.param.transaction_service_fee_rules={\"isAllowReduce\":\"1\",\"maxDealTime\":\"5\",\"supConfirmationTime\":\"3\",\"dealFeeBusiType\":\"1,2\"}"})
@DirtiesContext
@ExtendWith(OutputCaptureExtension.class)
class PlatformStandInMoreJobsTest {

    // Every job path is appended to this prefix, so the posted path runs from the group and
    // version segments into the service's fully qualified interface name and then its method.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";

    // Read once when the class loads, before the dynamic property source runs, so the same port is
    // both the server port and the one the rest template's relative URLs resolve against under
    // DEFINED_PORT.
    private static final int PORT = freePort();

    // Shared by every test in the class: a service's file stays until another test overwrites it,
    // so each test gives the files it relies on before its call.
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // The suppliers are lambdas, so the registry reads the static values when the property is
        // resolved; both fields are already set by then because static initialisers run first.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static int freePort() {
        // Binding port 0 lets the OS pick a free port; the socket is closed by try-with-resources
        // before the number is handed to the server.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path folder() {
        try {
            // Each run gets a new, empty directory with the given prefix, so no file given by an
            // earlier run can answer this one.
            return Files.createTempDirectory("standin-data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    // awaitHandled blocks until the bus has handled the messages sent so far, which is how the
    // tests wait for syncs that run after a job has already answered.
    @Autowired
    private InProcessMessageBus bus;

    private JSONObject post(String path, Object body) {
        // The body is posted as JSON and the answer is read as a plain string, so any status can
        // be seen before it is parsed.
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        // The body is the assertion's description, so a failing status shows the job's error text;
        // only an OK answer is parsed.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** The records a user gives the stand-in of the service, as its file in the data folder. */
    private static void give(String service, Object records) {
        try {
            // Files.write with no options creates the file or truncates an existing one, so giving
            // a service again replaces its records rather than adding to them.
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    void refundAbnormalListShowsTheGivenAbnormalVouchersOfTheBillsOrders() {
        // nanoTime ids with small offsets keep each test's rows apart from other tests' rows in
        // the shared database while keeping related ids easy to derive.
        long bill = System.nanoTime();
        long a = bill + 1;
        long b = bill + 2;
        // The bill's two relations below tie sale orders a and b to it; the third voucher's order,
        // bill + 9, has no relation and so must not be listed.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, settle_type, receive_type, order_source, total_charge)"
                + " VALUES (?, ?, 1004, 0, 1, 1, 1, 100)", bill, "JS" + bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, order_id, fsc_order_id, order_no) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                bill + 5, a, bill, "XS" + a, bill + 6, b, bill, "XS" + b);
        // Voucher YC1 carries changeFeeMoney -30.00 but item fees of -200000 and -105000, which
        // makes it visible below which source the listed fee comes from.
        give("UocAbnormalSingleDetailsListQueryAbilityService", List.of(
                Map.of("abnormalVoucherId", String.valueOf(bill + 11), "abnormalVoucherNo", "YC1", "orderId", String.valueOf(a), "supNo", "77",
                        "supName", "供应商甲", "changeFeeMoney", "-30.00", "abnormalItemList", List.of(Map.of("orderItemId", a + 20, "purchaseChangeFee", -200000),
                                Map.of("orderItemId", a + 21, "purchaseChangeFee", -105000))),
                Map.of("abnormalVoucherId", String.valueOf(bill + 12), "abnormalVoucherNo", "YC2", "orderId", String.valueOf(b), "supNo", "77",
                        "supName", "供应商甲", "changeFeeMoney", "-12.00", "abnormalItemList", List.of(Map.of("orderItemId", b + 20, "purchaseChangeFee", -125000))),
                Map.of("abnormalVoucherId", String.valueOf(bill + 13), "abnormalVoucherNo", "YC3", "orderId", String.valueOf(bill + 9), "supNo", "78",
                        "changeFeeMoney", "-5.00", "abnormalItemList", List.of(Map.of("orderItemId", bill + 29, "purchaseChangeFee", -50000)))));

        JSONObject answer = post("common.ability.api.FscComRefundAbnormalOrderListQueryAbilityService/qryRefundAbnormalOrderList",
                Map.of("fscOrderId", bill, "refundReason", "1", "pageNo", 1, "pageSize", 10));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONArray rows = answer.getJSONArray("rows");
        // containsExactly also fixes the order: YC1 and YC2 belong to the bill's orders, and YC3
        // is left out.
        assertThat(rows).extracting(row -> ((JSONObject) row).getString("abnormalVoucherNo")).containsExactly("YC1", "YC2");
        // -200000 + -105000 = -305000 across YC1's items, and -30.5 is that sum over 10000; it
        // differs from the voucher's own -30.00, so the row is expected to sum its items.
        assertThat(rows.getJSONObject(0).getBigDecimal("purchaseChangeFeeMoney")).isEqualByComparingTo("-30.5");
        // The voucher gives supNo as the string "77", and the row is expected to carry it as the
        // numeric supplierId.
        assertThat(rows.getJSONObject(0).getLong("supplierId")).isEqualTo(77L);
    }

    @Test
    void payRefundPushQueryCarriesTheGivenContractOfTheOrder() {
        long bill = System.nanoTime();
        long order = bill + 1;
        long refund = bill + 2;
        // Only the bill and one relation are needed here; the order id, order + 1 = bill + 1, is
        // what the contract record below is matched on.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge) VALUES (?, ?, 1008, 2, 150)", bill, "FK" + bill);
        jdbc.update("INSERT INTO fsc_order_relation (id, order_id, fsc_order_id, order_no) VALUES (?, ?, ?, ?)", bill + 3, order, bill, "XS" + order);
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, refund_amount, supplier_id, create_user_id, create_user_name, create_time)"
                + " VALUES (?, ?, ?, 150, 77, 7, '经办人', NOW())", refund, "CX" + refund, bill);
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id, refund_id, refund_amount, paid_amount) VALUES (?, ?, 150, 150)", bill + 4, refund);
        // Two claim rows of 100 and 50 on the same refund and order become the two pay lines
        // checked at the end.
        jdbc.update("INSERT INTO fsc_pay_claim_refund (id, claim_no, refund_amt, refund_id, order_id, order_code) VALUES (?, ?, 100, ?, ?, ?), (?, ?, 50, ?, ?, ?)",
                bill + 5, "RL" + bill, refund, order, "XS" + order, bill + 6, "RM" + bill, refund, order, "XS" + order);
        // The second contract belongs to order bill + 9, which the bill does not hold, so it must
        // not reach any line.
        give("UocContractInfoQryAbilityService", List.of(
                Map.of("orderId", order, "egContractId", bill + 7, "egContractNum", "HT-" + bill, "contractName", "年度采购合同"),
                Map.of("orderId", bill + 9, "egContractId", bill + 8, "egContractNum", "HT-other", "contractName", "别的合同")));

        JSONObject answer = post("common.ability.api.FscPushNewYcPayRefundQueryAbilityService/dealPushNewYcPayRefundQuery", Map.of("refundId", refund));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        JSONArray lines = answer.getJSONArray("pay_LIST");
        // The claim amounts 100 and 50 come back negated and in claim order; stripTrailingZeros
        // makes -100.00 compare as "-100".
        assertThat(lines).extracting(line -> ((JSONObject) line).getBigDecimal("amount").stripTrailingZeros().toPlainString()).containsExactly("-100", "-50");
        // containsOnly checks that each line carries the contract of the bill's order and none
        // carries HT-other.
        assertThat(lines).extracting(line -> ((JSONObject) line).getString("contract_NUM")).containsOnly("HT-" + bill);
    }

    @Test
    void capitalPlansOfTheOrdersContractsAreFetchedAndStored() {
        long a = System.nanoTime();
        long b = a + 1;
        // Both orders get a contract number, and the plan lines below are keyed on those numbers
        // rather than on order ids.
        give("UocGetOrdContractAbilityService", List.of(Map.of("orderId", a, "contractNo", "HT-" + a), Map.of("orderId", b, "contractNo", "HT-" + b)));
        // The agent account in the request is the user name given here, which ties the call to the
        // sub-organisation 31 that the plan lines also carry.
        give("PebExtUnifySettlePersonQryAbilityService", List.of(Map.of("USER_NAME", "agent" + a, "SUB_ORG_ID", 31, "SUB_ORG_NAME", "二级公司")));
        // Three plan lines: 1000 for a's contract and 500 for b's in 2033-04, and 700 for b's in
        // 2033-05, which the asked period leaves out.
        give("EsbDataApi.1001", List.of(plan("HT-" + a, a + 10, "2033-04", 1000), plan("HT-" + b, a + 20, "2033-04", 500), plan("HT-" + b, a + 30, "2033-05", 700)));

        JSONObject answer = post("common.ability.api.FscGetContractCapitalPlanListByOrderIdsAbilityService/getContractCapitalPlanListByOrderIds",
                Map.of("orders", List.of(Map.of("orderId", a, "orderNo", "XS" + a), Map.of("orderId", b, "orderNo", "XS" + b)),
                        "agentAccount", "agent" + a, "period", "2033-04", "capitalPayType", 1));

        // Only the two lines of period 2033-04 come back.
        assertThat(answer.getJSONArray("rows")).hasSize(2);
        // Ordered by line_id (a + 10 before a + 20), the stored amounts are 1000 and 500, so the
        // 700 line of 2033-05 was not stored either.
        assertThat(jdbc.queryForList("SELECT amount FROM fsc_contract_capital_plan WHERE contract_num IN (?, ?) ORDER BY line_id", BigDecimal.class, "HT-" + a, "HT-" + b))
                .extracting(BigDecimal::intValue).containsExactly(1000, 500);
    }

    /** A capital plan line of the finance system's data API. */
    private static Map<String, Object> plan(String contract, long line, String period, int amount) {
        // Map.ofEntries is used because Map.of takes at most ten pairs; contractId and headerId
        // are derived from the line id so each line's ids stay distinct.
        return Map.ofEntries(Map.entry("contractNum", contract), Map.entry("contractId", line + 1), Map.entry("lineId", line), Map.entry("headerId", line + 2),
                Map.entry("itemId", 11), Map.entry("itemName", "物资采购款"), Map.entry("period", period), Map.entry("orgId", 31), Map.entry("orgName", "二级公司"),
                Map.entry("amount", amount), Map.entry("occAmount", 0), Map.entry("exeAmount", 0), Map.entry("tabType", "1"), Map.entry("capitalPayType", 1));
    }

    @Test
    void breakQueryStopsOrdersOfASupplierWhosePlatformFeeIsPastItsCycle() throws InterruptedException {
        long late = System.nanoTime();
        long early = late + 1;
        // The supplier id equals the bill id, so each supplier has just one bill: the late one
        // made 40 days ago and the early one 5 days ago.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, supplier_id, total_charge, create_time, receive_type, make_type)"
                + " VALUES (?, ?, 1013, 4, ?, 80, DATE_SUB(NOW(), INTERVAL 40 DAY), 3, 2), (?, ?, 1013, 4, ?, 80, DATE_SUB(NOW(), INTERVAL 5 DAY), 3, 2)",
                late, "PT" + late, late, early, "PT" + early, early);
        // The break query reads the bills from the search index, so each bill is synced there
        // first.
        post("ability.api.FscComOrderSyncAbilityService/dealComOrderSyncEs", Map.of("fscOrderId", late));
        post("ability.api.FscComOrderSyncAbilityService/dealComOrderSyncEs", Map.of("fscOrderId", early));
        // the sync writes the index after the job answers: wait for the bus, then refresh the index
        bus.awaitHandled();
        // The refresh makes the synced documents searchable at once; the address is fixed here
        // rather than read from settings.
        rest.postForEntity("http://127.0.0.1:9200/fsc_order_index/_refresh", null, String.class);
        // The configured platform_usage has usageCycle "3", and the cycle given with id 3 has 30
        // days.
        give("CfcPayCycleQryListPageAbilityService", List.of(Map.of("id", 3, "payCycleDay", 30), Map.of("id", 4, "payCycleDay", 90)));

        JSONObject stopped = post("common.ability.api.FscPayServiceBreakContractQryAbilityService/qryPayServiceBreak", Map.of("supplierId", late, "qryType", 2));
        JSONObject open = post("common.ability.api.FscPayServiceBreakContractQryAbilityService/qryPayServiceBreak", Map.of("supplierId", early, "qryType", 2));

        // 40 days is past the 30-day cycle, so the late supplier may not place orders and gets the
        // break description.
        assertThat(stopped.getInteger("placeOrderEnable")).isZero();
        assertThat(stopped.getString("breakConditionDesc")).isEqualTo("超过平台服务费计费周期");
        // 5 days is within the cycle, so the early supplier stays open.
        assertThat(open.getInteger("placeOrderEnable")).isEqualTo(1);
    }

    @Test
    void aYearlyServiceFeeBillCountsOrdersOverTheYearEndingOnItsCycleDayInTheYearItWasMade(CapturedOutput output) throws InterruptedException {
        long bill = System.nanoTime();
        // The bill is created at 2025-03-05 01:00, and the expected statistics window below ends
        // on that date and starts a year before.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_source, supplier_id, total_charge, service_fee_cycle,"
                + " create_time, receive_type, make_type) VALUES (?, ?, 1001, 3, 2, ?, 80, '3,5,3,5', '2025-03-05 01:00:00', 3, 2)", bill, "NF" + bill, bill);

        // The request sent to the order centre is read from console output, so the sync must have
        // finished before the check.
        post("ability.api.FscComOrderSyncAbilityService/dealComOrderSyncEs", Map.of("fscOrderId", bill));
        bus.awaitHandled();

        // the order centre's statistics are asked for the bill's year, 2024-03-05 to 2025-03-05
        assertThat(output.getOut()).contains("{\"createTimeEnd\":\"2025-03-05\",\"createTimeStart\":\"2024-03-05\"}");
    }

    @Test
    void receivableDateIsMovedAndPushedWithTheGivenLianDongOrganisation() {
        long receivable = System.nanoTime();
        long shouldPay = receivable + 1;
        long saleOrder = receivable + 2;
        // extends1 stores the should-pay id as a string, the key the job is given as
        // orderShouldPayId; the push state starts at 1 so its reset can be seen.
        jdbc.update("INSERT INTO fsc_receivable_info (fsc_receivable_id, fsc_receivable_no, parent_sale_order_id, receivable_money, receivable_date, pay_state,"
                + " receivable_push_state, extends1, extends3, extends4, extends5, create_time) VALUES (?, ?, ?, 320.50, '2033-04-01', 1, 1, ?, '5', '1', '30', NOW())",
                receivable, "YS" + receivable, saleOrder, String.valueOf(shouldPay));
        // The NOT EXISTS guard inserts the charge item only when none of that name exists for the
        // enterprise, so this test and the next can both run against one database without a
        // duplicate.
        jdbc.update("INSERT INTO fsc_charge_item_info (id, enterprise_id, charge_item_name, third_part_id) SELECT ?, 1106732607002918912, '一般销售收入', 'TP01'"
                + " FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM fsc_charge_item_info WHERE enterprise_id = 1106732607002918912 AND charge_item_name = '一般销售收入')", receivable);
        // A second organisation, id 5, is given so that the job must pick the record whose
        // orgIdWeb matches the enterprise.
        give("UmcQryLdOrgInfoDetailService", List.of(Map.of("orgIdWeb", 1106732607002918912L, "pbNum", "GQ01", "pbPkCorp", "PK01", "pbCorpName", "联动收款公司"),
                Map.of("orgIdWeb", 5, "pbNum", "GQ09", "pbPkCorp", "PK09", "pbCorpName", "别家公司")));

        // payOrderType 4 is a balance update that carries both a receivable time and the new
        // receivable date.
        JSONObject answer = post("bill.ability.api.FscLianDongUpdateReceivableDateAbilityService/updateReceivableDate", Map.of("orderShouldPayId", shouldPay,
                "saleOrderId", saleOrder, "payOrderType", 4, "receivableTime", "2033-04-10T10:00:00.000+00:00", "receivableDate", "2033-05-20T00:00:00.000+00:00", "userId", 7));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT DATE_FORMAT(receivable_date, '%Y-%m-%d') receivable_date, receivable_push_state, update_oper_id"
                + " FROM fsc_receivable_info WHERE fsc_receivable_id = ?", receivable);
        // The stored date moves from 2033-04-01 to the requested 2033-05-20.
        assertThat(row.get("receivable_date")).isEqualTo("2033-05-20");
        // The push state goes from 1 to 0 after the move.
        assertThat(((Number) row.get("receivable_push_state")).intValue()).isZero();
        // The update operator is the userId of the request.
        assertThat(((Number) row.get("update_oper_id")).longValue()).isEqualTo(7L);
    }

    @Test
    void aPrepaymentDateUpdateAfterABalanceDateUpdateCountsFromTheStoredReceivableTime() {
        long receivable = System.nanoTime();
        long shouldPay = receivable + 1;
        long saleOrder = receivable + 2;
        jdbc.update("INSERT INTO fsc_receivable_info (fsc_receivable_id, fsc_receivable_no, parent_sale_order_id, receivable_money, receivable_date, pay_state,"
                + " receivable_push_state, extends1, extends3, extends4, extends5, create_time) VALUES (?, ?, ?, 320.50, '2033-04-01', 1, 1, ?, '5', '1', '30', NOW())",
                receivable, "YS" + receivable, saleOrder, String.valueOf(shouldPay));
        jdbc.update("INSERT INTO fsc_charge_item_info (id, enterprise_id, charge_item_name, third_part_id) SELECT ?, 1106732607002918912, '一般销售收入', 'TP01'"
                + " FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM fsc_charge_item_info WHERE enterprise_id = 1106732607002918912 AND charge_item_name = '一般销售收入')", receivable);
        give("UmcQryLdOrgInfoDetailService", List.of(Map.of("orgIdWeb", 1106732607002918912L, "pbNum", "GQ01", "pbPkCorp", "PK01", "pbCorpName", "联动收款公司")));
        // The first call, a balance update, stores the receivable time 2033-04-10 12:00 that the
        // second call counts from.
        assertThat(post("bill.ability.api.FscLianDongUpdateReceivableDateAbilityService/updateReceivableDate", Map.of("orderShouldPayId", shouldPay,
                "saleOrderId", saleOrder, "payOrderType", 4, "receivableTime", "2033-04-10T12:00:00.000+00:00", "receivableDate", "2033-05-20T00:00:00.000+00:00",
                "userId", 7)).getString("respCode")).isEqualTo("0000");

        // the prepayment update counts its working days from the receivable time the balance update stored (the user centre's stand-in answers that day)
        JSONObject answer = post("bill.ability.api.FscLianDongUpdateReceivableDateAbilityService/updateReceivableDate", Map.of("orderShouldPayId", shouldPay,
                "saleOrderId", saleOrder, "payOrderType", 3, "userId", 7));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The prepayment update carries no dates, and the date it stores is 2033-04-10, the day of
        // the stored receivable time.
        assertThat(jdbc.queryForObject("SELECT DATE_FORMAT(receivable_date, '%Y-%m-%d') FROM fsc_receivable_info WHERE fsc_receivable_id = ?", String.class, receivable))
                .isEqualTo("2033-04-10");
    }

    @Test
    void approvedPrechargeIsPushedToNcUnderTheGivenUsersAccountAndOrganisations(CapturedOutput output) {
        long precharge = System.nanoTime();
        long user = precharge + 1;
        long company = precharge + 2;
        long dept = precharge + 3;
        long supplier = precharge + 4;
        long bearer = precharge + 5;
        long project = precharge + 6;
        // The precharge starts in state 0; project_id is stored as a string while the project
        // record below is keyed by the number.
        jdbc.update("INSERT INTO bk_fsc_precharge_info (fsc_precharge_id, del_flag, precharge_amount, fee_bear_id, create_company_id, create_org_id, supplier_id,"
                + " project_id, create_oper_id, create_oper_name, precharge_state) VALUES (?, 0, 250.75, ?, ?, ?, ?, ?, ?, '制单人', 0)",
                precharge, bearer, company, dept, supplier, String.valueOf(project), user);
        // The other user, user + 100, has no orgId, and only the creator's regAccount is expected
        // in the push.
        give("UmcQryUserInfoDetailService", List.of(Map.of("userId", user, "orgId", dept, "custInfoBo", Map.of("regAccount", "zd" + user)),
                Map.of("userId", user + 100, "custInfoBo", Map.of("regAccount", "other"))));
        // Company, department and supplier organisations each get a code prefixed C, D and S.
        give("BkUmcOrgService", List.of(Map.of("orgId", company, "orgCode", "C" + company), Map.of("orgId", dept, "orgCode", "D" + dept),
                Map.of("orgId", supplier, "orgCode", "S" + supplier)));
        // The fee bearer is found as a corporate organisation by coOrgId, and its coOrgCd is what
        // the push is expected to carry.
        give("UmcQryCorporateOrgInfoListService", List.of(Map.of("coOrgId", bearer, "pkCoOrg", "PK" + bearer, "coOrgCd", "FR" + bearer)));
        give("UmcQryProjectInfoListService", List.of(Map.of("projectId", project, "projectCode", "XM" + project)));

        // A finishing approval with result "0" is what moves the precharge on and triggers the
        // push.
        JSONObject answer = post("bill.ability.extension.api.BkFscDealPrechargeApprovalAbilityService/dealPrechargeApproval", Map.of("orderId", precharge,
                "userId", user, "userName", "审批人", "taskId", "1", "approveResult", "0", "isFinish", true));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // The state goes from 0 to 1 once the approval is finished.
        assertThat(jdbc.queryForObject("SELECT precharge_state FROM bk_fsc_precharge_info WHERE fsc_precharge_id = ?", Integer.class, precharge)).isEqualTo(1);
        // The pushed body is checked in console output: billMaker from the creator's regAccount,
        // feeBearId from the bearer's coOrgCd and projectId from the project code.
        assertThat(output.getOut()).contains("\"billMaker\":\"zd" + user + "\"", "\"feeBearId\":\"FR" + bearer + "\"", "\"projectId\":\"XM" + project + "\"");
    }
}
