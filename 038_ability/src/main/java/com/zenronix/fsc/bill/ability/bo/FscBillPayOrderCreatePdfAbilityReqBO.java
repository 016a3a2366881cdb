package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfInfoBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfPayeeInfoBO;
import com.zenronix.fsc.po.FscOrderPO;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillPayOrderCreatePdfAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long payOrderId;

    private String payOrderNo;

    private BigDecimal payTotalAmount;

    private String payerName;

    private String payerAccount;

    private String payerBankName;

    private String payOrderState;

    private String payType;

    private String reimburseNo;

    private Date syncDate;

    private String fscBusiTypeName;

    private String createOperName;

    private String payeeName;

    private String shorName;

    private List<FscBillPayOrderCreatePdfPayeeInfoBO> payeeInfoListBO;

    private List<FscOrderPO> shouldPayOrderInfo;

    private List<FscBillPayOrderCreatePdfInfoBO> fscBillPayOrderCreatePdfInfoBOList;

    private Map<String,List<Map<String,String>>> behalfPayerInfoMap;

    private Date lastPayDate;

    private String currency;

    private String currencyStr;

    private String payeeAccount;

    private String payeeBankName;
}
