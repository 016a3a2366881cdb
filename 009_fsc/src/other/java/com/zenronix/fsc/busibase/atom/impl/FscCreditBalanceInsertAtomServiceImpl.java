/*
 * Creates or refreshes a merchant's credit balance row for one tenant, looking it up by merchant
 * id and tenant id. When no row exists, it inserts one whose available amount is the requested
 * credit amount minus the used amount. When a row exists, only the credit amount is replaced,
 * through updateCreditBalance. The response object is always empty.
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
    public FscCreditBalanceInsertAtomRspBO dealCreditBalanceInsert(FscCreditBalanceInsertAtomReqBO reqBO){
        FscCreditBalancePO fscCreditBalancePo = new FscCreditBalancePO();
        fscCreditBalancePo.setMerchantId(reqBO.getMerchantId());
        fscCreditBalancePo.setSysTenantId(reqBO.getSysTenantId());
        // The query object doubles as the insert object below, so the merchant id and tenant id
        // set here carry into the new row.
        FscCreditBalancePO fscCreditBalance = fscCreditBalanceMapper.getModelBy(fscCreditBalancePo);
        if (null == fscCreditBalance){
            //新增
            fscCreditBalancePo.setAvailableAmount(reqBO.getPayCreditAmount().subtract(reqBO.getUsedAmount()));
            fscCreditBalancePo.setCreditAmount(reqBO.getPayCreditAmount());
            fscCreditBalancePo.setUsedAmount(reqBO.getUsedAmount());
            fscCreditBalancePo.setUpdateTime(new Date());
            fscCreditBalancePo.setUpdateOperId(reqBO.getUpdateOper());
            fscCreditBalancePo.setSysTenantId(reqBO.getSysTenantId());
            fscCreditBalancePo.setSysTenantName(reqBO.getSysTenantName());
            fscCreditBalanceMapper.insert(fscCreditBalancePo);
        }else {
            //修改
            fscCreditBalance.setCreditAmount(reqBO.getPayCreditAmount());
            // The existing row's available and used amounts are not recalculated here, so the new
            // credit amount is stored beside the old values.
            fscCreditBalanceMapper.updateCreditBalance(fscCreditBalance);
        }
        return new FscCreditBalanceInsertAtomRspBO();
    }
}
