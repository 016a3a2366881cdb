/*
 * Response to an order payment callback: the base response fields plus two Boolean flags that may
 * be null.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscUocProOrderPaymentCallbackAbilityRspBO extends FscRspBaseBO {
    private Boolean callErp;

    private Boolean orderCancel;

    private static final long serialVersionUID = -3099726607058307281L;
}
