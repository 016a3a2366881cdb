/*
 * Cancels or deletes a refund order identified by refundId. dealSpecialRefundCancel loads the
 * refund row and, unless it is already in the CANCEL status, first releases what the refund holds.
 * dealRefundInvoiceAmt does the release: it finds the refund's settlement items, updates the
 * invoice items they point to, and sets every invoice linked through the refund relation table
 * back to VALID. After that, delType 1 hands the refund to the status workflow through
 * dealWorkFlow, and delType 2 marks the row DELETE directly; any other delType does only the
 * release step. Each count mismatch raises FscBusinessException with code 198888.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillOrderSpecialRefundCancelBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCancelBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderSpecialRefundCancelBusiServiceImpl implements FscBillOrderSpecialRefundCancelBusiService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Sent as busiName with every workflow call made by dealWorkFlow.
     */
    private static final String BUSI_NAME = "退票主单取消";

    @Override
    public FscBillOrderSpecialRefundCancelBusiRspBO dealSpecialRefundCancel(FscBillOrderSpecialRefundCancelBusiReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);

        //退票主单未作废时，释放发票明细退票金额及发票状态
        if(!refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.CANCEL)){
            // Skipped for an already cancelled refund, so cancelling it again does not release its
            // invoice items a second time.
            dealRefundInvoiceAmt(reqBO.getRefundId());
        }

        //delType为1时，调用工作流流转退票主单状态
        if(reqBO.getDelType().intValue() == 1){
            // refundPO still carries the status loaded at the start, and the workflow receives
            // that value as the current status.
            dealWorkFlow(refundPO);
        }

        //delType为2时，将退票主单状态更新为删除
        if(reqBO.getDelType().intValue() == 2){
            FscOrderRefundPO updateRefundPO = new FscOrderRefundPO();
            updateRefundPO.setRefundId(reqBO.getRefundId());
            updateRefundPO.setRefundStatus(FscConstants.RefundInvoiceStatus.DELETE);
            // Anything other than exactly one updated row, for example 0 when no row has this
            // refundId, aborts with an exception.
            int count = fscOrderRefundMapper.updateById(updateRefundPO);
            if(count != 1){
                throw new FscBusinessException("198888", "更新退票主单信息失败！");
            }
        }

        FscBillOrderSpecialRefundCancelBusiRspBO rspBO = new FscBillOrderSpecialRefundCancelBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Releases the invoice items and invoices tied to a refund in two separate updates, and each
     * update must touch exactly as many rows as ids were collected.
     */
    private void dealRefundInvoiceAmt(Long refundId){
        //查询退票结算明细信息
        FscOrderItemPO orderItemPO = new FscOrderItemPO();
        orderItemPO.setRefundId(refundId);
        List<FscOrderItemPO> orderItemPOList = fscOrderItemMapper.getListNoPage(orderItemPO);
        // A refund with no settlement items is treated as an error, not as a no-op.
        if(CollectionUtils.isEmpty(orderItemPOList)){
            throw new FscBusinessException("198888", "查询退票结算明细信息为空！");
        }
        //释放发票明细冻结金额
        List<Long> invoiceItemIds = orderItemPOList.stream().map(FscOrderItemPO::getInvoiceItemId).collect(Collectors.toList());
        int count = fscInvoiceItemMapper.updateRefundAmtByItemIdsSub(invoiceItemIds);
        // One updated row is expected per list entry; for example, three settlement items give
        // three ids, so the update must report 3.
        if(count != invoiceItemIds.size()){
            throw new FscBusinessException("198888", "释放发票明细退票金额处理失败！");
        }

        //将关联发票状态恢复为有效
        FscInvoiceRefundRelationPO invoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
        invoiceRefundRelationPO.setRefundId(refundId);
        List<FscInvoiceRefundRelationPO> invoiceRefundRelationPOList = fscInvoiceRefundRelationMapper.getList(invoiceRefundRelationPO);
        // Invoice ids come from the refund-invoice relation rows, not from the settlement items
        // used above.
        List<Long> invoiceIds = invoiceRefundRelationPOList.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());

        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setInvoiceIds(invoiceIds);
        invoicePO.setStatus(FscConstants.FscInvoiceStatus.VALID);
        int invoiceCount = fscInvoiceMapper.updateInvoiceStatus(invoicePO);
        // Uses the same rule as the item update: one invoice row must change per relation row
        // found.
        if(invoiceCount != invoiceIds.size()){
            throw new FscBusinessException("198888", "释放发票明细退票金额处理失败！");
        }
    }

    /**
     * Builds a cancel request in which cancelFlag CANCEL_ORDER is the only parameter, and the
     * refund id with its loaded status identifies the transition.
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO){
        //组装工作流流转参数（取消操作）
        Map<String,Object> paramMap = new HashMap<>(4);
        paramMap.put("cancelFlag", FscConstants.BillOrderCancelFlag.CANCEL_ORDER);
        //调用工作流
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(refundPO.getRefundId());
        flowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(flowAtomReqBO);
        // Any response code other than 0000 is rethrown with code 193108 and the workflow's own
        // description.
        if(!"0000".equals(flowAtomRspBO.getRespCode())){
            throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
        }
    }
}
