/*
 * Writes rows of the order-failure log. dealUpdate changes an existing row by ID, and dealInsert
 * adds a new row with a generated ID, defaulting the failure time and the deal status. Both copy
 * the request into the PO by serializing it to JSON and parsing it back, so only properties with
 * matching names carry over, and both stamp the deal time with the current time.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFailLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderFailLogPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderFailLogUpdateAtomServiceImpl implements FscOrderFailLogUpdateAtomService {


    @Autowired
    private FscOrderFailLogMapper fscOrderFailLogMapper;

    /**
     * 更新处理状态和信息
     */
    @Override
    public FscOrderFailLogUpdateAtomRspBO dealUpdate(FscOrderFailLogUpdateAtomReqBO reqBO){
        // Update needs both the row ID (checked in val) and a deal status; either missing throws
        // code 191000.
        val(reqBO);
        if(null == reqBO.getDealStatus()){
            throw new FscBusinessException("191000","入参处理状态为空");
        }
        // The JSON round trip copies same-named properties; request fields with no matching PO
        // property are dropped.
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO),FscOrderFailLogPO.class);
        fscOrderFailLogPO.setDealTime(new Date());
        fscOrderFailLogMapper.updateById(fscOrderFailLogPO);
        FscOrderFailLogUpdateAtomRspBO rspBO = new FscOrderFailLogUpdateAtomRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }



    /**
     * 插入处理状态和信息
     */
    @Override
    public FscOrderFailLogUpdateAtomRspBO dealInsert(FscOrderFailLogUpdateAtomReqBO reqBO){
        // Insert requires only busiType; the ID, failure time and deal status are filled in below
        // when absent.
        valInsert(reqBO);
        FscOrderFailLogPO fscOrderFailLogPO = JSON.parseObject(JSON.toJSONString(reqBO),FscOrderFailLogPO.class);
        fscOrderFailLogPO.setDealTime(new Date());
        // The ID always comes from Sequence, replacing any ID the request carried.
        fscOrderFailLogPO.setId(Sequence.getInstance().nextId());
        // A missing failure time defaults to the insert time.
        if(null == fscOrderFailLogPO.getBusiFailTime()){
            fscOrderFailLogPO.setBusiFailTime(new Date());
        }
        // A missing deal status defaults to WAIT_DEAL.
        if(null == fscOrderFailLogPO.getDealStatus()){
            fscOrderFailLogPO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.WAIT_DEAL);
        }
        fscOrderFailLogMapper.insert(fscOrderFailLogPO);
        FscOrderFailLogUpdateAtomRspBO rspBO = new FscOrderFailLogUpdateAtomRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }

    private void val(FscOrderFailLogUpdateAtomReqBO reqBO){
        if(null == reqBO.getId()){
            throw new FscBusinessException("191000","入参主键ID为空");
        }
    }
    private void valInsert(FscOrderFailLogUpdateAtomReqBO reqBO){
        if(null == reqBO.getBusiType()){
            throw new FscBusinessException("191000","入参业务类型为空");
        }
    }
}
