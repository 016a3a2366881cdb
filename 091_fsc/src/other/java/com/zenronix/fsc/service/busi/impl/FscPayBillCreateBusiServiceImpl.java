/*
 * Applies for payment on the buyer side by copying the business request into an atom request
 * through JSON (fields with matching names carry over), calling the pay-bill create atom service,
 * and returning the new order id or throwing on failure.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 采购商侧申请付款
 */

@Service
public class FscPayBillCreateBusiServiceImpl implements FscPayBillCreateBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateBusiServiceImpl.class);
    @Autowired
    private FscPayBillCreateAtomService fscPayBillCreateAtomService;

    @Override
    public FscPayBillCreateBusiRspBO dealPayBillCreate(FscPayBillCreateBusiReqBO busiReqBO) {
        FscPayBillCreateBusiRspBO busiRspBO = new FscPayBillCreateBusiRspBO();

        //原子服务BO转换
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillCreateAtomReqBO.class);
        // Set after the JSON copy, so any queryAuditFlag value copied from the request is
        // overwritten with true.
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(true);
        FscPayBillCreateAtomRspBO atomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        // Any code other than "0000" becomes a FscBusinessException with the atom's own code and
        // description, so no response object is returned.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
        // Only the order id comes from the atom response; the code and description are fixed here.
        busiRspBO.setFscOrderId(atomRspBO.getFscOrderId());
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("付款申请单创建成功");
        return busiRspBO;
    }
}
