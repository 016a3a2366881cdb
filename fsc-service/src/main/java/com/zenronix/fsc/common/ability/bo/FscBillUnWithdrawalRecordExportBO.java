/*
 * A serializable Lombok bean that holds one bank transfer record for export: payer and payee
 * parties and accounts, the traded amount, trade serial numbers, and write-off, status and
 * withdrawal codes, each paired with a text form. It also carries the linked order IDs and pay
 * order details.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscBillUnWithdrawalRecordExportBO implements Serializable {


    /**
     * A fixed version ID lets serialized instances still deserialize after compatible field
     * changes.
     */
    private static final long serialVersionUID = 2482804900763046996L;

    @DocField("银行对账单备注（付款单号）")
    private String fscOrderNo;

    @DocField("银行对账ID")
    private Long bankCheckId;


    /**
     * With fastjson's ToStringSerializer the amount is written as a JSON string, so readers get
     * the exact decimal text rather than a number.
     */
    @DocField("付款金额")
    @JSONField(serializeUsing = ToStringSerializer.class)
    private BigDecimal tradeAmt;

    private Long payerId;

    @DocField("付款单位")
    private String payerName;

    @DocField("转出子账号")
    private String payerSubAccountNo;

    @DocField("转入子账号")
    private String payeeSubAccountNo;

    private String payeeSubAccountNoName;

    @DocField("收款单位")
    private String payeeName;

    @DocField("收款单位ID")
    private Long payeeId;

    @DocField("交易日期")
    private String tradeDate;

    @DocField("银行见证系统流水号")
    private String bankWitnessSeq;

    @DocField("交易网流水号")
    private String bankTradeSeq;

    @DocField("核销状态")
    private String writeOffFlag;

    /**
     * Code and text are separate fields, and nothing in this class keeps them in sync.
     */
    @DocField("核销状态翻译")
    private String writeOffFlagDesc;

    @DocField("异常原因")
    private Integer status;

    @DocField("异常原因翻译")
    private String statusDesc;

    @DocField("核销备注")
    private String writeOffMemo;

    @DocField("银行对账付款单号")
    private String shouldPayNo;

    @DocField("收款银行")
    private String payeeBankName;

    private String purchaserName;

    private Long purchaserId;

    private Integer withdrawalStatus;

    private String withdrawalStatusStr;

    /**
     * Without ToStringSerializer, this amount is written as a plain JSON number, unlike tradeAmt.
     */
    private BigDecimal usedAmount;

    private String writeOffApprovalNo;

    private Long writeOffApprovalId;

    private String payerBankAccount;

    private String payeeAccountNo;

    private String sourceType;

    private String memo;

    /**
     * 更新时间
     */
    private Date updateTime;

    private String witnessSysSeqNo;

    private String payerBankName;

    private String accountNoType;

    private String accountNoTypeStr;

    private String isReceiptFileAddr;

    /**
     * This list has no default value, so it stays null until it is set.
     */
    private List<Long> fscOrderIds;

    private List<FscBillUnWithdrawalPayOrderBO> payOrderInfo;

}
