/*
 * Returns the approval history of a settlement order by querying the audit log service and
 * reshaping its entries. After checking that the order id and object type are present, the
 * endpoint asks for logs of that object, sorts them by deal time, and maps each one to a row.
 * Known advice texts override a row's audit label, and processing time in milliseconds is rendered
 * as hours, minutes and seconds by formatTime. Paging totals and the entrusting and commissioned
 * user ids are taken from the audit service's response.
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
import com.zenronix.uac.bo.common.ApprovalLogBO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算单审批流程查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComApprovalprocessListQryAbilityService")
public class FscComApprovalprocessListQryAbilityServiceImpl implements FscComApprovalprocessListQryAbilityService {

    /**
     * External audit log service that supplies every entry and all paging figures in the response.
     */
    @Autowired
    private UacQryAuditLogAbilityService uacQryAuditLogAbilityService;

    /**
     * Advice text that, when matched exactly, relabels a row's audit value as a cancellation.
     */
    private final String REFUND_CANCEL_STR = "退票单取消";

    /**
     * Missing fscOrderId or objType is rejected with code 191000.
     */
    @PostMapping("getFscApprovalprocessListQry")
    @Override
    public FscComApprovalprocessListQryAbilityRspBO getFscApprovalprocessListQry(@RequestBody FscComApprovalprocessListQryAbilityReqBO
                                                                                     abilityReqBO) {
        if (null == abilityReqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参fscOrderId不能为空！");
        }
        if (null == abilityReqBO.getObjType()) {
            throw new FscBusinessException("191000", "入参objType不能为空！");
        }
        //查詢審批日誌
        UacQryAuditLogReqBO uacQryAuditLogReqBO = new UacQryAuditLogReqBO();
        // The order id is sent as a string object id, together with the caller's object type and
        // page number.
        uacQryAuditLogReqBO.setObjId(abilityReqBO.getFscOrderId().toString());
        uacQryAuditLogReqBO.setObjType(abilityReqBO.getObjType());
        uacQryAuditLogReqBO.setPageNo(abilityReqBO.getPageNo());
        // The page size is fixed at 100, whatever the caller asks for.
        uacQryAuditLogReqBO.setPageSize(100);

        UacQryAuditLogRspBO uacQryAuditLogRspBO = uacQryAuditLogAbilityService.qryLog(uacQryAuditLogReqBO);
        List<FscApprovalprocessListBO> rows = new ArrayList<>();
        // With no log entries, rows stays an empty list, but the paging fields are still copied.
        if (!CollectionUtils.isEmpty(uacQryAuditLogRspBO.getRows())) {
            // Sorts into a new list by deal time, oldest first, so rows read in processing order.
            List<ApprovalLogBO> list = uacQryAuditLogRspBO.getRows().stream().sorted(Comparator.comparing(ApprovalLogBO::getDealTime)).collect(Collectors.toList());
            list.forEach(approvalLogBO -> {
                FscApprovalprocessListBO fscApprovalprocessListBO = new FscApprovalprocessListBO();

                fscApprovalprocessListBO.setOperId(approvalLogBO.getOperid());
                fscApprovalprocessListBO.setOperName(approvalLogBO.getOperName());
                fscApprovalprocessListBO.setAudit(approvalLogBO.getAudit());
                fscApprovalprocessListBO.setAdvice(approvalLogBO.getAuditAdvice());
                fscApprovalprocessListBO.setTime(approvalLogBO.getDealTime());
                fscApprovalprocessListBO.setStepId(approvalLogBO.getStepId());
                fscApprovalprocessListBO.setStepName(approvalLogBO.getStepName());

                // Time consumed is left unset when the log has no processing time.
                if (approvalLogBO.getProcessTime() != null) {
                    String timeConsuming = formatTime(approvalLogBO.getProcessTime());
                    fscApprovalprocessListBO.setTimeConsuming(timeConsuming);
                }

                // These two checks replace the audit label when the advice equals one of two fixed
                // texts; otherwise the label from the log is kept.
                if ("流量费审批撤回".equals(fscApprovalprocessListBO.getAdvice())) {
                    fscApprovalprocessListBO.setAudit("撤回");
                }

                if (REFUND_CANCEL_STR.equals(fscApprovalprocessListBO.getAdvice())) {
                    fscApprovalprocessListBO.setAudit("取消");
                }

                // The operator's department fills the row's organisation name.
                fscApprovalprocessListBO.setOrgName(approvalLogBO.getOperDept());
                fscApprovalprocessListBO.setNextStationId(approvalLogBO.getNextStationId());
                fscApprovalprocessListBO.setFinish(approvalLogBO.getFinish());
                rows.add(fscApprovalprocessListBO);

            });
        }
        FscComApprovalprocessListQryAbilityRspBO rspBO = new FscComApprovalprocessListQryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("查询成功");
        rspBO.setRows(rows);
        // The page number and totals come from the audit service, not the request.
        rspBO.setPageNo(uacQryAuditLogRspBO.getPageNo());
        rspBO.setRecordsTotal(uacQryAuditLogRspBO.getTotalRecords());
        rspBO.setEntrustUserIds(uacQryAuditLogRspBO.getEntrustUserIds());
        rspBO.setCommissionedUserIds(uacQryAuditLogRspBO.getCommissionedUserIds());
        rspBO.setTotal(uacQryAuditLogRspBO.getTotalPages());
        return rspBO;
    }

    /**
     * Splits milliseconds into whole hours, minutes and seconds, dropping leftover milliseconds;
     * 3,725,000 gives 1 hour (3,600,000), 2 minutes (120,000) and 5 seconds (5,000), formatted
     * with the Chinese unit characters.
     */
    String formatTime(Long time) {
        long hoursLong = time / 3600000;
        long minutesLong = (time - hoursLong * 3600000) / 60000 ;
        long secondsLong = (time - hoursLong * 3600000 - minutesLong*60000)/1000;
        return hoursLong + "时" + minutesLong + "分" + secondsLong + "秒" ;
    }
}
