/*
 * Request naming, by id, the temporarily stored payment reductions to delete; it declares no
 * validation of the list.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscFinancePayReduceTempDeleteReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000862059603L;
    /**
     * 需删除的预付款付款减免列表
     */
    private List<Long> payReduceIdList;
}
