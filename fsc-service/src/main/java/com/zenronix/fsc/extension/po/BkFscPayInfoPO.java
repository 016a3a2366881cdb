/*
 * Holds one payment bill linked to an order: header fields, amounts, parties, bank account, dates
 * and a sort value, serializable for transfer. Money is a BigDecimal, but the order amount (def36)
 * and prepayment ratio (def14) are plain strings, so any parsing or formatting is left to the code
 * that uses them.
 */
package com.zenronix.fsc.extension.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every instance field, so
 * two records are equal only when all fields, id included, match.
 */
@Data
public class BkFscPayInfoPO implements Serializable {
    /**
     * A fixed serialVersionUID keeps already-serialized instances readable after compatible field
     * changes; changing it breaks their deserialization.
     */
    private static final long serialVersionUID = -2059725907011374585L;

    private Long id;

    private Long fscOrderId;

    /**
     * 组织编码
     */
    private String pkOrg;

    /**
     * 单据编号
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
     * 部门主键
     */
    private String pkDeptid;

    /**
     * 业务员主键
     */
    private String puDeptid;

    /**
     * 币种
     */
    private String pkCurrtype;

    /**
     * 金额
     */
    private BigDecimal money;

    /**
     * 附件数量
     */
    private Long accessorynum;

    /**
     * 用途事由
     */
    private String def30;

    /**
     * 申请人
     */
    private String def18;

    /**
     * 联系人
     */
    private String def60;

    /**
     * 联系电话
     */
    private String def70;

    /**
     * 订单金额
     */
    private String def36;

    /**
     * 预付比例
     */
    private String def14;

    /**
     * 结算方式
     */
    private String pkBalatype;

    /**
     * 渠道类型
     */
    private String def76;

    /**
     * 需方单位
     */
    private String def11;

    /**
     * 供方单位
     */
    private String def10;

    /**
     * 需方银行名称
     */
    private String def77;

    /**
     * 需方银行账号
     */
    private String payaccount;

    /**
     * 作业内容
     */
    private String def83;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 结算日期
     */
    private Date settledate;

    /**
     * 排序
     */
    private String orderBy;

    private String billPayNo;

    private String createOperName;
}
