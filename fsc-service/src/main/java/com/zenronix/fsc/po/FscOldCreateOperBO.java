/*
 * Serializable holder that pairs an operator ID and organization ID with a tenant ID and name;
 * Lombok @Data supplies its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOldCreateOperBO implements Serializable {

	private static final long serialVersionUID = 1476956070596644430L;
	/**
     * 操作员ID
     */
    private Long oldCreateOperId;
    /**
     * 组织ID
     */
    private Long oldCreateOrgId;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
