/*
 * Reads one settlement order by its id, together with the request's tenant id, and copies the row
 * onto the response. A missing request or id throws code 191000. When no row matches, the method
 * returns code 190000 with no order fields.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscFscOrderQryInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscFscOrderQryInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFscOrderQryInfoBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 结算单详情查询：按结算单ID（及租户）查询结算单主表信息
 */
@Service
public class FscFscOrderQryInfoBusiServiceImpl implements FscFscOrderQryInfoBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscFscOrderQryInfoBusiRspBO qryFscOrderInfo(FscFscOrderQryInfoBusiReqBO reqBO) {
        // The check comes before any query, so a null request never reaches the mapper.
        if (reqBO == null || reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参结算单ID[fscOrderId]不能为空");
        }
        FscOrderPO qry = new FscOrderPO();
        qry.setFscOrderId(reqBO.getFscOrderId());
        qry.setSysTenantId(reqBO.getSysTenantId());
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qry);
        FscFscOrderQryInfoBusiRspBO rspBO = new FscFscOrderQryInfoBusiRspBO();
        // A missing row is not an exception; the caller gets a failure code in the response
        // instead.
        if (fscOrderPO == null) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("结算单不存在");
            return rspBO;
        }
        // 同名同类型字段拷贝
        BeanUtils.copyProperties(fscOrderPO, rspBO);
        // BeanUtils.copyProperties fills only properties whose names and types match on both
        // classes; any other response fields stay unset.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
