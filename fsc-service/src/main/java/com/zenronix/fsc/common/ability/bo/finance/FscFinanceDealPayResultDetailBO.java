/*
 * A serializable detail record for one payment, mapped to and from JSON by fastjson. It holds
 * amounts in two forms with a currency and exchange rate, the receiving bank account, and a nested
 * list of draft records.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class FscFinanceDealPayResultDetailBO implements Serializable {
    private static final long serialVersionUID = 100000000000277405L;
    @JSONField(name = "payDetailId")
    private String payDetailId;
    @JSONField(name = "payAmt")
    private BigDecimal payAmt;
    @JSONField(name = "payAmtLocal")
    private BigDecimal payAmtLocal;
    @JSONField(name = "payStatus")
    private String payStatus;
    @JSONField(name = "currency")
    private String currency;
    @JSONField(name = "currencyName")
    private String currencyName;
    @JSONField(name = "exchangeRate")
    private BigDecimal exchangeRate;
    @JSONField(name = "recvBankAccountName")
    private String recvBankAccountName;
    @JSONField(name = "recvBankAccountCode")
    private String recvBankAccountCode;
    @JSONField(name = "recvBankName")
    private String recvBankName;
    @JSONField(name = "recvBankCode")
    private String recvBankCode;
    @JSONField(name = "recvBankLinkCode")
    private String recvBankLinkCode;
    @JSONField(name = "recvBankAccount")
    private String recvBankAccount;
    /**
     * Each element is a nested FscFinanceDraftInfoDetailBO. When the JSON has no draftList key,
     * this stays null rather than becoming an empty list.
     */
    @JSONField(name = "draftList")
    private List<FscFinanceDraftInfoDetailBO> draftList;
}
