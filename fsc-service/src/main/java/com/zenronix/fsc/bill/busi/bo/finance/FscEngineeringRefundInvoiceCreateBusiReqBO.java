/*
 * Request bean for creating an engineering refund invoice. It carries the refund and after-sale
 * IDs, the operator, the refund reason, the invoice IDs, quality-deposit and invoice-change flags,
 * currency and exchange rate, and the finance accounting segment codes. Lombok @Data generates
 * accessors, equals, hashCode and toString for every field except companyName, whose getter and
 * setter are written out by hand.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 工程类退款发票创建
 */
@Data
public class FscEngineeringRefundInvoiceCreateBusiReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version; keep it unchanged so previously serialized instances of this
     * request still deserialize.
     */
    private static final long serialVersionUID = -7109611307664662709L;
    private Integer operationType;
    // 退款单ID
    private Long fscOrderId;
    // 售后单ID
    private Long refundId;
    // 操作人部门ID
    private Long agentDeptId;
    // 操作人部门名称
    private String agentDeptName;
    // 操作人ID
    private Long agentUserId;
    // 操作人名称
    private String agentUserName;
    // 退款单号
    private String refundNo;
    /**
     * 是否预认证
     * 1: 预认证
     * 0: 非预认证
     */
    private Integer certification;
    // 退款原因类型
    private Integer refundReasonType;
    // 退款原因
    private String refundReason;
    // 退款说明
    private String refundNote;
    // 发票id列表
    private List<Long> invoiceIds;
    // 是否质保金: 0否 1是
    private Integer isQuality;
    // 质保金金额
    private BigDecimal qualityAmt;
    // 是否仅做真实换票操作: 1是 0否
    private Integer isInvoiceChange;
    // 暂存ID
    private Long tempId;
    // 退款类型
    private Integer refundType;
    // 备注
    private String note;
    /**
     * 币种
     */
    private String currency;
    /**
     * 币种名称
     */
    private String currencyName;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 收款方式 1-现金 2-支票 3-汇票 4-电汇
     */
    private String refundPayMethod;

    //财务核算接口字段
    /**
     * 财务部门名称
     */
    private String financeDeptName;
    /**
     * 财务部门ID
     */
    private String financeDeptId;
    /**
     * 财务公司名称
     */
    private String financeOrgName;
    /**
     * 财务公司ID
     */
    private String financeOrgId;

    /**
     * 资金单位编码
     */
    private String cashUnitCode;

    /**
     * 资金单位名称
     */
    private String cashUnitName;

    /**
     * 公司段名称
     */
    private String companySegmentName;

    /**
     * 公司段编码
     */
    private String companySegmentCode;

    /**
     * 市场部段名称
     */
    private String segmentName;

    /**
     * 市场部段编码
     */
    private String segmentCode;
    /**
     * 独立核算编码
     */
    private String independenceCostCode;

    /**
     * 独立核算名称
     */
    private String independenceCostName;
    /**
     * 核算主体编码
     */
    private String accountEntityCode;

    /**
     * 核算主体名称
     */
    private String accountEntityName;

    /**
     * 公司编码
     */
    private String companyCode;

    /**
     * 公司名称
     */
    @Override
    public String getCompanyName() {
        // Overrides the supertype's getCompanyName and returns the companyName field declared in
        // this class. Code holding a base-type reference therefore reads this subclass's value.
        return companyName;
    }

    /**
     * Hand-written setter that writes only this class's companyName field. Because the method
     * already exists, Lombok does not generate its own.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * 公司名称
     */
    private String companyName;

    /**
     * 业务部门编码
     */
    private String bizDeptCode;

    /**
     * 业务部门名称
     */
    private String bizDeptName;

    /**
     * 会计核算主体
     */
    private String cwOrgId;

    private String workNo;
}
