/*
 * Copies each invoice pool item in the request into a pool PO by same-named properties, inserts
 * them in one batch and answers code "0000".
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoicePoolCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePoolCreateBusiItemBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePoolCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePoolCreateBusiRspBO;
import com.zenronix.fsc.dao.FscInvoicePoolMapper;
import com.zenronix.fsc.po.FscInvoicePoolPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillInvoicePoolCreateBusiServiceImpl implements FscBillInvoicePoolCreateBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillInvoicePoolCreateBusiServiceImpl.class);
    @Autowired
    private FscInvoicePoolMapper fscInvoicePoolMapper;

    @Override
    public FscBillInvoicePoolCreateBusiRspBO invoicePoolCreate(FscBillInvoicePoolCreateBusiReqBO reqBO) {
        FscBillInvoicePoolCreateBusiRspBO rspBO = new FscBillInvoicePoolCreateBusiRspBO();
        List<FscInvoicePoolPO> fscInvoicePoolPOList = new ArrayList<>();
        // A null item list throws here. An empty list inserts nothing and still answers success.
        for (FscBillInvoicePoolCreateBusiItemBO invoicePoolItem : reqBO.getInvoicePoolItems()) {
            FscInvoicePoolPO fscInvoicePoolPOInsert = new FscInvoicePoolPO();
            // BeanUtils copies only properties whose names and types match; unmatched PO fields
            // stay at their defaults.
            BeanUtils.copyProperties(invoicePoolItem, fscInvoicePoolPOInsert);
            fscInvoicePoolPOList.add(fscInvoicePoolPOInsert);
        }
        // The emptiness check skips the batch insert for an empty list.
        if (!CollectionUtils.isEmpty(fscInvoicePoolPOList)) {
            fscInvoicePoolMapper.insertBatch(fscInvoicePoolPOList);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
