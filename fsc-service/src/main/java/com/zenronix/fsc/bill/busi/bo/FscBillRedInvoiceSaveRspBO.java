/*
 * Response bean for saving a red-letter invoice notice, adding only tenant fields to its base
 * class.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 红字发票开票通知单接收响应对象
 */
@Data
public class FscBillRedInvoiceSaveRspBO extends FscRspBaseBO {



    private static final long serialVersionUID = -8221851548445660310L;
    /**
     * 租户Id
     */
    private Long		sysTenantId;

    private String		sysTenantName;


}
