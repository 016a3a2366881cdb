/*
 * Pushes one payment order and its settlement orders to an external SRM endpoint as a JSON
 * statement message, then records the outcome on the order and in a message log.
 * sendPayBillOrderToXhSrm validates the id, loads the order and calls initPostStr. initPostStr
 * either returns a marker string that means no push, or gathers settlements, items, catalog
 * mappings and member, supplier, account and acceptance data into the body. The caller picks one
 * of three configured URLs, posts the body, and passes the reply to resolveRsp, which sets the
 * sync state and writes a log row through writeLog.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CfcQryAutoPaymentRuleAbilityService;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeQryParentAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryAutoPaymentRuleAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryAutoPaymentRuleAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentRspBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.commodity.common.ability.api.UccbBatchQryCatalogRelListAbilityService;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListBO;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.dyc.oc.service.domainservice.UocOrderExtInspItemPageQryExtService;
import com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderCommodityInfoExtBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscSendPayBillOrderToXhSrmAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomRspBO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscLegalCompanyPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.umc.general.ability.api.CrcQryMainUserInfoByPartIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryMemLegalOrgInfoAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQrySupplierInfoAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierInfoAbilityRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Apart from its injected collaborators and configuration values, the service holds no state. Each
 * call works on the request object it is given, which initPostStr changes by setting its second
 * org id, and on the rows it writes for that order.
 */
