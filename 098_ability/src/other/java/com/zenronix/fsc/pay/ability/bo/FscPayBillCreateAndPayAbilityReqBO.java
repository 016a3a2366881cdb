/*
 * Request that carries what is needed to generate a payment bill and start payment: channel and
 * method, payer and payee details, attachments, several settlement entries, linked settlement
 * items, contract and tenant. Lombok @Data supplies all accessors, so the class holds plain fields
 * with no checks of its own.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;

import java.util.List;

/**
 * @Description 生成支付单,创建支付
 **/

@Data
public class FscPayBillCreateAndPayAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1905422331561606399L;
    /**
     * 支付渠道
     */
    private String payChannel;
    /**
     * 支付方式
     */
    private String payMethod;
    /**
     * 附件信息
     */
    private List<AttachmentBO> fscAttachmentBOS;
    /**
     * ip
     */
    private String ip;
    /**
     * 付款人id
     */
    private Long payerId;
    /**
     * 支付确认标志
     */
    private Boolean payConfirmFlag;
    /**
     * 支付回跳地址
     */
    private String redirectUrl;

    /**
     * 详情名称
     */
    private String detailName;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 付款人名称
     */
    private String payerName;

    /**
     * 付款类型
     */
    private Integer payType;
    /**
     * A separate integer code next to payType with no link to it in this class; both are boxed and
     * may be null.
     */
    private Integer shouldPayType;

    /**
     * 收款方ID
     */
    private Long payeeId;

    /**
     * 收款方名称
     */
    private String payeeName;

    /**
     * 收款方账户
     */
    private String payeeBankAccount;

    /**
     * 收款方开户行
     */
    private String payeeBankName;
    //多种结算方式
    private List<FscShouldPayBO> fscShouldPayBOS;
    //关联结算单
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    //合同编号
    private String contractNo;
    //合同id
    private Long contractId;

    /**
     * Nothing here ties this id to sysTenantName, so callers must keep the two consistent.
     */
    private Long sysTenantId;

    private String sysTenantName;

}
