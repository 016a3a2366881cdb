package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * Description: 财务推送报文的返回体（Returns）
 */
@Data
public class JnFscReturns implements Serializable {

    private static final long serialVersionUID = 5873140265390127411L;

    /**
     * The field name Tables starts upper case like the key of the inbound message.
     */
    private JnFscTables Tables;

}
