/*
 * Updates one settlement record from the request. The request's fields are copied by JSON into a
 * settlement object that serves as the set values, the row is matched by the request's settlement
 * id, and an error is raised when no row changes.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.busi.api.LianDongUpdateFscSettlementParametersBusiService;
import com.zenronix.fsc.common.busi.bo.LianDongUpdateFscSettlementParametersBusiReqBo;
import com.zenronix.fsc.common.busi.bo.LianDongUpdateFscSettlementParametersBusiRspBo;
import com.zenronix.fsc.dao.FscSettlementMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscSettlementPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LianDongUpdateFscSettlementParametersBusiServiceImpl implements LianDongUpdateFscSettlementParametersBusiService {
    private static final Logger log = LoggerFactory.getLogger(LianDongUpdateFscSettlementParametersBusiServiceImpl.class);
    @Autowired
    private FscSettlementMapper fscSettlementMapper;

    @Override
    public LianDongUpdateFscSettlementParametersBusiRspBo updateFscSettlement(LianDongUpdateFscSettlementParametersBusiReqBo busiReqBo) {
        // Same-named request fields, the settlement id included, become the update values.
        FscSettlementPO fscSettlementPoSet = JSONObject.parseObject(JSONObject.toJSONString(busiReqBo), FscSettlementPO.class);
        FscSettlementPO fscSettlementPoWhere = new FscSettlementPO();
        fscSettlementPoWhere.setSettlementId(busiReqBo.getSettlementId());
        int update = fscSettlementMapper.updateBy(fscSettlementPoSet, fscSettlementPoWhere);
        // Zero updated rows, as when the id matches no settlement, raise error 190000 instead of
        // returning success.
        if (update < 1) {
            throw new FscBusinessException("190000", "修改结算规则失败");
        }
        LianDongUpdateFscSettlementParametersBusiRspBo lianDongUpdateFscSettlementParametersBusiRspBo = new LianDongUpdateFscSettlementParametersBusiRspBo();
        lianDongUpdateFscSettlementParametersBusiRspBo.setRespCode("0000");
        lianDongUpdateFscSettlementParametersBusiRspBo.setRespDesc("成功");
        return lianDongUpdateFscSettlementParametersBusiRspBo;
    }
}
