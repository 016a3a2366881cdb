/*
 * Resolves, for each query entry, which settlement mode (modelSettle) applies. One batch call
 * fetches the valid, undeleted, non-exception main merchants for the supplier orgs, and one
 * member-centre call fetches the purchaser org classes. Each entry then looks for an exception
 * merchant under its main merchant, first by purchaser user identity and then by purchaser org. It
 * keeps the exception's mode only if the commodity category also matches; otherwise the main
 * merchant's mode applies. qryExtConfig is a separate draft-exception lookup that matches
 * categories against a contract or the merchant's SKU categories.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.commodity.base.exception.BusinessException;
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
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgClassMapAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgClassMapAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgClassMapAbilityRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import cn.hutool.core.convert.Convert;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailRspBo;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcGetSignContractApplyDetailService;
import com.zenronix.fsc.exception.FscBusinessException;
@Service("fscMerchantConfBatchQueryBusiService")
public class FscMerchantConfBatchQueryBusiServiceImpl implements FscMerchantConfBatchQueryBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscMerchantConfBatchQueryBusiServiceImpl.class);

    /**
     * Serves the batch main-merchant query, the per-entry exception lookups and the draft lookup
     * in qryExtConfig.
     */
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;
    @Autowired
    private UmcEnterpriseOrgClassMapAbilityService umcEnterpriseOrgClassMapAbilityService;


    /**
     * Adds exactly one config entry per query param, in request order, and each entry can fail on
     * its own with a fail reason. An unknown purchaser org class instead aborts the whole batch
     * with BusinessException 8888.
     */
    @Override
    public FscMerchantConfBatchQueryBusiRspBO queryConfBatch(FscMerchantConfBatchQueryBusiReqBO reqBO) {
        // config is attached to the response before it is filled, so later additions through
        // config appear in the response; an empty merchant result gives every param a failure
        // entry.
        FscMerchantConfBatchQueryBusiRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantConfBatchQueryBusiRspBO.class);
        List<FscMerchantConfDataBO> config = new ArrayList<>();
        retBo.setConfig(config);
        List<FscMerchantConfBatchQueryReqDataBO> queryParams = reqBO.getQueryParams();
        List<FscMerchantPO> queryPos = new ArrayList<>();
        // Each query object differs only in supplier org ID; valid status, not deleted and not
        // exception are fixed filters shared by all of them.
        for (FscMerchantConfBatchQueryReqDataBO param : queryParams) {
            FscMerchantPO queryPo = new FscMerchantPO();
            queryPo.setOrgId(param.getSupOrgId());
            queryPo.setStatus(FscConstants.MerchantStatus.VALID);
            queryPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            queryPos.add(queryPo);
        }
        List<FscMerchantPO> resultPos = fscMerchantMapper.selectModelSettleBatch(queryPos);
        if(CollectionUtils.isEmpty(resultPos)) {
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

        // Keyed by supplier org ID. If the batch returns two merchants for the same org,
        // Collectors.toMap throws IllegalStateException.
        Map<Long, FscMerchantPO> mainMerchantMap = resultPos.stream().collect(Collectors.toMap(FscMerchantPO::getOrgId, item -> item));

        List<Long> purOrgIds = queryParams.stream().map(FscMerchantConfBatchQueryReqDataBO::getPurOrgId).collect(Collectors.toList());
        // Null purchaser org IDs are dropped before the member-centre call; their entries also
        // skip the class lookup below.
        purOrgIds.removeIf(Objects::isNull);
        UmcEnterpriseOrgClassMapAbilityReqBO umcEnterpriseOrgClassMapAbilityReqBO = new UmcEnterpriseOrgClassMapAbilityReqBO();
        umcEnterpriseOrgClassMapAbilityReqBO.setOrgIds(purOrgIds);
        log.info("查询会员采购单位的类型入参：" + JSON.toJSONString(umcEnterpriseOrgClassMapAbilityReqBO));
        UmcEnterpriseOrgClassMapAbilityRspBO umcEnterpriseOrgClassMapAbilityRspBO = umcEnterpriseOrgClassMapAbilityService.queryEnterpriseOrgClassMap(umcEnterpriseOrgClassMapAbilityReqBO);
        log.info("查询会员采购单位的类型出参：" + JSON.toJSONString(umcEnterpriseOrgClassMapAbilityRspBO));

        for (FscMerchantConfBatchQueryReqDataBO param : queryParams) {
            FscMerchantConfDataBO configData = new FscMerchantConfDataBO();
            BeanUtils.copyProperties(param, configData);
            FscMerchantPO mainMerchant = mainMerchantMap.get(param.getSupOrgId());
            if (null == mainMerchant) {
                configData.setFailReason("未查询到机构[" + param.getSupOrgId() + "]的商户信息");
                config.add(configData);
                continue;
            }
            // Preset to the main merchant's mode, which stays in place unless an exception with a
            // matching category replaces it further down.
            configData.setModelSettle(mainMerchant.getModelSettle());
                FscMerchantPO exceptionPo = new FscMerchantPO();
                exceptionPo.setParentId(mainMerchant.getMerchantId());
                if(param.getPurOrgId() != null) {
                    // Class codes map to user identities as 1 → 3, 2 → 2 and 4 → 0. A missing,
                    // empty or other code throws and fails the whole batch, not only this entry.
                    // Without a purchaser org, the identity stays unset.
                    String s = umcEnterpriseOrgClassMapAbilityRspBO.getOrgClassMap().get(param.getPurOrgId());
                    if (!StringUtils.isEmpty(s) && s.equals("1")) {
                        exceptionPo.setModelUserIdentity(3);
                    } else if (!StringUtils.isEmpty(s) && s.equals("2")) {
                        exceptionPo.setModelUserIdentity(2);
                    } else if (!StringUtils.isEmpty(s) && s.equals("4")) {
                        exceptionPo.setModelUserIdentity(0);
                    } else {
                        throw new BusinessException("8888", "会员中心采购单位类型字典值不正确");
                    }
                }
                if(null != param.getModelContractId()) {
                    exceptionPo.setModelContractId(param.getModelContractId());
                }
                exceptionPo.setExceptionUserLatitude(1); // 采购用户
                exceptionPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
                exceptionPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
                exceptionPo.setExceptionCategory(FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL);
                exceptionPo.setCategoryTreePath(param.getCommodityTypeId());
                // The first lookup uses the purchaser user dimension (latitude 1), filtered by
                // parent main merchant, identity, optional contract and category path. The mapper
                // result replaces the probe object, so null means no match.
                exceptionPo = fscMerchantMapper.getModelByLeftJoinFscSkuCategory(exceptionPo);
                if(null == exceptionPo) {
                    // The second lookup rebuilds the probe for the purchaser org dimension
                    // (latitude 2). It matches modelObjId to the purchaser org ID, clears the
                    // identity, and keeps the same contract and category filters.
                    exceptionPo = new FscMerchantPO();
                    exceptionPo.setParentId(mainMerchant.getMerchantId());
                    if(null != param.getModelContractId()) {
                        exceptionPo.setModelContractId(param.getModelContractId());
                    }
                    // 采购机构维度例外
                    exceptionPo.setExceptionUserLatitude(2); // 采购机构维度
                    exceptionPo.setModelObjId(param.getPurOrgId());
                    exceptionPo.setModelUserIdentity(null);
                    exceptionPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
                    exceptionPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
                    exceptionPo.setExceptionCategory(FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL);
                    exceptionPo.setCategoryTreePath(param.getCommodityTypeId());
                    exceptionPo = fscMerchantMapper.getModelByLeftJoinFscSkuCategory(exceptionPo);
                }
                // Neither dimension matched, so the main merchant's mode is kept.
                if(null == exceptionPo) {
                    configData.setModelSettle(mainMerchant.getModelSettle());
                    config.add(configData);
                    continue;
                }

                // With a commodity type, the exception counts only if its own merchant ID has an
                // SKU category row for that tree path; for example, an exception found but no row
                // for the path falls back to the main merchant's mode. Without a commodity type,
                // the exception's mode is used directly.
                if (!StringUtils.isEmpty(param.getCommodityTypeId())) {
                    // 如果有类目，则对类目进行判断
                    FscSkuCategoryPO commodityTypePo = new FscSkuCategoryPO();
                    commodityTypePo.setMerchantId(exceptionPo.getMerchantId());
                    commodityTypePo.setCategoryTreePath(param.getCommodityTypeId());
                    commodityTypePo = fscSkuCategoryMapper.getModelBy(commodityTypePo);
                    if(null == commodityTypePo) {
                        // 为空，说明真的没有数据，用主商户的
                        configData.setModelSettle(mainMerchant.getModelSettle());
                        config.add(configData);
                        continue;
                    }
                }
                // 否则，都能匹配到用例外的 modelSettle
                configData.setModelSettle(exceptionPo.getModelSettle());
            config.add(configData);
        }
        return retBo;
    }

    /**
     * Used only by qryExtConfig, to read a contract's signed sales categories.
     */
    @Autowired
    private FscUmcGetSignContractApplyDetailService fscUmcGetSignContractApplyDetailService;

    /**
     * Refines configData's modelSettle from a DRAFT exception merchant, but only when the main
     * merchant allows exceptions and a purchaser org is given. It looks up by purchaser org first,
     * then by user identity converted to an integer. configData stays untouched whenever no
     * exception or no category match is found.
     */
    private void qryExtConfig(FscMerchantConfBatchQueryReqDataBO param, FscMerchantConfDataBO configData, FscMerchantPO mainMerchant) {
        if (FscConstants.MerchantAllowException.YES.equals(mainMerchant.getModelAllowExceptionFlag()) && null != param.getPurOrgId()) {
            FscMerchantPO queryModelPo = new FscMerchantPO();
            queryModelPo.setOrgId(param.getSupOrgId());
            queryModelPo.setParentId(mainMerchant.getMerchantId());
            queryModelPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            queryModelPo.setStatus(FscConstants.MerchantStatus.DRAFT);
            queryModelPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            //  按采购组织查询
            queryModelPo.setModelObjId(param.getPurOrgId());
            FscMerchantPO fscMerchantPO = fscMerchantMapper.getModelBy(queryModelPo);
            if (null == fscMerchantPO && !StringUtils.isEmpty(param.getUserIdentity())) {
                //  查不到，按客户类别查询
                queryModelPo.setModelObjId(null);
                queryModelPo.setModelUserIdentity(Convert.toInt(param.getUserIdentity()));
                fscMerchantPO = fscMerchantMapper.getModelBy(queryModelPo);
            }
            if (null == fscMerchantPO) {
                return;
            }
            // For contract-scoped exceptions, categories come from the contract named by
            // modelContractId. A reply code other than 0000 throws FscBusinessException with the
            // contract service's own code and description.
            if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(fscMerchantPO.getModelSceneRange())) {
                //  根据合同查品类
                FscUmcGetSignContractApplyDetailReqBo fscUmcGetSignContractApplyDetailReqBo = new FscUmcGetSignContractApplyDetailReqBo();
                fscUmcGetSignContractApplyDetailReqBo.setApplyId(fscMerchantPO.getModelContractId());
                //查询协议基本信息
                FscUmcGetSignContractApplyDetailRspBo signContractApplyDetail = fscUmcGetSignContractApplyDetailService.getSignContractApplyDetail(fscUmcGetSignContractApplyDetailReqBo);
                if (!"0000".equals(signContractApplyDetail.getRespCode())) {
                    throw new FscBusinessException(signContractApplyDetail.getRespCode(),signContractApplyDetail.getRespDesc());
                }
                if (!CollectionUtils.isEmpty(signContractApplyDetail.getSignSalesCategoryApplies())) {
                    // Category IDs are converted to strings so they can be compared with
                    // commodityTypeId by equals; distinct removes repeats without changing the
                    // contains result.
                    List<String> itemCatIds = signContractApplyDetail.getSignSalesCategoryApplies().stream()
                            .map(applyBo -> Convert.toStr(applyBo.getItemCatId()))
                            .distinct().collect(Collectors.toList());
                    if (itemCatIds.contains(param.getCommodityTypeId())) {
                        configData.setModelSettle(fscMerchantPO.getModelSettle());
                    }
                }
            } else {
                //  根据商品查品类
                FscSkuCategoryPO fscSkuCategoryPO = new FscSkuCategoryPO();
                fscSkuCategoryPO.setMerchantId(fscMerchantPO.getMerchantId());
                // Other scene ranges compare commodityTypeId against every category tree path
                // stored for the exception merchant.
                List<FscSkuCategoryPO> skuCategoryList = fscSkuCategoryMapper.getList(fscSkuCategoryPO);
                if (!CollectionUtils.isEmpty(skuCategoryList)) {
                    List<String> itemCatIds = skuCategoryList.stream()
                            .map(FscSkuCategoryPO::getCategoryTreePath)
                            .collect(Collectors.toList());
                    if (itemCatIds.contains(param.getCommodityTypeId())) {
                        configData.setModelSettle(fscMerchantPO.getModelSettle());
                    }
                }
            }
        }
    }
}
