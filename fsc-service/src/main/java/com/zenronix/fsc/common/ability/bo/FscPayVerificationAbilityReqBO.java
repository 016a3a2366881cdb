/*
 * Holds the filters for a paged search of orders that can be linked to a verification record.
 * Lombok @Data supplies accessors, equality, hashing and toString over the fields declared here.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @Description 核销单明细列表 查询可关联订单
 **/
@Data
public class FscPayVerificationAbilityReqBO extends FscReqPageBaseBO {

    private Long fscOrderId;
    private String orderNo;
    /**
     * Amount and time filters come as separate start and end values, and nothing in this class
     * checks that a start is not after its end.
     */
    private BigDecimal payAmountStart;
    private BigDecimal payAmountEnd;
    private Date payTimeStart;
    private Date payTimeEnd;
    private String payOperName;
    private String orderCode;
    private List<String> selectedOrderNos;
    private String payerName;
    private List<FscComOrderListBO> selectedBos;
    private List<Long> orderIdList;
    private Long contractId;
    private Integer qryType;
}
