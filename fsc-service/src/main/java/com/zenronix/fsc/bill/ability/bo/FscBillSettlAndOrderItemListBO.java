package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.FscProFscRelInfoBo;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscBillSettlAndOrderItemListBO implements Serializable {

    /**
     * Fixed serial version so serialized instances stay compatible while fields are added;
     * changing it makes previously serialized forms fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3790268779132429707L;
    //订单id 对应FSC_ORDER_ITEM-ID
    private Long fscOrderId;

    //订单外部编号 对应FSC_ORDER-EXT_ORDER_NO
    private String extOrderNo;

    //订单冗余id对应FSC_ORDER-ORDER_ID
    private Long orderId;

    //订单编号对应FSC_ORDER-ORDER_NO
    private String orderNo;

    //验收单id 对应FSC_ORDER_ACCPT-ID
    private Long acceptOrderId;

    //验收单编号 对应FSC_ORDER-ACCEPT_ORDER_NO
    private String acceptOrderNo;

    //验收时间 对应FSC_ORDER_ITEM-INSPECTION_DATE
    private String inspectionTime;

    //	ERP 验收单号 对应FSC_ORDER_ACCPT_ITEM-ERP_INSPECTION_VOUCHER_CODE
    private String erpInspectionVoucherCode;

    //质押到期时间 订单创建时间历史条件 ORDER_CREATE_TIME
    private List<Date> creationDateList;

    //创建时间
    private Date creationDate;

    //是否已推送erp 对应FSC_ORDER_ACCPT- IS_PUSH_ERP
    private Integer isPushErp;

    //字典值是否已推送erp  IS_PUSH_ERP 转换
    private String isPushErpStr;

    //合同编号  对应FSC_ORDER_INFO-CONTRACT_NO
    private String contractNo;

    //合同标识  对应FSC_ORDER_INFO-CONTRACT_ID
    private Long contractId;

    //订单创建时间  对应FSC_ORDER-ORDER_CREATE_TIME
    private String orderCreateTime;

    //供应商编码 对应FSC_ORDER-SUP_NO
    private String supNo;

    //供应商名称  对应FSC_ORDER-SUP_NAME
    private String supName;

    //项目预算单位编号  对应FSC_ORDER -PRO_NO
    private String proNo;

    //项目预算单位名称  对应FSC_ORDER-PRO_NAME
    private String proName;

    //购进金额  对应FSC_ORDER_ITEM- INSP_TOTAL_SALE_MONEY
    private BigDecimal inspTotalSaleMoney;

    //对应FSC_ORDER_ITEM- INSP_TOTAL_PURCHASE_MONEY
    private BigDecimal inspTotalPurchaseMoney;

    //付款性质 对应FSC_ORDER-PAY_TYPE
    private Integer payType;

    //付款性质字典值
    private String payTypeStr;

    //付款状态  对应FSC_ORDER- PAY_STATUS
    private Integer payStatus;

    //字典值付款状态
    private String payStatusStr;

    //购买方编号  对应FSC_ORDER-BUYNER_NO
    private String buynerNo;

    //购买方标识  对应FSC_ORDER-BUYNER_ID
    private String buynerId;

    //购买方名称  对应FSC_ORDER BUYNER_NAME
    private String buynerName;

    //购买方账号  对应FSC_ORDER-PUR_ACCOUNT
    private String purAccount;

    //购买方帐号名称  对应FSC_ORDER-PUR_ACCOUNT_NAME
    private String purAccountName;

    //采购下单员编码  对应FSC_ORDER-PUR_PLACE_ORDER_ID
    private String purPlaceOrderId;

    //采购下单员名称  对应FSC_ORDER-PUR_PLACE_ORDER_NAME
    private String purPlaceOrderName;

    //采购人员  对应FSC_ORDER-PUR_LOG_NAME
    private String purLogName;

    //联系人手机号  对应FSC_ORDER-PUR_MOBILE
    private String purMobile;

    //合同创建员id  对应FSC_ORDER_INFO-CREATE_OPER_ID
    private String createOperId;

    //	上游 发票张数 对应FSC_ORDER-UP_TOTAL_LEAVE_INVOICE_NUM
    private BigDecimal upTotalLeaveInvoiceNum;

    //上游 发票金额  对应FSC_ORDER-UP_TOTAL_LEAVE_INVOICE_AMT
    private BigDecimal upTotalLeaveInvoiceAmt;

    //	下游 发票张数 对应FSC_ORDER-DOWN_TOTAL_LEAVE_INVOICE_NUM
    private BigDecimal downTotalLeaveInvoiceNum;

    //下游发票金额  对应FSC_ORDER-DOWN_TOTAL_LEAVE_INVOICE_AMT
    private BigDecimal downTotalLeaveInvoiceAmt;

    //销售金额积分 对应FSC_ORDER_ITEM -SALE_MONEY_INTEGRAL
    private BigDecimal saleMoneyIntegral;

    //采购金额积分 对应FSC_ORDER_ITEM -PURCHASE_MONEY_INTEGRAL
    private BigDecimal purchaseMoneyIntegral;

    //积分手续费 对应FSC_ORDER_ITEM -INTEGRAL_FEE
    private BigDecimal integralFee;

    //项目付款性质  对应FSC_PRO_FSC_REL_INFO-PAY_TYPE
    private Integer proPayType;

    //项目付款性质字典值
    private String proPayTypeStr;

    //下游协议状态 对应FSC_PRO_FSC_REL_INFO-DOWN_REL_STATE
    private Integer downRelState;

    //下游协议状态字典值
    private String downRelStateStr;

    //上游协议状态 对应FSC_PRO_FSC_REL_INFO-UP_REL_STATE
    private Integer upRelState;

    //上游协议状态字典值
    private String upRelStateStr;

    //订单类型
    private String orderType;
    //是否付款
    private Integer proPayStatus;
    //是否付款字典值
    private String proPayStatusStr;

    //快递方式  对应FSC_ORDER_ACCPT-EXP_TYPE
    private String expType;
    //快递方式id  对应FSC_ORDER_ACCPT-EXP_TYPE_ID
    private String expTypeId;
    //项目合同编号
    private String proContractNo;
    //项目合同标识 对应PRO_INFO_CONTRACT-ID
    private Long proContractId;
    //项目合同名称 对应PRO_INFO_CONTRACT-CONTRACT_NAME
    private String proContractName;
    //项目合同类型 对应PRO_INFO_CONTRACT-CONTRACT_TYPE
    private String proContractType;
    //项目合同来源 对应PRO_INFO_CONTRACT-CONTRACT_SOURCE
    private String proContractSource;
    //项目关联信息
    private List<FscProFscRelInfoBo> fscRelInfoBos;
    //商品项
    private List<FscBillSettlFscOrderItemBO> settlFscOrderItemBOList;

    //质保金额
    private BigDecimal qualityAmt;
    //到期日期
    private Date qualityDate;
    //应付日期
    private Date shouldPayDate;
    //合同类型
    private String contractType;
    //结算状态
    private Integer settleState;
    //合同备注
    private String contractRemark;
}
