/*
 * Detail request that names one payment institution by ID, on top of the inherited base request
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscCashierQryPaymentInsDetailAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1079292715597556563L;

    @DocField("支付机构ID")
    private Long paymentInsId;

}
