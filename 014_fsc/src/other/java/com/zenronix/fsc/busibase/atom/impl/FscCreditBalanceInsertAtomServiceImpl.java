/*
 * Records a merchant's credit limit. It inserts a new balance row when the merchant has none and
 * otherwise changes only the stored credit amount. The returned response carries no data.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscCreditBalanceInsertAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomRspBO;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.po.FscCreditBalancePO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscCreditBalanceInsertAtomServiceImpl implements FscCreditBalanceInsertAtomService {

    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;

    @Override
    public FscCreditBalanceInsertAtomRspBO dealCreditBalanceInsert(FscCreditBalanceInsertAtomReqBO reqBO) {

        FscCreditBalancePO fscCreditBalancePo = new FscCreditBalancePO();
        //判断商户额度记录是否存在
        fscCreditBalancePo.setMerchantId(reqBO.getMerchantId());
        FscCreditBalancePO fscCreditBalance = fscCreditBalanceMapper.getModelBy(fscCreditBalancePo);
        // For a new merchant, available is credit minus used: credit 1000 and used 300 give 700;
        // getPayCreditAmount and getUsedAmount must both be non-null here.
        if(null == fscCreditBalance){
            //新增商户的可用额度、信用额度、已使用额度
            fscCreditBalancePo.setAvailableAmount(reqBO.getPayCreditAmount().subtract(reqBO.getUsedAmount()));
            fscCreditBalancePo.setCreditAmount(reqBO.getPayCreditAmount());
            fscCreditBalancePo.setUsedAmount(reqBO.getUsedAmount());
            fscCreditBalancePo.setUpdateTime(new Date());
            fscCreditBalancePo.setUpdateOperId(reqBO.getUpdateOper());
            fscCreditBalanceMapper.insert(fscCreditBalancePo);
        } else{
            //只更新信用额度
            fscCreditBalance.setCreditAmount(reqBO.getPayCreditAmount());
            fscCreditBalanceMapper.updateCreditBalance(fscCreditBalance);
        }
        return new FscCreditBalanceInsertAtomRspBO();
    }
}
