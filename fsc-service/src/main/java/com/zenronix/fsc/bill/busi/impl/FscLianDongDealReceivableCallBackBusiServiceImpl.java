/*
 * Marks a receivable as pushed when the receivable system calls back. It checks the id and loads
 * the receivable by that id. Unless the receivable's pay state is the deleted state, it writes the
 * pushed state, push time, update time and operator in one update keyed by that id. Input and
 * lookup failures come back as response code 190000 rather than as exceptions, and both the update
 * path and the deleted path return 0000.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscLianDongDealReceivableCallBackBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableCallBackBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableCallBackBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscReceivableInfoMapper;
import com.zenronix.fsc.po.FscReceivableInfoPO;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.Date;

/**
 * 联动应收单推送回调：应收系统确认收到应收单后回调，应收单推送状态置为已推送并记录推送时间
 */
@Service
public class FscLianDongDealReceivableCallBackBusiServiceImpl implements FscLianDongDealReceivableCallBackBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongDealReceivableCallBackBusiServiceImpl.class);

    @Autowired
    private FscReceivableInfoMapper fscReceivableInfoMapper;

    @Override
    public FscLianDongDealReceivableCallBackBusiRspBo dealReceivableCallBack(FscLianDongDealReceivableCallBackBusiReqBo reqBO) {
        FscLianDongDealReceivableCallBackBusiRspBo rspBo = new FscLianDongDealReceivableCallBackBusiRspBo();
        // A null request or id is rejected before any query is made.
        if (reqBO == null || reqBO.getFscReceivableId() == null) {
            rspBo.setRespCode("190000");
            rspBo.setRespDesc("入参应收单ID不能为空");
            return rspBo;
        }
        FscReceivableInfoPO qry = new FscReceivableInfoPO();
        qry.setFscReceivableId(reqBO.getFscReceivableId());
        FscReceivableInfoPO receivableInfoPO = fscReceivableInfoMapper.getModelBy(qry);
        if (receivableInfoPO == null) {
            rspBo.setRespCode("190000");
            rspBo.setRespDesc("未查询到应收单信息");
            return rspBo;
        }
        // A deleted receivable is left untouched, yet the caller still receives 0000 below.
        if (FscConstants.ReceivablePayState.DEL.equals(receivableInfoPO.getPayState())) {
            log.debug("应收单{}已删除，回调不处理", reqBO.getFscReceivableId());
        } else {
            // One Date is shared so push time and update time hold the same instant.
            Date now = new Date();
            FscReceivableInfoPO setPO = new FscReceivableInfoPO();
            setPO.setReceivablePushState(FscConstants.ReceivablePushState.PUSHED);
            setPO.setReceivablePushTime(now);
            setPO.setUpdateTime(now);
            setPO.setUpdateOperId(reqBO.getUserId());
            // setPO carries only the new values and wherePO only the id filter, so just this
            // receivable's row is targeted.
            FscReceivableInfoPO wherePO = new FscReceivableInfoPO();
            wherePO.setFscReceivableId(reqBO.getFscReceivableId());
            fscReceivableInfoMapper.updateBy(setPO, wherePO);
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
