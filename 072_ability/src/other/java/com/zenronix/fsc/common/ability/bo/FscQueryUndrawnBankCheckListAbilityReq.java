/*
 * Paged request for undrawn bank checks, filtered by the payee fields below; paging fields are
 * inherited from the base class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * 描述:查询未提现支票接口 入参
 */
@Data
public class FscQueryUndrawnBankCheckListAbilityReq extends FscReqPageBaseBO {

    private String payeeId;

    private String payeeSubAccountNo;

}
