/*
 * Result of a supplier rename task, listing affected order ids and bank check ids; equality
 * includes inherited fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class ModifySupplierNameTaskDealAbilityRspBO extends FscRspBaseBO {

   private List<Long> fscOrderIdS;

   private List<Long> bankCheckIdList;
}
