/*
 * Holds one invoice-related record as a Lombok @Data object. It has keys to an FSC order and to a
 * pay-return record, bill header fields (organisation, number, date, status, maker, department,
 * currency, attachment count), several def-numbered extra columns, and a bill date kept as text
 * next to the Date-typed billdate. The orderBy field is marked for sorting.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class BkFscInvoiceInfoPO implements Serializable {

    private static final long serialVersionUID = 3405874240875158931L;

    /**
     * 主键
     */
    private Long id;

    /**
     * FSC订单ID
     */
    private Long fscOrderId;

    /**
     * 组织
     */
    private String pkOrg;

    /**
     * 单据号
     */
    private String billno;

    /**
     * 单据日期
     */
    private Date billdate;

    /**
     * 单据状态
     */
    private String billstatus;

    /**
     * 制单人
     */
    private String billmaker;

    /**
     * 部门
     */
    private String pkDeptid;

    private String soDeptidV;

    private String def14;

    /**
     * 币种
     */
    private String pkCurrtype;

    /**
     * The only numeric def column; it is held as a BigDecimal, so comparisons should use compareTo
     * rather than equals when scale may differ.
     */
    private BigDecimal def35;

    /**
     * 附件张数
     */
    private Integer accessorynum;

    private String syscode;

    private String def70;

    private String def18;

    private String def36;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 单据日期（字符串）
     */
    private String billTime;

    /**
     * 对应售后单号
     */
    private String afterNo;

    /**
     * fsc支付退款关联id
     */
    private Long fscPayReturnId;

    /**
     * 排序
     */
    private String orderBy;

}
