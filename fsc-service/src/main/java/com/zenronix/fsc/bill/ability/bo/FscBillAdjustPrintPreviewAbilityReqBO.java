/*
 * Request for an adjustment print preview, mixing boxed and primitive fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillAdjustPrintPreviewAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Boolean isShowMark;

    /**
     * sourceType is a primitive int and defaults to 0, unlike the nullable fields beside it.
     */
    private int sourceType;

    private Long financialTypeOrgId;

    private Long fscAdjustId;

    private String isActivity;
}
