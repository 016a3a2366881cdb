/*
 * Request that names the red-reversal invoices to upload, as two id lists: manual sales reversal
 * invoice ids and reversal document ids.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 上传红冲单
 */
@Data
public class FscFinanceRedInvoiceUploadTaskReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000441084013L;

    /**
     *销售手工红冲单id
     */
    private List<Long> invoiceIdList;
    /**
     * 红冲单id
     */
    private List<Long> refundIdList;


}
