/*
 * Request extending FscReqBaseBO that carries the FscNegativeCreateFscOrderBo entries for creating
 * a return bill.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * @Description 创建退货单据
 */
@Data
public class LdFscCreateNegativeOrderBillAbilityReqBo extends FscReqBaseBO {


    /**
     * Has no initializer, so it stays null until set.
     */
    private List<FscNegativeCreateFscOrderBo> fscNegativeCreateFscOrderBoList;
}
