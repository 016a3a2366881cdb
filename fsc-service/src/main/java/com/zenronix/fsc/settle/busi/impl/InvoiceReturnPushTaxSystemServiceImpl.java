/*
 * Records failure reasons against apply records. recordErrorLog shortens a message to a fixed
 * maximum length and writes it into the apply's remark column with a selective update keyed by
 * apply number.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.ElectronicInvoiceAtomService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.InvoiceReturnAtomService;
import com.zenronix.fsc.settle.busi.api.InvoiceReturnPushTaxSystemService;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnPushTaxSystemReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnPushTaxSystemRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 税控系统退票服务
 */
@Service
public class InvoiceReturnPushTaxSystemServiceImpl implements InvoiceReturnPushTaxSystemService {
    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnPushTaxSystemServiceImpl.class);
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private ElectronicInvoiceAtomService electronicInvoiceAtomService;
    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
    @Autowired
    private InvoiceReturnAtomService invoiceReturnAtomService;

    /**
     * The maximum number of characters of an error message that recordErrorLog stores in an
     * apply's remark.
     */
    private static final int ERR_MSG_MAX_LENGTH = 150;

    @Override
    public InvoiceReturnPushTaxSystemRspBO process(InvoiceReturnPushTaxSystemReqBO reqBO) {
        return null;
    }

    private void recordErrorLog(String applyNo, String errorMsg){
        BillApplyInfo record = new BillApplyInfo();
        record.setApplyNo(applyNo);
        // For example, a 200-character message keeps its first 150 characters (indices 0 to 149),
        // while a message of exactly 150 is stored unchanged. A null message throws
        // NullPointerException at length().
        if(errorMsg.length() > ERR_MSG_MAX_LENGTH) {
            errorMsg = errorMsg.substring(0, ERR_MSG_MAX_LENGTH);
        }
        //用申请单的备注存放失败原因
        record.setRemark(errorMsg);
        // Only applyNo and remark are set, so the selective update leaves the apply's other
        // columns untouched.
        billApplyInfoMapper.updateByPrimaryKeySelective(record);
    }

}
