package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiHangPayPurchaseOrderInfoService;
import com.zenronix.fsc.settle.busi.api.bo.ProcessCancelHangReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ProcessHangReqBO;
import org.springframework.stereotype.Service;

/**
 * 采购订单挂账/取消挂账：尚无实现（调用方与请求对象未给出所需字段），调用时报错 18000。
 * TODO 按业务补全。
 */
@Service
public class BusiHangPayPurchaseOrderInfoServiceImpl implements BusiHangPayPurchaseOrderInfoService {

    @Override
    public Object processHang(ProcessHangReqBO reqBO) {
        throw new BusinessException("18000", "采购订单挂账/取消挂账服务尚未实现");
    }

    @Override
    public Object processCancelHang(ProcessCancelHangReqBO reqBO) {
        throw new BusinessException("18000", "采购订单挂账/取消挂账服务尚未实现");
    }

}
