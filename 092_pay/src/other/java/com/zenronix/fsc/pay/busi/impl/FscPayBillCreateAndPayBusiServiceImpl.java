/*
 * Runs two steps for one request: it creates a payment bill, then pays that bill. The same request
 * object is copied by JSON into the create request and into the pay request. The create response
 * supplies the new bill's id, payer and payee to the pay step. It also supplies the push flag for
 * the result. A non-"0000" code from either step throws FscBusinessException "193202" with that
 * step's description, so the pay step runs only after a successful create.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayBillCreateAndPayBusiServiceImpl implements FscPayBillCreateAndPayBusiService {

    @Autowired
    private FscPayBillAtomService fscPayBillAtomService;

    @Autowired
    private FscPayBillCreateAtomService fscPayBillCreateAtomService;

    @Override
    public FscPayBillCreateAndPayBusiRspBO dealPayBillCreateAndPay(FscPayBillCreateAndPayBusiReqBO busiReqBO){
        // The JSON round trip copies each field whose name matches between the business request
        // and the atom create request; fields with no match stay unset.
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillCreateAtomReqBO.class);
        // The query-audit flag is forced to false here, whatever the JSON copy produced, before
        // the create call.
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(false);
        FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        // Any code other than exactly "0000", including a null code, counts as failure, so the pay
        // step below never starts.
        if (!"0000".equals(fscPayBillCreateAtomRspBO.getRespCode())){
            throw new FscBusinessException("193202",fscPayBillCreateAtomRspBO.getRespDesc());
        }

        // The pay request is built from the original input again, not from the create response, so
        // only the fields set just below come from the create step.
        FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillAtomReqBO.class);
        // Only the one bill that was just created is paid, wrapped as a single-element list.
        fscPayBillAtomReqBO.setFscOrderIds(Collections.singletonList(fscPayBillCreateAtomRspBO.getFscOrderId()));
        fscPayBillAtomReqBO.setPayerId(fscPayBillCreateAtomRspBO.getPayerId());
        fscPayBillAtomReqBO.setPayeeId(fscPayBillCreateAtomRspBO.getPayeeId());
        FscPayBillAtomRspBO fscPayBillAtomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
        // A failed pay step throws the same code, 193202, as a failed create, with the pay step's
        // description.
        if (!"0000".equals(fscPayBillAtomRspBO.getRespCode())){
            throw new FscBusinessException("193202",fscPayBillAtomRspBO.getRespDesc());
        }
        // The result mixes both responses: the created bill id and push flag come from create, and
        // the result ids, URL and business data come from pay.
        FscPayBillCreateAndPayBusiRspBO busiRspBO = new FscPayBillCreateAndPayBusiRspBO();
        busiRspBO.setResultFscOrderIds(fscPayBillAtomRspBO.getResultFscOrderIds());
        busiRspBO.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        busiRspBO.setUrl(fscPayBillAtomRspBO.getUrl());
        busiRspBO.setBusiRspData(fscPayBillAtomRspBO.getBusiRspData());
        busiRspBO.setRespCode("0000");
        busiRspBO.setPushFlag(fscPayBillCreateAtomRspBO.getPushFlag());
        return busiRspBO;
    }
}
