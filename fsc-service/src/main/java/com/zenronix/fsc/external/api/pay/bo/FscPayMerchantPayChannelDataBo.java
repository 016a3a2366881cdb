/*
 * One pay channel entry of a merchant request; Lombok generates accessors, equals and hashCode
 * over its three fields.
 */
package com.zenronix.fsc.external.api.pay.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPayMerchantPayChannelDataBo implements Serializable {

    private static final long serialVersionUID = 5830250848392395928L;

    private String payChannel;

    private String payMethod;

    /**
     * Kept as an unparsed string; nothing here checks its format.
     */
    private String payJson;
}
