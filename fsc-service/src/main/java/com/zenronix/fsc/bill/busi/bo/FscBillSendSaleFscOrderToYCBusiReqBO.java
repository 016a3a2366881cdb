/*
 * Request object that bundles one orderId with two write-off amounts and eight lists. The lists
 * mix business objects (FscShouldPayBO, FscOrderItemBO) with persistence records (charge, claim
 * detail, claim change, write-off, write relation and distribution POs), so a single call can hand
 * over all of them together. No list is created here, so every list is null until a caller assigns
 * it.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.po.FscOrderWriteRelationPO;

import com.zenronix.fsc.po.FscWriteOffPO;

import com.zenronix.fsc.po.FscClaimDetailPO;

import com.zenronix.fsc.po.FscClaimDetailChangePO;

import com.zenronix.fsc.po.FscAccountDistributionPO;

import com.zenronix.fsc.po.FscAccountChargePO;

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

    private List<FscAccountChargePO> fscAccountChargePOS;

    private List<FscClaimDetailPO> fscClaimDetailList;

    private List<FscClaimDetailChangePO> fscChangeDetailList;

    private List<FscWriteOffPO> fscWriteOffPOList;

    private List<FscOrderWriteRelationPO> writeRelationList;

    private List<FscAccountDistributionPO> fscAccountDistributionList;

    /**
     * pushFlag is text in this request, while the approval response holds a Boolean field of the
     * same name.
     */
    private String pushFlag;

    private Integer curStatus;
}
