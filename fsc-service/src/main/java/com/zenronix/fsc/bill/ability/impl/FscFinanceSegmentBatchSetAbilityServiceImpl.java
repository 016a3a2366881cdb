/*
 * Handles an HTTP POST that applies one batch update to the item rows of a finance order. The
 * request is first checked and normalised by validParam, then converted to the update request type
 * and passed to FscOrderItemMapper.updateBatchByFscOrderId in a single call. A fixed success reply
 * is built afterwards, so the caller sees code 0000 whenever validation and the update finish
 * without an exception.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscFinanceSegmentBatchSetAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscFinanceSegmentBatchSetReqBo;
import com.zenronix.fsc.bill.ability.bo.FscFinanceSegmentBatchSetRspBo;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceSegmentBatchSetUpdateReqBo;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @see com.zenronix.fsc.bill.ability.api.FscFinanceSegmentBatchSetAbilityService
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceSegmentBatchSetAbilityService")
public class FscFinanceSegmentBatchSetAbilityServiceImpl implements FscFinanceSegmentBatchSetAbilityService {

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Order matters here: validParam must run before the conversion, because it rewrites empty
     * billNo and billName to null on reqBo, and the update request is built from those values.
     */
    @PostMapping("dealSegmentBatchSet")
    @Override
    public FscFinanceSegmentBatchSetRspBo dealSegmentBatchSet(@RequestBody FscFinanceSegmentBatchSetReqBo reqBo) {

        // 参数校验
        validParam(reqBo);

        FscFinanceSegmentBatchSetUpdateReqBo updateReqBo = JUtil.js(reqBo, FscFinanceSegmentBatchSetUpdateReqBo.class);

        // 执行更新
        fscOrderItemMapper.updateBatchByFscOrderId(updateReqBo);

        // The mapper's result is not read, so this reply does not depend on how many items were
        // updated.
        FscFinanceSegmentBatchSetRspBo rspBo = new FscFinanceSegmentBatchSetRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Rejects a missing fscOrderId, dealType or isAllDetails with code 191000; their values are
     * not checked beyond being present.
     */
    private void validParam(FscFinanceSegmentBatchSetReqBo reqBo) {
        if (null == reqBo.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[fscOrderId]不能为空！");
        }
        if (null == reqBo.getDealType()) {
            throw new FscBusinessException("191000", "入参[dealType]不能为空！");
        }
        if (null == reqBo.getIsAllDetails()) {
            throw new FscBusinessException("191000", "入参[isAllDetails]不能为空！");
        }
        // StringUtils.isEmpty is true for both null and "", so afterwards billNo is either null or
        // non-empty; whitespace-only strings are kept.
        if (StringUtils.isEmpty(reqBo.getBillNo())) {
            reqBo.setBillNo(null);
        }

        // Same normalisation for billName, so an empty name reaches the update as null.
        if (StringUtils.isEmpty(reqBo.getBillName())) {
            reqBo.setBillName(null);
        }
    }
}
