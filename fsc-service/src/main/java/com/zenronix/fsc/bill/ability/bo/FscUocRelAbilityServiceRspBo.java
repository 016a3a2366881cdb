package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * <p>
 *
 * @Description 关联单返回参数BO
 */
@Data
public class FscUocRelAbilityServiceRspBo extends FscRspBaseBO {
}
