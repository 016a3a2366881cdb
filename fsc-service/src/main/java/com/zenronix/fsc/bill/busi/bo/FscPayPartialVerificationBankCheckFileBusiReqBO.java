/*
 * Request object pairing one FscOrderPO with FscBankCheckFileItemPO records and the current
 * tenant's id and name.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.Data;

import java.util.List;

/**
 * Without callSuper, the Lombok equals and hashCode here skip the fields inherited from
 * FscReqBaseBO.
 */
@Data
public class FscPayPartialVerificationBankCheckFileBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7965639733651979736L;

    private FscOrderPO fscOrderPO;
    private List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList;

    private Long sysTenantId;
    private String sysTenantName;
}
