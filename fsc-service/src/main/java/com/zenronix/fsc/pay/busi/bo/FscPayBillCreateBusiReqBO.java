/*
 * Holds the input for creating payment bills: who pays and who is paid, with the payee's bank
 * details; the payment method and channel; the should-pay and pay-item detail lines; the total;
 * the contract and source document; attachments; and purchaser and organization data.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters and toString, and equals and hashCode also compare the
 * FscReqBaseBO fields because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillCreateBusiReqBO  extends FscReqBaseBO {


    /**
     * 自动生成SerialVersionUID
     */
    private static final long serialVersionUID = -3315357770733514695L;


    /**
     * 请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下
     */
    @DocField(value = "请求来源，1 PC线上；2 APP； 3 H5； 4 微信公众号； 5 微信小程序 ；6 PC线下")
    private String reqWay;


    /**
     *  编号(页面查询编号如服务单号)
     */
    private String orderNo;

    /**
     *    付款方id(商满付时是链属公司id)
     */
    private Long payerId;

    /**
     *   付款方名称(商满付时为链属公司名称)
     */
    private String payerName;

    /**
     *  1 货款 2 商家服务费 3 运营商服务费（供服务单使用）
     */
    private Integer payType;

    /**
     *  应付类型 1 货物应付 2 服务应付（供服务单使用）
     */
    private Integer shouldPayType;

    /**
     *  收款方id(商满付时是供应商id)
     */
    private Long payeeId;

    /**
     *    收款方名称(商满付时是供应商名称)
     */
    private String payeeName;

    /**
     *    收款人账号
     */
    private String payeeBankAccount;

    /**
     *    收款银行名称
     */
    private String payeeBankName;

    /**
     *    收款银行科目名称
     */
    private String payeeAccountName;

    /**
     *    支付方式 1线上 2线下
     */
    private String payMethod;

    /**
     *    支付渠道  1对公 2对私  3自动判断
     */
    private String payChannel;

    /**
     *  支出单id集合（自定义生成）
     */
    private List<Long> fscOrderIds;

    /**
     *  应付单BO 明细
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     *  支出单明细BO 明细
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     *    总金额（单位分）
     */
    private BigDecimal totalAmount;

    /** 合同号 */
    private String contractNo;

    /** 合同ID */
    private Long contractId;

    /**
     *  支付支出单来源单据ID(货款为订单ID;商家服务费为对账单ID)
     */
    private Long payFscOrderId;

    /**
     *    附件BO
     */
    private List<AttachmentBO> fscAttachmentBOS;

    /**
     * None of the fields from here on has a default, so each reads null until a caller sets it.
     */
    private String payWelfareType;

    private Long purchaserId;

    private String purchaserName;

    private Long secondOrgId;

    private String secondOrgName;

    private String appSubId;

    private String purOrgPath;

    /** Read by the by-sale create atom (FscPayBillCreateBySaleAtomServiceImpl); the ability request carries them. */
    private Integer shouldPayMethod;

    /**
     * This field, payType, shouldPayType and shouldPayMethod hold Integer codes, while reqWay,
     * payMethod and payChannel hold String codes, so each comparison must use the matching type.
     */
    private Integer settleType;

    private String cwOrgId;

    private Long financeOrgId;

    /**
     * This is an Integer, so using a null value where an int is expected throws a
     * NullPointerException.
     */
    private Integer dockPaySettlePlatFormYn;

    private String agentAccount;

    /**
     * This attachment list is separate from fscAttachmentBOS, so either one may be null or filled
     * on its own.
     */
    private List<AttachmentBO> attachmentList;
}
