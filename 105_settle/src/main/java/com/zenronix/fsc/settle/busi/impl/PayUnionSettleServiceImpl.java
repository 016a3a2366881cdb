package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.PayUnionSettleService;
import com.zenronix.fsc.settle.busi.api.bo.PayUnionSettleReqBO;
import org.springframework.stereotype.Service;

/**
 * 联合结算处理：尚无实现（调用方与请求对象未给出所需字段），调用时报错 18000。
 * TODO 按业务补全。
 */
@Service
public class PayUnionSettleServiceImpl implements PayUnionSettleService {

    @Override
    public void process(PayUnionSettleReqBO payUnionSettleReqBO) {
        throw new BusinessException("18000", "联合结算处理服务尚未实现");
    }

}
