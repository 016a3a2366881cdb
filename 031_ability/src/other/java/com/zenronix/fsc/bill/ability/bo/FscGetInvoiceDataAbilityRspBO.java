/*
 * Invoice data response with two flags: whether to auto-sign and whether to invoice again.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetInvoiceDataAbilityRspBO extends FscRspBaseBO {

    /**
     * Keep fixed so earlier serialized instances still deserialize.
     */
    private static final long serialVersionUID = 5926312868775509958L;

    // 是否需要进行自动签收
    private Boolean isAutoSign;

    // 是否需要重复开票
    private Boolean isRepeat;

}
