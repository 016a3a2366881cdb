package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * The type Fsc refund invoice temp delete ability req bo.
 */

@Data
public class FscRefundInvoiceTempDeleteAbilityReqBO extends FscReqBaseBO {

    /**
     * Serialization id kept fixed for compatibility.
     */
    private static final long serialVersionUID = 5870729305460017199L;

    //操作类型
    private Integer operType;
    //退款id
    private Long refundId;
    //合同id
    private Long contractId;
    //发票id
    private List<Long> invoiceIds;
}
