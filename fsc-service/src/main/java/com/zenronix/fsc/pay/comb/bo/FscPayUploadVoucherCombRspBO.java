/*
 * Response for a voucher upload that adds a URL and the order id to the base response fields, with
 * Lombok accessors and equality covering both.
 */
package com.zenronix.fsc.pay.comb.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayUploadVoucherCombRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8298700817635460334L;

    private String url;
    private Long fscOrderId;
}
