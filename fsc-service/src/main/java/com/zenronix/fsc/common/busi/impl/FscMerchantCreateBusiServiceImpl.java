/*
 * Creates or updates a merchant record, either an organization's main merchant or an exception
 * merchant tied to a paying or model organization, together with the account it pays from.
 * dealCreate first checks scene conflicts for category-2 exceptions, then builds and creates the
 * account, then finds the organization's main merchant and, for exceptions, checks what it permits
 * and looks up an existing exception record. A matching non-draft record ends the call with an
 * "already exists" response. A matching draft is overwritten from the request. Otherwise a new
 * draft record is inserted. The private helpers replace category rows, insert credit balances,
 * move the main merchant's credit rows to the new merchant, and load dictionary titles for error
 * text.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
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
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscCreditBalancePO;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscSkuCategoryPO;
import com.zenronix.umc.constants.UmcEnumConstant;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import lombok.extern.slf4j.Slf4j;
import com.zenronix.umc.supplier.ability.api.UmcSupSignContractAbilityService;
import com.zenronix.umc.supplier.ability.bo.UmcSupSalesCategoryListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupSalesCategoryListAbilityRspBO;
/**
 * 创建商户
 */
@Service("fscMerchantCreateBusiService")
public class FscMerchantCreateBusiServiceImpl implements FscMerchantCreateBusiService {

    private static final Logger log  = LoggerFactory.getLogger(FscMerchantCreateBusiServiceImpl.class);

