/*
 * Checks the rules of the auto-settle configuration save, page query and delete, and of the
 * merchant exception add and delete. Calls expected to succeed go through post, which also demands
 * HTTP 200, and the tests then read fsc_auto_settle_conf or fsc_merchant_new directly. Calls
 * expected to fail go straight to the autowired service beans inside refusal, which reduces the
 * thrown exception to its code and message. Requests start from one valid template per job,
 * newConf or merchant, varied one field at a time. Each test keys its rows by a nanoTime purchaser
 * or organisation id, so tests sharing the tables do not collide.
 */
package com.zenronix.fsc.common;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.catchThrowable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscLianDongAddFscMerchantNewAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDeleteFscMerchantNewAbilityReqBo;
import com.zenronix.fsc.bill.ability.impl.FscLianDongAddFscMerchantNewAbilityServiceImpl;
import com.zenronix.fsc.bill.ability.impl.FscLianDongDeleteFscMerchantNewAbilityServiceImpl;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfSaveAbilityReqBO;
import com.zenronix.fsc.common.ability.impl.FscAutoSettleConfSaveAbilityServiceImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Rules of two record-keeping jobs: the auto-settle configuration of the common part (save, page
 * query, delete) and the merchant exception of the bill part (add, delete). Answers go
 * over HTTP; refusals are thrown by the services, so those are called as the program joins them,
 * to read the service's code and message.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SettleConfAndMerchantRulesTest {

    /**
     * Prefixes of the common and bill ability endpoints; callers append service and method.
     */
    private static final String CONF = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.";
    private static final String BILL = "/FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscAutoSettleConfSaveAbilityServiceImpl confSave;

    @Autowired
    private FscLianDongAddFscMerchantNewAbilityServiceImpl merchantAdd;

    @Autowired
    private FscLianDongDeleteFscMerchantNewAbilityServiceImpl merchantDelete;

    /**
     * Fails the test on any status other than 200, with the body as the failure message, before
     * parsing the JSON answer.
     */
    private JSONObject post(String path, Map<String, Object> body) {
        ResponseEntity<String> answer = rest.postForEntity(path, body, String.class);
        assertThat(answer.getStatusCode()).as(answer.getBody()).isEqualTo(HttpStatus.OK);
        return JSONObject.parseObject(answer.getBody());
    }

    /** The code and message a refused call throws. */
    private static String refusal(Runnable call) {
        // Fails if the call throws nothing. Either BusinessException class becomes code, space,
        // message, e.g. 191000 followed by the field message; any other throwable falls back to
        // its toString, so an unexpected error shows as the actual value.
        Throwable thrown = catchThrowable(call::run);
        assertThat(thrown).isNotNull();
        if (thrown instanceof com.ohaotian.plugin.base.exception.BusinessException) {
            return ((com.ohaotian.plugin.base.exception.BusinessException) thrown).getMsgCode() + " " + thrown.getMessage();
        }
        if (thrown instanceof com.zenronix.commodity.base.exception.BusinessException) {
            return ((com.zenronix.commodity.base.exception.BusinessException) thrown).getMsgCode() + " " + thrown.getMessage();
        }
        return String.valueOf(thrown);
    }

    /** A valid create request (operType 1, settleType 1, checkType 1) for the purchaser. */
    private static Map<String, Object> newConf(long purchaseId) {
        Map<String, Object> req = new HashMap<>();
        req.put("operType", 1);
        req.put("settleType", 1);
        // Removing it is refused; setting settleType 2 is refused for lacking invoiceId even with
        // this field present.
        req.put("invoiceAddrId", 7);
        req.put("schemeName", "scheme " + purchaseId);
        // With checkType 1 no supplierId is needed; checkType 2 needs one.
        req.put("checkType", 1);
        req.put("purchaseId", purchaseId);
        req.put("purchaseName", "purchaser " + purchaseId);
        req.put("checkDate", 5);
        req.put("userId", 11);
        req.put("name", "creator");
        return req;
    }

    /**
     * Copies the template so the change never alters it, then converts the map to the request BO
     * with a fastjson round trip, matching keys to properties.
     */
    private FscAutoSettleConfSaveAbilityReqBO confReq(Map<String, Object> req, Consumer<Map<String, Object>> change) {
        Map<String, Object> copy = new HashMap<>(req);
        change.accept(copy);
        return JSON.parseObject(JSON.toJSONString(copy), FscAutoSettleConfSaveAbilityReqBO.class);
    }

    /**
     * Creates or updates according to operType in the map.
     */
    private JSONObject saveConf(Map<String, Object> req) {
        return post(CONF + "FscAutoSettleConfSaveAbilityService/autoSettleConfSave", req);
    }

    /**
     * queryForObject throws when no row or more than one row matches, so this lookup also asserts
     * one conf per purchaser and check type.
     */
    private Long confId(long purchaseId, int checkType) {
        return jdbc.queryForObject("SELECT id FROM fsc_auto_settle_conf WHERE purchase_id = ? AND check_type = ?",
                Long.class, purchaseId, checkType);
    }

    @Test
    void confSaveRefusesIncompleteRequestsWithTheFieldNamed() {
        // Each case starts from the same valid request and breaks one rule; the refusal message
        // names the field concerned.
        Map<String, Object> req = newConf(System.nanoTime());
        assertThat(refusal(() -> confSave.autoSettleConfSave(confReq(req, r -> r.remove("operType")))))
                .isEqualTo("191000 入参【operType】不能为空");
        assertThat(refusal(() -> confSave.autoSettleConfSave(confReq(req, r -> r.put("settleType", 2)))))
                .isEqualTo("191000 入参【invoiceId】不能为空");
        assertThat(refusal(() -> confSave.autoSettleConfSave(confReq(req, r -> r.remove("invoiceAddrId")))))
                .isEqualTo("191000 入参【invoiceAddrId】不能为空");
        assertThat(refusal(() -> confSave.autoSettleConfSave(confReq(req, r -> r.put("checkType", 2)))))
                .isEqualTo("191000 入参【supplierId】不能为空");
        assertThat(refusal(() -> confSave.autoSettleConfSave(confReq(req, r -> r.put("operType", 2)))))
                .isEqualTo("191000 入参【id】不能为空");
        // operType 1 creates and 2 updates; any other value, here 3, is refused as unknown.
        assertThat(refusal(() -> confSave.autoSettleConfSave(confReq(req, r -> r.put("operType", 3)))))
                .isEqualTo("191000 未知的【operType】");
    }

    @Test
    void confCreatedOnceAPurchaserAndCheckType() {
        long purchaseId = System.nanoTime();
        Map<String, Object> req = newConf(purchaseId);
        assertThat(saveConf(req).getString("respCode")).isEqualTo("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM fsc_auto_settle_conf WHERE purchase_id = ?", purchaseId);
        assertThat(row.get("id")).isNotNull();
        assertThat(row).containsEntry("check_type", 1).containsEntry("create_user_name", "creator");

        // Saving the unchanged request again, same purchaser and checkType 1, is refused as a
        // duplicate.
        assertThat(refusal(() -> confSave.autoSettleConfSave(confReq(req, r -> { }))))
                .isEqualTo("191000 该公司已存在该供应商的配置，请勿重复添加");
    }

    @Test
    void confUpdateKeepsItsIdAndCreatorAndNeedsAnExistingRecord() {
        long purchaseId = System.nanoTime();
        Map<String, Object> req = newConf(purchaseId);
        saveConf(req);
        // The id is read from the table because the save answer is not used for it.
        Long id = confId(purchaseId, 1);

        // Update of the same purchaser: id from the create, checkType 2 and therefore supplierId,
        // and a new operator name.
        Map<String, Object> edit = new HashMap<>(req);
        edit.put("operType", 2);
        edit.put("id", id);
        edit.put("checkType", 2);
        edit.put("supplierId", 99);
        edit.put("supplierName", "supplier");
        edit.put("name", "editor");
        assertThat(saveConf(edit).getString("respCode")).isEqualTo("0000");
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM fsc_auto_settle_conf WHERE purchase_id = ?", purchaseId);
        // Still one row for the purchaser, so the update changed the row rather than inserting
        // one.
        assertThat(rows).hasSize(1);
        // supplier_id reads back as Long 99; create_user_name stays creator while update_user_name
        // takes editor.
        assertThat(rows.get(0)).containsEntry("id", id).containsEntry("check_type", 2).containsEntry("supplier_id", 99L)
                .containsEntry("create_user_name", "creator").containsEntry("update_user_name", "editor");

        // An update whose id and purchaser match no row is refused as an empty configuration.
        assertThat(refusal(() -> confSave.autoSettleConfSave(confReq(edit, r -> {
            r.put("id", System.nanoTime());
            r.put("purchaseId", System.nanoTime());
        }))))
                .isEqualTo("191000 自动对账配置为空");
    }

    @Test
    void confUpdateMayNotTakeAnotherConfsPurchaserAndCheckType() {
        long purchaseId = System.nanoTime();
        saveConf(newConf(purchaseId));
        // Second conf for the same purchaser with checkType 2 and supplier 99, so one purchaser
        // now holds both check types.
        Map<String, Object> second = newConf(purchaseId);
        second.put("checkType", 2);
        second.put("supplierId", 99);
        second.put("supplierName", "supplier");
        assertThat(saveConf(second).getString("respCode")).isEqualTo("0000");

        // Tries to move the checkType 2 conf back to the template's checkType 1, which the first
        // conf already holds.
        Map<String, Object> clash = new HashMap<>(newConf(purchaseId));
        clash.put("operType", 2);
        clash.put("id", confId(purchaseId, 2));
        assertThat(refusal(() -> confSave.autoSettleConfSave(confReq(clash, r -> { }))))
                .isEqualTo("191000 该公司已存在该供应商的配置，请勿重复添加");
        // The refused update left the checkType 2 conf in place.
        assertThat(confId(purchaseId, 2)).isNotNull();
    }

    @Test
    void confPageCountsEveryConfAndDeleteRemovesOnlyTheNamedOnes() {
        long purchaseId = System.nanoTime();
        saveConf(newConf(purchaseId));
        Long id = confId(purchaseId, 1);

        // The page covers the whole table, not only this test's rows, so the expected total is a
        // fresh COUNT(*).
        JSONObject page = post(CONF + "FscAutoSettleConfQryPageAbilityService/autoSettleConfQryPage",
                Map.of("pageNo", 1, "pageSize", 50));
        assertThat(page.getString("respCode")).isEqualTo("0000");
        Long all = jdbc.queryForObject("SELECT COUNT(*) FROM fsc_auto_settle_conf", Long.class);
        assertThat(page.getLong("recordsTotal")).isEqualTo(all);
        // Page size 50: with 120 confs the page holds 50 rows, with 30 confs all 30.
        assertThat(page.getJSONArray("rows")).hasSize((int) Math.min(50, all));
        // Finds this test's conf by id wherever it sits on the page.
        JSONObject mine = page.getJSONArray("rows").stream().map(JSONObject.class::cast)
                .filter(r -> id.equals(r.getLong("id"))).findFirst().orElseThrow();
        assertThat(mine.getLong("purchaseId")).isEqualTo(purchaseId);
        assertThat(mine.getString("createUserName")).isEqualTo("creator");

        String delete = CONF + "FscAutoSettleConfDeleteAbilityService/autoSettleConfDelete";
        // An empty id list is accepted and deletes nothing.
        assertThat(post(delete, Map.of("ids", List.of())).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_auto_settle_conf", Long.class)).isEqualTo(all);
        // Deleting by id removes the row itself, not a flag, and only that row: the total drops by
        // exactly one.
        assertThat(post(delete, Map.of("ids", List.of(id))).getString("respCode")).isEqualTo("0000");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_auto_settle_conf WHERE id = ?", Long.class, id)).isZero();
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_auto_settle_conf", Long.class)).isEqualTo(all - 1);
    }

    /**
     * Valid request: pay type 2 and an account period of 30, which the add stores in extend2.
     */
    private static FscLianDongAddFscMerchantNewAbilityReqBo merchant(long orgId) {
        FscLianDongAddFscMerchantNewAbilityReqBo req = new FscLianDongAddFscMerchantNewAbilityReqBo();
        req.setOrgIdWeb(orgId);
        req.setOrgNameWeb("org " + orgId);
        req.setMerchantType(1);
        req.setPayType(2);
        req.setAccountPeriodTime("30");
        req.setName("creator");
        return req;
    }

    @Test
    void merchantAddNeedsItsFieldsAndIsOneLiveRecordAnOrganisation() {
        // A missing payType and an empty org name are each refused with code 190000 before any
        // valid add.
        long orgId = System.nanoTime();
        FscLianDongAddFscMerchantNewAbilityReqBo noPayType = merchant(orgId);
        noPayType.setPayType(null);
        assertThat(refusal(() -> merchantAdd.addFscMerchantNew(noPayType))).isEqualTo("190000 商户新增付款方式不能为空");
        FscLianDongAddFscMerchantNewAbilityReqBo blankName = merchant(orgId);
        blankName.setOrgNameWeb("");
        assertThat(refusal(() -> merchantAdd.addFscMerchantNew(blankName))).isEqualTo("190000 商户新增机构名称不能为空");

        // Sent over HTTP as a JSON map made from the BO, so it carries the same valid request as
        // the direct calls.
        assertThat(post(BILL + "FscLianDongAddFscMerchantNewAbilityService/addFscMerchantNew",
                JSON.parseObject(JSON.toJSONString(merchant(orgId)))).getString("respCode")).isEqualTo("0000");
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM fsc_merchant_new WHERE org_id = ?", orgId);
        // A new record is default (is_default 1) and live (is_del 0), with the account period in
        // extend2 and the creator's name.
        assertThat(row).containsEntry("org_name", "org " + orgId).containsEntry("pay_type", 2)
                .containsEntry("is_default", 1).containsEntry("is_del", 0).containsEntry("extend2", "30")
                .containsEntry("create_name", "creator");
        assertThat(row.get("merchant_id")).isNotNull();

        // A second add for an organisation that already has a live record is refused.
        assertThat(refusal(() -> merchantAdd.addFscMerchantNew(merchant(orgId)))).isEqualTo("190000 该商户已配置例外，请检查后再试");
    }

    @Test
    void merchantDeleteMarksOnlyThatRecordAndFreesItsOrganisation() {
        long orgId = System.nanoTime();
        merchantAdd.addFscMerchantNew(merchant(orgId));
        // Two organisations, so the delete can be shown to touch only one.
        merchantAdd.addFscMerchantNew(merchant(orgId + 1));
        Long merchantId = jdbc.queryForObject("SELECT merchant_id FROM fsc_merchant_new WHERE org_id = ?", Long.class, orgId);

        assertThat(post(BILL + "FscLianDongDeleteFscMerchantNewAbilityService/deleteFscMerchantNew",
                Map.of("merchantId", merchantId)).getString("respCode")).isEqualTo("0000");
        // Soft delete: the row stays, with is_del 1.
        assertThat(jdbc.queryForObject("SELECT is_del FROM fsc_merchant_new WHERE merchant_id = ?", Integer.class, merchantId)).isEqualTo(1);
        assertThat(jdbc.queryForObject("SELECT is_del FROM fsc_merchant_new WHERE org_id = ?", Integer.class, orgId + 1)).isZero();
        // A deleted record no longer blocks its organisation: the re-add succeeds and leaves
        // exactly one live row beside the deleted one.
        merchantAdd.addFscMerchantNew(merchant(orgId));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM fsc_merchant_new WHERE org_id = ? AND is_del = 0", Long.class, orgId)).isEqualTo(1L);

        FscLianDongDeleteFscMerchantNewAbilityReqBo unknown = new FscLianDongDeleteFscMerchantNewAbilityReqBo();
        // A fresh nanoTime id matches no merchant, so the delete is refused.
        unknown.setMerchantId(System.nanoTime());
        assertThat(refusal(() -> merchantDelete.deleteFscMerchantNew(unknown))).isEqualTo("190000 该商户不存在，请检查后再试");
    }

    @Test
    void merchantDeleteWithoutAMerchantIdIsRefusedWithAFailureCode() {
        // A request with no merchantId is refused with code 190000.
        assertThat(refusal(() -> merchantDelete.deleteFscMerchantNew(new FscLianDongDeleteFscMerchantNewAbilityReqBo())))
                .isEqualTo("190000 商户删除商户id不能为空");
    }
}
