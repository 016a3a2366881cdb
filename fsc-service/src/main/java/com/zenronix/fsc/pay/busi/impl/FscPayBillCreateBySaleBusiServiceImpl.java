/*
 * Creates a payment bill through the by-sale atom service and maps its response to the business
 * response. It copies the request by JSON, and any non-"0000" result throws FscBusinessException
 * "193203" with the atom description. On success it returns the new bill id, the push flag and the
 * audit notices. It also returns a fixed success description.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateBySaleAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateBySaleBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayBillCreateBySaleBusiServiceImpl implements FscPayBillCreateBySaleBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateBySaleBusiServiceImpl.class);

    @Autowired
    private FscPayBillCreateBySaleAtomService fscPayBillCreateBySaleAtomService;

    @Override
    public FscPayBillCreateBusiRspBO dealPayBillBySaleCreate(FscPayBillCreateBusiReqBO busiReqBO){
        FscPayBillCreateBusiRspBO busiRspBO = new FscPayBillCreateBusiRspBO();
        // The JSON round trip fills only the atom request fields whose names match fields of the
        // business request.
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillCreateAtomReqBO.class);
        FscPayBillCreateAtomRspBO atomRspBO = fscPayBillCreateBySaleAtomService.dealPayBillCreateBySale(fscPayBillCreateAtomReqBO);
        // A null or non-"0000" code counts as failure, and no partial response is returned.
        if (!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException("193203",atomRspBO.getRespDesc());
        }
        busiRspBO.setPushFlag(atomRspBO.getPushFlag());
        busiRspBO.setFscOrderId(atomRspBO.getFscOrderId());
        busiRspBO.setRespCode("0000");
        // The description is a fixed success text and does not use the atom response's own
        // description.
        busiRspBO.setRespDesc("付款申请单创建成功");
        // The audit notice list is passed through from the atom result unchanged.
        busiRspBO.setAuditNoticeList(atomRspBO.getAuditNoticeList());
        return busiRspBO;
    }
}