    /**
     * Read only by getDicMap, which turns the scene codes found in a conflict into their
     * dictionary titles for the error message.
     */
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    /**
     * Supplies the database time and every merchant lookup, update and insert in dealCreate.
     */
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;
    /**
     * Creates the account. In dealCreate this happens before any merchant lookup, so the account
     * exists even when the request later ends with "already exists".
     */
    @Autowired
    private FscAccountCreateAtomService fscAccountCreateAtomService;
    /**
     * Used by dealCreditBalance to write the credit balance of a merchant updated from a draft.
     */
    @Autowired
    private FscCreditBalanceInsertAtomService fscCreditBalanceInsertAtomService;
    /**
     * Used only to write the requested overdraft onto the paying organization's accounts for
     * pre-store exceptions.
     */
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * Used by dealMainCredit to find the main merchant's credit rows and point them at another
     * merchant.
     */
    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;
    /**
     * Queried only for exception requests, to read the paying organization's professional-org
     * flag.
     */
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    /**
     * Returns retBo with code "0000" and the account number, plus the merchant id when a record is
     * written. When a non-draft record already matches, it returns code "193120". Every validation
     * or write failure throws FscBusinessException with code "193120".
     */
    @Override
    public FscMerchantCreateBusiRspBo dealCreate(FscMerchantCreateBusiReqBO reqBo) {
        FscMerchantCreateBusiRspBo retBo = new FscMerchantCreateBusiRspBo();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        // One database timestamp serves as the account create time and as every merchant create or
        // update time written in this call.
        Date nowTime = fscMerchantMapper.getDBDate();
        // 例外类型为2的例外商户，校验业务场景是否已存在例外配置
        if (reqBo.getExceptionCategory()!=null && reqBo.getExceptionFlag()!=null && reqBo.getExceptionCategory().equals(2) && reqBo.getExceptionFlag().equals(1)
            && !StringUtils.isEmpty(reqBo.getPayBusiSceneRange())) {
            // 查询配置好的业务场景
            Map<String, Map<String, String>> dicMap = getDicMap();
            // Collects the dictionary titles of the requested scenes that clash with another
            // stored exception. It stays empty when there is no conflict.
            StringBuilder rangeStr = new StringBuilder();
            // A request range "1,3" gives the tokens "1" and "3". Each token is checked on its own
            // against the stored ranges.
            String[] range = reqBo.getPayBusiSceneRange().split(",");
            // The filter matches non-deleted exceptions of category 2 that have the same parent,
            // user latitude and paying object as the request.
            FscMerchantPO fscMerchantPO=new FscMerchantPO();
            fscMerchantPO.setParentId(reqBo.getParentId());
            fscMerchantPO.setExceptionUserLatitude(reqBo.getExceptionUserLatitude());
            fscMerchantPO.setExceptionCategory(2);
            fscMerchantPO.setExceptionFlag(1);
            fscMerchantPO.setDelFlag(UmcEnumConstant.DelFlag.NOT_DELETE.getCode());
            fscMerchantPO.setPayObjId(reqBo.getPayObjId());
            List<FscMerchantPO> fscMerchantList = fscMerchantMapper.getFscMerchantList(fscMerchantPO);
            if (!CollectionUtils.isEmpty(fscMerchantList)) {
                for (FscMerchantPO fscMerchantPO1 : fscMerchantList) {
                    // The merchant being edited is skipped, so resubmitting it does not conflict
                    // with its own stored scenes.
                    if (fscMerchantPO1.getMerchantId() != null && fscMerchantPO1.getMerchantId().toString().equals(reqBo.getMerchantId())) {
                        continue;
                    }
                    for (int i = 0; i < range.length; i++) {
                        // This is a substring test, not a comparison of split tokens, so scene "1"
                        // also matches a stored range such as "11,2". A stored exception with a
                        // null scene range throws here.
                        if (fscMerchantPO1.getPayBusiSceneRange().indexOf(range[i]) != -1) {
                            // 配置好的，拼接错误
                            rangeStr.append(dicMap.get("MERCHANT_BUSI_SCENE").get(range[i]));
                        }
                    }
                }
            }
            // All conflicts are gathered before throwing, so a single error lists every clashing
            // scene.
            if (rangeStr.toString().length() > 0) {
                throw new FscBusinessException("193120",
                    rangeStr.toString() + "业务场景：已存在例外配置，请修改后重新提交；");
            }
        }


        // By default the account is named after the requesting organization and belongs to it. The
        // exception branch below moves it to the paying organization.
        FscAccountAtomReqBO accountAtomReqBo = new FscAccountAtomReqBO();
        accountAtomReqBo.setAccountName(reqBo.getOrgName());
        accountAtomReqBo.setAccountCategory(reqBo.getMerchantCategory());
        accountAtomReqBo.setOrgId(reqBo.getOrgId());
        accountAtomReqBo.setOrgName(reqBo.getOrgName());
        /**
         * 例外时查询支付机构是否是专业机构；查不到默认1
         */
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())){
            // The professional-org flag of the paying organization becomes the account category.
            // It must parse as an integer, otherwise parseInt throws. When it is absent the
            // category is 1.
            UmcDycEnterpriseOrgQryDetailAbilityReqBO orgQryDetailAbilityReqBO =new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
            orgQryDetailAbilityReqBO.setOrgIdWeb(reqBo.getPayObjId());
            log.info("调用会员查询机构详情入参：" + JSONObject.toJSONString(orgQryDetailAbilityReqBO));
            UmcDycEnterpriseOrgQryDetailAbilityRspBO umcDycEnterpriseOrgQryDetailAbilityRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(orgQryDetailAbilityReqBO);
            log.info("调用会员查询机构详情出参：" + JSONObject.toJSONString(umcDycEnterpriseOrgQryDetailAbilityRspBO));
            if (umcDycEnterpriseOrgQryDetailAbilityRspBO!=null && umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO()!=null
                    && !StringUtils.isEmpty(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO().getIsProfessionalOrg())){
                // For example, a flag of "0" gives category 0. A value such as "Y" would throw
                // NumberFormatException.
                accountAtomReqBo.setAccountCategory(Integer.parseInt(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO().getIsProfessionalOrg()));
            }else{
                accountAtomReqBo.setAccountCategory(1);
            }
            // 例外时账户建在支付机构下
            accountAtomReqBo.setOrgId(reqBo.getPayObjId());
            accountAtomReqBo.setOrgName(reqBo.getPayObjName());
            accountAtomReqBo.setAccountName(reqBo.getPayObjName());
        }
        // Accounts created here are always valid and marked as opened automatically, with the
        // requesting user as creator.
        accountAtomReqBo.setStatus(FscConstants.AccountStatus.VALID);
        accountAtomReqBo.setCreateMethod(FscConstants.AccountOpenMethod.AUTO);
        accountAtomReqBo.setCreateTime(nowTime);
        // userId must be non-null here. It is also read by toString further down.
        accountAtomReqBo.setCreateOperId(reqBo.getUserId().toString());
        // Starts as an empty record with a null merchant id. When no merchantId is sent, the first
        // half of the amount condition below is therefore false.
        FscMerchantPO modelBy = new FscMerchantPO();
        if (!StringUtils.isEmpty(reqBo.getMerchantId())){
            FscMerchantPO merchantPO =new FscMerchantPO();
            // merchantId has to be numeric, otherwise Long.parseLong throws before any account is
            // created.
            merchantPO.setMerchantId(Long.parseLong(reqBo.getMerchantId()));
            // The existing merchant is looked up only among records with enable 0. A match by id
            // alone does not count.
            merchantPO.setEnable((0));
             // getModelBy may return null, and the amount condition checks for that before reading
             // the id.
             modelBy = fscMerchantMapper.getModelBy(merchantPO);
        }

        /**
         * 新建商户且业务场景为4或0时，按付款方式设置额度；否则不设置额度
         */
        if ((modelBy !=null && modelBy.getMerchantId()!=null) ||
            ((!FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(reqBo.getPayType())  || ( !"4".equals(reqBo.getPayBusiSceneRange()) && !"0".equals(reqBo.getPayBusiSceneRange())) )
                &&  (!FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE.equals(reqBo.getPayType()) || ( !"4".equals(reqBo.getPayBusiSceneRange()) && !"0".equals(reqBo.getPayBusiSceneRange())))
         && ( !FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_PERIOD.equals(reqBo.getPayType())  || ( !"4".equals(reqBo.getPayBusiSceneRange()) && !"0".equals(reqBo.getPayBusiSceneRange())) ))
        ) {
            // The amounts are left unset when an existing enable-0 merchant matches, or when the
            // scene range is not exactly "4" or "0". The pay type also has to be period, pre-store
            // or pre-period for amounts to be set. A range of "0,4" or "4,1" therefore gets no
            // amounts, because the comparison is against the whole string.
            accountAtomReqBo.setCompanyOverdraft(null);
            accountAtomReqBo.setUnionOverdraft(null);
            accountAtomReqBo.setCompanyCreditAmount(null);
            accountAtomReqBo.setUnionCreditAmount(null);
        } else {

            // Period pay uses only the credit amounts and zeroes the overdrafts. Pre-store does
            // the reverse. Any other qualifying type, which can only be pre-period, takes all four
            // amounts from the request. In every branch a null request amount becomes zero.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(reqBo.getPayType())) {
                // 公司型信用额度
                accountAtomReqBo.setCompanyCreditAmount(reqBo.getCompanyCreditAmount()==null? BigDecimal.ZERO:reqBo.getCompanyCreditAmount());
                // 联合体信用额度
                accountAtomReqBo.setUnionCreditAmount(reqBo.getUnionCreditAmount()==null? BigDecimal.ZERO:reqBo.getUnionCreditAmount());
                // 透支额度为0
                accountAtomReqBo.setCompanyOverdraft(BigDecimal.ZERO);
                accountAtomReqBo.setUnionOverdraft(BigDecimal.ZERO);

            } else if ( FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE.equals(reqBo.getPayType())){
                // 公司型透支额度
                accountAtomReqBo.setCompanyOverdraft(reqBo.getCompanyOverdraft()==null? BigDecimal.ZERO:reqBo.getCompanyOverdraft());
                // 联合体透支额度
                accountAtomReqBo.setUnionOverdraft(reqBo.getUnionOverdraft()==null? BigDecimal.ZERO:reqBo.getUnionOverdraft());

                // 公司型信用额度
                accountAtomReqBo.setCompanyCreditAmount(BigDecimal.ZERO);
                // 联合体信用额度
                accountAtomReqBo.setUnionCreditAmount(BigDecimal.ZERO);
            }else {
                // 公司型透支额度
                accountAtomReqBo.setCompanyOverdraft(reqBo.getCompanyOverdraft()==null? BigDecimal.ZERO:reqBo.getCompanyOverdraft());
                // 联合体透支额度
                accountAtomReqBo.setUnionOverdraft(reqBo.getUnionOverdraft()==null? BigDecimal.ZERO:reqBo.getUnionOverdraft());
                // 公司型信用额度
                accountAtomReqBo.setCompanyCreditAmount(reqBo.getCompanyCreditAmount()==null? BigDecimal.ZERO:reqBo.getCompanyCreditAmount());
                // 联合体信用额度
                accountAtomReqBo.setUnionCreditAmount(reqBo.getUnionCreditAmount()==null? BigDecimal.ZERO:reqBo.getUnionCreditAmount());
            }
        }
        // Only exception accounts carry the scene range. Main merchant accounts leave it unset.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())){
            accountAtomReqBo.setPayBusiSceneRange(reqBo.getPayBusiSceneRange());
        }
        accountAtomReqBo.setMerchantType(reqBo.getMerchantType());
        //   创建账户
        FscAccountAtomRspBO accountAtomRetBo = fscAccountCreateAtomService.createAccount(accountAtomReqBo);
        // A failed account creation aborts the call before any merchant row is read or written.
        if (!"0000".equals(accountAtomRetBo.getRespCode())){
            throw new FscBusinessException("193120","创建账户信息失败："+accountAtomRetBo.getRespDesc());
        }
        // The response id is the account number. The merchant id is set separately once a merchant
        // row is written.
        retBo.setId(accountAtomRetBo.getAccountNo());

        // The main merchant is the organization's non-exception, non-deleted record. Exception
        // merchants depend on it for permission flags, the pay merchant id and the category.
        FscMerchantPO queryReqBo = new FscMerchantPO();
        // The organization's main merchant is looked up on both paths. For a non-exception request
        // it becomes the record that decides between update and insert.
        queryReqBo.setOrgId(reqBo.getOrgId());
        queryReqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        queryReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        // 查询主商户
        FscMerchantPO mainMerchant = fscMerchantMapper.getModelBy(queryReqBo);
        // When non-null, merchantPo is the existing record that may be updated in place. When
        // null, a new merchant is inserted.
        FscMerchantPO merchantPo ;
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())){
            // An exception cannot be created for an organization that has no active main merchant.
            // Both permission checks below depend on this.
            if(null == mainMerchant){
                throw new FscBusinessException("193120","创建例外信息失败：此机构未配置有效的主商户");
            }
            // 查询主商户，是否允许支付例外
            if ((FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory()) || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory()))
                && FscConstants.MerchantAllowException.NO.equals(mainMerchant.getPayAllowExceptionFlag())){
                throw new FscBusinessException("193120","此商户支付配置不允许例外");
            }
            // 查询主商户，是否允许模式例外
            if ((FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory()) || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory()))
                && FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())){
                throw new FscBusinessException("193120","此商户结算模式配置不允许例外");
            }
            // An existing exception matches only when org, not-deleted status and the exact scene
            // range string all agree. When the request carries a merchant id, that id must match
            // too.
            FscMerchantPO qryException =new FscMerchantPO();
            qryException.setOrgId(reqBo.getOrgId());
            qryException.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            qryException.setPayBusiSceneRange(reqBo.getPayBusiSceneRange());
            if (!StringUtils.isEmpty(reqBo.getMerchantId())){
                qryException.setMerchantId(Long.valueOf(reqBo.getMerchantId()));
            }

            // The exception category decides which object ids the lookup matches. Pay matches the
            // paying object, model matches the model object, and any other category matches both.
            if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())){
                qryException.setPayObjId(reqBo.getPayObjId());
            }else  if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())){
                qryException.setModelObjId(reqBo.getModelObjId());
            }else {
                qryException.setPayObjId(reqBo.getPayObjId());
                qryException.setModelObjId(reqBo.getModelObjId());
            }

            // Any model scene range, whatever the category, requires the main merchant to allow
            // model exceptions. The model object is then always part of the lookup.
            if(null != reqBo.getModelSceneRange()){
                if (FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())){
                    throw  new FscBusinessException("193120","此商户结算模式配置不允许例外");
                }
                qryException.setModelObjId(reqBo.getModelObjId());
            }
            // 查询是否存在例外信息
            merchantPo = fscMerchantMapper.getModelBy(qryException);
            // These values are set on the found record before the draft branch copies the
            // request's properties over it.
            if (merchantPo!=null){
                // 支付商户ID、商户类型取主商户的
                merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
                merchantPo.setMerchantCategory(mainMerchant.getMerchantCategory());
            }
            // For a pre-store exception outside scene "4", the requested overdraft is written onto
            // the paying org's electronic-type accounts. This happens only when payObjId is
            // present.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE.equals(reqBo.getPayType()) && !"4".equals(reqBo.getPayBusiSceneRange()) ){
                // The update sets only the overdraft column. It applies to rows of the paying
                // organization whose busiTypeOther is the electronic type.
                FscAccountPO set =new FscAccountPO();
                set.setOverdraft(reqBo.getOverdraft());
                FscAccountPO where = new FscAccountPO();
                where.setBusiTypeOther(FscConstants.FscBusiType.ELECTRONIC.toString());
                where.setOrgId(reqBo.getPayObjId());
                if (reqBo.getPayObjId()!=null){
                    fscAccountMapper.updateBy(set,where);
                }
            }
        }else {
            // For a non-exception request the main merchant itself is the candidate record. If it
            // exists and is not a draft, the request returns "already exists".
            merchantPo = mainMerchant ;
        }

        // 如果商户不为空
        if (merchantPo != null){
            // A non-draft match returns error code 193120 in the response without throwing. The
            // account created above is kept.
            if (!FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())){
                // The log records only the org id. The non-draft record is not changed.
                log.info("已存在有效商户：机构ID:{}",reqBo.getOrgId());
                retBo.setRespCode("193120");
                retBo.setRespDesc("已存在有效商户");
                return retBo;
            }
            // 草稿就修改
            if (FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())){
                // 直接修改存库
                BeanUtils.copyProperties(reqBo,merchantPo);
                // Spring's BeanUtils.copyProperties has already copied every same-named request
                // property onto the stored record, null values included. The audit fields are then
                // stamped on top.
                merchantPo.setUpdateOperId(reqBo.getUserId().toString());
                merchantPo.setUpdateOperName(reqBo.getName());
                merchantPo.setUpdateTime(nowTime);
                // Resetting the delete flag means a draft that was marked deleted becomes live
                // again on update.
                merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
                // These checks read the merged record, so the request's exception flag, category
                // and scene scope decide how category rows are handled.
                if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(merchantPo.getExceptionFlag())
                    && (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(merchantPo.getExceptionCategory())
                    || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(merchantPo.getExceptionCategory()))){
                    //  模式例外  是品类时处理 品类存库、合同时处理品类库
                    if (FscConstants.MerchantModelSceneRange.CATEGORY.equals(merchantPo.getModelSceneRange())){

                        // The category rows for this merchant are deleted and then rebuilt from
                        // the request's category paths.
                        updateCategory(merchantPo.getMerchantId(), reqBo.getCategoryTrees());
                        // A category-scoped model exception stores "-" as the contract number and
                        // name. A contract-scoped one drops its category rows.
                        merchantPo.setModelContractNo("-");
                        merchantPo.setModelContractName("-");

                    }else if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(merchantPo.getModelSceneRange())){
                        // A contract-scoped model exception keeps no category rows, so any left
                        // from an earlier category scope are removed.
                        deleteCategory(merchantPo.getMerchantId());
                    }
                }
                // A missing credit amount is stored as zero. Because of that, the credit balance
                // step below always runs for updated drafts.
                if(reqBo.getPayCreditAmount() == null){
                    merchantPo.setPayCreditAmount(BigDecimal.ZERO);
                }
                // A count below one means no row matched the merchant id, and the call fails after
                // the account and category changes were already made.
                int result = fscMerchantMapper.updateById(merchantPo);
                if (result <1){
                    throw  new FscBusinessException("193120","商户信息入表失败");
                }
                retBo.setMerchantId(merchantPo.getMerchantId());

                //处理授信余额数据
                if(null != merchantPo.getPayCreditAmount()){
                    // After the zero default above, the payCreditAmount is never null here, so
                    // every draft update inserts a credit balance.
                    dealCreditBalance(merchantPo, reqBo);
                }
                /**修改商户时，重建此商户的主商户账期*/
                if (null != reqBo.getPayObjId() && reqBo.getPayType().equals(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD) ){
                    // payType must be non-null here, because equals is called on it. On the
                    // non-exception path mainMerchant is the same record being updated, so the
                    // rows are moved to the id they already point to.
                    dealMainCredit(reqBo, mainMerchant, merchantPo.getMerchantId());

                }
                return retBo;
            }
        }

        // 不存在商户时新建
        Long merchantId = Sequence.getInstance().nextId();
        // A merchant number supplied in the request is used as is. Only an empty one is derived
        // from the generated id.
        String merchantNo= reqBo.getMerchantNo();
        if (StringUtils.isEmpty(reqBo.getMerchantNo())){
            String merchantIdStr = merchantId.toString();
            // When no merchant number is supplied, it is the last four digits of the generated id,
            // e.g. id 1234567890123 gives "0123". Different ids can share those four digits.
            String  s = merchantIdStr.substring(merchantIdStr.length() - 4);
            // The derived number has exactly four characters. This relies on the generated id
            // having at least four digits, otherwise substring throws.
            merchantNo = s;
        }
        // A new record is built from the request's properties, then the id, number, audit fields
        // and flags are overwritten.
        merchantPo =new FscMerchantPO();
        BeanUtils.copyProperties(reqBo,merchantPo);
        merchantPo.setMerchantId(merchantId);
        merchantPo.setMerchantNo(merchantNo);
        merchantPo.setCreateOperId(reqBo.getUserId().toString());
        merchantPo.setCreateOperName(reqBo.getName());
        merchantPo.setCreateTime(nowTime);
        merchantPo.setUpdateTime(nowTime);
        // New merchants always start as drafts, so submitting the same request again finds the
        // draft and updates it instead of returning "already exists".
        merchantPo.setStatus(FscConstants.MerchantStatus.DRAFT);
        merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        // New records get enable 1, while the edit lookup earlier in dealCreate only matches
        // enable 0.
        merchantPo.setEnable(1);
        // For exceptions, mainMerchant was verified non-null earlier. For non-exceptions the flag
        // check short-circuits first, so the null main merchant is never touched.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag()) && !StringUtils.isEmpty(mainMerchant.getMerchantCategory())){
            // An exception merchant takes the main merchant's category whenever the main one has a
            // non-empty category.
            merchantPo.setMerchantCategory(mainMerchant.getMerchantCategory()); // 商户类型
        }
        // The account id must be a numeric string, otherwise Long.valueOf throws.
        merchantPo.setAccountId(Long.valueOf(accountAtomRetBo.getAccountId())); //付款账户

        // The pay merchant id is copied from the main merchant only for exceptions, and only when
        // the main merchant has one.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag()) && !StringUtils.isEmpty(mainMerchant.getPayMerchantId())){
            merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
        }
        /**创建商户时，创建此商户的主商户账期*/
        if (null != reqBo.getPayObjId() && null != mainMerchant && reqBo.getPayType().equals(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD) ){
            // This runs only for exception requests. A non-exception request reaches this point
            // only when mainMerchant is null. It runs before the insert, so the credit rows point
            // to a merchant id whose row is written on the next line.
            dealMainCredit(reqBo, mainMerchant, merchantId);
        }
        // The merchant row refers to the account created earlier through the accountId field.
        int result = fscMerchantMapper.insert(merchantPo);
        if (result <1){
            throw  new FscBusinessException("193120","商户信息入表失败");
        }

        // On insert, only category-scoped exceptions write category rows. A new id has no rows to
        // delete for the contract scope. Unlike the draft path, this check does not look at the
        // exception category.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())){
            //  品类例外时品类存库
            if (FscConstants.MerchantModelSceneRange.CATEGORY.equals(reqBo.getModelSceneRange())){
                updateCategory(merchantId, reqBo.getCategoryTrees());
            }
        }
        // The same merchant id is both the primary key and the source of the derived merchant
        // number.
        retBo.setMerchantId(merchantId);

        return retBo;
    }

    /**
     * 将主商户下对应业务场景的授信数据改到新商户
     * @param reqBo
     * @param mainMerchant
     * @param newMerchantId
     */
    private void dealMainCredit(FscMerchantCreateBusiReqBO reqBo, FscMerchantPO mainMerchant, Long newMerchantId) {
        // The request's scene range becomes the list of scenes whose credit rows move. "1,3" gives
        // ["1","3"], "0" expands to "1" through "5", and "2" gives ["2"]. A null range throws at
        // contains. A range such as "0,1" is split as it is and not expanded.
        List<String> payBusinessList = new ArrayList<>();
        String payBusiness = reqBo.getPayBusiSceneRange();
        if (payBusiness.contains(",")) {
            String[] split = payBusiness.split(",");
            // Arrays.asList gives a fixed-size list. It is only read afterwards.
            payBusinessList = Arrays.asList(split);
        } else if (payBusiness.equals("0")) {

            // 0 表示全部业务场景
            payBusinessList.add("1");
            payBusinessList.add("2");
            payBusinessList.add("3");
            payBusinessList.add("4");
            payBusinessList.add("5");
        } else {
            payBusinessList.add( reqBo.getPayBusiSceneRange());
        }
        //查看主商户的授信信息
        FscCreditBalancePO creditBalancePo = new FscCreditBalancePO();
        // The lookup filters on the main merchant's id, the scene list and the paying organization
        // as the purchasing org.
        creditBalancePo.setMerchantId(mainMerchant.getMerchantId());
        creditBalancePo.setPayBusinessList(payBusinessList);
        creditBalancePo.setPurOrgId(reqBo.getPayObjId());

        List<FscCreditBalancePO> list = fscCreditBalanceMapper.getList(creditBalancePo);
        if (!CollectionUtils.isEmpty(list)) {
            for (FscCreditBalancePO creditBalancePO : list) {
                //修改授信的数据上一个商户改为新商户
                creditBalancePO.setNewMerchantId(newMerchantId );
                //业务场景为空时以-1标记
                if (creditBalancePO.getPayBusiness() ==null ){
                    // The -1 marker lets the update statement tell a row with no scene apart from
                    // a missing value.
                    creditBalancePO.setPayBusiness("-1");
                }
                // Each row is updated separately, carrying its old merchant id and scene together
                // with the new merchant id.
                fscCreditBalanceMapper.updateMerchantIdByCredit(creditBalancePO);

            }
        }

    }

    // 根据例外主键删品类库
    private void deleteCategory(Long merchantId ){
        // Removes every category row of the merchant. Only the merchant id is set on the filter.
        FscSkuCategoryPO categoryPo =new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        fscSkuCategoryMapper.deleteBy(categoryPo);
    }
    // 品类库入表
    private void updateCategory(Long merchantId,List<String> categoryTrees ){
        // 先删除在插入
        FscSkuCategoryPO categoryPo =new FscSkuCategoryPO();
        // The delete runs before any insert, so the path list replaces the merchant's rows rather
        // than adding to them.
        categoryPo.setMerchantId(merchantId);
        fscSkuCategoryMapper.deleteBy(categoryPo);
        // The lambda cannot assign a plain local variable, so the insert count is held in an
        // AtomicInteger.
        AtomicInteger result = new AtomicInteger();
        // The same categoryPo is reused for every insert, and only the tree path changes between
        // rows. A null path list throws NullPointerException after the delete has run.
        categoryTrees.forEach(item->{
            // 入品类
            categoryPo.setCategoryTreePath(item);
            result.set(fscSkuCategoryMapper.insert(categoryPo));
            // The first failed insert throws. Rows already inserted, and the earlier delete, are
            // undone only by a surrounding transaction.
            if (result.get() <1){
                throw  new FscBusinessException("193120","商品类型信息入库失败");
            }
        });

    }



    //处理授信余额数据
    private void dealCreditBalance(FscMerchantPO merchantPo, FscMerchantCreateBusiReqBO reqBO) {
        // Each call writes a balance whose used amount starts at zero and whose total is the
        // merchant's credit amount.
        FscCreditBalanceInsertAtomReqBO creditBalanceInsertAtomReqBO = new FscCreditBalanceInsertAtomReqBO();
        creditBalanceInsertAtomReqBO.setMerchantId(merchantPo.getMerchantId());
        creditBalanceInsertAtomReqBO.setPayCreditAmount(merchantPo.getPayCreditAmount());
        creditBalanceInsertAtomReqBO.setUsedAmount(BigDecimal.ZERO);
        creditBalanceInsertAtomReqBO.setUpdateOper(reqBO.getName());

        //业务场景为空、或全部，不存业务场景
        if (!StringUtils.isEmpty(reqBO.getPayBusiSceneRange()) && !reqBO.getPayBusiSceneRange().equals("0")) {
            // A range such as "1,3" is stored as one string. An empty range or "0" leaves the
            // scene unset, and "0" means all scenes.
            creditBalanceInsertAtomReqBO.setPayBusiness(reqBO.getPayBusiSceneRange());
        }
        // Any response code other than "0000" throws, and this happens after the merchant row has
        // already been updated.
        FscCreditBalanceInsertAtomRspBO rspBO = fscCreditBalanceInsertAtomService.dealCreditBalanceInsert(creditBalanceInsertAtomReqBO);
        if (!"0000".equals(rspBO.getRespCode())) {
            throw new FscBusinessException("193120", "处理授信出错");
        }
    }

    /**
     * Returns a map from parent dictionary code to a code-to-title map. Only MERCHANT_BUSI_SCENE
     * under sys code FSC is loaded. For example, it maps "MERCHANT_BUSI_SCENE" to {"1": title of
     * scene 1, …}. dealCreate calls it only in the category-2 conflict check.
     */
    private Map<String, Map<String, String>> getDicMap () {
        //获取字典信息
        List<String> codes = new ArrayList<>();
        //商户业务场景
        codes.add("MERCHANT_BUSI_SCENE");
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        //查询相关字典
        for (String pCode : codes) {
            // One query object is reused, and only the parent code changes on each pass.
            queryPo.setPCode(pCode);
            //查询字典信息
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws if two dictionary entries share a code.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, FscDicDictionaryPO::getTitle));
            // A parent code with no entries maps to an empty map, so a title lookup in it yields
            // null.
            dicMap.put(pCode,map);
        }
        return dicMap;
    }

    /**
     * Values of the request's operType: 1 adds a new exception config and 2 edits one.
     */
    private static final Integer ADD = 1;

    private static final Integer EDIT = 2;

    @Autowired
    private UmcSupSignContractAbilityService umcSupSignContractAbilityService;

    /**
     * 更新品类信息
     */
    private void updateCategory(Long merchantId, List<String> categoryTrees, FscMerchantCreateBusiReqBO reqBO) {
        // Works like the two-argument version but is scoped to a tenant. The delete filter carries
        // the tenant id, so only that tenant's rows for the merchant are removed.
        FscSkuCategoryPO categoryPo = new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        categoryPo.setSysTenantId(reqBO.getSysTenantId());
        // Existing rows for the merchant and tenant are deleted first, so the list passed in fully
        // replaces them; a null list throws NullPointerException after the delete.
        fscSkuCategoryMapper.deleteBy(categoryPo);
        AtomicInteger i = new AtomicInteger();
        // A new row is built for each path with the tenant id and name. All rows go in one batch
        // insert, and unlike the two-argument version no row count is checked.
        List<FscSkuCategoryPO> list = new ArrayList<>();
        categoryTrees.forEach(item -> {
            FscSkuCategoryPO temp = new FscSkuCategoryPO();
            temp.setMerchantId(merchantId);
            temp.setCategoryTreePath(item);
            temp.setSysTenantId(reqBO.getSysTenantId());
            temp.setSysTenantName(reqBO.getSysTenantName());
            list.add(temp);
        });
        // An empty list still reaches insertBatch after the delete.
        fscSkuCategoryMapper.insertBatch(list);
    }
}
