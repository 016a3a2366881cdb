/*
 * Runs one approval step for an engineering invoice-sign settlement order. The caller's decision
 * goes to the approval center first, and the step's result and finish flag from the reply choose
 * the local writes. A finished pass records signers and invoice numbers, uses the special budget,
 * moves the state machine and hands off to the downstream pay order. An unfinished pass recomputes
 * the stations still to sign. A refusal releases the finance pool, the budget and, for pay source
 * 1, frozen capital. A finance-station pass with pay source 1 also rebuilds the linked pay order's
 * amounts, items, attachments and capital info.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceBudgetAtomService;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceOrderReleaseWriteAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetReleaseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetReleaseAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderReleaseWriteAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderReleaseWriteAtomRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscEngineeringInvoiceAuditBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceAuditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceAuditBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscFinanceReleasePayInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscPushEngTodoAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 描述：发票签收流程
 *
 */
@Service
public class FscEngineeringInvoiceAuditBusiServiceImpl implements FscEngineeringInvoiceAuditBusiService {

    private static final Logger log = LoggerFactory.getLogger(
            FscEngineeringInvoiceAuditBusiServiceImpl.class);

    /**
     * Station id matched against the caller's station list by turning it into a Long, so the
     * configured value must be numeric or the first comparison throws NumberFormatException.
     */
    @Value("${FINANCE_STATION_ID:1060246138443051008}")
    private String financeStationId;

    public static final String PASS = "0";

    /**
     * Business name passed to the status-flow atom on both the finished-pass branch and the
     * refusal branch.
     */
    private static final String BUSI_NAME = "发票签收审批";
    @Resource
    private FscOrderMapper fscOrderMapper;
    @Resource
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscFinanceOrderReleaseWriteAtomService fscFinanceOrderReleaseWriteAtomService;
    @Autowired
    private FscFinanceBudgetAtomService fscFinanceBudgetAtomService;
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    // 资金信息相关
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;

    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscFinanceReleasePayInfoAtomService fscFinanceReleasePayInfoAtomService;

    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscPushEngTodoAbilityService fscPushEngTodoAbilityService;

