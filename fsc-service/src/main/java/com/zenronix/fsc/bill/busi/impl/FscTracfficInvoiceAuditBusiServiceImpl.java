/*
 * Drives the approve and withdraw steps of a traffic-fee settlement order against an external
 * approval center and persists the resulting order and send states. An approval loads the order,
 * checks that it is under review and that the caller may act on it, submits the decision through
 * getApprovalResult, then either sets the final pass or reject state or records the next pending
 * stations. When the next pending station is the configured tax-accounting station, the method
 * approves again on that station's behalf by calling itself. A withdrawal is allowed only before
 * anyone has approved; it cancels the approval instance, pushes a to-do notice, and resets the
 * order to draft.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.busi.api.FscTracfficInvoiceAuditBusiService;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscTracfficInvoiceAuditCancelBusiRspBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.UocApprovalLogBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.dao.UocApprovalLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.uac.ability.UacNoTaskAuditCancelAbilityService;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCancelRspBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscTracfficInvoiceAuditBusiServiceImpl implements FscTracfficInvoiceAuditBusiService {


    private static final Logger log = LoggerFactory.getLogger(FscTracfficInvoiceAuditBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;


    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;

    @Autowired
    private UacNoTaskAuditCancelAbilityService uacNoTaskAuditCancelAbilityService;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    //税务会计岗位
    @Value("${fsc.saleSettl.approval.taxAccounting:6240}")
    private String taxAccounting;

    @Autowired
    private UocApprovalLogMapper uocApprovalLogMapper;


    /**
     * Both checks run again on the recursive call, so the order must still be under review after
     * the first decision is submitted.
     */
    @Override
    public FscTracfficInvoiceAuditBusiRspBO dealTracfficInvoiceAudit(FscTracfficInvoiceAuditBusiReqBO reqBO) {

        FscTracfficInvoiceAuditBusiRspBO rspBO = new FscTracfficInvoiceAuditBusiRspBO();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("198888", "无效的结算单id");
        }
        if (!FscConstants.FscInvoiceOrderState.AUDITING.equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191124", "结算单不处于审批中状态,审批失败！");
        }

        // Self-approval skips the permission check; the recursive tax-accounting pass sets this
        // flag because the substituted user may not match the caller's station list. Otherwise the
        // caller needs a non-empty station list and a count above zero.
        if (!reqBO.getIsSelfApproval()) {
            Integer count = fscOrderMapper.getOrderAuditCount(reqBO.getOrderId(), reqBO.getStationsList(), reqBO.getUserId());
            if (count == 0 || CollectionUtils.isEmpty(reqBO.getStationsList())) {
                throw new FscBusinessException("191124", "您没有该申请单的审批权限,请刷新下页面！");
            }
        }

        // The map stays empty here, so getApprovalResult sends no process variables.
        Map<String, Object> variablesMap = new HashMap<>();
        UacNoTaskAuditOrderAuditRspBO approvalResult = getApprovalResult(reqBO, variablesMap);
        if (!CollectionUtils.isEmpty(approvalResult.getAuditNoticeList())) {
            List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = JSONObject.parseArray(JSONObject.toJSONString(approvalResult.getAuditNoticeList()), FscNoTaskAuditOrderAuditNoticeBO.class);
            rspBO.setAuditNoticeList(auditNoticeList);
        }
        UacNoneInstanceBO noneInstanceBO = approvalResult.getNoneInstanceBO();

        noneInstanceBO.getAuditResult();
        Boolean finish = noneInstanceBO.getFinish();

        // Sparse update object: only the fields set below are written by updateById, keyed on the
        // order id.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getOrderId());
        orderPO.setSendOperTime(new Date());
        // A trailing comma is appended to the operator id, for example user 1001 is stored as
        // "1001,".
        orderPO.setSendOperId(reqBO.getUserId().toString() + ",");
        orderPO.setSendOperName(reqBO.getName());
        // When the approval center reports the instance finished, the request's own audit result
        // decides the outcome: 0 gives APPROVAL_PASS with send state 1002 and sendFlag true; any
        // other value, including null, gives APPROVAL_REJECT with send state 1003.
        if (finish) {
            rspBO.setFinish(true);
            if (Integer.valueOf(0).equals(reqBO.getAuditResult())) {
                rspBO.setSendFlag(true);
                orderPO.setOrderState(FscConstants.FscInvoiceOrderState.APPROVAL_PASS);
                orderPO.setSendState(1002);
            } else {
                orderPO.setOrderState(FscConstants.FscInvoiceOrderState.APPROVAL_REJECT);
                orderPO.setSendState(1003);
            }
        } else {
            //查询当前任务对应的岗位
            FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
            taskPo.setFscOrderId(reqBO.getOrderId());
            // If the flow is still running, there must be pending candidate stations for the
            // order; an empty result is treated as an error and nothing is saved.
            List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
            if (CollectionUtils.isEmpty(pendAuditPostIdList)) {
                throw new FscBusinessException("198888", "获取岗位信息异常");
            } else {
                log.info("未审核的岗位信息打印：" + JSON.toJSON(pendAuditPostIdList));
                // Duplicates are removed before joining, and a trailing comma is added; for
                // example, pending operators 6240, 6241 and 6240 become "6240,6241,".
                List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                orderPO.setSendStation((Joiner.on(",").join(auditedPostIdList)) + ",");
                //如果下个审批岗位为税务会计,进行流程的通过,以及通知消息
                if (auditedPostIdList.contains(taxAccounting)) {
                    reqBO.setAuditAdvice("同意");
                    //获取默认的流程人
                    DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
                    dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(taxAccounting));
                    DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
                    if (null != dycStationOrgSelectUserNameRspBO && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                        UserBO userBO = dycStationOrgSelectUserNameRspBO.getUserList().get(0);
                        reqBO.setName(userBO.getName());
                        reqBO.setOrgName(userBO.getOrgName());
                        reqBO.setUserId(userBO.getUserId());
                    }
                    reqBO.setIsSelfApproval(true);
                    // This step's station update is saved before recursing. The nested call then
                    // writes its own send operator fields, and, if it finishes, the final state,
                    // over the same order row.
                    fscOrderMapper.updateById(orderPO);
                    // The nested call's response replaces this one, so its finish, sendFlag and
                    // notices are what the caller sees, with this order id added as the notice
                    // target.
                    rspBO = dealTracfficInvoiceAudit(reqBO);
                    rspBO.setNoticeOrderIds(Collections.singletonList(reqBO.getOrderId()));
                    return rspBO;
                }
            }
            // In the unfinished, non-tax path, the order id is returned so the caller can notify
            // the next stations.
            rspBO.setNoticeOrderIds(Collections.singletonList(reqBO.getOrderId()));
        }
        fscOrderMapper.updateById(orderPO);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }



    /**
     * A withdrawal is allowed only while the order is under review and only if the approval count
     * is zero. Otherwise the approval center is never called.
     */
    @Override
    public FscTracfficInvoiceAuditCancelBusiRspBO dealTracfficInvoiceAuditCancel(FscTracfficInvoiceAuditCancelBusiReqBO reqBO) {
        FscTracfficInvoiceAuditCancelBusiRspBO rspBO = new FscTracfficInvoiceAuditCancelBusiRspBO();

        //获取订单详情
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("198888", "无效的结算单id");
        }
        //只有在审批中的状态才可以让发起人撤回
        if (!FscConstants.FscInvoiceOrderState.AUDITING.equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191124", "结算单不处于审批中状态,撤回失败！");
        }
        //判断是否有人审批过
        Integer haveAuditNum = fscOrderMapper.getHaveAuditNum(reqBO.getOrderId());
        if (haveAuditNum > 0) {
            throw new FscBusinessException("191124", "结算单已经被人审批过,撤回失败！");
        }
        //调用审批系统撤回
        cancelAudit(reqBO);

        // The order goes back to draft with send state 999, so it can be edited and submitted
        // again.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getOrderId());
        orderPO.setOrderState(FscConstants.FscInvoiceOrderState.DRAFT);
        orderPO.setSendState(999);
        fscOrderMapper.updateById(orderPO);


        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Cancels the approval instance for this order and then sends a to-do update for the station
     * recorded in the approval log.
     */
    private void cancelAudit(FscTracfficInvoiceAuditCancelBusiReqBO reqBO) {
        UacNoTaskAuditCancelReqBO taskAuditCancelReqBO = new UacNoTaskAuditCancelReqBO();
        taskAuditCancelReqBO.setCancelOperId(reqBO.getUserId().toString());
        taskAuditCancelReqBO.setCancelReason("流量费审批撤回");
        taskAuditCancelReqBO.setObjId(reqBO.getOrderId().toString());
        taskAuditCancelReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        taskAuditCancelReqBO.setSaveLog(true);
        taskAuditCancelReqBO.setOperName(reqBO.getName());
        UacNoTaskAuditCancelRspBO uacNoTaskAuditCancelRspBO = uacNoTaskAuditCancelAbilityService.auditCancel(taskAuditCancelReqBO);
        //审批处理失败
        if (!"0000".equals(uacNoTaskAuditCancelRspBO.getRespCode())) {
            throw new FscBusinessException("193108", uacNoTaskAuditCancelRspBO.getRespDesc());
        }

        UocApprovalLogBO logBO = new UocApprovalLogBO();
        logBO.setOrderId(reqBO.getOrderId());
        List<UocApprovalLogPO> approvalLogPOList = uocApprovalLogMapper.getApprovalList(logBO);
        // At least two log entries are needed. The second-to-last entry supplies the station, for
        // example index 1 of a three-entry list; with zero or one entry, no to-do call is made.
        if (!CollectionUtils.isEmpty(approvalLogPOList) && approvalLogPOList.size() > 1) {
            UocApprovalLogPO uocApprovalLogPO = approvalLogPOList.get(approvalLogPOList.size() - 2);
            try {
                if (Objects.nonNull(reqBO.getOrderId()) && Objects.nonNull(uocApprovalLogPO) && Objects.nonNull(uocApprovalLogPO.getNextStationId())) {
                    TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
                    todoFscWaitAbilityReqBO.setCenterCode("settle");
                    todoFscWaitAbilityReqBO.setBusiCode("1100");
                    todoFscWaitAbilityReqBO.setBusiName("平台流量费结算单");
                    todoFscWaitAbilityReqBO.setObjId(reqBO.getOrderId());
                    // Operator type "2" is used on withdrawal, while the approval path uses "1".
                    todoFscWaitAbilityReqBO.setOperatorType("2");
                    todoFscWaitAbilityReqBO.setStationId(uocApprovalLogPO.getNextStationId());
                    taskTodoWaitService.handler(todoFscWaitAbilityReqBO);
                }
            } catch (Exception e) {
                log.error("dealOrderApproval error:{}", e);
            }
        }


    }

    /**
     * Starts the traffic-fee order flow through the status atom service. Request fields are copied
     * by a JSON round trip, and a throughFlag of false adds skipFlag "3" to the parameters. A
     * response code other than "0000" throws 193008.
     */
    private void dealFlowStart(FscTracfficInvoiceAuditBusiReqBO reqBO, Boolean throughFlag) {
        Map<String, Object> paramMap = new HashMap<>();
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
        if (!throughFlag) {
            //驳回跳过3岗位
            paramMap.put("skipFlag", "3");
        }
        fscOrderStatusStartAtomReqBO.setOrderId(reqBO.getOrderId());
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.TRACFFIC_FEE);
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }


    /**
     * Submits one audit decision to the approval center for the step that is currently under
     * review and returns the raw response, throwing 193108 when the response code is not "0000".
     */
    private UacNoTaskAuditOrderAuditRspBO getApprovalResult(FscTracfficInvoiceAuditBusiReqBO reqBO, Map<String, Object> variablesMap) {
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        UocApprovalLogPO uocApprovalLogPO = null;
        // The approval log is read before the decision is submitted, so its next station is the
        // station that was pending when this user acted. A lookup failure only skips the later
        // to-do update.
        try {
            uocApprovalLogPO = taskTodoWaitService.listApproval(reqBO.getOrderId());
        } catch (Exception e) {
            log.error("getApprovalResult get stationId error:{}", e);
        }
        List<Long> objIdList = new ArrayList<>();
        objIdList.add(reqBO.getOrderId());
        auditReqBO.setObjId(objIdList);
        Integer objType = FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL;
        // The step id is looked up from the order, the invoice-approval object type and the
        // under-review status, so the decision is applied to whichever step is currently open.
        String stepId = fscOrderMapper.selectStepId(reqBO.getOrderId(), objType, UacCommConstant.STATUS.UNDER_REVIEW);

        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        auditReqBO.setStepId(stepId);
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setUsername(reqBO.getName());
        auditReqBO.setObjType(objType);
        auditReqBO.setOperDept(reqBO.getOrgName());
        if (StringUtils.hasText(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        }
        // Variables are attached only when the map is non-empty.
        if (!CollectionUtils.isEmpty(variablesMap)) {
            auditReqBO.setVariables(variablesMap);
        }

        if (log.isDebugEnabled()) {
            log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
        }

        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);

        if (log.isDebugEnabled()) {
            log.debug("调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
        }

        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }

        // After a successful audit, the pending station's to-do is updated with operator type "1".
        // Any failure here is logged and swallowed, so the decision that was already recorded is
        // still returned.
        try {
            if (Objects.nonNull(uocApprovalLogPO) && Objects.nonNull(uocApprovalLogPO.getNextStationId())) {
                TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
                todoFscWaitAbilityReqBO.setCenterCode("settle");
                todoFscWaitAbilityReqBO.setBusiCode("1100");
                todoFscWaitAbilityReqBO.setBusiName("平台流量费结算单");
                todoFscWaitAbilityReqBO.setObjId(reqBO.getOrderId());
                todoFscWaitAbilityReqBO.setOperatorType("1");
                todoFscWaitAbilityReqBO.setStationId(uocApprovalLogPO.getNextStationId());
                taskTodoWaitService.handler(todoFscWaitAbilityReqBO);
            }
        } catch (Exception e) {
            log.error("getApprovalResult error:{}", e);
        }

        return auditRspBO;
    }
}
