/*
 * Handles a settlement order approval: it validates the request, loads the stored order and
 * refuses anything not awaiting approval, then hands the request plus the stored flow, state and
 * amount to the approval business service. Once that service answers "0000", the order is passed
 * to the ES sync service, and a PASS result also sends an approval notification message. For
 * YEAR_ACCEPT_SERVICE_FEE orders that pass, it then processes the order's default records and
 * compares the supplier's configured breach quota with its accumulated default total. When taking
 * this order's amount off that total would drop it below the quota, it pushes a UCC request. Any
 * non-"0000" answer from a downstream service becomes a FscBusinessException, which stops the
 * remaining steps.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderApprovalAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderApprovalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderApprovalBusiService;
import com.zenronix.fsc.common.busi.api.FscDaYaoDealDefaultRecordBusiService;
import com.zenronix.fsc.common.busi.api.FscDefaultPushUccBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderApprovalBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiRspBo;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscUccDefaultRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscUccDefaultRecordPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算单审批服务
 */
@FscDuplicateCommitLimit
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderApprovalAbilityService")
public class FscComOrderApprovalAbilityServiceImpl implements FscComOrderApprovalAbilityService {

    @Autowired
    private FscComOrderApprovalBusiService fscComOrderApprovalBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;

    @Autowired
    private FscDefaultPushUccBusiService fscDefaultPushUccBusiService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    /**
     * Looked up by supplier id to read the supplier's totalMoney, the figure compared with the
     * breach quota.
     */
    @Autowired
    private FscUccDefaultRecordMapper fscUccDefaultRecordMapper;

    @Autowired
    private FscDaYaoDealDefaultRecordBusiService fscDaYaoDealDefaultRecordBusiService;

    /**
     * Steps run in a fixed order, and each failing check or call throws, so later side effects (ES
     * sync, message, default-record handling, UCC push) happen only after every earlier step
     * succeeded. The response object carries no data; success is signalled by not throwing.
     */
    @PostMapping("dealOrderApproval")
    public FscComOrderApprovalAbilityRspBO dealOrderApproval(@RequestBody FscComOrderApprovalAbilityReqBO reqBO) {
        val(reqBO);

        // Looks the order up by id; approval is only allowed while the stored state equals
        // TO_BE_APPROVAL, so a second approval of an already processed order is rejected with
        // 191124.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        if (!FscBillStatus.TO_BE_APPROVAL.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("191124", "当前结算单不为待审核状态");
        }


        FscComOrderApprovalBusiReqBO busiReqBO = new FscComOrderApprovalBusiReqBO();
        // Copies same-named properties from the request, then the next lines overwrite flow, state
        // and actual amount with the stored values, so the business service works from the
        // database row.
        BeanUtils.copyProperties(reqBO, busiReqBO);

        busiReqBO.setOrderFlow(fscOrder.getOrderFlow());
        busiReqBO.setOrderState(fscOrder.getOrderState());
        busiReqBO.setActualAmount(fscOrder.getActualAmount());
        busiReqBO.setFscOrder(fscOrder);

        FscComOrderApprovalBusiRspBO busiRspBO = fscComOrderApprovalBusiService.dealOrderApproval(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191124", busiRspBO.getRespDesc());
        }

        // Runs for any audit result once the business call has returned "0000".
        sendMq(reqBO);

        // The respCode test always holds here because a non-"0000" code already threw above; only
        // the PASS result decides whether the notification is sent.
        if ("0000".equals(busiRspBO.getRespCode()) && FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
            sendMessageMq(Collections.singletonList(reqBO.getOrderId()));
        }

