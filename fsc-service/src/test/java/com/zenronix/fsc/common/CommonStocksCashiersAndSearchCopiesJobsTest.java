/*
 * Checks the stock, account, merchant, member, invoice, pay-order, cashier and search-index jobs
 * of the started program. Each test seeds rows through JdbcTemplate and writes JSON record files
 * into a temporary folder, then calls the services over HTTP by path. Several services are also
 * called in-process through their interface bean, and both answers are checked. A static block
 * picks a free port and creates the folder before the context starts, and settings hands both to
 * the program. Row keys are derived from id() by small offsets, so tests sharing one database read
 * back their own rows. The search test delivers messages straight to the consumers, then waits on
 * the bus and refreshes the search server before reading back.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.impl.InProcessMessageBus;
import com.zenronix.fsc.ability.api.FscCashierDetailQryAbilityService;
import com.zenronix.fsc.ability.api.FscCashierPageQryAbilityService;
import com.zenronix.fsc.ability.api.FscCashierQryPagePaymentInsAbilityService;
import com.zenronix.fsc.ability.api.FscCashierQryPaymentInsAbilityService;
import com.zenronix.fsc.ability.api.FscMerchantSkuCategoryListQueryAbilityService;
import com.zenronix.fsc.ability.api.FscStockItemListQryAbilityService;
import com.zenronix.fsc.ability.api.FscStockListQryAbilityService;
import com.zenronix.fsc.ability.api.FscStockListQryByItemIdAbilityService;
import com.zenronix.fsc.common.consumer.FscEsSyncServiceConsumer;
import com.zenronix.fsc.common.consumer.FscInvoiceDeleteEsSyncServiceConsumer;
import com.zenronix.fsc.common.consumer.FscInvoiceEsSyncServiceConsumer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.ApplicationContext;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Common jobs (com.zenronix.fsc.common, and their HSF copies in com.zenronix.fsc.service.ability.impl) on rows and stand-in data they make: stocks,
 * accounts, merchants, members, invoices and pay orders shown; cashiers and payment institutions of the pay centre; bills,
 * invoices and mails copied to the search server by their consumers (its indexes keep one mapping type, _doc).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT, properties = "es.fsc.type.name=_doc")
@DirtiesContext
class CommonStocksCashiersAndSearchCopiesJobsTest {

    /**
     * Path prefix for services served under 1.0.0; a test appends "ServiceName/method", so API +
     * "FscStockListQryAbilityService/qryStockList" reaches the stock list.
     */
    private static final String API = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";

    /**
     * Same prefix for services served under 2.0.0, used here for the by-item stock list, the
     * pre-deposit write-off list and the mail list.
     */
    private static final String API2 = "/FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.";

    /**
     * A free port fixed for the whole class and passed to the program as server.port; with
     * DEFINED_PORT the server binds to it, and relative paths sent through TestRestTemplate reach
     * it.
     */
    private static final int PORT;

    /**
     * Temporary folder the program is pointed at; give() puts one JSON file per service name
     * there, and a later give() for the same name replaces the earlier file for every test that
     * runs after it.
     */
    private static final Path DATA;

    static {
        // Port 0 asks the operating system for any free port; the socket is closed when the try
        // block ends, so the server can bind that port itself.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
            DATA = Files.createTempDirectory("common-stocks-data");
        } catch (IOException e) {
            // Both static finals must be set or the block must throw, so the checked exception is
            // rethrown unchecked; the class then fails to initialise and none of its tests run.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Spring calls this before it builds the context, and properties registered here take
     * precedence over the property files, so the port and folder chosen above are the ones in use.
     */
    @DynamicPropertySource
    static void settings(DynamicPropertyRegistry registry) {
        registry.add("server.port", () -> PORT);
        registry.add("standin.data-dir", DATA::toString);
    }

    /**
     * Sends relative paths to the server on PORT and uses absolute URLs, such as the search
     * server's, as given; it does not throw on error statuses, so the helpers check the status
     * themselves.
     */
    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Injected so that until can wait for the bus to finish handling its messages before the
     * search server is read.
     */
    @Autowired
    private InProcessMessageBus bus;

    /**
     * Gives call and consume their provider and consumer beans by type.
     */
    @Autowired
    private ApplicationContext context;

    /**
     * Host and port of the search server from es.cluster.address, with a local default; documents,
     * refreshes and searches are sent straight to it rather than through the program.
     */
    @Value("${es.cluster.address:127.0.0.1:9200}")
    private String search;

    /**
     * Keeps the last twelve decimal digits of the nanosecond clock, so a reading of
     * 1_234_567_890_123_456 gives 567_890_123_456; tests then take their row keys from it by small
     * offsets such as bill + 1 and bill + 11.
     */
    private static long id() {
        return System.nanoTime() % 1_000_000_000_000L;
    }

    /**
     * Serialises the records with fastjson and writes them as UTF-8 to "<service>.json" in DATA,
     * creating or overwriting the file; a write failure surfaces as UncheckedIOException, so the
     * test fails at once.
     */
    private static void give(String service, Object records) {
        try {
            Files.write(DATA.resolve(service + ".json"), JSON.toJSONString(records).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Builds a request from alternating keys and values, so req("pageNo", 1, "pageSize", 10) gives
     * {"pageNo":1,"pageSize":10}; true keeps insertion order. An odd argument count fails with
     * ArrayIndexOutOfBoundsException and a non-String key fails with ClassCastException.
     */
    private static JSONObject req(Object... pairs) {
        JSONObject request = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            request.put((String) pairs[i], pairs[i + 1]);
        }
        return request;
    }

    /**
     * Posts the request as JSON and fails unless the status is 200, with the response body as the
     * assertion's description so that a server error can be read; the body is then parsed as a
     * single JSON object.
     */
    private JSONObject post(String path, Object request) {
        ResponseEntity<String> answer = rest.postForEntity(path, request, String.class);
        assertThat(answer.getStatusCodeValue()).as(answer.getBody()).isEqualTo(200);
        return JSON.parseObject(answer.getBody());
    }

    /** Calls an HSF provider (the copies in com.zenronix.fsc.service.ability.impl) as the bean of its interface. */
    private JSONObject call(Class<?> type, String method, Object request) throws Exception {
        // Takes the first public method of the interface with the given name, so overloads are not
        // told apart, and the request is bound to that method's first parameter.
        for (Method m : type.getMethods()) {
            if (m.getName().equals(method)) {
                // Round-tripping through JSON turns the request object into the method's own
                // parameter type; for example, stockItemId, pageNo and pageSize fill the fields of
                // the same names.
                Object req = JSON.parseObject(JSON.toJSONString(request), m.getParameterTypes()[0]);
                // getBean by interface type needs exactly one matching bean. The answer is turned
                // back into a JSONObject so that tests read it with the same getters as HTTP
                // answers, and an exception from the method arrives wrapped in
                // InvocationTargetException.
                return (JSONObject) JSON.toJSON(m.invoke(context.getBean(type), req));
            }
        }
        // Reached only when no public method has that name; the message names the method that was
        // asked for.
        throw new IllegalArgumentException(method);
    }

    private void consume(Class<?> type, Object content) {
        // The consumer bean is used both as DefaultProxyMessageConfig, for its subject, and as
        // ProxyMessageConsumer, to receive the message directly; the tag is "*" and the content is
        // the request's JSON text, such as {"fscOrderId":...}.
        DefaultProxyMessageConfig consumer = (DefaultProxyMessageConfig) context.getBean(type);
        ((ProxyMessageConsumer) consumer).onMessage(new ProxyMessage(consumer.getSubject(), "*", JSON.toJSONString(content)));
    }

    /** The value once the bus has handled the messages sent so far and the index is refreshed (the caller asserts {@code done}). */
    private <T> T until(Supplier<T> value, Predicate<T> done) throws InterruptedException {
        // Blocks until the in-process bus has handled its messages, so work those messages start
        // is finished before anything is read.
        bus.awaitHandled();
        // The refresh makes the documents indexed so far visible to searches such as hits(); the
        // refresh's own answer is not checked.
        rest.postForEntity("http://" + search + "/_refresh", null, String.class);
        // The value is read once, after the wait and the refresh.
        return value.get();
    }

    /**
     * Applies value to each row in row order and turns the result into a string; String.valueOf
     * turns a missing field into "null", which is why an unmailed invoice reads "NO2/null".
     */
    private static List<String> col(JSONArray rows, Function<JSONObject, Object> value) {
        return rows.stream().map(r -> String.valueOf(value.apply((JSONObject) r))).collect(Collectors.toList());
    }

    private int hits(String index, String query) {
        // The query goes in the q parameter as a Lucene query string; for example,
        // "fscOrderId:123" counts the documents whose fscOrderId is 123.
        ResponseEntity<String> answer = rest.getForEntity("http://" + search + "/" + index + "/_search?q=" + query, String.class);
        // Reads hits.total.value from the search answer; any non-2xx answer, such as a search on
        // an index that does not exist yet, gives -1 rather than an exception.
        return answer.getStatusCode().is2xxSuccessful() ? JSON.parseObject(answer.getBody()).getJSONObject("hits").getJSONObject("total").getIntValue("value") : -1;
    }

    // ---- stocks (and their HSF copies)

    /** A bill with two stocks: the first holds items 113/13 and 226/26, the second the first item again. */
    private long stocks() {
        // Every key in the scenario is an offset from this one value: stocks bill+1 and bill+2,
        // items bill+11 and bill+12, and relations bill+21 to bill+23.
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_source) VALUES (?, ?, 2)", bill, "JS" + bill);
        // The first stock's 339 is its two items' 113 + 226, and the second stock's 113 is the
        // shared item alone; both stocks belong to bill "JS" + bill.
        jdbc.update("INSERT INTO fsc_stock (id, fsc_order_id, order_no, stock_no, stock_flag, total_amt) VALUES (?, ?, ?, ?, 1, 339), (?, ?, ?, ?, 2, 113)",
                bill + 1, bill, "JS" + bill, "RK1-" + bill, bill + 2, bill, "JS" + bill, "RK2-" + bill);
        // Item amounts include tax at a rate of 13, so 113 − 13 = 100 and 226 − 26 = 200 are the
        // untaxed amounts the item list is expected to report.
        jdbc.update("INSERT INTO fsc_stock_item (id, sku_no, amt, tax_amt, tax_rate, in_num, out_num) VALUES (?, 'SKU-A', 113, 13, 13, 5, 0),"
                + " (?, 'SKU-B', 226, 26, 13, 3, 1)", bill + 11, bill + 12);
        // Stocks and items are linked only through these relation rows: stock bill+1 to items
        // bill+11 and bill+12, and stock bill+2 to item bill+11 again.
        jdbc.update("INSERT INTO fsc_stock_relation (id, stock_id, stock_item_id) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                bill + 21, bill + 1, bill + 11, bill + 22, bill + 1, bill + 12, bill + 23, bill + 2, bill + 11);
        return bill;
    }

    @Test
    void aStockItemListsTheStocksHoldingIt() throws Exception {
        long bill = stocks();
        JSONObject request = req("stockItemId", bill + 11, "pageNo", 1, "pageSize", 10);

        // The same request goes over HTTP and then in-process through call, and both answers are
        // checked.
        JSONObject stocks = post(API2 + "FscStockListQryByItemIdAbilityService/qryStockListByItemId", request);
        JSONObject older = call(FscStockListQryByItemIdAbilityService.class, "qryStockListByItemId", request);

        // Item bill+11 sits in both stocks, so each stock is expected once with its flag, for
        // example "RK2-<bill>/2".
        assertThat(col(stocks.getJSONArray("rows"), s -> s.getString("stockNo") + "/" + s.getInteger("stockFlag")))
                .containsExactlyInAnyOrder("RK1-" + bill + "/1", "RK2-" + bill + "/2");
        assertThat(older.getIntValue("recordsTotal")).isEqualTo(2);
    }

    @Test
    void aStocksItemsAreListedWithTheirUntaxedAmountsAndTheirBillsSource() throws Exception {
        long bill = stocks();
        JSONObject request = req("stockId", bill + 1, "pageNo", 1, "pageSize", 10);

        JSONObject items = post(API + "FscStockItemListQryAbilityService/qryStockItemList", request);
        JSONObject older = call(FscStockItemListQryAbilityService.class, "qryStockItemList", request);

        // Each item is expected with its untaxed amount and the bill's order_source 2, which comes
        // from the fsc_order row rather than from the item, giving "100/2" and "200/2".
        assertThat(col(items.getJSONArray("rows"), i -> i.getBigDecimal("unTaxAmt").intValue() + "/" + i.getInteger("orderSource")))
                .containsExactlyInAnyOrder("100/2", "200/2");
        // The in-process answer is expected to carry the bill's source on both of the stock's
        // items.
        assertThat(col(older.getJSONArray("rows"), i -> i.getInteger("orderSource"))).containsExactly("2", "2");
    }

    @Test
    void aBillsStocksAreListedUnderItsNumber() throws Exception {
        long bill = stocks();
        JSONObject request = req("fscOrderNo", "JS" + bill, "pageNo", 1, "pageSize", 10);

        JSONObject stocks = post(API + "FscStockListQryAbilityService/qryStockList", request);
        JSONObject older = call(FscStockListQryAbilityService.class, "qryStockList", request);

        // Both stocks of the bill are expected under the bill's number, each with its own total of
        // 339 or 113.
        assertThat(col(stocks.getJSONArray("rows"), s -> s.getString("fscOrderNo") + "/" + s.getBigDecimal("totalAmt").intValue()))
                .containsExactlyInAnyOrder("JS" + bill + "/339", "JS" + bill + "/113");
        assertThat(older.getIntValue("recordsTotal")).isEqualTo(2);
    }

    @Test
    void stockPagesCountTheirPagesAndAnEmptyPageIsASuccess() throws Exception {
        long bill = stocks();

        JSONObject stocks = post(API2 + "FscStockListQryByItemIdAbilityService/qryStockListByItemId", req("stockItemId", bill + 11, "pageNo", 1, "pageSize", 10));
        JSONObject older = call(FscStockListQryByItemIdAbilityService.class, "qryStockListByItemId", req("stockItemId", bill + 11, "pageNo", 1, "pageSize", 10));
        JSONObject items = post(API + "FscStockItemListQryAbilityService/qryStockItemList", req("stockId", bill + 1, "pageNo", 1, "pageSize", 10));
        // Appending "-none" gives a bill number that no stock carries.
        JSONObject none = post(API + "FscStockListQryAbilityService/qryStockList", req("fscOrderNo", "JS" + bill + "-none", "pageNo", 1, "pageSize", 10));

        // two rows on one page of ten: total is the page count, recordsTotal the row count
        assertThat(List.of(stocks, older, items)).allSatisfy(page -> assertThat(page.getIntValue("total") + "/" + page.getIntValue("recordsTotal")).isEqualTo("1/2"));
        // An empty result is expected to answer with the success code "0000" and a row count of
        // zero, not with an error.
        assertThat(none.getString("respCode") + "/" + none.getIntValue("recordsTotal")).isEqualTo("0000/0");
    }

    // ---- accounts, merchants, pay units

    @Test
    void anAccountIsShownByItsId() {
        long account = id();
        // The org id is account + 1, so an answer that mixed up the account id and the org id
        // would fail the orgId check.
        jdbc.update("INSERT INTO fsc_account (id, account_no, account_category, org_id, status, create_method, advance_amount) VALUES (?, ?, 1, ?, 1, 2, 500)",
                account, "AC" + account, account + 1);

        JSONObject detail = post(API + "FscAccountDetailQueryAbilityService/queryAccountDetail", req("id", account));

        assertThat(detail.getString("accountNo")).isEqualTo("AC" + account);
        // isEqualByComparingTo ignores scale, so 500 from a decimal column matches even when it
        // comes back as 500.00.
        assertThat(detail.getBigDecimal("advanceAmount")).isEqualByComparingTo("500");
        assertThat(detail.getLong("orgId")).isEqualTo(account + 1);
    }

    @Test
    void aPurchasersPayingUnitsAndWhetherItHasABankCard() {
        long org = id();
        // Only org has an account row; org + 1 has none.
        jdbc.update("INSERT INTO fsc_account (id, org_id, status, account_category) VALUES (?, ?, 1, 1)", org, org);
        // Three paying units: two for org and one for org + 1; only org's two are expected back,
        // in the order written.
        give("CrcQryPaymentBehalfAbilityService", List.of(req("corporationId", org, "paymentId", 1, "paymentName", "Unit A"),
                req("corporationId", org, "paymentId", 2, "paymentName", "Unit B"), req("corporationId", org + 1, "paymentId", 3, "paymentName", "Other")));

        JSONObject bound = post(API + "FscQueryPaymentUnitAbilityService/queryPaymentUnit", req("purchaserId", org));
        JSONObject unbound = post(API + "FscQueryPaymentUnitAbilityService/queryPaymentUnit", req("purchaserId", org + 1));

        assertThat(bound.getBoolean("bindBankCard")).isTrue();
        assertThat(bound.getJSONArray("paymentName").toJavaList(String.class)).containsExactly("Unit A", "Unit B");
        // org + 1 has a paying unit but no account row, and is expected to answer bindBankCard
        // false.
        assertThat(unbound.getBoolean("bindBankCard")).isFalse();
    }

    @Test
    void aMerchantIsShownWithItsPayeeAndItsChannelsNamed() {
        long merchant = id();
        // The channel row names institution merchant + 9 by id, and these two files give the names
        // of that institution and of its methods 1 and 2.
        give("PaymentInsAtomService", List.of(req("paymentInsId", merchant + 9, "paymentInsName", "Bank " + merchant)));
        give("PayMethodAtomService", List.of(req("paymentInsId", merchant + 9, "payMethod", 1, "payMethodName", "Card"),
                req("paymentInsId", merchant + 9, "payMethod", 2, "payMethodName", "Transfer")));
        jdbc.update("INSERT INTO fsc_merchant (merchant_id, merchant_no, org_id, status, pay_type, del_flag, exception_flag) VALUES (?, ?, ?, 1, 1, 0, 0)",
                merchant, "M" + merchant, merchant + 1);
        // Two payees of the merchant, of types '2' and '5'; only 'Payee A' of type '2' is expected
        // as payeeInfo.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, merchant_id, payee_account_name, account_no_type) VALUES (?, ?, 'Payee A', '2'), (?, ?, 'Payee X', '5')",
                merchant + 2, merchant, merchant + 3, merchant);
        // pay_method holds a comma list of method codes, '1,2', which is expected back as the
        // names "Card,Transfer".
        jdbc.update("INSERT INTO fsc_merchant_payee_channel (id, merchant_id, pay_channel, pay_method) VALUES (?, ?, ?, '1,2')", merchant + 4, merchant,
                String.valueOf(merchant + 9));

        // The merchant is looked up by its org id, merchant + 1, not by merchant_id.
        JSONObject detail = post(API + "FscMerchantDetailQryAbilityService/qryMerchantDetail", req("merchantOrgId", merchant + 1));

        assertThat(detail.getString("merchantNo")).isEqualTo("M" + merchant);
        assertThat(detail.getJSONObject("payeeInfo").getString("payeeAccountName")).isEqualTo("Payee A");
        assertThat(col(detail.getJSONArray("mainChannels"), c -> c.getString("payChannelStr") + "/" + c.getString("payMethodStr")))
                .containsExactly("Bank " + merchant + "/Card,Transfer");
    }

    @Test
    void theCommodityCataloguesAreListedAsATreeWithTheMerchantsChoice() throws Exception {
        long merchant = id();
        // The catalogue tree: node 1 with children 11 and 12, and node 2 with none.
        give("UccCategoryatthefrontdeskQryAbilityService", List.of(req("guideCatalogId", 1, "childs", List.of(req("guideCatalogId", 11), req("guideCatalogId", 12))),
                req("guideCatalogId", 2)));
        // The merchant's choice is stored as the path '1,11' and is expected back unchanged in
        // selectedBottommostId.
        jdbc.update("INSERT INTO fsc_sku_category (merchant_id, category_tree_path) VALUES (?, '1,11')", merchant);

        JSONObject tree = post(API + "FscMerchantSkuCategoryListQueryAbilityService/querySkuCategory", req("merchantId", merchant));
        JSONObject older = call(FscMerchantSkuCategoryListQueryAbilityService.class, "querySkuCategory", req("merchantId", merchant));

        // Children are collected into a TreeSet so that their order does not matter; col reads
        // childs of every node, so the expected "2[]" needs node 2 to come back with an empty
        // childs array.
        assertThat(col(tree.getJSONArray("allSkuCategory"), c -> c.getLong("guideCatalogId") + new TreeSet<>(col(c.getJSONArray("childs"), k -> k.getLong("guideCatalogId"))).toString()))
                .containsExactlyInAnyOrder("1[11, 12]", "2[]");
        assertThat(tree.getJSONArray("selectedBottommostId").toJavaList(String.class)).containsExactly("1,11");
        assertThat(older.getJSONArray("allSkuCategory")).hasSize(2);
    }

    @Test
    void membersAreListedWithTheirBalanceAccountsAndFoundByTheirPhone() {
        long org = id();
        // Member A's org has an account row with a phone; Member B's org + 1 has none.
        give("CrcQryAccountInfoPageListAbilityService", List.of(req("corporationId", org, "accountName", "Member A", "bankCardNum", 1001),
                req("corporationId", org + 1, "accountName", "Member B", "bankCardNum", 1002)));
        jdbc.update("INSERT INTO fsc_account (id, org_id, status, transactor_phone) VALUES (?, ?, 1, ?)", org, org, "138" + org);
        String list = API + "FscQueryMemberInfoListAbilityService/queryMemberInfoList";

        JSONObject all = post(list, req("pageNo", 1, "pageSize", 10));
        JSONObject byPhone = post(list, req("bindPhone", "138" + org, "pageNo", 1, "pageSize", 10));

        // Member A is expected with balanceAccount 1 and the account's phone, and Member B with 0
        // and an empty phone; rows from other tests' accounts may also be listed, so contains
        // checks just these two.
        assertThat(col(all.getJSONArray("rows"), m -> m.getString("memberName") + "/" + m.getInteger("balanceAccount") + "/" + m.getString("bindPhone")))
                .contains("Member A/1/138" + org, "Member B/0/");
        // Filtering by phone is expected to leave only Member A, identified by its account id.
        assertThat(col(byPhone.getJSONArray("rows"), m -> m.getLong("accountId"))).containsExactly(String.valueOf(org));
    }

    @Test
    void anOrgsPayeeIsItsBankAccountOfTheKindsInUse() {
        long org = id();
        // Two payees of the same org, of types '1' and '2'; the payee of type '2' is the one
        // expected.
        jdbc.update("INSERT INTO fsc_merchant_payee (id, org_id, payee_account_name, payee_bank_account, payee_bank_name, account_no_type) VALUES"
                + " (?, ?, 'Old Payee', '1111', 'Bank 1', '1'), (?, ?, 'Payee Two', '2222', 'Bank 2', '2')", org, org, org + 1, org);

        JSONObject payee = post(API + "FscMerchantPayeeOrgQueryAbilityService/query", req("orgId", org));

        assertThat(payee.getString("payeeAccountName") + "/" + payee.getString("payeeBankAccount") + "/" + payee.getString("payeeBankName"))
                .isEqualTo("Payee Two/2222/Bank 2");
    }

    @Test
    void preDepositWriteOffsAreListedByTheirUnitOrTheirPurchaser() {
        // A unit code unique to this run, so rows written by other tests do not match orgCodeIn.
        String unit = "AU" + id();
        // Two records name the unit as agreement unit, with purchasers P1 and P2; a third names it
        // as purchaser, under unit 'X'.
        jdbc.update("INSERT INTO fsc_pre_deposit_verification_record (agreement_manage_unit_code, purchase_org_code) VALUES (?, 'P1'), (?, 'P2'), ('X', ?)",
                unit, unit, unit);
        String list = API2 + "FscQryPreDepositVerificationRecordListAbilityService/qryPreDepositVerificationRecordList";

        // With "0", orgCodeIn is expected to match agreement unit codes; with "1", purchaser
        // codes, as the two checks below show.
        JSONObject byUnit = post(list, req("isProfessionalOrgExt", "0", "orgCodeIn", unit, "pageNo", 1, "pageSize", 10));
        JSONObject byPurchaser = post(list, req("isProfessionalOrgExt", "1", "orgCodeIn", unit, "pageNo", 1, "pageSize", 10));

        assertThat(col(byUnit.getJSONArray("rows"), r -> r.getString("purchaseOrgCode"))).containsExactlyInAnyOrder("P1", "P2");
        assertThat(col(byPurchaser.getJSONArray("rows"), r -> r.getString("agreementManageUnitCode"))).containsExactly("X");
    }

    // ---- bills, invoices, pay orders

    @Test
    void aBillsInvoicesAreShownWithItsInvoiceTitleAndTheirMails() {
        long bill = id();
        // One invoice-title row per bill, holding the buyer and signer; every invoice of the bill
        // is expected to show that buyer.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, province, city, sign_oper_name) VALUES (?, ?, 'P', 'C', 'Signer')", bill, "Buyer " + bill);
        // Each invoice points at its post row through mail_id: NO1 to bill + 5 and NO2 to bill +
        // 6.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, mail_id, bill_date) VALUES (?, ?, 'NO1', ?, '2026-12-01'),"
                + " (?, ?, 'NO2', ?, '2026-12-02')", bill + 1, bill, bill + 5, bill + 2, bill, bill + 6);
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_company, send_order) VALUES (?, 'SF', 'M1'), (?, 'ZTO', 'M2')", bill + 5, bill + 6);

        // The bill is looked up by orderId, the fsc_order_id shared by the title row and the
        // invoices.
        JSONObject detail = post(API + "FscComOrderInvoiceDetailQueryAbilityService/qryOrderInvoiceDetail", req("orderId", bill));

        assertThat(col(detail.getJSONArray("orderInvoiceInfo"), i -> i.getString("invoiceNo") + "/" + i.getString("buyName")))
                .containsExactlyInAnyOrder("NO1/Buyer " + bill, "NO2/Buyer " + bill);
        assertThat(col(detail.getJSONArray("invoicePostList"), p -> p.getString("sendCompany") + "/" + p.getString("sendOrder")))
                .containsExactlyInAnyOrder("SF/M1", "ZTO/M2");
        assertThat(detail.getString("signOperName")).isEqualTo("Signer");
    }

    @Test
    void aBillsMailedAndUnmailedInvoicesArePagedTogether() {
        long bill = id();
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, create_time) VALUES (?, ?, 0, 1003, NOW())", bill, "J" + bill);
        // NO1 is mailed through post row bill + 5, and NO2 has a NULL mail_id.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_code, invoice_no, amt, untax_amt, tax_amt, mail_id, create_time) VALUES"
                + " (?, ?, 'C', 'NO1', 113, 100, 13, ?, NOW()), (?, ?, 'C', 'NO2', 56.5, 50, 6.5, NULL, NOW())", bill + 1, bill, bill + 5, bill + 2, bill);
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_company, send_order) VALUES (?, 'SF', 'M1')", bill + 5);

        JSONObject page = post(API + "FscComInvoiceListPageQueryByDataBaseAbilityService/getComInvoiceListPageQueryByDataBase",
                req("fscOrderId", bill, "pageNo", 1, "pageSize", 10));

        // A mailed invoice's mailDesc joins the post row's send company and send order on two
        // lines; NO2 has no post row and comes out as null.
        assertThat(col(page.getJSONArray("rows"), i -> i.getString("invoiceNo") + "/" + i.getString("mailDesc")))
                .containsExactlyInAnyOrder("NO1/快递公司：SF\n快递单号：M1", "NO2/null");
    }

    @Test
    void aPayOrderListsTheBillsItPaysWithTheirCancellation() {
        long pay = id();
        // Two bills in state 1004; the first has cancel type 1 and the second has none.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, cancel_order_type) VALUES (?, ?, 0, 1004, 100, 1),"
                + " (?, ?, 0, 1004, 40, NULL)", pay + 1, "JS1-" + pay, pay + 2, "JS2-" + pay);
        // Each should-pay points at its bill through object_id, with object_type 2.
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, should_pay_no, object_id, object_type) VALUES (?, 'SP1', ?, 2), (?, 'SP2', ?, 2)",
                pay + 3, pay + 1, pay + 4, pay + 2);
        // The pay items tie the pay order (fsc_order_id = pay) to both should-pays, which is how
        // the bills are reached from pay.
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, should_pay_id, fsc_order_id, pay_amount) VALUES (?, ?, ?, 100), (?, ?, ?, 40)",
                pay + 5, pay + 3, pay, pay + 6, pay + 4, pay);

        JSONObject bills = post(API + "FscComPayOrderListPageQueryAbilityService/getComPayOrderListPageQuery", req("fscOrderId", pay, "pageNo", 1, "pageSize", 10));

        // A NULL cancel type is expected to give no cancellation text, so that row ends in "null".
        assertThat(col(bills.getJSONArray("rows"), b -> b.getString("fscOrderNo") + "/" + b.getString("shouldPayNo") + "/" + b.getString("cancelOrderTypeStr")))
                .containsExactlyInAnyOrder("JS1-" + pay + "/SP1/结算单已取消", "JS2-" + pay + "/SP2/null");
    }

    // ---- cashiers and payment institutions of the pay centre (and their HSF copies)

    private long institutions() {
        // Institution ins owns methods ins + 11 (Card) and ins + 12 (Transfer); institution ins +
        // 1, "Other", owns ins + 13 (Cash). Both files are overwritten, so a later test reads only
        // these records.
        long ins = id();
        give("PaymentInsAtomService", List.of(req("paymentInsId", ins, "paymentInsName", "Bank " + ins), req("paymentInsId", ins + 1, "paymentInsName", "Other")));
        give("PayMethodAtomService", List.of(req("paymentInsId", ins, "payMethod", ins + 11, "payMethodName", "Card"),
                req("paymentInsId", ins, "payMethod", ins + 12, "payMethodName", "Transfer"), req("paymentInsId", ins + 1, "payMethod", ins + 13, "payMethodName", "Cash")));
        return ins;
    }

    @Test
    void aPaymentInstitutionIsListedWithItsPayMethods() throws Exception {
        long ins = institutions();

        JSONObject listed = post(API + "FscCashierQryPaymentInsAbilityService/queryPaymentIns", req("paymentInsId", ins));
        JSONObject older = call(FscCashierQryPaymentInsAbilityService.class, "queryPaymentIns", req("paymentInsId", ins));

        // Only institution ins is expected, with its own two methods in file order and not Cash.
        assertThat(col(listed.getJSONArray("rows"), r -> r.getString("paymentInsName") + "/" + col(r.getJSONArray("payMethodList"), m -> m.getString("payMethodName"))))
                .containsExactly("Bank " + ins + "/[Card, Transfer]");
        assertThat(older.getJSONArray("rows")).hasSize(1);
    }

    @Test
    void paymentInstitutionsAreListedByPage() throws Exception {
        long ins = institutions();
        // The page request names both institutions by id.
        JSONObject request = req("paymentInsIds", List.of(ins, ins + 1), "pageNo", 1, "pageSize", 10);

        JSONObject page = post(API + "FscCashierQryPagePaymentInsAbilityService/qryPagePaymentIns", request);
        JSONObject older = call(FscCashierQryPagePaymentInsAbilityService.class, "qryPagePaymentIns", request);

        // Both institutions are expected in the order of their ids, and recordsTotal counts them.
        assertThat(col(page.getJSONArray("rows"), r -> r.getString("paymentInsName"))).containsExactly("Bank " + ins, "Other");
        assertThat(page.getIntValue("recordsTotal")).isEqualTo(2);
        assertThat(older.getJSONArray("rows")).hasSize(2);
    }

    @Test
    void aCashierIsShownWithItsPayMethodsAndTheirInstitutions() throws Exception {
        long ins = institutions();
        // Cashier ins + 20, used as the cashierTemplate key that the relations below refer to.
        give("CashierTemplateAtomService", List.of(req("cashierTemplate", ins + 20, "cashierCode", "C" + ins, "cashierTemplateName", "Desk " + ins)));
        // Relations 1 and 2 belong to cashier ins + 20, and relation 3 belongs to a different
        // cashier, ins + 21.
        give("CashierPayMethodRelAtomService", List.of(req("id", 1, "cashierTemplate", ins + 20, "payMethod", ins + 12),
                req("id", 2, "cashierTemplate", ins + 20, "payMethod", ins + 13), req("id", 3, "cashierTemplate", ins + 21, "payMethod", ins + 11)));
        JSONObject request = req("cashierTemplate", ins + 20, "pageNo", 1, "pageSize", 10);

        JSONObject detail = post(API + "FscCashierDetailQryAbilityService/queryCashierDetail", request);
        JSONObject older = call(FscCashierDetailQryAbilityService.class, "queryCashierDetail", request);

        assertThat(detail.getJSONObject("cashierBaseInfo").getString("cashierTemplateName")).isEqualTo("Desk " + ins);
        // Each method of the cashier is expected with its owning institution: ins + 12 with Bank,
        // ins + 13 with Other; Card, reached only through relation 3, is left out.
        assertThat(col(detail.getJSONArray("rows"), r -> r.getString("payMethodName") + "/" + r.getString("paymentInsName")))
                .containsExactlyInAnyOrder("Transfer/Bank " + ins, "Cash/Other");
        assertThat(older.getJSONArray("rows")).hasSize(2);
    }

    @Test
    void aCashierIsDescribedFromTheDictionaryOfItsOwnTenant() throws Exception {
        // The tenant id is cashier + 1, and a second tenant, tenant + 1, gets a competing
        // dictionary row.
        long cashier = id(), tenant = cashier + 1;
        give("CashierTemplateAtomService", List.of(req("cashierTemplate", cashier, "cashierCode", "C" + cashier, "cashierTemplateName", "Desk", "flag", "7")));
        // The relation file is emptied so that relations written by earlier tests do not add
        // methods to this cashier.
        give("CashierPayMethodRelAtomService", List.of());
        // Both dictionary rows carry code '7' under CASHIER_TEMPLATE_FLAG and differ only in
        // tenant; the cashier's flag "7" is expected to read the requesting tenant's 'ours'.
        jdbc.update("INSERT INTO fsc_dic_dictionary (id, code, p_code, sys_code, title, del_flag, sys_tenant_id) VALUES (?, '7', 'CASHIER_TEMPLATE_FLAG', 'FSC', 'ours', 0, ?),"
                + " (?, '7', 'CASHIER_TEMPLATE_FLAG', 'FSC', 'theirs', 0, ?)", cashier, tenant, cashier + 2, tenant + 1);
        try {
            JSONObject request = req("cashierTemplate", cashier, "sysTenantId", tenant, "pageNo", 1, "pageSize", 10);
            assertThat(post(API + "FscCashierDetailQryAbilityService/queryCashierDetail", request).getJSONObject("cashierBaseInfo").getString("flagDesc")).isEqualTo("ours");
            assertThat(call(FscCashierDetailQryAbilityService.class, "queryCashierDetail", request).getJSONObject("cashierBaseInfo").getString("flagDesc")).isEqualTo("ours");
        } finally {
            // The two rows are removed even when an assertion fails, so later lookups of code '7'
            // do not find extra titles.
            jdbc.update("DELETE FROM fsc_dic_dictionary WHERE id IN (?, ?)", cashier, cashier + 2);
        }
    }

    @Test
    void cashiersAreListedByTheirIds() throws Exception {
        long cashier = id();
        // Three cashiers in one file; the request below names the first and the third.
        give("CashierTemplateAtomService", List.of(req("cashierTemplate", cashier, "cashierTemplateName", "Desk A"),
                req("cashierTemplate", cashier + 1, "cashierTemplateName", "Desk B"), req("cashierTemplate", cashier + 2, "cashierTemplateName", "Desk C")));
        // Cashier ids are sent as strings; cashier + 1 is left out.
        JSONObject request = req("cashierId", List.of(String.valueOf(cashier), String.valueOf(cashier + 2)), "pageNo", 1, "pageSize", 10);

        JSONObject page = post(API + "FscCashierPageQryAbilityService/queryCashier", request);
        JSONObject older = call(FscCashierPageQryAbilityService.class, "queryCashier", request);

        // Desk B is not named in cashierId, so it is not expected in the page.
        assertThat(col(page.getJSONArray("rows"), r -> r.getString("cashierTemplateName"))).containsExactly("Desk A", "Desk C");
        assertThat(older.getJSONArray("rows")).hasSize(2);
    }

    // ---- search index consumers

    @Test
    void aBillItsInvoicesAndItsMailAreCopiedToTheSearchServerAndTheInvoicesRemoved() throws InterruptedException {
        long bill = id();
        // A bill in state 1002 with a fractional total of 10.5, so the indexed value can be
        // compared exactly.
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, total_charge, create_time) VALUES (?, ?, 0, 1002, 10.5, NOW())",
                bill, "JS" + bill);
        // Two invoices of the bill, with different numbers and codes, that share mail_id bill + 3.
        jdbc.update("INSERT INTO fsc_invoice (invoice_id, fsc_order_id, invoice_no, invoice_code, amt, untax_amt, tax_amt, invoice_type, mail_id, bill_date) VALUES"
                + " (?, ?, ?, 'C1', 113, 100, 13, '00', ?, '2026-12-01'), (?, ?, ?, 'C2', 56.5, 50, 6.5, '00', ?, '2026-12-02')",
                bill + 1, bill, "N" + bill, bill + 3, bill + 2, bill, "M" + bill, bill + 3);
        // both invoices were mailed in one post
        jdbc.update("INSERT INTO fsc_invoice_post (id, send_status) VALUES (?, '1')", bill + 3);
        // The invoice-title row supplies receive_name 'Li', which the mail row is expected to
        // show.
        jdbc.update("INSERT INTO fsc_order_invoice (fsc_order_id, buy_name, receive_name, province, city) VALUES (?, 'Buyer', 'Li', 'P', 'C')", bill);

        // The bill sync consumer and the invoice sync consumer each receive the same bill id.
        consume(FscEsSyncServiceConsumer.class, req("fscOrderId", bill));
        consume(FscInvoiceEsSyncServiceConsumer.class, req("fscOrderId", bill));

        // The bill's document is fetched by its id from fsc_order_index; a non-2xx answer gives
        // null, so a missing document fails at the next line.
        JSONObject indexed = until(() -> {
            ResponseEntity<String> answer = rest.getForEntity("http://" + search + "/fsc_order_index/_doc/" + bill, String.class);
            return answer.getStatusCode().is2xxSuccessful() ? JSON.parseObject(answer.getBody()).getJSONObject("_source") : null;
        }, d -> d != null);
        assertThat(indexed.getBigDecimal("totalCharge")).isEqualByComparingTo("10.5");
        // Both invoices are expected in fsc_invoice_index under the bill's fscOrderId.
        assertThat(until(() -> hits("fsc_invoice_index", "fscOrderId:" + bill), n -> n == 2)).isEqualTo(2);
        // The delete consumer, given the same bill id, is expected to remove both invoice
        // documents.
        consume(FscInvoiceDeleteEsSyncServiceConsumer.class, req("fscOrderId", bill));
        assertThat(until(() -> hits("fsc_invoice_index", "fscOrderId:" + bill), n -> n == 0)).isZero();

        // the mail sync queues the bill for FscBillMailEsSyncServiceConsumer; bundling rule "2" makes one mail of both invoices
        post(API + "FscBillMailSyncAbilityService/syncBillMail", req("fscOrderId", bill));
        // A supplier, so each read posts again and sees the list as it stands after the wait.
        Supplier<JSONObject> mails = () -> post(API2 + "FscBillMailListQryAbilityService/qryMailList", req("orderNo", "JS" + bill, "pageNo", 1, "pageSize", 10));
        // Exactly one mail is expected for the bill, and its first row is read.
        JSONObject mail = until(mails, m -> m.getIntValue("recordsTotal") == 1).getJSONArray("rows").getJSONObject(0);
        assertThat(mail.getInteger("invoiceCount") + "/" + mail.getString("receiveName")).isEqualTo("2/Li");
    }
}
