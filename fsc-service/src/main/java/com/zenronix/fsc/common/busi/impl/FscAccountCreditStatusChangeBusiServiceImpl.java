/*
 * Sets the status of every merchant in the request list to the given operation type, with one
 * update per merchant, inside a single transaction. Each update carries the operator fields and
 * one shared timestamp.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.ability.bo.FscAccountCreditBO;
import com.zenronix.fsc.common.busi.api.FscAccountCreditStatusChangeBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountCreditStatusChangeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountCreditStatusChangeBusiRspBO;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 授信状态变更（停用、启用）：把列表中每个授信商户的状态改为操作类型
 */
@Service
public class FscAccountCreditStatusChangeBusiServiceImpl implements FscAccountCreditStatusChangeBusiService {

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscAccountCreditStatusChangeBusiRspBO dealCreditStatusChange(FscAccountCreditStatusChangeBusiReqBO reqBO) {
        if (reqBO.getOperationType() == null) {
            throw new FscBusinessException("191000", "入参操作类型[operationType]不能为空!");
        }
        // Both checks run before any update, so an empty list or a missing type changes nothing.
        if (CollectionUtils.isEmpty(reqBO.getFscAccountCreditList())) {
            throw new FscBusinessException("191000", "入参列表[fscAccountCreditList]不能为空!");
        }
        Date now = new Date();
        for (FscAccountCreditBO creditBO : reqBO.getFscAccountCreditList()) {
            // A null merchant ID partway through the list throws after earlier merchants were
            // updated, and the transaction rollback then undoes those updates.
            if (creditBO.getMerchantId() == null) {
                throw new FscBusinessException("191000", "入参商户ID[merchantId]不能为空!");
            }
            FscMerchantPO merchantPO = new FscMerchantPO();
            merchantPO.setMerchantId(creditBO.getMerchantId());
            merchantPO.setStatus(reqBO.getOperationType());
            merchantPO.setUpdateOperId(reqBO.getUserName());
            merchantPO.setUpdateOperName(reqBO.getName());
            merchantPO.setUpdateTime(now);
            // An update that affects no row, such as one for an unknown merchant ID, fails the
            // whole batch with 198888 and puts the ID in the message. A duplicate ID in the list
            // is simply updated twice.
            if (fscMerchantMapper.updateStatus(merchantPO) <= 0) {
                throw new FscBusinessException("198888", "更新授信状态失败，商户ID：" + creditBO.getMerchantId());
            }
        }
        FscAccountCreditStatusChangeBusiRspBO rspBO = new FscAccountCreditStatusChangeBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
