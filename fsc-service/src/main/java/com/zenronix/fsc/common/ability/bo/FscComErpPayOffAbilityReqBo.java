/*
 * Request payload for the receipt operation: the annotated fields describe the receipt, and a list
 * pairs it with order numbers and amounts. The fields without annotations carry ids, operator data
 * and type codes. Lombok @Data supplies the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscComErpPayOffAbilityReqBo implements Serializable {
    /**
     * Fixed serial version, so serialized instances stay compatible as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = 4809132352018456599L;
    @DocField(value = "电商收款单，对应erp实收款单", required = true)
    private String receipt;

    @DocField(value = "收款金额", required = true)
    private BigDecimal receiptAmount;

    @DocField(value = "收款时间", required = true)
    private Date receiptTime;

    @DocField(value = "付款方式", required = true)
    private PaymentBo payment;

    @DocField(value = "打印凭证", required = true)
    private AttachmentBO attachment;

    @DocField(value = "订单集合", required = true)
    private List<ErpOrderWriteOffBo> erpOrderWriteOffBos;

    private Long fscOrderId;

    private List<Long> fscOrderIds;

    private Long userId;

    private String userName;

    private Integer operType;

    private List<Long> shouldPayIds;

    private Integer orderCategories;
}
