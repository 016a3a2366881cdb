/*
 * Exposes REST endpoints that cancel or withdraw engineering-service settlement orders in batches.
 * Every endpoint loads all requested orders and fails unless each id is found. For each order it
 * then either calls the shared cancel business service or withdraws the no-task approval flow
 * directly in the approval tables, and afterwards resyncs the order, and its refund if one is
 * linked, to the search index. Cancel checks the allowed states for the three make types it names
 * and refuses orders in auditing that already have an audit result. The sign-withdrawal endpoints
 * mark the approval withdrawn, log it, drop its step data, cancel the pending task and set order
 * state 1002.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.contract.ability.bo.other.ConUacNoTaskAuditCancelReqBO;
import com.zenronix.contract.ability.bo.other.ConUacNoTaskAuditCancelRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderCancelEngineeringAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscNoticeEcomCancelInvoiceAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelEngineeringAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelEngineeringAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderRevokeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderRevokeAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.enums.TaskWaitDoneEnum;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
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
import com.zenronix.uac.po.ApprovalObjPO;
import com.zenronix.uac.po.ApprovalOrderPO;
import com.zenronix.uac.po.ApprovalStepTempDataPO;
import com.zenronix.uac.po.task.OrdTaskPO;
import com.zenronix.uoc.base.exception.UocProBusinessException;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 工程服务结算单取消及撤回
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderCancelEngineeringAbilityService")
public class FscComOrderCancelEngineeringAbilityServiceImpl implements FscComOrderCancelEngineeringAbilityService {
    /**
     * Used for the audit-log query traces and for to-do push failures that are swallowed in
     * dealOrderSignRevoke.
     */
    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelEngineeringAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderCancelBusiService fscComOrderCancelBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscNoticeEcomCancelInvoiceAbilityService fscNoticeEcomCancelInvoiceAbilityService;
    @Autowired
    private UacQryAuditLogAbilityService uacQryAuditLogAbilityService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    /**
     * Step temp data is read for the withdrawal log and then deleted in auditCancel.
     */
    @Autowired
    private ApprovalStepTempDateMapper approvalStepTempDateMapper;
    @Autowired
    private ApprovalOrderMapper approvalOrderMapper;
    @Autowired
    private UacOrdTaskMapper uacOrdTaskMapper;
    /**
     * Used only by saveLog to write the withdrawal entry into the approval audit log.
     */
    @Autowired
    private UacCreateAuditLogAtomService uocAuditLogAtomService;
    /**
     * Used only by dealOrderSignRevoke, to push a cancel to-do after the state change.
     */
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    /**
     * Finance rows are read only to choose the to-do business code by the first row's paySource.
     */
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    /**
     * Object type sent to the last-audit-log query when an order to cancel is in the auditing
     * state.
     */
    private static final Integer OBJ_TYPE_SEVEN = 7;

    /**
     * Cancels the orders one at a time: it validates an order's state, calls the cancel business
     * service and then resyncs that order before moving on to the next.
     */
    @Override
    @PostMapping("dealEngineeringOrderCancel")
    public FscComOrderCancelEngineeringAbilityRspBO dealEngineeringOrderCancel(@RequestBody FscComOrderCancelEngineeringAbilityReqBO reqBO){
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            throw new FscBusinessException("191000", "入参[orderIds]为空");
        }
        // An isprofess value of "2" is rejected with a message saying supplier users may not
        // cancel settlement orders.
        if ("2".equals(reqBO.getIsprofess())) {
            throw new FscBusinessException("191125", "供应商用户不能取消结算单");
        }
        FscOrderPO qryPO = new FscOrderPO();
        qryPO.setFscOrderIds(reqBO.getOrderIds());
        List<FscOrderPO> list = fscOrderMapper.getList(qryPO);
        // The number of rows found must equal the number of ids sent, so a request for 3 ids that
        // matches only 2 rows fails before any order is touched.
        if (CollectionUtils.isEmpty(list) || list.size() != reqBO.getOrderIds().size()) {
            throw new FscBusinessException("191125", "查询结算单为空");
        }
        //validate state
        for (FscOrderPO fscOrderPO : list) {
            // Supplier-made orders may only be cancelled while to be reconciled, to be invoiced or
            // invoicing rejected; any other state aborts the whole request.
            if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())) {
                if (!(FscBillStatus.TO_BE_RECONCILED.getCode().equals(fscOrderPO.getOrderState()) || FscBillStatus.TO_BE_INVOICED.getCode().equals(fscOrderPO.getOrderState()) || FscBillStatus.INVOICING_RJECT.getCode().equals(fscOrderPO.getOrderState()))) {
                    throw new FscBusinessException("191125", "供应商侧结算单取消状态必须为已提交或已确认状态");
                }
            }
            // Operation-made orders accept a wider set: pending feedback, to be invoiced, audit
            // rejected, to be confirmed, invoicing rejected, auditing or push failed.
            if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())) {
                if (!(FscBillStatus.PENDING_FEEDBACK.getCode().equals(fscOrderPO.getOrderState()) || FscBillStatus.TO_BE_INVOICED.getCode().equals(fscOrderPO.getOrderState())
                        || FscBillStatus.INVOICING_AUDIT_REJECT.getCode().equals(fscOrderPO.getOrderState()) || FscBillStatus.INVOICING_TO_BE_CONFIRM.getCode().equals(fscOrderPO.getOrderState())
                        || FscBillStatus.INVOICING_RJECT.getCode().equals(fscOrderPO.getOrderState())
                        || FscBillStatus.INVOICING_AUDITING.getCode().equals(fscOrderPO.getOrderState())
                        || FscBillStatus.PUSH_FAIL.getCode().equals(fscOrderPO.getOrderState()))) {
                    throw new FscBusinessException("191125", "贸易模式结算单取消状态必须为已提交或待确认状态");
                }
            }
            // E-commerce orders may only be cancelled while invoicing is submitted or being dealt
            // with. Make types not named in these three checks pass with no state check.
            if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
                if (!(FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState()) || FscBillStatus.INVOICING_DEALLING.getCode().equals(fscOrderPO.getOrderState()))) {
                    throw new FscBusinessException("191125", "电商侧结算单取消，状态必须为已提交，后续状态待与电商对接取消发票接口后启用");
                }
            }
            // An order in auditing may be cancelled only if its last approval log has no audit
            // result yet, meaning no approver has acted on it.
            if (FscBillStatus.INVOICING_AUDITING.getCode().equals(fscOrderPO.getOrderState())) {
                //查询最后一条日志，必须为空
                UacQryAuditLogReqBO uacQryAuditLogReqBO = new UacQryAuditLogReqBO();
                uacQryAuditLogReqBO.setObjId(fscOrderPO.getFscOrderId().toString());
                uacQryAuditLogReqBO.setObjType(OBJ_TYPE_SEVEN);
                log.info("审批日志查询入参================" + JSON.toJSONString(uacQryAuditLogReqBO));
                UacQryAuditLogRspBO uacQryAuditLogRspBO = uacQryAuditLogAbilityService.qryLastLog(uacQryAuditLogReqBO);
                log.info("审批日志查询出参================" + JSON.toJSONString(uacQryAuditLogRspBO));
                // A non-null auditResult on the latest log entry stops the cancel for this order
                // and for every order after it in the list.
                if (uacQryAuditLogRspBO.getLogInfo().getAuditResult() != null) {
                    throw new FscBusinessException("191125", "已有审批记录，不能取消结算单");
                }
            }
            // The shared request object is updated with each order's state before it is
            // serialized, so each business request carries the state of its own order.
            reqBO.setOrderState(fscOrderPO.getOrderState());
            String jsonString = JSON.toJSONString(reqBO);
            // The JSON round trip copies every field whose name matches in both types, such as
            // user data and the state just set. The order-specific fields are then set one by one
            // below.
            FscComOrderCancelBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscComOrderCancelBusiReqBO.class);
            busiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
            busiReqBO.setOrderNo(fscOrderPO.getOrderNo());
            busiReqBO.setOrderId(fscOrderPO.getFscOrderId());
            busiReqBO.setRefundId(fscOrderPO.getRefundId());
            busiReqBO.setOrderSource(fscOrderPO.getOrderSource());
            busiReqBO.setIsEngineering(true);
            // Marked as engineering so the business service can treat this cancel as the
            // engineering case; refundId is passed so it can deal with a linked refund.
            FscComOrderCancelBusiRspBO fscComOrderCancelBusiRspBO = fscComOrderCancelBusiService.dealOrderCancel(busiReqBO);
            // Any response code other than "0000" is raised as an exception carrying the business
            // service's own description.
            if (!"0000".equals(fscComOrderCancelBusiRspBO.getRespCode())) {
                throw new FscBusinessException("191125", fscComOrderCancelBusiRspBO.getRespDesc());
            }
            // The resync runs only after this order's cancel has succeeded, so the index reflects
            // the new state.
            sendMq(reqBO, fscOrderPO);
        }
        FscComOrderCancelEngineeringAbilityRspBO rspPO = new FscComOrderCancelEngineeringAbilityRspBO();
        rspPO.setRespCode("0000");
        rspPO.setRespDesc("成功");
        return rspPO;
    }

    /**
     * Withdraws the orders through the same cancel business service, passing the fixed state 1111
     * in place of each order's real state; no state check is done first.
     */
    @Override
    @PostMapping("dealOrderRevoke")
    public FscComOrderRevokeAbilityRspBO dealOrderRevoke(@RequestBody FscComOrderRevokeAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            throw new FscBusinessException("191000", "入参[orderIds]为空");
        }
        FscOrderPO qryPO = new FscOrderPO();
        qryPO.setFscOrderIds(reqBO.getOrderIds());
        List<FscOrderPO> list = fscOrderMapper.getList(qryPO);
        if (CollectionUtils.isEmpty(list) || list.size() != reqBO.getOrderIds().size()) {
            throw new FscBusinessException("191125", "查询结算单为空");
        }
        for (FscOrderPO fscOrderPO : list) {
            // The state is forced to 1111 on every pass, so every business request carries that
            // value whatever state the order is in.
            reqBO.setOrderState(1111);
            // Unlike the cancel path, refundId is not set on the business request here. The resync
            // below still syncs the refund when the order has one.
            FscComOrderCancelBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderCancelBusiReqBO.class);
            busiReqBO.setOrderFlow(fscOrderPO.getOrderFlow());
            busiReqBO.setOrderNo(fscOrderPO.getOrderNo());
            busiReqBO.setOrderId(fscOrderPO.getFscOrderId());
            busiReqBO.setOrderSource(fscOrderPO.getOrderSource());
            busiReqBO.setIsEngineering(true);
            FscComOrderCancelBusiRspBO fscComOrderCancelBusiRspBO = fscComOrderCancelBusiService.dealOrderCancel(busiReqBO);
            if (!"0000".equals(fscComOrderCancelBusiRspBO.getRespCode())) {
                throw new FscBusinessException("191125", fscComOrderCancelBusiRspBO.getRespDesc());
            }
            sendMqRevoke(fscOrderPO);
        }
        FscComOrderRevokeAbilityRspBO rspBO = new FscComOrderRevokeAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    /**
     * Withdraws the signature approval of engineering invoice-apply orders: cancels the approval
     * flow, sets the order state to 1002, resyncs it and pushes a cancel to-do.
     */
    @Override
    @PostMapping("dealOrderSignRevoke")
    public FscComOrderRevokeAbilityRspBO dealOrderSignRevoke(@RequestBody FscComOrderRevokeAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            throw new FscBusinessException("191000", "入参[orderIds]为空");
        }
        FscOrderPO qryPO = new FscOrderPO();
        qryPO.setFscOrderIds(reqBO.getOrderIds());
        List<FscOrderPO> list = fscOrderMapper.getList(qryPO);
        if (CollectionUtils.isEmpty(list) || list.size() != reqBO.getOrderIds().size()) {
            throw new FscBusinessException("191125", "查询结算单为空");
        }
        for (FscOrderPO fscOrderPO : list) {
            ConUacNoTaskAuditCancelReqBO taskReqBO = new ConUacNoTaskAuditCancelReqBO();
            // userId must be present, because it is turned into a string to become the cancel
            // operator id.
            taskReqBO.setCancelOperId(reqBO.getUserId().toString());
            taskReqBO.setCancelReason("签收撤回");
            taskReqBO.setOrderId(fscOrderPO.getFscOrderId());
            // The object type is read by auditCancel only when objId is set. This request sets
            // only orderId, so the approval order is found by orderId and status 1.
            taskReqBO.setObjType(FscConstants.AuditObjType.ENGINEERING_INVOICE_APPLY_ORDER);
            taskReqBO.setSaveLog(true);
            taskReqBO.setOperName(reqBO.getName());

            // Calls the local withdrawal helper, which throws on a missing approval order; a
            // non-"0000" code is also turned into an exception.
            ConUacNoTaskAuditCancelRspBO taskRspBO = auditCancel(taskReqBO);
            if (!"0000".equals(taskRspBO.getRespCode())) {
                throw new UocProBusinessException(taskRspBO.getRespCode(), taskRspBO.getRespCode());
            }
            // The state is written only after the approval withdrawal returns, so a failed
            // withdrawal leaves the order row unchanged.
            fscOrderPO.setOrderState(1002);
            fscOrderMapper.updateById(fscOrderPO);
            sendMqRevoke(fscOrderPO);
            // The to-do push is best effort: its failures are logged and the order still counts as
            // withdrawn.
            try {
                FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
                fscOrderFinancePO.setFscOrderId(fscOrderPO.getFscOrderId());
                List<FscOrderFinancePO> fscOrderFinancePOList = fscOrderFinanceMapper.getList(fscOrderFinancePO);
                FscPushEngTodoAbilityServiceReqBO todoAbilityServiceReqBO = new FscPushEngTodoAbilityServiceReqBO();
                // If the first finance row has paySource 1, the to-do uses code "1014_JGJF"; with
                // no finance rows or any other paySource it uses "1014".
                if (!CollectionUtils.isEmpty(fscOrderFinancePOList) && Integer.valueOf(1).equals(fscOrderFinancePOList.get(0).getPaySource())) {
                    todoAbilityServiceReqBO.setBusiCode("1014_JGJF");
                    todoAbilityServiceReqBO.setBusiName("工程服务即挂即付结算审批单");
                } else {
                    todoAbilityServiceReqBO.setBusiCode("1014");
                    todoAbilityServiceReqBO.setBusiName("工程服务结算单");
                }
                todoAbilityServiceReqBO.setObjId(fscOrderPO.getFscOrderId());
                // The comma-separated permission string becomes a list, so "a,b" gives ["a", "b"].
                // A null value stays null instead of being split.
                todoAbilityServiceReqBO.setAuthPermission(reqBO.getAuthPermission() == null ? null : java.util.Arrays.asList(reqBO.getAuthPermission().split(",")));
                todoAbilityServiceReqBO.setOperatorType(TaskWaitDoneEnum.PUSH_TODO_OPERATOR_CANCEL);
                taskTodoWaitService.dealEngPushTodoHandler(todoAbilityServiceReqBO);
            }catch (Exception e){
                log.error("dealEngineeringOrderCancel|发送待办失败: {}", e.getMessage());
            }

        }
        FscComOrderRevokeAbilityRspBO rspBO = new FscComOrderRevokeAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    /**
     * Same withdrawal flow as dealOrderSignRevoke, but for the purchase refund-invoice approval
     * object and with its own cancel reason. It pushes no to-do.
     */
    @Override
    @PostMapping("dealProjectOrderSignRevoke")
    public FscComOrderRevokeAbilityRspBO dealProjectOrderSignRevoke(@RequestBody FscComOrderRevokeAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            throw new FscBusinessException("191000", "入参[orderIds]为空");
        }
        FscOrderPO qryPO = new FscOrderPO();
        qryPO.setFscOrderIds(reqBO.getOrderIds());
        List<FscOrderPO> list = fscOrderMapper.getList(qryPO);
        if (CollectionUtils.isEmpty(list) || list.size() != reqBO.getOrderIds().size()) {
            throw new FscBusinessException("191125", "查询结算单为空");
        }
        for (FscOrderPO fscOrderPO : list) {
            ConUacNoTaskAuditCancelReqBO taskReqBO = new ConUacNoTaskAuditCancelReqBO();
            taskReqBO.setCancelOperId(reqBO.getUserId().toString());
            taskReqBO.setCancelReason("工程服务退票撤回");
            taskReqBO.setOrderId(fscOrderPO.getFscOrderId());
            // This object type is used only if objId is set, and here only orderId is set, so the
            // lookup again goes by orderId and status 1.
            taskReqBO.setObjType(FscConstants.AuditObjType.FINANCE_PURCHASE_REFUND_INVOICE_PROCESS);
            taskReqBO.setSaveLog(true);
            taskReqBO.setOperName(reqBO.getName());

            ConUacNoTaskAuditCancelRspBO taskRspBO = auditCancel(taskReqBO);
            if (!"0000".equals(taskRspBO.getRespCode())) {
                throw new UocProBusinessException(taskRspBO.getRespCode(), taskRspBO.getRespCode());
            }
            // The order moves to the same state 1002 as in the sign revoke, and only after the
            // approval withdrawal has succeeded.
            fscOrderPO.setOrderState(1002);
            fscOrderMapper.updateById(fscOrderPO);
            sendMqRevoke(fscOrderPO);
        }
        FscComOrderRevokeAbilityRspBO rspBO = new FscComOrderRevokeAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    /**
     * Refreshes the order's search-index data, and also syncs the linked refund when the order has
     * a refundId. The request argument is not read.
     */
    private void sendMq(FscComOrderCancelEngineeringAbilityReqBO reqBO, FscOrderPO orderPO) {
        //补充本地订单 ES数据
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // Orders without a refundId skip the refund sync; one with a refundId syncs that single
        // refund as a one-element list.
        if (orderPO.getRefundId() != null) {
            FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
            syncAbilityReqBO.setRefundIds(Collections.singletonList(orderPO.getRefundId()));
            fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
        }
    }

    /**
     * Does the same resync as sendMq, for withdrawals where no cancel request is at hand.
     */
    private void sendMqRevoke(FscOrderPO orderPO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        if (orderPO.getRefundId() != null) {
            FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
            syncAbilityReqBO.setRefundIds(Collections.singletonList(orderPO.getRefundId()));
            fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
        }
    }
    /**
     * Withdraws a no-task approval in order: validate, find the approval order, mark it withdrawn,
     * log the withdrawal with its step data, delete that step data, then cancel the open task.
     */
    private ConUacNoTaskAuditCancelRspBO auditCancel(ConUacNoTaskAuditCancelReqBO reqBO) {
        val(reqBO);//校验
        ApprovalOrderPO approvalOrderPO;
        // With objId set, the first approval order matched by objId and objType is used; otherwise
        // one is looked up by orderId with status 1.
        if (reqBO.getObjId() != null) {
            ApprovalObjPO approvalObjPO = new ApprovalObjPO();
            approvalObjPO.setObjId(reqBO.getObjId());
            approvalObjPO.setObjType(reqBO.getObjType());
            List<ApprovalOrderPO> list = approvalOrderMapper.getListByObjId(approvalObjPO);
            if (CollectionUtils.isEmpty(list)){
                throw new UocProBusinessException("100100", "无流程审批撤销未找到审批单！");
            }
            approvalOrderPO=list.get(0);
        } else {
            approvalOrderPO = new ApprovalOrderPO();
            approvalOrderPO.setOrderId(reqBO.getOrderId());
            // Status 1 limits the lookup to an approval order in that status, so one already
            // withdrawn by an earlier call is not found and an exception is thrown.
            approvalOrderPO.setStatus(1);
            approvalOrderPO = approvalOrderMapper.getModelBy(approvalOrderPO);
            if (approvalOrderPO == null) {
                throw new UocProBusinessException("100100", "无流程审批撤销未找到审批单！");
            }
        }
        // A fresh object is used so that only the fields set here are written, keyed by orderId
        // and auditOrderId.
        ApprovalOrderPO update = new ApprovalOrderPO();
        update.setOperName(reqBO.getOperName());
        // The current operator becomes the previous operator, and the cancelling user's name
        // becomes the new operator.
        update.setPreOperName(approvalOrderPO.getOperName());
        update.setFinishTime(new Date());
        update.setStatus(UacCommConstant.STATUS.APPROVAL_WITHDRAWAL);
        update.setRemark(reqBO.getCancelReason());
        update.setOrderId(approvalOrderPO.getOrderId());
        update.setAuditOrderId(approvalOrderPO.getAuditOrderId());

        approvalOrderMapper.updateById(update);


        // The step key is taken from the approval order that was found, not from the request, so
        // it matches the record being withdrawn.
        ApprovalStepTempDataPO dataPO = new ApprovalStepTempDataPO();
        dataPO.setOrderId(approvalOrderPO.getOrderId());
        dataPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        dataPO.setOrderId(approvalOrderPO.getOrderId());
        dataPO.setAuditOrderId(approvalOrderPO.getAuditOrderId());
        try {
            // Any lookup error is wrapped in a business exception with code 100100 that carries
            // the original exception text.
            dataPO = approvalStepTempDateMapper.getModel(dataPO);
        } catch (Exception e) {
            throw new UocProBusinessException("100100", "查询步骤失败"+e);
        }
        // The log must be written before the delete below, because it copies the step id, name and
        // description from this step data.
        saveLog(approvalOrderPO, reqBO, dataPO);

        // The step data is removed once the approval is withdrawn and logged.
        approvalStepTempDateMapper.delete(dataPO);
        // Finds the task of type AUDIT_NO_TASK for this approval order in task state 100, so it
        // can be marked cancelled.
        OrdTaskPO ordTaskPO = new OrdTaskPO();
        ordTaskPO.setObjId(approvalOrderPO.getAuditOrderId());
        ordTaskPO.setObjType(UacCommConstant.ORDER_TYPE.AUDIT_NO_TASK);
        ordTaskPO.setOrderId(approvalOrderPO.getOrderId());
        ordTaskPO.setTaskState(100);
        ordTaskPO = uacOrdTaskMapper.getModelBy(ordTaskPO);

        OrdTaskPO taskPO = new OrdTaskPO();
        taskPO.setOrderId(ordTaskPO.getOrderId());
        taskPO.setTaskId(ordTaskPO.getTaskId());
        // Only the key fields and the new state are set, so the update changes the task state to
        // CANCEL and leaves the rest of the task as it is.
        taskPO.setTaskState(UacCommConstant.TASK_STATE.CANCEL);
        uacOrdTaskMapper.updateById(taskPO);

        ConUacNoTaskAuditCancelRspBO rspBO = new ConUacNoTaskAuditCancelRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    /**
     * Requires a request and at least one of orderId or objId, since auditCancel has no other way
     * to find the approval order.
     */
    private void val(ConUacNoTaskAuditCancelReqBO reqBO) {
        if (reqBO==null){
            throw new UocProBusinessException("100100","无流程审批撤销入参reqBO不能为空！");
        }
        if (reqBO.getOrderId()==null&&reqBO.getObjId()==null){
            throw new UocProBusinessException("100100","无流程审批撤销入参objId,orderId不能同时为空！");
        }
    }
    /**
     * Writes one audit-log entry for the withdrawal. It runs when saveLog is true or unset; both
     * callers here set it to true.
     */
    private void saveLog(ApprovalOrderPO approvalOrderPO, ConUacNoTaskAuditCancelReqBO reqBO, ApprovalStepTempDataPO dataPO) {
        //是否保存审批长日志 默认 保存
        if (reqBO.getSaveLog() == null || reqBO.getSaveLog()) {
            UacCreateAuditLogReqBO logReqBO = new UacCreateAuditLogReqBO();
            // The matching properties are copied from the approval order first, and the fields set
            // after this line override them with values for the withdrawal.
            BeanUtils.copyProperties(approvalOrderPO, logReqBO);
            logReqBO.setOrderId(approvalOrderPO.getOrderId());
            logReqBO.setAuditAdvice(reqBO.getCancelReason());
            logReqBO.setOperid(reqBO.getCancelOperId());
            // The previous operator comes from the stored approval order, while the operator id is
            // the cancelling user.
            logReqBO.setPreOperId(approvalOrderPO.getPreOperId());
            logReqBO.setCreateTime(approvalOrderPO.getCreateTime());
            logReqBO.setStepId(dataPO.getStepId());
            logReqBO.setStepName(dataPO.getStepName());
            logReqBO.setStepDesc(dataPO.getStepDesc());
            logReqBO.setFinish(UacCommConstant.FINISH_FLAG.COMPLETION);
            logReqBO.setAuditAdvice(reqBO.getCancelReason());
            logReqBO.setOperDept(reqBO.getOperDept());
            logReqBO.setOperName(reqBO.getOperName());
            // The entry is marked finished with audit result 1 and the cancel reason as the audit
            // advice.
            logReqBO.setAuditResult(Integer.parseInt("1"));
            UacCreateAuditLogRsqBO logRsqBO = uocAuditLogAtomService.saveLog(logReqBO);
            // A failed log write throws with the log service's description, which stops
            // auditCancel before the step delete and task cancel.
            if (!"0000".equals(logRsqBO.getRespCode())) {
                throw new UocProBusinessException("100100", "订单审批对象审批组合服务记录日志失败，失败原因：" + logRsqBO.getRespDesc());
            }
        }
    }
}
