/*
 * Creates or completes a merchant record, either a main merchant or an exception under one, for an
 * organisation, together with a financial account. dealCreate looks up the org's main merchant,
 * checks exception requests against its allow-exception flags, and finds any existing record that
 * matches the request. An existing record that is not in DRAFT status ends the call with code
 * "180000". Otherwise the account is created first. The call then either updates the DRAFT record
 * or inserts a new DRAFT record, and for exceptions scoped by category it rewrites the merchant's
 * category rows through updateCategory or deleteCategory. Failures are thrown as
 * FscBusinessException with code "188888".
 */
package com.zenronix.fsc.service.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAccountCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAtomRspBO;
import com.zenronix.fsc.busi.api.FscMerchantCreateBusiService;
import com.zenronix.fsc.busi.api.bo.FscMerchantCreateBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscMerchantCreateBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscSkuCategoryMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscSkuCategoryPO;
import com.zenronix.fsc.exception.FscBusinessException;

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

    @Override
    public FscMerchantCreateBusiRspBo dealCreate(FscMerchantCreateBusiReqBO reqBo) {

        FscMerchantCreateBusiRspBo retBo = new FscMerchantCreateBusiRspBo();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        // One timestamp from the mapper serves as the account's create time and as the merchant's
        // create or update time, so these match.
        Date nowTime = fscMerchantMapper.getDBDate();

        // The account request is only assembled here; it is sent further down.
        FscAccountAtomReqBO accountAtomReqBo = new FscAccountAtomReqBO();
        accountAtomReqBo.setAccountName(reqBo.getOrgName());
        accountAtomReqBo.setAccountCategory(reqBo.getMerchantCategory());
        accountAtomReqBo.setOrgId(reqBo.getOrgId());
        accountAtomReqBo.setOrgName(reqBo.getOrgName());
        accountAtomReqBo.setStatus(FscConstants.AccountStatus.VALID);
        accountAtomReqBo.setCreateMethod(FscConstants.AccountOpenMethod.AUTO);
        accountAtomReqBo.setCreateTime(nowTime);
        // getUserId().toString() needs a user id; a null id throws NullPointerException before
        // anything is written.
        accountAtomReqBo.setCreateOperId(reqBo.getUserId().toString());

        FscMerchantPO queryReqBo = new FscMerchantPO();
        queryReqBo.setOrgId(reqBo.getOrgId());
        queryReqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        queryReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        // The main merchant is the undeleted, non-exception record for the org; no status filter
        // is applied, so a DRAFT main merchant is found as well.
        FscMerchantPO mainMerchant = fscMerchantMapper.getModelBy(queryReqBo);

        FscMerchantPO merchantPo;
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            if(null == mainMerchant){
                // Besides rejecting the request, this throw keeps mainMerchant non-null for the
                // later read of its payMerchantId when a new exception record is inserted.
                throw new FscBusinessException("188888", "创建例外信息失败：此机构未配置有效的主商户");
            }

            // PAY and MIX require the main merchant's pay allow flag not to be NO, and MODEL and
            // MIX require the model allow flag not to be NO. For example, a MIX request where pay
            // is allowed but model is NO passes this check and fails the next one.
            if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())
                    || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory())) {
                if (FscConstants.MerchantAllowException.NO.equals(mainMerchant.getPayAllowExceptionFlag())) {
                    throw new FscBusinessException("188888", "此商户支付配置不允许例外");
                }
            }

            if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())
                    || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory())){
                if (FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())) {
                    throw new FscBusinessException("188888", "此商户结算模式配置不允许例外");
                }
            }

            // The lookup for an existing record matches on org and the undeleted flag, plus the
            // object ids the category uses: payObjId for PAY, modelObjId for MODEL, and both for
            // any other value, including MIX.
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

            // Any model scene range checks the model allow flag again, even for a PAY exception,
            // and adds modelObjId to the lookup.
            if (null != reqBo.getModelSceneRange()) {
                if (FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())) {
                    throw new FscBusinessException("188888", "此商户结算模式配置不允许例外");
                }
                qryException.setModelObjId(reqBo.getModelObjId());
            }

            merchantPo = fscMerchantMapper.getModelBy(qryException);
            if (merchantPo != null) {
                // The main merchant's payMerchantId is only copied onto the object in memory;
                // nothing is saved at this point.
                merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
            }
        } else {
            // Requests that are not exceptions are matched against the main merchant itself.
            merchantPo = mainMerchant;
        }

        if (merchantPo != null) {
            // Any status other than DRAFT counts as an existing merchant: the call returns
            // "180000" and writes nothing.
            if (!FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())) {
                log.info("已存在有效商户：机构ID:{}", reqBo.getOrgId());
                retBo.setRespCode("180000");
                retBo.setRespDesc("已存在有效商户");
                return retBo;
            }
        }

        // The account is created only after the merchant checks above have passed.
        FscAccountAtomRspBO accountAtomRetBo = fscAccountCreateAtomService.createAccount(accountAtomReqBo);
        // Any code other than "0000" aborts the call, carrying the account service's description.
        if (!"0000".equals(accountAtomRetBo.getRespCode())) {
            throw new FscBusinessException("188888", "创建账户信息失败：" + accountAtomRetBo.getRespDesc());
        }
        // The response id is the account number; merchantId is set separately on each success
        // path.
        retBo.setId(accountAtomRetBo.getAccountNo());

        if (merchantPo != null) {
            // A DRAFT record is overwritten with the request values and saved by id instead of a
            // new row being inserted.
            if (FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())) {
                BeanUtils.copyProperties(reqBo, merchantPo);
                merchantPo.setUpdateOperId(reqBo.getUserId().toString());
                merchantPo.setUpdateOperName(reqBo.getName());
                merchantPo.setUpdateTime(nowTime);
                merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
                // These checks read the record after the request has been copied in. Category rows
                // change only for exception records of MODEL or MIX category: CATEGORY scope
                // replaces them with the request's trees and sets the contract number and name to
                // "-", CONTRACT scope deletes them, and any other scope leaves them as they are.
                if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(merchantPo.getExceptionFlag())
                        && (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(merchantPo.getExceptionCategory())
                        || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(merchantPo.getExceptionCategory()))) {
                    if (FscConstants.MerchantModelSceneRange.CATEGORY.equals(merchantPo.getModelSceneRange())) {
                        updateCategory(merchantPo.getMerchantId(), reqBo.getCategoryTrees());
                        merchantPo.setModelContractNo("-");
                        merchantPo.setModelContractName("-");
                    } else if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(merchantPo.getModelSceneRange())) {
                        deleteCategory(merchantPo.getMerchantId());
                    }
                }

                int result = fscMerchantMapper.updateById(merchantPo);
                // A result below 1 means no row was updated.
                if (result < 1) {
                    throw new FscBusinessException("188888", "商户信息入表失败");
                }

                retBo.setMerchantId(merchantPo.getMerchantId());
                return retBo;
            }
        }

        // Reached only when no existing record matched, because both the non-DRAFT and the DRAFT
        // cases return earlier.
        Long merchantId = Sequence.getInstance().nextId();
        String merchantNo = reqBo.getMerchantNo();
        // Without a merchant number, the last four digits of the generated id are used; for
        // example, id 1234567890123 gives "0123". The id's decimal text must have at least four
        // characters, or substring throws.
        if (StringUtils.isEmpty(reqBo.getMerchantNo())) {
            String merchantIdStr = merchantId.toString();
            merchantNo = merchantIdStr.substring(merchantIdStr.length() - 4);
        }
        merchantPo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBo, merchantPo);
        merchantPo.setMerchantId(merchantId);
        merchantPo.setMerchantNo(merchantNo);
        merchantPo.setCreateOperId(reqBo.getUserId().toString());
        merchantPo.setCreateOperName(reqBo.getName());
        merchantPo.setCreateTime(nowTime);
        // New records start in DRAFT, the status the existing-record check above treats as
        // updatable rather than as a duplicate.
        merchantPo.setStatus(FscConstants.MerchantStatus.DRAFT);
        merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        // Links the new merchant to the account created above.
        merchantPo.setAccountId(Long.valueOf(accountAtomRetBo.getAccountId()));

        // New exception records inherit the main merchant's payMerchantId when it is non-empty;
        // mainMerchant cannot be null here because of the earlier throw.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag()) &&
            !StringUtils.isEmpty(mainMerchant.getPayMerchantId())) {
            merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
        }

        int result = fscMerchantMapper.insert(merchantPo);
        if (result < 1) {
            throw new FscBusinessException("188888", "商户信息入表失败");
        }

        // Category rows are written after the insert, keyed by the new id. Unlike the DRAFT path,
        // this checks only the request's scope, not whether its category is MODEL or MIX.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())
                && FscConstants.MerchantModelSceneRange.CATEGORY.equals(reqBo.getModelSceneRange())) {
            updateCategory(merchantId, reqBo.getCategoryTrees());
        }

        retBo.setMerchantId(merchantId);
        return retBo;
    }

    /**
     * Removes every category row that belongs to the merchant.
     */
    private void deleteCategory(Long merchantId) {
        FscSkuCategoryPO categoryPo = new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        fscSkuCategoryMapper.deleteBy(categoryPo);
    }

    /**
     * Replaces all category rows: it deletes every row for the merchant, then inserts one row per
     * tree path, reusing one PO and changing only the path. A null list throws after the delete,
     * and an empty list leaves the merchant with no rows. The AtomicInteger holds the result
     * because a lambda can capture only effectively final locals.
     */
    private void updateCategory(Long merchantId, List<String> categoryTrees) {
        FscSkuCategoryPO categoryPo = new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        fscSkuCategoryMapper.deleteBy(categoryPo);
        AtomicInteger result = new AtomicInteger();
        categoryTrees.forEach(item -> {
            categoryPo.setCategoryTreePath(item);
            result.set(fscSkuCategoryMapper.insert(categoryPo));
            // The first insert that affects no row stops the loop with an exception.
            if (result.get() < 1) {
                throw new FscBusinessException("188888", "商品类型信息入库失败");
            }
        });
    }
}
