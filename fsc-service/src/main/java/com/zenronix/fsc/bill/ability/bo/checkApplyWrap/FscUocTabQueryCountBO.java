/*
 * Serializable Lombok data holder that carries one tab ID and a list of tab codes as input for a
 * tab count query.
 */
package com.zenronix.fsc.bill.ability.bo.checkApplyWrap;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * FSC-UOC查询页签条数接口入参BO
 *
 */
@Data
class FscUocTabQueryCountBO implements Serializable {

    private static final long serialVersionUID = 245692588451991764L;

    /**
     * 主键ID
     */
    private Long tabId;

    /**
     * 页签编码CODE
     */
    private List<String> tabCodes;
}
