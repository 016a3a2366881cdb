/*
 * Withdraws a refund document, choosing the route from the loaded record. Refund-pay documents,
 * and other documents that are not operation-received and were pushed successfully, are recalled
 * from the unified-settlement side. That route fetches the agent's token, encrypts a one-element
 * JSON payload, calls the recall service and writes a push log whatever the outcome. On success it
 * also advances the status with a RECALL audit result and marks the push status BACK.
 * Operation-received documents instead go through the internal approval withdraw: check the state,
 * restart the status flow, delete pending audit tasks and reset the audit status to SAVE. Any
 * other document returns success with nothing changed.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscComOrderRefundWithdrawBusiService;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundWithdrawBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundWithdrawBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyRecallFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyRecallFlowRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifyRecallFlowService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.uac.po.ApprovalLogPO;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 业务说明：
 * 退票单撤回
 */
@Service
public class FscComOrderRefundWithdrawBusiServiceImpl implements FscComOrderRefundWithdrawBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderRefundWithdrawBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    @Autowired
    private FscUnifyRecallFlowService fscUnifyRecallFlowService;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    /**
     * Sent as the wfType field of every recall payload.
     */
    private static final String WF_TYPE = "CH";

    /**
     * Passed as the business name only to the status-start call in the approval withdraw.
     */
    private static final String BUSI_NAME = "退票主单撤回";

    @Override
    public FscComOrderRefundWithdrawBusiRspBO dealOrderRefundWithdraw(FscComOrderRefundWithdrawBusiReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // Same probe pattern as other lookups: a PO with only refundId set filters the query, and
        // null means no refund exists.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票单信息");
        }
        // Checked first, so refund-pay documents always take the unified recall regardless of
        // receive type or push status.
        if(FscConstants.OrderFlow.REFUND_PAY.equals(refundPO.getOrderFlow())) {
            return dealUnifyWithdraw(reqBO, refundPO);
        }
        // 运营收票的单据走审批流程撤回，已推送统一结算的单据撤回统一结算
        if(refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            dealUpWithdraw(reqBO, refundPO);
        } else if(refundPO.getPushUnifyStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
            return dealUnifyWithdraw(reqBO, refundPO);
        }
        FscComOrderRefundWithdrawBusiRspBO rspBO = new FscComOrderRefundWithdrawBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     *  撤回统一结算
     * @param reqBO
     * @param refundPO
     * @return
     */
    private FscComOrderRefundWithdrawBusiRspBO dealUnifyWithdraw(FscComOrderRefundWithdrawBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        // A recall failure is reported through this response's code instead of an exception, so
        // callers must check respCode.
        FscComOrderRefundWithdrawBusiRspBO rspBO = new FscComOrderRefundWithdrawBusiRspBO();
        //获取统一结算用户token信息
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // The token is looked up by the request's agentAccount; a failure aborts before any
        // payload is built or logged.
        tokenQryAbilityReqBO.setUserId(reqBO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if(!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }

        /***  对参数进行加密处理*/
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("egbuzId", refundPO.getRefundId());
        jsonObject.put("egbuzNum", refundPO.getRefundNo());
        // isEmpty treats null and "" alike, so either falls back to the fixed placeholder cause.
        if(!StringUtils.isEmpty(reqBO.getWithdrawReason())) {
            jsonObject.put("cause", reqBO.getWithdrawReason());
        } else {
            jsonObject.put("cause", "撤回原因");
        }

        jsonObject.put("deptId", refundPO.getUnifyDeptId());
        jsonObject.put("instId", refundPO.getInstanceId());
        jsonObject.put("orgId", refundPO.getUnifyOrgId());

        // typeId depends on the order flow. REFUND_INVOICE gets one code. REFUND_PAY gets a second
        // code for inspection, cancel, rejection or return-goods reasons and a third code
        // otherwise; for example, a RETURN_GOODS refund-pay document gets 8036. Any other flow
        // sends no typeId.
        if(FscConstants.OrderFlow.REFUND_INVOICE.equals(refundPO.getOrderFlow())) {
            jsonObject.put("typeId", "8037");
        } else if(FscConstants.OrderFlow.REFUND_PAY.equals(refundPO.getOrderFlow())) {
            if (refundPO.getRefundReasonType().equals(FscConstants.RefundType.INSPECTION) ||
                    refundPO.getRefundReasonType().equals(FscConstants.RefundType.CANCEL) ||
                    refundPO.getRefundReasonType().equals(FscConstants.RefundType.REJECTION) ||
                    refundPO.getRefundReasonType().equals(FscConstants.RefundType.RETURN_GOODS)
            ){
                jsonObject.put("typeId", "8036");
            } else {
                jsonObject.put("typeId", "8019");
            }
        }
        jsonObject.put("wfType", WF_TYPE);
        jsonArray.add(jsonObject);

        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        log.debug("调用统一结算参数加密入参：{}", JSON.toJSONString(encryptionAbilityReqBO));
        // An encryption failure throws 198888 before the recall call, so no push log is written in
        // that case.
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        if(!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("198888", "加密请求参数失败：" + encryptionAbilityRspBO.getRespDesc());
        }

        FscUnifyRecallFlowReqBO fscUnifyRecallFlowReqBO = new FscUnifyRecallFlowReqBO();
        // The encrypted text goes in as data, and the token fetched earlier goes in as the token.
        fscUnifyRecallFlowReqBO.setData(encryptionAbilityRspBO.getData());
        fscUnifyRecallFlowReqBO.setToken(tokenQryAbilityRspBO.getData());
        FscUnifyRecallFlowRspBO fscUnifyRecallFlowRspBO = fscUnifyRecallFlowService.dealRecallFlow(fscUnifyRecallFlowReqBO);
        // On failure, a FAIL push log records the plain payload, the encrypted payload and the raw
        // response. The method then returns 190000 with the service's message, and the refund
        // status and push status stay as they were.
        if(!fscUnifyRecallFlowRspBO.getRespCode().equals("0000")) {
            FscPurchasePushLogPo pushLogPo = buildPushLog(refundPO, FscConstants.FscPushStatus.FAIL,
                    FscConstants.FscPurchasePushType.ORDER_RECALL_FLOW);
            pushLogPo.setRespData(JSONObject.toJSONString(fscUnifyRecallFlowRspBO));
            pushLogPo.setPushData(jsonArray.toJSONString());
            pushLogPo.setPushParseData(encryptionAbilityRspBO.getData());
            fscPurchasePushLogMapper.insert(pushLogPo);

            rspBO.setRespCode("190000");
            rspBO.setRespDesc(fscUnifyRecallFlowRspBO.getMsg());
        } else {
            // On success, the log is inserted before the status flow runs, so a later flow failure
            // still leaves a SUCCESS log behind.
            FscPurchasePushLogPo pushLogPo = buildPushLog(refundPO, FscConstants.FscPushStatus.SUCCESS,
                    FscConstants.FscPurchasePushType.ORDER_RECALL_FLOW);
            pushLogPo.setRespData(JSONObject.toJSONString(fscUnifyRecallFlowRspBO));
            pushLogPo.setPushData(jsonArray.toJSONString());
            pushLogPo.setPushParseData(encryptionAbilityRspBO.getData());
            fscPurchasePushLogMapper.insert(pushLogPo);
            // 成功推进订单状态 - start
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
            // The status flow is driven by the refund's status as loaded, together with the RECALL
            // audit result.
            fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("auditResult", FscConstants.AuditResultFlagKey.RECALL);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            log.debug("统一结算平台结算单状态回传状态流转入参：{}", JSON.toJSONString(fscOrderStatusFlowAtomReqBO));
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
            log.debug("统一结算平台结算单状态回传状态流转出参：{}", JSON.toJSONString(fscOrderStatusFlowAtomRspBO));
            // Comparing from the literal tolerates a null code; any mismatch is rethrown as 190000
            // with the flow's description.
            if(!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("190000", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
            // 成功推进订单状态 - end
            // 将推送状态更新为撤回
            FscOrderRefundPO updatePo = new FscOrderRefundPO();
            updatePo.setRefundId(refundPO.getRefundId());
            updatePo.setPushUnifyStatus(FscConstants.FscPushStatus.BACK);
            fscOrderRefundMapper.updateById(updatePo);

            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    private void dealUpWithdraw(FscComOrderRefundWithdrawBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        // Only documents in AUDITING status can be withdrawn through approval.
        if(!refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.AUDITING)) {
            throw new FscBusinessException("198888","只有审批中的退票单据可以撤回。");
        }
        boolean withdrawFlag = false;
        List<ApprovalLogPO> approvalList = fscOrderRefundMapper.getRefundApprovalList(refundPO.getRefundId());
        if(CollectionUtils.isEmpty(approvalList)) {
            throw new FscBusinessException("198888","当前退票单据审批记录查询为空！");
        }
        if(!CollectionUtils.isEmpty(approvalList)) {
            // Only the last element of the approval list is examined. Withdrawal is allowed when
            // that entry is finished (finish == 1) or its advice is exactly the
            // initiating-approval text; any other last entry blocks the withdraw.
            ApprovalLogPO approvalLogPO = approvalList.get(approvalList.size() - 1);
            if(approvalLogPO.getFinish().intValue() == 1 ||
                    approvalLogPO.getAuditAdvice().equals("发起审批")) {
                withdrawFlag = true;
            }
        }
        if(!withdrawFlag) {
            throw new FscBusinessException("198888","当前退票单据已存在审批,不可撤回!");
        }
        // 单据状态推进（退票主单撤回）
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusStartAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusStartAtomReqBO.setOrderFlowKey(refundPO.getOrderFlowKey());
        fscOrderStatusStartAtomReqBO.setOrderFlow(refundPO.getOrderFlow());
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("auditResult", FscConstants.AuditResultFlagKey.RECALL);
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealRefundStatusStart(fscOrderStatusStartAtomReqBO);
        if(!fscOrderStatusStartAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusStartAtomRspBO.getRespCode(), fscOrderStatusStartAtomRspBO.getRespDesc());
        }
        // 撤回操作
        List<Long> taskIds = fscOrderRefundMapper.getNextTaskId(refundPO.getRefundId());
        fscOrderRefundMapper.deleteAuditTask(taskIds, refundPO.getRefundId());
        fscOrderRefundMapper.deleteAuditTaskCandidate(taskIds, refundPO.getRefundId());
        // 更新审批状态为暂存
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        // The final step resets the audit status to SAVE, keyed by refundId.
        updatePo.setAuditStatus(FscConstants.AuditStatus.SAVE);
        fscOrderRefundMapper.updateById(updatePo);
    }

    /**
     * 构建推送日志
     * @param refundPO
     * @param pushStatus
     * @param pushType
     * @return
     */
    private FscPurchasePushLogPo buildPushLog(FscOrderRefundPO refundPO, Integer pushStatus, Integer pushType) {
        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setObjectId(refundPO.getRefundId());
        pushLogPo.setObjectNo(refundPO.getRefundNo());
        pushLogPo.setPushStatus(pushStatus);
        pushLogPo.setType(pushType);
        pushLogPo.setCreateTime(new Date());
        return pushLogPo;
    }
}
