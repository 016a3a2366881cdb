/*
 * Lombok data holder tying a relPayItemId to a String applyPayId, with delFlag, creation time and
 * orderBy fields.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class RelPayItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String applyPayId;

    private Integer delFlag;

    private Long relPayItemId;

    private Date createTime;

    private String orderBy;
}
