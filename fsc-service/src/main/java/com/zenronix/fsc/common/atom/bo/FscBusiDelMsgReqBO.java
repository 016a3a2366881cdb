/*
 * Delete-message request with supplierId as a string, a tenant id and the message id; the delete
 * service serialises it to JSON.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBusiDelMsgReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String supplierId;

    private Long sysTenantId;

    private String id;
}
