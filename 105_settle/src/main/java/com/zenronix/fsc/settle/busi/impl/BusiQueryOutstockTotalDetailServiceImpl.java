package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockTotalDetailService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalDetailRspBO;
import org.springframework.stereotype.Service;

/**
 * 出库汇总单明细查询：尚无实现，调用时报错 18000。
 * TODO 按业务补全（出库单/出库汇总单 mapper 已有）。
 */
@Service
public class BusiQueryOutstockTotalDetailServiceImpl implements BusiQueryOutstockTotalDetailService {

    @Override
    public BusiQueryOutstockTotalDetailRspBO queryListPage(BusiQueryOutstockTotalDetailReqBO reqBO) {
        throw new BusinessException("18000", "出库汇总单明细查询服务尚未实现");
    }

}
