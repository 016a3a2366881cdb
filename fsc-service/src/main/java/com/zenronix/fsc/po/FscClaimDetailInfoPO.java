/*
 * Serializable data holder with no logic of its own: Lombok generates its accessors, equals,
 * hashCode and toString, and every field stays null until a caller sets it.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * The generated equals and hashCode cover every field, including list contents, so adding or
 * removing a field changes when two instances compare equal.
 */
@Data
public class FscClaimDetailInfoPO implements Serializable {

    /**
     * Keep this fixed when editing fields, since a changed value makes Java serialization reject
     * instances serialized earlier.
     */
    private static final long serialVersionUID = 829107180703961680L;

    private Integer orderType;

    /**
     * Stored independently of orderType; nothing here keeps the single value and the list
     * consistent.
     */
    private List<Integer> orderTypeList;
    private String detailNo;

    /**支付单号*/
    private String payOrderNo;

    /**
     * 付款单位编号
     */
    private Long payerId;

    /**
     * 收款部门id
     */
    private Long recvDeptId;

    /**
     * 收款部门名称
     */
    private String recvDeptName;

    private Integer orderSource;

    /**
     * 来源子系统
     */
    private Integer sysSource;

    private Long handleDeptId;

    /**
     * 操作单据编号
     */
    private String operationNo;
    private String objectNo;
    /**
     * 操作人员姓名
     */
    private String handleUserName;

    /**
     * 操作人员id 业务经办人
     */
    private Long handleUserId;

    /**
     * 客户名称 客户
     */
    private String customerName;

    /**
     * 理赔客户
     */
    private String claimCustomer;

    /**
     * 受理单号
     */
    private String acceptCode;

    /**
     * 买方单位编码
     */
    private String buyerNo;

    private Long claimId;

    /**
     * 买方单位名称
     */
    private String buyerName;

    /**
     * 订单号
     */
    private String orderNo;

    private String orderCode;

    /**
     * 结算起始时间
     */
    private Date claimDateStar;

    /**
     * 结算结束时间
     */
    private Date claimDateEnd;

    /**
     * 业务类型
     */
    private Set<String> claimTypeList;

    /**
     * 业务类型
     */
    private String claimType;

    /**
     * 供应商ID
     */
    private Long payeeId;


    private Integer status;

    /**
     * 操作类型名称
     */
    private String operationName;

    /**
     * 操作人名称
     */
    private String operatorName;

    private String buyName;

    /**
     * 应付类型
     */
    private Integer shouldPayType;

    private String tag;

    private Integer exShouldPayType;

    /**
     * Nothing enforces begin not exceeding end, and BigDecimal equality is scale-sensitive, so 1.0
     * and 1.00 make otherwise identical objects unequal.
     */
    private BigDecimal changedAmtBegin;

    private BigDecimal changedAmtEnd;

    private String fscOrderNo;

    private String qryTag;

    private List<Long>  notDetailIdList;

    private List<Long> relationIds;

    private List<Long> extRelationIds;

    private List<Long> claimDetailIds;

    private List<Long> extClaimDetailIds;

    /**
     * Serializing this object also serializes these list elements, so they must be serializable
     * too.
     */
    private List<FscOrderRelationClaimPO> chooseList;

    private List<FscOrderRelationClaimPO> extChooseList;

    /**
     * 前端访问来源
     */
    private String webSource;

    /**
     * 是否可调整：0：否，1：是
     */
    private Integer isAbleChange;

    /**
     * Like the other lists, this defaults to null rather than empty, so check for null before
     * iterating.
     */
    private List<String> buyerNoList;
    /**销售退单号*/
    private List<Long> refundSourceIdList;
    /**
     * 交易类型
     */
    private Integer tradeMode;
}
