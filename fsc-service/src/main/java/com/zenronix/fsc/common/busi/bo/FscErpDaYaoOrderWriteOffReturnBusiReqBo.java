/*
 * Request data for an ERP write-off return: a list of write-off entries plus payment fields, held
 * as strings except the BigDecimal amount.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.ErpOrderWriteOffReturnBo;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class FscErpDaYaoOrderWriteOffReturnBusiReqBo implements Serializable {


    private static final long serialVersionUID = 7747293801757255131L;
    /**
     * 核销还原数据
     */
    private List<ErpOrderWriteOffReturnBo> erpOrderWriteOffBos;
    private String payVoucherNoRel;


    /**
     * 退货还原金额
     */
    private BigDecimal payFeeRel;

    private String payVoucherNo;
    private String payMod;
    private String payType;
    /**
     * Time is kept as text, and no format is checked here.
     */
    private String payTime;
}
