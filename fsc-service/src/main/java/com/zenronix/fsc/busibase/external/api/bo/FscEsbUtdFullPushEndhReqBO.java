/*
 * Request pairing a sysId string with a java.util.Date endTime; Date is mutable, so changing a
 * Date after setting it also changes this object.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsbUtdFullPushEndhReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sysId;

    private Date endTime;
}
