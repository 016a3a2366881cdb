package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FscQrySaleOrderListPageBO implements Serializable {

    /**
     * This fixed identifier lets serialized instances still be read after compatible field
     * additions. Changing it makes previously serialized copies fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 9103377833684325992L;
    /**
     *订单来源：1正常非订单，2销售单生成，4账户维护（仅在独立结算开通展示）
     */
    private Integer orderSource;
    /**
     * 订单id
     */
    private Long orderId;
    /**
     * 销售单id
     */
    private Long saleOrderId;
    /**
     * 销售单号
     */
    private String saleOrderNo;
    /**
     * 上游单据id
     */
    private List<Long> deliveryOrderId;
    /**
     * 上游单据编码
     */
    private List<String> deliveryOrderNo;
    /**
     * 验收单id
     */
    private Long acceptOrderId;
    /**
     * 验收单号
     */
    private String acceptOrderNo;
    /**
     * 供应商id
     */
    private String supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 验收人员id
     */
    private String acceptUserId;
    /**
     * 验收人员
     */
    private String acceptUserName;
    /**
     * 验收时间
     */
    private Date acceptTime;
    /**
     * 验收状态  "0待创建，1待审批，2审批中，3审批通过，
     4审批驳回，5已创建，6已撤回，7已作废"
     */
    private String inspOrderStateStr;
    /**
     * 对账状态 0待对账，1已对账
     */
    private String checkStateStr;
    /**
     * 开票标识   1未开票，2开票中，3已开票
     */
    private String invoiceTagStr;
    /**
     * 独立结算状态 0 待结算；1 结算中；2 结算完成；3 已驳回结算； 4已驳回变更；5变更中;6 待代结算；7 代结算中；8 已代结算；9 支持零采结算
     */
    private String modelSettleStr;
    /**
     * 关联单位id:采购单位id（采购单）、投资单位id（投资单）
     */
    private String relId;
    /**
     * 业务关联订单id
     */
    private Long objId;
    /**
     * 业务关联订单类型(1 协议,2 物资申请,3投资单,4物资计划单，5投资招标采购结果通知书)
     */
    private Integer objType;
    /**
     * 业务关联订单类型[1 协议,2 物资申请,3投资单,4物资计划单，5投资招标采购结果通知书]
     */
    private String objTypeStr;
    /**
     * 验收单产品信息
     */
    private List<FscAcceptOrderCommodityInfoBO> acceptOrderCommodityInfo;
    /**
     * 验收单含税销售总金额
     */
    private BigDecimal inspTotalSalefee;
    /**
     * 验收单含税采购总金额
     */
    private BigDecimal inspTotalPurchaseFee;
    /**
     * 销售单编号扩展
     */
    private String saleOrderNoExt;
    /**
     * 采购单位id
     */
    private Long purOrgId;
    /**
     * 采购单位
     */
    private String purOrgName;
    /**
     * 供货单位id
     */
    private Long proId;
    /**
     * 供货单位
     */
    private String proName;
    /**
     * 交易模式 1非集采，2集采
     */
    private Integer tradeMode;
    /**
     * 交易模式 [1非集采，2集采]
     */
    private String tradeModeStr;
    /**
     * 采购人id
     */
    private String  purAccount;
    /**
     * 采购人
     */
    private String  purAccountName;
    /**
     * 大区侧建单人
     */
    private String inspOper;
    /**
     * 订单生成日期
     */
    private Date orderCreateTime;
    /**
     * 创建日期
     */
    private Date createTime;
    /**
     * 采购付款规则
     */
    private Integer payRule;
    /**
     * 采购账期规则
     */
    private Integer payAccountDayRule;
    /**
     * 采购账期（天）
     */
    private Integer payAccountDay;
    /**
     * 采购结算方式：0预付款；1现付（物料到货全款）；2货到检验合格后付款；3货到检验合格后付款（允许拆批次分期收款）
     */
    private Integer payType;
    /**
     * 采购付款节点规则
     */
    private Integer payNodeRule;
    /**
     * 采购付款比例
     */
    private BigDecimal payBreakScale;
    /**
     * 采购付款天数（付款节点天数）
     */
    private Integer paymentDays;
    /**
     * 采购对账状态标识，0待对账，1已对账
     */
    private Integer checkState;
    /**
     * 是否支持结算：0支持定期结算（本月已结算，剩下为未结算），1支持当期结算（包含逐单独立结算，合并独立结算）
     */
    private Integer modelSettle;
    /**
     * 逐单独立付款节点单位
     */
    private Long purCompanyId;
    /**
     * Holds the display name for purCompanyId. Nothing in this class keeps the two in step, so
     * whoever fills one should fill the other.
     */
    private String purCompanyName;
    /**
     * 销售结算方式：0预付款；1现付（物料到货全款）；2货到检验合格后付款；3货到检验合格后付款（允许拆批次分期收款）
     */
    private Integer proPayType;
    /**
     * 销售付款规则
     */
    private Integer proPayRule;
    /**
     * 销售账期规则
     */
    private Integer proPayAccountDayRule;
    /**
     * 销售账期（天）
     */
    private Integer proPayAccountDay;
    /**
     * 销售付款节点规则
     */
    private Integer proPayNodeRule;
    /**
     * 销售付款比例
     */
    private BigDecimal proPayBreakScale;
    /**
     * 销售付款天数
     */
    private Integer proPaymentDays;
    /**
     * 采购单位名称路径
     */
    private  String purOrgPath;
    /**
     * 供货方名称路径
     */
    private  String proOrgPath;
    /**
     * 供应商名称路径
     */
    private  String supOrgPath;
    /**
     * 发票信息
     */
    private FscInvoiceBO invoice;

    /**
     * 采购分类 1货物类，2工程类（房屋），3工程类（道路），4工程类（沟道），5服务类，6服务类（二次设备研制），7服务类（服务），8服务类（货物）
     */
    private Integer purchaseType;
    /**
     * Text label for purchaseType, which uses codes 1 to 8. It is not derived here, so a caller
     * that sets the code without the label leaves this null.
     */
    private String purchaseTypeStr;
    /**
     * 物料分类 1生产物资，2招标类物资 3普通常规类物资
     */
    private Integer materialType;
    /**
     * Text label for materialType, which uses codes 1 to 3. Like the other labels, it must be set
     * alongside its code by whoever builds this object.
     */
    private String materialTypeStr;
    /**
     * 需求单位id
     */
    private String needOrgId;
    /**
     * 需求单位名称
     */
    private String needOrgName;
    /**
     * 含税销售总金额
     */
    private BigDecimal totalSaleFee;
    /**
     * 含税采购总金额
     */
    private BigDecimal totalPurchaseFee;
    /**
     * 下游结算单状态:0 待创建；1 待审批；2审批中; 3审批驳回; 4已审批; 5已作废，6 已发送6,中合中心待操作 7,中合已操作 8,供应商未操作 9,供应商已确认
     */
    private Integer fscOrderState;
    /**
     * Text label for fscOrderState. It is filled independently of the code, so the two can
     * disagree if only one is updated.
     */
    private String  fscOrderStateStr;
    /**
     * 下游结算单id
     */
    private Long  fscOrderId;
    /**
     * 下游对账状态：0 待对账；1部分对账；2 已对账
     */
    private Integer checkAccountsState;
    /***
     *采购经办人id
     */
    private Long buyerId;
    /***
     * 采购经办人
     */
    private String buyerName;
    /**
     *建单人
     */
    private String createOperName;

    /**
     * 税率
     */
    private String tax;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 含税总金额
     */
    private BigDecimal amt;
    /**
     * 不含税总金额
     */
    private BigDecimal untaxAmt;
    /**
     * 销售税额
     */
    private BigDecimal saleTaxAmt;
    /**
     * 含税销售总额
     */
    private BigDecimal saleAmt;
    /**
     * 不含税销售总额
     */
    private BigDecimal saleUntaxAmt;
    /**
     * 采购税额
     */
    private BigDecimal purchaseTaxAmt;
    /**
     * 含税采购总额
     */
    private BigDecimal purchaseAmt;
    /**
     * 不含税采购总额
     */
    private BigDecimal purchaseUntaxAmt;
    /***
     *其他金额
     */
    private BigDecimal otherAmount;
    /***
     * 销售订单状态 0 待创建,1 待履约,2 履约中,3 已驳回,4已作废,5已完成
     */
    private String saleOrderState;
    /**
     * Text label for saleOrderState. Unlike payState, the code here is already a String, so
     * comparisons against it must use string values such as "0", not integers.
     */
    private String saleOrderStateStr;

    /**
     * 付款单状态 0 待付款,1 已付款,2 待提交,4 已作废
     */
    private Integer payState;
    /**
     * Text label for payState. Code 3 is absent from the documented values, so a label lookup
     * should tolerate codes without a defined label.
     */
    private String payStateStr;
}
