/*
 * Holds the fields of a payment claim detail as a plain serializable value object, with no logic
 * of its own. Several fields come both as a single value and as a Start/End pair or a collection,
 * such as claimDate with claimDateStart and claimDateEnd, or claimDetailId with claimDetailIdList.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, and equals and hashCode over every field. Nothing
 * validates input, so any field may be null.
 */
@Data
public class FscPayClaimDetailPO implements Serializable {
    /**
     * A fixed ID lets serialized instances still deserialize after compatible field changes;
     * changing the number makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = -2176879764337505207L;
    private Long claimDetailId;
    private List<Long> claimDetailIdList;
    private String claimType;
    private String orderCode;
    /**
     * The generated equals compares BigDecimal amounts with BigDecimal.equals, which checks scale,
     * so a claimAmt of 1.0 and one of 1.00 make two objects unequal.
     */
    private BigDecimal claimAmt;
    private BigDecimal addClaimAmt;
    private Date claimDate;
    /**
     * Nothing here checks that claimDateStart comes before claimDateEnd, or that claimDate falls
     * between them.
     */
    private Date claimDateStart;
    private Date claimDateEnd;
    private Date cancelClaimDate;
    private Date cancelClaimDateStart;
    private Date cancelClaimDateEnd;
    private Long fscOrderId;
    private Long claimId;
    private Integer status;
    private Long objectId;
    private String objectNo;
    private Long orderId;
    private String fscOrderNo;
    private Long handleUserId;
    private String handleUserName;
    private String handleDeptId;
    private String handleDeptName;
    private Integer pushStatus;
    private String detailNo;
    private BigDecimal writeOffAmount;
    private Date writeOffDate;
    private Date writeOffDateStart;
    private Date writeOffDateEnd;
    private Integer sysSource;
    private Long ycClaimDetailId;
    private String failReason;
    private String orderBy;
    private String buyerNo;
    private Long payeeId;
    /**
     * This is a Set, so a claim type added twice is kept once; claimType holds a single value on
     * its own.
     */
    private Set<String> claimTypeList;
    private Integer orderType;
    private List<Integer> orderTypeList;
    private Integer tradeMode;
    private Integer orderSource;
    private String customerName;
    private Long customerNo;
    private BigDecimal noClaimAmt;
    private BigDecimal amount;
    private Integer payType;
    private BigDecimal totalClaimAmt;
    private String orderNo;
    private String buyerName;
    private String payerName;
    private Set<Long> orderIds;
    private List<Long> ycDetailIdList;
    private String claimNo;
    private List<Long> detailIdList;
    private String operationName;
    private String operatorName;
    private String buyName;
    private List<String> objectNoList;
    private List<String> orderCodeList;
    private Integer shouldPayType;
    private Date claimDateStar;
    //应退冲红原因类型
    private Integer refundType;
    //可退冲红金额
    private BigDecimal leaveRefundAmt;
    private BigDecimal refundAmt;
    //应退冲红来源id
    private Long refundSourceId;
    private Integer refundSourceType;
    private String payOrderNo;
    private Long payOrderId;
    //应退冲红单id
    private Long refundId;
    private Long payClaimRefundId;
    //账单期
    private String billDate;
    //冲红的索赔类型
    private Integer refundClaimType;
    //冲红关联应付id
    private Long refundShouldPayId;
    private String refundNo;
}