    /**
     * Returns respCode "0000" on success, with finish and auditResult copied from the approval
     * center's reply; auditResult is true only when the center returned "0". Every failure is
     * thrown as FscBusinessException, so no error code comes back inside the response. The
     * approval-center call runs before every local write except the finance-reviewer update.
     */
    @Override
    public FscEngineeringInvoiceAuditBusiRspBO dealEngineeringInvoiceAudit(FscEngineeringInvoiceAuditBusiReqBO reqBO) {
        FscEngineeringInvoiceAuditBusiRspBO busiRspBO = new FscEngineeringInvoiceAuditBusiRspBO();
        UocApprovalLogPO uocApprovalLogPO = null;
        // A failure here is only logged and does not stop the audit.
        try {
            uocApprovalLogPO = taskTodoWaitService.listApproval(reqBO.getOrderId());
        } catch (Exception e) {
            log.error("dealOrderInvoiceSignApproval get stationId error:{}", e);
        }
        // 财务岗审批时记录财务审核人
        if (reqBO.getStationsList().contains(Long.valueOf(financeStationId))){
            // Applies only when the caller holds the finance station. The existing finance record
            // is loaded by settlement order id and overwritten with the request's department, cash
            // item and cash detail fields, plus the reviewer's account and name. The update
            // expects that record to exist.
            FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
            fscOrderFinancePO.setFscOrderId(reqBO.getOrderId());
            fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
            fscOrderFinancePO.setBizDeptCode(reqBO.getBizDeptCode());
            fscOrderFinancePO.setBizDeptName(reqBO.getBizDeptName());
            fscOrderFinancePO.setCashItemCode(reqBO.getCashItemCode());
            fscOrderFinancePO.setCashItemName(reqBO.getCashItemName());
            fscOrderFinancePO.setCashDetailCode(reqBO.getCashDetailCode());
            fscOrderFinancePO.setCashDetailName(reqBO.getCashDetailName());
            fscOrderFinancePO.setFinanceAuditAccount(reqBO.getUserName());
            fscOrderFinancePO.setFinanceAuditName(reqBO.getName());
            fscOrderFinanceMapper.updateById(fscOrderFinancePO);
        }
        // 审批流程推进
        UacNoTaskAuditOrderAuditRspBO approvalResult = this.getApprovalResult(reqBO);
        // The notices are converted from the approval-center type to this service's notice type by
        // a fastjson round trip, which copies fields whose names match; an empty or null list
        // leaves the response's notice list unset.
        if (!CollectionUtils.isEmpty(approvalResult.getAuditNoticeList()))
        {
            List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = JSONObject.parseArray(JSONObject.toJSONString(approvalResult.getAuditNoticeList()),FscNoTaskAuditOrderAuditNoticeBO.class);
            busiRspBO.setAuditNoticeList(auditNoticeList);
        }
        // Both the result string and the finish flag come from the approval center's reply, not
        // from the request, so the branches below follow the process engine's view of the step.
        UacNoneInstanceBO noneInstanceBO = approvalResult.getNoneInstanceBO();
        // 审批结果
        String auditResult = noneInstanceBO.getAuditResult();
        // 是否结束
        Boolean finish = noneInstanceBO.getFinish();
        // The order is re-read after the approval call. Its sign station must be non-empty, or the
        // whole step fails with 198888.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        // 校验审批岗位是否为空
        if(StringUtils.isEmpty(fscOrderPO.getSignStation())){
            throw new FscBusinessException("198888","结算单审批岗位数据异常");
        }

        // Sparse update object that is written last (see the final updateById) on every branch.
        // Only the unfinished-pass branch gives it a new sign station.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getOrderId());
        // Appends the current user to a comma-terminated signer list: an existing "11," and user
        // 42 give "11,42,", and an empty or null list gives "42,".
        orderPO.setSignOperId((StringUtils.isEmpty(fscOrderPO.getSignOperId()) ? "" : fscOrderPO.getSignOperId()) + reqBO.getUserId().toString() + ",");
        orderPO.setSignOperName(reqBO.getName());
        orderPO.setSignOperTime(new Date());


        // 回写支付单
        if(reqBO.getStationsList().contains(Long.valueOf(financeStationId)) && reqBO.getAuditResult() ==0 && Integer.valueOf(1).equals(reqBO.getPaySource())){
            // Chosen from the request's own audit result (0), the finance station and pay source
            // 1, and run before the branch on the approval center's result. The pay order rebuild
            // therefore happens ahead of the pass, unfinished or refusal handling.
            dealPaySource(reqBO);
        }
        // "0" from the approval center means pass; any other value takes the refusal branch.
        if ("0".equals(auditResult)) {

            // The last approval step passed. The sign applicant must still be found, or the step
            // fails with 193011.
            if (finish) {
                FscOrderPO signTemp = fscOrderMapper.getOrderSignTemp(reqBO.getOrderId());
                if (signTemp == null) {
                    throw new FscBusinessException("193011", "发票签收申请信息无法找到");
                }
                // Set/where pair: every order-invoice row of the settlement order gets the
                // applicant as signer, and the current time as both sign time and sign time start.
                FscOrderInvoicePO fscOrderInvoicePoSet = new FscOrderInvoicePO();
                if (null != signTemp.getUserId()) {
                    fscOrderInvoicePoSet.setSignOperId(signTemp.getUserId().toString());
                }
                fscOrderInvoicePoSet.setSignOperName(signTemp.getName());
                fscOrderInvoicePoSet.setSignTime(new Date());
                fscOrderInvoicePoSet.setSignTimeStart(new Date());

                FscOrderInvoicePO fscOrderInvoicePowhere = new FscOrderInvoicePO();
                fscOrderInvoicePowhere.setFscOrderId(signTemp.getFscOrderId());
                fscOrderInvoiceMapper.updateBy(fscOrderInvoicePoSet, fscOrderInvoicePowhere);
                // Builds comma-terminated lists, using the full electronic number when present.
                // For example, invoices (full "E1", code "C1") and (no full number, number "N2",
                // code "C2") give invoiceNo "E1,N2," and invoiceCode "C1,C2,". No invoices give
                // two empty strings.
                FscInvoicePO fscInvoicePO = new FscInvoicePO();
                fscInvoicePO.setFscOrderId(reqBO.getOrderId());
                List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
                StringBuilder invoiceNo = new StringBuilder();
                StringBuilder invoiceCode = new StringBuilder();
                if (!CollectionUtils.isEmpty(invoicePOList)) {
                    for (FscInvoicePO po : invoicePOList) {
                        // 处理发票号码
                        if (StringUtils.isEmpty(po.getFullElecNo())) {
                            invoiceNo.append(po.getInvoiceNo()).append(",");
                        } else {
                            invoiceNo.append(po.getFullElecNo()).append(",");
                        }

                        invoiceCode.append(po.getInvoiceCode()).append(",");
                    }
                }


                // Updates the fully loaded order row with pass states and the joined invoice
                // numbers. This write comes before the sparse orderPO write at the end.
                fscOrderPO.setSendState(FscOrderSendStateEnum.PASS.getCode());
                fscOrderPO.setSignSendState(FscOrderSendStateEnum.PASS.getCode());
                fscOrderPO.setInvoiceNo(invoiceNo.toString());
                fscOrderPO.setInvoiceCode(invoiceCode.toString());
                fscOrderMapper.updateById(fscOrderPO);


                // 专项预算使用
                FscFinanceBudgetUseAtomReqBO budgetUseAtomReqBO = new FscFinanceBudgetUseAtomReqBO();
                // A null reply from the budget atom is let through, but a reply whose code is not
                // "0000" aborts with its description.
                budgetUseAtomReqBO.setFscOrderId(reqBO.getOrderId());
                FscFinanceBudgetUseAtomRspBO budgetUseAtomRspBO = fscFinanceBudgetAtomService.useFinanceBudget(budgetUseAtomReqBO);
                if (Objects.nonNull(budgetUseAtomRspBO)&&!"0000".equals(budgetUseAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193011", budgetUseAtomRspBO.getRespDesc());
                }
                // 审批通过且流程结束 调用状态机状态变更
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                // 发票签收
                fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
                // The state machine moves from the caller-supplied current status with auditResult
                // PASS; a non-"0000" reply aborts.
                fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
                Map<String, Object> paramMap = new HashMap<>(4);
                paramMap.put("auditResult", FscConstants.AuditResultStatus.PASS);
                fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
                }

                //发票签收完成后获取下游订单id去发起下游付款流程
                Long fscPayOrderId = null;

                // Pay items whose settleId is this settlement order link it to the downstream pay
                // order. Only the first item's fscOrderId is used, and no items means no handoff.
                FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
                fscOrderPayItemPO.setSettleId(reqBO.getOrderId());
                List<FscOrderPayItemPO> fscOrderPayItemPOList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
                if(!CollectionUtils.isEmpty(fscOrderPayItemPOList)){
                    fscPayOrderId = fscOrderPayItemPOList.get(0).getFscOrderId();
                }

                if(fscPayOrderId != null){

                    // Sparse update of the downstream pay order: operator and update times, the
                    // DOWN_PAY flow key, order state 1007 and the settlement order's task id.
                    FscOrderPO fscOrderPo = new FscOrderPO();
                    fscOrderPo.setFscOrderId(fscPayOrderId);
                    if (null != reqBO.getUserId()) {
                        fscOrderPo.setUpdateOperId(reqBO.getUserId().toString());
                    }
                    fscOrderPo.setUpdateOperName(reqBO.getUserName());
                    fscOrderPo.setUpdateTime(new Date());
                    fscOrderPo.setUpdateTimeEnd(new Date());
                    FscOrderPO fscOrderPO1 = new FscOrderPO();
                    fscOrderPO1.setFscOrderId(reqBO.getOrderId());
                    // The settlement order is re-read here only to carry its taskId onto the pay
                    // order.
                    FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO1);
                    fscOrderPo.setOrderFlowKey(FscOrderFlowProcKeyEnum.DOWN_PAY.getDescr());
                    fscOrderPo.setOrderState(1007);
                    fscOrderPo.setCreateTimeStart(new Date());
                    fscOrderPo.setTaskId(modelBy.getTaskId());
                    fscOrderMapper.updateById(fscOrderPo);
                    // The response carries the pay order id only when a linked pay item was found.
                    busiRspBO.setFscPayOrderId(fscPayOrderId);
                }

            } else {
                // 审批通过且流程未结束 更新结算单审批岗位
                FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
                // Unfinished pass: the candidate tasks still pending for the order decide the next
                // sign station, and an empty result aborts with 198888.
                taskPo.setFscOrderId(reqBO.getOrderId());
                List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
                if(CollectionUtils.isEmpty(pendAuditPostIdList)){
                    throw new FscBusinessException("198888","获取岗位信息异常");
                }
                // Duplicate operator ids collapse, keeping first-seen order: ["A","B","A"] gives
                // the sign station "A,B,".
                List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                orderPO.setSignStation(Joiner.on(",").join(auditedPostIdList) + ",");
            }


        } else {
            // 审批拒绝
            fscOrderPO.setSendState(FscOrderSendStateEnum.REFUSE.getCode());
            // Refusal: the loaded order row is marked refused on both send states before any
            // release runs.
            fscOrderPO.setSignSendState(FscOrderSendStateEnum.REFUSE.getCode());
            fscOrderMapper.updateById(fscOrderPO);
            // 调用财务写原子出池
            FscFinanceOrderReleaseWriteAtomReqBO atomReqBO = new FscFinanceOrderReleaseWriteAtomReqBO();
            // Takes the settlement order out of the finance pool; a non-"0000" reply aborts.
            atomReqBO.setFscOrderId(reqBO.getOrderId());
            FscFinanceOrderReleaseWriteAtomRspBO atomRspBO = fscFinanceOrderReleaseWriteAtomService.dealFinanceOrderReleaseWrite(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", atomRspBO.getRespDesc());
            }
            // 专项预算写原子出池
            FscFinanceBudgetReleaseAtomReqBO budgetReleaseAtomReqBO = new FscFinanceBudgetReleaseAtomReqBO();
            // Releases the special budget. As with budget use, a null reply is let through and
            // only an explicit non-"0000" code aborts.
            budgetReleaseAtomReqBO.setFscOrderId(reqBO.getOrderId());
            FscFinanceBudgetReleaseAtomRspBO budgetReleaseAtomRspBO = fscFinanceBudgetAtomService.releaseFinanceBudget(budgetReleaseAtomReqBO);
            if (Objects.nonNull(budgetReleaseAtomRspBO)&&!"0000".equals(budgetReleaseAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", budgetReleaseAtomRspBO.getRespDesc());
            }

            // For pay source 1, the frozen capital plans, drafts and bank statements of the
            // request's pay order are collected and released, labelled with the settlement order
            // number.
            if(Integer.valueOf(1).equals(reqBO.getPaySource())){
                FscFinanceReleasePayInfoAtomReqBO planAtomReqBO = qryJfjfReleaseInfo(reqBO.getPayOrderId(), fscOrderPO.getOrderNo());
                dealRelease(planAtomReqBO);
            }



            // 审批拒绝 调用状态机状态变更
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            // 发票签收
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            // The state machine moves with auditResult REFUSE from the caller-supplied current
            // status.
            fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
            fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("auditResult", FscConstants.AuditResultStatus.REFUSE);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }

        // Runs on every branch after the branch's own writes, recording the signer list, signer
        // name and time, plus the new sign station when one was set.
        fscOrderMapper.updateById(orderPO);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        busiRspBO.setFinish(finish);
        // The boolean reflects the approval center's result string, not the request's audit
        // result.
        busiRspBO.setAuditResult("0".equals(auditResult));
        return busiRspBO;
    }

