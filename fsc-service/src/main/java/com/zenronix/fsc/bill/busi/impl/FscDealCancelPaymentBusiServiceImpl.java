/*
 * Cancels payment-application orders that are still waiting for approval. For each requested
 * order, it checks the order's state and its last audit log, then withdraws the pending approval
 * record and its task. It then hands the order's paying amounts back to the linked should-pay
 * records and to the contract module's settlement. Finally, it drives the order's status flow with
 * a refuse result. dealCancelPayment is the entry point and calls auditCancel (with saveLog) and
 * then syncContract for each order in turn; the first exception stops the loop and leaves later
 * orders untouched.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.excel.util.StringUtils;
import com.alibaba.fastjson.JSON;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityReqBO;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityRspBO;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementItemBO;
import com.zenronix.contract.ability.bo.other.ConUacNoTaskAuditCancelReqBO;
import com.zenronix.contract.ability.bo.other.ConUacNoTaskAuditCancelRspBO;
import com.zenronix.contract.ability.enums.ContractObjectTypeEnum;
import com.zenronix.contract.ability.finance.ContractSyncSettlementAbilityService;
import com.zenronix.fsc.bill.atom.api.finance.FscSyncContractSettlementDetailAtomService;
import com.zenronix.fsc.bill.busi.api.FscDealCancelPaymentBusiService;
import com.zenronix.fsc.bill.busi.bo.FscDealCancelPaymentBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscDealCancelPaymentBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import com.zenronix.uac.atom.UacCreateAuditLogAtomService;
import com.zenronix.uac.atom.bo.UacCreateAuditLogReqBO;
import com.zenronix.uac.atom.bo.UacCreateAuditLogRsqBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.dao.ApprovalOrderMapper;
import com.zenronix.uac.dao.ApprovalStepTempDateMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.po.ApprovalStepTempDataPO;
import com.zenronix.uac.po.task.OrdTaskPO;
import com.zenronix.uoc.base.exception.UocProBusinessException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 取消付款 业务处理服务
 */
