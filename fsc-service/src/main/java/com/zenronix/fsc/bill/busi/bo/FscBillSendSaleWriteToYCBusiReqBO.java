/*
 * Request object carrying an orderId together with three lists of persistence records:
 * FscClaimDetailPO, FscWriteOffPO and FscOrderWriteRelationPO. Each list stays null unless it is
 * set.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.po.FscWriteOffPO;

import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillSendSaleWriteToYCBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscClaimDetailPO> fscClaimDetailList;

    private List<FscWriteOffPO> fscWriteOffPOList;

    private List<FscOrderWriteRelationPO> writeRelationList;

    private Long orderId;
}
