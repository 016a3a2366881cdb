/*
 * Records one approver's decision on a prepaid-deposit top-up (charge) record. The charge is
 * loaded and the caller's right to audit it is checked before the decision goes to the approval
 * center through dealAudit. After that the method stores delegation user lists, runs
 * dealFinanceInfo when this is a finance audit, may push a to-do to the next station, and sets the
 * final status and sends a notification when the flow has finished. Last, it writes back the
 * audited and pending operator id lists. dealFinanceInfo saves the edited finance rows, releases
 * through dealRelease, and then occupies drafts and capital plans. Failed service calls become
 * FscBusinessException, but failures in the approval-log lookup and the to-do push are only
 * logged.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscFinanceReleasePayInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrDraftService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseCapitalService;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseSupplyService;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceDealChargeAuditBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealChargeAuditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealChargeAuditBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.math.RoundingMode;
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
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscFinanceDealChargeAuditBusiServiceImpl implements FscFinanceDealChargeAuditBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceDealChargeAuditBusiServiceImpl.class);

    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Used twice in the flow: once to read the approval log before the audit, and once to push a
     * to-do for the next station afterwards.
     */
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;

    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    @Autowired
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;

    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscFinanceOccupyOrDraftService fscFinanceOccupyOrDraftService;

    @Autowired
    private FscFinanceOccupyOrReleaseCapitalService fscFinanceOccupyOrReleaseCapitalService;

    @Autowired
    private FscFinanceOccupyOrReleaseSupplyService fscFinanceOccupyOrReleaseSupplyService;

    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;

    @Autowired
    private FscFinanceReleasePayInfoAtomService fscFinanceReleasePayInfoAtomService;

    @Override
    public FscFinanceDealChargeAuditBusiRspBO dealFinanceChargeAudit(FscFinanceDealChargeAuditBusiReqBO reqBO) {
        // The charge loaded here is not loaded again later. Notification titles therefore use the
        // amount read at this point, even if dealFinanceInfo overwrites chargeAmount further down.
        FscAccountChargePO fscAccountChargePo = fscAccountChargeMapper.queryById(reqBO.getChargeId());
        if (fscAccountChargePo == null) {
            throw new FscBusinessException("190000","未查询到充值信息！");
        }
        // Counts pending audit rights for this charge, scoped by the caller's stations and user
        // id. A count of zero means the caller may not act on it, and the message asks them to
        // refresh the page.
        Integer count = fscOrderMapper.getAuditCount(reqBO.getChargeId(),reqBO.getStationsList(),reqBO.getUserId());
        if (count == 0) {
            throw new FscBusinessException("191124","您没有该申请单的审批权限,请刷新下页面！");
        }
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        List<Long> objIdList = new ArrayList<>();
        objIdList.add(reqBO.getChargeId());
        auditReqBO.setObjId(objIdList);
        Integer objType = FscConstants.AuditObjType.ACCOUNT_CHARGE_APPROVAL;
        // Finds the step of this charge that is still under review, so the approval center acts on
        // the current step.
        String stepId = fscAccountChargeMapper.selectStepId(reqBO.getChargeId(), objType, UacCommConstant.STATUS.UNDER_REVIEW);
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("auditResult", reqBO.getAuditResult().equals(FscConstants.AuditResultStatus.PASS)?FscConstants.AuditResultStatus.PASS: FscConstants.AuditResultStatus.REFUSE);
        paramMap.put("payAmount", fscAccountChargePo.getChargeAmount());
        paramMap.put("orgCode", reqBO.getFinanceDeptName());
        paramMap.put("note", reqBO.getNote());
        paramMap.put("businessItemName", reqBO.getBusinessItemName());
        paramMap.put("createName", reqBO.getCreateUserName());
        auditReqBO.setStepId(stepId);
        auditReqBO.setVariables(paramMap);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setUsername(reqBO.getName());
        auditReqBO.setObjType(objType);
        auditReqBO.setOperDept(reqBO.getOrgName());
        // The audit advice is only set when the remark holds non-whitespace text; otherwise the
        // request leaves it unset.
        if (StringUtils.hasText(reqBO.getAuditRemark())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditRemark());
        }
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
        }

        // Read before dealAudit. If the lookup throws, the error is logged and the value stays
        // null, and the to-do push below is then skipped.
        UocApprovalLogPO uocApprovalLogPO = null;
        try {
            uocApprovalLogPO = taskTodoWaitService.listApproval(reqBO.getChargeId());
        } catch (Exception e) {
            log.error("dealOrderApproval get stationId error:{}", e);
        }

        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
        }
        // Any response code other than "0000" stops the whole operation, using the approval
        // center's own description as the message.
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        FscFinanceDealChargeAuditBusiRspBO rspBO = new FscFinanceDealChargeAuditBusiRspBO();
        if (!CollectionUtils.isEmpty(auditRspBO.getAuditNoticeList())) {
            // The notices are serialised to JSON and parsed back, which converts the approval
            // center type into the FSC BO by matching field names.
            List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = JSONObject.parseArray(JSONObject.toJSONString(auditRspBO.getAuditNoticeList()), FscNoTaskAuditOrderAuditNoticeBO.class);
            // Both lists start with a comma and put one after each id. For example, entrust users
            // 5 and 7 give ",5,7,", and no entries leave just ",". They are set on the loaded
            // charge and saved only by a later updateTaskOperById call.
            StringBuilder entrustUserIds = new StringBuilder(",");
            StringBuilder commissionedUserIds = new StringBuilder(",");
            for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : auditNoticeList) {
                if (!CollectionUtils.isEmpty(auditNoticeBO.getApprovalInNotice())) {
                    for (FscUacApproveEntrustBO entrustBO : auditNoticeBO.getApprovalInNotice()) {
                        entrustUserIds.append(entrustBO.getEntrustUserId()).append(",");
                        commissionedUserIds.append(entrustBO.getCommissionedUserId()).append(",");
                    }
                }
            }
            fscAccountChargePo.setEntrustUserId(entrustUserIds.toString());
            fscAccountChargePo.setCommissionedUserId(commissionedUserIds.toString());
            rspBO.setAuditNoticeList(auditNoticeList);
        }
        // 保存财务审核信息
        if (reqBO.getIsFinanceAudit()) {
            // Runs only after the approval center has accepted the decision. An exception thrown
            // in here propagates out of this method.
            dealFinanceInfo(reqBO);
        }
        try {
            // The to-do is pushed only when the log lookup succeeded, a next station exists, and
            // the charge's settle platform is not FINANCE. Any exception here is logged and
            // swallowed so that the audit still completes.
            if (Objects.nonNull(uocApprovalLogPO) && Objects.nonNull(uocApprovalLogPO.getNextStationId())
                    && !FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePo.getSettlePlatform())) {
                TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
                todoFscWaitAbilityReqBO.setCenterCode("settle");
                todoFscWaitAbilityReqBO.setBusiCode("1050");
                todoFscWaitAbilityReqBO.setBusiName("预存款充值");
                todoFscWaitAbilityReqBO.setObjId(reqBO.getChargeId());
                todoFscWaitAbilityReqBO.setOperatorType("1");
                todoFscWaitAbilityReqBO.setStationId(uocApprovalLogPO.getNextStationId());
                taskTodoWaitService.handler(todoFscWaitAbilityReqBO);
            }
        } catch (Exception e) {
            log.error("dealOrderApproval error:{}", e);
        }


        // The result and the finish flag come from the approval center's response, not from the
        // request. Audit status is only set when the flow has finished.
        UacNoneInstanceBO noneInstanceBO = auditRspBO.getNoneInstanceBO();
        String auditResult = noneInstanceBO.getAuditResult();
        Boolean finish = noneInstanceBO.getFinish();
        // Holds only the audit fields for this charge, keyed by chargeId, so the loaded record
        // itself is not written by update here.
        FscAccountChargePO updateVo = new FscAccountChargePO();
        updateVo.setChargeId(reqBO.getChargeId());
        updateVo.setAuditRemark(reqBO.getAuditRemark());
        updateVo.setAuditTime(new Date());
        updateVo.setAuditUserId(reqBO.getUserId());
        updateVo.setAuditUserName(reqBO.getName());

        // Maps business-type codes to names for the notification title. The key is busiType turned
        // into a string with + "".
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        // The title joins the deposit number, the business-type name and the amount rounded
        // half-up to two places. For example, D1, X and 100.505 give "D1预存款充值_X_100.51审批通过".
        if (finish && auditResult.equals(FscConstants.AuditResultFlagKey.PASS.toString())) {
            updateVo.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
            //发送通知（审批通过）
            if (!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePo.getSettlePlatform())) {
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                fscSendNotificationExtAtomReqBO.setTitel(fscAccountChargePo.getAdvanceDepositNo()+"预存款充值_"+busiTypeMap.get(fscAccountChargePo.getBusiType()+"")+"_"+fscAccountChargePo.getChargeAmount().setScale(2, RoundingMode.HALF_UP)+"审批通过");
                fscSendNotificationExtAtomReqBO.setText("【示例平台】您有提交的预存款申请单"+fscAccountChargePo.getAdvanceDepositNo()+"已通过审批。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                // The sender is the auditor, and the only receiver is the user stored on the
                // charge.
                fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscAccountChargePo.getUserId()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        } else if (finish && auditResult.equals(FscConstants.AuditResultFlagKey.REFUSE.toString())) {
            updateVo.setAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
            if (!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePo.getSettlePlatform())) {
                //发送通知（审批拒绝）
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                fscSendNotificationExtAtomReqBO.setTitel(fscAccountChargePo.getAdvanceDepositNo()+"预存款充值_"+busiTypeMap.get(fscAccountChargePo.getBusiType()+"")+"_"+fscAccountChargePo.getChargeAmount().setScale(2, RoundingMode.HALF_UP)+"审批驳回");
                fscSendNotificationExtAtomReqBO.setText("【示例平台】您有提交的预存款申请单"+fscAccountChargePo.getAdvanceDepositNo()+"被审批驳回。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscAccountChargePo.getUserId()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }
        FscTaskCandidatePO fscTaskCandidateQueryVo = new FscTaskCandidatePO();
        fscTaskCandidateQueryVo.setFscOrderId(fscAccountChargePo.getChargeId());
        List<FscApprovalTaskQueryBO> auditedList = fscTaskCandidateMapper.getAuditedPostIdAndOperIdList(fscTaskCandidateQueryVo);
        // Operator ids are deduplicated in order of first appearance, joined, and then wrapped in
        // commas. For example, A, B, A gives ",A,B,", and an empty list gives ",,".
        List<String> auditedIdList = auditedList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
        String auditedIds = String.join(",", auditedIdList);
        updateVo.setAuditOperId("," + auditedIds + ",");
        fscAccountChargeMapper.update(updateVo);

        // The flow has not finished. Pending post ids are gathered as ",p1,p2," without removing
        // duplicates, and the charge row is written only when that list is non-empty. The charge
        // id is returned in noticeOrderIds.
        if (!finish) {
            FscTaskCandidatePO fscTaskCandidatePO = new FscTaskCandidatePO();
            fscTaskCandidatePO.setFscOrderId(fscAccountChargePo.getChargeId());
            List<FscApprovalTaskQueryBO> auditedPostIdAndOperIdList = fscTaskCandidateMapper.getPendAuditPostIdList(fscTaskCandidatePO);
            if (!CollectionUtils.isEmpty(auditedPostIdAndOperIdList)) {
                StringBuilder auditedPostIds = new StringBuilder();
                auditedPostIds.append(",");
                for (FscApprovalTaskQueryBO fscApprovalTaskQueryBO : auditedPostIdAndOperIdList) {
                    auditedPostIds.append(fscApprovalTaskQueryBO.getTaskOperId()).append(",");
                }
                fscAccountChargePo.setTaskOperId(auditedPostIds.toString());
                fscAccountChargeMapper.updateTaskOperById(fscAccountChargePo);
            }
            rspBO.setNoticeOrderIds(Collections.singletonList(reqBO.getChargeId()));
        } else {
            // The flow has finished. taskOperId is left as loaded, but this call still saves the
            // entrust and commissioned lists set above.
            fscAccountChargeMapper.updateTaskOperById(fscAccountChargePo);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Tells the caller whether the approval flow ended with this decision.
        rspBO.setFinish(finish);
        return rspBO;
    }

    /**
     * Saves the finance data the auditor edited, all keyed by the charge id. The order matters:
     * finance and charge rows are saved, detail, payment and draft rows are deleted, dealRelease
     * releases, new and changed rows are saved, plans are deleted, and drafts and plans are
     * occupied last. A failed delete count or a failed atom call throws and stops the later steps.
     */
    private void dealFinanceInfo(FscFinanceDealChargeAuditBusiReqBO reqBO){
        // 保存财务信息
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        // Copies the properties whose names match from the request. The fields after this line
        // then overwrite the audit-specific ones.
        BeanUtils.copyProperties(reqBO, financePO);
        financePO.setFscOrderId(reqBO.getChargeId());
        financePO.setUpdateTime(new Date());
        // The update user id is filled with the login user name rather than a numeric id.
        financePO.setUpdateUserId(reqBO.getUserName());
        financePO.setUpdateUserName(reqBO.getName());
        financePO.setFinanceAuditAccount(reqBO.getUserName());
        financePO.setFinanceAuditName(reqBO.getName());

        fscOrderFinanceMapper.updateById(financePO);

        // 保存充值信息
        FscAccountChargePO updateChargePo = new FscAccountChargePO();
        updateChargePo.setChargeId(reqBO.getChargeId());
        // Overwrites the charge amount with the audited value. The earlier notification titles
        // keep the amount loaded before this write.
        updateChargePo.setChargeAmount(reqBO.getChargeAmount());
        fscAccountChargeMapper.update(updateChargePo);

        // 充值初始化明细 批量删除
        if (!CollectionUtils.isEmpty(reqBO.getDelDetailIds())) {
            // Deletion is scoped by the charge id as well as the detail ids.
            fscAccountChargeDetailMapper.deleteByIds(reqBO.getDelDetailIds(), reqBO.getChargeId());
        }

        // 充值初始化明细 批量增加
        if (!CollectionUtils.isEmpty(reqBO.getAddChargeList())) {
            fscAccountChargeDetailMapper.insertBatch(reqBO.getAddChargeList());
        }

        // 充值初始化 批量修改
        if (!CollectionUtils.isEmpty(reqBO.getUpdChargeList())) {
            fscAccountChargeMapper.updateBath(reqBO.getUpdChargeList());
        }

        // 删除付款信息行
        if (!CollectionUtils.isEmpty(reqBO.getDelFinanceItemIds())) {
            // The rows deleted must match the ids given. For example, three ids with only two rows
            // removed throw an error. Because the delete is scoped by charge id, an id that
            // belongs to another charge counts as a miss.
            int count = fscFinancePayItemMapper.deleteByIds(reqBO.getChargeId(), reqBO.getDelFinanceItemIds());
            if (count != reqBO.getDelFinanceItemIds().size()) {
                throw new FscBusinessException("190000", "删除付款信息行失败！");
            }
        }

        // 删除票据信息行
        if (!CollectionUtils.isEmpty(reqBO.getDelDraftIds())) {
            // Uses the same count rule as the payment rows: deleted drafts must equal the number
            // of ids requested, or the method throws.
            int count = fscFinanceDraftInfoMapper.deleteByIds(reqBO.getChargeId(), reqBO.getDelDraftIds());
            if (count != reqBO.getDelDraftIds().size()) {
                throw new FscBusinessException("190000", "删除票据信息失败！");
            }
        }

        // 释放
        dealRelease(reqBO);

        // 批量新增付款信息
        if (!CollectionUtils.isEmpty(reqBO.getFinanceAddList())) {
            fscFinancePayItemMapper.insertBatch(reqBO.getFinanceAddList());
        }

        // 批量修改付款信息
        if (!CollectionUtils.isEmpty(reqBO.getFinanceUpdList())) {
            fscFinancePayItemMapper.updateBatch(reqBO.getFinanceUpdList());
        }

        // 批量新增票据
        if (!CollectionUtils.isEmpty(reqBO.getDraftAddList())) {
            fscFinanceDraftInfoMapper.insertBatch(reqBO.getDraftAddList());
        }

        // 批量修改票据
        if (!CollectionUtils.isEmpty(reqBO.getDraftUpdList())) {
            fscFinanceDraftInfoMapper.updateBatch(reqBO.getDraftUpdList());
        }

        // 批量保存产生的资金计划
        if (!CollectionUtils.isEmpty(reqBO.getPlanAddList())) {
            fscFinanceCapitalPlanMapper.insertBatch(reqBO.getPlanAddList());
        }
        if (!CollectionUtils.isEmpty(reqBO.getPlanUpdList())) {
            fscFinanceCapitalPlanMapper.updateBatch(reqBO.getPlanUpdList());
        }
        // 批量删除资金计划
        if (!CollectionUtils.isEmpty(reqBO.getDelPlanIds())) {
            fscFinanceCapitalPlanMapper.deleteByIds(reqBO.getChargeId(), reqBO.getDelPlanIds());
        }

        // 占用
        List<FscFinanceDraftInfoPO> draftList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getDraftAddList()) || !CollectionUtils.isEmpty(reqBO.getDraftUpdList())) {
            if (!CollectionUtils.isEmpty(reqBO.getDraftAddList())) {
                draftList.addAll(reqBO.getDraftAddList());
            }
            if (!CollectionUtils.isEmpty(reqBO.getDraftUpdList())) {
                draftList.addAll(reqBO.getDraftUpdList());
            }
        }

        // Capital plans are combined the same way: added plans first, then updated plans.
        List<FscFinanceCapitalPlanPO> capitalPlanList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getPlanAddList()) || !CollectionUtils.isEmpty(reqBO.getPlanUpdList())) {
            if (!CollectionUtils.isEmpty(reqBO.getPlanAddList())) {
                capitalPlanList.addAll(reqBO.getPlanAddList());
            }
            if (!CollectionUtils.isEmpty(reqBO.getPlanUpdList())) {
                capitalPlanList.addAll(reqBO.getPlanUpdList());
            }
        }

        // The occupy service is called only when there is at least one draft or plan. Its bank
        // list is always sent empty.
        if (!CollectionUtils.isEmpty(draftList) || !CollectionUtils.isEmpty(capitalPlanList)) {
            FscFinanceOccupyAtomReqBO atomReqBO = new FscFinanceOccupyAtomReqBO();

            atomReqBO.setDraftList(draftList);
            atomReqBO.setCapitalList(capitalPlanList);
            atomReqBO.setBankList(new ArrayList<>());
            atomReqBO.setUserName(reqBO.getUserName());
            atomReqBO.setName(reqBO.getName());
            atomReqBO.setFinanceOrgId(reqBO.getFinanceOrgId());
            atomReqBO.setFinanceOrgName(reqBO.getFinanceOrgName());
            atomReqBO.setObjId(reqBO.getChargeId());
            atomReqBO.setObjNo(reqBO.getChargeNo());

            FscFinanceOccupyAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealOccupyFinanceInfo(atomReqBO);
            // A non-"0000" reply is rethrown using the atom service's own code and description.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }
    }

    /**
     * Called on every finance audit, even when the release lists are null or empty. It passes the
     * charge id and number with the plan, supply and draft entries to release, and always sends
     * the bank list empty. A non-"0000" reply is rethrown with the atom service's code and
     * description.
     */
    private void dealRelease(FscFinanceDealChargeAuditBusiReqBO reqBO) {

        FscFinanceReleasePayInfoAtomReqBO atomReqBO = new FscFinanceReleasePayInfoAtomReqBO();

        atomReqBO.setBankExtIds(new ArrayList<>());
        atomReqBO.setReleasePlanList(reqBO.getReleasePlanList());
        atomReqBO.setSupplyExtIds(reqBO.getSupplyExtIds());
        atomReqBO.setDraftExtIds(reqBO.getDraftExtIds());
        atomReqBO.setObjId(reqBO.getChargeId());
        atomReqBO.setObjNo(reqBO.getChargeNo());

        FscFinanceReleasePayInfoAtomRspBO atomRspBO = fscFinanceReleasePayInfoAtomService.dealReleasePayInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }
}
