/*
 * Holds one finance contract segment record as a serializable Lombok data object: a code, twelve
 * description strings, creator and updater audit values with start and end dates, an order string
 * and a company segment code.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every non-static field, so
 * any added field also joins equality.
 */
@Data
public class FscFinanceContractSegmentPO implements Serializable {

    private static final long serialVersionUID = -2171505674523890123L;

	private Long id;
	private String CODE;
	private String DESC1;
	private String DESC2;
	private String DESC3;
	private String DESC4;
	private String DESC5;
	private String DESC6;
	private String DESC7;
	private String DESC8;
	private String DESC9;
	private String DESC10;
	private String DESC11;
	private String DESC12;
	private String SUBMITCORP;
	private String UUID;
	private String createUser;
	private Date createTime;
	private Date createTimeStart;
	private Date createTimeEnd;
	private String updateUser;
	private Date updateTime;
	private Date updateTimeStart;
	private Date updateTimeEnd;
	private String orderBy;
	private String companySegmentCode;
}
