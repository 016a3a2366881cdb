package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiCreateOutstockTotalService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCreateOutstockTotalRspBO;
import org.springframework.stereotype.Service;

/**
 * 出库汇总单生成：尚无实现，调用时报错 18000。
 * TODO 按业务补全（出库单/出库汇总单 mapper 已有）。
 */
@Service
public class BusiCreateOutstockTotalServiceImpl implements BusiCreateOutstockTotalService {

    @Override
    public BusiCreateOutstockTotalRspBO createOutstockTotal(BusiCreateOutstockTotalReqBO reqBO) {
        throw new BusinessException("18000", "出库汇总单生成服务尚未实现");
    }

}
