/*
 * Order sync request carrying the order items plus the finance order id and number, both as
 * strings.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import lombok.Data;

import java.util.List;

/*************************
 * 财务服务 订单同步calc
 * *******************
 */
@Data
public class FscSaleFscOrdReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -8239043708434100198L;


    private List<FscOrderItemReqBO> fscOrderItemBOList;

    private String fscOrderId;

    private String fscOrderNo;


}
