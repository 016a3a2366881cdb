/*
 * Describes one operation record row: two Date fields, an allTimeDesc string, the user and org
 * names, an action string and a result string, with Lombok accessors.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEacOperationRecordsInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date taskCreateTime;

    private Date createTime;

    private String allTimeDesc;

    private String userName;

    private String orgName;

    private String actionStr;

    private String result;
}
