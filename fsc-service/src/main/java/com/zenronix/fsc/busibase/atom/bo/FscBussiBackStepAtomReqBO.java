/*
 * Serializable request holding an order id plus user, company and organisation ids with their
 * names, and a separate name field.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBussiBackStepAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Long userId;

    private String userName;

    private Long companyId;

    private String companyName;

    private String name;

    private Long orgId;

    private String orgName;
}
