/*
 * Records the invoicing details of a service-fee invoice application on an order, then advances
 * the order's status. When buy-place info is present, it is copied into an order invoice record
 * keyed by the order id and saved. The status flow call runs in every case, and a non-0000
 * response throws code 193017.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscPayInvoiceApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName FscPayInvoiceApplyBusiServiceImpl
 * @Desc 服务费开票申请
 **/
@Service
public class FscPayInvoiceApplyBusiServiceImpl implements FscPayInvoiceApplyBusiService {

    /**
     * 业务名称
     */
    public static final String BUSI_NAME = "服务费开票申请";

    /**
     * 业务编码
     */
    public static final String BUSI_CODE = "1012";

    /**
     * Performs the status transition; its response code decides whether the application succeeds.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Override
    public FscPayInvoiceApplyBusiRspBO dealPayInvoiceApply(FscPayInvoiceApplyBusiReqBO reqBO) {
        // 主单开票信息更新
        if (null != reqBO.getFscBuyPlaceInfoBO()) {
            // The JSON round trip copies every property whose name matches into a new
            // FscOrderInvoicePO; properties the PO lacks are dropped.
            FscOrderInvoicePO fscOrderInvoicePO = JSONObject.parseObject(JSONObject.toJSONString(reqBO.getFscBuyPlaceInfoBO()), FscOrderInvoicePO.class);
            // The order id is set after the copy so it overrides any id carried in the buy-place
            // info.
            fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
            // 如果是服务费，订单发票不存在时转换为新增
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())){
                FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
                fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
                FscOrderInvoicePO fscOrderInvoiceMapperModelBy = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
                if (fscOrderInvoiceMapperModelBy == null){
                    fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
                }else{
                    fscOrderInvoiceMapper.updateById(fscOrderInvoicePO);
                }
            }else{
                fscOrderInvoiceMapper.updateById(fscOrderInvoicePO);
            }


        }
        // 调用状态流转服务
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // This runs whether or not invoice info was supplied, with the request's order state as
        // the current status.
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193017", flowAtomRspBO.getRespDesc());
        }
        return new FscPayInvoiceApplyBusiRspBO();
    }
}
