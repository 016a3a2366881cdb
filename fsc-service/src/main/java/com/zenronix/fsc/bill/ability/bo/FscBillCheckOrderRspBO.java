/*
 * Output of the order check: a map from String keys to lists of FscOrderBO, alongside the
 * inherited response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/*
 * @clss FscBillCheckOrderRspBO
 *
 * @description 订单校验出参bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillCheckOrderRspBO extends FscRspBaseBO {



    /**
     * Version ids are checked per class, so sharing this value with the request class causes no
     * clash.
     */
    private static final long serialVersionUID = -6681846530188680600L;

    private Map<String, List<FscOrderBO>> fscOrderMap;
}
