package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceDeleteBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceDeleteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceDeleteBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Deletes invoices by id; an empty or null list succeeds with no change.
 */
@Service
public class FscBillInvoiceDeleteBusiServiceImpl implements FscBillInvoiceDeleteBusiService {

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Override
    public FscBillInvoiceDeleteBusiRspBO deleteInvoice(FscBillInvoiceDeleteBusiReqBO reqBO) {
        // 发票id集合
        if (!CollectionUtils.isEmpty(reqBO.getInvoiceIdList())){
            for (Long invoiceId : reqBO.getInvoiceIdList()) {
                FscInvoicePO fscInvoicePO = new FscInvoicePO();
                fscInvoicePO.setInvoiceId(invoiceId);
                // Ids are checked one at a time, so an unknown id throws 191000 after earlier ids
                // in the list were already deleted; a duplicate id fails on its second occurrence.
                if(fscInvoiceMapper.getModelBy(fscInvoicePO) == null){
                    throw new FscBusinessException("191000",invoiceId+ "无此id的发票，无法删除");
                }
                fscInvoiceMapper.deleteBy(fscInvoicePO);
            }
        }

        FscBillInvoiceDeleteBusiRspBO rspBO = new FscBillInvoiceDeleteBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
