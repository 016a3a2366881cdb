/*
 * Job record with a name, description, checkCode and oldCheckCode side by side, lastDate,
 * expiredDate and an extData string.
 */
package com.zenronix.fsc.settle.dao.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class JobMaster implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobName;

    private String jobDescr;

    private String checkCode;

    private Date lastDate;

    private String extData;

    private Date expiredDate;

    private String oldCheckCode;
}
