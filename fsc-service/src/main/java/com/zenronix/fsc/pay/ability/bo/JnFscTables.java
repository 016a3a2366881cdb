/*
 * Serializable wrapper whose only content is one JnFscHeader, held in a field named Header.
 */
package com.zenronix.fsc.pay.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @description: (交付完成推送工单的请求体) BO
 */
@Data
public class JnFscTables implements Serializable {

    private static final long serialVersionUID = -503781874489213206L;

    private JnFscHeader Header;

}
