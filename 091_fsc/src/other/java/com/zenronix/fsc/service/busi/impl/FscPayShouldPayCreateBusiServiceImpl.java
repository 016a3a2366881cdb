/*
 * Creates a payable record by handing the request to the atomic create service and mapping its
 * reply back. The request and the response are each copied between the business and atomic types
 * by a fastjson round trip, and a non-"0000" atomic response code becomes a FscBusinessException
 * instead of a returned response.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayShouldPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayShouldPayCreateBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>描述：[付款管理-应付单生成]</p>
 */

@Service
public class FscPayShouldPayCreateBusiServiceImpl implements FscPayShouldPayCreateBusiService {

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    @Override
    public FscPayShouldPayCreateBusiRspBO dealShouldPayCreate(FscPayShouldPayCreateBusiReqBO busiReqBO) {

        // Properties are matched by name, so a field that has no counterpart on the atomic request
        // type is dropped.
        FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO),FscPayShouldPayCreateAtomReqBO.class);
        FscPayShouldPayCreateAtomRspBO atomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
        // On success the whole atomic reply, its code included, is copied into the business
        // response.
        return JSON.parseObject(JSON.toJSONString(atomRspBO),FscPayShouldPayCreateBusiRspBO.class);
    }
}
