/*
 * Creates or completes a settlement merchant for an organization, opening a new account along the
 * way. dealCreate first works out which existing merchant row the request targets. For an ordinary
 * request that is the organization's main merchant; for an exception request it is a matching
 * exception record, found only after checking that the main merchant allows that kind of
 * exception. A non-draft match ends with a 193120 response. Otherwise an account is opened, and
 * then either the draft is filled in and updated or a new draft row is inserted. The private
 * helpers rewrite the merchant's category rows and record a credit limit.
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

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("fscMerchantCreateBusiService")
public class FscMerchantCreateBusiServiceImpl implements FscMerchantCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantCreateBusiServiceImpl.class);

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;

    @Autowired
    private FscAccountCreateAtomService fscAccountCreateAtomService;

    @Autowired
    private FscCreditBalanceInsertAtomService fscCreditBalanceInsertAtomService;

    @Override
    public FscMerchantCreateBusiRspBo dealCreate(FscMerchantCreateBusiReqBO reqBo) {
        FscMerchantCreateBusiRspBo retBo = new FscMerchantCreateBusiRspBo();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        // The database clock supplies one timestamp, shared by the account request and by the
        // merchant's create or update time.
        Date nowTime = fscMerchantMapper.getDBDate();

        FscAccountAtomReqBO accountAtomReqBo = new FscAccountAtomReqBO();
        accountAtomReqBo.setAccountName(reqBo.getOrgName());
        accountAtomReqBo.setAccountCategory(reqBo.getMerchantCategory());
        accountAtomReqBo.setOrgId(reqBo.getOrgId());
        accountAtomReqBo.setOrgName(reqBo.getOrgName());
        accountAtomReqBo.setStatus(FscConstants.AccountStatus.VALID);
        accountAtomReqBo.setCreateMethod(FscConstants.AccountOpenMethod.AUTO);
        accountAtomReqBo.setCreateTime(nowTime);
        // A null user id throws NullPointerException here, before any lookup or write.
        accountAtomReqBo.setCreateOperId(reqBo.getUserId().toString());

        // The main merchant is the organization's undeleted, non-exception record. It is the
        // target of an ordinary request and the parent whose flags govern exception requests.
        FscMerchantPO queryReqBo = new FscMerchantPO();
        queryReqBo.setOrgId(reqBo.getOrgId());
        queryReqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        queryReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPO mainMerchant = fscMerchantMapper.getModelBy(queryReqBo);

        FscMerchantPO merchantPo;
        // An exception request needs a main merchant plus its permission for each overridden part:
        // PAY checks the pay flag, MODEL checks the settlement-mode flag, and MIX checks both.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            if (null == mainMerchant) {
                throw new FscBusinessException("193120", "创建例外信息失败：此机构未配置有效的主商户");
            }
            if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())
                    || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory())) {
                if (FscConstants.MerchantAllowException.NO.equals(mainMerchant.getPayAllowExceptionFlag())) {
                    throw new FscBusinessException("193120", "此商户支付配置不允许例外");
                }
            }
            if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())
                    || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory())) {
                if (FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())) {
                    throw new FscBusinessException("193120", "此商户结算模式配置不允许例外");
                }
            }
            // The lookup for an existing exception record keys on the organization plus the object
            // ids for the chosen category; any category other than PAY or MODEL matches on both
            // ids.
            FscMerchantPO qryException = new FscMerchantPO();
            qryException.setOrgId(reqBo.getOrgId());
            qryException.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
            if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
                qryException.setPayObjId(reqBo.getPayObjId());
            } else if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())) {
                qryException.setModelObjId(reqBo.getModelObjId());
            } else {
                qryException.setPayObjId(reqBo.getPayObjId());
                qryException.setModelObjId(reqBo.getModelObjId());
            }
            // A scene range also requires the mode exception to be allowed and adds the mode
            // object id to the lookup, even when the category is PAY.
            if (null != reqBo.getModelSceneRange()) {
                if (FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())) {
                    throw new FscBusinessException("193120", "此商户结算模式配置不允许例外");
                }
                qryException.setModelObjId(reqBo.getModelObjId());
            }
            merchantPo = fscMerchantMapper.getModelBy(qryException);
            if (merchantPo != null) {
                // A found exception record is given the main merchant's pay merchant id, so both
                // carry the same value.
                merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
            }
        } else {
            merchantPo = mainMerchant;
        }
        if (merchantPo != null) {
            // Only a draft may be completed; any other status returns the 193120 code without
            // throwing, before any account is created.
            if (!FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())) {
                log.info("已存在有效商户：机构ID:{}", reqBo.getOrgId());
                retBo.setRespCode("193120");
                retBo.setRespDesc("已存在有效商户");
                return retBo;
            }
        }

        // The account is created only after the merchant checks above have passed.
        FscAccountAtomRspBO accountAtomRetBo = fscAccountCreateAtomService.createAccount(accountAtomReqBo);
        // Any code other than 0000 aborts, with the account service's description appended to the
        // message.
        if (!"0000".equals(accountAtomRetBo.getRespCode())) {
            throw new FscBusinessException("193120", "创建账户信息失败：" + accountAtomRetBo.getRespDesc());
        }
        retBo.setId(accountAtomRetBo.getAccountNo());

        if (merchantPo != null) {
            if (FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())) {
                // Request fields are copied over the draft first, and the update audit fields and
                // the undeleted flag are then set on top of them.
                BeanUtils.copyProperties(reqBo, merchantPo);
                merchantPo.setUpdateOperId(reqBo.getUserId().toString());
                merchantPo.setUpdateOperName(reqBo.getName());
                merchantPo.setUpdateTime(nowTime);
                merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);

                // For a settlement-mode exception, a CATEGORY range replaces the category rows and
                // sets the contract number and name to "-", while a CONTRACT range removes all
                // category rows.
                if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(merchantPo.getExceptionFlag()) &&
                        FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(merchantPo.getExceptionCategory())) {
                    if (FscConstants.MerchantModelSceneRange.CATEGORY.equals(merchantPo.getModelSceneRange())) {
                        updateCategory(merchantPo.getMerchantId(), reqBo.getCategoryTrees());
                        merchantPo.setModelContractNo("-");
                        merchantPo.setModelContractName("-");
                    } else if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(merchantPo.getModelSceneRange())) {
                        deleteCategory(merchantPo.getMerchantId());
                    }
                }

                // A zero update count counts as failure, even though the account has already been
                // opened by the call above.
                int result = fscMerchantMapper.updateById(merchantPo);
                if (result < 1) {
                    throw new FscBusinessException("193120", "商户信息入表失败");
                }
                retBo.setMerchantId(merchantPo.getMerchantId());

                /*****处理授信*****/
                if (null != merchantPo.getPayCreditAmount()) {
                    // Credit is recorded only when a credit amount is present, and only on this
                    // draft path; the insert path below makes no credit entry.
                    dealCreditBalance(merchantPo, reqBo);
                }
                return retBo;
            }
        }
        Long merchantId = Sequence.getInstance().nextId();
        String merchantNo = reqBo.getMerchantNo();
        //如果商户编码为空，就自动生成一个，取merchantId后四位
        if (StringUtils.isEmpty(reqBo.getMerchantNo())) {
            // For example, id 1234567890 yields merchant number "7890".
            String merchantIdStr = merchantId.toString();
            merchantNo = merchantIdStr.substring(merchantIdStr.length() - 4);
        }
        merchantPo = new FscMerchantPO();
        // Copying from the request comes first, so the id, number, audit fields, DRAFT status and
        // account id set below override any copied values.
        BeanUtils.copyProperties(reqBo, merchantPo);
        merchantPo.setMerchantId(merchantId);
        merchantPo.setMerchantNo(merchantNo);
        merchantPo.setCreateOperId(reqBo.getUserId().toString());
        merchantPo.setCreateOperName(reqBo.getName());
        merchantPo.setCreateTime(nowTime);
        merchantPo.setStatus(FscConstants.MerchantStatus.DRAFT);
        merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        // The account id in the account response is parsed with Long.valueOf, so a non-numeric
        // value throws NumberFormatException.
        merchantPo.setAccountId(Long.valueOf(accountAtomRetBo.getAccountId()));
        // mainMerchant cannot be null here for an exception request, because that case already
        // threw; for other requests the && stops before it is read.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag()) &&
                !StringUtils.isEmpty(mainMerchant.getPayMerchantId())) {
            merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
        }
        int result = fscMerchantMapper.insert(merchantPo);
        if (result < 1) {
            throw new FscBusinessException("193120", "商户信息入表失败");
        }
        // Only a CATEGORY-range exception gets category rows here, and unlike the draft path this
        // check does not look at the exception category.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag()) &&
                FscConstants.MerchantModelSceneRange.CATEGORY.equals(reqBo.getModelSceneRange())) {
            updateCategory(merchantId, reqBo.getCategoryTrees());
        }

        retBo.setMerchantId(merchantId);
        return retBo;
    }

    /**
     * 删除商户关联的所有商品目录
     */
    private void deleteCategory(Long merchantId) {
        FscSkuCategoryPO categoryPo = new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        fscSkuCategoryMapper.deleteBy(categoryPo);
    }

    /**
     * Replaces the merchant's category rows: it deletes all of them, then inserts one row per tree
     * path, reusing a single PO whose path changes each time. An empty list leaves the merchant
     * with no rows, and a null list throws NullPointerException after the delete.
     */
    private void updateCategory(Long merchantId, List<String> categoryTrees) {
        FscSkuCategoryPO categoryPo = new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        fscSkuCategoryMapper.deleteBy(categoryPo);

        // The AtomicInteger only gives the lambda somewhere to write each insert count; the first
        // insert that affects no rows throws and stops the loop.
        AtomicInteger result = new AtomicInteger();
        categoryTrees.forEach(item -> {
            categoryPo.setCategoryTreePath(item);
            result.set(fscSkuCategoryMapper.insert(categoryPo));
            if (result.get() < 1) {
                throw new FscBusinessException("193120", "商品类型信息入库失败");
            }
        });
    }

    /**
     * Records the merchant's credit limit with zero used, attributed to the requester's name, and
     * turns any response other than 0000 into an exception.
     */
    private void dealCreditBalance(FscMerchantPO merchantPo, FscMerchantCreateBusiReqBO reqBO) {
        FscCreditBalanceInsertAtomReqBO creditBalanceInsertAtomReqBO = new FscCreditBalanceInsertAtomReqBO();
        creditBalanceInsertAtomReqBO.setMerchantId(merchantPo.getMerchantId());
        creditBalanceInsertAtomReqBO.setPayCreditAmount(merchantPo.getPayCreditAmount());
        creditBalanceInsertAtomReqBO.setUsedAmount(BigDecimal.ZERO);
        creditBalanceInsertAtomReqBO.setUpdateOper(reqBO.getName());
        FscCreditBalanceInsertAtomRspBO rspBO = fscCreditBalanceInsertAtomService.dealCreditBalanceInsert(creditBalanceInsertAtomReqBO);
        if (!"0000".equals(rspBO.getRespCode())) {
            throw new FscBusinessException("193120", "处理授信出错");
        }
    }
}
