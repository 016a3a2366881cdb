/*
 * Approves a settlement order: it requires an order id and audit result, loads the order, and
 * accepts only one in the to-be-approved state before passing the request, with the stored flow,
 * state, actual amount and order record, to the approval business service. Only after that service
 * answers "0000" does it request the settlement-order ES sync and then update unified to-do tasks
 * for the four service-fee flows. Errors before and during approval throw FscBusinessException;
 * failed to-do calls are only logged. Further helpers build requests for message notification, a
 * supplier default push and a breach-quota lookup.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscSendMessageBusiService;
import com.zenronix.fsc.common.ability.api.FscComOrderApprovalAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscExtUtdCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderApprovalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCompleteWithTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCompleteWithTaskAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCompleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCompleteAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscComOrderApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscUtdDataType;
import com.zenronix.fsc.dao.FscExtUtdConfigMapper;
import com.zenronix.fsc.dao.FscExtUtdProcessMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscExtUtdConfigPO;
import com.zenronix.fsc.po.FscExtUtdProcessPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.util.FscRspUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.bo.FscPayServiceBreakContractQryAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscDaYaoDealDefaultRecordBusiService;
import com.zenronix.fsc.common.busi.api.FscDefaultPushUccBusiService;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiRspBo;
import com.zenronix.fsc.dao.FscUccDefaultRecordMapper;
import com.zenronix.fsc.po.FscUccDefaultRecordPO;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
/**
 * 结算单审批接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderApprovalAbilityService")
public class FscComOrderApprovalAbilityServiceImpl implements FscComOrderApprovalAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderApprovalAbilityServiceImpl.class);

    @Autowired
    private FscComOrderApprovalBusiService fscComOrderApprovalBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    
    @Autowired
    private FscExtUtdCreateAbilityService fscExtUtdCreateAbilityService;

    @Autowired
    private FscSendMessageBusiService fscSendMessageBusiService;

    /**
     * The config and process mappers are used only on the PASS branch of the to-do handling.
     */
    @Autowired
    private FscExtUtdConfigMapper fscExtUtdConfigMapper;

    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;

    /**
     * The state check is done here before delegation, so an order that is not in the
     * to-be-approved state is rejected with code 191124 and the business service is never called.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealOrderApproval")
    public FscComOrderApprovalAbilityRspBO dealOrderApproval(@RequestBody FscComOrderApprovalAbilityReqBO reqBO) {
        //1、参数校验
        val(reqBO);

        //2、查询结算单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        // The request's orderId is the settlement order key; val has already ensured it is
        // non-null, so the lookup always has a filter value.
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrder) {
            throw new FscBusinessException("191124", "未查询到该结算单信息");
        }
        //结算单是否为 待审批状态
        if (!FscBillStatus.TO_BE_APPROVAL.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("191124", "当前结算单不为待审批状态");
        }

        //3、审批
        FscComOrderApprovalBusiReqBO busiReqBO = new FscComOrderApprovalBusiReqBO();
        // Copies same-named properties from the request; the order's stored flow, state and actual
        // amount are set afterwards, so they override any same-named request values.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        //带上结算单当前的流程、状态、金额等信息
        busiReqBO.setOrderFlow(fscOrder.getOrderFlow());
        busiReqBO.setOrderState(fscOrder.getOrderState());
        busiReqBO.setActualAmount(fscOrder.getActualAmount());
        busiReqBO.setFscOrder(fscOrder);
        FscComOrderApprovalBusiRspBO busiRspBO = fscComOrderApprovalBusiService.dealOrderApproval(busiReqBO);
        // Any response code other than "0000" aborts with the business service's description, so
        // neither the sync message nor the to-do step runs.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191124", busiRspBO.getRespDesc());
        }

        //4、发送同步结算单MQ消息
        sendMq(reqBO);

        // 5、处理统一待办和短信通知
        dealUtdAndSms(fscOrder, reqBO);

        // Returns an empty response object; success is signalled by not throwing.
        return new FscComOrderApprovalAbilityRspBO();
    }

    /**
     * 处理统一待办和短信通知
     */
    private void dealUtdAndSms(FscOrderPO fscOrder, FscComOrderApprovalAbilityReqBO reqBo) {
        // 仅服务费类结算单处理统一待办
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrder.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrder.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrder.getOrderFlow())
                || FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrder.getOrderFlow())) {
            // Only the four service-fee flows reach here; any other flow returns without touching
            // to-do tasks. PASS completes the old process together with its task, while every
            // other audit result only marks the approval task as done.
            boolean isToApproval = FscConstants.AuditResultStatus.PASS.equals(reqBo.getAuditResult());
            //统一待办
            if (isToApproval) {
                FscExtUtdConfigPO fscExtUtdConfig = null;
                if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrder.getOrderFlow())) {
                    fscExtUtdConfig = new FscExtUtdConfigPO();
                    fscExtUtdConfig.setDataType(FscUtdDataType.TODO_PL_FEE_APPROVE.getType());
                    fscExtUtdConfig.setDataCode(FscUtdDataType.TODO_PL_FEE_APPROVE.getCode());
                }
                if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrder.getOrderFlow())
                        || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrder.getOrderFlow())
                        || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrder.getOrderFlow())) {
                    fscExtUtdConfig = new FscExtUtdConfigPO();
                    fscExtUtdConfig.setDataType(FscUtdDataType.TODO_FEE_APPROVE.getType());
                    fscExtUtdConfig.setDataCode(FscUtdDataType.TODO_FEE_APPROVE.getCode());
                }

                //查询待办配置
                fscExtUtdConfig = fscExtUtdConfigMapper.getModelBy(fscExtUtdConfig);
                // The filter object has been replaced by the stored config row; no match throws
                // 193305, which happens after the approval itself has already succeeded.
                if (fscExtUtdConfig == null) {
                    throw new FscBusinessException("193305", "通知待办短信配置表查询数据为空");
                }
                // The existing process is found by the order id together with the config's data
                // type and data code.
                FscExtUtdProcessPO fscExtUtdProcess = new FscExtUtdProcessPO();
                fscExtUtdProcess.setOnlyMarkId(reqBo.getOrderId());
                fscExtUtdProcess.setDataType(fscExtUtdConfig.getDataType());
                fscExtUtdProcess.setDataCode(fscExtUtdConfig.getDataCode());
                fscExtUtdProcess = fscExtUtdProcessMapper.getModelBy(fscExtUtdProcess);
                if (fscExtUtdProcess == null) {
                    throw new FscBusinessException("198888", "流程查询为空");
                }

                //流程预处理，完成原流程并处理任务
                FscExtUtdProcessCompleteWithTaskAbilityReqBO abilityReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdProcessCompleteWithTaskAbilityReqBO.class);
                // abilityReqBo is a JSON round-trip copy of the request, so same-named fields
                // carry over; the order id and the found process id are then set so the old
                // process can be completed.
                abilityReqBo.setFscOrderId(fscOrder.getFscOrderId());
                abilityReqBo.setProcessIdOld(fscExtUtdProcess.getProcessId());
                FscExtUtdProcessCompleteWithTaskAbilityRspBO fscExtUtdProcessCompleteWithTaskAbilityRspBO = fscExtUtdCreateAbilityService.dealOnProcessCompleteWithTask(abilityReqBo);
                // A failed code is only logged, so the approval result stands even when the to-do
                // update fails.
                if (FscRspUtil.isFailed(fscExtUtdProcessCompleteWithTaskAbilityRspBO.getRespCode())) {
                    log.error("待办预处理异常:{}", fscExtUtdProcessCompleteWithTaskAbilityRspBO.getRespDesc());
                }
            } else {
                //任务已办，调用任务完成
                FscExtUtdTaskCompleteAbilityReqBO taskCompleteAbilityReqBo = JSON.parseObject(JSON.toJSONString(reqBo), FscExtUtdTaskCompleteAbilityReqBO.class);
                // dataCodeOld names the to-do code whose task is being closed, chosen by flow
                // exactly as on the PASS path; no config or process lookup happens on this branch.
                taskCompleteAbilityReqBo.setFscOrderId(fscOrder.getFscOrderId());
                if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrder.getOrderFlow())) {
                    taskCompleteAbilityReqBo.setDataCodeOld(FscUtdDataType.TODO_PL_FEE_APPROVE.getCode());
                }
                if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrder.getOrderFlow())
                        || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrder.getOrderFlow())
                        || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrder.getOrderFlow())) {
                    taskCompleteAbilityReqBo.setDataCodeOld(FscUtdDataType.TODO_FEE_APPROVE.getCode());
                }
                FscExtUtdTaskCompleteAbilityRspBO taskCompleteAbilityRspBo = fscExtUtdCreateAbilityService.dealOnTaskCompleted(taskCompleteAbilityReqBo);
                // As on the PASS path, a failure is logged and not rethrown.
                if (FscRspUtil.isFailed(taskCompleteAbilityRspBo.getRespCode())) {
                    log.error("任务已办推送统一代办中心失败:{}", taskCompleteAbilityRspBo.getRespDesc());
                }
            }
        }
    }

    /**
     * Both checks throw code 191000 naming the missing parameter; no other request field is
     * validated here.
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
     * Requests the settlement-order sync for the approved order through the sync ability service,
     * passing only the order id.
     */
    private void sendMq(FscComOrderApprovalAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    @Autowired
    private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;

    @Autowired
    private FscDefaultPushUccBusiService fscDefaultPushUccBusiService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscUccDefaultRecordMapper fscUccDefaultRecordMapper;

    @Autowired
    private FscDaYaoDealDefaultRecordBusiService fscDaYaoDealDefaultRecordBusiService;

    /**
     * Builds a notification request for the given order ids with the service-discount-success send
     * type and hands it to the message atom service.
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
        // Asks the default-push business service to process the given supplier with a fixed query
        // type of 1.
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
        // Always queries with the monthly service-fee flow, so the deal_breach parameter code is
        // set; the returned breachQuota string is parsed as a BigDecimal, which throws if it is
        // null or not numeric.
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = queryRule(FscConstants.OrderFlow.MONTH_SERVICE_FEE, supplierId);
        BigDecimal breachQuota = new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getBreachQuota());
        return breachQuota;
    }

    private FscCfcUniteParamQryListDetailExternalRspBO queryRule(Integer olderFlow, Long supplierId) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // Only the monthly service-fee flow sets a parameter code; for any other flow the request
        // goes out with just the supplier id.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(olderFlow)) {
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("deal_breach");
        }
        // supplierId must be non-null, since toString is called on it directly.
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(supplierId.toString());
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Any code other than "0000" becomes a 191135 business exception carrying the external
        // service's description.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191135", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }
}
