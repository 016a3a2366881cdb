/*
 * Updates mail details for invoice post records in one batch. Each incoming mail BO is copied onto
 * a post PO, its mailId becomes the row id, and the whole list goes to the mapper in a single
 * call.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.zenronix.fsc.bill.busi.extension.api.BkFscBillMailEntryBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillMailEntryBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillMailEntryBusiServiceRspBO;
import com.zenronix.fsc.extension.bo.BkFscMailInfoBO;
import com.zenronix.fsc.extension.dao.BkFscInvoicePostMapper;
import com.zenronix.fsc.extension.po.BkFscInvoicePostPO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BkFscBillMailEntryBusiServiceImpl implements BkFscBillMailEntryBusiService {

    @Autowired
    private BkFscInvoicePostMapper bkFscInvoicePostMapper;


    @Override
    public BkFscBillMailEntryBusiServiceRspBO dealMailInfoBatchUpdate(BkFscBillMailEntryBusiServiceReqBO reqBO) {
        List<BkFscInvoicePostPO> bkFscInvoicePostPOS = new ArrayList<>();
        for (BkFscMailInfoBO bo : reqBO.getBkFscMailInfoBOS()) {
            BkFscInvoicePostPO po = new BkFscInvoicePostPO();
            // copyProperties fills only properties whose names and types match. The id is then set
            // from mailId, which is the key the batch update uses to find each post row.
            BeanUtils.copyProperties(bo, po);
            po.setId(bo.getMailId());
            bkFscInvoicePostPOS.add(po);
        }
        // The list goes to the mapper even when it is empty, and a null input list throws in the
        // loop above.
        bkFscInvoicePostMapper.updateMailInfoByBatch(bkFscInvoicePostPOS);
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(BkFscBillMailEntryBusiServiceRspBO.class);
    }
}
