/*
 * Exposes a POST endpoint that batch-queries merchant configuration by handing the request to
 * FscMerchantConfBatchQueryBusiService. The request is first checked by validateReqArgs, then
 * copied by property name into the busi request. The busi response is copied back onto a response
 * that starts out marked as success.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscMerchantConfBatchQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfBatchQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfBatchQueryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscMerchantConfBatchQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantConfBatchQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantConfBatchQueryBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商户配置批量查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantConfBatchQueryAbilityService")
public class FscMerchantConfBatchQueryAbilityServiceImpl implements FscMerchantConfBatchQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantConfBatchQueryAbilityServiceImpl.class);

    @Autowired
    private FscMerchantConfBatchQueryBusiService fscMerchantConfBatchQueryBusiService;

    @Override
    @PostMapping(value = "queryConfBatch")
    public FscMerchantConfBatchQueryAbilityRspBO queryConfBatch(@RequestBody FscMerchantConfBatchQueryAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("商户配置批量查询开始，入参：{}",JSON.toJSONString(reqBO));
        }
        // The response starts as success, before validation runs. If validateReqArgs throws, this
        // object is discarded and the caller gets the exception instead.
        FscMerchantConfBatchQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantConfBatchQueryAbilityRspBO.class);
        //参数校验
        validateReqArgs(reqBO);
        FscMerchantConfBatchQueryBusiReqBO busiReqBO = new FscMerchantConfBatchQueryBusiReqBO();
        // Spring's copyProperties copies each property whose name and type match, so queryParams
        // reaches the busi layer only if both BOs declare it the same way.
        BeanUtils.copyProperties(reqBO,busiReqBO);
        FscMerchantConfBatchQueryBusiRspBO busiRspBO = fscMerchantConfBatchQueryBusiService.queryConfBatch(busiReqBO);
        // Every matching property of the busi response is copied, nulls included. Any field set by
        // getSuccessRspBo that the busi response also declares is replaced by the busi value.
        BeanUtils.copyProperties(busiRspBO,retBo);
        if (log.isDebugEnabled()) {
            log.debug("商户配置批量查询结束，出参：{}",JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * Rejects a null request and a null or empty queryParams list. Both cases use code 191000, so
     * callers can tell them apart only by the message.
     */
    private void validateReqArgs(FscMerchantConfBatchQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000","入参对象不能为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getQueryParams())){
            throw new FscBusinessException("191000","入参列表不能为空");
        }
    }
}
