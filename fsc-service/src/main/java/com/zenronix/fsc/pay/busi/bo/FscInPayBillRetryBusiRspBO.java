/*
 * Response of retrying payment for an in-pay bill; Lombok @Data generates its accessors.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 入账单重新支付接口响应实体
 */
@Data
public class FscInPayBillRetryBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1380850032753457889L;

    /**
     * A list, so several ids can be returned.
     */
    private List<Long> fscInvoiceOrderId;

}
