/*
 * Answers a buyer's prepaid-account query by first finding the enabled, non-deleted, non-exception
 * merchant of the configured operating organization whose pay scene range matches "1". It then
 * lets a buyer-specific child merchant, if one exists, override that merchant's fields. The
 * merchant's pay type is returned, and only for the pre-store pay type are account amounts read:
 * first by purId, then by buyerNo when the first account is missing or has a zero advance. From
 * the account and the merchant's overdraft it derives available advance and available overdraft,
 * clamping negative available advance at zero.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPurAdvanceInfoQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPurAdvanceInfoQryAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPurAdvanceInfoQryAbilityRspBO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMerchantPO;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预付账户信息查询能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPurAdvanceInfoQryAbilityService")
public class FscPurAdvanceInfoQryAbilityServiceImpl implements FscPurAdvanceInfoQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPurAdvanceInfoQryAbilityServiceImpl.class);

    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    /**
     * Bound from the OPERATION_ORG_ID property, with the built-in default used when the property
     * is not set; it selects the parent merchant queried below.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Override
    @PostMapping("qryPurAdvanceInfo")
    public FscPurAdvanceInfoQryAbilityRspBO qryPurAdvanceInfo(@RequestBody FscPurAdvanceInfoQryAbilityReqBO reqBO) {
        // Runs before any query, so purId, buyerNo and buyerId are all present from here on; a
        // missing one fails with code 198888.
        valid(reqBO);
        // These defaults are what every early return sends back: zero amounts, success code, and
        // pay type -1 when no pay type is known.
        FscPurAdvanceInfoQryAbilityRspBO rspBO = new FscPurAdvanceInfoQryAbilityRspBO();
        rspBO.setAdvanceAmt(BigDecimal.ZERO);
        rspBO.setAvailableAdvanceAmt(BigDecimal.ZERO);
        rspBO.setOverdraftAmt(BigDecimal.ZERO);
        rspBO.setAvailableOverdraftAmt(BigDecimal.ZERO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setPayType(-1);

        // 获取预付商户信息
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgId(operationOrgId);
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo.setPayBusiSceneRangeLike("1");
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo.setEnable(1);
        // A missing parent merchant is a business error rather than a default response, because
        // the child lookup below needs its merchantId.
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);
        if (null == fscMerchantPo) {
            throw new FscBusinessException("194304", "查询商户为空");
        }
        // The child lookup is scoped to this parent and to the buyer as pay object, and it filters
        // on MERCHANT_IS_EXCEPTION, unlike the parent's MERCHANT_NOT_EXCEPTION.
        FscMerchantPO merchant = new FscMerchantPO();
        merchant.setPayBusiSceneRangeLike("1");
        merchant.setParentId(fscMerchantPo.getMerchantId());
        merchant.setDelFlag(FscConstants.DicDelFlag.NO);
        merchant.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
        merchant.setPayObjId(Long.valueOf(reqBO.getBuyerId()));
        merchant.setEnable(1);
        merchant = fscMerchantMapper.getModelBy(merchant);
        if (null != merchant) {
            // Spring's copyProperties copies every readable property, nulls included, so the
            // child's pay type and overdraft replace the parent's; a null pay type on the child
            // leads to the default response below.
            BeanUtils.copyProperties(merchant, fscMerchantPo);
        }
        if (fscMerchantPo.getPayType() == null) {
            return rspBO;
        }
        // Convert.toInt normalises the stored pay type to an Integer so the equals check below
        // compares like types.
        rspBO.setPayType(Convert.toInt(fscMerchantPo.getPayType()));
        if(!FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE.equals(rspBO.getPayType())){
            return rspBO;
        }
        // 查询账户
        FscAccountPO queryVo = new FscAccountPO();
        // queryVo keeps busiType "1" and status 1 for both the purId lookup and the buyerNo
        // fallback.
        queryVo.setBusiType("1");
        queryVo.setStatus(1);
        if (reqBO.getPurId() != null) {
            queryVo.setOrgId(reqBO.getPurId());
            FscAccountPO accountPO = fscAccountMapper.getModelBy(queryVo);
            // A zero advance is treated like no account and sends the query to the buyerNo
            // fallback; e.g. advance 0 with overdraft 50 still falls through.
            if (accountPO != null && accountPO.getAdvanceAmount() != null && accountPO.getOverdraft() != null
                    && accountPO.getAdvanceAmount().compareTo(BigDecimal.ZERO) != 0) {
                rspBO.setAdvanceAmt(accountPO.getAdvanceAmount());
                //可用预付款余额=预付款金额-冻结金额-已使用金额-已分配预付款金额
                rspBO.setAvailableAdvanceAmt(accountPO.getAdvanceAmount().subtract(accountPO.getFreezeAmount())
                        .subtract(accountPO.getUseAmount()).subtract(accountPO.getDistributeAdvanceAmount()));
                // E.g. advance 100, freeze 10, used 20, distributed 80 gives -10, reported as 0.
                if (rspBO.getAvailableAdvanceAmt().compareTo(BigDecimal.ZERO) < 0) {
                    rspBO.setAvailableAdvanceAmt(BigDecimal.ZERO);
                }
                rspBO.setOverdraftAmt(accountPO.getOverdraft());
                // In this path the reported overdraft is the account's own, but the available
                // overdraft is the merchant's overdraft minus the account's overdraftAmount; e.g.
                // 50 - 20 = 30, with a negative result clamped to 0.
                rspBO.setAvailableOverdraftAmt(fscMerchantPo.getOverdraft().subtract(accountPO.getOverdraftAmount()));
                if (rspBO.getAvailableOverdraftAmt().compareTo(BigDecimal.ZERO) < 0) {
                    rspBO.setAvailableOverdraftAmt(BigDecimal.ZERO);
                }
                rspBO.setAccountNo(accountPO.getAccountNo());
                rspBO.setPurOrgName(accountPO.getOrgName());
            } else {
                // orgId is cleared so the fallback matches on orgCode (buyerNo) alone.
                queryVo.setOrgCode(reqBO.getBuyerNo());
                queryVo.setOrgId(null);
                accountPO = fscAccountMapper.getModelBy(queryVo);
                if (accountPO != null && accountPO.getAdvanceAmount() != null) {
                    rspBO.setAdvanceAmt(accountPO.getAdvanceAmount());
                    //可用预付款余额=预付款金额-冻结金额-已使用金额-已分配预付款金额
                    rspBO.setAvailableAdvanceAmt(accountPO.getAdvanceAmount().subtract(accountPO.getFreezeAmount())
                            .subtract(accountPO.getUseAmount()).subtract(accountPO.getDistributeAdvanceAmount()));
                    // Here the reported overdraft is the merchant's, not the account's.
                    rspBO.setOverdraftAmt(fscMerchantPo.getOverdraft());
                    //可用透支额度 = 透支额度 - 已分配透支金额 - 预付款超用部分
                    if (rspBO.getAvailableAdvanceAmt().compareTo(BigDecimal.ZERO) >= 0) {
                        rspBO.setAvailableOverdraftAmt(fscMerchantPo.getOverdraft().subtract(accountPO.getDistributeOverdraftAmount()));
                    } else {
                        rspBO.setAvailableOverdraftAmt(fscMerchantPo.getOverdraft().subtract(accountPO.getDistributeOverdraftAmount()).subtract(rspBO.getAvailableAdvanceAmt().negate()));
                    }
                    // Clamping happens only after the overdraft step, because that step needs the
                    // negative value.
                    if (rspBO.getAvailableAdvanceAmt().compareTo(BigDecimal.ZERO) < 0) {
                        rspBO.setAvailableAdvanceAmt(BigDecimal.ZERO);
                    }
                    // If neither lookup finds an account, the response keeps zero amounts and no
                    // account number or org name.
                    rspBO.setAccountNo(accountPO.getAccountNo());
                    rspBO.setPurOrgName(accountPO.getOrgName());
                }
            }
        }
        return rspBO;
    }


    /**
     * Checks run in order, so only the first missing field is reported; a buyerNo that is null or
     * an empty string is rejected.
     */
    private void valid(FscPurAdvanceInfoQryAbilityReqBO reqBO) {
        if (reqBO.getPurId() == null) {
            throw new FscBusinessException("198888", "入参采购单位id[purId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getBuyerNo())) {
            throw new FscBusinessException("198888", "入参买受人编码[buyerNo]不能为空！");
        }
        if (reqBO.getBuyerId() == null) {
            throw new FscBusinessException("198888", "入参买受人id[buyerId]不能为空！");
        }
    }
}
