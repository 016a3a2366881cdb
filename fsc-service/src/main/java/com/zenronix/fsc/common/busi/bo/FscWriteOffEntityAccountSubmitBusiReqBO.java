/*
 * A serializable request carrying a list of Long order ids together with a single remark, one file
 * URL and name, and tenant and user identifiers and names.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWriteOffEntityAccountSubmitBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> fscOrderIds;

    private String writeOffRemark;

    private String writeOffFileUrl;

    private String writeOffFileName;

    private Long sysTenantId;

    private Long userId;

    private String name;

    private String sysTenantName;
}
