/*
 * Hands a pay-bill request to the atom service. It copies the request into the atom request by a
 * JSON round trip, so only fields with matching names carry over. Any response code other than
 * "0000" becomes an FscBusinessException; otherwise the atom's URL is returned with a fixed
 * success code.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillBusiService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 支付单支付
 */

@Service
public class FscPayBillBusiServiceImpl implements FscPayBillBusiService {
    @Autowired
    private FscPayBillAtomService fscPayBillAtomService;

    @Override
    public FscPayBillBusiRspBO dealPayBill(FscPayBillBusiReqBO busiReqBO) {
        FscPayBillBusiRspBO busiRspBO = new FscPayBillBusiRspBO();

        //原子服务BO转换
        FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillAtomReqBO.class);
        FscPayBillAtomRspBO atomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
        // "0000" comes first so a null response code counts as a failure instead of raising
        // NullPointerException.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
        // Only the URL is taken from the atom response; code and description are set here.
        busiRspBO.setUrl(atomRspBO.getUrl());
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("支付调用成功");
        return busiRspBO;
    }
}
