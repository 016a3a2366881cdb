/*
 * Serializable data holder for a supplier impairment (claim) detail. It carries financial order
 * identifiers, settlement, unclaimed and claimed amounts, who performed the operation, and status
 * flags. Beside the single order id and number it keeps list forms of both, plus an orderBy
 * string. Lombok's @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 供应商减值请求详情表数据库映射PO
 */
@Data
public class FscPushClaimDetailPo implements Serializable {
    /**
     * Fixed so the serialized form stays compatible across recompiles; changing it makes instances
     * serialized earlier fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4712056569973280091L;
    /**
     * 主键ID
     */
    private Long id;
    /**
     * 财务订单ID
     */
    private Long fscOrderId;
    /**
     * 财务订单号
     */
    private String fscOrderNo;
    /**
     * 财务订单号list
     */
    private List<String> fscOrderNos;
    /**
     * 财务订单id集合
     */
    private List<Long> fscOrderIds;
    /**
     * 结算金额
     */
    private BigDecimal settleAmt;
    /**
     * code码
     */
    private String orderCode;
    /**
     * 未减值金额
     */
    private BigDecimal noClaimAmt;
    /**
     * 减值金额
     */
    private BigDecimal claimAmt;
    /**
     * 申请单编号
     */
    private String acceptOrderCode;
    /**
     * 操作类型（APPLY-申请 CANCLE-取消申请）
     */
    private String operationNo;
    /**
     * 操作描述
     */
    private String operationName;
    /**
     * 操作人名称
     */
    private String handleUserName;
    /**
     * 操作人ID
     */
    private Long handleUserId;
    /**
     * 操作部门ID
     */
    private Long handleDeptId;
    /**
     * 操作部门名称
     */
    private String handleDeptName;
    /**
     * 异议状态（1：异议订单 0：非异议订单）
     */
    private Integer againstFlag;
    /**
     * 排序方式（0-正序  1-倒叙）
     */
    private String orderBy;
    /**
     * 是否历史异议订单
     */
    private String extAgainstFlag;
    /**
     * 申请单类型（1:合同签收   2:销售单验收  ）
     */
    private Integer claimType;

    /**
     * String code kept apart from the Integer claimType; nothing in this class keeps the two
     * consistent, so callers must set both.
     */
    private String claimTypeCode;
    /**
     * 合同签收 或 销售单验收变更占用金额状态 ;
     * 0 初始值
     * 1 合同签收/销售单验收变更占用金额失败
     * 2 合同签收/销售单验收变更占用金额成功
     */
    private Integer changeOccupyState;
    /**
     * 购方名称。
     */
    private String buyName;
}
