/*
 * Carries one set of settlement, invoice-check and attachment parameters as a flat bean with one
 * String field per setting. Lombok generates the accessors, toString, and equals and hashCode over
 * every field. Every value, including counts, amounts, unit-bearing limits and flags, is stored as
 * text, so the code that reads a field must parse it.
 */
package com.zenronix.fsc.bill.ability.bo.checkApplyWrap;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Because equals and hashCode cover all fields, two instances are equal only when every setting
 * string matches, with null matching null.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscCfcUniteParamQryListDetailRspBO implements Serializable {

    /**
     * Kept fixed so Java-serialized instances stay readable after compatible field changes;
     * changing a field's type would still break older serialized data.
     */
    private static final long serialVersionUID = -387498188713980762L;

    @DocField(value = "附件上传规则设置 附件上传个数")
    private String accessUploadNum;

    @DocField(value = "附件上传规则设置 附件上传大小 单位 M")
    private String accessUploadSize;

    /**
     * Several choices are joined into one comma-separated string, so readers must split on commas.
     */
    @DocField(value = "附件上传规则设置 附件上传类型 可多选 逗号分割")
    private String accessUploadType;

    @DocField(value = "结算单（订单）发票签收校验字段 发票抬头校验")
    private String invoiceTitleCheck;

    @DocField(value = "结算单（订单）发票签收校验字段 纳税人识别号校验")
    private String taxpayerIdCheck;

    @DocField(value = "结算单（订单）发票签收校验字段 地址校验")
    private String addressCheck;

    @DocField(value = "结算单（订单）发票签收校验字段 固话校验")
    private String phoneCheck;

    @DocField(value = "结算单（订单）发票签收校验字段 银行校验")
    private String bankCheck;

    @DocField(value = "结算单（订单）发票签收校验字段 银行账户校验")
    private String accountCheck;

    @DocField(value = "结算单（订单）发票签收校验字段 汇总金额（元）（含税）校验")
    private String totalAmountCheck;

    @DocField(value = "结算单（订单）发票签收校验字段 汇总金额（元）（不含税）校验")
    private String totalAmountExCheck;

    /**
     * The tolerance is in fen while the compared amounts are in yuan, so a value of "5" allows a
     * difference of 0.05 yuan.
     */
    @DocField(value = "结算单（订单）发票签收校验字段 汇总金额（元）（不含税）允差值单位 分")
    private String totalAmountExOtherCheck;

    @DocField(value = "结算单（订单）发票签收校验字段 税额（元）校验")
    private String taxAmountCheck;

    @DocField(value = "结算单（订单）发票签收校验字段 税额（元） 其他限制校验 允差值单位 分")
    private String taxAmountOtherCheck;

    @DocField(value = "发票明细只在参数“供应商回传/上传发票是否需要明细数据设置”对应的供应商为回传/上传时才能起效，该参数为不需要时，发票明细字段置灰，不能选择； 发票明细校验")
    private String invoiceDetailCheck;

    /**
     * The codes are comma-joined, so "1,2" selects both manual and automatic feedback.
     */
    @DocField(value = "结算单（订单）运营单位反馈规则 反馈方式 多选 逗号分割 1手动 2自动")
    private String feedbackMethod;

    @DocField(value = "结算单（订单）运营单位反馈规则 自动反馈时限")
    private String feedbackTimeLimit;

    @DocField(value = "供应商回传/上传发票是否需要明细数据 明细要求")
    private String reqDetailed;

    @DocField(value = "结算单（订单）对账渠道&方式 对账渠道")
    private String reconciliationChannel;

    @DocField(value = "结算单（订单）对账渠道&方式 对账方式")
    private String reconciliationMethod;

    @DocField(value = "是否允许上游未签收发票下游进行结算 是否允许")
    private String allowSettle;

    @DocField(value = "采购单位/供应商接收运营发票是否需要签收 签收需要")
    private String reqSign;

    @DocField(value = "支付结算单据发起权限和处理权限 付款操作发起")
    private String payApplyReq;

    @DocField(value = "支付结算单据发起权限和处理权限 付款申请单付款")
    private String payApplyPay;

    @DocField(value = "支付结算单据发起权限和处理权限 结算单发起")
    private String settleReq;

    @DocField(value = "运营单位发票邮寄的发票打捆规则 1 按照发票抬头、收件人和收件地址打捆 2 按照结算单打捆")
    private String balingRules;

    @DocField(value = "协议支付结算可选规则 付款方式")
    private String payMethod;

    @DocField(value = "收款单位订单账期逾期天数计算标准 计算方式 1自然日 2工作日")
    private String calOverDueMethod;

    @DocField(value = "结算单（订单）拆分条件限制 最大订单数")
    private String orderNumMax;

    /**
     * This cap is in yuan, unlike the tolerance fields above, which are in fen.
     */
    @DocField(value = "结算单（订单）拆分条件限制 最大结算单金额 单位元")
    private String settleMoneyMax;

    @DocField(value = "结算单（订单）详情页面挂起功能是否启用 启用标记")
    private String enableFlag;

    @DocField(value = "运营单位是否允许代采购单位发起下游结算单 是否允许")
    private String allowFlag;

    @DocField(value = "支付结算金额保留位数和规则 后台保留小数位数")
    private String backDight;

    @DocField(value = "支付结算金额保留位数和规则 前台展示小数位数")
    private String frontDight;

    /**
     * For example, with two front-end digits, 12.345 shows as 12.35 under rule "1" and as 12.34
     * under rule "2".
     */
    @DocField(value = "支付结算金额保留位数和规则 前台展示计算规则 1 四舍五入 2 舍位")
    private String calRuleMethod;

    @DocField(value = "外部个人用户订单可开具发票时限 开具发票时限 单位 自然日天")
    private String billingTime;
}
