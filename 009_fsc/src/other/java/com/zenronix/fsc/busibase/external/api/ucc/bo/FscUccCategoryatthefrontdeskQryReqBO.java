/*
 * Request object for a catalog query, carrying a catalog status filter and the tenant id and name.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscUccCategoryatthefrontdeskQryReqBO implements Serializable {

    private static final long serialVersionUID = 5797092149360086454L;

    private Integer catalogStatus;

    private Long sysTenantId;//租户id

    private String sysTenantName;//租户名称
}
