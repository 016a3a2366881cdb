/*
 * Builds a member's detail view from local records for a given member id and account number. The
 * matching settlement account supplies the contact phone, company name and legal-person data. The
 * legal company record supplies the sub-account and company certificate, and a configured fund
 * summary account number is always added. The merchant record supplies the shop id and name. When
 * a legal company exists, its sub-account is passed to the bind-info ability to add bank branch
 * data; each other lookup is optional and leaves its fields unset when nothing is found.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.common.ability.api.FscQueryMemberBindInfoAbilityService;
import com.zenronix.fsc.common.ability.api.FscQueryMemberInfoDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMemberInfoBO;
import com.zenronix.fsc.common.ability.bo.FscQueryMemberBindInfoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryMemberBindInfoAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscQueryMemberInfoDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryMemberInfoDetailAbilityRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscLegalCompanyPO;
import com.zenronix.fsc.po.FscMerchantPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * ClassName: FscQueryMemberInfoDetailAbilityServiceImpl
 * Function: 查询会员详细信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryMemberInfoDetailAbilityService")
public class FscQueryMemberInfoDetailAbilityServiceImpl implements FscQueryMemberInfoDetailAbilityService {

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    /**
     * Injected from the FUND_SUMMARY_ACCT_NO property, so every response carries the same value
     * whichever member is asked for.
     */
    @Value("${FUND_SUMMARY_ACCT_NO}")
    private String fundSummaryAcctNo;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    /**
     * Called only when a legal company record exists; an exception thrown by it is not caught here
     * and fails the whole request.
     */
    @Autowired
    private FscQueryMemberBindInfoAbilityService fscQueryMemberBindInfoAbilityService;

    @PostMapping("queryMemberInfoDetail")
    public FscQueryMemberInfoDetailAbilityRspBO queryMemberInfoDetail(@RequestBody FscQueryMemberInfoDetailAbilityReqBO reqBO) {
        FscQueryMemberInfoDetailAbilityRspBO rspBO = new FscQueryMemberInfoDetailAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        //参数校验
        val(reqBO);

        // Matches on account number, member id as org id, status 1, account number type "1" and
        // tenant all together. The mapper's result replaces the probe object, so afterwards the
        // variable holds either the found record or an empty value.
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setAccountNo(reqBO.getMemberAccount());
        fscAccountPO.setOrgId(reqBO.getMemberId());
        fscAccountPO.setStatus(1);
        fscAccountPO.setAccountNoType("1");
        fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
        fscAccountPO = fscAccountMapper.getModelBy(fscAccountPO);


        // The member type is always 0 in this response, whatever records are found.
        rspBO.setMemberType(0);
        rspBO.setMemberId(reqBO.getMemberId());
        rspBO.setMemberAccount(reqBO.getMemberAccount());

        if (!ObjectUtil.isEmpty(fscAccountPO)){
            rspBO.setBindPhone(fscAccountPO.getTransactorPhone());
            rspBO.setBindWriteOffAccount(fscAccountPO.getAccountNo());
            rspBO.setCompanyName(fscAccountPO.getOrgName());
            rspBO.setLegalName(fscAccountPO.getLegalName());
            // Any non-empty legal cert type code maps to the ID card label, and an empty or null
            // code gives "". For example, both "1" and "2" would show as ID card.
            rspBO.setLegalCardType(ObjectUtil.isEmpty(fscAccountPO.getLegalCertType())?"":"身份证");
            rspBO.setLegalCardId(fscAccountPO.getLegalCertNo());
        }

        // Found by member id and tenant only. The result is reused further down to decide whether
        // the bank binding query runs.
        FscLegalCompanyPO fscLegalCompanyPO = fscLegalCompanyMapper.getByOrgId(reqBO.getMemberId(),reqBO.getSysTenantId());
        if (!ObjectUtil.isEmpty(fscLegalCompanyPO)){
            rspBO.setSubAccountNo(fscLegalCompanyPO.getSubAccountNo());
            // The company certificate type is a fixed label and is not read from the record.
            rspBO.setCompanyCardType("统一社会信用代码");
            rspBO.setCompanyCardId(fscLegalCompanyPO.getOrgCertificateCode());
        }

        rspBO.setFundSummaryAcctNo(fundSummaryAcctNo);

        // Matches org id, status 3 and tenant; shop id and name stay unset when no merchant
        // matches.
        FscMerchantPO fscMerchantPO = new FscMerchantPO();
        fscMerchantPO.setOrgId(reqBO.getMemberId());
        fscMerchantPO.setStatus(3);
        fscMerchantPO.setSysTenantId(reqBO.getSysTenantId());
        fscMerchantPO = fscMerchantMapper.getModelBy(fscMerchantPO);

        if (!ObjectUtil.isEmpty(fscMerchantPO)){
            rspBO.setShopId(fscMerchantPO.getMerchantNo());
            rspBO.setShopName(fscMerchantPO.getOrgName());
        }

        if (!ObjectUtil.isEmpty(fscLegalCompanyPO)){
            FscQueryMemberBindInfoAbilityReqBO fscQueryMemberBindInfoAbilityReqBO = new FscQueryMemberBindInfoAbilityReqBO();
            fscQueryMemberBindInfoAbilityReqBO.setSubAcctNo(fscLegalCompanyPO.getSubAccountNo());
            fscQueryMemberBindInfoAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscQueryMemberBindInfoAbilityRspBO fscQueryMemberBindInfoAbilityRspBO = fscQueryMemberBindInfoAbilityService.queryMemberBindInfo(fscQueryMemberBindInfoAbilityReqBO);

            // Only the first binding item is read. An empty item list leaves the deposit bank
            // name, CNAPS branch id and superLineNumber unset.
            if (!ObjectUtil.isEmpty(fscQueryMemberBindInfoAbilityRspBO.getTranItemArray())){
                FscBillMemberInfoBO fscBillMemberInfoBO = fscQueryMemberBindInfoAbilityRspBO.getTranItemArray().get(0);
                rspBO.setDepositBankName(fscBillMemberInfoBO.getAcctOpenBranchName());
                rspBO.setCnapsBranchId(fscBillMemberInfoBO.getCnapsBranchId());
                rspBO.setSuperLineNumber(fscBillMemberInfoBO.getEiconBankBranchId());
            }
        }

        return rspBO;
    }

    /**
     * Runs before any lookup and checks presence only, so an empty string fails the same way as
     * null. The member account is checked first, so when both values are missing the message names
     * the account.
     */
    private void val(FscQueryMemberInfoDetailAbilityReqBO reqBO){
        if (ObjectUtil.isEmpty(reqBO.getMemberAccount())){
            throw new ZTBusinessException("会员账号不能为空");
        }

        if (ObjectUtil.isEmpty(reqBO.getMemberId())){
            throw new ZTBusinessException("会员id不能为空");
        }
    }
}
