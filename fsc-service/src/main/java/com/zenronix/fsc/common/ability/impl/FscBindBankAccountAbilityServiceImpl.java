/*
 * Exposes bank account binding as a POST endpoint. The request is validated, and its account
 * number has spaces removed in place. It is then copied into the business request type through a
 * fastjson round trip that writes null-valued properties explicitly. The business service's
 * response is copied back into the ability response type in the same way. All validation failures
 * use code 191000 with a message naming the missing field.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.common.ability.api.FscBindBankAccountAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBindBankAccountAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBindBankAccountAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscBindBankAccountBusiService;
import com.zenronix.fsc.common.busi.bo.FscBindBankAccountBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBindBankAccountBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBindBankAccountAbilityService")
public class FscBindBankAccountAbilityServiceImpl implements FscBindBankAccountAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBindBankAccountAbilityServiceImpl.class);
    @Autowired
    private FscBindBankAccountBusiService fscBindBankAccountBusiService;

    @PostMapping("bindBankAccount")
    public FscBindBankAccountAbilityRspBO bindBankAccount(@RequestBody FscBindBankAccountAbilityReqBO reqBO) {
        // Validation runs before the copy because it also rewrites accountNo on reqBO, and the
        // business request must receive the space-free value.
        val(reqBO);
        if (reqBO == null) {
            throw new FscBusinessException("198888","提交信息为空！");
        }
        // WriteMapNullValue makes fastjson write null-valued properties into the JSON instead of
        // omitting them, so they appear as explicit nulls when parsed into the target type.
        FscBindBankAccountBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO,
                SerializerFeature.WriteMapNullValue), FscBindBankAccountBusiReqBO.class);

        FscBindBankAccountBusiRspBO busiRspBO = fscBindBankAccountBusiService.bindBankAccount(busiReqBO);
        // The response goes through the same null-preserving round trip, so any business response
        // property without a same-named ability property is dropped.
        FscBindBankAccountAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(busiRspBO,
                SerializerFeature.WriteMapNullValue), FscBindBankAccountAbilityRspBO.class);

        return rspBO;
    }
    /**
     * Checks the fields in a fixed order and throws on the first one that is null, so a caller
     * sees only one missing field per attempt. Only null is rejected, which means empty strings
     * pass every check.
     */
    private void val(FscBindBankAccountAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000","入参对象为空");
        }
        if (null == reqBO.getAccountNo()) {
            throw new FscBusinessException("191000","入参[accountNo]为空");
        }
        // Only ordinary space characters are removed, so "6222 0000 1111" becomes "622200001111";
        // tabs and other whitespace stay.
        reqBO.setAccountNo(reqBO.getAccountNo().replaceAll(" ",""));
        // At least one of the two line numbers must be present; either one alone is enough.
        if (null == reqBO.getSuperLineNumber() && null == reqBO.getSizeLineNumber()) {
            throw new FscBusinessException("191000","入参[superLineNumber]和[sizeLineNumber]都为空");
        }
        if (null == reqBO.getPhone()) {
            throw new FscBusinessException("191000","入参[phone]为空");
        }
        if (null == reqBO.getTransactorPhone()) {
            throw new FscBusinessException("191000","入参[transactorPhone]为空");
        }
        if (null == reqBO.getLegalOrgId()) {
            throw new FscBusinessException("191000","入参[legalOrgId]为空");
        }
        if (null == reqBO.getLegalOrgName()) {
            throw new FscBusinessException("191000","入参[legalOrgName]为空");
        }
        if (null == reqBO.getLegalCertType()) {
            throw new FscBusinessException("191000","入参[legalCertType]为空");
        }
        if (null == reqBO.getLegalCertNumber()) {
            throw new FscBusinessException("191000","入参[legalCertNumber]为空");
        }
        if (null == reqBO.getAccountName()) {
            throw new FscBusinessException("191000","入参[accountName]为空");
        }
        if (null == reqBO.getDepositBankName()) {
            throw new FscBusinessException("191000","入参[depositBankName]为空");
        }
        if (null == reqBO.getIsPabc()) {
            throw new FscBusinessException("191000","入参[isPabc]为空");
        }
        if (null == reqBO.getOrgId()) {
            throw new FscBusinessException("191000","入参[orgId]为空");
        }
        if (null == reqBO.getOrgName()) {
            throw new FscBusinessException("191000","入参[orgName]为空");
        }
        // The transactor fields below are required even though isTransactor itself is only checked
        // for null, and the same holds for the legal person fields after isLegalPerson.
        if (null == reqBO.getIsTransactor()) {
            throw new FscBusinessException("191000","入参[isTransactor]为空");
        }
        if (null == reqBO.getTransactorName()) {
            throw new FscBusinessException("191000","入参[transactorName]为空");
        }
        if (null == reqBO.getTransactorCertType()) {
            throw new FscBusinessException("191000","入参[transactorCertType]为空");
        }
        if (null == reqBO.getTransactorCertNo()) {
            throw new FscBusinessException("191000","入参[transactorCertNo]为空");
        }
        if (null == reqBO.getIsLegalPerson()) {
            throw new FscBusinessException("191000","入参[isLegalPerson]为空");
        }
        if (null == reqBO.getIsLegalPersonStr()) {
            throw new FscBusinessException("191000","入参[isLegalPersonStr]为空");
        }
        if (null == reqBO.getLegalPersonName()) {
            throw new FscBusinessException("191000","入参[legalPersonName]为空");
        }
        if (null == reqBO.getLegalPersonCertType()) {
            throw new FscBusinessException("191000","入参[legalPersonCertType]为空");
        }
        if (null == reqBO.getLegalPersonCertNo()) {
            throw new FscBusinessException("191000","入参[legalPersonCertNo]为空");
        }
    }
}
