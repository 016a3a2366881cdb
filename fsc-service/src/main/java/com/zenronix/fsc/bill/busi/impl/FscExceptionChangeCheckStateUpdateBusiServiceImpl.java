/*
 * Clears stored check results for a list of acceptance orders: val rejects a null or empty id
 * list, then the check results and their items are deleted by those ids, and an empty response is
 * returned.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscExceptionChangeCheckStateUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscCheckStateUpdateBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscCheckStateUpdateBusiRspBo;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscExceptionChangeCheckStateUpdateBusiServiceImpl implements FscExceptionChangeCheckStateUpdateBusiService {

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;

    @Override
    public FscCheckStateUpdateBusiRspBo updateCheckState(FscCheckStateUpdateBusiReqBo reqBo) {
        val(reqBo);
        // Results are deleted before their items, and both calls receive the same id list.
        fscCheckResultMapper.deleteByAcceptIdList(reqBo.getInspOrderIdList());
        fscCheckResultItemMapper.deleteByAcceptOrderId(reqBo.getInspOrderIdList());
        return new FscCheckStateUpdateBusiRspBo();
    }

    private void val(FscCheckStateUpdateBusiReqBo reqBo) {
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so neither
        // reaches the delete calls.
        if (CollectionUtils.isEmpty(reqBo.getInspOrderIdList())) {
            throw new FscBusinessException("191000", "验收单列表不能为空");
        }

    }
}
