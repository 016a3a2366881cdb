/*
 * Carries the input for creating a payable service bill: supplier, buyer and invoice-recipient
 * details, related orders, credit terms, payee account, currency data and tenant. Lombok's @Data
 * generates the getters and setters that callers use to fill and read it.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description:应付生成服务账单（ABILITY）请求参数
 */
@Data
public class FscPayServiceBillCreateAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixed explicitly so the serialized form stays stable as fields are added, for when the
     * request is serialized through its base class.
     */
    private static final long serialVersionUID = -1010435143832250010L;

    private Integer makeType;
    private Integer receiveType; // 接收方式
    private Integer orderFlow; // 订单流程

    private Integer orderSource; // 订单来源

    private Long supplierId;
    private String linkMan; // 联系人
    private String supplierName; // 供应商名称
    private String shorName; // 供应商简称
    private Long proOrgId; // 乙方客户
    private String proOrgName; // 乙方客户名称
    private String orderNo;
    private String orderName;
    private BigDecimal totalCharge;

    private String buyName; // 甲方名称
    private String taxNo;
    private Long accountSetId;
    private String accountSetName;
    private String invoiceType; // 发票信息-发票类型
    private Integer invoiceCategory;       // 发票品目
    private String bank;
    private String account; // 银行账号
    private String address; // 地址
    private String phone; // 电话
    private String receiveName; // 收票人姓名
    private String province; // 省份
    private String city;
    private String area; // 县区
    private String town;
    private String provinceCode; // 省份编码
    private String cityCode;
    private String areaCode;    // 县区编码
    private String townCode;
    private String receiveAddr;
    private String receivePhone; // 收票人手机
    private String receiveEmail; // 电子邮箱

    List<RelOrderBO> relOrderBOList;
    private String isProfessionalOrgExt; // 是否是核心集采专业组织

    private BigDecimal creditAmount; // 信用额度
    private Integer billCycle; // 账期
    private Integer allowCreditEnable; // 是否允许使用信用额度
    private Date creditDealDueDate; // 信用账期处理到期日
    private Date creditConfirmDueDate; // 信用账期确认到期日
    private Integer creditConfirmDueDay;

    /**
     * Defaults to 20000 when the caller leaves it unset; the generated setter can still override
     * it, including with null.
     */
    private Integer maxPageSize = 20000;  // 最大分页大小

    /**
     * A boxed Boolean that starts as false, so it reads false unless it is set, but an explicit
     * null passes through the setter and is not false.
     */
    private Boolean taskFlag = false;    // 是否是自动任务
    private String serviceFeeCycle;
    private String serviceFeeRate;
    private String createSource;      // 创建来源

    private String payeeBankAccount;      // 收款账号
    private String payeeAccountName;      // 收款账户名称
    private String payeeBankName;         // 开户行

    private String purCompanyId;          // 购买单位ID
    private String purCompanyName;        // 购买单位名称
    @DocField("币种：0：人民币 默认0")
    private Integer currency;             // 币种
    private Integer orderCurrency;        // 订单币种
    private BigDecimal exchangeRate;      // 汇率
    private Date exchangeRateUpdateTime; // 汇率更新时间
    private BigDecimal orderTotalCharge;  // 订单费用
    private Long invoiceId;               // 发票ID

    /**
     * Follows the same pattern as taskFlag: false by default, but nullable through its setter.
     */
    private Boolean isBatchOper = false;        // 是否是批量操作

    private Long sysTenantId; // 租户ID
    private String sysTenantName; // 租户名称

    /**
     * 协议品目
     */
    private String agreementVariety;

}
