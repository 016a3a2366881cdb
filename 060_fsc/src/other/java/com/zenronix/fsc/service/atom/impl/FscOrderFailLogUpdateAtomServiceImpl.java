/*
 * Writes settlement-order failure-log rows. dealUpdate changes an existing row by ID, and
 * dealInsert creates a new one with defaults. Both copy same-named request fields into the
 * persistence object through a fastjson serialize-and-parse round trip and stamp the deal time
 * with now.
 */
package com.zenronix.fsc.service.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFailLogMapper;
import com.zenronix.fsc.po.FscOrderFailLogPO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderFailLogUpdateAtomServiceImpl implements FscOrderFailLogUpdateAtomService {

    @Autowired
    private FscOrderFailLogMapper fscOrderFailLogMapper;

    @Override
    public FscOrderFailLogUpdateAtomRspBO dealUpdate(FscOrderFailLogUpdateAtomReqBO reqBO) {
        // An update needs both the row ID and a processing status; each missing value throws code
        // 184000.
        val(reqBO);
        if(null==reqBO.getDealStatus()){
            throw new FscBusinessException("184000", "入参处理状态为空");
        }
        // Only fields whose JSON names match the persistence object survive this copy; others are
        // silently dropped.
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogPO.class);
        fscOrderFailLogPO.setDealTime(new Date());
        fscOrderFailLogMapper.updateById(fscOrderFailLogPO);
        return new FscOrderFailLogUpdateAtomRspBO();
    }

    @Override
    public FscOrderFailLogUpdateAtomRspBO dealInsert(FscOrderFailLogUpdateAtomReqBO reqBO) {
        valInsert(reqBO);
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderFailLogPO.class);
        fscOrderFailLogPO.setDealTime(new Date());
        // The ID always comes from the sequence generator, overwriting any ID the caller copied
        // in.
        fscOrderFailLogPO.setId(Sequence.getInstance().nextId());
        // A missing failure time defaults to now, and a missing status defaults to WAIT_DEAL, so
        // callers only have to supply the business type.
        if (null==fscOrderFailLogPO.getBusiFailTime()) {
            fscOrderFailLogPO.setBusiFailTime(new Date());
        }
        if (null==fscOrderFailLogPO.getDealStatus()) {
            fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);
        }
        fscOrderFailLogMapper.insert(fscOrderFailLogPO);
        return new FscOrderFailLogUpdateAtomRspBO();
    }

    private void val(FscOrderFailLogUpdateAtomReqBO reqBO){
        if(null==reqBO.getId()){
            throw new FscBusinessException("184000", "入参主键ID为空");
        }
    }
    /**
     * Only the business type is mandatory on insert.
     */
    private void valInsert(FscOrderFailLogUpdateAtomReqBO reqBO){
        if(null==reqBO.getBusiType()){
            throw new FscBusinessException("184000", "入参业务类型为空");
        }
    }
}
