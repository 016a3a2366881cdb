package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.busi.api.FscAccountUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Copies the request onto an account by JSON round-trip, so only fields whose names match
 * FscAccountPO are carried across.
 */
@Service
public class FscAccountUpdateBusiServiceImpl implements FscAccountUpdateBusiService {
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Override
    public FscAccountUpdateBusiRspBO dealUpdate(FscAccountUpdateBusiReqBO reqBO) {
        String jsonString = JSON.toJSONString(reqBO);
        FscAccountPO setPO = JSON.parseObject(jsonString, FscAccountPO.class);
        FscAccountPO wherePo = new FscAccountPO();
        wherePo.setId(reqBO.getId());
        if(null != reqBO.getUserId()) {
            setPO.setUpdateOperId(reqBO.getUserId().toString());
        }
        setPO.setUpdateTime(new Date());
        // Without an id nothing is updated, yet an empty response is still returned.
        if(null != wherePo.getId()) {
            fscAccountMapper.updateBy(setPO,wherePo);
        }

        return new FscAccountUpdateBusiRspBO();
    }
}