    /**
     * Builds and sends the approval-center request and returns the reply only when its code is
     * "0000", throwing 193108 otherwise. The step id is the order's step that is under review for
     * the engineering-invoice object type.
     */
    private UacNoTaskAuditOrderAuditRspBO getApprovalResult(FscEngineeringInvoiceAuditBusiReqBO reqBO){
        // 审批流程推进
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        List<Long> objIdList = new ArrayList<>();
        objIdList.add(reqBO.getOrderId());
        // 审批对象id
        auditReqBO.setObjId(objIdList);
        // 审批对象类型 结算单审批类型
        Integer objType = FscConstants.AuditObjType.ENGINEERING_INVOICE_APPLY_ORDER;
        String stepId = fscOrderMapper.selectStepId(reqBO.getOrderId(), objType , UacCommConstant.STATUS.UNDER_REVIEW);
        // 审批结果
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        // 审批意见
        auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        auditReqBO.setStepId(stepId);
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setUsername(reqBO.getName());
        auditReqBO.setObjType(objType);
        // 操作人部门
        auditReqBO.setOperDept(reqBO.getOrgName());
        Map<String, Object> paramMap = new HashMap<>(4);
        // Normalises the decision: a request result equal to PASS stays PASS, and any other value
        // becomes REFUSE. This map is replaced below by a copy that carries the extra variables.
        paramMap.put("auditResult", (reqBO.getAuditResult().equals(FscConstants.AuditResultStatus.PASS)) ? FscConstants.AuditResultStatus.PASS : FscConstants.AuditResultStatus.REFUSE);
        auditReqBO.setVariables(paramMap);
        if (StringUtils.hasText(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        }
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
        }
        // 审批参数
        Map<String, Object> variables = new HashMap<>(paramMap);
        // For pay source 1 the payAmount variable is doubled, so 500 is sent as 1000; otherwise it
        // is sent unchanged. The amount must be non-null in both cases.
        if(Integer.valueOf(1).equals(reqBO.getPaySource())){
            variables.put("payAmount",reqBO.getPayAmount().multiply(new BigDecimal(2)));
        }else{
            variables.put("payAmount",reqBO.getPayAmount());
        }

        // When the order has a finance record, its finance department name (sent as orgCode),
        // note, business item name and creator name are added as process variables.
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if(financePO!=null){
            variables.put("orgCode", financePO.getFinanceDeptName());
            variables.put("note", financePO.getNote());
            variables.put("businessItemName", financePO.getBusinessItemName());
            //创建人
            variables.put("createName", financePO.getCreateUserName());
        }
        //判断该订单是否是项目关联
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        // isProject is the first relation row's business type, or 0 when that type is null. The
        // variable is left out entirely when the order has no relation rows.
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if(!CollectionUtils.isEmpty(list)){
            Integer businessType = list.get(0).getBusinessType();
            if(businessType != null){
                variables.put("isProject", businessType);
            }else {
                variables.put("isProject", 0);
            }
        }
        // The copy with payAmount and the finance and relation variables replaces the earlier map,
        // so these are the variables actually sent.
        auditReqBO.setVariables(variables);
        // 调用审批流程
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);

