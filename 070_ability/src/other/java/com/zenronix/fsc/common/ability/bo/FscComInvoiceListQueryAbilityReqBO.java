package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;
import java.util.List;

/**
 * @Description: 通用发票列表查询能力入参bo
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class FscComInvoiceListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Unlike the cancel-notice request, equals and hashCode here include the inherited paging
     * fields, because callSuper is true. The serialVersionUID keeps serialized forms compatible,
     * so change it only on an incompatible field change. The reSelect and blueInv fields default
     * to false and 0, so a request that never sets them still carries non-null values. The amount
     * bounds are strings, so their numeric form is not checked here.
     */
    private static final long serialVersionUID = 164687910326373021L;
    /**
     * 生成方式  0：手工创建，1：订单创建
     */
    private Integer makeType;
    /**
     * 订单编号
     */
    private String fscOrderNo;
    /**
     * 收票信息
     */
    private Integer receiveType;
    /**
     * 发票id
     */
    private Long invoiceId;
    /**
     * 发票ids
     */
    private List<Long> invoiceIds;
    /**
     *订单ID
     */
    private Long fscOrderId;
    /**
     * 订单ids
     */
    private List<Long> fscOrderIds;
    /**
     * 供应商id
     */
    private String supplierId;
    /**
     * 采购方id
     */
    private String purchaserId;
    /**
     * 开票日期  开始时间
     */
    private Date billDateStart;
    /**
     * 开票日期 结束时间
     */
    private Date billDateEnd;
    /**
     * 收票时间 开始时间
     */
    private Date billTimeStart;
    /**
     * 收票时间 结束时间
     */
    private Date billTimeEnd;
    /**
     * 创建时间 开始时间
     */
    private Date createTimeStart;
    /**
     * 创建时间 结束时间
     */
    private Date createTimeEnd;
    /**
     * 签收时间 开始时间
     */
    private Date signTimeStart;
    /**
     * 签收时间 结束时间
     */
    private Date signTimeEnd;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票类别,一般纳税人开票，其中0：普通发票 1：专用发票2 航天发票 3、货运发票 4、小规模发票
     */
    private Integer invoiceCategory;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 发票编号
     */
    private String invoiceCode;
    /**
     * 发票号码
     */
    private String invoiceNo;
    /**
     * 开票金额 开始 金额
     */
    private String invoiceAmtStart;
    /**
     * 开票金额 结束 金额
     */
    private String invoiceAmtEnd;
    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
    /**
     * 是否判断关联别的单据
     */
    private Boolean reSelect = false;
    /**
     * 查询蓝票（全电专用）
     */
    private Integer blueInv = 0;

}
