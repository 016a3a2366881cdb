/*
 * Forwards a pay-bill request to the pay-bill atom service and turns its answer into the business
 * response. The request is copied into the atom request by a JSON round trip, and a non-"0000"
 * atom result is raised as an exception. On success the order IDs, URL and business data pass
 * through unchanged.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscPayRecordTodoDealAtomService;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayBillBusiServiceImpl implements FscPayBillBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscPayBillBusiServiceImpl.class);
    @Autowired
    private FscPayBillAtomService fscPayBillAtomService;
    @Autowired
    private FscPayRecordTodoDealAtomService fscPayRecordTodoDealAtomService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Override
    public FscPayBillBusiRspBO dealPayBill(FscPayBillBusiReqBO busiReqBO) {

        FscPayBillBusiRspBO busiRspBO = new FscPayBillBusiRspBO();

        // The JSON round trip copies each property whose name matches in the atom request type,
        // and properties that exist only on the business request are dropped.
        FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillAtomReqBO.class);
        FscPayBillAtomRspBO atomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
        // Any code other than "0000" aborts with the atom's own code and description, so a caller
        // that gets a response object back always gets the success code with it.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
        busiRspBO.setResultFscOrderIds(atomRspBO.getResultFscOrderIds());
        busiRspBO.setUrl(atomRspBO.getUrl());
        busiRspBO.setBusiRspData(atomRspBO.getBusiRspData());
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("支付调用成功");

        return busiRspBO;

    }

}
