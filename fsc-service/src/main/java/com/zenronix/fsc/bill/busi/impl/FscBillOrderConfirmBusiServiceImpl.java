/*
 * Confirms or rejects one settlement order inside a transaction. It loads the order and runs the
 * status flow with a confirmFlag parameter derived from the request's confirm result. It then
 * records who confirmed the order and when. A rejection also stores the reject reason as the fail
 * reason. A missing order returns 198888 and a failed flow returns the flow's own code, both
 * before any confirmer is written.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillOrderConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderConfirmBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 单个结算单确认：按确认结果(confirmFlag)流转结算单状态，记录确认人和时间，不确认时记录驳回原因
 */
@Service
public class FscBillOrderConfirmBusiServiceImpl implements FscBillOrderConfirmBusiService {

    private static final String BUSI_NAME = "结算单确认";

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscBillOrderConfirmBusiRspBO dealBillOrderConfirm(FscBillOrderConfirmBusiReqBO reqBO) {
        FscBillOrderConfirmBusiRspBO rspBO = new FscBillOrderConfirmBusiRspBO();
        FscOrderPO qry = new FscOrderPO();
        qry.setFscOrderId(reqBO.getFscOrderId());
        FscOrderPO orderPO = reqBO.getFscOrderId() == null ? null : fscOrderMapper.getModelBy(qry);
        if (orderPO == null) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("未查询到结算单信息");
            return rspBO;
        }
        // Any confirm result other than CONFIRM, including null, is treated as a rejection and
        // sends the REJECT flag.
        boolean confirm = FscConstants.FscConfirmResult.CONFIRM.equals(reqBO.getConfirmResult());
        //状态流转
        FscOrderStatusFlowAtomReqBO flowReqBO = new FscOrderStatusFlowAtomReqBO();
        flowReqBO.setOrderId(orderPO.getFscOrderId());
        // The flow starts from the state read from the database, not from a state supplied by the
        // caller.
        flowReqBO.setCurStatus(orderPO.getOrderState());
        flowReqBO.setBusiName(BUSI_NAME);
        flowReqBO.setOperId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
        // On rejection the reject reason becomes the flow's deal description, and it may be null.
        flowReqBO.setDealDesc(confirm ? "确认" : reqBO.getRejectReason());
        Map<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("confirmFlag", confirm ? FscConstants.BillOrderConfirmFlag.CONFIRM : FscConstants.BillOrderConfirmFlag.REJECT);
        flowReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowReqBO);
        // A null flow response would throw here. A non-0000 code returns before the confirmer
        // update, so a failed flow leaves no confirmer, time or fail reason on the order.
        if (!"0000".equals(flowRspBO.getRespCode())) {
            rspBO.setRespCode(flowRspBO.getRespCode());
            rspBO.setRespDesc(flowRspBO.getRespDesc());
            return rspBO;
        }
        //记录确认人
        FscOrderPO setPO = new FscOrderPO();
        setPO.setFscOrderId(orderPO.getFscOrderId());
        setPO.setOrderConfirmId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
        setPO.setOrderConfirmName(reqBO.getName());
        setPO.setOrderConfirmTime(new Date());
        if (!confirm) {
            setPO.setFailReason(reqBO.getRejectReason());
        }
        // The update carries the confirmer id, name and time. The fail reason is set only on
        // rejection, so a confirm does not touch it.
        fscOrderMapper.updateById(setPO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
