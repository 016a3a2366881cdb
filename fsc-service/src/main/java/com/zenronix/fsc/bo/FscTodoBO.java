/*
 * Serializable request data holding a settlement order ID and its new status, with Lombok @Data
 * generating accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 获取待办列表 请求参数
 */
@Data
public class FscTodoBO implements Serializable {

    /**
     * Fixed version ID, so serialized instances stay readable as long as the fields are
     * compatible.
     */
    private static final long serialVersionUID = -210956647708853785L;

    //待办对应的结算单ID
    private Long fscOrderId;

    //待办变更的状态
    private Integer newStatus;
}
