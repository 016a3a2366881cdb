package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiGetBillDataService;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetBillDataReqBO;
import org.springframework.stereotype.Service;

/**
 * 获取开票数据：尚无实现（调用方与请求对象未给出所需字段），调用时报错 18000。
 * TODO 按业务补全。
 */
@Service
public class BusiGetBillDataServiceImpl implements BusiGetBillDataService {

    @Override
    public Object getBills(BusiGetBillDataReqBO reqBO) {
        throw new BusinessException("18000", "获取开票数据服务尚未实现");
    }

}
