/*
 * Looks up the supplier's valid, non-deleted merchant that is not itself an exception record. If
 * that merchant allows model exceptions, it then finds its draft child merchant set up as a
 * by-type, category-range model exception and returns the distinct category tree paths bound to
 * that child. Both merchant lookups go through fscMerchantMapper with filter objects, and the
 * category rows come from fscSkuCategoryMapper keyed by the child's merchant id. Every outcome
 * returns the response object built by FscRspUtil.getSuccessRspBo at the start; only the
 * no-merchant case changes its description.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscQryMerchantSkuConfListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryMerchantSkuConfListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryMerchantSkuConfListAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscSkuCategoryPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.util.ValUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Desc 查询商户模型例外配置品类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryMerchantSkuConfListAbilityService")
public class FscQryMerchantSkuConfListAbilityServiceImpl implements FscQryMerchantSkuConfListAbilityService {
    /**
     * Used only by the error log in the no-merchant branch.
     */
    private static final Logger log = LoggerFactory.getLogger(FscQryMerchantSkuConfListAbilityServiceImpl.class);

    /**
     * Serves both lookups: the parent merchant and its model-exception child.
     */
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    /**
     * Reads the category rows tied to the exception merchant found in the second lookup.
     */
    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;

    @PostMapping("qryMerchantSkuConfList")
    @Override
    public FscQryMerchantSkuConfListAbilityRspBO qryMerchantSkuConfList(@RequestBody FscQryMerchantSkuConfListAbilityReqBO reqBo) {
        // 入参校验
        ValUtil.isEmptyParam("供应商ID不能为空").exception(reqBo.getSupOrgId());
        // 声明出参
        FscQryMerchantSkuConfListAbilityRspBO rspBo = FscRspUtil.getSuccessRspBo(FscQryMerchantSkuConfListAbilityRspBO.class);

        // 查询有效的商户信息
        FscMerchantPO fscMerchantQry = new FscMerchantPO();
        // The parent must belong to the supplier org, not be an exception record, be valid and not
        // be deleted; all four filters go into one getModelBy call.
        fscMerchantQry.setOrgId(reqBo.getSupOrgId());
        fscMerchantQry.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantQry.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantQry.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPO merchantPo = fscMerchantMapper.getModelBy(fscMerchantQry);
        // With no matching merchant the description is replaced and categoryIds is never set, so
        // the caller gets no list at all rather than an empty one.
        if (null == merchantPo) {
            log.error("根据入参：[{}]，未查询到有效的商户信息", JSON.toJSONString(reqBo));
            rspBo.setRespDesc("未查询到有效的商户信息");
            return rspBo;
        }
        // 商户是否允许例外
        List<FscSkuCategoryPO> list = new ArrayList<>();
        // The constant is on the left so a null flag counts as not allowed instead of throwing; in
        // that case the list stays empty and an empty categoryIds is returned.
        if (FscConstants.MerchantAllowException.YES.equals(merchantPo.getModelAllowExceptionFlag())) {
            // 查询模型例外的例外商户信息
            FscMerchantPO fscMerchantExceptionQry = new FscMerchantPO();
            // The child is matched by parent merchant id plus org id, and must be a draft,
            // non-deleted exception record of the model type with by-type latitude and category
            // scene range.
            fscMerchantExceptionQry.setStatus(FscConstants.MerchantStatus.DRAFT);
            fscMerchantExceptionQry.setParentId(merchantPo.getMerchantId());
            fscMerchantExceptionQry.setOrgId(reqBo.getSupOrgId());
            fscMerchantExceptionQry.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            fscMerchantExceptionQry.setExceptionCategory(FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL);
            fscMerchantExceptionQry.setExceptionUserLatitude(FscConstants.MerchantExceptionLatitude.BY_TYPE);
            fscMerchantExceptionQry.setModelSceneRange(FscConstants.MerchantModelSceneRange.CATEGORY);
            fscMerchantExceptionQry.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            // 模型例外商户
            FscMerchantPO modelException = fscMerchantMapper.getModelBy(fscMerchantExceptionQry);
            // With no such child the list stays empty, and the response carries an empty
            // categoryIds.
            if (modelException != null){
                FscSkuCategoryPO fscSkuCategoryQry = new FscSkuCategoryPO();
                fscSkuCategoryQry.setMerchantId(modelException.getMerchantId());
                // Every category row of the exception merchant is appended; its merchant id is the
                // only filter.
                list.addAll(fscSkuCategoryMapper.getList(fscSkuCategoryQry));
            }
        }
        // 出参
        List<String> collect = list.stream().map(FscSkuCategoryPO::getCategoryTreePath).distinct().collect(Collectors.toList());
        // categoryIds receives tree paths, not bare ids. distinct() keeps first-seen order, so
        // rows with paths a/b, a/b, a/c give [a/b, a/c].
        rspBo.setCategoryIds(collect);
        return rspBo;
    }
}
