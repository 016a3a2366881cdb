/*
 * Undoes the billing of a set of settlement orders. It soft-deletes their invoices and invoice
 * items, then sends each order back through the status-flow service as a redo from the invoiced
 * state. reBill runs the three steps in a fixed order and returns an empty response once all of
 * them have finished. A failed status flow for any order ends the call with a business exception.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscReBillBusiService;
import com.zenronix.fsc.bill.busi.bo.FscReBillBusiServiceReqBo;
import com.zenronix.fsc.bill.busi.bo.FscReBillBusiServiceRspBo;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscReBillBusiServiceImpl implements FscReBillBusiService {


    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Both deletes match rows by the whole order-id list in one update each, before any order's
     * status moves. The status flow then runs once per order.
     */
    @Override
    public FscReBillBusiServiceRspBo reBill(FscReBillBusiServiceReqBo reqBo) {
        //1.删除发票
        delInvoice(reqBo);
        //2.删除发票单项
        delInvoiceItem(reqBo);
        //3.单据回到初始状态
        flowOrder(reqBo);
        return new FscReBillBusiServiceRspBo();
    }

    /**
     * 单据回到初始状态
     *
     * @param reqBo
     */
    private void flowOrder(FscReBillBusiServiceReqBo reqBo) {
        // Orders are processed one at a time in list order. The first order whose flow fails
        // throws, so orders after it are never sent to the flow service.
        for (Long fscOrderId : reqBo.getFscOrderIds()) {
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(fscOrderId);
            flowAtomReqBO.setUserId(reqBo.getUserId());
            flowAtomReqBO.setUserName(reqBo.getUserName());
            //反向流转
            flowAtomReqBO.setCurStatus(FscBillStatus.INVOICED.getCode());
            // A new map is built for every order, so each flow request carries only its own redo
            // flag.
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("redoFlag", FscConstants.BillOrderRedoFlag.RE_DO);
            flowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            // Any response code other than "0000" counts as failure. It is rethrown as code 193010
            // with the flow service's own description.
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193010", flowAtomRspBO.getRespDesc());
            }

        }
    }

    private void delInvoiceItem(FscReBillBusiServiceReqBo reqBo) {
        // A null or empty id list skips the update, so an update with no order-id condition is
        // never issued here.
        if (CollectionUtils.isNotEmpty(reqBo.getFscOrderIds())) {
            FscInvoiceItemPO set = new FscInvoiceItemPO();
            set.setDelFlag(FscConstants.DELETE_TAG.DELETED);
            FscInvoiceItemPO where = new FscInvoiceItemPO();
            where.setFscOrderIds(reqBo.getFscOrderIds());
            // The row is flagged as deleted rather than removed. The set object carries only the
            // delete flag, and the where object carries only the order ids.
            fscInvoiceItemMapper.updateBy(set, where);
        }
    }

    private void delInvoice(FscReBillBusiServiceReqBo reqBo) {

        // This uses the same empty-list guard as the item delete, so nothing is updated when no
        // order ids are given.
        if (CollectionUtils.isNotEmpty(reqBo.getFscOrderIds())) {
            FscInvoicePO set = new FscInvoicePO();
            set.setDelFlag(FscConstants.DELETE_TAG.DELETED);
            FscInvoicePO where = new FscInvoicePO();
            where.setFscOrderIds(reqBo.getFscOrderIds());
            // Invoice headers are flagged in one update across all the given orders.
            fscInvoiceMapper.updateBy(set, where);
        }
    }
}
