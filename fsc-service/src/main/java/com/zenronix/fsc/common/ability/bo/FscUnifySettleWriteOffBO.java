/*
 * Carries one write-off record exchanged as JSON, each field mapped by fastjson to its uppercase
 * key, with Lombok @Data supplying the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscUnifySettleWriteOffBO implements Serializable {
    private static final long serialVersionUID = 83216495821186503L;
    /**
     * 合同编号
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;

    /**
     * Kept as String like PREPAY_AMT, so its text passes through JSON unparsed, whereas AMOUNT is
     * read as a BigDecimal.
     */
    @JSONField(name = "CON_PER_AMT")
    private String CON_PER_AMT;
    /**
     * 关联的预提单号
     */
    @JSONField(name = "PREPAY_AMT")
    private String PREPAY_AMT;

    /**
     * 金额
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;

    /**
     * 公司代码
     */
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;

    /**
     * 财务执行号
     */
    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;

    /**
     * 财务预算执行号
     */
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;

}
