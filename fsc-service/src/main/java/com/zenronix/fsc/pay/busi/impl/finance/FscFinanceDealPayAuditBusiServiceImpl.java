/*
 * Records a finance auditor's decision on a payment order and, for finance audits, rewrites the
 * order's finance data. dealFinancePayAudit is the single entry point. It reads the order's
 * finance record, which getApprovalResult turns into approval-center variables, then submits the
 * decision. Only afterwards, and only for finance audits, dealFinanceInfo changes order,
 * should-pay, pay-item and fund rows, freeing earlier fund occupation through dealRelease before
 * occupying again. When the approval center reports the flow finished, the order status is
 * advanced. A non-"0000" answer from any called service, or a checked row count that does not
 * match, ends the call with FscBusinessException.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import org.springframework.util.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscFinanceReleasePayInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrDraftService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseBankService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseCapitalService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseSupplyService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscContractRelationMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.finance.FscFinanceDealPayAuditBusiService;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinanceDealPayAuditBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinanceDealPayAuditBusiRspBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 财务处理单据
 */
@Service
public class FscFinanceDealPayAuditBusiServiceImpl implements FscFinanceDealPayAuditBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceDealPayAuditBusiServiceImpl.class);

    /**
     * Approval-center client; its dealAudit answer supplies both the decision and the finish flag
     * that decide whether the order status moves.
     */
    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    /**
     * Used for both kinds of occupation: the full re-occupation after all fund rows are rebuilt,
     * and the incremental occupation of changed bank, draft and plan rows.
     */
    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinanceOccupyOrReleaseBankService fscFinanceOccupyOrReleaseBankService;
    @Autowired
    private FscFinanceOccupyOrDraftService fscFinanceOccupyOrDraftService;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscContractRelationMapper fscContractRelationMapper;
    @Autowired
    private FscFinanceOccupyOrReleaseCapitalService fscFinanceOccupyOrReleaseCapitalService;
    @Autowired
    private FscFinanceOccupyOrReleaseSupplyService fscFinanceOccupyOrReleaseSupplyService;
    /**
     * Frees previously occupied bank, supply, draft and plan amounts before any rows are rebuilt
     * or occupied again.
     */
    @Autowired
    private FscFinanceReleasePayInfoAtomService fscFinanceReleasePayInfoAtomService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    public static final String PASS = "0";
    /**
     * BUSI_NAME and BUSI_CODE label this step in each status-flow request built when the approval
     * flow finishes.
     */
    public static final String BUSI_NAME = "主单审批";
    public static final String BUSI_CODE = "1009";

    /**
     * Submits the decision first, then applies finance changes, then moves the order status only
     * if the flow finished. The response always carries the finish flag and the notice data.
     */
    @Override
    public FscFinanceDealPayAuditBusiRspBO dealFinancePayAudit(FscFinanceDealPayAuditBusiReqBO reqBO) {
        // getModelBy returns the finance record for the order. getApprovalResult reads its fields
        // directly, so a finance record must exist for the order, or the call fails with
        // NullPointerException there.
        FscOrderFinancePO financeQueryPo=new FscOrderFinancePO();
        financeQueryPo.setFscOrderId(reqBO.getOrderId());
        financeQueryPo=fscOrderFinanceMapper.getModelBy(financeQueryPo);
        // 1.调用中台，获取审批结果
        UacNoTaskAuditOrderAuditRspBO approvalResult = getApprovalResult(reqBO,financeQueryPo);
        // The none-instance part of the answer holds the approval decision and whether the whole
        // approval flow is complete.
        UacNoneInstanceBO noneInstanceBO = approvalResult.getNoneInstanceBO();
        String auditResult = noneInstanceBO.getAuditResult();
        // finish is a Boolean that the if below unboxes, so the approval center must return it
        // non-null.
        Boolean finish = noneInstanceBO.getFinish();
        // isFinanceAudit is unboxed, so it must be non-null. Finance data is rewritten only after
        // the approval center has already accepted the decision.
        if(reqBO.getIsFinanceAudit()){
            dealFinanceInfo(reqBO);
        }
        // 2.调用中台流程，记录流程操作
        if (finish) {
            // Only one key is put: auditResult for a pass with money to pay or for a refusal, or
            // orderFinish for a pass with nothing to pay.
            Map<String,Object> paramMap = new HashMap<>(4);
            if ("0".equals(auditResult)) {//支付金额是否为0
                // compareTo ignores scale, so an actual amount of 0.00 counts as zero and yields
                // orderFinish "1". An amount of 12.50, or no amount at all, yields the PASS flag
                // instead.
                if(null==reqBO.getActualAmount() || BigDecimal.ZERO.compareTo(reqBO.getActualAmount())!= 0){
                    paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
                }else {
                    paramMap.put("orderFinish","1");
                }
            } else {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
            }
            // 2.1调用流程公共服务，修改单据状态
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            // The request's current order state is the starting point from which the status-flow
            // service derives the next state using paramMap.
            flowAtomReqBO.setOrderId(reqBO.getOrderId());
            flowAtomReqBO.setCurStatus(reqBO.getOrderState());
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            flowAtomReqBO.setParamMap(paramMap);
            // 调用原子服务判断单据状态
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            // A failed transition ends the call with error 193108 and the flow service's
            // description. The approval has already been submitted at this point.
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
            }
        }
        FscFinanceDealPayAuditBusiRspBO busiRspBO = new FscFinanceDealPayAuditBusiRspBO();
        // Notice data is built from the approval answer whether or not the flow finished.
        buildApproveEntrustData(busiRspBO, reqBO, approvalResult);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        busiRspBO.setFinish(finish);
        return busiRspBO;
    }

    /**
     * Builds the approval-center request for the order's pending step and returns its answer. Any
     * response code other than "0000" ends the call with error 193108.
     */
    private UacNoTaskAuditOrderAuditRspBO getApprovalResult(FscFinanceDealPayAuditBusiReqBO reqBO,FscOrderFinancePO financeQueryPo){
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        List<Long> objIdList = new ArrayList<>();
        objIdList.add(reqBO.getOrderId());
        auditReqBO.setObjId(objIdList);
        Integer objType = null;
        // Engineering-service payments use the order flow value itself as the audit object type.
        // Any other flow becomes PAY_APPLY_ORDER when it equals that type, else
        // SERVICE_PROCESS_APPROVAL.
        if(FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(reqBO.getOrderFlow())){
            // 暂定字段值相等
            objType = reqBO.getOrderFlow();
        }else{
            objType = FscConstants.AuditObjType.PAY_APPLY_ORDER.equals(reqBO.getOrderFlow())?FscConstants.AuditObjType.PAY_APPLY_ORDER:
                    FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL;
        }
        // The step id is looked up for this order and object type among steps that are still under
        // review. The same object type is sent as objType below.
        String stepId= fscOrderMapper.selectStepId(reqBO.getOrderId(), objType, UacCommConstant.STATUS.UNDER_REVIEW);
        Map<String,Object> paramMap = new HashMap<>(4);
        // Any audit result other than PASS is sent to the process as REFUSE. The raw value is
        // passed separately through setAuditResult. getAuditResult must be non-null because equals
        // is called on it.
        paramMap.put("auditResult", reqBO.getAuditResult().equals(FscConstants.AuditResultStatus.PASS)? FscConstants.AuditResultStatus.PASS: FscConstants.AuditResultStatus.REFUSE);
        auditReqBO.setStepId(stepId);
        paramMap.put("payAmount",reqBO.getTotalCharge());
        // The approval variable orgCode carries the finance record's department name, not a code.
        paramMap.put("orgCode",financeQueryPo.getFinanceDeptName());
        paramMap.put("note",financeQueryPo.getNote());
        paramMap.put("businessItemName",financeQueryPo.getBusinessItemName());
        paramMap.put("createName",financeQueryPo.getCreateUserName());
        // Adds isProject for engineering-service payments only; other flows send no such variable.
        getBusType(reqBO, paramMap);
        auditReqBO.setVariables(paramMap);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        // String.valueOf on a null user id yields the text "null" rather than failing.
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setUsername(reqBO.getName());
        auditReqBO.setObjType(objType);
        auditReqBO.setOperDept(reqBO.getOrgName());
        // Audit advice is sent only when it has non-whitespace text, so blank advice leaves the
        // field unset.
        if (StringUtils.hasText(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        }

        // Guarding with isDebugEnabled avoids JSON-serialising the request when debug logging is
        // off.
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
        return auditRspBO;
    }

    /**
     * 设置项目服务费标志
     */
    private void getBusType(FscFinanceDealPayAuditBusiReqBO reqBO, Map<String, Object> paramMap){
        // Only engineering-service payments get the flag. When the order has no should-pay rows,
        // no isProject entry is added at all.
        if(!FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(reqBO.getOrderFlow())){
            return;
        }
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(reqBO.getOrderId());
        if(CollectionUtils.isEmpty(fscShouldPayPOList)){
            return;
        }
        // Only the first should-pay row is consulted. For example, rows with business types null
        // and 1 give isProject 0, because the first row's null maps to 0.
        Integer businessType = fscShouldPayPOList.get(0).getBusinessType();
        if(businessType !=null){
            paramMap.put("isProject",businessType);
        }else{
            paramMap.put("isProject",0);
        }
    }

    /**
     * Writes the finance auditor's edits. The order, finance record, should-pay amounts and pay
     * items are updated first; then fund rows are either fully rebuilt or changed row by row, with
     * earlier occupation released in both cases.
     */
    private void dealFinanceInfo(FscFinanceDealPayAuditBusiReqBO reqBO){
        //更新主表金额
        FscOrderPO updatePO = new FscOrderPO();
        updatePO.setFscOrderId(reqBO.getOrderId());
        // Both the total charge and the amount still to pay are reset to the audited total charge.
        updatePO.setTotalCharge(reqBO.getTotalCharge());
        updatePO.setToPayAmount(reqBO.getTotalCharge());
        fscOrderMapper.updateById(updatePO);
        //更新财务单信息
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        // BeanUtils copies every request property whose name and type match the finance record.
        // The lines after it then override the key, the update stamp and the auditor fields.
        BeanUtils.copyProperties(reqBO,financePO);
        financePO.setFscOrderId(reqBO.getOrderId());
        financePO.setUpdateTime(new Date());
        // The update user id holds the login account name from getUserName, while the display name
        // goes to the name fields.
        financePO.setUpdateUserId(reqBO.getUserName());
        financePO.setUpdateUserName(reqBO.getName());
        financePO.setFinanceAuditAccount(reqBO.getUserName());
        financePO.setFinanceAuditName(reqBO.getName());
        fscOrderFinanceMapper.updateById(financePO);
        //更新应付列表 支付金额
        if(!CollectionUtils.isEmpty(reqBO.getUpdatePayingAmtList())){
            for(FscOrderPayItemPO payItemPO : reqBO.getUpdatePayingAmtList()){
                FscShouldPayPO updateShouldPayPO = new FscShouldPayPO();
                updateShouldPayPO.setShouldPayId(payItemPO.getShouldPayId());
                updateShouldPayPO.setPayAmount(payItemPO.getPayAmount());
                // Each should-pay update must touch exactly one row. Any other count is reported
                // as the payment exceeding the pending amount.
                int count = fscShouldPayMapper.updateAmount(updateShouldPayPO);
                if(count != 1){
                    throw new FscBusinessException("193204","付款金额大于待付金额！");
                }
            }
        }
        //删除申请单付款明细
        if(!CollectionUtils.isEmpty(reqBO.getOrderPayItemIds())){
            // The delete count must equal the number of ids given, so any id that matches no row
            // fails the whole call.
            int count = fscOrderPayItemMapper.deleteByItemIdSets(reqBO.getOrderPayItemIds());
            if(count!=reqBO.getOrderPayItemIds().size()){
                throw new FscBusinessException("190000","删除付款明细行信息失败！");
            }
        }
        //更新申请单付款明细
        if(!CollectionUtils.isEmpty(reqBO.getUpdOrderPayItemPOS())){
            // Finance updates of pay items are applied in one batch without a row-count check.
            fscOrderPayItemMapper.updateFinanceBatch(reqBO.getUpdOrderPayItemPOS());
        }
        // isChange is unboxed, so it must be non-null. When true, earlier occupation is released,
        // every fund row for the order is deleted, and the request's pay items are occupied again
        // from scratch.
        if(reqBO.getIsChange()){
            //处理释放
            dealRelease(reqBO);
            //根据orderId删除原有数据
            fscFinanceCapitalPlanMapper.deleteByFscOrderId(reqBO.getOrderId());
            // Draft, reduction, bank statement and pay item rows are cleared along with the
            // capital plans, so the re-occupation starts from no fund rows for the order.
            fscFinanceDraftInfoMapper.deleteByFscOrderId(reqBO.getOrderId());
            fscFinancePayReduceMapper.deleteByFscOrderId(reqBO.getOrderId());
            fscFinanceBankStatementMapper.deleteByFscOrderId(reqBO.getOrderId());
            fscFinancePayItemMapper.deleteByFscOrderId(reqBO.getOrderId());
            //重新占用
            FscFinanceCapitalInfoAtomReqBO atomReqBO = new FscFinanceCapitalInfoAtomReqBO();
            // The full pay-item list from the request drives the re-occupation, with object and
            // operation types fixed at 1.
            atomReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
            atomReqBO.setObjId(reqBO.getOrderId());
            atomReqBO.setObjNo(reqBO.getOrderNo());
            atomReqBO.setObjType(1);
            atomReqBO.setOperationType(1);
            atomReqBO.setUserName(reqBO.getUserName());
            atomReqBO.setName(reqBO.getName());
            atomReqBO.setFinanceOrgId(reqBO.getFinanceOrgId());
            atomReqBO.setFinanceOrgName(reqBO.getFinanceOrgName());
            // A failed re-occupation ends the call with error 198888 and the service's
            // description.
            FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
            if(!atomRspBO.getRespCode().equals("0000")){
                throw new FscBusinessException("198888",atomRspBO.getRespDesc());
            }
        }else{
            //处理释放
            dealRelease(reqBO);
            //更新数据
            if(!CollectionUtils.isEmpty(reqBO.getDelFinanceItemIds())){
                // Each targeted delete is scoped to this order. It must remove exactly as many
                // rows as ids were given, or the call fails with error 190000.
                int count=fscFinancePayItemMapper.deleteByIds(reqBO.getOrderId(),reqBO.getDelFinanceItemIds());
                if(count!=reqBO.getDelFinanceItemIds().size()){
                    throw new FscBusinessException("190000","删除付款信息行失败！");
                }
            }
            if(!CollectionUtils.isEmpty(reqBO.getDelBankIds())){
                int count=fscFinanceBankStatementMapper.deleteByIds(reqBO.getOrderId(),reqBO.getDelBankIds());
                if(count!=reqBO.getDelBankIds().size()){
                    throw new FscBusinessException("190000","删除流水信息失败！");
                }
            }
            if(!CollectionUtils.isEmpty(reqBO.getDelDraftIds())){
                int count=fscFinanceDraftInfoMapper.deleteByIds(reqBO.getOrderId(),reqBO.getDelDraftIds());
                if(count!=reqBO.getDelDraftIds().size()){
                    throw new FscBusinessException("190000","删除票据信息失败！");
                }
            }
            if(!CollectionUtils.isEmpty(reqBO.getDelReduceIds())){
                int count=fscFinancePayReduceMapper.deleteByIds(reqBO.getOrderId(),reqBO.getDelReduceIds());
                if(count!=reqBO.getDelReduceIds().size()){
                    throw new FscBusinessException("190000","删除核减信息失败！");
                }
            }
            if(!CollectionUtils.isEmpty(reqBO.getDelPlanIds())){
                int count=fscFinanceCapitalPlanMapper.deleteByIds(reqBO.getOrderId(),reqBO.getDelPlanIds());
                if(count!=reqBO.getDelPlanIds().size()){
                    throw new FscBusinessException("190000","删除资金计划信息异常！");
                }
            }
            //新增
            if(!CollectionUtils.isEmpty(reqBO.getFinanceAddList())){
                // Inserts and most updates are applied in batches without row-count checks. Only
                // reduction updates are verified below.
                fscFinancePayItemMapper.insertBatch(reqBO.getFinanceAddList());
            }
            if(!CollectionUtils.isEmpty(reqBO.getFinanceUpdList())){
                fscFinancePayItemMapper.updateBatch(reqBO.getFinanceUpdList());
            }
            if(!CollectionUtils.isEmpty(reqBO.getBankAddList())){
                fscFinanceBankStatementMapper.insertBatch(reqBO.getBankAddList());
            }
            if(!CollectionUtils.isEmpty(reqBO.getBankUpdList())){
                fscFinanceBankStatementMapper.updateBatch(reqBO.getBankUpdList());
            }
            if(!CollectionUtils.isEmpty(reqBO.getDraftAddList())){
                fscFinanceDraftInfoMapper.insertBatch(reqBO.getDraftAddList());
            }
            if(!CollectionUtils.isEmpty(reqBO.getDraftUpdList())){
                fscFinanceDraftInfoMapper.updateBatch(reqBO.getDraftUpdList());
            }
            if(!CollectionUtils.isEmpty(reqBO.getPlanAddList())){
                fscFinanceCapitalPlanMapper.insertBatch(reqBO.getPlanAddList());
            }
            if(!CollectionUtils.isEmpty(reqBO.getPlanUpdList())){
                fscFinanceCapitalPlanMapper.updateBatch(reqBO.getPlanUpdList());
            }
            if(!CollectionUtils.isEmpty(reqBO.getReduceAddList())){
                fscFinancePayReduceMapper.insertBatch(reqBO.getReduceAddList());
            }
            if(!CollectionUtils.isEmpty(reqBO.getReduceUpdList())){
                // Every listed reduction must be updated; a shorter count fails the call.
                int count=fscFinancePayReduceMapper.updateBatch(reqBO.getReduceUpdList());
                if(count!=reqBO.getReduceUpdList().size()){
                    throw new FscBusinessException("190000","更新核减金额失败！");
                }
            }
            //占用
            List<FscFinanceBankStatementPO> bankList = new ArrayList<>();
            // Added and updated bank rows are merged into one list for occupation; the capital
            // plan and draft lists below are merged the same way.
            if(!CollectionUtils.isEmpty(reqBO.getBankAddList()) || !CollectionUtils.isEmpty(reqBO.getBankUpdList())){
                if(!CollectionUtils.isEmpty(reqBO.getBankAddList())){
                    bankList.addAll(reqBO.getBankAddList());
                }
                if(!CollectionUtils.isEmpty(reqBO.getBankUpdList())){
                    bankList.addAll(reqBO.getBankUpdList());
                }
            }
            List<FscFinanceDraftInfoPO> draftList = new ArrayList<>();
            if(!CollectionUtils.isEmpty(reqBO.getDraftAddList()) || !CollectionUtils.isEmpty(reqBO.getDraftUpdList())){
                if(!CollectionUtils.isEmpty(reqBO.getDraftAddList())){
                    draftList.addAll(reqBO.getDraftAddList());
                }
                if(!CollectionUtils.isEmpty(reqBO.getDraftUpdList())){
                    draftList.addAll(reqBO.getDraftUpdList());
                }
            }
            List<FscFinanceCapitalPlanPO> capitalPlanList = new ArrayList<>();
            if(!CollectionUtils.isEmpty(reqBO.getPlanAddList()) || !CollectionUtils.isEmpty(reqBO.getPlanUpdList())){
                if(!CollectionUtils.isEmpty(reqBO.getPlanAddList())){
                    capitalPlanList.addAll(reqBO.getPlanAddList());
                }
                if(!CollectionUtils.isEmpty(reqBO.getPlanUpdList())){
                    capitalPlanList.addAll(reqBO.getPlanUpdList());
                }
            }
            // Reductions and pay items are not occupied. For example, a change that only adds a
            // reduction row returns here without calling the occupation service.
            if(CollectionUtils.isEmpty(capitalPlanList) && CollectionUtils.isEmpty(draftList)&& CollectionUtils.isEmpty(bankList)){
                return;
            }
            // Only the merged bank, draft and plan rows are sent, with the order as the owning
            // object.
            FscFinanceOccupyAtomReqBO atomReqBO = new FscFinanceOccupyAtomReqBO();
            atomReqBO.setCapitalList(capitalPlanList);
            atomReqBO.setDraftList(draftList);
            atomReqBO.setBankList(bankList);
            atomReqBO.setObjId(reqBO.getOrderId());
            atomReqBO.setObjNo(reqBO.getOrderNo());
            atomReqBO.setUserName(reqBO.getUserName());
            atomReqBO.setName(reqBO.getName());
            atomReqBO.setFinanceOrgId(reqBO.getFinanceOrgId());
            atomReqBO.setFinanceOrgName(reqBO.getFinanceOrgName());
            FscFinanceOccupyAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealOccupyFinanceInfo(atomReqBO);
            if(!"0000".equals(atomRspBO.getRespCode())){
                // Unlike the other checks, the occupation service's own response code is passed on
                // as the error code.
                throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
            }
        }
    }

    /**
     * Sends the external ids of bank, supply and draft items, plus the plans to release, for this
     * order. A failure is raised with the release service's own code and description.
     */
    private void dealRelease(FscFinanceDealPayAuditBusiReqBO reqBO){
        FscFinanceReleasePayInfoAtomReqBO atomReqBO = new FscFinanceReleasePayInfoAtomReqBO();
        atomReqBO.setBankExtIds(reqBO.getBankExtIds());
        atomReqBO.setReleasePlanList(reqBO.getReleasePlanList());
        atomReqBO.setSupplyExtIds(reqBO.getSupplyExtIds());
        atomReqBO.setDraftExtIds(reqBO.getDraftExtIds());
        atomReqBO.setObjId(reqBO.getOrderId());
        atomReqBO.setObjNo(reqBO.getOrderNo());
        FscFinanceReleasePayInfoAtomRspBO atomRspBO = fscFinanceReleasePayInfoAtomService.dealReleasePayInfo(atomReqBO);
        if(!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
        }
    }

    /**
     * Fills the notification part of the response: the notice ids always hold just this order's
     * id.
     */
    private void buildApproveEntrustData(FscFinanceDealPayAuditBusiRspBO rspBO, FscFinanceDealPayAuditBusiReqBO reqBO,
                                         UacNoTaskAuditOrderAuditRspBO uacNoTaskAuditOrderAuditRspBO) {
        List<Long> noticeOrderIds = new ArrayList<>(1);
        noticeOrderIds.add(reqBO.getOrderId());
        rspBO.setNoticeOrderIds(noticeOrderIds);
        // Notices are copied only when the approval answer has any. A JSON round trip converts
        // each approval-center notice into the local notice type by matching field names.
        if (!org.springframework.util.CollectionUtils.isEmpty(uacNoTaskAuditOrderAuditRspBO.getAuditNoticeList())) {
            List<FscNoTaskAuditOrderAuditNoticeBO> fscNoTaskAuditOrderAuditNoticeBOList =
                    JSON.parseArray(JSON.toJSONString(uacNoTaskAuditOrderAuditRspBO.getAuditNoticeList()),
                    FscNoTaskAuditOrderAuditNoticeBO.class);
            rspBO.setAuditNoticeList(fscNoTaskAuditOrderAuditNoticeBOList);
        }
    }
}
