/*
 * Import request that names a url source plus the importing user's id, names, agent account and
 * organisation.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRecvClaimCreateImportBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    private String agentAccount;

    private String url;

    private String orgName;

    private String name;

    private Long orgId;

    private Long userId;
}
