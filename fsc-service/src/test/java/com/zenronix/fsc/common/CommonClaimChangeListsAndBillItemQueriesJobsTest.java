/*
 * Starts the whole program on a free fixed port, seeds each case with its own rows, then posts
 * JSON requests to the common ability services and checks the JSON answers. Rows go into the
 * database through JdbcTemplate, bill item documents go into the search index over HTTP, and
 * answers of outside services are written as JSON files into a temporary folder the program reads.
 * PORT and DATA are computed once when the class loads and reach the program through settings().
 * Each case builds its keys from id() plus small offsets, so cases only see their own rows, and
 * values() flattens answer rows into slash-joined strings for comparison.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.beans.factory.annotation.Value;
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
 * Jobs of com.zenronix.fsc.common from the started program on rows the test makes: a configuration-centre
 * parameter read through the common ability (values from the setting cfc.param.&lt;code&gt;), the down-pay
 * verification lists of a bill's orders and of a contract, the efficiency index of bills (days since created and
 * updated), the export of a payer's bill items, a claim's details without the bills that have a refund, its details
 * and settle lines to change with a choose list, a supplier's settle claim lines and a claim's settle refund lines
 * with their sums, a payer's overdraft credits, and bill items from the item index.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "cfc.param.ue_claim_change={\"maxDealTime\":\"15\",\"isAllowReduce\":\"2\",\"supConfirmationTime\":\"4\"}"})
@DirtiesContext
class CommonClaimChangeListsAndBillItemQueriesJobsTest {

    // Fixed up front because DEFINED_PORT makes the server listen on server.port, and static
    // initialisers run before the context asks settings() for its values.
    private static final int PORT = freePort();
    // Every call appends "Service/method" to this prefix, e.g.
    // "FscEfficiencyIndexAbilityService/qryFscInfoByOrderId".
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    // One folder for the whole class; give() overwrites files in it, so a later write for the same
    // service replaces the earlier answer.
    private static final Path DATA = folder();

    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // The suppliers are read when the context starts, after PORT and DATA already hold their
        // values.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    private static Path folder() {
        try {
            // The string is only a prefix; the JDK adds a random part, so runs do not share a
            // folder.
            return Files.createTempDirectory("standin-data-common-claim-change-lists");
        } catch (IOException e) {
            // A static initialiser cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        // Port 0 lets the system pick a free port; try-with-resources closes the socket so the
        // server can bind that port.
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
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    private static long id() {
        // Keeps ids below 10^12, and cases derive related keys by small offsets, e.g. 123456789012
        // gives bill 123456789012 and order 123456789013.
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        // TestRestTemplate sends the Map body as JSON and returns the raw answer text.
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        // The body is the assertion description, so a failed call shows the program's own error
        // text.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private static void give(String service, Object records) {
        try {
            // Writes the records as UTF-8 JSON to "<service>.json", e.g.
            // UmcEnterpriseOrgQryDetailAbilityService.json for the organisation lookup.
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Turns each row into one string of the named fields joined by "/", so whole rows compare in
    // one assertion.
    private static List<String> values(JSONArray rows, String... fields) {
        return rows.stream().map(r -> {
            JSONObject row = (JSONObject) r;
            // Decimals are stripped of trailing zeros in plain notation, so 100.00 reads "100",
            // while any other value goes through String.valueOf, so an absent field reads "null".
            return java.util.Arrays.stream(fields).map(f -> row.get(f) instanceof java.math.BigDecimal
                    ? row.getBigDecimal(f).stripTrailingZeros().toPlainString() : String.valueOf(row.get(f))).collect(Collectors.joining("/"));
        }).collect(Collectors.toList());
    }

    @Test
    void aConfigurationCentreParameterIsAnsweredWithItsValues() {
        // The answer comes from the cfc.param.ue_claim_change setting in @SpringBootTest, whose
        // three keys appear at the top level of the answer.
        JSONObject answer = post("FscCfcUniteParamQryAbilityService/cfcUniteParamQry", Map.of("paramCode", "ue_claim_change"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(answer.getString("maxDealTime") + "/" + answer.getString("isAllowReduce") + "/" + answer.getString("supConfirmationTime"))
                .isEqualTo("15/2/4");
    }

    @Test
    void theDownPayVerificationListsAreTheBillsOfABillsOrderOrOfAContract() {
        // Offsets keep bill, order and contract keys apart while tying them to one test run.
        long bill = id(), order = bill + 1, contract = bill + 2;
        String insert = "INSERT INTO fsc_order (fsc_order_id, order_id, order_no, contract_id, pay_amount, paid_amount, should_pay_amount, create_time)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, NOW())";
        // The first two bills share the order and the contract; the third differs in both (+9), so
        // it must appear in neither list.
        jdbc.update(insert, bill, order, "DP" + bill, contract, 100, 100, 100);
        jdbc.update(insert, bill + 3, order, "DP" + (bill + 3), contract, 50, 20, 50);
        jdbc.update(insert, bill + 4, order + 9, "DP" + (bill + 4), contract + 9, 70, 70, 70);

        JSONObject byBill = post("FscDownPayVerificationAbilityService/queryDownPayVerificationPageList",
                Map.of("fscOrderId", bill, "pageNo", 1, "pageSize", 10));
        // Asking by one bill answers every bill of that bill's order: 2, not 1 and not 3.
        assertThat(byBill.getInteger("recordsTotal")).isEqualTo(2);
        // The second bill's paid amount 20 is answered as is, and its shouldPaidAmount is expected
        // as 0.
        assertThat(values(byBill.getJSONArray("rows"), "fscOrderId", "paidAmount", "shouldPaidAmount"))
                .containsExactlyInAnyOrder(bill + "/100/100", (bill + 3) + "/20/0");

        JSONObject byContract = post("FscDownPayVerificationAbilityService/queryDownPayVerificationEgPageList",
                Map.of("contractId", contract, "pageNo", 1, "pageSize", 10));
        // By contract the same two bills come back; bill + 4 belongs to contract + 9 and is left
        // out.
        assertThat(values(byContract.getJSONArray("rows"), "fscOrderId")).containsExactlyInAnyOrder(String.valueOf(bill), String.valueOf(bill + 3));
    }

    @Test
    void theEfficiencyIndexGivesEachBillItsDaysSinceCreatedAndSinceUpdated() {
        long bill = id();
        // One bill created 5 days ago and updated 2 days ago, another created and updated now,
        // giving expected differences 5/2 and 0/0.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_id, order_no, create_time, update_time) VALUES"
                + " (?, ?, ?, NOW() - INTERVAL 5 DAY, NOW() - INTERVAL 2 DAY), (?, ?, ?, NOW(), NOW())",
                bill, bill + 10, "EI" + bill, bill + 1, bill + 11, "EI" + (bill + 1));

        JSONObject answer = post("FscEfficiencyIndexAbilityService/qryFscInfoByOrderId", Map.of("orderIds", List.of(bill, bill + 1), "leftBorder", 0));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(values(answer.getJSONArray("list"), "orderNo", "orderId", "createDaysDif", "updateDaysDif"))
                .containsExactlyInAnyOrder("EI" + bill + "/" + (bill + 10) + "/5/2", "EI" + (bill + 1) + "/" + (bill + 11) + "/0/0");
    }

    @Test
    void theExportOfAPayersBillItemsHasOneRowAnItemWithItsBill() {
        long bill = id(), payer = bill + 100;
        // Two bills of different payers; only the first belongs to the payer asked for.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, payer_id, create_oper_name, supplier_name) VALUES (?, ?, ?, 'ann', 'sup A'), (?, ?, ?, 'bob', 'sup B')",
                bill, "EX" + bill, payer, bill + 1, "EX" + (bill + 1), payer + 1);
        // Items 501 and 502 sit on the first bill and 503 on the second, so the export should hold
        // two item rows.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, sku_id) VALUES (?, ?, 501), (?, ?, 502), (?, ?, 503)",
                bill + 11, bill, bill + 12, bill, bill + 13, bill + 1);

        JSONObject answer = post("FscComOrderListPageExportAbilityService/getComOrderListPageExport",
                Map.of("payerIds", List.of(payer), "pageNo", 1, "pageSize", 10));

        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        // containsExactly also fixes the order: item bill + 11 before bill + 12, each repeating
        // its bill's number, creator and supplier.
        assertThat(values(answer.getJSONArray("rows"), "fscOrderId", "orderNo", "createOperName", "supplierName", "orderItemId", "itemId"))
                .containsExactly(bill + "/EX" + bill + "/ann/sup A/" + (bill + 11) + "/501", bill + "/EX" + bill + "/ann/sup A/" + (bill + 12) + "/502");
    }

    @Test
    void aClaimsDetailsLeaveOutTheBillsThatHaveARefund() {
        long claim = id();
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no) VALUES (?, ?)", claim, "RL" + claim);
        // Two details of one claim on bills claim + 11 (60) and claim + 12 (40), both with
        // sys_source 1.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, fsc_order_id, claim_amt, claim_type, sys_source) VALUES"
                + " (?, ?, ?, 60, '1', 1), (?, ?, ?, 40, '1', 1)", claim + 1, claim, claim + 11, claim + 2, claim, claim + 12);
        // The buyer names come from each bill's invoice row.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name) VALUES (?, 'buyer A'), (?, 'buyer B')", claim + 11, claim + 12);
        // A refund on bill claim + 12 is what takes its detail out of the answer, leaving one row
        // of 60 with buyer A.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, fsc_order_id) VALUES (?, ?)", claim + 21, claim + 12);

        JSONObject answer = post("FscPayClaimInfoListPageWithStatusAbilityService/qryClaimInfoListWithStatusRenOvate",
                Map.of("claimId", claim, "pageNo", 1, "pageSize", 10));

        assertThat(answer.getInteger("recordsTotal")).isEqualTo(1);
        assertThat(values(answer.getJSONArray("rows"), "claimDetailId", "claimAmt", "buyName")).containsExactly((claim + 1) + "/60/buyer A");
    }

    @Test
    void aClaimsDetailsOfPushedSettlementsTakeTheBuyerOfTheirSettlement() {
        long claim = id();
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no) VALUES (?, ?)", claim, "RL" + claim);
        // Same amounts as the previous case but sys_source 2, and no invoice rows, so buyer names
        // can only come from the pushed rows.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, fsc_order_id, claim_amt, claim_type, sys_source) VALUES"
                + " (?, ?, ?, 60, '1', 2), (?, ?, ?, 40, '1', 2)", claim + 1, claim, claim + 11, claim + 2, claim, claim + 12);
        // pushed settlements as the push stores them (id = order id); the second was pushed without a buyer
        jdbc.update("INSERT INTO fsc_push_claim_detail (id, fsc_order_id, buy_name) VALUES (?, ?, 'buyer Y'), (?, ?, NULL)", claim + 11, claim + 11, claim + 12, claim + 12);

        JSONObject answer = post("FscPayClaimInfoListPageWithStatusAbilityService/qryClaimInfoListWithStatusRenOvate",
                Map.of("claimId", claim, "pageNo", 1, "pageSize", 10));

        // The second pushed row has no buyer, which values() renders as "null".
        assertThat(values(answer.getJSONArray("rows"), "claimAmt", "buyName")).containsExactlyInAnyOrder("60/buyer Y", "40/null");
    }

    @Test
    void aPayersOverdraftCreditsAreThoseOfItsMerchantKindSinceADateAndItsWelfareCreditTakesItsAccountsOverdrafts() {
        long payer = id();
        // Answer of the organisation lookup for this payer, marked with isProfessionalOrg "1".
        give("UmcEnterpriseOrgQryDetailAbilityService", List.of(Map.of("orgId", payer, "isProfessionalOrg", "1")));
        // The ten parameters are merchant, payer, organisation, organisation name, merchant
        // category, credit amount, used amount, exception flag, and days ago for creation and for
        // update; the break scale is always 0.5.
        String credit = "INSERT INTO fsc_account_credit (merchant_id, pay_obj_id, org_id, org_name, merchant_category, pay_busi_scene_range,"
                + " pay_credit_amount, used_amount, pay_break_scale, pay_type, exception_flag, create_time, update_time) VALUES (?, ?, ?, ?, ?, '1', ?, ?, 0.5, 3, ?,"
                + " NOW() - INTERVAL ? DAY, NOW() - INTERVAL ? DAY)";
        // Category 0, created now: expected with available 1000 - 300 = 700.
        jdbc.update(credit, payer + 1, payer, 5, "Org5", 0, 1000, 300, 0, 0, 0);
        // Differs from the first row by merchant category 2 (and amounts); it is not in the
        // expected list.
        jdbc.update(credit, payer + 2, payer, 6, "Org6", 2, 500, 0, 0, 0, 0);
        // Created 40 days ago, before the 10-day start date, so it is left out although its
        // category is 0.
        jdbc.update(credit, payer + 3, payer, 7, "Org7", 0, 800, 100, 0, 40, 40);
        // Two rows of organisation 1000000074, created a day ago, one with exception flag 1 and
        // one with 0; both are in the plain list, with 900 and 600 available.
        jdbc.update(credit, payer + 4, payer, 1000000074, "Op", 0, 900, 0, 1, 1, 1);
        jdbc.update(credit, payer + 5, payer, 1000000074, "Op", 0, 600, 0, 0, 1, 1);
        // The payer's account, whose overdraft figures the welfare list reads; the union available
        // overdraft is negative here.
        jdbc.update("INSERT INTO fsc_account (id, org_id, union_available_overdraft, company_available_overdraft, company_overdraft, union_overdraft,"
                + " employee_return_amount) VALUES (?, ?, -10, 250, 1000, 300, 12)", payer + 9, payer);
        // ISO date ten days back, e.g. 2 days after the 1st gives the form yyyy-MM-dd that the
        // request sends.
        String since = LocalDate.now().minusDays(10).toString();

        JSONObject list = post("FscAccountOverdraftInfoListQueryAbilityService/qryAccountOverdraftInfoList",
                Map.of("payObjId", payer, "beginTime", since, "pageNo", 1, "pageSize", 10));
        // The formula text carries the break scale 0.5 written as 0.50.
        assertThat(values(list.getJSONArray("rows"), "orgName", "availableAmount", "calculationFormula"))
                .containsExactlyInAnyOrder("Org5/700/验收单金额 * 0.50% * 逾期天数", "Op/900/验收单金额 * 0.50% * 逾期天数",
                        "Op/600/验收单金额 * 0.50% * 逾期天数");

        JSONObject welfare = post("FscAccountOverdraftInfoListQueryAbilityService/qryAccountOverdraftInfoListWelfare",
                Map.of("payObjId", payer, "accountId", payer + 9, "beginTime", since, "pageNo", 1, "pageSize", 10));
        // Only the 900 credit with exception flag 1 comes back, joined with account id payer + 9:
        // company overdraft 250, the union's -10 answered as 0, and return amount 12.
        assertThat(values(welfare.getJSONArray("rows"), "payCreditAmount", "exceptionFlag", "companyAvailableOverdraft", "unionAvailableOverdraft",
                "employeeReturnAmount")).containsExactly("900/1/250/0/12");
    }

    /** An item of the bill item index (fsc_order_item_index, type fsc_order_item_list), as the item sync writes it. */
    private void indexItem(long item, long bill, long payer, String skuName) {
        // The item's own fields sit in objJson as a nested JSON string, and skuName exists only
        // there.
        JSONObject doc = new JSONObject(Map.of("id", item, "fscOrderId", bill, "payerId", payer,
                "objJson", JSON.toJSONString(Map.of("id", item, "fscOrderId", bill, "skuName", skuName))));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // PUT to index/type/id with refresh=true, so the document can be searched as soon as the
        // call returns and the following query finds it.
        ResponseEntity<String> put = rest.exchange("http://" + search + "/fsc_order_item_index/fsc_order_item_list/" + item + "?refresh=true",
                HttpMethod.PUT, new HttpEntity<>(doc.toJSONString(), headers), String.class);
        // Any 2xx passes, since creating a document and overwriting one answer with different
        // codes.
        assertThat(put.getStatusCode().is2xxSuccessful()).as(put.getBody()).isTrue();
    }

    @Test
    void aPayersBillItemsArePagedFromTheItemIndex() {
        long h = id(), payer = h + 100;
        // Two items of the payer's bill, written out of id order; the third belongs to another
        // payer and bill.
        indexItem(h + 2, h, payer, "ink");
        indexItem(h + 1, h, payer, "pen");
        indexItem(h + 3, h + 50, payer + 1, "paper");

        JSONObject answer = post("FscComOrderItemListPageQueryAbilityService/getComOrderItemListPageQuery",
                Map.of("payerIds", List.of(payer), "pageNo", 1, "pageSize", 10));

        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        // skuName in each row is read back out of the stored objJson.
        assertThat(values(answer.getJSONArray("rows"), "fscOrderId", "skuName")).containsExactlyInAnyOrder(h + "/pen", h + "/ink");
    }

    @Test
    void aClaimsDetailsToChangeLeaveOutThoseWhollyChosenAndTakeTheChosenAmountsOffWhatIsLeft() {
        long claim = id();
        // The parameters set amount, total claimed, claim amount and changed amount of each
        // detail.
        String detail = "INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_type, order_source, order_type, status, amount, total_claim_amt,"
                + " claim_amt, changed_amt) VALUES (?, ?, '1', 1, 1, '1', ?, ?, ?, ?)";
        // Chosen 20 of claim 60 with 10 changed: expected unclaimed 100 - 60 = 40 and remaining 60
        // - 10 - 20 = 30.
        jdbc.update(detail, claim + 1, claim, 100, 60, 60, 10);
        // Chosen 40 equals its claim amount 40, so this detail is wholly chosen and left out,
        // leaving 2 records.
        jdbc.update(detail, claim + 2, claim, 80, 40, 40, 0);
        // Not chosen: unclaimed 50 - 30 = 20 and remaining 30 - 0 - 0 = 30; personNum echoes
        // userName 7001.
        jdbc.update(detail, claim + 3, claim, 50, 30, 30, 0);

        JSONObject answer = post("FscClaimInfoPageWithStatusAbilityService/qryClaimInfoListWithStatus", Map.of("claimId", claim, "userName", "7001",
                "pageNo", 1, "pageSize", 10, "chooseList", List.of(Map.of("claimDetailId", claim + 1, "chooseAmount", 20),
                        Map.of("claimDetailId", claim + 2, "chooseAmount", 40))));

        assertThat(answer.getInteger("recordsTotal")).isEqualTo(2);
        assertThat(values(answer.getJSONArray("rows"), "claimDetailId", "noClaimAmt", "remainingChangeAmt", "personNum"))
                .containsExactlyInAnyOrder((claim + 1) + "/40/30/7001", (claim + 3) + "/20/30/7001");
    }

    @Test
    void aClaimsSettleLinesToChangeLeaveOutThoseWhollyChosenAndTakeTheChosenAmountsOffWhatIsUnclaimed() {
        long claim = id();
        // Here choices are matched by relation_id, not by detail id.
        String detail = "INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, relation_id, claim_type, order_source, order_type, amount, total_claim_amt)"
                + " VALUES (?, ?, ?, '1', 1, 1, ?, ?)";
        // Chosen 20: unclaimed 100 - 60 - 20 = 20.
        jdbc.update(detail, claim + 1, claim, claim + 11, 100, 60);
        // 80 - 40 - 40 = 0 left, so this line is wholly chosen and left out.
        jdbc.update(detail, claim + 2, claim, claim + 12, 80, 40);
        // Not chosen: 50 - 30 = 20.
        jdbc.update(detail, claim + 3, claim, claim + 13, 50, 30);

        JSONObject answer = post("FscClaimInfoListPageToChangeAbilityService/qryClaimInfoListTOChange", Map.of("claimId", claim, "userName", "7001",
                "pageNo", 1, "pageSize", 10, "chooseList", List.of(Map.of("relationId", claim + 11, "chooseAmount", 20),
                        Map.of("relationId", claim + 12, "chooseAmount", 40))));

        assertThat(values(answer.getJSONArray("rows"), "relationId", "noClaimAmt", "personNum"))
                .containsExactlyInAnyOrder((claim + 11) + "/20/7001", (claim + 13) + "/20/7001");
    }

    @Test
    void aSuppliersSettleClaimLinesComeWithWhatIsUnclaimedAndTheirItemsUnclaimedSum() {
        long claim = id();
        // Unclaimed per line is amount less total claimed: 100 - 60 = 40 and 80 - 30 = 50.
        jdbc.update("INSERT INTO fsc_pay_claim_detail (claim_detail_id, claim_id, claim_type, order_source, order_type, trade_mode, amount, total_claim_amt)"
                + " VALUES (?, ?, '1', 1, 1, 1, 100, 60), (?, ?, '1', 1, 1, 1, 80, 30)", claim + 1, claim, claim + 2, claim);
        // The claim's items hold the same figures, whose unclaimed sum 40 + 50 = 90 is expected in
        // sumFieldInfo.
        jdbc.update("INSERT INTO fsc_order_item (id, claim_id, amt, claim_amt) VALUES (?, ?, 100, 60), (?, ?, 80, 30)", claim + 5, claim, claim + 6, claim);

        JSONObject answer = post("FscPayClaimInfoListPageWithStatusAbilityService/qryClaimInfoListWithStatus",
                Map.of("claimId", claim, "userId", 7001, "name", "ann", "pageNo", 1, "pageSize", 10));

        // handleUserName echoes the request's name "ann".
        assertThat(values(answer.getJSONArray("rows"), "claimDetailId", "noClaimAmt", "handleUserName"))
                .containsExactlyInAnyOrder((claim + 1) + "/40/ann", (claim + 2) + "/50/ann");
        assertThat(answer.getJSONObject("sumFieldInfo").getBigDecimal("inspTotalSaleMoney")).isEqualByComparingTo("90");
    }

    @Test
    void aClaimsSettleRefundLinesComeWithWhatIsLeftToRefund() {
        long claim = id();
        // Left to refund is 60 - 15 = 45 plus 40 for the line with no refund, giving the sum 85.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_type, sys_source, order_source, order_type, claim_amt, refund_amt)"
                + " VALUES (?, ?, '1', 1, 1, 1, 60, 15), (?, ?, '1', 1, 1, 1, 40, NULL)", claim + 1, claim, claim + 2, claim);

        JSONObject answer = post("FscClaimDetailRefundListQryAbilityService/qryClaimDetailRefundList",
                Map.of("claimId", claim, "tabId", "1001", "isprofess", "0", "orgName", "dept", "pageNo", 1, "pageSize", 10));

        // handleDeptName echoes the request's orgName.
        assertThat(values(answer.getJSONArray("rows"), "claimDetailId", "claimAmt", "handleDeptName"))
                .containsExactlyInAnyOrder((claim + 1) + "/60/dept", (claim + 2) + "/40/dept");
        assertThat(answer.getJSONObject("sumFieldInfo").getBigDecimal("REFUND_LEAVE_AMOUNT")).isEqualByComparingTo("85");
    }

    @Test
    void aClaimsSettleRefundLinesOfAChosenClaimTypeAreTheLinesOfTheirSum() {
        long claim = id();
        // both lines were claimed as own-mall settlements (type 1); the second one's order is matchmade
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_type, sys_source, order_source, order_type, trade_mode, claim_amt, refund_amt)"
                + " VALUES (?, ?, '1', 1, 1, 1, 1, 60, 15), (?, ?, '1', 1, 1, 1, 2, 40, NULL)", claim + 1, claim, claim + 2, claim);

        JSONObject answer = post("FscClaimDetailRefundListQryAbilityService/qryClaimDetailRefundList",
                Map.of("claimId", claim, "claimType", "1", "tabId", "1001", "isprofess", "0", "orgName", "dept", "pageNo", 1, "pageSize", 10));

        // With claimType "1" only the trade_mode 1 line is listed.
        assertThat(values(answer.getJSONArray("rows"), "claimDetailId", "claimType")).containsExactly((claim + 1) + "/1");
        // The sum covers only the listed line: 60 - 15 = 45, not 85.
        assertThat(answer.getJSONObject("sumFieldInfo").getBigDecimal("REFUND_LEAVE_AMOUNT")).isEqualByComparingTo("45");
    }
}
