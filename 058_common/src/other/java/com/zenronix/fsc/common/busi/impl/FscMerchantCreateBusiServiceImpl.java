/*
 * Creates or refreshes a merchant for an organization, together with an account that is opened
 * first through the account atom service. dealCreate reads the database time once and uses it for
 * every timestamp. It then works out which existing merchant record the request targets: the
 * organization's main merchant, or, for an exception request, a matching exception record, checked
 * against the main merchant's allow flags. A record that is not in draft status ends the call with
 * a 193120 response, a draft record is overwritten in place, and otherwise a new draft merchant is
 * inserted. Category-scoped model exceptions have their category rows replaced through
 * updateCategory, which deletes the rows and then reinserts them.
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

    private final static Logger log = LoggerFactory.getLogger(FscMerchantCreateBusiServiceImpl.class);

    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscSkuCategoryMapper fscSkuCategoryMapper;
    @Autowired
    private FscAccountCreateAtomService fscAccountCreateAtomService;
    @Autowired
    private FscCreditBalanceInsertAtomService fscCreditBalanceInsertAtomService;


    /**
     * Failed account creation, disallowed exceptions and failed writes throw FscBusinessException
     * with code 193120. An existing non-draft merchant is reported through the response codes
     * instead.
     */
    @Override
    public FscMerchantCreateBusiRspBo dealCreate(FscMerchantCreateBusiReqBO reqBo) {
        FscMerchantCreateBusiRspBo retBo = new FscMerchantCreateBusiRspBo();
        retBo.setRespCode("0000");
        retBo.setRespDesc("成功");
        // Database time is used here, not JVM time, and the same value stamps both the account and
        // the merchant, so their timestamps agree.
        Date nowTime = fscMerchantMapper.getDBDate();
        //建立账户
        FscAccountAtomReqBO accountAtomReqBo = new FscAccountAtomReqBO();
        accountAtomReqBo.setAccountName(reqBo.getOrgName());
        accountAtomReqBo.setAccountCategory(reqBo.getMerchantCategory());
        accountAtomReqBo.setOrgId(reqBo.getOrgId());
        accountAtomReqBo.setOrgName(reqBo.getOrgName());
        accountAtomReqBo.setStatus(FscConstants.AccountStatus.VALID);
        accountAtomReqBo.setCreateMethod(FscConstants.AccountOpenMethod.AUTO);
        accountAtomReqBo.setCreateTime(nowTime);
        // getUserId must be non-null here and at every later toString call on it, or a
        // NullPointerException is thrown.
        accountAtomReqBo.setCreateOperId(reqBo.getUserId().toString());

        // The account is opened before any merchant lookup, so createAccount has already succeeded
        // even when the call later returns the existing-merchant response.
        FscAccountAtomRspBO accountAtomRetBo = fscAccountCreateAtomService.createAccount(accountAtomReqBo);
        if (!"0000".equals(accountAtomRetBo.getRespCode())) {
            throw new FscBusinessException("193120", "创建账户信息失败：" + accountAtomRetBo.getRespDesc());
        }

        // The returned account number fills the response id on every path past this point, the
        // early return included.
        retBo.setId(accountAtomRetBo.getAccountNo());
        //能否创建例外？
        FscMerchantPO queryReqBo = new FscMerchantPO();
        queryReqBo.setOrgId(reqBo.getOrgId());
        queryReqBo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        queryReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        // The main merchant is the organization's non-deleted record whose exception flag marks it
        // as not an exception. It may be null.
        FscMerchantPO mainMerchant = fscMerchantMapper.getModelBy(queryReqBo);
        FscMerchantPO merchantPo;
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            if (null == mainMerchant) {
                throw new FscBusinessException("193120", "创建例外信息失败：此机构未配置有效的主商户");
            } else {
                // PAY and MIX exceptions need the main merchant's pay allow flag to differ from
                // NO, and MODEL and MIX need the same of the model allow flag, so a MIX request
                // must pass both checks.
                if ((FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory()) ||
                        FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory())) &&
                        FscConstants.MerchantAllowException.NO.equals(mainMerchant.getPayAllowExceptionFlag())) {
                    throw new FscBusinessException("193120", "此商户支付配置不允许例外");
                }
                if ((FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory()) ||
                        FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MIX.equals(reqBo.getExceptionCategory())) &&
                        FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())) {
                    throw new FscBusinessException("193120", "此商户结算模式配置不允许例外");
                }
                //查看例外主键是否存在？
                FscMerchantPO qryException = new FscMerchantPO();
                qryException.setOrgId(reqBo.getOrgId());
                qryException.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
                // The lookup key depends on the category: PAY matches on payObjId, MODEL on
                // modelObjId, and any other category, MIX included, on both.
                if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_PAY.equals(reqBo.getExceptionCategory())) {
                    qryException.setPayObjId(reqBo.getPayObjId());
                } else if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(reqBo.getExceptionCategory())) {
                    qryException.setModelObjId(reqBo.getModelObjId());
                } else {
                    qryException.setPayObjId(reqBo.getPayObjId());
                    qryException.setModelObjId(reqBo.getModelObjId());
                }

                // Any non-null scene range also requires model exceptions to be allowed, and it
                // adds modelObjId to the key even for a PAY category.
                if (null != reqBo.getModelSceneRange()) {
                    if (FscConstants.MerchantAllowException.NO.equals(mainMerchant.getModelAllowExceptionFlag())) {
                        throw new FscBusinessException("193120", "此商户结算模式配置不允许例外");
                    }

                    qryException.setModelObjId(reqBo.getModelObjId());
                }
                merchantPo = fscMerchantMapper.getModelBy(qryException);
                // A matched exception record takes the main merchant's pay merchant id before the
                // draft check below.
                if (merchantPo != null) {
                    merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
                }

            }

        } else {
            // A non-exception request targets the main merchant itself.
            merchantPo = mainMerchant;
        }

        if (merchantPo != null) {
            // Any status other than DRAFT counts as an existing merchant: the call returns code
            // 193120 without throwing and writes nothing more to the merchant table.
            if (!FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())) {
                log.info("已存在有效商户：机构ID:{}", reqBo.getOrgId());
                retBo.setRespCode("193120");
                retBo.setRespDesc("已存在有效商户");
                return retBo;
            }
            //草稿状态的商户直接覆盖更新
            if (FscConstants.MerchantStatus.DRAFT.equals(merchantPo.getStatus())) {
                // Request properties are copied over the loaded draft, then the update audit
                // fields are set and the delete flag is forced back to NO.
                BeanUtils.copyProperties(reqBo, merchantPo);
                merchantPo.setUpdateOperId(reqBo.getUserId().toString());
                merchantPo.setUpdateOperName(reqBo.getName());
                merchantPo.setUpdateTime(nowTime);
                merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);

                // Category handling reads the merged record. A MODEL exception scoped by CATEGORY
                // gets its category rows replaced and its contract number and name set to "-". One
                // scoped by CONTRACT has all its category rows removed, and other categories leave
                // the rows untouched.
                if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(merchantPo.getExceptionFlag())) {
                    /** 开始处理合同逻辑begin**/
                    if (FscConstants.MerchantExceptionType.MERCHANT_EXCEPTION_TYPE_MODEL.equals(merchantPo.getExceptionCategory())) {
                        if (FscConstants.MerchantModelSceneRange.CATEGORY.equals(merchantPo.getModelSceneRange())) {
                            updateCategory(merchantPo.getMerchantId(), reqBo.getCategoryTrees());
                            merchantPo.setModelContractNo("-");
                            merchantPo.setModelContractName("-");
                        } else if (FscConstants.MerchantModelSceneRange.CONTRACT.equals(merchantPo.getModelSceneRange())) {
                            deleteCategory(merchantPo.getMerchantId());
                        }
                    }

                    /** 开始处理合同逻辑end**/
                }

                // Zero updated rows is treated as a failure and thrown, not returned.
                int result = fscMerchantMapper.updateById(merchantPo);
                if (result < 1) {
                    throw new FscBusinessException("193120", "商户信息入表失败");
                }
                retBo.setMerchantId(merchantPo.getMerchantId());
                return retBo;
            }
        }
        //重新生成
        Long merchantId = Sequence.getInstance().nextId();
        String merchantNo = reqBo.getMerchantNo();
        // When no merchant number is supplied, the last four digits of the id are used; for
        // example, id 1234567890123 gives "0123". The id must have at least four digits for
        // substring to succeed.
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
        // New records always start as DRAFT, which lets a repeated create call overwrite them
        // through the draft branch above.
        merchantPo.setStatus(FscConstants.MerchantStatus.DRAFT);
        merchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        merchantPo.setAccountId(Long.valueOf(accountAtomRetBo.getAccountId()));
        // mainMerchant cannot be null here, because an exception request without one was rejected
        // earlier. Its pay merchant id is copied only when non-empty.
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag())) {
            if (!StringUtils.isEmpty(mainMerchant.getPayMerchantId())) {
                merchantPo.setPayMerchantId(mainMerchant.getPayMerchantId());
            }

        }
        int result = fscMerchantMapper.insert(merchantPo);
        if (result < 1) {
            throw new FscBusinessException("193120", "商户信息入表失败");
        }

        /** 开始处理合同逻辑begin**/
        if (FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION.equals(reqBo.getExceptionFlag()) &&
                FscConstants.MerchantModelSceneRange.CATEGORY.equals(reqBo.getModelSceneRange())) {
            updateCategory(merchantId, reqBo.getCategoryTrees());
        }
        /** 开始处理合同逻辑end**/
        retBo.setMerchantId(merchantId);
        return retBo;
    }

    /**
     * Removes every category row of the merchant, matching on merchantId alone.
     */
    private void deleteCategory(Long merchantId) {
        //删除商户下的所有品类信息
        FscSkuCategoryPO categoryPo = new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        fscSkuCategoryMapper.deleteBy(categoryPo);
    }

    /**
     * Replaces the merchant's category set by deleting all its rows and then inserting one row per
     * tree path, in list order. An empty list leaves the merchant with no rows, and a null list
     * throws a NullPointerException after the delete has run.
     */
    private void updateCategory(Long merchantId, List<String> categoryTrees) {
        //先删除商户下的所有品类信息
        FscSkuCategoryPO categoryPo = new FscSkuCategoryPO();
        categoryPo.setMerchantId(merchantId);
        fscSkuCategoryMapper.deleteBy(categoryPo);
        //再行循环插入
        AtomicInteger result = new AtomicInteger();
        // One PO is reused for every insert, with only its tree path changing. The first insert
        // that reports fewer than one row throws, after the earlier paths have already been
        // inserted.
        categoryTrees.forEach(item -> {
            categoryPo.setCategoryTreePath(item);
            result.set(fscSkuCategoryMapper.insert(categoryPo));
            if (result.get() < 1) {
                throw new FscBusinessException("193120", "商品类型信息入库失败");
            }

        });
    }

    /**
     * Builds a credit balance record from the merchant's id and pay credit amount, with the used
     * amount set to zero. Any response code other than 0000 throws 193120.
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
