/*
 * Handles a batch of settlement order push records: entries without an order id are dropped, and
 * each remaining entry is either retired or pushed again. An entry whose failure count has reached
 * the configured limit has its system business log marked deleted and is skipped. Every other
 * entry is copied into the atom request type and handed to the push atom service. The response
 * always reports success once validation passes; an exception from either downstream call ends the
 * loop.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderInfoPushAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderInfoPushAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscSystemBusiLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscSystemBusiLogBusiServiceReqBo;
import com.zenronix.fsc.common.ability.api.FscOrderInfoPushAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOrderInfoPushAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInfoPushAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInfoPushBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送结算业务明细实现服务（超过失败次数的推送记录置为删除，其余调用推送）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInfoPushAbilityService")
public class FscOrderInfoPushAbilityServiceImpl implements FscOrderInfoPushAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderInfoPushAbilityServiceImpl.class);

    @Autowired
    private FscOrderInfoPushAtomService fscOrderInfoPushAtomService;

    @Autowired
    private FscSystemBusiLogBusiService fscSystemBusiLogBusiService;

    /**
     * Retry limit, defaulting to 10, compared against each entry's recorded failure count.
     */
    @Value("${systemBusiLog.failureCount:10}")
    private Integer failureCount;

    @PostMapping("dealFscOrderInfoPush")
    @Override
    public FscOrderInfoPushAbilityRspBO dealFscOrderInfoPush(@RequestBody FscOrderInfoPushAbilityReqBO reqBO) {
        //检验入参
        check(reqBO);
        // Entries whose fscOrderId is null or empty are silently dropped; if none remain, nothing
        // is pushed and success is still returned.
        List<FscOrderInfoPushBO> orderInfoPushList = reqBO.getFscOrderInfoPushList().stream().filter(e -> ObjectUtil.isNotEmpty(e.getFscOrderId())).collect(Collectors.toList());
        if (CollectionUtil.isNotEmpty(orderInfoPushList)) {
            for (FscOrderInfoPushBO fscOrderInfoPushBO : orderInfoPushList) {
                // The limit is inclusive: with the default 10, an entry at 9 failures is pushed
                // again, while one at 10 or more is retired.
                if (fscOrderInfoPushBO.getFailureCount() >= failureCount) {
                    FscSystemBusiLogBusiServiceReqBo reqBo = new FscSystemBusiLogBusiServiceReqBo();
                    reqBo.setLogId(fscOrderInfoPushBO.getLogId());
                    // Retiring means setting the log's delete flag, so the record is not offered
                    // again and is never pushed by this call.
                    reqBo.setDelFlag(FscConstants.DicDelFlag.YES);
                    fscSystemBusiLogBusiService.updateSystemBusiLog(reqBo);
                    continue;
                }
                // Copies the entry into the atom request by a JSON round trip, so only fields
                // whose names match in both types carry over.
                fscOrderInfoPushAtomService.dealPushFscOrderInfo(JSON.parseObject(JSON.toJSONString(fscOrderInfoPushBO), FscOrderInfoPushAtomReqBO.class));
            }
        }
        FscOrderInfoPushAbilityRspBO rspBO = new FscOrderInfoPushAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 校验入参
     *
     * @param reqBO
     */
    private void check(FscOrderInfoPushAbilityReqBO reqBO) {
        // 对象属性[fscOrderInfoPushList]
        if (CollectionUtil.isEmpty(reqBO.getFscOrderInfoPushList())) {
            // A null or empty list is rejected before any filtering, so the endpoint fails fast
            // with this code instead of reporting success on an empty batch.
            throw new FscBusinessException("191000", "入参对象属性[fscOrderInfoPushList]不能为空");
        }
    }

}
