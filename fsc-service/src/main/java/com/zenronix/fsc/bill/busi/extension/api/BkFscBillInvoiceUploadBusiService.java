package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillInvoiceUploadBusiRspBO;

/**
 * 协议采购上传的发票申请能力
 */
public interface BkFscBillInvoiceUploadBusiService {

    /**
     *  协议采购上传的发票申请能力
     */
    BkFscBillInvoiceUploadBusiRspBO dealInvoiceUpload(BkFscBillInvoiceUploadBusiReqBO reqBO);

}
