package com.zenronix.fsc.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same data as FscUocProOrderPaymentCallbackAbilityRspBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocProOrderPaymentCallbackAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Boolean callErp;

    private Boolean orderCancel;
}
