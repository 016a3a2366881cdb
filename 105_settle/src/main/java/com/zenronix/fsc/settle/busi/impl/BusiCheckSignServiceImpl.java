package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiCheckSignService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCheckSignServiceReqBO;
import org.springframework.stereotype.Service;

/**
 * 开票通知单核对签收查询：尚无实现（调用方与请求对象未给出所需字段），调用时报错 18000。
 * TODO 按业务补全。
 */
@Service
public class BusiCheckSignServiceImpl implements BusiCheckSignService {

    @Override
    public Object query(BusiCheckSignServiceReqBO reqBO) {
        throw new BusinessException("18000", "开票通知单核对签收查询服务尚未实现");
    }

}
