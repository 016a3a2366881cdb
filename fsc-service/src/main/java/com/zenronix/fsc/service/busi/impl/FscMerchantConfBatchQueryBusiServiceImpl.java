/*
 * Works out the settlement mode (modelSettle) for a batch of supplier and purchaser pairs and
 * returns one config entry per query param, in input order. A single batch query first loads the
 * valid, undeleted, non-exception main merchants for the params' supplier orgs. For each param the
 * entry starts from its main merchant's mode. That mode is replaced by the mode of a model-type
 * exception merchant under that main merchant for the purchaser org, and for the contract if one
 * is given. When a commodity type is given, the exception also needs a matching category row. A
 * param whose org has no main merchant gets a failReason instead of a mode.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.ability.api.bo.FscMerchantConfBatchQueryReqDataBO;
import com.zenronix.fsc.ability.api.bo.FscMerchantConfDataBO;
import com.zenronix.fsc.busi.api.FscMerchantConfBatchQueryBusiService;
import com.zenronix.fsc.busi.api.bo.FscMerchantConfBatchQueryBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantConfBatchQueryBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscSkuCategoryPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service("fscMerchantConfBatchQueryBusiService")
public class FscMerchantConfBatchQueryBusiServiceImpl implements FscMerchantConfBatchQueryBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantConfBatchQueryBusiServiceImpl.class);

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;

    @Override
    public FscMerchantConfBatchQueryBusiRspBO queryConfBatch(FscMerchantConfBatchQueryBusiReqBO reqBO) {

        // The response is a success from the start; problems with single params are reported only
        // through failReason on their entries, never through the response code.
        FscMerchantConfBatchQueryBusiRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantConfBatchQueryBusiRspBO.class);
        List<FscMerchantConfDataBO> config = new ArrayList<>();
        retBo.setConfig(config);

        // queryParams is looped over directly, so it must not be null.
        List<FscMerchantConfBatchQueryReqDataBO> queryParams = reqBO.getQueryParams();

        List<FscMerchantPO> queryPos = new ArrayList<>();
        // One probe is built per param and all probes share the same valid, undeleted,
        // non-exception filter; params with the same supplier org produce identical probes.
        for (FscMerchantConfBatchQueryReqDataBO param : queryParams) {
            FscMerchantPO queryPo = new FscMerchantPO();
            queryPo.setOrgId(param.getSupOrgId());
            queryPo.setStatus(FscConstants.MerchantStatus.VALID);
            queryPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            queryPos.add(queryPo);
        }

        List<FscMerchantPO> resultPos = fscMerchantMapper.selectModelSettleBatch(queryPos);
        // With no main merchant at all the response is still a success, carrying a failure
        // entry for every param and an explanatory description.
        if(CollectionUtils.isEmpty(resultPos)){
            log.info("批量查询主商户结果为空");
            retBo.setRespDesc("批量查询主商户结果为空");
            for (FscMerchantConfBatchQueryReqDataBO param : queryParams) {
                FscMerchantConfDataBO configData = new FscMerchantConfDataBO();
                BeanUtils.copyProperties(param, configData);
                configData.setFailReason("未查询到机构[" + param.getSupOrgId() + "]的商户信息");
                config.add(configData);
            }
            return retBo;
        }

        // Keyed by org id; if the batch query returns two main merchants for one org, toMap throws
        // IllegalStateException. Params with the same supplier org read the same entry.
        Map<Long, FscMerchantPO> mainMerchantMap = resultPos.stream().collect(Collectors.toMap(FscMerchantPO::getOrgId,item->item));
        for (FscMerchantConfBatchQueryReqDataBO param : queryParams) {
            FscMerchantConfDataBO configData = new FscMerchantConfDataBO();
            // copyProperties fills the entry from the param's same-named properties, so each entry
            // repeats the request fields next to the result.
            BeanUtils.copyProperties(param, configData);
            FscMerchantPO mainMerchant = mainMerchantMap.get(param.getSupOrgId());
            if(null == mainMerchant){
                configData.setFailReason("未查询到机构[" + param.getSupOrgId() + "]的商户信息");
                config.add(configData);
                continue;
            }
            // Main merchant settings apply unless a matching model exception overrides them
            configData.setModelSettle(mainMerchant.getModelSettle());
            // The exception probe asks for a child of this main merchant whose model object is the
            // purchaser org, undeleted, flagged as an exception, and of model category. The
            // contract id is set only when the param supplies one.
            FscMerchantPO exceptionPo = new FscMerchantPO();
            exceptionPo.setParentId(mainMerchant.getMerchantId());
            exceptionPo.setModelObjId(param.getPurOrgId());
            if (null != param.getModelContractId()) {
                exceptionPo.setModelContractId(param.getModelContractId());
            }
            exceptionPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            exceptionPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            exceptionPo.setExceptionCategory(FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL);
            exceptionPo = fscMerchantMapper.getModelBy(exceptionPo);
            // When no exception is found, the entry keeps the main merchant's mode set just above.
            if(null == exceptionPo){
                config.add(configData);
                continue;
            }
            // With a commodity type, the exception applies only if its merchant has a category row
            // whose tree path equals that id. For example, if the param's type is "A" and the
            // exception has a row "A", the exception's mode is used; if it has only "B", the main
            // mode stays. Without a type, the exception applies for any commodity.
            if (!StringUtils.isEmpty(param.getCommodityTypeId())) {
                FscSkuCategoryPO commodityTypePo = new FscSkuCategoryPO();
                commodityTypePo.setMerchantId(exceptionPo.getMerchantId());
                commodityTypePo.setCategoryTreePath(param.getCommodityTypeId());
                commodityTypePo = fscSkuCategoryMapper.getModelBy(commodityTypePo);
                if (null == commodityTypePo) {
                   config.add(configData);
                   continue;
                }
            }

            // Reached only when an exception exists and any commodity type check has passed.
            configData.setModelSettle(exceptionPo.getModelSettle());
            config.add(configData);
        }

        return retBo;
    }
}
