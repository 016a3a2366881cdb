/*
 * Lombok data holder tying a merchantId to a categoryTreePath String within one tenant.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSkuCategoryPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long merchantId;

    private String categoryTreePath;

    private Long sysTenantId;

    private String sysTenantName;
}
