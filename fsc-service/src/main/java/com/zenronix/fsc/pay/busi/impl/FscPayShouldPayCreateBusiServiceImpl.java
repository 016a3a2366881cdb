/*
 * Creates payable records through the atom service. The business request is converted to the atom
 * request, the atom result is checked, and on success that result is converted back into the
 * business response.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayShouldPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayShouldPayCreateBusiServiceImpl implements FscPayShouldPayCreateBusiService {

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    @Override
    public FscPayShouldPayCreateBusiRspBO dealShouldPayCreate(FscPayShouldPayCreateBusiReqBO busiReqBO) {
        // The JSON round trip copies fields by matching name between the two request types; fields
        // with no counterpart are dropped.
        FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO),FscPayShouldPayCreateAtomReqBO.class);
        FscPayShouldPayCreateAtomRspBO atomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
        // Any code other than 0000 becomes an FscBusinessException with code 193209 and the atom's
        // description.
        if(!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException("193209",atomRspBO.getRespDesc());
        }

        // The response is built by the same round trip, so the caller gets the atom's fields under
        // matching names.
        return JSON.parseObject(JSON.toJSONString(atomRspBO),FscPayShouldPayCreateBusiRspBO.class);
    }
}
