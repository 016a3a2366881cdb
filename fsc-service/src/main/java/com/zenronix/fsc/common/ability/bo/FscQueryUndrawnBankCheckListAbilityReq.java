/*
 * Paged query request that carries optional filter fields; the paging fields come from the
 * inherited page base class, and Lombok @Data generates the getters, setters, equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscQueryUndrawnBankCheckListAbilityReq extends FscReqPageBaseBO {

    /**
     * Payee filters; each is a plain string, so how it is matched is left to the code that reads
     * this request.
     */
    private String payeeId;

    private String payeeSubAccountNo;

    private String bankWitnessSeq;

    /**
     * 交易摘要
     */
    private String memo;

    /**
     * 交易户名（付方）
     */
    private String payerName;

    /**
     * 交易户名（收方）
     */
    private String payeeName;

    /**
     * 付款单号
     */
    private String payOrderNo;

    private String purchaserName;

    private String fscOrderNo;

    /**
     * 发票号码
     */
    private String invoiceNo;

    /**
     * 发票代码
     */
    private String invoiceCode;


    private String saleOrderNo;

    private String extOrderNo;

    private String docNo;

    /**
     * 交易日期-开始
     */
    private String tradeDateStart;

    /**
     * 交易日期-结束
     */
    private String tradeDateEnd;

    /**
     * 交易金额-开始
     */
    private String tradeAmtStart;

    /**
     * 交易金额-结束
     */
    private String tradeAmtEnd;

    /**
     * 发票金额-开始
     */
    private String invoiceAmtStart;

    /**
     * 发票金额-结束
     */
    private String invoiceAmtEnd;

    /**
     * A list, so one request can name several records by ID at once.
     */
    private List<Long> bankCheckIds;

    private String accountNoType;

    private String payeeAccountNo;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    private String shorName;
}
