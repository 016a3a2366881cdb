/*
 * Holds a business object's number, id and type as a serializable value, with Lombok generating
 * accessors, equals and hashCode.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBusiObjectBO implements Serializable {
    private static final long serialVersionUID = 3461945349343787940L;
    private String busiObjectNo;

    private Long busiObjectId;

    private Integer busiObjectType;
}
