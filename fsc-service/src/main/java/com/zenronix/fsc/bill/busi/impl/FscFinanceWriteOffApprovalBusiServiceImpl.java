/*
 * Applies one approval step to a finance write-off adjustment and records the outcome on it. The
 * bill type picks the audit object type, and the current step id is read for that adjustment and
 * type. The approval center's dealAudit is then called, and a response code other than "0000"
 * throws 193108. Notices from the response are copied into the result, and the finish flag decides
 * whether the adjustment's bill status is also set to success or failure. The auditor and update
 * fields are written on every call, and the method runs in one transaction, so an exception rolls
 * the update back.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscFinanceWriteOffApprovalBusiService;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffApprovalServiceBusiReqBo;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceWriteOffApprovalServiceBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 财务核销补录单审批：调用审批中心处理当前审批步骤；流程结束时按审批结果把补录单置为审批成功/审批失败，
 * 未结束时保持待审批；记录审批人和时间
 */
@Service
public class FscFinanceWriteOffApprovalBusiServiceImpl implements FscFinanceWriteOffApprovalBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceWriteOffApprovalBusiServiceImpl.class);

    /** 审批结果：通过 */
    private static final Integer AUDIT_PASS = 0;

    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscFinanceWriteOffApprovalServiceBusiRspBo dealFinanceWriteOffApproval(FscFinanceWriteOffApprovalServiceBusiReqBo reqBO) {
        // Both values are required because the step lookup and the final status depend on them.
        if (reqBO.getAdjustId() == null || reqBO.getAuditResult() == null) {
            throw new FscBusinessException("190000", "入参[adjustId]和[auditResult]不能为空");
        }
        FscFinanceWriteOffApprovalServiceBusiRspBo rspBO = new FscFinanceWriteOffApprovalServiceBusiRspBo();
        // Only the CANCELED bill type uses the cancel object type. Any other value, including
        // null, uses FINANCE_WRITEOFF, since equals is called on the constant.
        Integer objType = FscConstants.FinanceWriteOffType.CANCELED.equals(reqBO.getBillType())
                ? FscConstants.AuditObjType.FINANCE_WRITEOFF_CANCEL : FscConstants.AuditObjType.FINANCE_WRITEOFF;
        //调用审批中心
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        List<Long> objIdList = new ArrayList<>();
        objIdList.add(reqBO.getAdjustId());
        auditReqBO.setObjId(objIdList);
        auditReqBO.setObjType(objType);
        // The step is looked up by adjustment, object type and under-review status, so it belongs
        // to the same object type sent to the approval center.
        auditReqBO.setStepId(fscOrderMapper.selectStepId(reqBO.getAdjustId(), objType, UacCommConstant.STATUS.UNDER_REVIEW));
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setUsername(reqBO.getName());
        auditReqBO.setOperDept(reqBO.getOrgName());
        log.info("核销补录单审批调用审批中心入参:{}", JSON.toJSONString(auditReqBO));
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        log.info("核销补录单审批调用审批中心出参:{}", JSON.toJSONString(auditRspBO));
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        if (!CollectionUtils.isEmpty(auditRspBO.getAuditNoticeList())) {
            // The notices are converted by writing them to JSON and parsing them back into the
            // local notice type, which copies fields whose names match.
            rspBO.setAuditNoticeList(JSONObject.parseArray(JSONObject.toJSONString(auditRspBO.getAuditNoticeList()), FscNoTaskAuditOrderAuditNoticeBO.class));
        }
        UacNoneInstanceBO noneInstanceBO = auditRspBO.getNoneInstanceBO();
        // A missing instance or a null finish flag counts as not finished.
        boolean finish = noneInstanceBO != null && Boolean.TRUE.equals(noneInstanceBO.getFinish());

        FscFinanceWriteOffAdjustPO setPO = new FscFinanceWriteOffAdjustPO();
        setPO.setAuditOperId(String.valueOf(reqBO.getUserId()));
        setPO.setAuditOperName(reqBO.getName());
        setPO.setAuditOperTime(new Date());
        setPO.setUpdateTime(new Date());
        setPO.setUpdateUserId(reqBO.getUserId());
        setPO.setUpdateUserName(reqBO.getName());
        setPO.setUpdateUserAccount(reqBO.getUserName());
        // billStatus is given to the update only when the flow has finished; on every other call
        // only the auditor and update fields are set.
        if (finish) {
            setPO.setBillStatus(AUDIT_PASS.equals(reqBO.getAuditResult())
                    ? FscConstants.WriteOffBillStatus.AUDIT_SUCCESS : FscConstants.WriteOffBillStatus.AUDIT_FAIL);
        }
        FscFinanceWriteOffAdjustPO wherePO = new FscFinanceWriteOffAdjustPO();
        wherePO.setAdjustId(reqBO.getAdjustId());
        // The update matches on adjustId alone.
        fscFinanceWriteOffAdjustMapper.updateBy(setPO, wherePO);

        // The finish flag lets the caller tell a completed flow from one still waiting for further
        // steps.
        rspBO.setFinish(finish);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
