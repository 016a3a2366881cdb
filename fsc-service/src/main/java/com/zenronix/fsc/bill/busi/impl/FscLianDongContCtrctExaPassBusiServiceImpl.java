/*
 * Writes approved contract details onto the live contract rows of a purchase order, then stamps
 * the same contract code on that order's live contract payment rows. Both updates select rows by
 * the purchase order id parsed from the request string plus the not-deleted tag. Any exception
 * from either step is rethrown as a BusinessException with code 8888, so the 0000 success response
 * is built only after both updates return.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctExaPassAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctExaPassAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscLianDongContCtrctExaPassBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscContractMapper;
import com.zenronix.fsc.dao.FscContractPayMapper;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.po.FscContractPO;
import com.zenronix.fsc.po.FscContractPayPO;
import com.zenronix.payment.pay.exception.BusinessException;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscLianDongContCtrctExaPassBusiServiceImpl implements FscLianDongContCtrctExaPassBusiService {

    @Autowired
    private FscContractMapper fscContractMapper;


    @Autowired
    private FscContractPayMapper fscContractPayMapper;


    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;

    @Override
    public FscLianDongContCtrctExaPassAbilityRspBO dealContCtrctExaPass(FscLianDongContCtrctExaPassAbilityReqBO reqBO) {
        // Taken once so every contract row updated here gets the same update time; the payment
        // update takes its own fresh Date.
        Date date = new Date();
        // A null or non-numeric purchase order id makes Long.parseLong throw, which lands in the
        // catch below like a mapper failure.
        try {
            // 按采购订单更新合同信息，并同步合同付款记录的合同编码
            FscContractPO where = new FscContractPO();
            where.setPurchaseOrderId(Long.parseLong(reqBO.getPurchaseOrderId()));
            where.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
            // The set object carries the new values and the where object picks the rows, so one
            // call updates every live contract of the order.
            FscContractPO set = new FscContractPO();
            set.setCtrctCode(reqBO.getCtrctCode());
            set.setCtrctName(reqBO.getCtrctName());
            set.setCtrctFrgsCode(reqBO.getCtrctFrgsCode());
            set.setCtrctKsdaCode(reqBO.getCtrctKsdaCode());
            set.setCtrctFrgsName(reqBO.getCtrctFrgsName());
            set.setCtrctKsdaName(reqBO.getCtrctKsdaName());
            set.setCtrctCreateTime(reqBO.getCtrctCreateTime());
            set.setCtrctStartTime(reqBO.getCtrctStartTime());
            set.setCtrctEndTime(reqBO.getCtrctEndTime());
            set.setCtrctPdfUrl(reqBO.getCtrctPdfUrl());
            set.setUpdateTime(date);
            fscContractMapper.updateBy(set, where);

            // Keyed by the same purchase order id so the payment rows carry the contract code just
            // written to the contract.
            FscContractPayPO fscContractPayPoWhere = new FscContractPayPO();
            fscContractPayPoWhere.setPurchaseOrderId(Long.parseLong(reqBO.getPurchaseOrderId()));
            fscContractPayPoWhere.setIsDel(FscConstants.DELETE_TAG.NO_DEL);

            FscContractPayPO fscContractPayPoSet = new FscContractPayPO();
            fscContractPayPoSet.setCtrctCode(reqBO.getCtrctCode());
            fscContractPayPoSet.setUpdateTime(new Date());
            fscContractPayMapper.updateBy(fscContractPayPoSet, fscContractPayPoWhere);


        } catch (Exception e) {
            e.printStackTrace();
            // The cause's message is appended to the fixed text so the caller sees why the update
            // failed.
            throw new BusinessException("8888", "更新合同失败" + e.getMessage());
        }

        FscLianDongContCtrctExaPassAbilityRspBO rspBO = new FscLianDongContCtrctExaPassAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
