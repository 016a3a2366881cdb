/*
 * Response to the supplier check, adding one flag on top of the FscRspBaseBO fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares the base response fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillSupplierCheckBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7924839534383917373L;

    /**
     * 0否，1是  有提交失败的了
     */
    private Integer submitFailFlag;
}
