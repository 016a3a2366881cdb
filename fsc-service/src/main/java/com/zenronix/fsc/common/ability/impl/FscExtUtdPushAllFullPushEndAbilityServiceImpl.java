/*
 * Accepts a POST request that marks the end of a full push. It checks the request, copies it into
 * the business-layer request, runs the business service and returns that service's result. The
 * request must not be null and must carry an end time before anything is passed on. A result whose
 * status differs from the BaseResult success code becomes an FscBusinessException carrying the
 * service's response code and description. Callers therefore get either a successful response or
 * an exception.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscExtUtdPushAllFullPushEndAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEsbUtdPushAllFullPushEndAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsbUtdPushAllFullPushEndAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllFullPushEndBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdFullPushEndBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdFullPushEndBusiRspBO;
import com.zenronix.fsc.constants.BaseResult;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.ValUtil;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Slf4j
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushAllFullPushEndAbilityService")
public class FscExtUtdPushAllFullPushEndAbilityServiceImpl implements FscExtUtdPushAllFullPushEndAbilityService {

    @Autowired
    private FscExtUtdPushAllFullPushEndBusiService fscExtUtdPushAllFullPushEndBusiService;

    @PostMapping("pushAllFullPushEnd")
    @Override
    public FscEsbUtdPushAllFullPushEndAbilityRspBO pushAllFullPushEnd(@RequestBody FscEsbUtdPushAllFullPushEndAbilityReqBO reqBo) {
        // 入参校验
        parameterVerification(reqBo);
        // 组装业务入参
        FscEsbUtdFullPushEndBusiReqBO fullPushEndBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBo), FscEsbUtdFullPushEndBusiReqBO.class);
        // 调用业务服务
        FscEsbUtdFullPushEndBusiRspBO fullPushEndBusiRspBO = fscExtUtdPushAllFullPushEndBusiService.pushAllFullPushEnd(fullPushEndBusiReqBO);
        // 根据处理结果转换出参
        if (!BaseResult.SUCCESS.getCode().equals(fullPushEndBusiRspBO.getStatus())) {
            // Failure is reported only by throwing; no failed response object is ever returned
            // from this method.
            throw new FscBusinessException(fullPushEndBusiRspBO.getRespCode(), fullPushEndBusiRspBO.getRespDesc());
        } else {
            // The successful business response is copied into the ability response the same way,
            // by matching property names.
            return JSON.parseObject(JSON.toJSONString(fullPushEndBusiRspBO), FscEsbUtdPushAllFullPushEndAbilityRspBO.class);
        }
    }

    /**
     * 参数入参验证
     */
    private void parameterVerification(FscEsbUtdPushAllFullPushEndAbilityReqBO reqBo) {
        // 空对象校验
        ValUtil.isEmptyParam("入参对象为空").exception(reqBo);
        // Checked after the whole object, because calling getEndTime() on a null request would
        // raise a NullPointerException instead of a readable message.
        ValUtil.isEmptyParam("入参结束时间为空").exception(reqBo.getEndTime());
    }
}
