/*
 * Creates a payment bill by copying the business request into the atomic service's request,
 * forcing the audit-query flag off and calling the atomic create service. A result other than 0000
 * throws error 193203 with the atomic description. Under the transactional annotation, that
 * exception rolls back the work. Otherwise the created order id and id list are returned with a
 * success code.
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
import org.springframework.transaction.annotation.Transactional;

@Service
public class FscPayBillCreateBusiServiceImpl implements FscPayBillCreateBusiService {


    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateBusiServiceImpl.class);

    @Autowired
    private FscPayBillCreateAtomService fscPayBillCreateAtomService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscPayBillCreateBusiRspBO dealPayBillCreate(FscPayBillCreateBusiReqBO busiReqBO) {
        FscPayBillCreateBusiRspBO busiRspBO = new FscPayBillCreateBusiRspBO();

        // The fastjson serialize-and-parse round trip copies each property whose name matches
        // between the two request types. Fields without a counterpart in the atomic request are
        // dropped.
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillCreateAtomReqBO.class);
        //此处要覆盖掉页面传入值，不需要查询审核信息
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(false);
        log.info("创建付款单入参1:{}", fscPayBillCreateAtomReqBO);
        FscPayBillCreateAtomRspBO atomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193203", atomRspBO.getRespDesc());
        }

        // Both the single order id and the id list are passed through from the atomic result
        // unchanged.
        busiRspBO.setFscOrderId(atomRspBO.getFscOrderId());
        busiRspBO.setFscOrderIds(atomRspBO.getFscOrderIds());
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("付款申请单创建成功");
        return busiRspBO;
    }
}
