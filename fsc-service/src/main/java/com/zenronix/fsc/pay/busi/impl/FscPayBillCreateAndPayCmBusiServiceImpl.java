/*
 * Offers two entry points that share the same creation step. dealPayBillCreateCm only creates the
 * pay bill and returns its order id. dealPayBillCreateAndPay goes on to pay the new order through
 * the pay atom service and also returns its result ids and url. In both, a non-"0000" code from an
 * atom service throws FscBusinessException 193202 and ends the call.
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
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayCmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayCmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayCmBusiRspBO;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayBillCreateAndPayCmBusiServiceImpl implements FscPayBillCreateAndPayCmBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAndPayCmBusiServiceImpl.class);

    @Autowired
    private FscPayBillAtomService fscPayBillAtomService;

    @Autowired
    private FscPayBillCreateAtomService fscPayBillCreateAtomService;


    @Override
    public FscPayBillCreateAndPayCmBusiRspBO dealPayBillCreateCm(FscPayBillCreateAndPayCmBusiReqBO reqBo) {
        //组装数据调字段
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBo), FscPayBillCreateAtomReqBO.class);
        // After the fastjson copy, which keeps only same-named properties, the audit-query flag is
        // set to false whatever the request held.
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(false);
        FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        if (!"0000".equals(fscPayBillCreateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193202", fscPayBillCreateAtomRspBO.getRespDesc());
        }

        // No pay step runs here, so the response holds only the created id and the code, with no
        // result ids, url or description.
        FscPayBillCreateAndPayCmBusiRspBO busiRspBO=new FscPayBillCreateAndPayCmBusiRspBO();
        busiRspBO.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        busiRspBO.setRespCode("0000");

        return busiRspBO;
    }

    @Override
    public FscPayBillCreateAndPayCmBusiRspBO dealPayBillCreateAndPay(FscPayBillCreateAndPayCmBusiReqBO reqBo) {
        //组装数据调字段
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBo), FscPayBillCreateAtomReqBO.class);
        // Same creation step as dealPayBillCreateCm; creation must succeed before any payment is
        // attempted.
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(false);
        FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        if (!"0000".equals(fscPayBillCreateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193202", fscPayBillCreateAtomRspBO.getRespDesc());
        }
        //组装数据请求原子服务
        FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBo), FscPayBillAtomReqBO.class);
        // Payment covers only the created order, and payer and payee come from the creation
        // response, replacing any values copied from the request.
        fscPayBillAtomReqBO.setFscOrderIds(Collections.singletonList(fscPayBillCreateAtomRspBO.getFscOrderId()));
        fscPayBillAtomReqBO.setPayerId(fscPayBillCreateAtomRspBO.getPayerId());
        fscPayBillAtomReqBO.setPayeeId(fscPayBillCreateAtomRspBO.getPayeeId());
        fscPayBillAtomReqBO.setPayCmFlag(reqBo.getPayCmFlag());
        FscPayBillAtomRspBO fscPayBillAtomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
        if (!"0000".equals(fscPayBillAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193202", fscPayBillAtomRspBO.getRespDesc());
        }

        // Result ids and url come from the pay step and the order id from creation; no description
        // is set.
        FscPayBillCreateAndPayCmBusiRspBO busiRspBO = new FscPayBillCreateAndPayCmBusiRspBO();
        busiRspBO.setResultFscOrderIds(fscPayBillAtomRspBO.getResultFscOrderIds());
        busiRspBO.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        busiRspBO.setUrl(fscPayBillAtomRspBO.getUrl());
        busiRspBO.setRespCode("0000");
        return busiRspBO;
    }
}
