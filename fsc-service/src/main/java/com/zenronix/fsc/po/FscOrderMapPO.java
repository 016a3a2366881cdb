/*
 * Stores one field code, name and value against an fsc order as a serializable Lombok bean.
 * fscOrderIds and fieldValueList are list forms of the single id and value.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderMapPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldCode;

    private String fieldValue;

    private Long fscOrderId;

    /**
     * fieldValueList is List<Object>, so it accepts values of any type, while fieldValue is a
     * String.
     */
    private List<Object> fieldValueList;

    private Long sysTenantId;

    private List<Long> fscOrderIds;

    private Date updateTime;

    private String updateOperId;

    private Long id;

    private String fieldName;

    private Date createTime;

    private String createOperId;

    private String sysTenantName;
}