        if (log.isDebugEnabled()) {
            log.debug("调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
        }

        // 审批调用失败
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        return auditRspBO;
    }

    /**
     * Rebuilds the pay order named by reqBO.getPayOrderId from the request. The settlement order's
     * number is stored on the request for insertCapitalInfo to use later.
     */
    private void dealPaySource(FscEngineeringInvoiceAuditBusiReqBO reqBO){
        FscOrderPO invoiceOrderPo = new FscOrderPO();
        invoiceOrderPo.setFscOrderId(reqBO.getOrderId());
        invoiceOrderPo = fscOrderMapper.getModelBy(invoiceOrderPo);
        reqBO.setFscOrderNo(invoiceOrderPo.getOrderNo());

        // Only the first should-pay entry is used, and the list must be non-empty. Paying becomes
        // the total, and to-pay becomes should-pay minus the total: 1000 and 400 give 600.
        Long shouldPayId = reqBO.getFscShouldPayBOS().get(0).getShouldPayId();
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayId(shouldPayId);
        fscShouldPayPO = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        fscShouldPayPO.setPayingAmount(reqBO.getTotalAmount());
        fscShouldPayPO.setToPayAmount(fscShouldPayPO.getShouldPayAmount().subtract(reqBO.getTotalAmount()));
        fscShouldPayMapper.updateById(fscShouldPayPO);
        // The pay order is loaded in full, then its charge, remark and order state are
        // overwritten.
        Long fscOrderId = reqBO.getPayOrderId();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setTotalCharge(reqBO.getTotalAmount());
        fscOrderPO.setRemark(reqBO.getRemark());
        fscOrderPO.setOrderState(1007);
        fscOrderMapper.updateById(fscOrderPO);
        // The pay order's finance record takes the exchange rate, pay date, payment type and agent
        // fields; it must already exist.
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(fscOrderId);
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        fscOrderFinancePO.setExchangeRate(reqBO.getExchangeRate());
        fscOrderFinancePO.setPayDate(reqBO.getPayDate());
        fscOrderFinancePO.setPaymentType(reqBO.getPaymentType());
        fscOrderFinancePO.setIsAgent(reqBO.getIsAgent());
        fscOrderFinancePO.setAgentCompanyName(reqBO.getAgentCompanyName());
        fscOrderFinancePO.setAgentCompanyCode(reqBO.getAgentCompanyCode());
        fscOrderFinanceMapper.updateById(fscOrderFinancePO);
        // Contract segment fields go onto the settlement order's relation rows, not the pay
        // order's, and only when a segment code is given.
        if(!StringUtils.isEmpty(reqBO.getContractSegmentCode())){
            FscOrderRelationPO set = new FscOrderRelationPO();
            set.setContractSegmentCode(reqBO.getContractSegmentCode());
            set.setContractSegmentName(reqBO.getContractSegmentName());

            FscOrderRelationPO where = new FscOrderRelationPO();
            where.setFscOrderId(reqBO.getOrderId());

            fscOrderRelationMapper.updateBy(set, where);
        }

        // Release info is read before the deletes below because it queries the same plan, draft
        // and bank tables. Moving it after them would release nothing.
        FscFinanceReleasePayInfoAtomReqBO atomReqBO = qryJfjfReleaseInfo(fscOrderId, invoiceOrderPo.getOrderNo());

        // Every existing pay item, finance pay item, capital plan, draft, bank statement and
        // reduce row of the pay order is removed before the items are rebuilt.
        FscOrderPayItemPO fscOrderPyaItemPO = new FscOrderPayItemPO();
        fscOrderPyaItemPO.setFscOrderId(fscOrderId);
        fscOrderPayItemMapper.deleteBy(fscOrderPyaItemPO);
        fscFinancePayItemMapper.deleteByFscOrderId(fscOrderId);
        fscFinanceCapitalPlanMapper.deleteByFscOrderId(fscOrderId);
        fscFinanceDraftInfoMapper.deleteByFscOrderId(fscOrderId);
        fscFinanceBankStatementMapper.deleteByFscOrderId(fscOrderId);
        fscFinancePayReduceMapper.deleteByFscOrderId(fscOrderId);

        // Each request item becomes a new row with a fresh sequence id and pay method 2. The id
        // and should-pay item number are written back onto the request item so that
        // insertCapitalInfo sees them.
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        for(FscOrderPayItemBO fscOrderPayItemBO:reqBO.getFscOrderPayItemBOS()){
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setIsReduce(fscOrderPayItemBO.getIsReduce());
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            po.setExpType(fscOrderPayItemBO.getExpLineType());
            po.setExpTypeId(fscOrderPayItemBO.getExpTypeCode());
            po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            po.setShouldPayMethod(2);
            po.setItemNo(fscOrderPayItemBO.getItemNo());
            po.setFscBillOrderNo(fscOrderPayItemBO.getFscBillOrderNo());
            po.setFscBillOrderId(fscOrderPayItemBO.getFscBillOrderId());
            po.setRemark(fscOrderPayItemBO.getRemark());
            po.setPaymentPhase(fscOrderPayItemBO.getPaymentPhase());
            po.setReduceAmt(fscOrderPayItemBO.getReduceAmt());
            fscOrderPayItemBO.setOrderPayItemId(po.getOrderPayItemId());
            fscOrderPayItemBO.setShouldPayItemNo(po.getShouldPayItemNo());
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        // The items must add up to exactly the request total. compareTo ignores scale, so 100.0
        // equals 100.00, and a mismatch aborts with 191019 after the deletes have already run.
        if(totalAmount.compareTo(reqBO.getTotalAmount()) != 0){
            throw new FscBusinessException("191019", "支付金额与支付明细金额必须一致");
        }
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);

        // Attachments are replaced, then the old holds are released, and only after that is the
        // new capital info stored.
        insertAttachment(reqBO.getAttachmentList(),fscOrderId);

        dealRelease(atomReqBO);

        insertCapitalInfo(reqBO, fscOrderId);

    }

