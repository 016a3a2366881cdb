/*
 * Query input for checking that check-result records match the source document, keyed by a
 * business order id and acceptance record ids.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 校验核对结果表与源单一致的查询
 */
@Data
@ToString
public class FscCheckResultReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4358969715478236846L;

    /**
     * 业务单号
     */
    private Long fscOrderId;

    /**
     * acceptIds验收单id集合
     */
    private List<Long> acceptIds;
}
