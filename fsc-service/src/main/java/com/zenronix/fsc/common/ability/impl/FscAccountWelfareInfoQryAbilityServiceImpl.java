/*
 * Reports a purchasing unit's welfare funds for one welfare type and one pay type. The unit's
 * account is loaded by org id. The merchant config is then queried with the configured operation
 * org as supplier and pay business "4". The period pay type yields a credit limit and remaining
 * credit. Any other pay type yields the advance balance and overdraft taken from the account and
 * merchant data. Both paths work on the loaded account object, write the merchant limits onto it
 * in memory only, and clamp negative availability to zero.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.busibase.atom.api.FscSupMerchantQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSupMerchantQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSupMerchantQryAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscAccountWelfareInfoQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountWelfareInfoQryReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountWelfareInfoQryRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import java.math.BigDecimal;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountWelfareInfoQryAbilityService")
public class FscAccountWelfareInfoQryAbilityServiceImpl implements FscAccountWelfareInfoQryAbilityService {

    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscSupMerchantQryAtomService fscSupMerchantQryAtomService;

    /**
     * This value is the supplier id on every merchant lookup. It comes from the OPERATION_ORG_ID
     * property and falls back to the shown default when the property is absent.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @PostMapping("qryAccountWelfareInfo")
    @Override
    public FscAccountWelfareInfoQryRspBO qryAccountWelfareInfo(@RequestBody FscAccountWelfareInfoQryReqBO reqBO) {
        // Validation runs first because payType and welfareType are later used as receivers of
        // equals calls.
        valid(reqBO);
        FscAccountPO accountPo = new FscAccountPO();
        accountPo.setOrgId(reqBO.getPurId());
        // The probe object is replaced by the query result; null means the purchasing unit has no
        // account.
        accountPo = fscAccountMapper.getModelBy(accountPo);
        if (accountPo == null) {
            throw new FscBusinessException("198888", "未查询到采购单位账户信息！请先维护采购单位账户。");
        }
        FscSupMerchantQryAtomReqBO atomReqBO = new FscSupMerchantQryAtomReqBO();
        atomReqBO.setPurId(reqBO.getPurId());
        atomReqBO.setSupId(operationOrgId);
        atomReqBO.setPayType(reqBO.getPayType());
        atomReqBO.setPayBusiness("4");
        FscSupMerchantQryAtomRspBO atomRspBO = fscSupMerchantQryAtomService.qrySupMerchant(atomReqBO);
        // A failed merchant lookup is rethrown with the atom's own code and description rather
        // than a local code.
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }

        FscAccountWelfareInfoQryRspBO rspBO;
        // Only the period pay type takes the credit path; every other pay type takes the advance
        // path.
        if (reqBO.getPayType().equals(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD)) {
            rspBO = qryWelfareCreditInfo(atomRspBO, reqBO, accountPo);
        } else {
            rspBO = qryWelfareAdvanceInfo(atomRspBO, reqBO, accountPo);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    // 查询账期额度
    private FscAccountWelfareInfoQryRspBO qryWelfareCreditInfo(FscSupMerchantQryAtomRspBO atomRspBO, FscAccountWelfareInfoQryReqBO reqBO, FscAccountPO accountPo) {
        FscAccountWelfareInfoQryRspBO rspBO = new FscAccountWelfareInfoQryRspBO();
        // The merchant limits are written onto the account object only; this method does not save
        // it.
        accountPo.setCompanyCreditAmount(atomRspBO.getCompanyCreditAmount());
        accountPo.setUnionCreditAmount(atomRspBO.getUnionCreditAmount());
        // COMPANY selects the company amounts, and any other welfare type selects the union
        // amounts.
        if (reqBO.getWelfareType().equals(FscConstants.WelfareType.COMPANY)) {
            rspBO.setCreditAmt(atomRspBO.getCompanyCreditAmount() == null ? BigDecimal.ZERO : atomRspBO.getCompanyCreditAmount());
            // A null limit or null used amount counts as zero. For example, a limit of 1000 with
            // 300 used gives 700 available.
            rspBO.setAvailableCreditAmt(rspBO.getCreditAmt().subtract(Objects.nonNull(accountPo.getCompanyCreditUseAmount()) ? accountPo.getCompanyCreditUseAmount() : BigDecimal.ZERO));
        } else {
            rspBO.setCreditAmt(atomRspBO.getUnionCreditAmount() == null ? BigDecimal.ZERO : atomRspBO.getUnionCreditAmount());
            rspBO.setAvailableCreditAmt(rspBO.getCreditAmt().subtract(Objects.nonNull(accountPo.getUnionCreditUseAmount()) ? accountPo.getUnionCreditUseAmount() : BigDecimal.ZERO));
        }
        // Usage above the limit is floored. For example, a limit of 500 with 600 used gives -100,
        // which is reported as 0.
        if (rspBO.getAvailableCreditAmt().compareTo(BigDecimal.ZERO) < 0) {
            rspBO.setAvailableCreditAmt(BigDecimal.ZERO);
        }
        return rspBO;
    }

    // 查询预支款及透支额度
    private FscAccountWelfareInfoQryRspBO qryWelfareAdvanceInfo(FscSupMerchantQryAtomRspBO atomRspBO, FscAccountWelfareInfoQryReqBO reqBO, FscAccountPO accountPo) {
        FscAccountWelfareInfoQryRspBO rspBO = new FscAccountWelfareInfoQryRspBO();
        // accountId is filled only on this advance path, not on the credit path.
        rspBO.setAccountId(accountPo.getId());
        accountPo.setCompanyOverdraft(atomRspBO.getCompanyOverdraft());
        accountPo.setUnionOverdraft(atomRspBO.getUnionOverdraft());

        if (reqBO.getWelfareType().equals(FscConstants.WelfareType.COMPANY)) {
            rspBO.setAdvanceAmt(accountPo.getCompanyAdvanceAmount());
            rspBO.setOverdraftAmt(accountPo.getCompanyOverdraft());
            // Availability is the advance minus frozen minus used. For example, 1000 - 200 - 300 =
            // 500, which is positive, so 500 is reported and the full overdraft stays available.
            BigDecimal availableAmt = accountPo.getCompanyAdvanceAmount().subtract(accountPo.getCompanyFreezeAmount()).subtract(accountPo.getCompanyUseAmount());
            if (availableAmt.compareTo(BigDecimal.ZERO) > 0) {
                rspBO.setAvailableAdvanceAmt(availableAmt);
                rspBO.setAvailableOverdraftAmt(accountPo.getCompanyOverdraft());
            } else {
                rspBO.setAvailableAdvanceAmt(BigDecimal.ZERO);
                // A shortfall is taken from the overdraft. For example, 1000 - 200 - 1100 = -300
                // with an overdraft of 500 leaves 200 of overdraft available.
                rspBO.setAvailableOverdraftAmt(rspBO.getOverdraftAmt().add(availableAmt));
            }
        } else {
            rspBO.setAdvanceAmt(accountPo.getUnionAdvanceAmount());
            rspBO.setOverdraftAmt(accountPo.getUnionOverdraft());
            BigDecimal availableAmt = accountPo.getUnionAdvanceAmount().subtract(accountPo.getUnionFreezeAmount()).subtract(accountPo.getUnionUseAmount());
            if (availableAmt.compareTo(BigDecimal.ZERO) > 0) {
                rspBO.setAvailableAdvanceAmt(availableAmt);
                rspBO.setAvailableOverdraftAmt(accountPo.getUnionOverdraft());
            } else {
                rspBO.setAvailableAdvanceAmt(BigDecimal.ZERO);
                rspBO.setAvailableOverdraftAmt(rspBO.getOverdraftAmt().add(availableAmt));
            }
        }
        // The null check covers the positive branch copying a null overdraft. The floor covers a
        // shortfall larger than the overdraft, for example 100 + (-300) = -200, which becomes 0.
        if (rspBO.getAvailableOverdraftAmt() != null && rspBO.getAvailableOverdraftAmt().compareTo(BigDecimal.ZERO) < 0) {
            rspBO.setAvailableOverdraftAmt(BigDecimal.ZERO);
        }
        return rspBO;
    }

    private void valid(FscAccountWelfareInfoQryReqBO reqBO) {
        // All three inputs are required, and each missing one fails with code 198888.
        if (reqBO.getWelfareType() == null) {
            throw new FscBusinessException("198888", "入参福利类型[welfareType]不能为空!");
        }
        if (reqBO.getPayType() == null) {
            throw new FscBusinessException("198888", "入参支付方式[payType]不能为空!");
        }
        if (reqBO.getPurId() == null) {
            throw new FscBusinessException("198888", "入参支付方式采购单位[purId]不能为空!");
        }
    }
}
