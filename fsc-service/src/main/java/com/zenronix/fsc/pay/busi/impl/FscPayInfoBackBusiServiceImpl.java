/*
 * Records a credit-payment result callback as one pay log row and answers "0000" once the insert
 * returns. The log row begins as a JSON copy of the request's same-named properties.
 * savePayInfoLog then sets the id, payer, credit flag, order fields, fixed category and type, and
 * creation time.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.pay.busi.api.FscPayInfoBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayInfoBackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayInfoBackBusiRspBO;
import com.zenronix.fsc.po.FscPayLogPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.dyc.oc.service.domainservice.UocQryInspItemsService;
/**
 * 信控支付结果的回传
 */
@Service
public class FscPayInfoBackBusiServiceImpl implements FscPayInfoBackBusiService {

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscPayInfoBackBusiRspBO dealPayInfoBack(FscPayInfoBackBusiReqBO reqBO) {
        //保存支付日志
        savePayInfoLog(reqBO);
        FscPayInfoBackBusiRspBO rspBO = new FscPayInfoBackBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 保存支付日志
     */
    private void savePayInfoLog(FscPayInfoBackBusiReqBO reqBO){

        // A new id from Sequence always replaces any copied id. isCredit is the request's
        // payResult converted with hutool Convert.toInt. busiOrderId is taken from the request
        // only when the JSON copy left it null, while busiOrderNo is always set from the request.
        FscPayLogPO fscPayLogPO=JSON.parseObject(JSON.toJSONString(reqBO),FscPayLogPO.class);
        fscPayLogPO.setId(Sequence.getInstance().nextId());
        fscPayLogPO.setUserName(reqBO.getPayerName());
        fscPayLogPO.setIsCredit(Convert.toInt(reqBO.getPayResult()));
        fscPayLogPO.setBusiOrderNo(reqBO.getBusiOrderNo());
        if (ObjectUtil.isNull(fscPayLogPO.getBusiOrderId())) {
            fscPayLogPO.setBusiOrderId(reqBO.getBusiOrderId());
        }
        // Category PERIOD_PAY and order type FSC_ORDER are fixed for every logged callback,
        // whatever the request carries.
        fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
        fscPayLogPO.setBusiOrderType (FscConstants.CreditOrderType.FSC_ORDER);
        fscPayLogPO.setCreateTime(new Date());
        fscPayLogMapper.insert(fscPayLogPO);
    }

    @Autowired
    private UocQryInspItemsService uocQryInspItemsService;
}
