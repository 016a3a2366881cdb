/*
 * Lombok data holder for a record with an id, a Long operSn, and create and update times.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscTotalSubmitRecordsPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date createTime;

    private Date updateTime;

    private Long id;

    private Long operSn;
}
