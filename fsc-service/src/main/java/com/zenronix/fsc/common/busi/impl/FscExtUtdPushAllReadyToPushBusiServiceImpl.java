/*
 * Asks the external unified to-do service to start a full data push by sending a freshly built
 * request object. A response code judged failed by FscRspUtil is turned into an
 * FscBusinessException with that code. On success, the external response is copied into the
 * business response type by serialising it to JSON and parsing it back.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdReadyToPushReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdReadyToPushRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllReadyToPushBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdReadyToPushBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdReadyToPushBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 开始推送全量数据
 */
@Service
public class FscExtUtdPushAllReadyToPushBusiServiceImpl implements FscExtUtdPushAllReadyToPushBusiService {

    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;

    @Override
    public FscEsbUtdReadyToPushBusiRspBO pushAllReadyToPush(FscEsbUtdReadyToPushBusiReqBO reqBo) {

        FscEsbUtdReadyToPushReqBO fscEsbUtdReadyToPushReqBO = new FscEsbUtdReadyToPushReqBO();
        FscEsbUtdReadyToPushRspBO readyToPushRspBO =  fscEsbUnifiedToDoExternalService.pushAllReadyToPush(fscEsbUtdReadyToPushReqBO);
        // The thrown exception reuses the external response code, so callers can tell which remote
        // error stopped the full push.
        if (FscRspUtil.isFailed(readyToPushRspBO.getRespCode())) {
            throw new FscBusinessException(readyToPushRspBO.getRespCode(), "开始推送全量数据，查询全量接口推送时间段服务异常");
        }

        // Fields are carried over by matching JSON names, so only fields the business response
        // type declares survive the copy.
        return JSON.parseObject(JSON.toJSONString(readyToPushRspBO), FscEsbUtdReadyToPushBusiRspBO.class);
    }
}