    /**
     * Gathers what the pay order has frozen so it can be released. Capital plans are passed as
     * they are. Drafts with an empty external id are skipped, receivable drafts go to draftExtIds
     * and the others to supplyExtIds, and the sets collapse duplicates.
     */
    private FscFinanceReleasePayInfoAtomReqBO qryJfjfReleaseInfo(Long payOrderId, String fscOrderNo){
        FscFinanceReleasePayInfoAtomReqBO atomReqBO = new FscFinanceReleasePayInfoAtomReqBO();
        FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
        planPO.setFscOrderId(payOrderId);
        List<FscFinanceCapitalPlanPO> planList = fscFinanceCapitalPlanMapper.getList(planPO);
        atomReqBO.setReleasePlanList(planList);

        // 查询待解冻的票据信息
        FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
        draftInfoPO.setFscOrderId(payOrderId);
        List<FscFinanceDraftInfoPO> draftList = fscFinanceDraftInfoMapper.getList(draftInfoPO);
        Set<String> supplyIds = new HashSet<>();
        Set<String> recvDraftIds = new HashSet<>();
        for (FscFinanceDraftInfoPO draftPO : draftList) {
            if(org.apache.commons.lang.StringUtils.isEmpty(draftPO.getExtId())){
                continue;
            }
            if(FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftPO.getDraftType())){
                recvDraftIds.add(draftPO.getExtId());
            }else{
                supplyIds.add(draftPO.getExtId());
            }
        }
        atomReqBO.setSupplyExtIds(supplyIds);
        atomReqBO.setDraftExtIds(recvDraftIds);

