package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiGetBillRecService;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetBillRecReqBO;
import org.springframework.stereotype.Service;

/**
 * 开票成功回写：尚无实现（调用方与请求对象未给出所需字段），调用时报错 18000。
 * TODO 按业务补全。
 */
@Service
public class BusiGetBillRecServiceImpl implements BusiGetBillRecService {

    @Override
    public Object updateSuccBills(BusiGetBillRecReqBO reqBO) {
        throw new BusinessException("18000", "开票成功回写服务尚未实现");
    }

}
