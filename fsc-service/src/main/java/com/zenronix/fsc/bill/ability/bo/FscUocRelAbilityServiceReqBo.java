/*
 * Paged request carrying one order id, with paging fields inherited from FscReqPageBaseBO; Lombok
 * generates its accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * <p>
 * @Description 关联单请求参数BO
 */
@Data
public class FscUocRelAbilityServiceReqBo extends FscReqPageBaseBO {
    private Long fscOrderId;
}
