package com.zenronix.fsc.settle.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Base of the settle requests: who is calling (filled from the login by the controllers).
 */
@Data
public class FscBaseReqBo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String name;

    private Long orgId;

    private String orgName;

    private Long companyId;

    private String companyName;

    private String reqLogNo;
}
