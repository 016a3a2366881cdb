/*
 * Clears one alert type from orders and moves that type's warning records from UN_DEAL to DEALING.
 * The request's alert type is the only input to both mapper writes. DEALING is also the state
 * dealFscOrderAlert searches for when deciding whether to reopen a record or insert a new one.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscDealOrderAlertQryListBusiService;
import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertQryListBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertQryListBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.JnFscAlertInfoMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.JnFscAlertInfoPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单告警信息处理实现
 */
@Service
public class FscDealOrderAlertQryListBusiServiceImpl implements FscDealOrderAlertQryListBusiService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private JnFscAlertInfoMapper jnFscAlertInfoMapper;

    @Override
    public FscDealOrderAlertQryListBusiRspBO dealEcOrderAlertList(FscDealOrderAlertQryListBusiReqBO reqBO) {
        // 更新对应的订单的告警状态
        FscOrderPO updatePo = new FscOrderPO();
        updatePo.setAlertType(reqBO.getAlertType());
        // Only the alert type is passed, so the mapper's condition on that type decides which
        // orders lose it.
        fscOrderMapper.clearAlertType(updatePo);
        JnFscAlertInfoPO jnFscAlertInfoPO = new JnFscAlertInfoPO();
        jnFscAlertInfoPO.setAlertType(reqBO.getAlertType());
        jnFscAlertInfoPO.setAlertState(FscConstants.ALERT_STATE.DEALING);
        // As in dealExpAlertOrder, oldAlertState picks the warnings to move and alertState is
        // their new state.
        jnFscAlertInfoPO.setOldAlertState(FscConstants.ALERT_STATE.UN_DEAL);
        jnFscAlertInfoMapper.updateAlertState(jnFscAlertInfoPO);
        FscDealOrderAlertQryListBusiRspBO rspBO = new FscDealOrderAlertQryListBusiRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }

}
