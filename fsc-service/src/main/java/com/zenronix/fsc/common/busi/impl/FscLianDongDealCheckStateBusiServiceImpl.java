/*
 * Deletes the check result records whose acceptOrderId matches the request and then reports
 * success with code "0000" and description "成功". No other field of the request is used.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscLianDongDealCheckStateBusiService;
import com.zenronix.fsc.common.busi.bo.FscLianDongDealCheckStateBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscLianDongDealCheckStateBusiRspBo;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.po.FscCheckResultPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：联动来作废的对账单
 */
@Service
public class FscLianDongDealCheckStateBusiServiceImpl implements FscLianDongDealCheckStateBusiService {
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Override
    public FscLianDongDealCheckStateBusiRspBo dealCheck(FscLianDongDealCheckStateBusiReqBo busiReqBo) {
        FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
        fscCheckResultPo.setAcceptOrderId(busiReqBo.getAcceptOrderId());
        // Only acceptOrderId is set on the filter. The response is the same whether the delete
        // removed many rows or none.
        fscCheckResultMapper.deleteBy(fscCheckResultPo);
        FscLianDongDealCheckStateBusiRspBo fscLianDongDealCheckStateBusiRspBo = new FscLianDongDealCheckStateBusiRspBo();
        // "0000" is the success code that callers compare against, as the status flow check in the
        // payment slip service does.
        fscLianDongDealCheckStateBusiRspBo.setRespCode("0000");
        fscLianDongDealCheckStateBusiRspBo.setRespDesc("成功");
        return fscLianDongDealCheckStateBusiRspBo;
    }

}
