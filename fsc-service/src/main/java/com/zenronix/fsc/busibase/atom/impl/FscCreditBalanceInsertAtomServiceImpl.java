/*
 * Creates or updates a merchant's credit balance row for a pay business. If purOrgId is given and
 * no row matches merchant, pay business and purOrgId, it inserts a row with available amount equal
 * to credit minus used. Otherwise it sets the credit amount on the found row, or on a new object
 * carrying only merchant and pay business, and calls updateCreditBalance. The returned response
 * has no fields set.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscCreditBalanceInsertAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditBalanceInsertAtomRspBO;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.po.FscCreditBalancePO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscCreditBalanceInsertAtomServiceImpl implements FscCreditBalanceInsertAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscCreditBalanceInsertAtomServiceImpl.class);

    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;

    @Override
    public FscCreditBalanceInsertAtomRspBO dealCreditBalanceInsert(FscCreditBalanceInsertAtomReqBO reqBO) {
        //查询信用额度余额表是否已有数据
        FscCreditBalancePO fscCreditBalancePo = new FscCreditBalancePO();
        fscCreditBalancePo.setPayBusiness(reqBO.getPayBusiness());
        fscCreditBalancePo.setMerchantId(reqBO.getMerchantId());
        // Stays null when purOrgId is absent, which sends the call to the update branch without
        // any lookup.
        FscCreditBalancePO fscCreditBalance = null;
        if(null != reqBO.getPurOrgId()) {
            fscCreditBalancePo.setPurOrgId(reqBO.getPurOrgId());
            fscCreditBalance = fscCreditBalanceMapper.getModelBy(fscCreditBalancePo);
        }
        if(null != reqBO.getPurOrgId() && null == fscCreditBalance){
            //新增信用额度余额表
            fscCreditBalancePo.setAvailableAmount(reqBO.getPayCreditAmount().subtract(reqBO.getUsedAmount()));
            fscCreditBalancePo.setCreditAmount(reqBO.getPayCreditAmount());
            fscCreditBalancePo.setUsedAmount(reqBO.getUsedAmount());
            fscCreditBalancePo.setUpdateTime(new Date());
            fscCreditBalancePo.setUpdateOperId(reqBO.getUpdateOper());
            fscCreditBalancePo.setPayBusiness(reqBO.getPayBusiness());
            fscCreditBalanceMapper.insert(fscCreditBalancePo);
        }else{
            //修改信用额度余额表
            if (fscCreditBalance == null) {
                fscCreditBalance = new FscCreditBalancePO();
            }
            fscCreditBalance.setMerchantId(reqBO.getMerchantId());
            fscCreditBalance.setPayBusiness(reqBO.getPayBusiness());
            fscCreditBalance.setCreditAmount(reqBO.getPayCreditAmount());
            fscCreditBalanceMapper.updateCreditBalance(fscCreditBalance);
        }
        // Returned empty from both branches.
        FscCreditBalanceInsertAtomRspBO fscCreditBalanceInsertAtomRspBO = new FscCreditBalanceInsertAtomRspBO();
        return fscCreditBalanceInsertAtomRspBO;
    }
}
