/*
 * Validates a manual account-creation request and forwards it to the account edit business
 * service, returning the new account's id. Checks run in order: the common fields first, then
 * fields that depend on accountCategory, then fields that depend on accountNoType. Status 1 adds
 * stricter rules at each of these stages. A passing request is copied by field name into the
 * business request and marked as manually opened. A response code other than "0000" becomes an
 * exception, so callers only ever receive an id.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscPurAccountCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPurAccountCreateAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscAccountEditBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountEditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountEditBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPurAccountCreateAbilityService")
public class FscPurAccountCreateAbilityServiceImpl implements FscPurAccountCreateAbilityService {
    @Autowired
    private FscAccountEditBusiService fscAccountEditBusiService;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @PostMapping("dealCreate")
    public FscAccountCreateAbilityRspBO dealCreate(@RequestBody FscPurAccountCreateAbilityReqBO reqBO) {
        // Each failed check throws FscBusinessException with code 191000 and a message naming the
        // field, so the first missing field stops the request.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参为空");
        }
        if (null == reqBO.getStatus()) {
            throw new FscBusinessException("191000", "入参[status]为空");
        }
        if (null == reqBO.getOrgId()) {
            throw new FscBusinessException("191000", "入参[orgId]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getOrgName())) {
            throw new FscBusinessException("191000", "入参[OrgName]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getAccountCategory())) {
            throw new FscBusinessException("191000", "入参[accountCategory]为空");
        }

        // Category 1 is keyed by accountNo; every other category is keyed by the receiving
        // sub-ledger account number instead, so one of the two is always required.
        if (Integer.parseInt("1") == reqBO.getAccountCategory()) {
            if (ObjectUtil.isEmpty(reqBO.getAccountNo())) {
                throw new FscBusinessException("191000", "入参[accountNo]为空");
            }
            // Status 1 also requires the holder name and deposit bank; with any other status only
            // accountNo is checked here.
            if (1 == reqBO.getStatus()) {
                if (ObjectUtil.isEmpty(reqBO.getAccountName())) {
                    throw new FscBusinessException("191000", "入参[accountName]为空");
                }
                if (ObjectUtil.isEmpty(reqBO.getDepositBankName())) {
                    throw new FscBusinessException("191000", "入参[depositBankName]为空");
                }
            }
        } else {
            if (ObjectUtil.isEmpty(reqBO.getRecvSubLedgerAcctNo())) {
                throw new FscBusinessException("191000", "入参[recvSubLedgerAcctNo]为空");
            }
            if (1 == reqBO.getStatus()) {
                if (ObjectUtil.isEmpty(reqBO.getRecvSubLedgerBankName())) {
                    // An empty bank name is tolerated only for accountNoType "2", which is filled
                    // with a fixed bank name; for example, type "3" with no bank name is rejected.
                    if (!"2".equals(reqBO.getAccountNoType()))
                        throw new FscBusinessException("191000", "入参[recvSubLedgerBankName]为空");
                    else
                        reqBO.setRecvSubLedgerBankName("平安银行深圳科技园支行");
                }
                if (ObjectUtil.isEmpty(reqBO.getRecvSubLedgerAcctName())) {
                    if (ObjectUtil.isEmpty(reqBO.getOrgName())) {
                        throw new FscBusinessException("191000", "入参[recvSubLedgerAcctName]为空");
                    } else {
                        reqBO.setRecvSubLedgerAcctName(reqBO.getOrgName());
                    }
                }
            }
        }

        // With status 1, accountNoType must be "2" (needs freezeNo) or "3" (needs pbcLineNumber);
        // any other value, including null, is rejected.
        if (1 == reqBO.getStatus()) {
            if ("2".equals(reqBO.getAccountNoType())) {
                if (ObjectUtil.isEmpty(reqBO.getFreezeNo())) {
                    throw new FscBusinessException("191000", "入参[freezeNo]为空");
                }
            } else if ("3".equals(reqBO.getAccountNoType())) {
                if (ObjectUtil.isEmpty(reqBO.getPbcLineNumber())) {
                    throw new FscBusinessException("191000", "入参[pbcLineNumber]为空");
                }
            } else {
                throw new FscBusinessException("191000", "入参[accountNoType]未定义");
            }
        }

        //转换一下入参
        String jsonString = JSON.toJSONString(reqBO);
        // Serializing to JSON and parsing back copies every field whose name matches in the
        // business BO, including the defaults filled in above.
        FscAccountEditBusiReqBO fscAccountEditBusiReqBO = JSON.parseObject(jsonString, FscAccountEditBusiReqBO.class);
        fscAccountEditBusiReqBO.setCreateMethod(FscConstants.AccountOpenMethod.MANUALLY);

        // The business service does the actual persistence; this method only validates and maps.
        FscAccountEditBusiRspBO fscAccountEditBusiRspBO = fscAccountEditBusiService.editAccount(fscAccountEditBusiReqBO);
        // A non-"0000" code is rethrown as 191101 with the service's own description, so the
        // caller sees the downstream reason.
        if (!"0000".equals(fscAccountEditBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191101", fscAccountEditBusiRspBO.getRespDesc());
        }

        // Only the id is passed back; other fields of the business response are dropped.
        FscAccountCreateAbilityRspBO fscAccountCreateAbilityRspBO = new FscAccountCreateAbilityRspBO();
        fscAccountCreateAbilityRspBO.setId(fscAccountEditBusiRspBO.getId());
        return fscAccountCreateAbilityRspBO;
    }
}
