/*
 * Request holding cnsmrSeqNo, origThirdVoucher and a sysTenantId; Lombok @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBToBPingAnBank4005ReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cnsmrSeqNo;

    private String origThirdVoucher;

    private Long sysTenantId;
}
