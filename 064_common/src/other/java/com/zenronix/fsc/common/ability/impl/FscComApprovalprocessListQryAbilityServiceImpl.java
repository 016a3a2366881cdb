/*
 * Returns the approval history of one finance order. It checks that the order id and object type
 * are present, then forwards a paged audit-log query to the Uac audit-log ability with the order
 * id as the object id. Each returned log row is mapped into an FscApprovalprocessListBO, and the
 * paging figures come from the audit service's reply.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComApprovalprocessListQryAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 审批流程列表查询API
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService")
public class FscComApprovalprocessListQryAbilityServiceImpl implements FscComApprovalprocessListQryAbilityService {
    @Autowired
    private UacQryAuditLogAbilityService uacQryAuditLogAbilityService;
    @Override
    @PostMapping("getFscApprovalprocessListQry")
    public FscComApprovalprocessListQryAbilityRspBO getFscApprovalprocessListQry(@RequestBody FscComApprovalprocessListQryAbilityReqBO abilityReqBO) {
        // Both inputs are required. A missing one throws with code 191000 before any remote call
        // is made.
        if(null == abilityReqBO.getFscOrderId()){
            throw new FscBusinessException("191000","入参fscOrderId不能为空！");
        }
        if(null == abilityReqBO.getObjType()){
            throw new FscBusinessException("191000","入参objType不能为空！");
        }
        UacQryAuditLogReqBO uacQryAuditLogReqBO = new UacQryAuditLogReqBO();
        // The audit service identifies objects by string, so the numeric order id is passed as its
        // toString value.
        uacQryAuditLogReqBO.setObjId(abilityReqBO.getFscOrderId().toString());//实体ID
        uacQryAuditLogReqBO.setObjType(abilityReqBO.getObjType());//实体类型
        // Paging is passed through unchanged. The audit service decides the page contents and
        // totals.
        uacQryAuditLogReqBO.setPageNo(abilityReqBO.getPageNo());
        uacQryAuditLogReqBO.setPageSize(abilityReqBO.getPageSize());
        UacQryAuditLogRspBO uacQryAuditLogRspBO = uacQryAuditLogAbilityService.qryLog(uacQryAuditLogReqBO);
        // rows starts empty, so a history with no entries returns an empty list while still
        // carrying the paging numbers from the audit reply.
        List<FscApprovalprocessListBO> rows = new ArrayList<>();
        if(!CollectionUtils.isEmpty(uacQryAuditLogRspBO.getRows())){
            uacQryAuditLogRspBO.getRows().forEach(approvalLogBO -> {
                FscApprovalprocessListBO bo = new FscApprovalprocessListBO();
                // Several fields are renamed on the way: auditAdvice becomes advice, dealTime
                // becomes time, processTimeStr becomes timeConsuming and operDept becomes orgName.
                bo.setOperId(approvalLogBO.getOperid());
                bo.setOperName(approvalLogBO.getOperName());
                bo.setAudit(approvalLogBO.getAudit());
                bo.setAdvice(approvalLogBO.getAuditAdvice());
                bo.setTime(approvalLogBO.getDealTime());
                bo.setTimeConsuming(approvalLogBO.getProcessTimeStr());
                bo.setOrgName(approvalLogBO.getOperDept());
                bo.setNextStationId(approvalLogBO.getNextStationId());
                bo.setFinish(approvalLogBO.getFinish());
                rows.add(bo);
            });
        }
        FscComApprovalprocessListQryAbilityRspBO rspBO = new FscComApprovalprocessListQryAbilityRspBO();
        // The success code and message are set by hand here rather than through FscRspUtil.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        rspBO.setRows(rows);
        // Page number and totals are taken from the audit reply, not from the request.
        rspBO.setPageNo(uacQryAuditLogRspBO.getPageNo());
        rspBO.setRecordsTotal(uacQryAuditLogRspBO.getTotalRecords());
        rspBO.setTotal(uacQryAuditLogRspBO.getTotalPages());
        return rspBO;
    }
}
