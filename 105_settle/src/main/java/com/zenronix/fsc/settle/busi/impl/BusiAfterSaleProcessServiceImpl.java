package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiAfterSaleProcessService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAfterSaleProcessReqBO;
import org.springframework.stereotype.Service;

/**
 * 售后处理：尚无实现（调用方与请求对象未给出所需字段），调用时报错 18000。
 * TODO 按业务补全。
 */
@Service
public class BusiAfterSaleProcessServiceImpl implements BusiAfterSaleProcessService {

    @Override
    public void process(BusiAfterSaleProcessReqBO busiAfterSaleProcessReqBO) {
        throw new BusinessException("18000", "售后处理服务尚未实现");
    }

}
