/*
 * Creates a settlement merchant or overwrites a draft one. A merchant account is always created
 * first, and its number is returned as the response id. An exception record (exception flag set)
 * needs a valid main merchant for the same org, and that merchant's allow flags must permit the
 * exception type. An existing draft is overwritten with the request's fields, while any existing
 * non-draft record stops the call with code 193120. Otherwise a new draft row is inserted, and for
 * exception records in category scope the SKU category paths are rewritten through the shared
 * category helper.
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

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("fscMerchantCreateBusiService")
@Slf4j
public class FscMerchantCreateBusiServiceImpl implements FscMerchantCreateBusiService {
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;
    @Autowired
    private FscAccountCreateAtomService fscAccountCreateAtomService;
    @Autowired
    private FscCreditBalanceInsertAtomService fscCreditBalanceInsertAtomService;
    /**
     * Compared with the request's operation type: only ADD stops early when a matching exception
     * record already exists, and EDIT reuses that record.
     */
    private static final Integer ADD = 1;
    private static final Integer EDIT = 2;

    /**
     * 创建商户账户
     * 创建或更新商户信息及商品类型关联关系
     */
    @Override
    public FscMerchantCreateBusiRspBo dealCreate(FscMerchantCreateBusiReqBO reqBo) {
        FscMerchantCreateBusiRspBo retBo = new FscMerchantCreateBusiRspBo();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");

        // Timestamps come from the database clock rather than the application clock, so create and
        // update times written here match the database's own time.
        Date nowTime = fscMerchantMapper.getDBDate();

        //1，创建商户账户信息
        FscAccountAtomReqBO accountAtomReqBo = new FscAccountAtomReqBO();
        accountAtomReqBo.setAccountName(reqBo.getOrgName());
        accountAtomReqBo.setAccountCategory(reqBo.getMerchantCategory());
        accountAtomReqBo.setOrgId(reqBo.getOrgId());
        accountAtomReqBo.setOrgName(reqBo.getOrgName());
        accountAtomReqBo.setStatus(FscConstants.AccountStatus.VALID);
        accountAtomReqBo.setCreateMethod(FscConstants.AccountOpenMethod.AUTO);
        accountAtomReqBo.setCreateTime(nowTime);
        accountAtomReqBo.setCreateOperId(reqBo.getUserId().toString());
        // The account is created before any merchant lookup, so it already exists even when the
        // call later returns an "already exists" code; a non-"0000" answer aborts the whole call
        // with an exception.
        FscAccountAtomRspBO accountAtomRetBo = fscAccountCreateAtomService.createAccount(accountAtomReqBo);
        if (!"0000".equals(accountAtomRetBo.getRespCode())) {
            throw new FscBusinessException("193120","创建账户信息失败："+accountAtomRetBo.getRespDesc());
        }
        retBo.setId(accountAtomRetBo.getAccountNo());

        // Looks up the org's main merchant, meaning the undeleted record whose exception flag is
        // "not exception"; later steps use it to validate and fill exception records.
        FscMerchantPO queryReqBo = new FscMerchantPO();
        queryReqBo.setOrgId(reqBo.getOrgId());
        queryReqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        queryReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPO mainMerchant = fscMerchantMapper.getModelBy(queryReqBo);
        FscMerchantPO merchantPo = null;
        // The exception path needs the main merchant; mainMerchant stays non-null from here on,
        // and the pay merchant copy near the insert relies on that.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {//例外
            if (null == mainMerchant) {
                throw new FscBusinessException("193120", "创建例外信息失败：此机构未配置有效的主商户");
            }
            // PAY and MIX exceptions need the main merchant's pay allow flag not to be NO; MODEL
            // and MIX need the same of its model allow flag, so a MIX exception must pass both
            // checks.
            if ((FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())
                    || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory()))
                    && FscConstants.MerchantAllowException.NO.equals(mainMerchant.getPayAllowExceptionFlag())) {
                throw new FscBusinessException("193120", "此商户支付配置不允许例外");
            }
            if ((FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())
                    || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory()))
                    && FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())) {
                throw new FscBusinessException("193120", "此商户结算模式配置不允许例外");
            }
            // Searches for an undeleted record in the same org that targets the same object: the
            // pay object for PAY, the model object for MODEL, and both for any other category.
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
            // A request that has a model scene range is checked against the model allow flag even
            // when its category is PAY, and the model object is then added to the search criteria.
            if (null != reqBo.getModelSceneRange()) {
                if (FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())) {
                    throw new FscBusinessException("193120", "此商户结算模式配置不允许例外");
                }
                qryException.setModelObjId(reqBo.getModelObjId());
            }
            merchantPo = fscMerchantMapper.getModelBy(qryException);
            if (merchantPo != null) {
                // For EDIT, the found record takes the main merchant's pay merchant id and then
                // goes through the draft check below; any other operation type falls through
                // unchanged.
                if(ADD.equals(reqBo.getOperType())) {
                    retBo.setRespCode("193127");
                    retBo.setRespDesc("该机构/个人例外配置已存在");
                    return retBo;
                } else if (EDIT.equals(reqBo.getOperType())) {
                    merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
                }
            }
        } else {
            // A main-merchant request treats the org's current main merchant as the existing
            // record, so each org can have at most one non-draft main merchant created through
            // this path.
            merchantPo = mainMerchant;
        }
        if (merchantPo != null) {
            if (!FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())) {
                log.info("已存在有效商户：机构ID:{}", reqBo.getOrgId());
                retBo.setRespCode("193120");
                retBo.setRespDesc("已存在有效商户");
                return retBo;
            } else if (FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())) { //已存在草稿商户，覆盖更新
                // Copies the request's same-named properties over the draft, then forces the
                // update fields and the not-deleted flag, so those fields win over anything the
                // request carried.
                BeanUtils.copyProperties(reqBo, merchantPo);
                merchantPo.setUpdateOperId(reqBo.getUserId().toString());
                merchantPo.setUpdateOperName(reqBo.getName());
                merchantPo.setUpdateTime(nowTime);
                merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
                if(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(merchantPo.getExceptionFlag())
                        && (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(merchantPo.getExceptionCategory())
                        || FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(merchantPo.getExceptionCategory()))) {
                    // For model or mix exceptions, CATEGORY scope replaces the category rows and
                    // sets both contract fields to "-"; CONTRACT scope only removes the category
                    // rows.
                    if(FscConstants.MerchantModelSceneRange.CATEGORY.equals(merchantPo.getModelSceneRange())) {
                        updateCategory(merchantPo.getMerchantId(), reqBo.getCategoryTrees());
                        merchantPo.setModelContractNo("-");
                        merchantPo.setModelContractName("-");
                    } else if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(merchantPo.getModelSceneRange())) {
                        deleteCategory(merchantPo.getMerchantId());
                    }
                }
                // Updating zero rows throws, unlike the "already exists" branch, which returns a
                // code without throwing.
                int result = fscMerchantMapper.updateById(merchantPo);
                if (result < 1) {
                    throw new FscBusinessException("193120", "商户信息入表失败");
                }
                retBo.setMerchantId(merchantPo.getMerchantId());
                return retBo;
            }
        }
        //2，创建商户信息
        Long merchantId = Sequence.getInstance().nextId();
        String merchantNo = reqBo.getMerchantNo();
        // When no merchant number is supplied, the last four digits of the id are used; for
        // example, id 1234567890123 gives "0123".
        if(StringUtils.isEmpty(reqBo.getMerchantNo())) {
            String merchantIdStr = merchantId.toString();
            merchantNo = merchantIdStr.substring(merchantIdStr.length()-4);
        }

        merchantPo = new FscMerchantPO();
        BeanUtils.copyProperties(reqBo, merchantPo);
        merchantPo.setMerchantId(merchantId);
        merchantPo.setMerchantNo(merchantNo);
        merchantPo.setCreateOperId(reqBo.getUserId().toString());
        merchantPo.setCreateOperName(reqBo.getName());
        merchantPo.setCreateTime(nowTime);
        // New merchants always start as DRAFT, so a later call for the same org or object
        // overwrites this row instead of failing.
        merchantPo.setStatus(FscConstants.MerchantStatus.DRAFT);
        merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        merchantPo.setAccountId(Long.valueOf(accountAtomRetBo.getAccountId()));

        // An exception record inherits the main merchant's pay merchant id only when that id is
        // non-empty; otherwise it keeps whatever the request copy set.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())
                && !StringUtils.isEmpty(mainMerchant.getPayMerchantId())) {
            merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
        }
        int result = fscMerchantMapper.insert(merchantPo);
        if (result < 1) {
            throw new FscBusinessException("193120", "商户信息入表失败");
        }

        //3，创建商品类型关联关系
        if(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())
                && FscConstants.MerchantModelSceneRange.CATEGORY.equals(reqBo.getModelSceneRange())) {
            updateCategory(merchantId, reqBo.getCategoryTrees());
        }
        retBo.setMerchantId(merchantId);
        return retBo;
    }

    /**
     * Removes every SKU category row that belongs to the merchant.
     */
    private void deleteCategory(Long merchantId) {
        FscSkuCategoryPO categoryPo = new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        fscSkuCategoryMapper.deleteBy(categoryPo);
    }

    /**
     * Replaces the merchant's category set: all existing rows are deleted, then one row is
     * inserted per path in list order. An empty list leaves the merchant with no categories, and a
     * null list fails at forEach.
     */
    private void updateCategory(Long merchantId, List<String> categoryTrees) {
        FscSkuCategoryPO categoryPo = new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        fscSkuCategoryMapper.deleteBy(categoryPo);

        AtomicInteger result = new AtomicInteger();
        // Reuses one PO and changes only its path on each pass; any insert that affects fewer than
        // one row throws, which stops the remaining paths.
        categoryTrees.forEach(item -> {
            categoryPo.setCategoryTreePath(item);
            result.set(fscSkuCategoryMapper.insert(categoryPo));
            if (result.get() < 1) {
                throw new FscBusinessException("193120", "商品类型信息入库失败");
            }
        });
    }

    /**
     * Builds a credit balance for the merchant from its pay credit amount with the used amount set
     * to zero, and throws when the service does not answer "0000".
     */
    private void dealCreditBalance(FscMerchantPO merchantPo, FscMerchantCreateBusiReqBO reqBO) {
        FscCreditBalanceInsertAtomReqBO creditBalanceInsertAtomReqBO = new FscCreditBalanceInsertAtomReqBO();
        creditBalanceInsertAtomReqBO.setMerchantId(merchantPo.getMerchantId());
        creditBalanceInsertAtomReqBO.setPayCreditAmount(merchantPo.getPayCreditAmount());
        creditBalanceInsertAtomReqBO.setUsedAmount(BigDecimal.ZERO);
        creditBalanceInsertAtomReqBO.setUpdateOper(reqBO.getName());
        FscCreditBalanceInsertAtomRspBO rspBO = fscCreditBalanceInsertAtomService.dealCreditBalanceInsert(creditBalanceInsertAtomReqBO);
        if(!"0000".equals(rspBO.getRespCode())) {
            throw new FscBusinessException("193120", "处理授信出错");
        }
    }
}
