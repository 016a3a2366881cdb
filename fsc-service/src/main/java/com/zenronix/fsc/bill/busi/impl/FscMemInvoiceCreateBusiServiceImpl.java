/*
 * Saves a membership-fee invoicing application in one transaction and starts its status flow. One
 * generated id becomes the main order's key and the foreign key of the single item, the invoice
 * title and the relation to the membership-fee payment, which are inserted in that order. The
 * status flow is then started for the order's own flow. A non-success start throws, so with
 * rollbackFor Exception the four inserts are rolled back. On success the new order id is returned.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscMemInvoiceCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscMemInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscMemInvoiceCreateBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import java.util.HashMap;

/**
 * 会员费开票申请单落库：保存结算申请单主单、明细、发票抬头、与会员费付款单的关系，并启动单据状态流程
 */
@Service
public class FscMemInvoiceCreateBusiServiceImpl implements FscMemInvoiceCreateBusiService {

    /**
     * Passed to the status-start service as the business name of the operation.
     */
    private static final String BUSI_NAME = "会员费开票申请";

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscMemInvoiceCreateBusiRspBO dealMemInvoiceCreate(FscMemInvoiceCreateBusiReqBO reqBO) {
        FscOrderPO orderPO = reqBO.getFscOrderPO();
        // All four POs are required; if any one is missing, the method aborts before an id is
        // generated or anything is written.
        if (orderPO == null || reqBO.getFscOrderItemPO() == null || reqBO.getFscOrderInvoicePO() == null
                || reqBO.getFscOrderRelationPO() == null) {
            throw new FscBusinessException("198888", "会员费开票申请单数据不完整");
        }
        Long fscOrderId = Sequence.getInstance().nextId();
        //主单
        orderPO.setFscOrderId(fscOrderId);
        fscOrderMapper.insert(orderPO);
        //明细
        FscOrderItemPO itemPO = reqBO.getFscOrderItemPO();
        // The item and the relation get their own generated ids, while the invoice title only
        // receives the shared order id.
        itemPO.setId(Sequence.getInstance().nextId());
        itemPO.setFscOrderId(fscOrderId);
        fscOrderItemMapper.insert(itemPO);
        //发票抬头
        FscOrderInvoicePO orderInvoicePO = reqBO.getFscOrderInvoicePO();
        orderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoiceMapper.insert(orderInvoicePO);
        //与会员费付款单关系
        FscOrderRelationPO relationPO = reqBO.getFscOrderRelationPO();
        relationPO.setId(Sequence.getInstance().nextId());
        relationPO.setFscOrderId(fscOrderId);
        fscOrderRelationMapper.insert(relationPO);
        //状态流程启动
        FscOrderStatusStartAtomReqBO startReqBO = new FscOrderStatusStartAtomReqBO();
        startReqBO.setOrderId(fscOrderId);
        // The flow to start comes from the caller's main order PO; the param map is empty but
        // non-null.
        startReqBO.setOrderFlow(orderPO.getOrderFlow());
        startReqBO.setBusiName(BUSI_NAME);
        // A null user id yields a null operator id instead of the string "null".
        startReqBO.setOperId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
        startReqBO.setParamMap(new HashMap<>(2));
        FscOrderStatusStartAtomRspBO startRspBO = fscOrderStatusStartAtomService.dealStatusStart(startReqBO);
        // The start service's own description is kept as the message under code 193008.
        if (!"0000".equals(startRspBO.getRespCode())) {
            throw new FscBusinessException("193008", startRspBO.getRespDesc());
        }
        FscMemInvoiceCreateBusiRspBO rspBO = new FscMemInvoiceCreateBusiRspBO();
        rspBO.setFscOrderId(fscOrderId);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
