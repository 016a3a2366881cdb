/*
 * Serializable request object of ids and flags; Lombok @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscBillReCreateFscOrderPdfReqBO implements Serializable {
    /**
     * Uses the same serial version UID as the create request.
     */
    private static final long serialVersionUID = -7588318820790533593L;
    private Long fscOrderId;
    /**
     * A single id and a list of ids sit side by side; nothing here makes either one required or
     * exclusive.
     */
    private Long shouldPayId;
    private List<Long> shouldPayIds;

    private Long sysTenantId;

    private String isprofess;

    private Boolean isShowMark;

    private Integer sourceType;

    private String isActivity;

    private Long financialTypeOrgId;
}
