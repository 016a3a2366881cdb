/*
 * Serializable holder, with accessors from Lombok, that pairs a tenant id and name with a target
 * URL, a content string and one payment order id.
 */
package com.zenronix.fsc.pay.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancialSharedSendMqRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sysTenantId;

    private String sysTenantName;

    private String sendUrl;

    private String sendContent;

    private Long fscOrderId;
}
