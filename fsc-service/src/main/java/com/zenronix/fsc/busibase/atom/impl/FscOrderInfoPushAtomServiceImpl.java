/*
 * Pushes a settlement order's data to an external system through an extension point and records
 * each attempt in the system business log. dealPushFscOrderInfo copies the request into the
 * extension's request type and calls pushFscOrder. The response code, or a thrown exception,
 * decides whether the attempt is logged as success or failure. systemBusiLog updates the existing
 * log entry when the request carries a logId, which is the retry path. Without a logId it creates
 * a new forward-push entry. Push failures never propagate: the caller gets "190000" instead.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.venus.extension.Extension;
import com.zenronix.ext.fsc.api.FscOrderInfoPushServiceExtPt;
import com.zenronix.ext.fsc.bo.FscOrderInfoPushReqBO;
import com.zenronix.ext.fsc.bo.FscOrderInfoPushRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderInfoPushAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderInfoPushAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderInfoPushAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 推送NC结算单信息
 */
@Service
public class FscOrderInfoPushAtomServiceImpl implements FscOrderInfoPushAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderInfoPushAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Extension
    @Autowired
    private FscOrderInfoPushServiceExtPt fscOrderInfoPushServiceExtPt;

    @Override
    public FscOrderInfoPushAtomRspBO dealPushFscOrderInfo(FscOrderInfoPushAtomReqBO reqBO) {
        // The response starts as success and is overwritten only on the two failure paths below.
        FscOrderInfoPushAtomRspBO rspBO = new FscOrderInfoPushAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        Long fscOrderId = reqBO.getFscOrderId();
        // The request is copied by a JSON round trip, so only fields whose names match the
        // extension's request type reach the push.
        FscOrderInfoPushReqBO fscOrderInfoPushReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderInfoPushReqBO.class);
        // The failure count defaults to 0 when the request has none. Failures record one more than
        // the incoming count, and a success keeps it. For example, an incoming count of 2 is
        // logged as 3 on failure and as 2 on success.
        int failureCount = 0;
        if (ObjectUtil.isNotEmpty(reqBO.getFailureCount())) {
            failureCount = reqBO.getFailureCount();
        }
        try {
            log.info("推送NC结算单信息入参为: {}", JSON.toJSONString(fscOrderInfoPushReqBO));
            FscOrderInfoPushRspBO pushRspBO = fscOrderInfoPushServiceExtPt.pushFscOrder(fscOrderInfoPushReqBO);
            log.info("推送NC结算单信息返参为: {}", JSON.toJSONString(pushRspBO));
            // On a rejected push, both the request and response log columns hold the response
            // JSON. The early return keeps the success log from also being written.
            if (!"0000".equals(pushRspBO.getRespCode())) {
                systemBusiLog(reqBO.getLogId(), fscOrderId, FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(pushRspBO), JSON.toJSONString(pushRspBO),
                        new Date(), reqBO.getSendService(), this.getClass().getName(), failureCount + 1, pushRspBO.getRespDesc());
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("失败");
                return rspBO;
            }
            systemBusiLog(reqBO.getLogId(), fscOrderId, FscConstants.SystemLogFlag.SUCCESS, JSON.toJSONString(pushRspBO), JSON.toJSONString(pushRspBO),
                    new Date(), reqBO.getSendService(), this.getClass().getName(), failureCount, pushRspBO.getRespDesc());
        } catch (Exception e) {
            // An exception is logged with the request JSON and the exception message. It is caught
            // here, so the caller sees "190000" rather than the exception.
            systemBusiLog(reqBO.getLogId(), fscOrderId, FscConstants.SystemLogFlag.FAIL, JSON.toJSONString(fscOrderInfoPushReqBO), JSON.toJSONString(e.getMessage()),
                    new Date(), reqBO.getSendService(), this.getClass().getName(), failureCount + 1, JSON.toJSONString(e.getMessage()));
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("失败");
        }
        return rspBO;
    }

    /**
     * 日志入库
     */
    private void systemBusiLog(Long logId, Long busiObjId, Integer logFlag, String reqStr, String rspStr,
                               Date createTime, String callService, String sendService, Integer failureCount, String failureReason) {
        // The update path rewrites only the flag, the two payloads and the failure count. The
        // failure reason, service names and creation time of the existing entry are not changed.
        if (ObjectUtil.isNotEmpty(logId)) {
            FscSystemBusiLogBusiServiceReqBo update = new FscSystemBusiLogBusiServiceReqBo();
            update.setLogId(logId);
            update.setLogFlag(logFlag);
            update.setReqParam(reqStr);
            update.setRspParam(rspStr);
            update.setFailureCount(failureCount);
            fscSystemBusiLogBusiService.updateSystemBusiLog(update);
        } else {
            FscSystemBusiLogBusiServiceReqBo logBusiServiceReqBo = new FscSystemBusiLogBusiServiceReqBo();
            logBusiServiceReqBo.setBusiObjId(busiObjId);
            // New entries are always marked as external-system, forward-direction logs, with both
            // the business type and the object type set to the order-info push constants.
            logBusiServiceReqBo.setSystemType(FscConstants.SystemType.EXT);
            logBusiServiceReqBo.setLogType(FscConstants.SystemLogType.FORWARD);
            logBusiServiceReqBo.setLogFlag(logFlag);
            logBusiServiceReqBo.setBusiType(FscConstants.SystemLogBusiType.PUSH_FSC_ORDER_INFO);
            logBusiServiceReqBo.setBusiObjType(FscConstants.SystemLogBusiObjType.PUSH_FSC_ORDER_INFO);
            // Callers pass the request's sendService as callService and this class's name as
            // sendService.
            logBusiServiceReqBo.setCallService(callService);
            logBusiServiceReqBo.setSendService(sendService);
            logBusiServiceReqBo.setReqParam(reqStr);
            logBusiServiceReqBo.setRspParam(rspStr);
            logBusiServiceReqBo.setCreateTime(createTime);
            logBusiServiceReqBo.setFailureCount(failureCount);
            logBusiServiceReqBo.setFailureReason(failureReason);
            fscSystemBusiLogBusiService.systemBusiLog(logBusiServiceReqBo);
        }
    }
}
