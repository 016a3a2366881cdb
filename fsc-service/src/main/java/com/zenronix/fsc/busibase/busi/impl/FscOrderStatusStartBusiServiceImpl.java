/*
 * Business-layer wrapper that hands an order status start request to the atom service. The request
 * is copied into the atom request type by a fastjson round trip and the atom call runs. A response
 * code other than "0000" becomes a FscBusinessException. Otherwise the atom response is copied the
 * same way into the business response type.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusStartBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusStartBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusStartBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 业务层接口类实现类
 */
@Service
public class FscOrderStatusStartBusiServiceImpl implements FscOrderStatusStartBusiService {

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Override
    public FscOrderStatusStartBusiRspBO dealStatusStart(FscOrderStatusStartBusiReqBO reqBO) {
        // fastjson matches fields by property name, so request fields with no counterpart in the
        // atom request are dropped.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);

        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);

        // Calling equals on the literal means a null response code counts as failure and throws,
        // rather than raising a NullPointerException.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException(fscOrderStatusStartAtomRspBO.getRespCode(), fscOrderStatusStartAtomRspBO.getRespDesc());
        }

        // Reached only on success; the result holds just the atom response properties whose names
        // exist in the business response.
        return JSON.parseObject(JSON.toJSONString(fscOrderStatusStartAtomRspBO), FscOrderStatusStartBusiRspBO.class);
    }
}
