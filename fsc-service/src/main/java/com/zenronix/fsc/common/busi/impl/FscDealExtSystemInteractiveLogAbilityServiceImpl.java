/*
 * Checks an external-system interaction log request and saves it as one row through the mapper.
 * The outcome is reported in response codes, never as an exception. Only a non-blank serviceName
 * is required, and the other fields are copied as given; the log id is generated, and the current
 * time is used when callTime is null.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscDealExtSystemInteractiveLogAbilityService;
import com.zenronix.fsc.common.busi.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import com.zenronix.fsc.common.busi.bo.FscDealExtSystemInteractiveLogAbilityRspBO;
import com.zenronix.fsc.dao.FscExtSystemInteractiveLogMapper;
import com.zenronix.fsc.po.FscExtSystemInteractiveLogPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 外部系统交互日志处理：将MQ中的外部系统调用日志落库
 */
@Service
public class FscDealExtSystemInteractiveLogAbilityServiceImpl implements FscDealExtSystemInteractiveLogAbilityService {

    @Autowired
    private FscExtSystemInteractiveLogMapper fscExtSystemInteractiveLogMapper;

    @Override
    public FscDealExtSystemInteractiveLogAbilityRspBO dealLog(FscDealExtSystemInteractiveLogAbilityReqBO reqBO) {
        FscDealExtSystemInteractiveLogAbilityRspBO rspBO = new FscDealExtSystemInteractiveLogAbilityRspBO();
        // StringUtils.hasText rejects null, empty and whitespace-only names, so "  " fails with
        // 191000 before anything is written.
        if (reqBO == null || !StringUtils.hasText(reqBO.getServiceName())) {
            rspBO.setRespCode("191000");
            rspBO.setRespDesc("入参服务名称[serviceName]不能为空");
            return rspBO;
        }
        FscExtSystemInteractiveLogPO po = new FscExtSystemInteractiveLogPO();
        // The id comes from the shared Sequence generator rather than the request, so identical
        // requests still insert separate rows.
        po.setLogId(Sequence.getInstance().nextId());
        po.setServiceName(reqBO.getServiceName());
        po.setCallParam(reqBO.getCallParam());
        po.setReturnParam(reqBO.getReturnParam());
        po.setStatus(reqBO.getStatus());
        po.setErrorLog(reqBO.getErrorLog());
        po.setCallTime(reqBO.getCallTime() == null ? new Date() : reqBO.getCallTime());
        // An insert count below 1 is returned as 190000 rather than thrown, so the caller has to
        // check respCode.
        if (fscExtSystemInteractiveLogMapper.insert(po) < 1) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("外部系统交互日志保存失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
