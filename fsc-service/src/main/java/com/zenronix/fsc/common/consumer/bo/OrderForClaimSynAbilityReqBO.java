/*
 * Serializable Lombok request holder that carries a list of order IDs together with an org, a
 * company and a user, each given as an ID and a name.
 */
package com.zenronix.fsc.common.consumer.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderForClaimSynAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> orderIds;

    private Long orgId;

    private String orgName;

    private Long companyId;

    private String companyName;

    private Long userId;

    private String userName;
}
