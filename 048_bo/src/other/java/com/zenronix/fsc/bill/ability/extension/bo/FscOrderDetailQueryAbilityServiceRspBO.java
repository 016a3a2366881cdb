/*
 * Response object for a detail query on one settlement document. It carries the header values
 * (ids, amounts, status, parties, dates) and the invoice-mailing, payment, invoice and relation
 * lists as nested objects, and it inherits the common response fields from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.extension.bo.BkOrderInvoiceBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates the accessors, equals, hashCode and toString; by default equals and hashCode
 * ignore the fields inherited from FscRspBaseBO.
 */
@Data
public class FscOrderDetailQueryAbilityServiceRspBO extends FscRspBaseBO {

    /**
     * Keep this value when fields change so that objects serialized with the old class still
     * deserialize.
     */
    private static final long serialVersionUID = -5841921667186319068L;

    /**
     * 单据ID
     */
    private Long fscOrderId;
    /**
     * 单据编号
     */
    private String fscOrderNo;

    /**
     * 制单方式
     */
    private Integer makeType;


    /**
     * 接单方式
     */
    private Integer receiveType;

    /**
     * 总金额
     */
    private BigDecimal totalCharge;


    /**
     * 单据状态
     */
    private Integer orderState;
    /**
     * 单据状态
     */
    private String orderStateStr;
    /**
     * 采购方类型
     */
    private String purchaserType;

    /**
     * 采购方名称
     */
    private String purchaserName;

    /**
     * 费用承担方名称
     */
    private String feeBearName;

    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 账期
     */
    private Integer billDay;

    /**
     * 回款日
     */
    private Date repaymentTime;

    /**
     * 收益获取主体名称
     */
    private String supplierName;
    /**
     * 业务订单数
     */
    private Integer orderNum;
    /**
     * 单据类型
     */
    private Integer orderType;
    /**
     * 项目名称
     */
    private String proOrgName;

    /**
     * 开票邮寄信息
     */
    private List<BkFscInvoicePostBO> invoicePostList;
    /**
     * 付款信息
     */
    private List<BkFscPayInfoBO> payInfoList;

    /**
     * 开票信息
     */
    private List<BkOrderInvoiceBO> orderInvoiceInfo;

    /**
     * Lombok names the accessors getBkFscOrderRelationBOS and setBkFscOrderRelationBOS, keeping
     * the trailing capitals.
     */
    private List<BkFscOrderRelationBO> bkFscOrderRelationBOS;
}
