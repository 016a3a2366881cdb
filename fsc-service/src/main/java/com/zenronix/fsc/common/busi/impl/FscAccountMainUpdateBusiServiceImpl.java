/*
 * Updates one main account row by id, using the request's fields copied through a JSON round trip.
 * A missing id skips the mapper call entirely and is treated the same as an update that changed no
 * rows: both throw a business exception. On success the id is returned with code "0000".
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.busi.api.FscAccountMainUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountMainUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountMainUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMainMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountMainPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAccountMainUpdateBusiServiceImpl implements FscAccountMainUpdateBusiService {

    @Autowired
    private FscAccountMainMapper fscAccountMainMapper;

    @Override
    public FscAccountMainUpdateBusiRspBO dealUpdate(FscAccountMainUpdateBusiReqBO reqBO) {

        String jsonString = JSON.toJSONString(reqBO);
        FscAccountMainPO fscAccountMainPO = JSON.parseObject(jsonString, FscAccountMainPO.class);

        // The id is taken straight from the request, so the target row is always the request's id.
        fscAccountMainPO.setId(reqBO.getId());

        // Starting at zero sends a null id to the failure branch below without touching the
        // database.
        int insert = 0;
        if (null != fscAccountMainPO.getId()) {
            insert = fscAccountMainMapper.updateById(fscAccountMainPO);
        }
        // This branch covers both a missing id and an id that matched no row.
        if (insert < 1) {
            throw new FscBusinessException("193101", "主账户信息更新入表失败");
        }
        FscAccountMainUpdateBusiRspBO rspBO = new FscAccountMainUpdateBusiRspBO();
        rspBO.setId(fscAccountMainPO.getId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
