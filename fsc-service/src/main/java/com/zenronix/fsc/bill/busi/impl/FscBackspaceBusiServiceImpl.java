/*
 * Rolls a settlement order back to the unbilled state by removing its invoice data. backspace
 * first loads the order by id and fails with code 190000 if none is found, so nothing is deleted
 * for an unknown order. It then deletes the order's invoice rows, deletes its invoice-type
 * attachments when any exist, and passes a state-change request to the refund-invoice change
 * service. A failure in any of these three steps is reported as one business exception with code
 * 190000.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBackspaceBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderRefundInvoiceChangeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundInvoiceChangeBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBackspaceBusiServiceImpl implements FscBackspaceBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscBillOrderRefundInvoiceChangeBusiService fscBillOrderPayService;

    @Override
    public FscBillInvoiceEditBusiRspBO backspace(FscBillInvoiceEditBusiReqBO reqBO) {
        //查询结算单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy returns the stored order matching the id set above, or null. The order's
        // current state is read from this loaded object later, as the old state of the change
        // record.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);

        if(fscOrderPo == null){
            throw new FscBusinessException("190000","未查询到结算单相关信息!");
        }

        //删除发票及发票附件，并将结算单退回
        try{
        //发票表删除
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // The filter object has only the order id set, so the invoice delete is keyed on that
        // order alone.
        fscInvoiceMapper.deleteBy(fscInvoicePo);
        //删除发票附件
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        // The same filter, holding the order id and the invoice attachment type, is used for the
        // lookup and then for the delete. The delete therefore runs only when at least one
        // matching attachment was found, and Spring's isEmpty treats a null list as empty.
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if(!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            fscAttachmentMapper.deleteBy(fscAttachmentPo);
        }
        //结算单退回至未开票状态
        FscBillOrderRefundInvoiceChangeBusiReqBO busiReqBO = new FscBillOrderRefundInvoiceChangeBusiReqBO();
        // The change record gets a fresh id from the shared sequence. Its old state is the one
        // loaded before the deletes, and its new state is always UNBILLED, whatever state the
        // order was in.
        busiReqBO.setId(Sequence.getInstance().nextId());
        busiReqBO.setFscOrderId(fscOrderPo.getFscOrderId());
        busiReqBO.setOldState(fscOrderPo.getOrderState());
        busiReqBO.setNewState(FscConstants.FscInvoiceOrderState.UNBILLED);
        busiReqBO.setChgTime(new Date());
        busiReqBO.setChgDesc("撮合无协议退回按钮wg");
        fscBillOrderPayService.dealRefundInvoiceChange(busiReqBO);
        }catch (Exception e){
            throw new FscBusinessException("190000","处理结算单退票失败！");
        }
        FscBillInvoiceEditBusiRspBO rspBO = new FscBillInvoiceEditBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
