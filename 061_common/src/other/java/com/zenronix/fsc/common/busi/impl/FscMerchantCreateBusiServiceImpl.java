/*
 * Creates or completes a settlement merchant for an organisation and tenant in one call to
 * dealCreate. It first creates an account through the account atom service. It then does one of
 * three things: finishes an existing draft merchant, refuses when a non-draft one exists, or
 * inserts a new draft. Exception merchants (flag MERCHANT_IS_EXCEPTION) depend on the
 * organisation's main, non-exception merchant: it must exist, its pay and model allow-exception
 * flags must permit the exception, and its pay merchant id is copied onto them. For model
 * exceptions, updateCategory replaces the merchant's category rows, taken either from the
 * request's category trees or from the sales categories of a signed contract fetched from the
 * supplier service.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAccountCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscCreditBalanceInsertAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscMerchantCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscMerchantCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMerchantCreateBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscSkuCategoryPO;
import com.zenronix.umc.supplier.ability.api.UmcSupSignContractAbilityService;
import com.zenronix.umc.supplier.ability.bo.UmcSupSalesCategoryListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupSalesCategoryListAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("fscMerchantCreateBusiService")
public class FscMerchantCreateBusiServiceImpl implements FscMerchantCreateBusiService{

    private static final Logger log = LoggerFactory.getLogger(FscMerchantCreateBusiServiceImpl.class);

    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;
    @Autowired
    private FscAccountCreateAtomService fscAccountCreateAtomService;
    @Autowired
    private FscCreditBalanceInsertAtomService fscCreditBalanceInsertAtomService;

    @Autowired
    private UmcSupSignContractAbilityService umcSupSignContractAbilityService;
    /**
     * Returns respCode "0000" with the new account id and the merchant id on success. Returns
     * "193120" without throwing only when a non-draft merchant already matches. The validation and
     * persistence checks below throw FscBusinessException with code 193120.
     */
    @Override
    public FscMerchantCreateBusiRspBo dealCreate(FscMerchantCreateBusiReqBO reqBo) {

        FscMerchantCreateBusiRspBo retBo = new FscMerchantCreateBusiRspBo();

        // Starts as success; only the early return for an existing non-draft merchant overwrites
        // it.
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        // The timestamp comes from the database rather than the JVM clock and is reused for every
        // create and update time written in this call.
        Date nowTime=fscMerchantMapper.getDBDate();
        //查询是否已添加此机构的数据
        FscMerchantPO queryReqBo=new FscMerchantPO();
        queryReqBo.setOrgId(reqBo.getOrgId());
        queryReqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        queryReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        queryReqBo.setSysTenantId(reqBo.getSysTenantId());
        // The organisation's undeleted non-exception merchant in this tenant, or null. It feeds
        // the category fallback, the exception checks and the pay merchant id copied onto
        // exception merchants.
        FscMerchantPO mainMerchant=fscMerchantMapper.getModelBy(queryReqBo);

        //1、创建账户信息
        FscAccountAtomReqBO accountAtomReqBo=new FscAccountAtomReqBO();
        accountAtomReqBo.setAccountName(reqBo.getOrgName());
        // Falls back to the main merchant's category when none is passed and a main merchant
        // exists.
        accountAtomReqBo.setAccountCategory(StringUtils.isEmpty(reqBo.getMerchantCategory()) && mainMerchant != null ? mainMerchant.getMerchantCategory() : reqBo.getMerchantCategory());
        accountAtomReqBo.setOrgId(reqBo.getOrgId());
        accountAtomReqBo.setOrgName(reqBo.getOrgName());
        accountAtomReqBo.setStatus(FscConstants.AccountStatus.VALID);
        accountAtomReqBo.setCreateMethod(FscConstants.AccountOpenMethod.AUTO);
        accountAtomReqBo.setCreateTime(nowTime);
        // getUserId must be non-null: calling toString on null throws NullPointerException here,
        // before any account is created.
        accountAtomReqBo.setCreateOperId(reqBo.getUserId().toString());
        accountAtomReqBo.setSysTenantId(reqBo.getSysTenantId());

        // The account is created before any existing-merchant check, so retBo carries this call's
        // account id even on the early "already exists" return below.
        FscAccountAtomRspBO accountAtomRetBo=fscAccountCreateAtomService.createAccount(accountAtomReqBo);
        if (!"0000".equals(accountAtomRetBo.getRespCode())){
            throw new FscBusinessException("193120","创建账户信息失败："+accountAtomRetBo.getRespDesc());
        }

        // parseLong throws NumberFormatException if the atom returns a null or non-numeric account
        // id.
        retBo.setId(Long.parseLong(accountAtomRetBo.getAccountId()));

        FscMerchantPO merchantPo=null;

        //关联主商户的例外关联
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())){
            //查询是否已存在此机构的主商户
            if (null==mainMerchant){
                // This guarantees mainMerchant is non-null for the rest of the exception path,
                // which reads its allow flags and pay merchant id.
                throw new FscBusinessException("193120","创建例外信息失败：此机构未配置有效的主商户");
            }
            //校验主商户是否允许例外
            if ((FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory()) || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory()))
                    && FscConstants.MerchantAllowException.NO.equals(mainMerchant.getPayAllowExceptionFlag())){
                throw new FscBusinessException("193120","此商户支付配置不允许例外");
            }
            // MIX is checked against both flags. For example, a MIX request passes only when
            // neither payAllowExceptionFlag (checked above) nor modelAllowExceptionFlag equals NO.
            if ((FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory()) || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory()))
                    && FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())){
                throw new FscBusinessException("193120","此商户结算模式配置不允许例外");
            }
            // This looks up an existing exception merchant of the same organisation. Unlike the
            // mainMerchant query it does not filter on exceptionFlag, so the object-id fields set
            // below decide which record matches.
            FscMerchantPO qryException = new FscMerchantPO();
            qryException.setOrgId(reqBo.getOrgId());
            qryException.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            qryException.setSysTenantId(reqBo.getSysTenantId());
            if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
                qryException.setPayObjId(reqBo.getPayObjId());
            }else if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())){
                qryException.setModelObjId(reqBo.getModelObjId());
            }else{
                qryException.setPayObjId(reqBo.getPayObjId());
                qryException.setModelObjId(reqBo.getModelObjId());
            }
            // A non-null modelSceneRange re-checks the model allow flag and adds modelObjId to the
            // query, so even a PAY exception then matches on both ids.
            if(null != reqBo.getModelSceneRange()){
                if (FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())){
                    throw new FscBusinessException("193120","此商户结算模式配置不允许例外");
                }
                qryException.setModelObjId(reqBo.getModelObjId());
            }

            merchantPo=fscMerchantMapper.getModelBy(qryException);
            if(merchantPo != null){
                // A found exception draft takes the main merchant's current payMerchantId before
                // it is saved.
                merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
            }

        }else {
            merchantPo=mainMerchant;
        }
        // merchantPo is either the found exception merchant or mainMerchant; null means neither
        // exists, so a new draft is inserted below.
        if (merchantPo!=null){
            if (!FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())){
                //非草稿的数据直接返回
                log.info("已存在有效商户：机构ID:{}",reqBo.getOrgId());
                // This is reported through respCode rather than an exception; retBo still holds
                // the account id set above.
                retBo.setRespCode("193120");
                retBo.setRespDesc("已存在有效商户");
                return retBo;
            }else if (FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())){
                //更新已存在的草稿数据
                BeanUtils.copyProperties(reqBo, merchantPo);
                // Set after the bean copy so that request properties with the same names cannot
                // override the update operator, time or delete flag.
                merchantPo.setUpdateOperId(reqBo.getUserId().toString());
                merchantPo.setUpdateOperName(reqBo.getName());
                merchantPo.setUpdateTime(nowTime);
                merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
                //处理模式是品类例外时
                if(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(merchantPo.getExceptionFlag())
                        && FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(merchantPo.getExceptionCategory())){
                    // Category range: rows come straight from the request's categoryTrees, and the
                    // contract number and name are stored as "-" because they are set before
                    // updateById.
                    if(FscConstants.MerchantModelSceneRange.CATEGORY.equals(merchantPo.getModelSceneRange())){
                        updateCategory(merchantPo.getMerchantId(), reqBo.getCategoryTrees(), reqBo);
                        merchantPo.setModelContractNo("-");
                        merchantPo.setModelContractName("-");

                    }else if(FscConstants.MerchantModelSceneRange.CONTRACT.equals(merchantPo.getModelSceneRange())){
                        //调用获取合同品类接口
                        UmcSupSalesCategoryListAbilityReqBO umcSupSalesCategoryListAbilityReqBO=new UmcSupSalesCategoryListAbilityReqBO();
                        umcSupSalesCategoryListAbilityReqBO.setGetDetail(1);
                        umcSupSalesCategoryListAbilityReqBO.setPageSize(-1);
                        umcSupSalesCategoryListAbilityReqBO.setSignContractId(reqBo.getModelContractId());
                        UmcSupSalesCategoryListAbilityRspBO salesCategoryList= umcSupSignContractAbilityService.getSalesCategoryList(umcSupSalesCategoryListAbilityReqBO);
                        // Each returned row's itemCatId becomes a string category path; a null row
                        // list or a null itemCatId throws NullPointerException.
                        List<String> commodityTypeIds= salesCategoryList.getRows().stream().map(e-> e.getItemCatId().toString()).collect(Collectors.toList());
                        updateCategory(merchantPo.getMerchantId(),commodityTypeIds,reqBo);
                    }
                }
                int result=fscMerchantMapper.updateById(merchantPo);
                // A result below 1 means no row matched the merchant id, which aborts the update.
                if (result<1){
                    throw new FscBusinessException("193120","商户信息入表失败");
                }
                retBo.setMerchantId(merchantPo.getMerchantId());
                // The credit balance is written only when the saved draft carries a
                // payCreditAmount; a null amount skips it.
                if(null != merchantPo.getPayCreditAmount()){
                    //处理授信余额表操作
                    dealCreditBalance(merchantPo, reqBo);
                }
                return retBo;
            }
        }

        //2、创建商户信息
        //未传商户编号时取商户ID后四位
        Long merchantId = Sequence.getInstance().nextId();
        String merchantNo=reqBo.getMerchantNo();
        if(StringUtils.isEmpty(reqBo.getMerchantNo())){
            String merchantIdStr = merchantId.toString();
            // Without a merchant number, the last four characters of the id are used; for example,
            // id 1234567890123 gives "0123". An id shorter than four digits would make substring
            // throw.
            merchantNo = merchantIdStr.substring(merchantIdStr.length()-4);
        }
        merchantPo = new FscMerchantPO();
        // Request properties are copied first; the fields set afterwards override any same-named
        // request values.
        BeanUtils.copyProperties(reqBo, merchantPo);
        merchantPo.setMerchantId(merchantId);
        merchantPo.setMerchantNo(merchantNo);
        merchantPo.setCreateOperId(reqBo.getUserId().toString());
        merchantPo.setCreateOperName(reqBo.getName());
        merchantPo.setCreateTime(nowTime);
        // New merchants always start as DRAFT, which lets a later call for the same organisation
        // complete them through the draft branch above.
        merchantPo.setStatus(FscConstants.MerchantStatus.DRAFT);
        merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        merchantPo.setAccountId(Long.valueOf(accountAtomRetBo.getAccountId()));
        // mainMerchant cannot be null here when the exception flag is set, because the exception
        // path threw earlier otherwise. An empty main pay merchant id is not copied.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag()) && !StringUtils.isEmpty(mainMerchant.getPayMerchantId())) {
            merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
        }
        int result=fscMerchantMapper.insert(merchantPo);
        if (result<1){
            throw new FscBusinessException("193120","商户信息入表失败");
        }
        //若为模式例外，处理关联的品类信息
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(merchantPo.getExceptionFlag())
                && FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(merchantPo.getExceptionCategory())){
            // Same category handling as in the draft branch, keyed by the newly inserted
            // merchantId and run after the insert has succeeded.
            if(FscConstants.MerchantModelSceneRange.CATEGORY.equals(merchantPo.getModelSceneRange())){
                updateCategory(merchantId, reqBo.getCategoryTrees(), reqBo);
                merchantPo.setModelContractNo("-");
                merchantPo.setModelContractName("-");
            }else if(FscConstants.MerchantModelSceneRange.CONTRACT.equals(merchantPo.getModelSceneRange())){
                //调用获取合同品类接口
                UmcSupSalesCategoryListAbilityReqBO umcSupSalesCategoryListAbilityReqBO=new UmcSupSalesCategoryListAbilityReqBO();
                umcSupSalesCategoryListAbilityReqBO.setGetDetail(1);
                umcSupSalesCategoryListAbilityReqBO.setPageSize(-1);
                umcSupSalesCategoryListAbilityReqBO.setSignContractId(reqBo.getModelContractId());
                UmcSupSalesCategoryListAbilityRspBO salesCategoryList= umcSupSignContractAbilityService.getSalesCategoryList(umcSupSalesCategoryListAbilityReqBO);
                List<String> commodityTypeIds= salesCategoryList.getRows().stream().map(e-> e.getItemCatId().toString()).collect(Collectors.toList());
                updateCategory(merchantId, commodityTypeIds, reqBo);
            }
        }

        // On insert no credit-balance record is written; only the draft-update path calls
        // dealCreditBalance.
        retBo.setMerchantId(merchantId);

        return retBo;
    }

    /**
     * Deletes every category row of the merchant, filtering by merchant id only and not by tenant.
     */
    private void deleteCategory(Long merchantId) {
        FscSkuCategoryPO categoryPo = new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        fscSkuCategoryMapper.deleteBy(categoryPo);
    }

    /**
     * 更新品类信息
     */
    private void updateCategory(Long merchantId, List<String> categoryTrees, FscMerchantCreateBusiReqBO reqBO) {
        // Replace semantics: the merchant's rows for this tenant are deleted first, then one row
        // per path is batch-inserted, so repeating a call with the same list leaves a single copy.
        // Duplicate paths in the list become duplicate rows, and a null list throws after the
        // delete has run.
        FscSkuCategoryPO categoryPo = new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        categoryPo.setSysTenantId(reqBO.getSysTenantId());
        fscSkuCategoryMapper.deleteBy(categoryPo);
        AtomicInteger i = new AtomicInteger();
        List<FscSkuCategoryPO> list = new ArrayList<>();
        categoryTrees.forEach(item -> {
            FscSkuCategoryPO temp = new FscSkuCategoryPO();
            temp.setMerchantId(merchantId);
            temp.setCategoryTreePath(item);
            temp.setSysTenantId(reqBO.getSysTenantId());
            temp.setSysTenantName(reqBO.getSysTenantName());
            list.add(temp);
        });
        fscSkuCategoryMapper.insertBatch(list);
    }

    /**
     * 对授信余额表的操作
     */
    private void dealCreditBalance(FscMerchantPO merchantPo, FscMerchantCreateBusiReqBO reqBO) {
        // The credit record starts with the full payCreditAmount and zero used, keyed by merchant
        // id and tenant.
        FscCreditBalanceInsertAtomReqBO creditBalanceInsertAtomReqBO = new FscCreditBalanceInsertAtomReqBO();
        creditBalanceInsertAtomReqBO.setMerchantId(merchantPo.getMerchantId());
        creditBalanceInsertAtomReqBO.setPayCreditAmount(merchantPo.getPayCreditAmount());
        creditBalanceInsertAtomReqBO.setUsedAmount(BigDecimal.ZERO);
        creditBalanceInsertAtomReqBO.setUpdateOper(reqBO.getName());
        creditBalanceInsertAtomReqBO.setSysTenantId(reqBO.getSysTenantId());

        FscCreditBalanceInsertAtomRspBO rspBO = fscCreditBalanceInsertAtomService.dealCreditBalanceInsert(creditBalanceInsertAtomReqBO);
        // Any code other than "0000" aborts with 193120, after the merchant row has already been
        // updated by the caller.
        if (!"0000".equals(rspBO.getRespCode())) {
            throw new FscBusinessException("193120", "处理授信出错");
        }
    }
}
