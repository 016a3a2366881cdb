/*
 * Replaces the invoice details of a goods-deduction adjustment order and moves the order from
 * pending confirmation to the pending-invoice status. updateGoodsDeductionAdjust first checks that
 * a row with the given id and tenant is in the TO_COMFIR status. It then deletes that order's
 * existing invoice rows, inserts one built from the request, and finally sets the status to
 * TO_INVOICE.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscGoodsDeductionAdjustUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscGoodsDeductionAdjustUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscGoodsDeductionAdjustUpdateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscGoodsDeductionAdjustMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscGoodsDeductionAdjustPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.util.FscRu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商品扣减调整单发票信息更新
 */
@Service
public class FscGoodsDeductionAdjustUpdateBusiServiceimpl implements FscGoodsDeductionAdjustUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscGoodsDeductionAdjustUpdateBusiServiceimpl.class);

    @Autowired
    private FscGoodsDeductionAdjustMapper fscGoodsDeductionAdjustMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Override
    public FscGoodsDeductionAdjustUpdateBusiRspBO updateGoodsDeductionAdjust(FscGoodsDeductionAdjustUpdateBusiReqBO reqBO) {
        validate(reqBO);
        FscGoodsDeductionAdjustUpdateBusiRspBO rspBO = FscRu.success(FscGoodsDeductionAdjustUpdateBusiRspBO.class);

        //校验状态
        FscGoodsDeductionAdjustPO qry = new FscGoodsDeductionAdjustPO();
        qry.setFscAdjustId(reqBO.getFscAdjustId());
        qry.setStatus(FscConstants.GoodsAdjustStatus.TO_COMFIR);
        qry.setSysTenantId(reqBO.getSysTenantId());
        // Looking up by id, tenant and the TO_COMFIR status together means an order in any other
        // status, or under another tenant, returns null and is rejected before any invoice data
        // changes.
        qry = fscGoodsDeductionAdjustMapper.getModelBy(qry);
        if (null == qry) {
            throw new FscBusinessException("100001", "调整单的状态不为待确认！");
        }

        //删除已有的发票信息
        FscOrderInvoicePO deletePO = new FscOrderInvoicePO();
        deletePO.setFscOrderId(reqBO.getFscAdjustId());
        // The delete matches on fscOrderId only, so every invoice row linked to this adjust id is
        // removed before the single new one is inserted.
        fscOrderInvoiceMapper.deleteBy(deletePO);
        //保存发票信息
        FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscAdjustId());
        fscOrderInvoicePO.setMemo(reqBO.getInvoiceMemo());
        fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        //更新主表状态
        FscGoodsDeductionAdjustPO set = new FscGoodsDeductionAdjustPO();
        set.setStatus(FscConstants.GoodsAdjustStatus.TO_INVOICE);
        FscGoodsDeductionAdjustPO where = new FscGoodsDeductionAdjustPO();
        where.setFscAdjustId(reqBO.getFscAdjustId());
        where.setSysTenantId(reqBO.getSysTenantId());
        fscGoodsDeductionAdjustMapper.updateBy(set, where);
        return rspBO;
    }

    private void validate(FscGoodsDeductionAdjustUpdateBusiReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("100001", "入参对象为空");
        }
        if (null == reqBO.getFscAdjustId()) {
            throw new FscBusinessException("100001", "入参对象[fscAdjustId]为空");
        }
    }
}
