/*
 * Serializable request carrying a dataCode, the fscOrderId, and user and org identifiers; all are
 * boxed or String types, so each may be null.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscExtUtdCreateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dataCode;

    private Long fscOrderId;

    private String userName;

    private String name;

    private Long userId;

    private Long roleOrgId;
}
