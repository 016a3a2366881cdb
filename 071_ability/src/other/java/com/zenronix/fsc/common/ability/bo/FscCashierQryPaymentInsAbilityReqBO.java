/*
 * Request that names one payment institution by ID, on top of the inherited base request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscCashierQryPaymentInsAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5533249526057644829L;

    @DocField("支付机构ID")
    private Long paymentInsId;

}
