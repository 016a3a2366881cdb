/*
 * Records a failed push of a finance order to the financial-sharing system. It writes a
 * message-log row, then marks the order named by the log's objId as sync-failed with the log's
 * failure reason, then asks for that order to be re-synced to Elasticsearch. The three steps run
 * in that fixed order within one method. They share only the order id and tenant fields taken from
 * the incoming log object.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.pay.atom.api.FscSendPaymentInsertMsgLogService;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscSendPaymentInsertMsgLogServiceImpl implements FscSendPaymentInsertMsgLogService {

    private static final Logger log = LoggerFactory.getLogger(FscSendPaymentInsertMsgLogServiceImpl.class);

    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public void insertMsgLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Id, message type, object type and create time overwrite whatever the caller set, so the
        // passed object is changed in place. The caller must still fill in objId, tenant fields
        // and failureReason.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_FINANCIAL_SHARE);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.FSC_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderMsgLogPO.getObjId());
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        // The send count is written as 1 rather than incremented, so the update carries 1 on every
        // call whatever the order's earlier count.
        fscOrderPO.setSendExtSystemCount(1);
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);//同步状态设置为失败
        fscOrderPO.setSyncFailReason(fscOrderMsgLogPO.getFailureReason());
        fscOrderPO.setSysTenantId(fscOrderMsgLogPO.getSysTenantId());
        // This updates the order whose id equals the log's objId. The ES sync request below is
        // made only after this database update has been issued.
        fscOrderMapper.updateByFscOrderId(fscOrderPO);
        //同步订单数据至ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderMsgLogPO.getObjId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(fscOrderMsgLogPO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(fscOrderMsgLogPO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
