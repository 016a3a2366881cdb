/*
 * Deletes automatic reconciliation configurations by a list of ids in one mapper call and always
 * answers 0000 with a success description.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfDeleteAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAutoSettleConfDeleteBusiService;
import com.zenronix.fsc.dao.FscAutoSettleConfMapper;
import com.zenronix.fsc.po.FscAutoSettleConfPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 自动对账配置删除
 */
@Service
public class FscAutoSettleConfDeleteBusiServiceImpl implements FscAutoSettleConfDeleteBusiService {

    @Autowired
    private FscAutoSettleConfMapper fscAutoSettleConfMapper;

    @Override
    public FscAutoSettleConfDeleteAbilityRspBO autoSettleConfDelete(FscAutoSettleConfDeleteAbilityReqBO reqBO) {
        // A null or empty id list skips the delete entirely, so such a request still reports
        // success without touching the table; for ids 5 and 7, one deleteBy runs with both.
        if(!CollectionUtils.isEmpty(reqBO.getIds())) {
            FscAutoSettleConfPO deletePO = new FscAutoSettleConfPO();
            deletePO.setIds(reqBO.getIds());
            fscAutoSettleConfMapper.deleteBy(deletePO);
        }
        FscAutoSettleConfDeleteAbilityRspBO rspBO = new FscAutoSettleConfDeleteAbilityRspBO();
        // The success code does not depend on how many rows were removed.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
