/*
 * Carries the header of a bill from NC for one procurement order, such as its organisation, bill
 * number and date, status, maker, department, currency, contract total, attachment count, source
 * system and after-sales number, together with its line items. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and Serializable lets the object be passed between
 * services.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description 处理NC侧发票信息能力服务入参
 */
@Data
public class FscDealInvoiceInfoByNcAbilityServiceReqBO implements Serializable {
    /**
     * A fixed serial id keeps the serialized form compatible as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -6040845368433192822L;
    //采购系统订单ID
    private Long fscOrderId;
    //单据组织
    private String pkOrg;
    //申请单单据号
    private String billno;
    //申请单日期
    private Date billdate;
    //单据状态
    private String billstatus;
    //制单人
    private String billmaker;
    //部门
    private String pkDeptid;
    //采购组织
    private String soDeptidV;
    //订单号
    private String def14;
    //单据币种
    private String pkCurrtype;
    //合同总金额
    private BigDecimal def35;
    //附件数
    private int accessorynum;
    //来源系统
    private String syscode;
    //来源申请单号
    private String def70;
    //状态
    private String def18;
    //待付款原因
    private String def36;
    //创建时间
    private String createTime;
    //申请单时间
    private String billTime;
    //售后单号
    private String afterNo;
    /**
     * Line entries of the bill; nothing initialises the list, so it stays null unless a caller
     * sets it.
     */
    private List<FscDealInvoiceInfoByNcItemBO> items;

    private Long returnPayId;
}
