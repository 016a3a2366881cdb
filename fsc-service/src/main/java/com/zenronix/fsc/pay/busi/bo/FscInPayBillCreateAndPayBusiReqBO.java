/*
 * Request for creating an in-pay bill and starting its payment; Lombok @Data generates the
 * accessors, and the class extends the shared request base.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;

import java.util.List;

/**
 * 创建入账单并支付请求实体
 */
@Data
public class FscInPayBillCreateAndPayBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5111071003018157691L;

    private String orderNo;

    private Long payerId;

    private String payerName;

    private Integer payType;

    private Integer shouldPayType;

    private Long payeeId;

    private String payeeName;

    private String payeeBankAccount;

    private String payeeBankName;

    private String payMethod;

    private String payChannel;

    /**
     * Several order ids can be sent in one request.
     */
    private List<Long> fscOrderIds;

    /**
     * Should-pay entries and order pay items travel as two separate lists.
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private String contractNo;

}
