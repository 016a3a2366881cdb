/*
 * Plain serializable data holder for one bill's fields linked to an fsc settlement order (status,
 * amount, dates, sort key), with no logic of its own.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a newly
 * added field also joins equality checks.
 */
@Data
public class BkFscReceiveInfoPO implements Serializable {

    /**
     * Fixed version id keeps Java serialization compatible across field edits; change it only to
     * reject older serialized forms.
     */
    private static final long serialVersionUID = 3107582968500468384L;
    private Long id;
    /** fsc结算单id **/
    private Long fscOrderId;
    /** fsc结算单单据编号 **/
    private String fscOrderNo;
    /** 结算组织 **/
    private String  pkOrg;
    /** 付款单据号 **/
    private String billno;
    /** 付款单据日期 **/
    private Date billdate;
    /** 单据状态：0：自由态，1：已核准，2:未核准,3:审批中,4:整单注销 */
    private String billstatus;
    /** 制单人 **/
    private String billmaker;
    /** 部门 **/
    private String pkDeptid;
    /** 客户名称 **/
    private String customer;
    /** 主币币种 **/
    private String pkCurrtype;
    /** 实付原币 **/
    private BigDecimal money;
    /** 销售部门 **/
    private String soDepidV;
    /** 审核状态 */
    private String approvestatus;
    /** 银行交易流水号 */
    private String def18;
    /** 是否消冲成功标识 */
    private String def70;
    /** 册子编号 */
    private String paybillno;
    /** 创建时间 **/
    private Date createTime;
    /** 结算日期 **/
    private Date settledate;
    /** 排序 **/
    private String orderBy;
    /** 账期标识 */
    private String def45;

    private String refundPayNo;
}
