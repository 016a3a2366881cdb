/*
 * Records the outcome reported for one pushed settlement order in its system business log. It
 * looks up the log by order id with the push business type, push object type and not-deleted flag.
 * A successful result marks the log deleted; any other result sets the fail flag and raises the
 * stored failure count by one. The changed log is saved through the system business log service,
 * and the caller always gets a "0000" success response, even when no log matched.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.common.ability.api.FscOrderInfoPushResultService;
import com.zenronix.fsc.common.ability.bo.FscOrderInfoPushResultReqBo;
import com.zenronix.fsc.common.ability.bo.FscOrderInfoPushResultRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.SystemBusiLogMapper;
import com.zenronix.fsc.po.SystemBusiLogPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInfoPushResultService")
public class FscOrderInfoPushResultServiceImpl implements FscOrderInfoPushResultService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderInfoPushResultServiceImpl.class);

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    @Autowired
    private SystemBusiLogMapper systemBusiLogMapper;

    @PostMapping("dealResult")
    @Override
    public FscOrderInfoPushResultRspBo dealResult(@RequestBody FscOrderInfoPushResultReqBo reqBo) {

        FscOrderInfoPushResultRspBo rspBo = new FscOrderInfoPushResultRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");

        SystemBusiLogPO updateLog = dealResultInfo(reqBo);
        // With no matching log there is nothing to update, yet the response built above still
        // reports success.
        if (ObjectUtil.isNull(updateLog)) {
            return rspBo;
        }
        updateSystemBusiLog(updateLog);
        return rspBo;
    }


    /**
     * 处理结果信息
     * @param reqBo
     * @return 待更新的日志，无对应日志时为null
     */
    private SystemBusiLogPO  dealResultInfo(FscOrderInfoPushResultReqBo reqBo) {

        SystemBusiLogPO systemBusiLogWhere = new SystemBusiLogPO();
        systemBusiLogWhere.setBusiObjId(reqBo.getFscOrderId());
        systemBusiLogWhere.setBusiType(FscConstants.SystemLogBusiType.PUSH_FSC_ORDER_INFO);
        systemBusiLogWhere.setBusiObjType(FscConstants.SystemLogBusiObjType.PUSH_FSC_ORDER_INFO);
        systemBusiLogWhere.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
        // Only logs that are not deleted match, so a result arriving after the log was already
        // retired or settled finds nothing and changes nothing.
        SystemBusiLogPO systemBusiLogPO = systemBusiLogMapper.getModelBy(systemBusiLogWhere);
        if (ObjectUtil.isNull(systemBusiLogPO)) {
            return null;
        }
        // Only the success constant counts as success; any other value, null included, is handled
        // as a failure.
        if (FscConstants.DealResult.SUCCESS.equals(reqBo.getResult())) {
            systemBusiLogPO.setDelFlag(FscConstants.DELETE_TAG.DELETED);
        } else {
            systemBusiLogPO.setLogFlag(FscConstants.SystemLogFlag.FAIL);
            // Each failed result adds one, for example a stored count of 2 becomes 3.
            systemBusiLogPO.setFailureCount(systemBusiLogPO.getFailureCount()+1);
        }
        return systemBusiLogPO;
    }

    private void updateSystemBusiLog(SystemBusiLogPO updateLog) {
        // The whole loaded log, not only the changed fields, is copied into the update request
        // through a JSON round trip, matching fields by name.
        fscSystemBusiLogBusiService.updateSystemBusiLog(JSON.parseObject(JSON.toJSONString(updateLog), FscSystemBusiLogBusiServiceReqBo.class));
    }



}
