/*
 * Response of the in-pay bill callback; Lombok @Data generates its accessors.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 入账单回调接口响应实体
 */
@Data
public class FscInPayBillCallbackBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6220556751810626621L;

    /**
     * A list, so one callback can report several ids.
     */
    private List<Long> fscInvoiceOrderId;

}
