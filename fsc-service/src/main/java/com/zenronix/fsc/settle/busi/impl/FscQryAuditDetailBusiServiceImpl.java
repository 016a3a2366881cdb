/*
 * Fetches the audit records of one approval process from the uac audit log service and returns
 * them as a single page. The process instance id is sent as the object id, with page 1 and the
 * fixed page size. A missing response, or a response code other than 0000, throws
 * BusinessException 18000. Each returned row is copied by property name into an AuditLogDetailBO,
 * keeping the order in which uac returned them.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.FscQryAuditDetailBusiService;
import com.zenronix.fsc.settle.busi.api.bo.AuditLogDetailBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryAuditDetailBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryAuditDetailBusiRspBO;
import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 审批流详情查询：从审批中心(uac)取一个流程实例(procInstId)的审批记录，按审批先后返回。
 */
@Service
public class FscQryAuditDetailBusiServiceImpl implements FscQryAuditDetailBusiService {
    private static final Logger logger = LoggerFactory.getLogger(FscQryAuditDetailBusiServiceImpl.class);

    /** All steps of one process fit in one page. */
    private static final int MAX_STEPS = 1000;

    @Autowired
    private UacQryAuditLogAbilityService uacQryAuditLogAbilityService;

    @Override
    public FscQryAuditDetailBusiRspBO qryAuditDetail(FscQryAuditDetailBusiReqBO reqBO) {
        // A blank id is refused before any remote call.
        if (reqBO == null || !StringUtils.hasText(reqBO.getProcInstId())) {
            throw new BusinessException("0001", "查询审批流详情-流程实例ID[procInstId]不能为空");
        }
        UacQryAuditLogReqBO logReqBO = new UacQryAuditLogReqBO();
        logReqBO.setObjId(reqBO.getProcInstId());
        logReqBO.setPageNo(1);
        // Only this first page is requested, so records past the first 1000 are not returned.
        logReqBO.setPageSize(MAX_STEPS);
        UacQryAuditLogRspBO logRspBO = uacQryAuditLogAbilityService.qryLog(logReqBO);
        if (logRspBO == null || !"0000".equals(logRspBO.getRespCode())) {
            logger.error("查询审批记录失败，procInstId={}", reqBO.getProcInstId());
            throw new BusinessException("18000", "查询审批记录失败");
        }
        List<AuditLogDetailBO> rows = new ArrayList<>();
        if (logRspBO.getRows() != null) {
            // Rows arrive as plain objects; copyProperties matches their readable properties to
            // AuditLogDetailBO by name and type.
            for (Object log : logRspBO.getRows()) {
                AuditLogDetailBO row = new AuditLogDetailBO();
                BeanUtils.copyProperties(log, row);
                rows.add(row);
            }
        }
        FscQryAuditDetailBusiRspBO rspBO = new FscQryAuditDetailBusiRspBO();
        rspBO.setRows(rows);
        // One page is reported, and recordsTotal is the number of rows copied here, not a total
        // reported by uac.
        rspBO.setPageNo(1);
        rspBO.setTotal(1);
        rspBO.setRecordsTotal(rows.size());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
