package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiInvoiceWayBillService;
import com.zenronix.fsc.settle.busi.api.bo.BusiInvoiceWayBillReqBO;
import org.springframework.stereotype.Service;

/**
 * 发票物流单获取：尚无实现（调用方与请求对象未给出所需字段），调用时报错 18000。
 * TODO 按业务补全。
 */
@Service
public class BusiInvoiceWayBillServiceImpl implements BusiInvoiceWayBillService {

    @Override
    public void getInvoiceWayBill(BusiInvoiceWayBillReqBO busiInvoiceWayBillReqBO) {
        throw new BusinessException("18000", "发票物流单获取服务尚未实现");
    }

}
