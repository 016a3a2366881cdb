/*
 * Updates an order relation by copying the business request into an atom request and handing it to
 * the atom-level relation update service. The atom's result code decides the outcome: it is either
 * raised as a business exception or replaced by a fixed success response.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscUocOrderRelUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscUocOrderRelUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscUocOrderRelUpdateBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 订单关系更新业务服务
 */
@Service
public class FscUocOrderRelUpdateBusiServiceImpl implements FscUocOrderRelUpdateBusiService {

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    /**
     * 订单关系更新
     * @param reqBO
     * @return
     */
    @Override
    public FscUocOrderRelUpdateBusiRspBO dealRelUpdate(FscUocOrderRelUpdateBusiReqBO reqBO) {
        // Fields are copied by a JSON round trip into the atom request, so property names must
        // match.
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocOrderRelUpdateAtomReqBO.class);
        // The atom call is made once with no retry; any exception it throws passes straight to the
        // caller.
        FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        // A non-"0000" atom result is raised as "193303" with the atom's own description.
        if (!"0000".equals(fscUocOrderRelUpdateAtomRspBO.getRespCode())) {
            // Because equals is called on the constant, a null respCode also takes this branch.
            throw new FscBusinessException("193303", fscUocOrderRelUpdateAtomRspBO.getRespDesc());
        }
        // A fresh response is built with "0000" and "成功", so no field of the atom response reaches
        // the caller on success.
        FscUocOrderRelUpdateBusiRspBO fscUocOrderRelUpdateBusiRspBO = new FscUocOrderRelUpdateBusiRspBO();
        fscUocOrderRelUpdateBusiRspBO.setRespCode("0000");
        fscUocOrderRelUpdateBusiRspBO.setRespDesc("成功");
        return fscUocOrderRelUpdateBusiRspBO;
    }
}
