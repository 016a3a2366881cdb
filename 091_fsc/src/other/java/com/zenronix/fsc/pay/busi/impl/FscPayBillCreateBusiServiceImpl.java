/*
 * Creates a payment request bill through the create atom service, with audit lookup switched on,
 * and maps the reply into the business response. Request fields are copied by a JSON round trip,
 * and a non-0000 create reply throws 193203.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayBillCreateBusiServiceImpl implements FscPayBillCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateBusiServiceImpl.class);
    @Autowired
    private FscPayBillCreateAtomService fscPayBillCreateAtomService;

    @Override
    public FscPayBillCreateBusiRspBO dealPayBillCreate(FscPayBillCreateBusiReqBO busiReqBO) {
        FscPayBillCreateBusiRspBO busiRspBO = new FscPayBillCreateBusiRspBO();

        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillCreateAtomReqBO.class);
        // 1. 调用付款单创建原子服务
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(true);
        FscPayBillCreateAtomRspBO atomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193203", atomRspBO.getRespDesc());
        }
        // 3.组装响应信息
        busiRspBO.setIsStartAuditFlow(atomRspBO.getIsStartAuditFlow());
        busiRspBO.setFscAuditBaseBo(atomRspBO.getFscAuditBaseBo());
        busiRspBO.setFscOrderId(atomRspBO.getFscOrderId());
        busiRspBO.setServiceFscOrderIds(atomRspBO.getServiceFscOrderIds());
        busiRspBO.setFscTodoBO(atomRspBO.getFscTodoBO());
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("付款申请单创建成功");
        return busiRspBO;
    }


}
