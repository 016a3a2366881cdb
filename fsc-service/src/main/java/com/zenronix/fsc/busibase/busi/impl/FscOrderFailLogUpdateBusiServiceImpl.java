/*
 * Passes failure-log update and insert requests to the atomic service and turns any non-success
 * answer into an exception. Each method builds the atom request by serializing the busi request to
 * JSON and parsing it back, so fields carry across by matching JSON names. A response code other
 * than 0000 raises FscBusinessException with code 193301 and the atom's description; otherwise an
 * empty response object is returned.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 结算单失败日志修改、新增业务服务
 */
@Service
public class FscOrderFailLogUpdateBusiServiceImpl implements FscOrderFailLogUpdateBusiService {

    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    /**
     * 结算单失败日志修改
     * @param reqBO
     * @return
     */
    @Override
    public FscOrderFailLogUpdateBusiRspBO dealUpdate(FscOrderFailLogUpdateBusiReqBO reqBO) {
        // Fields with no matching name on the atom request are dropped by the round-trip.
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogUpdateAtomReqBO.class);
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealUpdate(fscOrderFailLogUpdateAtomReqBO);
        // With the literal first, a null response code counts as failure instead of throwing a
        // NullPointerException.
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193301", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
        FscOrderFailLogUpdateBusiRspBO fscOrderFailLogUpdateBusiRspBO = new FscOrderFailLogUpdateBusiRspBO();
        // Nothing from the atom response is copied, so success is signalled only by returning
        // without an exception.
        return fscOrderFailLogUpdateBusiRspBO;
    }

    /**
     * 结算单失败日志新增
     * @param reqBO
     * @return
     */
    @Override
    public FscOrderFailLogUpdateBusiRspBO dealInsert(FscOrderFailLogUpdateBusiReqBO reqBO){
        // Uses the same JSON round-trip conversion as dealUpdate.
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogUpdateAtomReqBO.class);
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            // Failed inserts and failed updates raise the same error code.
            throw new FscBusinessException("193301", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
        FscOrderFailLogUpdateBusiRspBO fscOrderFailLogUpdateBusiRspBO = new FscOrderFailLogUpdateBusiRspBO();
        return fscOrderFailLogUpdateBusiRspBO;
    }
}
