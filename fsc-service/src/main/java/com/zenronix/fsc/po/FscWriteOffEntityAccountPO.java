/*
 * Lombok data holder for one write-off apply record. It holds the number, status, audit and
 * write-off remarks, and creator and updater details, with both a single fscOrderId and a list
 * fscOrderIdList.
 */
package com.zenronix.fsc.po;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWriteOffEntityAccountPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long applyId;

    private Long sysTenantId;

    private Long fscOrderId;

    private Integer applyStatus;

    private String auditRemark;

    private Long updateUserId;

    private String updateUserName;

    private Date updateTime;

    private String applyNo;

    private List<Long> fscOrderIdList;

    private String writeOffRemark;

    private Long createUserId;

    private String createUserName;

    private Date createTime;

    private String sysTenantName;
}
