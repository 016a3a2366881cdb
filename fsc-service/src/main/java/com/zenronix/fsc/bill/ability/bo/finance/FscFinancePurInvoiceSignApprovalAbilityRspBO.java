/*
 * Response to a purchase-invoice sign approval call: the base response fields plus a flag, false
 * by default, telling whether the approval flow has finished.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Generated equals and hashCode compare the inherited base response fields as well as finish.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePurInvoiceSignApprovalAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2683592956539260183L;
    /**
     * 流程是否走结束
     */
    private Boolean finish = false;


}