        //成交服务费-处理违约记录
        if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrder.getOrderFlow()) && FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
            // Asks the default-record service to process records tied to this order id with
            // operType 1; a failure rethrows the service's own code and description instead of
            // 191124.
            FscDaYaoDealDefaultRecordBusiReqBo fscDaYaoDealDefaultRecordBusiReqBo = new FscDaYaoDealDefaultRecordBusiReqBo();
            fscDaYaoDealDefaultRecordBusiReqBo.setFscOrderId(fscOrder.getFscOrderId());
            fscDaYaoDealDefaultRecordBusiReqBo.setOperType(1);
            FscDaYaoDealDefaultRecordBusiRspBo fscDaYaoDealDefaultRecordBusiRspBo = fscDaYaoDealDefaultRecordBusiService.dealDefaultRecord(fscDaYaoDealDefaultRecordBusiReqBo);
            if (!"0000".equals(fscDaYaoDealDefaultRecordBusiRspBo.getRespCode())) {
                throw new FscBusinessException(fscDaYaoDealDefaultRecordBusiRspBo.getRespCode(), fscDaYaoDealDefaultRecordBusiRspBo.getRespDesc());
            }
        }

        // Same condition as the block above, checked again so the quota comparison runs only after
        // default-record processing succeeded.
        if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrder.getOrderFlow()) && FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
            // The quota comes from the unified parameter service for this supplier; the default
            // record loaded next supplies the supplier's totalMoney.
            BigDecimal breachQuota = checkDealBreach(fscOrder.getSupplierId());
            FscUccDefaultRecordPO fscUccDefaultRecordPo = new FscUccDefaultRecordPO();
            fscUccDefaultRecordPo.setSupId(fscOrder.getSupplierId());
            FscUccDefaultRecordPO modelBy = fscUccDefaultRecordMapper.getModelBy(fscUccDefaultRecordPo);

            // Pushes only when the quota lies in the range (totalMoney − actualAmount,
            // totalMoney]. With quota 100, totalMoney 120 and actualAmount 30, 100 ≤ 120 and 100 >
            // 90, so it pushes. With actualAmount 10, 100 > 110 fails, so nothing is sent. A total
            // that was already above the quota before this order's amount therefore does not push.
            if (breachQuota.compareTo(modelBy.getTotalMoney()) <= 0 && breachQuota.compareTo(modelBy.getTotalMoney().subtract(fscOrder.getActualAmount())) > 0) {
                sendUccMq(modelBy.getSupId());
            }
        }

        return new FscComOrderApprovalAbilityRspBO();
    }

    /**
     * Requires orderId and auditResult, throwing 191000 with the missing field's name; reqBO
     * itself must be non-null.
     */
    private void val(FscComOrderApprovalAbilityReqBO reqBO) {
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }

        if (null == reqBO.getAuditResult()) {
            throw new FscBusinessException("191000", "入参[auditResult]为空");
        }
    }

    /**
     * Calls the order sync service's dealComOrderSyncEs for the single order id.
     */
    private void sendMq(FscComOrderApprovalAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Builds one notify request for the given ids with send type SERVICE_DISCOUNT_SUCCESS; the
     * caller passes a one-element list.
     */
    private void sendMessageMq(List<Long> fscOrderIds) {
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.SERVICE_DISCOUNT_SUCCESS);

        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }

    /**
     * 推送mq处理ucc
     *
     * @param supplierId
     */
    private void sendUccMq(Long supplierId) {
        // Requests the default push for this supplier with qryType 1; the call's response is not
        // inspected, so its result does not change the approval outcome.
        FscPayServiceBreakContractQryAbilityReqBO fscPayServiceBreakContractQryAbilityReqBO = new FscPayServiceBreakContractQryAbilityReqBO();
        fscPayServiceBreakContractQryAbilityReqBO.setSupplierId(supplierId);
        fscPayServiceBreakContractQryAbilityReqBO.setQryType(1);
        fscDefaultPushUccBusiService.dealDefaultPushUcc(fscPayServiceBreakContractQryAbilityReqBO);
    }

    /**
     * 查询统一参数服务，获取违约额度
     *
     * @param supplierId
     */
    private BigDecimal checkDealBreach(Long supplierId) {
        // Always queries with MONTH_SERVICE_FEE, the flow that makes queryRule ask for the
        // deal_breach parameter, whatever the approved order's own flow. The returned breachQuota
        // is converted to BigDecimal, so it must hold a number.
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryRule(FscConstants.OrderFlow.MONTH_SERVICE_FEE, supplierId);
        BigDecimal breachQuota = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getBreachQuota());
        return breachQuota;
    }

    /**
     * Only the MONTH_SERVICE_FEE flow sets a parameter code; any other flow sends the request
     * without one. supplierId must be non-null because toString is called on it, and a non-"0000"
     * answer throws 191135.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO queryRule(Integer olderFlow, Long supplierId) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(olderFlow)) {
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("deal_breach");
        }
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191135", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }
}
