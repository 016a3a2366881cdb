/*
 * Lombok @Data generates accessors, equals, hashCode and toString for the two fields.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 电商消息池消息的结果内容：消息标识与状态
 */
@Data
public class ResultDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String markId;

    private Integer state;
}
