/*
 * Atom-level request carrying FscBudgetNumUpdateBO rows, the same row type the ability request
 * uses, plus an Integer mode selector and the base request fields.
 */
package com.zenronix.fsc.budget.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBudgetNumUpdateAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscBudgetNumUpdateBO> rows;

    /**
     * 1-调整空间额度及可用额度(预算调整)，其他-只改可用额度(占用/释放)
     */
    private Integer type;
}
