/*
 * Tells the external unified to-do service that a full push has ended, passing the end time from
 * the request. A failed response code from that service becomes an FscBusinessException carrying
 * the same code. On success, the external response is copied into the business response type
 * through a JSON round trip.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdFullPushEndRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdFullPushEndhReqBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllFullPushEndBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdFullPushEndBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdFullPushEndBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 全量更新结束（覆盖上次完成时间）
 */
@Service
public class FscExtUtdPushAllFullPushEndBusiServiceImpl implements FscExtUtdPushAllFullPushEndBusiService {

    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;


    @Override
    public FscEsbUtdFullPushEndBusiRspBO pushAllFullPushEnd(FscEsbUtdFullPushEndBusiReqBO reqBo) {
        FscEsbUtdFullPushEndhReqBO fscEsbUtdFullPushEndhReqBO = new FscEsbUtdFullPushEndhReqBO();
        // Only the end time is copied from the business request into the external request.
        fscEsbUtdFullPushEndhReqBO.setEndTime(reqBo.getEndTime());
        FscEsbUtdFullPushEndRspBO fullPushEndRspBO =  fscEsbUnifiedToDoExternalService.pushAllFullPushEnd(fscEsbUtdFullPushEndhReqBO);
        // The exception carries the external service's own response code, so callers see that code
        // rather than a local one.
        if (FscRspUtil.isFailed(fullPushEndRspBO.getRespCode())) {
            throw new FscBusinessException(fullPushEndRspBO.getRespCode(), "全量更新结束，覆盖上次完成时间服务异常");
        }
        // The fastjson round trip copies fields whose names match between the two response types;
        // fields absent in the target are dropped.
        return JSON.parseObject(JSON.toJSONString(fullPushEndRspBO), FscEsbUtdFullPushEndBusiRspBO.class);
    }
}
