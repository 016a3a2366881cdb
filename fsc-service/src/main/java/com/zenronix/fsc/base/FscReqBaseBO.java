/*
 * Shared base that the request classes here extend; Lombok generates accessors, equals, hashCode
 * and toString over all its fields. userName and username are separate fields with separate
 * accessors, so filling one leaves the other null.
 */
package com.zenronix.fsc.base;

import java.io.Serializable;

import lombok.Data;

/**
 * 请求基类：操作人、机构和租户信息
 */
@Data
public class FscReqBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String name;

    private String userName;

    private String username;

    private Long orgId;

    private String orgName;

    private String orgPath;

    private String orgCodeIn;

    private Long companyId;

    private String companyName;

    private Long supId;

    private String isprofess;

    private String token;

    private Long sysTenantId;

    private String sysTenantName;
}
