/*
 * Paged request filtering pay logs by business order id, order number, order type and credit flag,
 * with paging inherited.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

@Data
public class FscPayQryPayLogListAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 6868357175431458375L;

    private Long busiOrderId;
    private String busiOrderNo;
    private Integer busiOrderType;
    private Integer isCredit;
}
