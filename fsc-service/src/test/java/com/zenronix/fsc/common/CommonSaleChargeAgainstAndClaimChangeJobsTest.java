/*
 * Runs the whole application on a fixed free port and checks its common-service endpoints end to
 * end, each test posting JSON to an ability method and asserting on the answer and on database
 * rows. Before posting, each test seeds rows through JdbcTemplate and, where the program reads
 * outside records, writes them as JSON files into a temporary folder whose path is handed to the
 * program as a property. One push goes over HTTP to a small in-process server that records every
 * body it receives, and the test then decodes what was sent. The static fields are built during
 * class initialization, before the Spring context asks for the port, folder and push URL in
 * settings. Rows are keyed on a number from id() plus small offsets, and the queries filter on
 * those keys, so rows left by other tests do not match.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Jobs of the common services (com.zenronix.fsc.common) from the started program on rows the test makes: a sale refund pushed to the
 * finance system (YC) as a charge-against of its bill (pushNewYcSaleSettleChargeAgainst), with the refund's handler,
 * the YC dictionaries, the invoice item links, the buyer's ERP customer (ErpCustInfo.json) and the sale order's items
 * given, read at a small HTTP endpoint the YC charge-against URL points at; and the advance (pay) tabs of a claim's
 * details and should-pay lines to change (qryClaimInfoListWithStatus, qryClaimInfoListTOChange) with choose lists.
 * Then an account's welfare bills, a claim's charges to change, a supplier's default payee, an org's accounts to change,
 * a bill type's deduction items on the financial-sharing platform, the engineering sign revokes and revoke, the sale
 * approval list from the bill index, a pay order pushed to the contract centre, a pay claim's lines and a should-refund's
 * pay relations.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@DirtiesContext
class CommonSaleChargeAgainstAndClaimChangeJobsTest {

    /**
     * Asking the OS for port 0 and closing the socket leaves that port free only at this moment;
     * Spring binds it later through server.port.
     */
    private static final int PORT = freePort();
    /**
     * Every post path is appended to this prefix as the service name, a slash and the method name.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    /**
     * Files written here by give are read by the program; the folder is created once per class and
     * is not deleted afterwards.
     */
    private static final Path DATA = folder();
    /**
     * The HTTP server adds to this list on its own handler thread while the test thread reads it,
     * so a copy-on-write list is used instead of a plain ArrayList.
     */
    private static final List<String> YC_PUSHES = new CopyOnWriteArrayList<>();
    /**
     * Started during class initialization, so its OS-chosen port already exists when settings
     * builds the push URL.
     */
    private static final HttpServer YC = ycEndpoint();

    /**
     * Runs before the context starts; each lambda is read when Spring resolves the property.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        // Must match DEFINED_PORT mode so that TestRestTemplate and the application agree on one
        // port.
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
        // Points the charge-against push at the in-process server, whose port is only known after
        // it has started.
        registry.add("push.new.yc.sale.settle.charge.against.url", () -> "http://127.0.0.1:" + YC.getAddress().getPort() + "/yc/charge");
    }

    /** The YC charge-against intake: keeps each form body it is sent and answers a started process. */
    private static HttpServer ycEndpoint() {
        try {
            // Port 0 lets the OS pick a free port, and backlog 0 means the system default queue
            // length.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/yc/charge", exchange -> {
                // The whole form body is read as UTF-8 and stored before answering; the test later
                // picks its own push out of the list by the refund number.
                YC_PUSHES.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                // Every request gets the same JSON answer with code "200", whatever its body
                // holds.
                byte[] answer = "{\"code\":\"200\",\"data\":\"INST-1\",\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                // The exact byte length is sent as the length header, so the reply is fixed-length
                // rather than chunked.
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            });
            server.start();
            return server;
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception, so the IOException is
            // rethrown unchecked and fails class loading.
            throw new UncheckedIOException(e);
        }
    }

    @AfterAll
    static void stopYc() {
        // Stops at once, without waiting for exchanges still in progress.
        YC.stop(0);
    }

    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-charge-against");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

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

    /**
     * Keeps the last twelve digits of nanoTime, so offsets up to +99 still fit a long key; for
     * example 5_123_456_789_012_345 gives 456_789_012_345.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    private JSONObject post(String path, Object body) {
        // The Map or other body is sent as JSON, and the answer is read as raw text so that it can
        // be parsed with fastjson.
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        // Uses the answer body as the failure description, so a non-200 status shows what the
        // server said.
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    private static void give(String service, Object records) {
        try {
            // Files.write with no options creates or truncates, so a later give for the same
            // service name replaces the earlier records rather than adding to them.
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<String> values(JSONArray rows, String... fields) {
        return rows.stream().map(row -> {
            JSONObject one = (JSONObject) row;
            // Each row becomes one string of the asked fields joined by "/"; BigDecimal values are
            // stripped of trailing zeros and printed plainly, so 56.50 becomes "56.5" and 300.00
            // becomes "300", and a missing field shows as "null".
            return java.util.Arrays.stream(fields).map(f -> one.get(f) instanceof java.math.BigDecimal
                    ? one.getBigDecimal(f).stripTrailingZeros().toPlainString() : one.getString(f)).collect(Collectors.joining("/"));
        }).collect(Collectors.toList());
    }

    @Test
    void aSaleRefundIsPushedToYcAsAChargeAgainstItsBillWithItsLinesAndClaimChange() {
        // r is the refund id; the bill, invoice, invoice items, order items and sale order take
        // the next offsets so that the assertions can name them.
        long r = id(), bill = r + 1, invoice = r + 2, ii1 = r + 3, ii2 = r + 4, o1 = r + 5, o2 = r + 6, order = r + 7;
        // Clears these dictionary codes first, so that each code maps to exactly one external
        // value no matter what earlier runs inserted.
        jdbc.update("DELETE FROM fsc_dic_dictionary_exernal WHERE p_code IN ('FSC_YC_REFUND_REASON_TYPE', 'FSC_INVOICE_TYPE_SALE', 'FSC_INVOICE_TYPE_SALE_REFUND',"
                + " 'FSC_ORDER_SOURCE', 'FSC_YC_CLAIM_TYPE')");
        // These mappings are what the push must send: refund reason 1 becomes R1 (RED_REASON),
        // sale-refund invoice type 00 becomes RT00 (ORIGINAL_INV_TYPE) and claim type 3 becomes
        // YC3 (CLAIM_TYPE).
        jdbc.update("INSERT INTO fsc_dic_dictionary_exernal (p_code, code, exernal_code, exernal_title, exernal_sys_code) VALUES ('FSC_YC_REFUND_REASON_TYPE', '1', 'R1',"
                + " 'reason', 'YC'), ('FSC_INVOICE_TYPE_SALE', '00', 'T00', 'special', 'YC'), ('FSC_INVOICE_TYPE_SALE_REFUND', '00', 'RT00', 'special red', 'YC'),"
                + " ('FSC_ORDER_SOURCE', '1', 'S1', 'traffic', 'YC'), ('FSC_YC_CLAIM_TYPE', '3', 'YC3', 'settle', 'YC')");
        // The bill's total of 339 is the pen's 113 plus the ink's 226 from the two sale lines
        // below; its order_no is the BALANCE_NUM expected in the head.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, order_type, order_source, receive_type, settle_type, total_charge, create_time)"
                + " VALUES (?, ?, 0, 1003, 1, 1, 1, 1, 339, NOW())", bill, "JS" + bill);
        // Sale lines: the pen at 1 x 113 (100 untaxed plus 13 tax, purchase price 90) and the ink
        // at 4 x 56.5 = 226 (200 plus 26, purchase price 40); sku_id becomes MATERIAL_CODE.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, order_id, sku_id, amt, untax_amt, tax_amt, price, purchase_price, tax_rate, num, sku_name)"
                + " VALUES (?, ?, ?, ?, 501, 113, 100, 13, 113, 90, 0.13, 1, 'pen'), (?, ?, ?, ?, 502, 226, 200, 26, 56.5, 40, 0.13, 4, 'ink')",
                r + 10, bill, o1, order, r + 11, bill, o2, order);
        // the refund takes back the pen (1 of 1) and 2 of the 4 boxes of ink, 113 each
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, refund_id, invoice_item_id, order_item_id, num, refund_amt) VALUES (?, ?, ?, ?, ?, 1, 113),"
                + " (?, ?, ?, ?, ?, 2, 113)", r + 20, r, r, ii1, o1, r + 21, r, r, ii2, o2);
        // Only the untaxed 300 of this invoice is expected as ORIGINAL_INV_AMOUNT, and its number
        // as ORIGINAL_INV_NO.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, bill_date, status)"
                + " VALUES (?, ?, ?, 'C1', 339, 300, 39, '2026-12-01 10:00:00', 1)", invoice, bill, "N" + invoice);
        // Each invoice item ties an order item to the invoice; the refund lines point at these
        // ids, and their units pc and box come back as UNIT_DIS.
        jdbc.update("INSERT INTO fsc_invoice_item (id, invoice_id, fsc_order_id, order_item_id, amt, untax_amt, tax_amt, num, tax_rate, tax_code, item_no, unit,"
                + " inv_type, not_red_invoice_status) VALUES (?, ?, ?, ?, 113, 100, 13, 1, 0.13, '109', '1', 'pc', 0, 4), (?, ?, ?, ?, 226, 200, 26, 4, 0.13, '109',"
                + " '2', 'box', 0, 4)",
                ii1, invoice, bill, o1, ii2, invoice, bill, o2);
        // This relation is how the refund reaches the invoice whose number and amount are pushed
        // in BALANCE_INVOICE.
        jdbc.update("INSERT INTO fsc_invoice_refund_relation (id, refund_id, invoice_id) VALUES (?, ?, ?)", r + 8, r, invoice);
        // The buyer name here equals the custAccountName of one ErpCustInfo record, whose
        // custAccountId "C" + r is expected as VENDOR_ID.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, tax_no, invoice_type, invoice_category, address, bank, phone, account)"
                + " VALUES (?, ?, 'T1', '00', 1, 'addr', 'bank', '123', 'acc')", bill, "buyer " + r);
        // push_status starts at 0 and is expected as 1 afterwards; yc_user_id 11 and yc_dept_id 13
        // come back as PERSON_ID and DEPT_ID in the head.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, order_flow, receive_type, refund_amount, refund_reason_type, reason, create_time, push_status,"
                + " yc_user_id, yc_person_id, yc_person_name, yc_dept_id, yc_dept_name, ext1) VALUES (?, ?, ?, 12, 1, 226, 1, 'why', NOW(), 0, 11, 12, 'person', 13, 'dept',"
                + " 'erp1')", r, "TP" + r, bill);
        // The change amount of 50 is what WRITEOFF_PREPAY must carry as CHANGE_AMOUNT.
        jdbc.update("INSERT INTO fsc_refund_change (change_id, refund_id, change_no, claim_id, claim_no, change_amt, yc_user_id, yc_user_name, yc_dept_name, yc_dept_id,"
                + " yc_org_id, yc_org_name, create_time, del_flag) VALUES (?, ?, ?, ?, 'RL1', 50, 21, 'changer', 'cdept', 23, 24, 'corg', NOW(), 0)",
                r + 30, r, "BG" + r, r + 31);
        // The new handler 51 and claim type 3 (mapped to YC3) with claim_amt 50 make the single
        // expected WRITEOFF_CLA_LINE "51/YC3/50".
        jdbc.update("INSERT INTO fsc_refund_change_item (change_item_id, refund_id, pre_claim_type, pre_fsc_order_id, pre_fsc_order_no, pre_claim_id, change_amt,"
                + " pre_claim_detail_id, pre_handle_user_id, pre_handle_user_name, pre_handle_dept_id, pre_handle_dept_name, claim_type, handle_user_name, handle_user_id,"
                + " handle_dept_id, handle_dept_name, claim_amt, del_flag) VALUES (?, ?, 3, ?, ?, ?, 50, ?, 41, 'old', 43, 'olddept', 3, 'new', 51, 53, 'newdept', 50, 0)",
                r + 32, r, bill, "JS" + bill, r + 31, r + 33);
        // The second record has another name, so only the matching one may supply the buyer's
        // account.
        give("ErpCustInfo", List.of(Map.of("custAccountName", "buyer " + r, "custAccountId", "C" + r), Map.of("custAccountName", "other", "custAccountId", "C0")));
        // One sale order whose child order lists both order items with their sku names, which come
        // back as TRADE_NAME.
        give("UocSalesSingleDetailsListQueryAbilityService", List.of(Map.of("orderId", String.valueOf(order), "orderType", "1", "childOrderList",
                List.of(Map.of("orderId", String.valueOf(order), "orderItemList", List.of(Map.of("orderItemId", String.valueOf(o1), "skuName", "pen"),
                        Map.of("orderItemId", String.valueOf(o2), "skuName", "ink")))))));

        // Only this refund's id is sent, so only its push needs to be found among the recorded
        // bodies.
        JSONObject answer = post("FscPushNewYcSaleSettleChargeAgainstAbilityService/pushNewYcSaleSettleChargeAgainst", Map.of("refundIds", List.of(r)));

        // "0000" is the success code the answer must carry before the pushed form is inspected.
        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // orElseThrow fails the test when no recorded body contains this refund's number.
        String form = YC_PUSHES.stream().filter(body -> body.contains("TP" + r)).findFirst().orElseThrow();
        // Takes the text after "cipherCode=" (11 characters) up to the next "&", URL-decodes it
        // and reads the first element of the JSON array it holds.
        JSONObject pushed = JSON.parseArray(URLDecoder.decode(form.substring(form.indexOf("cipherCode=") + 11).split("&")[0], StandardCharsets.UTF_8)).getJSONObject(0);
        // head: the refund negated (226 = 2 x 113, tax 13 a line), its cost 1 x 90 + 2 x 40, the handler and the buyer's ERP account
        assertThat(values(new JSONArray(List.of(pushed.getJSONObject("BALANCE"))), "AMOUNT", "TAX_AMOUNT", "NOTAX_AMOUNT", "COST_AMOUNT", "PERSON_ID", "DEPT_ID",
                "VENDOR_ID", "BALANCE_NUM")).containsExactly("-226/-26/-200/-170/11/13/C" + r + "/JS" + bill);
        // Each returned line is negated: the pen at -113 for -1, and 2 of the ink's boxes at -113
        // for -2 with the ink's unit price of 56.5.
        assertThat(values(pushed.getJSONArray("BALANCE_LINE"), "TRADE_NAME", "AMOUNT", "QUANTITY", "NOTAX_AMOUNT", "PRICE", "MATERIAL_CODE", "UNIT_DIS"))
                .containsExactly("pen/-113/-1/-100/113/501/pc", "ink/-113/-2/-100/56.5/502/box");
        assertThat(values(pushed.getJSONArray("BALANCE_INVOICE"), "ORIGINAL_INV_NO", "ORIGINAL_INV_AMOUNT", "ORIGINAL_INV_TYPE", "RED_REASON"))
                .containsExactly("N" + invoice + "/300/RT00/R1");
        JSONObject change = pushed.getJSONArray("CLAIM_CHG").getJSONObject(0);
        assertThat(change.getJSONObject("WRITEOFF_PREPAY").getBigDecimal("CHANGE_AMOUNT")).isEqualByComparingTo("50");
        assertThat(values(change.getJSONArray("WRITEOFF_CLA_LINE"), "PERSON_ID", "CLAIM_TYPE", "CLAIM_AMOUNT")).containsExactly("51/YC3/50");
        // rows: the refund marked pushed, one successful push log of type 19 keeping what was sent
        assertThat(jdbc.queryForObject("SELECT push_status FROM fsc_order_refund WHERE refund_id = ?", Integer.class, r)).isEqualTo(1);
        // Exactly one log row must exist for this refund, and CONCAT joins its status and type so
        // that both are checked in one string.
        assertThat(jdbc.queryForList("SELECT CONCAT(status, '/', type) FROM fsc_push_log WHERE object_id = ?", String.class, r)).containsExactly("1/19");
    }

    @Test
    void aClaimsAdvanceLinesToChangeLeaveOutThoseWhollyChosenAndMembershipFees() {
        // c is the claim id; the claim's details take c + 1 to c + 5, their bills c + 11 onwards
        // and their should-pays c + 21 onwards.
        long c = id();
        String tab = String.valueOf(c + 99);
        // A tab state row for the tab id the requests send, with status code 2 and object type 1.
        jdbc.update("INSERT INTO conf_tab_state (tab_id, status_code, obj_type) VALUES (?, '2', 1)", tab);
        // Columns given per line are claim_amt, changed_amt, no_claim_amt, should_pay_type,
        // fsc_order_id and should_pay_id.
        String line = "INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_type, order_type, status, claim_amt, changed_amt, no_claim_amt, should_pay_type,"
                + " fsc_order_id, should_pay_id) VALUES (?, ?, '2', 2, '1', ?, ?, ?, ?, ?, ?)";
        jdbc.update(line, c + 1, c, 60, 10, 40, 1, c + 11, c + 21);
        jdbc.update(line, c + 2, c, 40, 0, 30, 1, c + 12, c + 22);
        jdbc.update(line, c + 3, c, 30, 0, 25, null, null, c + 23);
        jdbc.update(line, c + 4, c, 50, 0, 50, 14, c + 14, c + 24);
        jdbc.update(line, c + 5, c, 20, 0, 20, 1, c + 15, c + 25);
        // userName "7001" is sent and comes back as personNum on each detail row.
        Map<String, Object> ask = Map.of("claimId", c, "userName", "7001", "claimType", "2", "tabId", tab, "tabIds", List.of(tab), "pageNo", 1, "pageSize", 10);

        // details: 20 of what is left of line 1 (60 - 10) and all of line 2 chosen
        JSONObject details = post("FscClaimInfoPageWithStatusAbilityService/qryClaimInfoListWithStatus", with(ask, "chooseList",
                List.of(Map.of("claimDetailId", c + 1, "chooseAmount", 20), Map.of("claimDetailId", c + 2, "chooseAmount", 40))));
        assertThat(values(details.getJSONArray("rows"), "claimDetailId", "remainingChangeAmt", "claimTypeStr", "personNum"))
                .containsExactlyInAnyOrder((c + 1) + "/30/自营收款认领/7001", (c + 3) + "/30/自营收款认领/7001", (c + 5) + "/20/自营收款认领/7001");

        // should-pay lines: 20 of line 1's bill, all of line 2's bill and all of line 3's should-pay (it has no bill) chosen
        JSONObject lines = post("FscClaimInfoListPageToChangeAbilityService/qryClaimInfoListTOChange", with(ask, "chooseList",
                List.of(Map.of("fscOrderId", c + 11, "shouldPayId", c + 21, "chooseAmount", 20), Map.of("fscOrderId", c + 12, "chooseAmount", 30),
                        Map.of("shouldPayId", c + 23, "chooseAmount", 25))));
        assertThat(values(lines.getJSONArray("rows"), "claimDetailId", "noClaimAmt")).containsExactlyInAnyOrder((c + 1) + "/20", (c + 5) + "/20");
    }

    @Test
    void anAccountsWelfareAdvanceBillsComeWithTheirBalancesRepaymentAndTotals() {
        long a = id();
        // busi_category 17 and pay_business '1' are shared by all three logs; the varying values
        // are the amount, not_back_amt, reimbursement, advance_pay_type and the balances before
        // and after.
        String log = "INSERT INTO fsc_pay_log (id, account_id, busi_order_no, busi_category, busi_amount, busi_time, not_back_amt, reimbursement_amount, advance_pay_type,"
                + " overdraft_before_amount, overdraft_after_amount, pay_business) VALUES (?, ?, ?, 17, ?, NOW(), ?, ?, ?, ?, ?, '1')";
        // Type 2 with nothing repaid: the -100 comes back as 100, with the whole 100 still not
        // back.
        jdbc.update(log, a, a, "W" + a, -100, 100, 0, 2, 500, 400);
        // Type 3 partly repaid: 50 of the 80 reimbursed leaves 30 not back, and the row gets a
        // different repayment label from the first.
        jdbc.update(log, a + 1, a, "V" + a, -80, 30, 50, 3, 400, 320);
        // Type 4 must not appear in the rows or in the totals.
        jdbc.update(log, a + 2, a, "U" + a, -60, 60, 0, 4, 320, 260);

        JSONObject answer = post("FscAccountBillListQueryAbilityService/qryAccountBillListWelfare", Map.of("accountId", a, "tagInfo", "1", "pageNo", 1, "pageSize", 10));

        // the advance bills (types 2 and 3) as magnitudes with the balances of their last welfare log; the credit one (type 4) left out
        assertThat(values(answer.getJSONArray("rows"), "busiOrderNo", "busiAmount", "notBackAmt", "isBack", "overdraftBeforeAmount", "overdraftAfterAmount"))
                .containsExactlyInAnyOrder("W" + a + "/100/100/未还款/500/400", "V" + a + "/80/30/部分还款/400/320");
        // The answer object itself is wrapped as one row so that values can read its totals: 100 +
        // 80 = 180 and 100 + 30 = 130.
        assertThat(values(new JSONArray(List.of(answer)), "totalBusiAmount", "totalNotBackAmount")).containsExactly("180/130");
    }

    @Test
    void aClaimsChargesComeByClaimDetailWithWhatIsLeftToChangeLessWhatIsChosen() {
        long c = id();
        // advance_deposit_no comes back as chargeNo and user_name as handleUserName on every
        // detail row of this charge.
        jdbc.update("INSERT INTO fsc_account_charge (charge_id, claim_no, advance_deposit_no, user_name, charge_amount, charge_status) VALUES (?, ?, ?, 'u1', 170, 2)",
                c, "RL" + c, "YC" + c);
        // Three details of one claim, all pointing at the charge through object_id, with claim
        // amounts 100, 50 and 20 and 10 already changed on the first.
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, object_id, claim_amt, changed_amt, claim_type, status) VALUES (?, ?, ?, 100, 10, '7', '1'),"
                + " (?, ?, ?, 50, 0, '7', '1'), (?, ?, ?, 20, 0, '7', '1')", c + 1, c + 9, c, c + 2, c + 9, c, c + 3, c + 9, c);

        JSONObject answer = post("FscAccountChargePageListQryAbilityService/qryClaimedChargePageList", Map.of("claimNo", "RL" + c, "pageNo", 1, "pageSize", 10,
                "chooseList", List.of(Map.of("claimDetailId", c + 1, "chooseAmount", 30), Map.of("claimDetailId", c + 2, "chooseAmount", 50))));

        // detail 2 wholly chosen drops out; detail 1 has 100 - 10 left less the 30 chosen, detail 3 all of its 20
        assertThat(values(answer.getJSONArray("rows"), "claimDetailId", "remainingChangeAmt", "chargeNo", "handleUserName"))
                .containsExactlyInAnyOrder((c + 1) + "/60/YC" + c + "/u1", (c + 3) + "/20/YC" + c + "/u1");
    }

    @Test
    void aSuppliersDefaultPayeeComesWithItsMerchantsPayType() {
        long s = id();
        // Two payees for one supplier; only the first is marked default, so its merchant s + 1
        // must be the one returned.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, supplier_id, is_default) VALUES (?, ?, ?, 1), (?, ?, ?, 0)", s, s + 1, s, s + 2, s + 3, s);
        // The non-default payee's merchant has pay type 3, so "2" in the answer shows the default
        // payee's merchant was read.
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, pay_type, del_flag) VALUES (?, '2', 0), (?, '3', 0)", s + 1, s + 3);

        JSONObject answer = post("FscMerchantPayeeListQueryAbilityService/queryDefaultPayee", Map.of("supplierId", s));

        assertThat(answer.getString("merchantId") + "/" + answer.getString("payType")).isEqualTo((s + 1) + "/2");
    }

    @Test
    void theAccountsOfAnOwnOrgAreListedForChangeWithANegativeRemainderAsZero() {
        long a = id();
        // All three accounts have own_org_id a; the third has org_id a + 9 and is absent from the
        // answer, while the first's remain_amount of -5 comes back as 0.
        jdbc.update("INSERT INTO fsc_account (id, account_name, org_id, own_org_id, remain_amount) VALUES (?, 'a1', ?, ?, -5), (?, 'a2', ?, ?, 30), (?, 'a3', ?, ?, 7)",
                a, a, a, a + 1, a, a, a + 2, a + 9, a);

        JSONObject answer = post("FscComAccountListByBuyNoAbilityService/qryAccountListToChangeCopy", Map.of("ownOrgId", a, "pageNo", 1, "pageSize", 10));

        // Both rows carry claimType 7 and the same change-source label.
        assertThat(values(answer.getJSONArray("rows"), "orgId", "remainAmount", "claimType", "changeSourceStr")).containsExactlyInAnyOrder(a + "/0/7/易购", a + "/30/7/易购");
    }

    @Test
    void aBillTypesDeductionItemsOfAnOrgAreReadFromTheFinancialSharingPlatform() {
        String type = "B" + id();
        // Two leaf items belong to org 7 and one to org 8, all under the same bill type code.
        give("FinanceShareOpenApi.getBillLeafBizType", List.of(Map.of("billTypeCode", type, "orgId", "7", "code", "L1"),
                Map.of("billTypeCode", type, "orgId", "7", "code", "L2"), Map.of("billTypeCode", type, "orgId", "8", "code", "L3")));

        JSONObject answer = post("FscFinanceGetBillLeafBizTypeAbilityService/getBillLeafBizType", Map.of("billTypeCode", type, "financeOrgId", "7"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // Only org 7's two items are returned for financeOrgId "7".
        assertThat(answer.getJSONArray("dataList")).hasSize(2);
    }

    @Test
    void engineeringBillsSignRevokedGoBackToSubmitted() {
        long b = id();
        // Two bills in state 1005 on flow 16; both must end in state 1002.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow) VALUES (?, ?, 1005, 16), (?, ?, 1005, 16)", b, "JS" + b, b + 1, "JS" + (b + 1));

        JSONObject answer = post("FscComOrderCancelEngineeringAbilityService/dealOrderSignRevoke", Map.of("orderIds", List.of(b, b + 1), "userId", 7, "name", "op"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // containsExactly with two equal values also checks that both bills were found and
        // changed.
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?)", Integer.class, b, b + 1)).containsExactly(1002, 1002);
    }

    @Test
    void engineeringRefundBillsSignRevokedGoBackToSubmitted() {
        long b = id();
        // The same setup as the sign revoke above, sent to the project method of the same service.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow) VALUES (?, ?, 1005, 16), (?, ?, 1005, 16)", b, "JS" + b, b + 1, "JS" + (b + 1));

        JSONObject answer = post("FscComOrderCancelEngineeringAbilityService/dealProjectOrderSignRevoke", Map.of("orderIds", List.of(b, b + 1), "userId", 7, "name", "op"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForList("SELECT order_state FROM fsc_order WHERE fsc_order_id IN (?, ?)", Integer.class, b, b + 1)).containsExactly(1002, 1002);
    }

    @Test
    void engineeringBillsRevokedAreCancelledByTheRevoker() {
        long b = id();
        // Two bills in state 1004 on flow 13 with order source 1 and make type 2, each with one
        // item on its own contract.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_source, make_type) VALUES (?, ?, 1004, 13, 1, 2), (?, ?, 1004, 13, 1, 2)",
                b, "JS" + b, b + 1, "JS" + (b + 1));
        // An exchange rate of 1 per bill.
        jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, exchange_rate) VALUES (?, 1), (?, 1)", b, b + 1);
        // The bills' items settled 30 and 15 against contracts b + 3 and b + 6; their order_id
        // values b + 4 and b + 7 are also the detail_id of the settlement rows below.
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, contract_id, order_id, amt) VALUES (?, ?, ?, ?, 30), (?, ?, ?, ?, 15)", b + 2, b, b + 3, b + 4,
                b + 5, b + 1, b + 6, b + 7);
        // Settled amounts of 100 and 40 before the revoke; the expected 70 and 25 are these less
        // the items' 30 and 15.
        jdbc.update("INSERT INTO fsc_contract_settlement_detail (detail_id, contract_id, settle_amt, settle_amt_local, version) VALUES (?, ?, 100, 100, 1), (?, ?, 40, 40, 1)",
                b + 4, b + 3, b + 7, b + 6);
        // Each bill has an unfinished approval record with its own process instance id.
        give("ApproveRepository", List.of(Map.of("objId", b, "centerCode", "FSC", "finishTag", 0, "procInstId", b + 8),
                Map.of("objId", b + 1, "centerCode", "FSC", "finishTag", 0, "procInstId", b + 9)));

        JSONObject answer = post("FscComOrderCancelEngineeringAbilityService/dealOrderRevoke", Map.of("orderIds", List.of(b, b + 1), "userId", 7, "name", "op"));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // Both bills must reach state 1099 with the requesting userId and name as the cancelling
        // operator.
        assertThat(jdbc.queryForList("SELECT CONCAT(order_state, '/', cancel_oper_id, '/', cancel_oper_name) FROM fsc_order WHERE fsc_order_id IN (?, ?)", String.class,
                b, b + 1)).containsExactly("1099/7/op", "1099/7/op");
        // the contracts' settled amounts give back what the bills had settled
        assertThat(jdbc.queryForList("SELECT settle_amt FROM fsc_contract_settlement_detail WHERE detail_id IN (?, ?) ORDER BY detail_id", java.math.BigDecimal.class, b + 4, b + 7))
                .extracting(java.math.BigDecimal::intValue).containsExactly(70, 25);
    }

    @Test
    void theSaleBillsAwaitingAStationsApprovalAreListedFromTheBillIndex() {
        // Three bills for one station; elsewhere is given a different task operator and must be
        // left out.
        long station = id(), first = station + 1, second = station + 2, elsewhere = station + 3;
        for (long bill : List.of(first, second, elsewhere)) {
            // Each document names its task operator in taskOperIdList, the field that ties it to a
            // station, and keeps the bill as JSON text in objJson.
            JSONObject doc = new JSONObject(Map.of("fscOrderId", bill, "orderState", 1003, "orderFlow", 0, "receiveType", 1, "sendState", 1, "orderSource", "1",
                    "taskOperIdList", List.of(String.valueOf(bill == elsewhere ? station + 50 : station)),
                    "objJson", JSON.toJSONString(Map.of("fscOrderId", bill, "orderSource", "1", "orderFlow", 0))));
            org.springframework.http.HttpHeaders headers = new org.springframework.http.HttpHeaders();
            headers.setContentType(org.springframework.http.MediaType.APPLICATION_JSON);
            // refresh=true makes the document searchable as soon as the PUT returns; the answer of
            // this request is not checked.
            rest.exchange("http://" + search + "/fsc_order_index/_doc/" + bill + "?refresh=true", org.springframework.http.HttpMethod.PUT,
                    new org.springframework.http.HttpEntity<>(doc.toJSONString(), headers), String.class);
        }

        // queryType 1 with this station alone in stationsList.
        JSONObject answer = post("FscOrderApprovalListPageAbilityService/getFscSaleOrderApprovalListPage",
                Map.of("queryType", 1, "stationsList", List.of(station), "userId", 5, "pageNo", 1, "pageSize", 10));

        // Only the two bills whose task operator is the station come back, each with orderBusiType
        // 1.
        assertThat(values(answer.getJSONArray("rows"), "fscOrderId", "orderBusiType")).containsExactlyInAnyOrder(first + "/1", second + "/1");
    }

    @org.springframework.beans.factory.annotation.Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    @Test
    void aPayOrderFromAnOutsideContractIsPushedToTheContractCentreWithItsShouldPayLines() {
        long p = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, payer_name, payee_name, create_time) VALUES (?, ?, 1, 1003, 'payer', 'payee', NOW())",
                p, "FK" + p);
        // Two should-pay lines: the first lists two order codes, "XS" + p and "XS" + (p + 9), the
        // second only "XS" + p; the program is given a contract only for "XS" + p.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, fsc_order_id, order_code_str, pay_amount, order_pay_item_id) VALUES (?, ?, ?, 60, ?), (?, ?, ?, 40, ?)",
                p + 1, p, "XS" + p + ",XS" + (p + 9), p + 3, p + 2, p, "XS" + p, p + 4);
        // The second record has another order code, so it must not supply a contract to these
        // lines.
        give("PebQryOrderIsPushHtAbilityService", List.of(Map.of("orderCode", "XS" + p, "orderId", p + 5, "isPushOutHt", 1, "contractCode", "HT" + p, "contractUuid", "U" + p),
                Map.of("orderCode", "XS0", "orderId", 1, "isPushOutHt", 1, "contractCode", "HT0", "contractUuid", "U0")));

        JSONObject answer = post("FscPushContractApproveAbilityService/dealPushContractPay", Map.of("fscOrderId", p));

        assertThat(answer.getString("respCode")).isEqualTo("0000");
        // queryForMap fails unless exactly one push log of type 51 exists for this bill.
        Map<String, Object> log = jdbc.queryForMap("SELECT status, obj_data FROM fsc_push_log WHERE object_id = ? AND type = 51", p);
        assertThat(log.get("status")).isEqualTo(1);
        // obj_data is JSON whose payload field is itself a JSON string, so it is parsed twice.
        JSONObject pushed = JSON.parseObject(JSON.parseObject((String) log.get("obj_data")).getString("payload"));
        assertThat(pushed.getString("paymentNum")).isEqualTo("FK" + p);
        // Each should-pay line becomes one pushed line, keyed by its order_pay_item_id with its
        // amount, and both carry the one contract found for "XS" + p.
        assertThat(values(pushed.getJSONArray("lineList"), "paymentLineUuid", "paymentPrice", "contractNum", "contractUuid"))
                .containsExactlyInAnyOrder((p + 3) + "/60/HT" + p + "/U" + p, (p + 4) + "/40/HT" + p + "/U" + p);
    }

    @Test
    void aPayClaimsSettleLinesComeWithWhatIsUnclaimedAndTheirBillTime() {
        long c = id();
        // Claimed amounts of 60 of 100 and 30 of 80 leave 40 and 50 unclaimed; only the first
        // bill, c + 7, has an invoice row.
        jdbc.update("INSERT INTO fsc_pay_claim_detail (claim_detail_id, claim_id, claim_type, order_source, order_type, trade_mode, amount, total_claim_amt, fsc_order_id)"
                + " VALUES (?, ?, '1', 1, 1, 1, 100, 60, ?), (?, ?, '1', 1, 1, 1, 80, 30, ?)", c + 1, c, c + 7, c + 2, c, c + 8);
        // The order items' claimed amounts 60 + 30 = 90 are the inspTotalSaleMoney expected in the
        // sum fields.
        jdbc.update("INSERT INTO fsc_order_item (id, claim_id, amt, claim_amt) VALUES (?, ?, 100, 60), (?, ?, 80, 30)", c + 5, c, c + 6, c);
        // Only this bill gets a bill_time, so exactly one row must carry billTime.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, bill_time) VALUES (?, '2026-11-30 10:00:00')", c + 7);

        // The name "ann" comes back as handleUserName on every row.
        JSONObject answer = post("FscPayClaimInfoListPageAbilityService/qryClaimInfoList", Map.of("claimId", c, "userId", 7001, "name", "ann", "pageNo", 1, "pageSize", 10));

        assertThat(values(answer.getJSONArray("rows"), "claimDetailId", "noClaimAmt", "handleUserName", "claimTypeStr"))
                .containsExactlyInAnyOrder((c + 1) + "/40/ann/自营结算单认领", (c + 2) + "/50/ann/自营结算单认领");
        assertThat(answer.getJSONArray("rows").stream().filter(r -> ((JSONObject) r).getString("billTime") != null).count()).isEqualTo(1);
        assertThat(answer.getJSONObject("sumFieldInfo").getBigDecimal("inspTotalSaleMoney")).isEqualByComparingTo("90");
    }

    @Test
    void aShouldRefundsPayRelationsComeWithWhatIsLeftToRefund() {
        long r = id();
        jdbc.update("INSERT INTO fsc_pay_should_refund (refund_should_pay_id) VALUES (?)", r);
        // Columns per relation: claim amount, refund amount, paying amount, refunded amount and
        // the amount asked to refund.
        jdbc.update("INSERT INTO fsc_order_refund_pay_relation (id, refund_should_pay_id, claim_id, claim_amt, refund_amount, paying_amount, refunded_amount, refund_amt)"
                + " VALUES (?, ?, ?, 100, 100, 20, 30, 80), (?, ?, ?, 40, 40, 0, 0, 10)", r + 1, r, r + 5, r + 2, r, r + 6);

        JSONObject answer = post("FscPayRefundClaimDetailListQryAbilityService/qryPayRefundClaimDetailList", Map.of("refundShouldPayId", r, "pageNo", 1, "pageSize", 10));

        // relation 1: 100 less 20 being and 30 already refunded leaves 50, so its 80 to refund is cut to 50; relation 2 keeps its 10 of 40
        assertThat(values(answer.getJSONArray("rows"), "payRelationId", "claimId", "notRefundAmt", "refundAmt"))
                .containsExactlyInAnyOrder((r + 1) + "/" + (r + 5) + "/50/50", (r + 2) + "/" + (r + 6) + "/40/10");
    }

    private static Map<String, Object> with(Map<String, Object> ask, String key, Object value) {
        // Copies into a HashMap because Map.of gives an immutable map, and the shared ask must
        // stay unchanged between the two calls of one test.
        Map<String, Object> all = new java.util.HashMap<>(ask);
        all.put(key, value);
        return all;
    }
}
