/*
 * Message query request with a Long supplierId, an Integer type and a tenant id.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBusiQryMsgReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supplierId;

    private Integer type;

    private Long sysTenantId;
}
