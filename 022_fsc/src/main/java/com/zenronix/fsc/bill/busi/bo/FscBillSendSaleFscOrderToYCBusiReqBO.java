package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillSendSaleFscOrderToYCBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private BigDecimal writeOffAmount;

    private BigDecimal writeOffAmountAdd;

    private List<FscShouldPayBO> fscShouldPayBOS;

    private List<FscOrderItemBO> sscOrderItemBOS;

    private String fscAccountChargePOS;

    private List<Object> fscClaimDetailList;

    private List<Object> fscChangeDetailList;

    private List<Object> fscWriteOffPOList;

    private List<Object> writeRelationList;

    private List<Object> fscAccountDistributionList;

    private String pushFlag;

    private Integer curStatus;
}
