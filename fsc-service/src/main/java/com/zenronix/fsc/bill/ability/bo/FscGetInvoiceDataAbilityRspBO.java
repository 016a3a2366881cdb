/*
 * Returns invoice data with the seller tenant and auto-sign and repeat-invoicing flags; equality
 * covers inherited base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Both flags are Boolean wrappers, so either may be null when unset as well as true or false.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetInvoiceDataAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5926312868775509958L;
    /**
     * 销售方id
     */
    private Long sysTenantId;
    /**
     * 销售方名称
     */
    private String sysTenantName;

    // 是否需要进行自动签收
    private Boolean isAutoSign;

    // 是否需要重复开票
    private Boolean isRepeat;
}
