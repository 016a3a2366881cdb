/*
 * Records an incoming payment result as a pay-log row and answers with a success response.
 * dealPayInfoBack only delegates to savePayInfoLog, which copies the request into a log record,
 * fills in the id, payer, credit flag and order keys, tags it as a periodic-payment record against
 * an order, and inserts it.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.oc.service.domainservice.UocQryInspItemsService;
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

@Service
public class FscPayInfoBackBusiServiceImpl implements FscPayInfoBackBusiService {

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private UocQryInspItemsService uocQryInspItemsService;

    @Override
    public FscPayInfoBackBusiRspBO dealPayInfoBack(FscPayInfoBackBusiReqBO reqBO) {
        // The log insert runs before the response is built, so a failing insert throws out of the
        // method instead of returning the success code.
        savePayInfoLog(reqBO);
        FscPayInfoBackBusiRspBO rspBO = new FscPayInfoBackBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void savePayInfoLog(FscPayInfoBackBusiReqBO reqBO) {
        // Serialising and parsing copies each request property whose name matches a log field; the
        // setters below override or fill in the rest.
        FscPayLogPO fscPayLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayLogPO.class);
        fscPayLogPO.setId(Sequence.getInstance().nextId());
        fscPayLogPO.setUserName(reqBO.getPayerName());
        // payResult becomes an integer credit flag; Hutool returns null when the value cannot be
        // converted.
        fscPayLogPO.setIsCredit(Convert.toInt(reqBO.getPayResult()));
        fscPayLogPO.setBusiOrderNo(reqBO.getBusiOrderNo());
        // The request's busiOrderId is used only when the JSON copy left the field null.
        if (ObjectUtil.isNull(fscPayLogPO.getBusiOrderId())) {
            fscPayLogPO.setBusiOrderId(reqBO.getBusiOrderId());
        }
        fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
        fscPayLogPO.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
        fscPayLogPO.setCreateTime(new Date());
        fscPayLogMapper.insert(fscPayLogPO);
    }
}