@Service
public class FscSendPayBillOrderToXhSrmAtomServiceImpl implements FscSendPayBillOrderToXhSrmAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendPayBillOrderToXhSrmAtomServiceImpl.class);

    /**
     * Loads the payment order by id and lists its settlement orders. It also writes every
     * sync-state update this class makes, whether from the catch block, the no-plan branch or
     * resolveRsp.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Returns the line items of one settlement, filtered by settlement id and tenant. That list
     * drives the catalog mapping, the header totals and one detail line per item.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Resolves a member id to its main account. It is called once per settlement for the creator
     * and once per item for the order creator, and the regAccount it returns feeds the user fields
     * and the cost-center lookup.
     */
    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;

    /**
     * Called twice per settlement with one request object: first for the supplier's corporation
     * code in the real-supplier case, then for the purchaser's org account code.
     */
    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;

    /**
     * Returns acceptance orders with their commodity lines. Each settlement makes one call that
     * covers all acceptance ids of its items.
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    /**
     * Maps level-1 catalog names to business catalog rows. An empty result stops the build with an
     * error.
     */
    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;

    /**
     * Supplies the contact remark and phone for the real-supplier branch. A non-0000 code stops
     * the build.
     */
    @Autowired
    private UmcQrySupplierInfoAbilityService umcQrySupplierInfoAbilityService;

    /**
     * Re-syncs the order to the search index after a reply has been handled. It is not called on
     * the marker paths or when building fails.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Provides the applicant user name sent as createUserName, looked up by purchaser id and the
     * settlement's second org id.
     */
    @Autowired
    private CfcQryAutoPaymentRuleAbilityService cfcQryAutoPaymentRuleAbilityService;

    /**
     * Receives one outbound message row per posted body, written only through writeLog.
     */
    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;

    /**
     * Gives the certificate code sent as ratepayingSalerCode. Depending on the branch, the row is
     * looked up by supplier name or by the operation org id.
     */
    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    /**
     * Holds the bank account rows whose legal name and account fields fill the supplier bank
     * fields. Only rows with status 1 are requested.
     */
    @Autowired
    private FscAccountMapper fscAccountMapper;

    /**
     * Org id that stands in for the supplier when a settlement has source 2 or 3, make type
     * OPERTION and receive type PURCHASE.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;

    /**
     * Compared with the order's second org id to route the post to the SN URL. The placeholder
     * supplies a default when the property is absent.
     */
    @Value("${secondOrgId.sn:823263047433240576}")
    private Long SECONDORGID_SN;

    /**
     * Default post address, used unless the SN or JS check replaces it.
     */
    @Value("${ESB_SEND_PAY_ORDER_XH_URL}")
    private String ESB_SEND_PAY_ORDER_XH_URL;

    /**
     * Post address for orders whose second org id equals SECONDORGID_SN.
     */
    @Value("${ESB_SEND_PAY_ORDER_SN_URL}")
    private String ESB_SEND_PAY_ORDER_SN_URL;

    /**
     * Post address for orders whose purchaser org path contains JS_ORG_TREE_PATH. It takes
     * precedence over the SN address.
     */
    @Value("${ESB_SEND_PAY_ORDER_JS_URL}")
    private String ESB_SEND_PAY_ORDER_JS_URL;

    /**
     * Matched as a plain substring of the purchaser org path, both for routing and for the no-plan
     * check in initPostStr. Any path that holds this text matches, wherever the text occurs.
     */
    @Value("${JS_ORG_TREE_PATH}")
    private String JS_ORG_TREE_PATH;

    /**
     * Returns the parent code and the own code of the settlement's fee type, sent as business
     * class and sub category on every detail line.
     */
    @Autowired
    private CfcQryFinancialTypeQryParentAbilityService cfcQryFinancialTypeQryParentAbilityService;

    @Autowired
    private UocOrderExtInspItemPageQryExtService uocOrderExtInspItemPageQryExtService;

    /**
     * Reads the SALE_ORDER_FEE parameter rows. The first row supplies the payee account for the
     * operation-org branch.
     */
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    /**
     * Finds the order creator's department, sent as the cost center on each detail line.
     */
    @Autowired
    private UmcQryMemLegalOrgInfoAbilityService umcQryMemLegalOrgInfoAbilityService;

    /**
     * Runs one push and reports the result through successMark, while respCode stays "0000" on
     * every returned response. successMark ends true when initPostStr returns a marker, or when a
     * reply has been handled and the index synced. It stays false when loading or building throws.
     * Anything thrown by val or after the try block, such as from the post, an empty reply,
     * resolveRsp or the index sync, is not caught here and reaches the caller.
     */
    @Override
    public FscSendPayBillOrderToXhSrmAtomRspBO sendPayBillOrderToXhSrm(FscSendPayBillOrderToXhSrmAtomReqBO reqBO) {
        FscSendPayBillOrderToXhSrmAtomRspBO rspBO = new FscSendPayBillOrderToXhSrmAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Starts false so the catch path can return without touching it. Each success path sets it
        // to true before returning.
        rspBO.setSuccessMark(false);
        // Runs before the try, so a missing id throws to the caller and no sync state is written.
        val(reqBO);
        String sendParams = null;
        // Holds the order's org path once the order has loaded. The routing after the try reads
        // it, which is why it is declared outside the block.
        String purOrgPath = "";
        try {
            // 1.请求源数据获取
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            // The order is looked up by id alone. An empty result is thrown inside the try, so it
            // is recorded on the order as a FAIL with the prefixed reason.
            FscOrderPO payOrderInfo = fscOrderMapper.getModelBy(fscOrderPO);
            if (ObjectUtil.isEmpty(payOrderInfo)) {
                throw new FscBusinessException("198888", "付款单信息为空");
            }
            purOrgPath = payOrderInfo.getPurOrgPath();
            // initPostStr returns either the JSON body or one of two marker strings. The two
            // equals checks below must match those exact literals, or a marker would be posted as
            // if it were a payload.
            sendParams = initPostStr(reqBO, payOrderInfo);
            // 金沙SRM没有计划id的数据不推送
            if (sendParams.equals("雪花金沙SRM没有计划id")) {
                // The no-plan marker is stored as FAIL_NO_DISPLAY with a fixed reason and a send
                // count of 1, yet the call reports success. Nothing is posted, no message log row
                // is written and the index sync does not run.
                FscOrderPO updateInfo = new FscOrderPO();
                updateInfo.setFscOrderId(reqBO.getFscOrderId());
                updateInfo.setSyncTime(new Date(System.currentTimeMillis()));
                updateInfo.setSysTenantId(reqBO.getSysTenantId());
                updateInfo.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL_NO_DISPLAY);
                updateInfo.setSyncFailReason("金沙SRM未对接报账系统");
                updateInfo.setSendExtSystemCount(1);
                log.info("更新入参:{}",JSON.toJSONString(updateInfo));
                fscOrderMapper.updateByFscOrderId(updateInfo);
                rspBO.setSuccessMark(true);
                return rspBO;
            }
            // The "true" marker means the sync states did not call for a push. The order is left
            // untouched and the call still reports success.
            if (sendParams.equals("true")) {
                rspBO.setSuccessMark(true);
                return rspBO;
            }
        }catch (Exception e){
            // Every exception from loading the order or building the body ends here, including
            // those raised by failed lookups in initPostStr. The order gets state FAIL, the
            // current time, send count 1 and a reason made of a fixed prefix plus the message.
            // When the message is empty, "失败" is used instead. successMark stays false.
            e.printStackTrace();
            log.info("付款单推送雪花SRM系统失败:{}",e.getMessage());
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setSyncFailReason("雪花付款单同步-参数获取错误:" + (ObjectUtil.isEmpty(e.getMessage()) ? "失败" : e.getMessage()));
            fscOrderPO.setSendExtSystemCount(1);
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            return rspBO;
        }
        // Routing starts from the default address, and the next two checks may replace it.
        String sendUrl = ESB_SEND_PAY_ORDER_XH_URL;
        // The org id is copied onto the request inside initPostStr, so this comparison depends on
        // that call having run. It is an object equals on Long, so a null second org id on the
        // request throws here.
        if (reqBO.getSecondOrgId().equals(SECONDORGID_SN)) {
            sendUrl = ESB_SEND_PAY_ORDER_SN_URL;
        }
        log.info("当前付款单采购单位orgPath:{}",purOrgPath);
        // The JS tree-path check runs after the SN check and overrides it. An order that matches
        // both is sent to the JS address. Both checks read purOrgPath, which is "" unless the
        // order was loaded, and "" never contains a non-empty path.
        if (purOrgPath.indexOf(JS_ORG_TREE_PATH) != -1) {
            sendUrl = ESB_SEND_PAY_ORDER_JS_URL;
        }
        log.info("雪花付款单推送SRM请求地址:{}",sendUrl);
        log.info("雪花付款单推送SRM请求参数:{}",sendParams);
        // If the post itself throws, nothing here catches it. The order then keeps its earlier
        // sync state and no message log row is written.
        String returnString = SSLClient.doPost(sendUrl,sendParams);
        log.info("雪花付款单推送SRM请求响应:{}",returnString);
        // One log row is prepared with the address, body, reply and order id before the outcome is
        // known. The empty-reply branch or resolveRsp then fills in the result and failure reason
        // and writes the row.
        FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
        fscOrderMsgLogPO.setSendUrl(sendUrl);
        fscOrderMsgLogPO.setSendContent(sendParams);
        fscOrderMsgLogPO.setMsgContent(returnString);
        fscOrderMsgLogPO.setObjId(reqBO.getFscOrderId());
        fscOrderMsgLogPO.setPushTime(new Date());
        fscOrderMsgLogPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMsgLogPO.setSysTenantName(reqBO.getSysTenantName());
        // An empty response is logged and then thrown instead of being handled by resolveRsp. In
        // that case the order's sync state is not updated by this method.
        if (ObjectUtil.isEmpty(returnString)) {
            // A result string of "0" marks a failed push in the log and "1" a successful one, the
            // same codes resolveRsp uses.
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("调用ESB接口雪花付款单推送SRM响应报文为空");
            writeLog(fscOrderMsgLogPO);
            // Because this throws, the index sync below is skipped too.
            throw new BaseBusinessException("8888", "调用ESB接口雪花付款单推送SRM响应报文为空");
        }
        // The boolean result is ignored. Both success and business failure fall through to the ES
        // sync and successMark=true; only parse errors and thrown exceptions stop it.
        resolveRsp(returnString, reqBO, fscOrderMsgLogPO);
        // The index sync request carries only the order id and the tenant.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        // The order is re-synced to the search index after resolveRsp has written the new sync
        // state, so the index picks up the update.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        rspBO.setSuccessMark(true);
        return rspBO;
    }

    /**
     * Only the order id is checked. ObjectUtil.isEmpty treats a null Long as empty, while any
     * non-null value, zero included, passes on to the order lookup.
     */
    private void val(FscSendPayBillOrderToXhSrmAtomReqBO reqBO) {
        if(ObjectUtil.isEmpty(reqBO.getFscOrderId())){
            throw new FscBusinessException("198888","付款单id不能为空");
        }
    }


    /**
     * Builds the request body for the payment order. It returns the marker "true" when no push is
     * due, or the no-plan marker when a JS-path order holds a settlement not created from needs.
     * Otherwise it copies the order's second org id onto the request, then emits one
     * Statement_Main entry per settlement with one Statement_Detail line per item. Any empty
     * lookup or non-0000 reply throws, and the caller turns that into a FAIL state.
     */
    private String initPostStr(FscSendPayBillOrderToXhSrmAtomReqBO reqBO,FscOrderPO payOrderInfo) {
        // Outer wrapper that ends up holding the single key "payload".
        JSONObject postJson = new JSONObject();
        // The push goes ahead when the invoice sync state is empty and the sync state is empty, 0
        // or 9, or whenever a second mark is present. Java's && binds tighter than ||, so a
        // non-empty second mark forces a push whatever the sync states are. Any other combination
        // returns the "true" marker, which the caller treats as success without sending anything.
        if (ObjectUtil.isEmpty(payOrderInfo.getInvoiceSyncState()) && (ObjectUtil.isEmpty(payOrderInfo.getSyncState()) || payOrderInfo.getSyncState().equals(0) || payOrderInfo.getSyncState().equals(9)) || !ObjectUtil.isEmpty(reqBO.getSecondMark())) {

        } else {
            return "true";
        }
        // sendPayBillOrderToXhSrm reads this second org id after initPostStr returns to choose the
        // SN address. This line must run before any return that leads to the HTTP call; the "true"
        // early return is safe only because the caller returns right after it.
        reqBO.setSecondOrgId(payOrderInfo.getSecondOrgId());
        // 3.获取付款单下的结算单信息
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getJSDbyFKDid(reqBO.getFscOrderId(),reqBO.getSysTenantId());
        // Settlements are fetched by payment order id and tenant. A pay order with none throws
        // rather than sending an empty Statement_Main.
        if (ObjectUtil.isEmpty(fscOrderPOList)) {
            throw new FscBusinessException("198888","结算单信息为空");
        }
        // 4.封装推SRM结构体
        JSONObject reqJson = new JSONObject();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // processNo is drawn from Sequence each time the body is built, so it is not derived from
        // the order or settlement ids.
        reqJson.put("processNo",Sequence.getInstance().nextId());
        // requestTime is the build time, formatted to seconds by DateUtil.
        reqJson.put("requestTime",DateUtil.dateToStr(new Date(),"yyyy-MM-dd HH:mm:ss"));
        reqJson.put("purchase_flag","0");

        // Collects one header object per settlement, in the order the mapper returns them.
        JSONArray statementMain = new JSONArray();
        for (FscOrderPO item : fscOrderPOList) {
            // When any settlement has a non-empty source type other than "needs" and the pay order
            // is under the JS tree path, the whole pay order is skipped, not just that settlement.
            // Settlements processed before it in this loop are discarded.
            if (!ObjectUtil.isEmpty(item.getOrderCreateSourceType()) && !"needs".equals(item.getOrderCreateSourceType()) && payOrderInfo.getPurOrgPath().indexOf(JS_ORG_TREE_PATH) != -1) {
                // A null or empty source type, or the value "needs", lets the settlement through.
                // For example, a settlement with source type "needs" under the JS path is built
                // normally, while one with any other non-empty type returns this marker.
                log.info("结算单：{}，雪花金沙SRM没有计划id",item.getFscOrderId());
                return "雪花金沙SRM没有计划id";
            }
            FscOrderItemPO fscOrderItem = new FscOrderItemPO();
            fscOrderItem.setFscOrderId(item.getFscOrderId());
            fscOrderItem.setSysTenantId(reqBO.getSysTenantId());
            // Items are listed per settlement and tenant. An empty list stops the whole build, not
            // only this settlement.
            List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItem);
            if (ObjectUtil.isEmpty(fscOrderItemList)) {
                throw new FscBusinessException("198888","结算单明细信息为空");
            }
            // The names are passed as they come, so repeated or null level-1 names are also sent
            // to the catalog lookup.
            List<String> catalogNameList = fscOrderItemList.stream().map(FscOrderItemPO::getL1CatalogName).collect(Collectors.toList());

            // 获取当前商品类别业务小类名称
            UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO = new UccbBatchQryCatalogRelListAbilityReqBO();
            relListAbilityReqBO.setCatalogNames(catalogNameList);
            log.info("推送税控-查询业务小类入参:{}", relListAbilityReqBO);
            UccbBatchQryCatalogRelListAbilityRspBO rspBO = uccbBatchQryCatalogRelListAbilityService.batchQryCatalogRelList(relListAbilityReqBO);
            log.info("推送税控-查询业务小类出参:{}", rspBO);
            // An empty catalog mapping stops the push with an error. The check at 291 after it is
            // therefore always true.
            if (ObjectUtil.isEmpty(rspBO.getRows())) {
                throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
            }

            // Inside this block the mapping rows are grouped by catalog name.
            // Collectors.groupingBy throws on a null key, so a mapping row without a catalog name
            // ends the build.
            if(!ObjectUtil.isEmpty(rspBO.getRows())){
                // 按一级类目名称分组的业务类目
                Map<String, List<UccbBatchQryCatalogRelListBO>> uccbBatchQryCatalogRelListBOList = rspBO.getRows().stream().collect(Collectors.groupingBy(UccbBatchQryCatalogRelListBO::getCatalogName));
                // 获取商品对应的业务小类名称
                fscOrderItemList.forEach(orderItemPO -> {
                    // Each item whose level-1 name has a mapping takes the code, name, statement
                    // and catalog name from the first mapping row for that name. Items with no
                    // match keep their fields unchanged.
                    if (!ObjectUtil.isEmpty(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()))) {
                        orderItemPO.setBussiCatalogCode(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getBussiCatalogCode());
                        orderItemPO.setBussiCatalogName(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getBussiCatalogName());
                        orderItemPO.setSalesReceiptsStatement(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getSalesReceiptsStatement());
                        orderItemPO.setCatalogName(uccbBatchQryCatalogRelListBOList.get(orderItemPO.getL1CatalogName()).get(0).getCatalogName());

                    }
                });
            }

            CfcQryFinancialTypeQryParentReqBO cfcQryFinancialTypeQryParentReqBO = new CfcQryFinancialTypeQryParentReqBO();
            String classofBusiness = "";
            String classofBusinessName = "";
            String subCategoryCode = "";
            String subCategoryName = "";
            // All four business-class fields stay "" when the settlement has no busi type or the
            // parent lookup returns no rows. Only the first returned row is used.
            if(ObjectUtil.isNotEmpty(item.getFscBusiType())){
                List<String> financialIdList = new ArrayList<>();
                financialIdList.add(item.getFscBusiType());
                cfcQryFinancialTypeQryParentReqBO.setFinancialTypeCode(financialIdList);
                log.info("查询费用类型上级入参：{}",JSON.toJSONString(cfcQryFinancialTypeQryParentReqBO));
                // The settlement's fee type is sent as a one-element list. A non-0000 reply throws
                // ZTBusinessException, which the caller's catch records like any other build
                // error.
                CfcQryFinancialTypeQryParentRspBO financialTypeQryParentRspBO = cfcQryFinancialTypeQryParentAbilityService.qryParentFinancialType(cfcQryFinancialTypeQryParentReqBO);
                log.info("查询费用类型上级出参：{}",JSON.toJSONString(financialTypeQryParentRspBO));
                if (!"0000".equals(financialTypeQryParentRspBO.getRespCode())) {
                    log.info("查询费用类型上级错误");
                    throw new ZTBusinessException("查询费用类型上级错误");
                }
                List<CfcQryFinancialTypeQryParentBO> financialTypeQryParentBOS = financialTypeQryParentRspBO.getFinancialList();
                if(ObjectUtil.isNotEmpty(financialTypeQryParentBOS)){
                    // The parent's code and name become the business class, and the row's own code
                    // and name become the sub category.
                    classofBusiness = financialTypeQryParentBOS.get(0).getParentFinancialTypeCode();
                    classofBusinessName = financialTypeQryParentBOS.get(0).getParentFinancialTypeName();

                    subCategoryCode = financialTypeQryParentBOS.get(0).getFinancialTypeCode();
                    subCategoryName = financialTypeQryParentBOS.get(0).getFinancialTypeName();
                }
            }

            // 计算总额信息
            BigDecimal totalAmountWithoutTax = fscOrderItemList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
            // Header totals sum the untaxed and tax amounts of the settlement's items, starting
            // from zero, and are rounded only when written. For example, tax amounts 10.005 and
            // 2.00 sum to 12.005 and are sent as "12.01". A null amount on any item makes the
            // addition throw.
            BigDecimal totalTax = fscOrderItemList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO,BigDecimal::add);

            JSONObject statementInfo = new JSONObject();
            // Each header pairs the settlement's id and number with the payment order's id and
            // number, so every entry in one body shares the same payId and payCode.
            statementInfo.put("statementHeaderId",item.getFscOrderId());
            statementInfo.put("statementNo",item.getOrderNo());
            statementInfo.put("payId",payOrderInfo.getFscOrderId());
            statementInfo.put("payCode",payOrderInfo.getOrderNo());
            // statementDate is the payment order's creation time, while createTime further down is
            // the settlement's.
            statementInfo.put("statementDate",DateUtil.dateToStr(payOrderInfo.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));

            // 9.供应商信息获取
            UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
            // 除订单来源为2或3、运营制单且采购方收款的结算单外，均取实际供应商信息
            if (!"2".equals(item.getOrderSource().toString()) && !"3".equals(item.getOrderSource().toString())
                    || !item.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION) || !item.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                // 传往来单位供应商账号
                umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(item.getSupplierId());
                log.info("查询会员供应商mdm编码入参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
                UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
                log.info("查询会员供应商mdm编码出参：" + JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
                // In the real-supplier branch the supplier code is the corporation code returned
                // for the supplier org, and the supplier name comes from the settlement.
                String orgAccountSupCode = umcQryOrgAccountCodeByOrgIdAbilityRspBO.getCorporationCode();
                statementInfo.put("supplierCode",orgAccountSupCode);
                statementInfo.put("supplierName",item.getSupplierName());
            } else {
                // The fixed code and name are sent only when the source is 2 or 3, the make type
                // is OPERTION and the receive type is PURCHASE. For example, source 3 with make
                // type OPERTION and receive type PURCHASE lands here, while source 3 with any
                // other receive type takes the supplier branch. A null source makes toString throw
                // in the condition above.
                statementInfo.put("supplierCode", "S00043612");
                statementInfo.put("supplierName", "示例供应商");
            }
            // companyName and ouName both carry the purchaser name from the settlement.
            statementInfo.put("companyName", item.getPurchaserName());

            // The same request object is reused for the purchaser lookup after the supplier lookup
            // set its org id. The purchaser id overwrites it. An empty account code is sent as
            // "0".
            umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(item.getPurchaserId());
            log.info("查询会员采购单位编码入参："+ JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
            UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
            log.info("查询会员采购单位编码出参："+ JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));
            String orgAccountPurCode = ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode()) ? "0" : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOrgAccountCode();
            statementInfo.put("ouCode",orgAccountPurCode);
            statementInfo.put("ouName",item.getPurchaserName());
            // meetingExpenses carries the settlement's fee type item name.
            statementInfo.put("meetingExpenses",item.getFscBusiTypeItemName());

            // 13.供应商信息
            if (!"2".equals(item.getOrderSource().toString()) && !"3".equals(item.getOrderSource().toString())
                    || !item.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION) || !item.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                // The condition repeats the supplier-code check, so each settlement takes the same
                // side in both places. Legal company rows are matched by supplier name and tenant.
                FscLegalCompanyPO fscLegalCompanyPO = new FscLegalCompanyPO();
                fscLegalCompanyPO.setOrgName(item.getSupplierName());
                fscLegalCompanyPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscLegalCompanyPO> fscLegalCompanyPOList = fscLegalCompanyMapper.getList(fscLegalCompanyPO);
                // Bank rows are matched by supplier name, status 1, tenant and the payment order's
                // payee account, so the supplier bank fields describe the account this payment
                // goes to.
                FscAccountPO fscAccountPO = new FscAccountPO();
                fscAccountPO.setOrgName(item.getSupplierName());
                fscAccountPO.setStatus(1);
                fscAccountPO.setRecvSubLedgerAcctNo(payOrderInfo.getPayeeBankAccount());
                fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscAccountPO> accountPOList = fscAccountMapper.getList(fscAccountPO);
                // Only the first legal-company row matched by supplier name is used. Bank fields
                // fall back to "" when no active account matches the payee account, but this line
                // has no such fallback.
                statementInfo.put("ratepayingSalerCode", fscLegalCompanyPOList.get(0).getOrgCertificateCode());
                statementInfo.put("ratepayingSalerName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getLegalName());
                statementInfo.put("supplierBankAccount", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctNo());
                statementInfo.put("supplierBankName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerBankName());
                statementInfo.put("supplierBankAccountName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctName());
                // Contact details come from the supplier's corporation info. Its remark is sent as
                // the contact name and its phone as the contact tel, each falling back to "".
                UmcQrySupplierInfoAbilityReqBO umcQrySupplierInfoAbilityReqBO = new UmcQrySupplierInfoAbilityReqBO();
                umcQrySupplierInfoAbilityReqBO.setSupId(item.getSupplierId());
                log.info("查询供应商信息入参:{}", JSON.toJSONString(umcQrySupplierInfoAbilityReqBO));
                UmcQrySupplierInfoAbilityRspBO umcQrySupplierInfoAbilityRspBO = umcQrySupplierInfoAbilityService.qrySupplierInfo(umcQrySupplierInfoAbilityReqBO);
                log.info("查询供应商信息出参:{}", JSON.toJSONString(umcQrySupplierInfoAbilityRspBO));
                // A non-0000 reply stops the build with code 191000.
                if (!"0000".equals(umcQrySupplierInfoAbilityRspBO.getRespCode())) {
                    log.info("获取供应商信息错误");
                    throw new FscBusinessException("191000","获取供应商信息错误");
                }
                statementInfo.put("supplierContactName", ObjectUtil.isEmpty(umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getRemark()) ? "" : umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getRemark());
                statementInfo.put("supplierContactTel", ObjectUtil.isEmpty(umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getPhone()) ? "" : umcQrySupplierInfoAbilityRspBO.getUmcCorporationInfoBO().getPhone());
                // The contact mail is always sent empty, in this branch and in the other.
                statementInfo.put("supplierContactMail", "");
            } else {
                // The configured operation org stands in for the supplier. The payee account is
                // read from the first row of the SALE_ORDER_FEE parameter list as a JSONObject key
                // "payeeAccountNo".
                FscLegalCompanyPO fscLegalCompanyPO = fscLegalCompanyMapper.getByOrgId(opertionWithdrawalOrgId, reqBO.getSysTenantId());
                // The SALE_ORDER_FEE parameter list is read to find the payee account of the
                // operation org.
                CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO1 = new CfcUniteParamQryListPageAbilityReqBO();
                cfcUniteParamQryListPageAbilityReqBO1.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
                CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO1 = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO1);
                log.info("获取运营提现配置出参:{}",JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO1.getRows()));
                // The bank row is matched by the operation org id, status 1, tenant and the
                // configured payee account, not by the payment order's own payee account.
                FscAccountPO fscAccountPO = new FscAccountPO();
                fscAccountPO.setOrgId(opertionWithdrawalOrgId);
                fscAccountPO.setRecvSubLedgerAcctNo(((JSONObject) cfcUniteParamQryListPageAbilityRspBO1.getRows().get(0)).get("payeeAccountNo").toString());
                fscAccountPO.setStatus(1);
                fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscAccountPO> accountPOList = fscAccountMapper.getList(fscAccountPO);
                // ratepayingSalerCode comes from the operation org's legal company row, looked up
                // by org id and tenant.
                statementInfo.put("ratepayingSalerCode", fscLegalCompanyPO.getOrgCertificateCode());
                statementInfo.put("ratepayingSalerName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getLegalName());
                statementInfo.put("supplierBankAccount", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctNo());
                statementInfo.put("supplierBankName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerBankName());
                statementInfo.put("supplierBankAccountName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getRecvSubLedgerAcctName());
                // In this branch the contact name and phone come from the bank row's transactor
                // fields, with "" when no row matched.
                statementInfo.put("supplierContactName", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getTransactorName());
                statementInfo.put("supplierContactTel", ObjectUtil.isEmpty(accountPOList) ? "" : accountPOList.get(0).getTransactorPhone());
                statementInfo.put("supplierContactMail", "");
            }

            // Amounts are sent as strings with 2 decimals, HALF_UP. For example, 1234.565 becomes
            // "1234.57".
            statementInfo.put("totalAmountWithTax",String.valueOf(item.getTotalCharge().setScale(2,RoundingMode.HALF_UP)));
            statementInfo.put("totalAmountWithoutTax",String.valueOf(totalAmountWithoutTax.setScale(2, RoundingMode.HALF_UP)));
            statementInfo.put("totalTax",String.valueOf(totalTax.setScale(2, RoundingMode.HALF_UP)));
            // Status CONFIRMED and source ECP are the same for every header.
            statementInfo.put("statementStatus","CONFIRMED");
            statementInfo.put("source","ECP");
            // The settlement creator's main account is looked up first. This request object is
            // reused per item for the order creator.
            CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
            crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(item.getCreateOperId());
            log.info("调用会员获取主账号入参：{}",JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
            CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
            log.info("调用会员获取主账号出参：{}",JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
            // A non-0000 reply throws with the member service's description appended to the
            // message.
            if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
                throw new FscBusinessException("198888","调用会员异常：" + crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
            }
            // The creator's regAccount is copied into a string here. Later reuse of the response
            // variable in the item loop therefore does not change createUserId.
            String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();
            statementInfo.put("createUserId",creatorLdap);

            // The auto-payment rule is looked up by purchaser id and the settlement's second org
            // id.
            CfcQryAutoPaymentRuleAbilityReqBO cfcQryAutoPaymentRuleAbilityReqBO = new CfcQryAutoPaymentRuleAbilityReqBO();
            cfcQryAutoPaymentRuleAbilityReqBO.setCorporationId(item.getPurchaserId());
            cfcQryAutoPaymentRuleAbilityReqBO.setOrgIdWeb(item.getSecondOrgId());
            log.info("自动生成结算单配置查询入参:{}", JSON.toJSONString(cfcQryAutoPaymentRuleAbilityReqBO));
            CfcQryAutoPaymentRuleAbilityRspBO cfcQryAutoPaymentRuleAbilityRspBO = cfcQryAutoPaymentRuleAbilityService.qryAutoPaymentRule(cfcQryAutoPaymentRuleAbilityReqBO);
            log.info("自动生成结算单配置查询出参:{}", JSON.toJSONString(cfcQryAutoPaymentRuleAbilityRspBO));
            // When the auto-payment rule lookup fails, the whole push stops with an error.
            if (!"0000".equals(cfcQryAutoPaymentRuleAbilityRspBO.getRespCode())) {
                log.info("自动生成结算单配置查询错误:{}", cfcQryAutoPaymentRuleAbilityRspBO.getRespDesc());
                throw new FscBusinessException("198888", "自动生成结算单配置查询错误:" + cfcQryAutoPaymentRuleAbilityRspBO.getRespDesc());
            }
            statementInfo.put("createUserName",cfcQryAutoPaymentRuleAbilityRspBO.getApplicantUserName());
            // createTime is the settlement's creation time, formatted to seconds.
            statementInfo.put("createTime",DateUtil.dateToStr(item.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
            statementInfo.put("supplierLocation","");
            // pushFlag is sent as the number 1, while most other header values are strings.
            statementInfo.put("pushFlag",1);

            // Detail lines for this settlement; each item adds exactly one.
            JSONArray statementDetail = new JSONArray();

            // 查询验收单明细信息
            Set<Long> acceptIds = fscOrderItemList.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toSet());
            // Acceptance ids are collected into a set, so each id is requested once even when
            // several items share it. One request is made, with page size 1000.
            FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
            fscUocInspectionDetailsListPageQueryReqBO.setPageSize(1000);
            fscUocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(new ArrayList<>(acceptIds));
            fscUocInspectionDetailsListPageQueryReqBO.setCanSettleChng(true);
            fscUocInspectionDetailsListPageQueryReqBO.setSysTenantId(reqBO.getSysTenantId());
            log.info("雪花推送付款单-获取验收单入参:{}", JSON.toJSONString(fscUocInspectionDetailsListPageQueryReqBO));
            FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
            // A non-0000 reply or an empty row list throws, and the caller records it as a build
            // failure.
            if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
                log.info("雪花推送付款单-获取验收单失败");
                throw new FscBusinessException("198888","获取验收单错误");
            }
            if (ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
                log.info("雪花推送付款单-获取验收单数据为空");
                throw new FscBusinessException("198888","获取验收单数据为空");
            }
            // Rows are grouped by acceptance order id. Each item uses the first row of its group
            // as acceptInfo, so an item whose acceptance id is missing from the result throws a
            // NullPointerException.
            Map<Long, List<FscUocInspectionDetailsListBO>> acceptListMap = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.groupingBy(detail -> detail.getAcceptOrderId()));

            // 对账单明细
            Map<Long, List<FscOrderItemPO>> fscOrderItemMapList = fscOrderItemList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderId));
            // This set holds acceptance line ids already matched within this settlement. Two items
            // with the same SKU therefore take different acceptance lines in list order. With none
            // left, acceptOrderCommodityInfo stays null and the reads at 518 onward throw.
            Set<Long> inspOrderItemList = new HashSet<>();
            // Items are walked in mapper order. That order decides which acceptance line each item
            // takes when several items share a SKU.
            for (FscOrderItemPO fscOrderItemPO : fscOrderItemList) {
                FscUocInspectionDetailsListBO acceptInfo = acceptListMap.get(fscOrderItemPO.getAcceptOrderId()).get(0);
                // The acceptance lines of the item's acceptance order are regrouped by skuId for
                // every item, even when consecutive items share that order.
                Map<String, List<FscUocAcceptOrderCommodityInfoExtBO>> acceptOrderCommodityInfoMapList = acceptInfo.getAcceptOrderCommodityInfo().stream().collect(Collectors.groupingBy(FscUocAcceptOrderCommodityInfoExtBO::getSkuId));

                // 取同一商品下尚未使用的验收明细
                FscUocAcceptOrderCommodityInfoExtBO acceptOrderCommodityInfo = null;
                // The SKU is compared as a string because the acceptance lines are grouped by a
                // String skuId.
                if (!ObjectUtil.isEmpty(acceptOrderCommodityInfoMapList.get(fscOrderItemPO.getSkuId().toString()))) {
                    List<FscUocAcceptOrderCommodityInfoExtBO> tempList = acceptOrderCommodityInfoMapList.get(fscOrderItemPO.getSkuId().toString());
                    for (FscUocAcceptOrderCommodityInfoExtBO fscUocAcceptOrderCommodityInfoExtBO : tempList) {
                        // The first line not yet used in this settlement is taken and marked. For
                        // example, two items with SKU 5, matched against lines A and B for SKU 5,
                        // take A and B in that order; a third such item finds none.
                        if (!inspOrderItemList.contains(fscUocAcceptOrderCommodityInfoExtBO.getInspOrderItemId())) {
                            acceptOrderCommodityInfo = fscUocAcceptOrderCommodityInfoExtBO;
                            inspOrderItemList.add(fscUocAcceptOrderCommodityInfoExtBO.getInspOrderItemId());
                            break;
                        }
                    }
                }

                // Contract is a header field rewritten for every item, so the header ends up with
                // the agreement code of the last item's acceptance order.
                statementInfo.put("contract",acceptInfo.getEntAgreementCode());
                JSONObject statementDetailInfo = new JSONObject();
                // The purchase order header id and number come from the acceptance order's sale
                // order.
                statementDetailInfo.put("poHeaderId",acceptInfo.getSaleOrderId());
                statementDetailInfo.put("poNum",acceptInfo.getSaleOrderNo());

                // 获取下单人的ldap
                crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(acceptInfo.getOrderCreateOperId());
                // The order creator's main account supplies agentCode and PoCreateUserId, and its
                // regAccount keys the cost-center lookup below.
                crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
                log.info("获取会员账号:{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
                statementDetailInfo.put("agentCode",crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount());
                statementDetailInfo.put("agentName",acceptInfo.getOrderCreateOperName());
                statementDetailInfo.put("PoCreateUserId",crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount());
                // confirmedFlag 1 and currency CNY are the same on every line.
                statementDetailInfo.put("confirmedFlag",1);
                statementDetailInfo.put("currencyCode","CNY");
                List<FscOrderItemPO> fscOrderItemPOList1 = fscOrderItemMapList.get(fscOrderItemPO.getOrderId());
                BigDecimal amount = fscOrderItemPOList1.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
                // amount and taxIncludedAmount carry the sale order's untaxed and taxed totals
                // from the acceptance data. String.valueOf turns a null total into the text
                // "null".
                statementDetailInfo.put("amount",String.valueOf(acceptInfo.getSaleOrderTotalUntaxAmtAmount()));
                BigDecimal taxIncludedAmount = fscOrderItemPOList1.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
                statementDetailInfo.put("taxIncludedAmount",String.valueOf(acceptInfo.getSaleOrderTotalAmtAmount()));
                statementDetailInfo.put("poHeaderRemark","");
                statementDetailInfo.put("paymentCode","TRANSFER");
                // The tax rate is stored as a fraction and sent as a whole percent. Rounding mode
                // 4 is HALF_UP, so 0.13 becomes 13 and 0.065 becomes 7.
                statementDetailInfo.put("taxRate",fscOrderItemPO.getTaxRate().multiply(new BigDecimal(100)).setScale(0,4));
                // The line's tax amount is sent with 2 decimals, HALF_UP, so 1.305 is sent as
                // "1.31".
                statementDetailInfo.put("taxAmount",String.valueOf(fscOrderItemPO.getTaxAmt().setScale(2,4)));
                // PO line id, line number, ordered quantity and receipt id all come from the
                // acceptance line matched above.
                statementDetailInfo.put("poLineId",acceptOrderCommodityInfo.getSaleOrderItemId());
                statementDetailInfo.put("poLineNum",acceptOrderCommodityInfo.getSkuCode());
                statementDetailInfo.put("itemCode","");
                statementDetailInfo.put("itemName",fscOrderItemPO.getSkuName());
                statementDetailInfo.put("category","");
                statementDetailInfo.put("poQuantity",acceptOrderCommodityInfo.getPurchaseCount());
                statementDetailInfo.put("receiptId",acceptOrderCommodityInfo.getInspOrderItemId());
                // The inspected quantity is sent with 6 decimals, HALF_UP.
                statementDetailInfo.put("quantity",acceptOrderCommodityInfo.getInspCount().setScale(6,4));
                statementDetailInfo.put("uom",fscOrderItemPO.getUnit());
                // The untaxed unit price is the taxed price divided by (1 + rate), both first
                // scaled to 10 places, and the result is rounded to 2 places HALF_UP. Example:
                // price 113 with rate 0.13 gives 113 / 1.13 = 100.00.
                statementDetailInfo.put("unitPrice",String.valueOf(fscOrderItemPO.getPrice().setScale(10,RoundingMode.HALF_UP).divide(fscOrderItemPO.getTaxRate().add(new BigDecimal("1")).setScale(10,RoundingMode.HALF_UP),2,4)));
                // The taxed price is sent with 10 decimals, so 113 is sent as "113.0000000000".
                statementDetailInfo.put("enteredTaxIncludedPrice",String.valueOf(fscOrderItemPO.getPrice().setScale(10,4)));
                // Line amounts use the item's own untaxed and taxed amounts, with 2 decimals,
                // HALF_UP.
                statementDetailInfo.put("lineAmount",String.valueOf(fscOrderItemPO.getUntaxAmt().setScale(2,4)));
                statementDetailInfo.put("taxIncludedLineAmount",String.valueOf(fscOrderItemPO.getAmt().setScale(2,4)));
                // Model, spec and brand fall back to "" when empty. Brand comes from the
                // acceptance line; model and spec come from the item.
                statementDetailInfo.put("model",ObjectUtil.isEmpty(fscOrderItemPO.getModel()) ? "" : fscOrderItemPO.getModel());
                statementDetailInfo.put("specifications",ObjectUtil.isEmpty(fscOrderItemPO.getSpec()) ? "" : fscOrderItemPO.getSpec());
                statementDetailInfo.put("brand",ObjectUtil.isEmpty(acceptOrderCommodityInfo.getSkuBrandName()) ? "" : acceptOrderCommodityInfo.getSkuBrandName());
                // Need date and promised delivery date are both the acceptance time, formatted as
                // a day without a time.
                statementDetailInfo.put("needDate",DateUtil.dateToStr(acceptInfo.getAcceptTime(),"yyyy-MM-dd"));
                statementDetailInfo.put("promiseDeliveryDate",DateUtil.dateToStr(acceptInfo.getAcceptTime(),"yyyy-MM-dd"));

                // 获取下单人所在的成本中心
                UmcQryMemLegalOrgInfoAbilityServiceReqBO umcQryMemLegalOrgInfoAbilityServiceReqBO = new UmcQryMemLegalOrgInfoAbilityServiceReqBO();
                // The cost center is looked up by the order creator's regAccount and the
                // settlement's tenant. deptId is sent as the id and orgName as the name.
                umcQryMemLegalOrgInfoAbilityServiceReqBO.setRegAccount(crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount());
                umcQryMemLegalOrgInfoAbilityServiceReqBO.setSysTenantId(item.getSysTenantId());
                log.info("雪花srm获取当前人的成本中心入参:{}",JSON.toJSONString(umcQryMemLegalOrgInfoAbilityServiceReqBO));
                UmcQryMemLegalOrgInfoAbilityServiceRspBO umcQryMemLegalOrgInfoAbilityServiceRspBO = umcQryMemLegalOrgInfoAbilityService.qryMemLegalOrgInfo(umcQryMemLegalOrgInfoAbilityServiceReqBO);
                log.info("雪花srm获取当前人的成本中心出参:{}",JSON.toJSONString(umcQryMemLegalOrgInfoAbilityServiceRspBO));
                String orgAccountDeptCode = umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getDeptId();
                String orgAccountDeptName = umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getOrgName();
                statementDetailInfo.put("costCenterid",orgAccountDeptCode);
                statementDetailInfo.put("costCenterName",orgAccountDeptName);

                // The business class and sub category found for the settlement are repeated on
                // each of its lines.
                statementDetailInfo.put("classofBusiness",classofBusiness);
                statementDetailInfo.put("classofBusinessName",classofBusinessName);
                statementDetailInfo.put("subCategoryCode",subCategoryCode);
                statementDetailInfo.put("subCategoryName",subCategoryName);
                // productNum is the item's SKU number, and productName repeats itemName.
                statementDetailInfo.put("productNum",fscOrderItemPO.getSkuNo());
                statementDetailInfo.put("productName",fscOrderItemPO.getSkuName());
                statementDetailInfo.put("PolineRemark","");

                // The address is built by joining province, city, county, town and detail with no
                // separators. Empty parts are skipped, so for example "浙江省" + "" + "西湖区" gives
                // "浙江省西湖区".
                String receiveAddr = (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactProvinceName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactProvinceName()) +
                        (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactCityName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactCityName()) +
                        (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactCountyName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactCountyName()) +
                        (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactTown()) ? "" : acceptInfo.getOrderLogisticsRela().getContactTown()) +
                        (ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactAddress()) ? "" : acceptInfo.getOrderLogisticsRela().getContactAddress());
                statementDetailInfo.put("shipToThirdPartyAddress",receiveAddr);
                // The recipient name falls back to "" when the logistics contact name is empty.
                statementDetailInfo.put("shipToThirdPartyName",ObjectUtil.isEmpty(acceptInfo.getOrderLogisticsRela().getContactName()) ? "" : acceptInfo.getOrderLogisticsRela().getContactName());
                // Each detail line carries the whole settlement total, not the line amount.
                statementDetailInfo.put("finalAmount",item.getTotalCharge().setScale(2,4));

                statementDetail.add(statementDetailInfo);
            }
            // The detail array is attached under Statement_Detail only after all items are
            // processed, so the header's contract value is final by then.
            statementInfo.put("Statement_Detail",statementDetail);
            statementMain.add(statementInfo);
        }
        // All settlement headers go under Statement_Main in a single body.
        reqJson.put("Statement_Main",statementMain);
        // The request body is double-encoded: "payload" holds the statement JSON as a string, not
        // as a nested object.
        postJson.put("payload", JSON.toJSONString(reqJson));
        log.info("雪花推送SRM-出参:{}",postJson.toJSONString());
        // toString on a fastjson JSONObject yields the same text that was logged, so the posted
        // body matches the log.
        return postJson.toString();
    }
    
    /**
     * Turns the reply text into a sync state on the order and a result on the log row, writing
     * that row exactly once. A SUCC status, or an error message containing the duplicate text,
     * sets APPLYING with an empty reason and returns true. Any other status sets FAIL with the
     * reply's error message and returns false. A reply without RESPONSE.RETURN_DATA sets FAIL with
     * a fixed reason. Text that does not parse as JSON is logged and thrown.
     */
    private Boolean resolveRsp(String returnString, FscSendPayBillOrderToXhSrmAtomReqBO atomReqBO, FscOrderMsgLogPO fscOrderMsgLogPO) {
        Boolean resultMark = true;
        JSONObject rspJsonObject;
        try {
            // fastjson throws on malformed text. The catch writes the log row with result "0"
            // before rethrowing, so the order's sync state is not changed on this path.
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("转换系统响应报文出错：" + e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }
        // The update carries only the order id, the current time and the tenant, plus the state
        // fields set on each path below.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());
        // A response is treated as a valid reply only when it has RESPONSE.RETURN_DATA. Anything
        // else, including a null parse result, ends up in the generic ECSB failure path below.
        if(null != rspJsonObject.getJSONObject("RESPONSE") && null != rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")){
            // A null status throws a NullPointerException here instead of being recorded as a
            // failure.
            if(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCC")){
                // The status must equal the string "SUCC" exactly. "succ", or any non-string
                // value, takes the else branch.
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                fscOrderPO.setSyncFailReason("");
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("1");
                writeLog(fscOrderMsgLogPO);
                return resultMark;
            }else{
                // 判断是不是重复信息  重复信息当成功处理
                String duplicateMsg = "对账单重复推送";
                if(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString().indexOf(duplicateMsg) != -1){
                    fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                    fscOrderPO.setSyncFailReason("");
                    fscOrderMapper.updateByFscOrderId(fscOrderPO);
                    fscOrderMsgLogPO.setResultString("1");
                    writeLog(fscOrderMsgLogPO);
                    return resultMark;
                }
                // Only real failures set the send count to 1. The success paths leave that column
                // unchanged.
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
                // The reason stored on the order and the failure reason in the log use the same
                // prefix plus errorMsg.
                fscOrderPO.setSyncFailReason("雪花付款单同步:" + rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                fscOrderPO.setSendExtSystemCount(1);
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason("雪花付款单同步:" + rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                writeLog(fscOrderMsgLogPO);
                return resultMark = false;
            }
        }
        // Reached when RESPONSE or RETURN_DATA is missing. The order is set to FAIL with a fixed
        // ECSB reason and send count 1.
        fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
        fscOrderPO.setSyncFailReason("雪花付款单同步:ECSB调用返回异常");
        fscOrderPO.setSendExtSystemCount(1);
        fscOrderMapper.updateByFscOrderId(fscOrderPO);
        fscOrderMsgLogPO.setResultString("0");
        fscOrderMsgLogPO.setFailureReason("雪花付款单同步:ECSB调用返回异常");
        writeLog(fscOrderMsgLogPO);
        return resultMark = false;
    }

    /**
     * 记录日志
     * */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO){
        // Each log row gets a new sequence id, so calling this twice with the same PO inserts two
        // rows. Every path in this class calls it at most once per push.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        // Message type and object type are fixed to the SRM push values. Push time, address, body
        // and reply are left as the caller set them.
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_XH_SRM);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.XH_SRM);
        // createTime is the moment the row is written, which comes after the push time set when
        // the row was prepared.
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }
}
