/*
 * Plain Lombok bean that pairs a request package string and a response package string with a log
 * number and a creation date; any of these may be null.
 */
package com.zenronix.fsc.settle.dao.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class ServiceReqLog implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respPackage;

    private String reqLogNo;

    private String reqPackage;

    private Date createDate;
}
