/*
 * Cancels invoicing for one bill order by removing its invoice data and then moving the order on
 * through the status-flow atom service. Invoice headers are deleted first, along with the mail
 * record named by the first header, if any. The order's invoice items are deleted next. The state
 * change runs only after all of these deletions.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceCancelBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceCancelBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillInvoiceCancelBusiServiceImpl implements FscBillInvoiceCancelBusiService {

    /**
     * BUSI_NAME and BUSI_CODE identify this step to the status-flow service.
     */
    public static final String BUSI_NAME = "主单取消开票";
    public static final String BUSI_CODE = "1002";
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Override
    public FscBillInvoiceCancelBusiRspBO dealInvoiceCancel(FscBillInvoiceCancelBusiReqBO reqBO) {
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        // All headers of the order are deleted by order id. Only the mailId of the first header
        // returned is used to find a mail record.
        if (!CollectionUtils.isEmpty(fscInvoicePOS)){
            fscInvoiceMapper.deleteBy(fscInvoicePo);
            if(fscInvoicePOS.get(0).getMailId() != null){
                FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
                fscInvoicePostPo.setId(fscInvoicePOS.get(0).getMailId());
                //删除邮寄状态，冗余表
                fscInvoicePostPo = fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
                // A mailId with no matching mail record is ignored.
                if(null != fscInvoicePostPo){
                    fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
                }
            }
        }

        FscInvoiceItemPO fscInvoiceItemPoSel = new FscInvoiceItemPO();
        fscInvoiceItemPoSel.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);
        // The list is read only to skip the delete when the order has no items.
        if (!CollectionUtils.isEmpty(fscInvoiceItemPos)){
            fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
        }

        //状态流转
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        // The current status comes from the caller and is not read from the order, so the caller
        // must pass the order's real state.
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setParamMap(reqBO.getParamMap());
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // A non-"0000" reply is reported as 193019 with the service's description. This happens
        // after the invoice rows have already been deleted above.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193019", flowAtomRspBO.getRespDesc());
        }
        FscBillInvoiceCancelBusiRspBO rspBO = new FscBillInvoiceCancelBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
