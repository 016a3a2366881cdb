package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoRspBO;
import org.springframework.stereotype.Service;

/**
 * 出库单查询：尚无实现，调用时报错 18000。
 * TODO 按业务补全（出库单/出库汇总单 mapper 已有）。
 */
@Service
public class BusiQueryOutstockInfoServiceImpl implements BusiQueryOutstockInfoService {

    @Override
    public BusiQueryOutstockInfoRspBO queryOutstockInfo(BusiQueryOutstockInfoReqBO reqBO) {
        throw new BusinessException("18000", "出库单查询服务尚未实现");
    }

}
