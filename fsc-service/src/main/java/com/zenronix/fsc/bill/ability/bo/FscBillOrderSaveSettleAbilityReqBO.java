/*
 * Save request holding only the settlement records, without the shared base request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscBillOrderSaveSettleAbilityReqBO implements Serializable {

    private List<FscOrderSettlementInformationBO> settleInfoList;

}
