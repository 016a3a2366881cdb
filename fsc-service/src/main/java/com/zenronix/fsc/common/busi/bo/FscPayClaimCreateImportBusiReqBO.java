/*
 * Import request that points at a url source and carries the importing user, organisation and an
 * occupation string.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayClaimCreateImportBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    private String occupation;

    private String url;

    private String name;

    private Long userId;

    private String orgName;
}
