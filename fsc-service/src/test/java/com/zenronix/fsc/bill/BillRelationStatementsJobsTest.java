/*
 * Starts the whole service on a free port with its own temporary data directory, drives six jobs
 * over HTTP and checks the rows they leave in the database. Each test writes its own rows through
 * JdbcTemplate, with ids derived from System.nanoTime() so runs do not collide. It then posts one
 * request through post, which fails on any status but 200, and reads the affected columns back
 * with texts. The two workflow properties on the class are keyed by the flow keys and states of
 * the rows inserted by the reconciliation and engineering-refund tests. The engineering pay test
 * alone creates its data through the service and then edits it with a second call.
 */
package com.zenronix.fsc.bill;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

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
 * Jobs of the bill, pay and common ability services that run through bill and relation statements keyed as their callers key the rows: the
 * financial-sharing posting of invoice bills also posts their pay orders (found through the pay items of the bills'
 * should-pays), a posted claim change frees the acceptance it occupied (bill and accept order), a bill edit writes the
 * warranty it is given, a supplier confirming an unequal reconciliation rewrites the bill's items by order item, and a
 * supplier's void of an engineering refund copies the contract remarks onto the refund's relations by contract, and an
 * engineering pay bill's edit writes the payment type chosen for a stage onto its contract detail.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = {
        "osworkflow.standin.xg13_check.1015=1001", "osworkflow.standin.eng_refund_flow_key.1042.confirmFlag.1=1050"})
@DirtiesContext
class BillRelationStatementsJobsTest {

    // Chosen once when the class loads, so the port handed to the server and the one the rest
    // template calls are the same value; DEFINED_PORT makes the server listen on it.
    private static final int PORT = freePort();
    // A fresh temporary directory per run, passed to the service through the data-dir property so
    // files written for this class stay apart from other classes.
    private static final Path DATA = folder();
    // Common prefix of every service path; each call appends the service interface and method, as
    // in bill.ability.api.FscBillOrderUpdateAbilityService/dealUpdate.
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.";

    // Runs before the Spring context starts, so server.port and the data directory are set by the
    // time the embedded server binds.
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    // Wraps the checked IOException so the method can initialise a static final field.
    private static Path folder() {
        try {
            return Files.createTempDirectory("standin-data-xg13");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Binding port 0 lets the operating system pick a free port; the socket closes at the end of
    // the try, so the server can bind that port afterwards.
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

    // Fails the test on any status other than 200, showing the body as the description; otherwise
    // returns the body parsed as JSON, whose respCode the callers check.
    private JSONObject post(String path, Object body) {
        ResponseEntity<String> answer = rest.postForEntity(API + path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    // The SQL of each check concatenates its columns into one string a row, so a single
    // containsExactly compares the values and the row order at once.
    private List<String> texts(String sql, Object... args) {
        return jdbc.queryForList(sql, String.class, args);
    }

    @Test
    void postingOfInvoiceBillsAlsoPostsTheirPayOrdersOnly() {
        // Five consecutive ids from one nanoTime reading: bills x and x+1, pay orders x+2 to x+4,
        // so BETWEEN x AND x+4 later selects exactly these orders.
        long x = System.nanoTime(), billA = x, billB = x + 1, payA = x + 2, payB = x + 3, other = x + 4;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, create_time) VALUES (?, ?, 1002, 0, NOW()), (?, ?, 1002, 0, NOW()),"
                + " (?, ?, 1008, 1, NOW()), (?, ?, 1008, 1, NOW()), (?, ?, 1008, 1, NOW())", billA, "JS" + billA, billB, "JS" + billB, payA, "FK" + payA,
                payB, "FK" + payB, other, "FK" + other);
        // Every order, bill and pay order alike, gets a finance row; the last assertion shows
        // which of these rows the posting touches.
        for (long order : List.of(billA, billB, payA, payB, other)) {
            jdbc.update("INSERT INTO fsc_order_finance (fsc_order_id, payment_type) VALUES (?, 1)", order);
        }
        // bill A's two should-pays are paid by pay order A, bill B's one by pay order B; the other pay order pays another bill
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, object_id, object_type, should_pay_amount) VALUES (?, ?, 1, 100), (?, ?, 1, 200), (?, ?, 1, 50),"
                + " (?, ?, 1, 70)", x + 11, billA, x + 12, billA, x + 13, billB, x + 14, x + 99);
        // Items x+21 and x+22 tie pay order A to bill A's should-pays of 100 and 200, x+23 ties B
        // to bill B's 50, and x+24 ties the other pay order to should-pay x+14, whose object x+99
        // is not among the billIds.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 100), (?, ?, ?, 200),"
                + " (?, ?, ?, 50), (?, ?, ?, 70)", x + 21, payA, x + 11, x + 22, payA, x + 12, x + 23, payB, x + 13, x + 24, other, x + 14);

