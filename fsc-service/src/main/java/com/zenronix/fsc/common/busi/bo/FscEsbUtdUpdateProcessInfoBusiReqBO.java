/*
 * Request with a type, a startTime and endTime pair, and a boxed Boolean inValidCache that stays
 * null, not false, until set.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsbUtdUpdateProcessInfoBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private Date startTime;

    private Date endTime;

    private Boolean inValidCache;
}
