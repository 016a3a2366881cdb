/*
 * Carries the input for creating a pay-service bill: supplier, project and account-set identity,
 * invoice and buyer tax details, mailing address, related orders, credit terms, service-fee
 * settings, payee bank data and currency. It holds no logic. Lombok @Data generates accessors,
 * equals, hashCode and toString, and every field starts null except taskFlag, which starts false.
 * relOrderBOList has no access modifier, yet Lombok still generates its getter and setter.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayServiceBillCreateBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed serial version keeps serialized requests compatible across builds; change it only when
     * a field change must reject older serialized forms.
     */
    private static final long serialVersionUID = -2732647634401538095L;

    /**
     * 制单类型
     */
    private Integer makeType;

    /**
     * 收票单位
     */
    private Integer receiveType;

    /**
     * 订单类型
     */
    private Integer orderFlow;

    /**
     * 订单来源
     */
    private Integer orderSource;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 项目id
     */
    private Long proOrgId;

    /**
     * 项目名称
     */
    private String proOrgName;

    /**
     * 联系人
     */
    private String linkMan;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 标题
     */
    private String orderName;

    /**
     * 开票金额
     */
    private BigDecimal totalCharge;

    /**
     * 帐套名称
     */
    private String accountSetName;

    /**
     * 购方名称
     */
    private String buyName;

    /**
     * 购方纳税人识别号
     */
    private String taxNo;

    /**
     * 帐套id
     */
    private Long accountSetId;

    /**
     *发票类型
     */
    private String invoiceType;

    /**
     * 发票种类
     */
    private Integer invoiceCategory;

    /**
     * 开户行
     */
    private String bank;

    /**
     * 银行账号
     */
    private String account;

    /**
     * 地址
     */
    private String address;

    /**
     * 电话
     */
    private String phone;

    /**
     * 收件人姓名
     */
    private String receiveName;

    /**
     * 省
     */
    private String province;

    /**
     * 市
     */
    private String city;

    /**
     * 区
     */
    private String area;

    /**
     * 街道
     */
    private String town;

    /**
     * 省编码
     */
    private String provinceCode;

    /**
     * 市编码
     */
    private String cityCode;

    /**
     * 区编码
     */
    private String areaCode;

    /**
     * 街道编码
     */
    private String townCode;

    /**
     * 收件人地址
     */
    private String receiveAddr;

    /**
     * 收件人电话
     */
    private String receivePhone;

    /**
     * 收件人邮箱
     */
    private String receiveEmail;

    /**
     * 订单号信息、对应的应收单ID、开票金额信息
     */
    List<RelOrderBO> relOrderBOList;

    /**
     * 是否是产业用的项目组标识
     */
    private String isProfessionalOrgExt;

    /**
     * 授信金额
     */
    private BigDecimal creditAmount;

    /**
     * 账单周期
     */
    private Integer billCycle;

    /**
     * 是否允许透支
     */
    private Integer allowCreditEnable;

    /**
     * 验收时间(抵扣发起时间)
     */
    private Date creditDealDueDate;

    /**
     * 协议到期时间(确认回传时间)
     */
    private Date creditConfirmDueDate;

    /**
     * 协议天数
     */
    private String creditConfirmDueDay;

    /**
     * 发起审批任务标识
     */
    private Boolean taskFlag = false;

    /**
     * 服务费分摊周期
     */
    private String serviceFeeCycle;

    /**
     * 服务费点数
     */
    private String serviceFeeRate;

    /**
     * 采购路线
     */
    private String purchasePath;

    /**
     * 项目路线
     */
    private String proPath;

    /**
     * 供应商路线
     */
    private String supplierPath;

    /**
     * 信控回传销售单编号
     */
    private Map<Long, String> saleOrderNoMap;

    /**
     * The purchasing company id is held as a String, unlike the Long supplierId and proOrgId, so
     * it cannot be compared directly with those numeric ids without conversion.
     */
    private String purCompanyId;

    private String purCompanyName;

    private String payeeBankAccount;

    private String payeeAccountName;

    private String payeeBankName;

    /**
     * Currency codes are Integers with no range check here, and currency and orderCurrency are
     * separate fields, so each can be set independently of the other.
     */
    private Integer currency;

    private String agreementVariety;

    private BigDecimal orderTotalCharge;

    private Integer orderCurrency;

    /**
     * The BigDecimal keeps rate values exact. Nothing here keeps exchangeRate and
     * exchangeRateUpdateTime consistent, and both stay null unless a caller sets them.
     */
    private BigDecimal exchangeRate;

    private Date exchangeRateUpdateTime;

    /**
     * As a Long wrapper, an unset invoiceId stays null rather than 0, so callers can tell a
     * missing id from an id of zero.
     */
    private Long invoiceId;
}
