/*
 * Request data for generating bills in batch from service fee records. It carries the
 * counterparty's invoicing and bank details, the mailing address for the invoice, the supplier,
 * order numbers, acceptance IDs and query parameter that pick the service fees, and currency
 * conversion data. Lombok's @Data generates accessors, equals, hashCode and toString. By Lombok's
 * default, equals and hashCode compare only the fields declared here, not those inherited from
 * FscReqBaseBO. The class checks no field, so nothing here rejects null or empty values such as an
 * empty porNoList or acceptIds.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 服务费用单批量生成账单接口BO
 * </p>
 */
@Data
public class FscBatchCreatePayServiceBillAbilityReqBO extends FscReqBaseBO {

    /**
     * Same value as in FscBillAutoCreatePayOrderAbilityReqBO; changing it changes this class's
     * serialized form identifier.
     */
    private static final long serialVersionUID = 2258611753796227175L;
    /**
     * 对方名称
     */
    private String buyName;
    /**
     * 对方纳税人识别号
     */
    private String taxNo;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票取票类型
     * 邮寄：0
     * 专人领取：1
     */
    private Integer invoiceCategory;
    /**
     * 收票信息id
     */
    private Long invoiceId;
    /**
     * 开户行名称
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
     * 收件人名称
     */
    private String receiveName;
    /**
     * 省名称
     */
    private String province;
    /**
     * 省编码
     */
    private String provinceCode;
    /**
     * 市名称
     */
    private String city;
    /**
     * 市编码
     */
    private String cityCode;
    /**
     * 区名称
     */
    private String area;
    /**
     * 区编码
     */
    private String areaCode;
    /**
     * 乡镇名称
     */
    private String town;
    /**
     * 乡镇编码
     */
    private String townCode;
    /**
     * 详细地址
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
     * 供应商标识（服务）
     */
    private String supNo;
    /**
     * 订单编号（服务）
     */
    private List<String> porNoList;
    /**
     * 查询参数（服务）
     * 仅发票为专票和国示通用机打时填0，其他类型填1,发票为专普或电子票填3
     */
    private String queryParam;
    /**
     * 费用验收单ID集合（服务）
     */
    private List<Long> acceptIds;
    /**
     * 原币种code 成本共享活动
     */
    private Integer orderCurrency;
    /**
     * 币种 成本共享活动
     */
    private Integer currency;
    /**
     * 币种汇率 成本共享活动
     */
    private BigDecimal exchangeRate;
    /**
     * 汇率更新时间 成本共享活动
     */
    private Date exchangeRateUpdateTime;
    /**
     * 业务对象ID
     */
    private Long objectId;

    /**
     * Has no doc comment, unlike the fields above. The response BO declares the same pair of
     * fields with the same types.
     */
    private Long sysTenantId;

    private String sysTenantName;

}
