package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @Description 负向单据生成结算单bo
 */
@Data
public class FscNegativeCreateFscOrderBo implements Serializable {

    //融合标识
    private Integer makeType;
    //接收方标识
    private Integer receiveType;
    //订单来源区分
    private String orderSource;
    //业务模式
    private Integer modelSettle;
    //检验单ID
    private Long inspOrderId;
    //销售退货单ID
    private Long saleOrderId;
    //售后单ID
    private Long afterOrderId;
}
