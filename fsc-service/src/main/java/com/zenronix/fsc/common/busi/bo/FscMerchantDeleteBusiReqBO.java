/*
 * Serializable request with a merchantId and the acting user's id, name, orgId and orgName, each
 * nullable.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscMerchantDeleteBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long merchantId;

    private Long userId;

    private String name;

    private Long orgId;

    private String orgName;
}
