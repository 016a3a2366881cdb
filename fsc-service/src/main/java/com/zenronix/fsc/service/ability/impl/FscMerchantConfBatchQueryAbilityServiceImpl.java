/*
 * Answers a batch query for merchant configuration over HSF by passing it to
 * FscMerchantConfBatchQueryBusiService. The call starts from a success response, rejects a null
 * request or an empty query list with code "184000", copies the request into the business request
 * by property name, and then copies the business response back over the success response.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscMerchantConfBatchQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscMerchantConfBatchQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscMerchantConfBatchQueryAbilityRspBO;
import com.zenronix.fsc.busi.api.FscMerchantConfBatchQueryBusiService;
import com.zenronix.fsc.busi.api.bo.FscMerchantConfBatchQueryBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantConfBatchQueryBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 类介绍：商户配置批量查询服务实现类
 **/
@HSFProvider(serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0", serviceInterface = FscMerchantConfBatchQueryAbilityService.class)
public class FscMerchantConfBatchQueryAbilityServiceImpl implements FscMerchantConfBatchQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantConfBatchQueryAbilityServiceImpl.class);

    @Autowired
    private FscMerchantConfBatchQueryBusiService fscMerchantConfBatchQueryBusiService;

    /**
     * 查询商户配置
     *
     * @param reqBO 请求参数
     * @return 查询结果
     */
    @Override
    public FscMerchantConfBatchQueryAbilityRspBO queryConfBatch(FscMerchantConfBatchQueryAbilityReqBO reqBO) {
        // The guard keeps fastjson from serializing the request when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("商户配置批量查询开始，入参：{}", JSON.toJSONString(reqBO));
        }
        // The success response is built before validation, but a validation failure throws, so it
        // is never returned in that case.
        FscMerchantConfBatchQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantConfBatchQueryAbilityRspBO.class);
        // 校验入参
        validateReqArgs(reqBO);

        // 创建请求Bo
        FscMerchantConfBatchQueryBusiReqBO busiReqBO = new FscMerchantConfBatchQueryBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);

        FscMerchantConfBatchQueryBusiRspBO busiRspBO = fscMerchantConfBatchQueryBusiService.queryConfBatch(busiReqBO);
        // Spring copies every same-named readable property, nulls included, so fields of the
        // business response replace the success defaults wherever the names match.
        BeanUtils.copyProperties(busiRspBO, retBo);
        if (log.isDebugEnabled()) {
            log.debug("商户配置批量查询结束，出参：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * 校验入参
     *
     * @param reqBO 入参
     */
    private void validateReqArgs(FscMerchantConfBatchQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("184000", "入参对象不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getQueryParams())) {
            throw new FscBusinessException("184000", "入参列表不能为空");
        }
    }
}
