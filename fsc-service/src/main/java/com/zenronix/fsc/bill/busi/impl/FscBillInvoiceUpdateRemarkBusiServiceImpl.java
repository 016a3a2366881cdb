/*
 * Sets a settlement order's invoice remark. It loads the order by id, then takes the remark from
 * the request, or falls back to the edit-invoice remark already stored on the order. The chosen
 * remark is written back with an id-keyed update. A missing id or a missing order returns code
 * 198888 and writes nothing.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUpdateRemarkBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUpdateRemarkBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUpdateRemarkBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 更新结算单开票备注：入参带备注时用入参，否则把编辑发票时保存的备注(editInvoiceRemark)生效为开票备注
 */
@Service
public class FscBillInvoiceUpdateRemarkBusiServiceImpl implements FscBillInvoiceUpdateRemarkBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscBillInvoiceUpdateRemarkBusiRspBO updateInvoiceOrderRemark(FscBillInvoiceUpdateRemarkBusiReqBO reqBO) {
        FscBillInvoiceUpdateRemarkBusiRspBO rspBO = new FscBillInvoiceUpdateRemarkBusiRspBO();
        FscOrderPO qry = new FscOrderPO();
        qry.setFscOrderId(reqBO.getFscOrderId());
        // A null id skips the query entirely, so it gets the same not-found answer as an id that
        // matches no row.
        FscOrderPO orderPO = reqBO.getFscOrderId() == null ? null : fscOrderMapper.getModelBy(qry);
        if (orderPO == null) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("未查询到结算单信息");
            return rspBO;
        }
        // Only a null request remark falls back to the stored edit remark, so a non-null empty
        // request remark still wins. When both are null nothing is written, but the call still
        // reports success with the order id.
        String remark = reqBO.getInvoiceRemark() != null ? reqBO.getInvoiceRemark() : orderPO.getEditInvoiceRemark();
        if (remark != null) {
            FscOrderPO setPO = new FscOrderPO();
            setPO.setFscOrderId(reqBO.getFscOrderId());
            setPO.setInvoiceRemark(remark);
            fscOrderMapper.updateById(setPO);
        }
        rspBO.setFscOrderId(reqBO.getFscOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