        // Only the two bill ids are sent; the pay orders have to be reached through the should-pay
        // and pay-item rows above.
        JSONObject answer = post("common.ability.api.finance.FscFinanceBillStatusUpdateService/billStatusUpdate", Map.of("billIds",
                List.of(String.valueOf(billA), String.valueOf(billB)), "billStatus", "1", "billType", 3, "operTime", "2026-12-14 10:00:00",
                "operAccount", 10086, "operName", "会计"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // The bills go from 1002 to 1003 and get no posting status; both linked pay orders keep
        // 1008 but take posting status 1 and the date part of operTime; the unrelated pay order is
        // untouched.
        assertThat(texts("SELECT CONCAT(fsc_order_id, '/', order_state, '/', IFNULL(posting_status, '-'), '/', IFNULL(DATE(posting_date), '-')) FROM fsc_order"
                + " WHERE fsc_order_id BETWEEN ? AND ? ORDER BY fsc_order_id", x, x + 4)).containsExactly(billA + "/1003/-/-", billB + "/1003/-/-",
                payA + "/1008/1/2026-12-14", payB + "/1008/1/2026-12-14", other + "/1008/-/-");
        // The finance rows of both bills and both linked pay orders carry the posting date and
        // operName as updater, while the other pay order's row stays empty.
        assertThat(texts("SELECT CONCAT(fsc_order_id, '/', IFNULL(DATE(posting_date), '-'), '/', IFNULL(update_user_name, '-')) FROM fsc_order_finance"
                + " WHERE fsc_order_id BETWEEN ? AND ? ORDER BY fsc_order_id", x, x + 4)).containsExactly(billA + "/2026-12-14/会计", billB + "/2026-12-14/会计",
                payA + "/2026-12-14/会计", payB + "/2026-12-14/会计", other + "/-/-");
    }

    @Test
    void aPostedClaimChangeFreesTheAcceptanceItOccupied() {
        long x = System.nanoTime();
        // Claim, detail, both bills and the three acceptances all hang off one nanoTime value; x
        // itself serves as the change id.
        long claim = x + 1, detail = x + 3, oldBill = x + 4, newBill = x + 6, oldAccept = x + 7, newAccept = x + 10, otherAccept = x + 11;
        jdbc.update("INSERT INTO fsc_recv_claim (claim_id, claim_no, recv_amt) VALUES (?, ?, 100)", claim, "RL" + x);
        jdbc.update("INSERT INTO fsc_claim_detail (claim_detail_id, claim_id, claim_type, sys_source, fsc_order_id, object_id, claim_amt) VALUES (?, ?, 1, 1, ?, ?, 100)",
                detail, claim, oldBill, oldAccept);
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, pay_type, order_source, create_time) VALUES (?, ?, 1, 1, NOW()), (?, ?, 1, 1, NOW())",
                oldBill, "JS" + oldBill, newBill, "JS" + newBill);
        // the change occupied the new bill's acceptance (fsc_flag 1); another acceptance of that bill is occupied by something else
        jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, operation_claim_amt, fsc_flag) VALUES (?, ?, ?, 100, NULL), (?, ?, ?, 0, '1'),"
                + " (?, ?, ?, 0, '1')", x + 8, oldBill, oldAccept, x + 9, newBill, newAccept, x + 12, newBill, otherAccept);
        jdbc.update("INSERT INTO fsc_recv_claim_change (change_id, claim_id, change_no, change_amt, confirm_status) VALUES (?, ?, ?, 30, 2)", x, claim, "BG" + x);
        jdbc.update("INSERT INTO fsc_claim_change_orginal_detail (id, change_id, claim_amt, claim_detail_id, change_amount, claim_type, claim_id) VALUES (?, ?, 100, ?, 30, 1, ?)",
                x + 2, x, detail, claim);
        // The detail change moves the claimed detail from oldBill and oldAccept to newBill and
        // newAccept; change_accept_id is what links the change to the relation row whose flag is
        // expected to be freed.
        jdbc.update("INSERT INTO fsc_claim_detail_change (change_detail_id, change_id, claim_id, claim_detail_id, change_amt, confirm_status, change_busi_type, change_source,"
                + " change_fsc_order_id, change_accept_id, change_claim_type) VALUES (?, ?, ?, ?, 30, 2, 1, 1, ?, ?, 1)", x + 5, x, claim, detail, newBill, newAccept);

        // changeIdList holds only this change, so only the acceptance it names may be freed.
        JSONObject answer = post("common.ability.api.FscClaimChangeReceiveYcStatusAbilityService/receiveYcStatus", Map.of("changeIdList", List.of(x),
                "postingDate", "2026-12-14"));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // Only the relation of the changed-to acceptance goes from '1' to '0'; the old bill's
        // relation keeps its null flag, and the second acceptance of the same bill keeps '1', so
        // the job has to match on the accept order and not on the bill alone.
        assertThat(texts("SELECT CONCAT(accept_order_id, '/', IFNULL(fsc_flag, '-')) FROM fsc_order_relation WHERE id IN (?, ?, ?) ORDER BY id", x + 8, x + 9, x + 12))
                .containsExactly(oldAccept + "/-", newAccept + "/0", otherAccept + "/1");
    }

    @Test
    void editingABillWritesTheWarrantyAndRemarkItIsGiven() {
        long bill = System.nanoTime();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_type, order_source, receive_type, make_type, pay_type,"
                + " total_charge, create_time) VALUES (?, ?, 1000, 0, 1, 1, 1, 1, 1, 300, NOW())", bill, "JS" + bill);
        // Two relations of the bill, one for each order and acceptance: acceptance bill+21 settled
        // at 100 and bill+22 at 200.
        String relation = "INSERT INTO fsc_order_relation (id, fsc_order_id, order_id, accept_order_id, settle_amt) VALUES (?, ?, ?, ?, ?)";
        jdbc.update(relation, bill + 1, bill, bill + 11, bill + 21, 100);
        jdbc.update(relation, bill + 2, bill, bill + 12, bill + 22, 200);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_id, accept_order_id, amt, num, price) VALUES (?, ?, ?, ?, 100, 1, 100), (?, ?, ?, ?, 200, 1, 200)",
                bill + 31, bill, bill + 11, bill + 21, bill + 32, bill, bill + 12, bill + 22);

        // operType 0 with an empty splitOrderList; each qualityList entry names an acceptance by
        // acceptOrderId with its own amount and date.
        JSONObject answer = post("bill.ability.api.FscBillOrderUpdateAbilityService/dealUpdate", Map.of("fscOrderId", bill, "operType", 0, "userId", 5,
                "name", "经办", "splitOrderList", List.of(), "isQuality", 1, "remark", "按合同留质保金",
                "qualityList", List.of(Map.of("acceptOrderId", bill + 21, "qualityAmt", 10, "qualityDate", "2027-06-30"),
                        Map.of("acceptOrderId", bill + 22, "qualityAmt", 20, "qualityDate", "2027-12-31"))));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // Each relation row takes the amount and date given for its own acceptance: 10 by
        // 2027-06-30 and 20 by 2027-12-31.
        assertThat(texts("SELECT CONCAT(accept_order_id, '/', CAST(quality_amt AS DECIMAL(10,2)), '/', DATE(quality_date)) FROM fsc_order_relation"
                + " WHERE fsc_order_id = ? ORDER BY id", bill)).containsExactly((bill + 21) + "/10.00/2027-06-30", (bill + 22) + "/20.00/2027-12-31");
        // The bill records the flag, the remark, and quality_amt 30, the sum of the two entries
        // (10 + 20).
        assertThat(texts("SELECT CONCAT(is_quality, '/', CAST(quality_amt AS DECIMAL(10,2)), '/', remark) FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsExactly("1/30.00/按合同留质保金");
    }

    @Test
    void confirmingAnUnequalReconciliationRewritesTheBillsItemsOfThatAcceptance() {
        // Acceptances a = bill+10 and b = bill+20; their relation ids (+1), order ids (+2) and
        // order item ids (+4) are offsets of them.
        long bill = System.nanoTime(), otherBill = bill + 50, a = bill + 10, b = bill + 20;
        // Flow key xg13_check in state 1015 matches the first workflow property on the class,
        // whose value 1001 is the state asserted at the end.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, order_flow_key, make_type, receive_type, total_charge)"
                + " VALUES (?, ?, 1015, 1, 'xg13_check', 2, 1, 500)", bill, "JS" + bill);
        for (long accept : new long[] {a, b}) {
            jdbc.update("INSERT INTO fsc_order_relation (id, fsc_order_id, accept_order_id, order_id) VALUES (?, ?, ?, ?)", accept + 1, bill, accept, accept + 2);
        }
        // acceptance a was delivered as 2 of 3 at 50 (not equal, 2); b is equal (1)
        jdbc.update("INSERT INTO fsc_check_result (accept_order_id, order_id, amount, sale_amount, status) VALUES (?, ?, 150, 150, 2), (?, ?, 200, 200, 1)",
                a, a + 2, b, b + 2);
        // The only item-level result is for acceptance a, order item a+4: price 50, 3 billed, 2 in
        // other_num.
        jdbc.update("INSERT INTO fsc_check_result_item (id, accept_order_item_id, accept_order_id, price, num, other_num) VALUES (?, ?, ?, 50, 3, 2)",
                a + 3, a + 4, a);
        // All items share price 50 and tax rate 0.13; only the id, bill, acceptance, order item,
        // num and amt vary.
        String item = "INSERT INTO fsc_order_item (id, fsc_order_id, accept_order_id, order_item_id, num, price, amt, tax_rate) VALUES (?, ?, ?, ?, ?, 50, ?, 0.13)";
        jdbc.update(item, bill + 1, bill, a, a + 4, 3, 150);
        jdbc.update(item, bill + 2, bill, b, b + 4, 7, 350);
        // the same order item on another bill stays as it is
        jdbc.update(item, otherBill + 1, otherBill, a, a + 4, 3, 150);

        // the answer carries no code (the ability returns an empty answer)
        post("bill.ability.api.FscBillSupCheckConfirmAbilityService/dealSupCheckConfirm", Map.of("orderId", bill, "result", 0, "userId", 11));

        // The item of acceptance a is rewritten from 3 × 50 = 150 to 2 × 50 = 100, and its tax and
        // untaxed parts are recomputed so they add up to the new 100.
        assertThat(texts("SELECT CONCAT(id, '/', CAST(num AS DECIMAL(10,2)), '/', CAST(amt AS DECIMAL(10,2)), '/', CAST(tax_amt + untax_amt AS DECIMAL(10,2)))"
                + " FROM fsc_order_item WHERE id = ?", bill + 1)).containsExactly((bill + 1) + "/2.00/100.00/100.00");
        // The item of b, whose result is equal, and the same order item on the other bill keep
        // 7/350 and 3/150, so the rewrite stays within this bill and within the acceptance with an
        // unequal result.
        assertThat(texts("SELECT CONCAT(CAST(num AS DECIMAL(10,2)), '/', CAST(amt AS DECIMAL(10,2))) FROM fsc_order_item WHERE id IN (?, ?) ORDER BY id",
                bill + 2, otherBill + 1)).containsExactly("7.00/350.00", "3.00/150.00");
        // The total falls by the 50 removed, 500 − 150 + 100 = 450, and the state moves from 1015
        // to 1001.
        assertThat(texts("SELECT CONCAT(order_state, '/', CAST(total_charge AS DECIMAL(10,2))) FROM fsc_order WHERE fsc_order_id = ?", bill))
                .containsExactly("1001/450.00");
    }

    @Test
    void supplierVoidOfAnEngineeringRefundCopiesTheContractRemarksToTheRefundsRelations() {
        // The refund and both contracts are offsets of the bill id; the relation and temp rows use
        // ids bill+4 to bill+8.
        long bill = System.nanoTime(), refund = bill + 1, c1 = bill + 30, c2 = bill + 31;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_state, order_flow, total_charge) VALUES (?, ?, 1002, 16, 339)", bill, "GC" + bill);
        // Status 1042 under flow key eng_refund_flow_key matches the second workflow property on
        // the class.
        jdbc.update("INSERT INTO fsc_order_refund (refund_id, refund_no, fsc_order_id, fsc_order_no, refund_status, order_flow_key, receive_type,"
                + " refund_reason_type, certification, invoice_status, create_time) VALUES (?, ?, ?, ?, 1042, 'eng_refund_flow_key', 2, 1, 0, 1, NOW())",
                refund, "TP" + bill, bill, "GC" + bill);
        // The refund's line returns 1 of the 3 units on the bill's line for the same order item
        // bill+20, that is, 113 of 339.
        jdbc.update("INSERT INTO fsc_order_item (id, refund_id, order_item_id, num, amt) VALUES (?, ?, ?, 1, 113)", bill + 3, refund, bill + 20);
        jdbc.update("INSERT INTO fsc_order_item (id, fsc_order_id, order_item_id, num, amt, already_refund_num, already_refund_amt) VALUES (?, ?, ?, 3, 339, 0, 0)",
                bill + 2, bill, bill + 20);
        // bill_date is computed at run time, one month before today, so the invoice date stays
        // relative to the day the test runs.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, amt, status, bill_date) VALUES (?, ?, '10000001', 113, 1, ?)", bill + 10, bill,
                java.time.LocalDate.now().minusMonths(1).toString());
        jdbc.update("INSERT INTO fsc_invoice_refund_relation (id, refund_id, invoice_id, refund_amt, invoice_status) VALUES (?, ?, ?, 113, 1)", bill + 11, refund, bill + 10);
        // the refund's relations on two contracts, another refund's relation on contract 1; the remarks staged for the refund
        String relation = "INSERT INTO fsc_order_relation (id, refund_id, contract_id, contract_remark) VALUES (?, ?, ?, '旧')";
        jdbc.update(relation, bill + 4, refund, c1);
        jdbc.update(relation, bill + 5, refund, c2);
        jdbc.update(relation, bill + 6, refund + 100, c1);
        // Remarks staged for the refund, one per contract; the void is expected to copy each onto
        // the refund's relation with the same contract.
        jdbc.update("INSERT INTO fsc_order_relation_temp (id, refund_id, contract_id, contract_remark) VALUES (?, ?, ?, '合同一备注'), (?, ?, ?, '合同二备注')",
                bill + 7, refund, c1, bill + 8, refund, c2);

        JSONObject answer = post("bill.ability.api.finance.FscEngineeringOrderRefundSupConfirmAbilityService/dealEngineeringOrderRefundSupConfirm",
                Map.of("refundId", refund, "confirmType", 1, "tempId", bill + 9));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // Relations bill+4 and bill+5 take the remark of their contract; bill+6 is on contract 1
        // but belongs to another refund and keeps '旧', so the copy must match on the refund as
        // well as the contract.
        assertThat(texts("SELECT CONCAT(id, '/', contract_remark) FROM fsc_order_relation WHERE id BETWEEN ? AND ? ORDER BY id", bill + 4, bill + 6))
                .containsExactly((bill + 4) + "/合同一备注", (bill + 5) + "/合同二备注", (bill + 6) + "/旧");
    }

    @Test
    void editingAnEngineeringPayBillWritesThePaymentTypeChosenForAStage() {
        // One nanoTime value serves as the user id, the contract id and the base of the stage ids
        // contract+1 and contract+2.
        long contract = System.nanoTime();
        // Fields shared by create and edit, written in the lenient form fastjson accepts, with
        // unquoted keys and single-quoted strings.
        JSONObject request = JSON.parseObject("{saveOrSubmit:'1',isprofess:'1',orgId:31,name:'fin',financeDeptId:'FD1',financeDeptName:'finance',cwOrgId:'CW1',"
                + "businessItemCode:'B1',businessItemName:'goods',exchangeRate:1,currency:'CNY',payDate:'2026-12-20',note:'pay',payeeName:'sup',"
                + "payeeAccountName:'sup',payeeBankAccount:'6222000011112222',payeeBankName:'bank',payType:0,payeeId:32}")
                .fluentPut("userId", contract).fluentPut("userName", "u" + contract).fluentPut("contractId", contract).fluentPut("contractNo", "HT" + contract)
                .fluentPut("fscOrderPayItemBOS", List.of(stage(contract + 1, 70), stage(contract + 2, 20)));
        // Creating the bill writes the contract settlement details, whose should-pay ids the edit
        // has to send back.
        JSONObject created = post("pay.ability.api.finance.FscFinanceEngineeringPayBillCreateAbilityService/dealFinanceEngineeringPayBillCreate", request);
        assertThat(created.getString("respCode")).as(created.toJSONString()).isEqualTo("0000");
        // Ordered by detail_id, so index 0 is the first stage's should-pay and index 1 the
        // second's.
        List<Long> shouldPays = jdbc.queryForList("SELECT should_pay_id FROM fsc_contract_settlement_detail WHERE contract_id = ? ORDER BY detail_id", Long.class, contract);

        // the draft edited: the first stage is now a warranty payment (ZBJ), the second keeps the default of a payment in advance
        JSONObject answer = post("pay.ability.api.finance.FscFinanceEngineeringPayBillUpdateAbilityService/dealFinanceEngineeringPayBillUpdate",
                request.fluentPut("fscOrderId", created.getLong("fscOrderId")).fluentPut("fscOrderPayItemBOS", List.of(
                        stage(contract + 1, 40).fluentPut("shouldPayId", shouldPays.get(0)).fluentPut("paymentType", "ZBJ"),
                        stage(contract + 2, 25).fluentPut("shouldPayId", shouldPays.get(1)))));

        assertThat(answer.getString("respCode")).as(answer.toJSONString()).isEqualTo("0000");
        // detail_id minus contract gives the stage offsets 1 and 2; the first carries ZBJ as sent,
        // and the second, sent without paymentType, carries YUFK.
        assertThat(texts("SELECT CONCAT(detail_id - ?, '/', payment_type) FROM fsc_contract_settlement_detail WHERE contract_id = ? ORDER BY detail_id", contract, contract))
                .containsExactly("1/ZBJ", "2/YUFK");
    }

    // One pay item per stage: objectId is the settlement detail id, the should-pay and planned
    // amounts are 100 each, and paid is the amount requested against it.
    private static JSONObject stage(long detail, int paid) {
        return new JSONObject().fluentPut("objectId", detail).fluentPut("objectNo", "JD" + detail).fluentPut("shouldPayAmount", 100)
                .fluentPut("planAmount", 100).fluentPut("payAmount", paid);
    }
}
