/*
 * Records one approver's decision on a prepaid-deposit charge. It checks inputs and approval
 * rights, forwards the decision to the approval center, and then writes the outcome back onto the
 * charge record. Along the way it collects delegation user ids from the center's notices, files a
 * to-do for the next station, notifies the charge's submitter once the flow ends, and rebuilds
 * comma-wrapped lists of audited and pending operator ids. A non-"0000" answer from the center
 * aborts before any local write. Failures in the to-do steps are only logged.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.busi.api.FscAccountChargeApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.dao.UocApprovalLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAccountChargePO;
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

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
@Slf4j
public class FscAccountChargeApprovalBusiServiceImpl implements FscAccountChargeApprovalBusiService {

    /**
     * Approval-center entry point; its response decides the finish flag and the final audit
     * status.
     */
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
    @Autowired
    private UocApprovalLogMapper uocApprovalLogMapper;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Override
    public FscAccountChargeApprovalBusiRspBO dealAccountChargeApproval(FscAccountChargeApprovalBusiReqBO reqBO) {
        // All three inputs are mandatory. StringUtils.isEmpty rejects only null or "", so a
        // whitespace-only remark passes here, but the hasText check further down keeps it out of
        // the audit advice.
        if(StringUtils.isEmpty(reqBO.getChargeId())){
            throw new FscBusinessException("190000","入参充值单id[chargeId]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getAuditResult())){
            throw new FscBusinessException("190000","入参审批结果[auditResult]不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getAuditRemark())){
            throw new FscBusinessException("190000","入参审批意见[auditRemark]不能为空！");
        }
        // The loaded charge supplies the amount, settle platform, submitter and deposit number
        // used below. The same object is later passed to updateTaskOperById.
        FscAccountChargePO fscAccountChargePo = fscAccountChargeMapper.queryById(reqBO.getChargeId());
        if(fscAccountChargePo == null){
            throw new FscBusinessException("190000","未查询到充值信息！");
        }

        // 校验当前登录用户所属岗位是否有审批权限
        Integer count = fscOrderMapper.getAuditCount(reqBO.getChargeId(), reqBO.getStationsList(), reqBO.getUserId());
        // getAuditCount matches the charge against the caller's stations and user id; zero rows
        // means the caller may not approve it, giving error 191124.
        if(count.intValue() == 0){
            throw new FscBusinessException("191124","您没有该申请单的审批权限,请刷新下页面！");
        }

        // 调用审批中心
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        List<Long> objIdList = new ArrayList<>();
        objIdList.add(reqBO.getChargeId());
        auditReqBO.setObjId(objIdList);
        Integer objType = FscConstants.AuditObjType.ACCOUNT_CHARGE_APPROVAL;
        // The step id is looked up by charge id, the charge-approval object type and the
        // under-review status, and is sent to the center as the step to act on.
        String stepId = fscAccountChargeMapper.selectStepId(reqBO.getChargeId(), objType, UacCommConstant.STATUS.UNDER_REVIEW);
        Map<String, Object> paramMap = new HashMap<>(4);
        // Any auditResult other than PASS is normalized to REFUSE in the flow variables, while the
        // raw value is still passed to setAuditResult below.
        paramMap.put("auditResult",reqBO.getAuditResult().equals(FscConstants.AuditResultStatus.PASS) ? FscConstants.AuditResultStatus.PASS : FscConstants.AuditResultStatus.REFUSE);

        paramMap.put("payAmount",fscAccountChargePo.getChargeAmount());
        // The orgCode variable is filled with the finance department name.
        paramMap.put("orgCode",reqBO.getFinanceDeptName());
        paramMap.put("note",reqBO.getNote());
        paramMap.put("businessItemName",reqBO.getBusinessItemName());
        paramMap.put("createName",reqBO.getCreateUserName());

        auditReqBO.setStepId(stepId);
        auditReqBO.setVariables(paramMap);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setUsername(reqBO.getName());
        auditReqBO.setObjType(objType);
        auditReqBO.setOperDept(reqBO.getOrgName());
        if(StringUtils.hasText(reqBO.getAuditRemark())){
            auditReqBO.setAuditAdvice(reqBO.getAuditRemark());
        }
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
        }
        // The approval log is read before dealAudit. If the lookup throws, it stays null, and the
        // to-do step is then skipped instead of failing the approval.
        UocApprovalLogPO uocApprovalLogPO = null;
        try{
            uocApprovalLogPO = taskTodoWaitService.listApproval(reqBO.getChargeId());
        }catch (Exception e) {
            log.error("dealOrderApproval get stationId error:{}", e);
        }
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if(log.isDebugEnabled()){
            log.debug("调用审批中心出参：{}",JSON.toJSONString(auditRspBO));
        }
        // Failing here leaves the charge record untouched, because every local write comes after
        // this check.
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108",auditRspBO.getRespDesc());
        }
        FscAccountChargeApprovalBusiRspBO rspBO = new FscAccountChargeApprovalBusiRspBO();

        // Notices are converted to the local type by a JSON round trip. Each delegation pair
        // appends both ids, so pairs A→B and C→D give ",A,C," and ",B,D,". Notices with no pairs
        // give a lone ",". These values are set only on the loaded charge object.
        if(!CollectionUtils.isEmpty(auditRspBO.getAuditNoticeList())){
            List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = JSONObject.parseArray(JSONObject.toJSONString(auditRspBO.getAuditNoticeList()),FscNoTaskAuditOrderAuditNoticeBO.class);
            StringBuilder entrustUserIds = new StringBuilder(",");//委托人
            StringBuilder  commissionedUserIds = new StringBuilder(",");//被委托人
            for (FscNoTaskAuditOrderAuditNoticeBO auditNoticeBO : auditNoticeList) {
                if(!CollectionUtils.isEmpty(auditNoticeBO.getApprovalInNotice())){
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

        try {
            //待办数据
            if(Objects.nonNull(uocApprovalLogPO) && Objects.nonNull(uocApprovalLogPO.getNextStationId())){
                if(!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePo.getSettlePlatform())){
                    TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
                    todoFscWaitAbilityReqBO.setCenterCode("settle");
                    todoFscWaitAbilityReqBO.setBusiCode("1050");
                    todoFscWaitAbilityReqBO.setBusiName("预存款充值");
                    todoFscWaitAbilityReqBO.setObjId(reqBO.getChargeId());
                    todoFscWaitAbilityReqBO.setOperatorType("1");
                    todoFscWaitAbilityReqBO.setStationId(uocApprovalLogPO.getNextStationId());
                    taskTodoWaitService.handler(todoFscWaitAbilityReqBO);
                }
            }
        }catch (Exception e) {
            log.error("dealOrderApproval error:{}", e);
        }

        // The center's result decides the outcome. When finish is true and the result is PASS or
        // REFUSE, a final status is set. Otherwise auditStatus stays unset on the update object.
        UacNoneInstanceBO noneInstanceBO = auditRspBO.getNoneInstanceBO();
        String auditResult = noneInstanceBO.getAuditResult();
        Boolean finish = noneInstanceBO.getFinish();
        FscAccountChargePO updateVo = new FscAccountChargePO();
        updateVo.setChargeId(reqBO.getChargeId());
        updateVo.setAuditRemark(reqBO.getAuditRemark());
        updateVo.setAuditTime(new Date());
        updateVo.setAuditUserId(reqBO.getUserId());
        updateVo.setAuditUserName(reqBO.getName());
        // The dictionary maps busi-type codes to names for notification titles. A code missing
        // from the map appears as "null" in the title.
        Map<String, String> busiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        if (finish && auditResult.equals(FscConstants.AuditResultFlagKey.PASS.toString())){
            updateVo.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);

            //发送通知 中心审批 不发送
            if(!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePo.getSettlePlatform())){
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                // The title joins the deposit number, label, busi-type name and amount rounded
                // half-up to 2 places; for example, an amount of 1234.567 appears as 1234.57.
                fscSendNotificationExtAtomReqBO.setTitel(fscAccountChargePo.getAdvanceDepositNo()+"预存款充值_"+busiTypeMap.get(fscAccountChargePo.getBusiType()+"")+"_"+fscAccountChargePo.getChargeAmount().setScale(2, RoundingMode.HALF_UP)+"审批通过");
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有提交的预存款申请单"+fscAccountChargePo.getAdvanceDepositNo()+"已通过审批。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                // The receiver is the charge's submitter (userId on the charge), and the sender is
                // the current approver.
                fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscAccountChargePo.getUserId()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }else if (finish && auditResult.equals(FscConstants.AuditResultFlagKey.REFUSE.toString())) {
            updateVo.setAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
            //发送通知 中心审批 不发送
            if(!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePo.getSettlePlatform())){
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                fscSendNotificationExtAtomReqBO.setTitel(fscAccountChargePo.getAdvanceDepositNo()+"预存款充值_"+busiTypeMap.get(fscAccountChargePo.getBusiType()+"")+"_"+fscAccountChargePo.getChargeAmount().setScale(2, RoundingMode.HALF_UP)+"审批驳回");
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有提交的预存款申请单"+fscAccountChargePo.getAdvanceDepositNo()+"被审批驳回。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscAccountChargePo.getUserId()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }

        //获取已审批list
        FscTaskCandidatePO fscTaskCandidateQueryVo = new FscTaskCandidatePO();
        // Candidate rows are queried by fscOrderId, which holds the charge id here.
        fscTaskCandidateQueryVo.setFscOrderId(fscAccountChargePo.getChargeId());

        List<FscApprovalTaskQueryBO> auditedList = fscTaskCandidateMapper.getAuditedPostIdAndOperIdList(fscTaskCandidateQueryVo);

        // Operator ids are deduplicated in first-seen order and wrapped in commas, so [u1, u2, u1]
        // becomes ",u1,u2,", and an empty list gives ",,".
        List<String> auditedIdList = auditedList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());

        String auditedIds = String.join(",", auditedIdList);

        updateVo.setAuditOperId("," + auditedIds + ",");

        // This update runs whether or not the flow finished. It writes the remark, time, auditor
        // and audited ids by charge id.
        fscAccountChargeMapper.update(updateVo);

        // While the flow is unfinished, pending operator ids are rebuilt without deduplication,
        // for example ",p1,p2,", and saved; if none are pending, nothing is written here. The
        // charge id is returned for notice unless the charge is on the finance platform.
        if(!finish){
            //获取待审批list
            FscTaskCandidatePO fscTaskCandidatePO = new FscTaskCandidatePO();
            fscTaskCandidatePO.setFscOrderId(fscAccountChargePo.getChargeId());
            List<FscApprovalTaskQueryBO> auditedPostIdAndOperIdList = fscTaskCandidateMapper.getPendAuditPostIdList(fscTaskCandidatePO);
            if(!CollectionUtils.isEmpty(auditedPostIdAndOperIdList)){
                StringBuilder auditedPostIds = new StringBuilder();
                auditedPostIds.append(",");
                for (FscApprovalTaskQueryBO fscApprovalTaskQueryBO : auditedPostIdAndOperIdList) {
                    auditedPostIds.append(fscApprovalTaskQueryBO.getTaskOperId()).append(",");
                }
                fscAccountChargePo.setTaskOperId(auditedPostIds.toString());
                fscAccountChargeMapper.updateTaskOperById(fscAccountChargePo);
            }

            if(!FscConstants.SettlePlatform.FINANCE.equals(fscAccountChargePo.getSettlePlatform())){
                rspBO.setNoticeOrderIds(Collections.singletonList(fscAccountChargePo.getChargeId()));
            }
        }else{
            // On finish, the loaded charge, holding its original taskOperId plus any delegation
            // ids collected above, is written through the same update.
            fscAccountChargeMapper.updateTaskOperById(fscAccountChargePo);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // finish tells the caller whether the approval flow has ended; it is false while further
        // steps remain.
        rspBO.setFinish(finish);
        return rspBO;
    }
}
