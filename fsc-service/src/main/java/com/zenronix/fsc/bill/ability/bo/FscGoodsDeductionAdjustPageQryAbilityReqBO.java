/*
 * Request for a paged query of goods deduction adjustment records, carrying the paging fields
 * inherited from FscReqPageBaseBO plus optional filters. Supplier, purchaser, status, creator and
 * tenant fields take single values, and purchaseIdList holds several purchaser ids. Each date
 * (bill, sign, create) comes as a single value plus Start and End fields. Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscGoodsDeductionAdjustPageQryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * A fixed id keeps the serialized form compatible across builds; changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4055545143215756697L;

    //货物扣款调整单编号
    private String fscAdjustNo;
    //货物扣款调整单主键ID
    private Long fscAdjustId;
    //供应商ID
    private Long supplierId;
    //供应商名称
    private String supplierName;
    //采购方
    private Long purchaseId;
    //适应多采购方
    private List<Long> purchaseIdList;
    //采购方名称
    private String purchaseName;
    //清单总数量
    private BigDecimal recordTotalNum;
    //应调整金额
    private BigDecimal fscAdjustAmount;
    //参与开票金额
    private BigDecimal fscInvoiceAmount;
    //购方开票完成日期
    private Date billDate;
    //购方开票完成日期
    private Date billDateStart;
    //购方开票完成日期
    private Date billDateEnd;
    //双方签收日期
    private Date signDate;
    //双方签收日期
    private Date signDateStart;
    //双方签收日期
    private Date signDateEnd;
    //状态
    private Integer status;
    //创建时间
    private Date createDate;
    //创建时间
    private Date createDateStart;
    //创建时间
    private Date createDateEnd;
    //创建人Id
    private Long createOperUserId;
    //创建人名称
    private String createOperUserName;
    //创建机构Id
    private Long createOrgId;
    //创建机构名称
    private String createOrgName;
    //排序规则
    private String orderBy;
    // Tab页查询类型
    private String tabId;

    /**
     * The tenant id and name fields have no comments of their own.
     */
    private Long sysTenantId;
    private String sysTenantName;
    private String shorName;
}
