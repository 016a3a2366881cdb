/*
 * Works out, for a batch of supplier-organisation requests, which settlement mode applies to each
 * request. One batched mapper query fetches the valid, undeleted, non-exception main merchant for
 * each supplier organisation. Each request then gets exactly one result entry, holding either a
 * failure reason or the main merchant's settlement mode. When the main merchant allows exceptions,
 * qryExtConfig may replace that mode with the mode of a draft exception child record. The child is
 * matched first by purchasing organisation, then by user identity, and its mode is used only if
 * its category set contains the request's commodity type.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.convert.Convert;

import com.zenronix.fsc.bo.FscMerchantConfDataBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcGetSignContractApplyDetailRspBo;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcGetSignContractApplyDetailService;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfBatchQueryReqDataBO;
import com.zenronix.fsc.common.busi.api.FscMerchantConfBatchQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantConfBatchQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantConfBatchQueryBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.exception.FscBusinessException;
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

    @Autowired
    private FscUmcGetSignContractApplyDetailService fscUmcGetSignContractApplyDetailService;

    @Override
    public FscMerchantConfBatchQueryBusiRspBO queryConfBatch(FscMerchantConfBatchQueryBusiReqBO reqBO) {
        // Starts from a success response; only the all-empty case below rewrites its description,
        // and each request's failure is carried inside its config entry rather than in the
        // response code.
        FscMerchantConfBatchQueryBusiRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantConfBatchQueryBusiRspBO.class);
        List<FscMerchantConfDataBO> config = new ArrayList<>();
        retBo.setConfig(config);
        List<FscMerchantConfBatchQueryReqDataBO> queryParams = reqBO.getQueryParams();
        List<FscMerchantPO> queryPos = new ArrayList<>();
        // Builds one query condition per request, in request order; queryParams must be non-null
        // or this loop throws.
        for (FscMerchantConfBatchQueryReqDataBO param : queryParams) {
            FscMerchantPO queryPo = new FscMerchantPO();
            queryPo.setOrgId(param.getSupOrgId());
            queryPo.setStatus(FscConstants.MerchantStatus.VALID);
            queryPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            queryPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
            queryPos.add(queryPo);
        }
        List<FscMerchantPO> resultPos = fscMerchantMapper.selectModelSettleBatch(queryPos);
        // An empty batch result gives every param a failure entry.
        if (CollectionUtils.isEmpty(resultPos)) {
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
        // Keys each main merchant by organisation ID; Collectors.toMap throws
        // IllegalStateException if two returned merchants share an orgId, which fails the whole
        // batch.
        Map<Long, FscMerchantPO> mainMerchantMap = resultPos.stream().collect(Collectors.toMap(FscMerchantPO::getOrgId, item -> item));
        // Walks the requests, not the results, so the output keeps request order and has one entry
        // per request even when several requests name the same supOrgId.
        for (FscMerchantConfBatchQueryReqDataBO param : queryParams) {
            FscMerchantConfDataBO configData = new FscMerchantConfDataBO();
            BeanUtils.copyProperties(param, configData);
            FscMerchantPO mainMerchant = mainMerchantMap.get(param.getSupOrgId());
            if (null == mainMerchant) {
                configData.setFailReason("未查询到机构[" + param.getSupOrgId() + "]的商户信息");
                config.add(configData);
                continue;
            }
            // The main merchant's mode is the default; qryExtConfig overwrites it only on a full
            // match.
            configData.setModelSettle(mainMerchant.getModelSettle());
            qryExtConfig(param, configData, mainMerchant);
            config.add(configData);
        }
        return retBo;
    }

    /**
     * Leaves configData unchanged unless an exception child is found and its category set contains
     * the request's commodityTypeId; it returns silently on each miss, but a failing contract
     * lookup throws out of the whole batch.
     */
    private void qryExtConfig(FscMerchantConfBatchQueryReqDataBO param, FscMerchantConfDataBO configData, FscMerchantPO mainMerchant) {
        // Both conditions are required: a merchant that does not allow exceptions, or a request
        // without purOrgId, keeps the main merchant's mode.
        if (FscConstants.MerchantAllowException.YES.equals(mainMerchant.getModelAllowExceptionFlag()) && null != param.getPurOrgId()) {
            FscMerchantPO queryModelPo = new FscMerchantPO();
            queryModelPo.setOrgId(param.getSupOrgId());
            queryModelPo.setParentId(mainMerchant.getMerchantId());
            queryModelPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            queryModelPo.setStatus(FscConstants.MerchantStatus.DRAFT);
            queryModelPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            //  按采购组织查询
            queryModelPo.setModelObjId(param.getPurOrgId());
            // The same condition object is reused, so the fallback lookup differs only in clearing
            // modelObjId and setting the user identity.
            FscMerchantPO fscMerchantPO = fscMerchantMapper.getModelBy(queryModelPo);
            // The fallback runs only when the purchasing-organisation lookup finds nothing and a
            // non-empty userIdentity string was supplied; that string is converted to an integer
            // for matching.
            if (null == fscMerchantPO && !StringUtils.isEmpty(param.getUserIdentity())) {
                //  查不到，按客户类别查询
                queryModelPo.setModelObjId(null);
                queryModelPo.setModelUserIdentity(Convert.toInt(param.getUserIdentity()));
                fscMerchantPO = fscMerchantMapper.getModelBy(queryModelPo);
            }
            if (null == fscMerchantPO) {
                return;
            }
            // CONTRACT scope takes its categories from the linked contract's sales categories; any
            // other scope value takes them from the child merchant's SKU category rows.
            if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(fscMerchantPO.getModelSceneRange())) {
                //  根据合同查品类
                FscUmcGetSignContractApplyDetailReqBo fscUmcGetSignContractApplyDetailReqBo = new FscUmcGetSignContractApplyDetailReqBo();
                fscUmcGetSignContractApplyDetailReqBo.setApplyId(fscMerchantPO.getModelContractId());
                //查询协议基本信息
                FscUmcGetSignContractApplyDetailRspBo signContractApplyDetail = fscUmcGetSignContractApplyDetailService.getSignContractApplyDetail(fscUmcGetSignContractApplyDetailReqBo);
                // Any response code other than "0000" becomes an FscBusinessException carrying the
                // remote code and description, which aborts the whole batch rather than only this
                // request.
                if (!"0000".equals(signContractApplyDetail.getRespCode())) {
                    throw new FscBusinessException(signContractApplyDetail.getRespCode(),signContractApplyDetail.getRespDesc());
                }
                if (!CollectionUtils.isEmpty(signContractApplyDetail.getSignSalesCategoryApplies())) {
                    // Category IDs are turned into strings so they can be compared with the string
                    // commodityTypeId; for example, item category 1001 becomes "1001" and matches
                    // a commodityTypeId of "1001".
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
                List<FscSkuCategoryPO> skuCategoryList = fscSkuCategoryMapper.getList(fscSkuCategoryPO);
                if (!CollectionUtils.isEmpty(skuCategoryList)) {
                    // This branch compares each row's category tree path, so commodityTypeId must
                    // equal one row's path exactly for the child's mode to apply.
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
