/*
 * Mutable, serializable data holder for a settlement write-off header: identifiers, department and
 * person, settle reference, amounts, statuses and audit times, plus a detail list and a list of
 * header IDs.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FscSettleWriteOffPO implements Serializable {
    private static final long serialVersionUID = -67349689153228192L;

    private Long headerId;
    private String billNumber;
    private Long deptId;
    private String deptName;
    private Long personId;
    private String personName;
    // 结算单ID
    private Long settleId;
    private String settleNumber;
    private String writeOffType;
    private String writeOffTypeDis;
    private BigDecimal thisWriteOffAmount;
    private String createUserName;
    private Date createTime;
    /**
     * Paired with createTimeEnd as two Date bounds next to the single createTime value.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private String updateUserName;
    private Date updateTime;
    private String customerName;
    private BigDecimal writeOffAmount;
    private BigDecimal totalCharge;
    private BigDecimal notWriteOffAmount;
    private String postingStatus;
    private String purchasePushStatus;
    private Date postingDate;
    private String purchasePushStatusDis;
    private String postingStatusDis;
    private String orderCodeStr;
    private String ycPersonName;
    private String yeDeptName;
    private String orderTypeDis;
    List<FscSettleWriteOffDetailPO> list;
    List<Long> headerIds;

}
