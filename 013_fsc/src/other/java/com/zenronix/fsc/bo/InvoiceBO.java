/*
 * Holds one invoice record as a mutable, serializable bean: coded values such as status, invoice
 * type and the simple-tax and transfer-out flags sit beside display strings, amounts are
 * BigDecimal, and child data hangs off lists of attachments, invoice items and order info. Nothing
 * in the class links these fields, so each code and its label, and the two billing-date fields (a
 * String and a Date), must be filled separately by the caller.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode over every field, lists and
 * dates included, so changing any field after the object is placed in a hash-based set or map
 * breaks later lookups.
 */
@Data
public class InvoiceBO implements Serializable {

    /**
     * Fixed so that adding fields keeps older serialized forms readable; serialization still
     * throws NotSerializableException if any list holds elements of a type that is not
     * Serializable.
     */
    private static final long serialVersionUID = 3754551542842956957L;

    /**
     * 制单类型 1-手动 2-自动
     */
    private Integer makeType;

    /**
     * 收票方式 1-邮寄纸质发票，2-创建电子发票
     */
    private Integer receiveType;

    /**
     * 发票号
     */
    private Long invoiceId;

    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     * 金额（含税）
     */
    private BigDecimal amt;

    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;

    /**
     * 增值税率
     */
    private String tax;

    /**
     * 税额
     */
    private BigDecimal taxAmt;

    /**
     * 发票代码
     */
    private String invoiceCode;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 开票日期
     */
    private String billDate;

    /**
     * 购方企业名称
     */
    private String buyName;

    /**
     * 纳税识别号
     */
    private String taxNo;

    /**
     * 开户行
     */
    private String bank;

    /**
     * 账户
     */
    private String account;

    /**
     * 地址
     */
    private String address;

    /**
     * 联系电话
     */
    private String phone;

    /**
     * 采购订单编号
     */
    private String fscOrderNo;

    /**
     * 发票类型 FP_01增值税专用发票；FP_02增值税普通发票；
     * FP_03增值税电子普通发票；
     * FP_04增值税电子专用发票；FP_10其他
     */
    private String invoiceType;

    /**
     * 发票种类 1-电子发票；2- 纸质专票；3-纸质普票；4-成品油发票；5-卷票
     */
    private Integer invoiceCategory;

    /**
     * 发票类型中文
     */
    private String invoiceTypeStr;

    /**
     * 发票种类中文
     */
    private String invoiceCategoryStr;

    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;

    /**
     * 签收时间
     */
    private Date signTime;

    /**
     * 邮寄描述
     */
    private String mailDesc;

    /**
     * 签收人名称
     */
    private String signOperName;

    /**
     * 签收人id
     */
    private String signOperId;

    /**
     * 收票人名称
     */
    private String receiveName;
    /**
     * 创建人员id
     */
    private String createOperId;
    /**
     * 创建人员name
     */
    private String createOperName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 状态 1:待收票,2:发票已签收 3,4:结算单消息处理,5-待收票，且已上传附件,6:发票已退回,8-查询详情页显示 9：查询列表
     */
    private Integer status;

    /**
     * 状态中文描述
     */
    private String statusStr;

    /**
     * 状态（查询结算收付款用名称）
     */
    private String statusSettleQueryStr;
    /**
     * 创建部门Id
     */
    private Long createOrgId;
    /**
     * 创建部门Name
     */
    private String createOrgName;

    /**
     * 创建机构Id
     */
    private Long createCompanyId;

    /**
     * 创建机构
     */
    private String createCompanyString;

    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 修改人员id
     */
    private String updateOperId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 采购单位id
     */
    private Long purchaserId;

    /**
     * 开票日期
     */
    private Date billTime;

    /**
     * 订单编号列表
     */
    private List<String> orderNos;
    /**
     * 原始单类型
     */
    private Integer orderType;


    /**
     * 新增类型标识
     */
    private String addFlag;

    /**
     * 全电发票号码
     */
    private String fullElecNo;

    private Long refundId;
    /**
     * 发票明细列表
     */

    private List<InvoiceItemBO> invoiceItemBOS;


    private Integer orderNum;

    /**
     * Kept alongside refundRelationIds below; each setter touches only its own field, so the
     * single id and the list can disagree.
     */
    private Long refundRelationId;

    private String preInvoiceNo;

    /*
     * XMLURL
     * */
    private String xmlUrl;

   /**
    * Generated equals compares BigDecimal values including scale, so an amount of 1.0 and one of
    * 1.00 make two otherwise equal invoices unequal.
    */
   private BigDecimal refundAmt;

    private BigDecimal leaveRefundAmt;

    private List<Long> refundRelationIds;

    private Integer refundFlag;

    private BigDecimal qryRefundAmt;

    private  BigDecimal qryTaxAmt;

    private BigDecimal qryUntaxAmt;

    private List<FscOrderInfoBO> orderInfoList;

    private String ofdUrl;
    private String purPlaceOrderName;
    private String operatorName;
    private String buynerName;
    private String supplierName;

    /*
     *备注信息
     * */
    private String invoiceRemark;

    /**
     * Numeric id held apart from the String preInvoiceNo; neither is derived from the other.
     */
    private Long preInvoiceId;

    private Long contractId;
    /*
     * 是否简易征收
     * */
    private Integer isSimpleTax;
    /*
     *  是否简易征收中文
     * */
    private String isSimpleTaxStr;

    /*
     * 是否转出
     * */
    private Integer isInputOut;
    /*
     *  是否转出中文
     * */
    private String isInputOutStr;

    /*
     * 转出金额
     * */
    private BigDecimal isInputOutAmt;

    /*
     * 发票转出类型
     * */
    private String inputOutTypeName;

    private String inputOutTypeCode;

    private String financeGuid;

    private BigDecimal refundQualityAmt;

    /**
     * Setting this code leaves refundTypeStr unchanged; the label must be set on its own, as with
     * every other code and label pair here.
     */
    private Integer refundType;

    private String refundTypeStr;


}
