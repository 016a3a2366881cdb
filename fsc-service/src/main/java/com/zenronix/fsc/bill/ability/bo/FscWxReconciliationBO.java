/*
 * Holds one row of a WeChat payment reconciliation. Fields tagged with @ImportField give, through
 * mapping, the bill column header they are tied to; the untagged fields hold the matching
 * order-side values (yg prefix), the reconciliation status, audit data and spare ext slots. The
 * class has no logic of its own and is a serializable carrier whose accessors come from Lombok.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.util.ImportField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscWxReconciliationBO implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable while the field layout changes compatibly;
     * changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 主键
     */
    private Long id;
    /**
     * 交易时间
     */
    @ImportField(mapping = "交易时间")
    private Date transactionHour;
    /**
     * 微信订单号
     */
    @ImportField(mapping = "微信订单号")
    private String wechatOrderNumber;
    /**
     * 商户订单号
     */
    @ImportField(mapping = "商户订单号")
    private String merchantOrderNumber;
    /**
     * 交易类型
     */
    @ImportField(mapping = "交易类型")
    private String transactionType;
    /**
     * 交易状态
     */
    @ImportField(mapping = "交易状态")
    private String tradingStatus;
    /**
     * 应结订单金额
     */
    @ImportField(mapping = "应结订单金额")
    private BigDecimal amountOfOrdersDue;
    /**
     * 微信退款单号
     */
    @ImportField(mapping = "微信退款单号")
    private String wechatRefundOrderNumber;
    /**
     * 商户退款单号
     */
    private String merchantRefundOrderNumber;
    /**
     * 退款金额
     */
    @ImportField(mapping = "退款金额")
    private BigDecimal refundAmount;
    /**
     * 商品名称
     */
    @ImportField(mapping = "商品名称")
    private String productName;



    /**
     * 手续费
     */
    @ImportField(mapping = "手续费")
    private BigDecimal handlingFee;
    /**
     * 费率
     */
    @ImportField(mapping = "费率")
    private String rate;
    /**
     * 订单金额
     */
    @ImportField(mapping = "订单金额")
    private BigDecimal orderAmount;
    /**
     * 申请退款金额
     */
    @ImportField(mapping = "申请退款金额")
    private BigDecimal requestRefundAmount;
    /**
     * 对账主id
     */
    private Long reconciliationId;
    /**
     * 对账文件路径
     */
    private String fileUrl;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建人id
     */
    private Long createUserId;
    /**
     * 创建人名称
     */
    private String createUserName;
    /**
     * 订单id
     */
    private Long ygOrderId;
    /**
     * 订单编号
     */
    private String ygOrderNo;
    /**
     * 订单金额
     */
    private BigDecimal ygOrderAmount;
    /**
     * 订单退款金额
     */
    private BigDecimal ygRefundAmount;
    /**
     * 订单应结/退金额
     */
    private BigDecimal ygAmountOfOrdersDue;
    /**
     * 对账状态
     */
    private Integer reconciliationStatus;
    /**
     * 备用字段1
     */
    private String ext1;
    /**
     * 备用字段2
     */
    private String ext2;
    /**
     * 备用字段3
     */
    private String ext3;
    /**
     * 备用字段4
     */
    private String ext4;
    /**
     * 备用字段5
     */
    private String ext5;
    /**
     * 订单不含税总金额
     */
    private BigDecimal ygNoTotalTaxFee;
    /**
     * 订单不含税手续费
     */
    private BigDecimal ygNoTaxFee;
    /**
     * 收款金额
     */
    private BigDecimal skje;
    /**
     * 对账金额
     */
    private BigDecimal dzje;


    /**
     * id集合
     */
    private List<Long> ids;
    private String reconciliationCode;

    /**
     * Boxed Integer, so it reads null rather than zero until something sets it.
     */
    private Integer failCount;

    private String createName;
    /**
     * Also boxed, so a null check is needed before comparing it to any number.
     */
    private Integer isDel;
    private Date updateTime;
    private Long updateUserId;
    private String updateUserName;
    private String updateName;
    /**
     * A sixth spare slot declared apart from ext1 to ext5, without a Javadoc of its own.
     */
    private String ext6;

}
