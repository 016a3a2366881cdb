/*
 * Serializable query input holding a settlement id, a field code, a list of untyped field values
 * and a tenant id, with Lombok-generated accessors and equality.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderMapQryListBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private List<Object> fieldValueList;

    private String fieldCode;

    private Long sysTenantId;
}
