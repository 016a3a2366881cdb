/*
 * Validates a supplier's account bind or unbind request at the REST edge, then hands it to the
 * busi service that edits the supplier account. The checks run in a fixed order, and the first
 * missing field throws 191000 naming that field. The request is copied into the busi BO by a JSON
 * round trip. A busi reply other than 0000 is rethrown as 191101 with the busi description, and
 * only the resulting id is passed back.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscSupperBindAccountNoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSupperBindAccountNoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSupperBindAccountNoAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscSupperBindAccountNoBusiService;
import com.zenronix.fsc.common.busi.bo.FscSupperBindAccountNoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSupperBindAccountNoBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSupperBindAccountNoAbilityService")
public class FscSupperBindAccountNoAbilityServiceImpl implements FscSupperBindAccountNoAbilityService {
    @Autowired
    private FscSupperBindAccountNoBusiService fscSupperBindAccountNoBusiService;

    @PostMapping(value = "supperBindAccountNo")
    @Override
    public FscSupperBindAccountNoAbilityRspBO supperBindAccountNo(@RequestBody FscSupperBindAccountNoAbilityReqBO reqBO) {
        // The body is checked for null first, so the getter calls that follow cannot dereference
        // null.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参为空");
        }
        if (null == reqBO.getOrgId()) {
            throw new FscBusinessException("191000", "入参[orgId]为空");
        }
        // ObjectUtils.isEmpty treats null and an empty string alike, so an empty string here fails
        // the same way as a missing field.
        if (ObjectUtils.isEmpty(reqBO.getRecvSubLedgerAcctNo())) {
            throw new FscBusinessException("191000", "入参[recvSubLedgerAcctNo]为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getAccountNo())) {
            throw new FscBusinessException("191000", "入参[accountNo]为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getOperType())) {
            throw new FscBusinessException("191000", "入参[operType]为空");
        }
        // Only the exact, case-sensitive value bind requires the account name, bank name and pbc
        // line number. Any other non-empty operType skips these three checks and goes straight to
        // the busi service.
        if ("bind".equals(reqBO.getOperType())){
            if (ObjectUtils.isEmpty(reqBO.getAccountName())) {
                throw new FscBusinessException("191000", "入参[accountName]为空");
            }
            if (ObjectUtils.isEmpty(reqBO.getDepositBankName())) {
                throw new FscBusinessException("191000", "入参[depositBankName]为空");
            }
            if (ObjectUtils.isEmpty(reqBO.getPbcLineNumber())) {
                throw new FscBusinessException("191000", "入参[pbcLineNumber]为空");
            }
        }
        // Serialising to JSON and parsing it back copies fields by matching names. A field the
        // busi BO lacks is dropped, and a field only the busi BO has stays at its default.
        String jsonString = JSON.toJSONString(reqBO);
        FscSupperBindAccountNoBusiReqBO fscSupperBindAccountNoBusiReqBO = JSON.parseObject(jsonString, FscSupperBindAccountNoBusiReqBO.class);
        FscSupperBindAccountNoBusiRspBO fscSupperBindAccountNoBusiRspBO = fscSupperBindAccountNoBusiService.editSupperAccount(fscSupperBindAccountNoBusiReqBO);
        // Any code other than 0000 becomes an exception, so the caller never receives a failed
        // reply object from this method.
        if (!"0000".equals(fscSupperBindAccountNoBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191101", fscSupperBindAccountNoBusiRspBO.getRespDesc());
        }
        FscSupperBindAccountNoAbilityRspBO fscSupperBindAccountNoAbilityRspBO = new FscSupperBindAccountNoAbilityRspBO();
        fscSupperBindAccountNoAbilityRspBO.setId(fscSupperBindAccountNoBusiRspBO.getId());
        return fscSupperBindAccountNoAbilityRspBO;
    }
}
