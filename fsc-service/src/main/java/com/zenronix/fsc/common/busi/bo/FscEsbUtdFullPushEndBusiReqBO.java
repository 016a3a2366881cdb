/*
 * Serializable request carrying one endTime Date, which Lombok equality compares to the
 * millisecond.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsbUtdFullPushEndBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date endTime;
}
