package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiSumUpSaleOrderInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoReqBO;
import org.springframework.stereotype.Service;

/**
 * 销售订单汇总：尚无实现（调用方与请求对象未给出所需字段），调用时报错 18000。
 * TODO 按业务补全。
 */
@Service
public class BusiSumUpSaleOrderInfoServiceImpl implements BusiSumUpSaleOrderInfoService {

    @Override
    public Object query(BusiAddBillApplyInfoReqBO reqBO) {
        throw new BusinessException("18000", "销售订单汇总服务尚未实现");
    }

}
