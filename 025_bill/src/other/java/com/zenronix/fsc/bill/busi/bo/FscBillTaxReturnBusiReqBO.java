/*
 * Request naming a company, a business type, an FSC document id and that document's state for a
 * tax return call; Lombok supplies getters and setters.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality also compares the base request fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillTaxReturnBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6575678508181278384L;

    /**
     * 公司标识
     */
    private String yCompanyNo;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * FSC单据id
     */
    private Long fscOrderId;

    /**
     * FSC单据状态
     */
    private Integer orderState;
}
