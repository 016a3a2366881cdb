/*
 * Serializable data holder for one finance write-off adjustment record: settlement, contract,
 * supplier and payee identifiers, type and status codes paired with display strings, amounts from
 * total through remaining write-off, creation time, an offsetting adjustment id and a push remark.
 * It has no logic.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, a no-argument constructor, toString, and equals/hashCode over
 * every field, so adding a field changes equality.
 */
@Data
public class FscFinanceWriteOffAdjustBO implements Serializable {
    /**
     * Fixed so that changing this class's code does not alter the serial version; changing the
     * value makes existing serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 100000000432889042L;
    /**
     * 主键
     */
    private Long adjustId;
    /**
     * 结算id
     */
    private Long fscOrderId;
    /**
     * 结算编号
     */
    private String fscOrderNo;

    /**
     * 合同编号
     */
    private String contractNo;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 供应商编号
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 单据类型
     */
    private Integer orderType;
    /**
     * 单据类型描述
     */
    private String orderTypeStr;
    /**
     * 经办人
     */
    private String createOperName;
    /**
     * 收款方
     */
    private Long vendorSiteId;
    /**
     * 收款方名称
     */
    private String vendorSiteName;
    /**
     * 单据状态
     */
    private Integer billStatus;
    /**
     * 单据状态描述
     */
    private String billStatusStr;
    /**
     * 单据金额
     */
    private BigDecimal totalCharge;
    /**
     * 已付款金额
     */
    private BigDecimal paidAmount;
    /**
     * 已核销金额
     */
    private BigDecimal paidWriteOffAmount;
    /**
     * 剩余可核销金额
     */
    private BigDecimal remainWriteOffAmount;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     *  抵消调账单ID
     */
    private Long cancelAdjustId;
    /**
     *  推送财务备注
     */
    private String pushFinanceRemark;

}
