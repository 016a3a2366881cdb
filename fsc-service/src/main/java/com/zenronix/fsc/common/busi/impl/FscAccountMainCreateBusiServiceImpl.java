/*
 * Creates one main account record from a request. The request's fields reach a persistence object
 * through a JSON round trip, and the server then sets the id, creation time, valid status and
 * creator before the row is inserted. If the insert reports no row written, a business exception
 * is thrown; otherwise the generated id is returned with code "0000".
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscAccountMainCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountMainCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountMainCreateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMainMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountMainPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAccountMainCreateBusiServiceImpl implements FscAccountMainCreateBusiService {

    @Autowired
    private FscAccountMainMapper fscAccountMainMapper;

    @Override
    public FscAccountMainCreateBusiRspBO dealCreate(FscAccountMainCreateBusiReqBO reqBO) {
        String jsonString = JSON.toJSONString(reqBO);
        // Serializing and parsing back copies only the properties whose names match between the
        // request and the persistence object; the others are dropped.
        FscAccountMainPO fscAccountMainPO = JSON.parseObject(jsonString, FscAccountMainPO.class);

        // These values are set after the copy, so any id, time or status carried in the request is
        // overwritten.
        fscAccountMainPO.setId(Sequence.getInstance().nextId());
        fscAccountMainPO.setCreateTime(new Date());
        fscAccountMainPO.setStatus(FscConstants.AccountStatus.VALID);
        // Without a user id, the creator field keeps whatever the JSON copy produced.
        if (null != reqBO.getUserId()) {
            fscAccountMainPO.setCreateOperId(reqBO.getUserId().toString());
        }
        int insert = fscAccountMainMapper.insert(fscAccountMainPO);
        if (insert < 1) {
            throw new FscBusinessException("193101", "主账户信息入表失败");
        }
        FscAccountMainCreateBusiRspBO fscAccountCreateBusiRspBO = new FscAccountMainCreateBusiRspBO();
        // The caller gets the sequence-generated id, not anything from the request.
        fscAccountCreateBusiRspBO.setId(fscAccountMainPO.getId());
        fscAccountCreateBusiRspBO.setRespCode("0000");
        fscAccountCreateBusiRspBO.setRespDesc("成功");
        return fscAccountCreateBusiRspBO;
    }
}
