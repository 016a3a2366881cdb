/*
 * Lombok data holder recording a payOrderId with an Integer payState and a creation time, under
 * its own id.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRefundFailureRecordPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer payState;

    private Long payOrderId;

    private Long id;

    private Date createTime;
}
