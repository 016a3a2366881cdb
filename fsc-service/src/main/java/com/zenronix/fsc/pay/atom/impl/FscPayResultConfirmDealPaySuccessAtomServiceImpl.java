/*
 * Processes the outcome of a payment on one or more payment orders. It checks the paid items
 * against each order's outstanding amount, pushes some orders to the contract service in the
 * background and syncs sale pay status. It then sends negated credit entries or writes payment log
 * rows, and reports to the order services. dealPaySuccess runs the per-item checks first, then
 * calls updateFscOrderAndOrder, which queries the items again without the ELECTRONIC order type
 * and runs credit deduction, log insertion, status flow and order callbacks in that order. A
 * callback result code of "FAIL" takes the same path, but skips the checks, sale sync and status
 * flow, and reports false to the order services.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscOrderPayNoticeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderPayNoticeAbilityReqBO;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.AdvancPayTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayResultConfirmDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPayResultSuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPayResultSuccessAtomRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocDealOrderPayStatusAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderIdQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocDealOrderPayStatusReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean whose fields are only injected services, mappers and configuration values; every
 * list, map and PO it works on is local to a single call.
 */
@Service
public class FscPayResultConfirmDealPaySuccessAtomServiceImpl implements FscPayResultConfirmDealPaySuccessAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscPayResultConfirmDealPaySuccessAtomServiceImpl.class);

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    @Autowired
    private PebExtSalesSingleDetailsListQueryAbilityService pebExtSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    /**
     * Written to isCredit on every pay log built in updateFscOrderAndOrder; items of the day-pay
     * and pre-pay should-pay types never get a log row, since they go to the credit branch
     * instead.
     */
    private static final Integer IS_CREDIT = 0;

    @Autowired
    private FscOrderPayNoticeAbilityService fscOrderPayNoticeAbilityService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private UocOrderIdQueryAbilityService uocOrderIdQueryAbilityService;
    /**
     * Tab id for the inspection-detail lookup that fills the accept fields of each pay log; it is
     * read from property acceptOrderTabId, with a built-in default when the property is absent.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private UocDealOrderPayStatusAbilityService uocDealOrderPayStatusAbilityService;
    @Autowired
    private FscPushContractApproveAbilityService fscPushContractApproveAbilityService;

    /**
     * Validates each item, then delegates to updateFscOrderAndOrder and wraps its ids in a 0000
     * response. Items come from getListForDealPaySuccess with the request's payment order ids and
     * no order-type filter, so ELECTRONIC items are checked and synced here even though the later
     * pass drops them. An exception inside the forEach leaves the loop at once: later items are
     * neither checked nor synced and updateFscOrderAndOrder is not reached, while async pushes
     * already started keep running.
     */
    @Override
    public FscDealPayResultSuccessAtomRspBO dealPaySuccess(FscDealPayResultSuccessAtomReqBO atomReqBO){

        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        Set<Long> shouldPayIdSet = new HashSet<>();
        pos.forEach( e -> {
            shouldPayIdSet.add(e.getShouldPayId());
            //成功的状态才发送给合同中心修改状态
            if(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                return;
            }
            // Items lacking an order id or pay amount skip validation and the push but still reach
            // syncSale.
            if (Objects.nonNull(e.getFscOrderId()) && Objects.nonNull(e.getPayAmount())) {
                FscOrderPO queryVo = new FscOrderPO();
                queryVo.setFscOrderId(e.getFscOrderId());
                FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(queryVo);
                if (Objects.isNull(fscOrderPO)) {
                    throw new FscBusinessException("191201", "未查询到付款单，付款单ID：" + e.getFscOrderId());
                }
                // Rejects overpayment: with toPayAmount 100 and payAmount 120, compareTo gives -1
                // and the call fails, while 100 against 100 passes. The order is read fresh per
                // item, so two items of the same order are each compared with the full outstanding
                // amount, not a running remainder.
                if (fscOrderPO.getToPayAmount().compareTo(e.getPayAmount()) < 0) {
                    throw new FscBusinessException("191201", "付款金额必须小于等于待付款金额");
                }
                // A null settlePlatform means no push at all; only a set value other than YES and
                // YES_Y triggers it.
                if(Objects.nonNull(fscOrderPO.getSettlePlatform())) {
                    if(!FscConstants.SettlePlatform.YES.equals(fscOrderPO.getSettlePlatform()) && !FscConstants.SettlePlatform.YES_Y.equals(fscOrderPO.getSettlePlatform())){
                        log.info("不对接新集和新业财的下游付款单: 运营收款确认后推送合同中心-------");
                        // runAsync with no executor runs on the common ForkJoinPool, so this
                        // method does not wait for the push. A failing push or a non-0000 answer
                        // is only logged, and an exception thrown later in this method does not
                        // stop it.
                        CompletableFuture.runAsync(() -> {
                            try {
                                //运营收款确认后推送
                                FscPushContractPayAbilityReqBO fscPushContractPayAbilityReqBO = new FscPushContractPayAbilityReqBO();
                                fscPushContractPayAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                                FscPushContractPayAbilityRspBO abilityRspBO = fscPushContractApproveAbilityService.dealPushContractPay(fscPushContractPayAbilityReqBO);
                                if(Objects.nonNull(abilityRspBO) && !"0000".equals(abilityRspBO.getRespCode())){
                                    log.error("不对接新集和新业财的下游付款单-运营收款确认后推送合同中心报错："+abilityRspBO.getRespDesc());
                                }
                            } catch(Exception exception){
                                log.error("不对接新集和新业财的下游付款单-运营收款确认后推送合同中心异常："+exception);
                            }
                        });
                    }
                }
            }
            // Runs for every item on a non-FAIL result, including items without an order id or
            // amount.
            syncSale(e);
        });
        List<Long> resultFscOrderIds = updateFscOrderAndOrder(atomReqBO);

        FscDealPayResultSuccessAtomRspBO atomRspBO = new FscDealPayResultSuccessAtomRspBO();
        atomRspBO.setResultFscOrderIds(resultFscOrderIds);

        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("原子服务处理成功");
        return atomRspBO;
    }

    /**
     * Reports the pay state of a sale voucher to the order service, but only for should-pay
     * records of type 13; other types, or no record, do nothing. Status is 1 while shouldPayAmount
     * exceeds paidAmount (500 due and 300 paid gives 1), otherwise 2 (500 and 500, or 500 and 600,
     * gives 2); both amounts must be non-null for the compare. The dealStatus answer is not
     * examined, so only an exception from it stops the caller.
     */
    private void syncSale(FscOrderShouldPayItemPO e) {

        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayId(e.getShouldPayId());
        FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        if(null != modelBy && null != modelBy.getShouldPayType() && modelBy.getShouldPayType().intValue() == 13){
            UocDealOrderPayStatusReqBO statusReqBO = new UocDealOrderPayStatusReqBO();
            statusReqBO.setOrderId(modelBy.getOrderId());
            statusReqBO.setObjId(modelBy.getSaleVoucherId());
            statusReqBO.setUserType(1);
            if(modelBy.getShouldPayAmount().compareTo(modelBy.getPaidAmount()) > 0){
                statusReqBO.setShouldPayOrderStatus(1);
            }else{
                statusReqBO.setShouldPayOrderStatus(2);
            }
            log.debug("同步订单服务-syncSale-dealStatus开始时间：{},同步数据：{}", JSONObject.toJSONString(DateUtil.dateToStrLong(new Date())), JSONObject.toJSONString(statusReqBO));
            uocDealOrderPayStatusAbilityService.dealStatus(statusReqBO);


        }
    }

    /**
     * Second pass over the same payment orders, now without ELECTRONIC items; it does the
     * money-side work and returns the object ids moved through the status flow. The steps run in a
     * fixed order: build credit entries and pay logs per item, send one credit deduction request,
     * insert the logs, run the status flows, then notify the order services item by item. An
     * exception at any step stops all later ones.
     */
    private List<Long> updateFscOrderAndOrder(FscDealPayResultSuccessAtomReqBO atomReqBO) {

        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        //排除电费单
        fscOrderPayItemPO.setOrderTypeNot(FscOrderTypeEnum.ELECTRONIC.getCode());
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);

        // If every item was ELECTRONIC or none matched, nothing below happens and the caller
        // responds with an empty id list.
        if (CollectionUtils.isEmpty(pos)) {
            return new ArrayList<>();
        }
        // Taken from the first item only and then tested for every item and every payment order,
        // so all items are treated as sharing one trade mode; orderType and objectType, by
        // contrast, are read per item.
        Integer tradeMode = pos.get(0).getTradeMode();

        List<Long> resultFscOrderIds = new ArrayList<>();

        Map<Long, Set<Long>> payFscOrderIdMap = new HashMap<>();

        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();

        // Keeps the first item seen for each payment order id; the status-flow step reads
        // orderType and objectType from this item alone, so later items of the same order do not
        // change that decision.
        Map<Long, FscOrderShouldPayItemPO> fscOrderShouldPayItemPOMap = pos.stream().collect(Collectors.toMap(FscOrderShouldPayItemPO::getFscOrderId, o->o, (key1, key2) -> key1));

        pos.forEach(fscOrderShouldPayItemPO -> {
            // Items whose object is not a purchase, sale, check or deliver order are grouped as
            // payment order id to a set of object ids. The set drops duplicate object ids, and
            // these ids are what invokeFscOrderStatusFlow receives later. The four excluded types
            // go to the order payment callback at the end instead.
            if (!FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    && !FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    && !FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    && !FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) {
                Set<Long> fscOrderId = payFscOrderIdMap.get(fscOrderShouldPayItemPO.getFscOrderId());
                if (fscOrderId == null) {
                    fscOrderId = new HashSet<>();
                    payFscOrderIdMap.put(fscOrderShouldPayItemPO.getFscOrderId(), fscOrderId);
                }
                fscOrderId.add(fscOrderShouldPayItemPO.getObjectId());
            }

            // Day-pay and pre-pay items never get a pay log; they yield a credit entry only when
            // the trade mode or order type condition and the ADVANCE_PAY pay type both hold, and
            // otherwise nothing is recorded for them here.
            if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY) ||
                    fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY)) {
                //赊销还款单
                if ((FscOrderTypeEnum.AGREEMENT.getCode().equals(tradeMode) || FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(fscOrderShouldPayItemPO.getOrderType())) &&
                        FscConstants.ShouldPayType.ADVANCE_PAY.equals(fscOrderShouldPayItemPO.getPayType())) {
                    FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                    // The amount is negated before it goes to the credit service, so a payAmount
                    // of 250.00 is sent as -250.00.
                    bo.setAmount(BigDecimal.ZERO.subtract(fscOrderShouldPayItemPO.getPayAmount()));
                    bo.setOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                    // Common, deal, usr and sign-invoice objects are tagged FSC_ORDER and any
                    // other object type ORDER; the same split sets busiOrderType on the pay logs.
                    if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                            || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                            || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                            || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                        bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                    } else {
                        bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                    }
                    fscCreditDeductAtomBOS.add(bo);
                }
            } else {
                //付款日志
                FscPayLogPO fscPayLogPo = new FscPayLogPO();
                fscPayLogPo.setOrgId(fscOrderShouldPayItemPO.getPayerId());
                fscPayLogPo.setPayeeId(fscOrderShouldPayItemPO.getPayeeId());
                // The category follows the should-pay type: DEAL_PAY logs as service fee,
                // PALATFORM_USE_PAY as platform fee, and anything else as order pay.
                if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)) {
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.SERVICE_FEE_PAY);
                } else if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)) {
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.PLATFORM_FEE_PAY);
                } else {
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
                }
                fscPayLogPo.setBusiAmount(fscOrderShouldPayItemPO.getPayAmount());
                fscPayLogPo.setBusiTime(new Date());
                fscPayLogPo.setUserName(fscOrderShouldPayItemPO.getPayOrderName());
                fscPayLogPo.setBusiOrderId(fscOrderShouldPayItemPO.getOrderId());
                // Fills only purAccountId and purAccountName, looked up by the item's object
                // number; no other log field depends on it.
                queryUmcAccount(fscOrderShouldPayItemPO.getObjectNo(), fscPayLogPo);
                if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                    fscPayLogPo.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else {
                    fscPayLogPo.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
                }
                fscPayLogPo.setIsCredit(IS_CREDIT);
                fscPayLogPo.setCreateOperId(fscOrderShouldPayItemPO.getPayOrderId());
                fscPayLogPo.setCreateTime(new Date());
                // Each row gets its id here from Sequence, before insertBatch writes the whole
                // batch.
                fscPayLogPo.setId(Sequence.getInstance().nextId());
                //垫资本金
                if (fscPayLogPo.getAdvanceBeforeAmount() != null && fscPayLogPo.getAdvanceAfterAmount() != null) {
                    fscPayLogPo.setAdvanceAmt(fscPayLogPo.getAdvanceBeforeAmount().subtract(fscPayLogPo.getAdvanceAfterAmount()));
                } else {
                    fscPayLogPo.setAdvanceAmt(BigDecimal.ZERO);
                }
                //透支额度金额
                if (fscPayLogPo.getOverdraftBeforeAmount() != null && fscPayLogPo.getOverdraftAfterAmount() != null) {
                    fscPayLogPo.setOverdraftAmt(fscPayLogPo.getOverdraftBeforeAmount().subtract(fscPayLogPo.getOverdraftAfterAmount()));
                } else {
                    fscPayLogPo.setOverdraftAmt(BigDecimal.ZERO);
                }
                //垫资金额
                fscPayLogPo.setReimbursementAmount(BigDecimal.ZERO);
                //预付类型
                if((fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) == 0 && fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) != 0)){
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT.getCode());
                }else if((fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) == 0 && fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) != 0)){
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.OVERDRAFT.getCode());
                }else if((fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) != 0 && fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) != 0)){
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT_DEPOSIT.getCode());
                }else{
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.PAYMENT_DAYS.getCode());
                }

                UocOrderIdQueryReqBO uocOrderIdQueryReqBO = new UocOrderIdQueryReqBO();
                uocOrderIdQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                UocOrderIdQueryRspBO uocOrderIdQueryRspBO = uocOrderIdQueryAbilityService.getOrderIdOrCode(uocOrderIdQueryReqBO);
                // busiOrderNo is set only when the order lookup answers 0000 with a non-blank sale
                // voucher number; otherwise it stays unset and the inspection lookup is skipped.
                if("0000".equals(uocOrderIdQueryRspBO.getRespCode()) && StringUtils.isNotBlank(uocOrderIdQueryRspBO.getSaleVoucherNo())){
                    fscPayLogPo.setBusiOrderNo(uocOrderIdQueryRspBO.getSaleVoucherNo());
                    UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
                    uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
                    uocInspectionDetailsListPageQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                    // Only the first inspection row is fetched; when one exists, its sale voucher
                    // number replaces the one just set, and the accept id, code and ERP code are
                    // copied from it.
                    uocInspectionDetailsListPageQueryReqBO.setPageSize(1);
                    uocInspectionDetailsListPageQueryReqBO.setPageNo(1);
                    UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
                    if ("0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode()) && !CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
                        UocInspectionDetailsListBO uocInspectionDetailsListBO = uocInspectionDetailsListPageQueryRspBO.getRows().get(0);
                        fscPayLogPo.setBusiOrderNo(uocInspectionDetailsListBO.getSaleVoucherNo());
                        fscPayLogPo.setAcceptId(uocInspectionDetailsListBO.getInspectionVoucherId());
                        fscPayLogPo.setAcceptCode(uocInspectionDetailsListBO.getInspectionVoucherCode());
                        fscPayLogPo.setErpAcceptCode(uocInspectionDetailsListBO.getErpInspectionVoucherCode());
                    }
                }
                fscPayLogPOS.add(fscPayLogPo);
            }
        });
        // All credit entries go in one request whose header fields all come from the first item of
        // the whole list, not from the items that produced the entries.
        if (fscCreditDeductAtomBOS.size() > 0) {
            // payBusiness, orderType and tradeMode come from an existing pay log for that object
            // number when it has a payBusiness. Otherwise they come from the payment order with
            // that number: orderSource 1 maps to payBusiness "2", 2 to "1" and 3 to "3", and any
            // other source leaves payBusiness unset but still copies orderType and tradeMode. If
            // neither lookup yields data, all three stay unset.
            FscPayLogPO fscPayLog = fscPayLogMapper.getOneByOrderNo(pos.get(0).getObjectNo());
            FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
            if(fscPayLog != null && fscPayLog.getPayBusiness() != null){
                fscCreditDeductAtomReqBO.setPayBusiness(fscPayLog.getPayBusiness());
                fscCreditDeductAtomReqBO.setOrderType(fscPayLog.getOrderType());
                fscCreditDeductAtomReqBO.setTradeMode(fscPayLog.getTradeMode());
            }else{
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setOrderNo(pos.get(0).getObjectNo());
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                if(fscOrderPO != null && fscOrderPO.getOrderSource() != null){
                    if(fscOrderPO.getOrderSource().toString().equals("1")){
                        fscCreditDeductAtomReqBO.setPayBusiness("2");
                    }else if(fscOrderPO.getOrderSource().toString().equals("2")){
                        fscCreditDeductAtomReqBO.setPayBusiness("1");
                    }else if(fscOrderPO.getOrderSource().toString().equals("3")){
                        fscCreditDeductAtomReqBO.setPayBusiness("3");
                    }
                    fscCreditDeductAtomReqBO.setOrderType(fscOrderPO.getOrderType());
                    fscCreditDeductAtomReqBO.setTradeMode(fscOrderPO.getTradeMode());
                }
            }
            fscCreditDeductAtomReqBO.setSupId(pos.get(0).getPayeeId());
            fscCreditDeductAtomReqBO.setCreditOrgId(pos.get(0).getPayerId());
            fscCreditDeductAtomReqBO.setUserName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
            fscCreditDeductAtomReqBO.setCreditOrgCode(pos.get(0).getBuyerNo());
            fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOS);

            // When a buyer code exists, the credit org id is replaced by the org id the member
            // center returns for that code. A non-0000 answer throws with that service's code, and
            // a missing detail throws 198888. With an empty code, the payer id set above is kept.
            if (!StringUtils.isEmpty(fscCreditDeductAtomReqBO.getCreditOrgCode())) {

                //调用会员中心根据编码获取详细信息
                UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
                abilityReqBO.setOrgCode(fscCreditDeductAtomReqBO.getCreditOrgCode());
                UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
                if (!abilityRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(abilityRspBO.getRespCode(), "调用会员中心失败！" + abilityRspBO.getRespDesc());
                }
                if (abilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                    throw new FscBusinessException("198888", "调用会员中心查询机构信息为空！");
                }
                fscCreditDeductAtomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());

            }
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
            // A non-0000 deduction answer is rethrown with the downstream code, so the pay logs
            // below are not inserted.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }
        // Logs are written only after a credit deduction, if any, has succeeded, and always in one
        // batch.
        if(fscPayLogPOS.size() >0) {
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }

        //取消付款 付款失败 不需要调用接口同步es系统付款状态
        if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())){

        }else{
            if (payFscOrderIdMap.size()>0) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(new ArrayList<>(payFscOrderIdMap.keySet()));
                List<FscOrderPO> fscOrderPOs = fscOrderMapper.getList(fscOrderPO);
                fscOrderPOs.forEach(fscOrderPO1 -> {
                    List<Long> fscOrderIds = new ArrayList<>(payFscOrderIdMap.get(fscOrderPO1.getFscOrderId()));
                    // Per payment order, the object ids go through the status flow from TO_PAY and
                    // into the result only when three conditions hold. The trade mode must be
                    // AGREEMENT or the order's first item must have the INDIVIDUALLY order type;
                    // that item's object type must not be SIGN_INVOICE_ORDER; and
                    // registerComfirmFlag must not be "1". A failing flow throws and leaves later
                    // ids unprocessed.
                    if ((FscOrderTypeEnum.AGREEMENT.getCode().equals(tradeMode) || FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(fscOrderShouldPayItemPOMap.get(fscOrderPO1.getFscOrderId()).getOrderType())) && (!FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPOMap.get(fscOrderPO1.getFscOrderId()).getObjectType())) && !"1".equals(atomReqBO.getRegisterComfirmFlag())) {
                        for (Long fscOrderId : fscOrderIds) {
                            //更新付款单及订单状态
                            invokeFscOrderStatusFlow(fscOrderId, atomReqBO.getParamMap(), FscConstants.FscServiceOrderState.TO_PAY);
                            resultFscOrderIds.add(fscOrderId);
                        }
                    }
                });
            }
        }


        log.debug("打印同步ES订单状态入参数据：{}", JSONObject.toJSONString(pos));
        pos.forEach(fscOrderShouldPayItemPO -> {

            // Reports to the order service's payment callback for purchase, sale, check and
            // deliver objects whose item was already PAYED when queried, under the AGREEMENT trade
            // mode or an INDIVIDUALLY or INDIVIDUAL_SUPERMARKET order type.
            if ((FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()))
                    && (FscOrderTypeEnum.AGREEMENT.getCode().equals(tradeMode) || FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(fscOrderShouldPayItemPO.getOrderType())
                    || FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(fscOrderShouldPayItemPO.getOrderType()))
                    && Objects.equals(fscOrderShouldPayItemPO.getShouldPayStatus(), FscConstants.ShouldPayStatus.PAYED)) {

                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setShouldPayMoney(fscOrderShouldPayItemPO.getPayAmount());
                // payMethod must be a numeric string; parseInt throws NumberFormatException on
                // anything else, null included.
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayMod(Integer.parseInt(fscOrderShouldPayItemPO.getPayMethod()));
                if(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                    // 支付失败回传false
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(false);
                }else {
                    // 支付成功回传true
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);
                }

                log.debug("更新同步ES订单状态-dealOrderPaymentCallback开始时间：{},同步数据:{}", JSONObject.toJSONString(DateUtil.dateToStrLong(new Date())), JSONObject.toJSONString(fscUocProOrderPaymentCallbackAbilityReqBO));
                FscUocProOrderPaymentCallbackAbilityRspBO fscUocRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
                // A non-0000 answer throws 194201 and stops the remaining items, while callbacks
                // already sent for earlier items stand.
                if (!"0000".equals(fscUocRspBO.getRespCode())) {
                    throw new FscBusinessException("194201", StrUtil.format("调用订单中心修改付款状态错误！错误信息：{}", fscUocRspBO.getRespDesc()));
                }
            }
            // Common and sign-invoice objects that meet the AGREEMENT or INDIVIDUALLY and PAYED
            // conditions get a pay notice instead. Their objectId is passed as the fscOrderId, and
            // the notice's answer is not checked.
            if ((FscConstants.ShouldObjectType.COMMON_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()))
                    && (FscOrderTypeEnum.AGREEMENT.getCode().equals(tradeMode) || FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(fscOrderShouldPayItemPO.getOrderType()))
                    && Objects.equals(fscOrderShouldPayItemPO.getShouldPayStatus(), FscConstants.ShouldPayStatus.PAYED)) {
                FscOrderPayNoticeAbilityReqBO abilityReqBO = new FscOrderPayNoticeAbilityReqBO();
                if(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                    abilityReqBO.setPayFlag(false);
                }else{
                    abilityReqBO.setPayFlag(true);
                }
                abilityReqBO.setFscOrderId(fscOrderShouldPayItemPO.getObjectId());
                fscOrderPayNoticeAbilityService.noticeOrderPay(abilityReqBO);
            }

        });
        return resultFscOrderIds;
    }

    /**
     * Moves one order through the status flow from curStatus, passing the request's paramMap
     * unchanged. Any non-0000 answer is rethrown with the downstream code and description, so
     * callers need no check of their own.
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {

        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }

    /**
     * 查询会员账号id
     * @param orderNo
     */
    private void queryUmcAccount(String orderNo, FscPayLogPO fscPayLogPo) {
        // Null arguments leave the log without account data.
        if(null == orderNo  || null == fscPayLogPo){
            return;
        }
        //按单号查询付款单ID
        Long fscOrderId = fscOrderMapper.getOrderIdByNo(orderNo);
        if(null != fscOrderId){
            //查询es数据
            UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
            uocInspectionDetailsListPageQueryReqBO.setRelId(fscOrderId);
            UocInspectionDetailsListPageQueryRspBO detailsList = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            if(null != detailsList && !CollectionUtils.isEmpty(detailsList.getRows())){
                UocInspectionDetailsListBO bo = detailsList.getRows().get(0);
                String purAccount = bo.getPurAccount();
                String purAccountName = bo.getPurAccountName();
                // purAccount must parse as a long; an empty value leaves purAccountId unset, while
                // purAccountName is copied even when null.
                if(!StringUtils.isEmpty(purAccount)){
                    fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                }
                fscPayLogPo.setPurAccountName(purAccountName);
            }

        }else{
            //查询es数据
            PebExtSalesSingleDetailsListQueryReqBO singleDetailsListQueryReqBO = new PebExtSalesSingleDetailsListQueryReqBO();
            singleDetailsListQueryReqBO.setSaleVoucherNo(orderNo);
            // A fixed tab id for the sales-detail search, unlike the configurable TAB_ID used for
            // inspection lookups.
            singleDetailsListQueryReqBO.setTabId(30001);
            PebExtSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO = pebExtSalesSingleDetailsListQueryAbilityService.getPebExtSalesSingleDetailsListQuery(singleDetailsListQueryReqBO);
            if(null != salesSingleDetailsListQueryRspBO && !CollectionUtils.isEmpty(salesSingleDetailsListQueryRspBO.getRows())){
                // The first row is cast to PebExtUpperOrderAbilityBO, so a row of any other type
                // throws ClassCastException.
                PebExtUpperOrderAbilityBO extUpperOrderAbilityBO = (PebExtUpperOrderAbilityBO) salesSingleDetailsListQueryRspBO.getRows().get(0);
                List<PebExtChildOrderAbilityBO> childOrderList = extUpperOrderAbilityBO.getChildOrderList();
                if(!CollectionUtils.isEmpty(childOrderList)){
                    PebExtChildOrderAbilityBO pebExtChildOrderAbilityBO = childOrderList.get(0);
                    String purAccountName = pebExtChildOrderAbilityBO.getPurAccountName();
                    String purAccount = pebExtChildOrderAbilityBO.getPurAccount();
                    if(!StringUtils.isEmpty(purAccount)){
                        fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                    }
                    fscPayLogPo.setPurAccountName(purAccountName);
                }
            }
        }
    }

}
