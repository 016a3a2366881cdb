package com.zenronix.umcext.common;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcEnterpriseAccountBO of the platform's umcext service (members its callers in fsc use).
 */
@Data
public class UmcEnterpriseAccountBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private String serviceDepartName;

    private Long parentAccountId;
}
