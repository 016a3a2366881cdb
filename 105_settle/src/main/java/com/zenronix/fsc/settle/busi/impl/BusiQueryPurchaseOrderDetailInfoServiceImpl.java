package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiQueryPurchaseOrderDetailInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiPurchaseOrderDetailInfoReqBO;
import org.springframework.stereotype.Service;

/**
 * 采购订单明细查询：尚无实现（调用方与请求对象未给出所需字段），调用时报错 18000。
 * TODO 按业务补全。
 */
@Service
public class BusiQueryPurchaseOrderDetailInfoServiceImpl implements BusiQueryPurchaseOrderDetailInfoService {

    @Override
    public Object queryPurchaseOrderDetailInfo(BusiPurchaseOrderDetailInfoReqBO reqBO) {
        throw new BusinessException("18000", "采购订单明细查询服务尚未实现");
    }

}
