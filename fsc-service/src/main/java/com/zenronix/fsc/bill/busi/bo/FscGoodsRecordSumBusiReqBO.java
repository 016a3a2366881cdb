/*
 * Request that carries deduction records and their item lines, together with the tenant, into the
 * step that sums goods records; Lombok generates every accessor.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsDeductionRecordBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsDeductionRecordItemBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString
@Getter
@Setter
@EqualsAndHashCode
public class FscGoodsRecordSumBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6639902399605640636L;
    List<FscGoodsDeductionRecordBO> fscGoodsDeductionRecordBOList;
    List<FscGoodsDeductionRecordItemBO> fscGoodsDeductionRecordItemBOList;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
