/*
 * Response data adding only the tenant ID and name to the base response fields; @Data generates
 * the accessors.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendEleInvoiceToXhSrmAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
