/*
 * Pushes a batch of bill-type and field configuration records to an external service. The list is
 * checked to be non-empty, converted by a JSON round trip into the external request type, and sent
 * in one call whose integer result decides the reply. A thrown exception becomes error 193151,
 * while a count of zero or less becomes response code "1" with the same message.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceBilltypeConfSyncServiceExtReqBo;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceBilltypeConfSyncExtService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceBilltypeConfSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBilltypeConfSyncReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBilltypeConfSyncRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC单据类型与字段配置同步信息接口
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBilltypeConfSyncAbilityService")
public class FscFinanceBilltypeConfSyncAbilityServiceImpl implements FscFinanceBilltypeConfSyncAbilityService {

    @Autowired
    private FscFinanceBilltypeConfSyncExtService fscFinanceBilltypeConfSyncService;

    @PostMapping(value = "billtypeConfInsert")
    @Override
    public FscFinanceBilltypeConfSyncRspBo billtypeConfInsert(@RequestBody List<FscFinanceBilltypeConfSyncReqBo> reqBo) {
        // A null or empty list is rejected with 191000 before anything is sent.
        if (CollectionUtil.isEmpty(reqBo)) {
            throw new FscBusinessException("191000", "同步数据不能为空");
        }
        // Starts at 0 so it is definitely assigned for the check after the try block; it changes
        // only when the call returns normally.
        int num = 0;
        //调用接口
        try {
            // Any exception here, including one from the JSON conversion, is replaced by 193151,
            // so the caller sees only the fixed message.
            num = fscFinanceBilltypeConfSyncService.billtypeConfInsert(JSONObject.parseArray(JSONObject.toJSONString(reqBo), FscFinanceBilltypeConfSyncServiceExtReqBo.class));
        } catch (Exception e) {
            throw new FscBusinessException("193151", "单据类型与字段配置数据同步失败");
        }
        FscFinanceBilltypeConfSyncRspBo rspBo = new FscFinanceBilltypeConfSyncRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        // A non-positive count is reported in the reply instead of thrown: a return of 0 gives
        // code "1", while 3 keeps "0000".
        if (num <= 0) {
            rspBo.setRespCode("1");
            rspBo.setRespDesc("单据类型与字段配置数据同步失败");
        }
        return rspBo;
    }

}
