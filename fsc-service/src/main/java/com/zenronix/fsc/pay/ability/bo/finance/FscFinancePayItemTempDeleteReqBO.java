/*
 * Request naming temporarily stored expense item details to delete, once as a code list and once
 * as an id list; neither list is validated here.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscFinancePayItemTempDeleteReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000911919709L;
    /**
     * 需删除的暂存的费用化科目明细编码列表
     */
    private List<String> itemNoList;
    /**
     * 需删除的暂存的费用化科目明细列表
     */
    private List<Long> financePayItemIdList;
}
