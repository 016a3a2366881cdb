/*
 * Releases a refund's occupied finance records by forwarding the request to the refund release
 * atom service, after checking that refundId is present. The request is converted to the atom
 * request type, and the atom service's response code and description are returned.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscFinanceReleaseRefundInfoAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleaseRefundInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleaseRefundInfoRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceReleaseRefundInfoBusiService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 释放退款单占用的共享资金信息（票据、供应链、银行流水、资金计划），由原子服务完成释放
 */
@Service
public class FscFinanceReleaseRefundInfoBusiServiceImpl implements FscFinanceReleaseRefundInfoBusiService {

    @Autowired
    private FscFinanceReleaseRefundInfoAtomService fscFinanceReleaseRefundInfoAtomService;

    @Override
    public FscFinanceReleaseRefundInfoRspBO dealReleaseRefundInfo(FscFinanceReleaseRefundInfoReqBO reqBO) {
        if (reqBO == null || reqBO.getRefundId() == null) {
            throw new FscBusinessException("191000", "入参退款单ID[refundId]不能为空！");
        }
        // 入参按字段名复制到原子服务入参
        FscFinanceReleaseRefundInfoAtomReqBO atomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscFinanceReleaseRefundInfoAtomReqBO.class);
        // All release work is done by the atom service; this method only validates the input and
        // maps the objects.
        FscFinanceReleaseRefundInfoAtomRspBO atomRspBO = fscFinanceReleaseRefundInfoAtomService.dealReleaseRefundInfo(atomReqBO);
        FscFinanceReleaseRefundInfoRspBO rspBO = new FscFinanceReleaseRefundInfoRspBO();
        rspBO.setRespCode(atomRspBO.getRespCode());
        rspBO.setRespDesc(atomRspBO.getRespDesc());
        return rspBO;
    }
}
