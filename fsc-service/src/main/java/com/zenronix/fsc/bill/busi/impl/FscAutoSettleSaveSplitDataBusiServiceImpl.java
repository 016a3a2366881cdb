/*
 * Updates the settlement split-info record matched by the request's id and pre id with a new
 * status, plus a failure text and settlement order id when these are given, then returns an empty
 * response.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscAutoSettleSaveSplitDataBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettleSaveSplitDataBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettleSaveSplitDataBusiServiceRspBO;
import com.zenronix.fsc.dao.JnFscSettleSplitInfoMapper;
import com.zenronix.fsc.po.JnFscSettleSplitInfoPO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAutoSettleSaveSplitDataBusiServiceImpl implements FscAutoSettleSaveSplitDataBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscAutoSettleSaveSplitDataBusiServiceImpl.class);
    @Autowired
    private JnFscSettleSplitInfoMapper jnFscSettleSplitInfoMapper;
    @Override
    public FscAutoSettleSaveSplitDataBusiServiceRspBO dealSplitInfoUpdate(FscAutoSettleSaveSplitDataBusiServiceReqBO reqBO) {
        JnFscSettleSplitInfoPO jnFscSettleSplitInfoPo = new JnFscSettleSplitInfoPO();
        jnFscSettleSplitInfoPo.setStatus(reqBO.getStatus());
        // An empty or null failInfo leaves the field unset, so only an actual failure message is
        // written.
        if(!StringUtils.isEmpty(reqBO.getFailInfo())){
            jnFscSettleSplitInfoPo.setFailInfo(reqBO.getFailInfo());
        }
        // The order id is copied only when present, so a plain status update carries no order id.
        if(reqBO.getFscOrderId() != null){
            jnFscSettleSplitInfoPo.setFscOrderId(reqBO.getFscOrderId());
        }
        JnFscSettleSplitInfoPO condition = new JnFscSettleSplitInfoPO();
        condition.setId(reqBO.getId());
        condition.setPreId(reqBO.getPreId());
        jnFscSettleSplitInfoMapper.updateBy(jnFscSettleSplitInfoPo,condition);
        return new FscAutoSettleSaveSplitDataBusiServiceRspBO();
    }
}
