/*
 * Serializable Lombok @Data bean carrying task deal fields. It holds a single taskInstId and a
 * taskInstIds list side by side, and nothing here keeps them consistent.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocOrderTaskDealPo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> taskInstIds;

    private String taskInstId;

    private String dealId;

    private String dealName;

    private Long id;

    private Long orderId;

    private Long objId;

    private Integer objType;

    private String dealClass;

    private Long sysTenantId;
}