@Service
public class FscDealCancelPaymentBusiServiceImpl implements FscDealCancelPaymentBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscDealCancelPaymentBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Holds per-step temporary data of an approval, which auditCancel reads for the cancel log and
     * then deletes.
     */
    @Autowired
    private ApprovalStepTempDateMapper approvalStepTempDateMapper;

    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;

    @Autowired
    private UacOrdTaskMapper uacOrdTaskMapper;

    /**
     * Writes the cancellation audit log in saveLog.
     */
    @Autowired
    private UacCreateAuditLogAtomService uocAuditLogAtomService;
    @Autowired
    private ContractSyncSettlementAbilityService contractSyncSettlementAbilityService;
    /**
     * Supplies the last audit log that decides whether an order may still be cancelled.
     */
    @Autowired
    private UacQryAuditLogAbilityService uacQryAuditLogAbilityService;
    @Autowired
    private FscSyncContractSettlementDetailAtomService fscSyncContractSettlementDetailAtomService;

    /**
     * Name and code handed to the status flow service to identify this cancel operation.
     */
    public static final String BUSI_NAME = "取消付款";

    public static final String BUSI_CODE = "1215";

    @Override
    public FscDealCancelPaymentBusiRspBO dealCancelPayment(FscDealCancelPaymentBusiReqBO reqBO) {
        // Each order id runs the full sequence (load, check, release approval, sync amounts, move
        // status) before the next one starts.
        reqBO.getFscOrderIds().forEach(fscOrderId -> {
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(fscOrderId);
            // Only the id is set, so the lookup targets that single order; a null result is
            // rejected by checkFscOrder.
            FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
            checkFscOrder(fscOrder);
            //审批中状态需要释放审批单
            if (FscConstants.FscPayOrderState.TO_AUDIT.equals(fscOrder.getOrderState())) {
                // Once checkFscOrder has passed, the state is always TO_AUDIT, so every order
                // reaches this release branch.
                UacQryAuditLogReqBO uacQryAuditLogReqBO = new UacQryAuditLogReqBO();
                uacQryAuditLogReqBO.setObjId(fscOrder.getFscOrderId().toString());
                // Engineering-service pay orders are audited under their own object type, so the
                // lookup uses the type matching the order flow.
                if (FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrder.getOrderFlow())) {
                    uacQryAuditLogReqBO.setObjType(FscConstants.AuditObjType.ENGINEERING_PAY_APPLY_ORDER);
                } else {
                    uacQryAuditLogReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
                }

                log.info("审批日志查询入参================" + JSON.toJSONString(uacQryAuditLogReqBO));
                UacQryAuditLogRspBO uacQryAuditLogRspBO = uacQryAuditLogAbilityService.qryLastLog(uacQryAuditLogReqBO);
                log.info("审批日志查询出参================" + JSON.toJSONString(uacQryAuditLogRspBO));
                // A last log carrying any audit result means a decision has already been recorded
                // and the cancel is refused; no log, or a log without a result, lets it go on.
                if (null != uacQryAuditLogRspBO.getLogInfo()) {
                    if (uacQryAuditLogRspBO.getLogInfo().getAuditResult() != null) {
                        throw new FscBusinessException("191125", "已有审批记录，不能取消付款单");
                    }
                }
                //1、释放审批单
                ConUacNoTaskAuditCancelReqBO taskReqBO = new ConUacNoTaskAuditCancelReqBO();
                // The user id is stored as a string because saveLog writes it as the log's
                // operator id.
                taskReqBO.setCancelOperId(reqBO.getUserId().toString());
                taskReqBO.setCancelReason("取消付款");
                taskReqBO.setOrderId(fscOrderId);
                taskReqBO.setSaveLog(true);
                //审批人名字
                taskReqBO.setOperName(reqBO.getName());
                // auditCancel returns "0000" on success and throws on every failure it detects
                // itself.
                ConUacNoTaskAuditCancelRspBO taskRspBO = auditCancel(taskReqBO);
                if (!"0000".equals(taskRspBO.getRespCode())) {
                    throw new UocProBusinessException(taskRspBO.getRespCode(), taskRspBO.getRespCode());
                }
            }

            // Runs after the approval is released and returns early, changing no amounts, if the
            // order has no pay items or none of their should-pay records are found.
            syncContract(fscOrderId, reqBO);

            //3、处理状态
            if (!StringUtils.isEmpty(fscOrder.getOrderFlowKey())) {
                // The status flow only runs when the order carries a flow key; the refuse audit
                // result is handed to the flow service with the current state and this operation's
                // name and code.
                Map<String, Object> paramMap = new HashMap<>(4);
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
                FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                flowAtomReqBO.setOrderId(fscOrderId);
                flowAtomReqBO.setCurStatus(fscOrder.getOrderState());
                flowAtomReqBO.setBusiName(BUSI_NAME);
                flowAtomReqBO.setBusiCode(BUSI_CODE);
                flowAtomReqBO.setParamMap(paramMap);
                FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
                if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
                }
            }
        });

        // The response echoes the requested ids; reaching this point means every order went
        // through without an exception.
        FscDealCancelPaymentBusiRspBO rspBo = new FscDealCancelPaymentBusiRspBO();
        rspBo.setFscOrderIds(reqBO.getFscOrderIds());
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Rejects a missing order and any order not in the to-audit state, both with code 198888, so
     * only orders waiting for approval can be cancelled.
     */
    private void checkFscOrder(FscOrderPO fscOrder) {
        if (fscOrder == null) {
            throw new FscBusinessException("198888", "未找到付款申请单信息");
        }
        if (!FscConstants.FscPayOrderState.TO_AUDIT.equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("198888", "只有审批中状态下才能取消付款");
        }
    }

    /**
     * 同步合同
     */
    private void syncContract(Long fscOrderId, FscDealCancelPaymentBusiReqBO reqBO) {
        //2、正在付款中的金额减去本付款单的金额
        //修改合同金额
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        // Pay items link this order to should-pay records; one should-pay can appear on several
        // items.
        fscOrderPayItemPO.setFscOrderId(fscOrderId);
        List<FscOrderPayItemPO> payItems = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        if (CollectionUtils.isEmpty(payItems)) {
            return;
        }
        //获取关联的应付单列表
        List<Long> shouldPayIds = payItems.stream().map(FscOrderPayItemPO::getShouldPayId)
                .collect(Collectors.toList());
        // The id list may include nulls from items without a should-pay id; the amount map built
        // below skips those.
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayIds(shouldPayIds);
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(shouldPayPOList)) {
            return;
        }
        // This order's pay amount per should-pay: only that much is taken off the paying amount
        // and handed back to the to-pay amount; paid amounts and other orders' paying stay.
        Map<Long, BigDecimal> orderPayAmtMap = payItems.stream().filter(item -> item.getShouldPayId() != null).collect(Collectors.groupingBy(FscOrderPayItemPO::getShouldPayId,
                Collectors.reducing(BigDecimal.ZERO, item -> item.getPayAmount() == null ? BigDecimal.ZERO : item.getPayAmount(), BigDecimal::add)));
        //待付金额加回本付款单的金额
        //应付单正在支付的金额改变，待付金额变更
        List<FscShouldPayPO> updateShouldPayList = shouldPayPOList.stream().map(e -> {
            // Example: a should-pay with paying 500 and to-pay 300, linked by two items of 100 and
            // 50 on this order, gets a map value of 150 and becomes paying 350, to-pay 450; a null
            // paying or to-pay amount counts as 0.
            FscShouldPayPO updateShouldPay = new FscShouldPayPO();
            // Copying the whole record first means fields not set below keep their loaded values
            // in the update object.
            BeanUtils.copyProperties(e, updateShouldPay);
            //正在支付的金额减去本付款单的金额
            updateShouldPay.setPayingAmount((e.getPayingAmount() == null ? new BigDecimal(BigInteger.ZERO) : e.getPayingAmount()).subtract(orderPayAmtMap.get(e.getShouldPayId())));
            // The paid amount is carried over unchanged; cancelling only moves money between
            // paying and to-pay.
            updateShouldPay.setPaidAmount(e.getPaidAmount());
            updateShouldPay.setToPayAmount((e.getToPayAmount() == null ? new BigDecimal(BigInteger.ZERO) : e.getToPayAmount()).add(orderPayAmtMap.get(e.getShouldPayId())));
            return updateShouldPay;
        }).collect(Collectors.toList());
        log.debug("修改金额po：{}", JSON.toJSONString(updateShouldPayList));
        // The batch update comes before the contract call, so a contract failure is thrown after
        // the should-pay amounts have already been sent to the mapper.
        fscShouldPayMapper.updateAmountBatch(updateShouldPayList);
        //同步合同结算信息，删除本次付款中的金额
        ContractSyncSettlementAbilityReqBO contractSyncSettlementAbilityReqBO = new ContractSyncSettlementAbilityReqBO();
        // The settlement change is keyed by this order's id with the pre-pay object type, and
        // every entry goes into the delete list.
        contractSyncSettlementAbilityReqBO.setObjectId(fscOrderId);
        contractSyncSettlementAbilityReqBO.setObjectType(ContractObjectTypeEnum.PRE_PAY.getCode());
        contractSyncSettlementAbilityReqBO.setUserId(reqBO.getUserId());
        List<ContractSyncSettlementItemBO> contractList = new ArrayList<>();
        // Each amount is this order's pay amount on the should-pay, so the contract side removes
        // exactly what this order had in progress.
        shouldPayPOList.forEach(e -> {
            ContractSyncSettlementItemBO syncSettlementItemBO = new ContractSyncSettlementItemBO();
            // The pay detail id takes the should-pay's object id, and the contract id comes from
            // the same record.
            syncSettlementItemBO.setPayDetailId(e.getObjectId());
            syncSettlementItemBO.setAmt(orderPayAmtMap.get(e.getShouldPayId()));
            syncSettlementItemBO.setContractId(e.getContractId());
            contractList.add(syncSettlementItemBO);
        });
        log.debug("修改合同金额po：{}", JSON.toJSONString(shouldPayPOList));
        contractSyncSettlementAbilityReqBO.setDeleteList(contractList);
        log.info("工程服务付款调用合同同步入参：{}", JSON.toJSONString(contractSyncSettlementAbilityReqBO));
        ContractSyncSettlementAbilityRspBO contractSyncSettlementAbilityRspBO = contractSyncSettlementAbilityService.modifySettlement(contractSyncSettlementAbilityReqBO);
        log.info("工程服务付款调用合同同步出参：{}", JSON.toJSONString(contractSyncSettlementAbilityRspBO));
        // Only a non-null response with a code other than "0000" fails here; a null response is
        // let through.
        if (Objects.nonNull(contractSyncSettlementAbilityRspBO) && !"0000".equals(contractSyncSettlementAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("8888", "同步合同模块结算信息失败：" + contractSyncSettlementAbilityRspBO.getRespDesc());
        }
    }

    /**
     * Withdraws the order's approval record: it marks the record withdrawn, writes a cancel audit
     * log from the step temp data, deletes that temp data, and sets the matching no-task audit
     * task to cancelled. The log must be saved before the delete, because saveLog reads step id,
     * name and description from the temp row removed right after.
     */
    private ConUacNoTaskAuditCancelRspBO auditCancel(ConUacNoTaskAuditCancelReqBO reqBO) {


        checkAuditCancelReq(reqBO);

        ApprovalOrderPO approvalOrderPO = new ApprovalOrderPO();
        approvalOrderPO.setOrderId(reqBO.getOrderId());
        // Only a record with status 1 for this order is matched; finding none aborts with 100100.
        approvalOrderPO.setStatus(1);
        approvalOrderPO = approvalOrderMapper.getModelBy(approvalOrderPO);
        if (approvalOrderPO == null) {
            throw new UocProBusinessException("100100", "无流程审批撤销未找到审批单！");
        }
        ApprovalOrderPO update = new ApprovalOrderPO();
        update.setOperName(reqBO.getOperName());
        // The loaded operator name is kept as the previous operator while the canceller's name
        // becomes the new operator.
        update.setPreOperName(approvalOrderPO.getOperName());
        update.setFinishTime(new Date());
        update.setStatus(UacCommConstant.STATUS.APPROVAL_WITHDRAWAL);
        update.setRemark(reqBO.getCancelReason());
        update.setOrderId(approvalOrderPO.getOrderId());
        update.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        // The loaded record's orderId and auditOrderId are copied in so the update refers to that
        // record.
        approvalOrderMapper.updateById(update);

        ApprovalStepTempDataPO dataPO = new ApprovalStepTempDataPO();
        dataPO.setOrderId(approvalOrderPO.getOrderId());
        dataPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        dataPO.setOrderId(approvalOrderPO.getOrderId());
        dataPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        try {
            // Any exception from the lookup is rethrown as a business exception with code 100100
            // carrying the original exception text.
            dataPO = approvalStepTempDateMapper.getModel(dataPO);
        } catch (Exception e) {
            throw new UocProBusinessException("100100", "查询步骤失败" + e);
        }
        // approvalOrderPO still holds the values loaded before the update, so the log gets the
        // record's original create time and operator fields.
        saveLog(approvalOrderPO, reqBO, dataPO);
        //删除临时表数据
        approvalStepTempDateMapper.delete(dataPO);
        //变更审批中任务
        OrdTaskPO ordTaskPO = new OrdTaskPO();
        ordTaskPO.setObjId(approvalOrderPO.getAuditOrderId());
        ordTaskPO.setObjType(UacCommConstant.ORDER_TYPE.AUDIT_NO_TASK);
        ordTaskPO.setOrderId(approvalOrderPO.getOrderId());
        // Only a task with state 100 for this audit record and order is matched; the found task is
        // then set to the cancel state by order id and task id.
        ordTaskPO.setTaskState(100);
        ordTaskPO = uacOrdTaskMapper.getModelBy(ordTaskPO);
        OrdTaskPO taskPO = new OrdTaskPO();
        taskPO.setOrderId(ordTaskPO.getOrderId());
        taskPO.setTaskId(ordTaskPO.getTaskId());
        taskPO.setTaskState(UacCommConstant.TASK_STATE.CANCEL);
        uacOrdTaskMapper.updateById(taskPO);

        ConUacNoTaskAuditCancelRspBO rspBO = new ConUacNoTaskAuditCancelRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Requires a request and at least one of orderId or objId, each failure throwing 100100;
     * dealCancelPayment always sets orderId from the order being cancelled.
     */
    private void checkAuditCancelReq(ConUacNoTaskAuditCancelReqBO reqBO) {
        if (reqBO == null) {
            throw new UocProBusinessException("100100", "无流程审批撤销入参reqBO不能为空！");
        }
        if (reqBO.getOrderId() == null && reqBO.getObjId() == null) {
            throw new UocProBusinessException("100100", "无流程审批撤销入参objId,orderId不能同时为空！");
        }
    }

    /**
     * Writes one completed audit log for the cancellation when the saveLog flag is null or true;
     * dealCancelPayment always sets it true. The approval record's fields are copied first, then
     * order id, operators, step data from the temp row, finish flag, advice and result are set
     * over them. A response code other than "0000" throws 100100 with the log service's
     * description.
     */
    private void saveLog(ApprovalOrderPO approvalOrderPO, ConUacNoTaskAuditCancelReqBO reqBO, ApprovalStepTempDataPO dataPO) {
        if (reqBO.getSaveLog() == null || reqBO.getSaveLog()) {
            UacCreateAuditLogReqBO logReqBO = new UacCreateAuditLogReqBO();
            BeanUtils.copyProperties(approvalOrderPO, logReqBO);
            logReqBO.setOrderId(approvalOrderPO.getOrderId());
            logReqBO.setAuditAdvice(reqBO.getCancelReason());
            logReqBO.setOperid(reqBO.getCancelOperId());
            logReqBO.setPreOperId(approvalOrderPO.getPreOperId());
            logReqBO.setCreateTime(approvalOrderPO.getCreateTime());
            logReqBO.setStepId(dataPO.getStepId());
            logReqBO.setStepName(dataPO.getStepName());
            logReqBO.setStepDesc(dataPO.getStepDesc());
            logReqBO.setFinish(UacCommConstant.FINISH_FLAG.COMPLETION);
            logReqBO.setAuditAdvice(reqBO.getCancelReason());
            logReqBO.setOperDept(reqBO.getOperDept());
            logReqBO.setOperName(reqBO.getOperName());
            logReqBO.setAuditResult(Integer.parseInt("1"));
            UacCreateAuditLogRsqBO logRsqBO = uocAuditLogAtomService.saveLog(logReqBO);
            if (!"0000".equals(logRsqBO.getRespCode())) {
                throw new UocProBusinessException("100100", "订单审批对象审批组合服务记录日志失败，失败原因：" + logRsqBO.getRespDesc());
            }
        }
    }
}
