/*
 * Collection list query that takes an isprofess string plus user, org, corporation and tenant ids.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscQueryCollectionFuncListBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String isprofess;

    private Long userId;

    private Long orgId;

    private Long corporationId;

    private Long sysTenantId;
}
