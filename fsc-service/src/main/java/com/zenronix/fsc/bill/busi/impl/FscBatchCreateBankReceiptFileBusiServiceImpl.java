/*
 * Stamps each bank receipt file record in the request with the request's tenant id and name, then
 * stores the whole list with one batch insert. A null or empty list skips the insert, and an empty
 * response is returned either way.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.bill.busi.api.FscBatchCreateBankReceiptFileBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBatchCreateBankReceiptFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchCreateBankReceiptFileBusiRspBO;
import com.zenronix.fsc.dao.FscBankReceiptFileMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBatchCreateBankReceiptFileBusiServiceImpl implements FscBatchCreateBankReceiptFileBusiService {

    @Autowired
    private FscBankReceiptFileMapper fscBankReceiptFileMapper;


    @Override
    public FscBatchCreateBankReceiptFileBusiRspBO batchCreateBankReceiptFile(FscBatchCreateBankReceiptFileBusiReqBO reqBO) {

        if(!ObjectUtil.isEmpty(reqBO.getFscBankReceiptFilePOList())){
            reqBO.getFscBankReceiptFilePOList().forEach(o->{
                // Tenant fields are copied onto each record before the insert, so the batch is
                // stored under the caller's tenant.
                o.setSysTenantId(reqBO.getSysTenantId());
                o.setSysTenantName(reqBO.getSysTenantName());
            });
            fscBankReceiptFileMapper.insertBatch(reqBO.getFscBankReceiptFilePOList());
        }

        return new FscBatchCreateBankReceiptFileBusiRspBO();
    }
}
