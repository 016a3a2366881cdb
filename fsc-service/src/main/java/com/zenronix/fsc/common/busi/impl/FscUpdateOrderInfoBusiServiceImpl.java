package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscUpdateOrderInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscUpdateOrderInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateOrderInfoBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.util.FscRspUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 根据条件变更订单表信息BUSI服务层实现
 */
@Service
public class FscUpdateOrderInfoBusiServiceImpl implements FscUpdateOrderInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscUpdateOrderInfoBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscUpdateOrderInfoBusiRspBO updateOrderInfo(FscUpdateOrderInfoBusiReqBO reqBO) {

        // Both set and where objects come straight from the caller, so the caller alone decides
        // which columns change and which rows match. The row count is dropped and the response
        // carries only the success code its callers check.
        fscOrderMapper.updateBy(reqBO.getSetPO(), reqBO.getWherePO());
        return FscRspUtil.getSuccessRspBo(FscUpdateOrderInfoBusiRspBO.class);
    }
}
