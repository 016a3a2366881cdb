/*
 * Finds the next approval station for an object by querying the audit log service with the
 * object's id and type, then taking the first returned row. Commissioned and entrusted user ids
 * are copied from the same response. Query failures yield an empty station id instead of an error.
 */
package com.zenronix.fsc.busibase.comb.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.comb.api.FscTodoCombService;
import com.zenronix.fsc.busibase.comb.bo.FscTodoCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscTodoCombRspBO;
import com.zenronix.uac.ability.UacQryAuditLogAbilityService;
import com.zenronix.uac.ability.bo.UacQryAuditLogReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditLogRspBO;
import com.zenronix.uac.bo.common.ApprovalLogBO;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 待办统一处理服务类
 */
@Service
public class FscTodoCombServiceImpl implements FscTodoCombService {

    private static final Logger log = LoggerFactory.getLogger(FscTodoCombServiceImpl.class);

    @Autowired
    private UacQryAuditLogAbilityService uacQryAuditLogAbilityService;


    @Override
    public FscTodoCombRspBO qryNextStationId(FscTodoCombReqBO reqBO) {
        FscTodoCombRspBO rspBO = new FscTodoCombRspBO();
        // 初始化下一审批环节id为空
        String nextStationId = "";
        // 获取审批日志
        UacQryAuditLogReqBO uacQryAuditLogReqBO = new UacQryAuditLogReqBO();
        uacQryAuditLogReqBO.setPageNo(1);
        // Page 1 of size 999 fetches up to 999 log rows in one call, though only the first row is
        // read below.
        uacQryAuditLogReqBO.setPageSize(999);
        // A null objId throws NullPointerException here, before any query is made.
        uacQryAuditLogReqBO.setObjId(reqBO.getObjId().toString());
        uacQryAuditLogReqBO.setObjType(reqBO.getObjType());
        log.info("查询审批记录入参：{}",JSON.toJSONString(uacQryAuditLogReqBO));
        UacQryAuditLogRspBO uacQryAuditLogRspBO = uacQryAuditLogAbilityService.qryLog(uacQryAuditLogReqBO);
        log.info("查询审批记录出参：{}",JSON.toJSONString(uacQryAuditLogRspBO));
        // A null response, a code other than "0000", or an empty row list each leave nextStationId
        // as the empty string.
        if (Objects.isNull(uacQryAuditLogRspBO) || !"0000".equals(uacQryAuditLogRspBO.getRespCode())
                || CollectionUtils.isEmpty(uacQryAuditLogRspBO.getRows())) {
            log.error("内贸协议提交审批未查询到下一级待审批数据");
        } else {
            nextStationId = uacQryAuditLogRspBO.getRows().get(0).getNextStationId();
        }
        rspBO.setNextStationId(nextStationId);
        // The user ids are copied whenever a response exists, even if its code was not "0000".
        if (Objects.nonNull(uacQryAuditLogRspBO)) {
            rspBO.setCommissionedUserIds(uacQryAuditLogRspBO.getCommissionedUserIds());
            rspBO.setEntrustUserIds(uacQryAuditLogRspBO.getEntrustUserIds());
        }
        // Success is reported in every case, so callers must check for an empty nextStationId.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
