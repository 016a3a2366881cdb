/*
 * Request wrapping reconciliation data as one string; Lombok derives getContent and setContent
 * from the capitalized Content field.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @Description: 新云对账接口入参bo
 * @program: com.zenronix.fsc.bill.busi.bo
 */
@Data
public class FscReconciliationDataBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2743616860250143097L;

    /**
     * 对账数据内容
     */
    private String Content;

}
