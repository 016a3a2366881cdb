/*
 * Request extending FscReqBaseBO with a list of order ids, a settlement type code and an
 * organisation type code; @Data generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillOrderSettleCheckAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4959098236353305851L;
    /**
     * 对象信息id
     */
    private List<Long> orderIds;
    /**
     * 结算方式
     * 查收方式[01-验收-票款 02-验收-票款 03-票款-验收]
     */
    private Integer settleType;

    /**
     * 机构类型 01 集团 02 事业部
     */
    private Integer userType;
}
