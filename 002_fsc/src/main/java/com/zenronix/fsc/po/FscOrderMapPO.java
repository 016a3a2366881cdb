package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderMapPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldCode;

    private String fieldValue;

    private Long fscOrderId;

    private List<Object> fieldValueList;

    private Long sysTenantId;
}
