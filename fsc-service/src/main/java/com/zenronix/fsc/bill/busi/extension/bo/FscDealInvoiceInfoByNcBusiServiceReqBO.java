/*
 * Carries one invoice document for processing: header fields tied to a bill through fscOrderId, a
 * list of line items and a list of basic invoice records. The business date is a Date, while
 * createTime and billTime are Strings, so those two keep whatever text format the sender uses. The
 * payment ratio in def70 is also text, while the cash ratio in def35 is a BigDecimal.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.bill.ability.extension.bo.FscDealInvoiceInfoByNcItemBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The superclass is Object, so callSuper = false leaves nothing out and equality compares only the
 * fields declared here.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
@Data
public class FscDealInvoiceInfoByNcBusiServiceReqBO implements Serializable {

    /**
     * Fixed serialization version, kept stable across builds while the fields stay compatible.
     */
    private static final long serialVersionUID = -585431366504257933L;


    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     * 业务组id
     */
    private String pkOrg;

    /**
     * 单据号
     */
    private String billno;

    /**
     * 业务日期
     */
    private Date billdate;

    /**
     * 单据状态
     */
    private String billstatus;

    /**
     * 单据制单人
     */
    private String billmaker;

    /**
     * 业务部门
     */
    private String pkDeptid;

    /**
     * 业务员
     */
    private String soDeptidV;

    /**
     * 业务员名称
     */
    private String def14;

    /**
     * 币种
     */
    private String pkCurrtype;

    /**
     * 现金比率
     */
    private BigDecimal def35;

    /**
     * 附件张数
     */
    private Integer accessorynum;

    /**
     * 原始单据类型
     */
    private String syscode;

    /**
     * 自定义字段5(付款比例)
     */
    private String def70;

    /**
     * 开票单位
     */
    private String def18;

    /**
     * 开户行
     */
    private String def36;

    /**
     * 制单日期
     */
    private String createTime;

    /**
     * 开票日期
     */
    private String billTime;

    /**
     * 明细
     */
    private List<FscDealInvoiceInfoByNcItemBO> items;


    /**
     * 发票基本信息
     */
    private List<BkFscInvoiceInfoBO> fscInvoiceInfoBOs;

    /**
     * Long id, typed like fscOrderId, with no comment here saying which record it names.
     */
    private Long returnPayId;

    /**
     * Held as a String, so its values are compared as text.
     */
    private String delFlag;
}