        FscFinanceBankStatementPO statementPO = new FscFinanceBankStatementPO();
        statementPO.setFscOrderId(payOrderId);
        List<FscFinanceBankStatementPO> bankList = fscFinanceBankStatementMapper.getList(statementPO);
        // Bank external ids are set only when statements exist and are made distinct, so with no
        // statements the field stays unset.
        if (!CollectionUtils.isEmpty(bankList)) {
            List<String> bankExtIds = bankList.stream().map(FscFinanceBankStatementPO::getExtId).distinct().collect(Collectors.toList());
            atomReqBO.setBankExtIds(bankExtIds);
        }

        atomReqBO.setObjId(payOrderId);
        atomReqBO.setObjNo(fscOrderNo);
        return atomReqBO;
    }

    /**
     * An empty or null list returns at once and keeps the existing attachments.
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList,Long fscOrderId){
        if(CollectionUtils.isEmpty(attachmentBOList)){
            return;
        }
        // Existing payment attachments of the order are counted first, and the delete must remove
        // exactly that many, or the step aborts.
        FscAttachmentPO deletePo = new FscAttachmentPO();
        deletePo.setFscOrderId(fscOrderId);
        deletePo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletePo);
        if(!CollectionUtils.isEmpty(fscAttachmentPOS)){
            int count = fscAttachmentMapper.deleteBy(deletePo);
            if(count != fscAttachmentPOS.size()){
                throw new FscBusinessException("198888","删除付款单附件失败！");
            }
        }
        fscAttachmentPOS = new ArrayList<>();
        for(AttachmentBO attachmentBO: attachmentBOList){
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            // copyProperties fills same-named properties from the request attachment. The id, type
            // and object fields are then overwritten so every row belongs to the pay order.
            BeanUtils.copyProperties(attachmentBO, fscAttachmentPo);
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
            fscAttachmentPo.setObjId(fscOrderId);
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            fscAttachmentPo.setFscOrderId(fscOrderId);
            fscAttachmentPOS.add(fscAttachmentPo);
        }
        // The batch insert must report one row per attachment, or the step aborts.
        int count = fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        if(count != fscAttachmentPOS.size()){
            throw new FscBusinessException("198888","插入付款单附件失败！");
        }

    }

    /**
     * Stores the pay order's capital info through the capital atom, with objType 1 and
     * operationType 1. A failure is thrown with the atom's own code and a prefixed message.
     */
    private void insertCapitalInfo(FscEngineeringInvoiceAuditBusiReqBO reqBO, Long fscOrderId) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        orderPO = fscOrderMapper.getModelBy(orderPO);
        // A fastjson round trip copies every same-named request field into the atom request, and
        // the explicit setters then override the object and order fields.
        FscFinanceCapitalInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscFinanceCapitalInfoAtomReqBO.class);
        atomReqBO.setObjId(fscOrderId);
        // The object fields point at the pay order, while fscOrderId and fscOrderNo point at the
        // settlement order, whose number was stored on the request in dealPaySource.
        atomReqBO.setObjNo(orderPO.getOrderNo());
        atomReqBO.setObjType(1);
        atomReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        atomReqBO.setOperationType(1);
        atomReqBO.setPaySource(reqBO.getPaySource());
        atomReqBO.setFscOrderId(reqBO.getOrderId());
        atomReqBO.setFscOrderNo(reqBO.getFscOrderNo());
        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "存储资金计划信息失败：" + atomRspBO.getRespDesc());
        }
    }

    /**
     * Calls the release atom and throws its own code and description when the reply is not "0000".
     */
    private void dealRelease(FscFinanceReleasePayInfoAtomReqBO atomReqBO){
    // 调用解冻能力
    FscFinanceReleasePayInfoAtomRspBO atomRspBO = fscFinanceReleasePayInfoAtomService.dealReleasePayInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
        throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
    }
    }
}
