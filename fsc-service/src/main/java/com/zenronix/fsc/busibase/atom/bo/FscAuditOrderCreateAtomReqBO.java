/*
 * Serializable request holder with object type and business type codes, user, order and object
 * ids, a user name, and tenant id and name.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAuditOrderCreateAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer objType;

    private Integer objBusiType;

    private Long userId;

    private String userName;

    private Long orderId;

    private Long sysTenantId;

    private String sysTenantName;

    private Long objId;
}
