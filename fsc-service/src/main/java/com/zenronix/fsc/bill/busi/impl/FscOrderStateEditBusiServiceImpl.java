/*
 * Overwrites the state of one settlement order. fscOrderStateEdit rejects an empty fscOrderId with
 * an exception. Otherwise it writes orderStateNew to the row matching that id and tenant. It
 * reports "0000" whether or not any row matched.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.busi.api.FscOrderStateEditBusiService;
import com.zenronix.fsc.bill.busi.bo.FscOrderStateEditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderStateEditBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 结算单修改状态
 */
@Service
public class FscOrderStateEditBusiServiceImpl implements FscOrderStateEditBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderStateEditBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscOrderStateEditBusiRspBO fscOrderStateEdit(FscOrderStateEditBusiReqBO reqBO) {
        FscOrderStateEditBusiRspBO rspBO=new FscOrderStateEditBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        if(ObjectUtil.isEmpty(reqBO.getFscOrderId())){
            throw new ZTBusinessException("结算单id为空");
        }

        // Only orderState is set on this object, so the update changes that single column.
        FscOrderPO set=new FscOrderPO();
        set.setOrderState(reqBO.getOrderStateNew());

        // Tenant is part of the match, so an id from another tenant updates nothing.
        FscOrderPO where=new FscOrderPO();
        where.setFscOrderId(reqBO.getFscOrderId());
        where.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapper.updateBy(set,where);
        return rspBO;
    }
}
