/*
 * Records a warning on a bill order and closes out warnings by type. dealFscOrderAlert first
 * stamps the alert type on the order. It then either reopens the first matching warning record in
 * the dealing state or, if there is none, inserts a new one. The new record gets the order
 * creator's user, organisation and company from setObjOrgInfo. dealExpAlertOrder asks the mapper
 * to move warnings of one type from a given state to dealt-with.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.busi.api.FscDealOrderAlertBusiService;
import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscDealOrderAlertBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.JnFscAlertInfoMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.JnFscAlertInfoPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscDealOrderAlertBusiServiceImpl implements FscDealOrderAlertBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private JnFscAlertInfoMapper jnFscAlertInfoMapper;

    @Override
    public FscDealOrderAlertBusiRspBO dealFscOrderAlert(FscDealOrderAlertBusiReqBO reqBO) {
        FscOrderPO set = new FscOrderPO();
        // 更新对应的订单的告警状态
        set.setAlertType(reqBO.getAlertType());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(reqBO.getFscOrderId());

        // The order's alert type is written first, whichever branch follows, even when no warning
        // record is touched.
        fscOrderMapper.updateBy(set,where);

        //告警信息
        JnFscAlertInfoPO qryAlertPO = new JnFscAlertInfoPO();
        qryAlertPO.setAlertState(FscConstants.ALERT_STATE.DEALING);
        qryAlertPO.setObjId(reqBO.getFscOrderId());
        qryAlertPO.setAlertType(reqBO.getAlertType());
        qryAlertPO.setObjType(reqBO.getObjType());
        // A match needs all four fields: dealing state, this order as the object, the alert type
        // and the object type.
        List<JnFscAlertInfoPO> qryResults = jnFscAlertInfoMapper.selectByCondition(qryAlertPO);
        if (!CollectionUtils.isEmpty(qryResults)) {
            JnFscAlertInfoPO updatePO = new JnFscAlertInfoPO();
            // Only the first match is reset, to UN_DEAL with isSend cleared to 0 and a fresh
            // update time; any further matches keep their state.
            updatePO.setId(qryResults.get(0).getId());
            updatePO.setAlertState(FscConstants.ALERT_STATE.UN_DEAL);
            updatePO.setIsSend(0);
            updatePO.setUpdateTime(new Date());
            jnFscAlertInfoMapper.update(updatePO);
        } else {
            List<JnFscAlertInfoPO> actAlertInfoPOS = new ArrayList<>();
            // Without an order id nothing is inserted, though the call still answers "0000".
            if (reqBO.getFscOrderId() != null) {
                JnFscAlertInfoPO po = new JnFscAlertInfoPO();
                // Creator fields are copied from the order when it exists; otherwise they stay
                // unset and the insert still proceeds.
                setObjOrgInfo(reqBO.getFscOrderId(), po);
                // The id comes from the Sequence generator. The new record's state is taken from
                // the request rather than fixed here.
                po.setId(Sequence.getInstance().nextId());
                po.setObjId(reqBO.getFscOrderId());
                po.setObjType(reqBO.getObjType());
                po.setAlertState(reqBO.getAlertState());
                po.setCreateTime(new Date());
                po.setAlertType(reqBO.getAlertType());
                po.setIsSend(0);
                actAlertInfoPOS.add(po);
                jnFscAlertInfoMapper.insertBatch(actAlertInfoPOS);
            }
        }



        FscDealOrderAlertBusiRspBO rspBO = new FscDealOrderAlertBusiRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }

    /**
     * 将指定告警类型、原告警状态的告警信息更新为已处理
     */
    @Override
    public FscRspBaseBO dealExpAlertOrder(FscDealOrderAlertBusiReqBO reqBO) {
        //更新告警信息
        JnFscAlertInfoPO actAlertInfoPO = new JnFscAlertInfoPO();
        // oldAlertState picks which warnings change; the new state is always DEALED.
        actAlertInfoPO.setOldAlertState(reqBO.getAlertState());
        actAlertInfoPO.setAlertState(FscConstants.ALERT_STATE.DEALED);
        actAlertInfoPO.setAlertType(reqBO.getAlertType());
        jnFscAlertInfoMapper.updateAlertState(actAlertInfoPO);
        return new FscRspBaseBO();
    }

    private void setObjOrgInfo(Long fscOrderId, JnFscAlertInfoPO po) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (!Objects.isNull(fscOrderPO)) {
            po.setCreateUserId(fscOrderPO.getCreateOperId());
            po.setCreateUserName(fscOrderPO.getCreateOperName());
            po.setCreateOrgId(fscOrderPO.getCreateOrgId());
            po.setCreateOrgName(fscOrderPO.getCreateOrgName());
            po.setCreateCompanyId(fscOrderPO.getCreateCompanyId());
            po.setCreateCompanyName(fscOrderPO.getCreateCompanyName());
            po.setCreateOrgPath(fscOrderPO.getPurchasePath());
        }
    }
}
