/*
 * Records one approver's decision on an account regulation request. The request is validated and
 * the caller's stations are checked for audit rights, then the decision goes to the approval
 * center through dealApprovalResult. If the approval center's reply says the flow is finished, the
 * regulation row gets an approved or rejected status plus audit time and auditor, and the
 * applicant is notified. Otherwise the users of the next pending audit station are notified. The
 * response only reports whether the flow finished.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.common.busi.api.FscAccountRegulationApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountRegulationApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountRegulationApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountRegulationMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscRegulationStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountRegulationPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscAccountRegulationApprovalBusiServiceImpl implements FscAccountRegulationApprovalBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscAccountRegulationApprovalBusiServiceImpl.class);
    private FscAccountRegulationMapper fscAccountRegulationMapper;
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    /**
     * Audit result code the approval center returns for a passed flow. Any other result at the end
     * of the flow is handled as a rejection.
     */
    public static final String PASS = "0";
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    /**
     * Steps run in a fixed order. Validation and the permission count come before the approval
     * center call, so a caller without rights never advances the audit flow. The regulation row is
     * read after that call and is used only for its number and applicant in notifications.
     */
    @Override
    public FscAccountRegulationApprovalBusiRspBO dealRegulationApproval(FscAccountRegulationApprovalBusiReqBO reqBO) {
        // 参数校验
        valid(reqBO);

        // 查询当前登录用户是否有该申请单审批权限
        Integer count = fscOrderMapper.getRegulationAuditCount(reqBO.getRegulationId(), reqBO.getStationsList());
        // Zero means none of the caller's stations may audit this regulation.
        if (count == 0) {
            throw new FscBusinessException("191124", "您没有该申请单的审批权限,请刷新下页面！");
        }

        FscAccountRegulationPO fscAccountRegulationPo = new FscAccountRegulationPO();
        // Copies same-named request properties into the PO that becomes the update record. In the
        // finished branch, status and audit fields are added to it before the update.
        BeanUtils.copyProperties(reqBO, fscAccountRegulationPo);

        // 调用审批中心
        UacNoTaskAuditOrderAuditRspBO uacNoTaskAuditOrderAuditRspBO = dealApprovalResult(reqBO);
        UacNoneInstanceBO noneInstanceBO = uacNoTaskAuditOrderAuditRspBO.getNoneInstanceBO();
        String auditResult = noneInstanceBO.getAuditResult();
        // auditResult is compared with PASS only once the flow is finished, and an unfinished flow
        // leaves the regulation status unchanged.
        Boolean finish = noneInstanceBO.getFinish();
        //查询错账调账信息
        FscAccountRegulationPO fscAccountRegulationPO = fscAccountRegulationMapper.queryById(reqBO.getRegulationId());
        //审批结束，修改调账单状态及审批信息
        if (finish) {
            // For example, a result of "0" with finish true sets APPROVED, while "1" with finish
            // true fails this check and sets NOT_APPROVED.
            if (PASS.equals(auditResult)) {
                // 修改调账单状态为审批通过
                fscAccountRegulationPo.setStatus(FscRegulationStatusEnum.APPROVED.getCode());
                // 发消息给申请人
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                fscSendNotificationExtAtomReqBO.setTitel(fscAccountRegulationPO.getRegulationNo() + "错账调账申请单" + "审批通过");
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有待错账调账申请单" + fscAccountRegulationPO.getRegulationNo() + "已通过审批。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                // The sender is the current approver, and the only receiver is the applicant
                // stored on the regulation row.
                fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscAccountRegulationPO.getUserId()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            } else {
                // 修改调账单状态为审批不通过
                fscAccountRegulationPo.setStatus(FscRegulationStatusEnum.NOT_APPROVED.getCode());
                // 发消息给申请人
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                fscSendNotificationExtAtomReqBO.setTitel(fscAccountRegulationPO.getRegulationNo() + "错账调账申请单" + "审批驳回");
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有提错账调账申请单" + fscAccountRegulationPO.getRegulationNo() + "被审批驳回。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                fscSendNotificationExtAtomReqBO.setReceiveIds(Collections.singletonList(fscAccountRegulationPO.getUserId()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }


            // Audit time, auditor id and auditor name are written for both outcomes, then a single
            // update persists them together with the status.
            fscAccountRegulationPo.setAuditTime(new Date());
            fscAccountRegulationPo.setAuditUserId(reqBO.getUserId());
            fscAccountRegulationPo.setAuditUserName(reqBO.getName());
            // 修改错账调账单
            fscAccountRegulationMapper.update(fscAccountRegulationPo);

        } else {
            // The flow is still open, so the pending task candidates for this regulation are
            // queried, using the regulation id as the candidate's order id.
            FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
            taskPo.setFscOrderId(reqBO.getRegulationId());
            List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
            if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
                // Only the first pending entry is used. Its taskOperId is parsed with Long.valueOf
                // as the station id, which throws NumberFormatException when it is not numeric. No
                // message is sent when there is no pending entry, no response or no user.
                DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
                // 待审批岗位id
                dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
                DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
                if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                    // 发消息给待审批人
                    FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                    fscSendNotificationExtAtomReqBO.setTitel(fscAccountRegulationPO.getRegulationNo() + "错账调账申请单" + "待审批");
                    fscSendNotificationExtAtomReqBO.setText("【示例集团】您有待审批的错账调账申请单" + fscAccountRegulationPO.getRegulationNo() + "已提交至您处审批，请及时处理。");
                    fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                    // Duplicate user ids are dropped, so a user listed twice for the station gets
                    // one message.
                    fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                    fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                }


            }

        }
        // Success response, where finish tells the caller whether this decision closed the flow.
        FscAccountRegulationApprovalBusiRspBO rspBO = new FscAccountRegulationApprovalBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setFinish(finish);
        return rspBO;
    }

    /**
     * Builds the audit request for the regulation's current under-review step and sends it to the
     * approval center. Any reply code other than "0000" becomes an exception, so the caller only
     * ever receives successful replies.
     */
    private UacNoTaskAuditOrderAuditRspBO dealApprovalResult(FscAccountRegulationApprovalBusiReqBO reqBO) {
        // 查询审批stepId
        String stepId = fscAccountRegulationMapper.selectStepId(reqBO.getRegulationId(), FscConstants.AuditObjType.ACCOUNT_REGULATION_APPROVAL, UacCommConstant.STATUS.UNDER_REVIEW);
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        // The approval center takes a list of object ids, and here the list holds just this
        // regulation.
        auditReqBO.setObjId(Stream.of(reqBO.getRegulationId()).collect(Collectors.toList()));
        auditReqBO.setStepId(stepId);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setUsername(reqBO.getName());
        auditReqBO.setObjType(FscConstants.AuditObjType.ACCOUNT_REGULATION_APPROVAL);
        auditReqBO.setOperDept(reqBO.getOrgName());
        // Advice is set only when it has non-whitespace text. valid already rejects null or empty
        // messages, so this check mainly skips whitespace-only ones.
        if (StringUtils.hasText(reqBO.getAuditMsg())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditMsg());
        }
        // The guard avoids serializing the request to JSON when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("调账审批调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
        }
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if (log.isDebugEnabled()) {
            log.debug("调账审批调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
        }
        // The reply's description is passed on as the exception message.
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        return auditRspBO;
    }

    /**
     * Rejects a missing regulation id, audit result or audit message. StringUtils.isEmpty counts
     * null and an empty string as missing, so a whitespace-only message still passes.
     */
    public void valid(FscAccountRegulationApprovalBusiReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getRegulationId())) {
            throw new FscBusinessException("191000", "入参调账单id[regulationId]不能为空!");
        }
        if (StringUtils.isEmpty(reqBO.getAuditResult())) {
            throw new FscBusinessException("191000", "入参审核结果[auditResult]不能为空!");
        }
        if (StringUtils.isEmpty(reqBO.getAuditMsg())) {
            throw new FscBusinessException("191000", "入参审批意见[auditMsg]不能为空!");
        }
    }

    /**
     * These two dependencies are injected through setters while the others use field injection,
     * and both setters must run before dealRegulationApproval is called.
     */
    @Autowired
    public void setFscAccountRegulationMapper(final FscAccountRegulationMapper fscAccountRegulationMapper) {
        this.fscAccountRegulationMapper = fscAccountRegulationMapper;
    }

    @Autowired
    public void setUacNoTaskAuditOrderAuditAbilityService(final UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService) {
        this.uacNoTaskAuditOrderAuditAbilityService = uacNoTaskAuditOrderAuditAbilityService;
    }
}
