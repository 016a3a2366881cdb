/*
 * Records a refund payment. The busi request is converted into the atom request by a JSON
 * round-trip, passed to the atom service, and the atom response is converted back the same way.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderRefundPayBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundPayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundPayBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillOrderRefundPayBusiServiceImpl implements FscBillOrderRefundPayBusiService {

    @Autowired
    private FscBillOrderRefundPayAtomService fscBillOrderRefundPayAtomService;

    @Override
    public FscBillOrderRefundPayBusiRspBO dealRecordRefundPay(FscBillOrderRefundPayBusiReqBO reqBO) {
        // The round-trip copies properties by name; fields with no same-named property on the
        // target class are dropped.
        String reqString = JSONObject.toJSONString(reqBO);
        FscBillOrderRefundPayAtomReqBO atomReqBO = JSONObject.parseObject(reqString,FscBillOrderRefundPayAtomReqBO.class);
        FscBillOrderRefundPayAtomRspBO atomRspBO = fscBillOrderRefundPayAtomService.recordRefundPay(atomReqBO);
        // Any code other than "0000", including null, becomes a FscBusinessException with the atom
        // service's code and description. Callers therefore only ever receive successful
        // responses.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
        // The atom response is copied field by field by name into the busi response type.
        return JSONObject.parseObject(JSONObject.toJSONString(atomRspBO), FscBillOrderRefundPayBusiRspBO.class);
    }
}
