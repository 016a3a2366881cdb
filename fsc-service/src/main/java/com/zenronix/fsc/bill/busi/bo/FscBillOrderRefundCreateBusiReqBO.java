/*
 * Holds the input for creating or editing an order refund application as a flat bag of fields,
 * with Lombok @Data generating the getters, setters, equals, hashCode and toString. It carries the
 * ids of the chosen invoices, acceptance orders and abnormal records, the matching invoice and
 * order objects, and the summed amounts. It also carries item-level persistence objects and the
 * finance and posting fields. Lombok's @Data does not call the superclass in equals and hashCode
 * by default, so two requests that differ only in FscReqBaseBO fields compare equal.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundInvoiceHeadBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundQualityBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单退货新增入参BO
 */
@Data
public class FscBillOrderRefundCreateBusiReqBO extends FscReqBaseBO {

    /**
     * A fixed serialVersionUID keeps the serialized form readable across builds as long as this
     * value is left unchanged.
     */
    private static final long serialVersionUID = -6321553538416774396L;
    private Integer operationType; //操作类型
    private Long tempId;
    //订单信息
    private Long fscOrderId;
    //退货单单号
    private String refundNo;
    //代操作信息
    private Long agentDeptId;
    private String agentDeptName;
    private Long agentUserId;
    private String agentUserName;
    /**
     * The agent department and user fields come as id and name pairs, and nothing here keeps each
     * pair in step.
     */
    private Integer certification;
    //退货单信息
    private String refundReason;
    private Integer refundReasonType;
    private String refundNote;
    //附件
    private List<AttachmentBO> fileList;
    //发票id列表
    private List<Long> invoiceIds;
    //验收单id列表
    private List<Long> acceptOrderIds;
    //异常id列表
    private List<Long> abnormalIds;
    //所选发票退货金额之和
    private BigDecimal refundInvoiceAmt;
    //所选关联订单退货金额之和
    private BigDecimal refundOrderAmt;
    //退货申请金额
    private BigDecimal refundAmt;
    //操作环节
    private Integer operationDown = 0;
    //选中发票列表
    private List<FscInvoicePO> invoiceList;
    //选中订单列表
    private List<FscOrderRelationPO> orderList;
    private Long ycUserId;
    private Long ycPersonId;
    private String ycPersonName;
    private Long ycDeptId;
    private String ycDeptName;
    private String ext1;
    /**
     * The item lists hold persistence objects rather than request BOs, and as plain mutable lists
     * they can be filled by any code holding the request.
     */
    private List<FscOrderItemPO> insertFscOrderItemPOS;
    private List<FscInvoiceItemPO> updateInvoiceItemPOS;
    private List<FscOrderItemPO> updateFscOrderItemPOS;
    private List<FscBillOrderRefundCreateInvoiceBO> invoiceBOS;
    // 退货申请单id
    private Long refundId;
    // 是否因商品质量问题退货
    private Integer isQuality;
    /**
     * Quality detail entries that go with the isQuality flag above.
     */
    private List<FscBillOrderRefundQualityBO> qualityBOS;
    // 是否因开票要素变更而退货
    private Integer isInvoiceChange;
    // 开票要素变更的发票头信息
    private FscBillOrderRefundInvoiceHeadBO invoiceHead;
    // 操作新增/编辑
    private Integer isOperateCreate;
    /**
     * isEdit and hisOrderFlow are Integer, so an unset value is null rather than 0.
     */
    private Integer isEdit;
    private Integer hisOrderFlow;
    // 退货单类型
    private Integer refundType;
    // 是否代营
    private Integer isAgent;
    // 代营企业名称
    private String agentCompanyName;
    // 代营企业编号
    private String agentCompanyCode;
    /**
     * Currency is held as a code and a name, next to exchangeRate below.
     */
    private String note;
    private String currency;
    private String currencyName;
    // 汇率
    private BigDecimal exchangeRate;
    // 支付方式
    private String refundPayMethod;
    /**
     * The finance department and organisation ids are Strings, while agentDeptId above is a Long.
     */
    private String financeDeptName;
    private String financeDeptId;
    private String financeOrgName;
    private String financeOrgId;
    private String cashUnitCode;
    private String cashUnitName;
    private String companySegmentName;
    private String companySegmentCode;
    private String cashItemName;
    private String cashItemCode;
    private String cashDetailName;
    private String cashDetailCode;
    // 过账状态
    private Integer postingStatus;
    /**
     * The date that goes with postingStatus.
     */
    private Date postingDate;
    // 推送状态
    private Integer pushFinanceStatus;
    // 推送备注
    private String pushFinanceRemark;
    //财务审核岗名称
    private String financeAuditName;
    //财务审核岗账号
    private String financeAuditAccount;
    //报账单效验返回字段  segment名称
    private String segmentName;
    //segment编码
    private String segmentCode;
    //OU（业务单元（实体））编码
    private String independenceCostCode;
    //OU（业务单元（实体））名称
    private String independenceCostName;
    //报账单效验返回字段  单据ID
    private String extBillId;
    //报账单效验返回字段  单据编号
    private String extBillNo;
    //OU编码
    private String accountEntityCode;
    //OU名称
    private String accountEntityName;
    //公司主体编码
    private String companyCode;
    //分公司部门编码
    private String bizDeptCode;
    //分公司部门名称
    private String bizDeptName;
    /**
     * Free extension strings for finance data, separate from the general ext1.
     */
    private String financeExt1;
    private String financeExt2;
    private String financeExt3;
    private String financeExt4;
    private String cwOrgId;

    /**
     * Plain string field with no constraint set here.
     */
    private String workNo;
}
