/*
 * Writes a merchant's used credit amount. The request is validated first. Its merchant id and pay
 * credit amount are then put on a credit balance record together with the updater id and time.
 * Finally the mapper updates the used balance.
 */
package com.zenronix.fsc.common.atom.impl;

import cn.hutool.core.convert.Convert;

import com.zenronix.fsc.common.atom.api.FscUsedCreditBalanceUpdateAtomService;
import com.zenronix.fsc.common.atom.bo.FscUsedCreditBalanceUpdateAtomReqBo;
import com.zenronix.fsc.common.atom.bo.FscUsedCreditBalanceUpdateAtomRspBo;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCreditBalancePO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUsedCreditBalanceUpdateAtomServiceImpl implements FscUsedCreditBalanceUpdateAtomService {

    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;

    @Override
    public FscUsedCreditBalanceUpdateAtomRspBo updateCreditBalance(FscUsedCreditBalanceUpdateAtomReqBo reqBo) {
        // Merchant id and pay credit amount must both be present; a missing one throws 191000
        // before any write.
        val(reqBo);
        FscCreditBalancePO fscCreditBalancePO = new FscCreditBalancePO();
        fscCreditBalancePO.setMerchantId(reqBo.getMerchantId());
        fscCreditBalancePO.setCreditAmount(reqBo.getPayCreditAmount());
        // The user id is stored as text via Convert.toStr.
        fscCreditBalancePO.setUpdateOperId(Convert.toStr(reqBo.getUserId()));
        fscCreditBalancePO.setUpdateTime(new Date());
        // The mapper's return value is not checked, so the response reports success whenever this
        // call does not throw.
        fscCreditBalanceMapper.updateUsedCreditBalance(fscCreditBalancePO);
        // the merchant edit that calls this takes only "0000" as done
        FscUsedCreditBalanceUpdateAtomRspBo rspBo = new FscUsedCreditBalanceUpdateAtomRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    private void val(FscUsedCreditBalanceUpdateAtomReqBo reqBo) {
        if (null == reqBo.getMerchantId()) {
            throw new FscBusinessException("191000", "商户id不能为空");
        }
        if (null == reqBo.getPayCreditAmount()) {
            throw new FscBusinessException("191000", "授信额度不能为空");
        }
    }
}
