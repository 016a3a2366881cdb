/*
 * After invoices are uploaded, moves each given invoice order that is still in the submitting
 * state forward through the order status flow. The id list must be non-empty. All the listed
 * orders are then loaded in one list query. For each submitting order, the status flow atom
 * service is called with the order id, its current state, and a skigFlag parameter set to the
 * bill-tax-return value. Orders in any other state are skipped. The first flow call that does not
 * return 0000 stops the loop and raises error 193007 with the flow's own message.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscBillInvoiceUploadDealStatusFlowService;
import com.zenronix.fsc.common.ability.bo.FscBillInvoiceUploadDealStatusFlowReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillInvoiceUploadDealStatusFlowRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发票上传后处理提交中订单的状态流转
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillInvoiceUploadDealStatusFlowService")
public class FscBillInvoiceUploadDealStatusFlowServiceImpl implements FscBillInvoiceUploadDealStatusFlowService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @PostMapping("dealInvoiceUploadStatusFlow")
    public FscBillInvoiceUploadDealStatusFlowRspBO dealInvoiceUploadStatusFlow(@RequestBody FscBillInvoiceUploadDealStatusFlowReqBO reqBO) {
        // A null or empty id list is rejected with 198888 before any query runs.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("198888", "入参[fscOrderIds]不能为空！");
        }
        // 查询订单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(reqBO.getFscOrderIds());

        // A single query covers all ids. An id with no matching order yields no row, so it is
        // skipped without any error.
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
        for (FscOrderPO orderPO : fscOrderPOList) {
            // Only orders currently in the submitting state are handed to the flow service. Orders
            // already in another state are left untouched by this request.
            if (orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.SUBMITTING)) {
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                fscOrderStatusFlowAtomReqBO.setOrderId(orderPO.getFscOrderId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(orderPO.getOrderState());
                Map<String, Object> paramMap = new HashMap<String, Object>(4);
                // The skigFlag entry is the only parameter passed through the map. How it steers
                // the transition is decided inside the flow service.
                paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.BILL_TAX_RETURN);
                fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                // Any failing transition ends the whole request with an exception. Orders later in
                // the list are then not processed, and no success response is returned.
                if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
                }
            }
        }
        // Reached only when every submitting order flowed with 0000, or when none of the orders
        // were submitting.
        FscBillInvoiceUploadDealStatusFlowRspBO rspBO = new FscBillInvoiceUploadDealStatusFlowRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
