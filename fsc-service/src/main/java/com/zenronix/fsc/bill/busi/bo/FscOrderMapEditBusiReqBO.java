/*
 * Request type for editing one field of a settlement order: the order id, the field code, name and
 * value, and an operation type string.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscOrderMapEditBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private String fieldCode;

    private String fieldName;

    private String fieldValue;

    private String operType;
}
