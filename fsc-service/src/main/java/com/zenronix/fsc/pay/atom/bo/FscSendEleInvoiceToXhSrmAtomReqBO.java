/*
 * Request data identifying one order and its tenant for sending an electronic invoice; @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscSendEleInvoiceToXhSrmAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;

    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
