/*
 * Resolves the settlement mode for a batch of request entries, each naming a supplier org and
 * optionally a purchaser org, a contract and a commodity type. queryConfBatch first loads, in one
 * mapper call, the valid, non-deleted, non-exception main merchants of all requested supplier orgs
 * and keys them by org id. It then walks the entries in request order. An entry whose org has no
 * main merchant gets a fail reason. Otherwise it takes the main merchant's mode, unless a matching
 * exception merchant for the purchaser supplies its own mode. Once past the empty check, each
 * entry adds exactly one result.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bo.FscMerchantConfDataBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfBatchQueryReqDataBO;
import com.zenronix.fsc.common.busi.api.FscMerchantConfBatchQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantConfBatchQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantConfBatchQueryBusiRspBO;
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
        // The config list is attached before it is filled, so the early return for an empty
        // merchant result still carries an empty list and a success code.
        FscMerchantConfBatchQueryBusiRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantConfBatchQueryBusiRspBO.class);
        List<FscMerchantConfDataBO> config = new ArrayList<>();
        retBo.setConfig(config);

        // 先批量查询主商户
        List<FscMerchantConfBatchQueryReqDataBO> queryParams = reqBO.getQueryParams();
        List<FscMerchantPO> queryPos = new ArrayList<>();
        // One query object is built per entry from the supplier org and fixed status flags; a
        // repeated org yields a repeated query object.
        for (FscMerchantConfBatchQueryReqDataBO param : queryParams) {
            FscMerchantPO queryPo = new FscMerchantPO();
            queryPo.setOrgId(param.getSupOrgId());
            queryPo.setStatus(FscConstants.MerchantStatus.VALID);
            queryPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            queryPos.add(queryPo);
        }
        List<FscMerchantPO> resultPos = fscMerchantMapper.selectModelSettleBatch(queryPos);
        if (CollectionUtils.isEmpty(resultPos)) {
            log.info("批量查询主商户结果为空");
            retBo.setRespDesc("批量查询主商户结果为空");
            return retBo;
        }
        // 组装主商户结果
        Map<Long, FscMerchantPO> mainMerchantMap = resultPos.stream().collect(Collectors.toMap(FscMerchantPO::getOrgId, item -> item));

        // 逐条处理查询参数
        for (FscMerchantConfBatchQueryReqDataBO param : queryParams) {
            // 先按主商户设置
            FscMerchantConfDataBO configData = new FscMerchantConfDataBO();
            // Properties with matching names are copied from the request entry, so each result
            // carries the identifiers it was asked for.
            BeanUtils.copyProperties(param, configData);
            // A supplier org missing from the map gets a fail reason and no settlement mode.
            FscMerchantPO mainMerchant = mainMerchantMap.get(param.getSupOrgId());
            if (null == mainMerchant) {
                configData.setFailReason("未查询到机构[" + param.getSupOrgId() + "]的商户信息");
                config.add(configData);
                continue;
            }
            configData.setModelSettle(mainMerchant.getModelSettle());

            // 存在例外商户配置时，使用例外商户的结算模式
            if (null != param.getPurOrgId()) {
                FscMerchantPO exceptionPo = new FscMerchantPO();
                exceptionPo.setParentId(mainMerchant.getMerchantId());
                exceptionPo.setModelObjId(param.getPurOrgId());
                // The contract id narrows the exception lookup only when it is supplied.
                if (null != param.getModelContractId()) {
                    exceptionPo.setModelContractId(param.getModelContractId());
                }
                exceptionPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
                exceptionPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
                exceptionPo.setExceptionCategory(FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL);
                exceptionPo = fscMerchantMapper.getModelBy(exceptionPo);
                if (null == exceptionPo) {
                    // 没有例外商户，使用主商户配置
                    configData.setModelSettle(mainMerchant.getModelSettle());
                    config.add(configData);
                    continue;
                }

                // 指定商品大类配置为商户例外
                if (!StringUtils.isEmpty(param.getCommodityTypeId())) {
                    FscSkuCategoryPO commodityTypePo = new FscSkuCategoryPO();
                    commodityTypePo.setMerchantId(exceptionPo.getMerchantId());
                    commodityTypePo.setCategoryTreePath(param.getCommodityTypeId());
                    commodityTypePo = fscSkuCategoryMapper.getModelBy(commodityTypePo);
                    if (null == commodityTypePo) {
                        configData.setModelSettle(mainMerchant.getModelSettle());
                        config.add(configData);
                        continue;
                    }
                }
                // Reached only when an exception merchant exists and either no commodity type was
                // given or its category matched.
                configData.setModelSettle(exceptionPo.getModelSettle());
            }
            config.add(configData);
        }

        return retBo;
    }
}
