/*
 * Passes external-system log writes from the busi layer to the atom service by copying matching
 * properties into an atom request. dealUpdate forwards the request and returns nothing. dealInsert
 * forwards the request, then copies the id, response code and description from the atom response
 * into a new busi response.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.zenronix.fsc.busibase.busi.api.FscExtSysLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiRspBO;
import com.zenronix.fsc.extension.busibase.atom.api.FscExtSysLogUpdateAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.FscExtSysLogUpdateAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.FscExtSysLogUpdateAtomRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 外部系统调用日志新增/修改：新增返回日志ID，处理失败时按ID回写出参、失败原因和处理状态。
 */
@Service
public class FscExtSysLogUpdateBusiServiceImpl implements FscExtSysLogUpdateBusiService {

    @Autowired
    private FscExtSysLogUpdateAtomService fscExtSysLogUpdateAtomService;

    @Override
    public void dealUpdate(FscExtSysLogUpdateBusiReqBO reqBO) {
        FscExtSysLogUpdateAtomReqBO atomReqBO = new FscExtSysLogUpdateAtomReqBO();
        // copyProperties copies properties that share a name and a compatible type. Properties
        // named differently on the two BOs stay unset.
        BeanUtils.copyProperties(reqBO, atomReqBO);
        fscExtSysLogUpdateAtomService.dealUpdate(atomReqBO);
    }

    @Override
    public FscExtSysLogUpdateBusiRspBO dealInsert(FscExtSysLogUpdateBusiReqBO reqBO) {
        FscExtSysLogUpdateAtomReqBO atomReqBO = new FscExtSysLogUpdateAtomReqBO();
        BeanUtils.copyProperties(reqBO, atomReqBO);
        FscExtSysLogUpdateAtomRspBO atomRspBO = fscExtSysLogUpdateAtomService.dealInsert(atomReqBO);
        FscExtSysLogUpdateBusiRspBO rspBO = new FscExtSysLogUpdateBusiRspBO();
        // Only these three values are carried back, and any other atom response fields are left
        // out.
        rspBO.setId(atomRspBO.getId());
        rspBO.setRespCode(atomRspBO.getRespCode());
        rspBO.setRespDesc(atomRspBO.getRespDesc());
        return rspBO;
    }
}
